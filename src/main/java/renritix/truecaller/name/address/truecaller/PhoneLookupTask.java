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
			if(activity.countrySpinner.getSelectedItemId() == 3) //pakistan
			{
			
			activity.prefix = activity.number.substring(0, 2);
			if(activity.prefix.equals("31") || activity.prefix.equals("32") || activity.prefix.equals("33") || activity.prefix.equals("34") || activity.prefix.equals("35") || activity.prefix.equals("30"))
			{
				
				if(activity.prefix.equals("30"))
				{
					activity.operatorView.setText("Mobilink");
					activity.flagView.setImageDrawable(activity.getResources().getDrawable(activity.operatorIcons[1]));
				}
				else if(activity.prefix.equals("31"))
				{
					activity.operatorView.setText("ZONG");
					activity.flagView.setImageDrawable(activity.getResources().getDrawable(activity.operatorIcons[5]));
				}
				else if(activity.prefix.equals("32"))
				{
					activity.operatorView.setText("Warid");
					activity.flagView.setImageDrawable(activity.getResources().getDrawable(activity.operatorIcons[4]));
				}
				else if(activity.prefix.equals("33"))
				{
					activity.operatorView.setText("Ufone");
					activity.flagView.setImageDrawable(activity.getResources().getDrawable(activity.operatorIcons[3]));
				}
				else if(activity.prefix.equals("34"))
				{
					activity.operatorView.setText("Telenor");
					activity.flagView.setImageDrawable(activity.getResources().getDrawable(activity.operatorIcons[2]));
				}
				else if(activity.prefix.equals("35"))
				{
					activity.operatorView.setText("SCOM");
					activity.flagView.setImageDrawable(activity.getResources().getDrawable(activity.operatorIcons[0]));
				}
		
				activity.stateView.setText("Pakistan");
				
				
				activity.cityView.setVisibility(View.GONE);
				activity.countryView.setVisibility(View.GONE);
				
				activity.resultLayout.setVisibility(View.VISIBLE);

				activity.detailsLayout.setVisibility(View.VISIBLE);
				
				activity.latitude = "24.8600";
				activity.longitude = "67.0100";
				activity.placeName = "Pakistan";
			

				activity.showOnMap(activity.latitude, activity.longitude, activity.placeName);
				
			}
			else
			{
				activity.showMessage("Phone number not found.");
			}
			}
			
			else {
				if(activity.lookupResults.size() > 0)
				{


					try
					{
				activity.flagView.setVisibility(View.VISIBLE);
				for(OperatorInfo c : (List<OperatorInfo>) activity.lookupResults)
				{
					
					String s = c.getStateName() + c.getCityName() + c.getIconIndex();
					activity.stateView.setText("State: ");
					activity.operatorView.setText(c.getStateName());
					activity.stateView.setText(c.getCityName());
					
					try
					{
					activity.refreshStatus();
					if(activity.selectedCity != null)
					{
					activity.cityView.setVisibility(View.VISIBLE);
					activity.cityView.setText(activity.selectedCity.toString());
					activity.countryView.setVisibility(View.GONE);
					}
					else
					{
						activity.selectedCity = null;
						activity.cityView.setVisibility(View.GONE);
					    activity.countryView.setText(activity.countrySpinner.getSelectedItem().toString());
					    activity.countryView.setVisibility(View.VISIBLE);
					}
					}
					catch (Exception e) 
					{
					}
					
					activity.detailsLayout.setVisibility(View.VISIBLE);
					
					activity.resultLayout.setVisibility(View.VISIBLE);

					activity.flagView.setImageDrawable(activity.getResources().getDrawable(activity.stateIcons[c.getIconIndex()]));
					Log.d("Name: ",s);
					
					activity.latitude = c.getLatitude();
					activity.longitude = c.getLongitude();
					activity.placeName = c.getCityName();
					
					activity.showOnMap(activity.latitude, activity.longitude, activity.placeName);
	
				}
					}
				catch (Exception e) 
				{
					Toast.makeText(activity.getApplicationContext(), "Exception at map", Toast.LENGTH_LONG).show();

				}
				}
				else
				{
					activity.showMessage("Phone number not found.");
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
