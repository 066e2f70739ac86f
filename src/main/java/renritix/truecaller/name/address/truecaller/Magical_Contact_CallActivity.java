/*
 * Shows one contact chosen on the all-contacts screen, reading its map from the static
 * Magical_All_ContactsActivity.contactRows at the static selectedPosition. It fills the
 * call-detail layout, putting the contact name in the first text view. Views that only make sense
 * for calls (the call-type icon, date and duration) are hidden. The message and call buttons get
 * contact-specific listeners. Each resume checks for the "findmobilenumberlocation" database file
 * and opens Magical_SplashActivity if it is absent.
 */
package renritix.truecaller.name.address.truecaller;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class Magical_Contact_CallActivity extends ActionBarActivity {

	ImageView iconView, callTypeIcon;
	Button messageButton, callButton;
	TextView phoneNumberView, contactNoView, operatorView, stateView,
			dateView, durationView;
	ProgressDialog progressDialog;

	LocationDatabase helper;
	int index;
	double latitude;
	double longitude;

	private final static String KEY_CALL_TYPE = "calltype";
	private final static String KEY_DATE = "date";
	private final static String KEY_DURATION = "duration";
	private final static String KEY_ICON = "icon";
	/**
	 * Keys of each map in contactRows; KEY_ICON holds a drawable resource id as Integer, and the
	 * other values are shown through toString().
	 */
	private final static String KEY_NAME = "name";
	private final static String KEY_NO = "no";
	private final static String KEY_OPERATOR = "operator";
	private final static String KEY_PATH = "path";
	private final static String KEY_PHNO = "phno";
	private final static String KEY_STATE = "state";

	// display add banner
	private void loadAdBanner() {
		AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
		// Create an ad request.
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

		// Start loading the ad.
		mAdView.loadAd(adRequestBuilder.build());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.magical_call_main);

		phoneNumberView = (TextView) this.findViewById(R.id.tv1);
		contactNoView = (TextView) this.findViewById(R.id.tv2);
		operatorView = (TextView) this.findViewById(R.id.tv3);
		stateView = (TextView) this.findViewById(R.id.tv4);
		dateView = (TextView) this.findViewById(R.id.tv5);
		durationView = (TextView) this.findViewById(R.id.tv6);
		messageButton = (Button) this.findViewById(R.id.msg);
		callButton = (Button) this.findViewById(R.id.call);
		iconView = (ImageView) this.findViewById(R.id.icon);
		callTypeIcon = (ImageView) this.findViewById(R.id.calltype);

		loadAdBanner();

		try {
			// Only this block is guarded; the view lookups above and the listener wiring below run
			// outside any try.
			int icon = (Integer) (Magical_All_ContactsActivity.contactRows
					.get(Magical_All_ContactsActivity.selectedPosition)
					.get(KEY_ICON));

			// The layout is shared with the call detail screen, so views that belong to calls are
			// hidden rather than left with placeholder text.
			callTypeIcon.setVisibility(View.GONE);
			iconView.setImageDrawable(getResources().getDrawable(icon));
			phoneNumberView
					.setText(Magical_All_ContactsActivity.contactRows
							.get(Magical_All_ContactsActivity.selectedPosition)
							.get(KEY_NAME).toString());
			contactNoView.setText(Magical_All_ContactsActivity.contactRows.get(
					Magical_All_ContactsActivity.selectedPosition).get(KEY_NO)
					.toString());
			durationView.setVisibility(View.GONE);
			dateView.setVisibility(View.GONE);
			operatorView
					.setText(Magical_All_ContactsActivity.contactRows
							.get(Magical_All_ContactsActivity.selectedPosition)
							.get(KEY_OPERATOR).toString());
			stateView.setText(Magical_All_ContactsActivity.contactRows.get(
					Magical_All_ContactsActivity.selectedPosition).get(KEY_STATE)
					.toString());

			// Because it sits in the same try, the action bar gets its up button and colour only
			// if every field above loaded without an exception.
			if (Magical_SplashActivity.androidVersion > 3.1) {
				getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				getSupportActionBar().setBackgroundDrawable(
						new ColorDrawable(getResources().getColor(
								R.color.backroundcolor)));

			}
		} catch (Exception e) {
		}

		// rowLimit is shared static state of the contacts list; a value of 4 is cleared to 0 when
		// this screen opens.
		if (Magical_All_ContactsActivity.rowLimit == 4) {
			Magical_All_ContactsActivity.rowLimit = 0;
		}

		messageButton
				.setOnClickListener(new ContactCallActivityMessageClickListener(
						Magical_Contact_CallActivity.this));
		callButton.setOnClickListener(new ContactCallClickListener(
				Magical_Contact_CallActivity.this));

	}

	@Override
	public void onResume() {

		super.onResume();
		// A new LocationDatabase is built on every resume and kept in helper.
		helper = new LocationDatabase(Magical_Contact_CallActivity.this);

		Context context = getApplicationContext();
		File file = context.getDatabasePath("findmobilenumberlocation");
		// Only a missing file leads to action: the splash screen opens over this one without
		// finishing it.
		if (file.exists()) {

		} else {
			Intent in = new Intent(Magical_Contact_CallActivity.this,
					Magical_SplashActivity.class);
			startActivity(in);
		}

	}

}
