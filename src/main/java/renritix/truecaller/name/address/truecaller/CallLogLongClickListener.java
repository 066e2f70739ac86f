/*
 * On a long press in the call log, stores the pressed row in the shared static selectedPosition
 * and returns false, so the press is not consumed.
 */
package renritix.truecaller.name.address.truecaller;

import android.view.View;
import android.widget.AdapterView;

class CallLogLongClickListener implements AdapterView.OnItemLongClickListener {
    final Magical_Recent_CallActivity activity;

    CallLogLongClickListener(Magical_Recent_CallActivity activity) {
        this.activity = activity;
    }

    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        Magical_Recent_CallActivity.selectedPosition = position;
        return false;
    }
}
