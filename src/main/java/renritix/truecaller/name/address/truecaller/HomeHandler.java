/*
 * Handles messages that FetchAppsTask posts on the activity's handler. What 0 shows the chosen
 * promo links when promoList is not empty. What 99, which is sent after a failure, is ignored.
 */
package renritix.truecaller.name.address.truecaller;

import android.os.Handler;
import android.os.Message;

class HomeHandler extends Handler {
    final Magical_HomeActivity activity;

    HomeHandler(Magical_HomeActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch(msg.what) {
            case 0: {
                if (activity.promoList.size() > 0) {
                    activity.showLinks(activity.promoList);
                }
                break;
            }
            case 99: {
                break;
            }
        }
    }
}
