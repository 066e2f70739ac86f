package renritix.truecaller.name.address.truecaller;

class SplashAdListener extends com.google.android.gms.ads.a_2{

	final Magical_SplashActivity activity;
	
	SplashAdListener(Magical_SplashActivity activity) {this.activity = activity;}
	
	@Override
     public void a() {
         if(activity.interstitialAd.d() && activity.waiting){
        	 activity.waiting = false;
        	 activity.interstitialAd.f();
         }
     }

     @Override
     public void a(int errorCode) {
     }

     @Override
     public void c() {
    	 activity.startMain();
     }
}
