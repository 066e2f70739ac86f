/*
 * Looks up where a searched phone number belongs and shows the result in
 * Magical_Search_CallActivity. Before the background step, an uncancelable spinner is shown. The
 * background step queries LocationDatabase with activity.prefix, stores the list in lookupResults
 * and swallows errors. Back on the UI thread the spinner is dismissed. For Pakistan, a two-digit
 * prefix is mapped to a fixed operator, icon and coordinates. Otherwise lookupResults is walked to
 * fill operator, city, contact name, icon and map position. Either path calls
 * activity.showLocation on a match or showError when nothing matches.
 */
package renritix.truecaller.name.address.truecaller;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.List;

class PhoneLookupTask extends AsyncTask
{
	final Magical_Search_CallActivity activity;
	
	PhoneLookupTask(Magical_Search_CallActivity activity) {this.activity = activity;}
	
	/**
	 * Returns the prefix that was queried, which onPostExecute passes on. If the query throws,
	 * lookupResults keeps whatever value it held before.
	 */
	protected String lookupNumber(String[] params)
	{
		try
		{
			activity.lookupResults = new LocationDatabase(activity).findLocationsByNumber(activity.prefix);
		}
		catch (Exception e)
		{
		}

		return activity.prefix;
	}

	protected void showLookupResult(String result)
	{
		try
		{
			if (activity.progressDialog.isShowing())
				activity.progressDialog.dismiss();
			// Spinner item id 3 selects the Pakistan branch. That branch ignores lookupResults and
			// overwrites prefix with the first two characters of activity.number. A number shorter
			// than two characters throws here, and the outer catch ends the method silently.
			if(activity.countrySpinner.getSelectedItemId() == 3) //pakistan
			{
			
			// Example: number "3451234567" gives prefix "34", which is shown as Telenor with
			// pakistanOperatorIcons[2].
			activity.prefix = activity.number.substring(0, 2);
			// Only prefixes 30 through 35 are accepted, and any other prefix shows "Phone number
			// not found."
			if(activity.prefix.equals("31") || activity.prefix.equals("32") || activity.prefix.equals("33") || activity.prefix.equals("34") || activity.prefix.equals("35") || activity.prefix.equals("30"))
			{
				
				if(activity.prefix.equals("30"))
				{
					activity.operatorText.setText("Mobilink");
					activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[1]));
				}
				else if(activity.prefix.equals("31"))
				{
					activity.operatorText.setText("ZONG");
					activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[5]));
				}
				else if(activity.prefix.equals("32"))
				{
					activity.operatorText.setText("Warid");
					activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[4]));
				}
				else if(activity.prefix.equals("33"))
				{
					activity.operatorText.setText("Ufone");
					activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[3]));
				}
				else if(activity.prefix.equals("34"))
				{
					activity.operatorText.setText("Telenor");
					activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[2]));
				}
				else if(activity.prefix.equals("35"))
				{
					activity.operatorText.setText("SCOM");
					activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[0]));
				}
		
				// Every accepted Pakistan prefix shares this state text, the fixed coordinates and
				// the place name, and the name and country lines are hidden.
				activity.stateText.setText("Pakistan");
				
				
				activity.nameText.setVisibility(View.GONE);
				activity.countryText.setVisibility(View.GONE);
				
				activity.mainLayout.setVisibility(View.VISIBLE);

				activity.mapLayout.setVisibility(View.VISIBLE);
				
				activity.latitude = "24.8600";
				activity.longitude = "67.0100";
				activity.placeName = "Pakistan";
			

				activity.showLocation(activity.latitude, activity.longitude, activity.placeName);
				
			}
			else
			{
				activity.showError("Phone number not found.");
			}
			}
			
			else {
				// An empty result list shows "Phone number not found." instead of a map.
				if(activity.lookupResults.size() > 0)
				{


					try
					{
				activity.operatorImage.setVisibility(View.VISIBLE);
				// Each result overwrites the same views and calls showLocation again, so with
				// several matches the last one stays on screen.
				for(OperatorInfo c : (List<OperatorInfo>) activity.lookupResults)
				{
					
					// Name, city and code are concatenated only for the debug log below.
					String s = c.getName() + c.getCity() + c.getCode();
					activity.stateText.setText("State: ");
					activity.operatorText.setText(c.getName());
					activity.stateText.setText(c.getCity());
					
					try
					{
					// lookupContactName sets activity.contactName. A found name replaces the
					// country line, and otherwise the spinner's selected country is shown instead.
					activity.lookupContactName();
					if(activity.contactName != null)
					{
					activity.nameText.setVisibility(View.VISIBLE);
					activity.nameText.setText(activity.contactName.toString());
					activity.countryText.setVisibility(View.GONE);
					}
					else
					{
						activity.contactName = null;
						activity.nameText.setVisibility(View.GONE);
					    activity.countryText.setText(activity.countrySpinner.getSelectedItem().toString());
					    activity.countryText.setVisibility(View.VISIBLE);
					}
					}
					catch (Exception e) 
					{
					}
					
					activity.mapLayout.setVisibility(View.VISIBLE);
					
					activity.mainLayout.setVisibility(View.VISIBLE);

					// c.getCode() indexes indianOperatorIcons. An index outside the array throws,
					// the loop stops and the "Exception at map" toast appears.
					activity.operatorImage.setImageDrawable(activity.getResources().getDrawable(activity.indianOperatorIcons[c.getCode()]));
					Log.d("Name: ",s);
					
					// The result's province and label fields are used as the latitude and
					// longitude strings.
					activity.latitude = c.getProvince();
					activity.longitude = c.getLabel();
					activity.placeName = c.getCity();
					
					activity.showLocation(activity.latitude, activity.longitude, activity.placeName);
	
				}
					}
				catch (Exception e) 
				{
					Toast.makeText(activity.getApplicationContext(), "Exception at map", Toast.LENGTH_LONG).show();

				}
				}
				else
				{
					activity.showError("Phone number not found.");
				}
				}
		}
		catch (Exception e)
		{
		}
	}

	@Override
	protected Object doInBackground(Object[] params)
	{
		return lookupNumber((String[])(String[])params);
	}

	@Override
	protected void onPostExecute(Object result)
	{
		showLookupResult((String)result);
	}

	/**
	 * Runs on the UI thread before doInBackground, and the dialog it stores is dismissed in
	 * showLookupResult.
	 */
	@Override
	protected void onPreExecute()
	{
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.show();
	}
}
