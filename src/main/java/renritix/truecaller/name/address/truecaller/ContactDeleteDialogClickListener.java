/*
 * Deletes the contact at a fixed list position when a dialog button is pressed. It moves the
 * fragment's shared cursor to that row and passes the row's first column to deleteBlockedNumber. It
 * then calls refreshBlockList so the list matches the database again.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.DialogInterface;
import android.widget.Toast;

class ContactDeleteDialogClickListener implements DialogInterface.OnClickListener {
    final DeleteBlockClickListener parent;
    private final int position;

    ContactDeleteDialogClickListener(DeleteBlockClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    public void onClick(DialogInterface dialog, int which){
        try {
            parent.adapter.fragment.cursor.moveToPosition(position);
            parent.adapter.fragment.helper.deleteBlockedNumber(parent.adapter.fragment.cursor.getString(0));
            parent.adapter.fragment.refreshBlockList();
        } catch (Exception ex) {
            // Reached when moving the cursor, deleting or refreshing throws; the toast is the only
            // feedback, and the list is not refreshed.
            Toast.makeText(parent.adapter.fragment.getActivity(),"exception at db.",Toast.LENGTH_LONG).show();
        }
    }
}
