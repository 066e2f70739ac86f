/*
 * On each click of the settings screen's incoming switch, stores its current checked state under
 * the "inChecked" preference and commits at once, so the flag follows the switch.
 */
package renritix.truecaller.name.address.truecaller;

import android.view.View;

class InboundCheckListener implements View.OnClickListener{

    final Magical_SettingActivity activity;

    InboundCheckListener(Magical_SettingActivity activity) {	this.activity = activity; }
    
	@Override
	public void onClick(View arg0) {
		
		if (activity.incomingSwitch.isChecked())
		{
			activity.editor.putBoolean("inChecked", true);
			activity.editor.commit();
		}
		else
		{
			activity.editor.putBoolean("inChecked", false);
			activity.editor.commit();
		}
		
	}

}
