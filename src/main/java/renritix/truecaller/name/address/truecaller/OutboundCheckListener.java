/*
 * On each click of the settings screen's outgoing switch, stores its current checked state under
 * the "outChecked" preference and commits at once, so the flag follows the switch.
 */
package renritix.truecaller.name.address.truecaller;

import android.view.View;

class OutboundCheckListener implements View.OnClickListener{
	
    final Magical_SettingActivity activity; 

	OutboundCheckListener(Magical_SettingActivity activity) {this.activity = activity;}
	

	@Override
	public void onClick(View arg0) {
		
		if (activity.outgoingSwitch.isChecked())
		{
			activity.editor.putBoolean("outChecked", true);
			activity.editor.commit();
		}
		else
		{
			activity.editor.putBoolean("outChecked", false);
			activity.editor.commit();
		}
		
	}
}
