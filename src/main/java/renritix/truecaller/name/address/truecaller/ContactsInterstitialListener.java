/*
 * AdListener whose onAdLoaded and onAdFailedToLoad are empty. Its onAdClosed starts the all-contacts
 * activity and then has the home activity run loadInterstitialAds.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Intent;

class ContactsInterstitialListener extends com.google.android.gms.ads.AdListener {
    final Magical_HomeActivity activity;

    ContactsInterstitialListener(Magical_HomeActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded(){
    }

    public void onAdFailedToLoad(int errorCode){
    }

    public void onAdClosed(){
        activity.startActivity(new Intent(activity.getApplicationContext(), Magical_All_ContactsActivity.class));
        activity.loadInterstitialAds();
    }
}
