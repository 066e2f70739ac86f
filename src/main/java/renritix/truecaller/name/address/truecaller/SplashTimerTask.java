/*
 * Timer callback that opens the home screen only while adShown is true. SplashAdListener clears
 * adShown when it shows the interstitial.
 */
package renritix.truecaller.name.address.truecaller;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask{
	
	final Magical_SplashActivity activity;
	SplashTimerTask(Magical_SplashActivity activity) {this.activity = activity;}

	@Override
	public void run() {
		if(activity.adShown){
			activity.openHome();
		}
	}

}
