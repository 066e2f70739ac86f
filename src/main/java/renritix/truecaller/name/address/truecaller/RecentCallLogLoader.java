/*
 * Fills the recent-calls list of Magical_Recent_CallActivity. An uncancelable "Please wait..."
 * dialog is shown first. On a background thread, the shared static callLogList is cleared and
 * reloaded by activity.loadCallLog. On the UI thread the dialog is dismissed and a new
 * RecentCallLogAdapter is bound over that list. An empty list shows a message instead of an
 * adapter, an adapter failure shows an error text, and each step swallows its own exceptions.
 */
package renritix.truecaller.name.address.truecaller;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

class RecentCallLogLoader extends AsyncTask

{

	final Magical_Recent_CallActivity activity;

	RecentCallLogLoader(Magical_Recent_CallActivity activity) {
		this.activity = activity;
	}

	/**
	 * callLogList is static and shared, so it is cleared before loadCallLog runs. The returned
	 * areaCode is not used by showCallLogs.
	 */
	protected String loadCallLogs(String... params) {

		try {
			Magical_Recent_CallActivity.callLogList.clear();
		} catch (Exception e) {
		}
		try {
			activity.loadCallLog();
		} catch (Exception e) {
		}
		return activity.areaCode;
	}

	protected void showCallLogs(String result) {
		try {
			if (activity.progressDialog.isShowing())
				activity.progressDialog.dismiss();

			// An empty list shows the message and returns without setting an adapter, and an
			// exception in this block also returns early.
			if (Magical_Recent_CallActivity.callLogList.size() <= 0) {
				activity.infoView.setText("NO CALL LOGS EXISTS.");
				activity.infoView.setVisibility(View.VISIBLE);
				return;
			}
		} catch (Exception e) {
			return;
		}
		try {
			activity.callLogListView
					.setAdapter(new RecentCallLogAdapter(activity,
							activity.context,
							Magical_Recent_CallActivity.callLogList));
		} catch (Exception e) {
			// If setting the adapter throws, an error text replaces the list, and failures while
			// showing that text are ignored.
			try {
				activity.infoView
						.setText("Exception occured while retriving your call logs.");
				activity.infoView.setVisibility(View.VISIBLE);

			} catch (Exception e1) {
			}

		}
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return loadCallLogs((String[]) (String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showCallLogs((String) result);
	}

	@Override
	protected void onPreExecute() {
		try {
			activity.progressDialog = new ProgressDialog(activity);
			activity.progressDialog.setCancelable(false);
			activity.progressDialog.setMessage("Please wait...");
			activity.progressDialog.show();
		} catch (Exception e) {
		}
	}
}
