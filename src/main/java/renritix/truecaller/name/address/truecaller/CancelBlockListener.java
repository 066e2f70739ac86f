/*
 * Closes the block screen's dialog without saving anything; the activity reference is stored but
 * not used.
 */
package renritix.truecaller.name.address.truecaller;

import android.app.Dialog;
import android.view.View;

class CancelBlockListener implements View.OnClickListener {
        final Magical_Contact_BlockActivity activity;
        private final Dialog dialog;

        CancelBlockListener(Magical_Contact_BlockActivity activity, Dialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        public void onClick(View v) {
            dialog.dismiss();
        }
    }
