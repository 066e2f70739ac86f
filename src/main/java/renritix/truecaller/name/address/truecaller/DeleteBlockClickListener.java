/*
 * Asks for confirmation before deleting the blocked contact at the row position given when the row
 * was built. The confirm button gets a ContactDeleteDialogClickListener carrying that position,
 * and the cancel button gets a NoOpDialogClickListener. The position therefore refers to the
 * cursor row as it was when the list was last drawn.
 */
package renritix.truecaller.name.address.truecaller;

import android.app.AlertDialog;
import android.view.View;

class DeleteBlockClickListener implements View.OnClickListener {

	final BlockedNumbersAdapter adapter;
	private final int position;

	DeleteBlockClickListener(BlockedNumbersAdapter owner, int position) {
		adapter = owner;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		try {
			AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(
					adapter.fragment.getActivity());
			myAlertDialog.setTitle("Delete");
			myAlertDialog.setMessage("Do you want to delete block contact?");
			myAlertDialog.setPositiveButton("ok",
					new ContactDeleteDialogClickListener(this, position));
			myAlertDialog.setNegativeButton("cancel", new NoOpDialogClickListener(this));
			myAlertDialog.create().show();
		} catch (Exception e) {
		}
	}

}
