/*
 * Dialog button listener for Magical_Search_CallActivity whose click handler does nothing, so the
 * button only closes the dialog.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener{

	final Magical_Search_CallActivity activity;
	
	DialogDismissListener(Magical_Search_CallActivity activity) {this.activity = activity;}
	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		return;
	}
	
}
