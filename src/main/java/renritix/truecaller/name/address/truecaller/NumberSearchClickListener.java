/*
 * Validates the number typed on the search screen and starts a PhoneLookupTask. The minimum length
 * depends on the country spinner: a selected id of 1 or more needs 3 digits and gives a 3-digit
 * prefix, while id 0 needs 4 digits and gives a 4-digit prefix. The number, prefix and first
 * prefix digit are stored on the activity before the task is started.
 */
package renritix.truecaller.name.address.truecaller;

import android.view.View;
import android.widget.Toast;

class NumberSearchClickListener implements View.OnClickListener {

	final Magical_Search_CallActivity activity;
	
	NumberSearchClickListener(Magical_Search_CallActivity activity) {this.activity = activity;}
	
	@Override
	public void onClick(View v) {

		try
		{
			// Both result layouts are hidden before validation, so a rejected search leaves no
			// earlier result showing.
			activity.mainLayout.setVisibility(View.GONE);
			activity.mapLayout.setVisibility(View.GONE);
			activity.numberInput.setError(null);
		activity.number = activity.numberInput.getText().toString().trim();
		if (activity.number != null && activity.number.length() > 0)
		{
			if(activity.countrySpinner.getSelectedItemId() >= 1 && activity.number.length() > 0 && activity.number.length() < 3)
			{
				activity.showError("Please enter atlest 3 numbers.");
			}
			else if(activity.countrySpinner.getSelectedItemId() < 1 && activity.number.length() > 0 && activity.number.length() < 4)
			{
				activity.showError("Please enter atlest 4 numbers.");
			}
			else
			{
				// prefixDigit is the number's first character parsed as an int. A non-digit there
				// makes parseInt throw, and the outer catch reports it as an invalid number.
				if(activity.countrySpinner.getSelectedItemId() >= 1 && activity.number.length() >= 3)
				{
					activity.prefix = activity.number.substring(0, 3);
					activity.prefixDigit = Integer.parseInt(activity.number.substring(0, 1));
				}
				else if(activity.countrySpinner.getSelectedItemId() < 1 && activity.number.length() >= 4)
				{
					activity.prefix = activity.number.substring(0, 4);
					activity.prefixDigit = Integer.parseInt(activity.number.substring(0, 1));
				}
				
				// Input of exactly 3 or 4 characters is padded with X to ten characters, so "981"
				// becomes "981XXXXXXX". Longer input is left as typed.
				if(activity.number.length() == 3)
					activity.number = activity.number + "XXXXXXX";
				if(activity.number.length() == 4)
					activity.number = activity.number + "XXXXXX";
				try {
					(new PhoneLookupTask(activity))
							.execute(new String[0]);
				}
				catch (Exception s)
				{
					Toast.makeText(activity.getApplicationContext(), "exeption at g", 3000).show();
				}
				
			}
			
		}
		
		
		else
		{
			activity.showError("Please enter any number.");
		}
		}
		catch(Exception e)
		{
			activity.showError("Please enter a valid number.");
		}
	
	}
}
