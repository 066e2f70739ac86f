/*
 * When the contacts screen's interstitial ad closes, opens the tapped contact's screen.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Intent;

class InterstitialAdListener extends com.google.android.gms.ads.AdListener {

	final Magical_All_ContactsActivity activity;

	InterstitialAdListener(Magical_All_ContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.startActivity(new Intent(activity.getApplicationContext(),
				Magical_Contact_CallActivity.class));
	}

}
