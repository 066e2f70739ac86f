/*
 * Subclass of a_2 whose a and a(int) methods are empty. Its c method opens the contact-block
 * activity, with the activity as context, and then runs loadInterstitialAds.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Intent;

class FifthInterstitialListener extends com.google.android.gms.ads.a_2 {
    final Magical_HomeActivity activity;

    FifthInterstitialListener(Magical_HomeActivity activity) {
        this.activity = activity;
    }

    public void a(){
    }

    public void a(int i){
    }

    public void c(){
        activity.startActivity(new Intent(activity, Magical_Contact_BlockActivity.class));
        activity.loadInterstitialAds();
    }
}
