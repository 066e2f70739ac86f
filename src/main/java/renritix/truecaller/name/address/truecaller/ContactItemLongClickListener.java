/*
 * On a long press in the contacts list, stores the pressed row in the static selectedPosition and
 * returns false, so the press is not consumed and the context menu opens.
 */
package renritix.truecaller.name.address.truecaller;

import android.view.View;
import android.widget.AdapterView;

class ContactItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final Magical_All_ContactsActivity activity;

    ContactItemLongClickListener(Magical_All_ContactsActivity activity) {
        this.activity = activity;
    }

    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        Magical_All_ContactsActivity.selectedPosition = position;
        return false;
    }
}
