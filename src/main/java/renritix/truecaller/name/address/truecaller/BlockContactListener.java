/*
 * Saves a new blocked contact from the dialog's name and number fields. Checks run in order: name,
 * then whether a number is present, then its length. The first check that fails sets an error on
 * its field and stops. On success the contact goes to contactLoader.insertBlockedNumber, the dialog
 * closes, and the block screen is started again while the current one finishes, so its list
 * reloads.
 */
package renritix.truecaller.name.address.truecaller;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class BlockContactListener implements View.OnClickListener {
    final Magical_Contact_BlockActivity activity;
    private final Dialog dialog;

    BlockContactListener(Magical_Contact_BlockActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v){
        try {
            String name = activity.nameInput.getText().toString().trim();
            String contactNo = activity.phoneInput.getText().toString().trim();
            if(null != name && name.length() > 0) {
                if(null != contactNo && contactNo.length() > 0) {
                    // Numbers of 1 to 9 characters are rejected and 10 or more are saved. For
                    // example, 98765 gets the error while 9876543210 is saved. Length counts
                    // characters, not only digits.
                    if(contactNo.length() > 0 && contactNo.length() < 10) {
                        activity.phoneInput.setError("Enter atleast 10 digits");
                    } else {
                        activity.contactLoader.insertBlockedNumber(name, contactNo);
                        Toast.makeText(activity.getApplicationContext(), "saved successfulluy", 3000).show();
                        dialog.dismiss();
                        activity.startActivity(new Intent(activity, Magical_Contact_BlockActivity.class));
                        activity.finish();
                    }
                } else {
                    activity.phoneInput.setError("Please enter number");
                }
            }else {
                activity.nameInput.setError("Please enter name");
            }

        }
        catch(Exception mt){
        }

    }

}
