/*
 * Home call-log button: it sets exitRequested, then calls show() on secondInterstitial if its isLoaded()
 * returns true. Otherwise it opens the recent-calls screen directly, matching
 * SecondInterstitialListener.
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
        if(activity.secondInterstitial.isLoaded())
            activity.secondInterstitial.show();
        else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Magical_Recent_CallActivity.class));
        }
    }
}
