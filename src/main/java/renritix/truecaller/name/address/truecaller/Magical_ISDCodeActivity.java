/*
 * Shows ISD codes in a ViewPager whose pages come from IsdCodePagerAdapter, after initialising the
 * StartApp SDK and loading its ad. Back presses are passed to the ad object after the normal
 * handling.
 */
package renritix.truecaller.name.address.truecaller;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import renritix.truecaller.name.address.truecaller.adapter.IsdCodePagerAdapter;

public class Magical_ISDCodeActivity extends FragmentActivity {

	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.magical_stdcodes);

		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		startAppAd.loadAd();

		try {

			ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
			// The adapter uses the support fragment manager to match the FragmentActivity base. A
			// failure finding the pager or building the adapter is swallowed, and the screen stays
			// without pages.
			viewPager.setAdapter(new IsdCodePagerAdapter(getSupportFragmentManager()));

		} catch (Exception e) {
		}
	}
}
