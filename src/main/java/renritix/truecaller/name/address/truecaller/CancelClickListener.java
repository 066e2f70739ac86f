/*
 * Dismisses the add-blocked-contact dialog it was built with, without saving what was typed.
 */
package renritix.truecaller.name.address.truecaller;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {

	final AddBlockClickListener parent;
	private final Dialog dialog;

	CancelClickListener(AddBlockClickListener listener, Dialog dialog) {
		parent = listener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}

}
