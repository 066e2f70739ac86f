/*
 * Each time an item is selected on the settings screen, its position is saved as a string under
 * the "pos" preference. onNothingSelected leaves the last stored value in place.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class SettingSpinnerListener implements AdapterView.OnItemSelectedListener{

	final Magical_SettingActivity activity;
	
	SettingSpinnerListener(Magical_SettingActivity activity) {this.activity = activity;}
	
	
	@Override
	public void onItemSelected(AdapterView<?> adapter, View arg1, int pos,
			long position) {
		// The adapter position pos is stored, not the row id, so selecting position 2 saves "2".
		SharedPreferences.Editor prefsEditor3 = activity.preferences.edit();
		prefsEditor3.putString("pos", String.valueOf(pos));
		prefsEditor3.commit();
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
	
}
