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
					adapter.fragment.r());
			myAlertDialog.setTitle("Delete");
			myAlertDialog.setMessage("Do you want to delete block contact?");
			myAlertDialog.setPositiveButton("ok",
					new DeleteConfirmListener(this, position));
			myAlertDialog.setNegativeButton("cancel", new DeleteCancelListener(this));
			myAlertDialog.create().show();
		} catch (Exception e) {
		}
	}

}
