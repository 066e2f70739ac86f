/*
 * Background job that builds the home screen's promo list. It calls fetchAppList, then puts three
 * different randomly chosen items from appList (all of them when it holds fewer) into promoList
 * and records the used indices in entries. It then posts message 0 to the activity's handler, or
 * 99 if anything threw; HomeHandler shows the links on 0. The untyped AsyncTask methods only
 * forward to the typed helpers.
 */
package renritix.truecaller.name.address.truecaller;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class FetchAppsTask extends AsyncTask {
    final Magical_HomeActivity activity;

    FetchAppsTask(Magical_HomeActivity activity) {
        this.activity = activity;
    }
    protected Void loadRandomItems(Void params[]) {
        try {
            activity.fetchAppList();
            if (activity.appList.size() > 0) {
                Random random = new Random();
                // Pick three distinct random entries, or every entry when there are fewer
                for(activity.promoList = new ArrayList(3), activity.entries = new ArrayList(3); activity.promoList.size() < Math.min(3, activity.appList.size());) {
                    // An index already in entries is simply drawn again, so no index is used twice
                    // in promoList.
                    int i = random.nextInt(activity.appList.size());
                    if(!activity.entries.contains(Integer.valueOf(i))) {
                        activity.entries.add(Integer.valueOf(i));
                        AppItem appItem = (AppItem) activity.appList.get(i);
                        activity.promoList.add(appItem);
                    }
                }
            }
            // Message 0 is sent even when appList was empty; in that case promoList is not rebuilt
            // here and keeps whatever it held before.
            activity.handler.sendMessage(activity.handler.obtainMessage(0));
        } catch (Exception exception) {
            activity.handler.sendMessage(activity.handler.obtainMessage(99));
        }
        return null;
    }

    protected void finishLoading(Void result) {
        super.onPostExecute(result);
    }





    /**
     * Runs on the background thread and forwards to loadRandomItems, which always returns null.
     */
    protected Object doInBackground(Object params[]) {
        return loadRandomItems((Void[])params);
    }

    protected void onPostExecute(Object obj) {
        finishLoading((Void)obj);
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }
}
