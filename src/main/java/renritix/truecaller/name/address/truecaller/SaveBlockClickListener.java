/*
 * Validates the add-blocked-contact dialog's inputs, saves a valid entry through the fragment's
 * database helper, closes the dialog and refreshes the blocked list.
 */
package renritix.truecaller.name.address.truecaller;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class SaveBlockClickListener implements View.OnClickListener {

	final AddBlockClickListener parent;
	private final Dialog dialog;

	SaveBlockClickListener(AddBlockClickListener listener, Dialog dialog) {
		parent = listener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		try {
			String name = parent.fragment.nameInput.getText()
					.toString().trim();
			String phoneNumber = parent.fragment.numberInput
					.getText().toString().trim();

			// Inputs are trimmed first, so spaces alone count as empty. The checks stop at the
			// first failure and mark that field: empty name, then empty number, then a number
			// under ten characters, which "12345" would fail.
			if (name == null || name.length() <= 0) {
				parent.fragment.nameInput
						.setError("Please enter name");
				return;
			}
			if (phoneNumber == null || phoneNumber.length() <= 0) {
				parent.fragment.numberInput
						.setError("Please enter number");
				return;
			}
			if (phoneNumber.length() > 0 && phoneNumber.length() < 10) {
				parent.fragment.numberInput
						.setError("Enter atleast 10 digits");
				return;
			}
			
			parent.fragment.helper
					.insertBlockedNumber(name,
							phoneNumber);
			Toast.makeText(parent.fragment.getActivity(),
					"saved successfulluy", 3000).show();
			
			dialog.dismiss();
			
			// Refreshing after the insert makes the new row appear. If the insert throws, the
			// toast, dismissal and refresh are all skipped.
			parent.fragment.refreshBlockList();
		} catch (Exception e) {}
	}

}
