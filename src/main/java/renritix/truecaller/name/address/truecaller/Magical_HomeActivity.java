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

import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.google.android.gms.ads.AdView;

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
	d_2 displayOptions;
	protected com.b.a.b.g imageLoader = com.b.a.b.g.a();

	ArrayList entries;
	@SuppressLint("NewApi")
	String responseBody;
	ArrayList appList = new ArrayList();
	ArrayList promoList = new ArrayList();
	ListView listView;
	String packageName;
	Handler handler = new HomeHandler(this);
	AppListAdapter appListAdapter;
	Button actionButton, infoButton;
	GridView gridView;
	boolean exitRequested = false;
	String serverUrl = "http://apps-server.example/list.php";

	static Boolean connected;
	RelativeLayout searchLayout, contactsLayout, callLogsLayout,
			callBlockLayout, stdCodesLayout, isdCodesLayout, extraLayout,
			callSettingLayout, rateLayout;

	// handle loading of add banner and full ads.
	com.google.android.gms.ads.f firstInterstitial, secondInterstitial, thirdInterstitial,
			fourthInterstitial, fifthInterstitial, sixthInterstitial,
			seventhInterstitial;

	ProgressDialog progressDialog;
	SharedPreferences prefs;
	SharedPreferences.Editor cacheEditor;
	SharedPreferences settings;
	SharedPreferences.Editor settingsEditor;

	@Override
	public void onBackPressed() {

		exitRequested = true;
		startActivity(new Intent(getApplicationContext(), ExitActivity.class));
		finish();

	}

	private void showLinks(ArrayList entries) {
		if (0 <= entries.size()) {
			RelativeLayout videoLayout = (RelativeLayout) findViewById(renritix.truecaller.name.address.truecaller.R.id.video_link_layout);
			videoLayout.setVisibility(View.VISIBLE);
			LayoutInflater linkInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View linkView = linkInflater.inflate(
					renritix.truecaller.name.address.truecaller.R.layout.magical_front_link_layout,
					null);
			videoLayout.addView(linkView);
			GridView videoGrid = (GridView) linkView
					.findViewById(renritix.truecaller.name.address.truecaller.R.id.bottom_gridview);
			videoGrid.setAdapter(new LinkAdapter(this, context,
					renritix.truecaller.name.address.truecaller.R.layout.magical_front_listitem,
					entries));

			videoGrid
					.setOnItemClickListener(new VideoLinkClickListener(this,entries));

		}

	}

	private void setupAds() {
		com.google.android.gms.ads.d adRequestBuilder;
		AdView mAdView = (AdView) findViewById(renritix.truecaller.name.address.truecaller.R.id.google_ad_banner);
		// Create an ad request.
		adRequestBuilder = new com.google.android.gms.ads.d();

		// Start loading the ad.
		mAdView.a(adRequestBuilder.a());

		// full ads
		firstInterstitial = new com.google.android.gms.ads.f(this);
		firstInterstitial.a(getString(renritix.truecaller.name.address.truecaller.R.string.google_full_id));
		firstInterstitial.a(new FirstInterstitialListener(this));
		adRequestBuilder = new com.google.android.gms.ads.d();
		firstInterstitial.a(adRequestBuilder.a());

		secondInterstitial = new com.google.android.gms.ads.f(this);
		secondInterstitial.a(getString(renritix.truecaller.name.address.truecaller.R.string.google_full_id));
		secondInterstitial.a(new SecondInterstitialListener(this));
		adRequestBuilder = new com.google.android.gms.ads.d();
		secondInterstitial.a(adRequestBuilder.a());

		thirdInterstitial = new com.google.android.gms.ads.f(this);
		thirdInterstitial.a(getString(renritix.truecaller.name.address.truecaller.R.string.google_full_id));
		thirdInterstitial.a(new ThirdInterstitialListener(this));
		adRequestBuilder = new com.google.android.gms.ads.d();
		thirdInterstitial.a(adRequestBuilder.a());

		fourthInterstitial = new com.google.android.gms.ads.f(this);
		fourthInterstitial.a(getString(renritix.truecaller.name.address.truecaller.R.string.google_full_id));
		fourthInterstitial.a(new FourthInterstitialListener(this));
		adRequestBuilder = new com.google.android.gms.ads.d();
		fourthInterstitial.a(adRequestBuilder.a());

		fifthInterstitial = new com.google.android.gms.ads.f(this);
		fifthInterstitial.a(getString(renritix.truecaller.name.address.truecaller.R.string.google_full_id));
		fifthInterstitial.a(new FifthInterstitialListener(this));
		adRequestBuilder = new com.google.android.gms.ads.d();
		fifthInterstitial.a(adRequestBuilder.a());

		sixthInterstitial = new com.google.android.gms.ads.f(this);
		sixthInterstitial.a(getString(renritix.truecaller.name.address.truecaller.R.string.google_full_id));
		sixthInterstitial.a(new SixthInterstitialListener(this));
		adRequestBuilder = new com.google.android.gms.ads.d();
		sixthInterstitial.a(adRequestBuilder.a());

		seventhInterstitial = new com.google.android.gms.ads.f(this);
		seventhInterstitial.a(getString(renritix.truecaller.name.address.truecaller.R.string.google_full_id));
		seventhInterstitial.a(new SeventhInterstitialListener(this));
		adRequestBuilder = new com.google.android.gms.ads.d();
		seventhInterstitial.a(adRequestBuilder.a());
	}

	final void fetchAppList() {
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost request = new HttpPost(serverUrl);
		responseBody = "";
		try {
			BasicNameValuePair param1 = new BasicNameValuePair("packagename",
					context.getPackageName());

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
			nameValuePairs.add(param1);

			request.setEntity(new UrlEncodedFormEntity(nameValuePairs));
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
				this.packageName = getApplicationContext().getPackageName()
						.trim();
				if (!packageName.equals(this.packageName)) {
					AppItem appInfo = new AppItem();
					appInfo.setAppName(appName);
					appInfo.setDescription(packageName);
					appInfo.setIconPath(iconPath);
					appList.add(appInfo);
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

		setContentView(renritix.truecaller.name.address.truecaller.R.layout.magical_home_activity);
		new com.c.a.q(this);
		com.c.a.q.e();
		try {

			searchLayout = (RelativeLayout) findViewById(renritix.truecaller.name.address.truecaller.R.id.search_lay);
			contactsLayout = (RelativeLayout) findViewById(renritix.truecaller.name.address.truecaller.R.id.contacts_lay);
			callLogsLayout = (RelativeLayout) findViewById(renritix.truecaller.name.address.truecaller.R.id.calllogs_lay);
			callBlockLayout = (RelativeLayout) findViewById(renritix.truecaller.name.address.truecaller.R.id.callblock_lay);
			stdCodesLayout = (RelativeLayout) findViewById(renritix.truecaller.name.address.truecaller.R.id.stdcodes_lay);
			isdCodesLayout = (RelativeLayout) findViewById(renritix.truecaller.name.address.truecaller.R.id.isdcodes_lay);
			callSettingLayout = (RelativeLayout) findViewById(renritix.truecaller.name.address.truecaller.R.id.callsetting_lay);
			rateLayout = (RelativeLayout) findViewById(renritix.truecaller.name.address.truecaller.R.id.rate_lay);
			
			// display admob ads
			setupAds();
			context = this;
			imageLoader.a(com.b.a.b.h.a(this));
			displayOptions = new f_2()
					.b(
							renritix.truecaller.name.address.truecaller.R.drawable.exit_sample_loading)
					.c(renritix.truecaller.name.address.truecaller.R.drawable.exit_sample_loading)
					.d(renritix.truecaller.name.address.truecaller.R.drawable.exit_sample_loading)
					.b(true).c(true).d(true)
					.a(Bitmap.Config.RGB_565).d();

			if (isNetworkAvailable()) {
				FetchAppsTask task = new FetchAppsTask(
						Magical_HomeActivity.this);
				task.execute();
			}

		} catch (Exception e) {
		}

		try {
			l().b(true);
			l().c(
					new ColorDrawable(getResources().getColor(
							renritix.truecaller.name.address.truecaller.R.color.backroundcolor)));
		} catch (Exception e) {
		}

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
		getMenuInflater().inflate(renritix.truecaller.name.address.truecaller.R.menu.share, menu);
		
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

		case renritix.truecaller.name.address.truecaller.R.id.menu_like:

			Intent intent = new Intent(Intent.ACTION_SEND);
			String link = "http://play.google.com/store/apps/details?id="
					+ getApplicationContext().getPackageName();
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
			intent.putExtra(Intent.EXTRA_TEXT, link);
			startActivity(Intent.createChooser(intent, "Application Share"));
			return false;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	// reload full ads

	protected void loadInterstitialAds() {
		com.google.android.gms.ads.d adRequestBuilder;
		// admob
		adRequestBuilder = new com.google.android.gms.ads.d();
		firstInterstitial.a(adRequestBuilder.a());

		adRequestBuilder = new com.google.android.gms.ads.d();
		secondInterstitial.a(adRequestBuilder.a());

		adRequestBuilder = new com.google.android.gms.ads.d();
		thirdInterstitial.a(adRequestBuilder.a());

		adRequestBuilder = new com.google.android.gms.ads.d();
		fourthInterstitial.a(adRequestBuilder.a());

		adRequestBuilder = new com.google.android.gms.ads.d();
		fifthInterstitial.a(adRequestBuilder.a());

		adRequestBuilder = new com.google.android.gms.ads.d();
		sixthInterstitial.a(adRequestBuilder.a());

		adRequestBuilder = new com.google.android.gms.ads.d();
		seventhInterstitial.a(adRequestBuilder.a());

	}

	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null
				&& activeNetworkInfo.isConnectedOrConnecting()
				&& connectivityManager.getActiveNetworkInfo().isAvailable()
				&& connectivityManager.getActiveNetworkInfo().isConnected();
	}
}
