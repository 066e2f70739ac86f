/*
 * AdListener whose onAdLoaded and onAdFailedToLoad are empty. Its onAdClosed opens the contact-block
 * activity, with the activity as context, and then runs loadInterstitialAds.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Intent;

class CallBlockInterstitialListener extends com.google.android.gms.ads.AdListener {
    final Magical_HomeActivity activity;

    CallBlockInterstitialListener(Magical_HomeActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded(){
    }

    public void onAdFailedToLoad(int errorCode){
    }

    public void onAdClosed(){
        activity.startActivity(new Intent(activity, Magical_Contact_BlockActivity.class));
        activity.loadInterstitialAds();
    }
}
