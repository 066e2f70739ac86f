package renritix.truecaller.name.address.truecaller;

import android.content.Intent;

class RecentCallAdListener extends com.google.android.gms.ads.a_2 {

	final Magical_Recent_CallActivity activity;

	RecentCallAdListener(Magical_Recent_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(int errorCode) {
	}

	@Override
	public void c() {
		activity.startActivity(new Intent(activity.getApplicationContext(),
				Magical_CallActivity.class));
	}

}
