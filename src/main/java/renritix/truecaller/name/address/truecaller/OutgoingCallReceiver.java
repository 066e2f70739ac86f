/*
 * Handles an outgoing-call broadcast by finding the dialled number's contact name, operator and
 * region, and showing them in a long custom toast. onReceive reads placement and on/off settings
 * from the default shared preferences, skips numbers containing *, # or spaces, looks up a contact
 * name, then calls showNumberInfo. That method cuts a prefix out of the number according to its
 * country code. It looks the prefix up in LocationDatabase, or for Pakistani numbers matches two
 * fixed digits. It then builds a black strip holding an operator icon and three text lines, and
 * passes the toast to scheduleToast. State passes between these steps through instance fields.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class OutgoingCallReceiver extends BroadcastReceiver {
	public Context context;
	String prefix;

	// *********Variables*************//
	int unusedCount, screenWidth;
	Toast toast;
	Boolean unusedFlag = false;
	List matches;
	/**
	 * Icons are picked by fixed index in the Pakistan branch.
	 */
	Integer[] pakistanIcons = { R.drawable.invalid, R.drawable.moblink,
			R.drawable.telenor, R.drawable.ufone, R.drawable.warid,
			R.drawable.zong };
	SharedPreferences prefs;
	Boolean isPakistan = false;
	LocationDatabase lookup;
	String callerName;
	public boolean incomingFlag, inChecked, outChecked;
	/**
	 * Indexed directly by OperatorInfo.getCode() from the location lookup, so a code must lie
	 * between 0 and this array's length minus one.
	 */
	Integer[] indiaIcons = { R.drawable.invalid, R.drawable.aircel,
			R.drawable.airtel, R.drawable.bsnlcdma, R.drawable.bsnlgsm,
			R.drawable.datacom, R.drawable.mtnldolphin,
			R.drawable.etisalatindia, R.drawable.idea, R.drawable.loopmobile,
			R.drawable.mtsindia, R.drawable.pingcdma,
			R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm,
			R.drawable.spicecommunications, R.drawable.stel,
			R.drawable.ttewntyfour, R.drawable.tatadocomo,
			R.drawable.tataindicom, R.drawable.uninor, R.drawable.virginmobilecdma,
			R.drawable.virginmobilegsm,R.drawable.vodafone , R.drawable.videoconmobile ,
			R.drawable.reliancejio};


	 /**
	  * Toast placement from the "pos" preference: 1 centres it, 2 puts it at the bottom, and any
	  * other value puts it at the top.
	  */
	 int position = 0;

	@Override
	public void onReceive(Context contxt, Intent intent) {

		try {
			context = contxt;
			prefs = PreferenceManager.getDefaultSharedPreferences(context);
			if (intent.getExtras() != null) {
				try {
					// When unset, the settings default to top placement with both directions on.
					// If "pos" is not a whole number, parseInt throws before either flag is read.
					// outChecked then keeps its default false, and the check below returns.
					position = Integer.parseInt(prefs.getString("pos", "0"));
					inChecked = prefs.getBoolean("inChecked", true);
					outChecked = prefs.getBoolean("outChecked", true);

				} catch (Exception e) {}

				if (!outChecked) {
					return;
				}

				screenWidth = context.getResources().getDisplayMetrics().widthPixels;
				String phoneNumber = intent
						.getStringExtra(Intent.EXTRA_PHONE_NUMBER);

				// A missing number makes trim throw, and the outer catch ends the broadcast with
				// nothing shown.
				phoneNumber = phoneNumber.trim();

				if (phoneNumber.contains("*") || phoneNumber.contains("#")
						|| phoneNumber.contains(" ")) {
					return;
				}

				try {
					Uri uri = Uri
							.withAppendedPath(
									ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
									Uri.encode(phoneNumber));
					// Only the first matching contact's display name is used. If the query fails,
					// callerName is set to null, and the toast then shows the number instead.
					Cursor c = context.getContentResolver().query(uri,
							new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME },
							null, null, null);

					if (c.moveToFirst()) {
						callerName = c.getString(c
								.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
					}

					c.close();

				} catch (Exception e) {
					callerName = null;
				}

				showNumberInfo(phoneNumber);

			}
		} catch (Exception e) {}
	}// listening of actions ends here

	// Looks up the operator and region of the number and shows them in a toast.
	public void showNumberInfo(String incoming_phoneNumber) {
		// Only numbers of five or more characters get a new prefix here.
		if (incoming_phoneNumber.length() > 0
				&& incoming_phoneNumber.length() > 4) {
			try {
				// Branches are tried in order, and the plus-prefixed ones search anywhere in the
				// number. +919876543210 hits the first branch and gives 9876, +15551234567 gives
				// 555, and +923001234567 gives 300 and is marked Pakistani.
				if (incoming_phoneNumber.contains("+91")) {
					prefix = incoming_phoneNumber.substring(3, 7);
				} else if (incoming_phoneNumber.contains("+1")) {
					prefix = incoming_phoneNumber.substring(2, 5);
				}

				else if (incoming_phoneNumber.contains("+001")) {
					prefix = incoming_phoneNumber.substring(4, 7);
				}

				else if (incoming_phoneNumber.contains("+92")) {
					prefix = incoming_phoneNumber.substring(3, 6);
					isPakistan = true;
				}

				else if (incoming_phoneNumber.substring(0, 2).contains("91")) {
					prefix = incoming_phoneNumber.substring(2, 6);
				}

				else if (incoming_phoneNumber.substring(0, 2).contains("92")) {
					isPakistan = true;
					prefix = incoming_phoneNumber.substring(2, 5);
				}

				else if (incoming_phoneNumber.substring(0, 1).contains("1")) {
					prefix = incoming_phoneNumber.substring(1, 4);
				}

				else if (incoming_phoneNumber.substring(0, 3).contains("001")) {
					prefix = incoming_phoneNumber.substring(3, 6);
				}

				else if (incoming_phoneNumber.substring(0, 1).contains("0")) {
					prefix = incoming_phoneNumber.substring(1, 5);
				} else if (incoming_phoneNumber.substring(0, 1).contains("+")) {
					prefix = incoming_phoneNumber.substring(1, 5);
				}

				else {
					prefix = incoming_phoneNumber.substring(0, 4);
				}
			} catch (Exception e) {// exception in substring..can occur..
									// handling it.

			}
		}

		try {
			lookup = new LocationDatabase(context);
			// Pakistani numbers skip the database and are matched below by the first two digits of
			// the prefix.
			if (isPakistan) {
				matches = null;
			} else {
				matches = lookup.findLocationsByNumber(prefix);
			}
		} catch (Exception e) {
			matches = null;
		}

		try {
			if (matches != null && matches.size() > 0) {
				// A separate toast is built and scheduled for each matching record, so several
				// matches give several toasts.
				for (Object cn : matches) {
					// Writing operator details to log
					Log.d("Name: ", "OperatorName: "
							+ ((OperatorInfo) cn).getName()
							+ " ,State Name: "
							+ ((OperatorInfo) cn).getCity() + " ,Icon Val: "
							+ ((OperatorInfo) cn).getCode());

					toast = new Toast(context);

					if (position == 1) {
						toast.setGravity(Gravity.CENTER_VERTICAL
								| Gravity.FILL_HORIZONTAL, 0, 0);
					} else if (position == 2) {
						toast.setGravity(Gravity.BOTTOM
								| Gravity.FILL_HORIZONTAL, 0, 0);
					} else {
						toast.setGravity(Gravity.TOP
								| Gravity.FILL_HORIZONTAL, 0, 0);
					}

					LinearLayout linearLayout = new LinearLayout(context);
					linearLayout.setLayoutParams(new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
					linearLayout.setOrientation(LinearLayout.HORIZONTAL);
					linearLayout.setBackgroundColor(Color.BLACK);

					linearLayout.setPadding(2, 4, 2, 4);

					TextView textView = new TextView(context);
					if (callerName == null) {
						textView.setText(" " + incoming_phoneNumber + "\n "
								+ ((OperatorInfo) cn).getName() + "\n "
								+ ((OperatorInfo) cn).getCity());
					} else {
						textView.setText(" " + callerName + "\n "
								+ ((OperatorInfo) cn).getName() + "\n "
								+ ((OperatorInfo) cn).getCity());
					}

					ImageView imageView = new ImageView(context);

					// Text size steps up with screen width in pixels: under 360 gets 15, under 500
					// gets 16, and wider screens get 17 with doubled strip padding.
					if (screenWidth < 360) {
						textView.setTextSize(15f);

					} else if (screenWidth < 500) {
						textView.setTextSize(16f);

					} else {
						imageView.setPadding(2, 4, 2, 4);
						linearLayout.setPadding(4, 8, 4, 8);
						textView.setTextSize(17f);
					}
					textView.setTypeface(Typeface.DEFAULT_BOLD);
					textView.setTextColor(Color.WHITE);
					// The record's code is used directly as an index into indiaIcons for every
					// database match.
					imageView.setImageResource(indiaIcons[((OperatorInfo) cn)
							.getCode()]);
					linearLayout.addView(imageView);
					linearLayout.addView(textView);
					toast.setView(linearLayout);
					toast.setDuration(Toast.LENGTH_LONG);

					scheduleToast();

				}
			} else if (isPakistan) {
				// Only the first two digits are compared, so 300 becomes 30. The six codes 30 to
				// 35 get a name and icon, and any other code shows "Number not found". A null
				// prefix throws, and the catch below hides the error.
				prefix = prefix.substring(0, 2);
				if (prefix.equals("31") || prefix.equals("32")
						|| prefix.equals("33") || prefix.equals("34")
						|| prefix.equals("35") || prefix.equals("30")) {
					toast = new Toast(context);
					if (position == 1) {
						toast.setGravity(Gravity.CENTER_VERTICAL
								| Gravity.FILL_HORIZONTAL, 0, 0);
					} else if (position == 2) {
						toast.setGravity(Gravity.BOTTOM
								| Gravity.FILL_HORIZONTAL, 0, 0);
					} else {
						toast.setGravity(Gravity.TOP
								| Gravity.FILL_HORIZONTAL, 0, 0);
					}
					LinearLayout linearLayout = new LinearLayout(context);
					linearLayout.setLayoutParams(new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
					linearLayout.setOrientation(LinearLayout.HORIZONTAL);
					linearLayout.setBackgroundColor(Color.BLACK);
					linearLayout.setPadding(2, 4, 2, 4);
					TextView textView = new TextView(context);
					String operatorName = "";
					ImageView imageView = new ImageView(context);
					// Each two-digit code sets a fixed name and a fixed pakistanIcons index. Code
					// 35 uses index 0.
					if (prefix.equals("30")) {
						operatorName = "Mobilink";
						imageView.setImageResource(pakistanIcons[1]);
					} else if (prefix.equals("31")) {
						operatorName = "ZONG";
						imageView.setImageResource(pakistanIcons[5]);
					} else if (prefix.equals("32")) {
						operatorName = "Warid";
						imageView.setImageResource(pakistanIcons[4]);
					} else if (prefix.equals("33")) {
						operatorName = "Ufone";
						imageView.setImageResource(pakistanIcons[3]);
					} else if (prefix.equals("34")) {
						operatorName = "Telenor";
						imageView.setImageResource(pakistanIcons[2]);
					} else if (prefix.equals("35")) {
						operatorName = "SCOM";
						imageView.setImageResource(pakistanIcons[0]);
					}

					if (callerName == null) {
						textView.setText(" " + incoming_phoneNumber + "\n "
								+ operatorName + "\n Pakistan");
					} else {
						textView.setText(" " + callerName + "\n "
								+ operatorName + "\n Pakistan");
					}

					// The icon is added first, so it sits left of the text, as in the branch
					// above.
					linearLayout.addView(imageView);
					if (screenWidth < 360) {
						textView.setTextSize(15f);

					} else if (screenWidth < 500) {
						textView.setTextSize(16f);

					} else {
						imageView.setPadding(2, 4, 2, 4);
						linearLayout.setPadding(4, 8, 4, 8);
						textView.setTextSize(17f);
					}
					textView.setTypeface(Typeface.DEFAULT_BOLD);
					textView.setTextColor(Color.WHITE);
					linearLayout.addView(textView);
					toast.setView(linearLayout);
					toast.setDuration(Toast.LENGTH_LONG);

					scheduleToast();

				} else {
					Toast.makeText(context, "Number not found",
							Toast.LENGTH_SHORT).show();
				}

			} else {
				// Reached when the lookup gave no records, or failed, for a number not marked
				// Pakistani.
				Toast.makeText(context, "Number not found",
						Toast.LENGTH_SHORT).show();
			}

		} catch (Exception e) {

		}
	}


	/**
	 * Starts a new thread running a LongToastRunnable built with this receiver. Each caller sets
	 * the toast field just before calling here.
	 */
	private void scheduleToast(){
		LongToastRunnable longToastRunnable = new LongToastRunnable(this);
		new Thread(longToastRunnable).start();
	}


}
