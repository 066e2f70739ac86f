/*
 * Drives the splash interstitial. Once loaded, the ad is shown only if adShown is still true, and
 * the flag is cleared first so both splash timers skip opening home. Closing the ad opens the home
 * screen.
 */
package renritix.truecaller.name.address.truecaller;

class SplashAdListener extends com.google.android.gms.ads.AdListener{

	final Magical_SplashActivity activity;
	
	SplashAdListener(Magical_SplashActivity activity) {this.activity = activity;}
	
	@Override
     public void onAdLoaded() {
         if(activity.interstitialAd.isLoaded() && activity.adShown){
        	 activity.adShown = false;
        	 activity.interstitialAd.show();
         }
     }

     @Override
     public void onAdFailedToLoad(int errorCode) {
     }

     @Override
     public void onAdClosed() {
    	 activity.openHome();
     }
}
