/*
 * Spinner adapter that colours entry text with the app's backroundcolor resource; drop-down rows
 * are centred on white, while the closed view keeps its layout's gravity and gets a left inset.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class PaddedSpinnerAdapter extends ArrayAdapter {
    final SpinnerAdapterFactory factory;

    PaddedSpinnerAdapter(SpinnerAdapterFactory spinnerAdapterFactory, Context context, int layoutId, String[] items) {
        super(context, layoutId, items);
        this.factory = spinnerAdapterFactory;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        // The colour resource is resolved through the adapter's context each time a row is drawn.
        view = super.getDropDownView(position, view, viewGroup);
        ((TextView) view).setGravity(Gravity.CENTER);
        ((TextView) view).setBackgroundColor(Color.WHITE);
        ((TextView) view).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
        return view;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // setPadding takes pixels, so the 10-pixel inset looks smaller on denser screens, and it
        // also sets top, right and bottom padding to 0.
        view = super.getView(position, view, viewGroup);
        ((TextView) view).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
        ((TextView) view).setPadding(10, 0, 0, 0);
        return view;
    }
}
