/*
 * Runs a country search on click. It hides the last result, advances the fragment's cycleIndex,
 * and opens a new LocationDatabase to find ISD codes for the trimmed input. It then fills and
 * shows the result views, or flags the input through showError.
 */
package renritix.truecaller.name.address.truecaller;

import android.view.View;
import android.widget.Toast;

import java.util.List;

class CountrySearchClickListener implements View.OnClickListener {
    final CountryCodeFragment fragment;

    CountrySearchClickListener(CountryCodeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View arg0) {
        try {
            fragment.resultLayout.setVisibility(View.GONE);
            // cycleIndex goes 0, 1, 2, 3 and back to 0; for example, 3 becomes 4 and is then reset
            // to 0.
            fragment.cycleIndex = fragment.cycleIndex + 1;
            if (fragment.cycleIndex == 4)
                fragment.cycleIndex = 0;
            String inputedCountry = fragment.countryInput.getText().toString().trim();

            fragment.db = new LocationDatabase(fragment.context);
            fragment.matches = fragment.db.findIsdCodesByCountry(inputedCountry);

            if (fragment.matches.size() > 0) {
                // Each match overwrites the same two views, so only the last match stays visible.
                // Unlike the city search, no 0 is put in front of the code.
                for (OperatorInfo matchedCode : (List<OperatorInfo>) fragment.matches) {
                    fragment.countryNameView.setText(inputedCountry);
                    fragment.isdCodeView.setText(String.valueOf(matchedCode.getCode()));
                    fragment.resultLayout.setVisibility(View.VISIBLE);
                }
            } else
                fragment.showError(true, "Invalid Country name.");
        }catch(Exception ex){
            Toast.makeText(fragment.context, "exception at db.", Toast.LENGTH_LONG).show();
        }
    }
}
