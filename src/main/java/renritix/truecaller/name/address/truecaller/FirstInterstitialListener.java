/*
 * Subclass of a_2 whose a and a(int) methods are empty. Its c method starts the all-contacts
 * activity and then has the home activity run loadInterstitialAds.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Intent;

class FirstInterstitialListener extends com.google.android.gms.ads.a_2 {
    final Magical_HomeActivity activity;

    FirstInterstitialListener(Magical_HomeActivity activity) {
        this.activity = activity;
    }

    public void a(){
    }

    public void a(int i){
    }

    public void c(){
        activity.startActivity(new Intent(activity.getApplicationContext(), Magical_All_ContactsActivity.class));
        activity.loadInterstitialAds();
    }
}
