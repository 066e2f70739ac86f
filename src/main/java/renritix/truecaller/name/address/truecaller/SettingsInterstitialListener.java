/*
 * AdListener whose onAdLoaded and onAdFailedToLoad are empty. Its onAdClosed opens
 * Magical_SettingActivity, using the activity itself as the context, and then runs
 * loadInterstitialAds.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Intent;

class SettingsInterstitialListener extends com.google.android.gms.ads.AdListener {
    final Magical_HomeActivity activity;

    SettingsInterstitialListener(Magical_HomeActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded(){
    }

    public void onAdFailedToLoad(int errorCode){
    }

    public void onAdClosed(){
        activity.startActivity(new Intent(activity, Magical_SettingActivity.class));
        activity.loadInterstitialAds();
    }
}
