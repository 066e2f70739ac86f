/*
 * Looks up the STD code typed in the fragment and shows the matching city, or an error. Each tap
 * hides the last result, increments clickCount and opens a new LocationDatabase for the query. The
 * matches are stored in the fragment's results field.
 */
package renritix.truecaller.name.address.truecaller;

import android.view.View;

import java.util.List;

class StdCodeSearchClickListener implements View.OnClickListener {
    final StdCodeFragment fragment;

    StdCodeSearchClickListener(StdCodeFragment stdCodeFragment) {
        this.fragment = stdCodeFragment;
    }

    @Override
    public void onClick(View view) {
        // Any exception during the lookup is swallowed, leaving the result hidden and no error
        // shown.
        try {
            this.fragment.resultLayout.setVisibility(View.GONE);
            this.fragment.clickCount++;
            String trim = this.fragment.codeInput.getText().toString().trim();
            if (trim.length() <= 0) {
                this.fragment.showError(true, "Enter any STD code.");
                return;
            }
            this.fragment.database = new LocationDatabase(this.fragment.context);
            this.fragment.results = this.fragment.database.findCitiesByStdCode(trim);
            if (this.fragment.results.size() > 0) {
                // With several matches, each pass overwrites the same views, so the city of the
                // last match is the one displayed.
                for (OperatorInfo info : (List<OperatorInfo>) this.fragment.results) {
                    this.fragment.cityView.setText(info.getCity());
                    this.fragment.stdCodeView.setText(trim);
                    this.fragment.resultLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            this.fragment.showError(true, "Invalid STD code.");
        } catch (Exception e) {
        }
    }
}
