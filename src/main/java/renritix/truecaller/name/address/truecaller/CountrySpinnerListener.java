/*
 * Updates the number field of Magical_Search_CallActivity when a country is picked: any error is
 * cleared and the hint asks for 3 digits for USA, CANADA or PAKISTAN, or 4 digits for every other
 * item. Matching is exact and case-sensitive on the item's toString text.
 */
package renritix.truecaller.name.address.truecaller;

import android.view.View;
import android.widget.AdapterView;

class CountrySpinnerListener implements AdapterView.OnItemSelectedListener{

	final Magical_Search_CallActivity activity;
	
	CountrySpinnerListener(Magical_Search_CallActivity activity) {this.activity = activity;}
	
	@Override
	public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
		String item = adapter.getItemAtPosition(position).toString();
		if(item.equals("USA") || item.equals("CANADA") || item.equals("PAKISTAN"))
		{
			activity.numberInput.setError(null);
			activity.numberInput.setHint("First 3 or 10 digits.");
		}
		else
		{
			activity.numberInput.setError(null);
			activity.numberInput.setHint("First 4 or 10 digits.");
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

}
