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

    PaddedSpinnerAdapter(SpinnerAdapterFactory spinnerAdapterFactory, Context context, int i, String[] strArr) {
        super(context, i, strArr);
        this.factory = spinnerAdapterFactory;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        view = super.getDropDownView(i, view, viewGroup);
        ((TextView) view).setGravity(Gravity.CENTER);
        ((TextView) view).setBackgroundColor(Color.WHITE);
        ((TextView) view).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
        return view;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = super.getView(i, view, viewGroup);
        ((TextView) view).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
        ((TextView) view).setPadding(10, 0, 0, 0);
        return view;
    }
}
