/*
 * Builds three styled spinner adapters over a string array, passing itself to each; the centred
 * variants use the app's own simple_spinner_item layout and the padded one uses the platform's.
 */
package renritix.truecaller.name.address.truecaller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Suppresses the lint check on passing a colour resource id where a resolved colour value is
 * expected.
 */
@SuppressLint({"ResourceAsColor"})
public class SpinnerAdapterFactory {
    public ArrayAdapter createCenteredAdapter(String[] strArr, Context context) {
        return new CenteredSpinnerAdapter(this, context, R.layout.simple_spinner_item, strArr);
    }

    public ArrayAdapter createCenteredAltAdapter(String[] strArr, Context context) {
        return new CenteredSpinnerAltAdapter(this, context, R.layout.simple_spinner_item, strArr);
    }

    public ArrayAdapter createPaddedAdapter(String[] strArr, Context context) {
        return new PaddedSpinnerAdapter(this, context, android.R.layout.simple_spinner_item, strArr);
    }
}
