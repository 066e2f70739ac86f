/*
 * Runs during the splash screen. First it shows an uncancelable spinner dialog. On a background
 * thread it ensures the "findmobilenumberlocation" database has been copied through AssetDatabase.
 * Finally it dismisses the dialog and schedules DelayedSplashTask five seconds later. The raw
 * AsyncTask types are bridged by casting params to String[] and the null result to String, and
 * exceptions in copying or scheduling are swallowed, so the splash flow continues regardless.
 */
package renritix.truecaller.name.address.truecaller;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.File;
import java.util.Timer;

class DatabaseSetupTask extends AsyncTask{
	
	final Magical_SplashActivity activity;

	DatabaseSetupTask(Magical_SplashActivity activity) {this.activity = activity;}

	/**
	 * Both branches set isOlddata2 to true. An existing file is deleted and recopied only when
	 * activity.isOldData is false, while a missing file is always copied.
	 */
	protected String setupDatabase(String... datas) {
		try{
			File file2 = activity.getApplicationContext().getDatabasePath("findmobilenumberlocation");
			if (file2.exists())
			{
				SharedPreferences.Editor editor = activity.myPrefs.edit();
				editor.putBoolean("isOlddata2",true);
				editor.commit();
				if(!activity.isOldData)
				{
					file2.delete();
					AssetDatabase datab = new AssetDatabase(activity.getApplicationContext());
					datab.copyDatabase();
				}
			}
			else
			{
				SharedPreferences.Editor editor = activity.myPrefs.edit();
				editor.putBoolean("isOlddata2",true);
				editor.commit();
				AssetDatabase datab = new AssetDatabase(activity.getApplicationContext());
				datab.copyDatabase();
			}
		}
		catch(Exception e){
		}
		return null;
	}
	
	protected void onSetupDone(String result){
		if(activity.progressDialog.isShowing()) 
			activity.progressDialog.dismiss();
		// The Timer runs DelayedSplashTask on its own thread after 5000 ms.
		try {
			(new Timer()).schedule(
					new DelayedSplashTask(this), 5000);
		} catch (Exception e) {
		}
	}
	
	 @Override
	 protected Object doInBackground(Object[] params)
	    {
	      return setupDatabase((String[])(String[])params);
	    }

	    @Override
	    protected void onPostExecute(Object result)
	    {
	      onSetupDone((String)result);
	    }

	    @Override
	    protected void onPreExecute()
	    {
	    	activity.progressDialog = new ProgressDialog(activity);
	    	activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	    	activity.progressDialog.setMessage("Please wait...");
	    	activity.progressDialog.setCancelable(false);
	    	activity.progressDialog.show();
	    }
		
}
