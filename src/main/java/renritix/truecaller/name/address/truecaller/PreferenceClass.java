/*
 * Shows the settings screen from the settings XML resource with a fixed list background colour. On
 * open, it initialises the ad SDK with the app's ID string, shows an ad, loads a rewarded video
 * and attaches a PreferenceVideoListener. Any failure in these steps is swallowed, and the screen
 * is left as far as it got.
 */
package renritix.truecaller.name.address.truecaller;

import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppAd.AdMode;
import com.startapp.android.publish.StartAppSDK;

public class PreferenceClass extends PreferenceActivity {
	
	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		try{
		addPreferencesFromResource(R.xml.settings);//Add preference xml
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        startAppAd.showAd();
        startAppAd.loadAd(AdMode.REWARDED_VIDEO);
        this.getListView().setBackgroundColor(Color.parseColor("#a8cee0"));
        
        startAppAd.setVideoListener(new PreferenceVideoListener(this));
		}catch(Exception e){}

	}

	
	
}
