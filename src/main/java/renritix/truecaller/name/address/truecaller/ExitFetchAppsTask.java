/*
 * Background job of the exit page: fetches the promoted apps, then posts message 0 to the
 * activity's handler, which shows them.
 */
package renritix.truecaller.name.address.truecaller;

import android.os.AsyncTask;

class ExitFetchAppsTask extends AsyncTask {
    final ExitActivity activity;

    ExitFetchAppsTask(ExitActivity activity) {
        this.activity = activity;
    }

    protected Object doInBackground(Object[] params) {
        activity.fetchApps();
        activity.handler.sendMessage(activity.handler.obtainMessage(0));
        return null;
    }
}
