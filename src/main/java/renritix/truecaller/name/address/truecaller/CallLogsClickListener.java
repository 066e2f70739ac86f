/*
 * Home call-log button: it sets exitRequested, then calls f() on secondInterstitial if its d()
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
        if(activity.secondInterstitial.d())
            activity.secondInterstitial.f();
        else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Magical_Recent_CallActivity.class));
        }
    }
}
