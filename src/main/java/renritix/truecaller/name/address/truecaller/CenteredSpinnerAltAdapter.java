/*
 * Spinner adapter whose entries show centred black text; drop-down rows also get a white
 * background, while the closed view keeps the layout's own background.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class CenteredSpinnerAltAdapter extends ArrayAdapter {
    final SpinnerAdapterFactory factory;

    CenteredSpinnerAltAdapter(SpinnerAdapterFactory spinnerAdapterFactory, Context context, int layoutId, String[] items) {
        super(context, layoutId, items);
        this.factory = spinnerAdapterFactory;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        // Styling is set on every call because a recycled row may come back from the superclass;
        // the cast needs the row layout's root to be a TextView.
        view = super.getDropDownView(position, view, viewGroup);
        ((TextView) view).setGravity(Gravity.CENTER);
        ((TextView) view).setBackgroundColor(Color.WHITE);
        ((TextView) view).setTextColor(Color.BLACK);
        return view;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The item shown in the closed spinner is centred and black but not repainted white.
        view = super.getView(position, view, viewGroup);
        ((TextView) view).setGravity(Gravity.CENTER);
        ((TextView) view).setTextColor(Color.BLACK);
        return view;
    }
}
