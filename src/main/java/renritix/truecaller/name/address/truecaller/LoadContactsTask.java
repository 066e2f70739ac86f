/*
 * Loads contacts off the main thread behind a non-cancellable progress dialog, then fills the
 * activity's list. onPreExecute shows the dialog. doInBackground clears the shared static
 * contactRows and calls the activity's loadContacts. onPostExecute dismisses the dialog and then
 * either shows a no-contacts message or sets a ContactsAdapter over those rows. The value passed
 * along is the activity's numberPrefix, which showContacts does not read.
 */
package renritix.truecaller.name.address.truecaller;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

class LoadContactsTask extends AsyncTask {
	final Magical_All_ContactsActivity activity;

	LoadContactsTask(Magical_All_ContactsActivity activity) {
		this.activity = activity;
	}

	protected String loadContacts(String... params) {
		try {
			Magical_All_ContactsActivity.contactRows
					.clear();
		} catch (Exception e) {
		}

		try {
			activity.loadContacts();
		} catch (Exception e) {
		}

		return activity.numberPrefix;
	}

	protected void showContacts(String result) {
		try {
			// The dialog is dismissed first, so it closes on every path below, including the empty
			// case.
			if (activity.progressDialog.isShowing()) {
				activity.progressDialog.dismiss();
			}
			if (Magical_All_ContactsActivity.contactRows
					.size() <= 0) {
				activity.infoText.setText("NO CONTACTS EXISTS.");
				activity.infoText.setVisibility(View.VISIBLE);
				return;
			}
		} catch (Exception e) {
			return;
		}
		try {
			activity.callLogList
					.setAdapter(new ContactsAdapter(
							activity, activity.context,
							Magical_All_ContactsActivity.contactRows));
		} catch (Exception e) {

			try {
				activity.infoText
						.setText("Exception occured while retriving your contacts.");
				activity.infoText.setVisibility(View.VISIBLE);
			} catch (Exception ex) {
			}

		}
	}

	@Override
	protected void onPreExecute() {
		try {
			activity.progressDialog = new ProgressDialog(
					activity);
			activity.progressDialog.setCancelable(false);
			activity.progressDialog.setMessage("Please wait...");
			activity.progressDialog.show();
		} catch (Exception e) {
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		return loadContacts((String[])params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showContacts((String)result);
	}
}
