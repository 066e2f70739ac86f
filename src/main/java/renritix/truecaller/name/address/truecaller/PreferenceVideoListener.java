/*
 * Video callback from the StartApp SDK that keeps a PreferenceClass reference. onVideoCompleted
 * does nothing, so a finished video triggers no action here.
 */
package renritix.truecaller.name.address.truecaller;

import com.startapp.android.publish.video.VideoListener;

class PreferenceVideoListener implements VideoListener{

	final PreferenceClass preference;
	
	PreferenceVideoListener(PreferenceClass preference) {
		this.preference = preference;
	}
	
	@Override
	public void onVideoCompleted() {
	}
	
}
