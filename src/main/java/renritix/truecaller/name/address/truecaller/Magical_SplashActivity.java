/*
 * Runs the splash screen, which starts an interstitial ad and then picks one of two startup paths
 * from the "isOlddata2" flag in the "myPrefs" preferences. When the flag is set, a SplashTimerTask
 * is scheduled five seconds ahead; otherwise a DatabaseSetupTask is started to fill
 * LocationDatabase. openHome is the exit: it launches Magical_HomeActivity and finishes this
 * activity. loadOperatorData reads operator codes from the bundled spreadsheet into the database,
 * and static fields such as androidVersion, isConnected and packageName are set here for other
 * classes to read.
 */
package renritix.truecaller.name.address.truecaller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;
import java.util.Timer;

import jxl.Sheet;
import jxl.Workbook;

public class Magical_SplashActivity extends Activity {
	public static double androidVersion;
	ProgressDialog progressDialog;
	static int launchCount;
	LocationDatabase dbHelper;
	AssetManager assets;
	SharedPreferences defaultPrefs, myPrefs;
	boolean isOldData, adShown = false;
	static Boolean isConnected;
	public static String packageName;
	static Boolean unusedFlag;

	InterstitialAd interstitialAd;

	// full screen ads
	private void loadInterstitial() {
		interstitialAd = new InterstitialAd(this);

		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		// adShown becomes true as soon as the request is made, before any ad has loaded, and
		// openHome clears it.
		adShown = true;
		interstitialAd.setAdListener(new SplashAdListener(this));
		AdRequest adRequest;
		adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

	}

	protected void openHome() {
		adShown = false;

		startActivity(new Intent(this, Magical_HomeActivity.class));
		// finish removes the splash from the back stack, so pressing back on the home screen does
		// not return here.
		finish();
	}

	public boolean isNetworkConnected() {
		ConnectivityManager connMgr = (ConnectivityManager) getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connMgr != null) {

			{
				NetworkInfo[] netInfos = connMgr.getAllNetworkInfo();
				if (netInfos != null) {
					// Any connected interface counts, so Wi-Fi connected with mobile data off
					// still gives true.
					for (NetworkInfo ni : netInfos) {
						if (ni.getState() == NetworkInfo.State.CONNECTED) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

@Override
public void onCreate(Bundle savedInstanceState) {
		
	super.onCreate(savedInstanceState);
	
try {
	// Takes at most the first three characters after removing "v" and "V", so "4.4.2" gives 4.4
	// and a shorter release such as "8" or "15" is read whole.
	String release = Build.VERSION.RELEASE.replace("v", "").replace("V", "");
	androidVersion = Double.parseDouble(release.substring(0, Math.min(3, release.length())));
} catch (Exception e) {

}
	
	

	// requestWindowFeature must come before setContentView, or the platform throws.
	requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.magical_splash);

		// interstitial ads here
		
		loadInterstitial();


		// counting the launch count

		try {
			defaultPrefs = PreferenceManager
					.getDefaultSharedPreferences(Magical_SplashActivity.this);
			SharedPreferences.Editor editor;

			launchCount = defaultPrefs.getInt("posi", 0);

			editor = defaultPrefs.edit();
			editor.putInt("posi", launchCount + 1);
			editor.commit();

		} catch (Exception e) {

		}
		// filling the database on the first launch
		try {

			getBaseContext();
			myPrefs = getBaseContext().getSharedPreferences("myPrefs",
					Context.MODE_PRIVATE);

			isOldData = myPrefs.getBoolean("isOlddata2", false);

			PackageInfo pInfo = null;
			try {
				pInfo = getPackageManager().getPackageInfo(
						getPackageName(), 0);

			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();

			}

			isConnected = isNetworkConnected();

			if (isOldData) {

				// going to splash screen for seconds
				Timer timer = new Timer(); // instantiate Timer Object
				// The task receives this activity, and the Timer thread runs it once after 5000
				// milliseconds.
				SplashTimerTask timerTask = new SplashTimerTask(this);
				// wakes up in 5 seconds
				timer.schedule(timerTask, 5000);

			} else {
				try {

					// If the package lookup failed, pInfo is null here, and the exception is
					// caught, so the database task does not start.
					packageName = pInfo.packageName;
					dbHelper = new LocationDatabase(Magical_SplashActivity.this);
					DatabaseSetupTask task = new DatabaseSetupTask(
							Magical_SplashActivity.this);
					task.execute(new String[0]);

				} catch (Exception e) {
					e.toString();
				}

			}
		} catch (Exception e) {
			e.toString();
		}

	}

	 public void loadOperatorData() {
		
		 

		try {

			assets = getAssets();
			
		} catch (Exception e) {
			Log.e("Exception", e.getMessage());
		}
		try {

			// If getAssets threw above, assets is null, and this call throws into the catch below.
			InputStream sheetStream = assets.open("mobile.xls");
			Workbook wb = Workbook.getWorkbook(sheetStream);
			
			// Index 1 is the second sheet, and starting i at 1 skips row 0.
			Sheet sheet = wb.getSheet(1);
			int rows = sheet.getRows();
			int columns = sheet.getColumns();
			System.out.println("Row Count=" + rows);
			System.out.println("Column Count=" + columns);

			// The outer loop runs only for a = 0, so column 0 supplies the operator text and
			// column 1 the numeric code.
			for (int a = 0; a < 1; a++) {
				for (int i = 1; i < rows; i++) {

					String operator = sheet.getCell(a, i).getContents()
							.trim();
					// A blank or non-numeric code cell throws and ends the whole import, because
					// the catch sits outside both loops, while rows already inserted stay; a row
					// holding "X" and " 98 " inserts OperatorInfo("X", 98) after trimming.
					int stdcode = Integer.parseInt(sheet.getCell(a + 1,
							i).getContents().trim());
					
					
					LocationDatabase db = new LocationDatabase(this);

					// Inserting operator codes

					db.insertStdCode(new OperatorInfo(operator, stdcode));

					Log.d("Inserted: ", operator + "  " + stdcode);
				}
			}
			wb.close();
			sheetStream.close();

		} catch (Exception err) {
			Log.e("Exception", err.toString());
		}

	}
}
