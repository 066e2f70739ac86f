/*
 * Dialog button handler whose onClick does nothing; it stores the parent listener but never reads
 * it.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final DeleteBlockClickListener parent;

    NoOpDialogClickListener(DeleteBlockClickListener parent) {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
