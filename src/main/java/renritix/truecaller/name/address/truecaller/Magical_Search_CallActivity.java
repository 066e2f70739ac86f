/*
 * Provides the number lookup screen. onCreate finds the views, the map, the ad units, a country
 * spinner built by SpinnerAdapterFactory and a submit listener, then hides both result panels. The
 * listeners receive this activity and drive it through its package-level fields and helpers such
 * as lookupContactName, showLocation, showError and showAlert. lookupContactName fills contactName
 * from the phone's contacts, and showLocation places a marker at the given coordinates. Nearly
 * every step sits in a catch-all try, so a failure leaves fields null and the screen partly set up
 * instead of crashing.
 */
package renritix.truecaller.name.address.truecaller;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract.PhoneLookup;
import android.support.v7.app.ActionBarActivity;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

@SuppressLint("NewApi")
public class Magical_Search_CallActivity extends ActionBarActivity {
	/**
	 * phoneNumber is set by lookupContactName to the trimmed text of the input field.
	 */
	String stringOne, phoneNumber;
	EditText numberInput;
	int countOne, countTwo, countThree;
	TextView operatorText, countryText, stateText, nameText;
	ImageView operatorImage;
	public Context context;
	AlertDialog.Builder alertBuilder;
	SharedPreferences preferences, prefs;
	Intent intent;
	Button submitButton;
	RelativeLayout mapLayout, mainLayout;
	GoogleMap map;
	AssetManager assets;
	ProgressDialog progressDialog;
	/**
	 * contactName holds the result of the last contact lookup and is null when nothing matched or
	 * the lookup threw.
	 */
	String stringTwo, stringThree, stringFour, stringFive, contactName;
	Context appContext;
	SharedPreferences.Editor editor;

	/**
	 * The ad object is created along with the activity, loaded in onCreate once the SDK is
	 * initialised, and told about back presses.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	List lookupResults;
	String number, prefix, latitude, longitude, placeName;
	int prefixDigit;
	Spinner countrySpinner;
	public static String ignoredStaticOne;
	Boolean liked = false;
	static String ignoredStaticTwo;
	static String ignoredStaticThree;

	/**
	 * Drawables are looked up by position: index 0 is the invalid drawable and the valid indexes
	 * run from 0 to 24, in the order listed here.
	 */
	Integer[] indianOperatorIcons = { R.drawable.invalid, R.drawable.aircel,
			R.drawable.airtel, R.drawable.bsnlcdma, R.drawable.bsnlgsm,
			R.drawable.datacom, R.drawable.mtnldolphin,
			R.drawable.etisalatindia, R.drawable.idea, R.drawable.loopmobile,
			R.drawable.mtsindia, R.drawable.pingcdma,
			R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm,
			R.drawable.spicecommunications, R.drawable.stel,
			R.drawable.ttewntyfour, R.drawable.tatadocomo,
			R.drawable.tataindicom, R.drawable.uninor,
			R.drawable.virginmobilecdma, R.drawable.virginmobilegsm,
			R.drawable.vodafone, R.drawable.videoconmobile,
			R.drawable.reliancejio };

	/**
	 * The same layout as the table above, with six entries, so valid indexes are 0 to 5.
	 */
	Integer[] pakistanOperatorIcons = { R.drawable.invalid, R.drawable.moblink,
			R.drawable.telenor, R.drawable.ufone, R.drawable.warid,
			R.drawable.zong };

	int defaultIndex = 2;
	/**
	 * These are the spinner labels in this order, so the selected position from 0 to 3 maps to a
	 * country through this array, and reordering it changes what each position means.
	 */
	String[] countries = { "INDIA", "USA", "CANADA", "PAKISTAN" };

	// marks the given coordinates on the map and moves the camera there
	void showLocation(String lat, String longi, String number) {

		Double latb, longii;

		String Numbr = number;

		try {
			// This only warns the user, because the parsing, the marker and the camera move below
			// still run without a connection.
			if (!isNetworkAvailable()) {
				Toast.makeText(this,
						"Please connect Internet to view the Maps ",
						Toast.LENGTH_LONG).show();
			}

			// A non-numeric string throws NumberFormatException, which is caught below, so nothing
			// is drawn; the same happens when map is null because the map fragment failed in
			// onCreate.
			latb = Double.parseDouble(lat);
			longii = Double.parseDouble(longi);

			map.getUiSettings().setZoomControlsEnabled(true);
			map.getUiSettings().setCompassEnabled(true);
			map.getUiSettings().setRotateGesturesEnabled(true);
			map.getUiSettings().setZoomGesturesEnabled(true);

			// marker

			map.clear();
			map.addMarker(new MarkerOptions().position(new LatLng(latb, longii)).title(Numbr));
			// The camera targets the same point as the marker, so the new marker ends up centred.
			map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
					.target(new LatLng(latb, longii)).zoom(5.0F).build()));

		} catch (Exception e) {

		}

	}

	private void loadBanner() {
		AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
		AdRequest adRequest;
		adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	/**
	 * Returns true whenever an active network entry exists, without checking that it is connected;
	 * any exception from the service lookup yields false.
	 */
	private boolean isNetworkAvailable() {
		boolean available = false;
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager
					.getActiveNetworkInfo();

			available = networkInfo != null;
		} catch (Exception e) {
			available = false;
		}
		return available;
	}

	protected void showError(String err) {

		try {
			// The span covers 0 to err.length(), so the whole message is red; an empty message
			// gives an empty span, and a null message or a null input field throws and is silently
			// ignored.
			ForegroundColorSpan fgcspn = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(err);
			ssbuilder.setSpan(fgcspn, 0, err.length(), 0);
			numberInput.setError(ssbuilder);
		} catch (Exception e) {

		}

	}

	@Override
	public void onBackPressed() {
		// The superclass handling runs first and the ad is notified afterwards.
		super.onBackPressed();
		startAppAd.onBackPressed();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.magical_call_search);
		// The SDK is initialised before loadAd is called on the ad object created with the
		// activity.
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);

		startAppAd.loadAd();

		try {

			appContext = getApplicationContext();
			preferences = PreferenceManager
					.getDefaultSharedPreferences(Magical_Search_CallActivity.this);
			editor = preferences.edit();

			try {

				operatorText = (TextView) findViewById(R.id.operator);

				operatorImage = (ImageView) findViewById(R.id.operatorImage);
				stateText = (TextView) findViewById(R.id.state);
				nameText = (TextView) findViewById(R.id.name);
				countryText = (TextView) findViewById(R.id.country);

				mapLayout = (RelativeLayout) findViewById(R.id.maplay);
				mainLayout = (RelativeLayout) findViewById(R.id.mainviewlay);

				numberInput = (EditText) findViewById(R.id.et1);

				submitButton = (Button) findViewById(R.id.submit);

				countrySpinner = (Spinner) findViewById(R.id.spincountry);

				// This try is nested so that a missing map fragment leaves map null without
				// skipping the action bar setup or the rest of onCreate.
				try {

					map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(
							R.id.map)).getMap();

					map.setMapType(1);

				} catch (Exception e) {

				}

				try {

					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
					getSupportActionBar().setBackgroundDrawable(
							new ColorDrawable(getResources().getColor(
									R.color.backroundcolor)));

				} catch (Exception e) {

				}
			} catch (Exception e) {

			}

			// Getting Google Play availability status
			int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(appContext);

			// This branch only adds a toast, because the map panel is hidden unconditionally right
			// after.
			if (status != ConnectionResult.SUCCESS) {

				mapLayout.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(),
						"Sorry, 3D Maps are not Supported your Device",
						Toast.LENGTH_LONG).show();

			}

			// Both panels start hidden whatever the Play services status is.
			mapLayout.setVisibility(View.GONE);
			mainLayout.setVisibility(View.GONE);

			// banner ad

			loadBanner();

			SpinnerAdapterFactory saf = new SpinnerAdapterFactory();
			ArrayAdapter<String> adapter = saf.createCenteredAdapter(countries,
					appContext);
			countrySpinner.setAdapter(adapter);
			countrySpinner
					.setOnItemSelectedListener(new CountrySpinnerListener(this));

			// The listener receives this activity, so the fields set above must be in place before
			// the first click.
			submitButton.setOnClickListener(new NumberSearchClickListener(this));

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
		boolean value=false;
		switch (item.getItemId()) {

		case R.id.menu_like:

			// The store link is built from the runtime package name, so it always points at the
			// installed package.
			String url = "http://play.google.com/store/apps/details?id="
					+ getApplicationContext().getPackageName();

			 Intent sharingIntent = new Intent(Intent.ACTION_SEND);
             sharingIntent.setType("text/plain");
             String shareBody = url;
             sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
             sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
             startActivity(Intent.createChooser(sharingIntent, "Application Share"));

		
			// Returns the current liked value, which starts false, instead of true for a handled
			// item.
			value = liked;

			break;
		default:
			value = super.onOptionsItemSelected(item);
			break;
		}
		
		return value;
	}

	/**
	 * alertBuilder is not assigned anywhere in this class, so it must be set before this is
	 * called; otherwise the NullPointerException is swallowed and no dialog appears.
	 */
	protected void showAlert() {
		try {
			alertBuilder.setNeutralButton("OK", new DialogDismissListener(this));
			alertBuilder.show();
		} catch (Exception e) {

		}

	}

	// method to get the name of caller if a contact
	public void lookupContactName() {
		ContentResolver contentResolver = getApplicationContext().getContentResolver();

		Cursor cursor;
		try {
			// Cleared first so that a failed or empty lookup leaves null instead of an earlier
			// result.
			contactName = null;
			phoneNumber = numberInput.getText().toString().trim();

			// The number is URL-encoded into the PhoneLookup filter URI, so for example "+91 98"
			// becomes "%2B91%2098", and the contacts provider matches it against stored numbers.
			Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI,
					Uri.encode(phoneNumber));

			// the number is already part of the lookup uri
			cursor = contentResolver.query(uri,
					new String[] { PhoneLookup.DISPLAY_NAME }, null,
					null, null);
			// When several contacts share the number, only the first row's display name is kept.
			if (cursor.moveToFirst()) {
				contactName = cursor.getString(cursor
						.getColumnIndex(PhoneLookup.DISPLAY_NAME));
			}
			cursor.close();

		} catch (Exception e) {
			contactName = null;
		}

	}

}
