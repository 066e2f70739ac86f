package renritix.truecaller.name.address.truecaller;

import android.view.View;

class OutboundCheckListener implements View.OnClickListener{
	
    final Magical_SettingActivity activity; 

	OutboundCheckListener(Magical_SettingActivity activity) {this.activity = activity;}
	

	@Override
	public void onClick(View arg0) {
		
		if (activity.outCheckBox.isChecked())
		{
			activity.prefsEditor.putBoolean("outChecked", true);
			activity.prefsEditor.commit();
		}
		else
		{
			activity.prefsEditor.putBoolean("outChecked", false);
			activity.prefsEditor.commit();
		}
		
	}
}
