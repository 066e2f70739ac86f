/*
 * Ad listener for the recent-calls screen. Closing the ad starts Magical_CallActivity, while a
 * failed load is ignored and leads to no navigation.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Intent;

class RecentCallAdListener extends com.google.android.gms.ads.AdListener {

	final Magical_Recent_CallActivity activity;

	RecentCallAdListener(Magical_Recent_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onAdClosed() {
		activity.startActivity(new Intent(activity.getApplicationContext(),
				Magical_CallActivity.class));
	}

}
