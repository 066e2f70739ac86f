/*
 * Home call-log button: it sets exitRequested, then calls show() on callLogsInterstitial if its isLoaded()
 * returns true. Otherwise it opens the recent-calls screen directly, matching
 * CallLogsInterstitialListener.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Intent;
import android.view.View;

class CallLogsClickListener implements View.OnClickListener {
    final Magical_HomeActivity activity;

    CallLogsClickListener(Magical_HomeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view){
        activity.exitRequested = true;
        if(activity.callLogsInterstitial.isLoaded())
            activity.callLogsInterstitial.show();
        else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Magical_Recent_CallActivity.class));
        }
    }
}
