/*
 * Opens a dialog for adding a blocked contact when the owning fragment's add icon is tapped. The
 * dialog's two input fields and three buttons are stored on the fragment, so the per-button
 * listeners and the fragment's onActivityResult can reach them. The save and cancel listeners also
 * receive the dialog so they can dismiss it.
 */
package renritix.truecaller.name.address.truecaller;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

class AddBlockClickListener implements View.OnClickListener {

	final BlockedNumbersFragment fragment;

	AddBlockClickListener(BlockedNumbersFragment owner) {
		fragment = owner;

	}

	@Override
	public void onClick(View view) {
		try {
			// The dialog is built on the fragment's activity, so the tap must come while the
			// fragment is attached. Any failure below only shows a toast.
			Dialog dialog = new Dialog(fragment.getActivity());
			dialog.setContentView(R.layout.magical_insert);
			dialog.setTitle("Add Blocked Contact");

			fragment.nameInput = (EditText) dialog
					.findViewById(R.id.contact_name);
			fragment.numberInput = (EditText) dialog
					.findViewById(R.id.phone_number);

			fragment.addContactButton = (Button) dialog
					.findViewById(R.id.add_contact);
			
			fragment.addContactButton.setOnClickListener(new AddContactClickListener(this));

			fragment.blockButton = (Button) dialog
					.findViewById(R.id.btn_block);
			fragment.blockButton.setOnClickListener(new SaveBlockClickListener(
					this, dialog));

			dialog.show();

			fragment.cancelButton = (Button) dialog
					.findViewById(R.id.btn_cancel);
			fragment.cancelButton.setOnClickListener(new CancelClickListener(
					this, dialog));

		} catch (Exception e) {
			Toast.makeText(fragment.getActivity(), "exception",
					Toast.LENGTH_LONG).show();
		}

	}

}
