/*
 * Builds the STD code lookup screen: creating the view finds its widgets, loads every stored STD
 * code from LocationDatabase as autocomplete suggestions, and hands the search button to a
 * StdCodeSearchClickListener holding this fragment. showError puts a red message on the code
 * input.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class StdCodeFragment extends Fragment {
    AutoCompleteTextView codeInput;
    Button searchButton;
    public Context context;
    TextView cityView;
    TextView stdCodeView;
    String[] codes = new String[0];
    LocationDatabase database;
    int clickCount;
    RelativeLayout resultLayout;
    List results;
    SharedPreferences preferences;

    public StdCodeFragment() {
        // The counter starts at 3 on every new fragment instance.
        this.clickCount = 3;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The application context, rather than the activity, is what the database and the adapter
        // below receive.
        this.context = getActivity().getApplicationContext();
        View rootView = layoutInflater.inflate(R.layout.magical_stdcode_fragment, viewGroup, false);
        // The catch below is empty, so a failed cast leaves later fields null; findViewById itself
        // returns null for a missing id rather than throwing.
        try {
            this.searchButton = (Button) rootView.findViewById(R.id.search1);
            this.resultLayout = (RelativeLayout) rootView.findViewById(R.id.rellayout2);
            this.cityView = (TextView) rootView.findViewById(R.id.cityname1Val);
            this.stdCodeView = (TextView) rootView.findViewById(R.id.stdcode1Val);
            this.codeInput = (AutoCompleteTextView) rootView.findViewById(R.id.autoCompleteTvStdCode);
        } catch (Exception e) {
        }
        try {
            // If the database cannot be read, codes keeps its zero-length default, so the input
            // offers no suggestions and the view still builds.
            this.database = new LocationDatabase(this.context);
            this.codes = this.database.getStdCodes();
        } catch (Exception e) {
        }
        this.codeInput.setAdapter(new ArrayAdapter(this.context, R.layout.single_item, this.codes));
        this.searchButton.setOnClickListener(new StdCodeSearchClickListener(this));
        return rootView;
    }

    protected void showError(boolean show, String message) {
        try {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
            // The span covers the whole message, from index 0 to its length, with no span flags.
            spannableStringBuilder.setSpan(foregroundColorSpan, 0, message.length(), 0);
            // When show is false nothing is set, and an error already on the input stays.
            if (show) {
                this.codeInput.setError(spannableStringBuilder);
            }
        } catch (Exception e) {
        }
    }
}
