/*
 * Full-screen exit screen that lists other apps in a grid. onCreate wires the three buttons, sets
 * up the image loader and icon options, and then either starts ExitFetchAppsTask or shows an alert
 * when offline. fetchApps posts this app's package name to serverUrl and parses the JSON "data"
 * array. It turns every entry except this app's own package into an AppItem and adds it to
 * appList. populateGrid binds a list to the grid through ExitAppListAdapter and AppClickListener.
 */
package renritix.truecaller.name.address.truecaller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
@SuppressLint("NewApi")
public class ExitActivity extends Activity {

	GridView gridView;
	AppViewHolder viewHolder;
	Context context;
	ArrayList apps;
	String response, packageName;
	Button yesButton, closeButton,rateButton;
	TextView titleView;
	DisplayImageOptions imageOptions;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * The apps.exit.url system property overrides this address. If the value is empty, fetchApps
	 * sends no request at all.
	 */
	String serverUrl = System.getProperty("apps.exit.url", "http://apps.example/truecaller/truecaller5.php");
	int[] blockDrawables = new int[] { R.drawable.exit_listitem_red_block_selector,
			R.drawable.exit_listitem_purple_block_selector,
			R.drawable.exit_listitem_brown_block_selector,
			R.drawable.exit_listitem_orange_block_selector,
			R.drawable.exit_listitem_lime_block_selector,
			R.drawable.exit_listitem_cyan_block_selector };

	/**
	 * The images run from five down to one, so index 0 is rating_5 and index 4 is rating_1.
	 */
	int[] ratingDrawables = new int[] { R.drawable.rating_5,
			R.drawable.rating_4, R.drawable.rating_3, R.drawable.rating_2,
			R.drawable.rating_1 };
	
	 /**
	  * fetchApps appends to this list and never clears it, so the list grows with every fetch.
	  */
	 ArrayList appList = new ArrayList();
	 ArrayList selectedApps = new ArrayList();
	 Handler handler = new ExitMessageHandler(this);

	/**
	 * Each call looks up the grid again and replaces its adapter and click listener. The same list
	 * goes to both, so a tapped position maps to the item shown at that position.
	 */
	void populateGrid(final ArrayList appItems) {
		if (0 <= appItems.size()) {
			gridView = (GridView) findViewById(R.id.gridView_exit);
			ExitAppListAdapter adapter = new ExitAppListAdapter(this, this,
					R.layout.exit_listview_listitem, appItems);
			gridView.setAdapter(adapter);

			gridView.setOnItemClickListener(new AppClickListener(this, appItems));
		}

	}

	final void fetchApps() {
		
		if (!serverUrl.equals("")) {
			DefaultHttpClient httpClient = new DefaultHttpClient();

			// permitAll lifts StrictMode checks on the calling thread, so the blocking HTTP call
			// below is not flagged.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
			HttpPost httpPost = new HttpPost(serverUrl);

			try {
				ArrayList nameValuePairs = new ArrayList(3);
				// The body carries a single URL-encoded form field, packagename, set to this app's
				// package name.
				nameValuePairs.add(new BasicNameValuePair("packagename", context
						.getPackageName()));
				httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				HttpResponse httpResponse = null;
				try {
					// If the request fails, the exception is dropped and response keeps its
					// previous value, which is null the first time.
					httpResponse = httpClient.execute(httpPost);
					response = EntityUtils.toString(httpResponse.getEntity());

				} catch (Exception e) {
					e.toString();
				}
				// nothing to parse when the request failed
				if (response == null) {
					return;
				}
				JSONArray jsonArray = null;
				// The response must be a JSON object whose "data" array holds entries with
				// AppName, PkgName and AppIcon strings. A missing key throws JSONException, which
				// ends the loop but keeps the items already added.
				JSONObject mainObject = new JSONObject(response);
				jsonArray = mainObject.getJSONArray("data");
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jObject = jsonArray.getJSONObject(i);
					String appName = jObject.getString("AppName");
					String pkgName = jObject.getString("PkgName");
					String appIcon = jObject.getString("AppIcon");
					// Only this side is trimmed; PkgName from the server is compared exactly, and
					// an entry that matches this app is skipped.
					packageName = getApplicationContext().getPackageName()
							.trim();
					if (!pkgName.equals(packageName)) {
						AppItem item = new AppItem();
						item.setAppName(appName);
						// The description field is given the package name, not descriptive text.
						item.setDescription(pkgName);
						item.setIconPath(appIcon);
						appList.add(item);
						// This runs once per accepted entry, so AppItem receives the same growing
						// list again each time.
						AppItem.setHistory(appList);
					}

				}

			} catch (JSONException e) {
				e.toString();

			} catch (IOException e) {
				e.toString();
			}
		}
	}

	/**
	 * The dialog is not cancelable, so back presses and taps outside it leave it open; the OK
	 * button is handled by DismissDialogListener.
	 */
	public void showAlert(String msg) {
		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("Alert !");
		alertDialog.setMessage(msg);
		alertDialog.setCancelable(false);
		alertDialog.setButton("OK", new DismissDialogListener(this, alertDialog));
		alertDialog.show();
	}

	/**
	 * Returns false when there is no active network. Otherwise the active network must be
	 * connecting or connected, available, and connected, and the last two checks query
	 * getActiveNetworkInfo again.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMan.getActiveNetworkInfo();
		boolean result = netInfo != null
				&& (netInfo.isConnectedOrConnecting())
				&& (conMan.getActiveNetworkInfo().isAvailable())
				&& (conMan.getActiveNetworkInfo().isConnected());
		return result;
	}
	/**
	 * The body is empty and does not call super, so pressing back does not close this activity.
	 */
	@Override
	public void onBackPressed() {
		} 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView; Android throws an
		// AndroidRuntimeException if it is called after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.exit_link_layout);
		// context must be assigned before any fetch starts, because fetchApps reads
		// context.getPackageName().
		context = this;
		yesButton = (Button) findViewById(R.id.yes);
		yesButton.setOnClickListener(new YesButtonListener(this));
		closeButton = (Button) findViewById(R.id.close);
		closeButton.setOnClickListener(new HomeButtonListener(this));
		rateButton = (Button) findViewById(R.id.rate);
		rateButton.setOnClickListener(new RateButtonListener(this));
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		// One placeholder covers loading, empty URIs and failures. Icons are cached in memory and
		// on disk, and RGB_565 decodes at two bytes per pixel instead of four.
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.exit_sample_loading)
				.showImageForEmptyUri(R.drawable.exit_sample_loading)
				.showImageOnFail(R.drawable.exit_sample_loading).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		// The fetch starts only when isNetworkAvailable is true; otherwise the user sees an alert
		// instead.
		if (isNetworkAvailable()) {
			new ExitFetchAppsTask(this).execute();
		} else
			showAlert("Please Connect Internet !!!!");

	}
}
