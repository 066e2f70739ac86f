/*
 * Builds the home menu, where each tile in the layout opens a feature through its own click
 * listener. onCreate loads an AdMob banner and seven interstitials and sets up the action bar and
 * share menu. When a network is available it starts FetchAppsTask. fetchAppList posts this app's
 * package name to serverUrl, parses the JSON "data" array and collects the other apps into
 * appList, and showLinks can show such a list in a grid. context is assigned in onCreate and must
 * be set before fetchAppList or showLinks run.
 */
package renritix.truecaller.name.address.truecaller;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class Magical_HomeActivity extends ActionBarActivity {

	private Context context;
	DisplayImageOptions displayOptions;
	/**
	 * Shared ImageLoader instance; onCreate calls init on it before any image is requested with
	 * displayOptions.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	ArrayList entries;
	@SuppressLint("NewApi")
	String responseBody;
	/**
	 * Filled by fetchAppList with AppItem entries and handed to AppItem.setItems.
	 */
	ArrayList appList = new ArrayList();
	ArrayList promoList = new ArrayList();
	ListView listView;
	String packageName;
	Handler handler = new HomeHandler(this);
	LinkViewHolder linkViewHolder;
	Button actionButton, infoButton;
	GridView gridView;
	/**
	 * Set true only in onBackPressed.
	 */
	boolean exitRequested = false;
	/**
	 * The server address comes from the "apps.home.url" system property, with a built-in default
	 * when that property is unset.
	 */
	String serverUrl = System.getProperty("apps.home.url", "http://apps-server.example/list.php");

	static Boolean connected;
	RelativeLayout searchLayout, contactsLayout, callLogsLayout,
			callBlockLayout, stdCodesLayout, isdCodesLayout, extraLayout,
			callSettingLayout, rateLayout;

	// handle loading of add banner and full ads.
	InterstitialAd contactsInterstitial, callLogsInterstitial, settingsInterstitial,
			searchInterstitial, callBlockInterstitial, stdCodesInterstitial,
			isdCodesInterstitial;

	ProgressDialog progressDialog;
	SharedPreferences prefs;
	SharedPreferences.Editor cacheEditor;
	SharedPreferences settings;
	SharedPreferences.Editor settingsEditor;

	@Override
	public void onBackPressed() {

		// super.onBackPressed is not called; instead the flag is set, ExitActivity is started and
		// this activity finishes itself.
		exitRequested = true;
		startActivity(new Intent(getApplicationContext(), ExitActivity.class));
		finish();

	}

	/**
	 * Adds a new link panel to video_link_layout on each call, so a second call inflates a second
	 * grid. The adapter and the click listener get the same entries list, so a clicked position
	 * maps to the entry shown there. Needs context to be set, as onCreate does.
	 */
	void showLinks(ArrayList entries) {
		if (0 <= entries.size()) {
			RelativeLayout videoLayout = (RelativeLayout) findViewById(R.id.video_link_layout);
			videoLayout.setVisibility(View.VISIBLE);
			LayoutInflater linkInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View linkView = linkInflater.inflate(
					R.layout.magical_front_link_layout,
					null);
			videoLayout.addView(linkView);
			GridView videoGrid = (GridView) linkView
					.findViewById(R.id.bottom_gridview);
			videoGrid.setAdapter(new LinkAdapter(this, context,
					R.layout.magical_front_listitem,
					entries));

			videoGrid
					.setOnItemClickListener(new VideoLinkClickListener(this,entries));

		}

	}

	/**
	 * Must run after setContentView, since the banner is found in the layout. Each ad gets its own
	 * fresh AdRequest.
	 */
	private void setupAds() {
		AdRequest.Builder adRequestBuilder;
		AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
		// Create an ad request.
		adRequestBuilder = new AdRequest.Builder();

		// Start loading the ad.
		mAdView.loadAd(adRequestBuilder.build());

		// full ads
		contactsInterstitial = new InterstitialAd(this);
		// The seven interstitials share one ad unit id from resources and differ only in the
		// listener attached to each.
		contactsInterstitial.setAdUnitId(getString(R.string.google_full_id));
		contactsInterstitial.setAdListener(new ContactsInterstitialListener(this));
		adRequestBuilder = new AdRequest.Builder();
		contactsInterstitial.loadAd(adRequestBuilder.build());

		callLogsInterstitial = new InterstitialAd(this);
		callLogsInterstitial.setAdUnitId(getString(R.string.google_full_id));
		callLogsInterstitial.setAdListener(new CallLogsInterstitialListener(this));
		adRequestBuilder = new AdRequest.Builder();
		callLogsInterstitial.loadAd(adRequestBuilder.build());

		settingsInterstitial = new InterstitialAd(this);
		settingsInterstitial.setAdUnitId(getString(R.string.google_full_id));
		settingsInterstitial.setAdListener(new SettingsInterstitialListener(this));
		adRequestBuilder = new AdRequest.Builder();
		settingsInterstitial.loadAd(adRequestBuilder.build());

		searchInterstitial = new InterstitialAd(this);
		searchInterstitial.setAdUnitId(getString(R.string.google_full_id));
		searchInterstitial.setAdListener(new SearchInterstitialListener(this));
		adRequestBuilder = new AdRequest.Builder();
		searchInterstitial.loadAd(adRequestBuilder.build());

		callBlockInterstitial = new InterstitialAd(this);
		callBlockInterstitial.setAdUnitId(getString(R.string.google_full_id));
		callBlockInterstitial.setAdListener(new CallBlockInterstitialListener(this));
		adRequestBuilder = new AdRequest.Builder();
		callBlockInterstitial.loadAd(adRequestBuilder.build());

		stdCodesInterstitial = new InterstitialAd(this);
		stdCodesInterstitial.setAdUnitId(getString(R.string.google_full_id));
		stdCodesInterstitial.setAdListener(new StdCodesInterstitialListener(this));
		adRequestBuilder = new AdRequest.Builder();
		stdCodesInterstitial.loadAd(adRequestBuilder.build());

		isdCodesInterstitial = new InterstitialAd(this);
		isdCodesInterstitial.setAdUnitId(getString(R.string.google_full_id));
		isdCodesInterstitial.setAdListener(new IsdCodesInterstitialListener(this));
		adRequestBuilder = new AdRequest.Builder();
		isdCodesInterstitial.loadAd(adRequestBuilder.build());
	}

	/**
	 * Runs a blocking HTTP POST, which Android does not allow on the main thread, so it has to be
	 * called from a background worker. It sends one form field, packagename, and expects a JSON
	 * object whose "data" array holds items with AppName, PkgName and AppIcon.
	 */
	final void fetchAppList() {
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost request = new HttpPost(serverUrl);
		// Reset on each call so a failed request never parses the body of an earlier one.
		responseBody = "";
		try {
			BasicNameValuePair param1 = new BasicNameValuePair("packagename",
					context.getPackageName());

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
			nameValuePairs.add(param1);

			request.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			// Request errors are caught here rather than by the outer handlers, so control always
			// reaches the parse step. A JSONException from parsing or from any key lookup goes to
			// the outer catch, which ends the method with appList holding whatever was added
			// before.
			try {
				HttpResponse response = httpclient.execute(request);
				responseBody = EntityUtils.toString(response.getEntity());
			} catch (Exception e) {
				String temp = e.toString();
			}
			Log.i("Response : ", responseBody);
			JSONObject json = new JSONObject(responseBody);
			JSONArray jsonArray = json.getJSONArray("data");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject data = jsonArray.getJSONObject(i);
				String appName = data.getString("AppName");
				String packageName = data.getString("PkgName");
				String iconPath = data.getString("AppIcon");
				// The trimmed own package name is compared with each PkgName so this app never
				// lists itself. For example, a data array of three items, one carrying this app's
				// package, adds two AppItems.
				this.packageName = getApplicationContext().getPackageName()
						.trim();
				if (!packageName.equals(this.packageName)) {
					AppItem appInfo = new AppItem();
					appInfo.setAppName(appName);
					// PkgName is stored as the item's description.
					appInfo.setDescription(packageName);
					appInfo.setIconPath(iconPath);
					appList.add(appInfo);
					// setItems receives the list after every addition, so its last call follows
					// the last item that parsed, even if a later item throws.
					AppItem.setItems(appList);
				}
			}
		} catch (JSONException e) {
		} catch (IOException e) {
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.magical_home_activity);
		new com.c.a.q(this);
		com.c.a.q.e();
		try {

			searchLayout = (RelativeLayout) findViewById(R.id.search_lay);
			contactsLayout = (RelativeLayout) findViewById(R.id.contacts_lay);
			callLogsLayout = (RelativeLayout) findViewById(R.id.calllogs_lay);
			callBlockLayout = (RelativeLayout) findViewById(R.id.callblock_lay);
			stdCodesLayout = (RelativeLayout) findViewById(R.id.stdcodes_lay);
			isdCodesLayout = (RelativeLayout) findViewById(R.id.isdcodes_lay);
			callSettingLayout = (RelativeLayout) findViewById(R.id.callsetting_lay);
			rateLayout = (RelativeLayout) findViewById(R.id.rate_lay);
			
			// display admob ads
			setupAds();
			// context is assigned only here, after setupAds; fetchAppList and showLinks read it,
			// which is why the fetch task is started below this line.
			context = this;
			// The loader must be initialised before use. RGB_565 stores 2 bytes per pixel instead
			// of the 4 of ARGB_8888, halving the memory for cached icons.
			imageLoader.init(ImageLoaderConfiguration.createDefault(this));
			displayOptions = new DisplayImageOptions.Builder()
					.showImageOnLoading(
							R.drawable.exit_sample_loading)
					.showImageForEmptyUri(R.drawable.exit_sample_loading)
					.showImageOnFail(R.drawable.exit_sample_loading)
					.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
					.bitmapConfig(Bitmap.Config.RGB_565).build();

			// Without a network no fetch is started and appList stays empty.
			if (isNetworkAvailable()) {
				FetchAppsTask task = new FetchAppsTask(
						Magical_HomeActivity.this);
				// An empty Void array satisfies execute's varargs when the task takes no
				// parameters.
				task.execute(new Void[0]);
			}

		} catch (Exception e) {
		}

		// A separate try, so a failure styling the action bar does not stop the tile listeners
		// below from being set.
		try {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setBackgroundDrawable(
					new ColorDrawable(getResources().getColor(
							R.color.backroundcolor)));
		} catch (Exception e) {
		}

		// Each tile's listener holds this activity. An exception while wiring one tile skips the
		// tiles after it, except the call-block tile, which has its own try.
		try {

			// search layput
			searchLayout.setOnClickListener(new SearchClickListener(this));

			// contact layout
			contactsLayout.setOnClickListener(new ContactsClickListener(this));

			// calllogs layout
			callLogsLayout.setOnClickListener(new CallLogsClickListener(this));

			// callblock layout
			try {
				callBlockLayout
						.setOnClickListener(new CallBlockClickListener(this));
			} catch (Exception e) {
			}

			// stdcodes layout
			stdCodesLayout.setOnClickListener(new StdCodesClickListener(this));

			// isdcodes layout
			isdCodesLayout.setOnClickListener(new IsdCodesClickListener(this));

			// call setting layout
			callSettingLayout
					.setOnClickListener(new CallSettingClickListener(this));

			// rate layout
			rateLayout.setOnClickListener(new RateClickListener(this));
		} catch (Exception e) {
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.share, menu);
		
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

		case R.id.menu_like:

			Intent intent = new Intent(Intent.ACTION_SEND);
			// Built from this app's package name, so the shared text points to its own store page.
			String link = "http://play.google.com/store/apps/details?id="
					+ getApplicationContext().getPackageName();
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
			intent.putExtra(Intent.EXTRA_TEXT, link);
			startActivity(Intent.createChooser(intent, "Application Share"));
			// Returns false even though the item was handled and the chooser started.
			return false;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	// reload full ads

	protected void loadInterstitialAds() {
		// setupAds must have created all seven interstitials first, or the first loadAd here
		// throws a NullPointerException.
		AdRequest.Builder adRequestBuilder;
		// admob
		adRequestBuilder = new AdRequest.Builder();
		contactsInterstitial.loadAd(adRequestBuilder.build());

		adRequestBuilder = new AdRequest.Builder();
		callLogsInterstitial.loadAd(adRequestBuilder.build());

		adRequestBuilder = new AdRequest.Builder();
		settingsInterstitial.loadAd(adRequestBuilder.build());

		adRequestBuilder = new AdRequest.Builder();
		searchInterstitial.loadAd(adRequestBuilder.build());

		adRequestBuilder = new AdRequest.Builder();
		callBlockInterstitial.loadAd(adRequestBuilder.build());

		adRequestBuilder = new AdRequest.Builder();
		stdCodesInterstitial.loadAd(adRequestBuilder.build());

		adRequestBuilder = new AdRequest.Builder();
		isdCodesInterstitial.loadAd(adRequestBuilder.build());

	}

	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// The null check comes first so the later calls cannot fail on a missing network. The last
		// two checks query getActiveNetworkInfo again, so they see the network as it is at that
		// moment.
		return activeNetworkInfo != null
				&& activeNetworkInfo.isConnectedOrConnecting()
				&& connectivityManager.getActiveNetworkInfo().isAvailable()
				&& connectivityManager.getActiveNetworkInfo().isConnected();
	}
}
