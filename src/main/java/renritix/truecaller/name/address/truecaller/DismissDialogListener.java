/*
 * Click listener that closes the AlertDialog given at construction when a dialog button is
 * pressed.
 */
package renritix.truecaller.name.address.truecaller;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final ExitActivity activity;

    private final AlertDialog dialog;

    DismissDialogListener(ExitActivity exitActivity, AlertDialog alertDialog) {
        this.activity = exitActivity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismisses the stored dialog, not the dialog argument passed in with the click.
        this.dialog.dismiss();
    }
}
