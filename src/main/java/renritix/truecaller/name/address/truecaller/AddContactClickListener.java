/*
 * The block dialog's contact button: picks a phone contact from the fragment, whose
 * onActivityResult fills the dialog's name and number.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

class AddContactClickListener implements View.OnClickListener {

	final AddBlockClickListener parent;

	AddContactClickListener(AddBlockClickListener listener) {
		parent = listener;
	}

	@Override
	public void onClick(View view) {
		parent.fragment.requestCode = 1;
		parent.fragment.startActivityForResult(new Intent(Intent.ACTION_PICK,
				ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
				parent.fragment.requestCode);
	}

}
