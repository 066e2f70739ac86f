/*
 * Opens settings from the home screen and sets exitRequested on either path. Which screen opens
 * depends on the androidVersion value in Magical_SplashActivity. Exceptions are swallowed.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Intent;
import android.view.View;

class CallSettingClickListener implements View.OnClickListener {
    final Magical_HomeActivity activity;

    CallSettingClickListener(Magical_HomeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View arg0) {
        try {
            // Older Android versions use the activity-based settings screen
            if(Magical_SplashActivity.androidVersion<3.2) {
                activity.exitRequested = true;
                if (activity.settingsInterstitial.isLoaded())
                    activity.settingsInterstitial.show();
                else {
                    activity.startActivity(new Intent(activity, Magical_SettingActivity.class));
                }
            }
            else{
                // On this path the settingsInterstitial check is skipped and PreferenceClass is
                // started directly.
                activity.exitRequested=true;
                activity.startActivity(new Intent(activity.getApplicationContext(), PreferenceClass.class));
            }
        } catch(Exception exception) {

        }
    }
}
