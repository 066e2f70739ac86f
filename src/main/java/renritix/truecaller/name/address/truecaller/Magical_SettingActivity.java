/*
 * Runs the settings screen, which restores three stored preferences into its controls. The
 * incoming and outgoing switches come from the boolean keys "inChecked" and "outChecked", both
 * defaulting to on, and the position spinner comes from the string key "pos". Changes are handled
 * by SettingSpinnerListener, InboundCheckListener and OutboundCheckListener, which receive this
 * activity and so can reach its preferences and editor.
 */
package renritix.truecaller.name.address.truecaller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

@SuppressLint("NewApi")
public class Magical_SettingActivity extends ActionBarActivity {
	Boolean flagOne;
	/**
	 * The spinner offers these labels, so a stored position of 0, 1 or 2 means TOP, CENTER or
	 * BOTTOM.
	 */
	String[] positions = { "TOP", "CENTER", "BOTTOM" };
	Spinner positionSpinner;
	int spinnerPosition;
	int unusedCount;
	Switch incomingSwitch, outgoingSwitch;
	private boolean incomingChecked, outgoingChecked, unusedFlag;
	List unusedList;
	IncomingCallReceiver incomingReceiver;
	OutgoingCallReceiver outgoingReceiver;
	boolean flagTwo = false;
	SharedPreferences preferences;
	Context context;
    LocationDatabase helper;
	SharedPreferences.Editor editor;
	private ToggleButton unusedToggle;
	private Button unusedActionButton, unusedButton;
	private TextView unusedText;
	private StartAppAd startAppAd = new StartAppAd(this);
	String unusedString;
	Boolean unusedBoolean, unusedBooleanTwo, unusedBooleanThree;


	private void showBanner() { // method to display banner ad
		AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);

		AdRequest adRequest = new AdRequest.Builder()
				.build();

		mAdView.loadAd(adRequest);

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
		setContentView(R.layout.magical_setting_main);

		// Start app ads initialise

		StartAppSDK.init(this, getString(R.string.ApplicationID), true);

		startAppAd.loadAd();

		try {

			showBanner();

			preferences = PreferenceManager.getDefaultSharedPreferences(this);
			editor = preferences.edit();

			incomingSwitch = (Switch) findViewById(R.id.incoming);
			outgoingSwitch = (Switch) findViewById(R.id.outgoing);
			incomingChecked = preferences.getBoolean("inChecked", true);
			outgoingChecked = preferences.getBoolean("outChecked", true);
			positionSpinner = (Spinner) findViewById(R.id.infoPos);
			// "pos" is stored as a string, and the default "0" selects TOP; a non-numeric value
			// throws and is caught, which skips everything after it, including the switch states
			// and all listeners.
			spinnerPosition = Integer.parseInt(preferences.getString("pos","0"));

			incomingSwitch.setChecked(incomingChecked);
			outgoingSwitch.setChecked(outgoingChecked);

			SpinnerAdapterFactory saf = new SpinnerAdapterFactory();
			ArrayAdapter<String> adapter = saf.createCenteredAdapter(positions,
					getApplicationContext());

			positionSpinner.setAdapter(adapter);
			positionSpinner
					.setOnItemSelectedListener(new SettingSpinnerListener(this));

			// The selection is applied only after the adapter is set, because the position refers
			// to the adapter's items.
			positionSpinner.setSelection(spinnerPosition);

			// switch buttons on off listener

			incomingSwitch.setOnClickListener(new InboundCheckListener(this));
			outgoingSwitch.setOnClickListener(new OutboundCheckListener(this));
		} catch (Exception err) {

		}
	}

	
}
