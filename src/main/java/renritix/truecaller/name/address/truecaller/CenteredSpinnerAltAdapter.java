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

    CenteredSpinnerAltAdapter(SpinnerAdapterFactory spinnerAdapterFactory, Context context, int i, String[] strArr) {
        super(context, i, strArr);
        this.factory = spinnerAdapterFactory;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        view = super.getDropDownView(i, view, viewGroup);
        ((TextView) view).setGravity(Gravity.CENTER);
        ((TextView) view).setBackgroundColor(Color.WHITE);
        ((TextView) view).setTextColor(Color.BLACK);
        return view;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = super.getView(i, view, viewGroup);
        ((TextView) view).setGravity(Gravity.CENTER);
        ((TextView) view).setTextColor(Color.BLACK);
        return view;
    }
}
