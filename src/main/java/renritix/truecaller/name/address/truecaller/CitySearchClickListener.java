/*
 * Runs a city lookup on click. It hides the previous result, queries a fresh LocationDatabase for
 * STD codes matching the trimmed input, and then either fills and shows the result views or puts
 * an error on the input.
 */
package renritix.truecaller.name.address.truecaller;

import android.view.View;

import java.util.List;

class CitySearchClickListener implements View.OnClickListener {
    final CityCodeFragment fragment;

    CitySearchClickListener(CityCodeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View arg0) {

        fragment.resultLayout.setVisibility(View.GONE);

        String inputedCity = fragment.cityInput.getText().toString().trim();

        fragment.db = new LocationDatabase(fragment.context);
        fragment.matches = fragment.db.findStdCodesByCity(inputedCity);

        if (fragment.matches.size() > 0) {
            // Every match writes to the same two views, so only the last match stays shown. The
            // code is an int, so a 0 is added as text in front of it; for example, 11 is shown as
            // 011.
            for (OperatorInfo matchedCode : (List<OperatorInfo>) fragment.matches) {
                fragment.cityNameView.setText(inputedCity);
                fragment.stdCodeView.setText("0"+String.valueOf(matchedCode.getCode()));
                fragment.resultLayout.setVisibility(View.VISIBLE);
            }
        } else
            fragment.showError(true, "Invalid City name.");

    }

}
