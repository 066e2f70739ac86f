package renritix.truecaller.name.address.truecaller;

import android.view.View;

class InboundCheckListener implements View.OnClickListener{

    final Magical_SettingActivity activity;

    InboundCheckListener(Magical_SettingActivity activity) {	this.activity = activity; }
    
	@Override
	public void onClick(View arg0) {
		
		if (activity.inCheckBox.isChecked())
		{
			activity.prefsEditor.putBoolean("inChecked", true);
			activity.prefsEditor.commit();
		}
		else
		{
			activity.prefsEditor.putBoolean("inChecked", false);
			activity.prefsEditor.commit();
		}
		
	}

}
