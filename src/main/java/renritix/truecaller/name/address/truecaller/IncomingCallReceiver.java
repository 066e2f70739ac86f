/*
 * When a phone-state broadcast arrives with the RINGING state and the "inChecked" preference on,
 * onReceive reads the incoming number and looks up a contact display name for it. showCallerInfo
 * then cuts a short prefix from the number and resolves it either through LocationDatabase or, for
 * +92/92 numbers, through a fixed two-digit table. It builds a custom toast with an icon and three
 * text lines and hands this receiver to ToastTimerThread to show it. The fields carry state from
 * onReceive into showCallerInfo: context, toastPosition, screenWidth and callerName must be set
 * before showCallerInfo runs.
 */
package renritix.truecaller.name.address.truecaller;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract.PhoneLookup;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;

@SuppressLint("NewApi")
public class IncomingCallReceiver extends BroadcastReceiver {

    /**
     * All three are read from preferences in onReceive; incomingEnabled gates the whole ringing
     * path.
     */
    public boolean incomingEnabled, outgoingEnabled, detected;
    /**
     * The toast most recently built by showCallerInfo; the timer thread is given this receiver,
     * not the toast itself.
     */
    Toast toast;
    /**
     * numberPrefix is the lookup key cut from the number. callerName is the contact display name,
     * and stays null on a fresh receiver when no contact row matched.
     */
    String numberPrefix, callerName, lastNumber;
    public Context context;

    Thread thread;
    LocationDatabase operatorLookup;
    List operatorList;

    /**
     * Set true by the "+92" and "92" branches; it routes lookup to the hard-coded two-digit table
     * instead of the database.
     */
    Boolean isPakistanNumber = false;
    SharedPreferences prefs;
    /**
     * Display width in pixels. Below 360 gives text size 15, below 500 gives 16, anything wider
     * gives 17 with doubled padding.
     */
    int screenWidth;
    /**
     * Parsed from the "pos" preference: 1 puts the toast at vertical centre, 2 at the bottom, any
     * other value at the top.
     */
    int toastPosition = 0, unusedCount;
    /**
     * Indexed by OperatorInfo.getCode(), so a code must be 0..24 (25 entries). Index 0 is the
     * invalid icon. An out-of-range code throws, the outer catch in showCallerInfo swallows it,
     * and no toast appears.
     */
    Integer[] indiaOperatorIcons = {R.drawable.invalid, R.drawable.aircel, R.drawable.airtel, R.drawable.bsnlcdma,
            R.drawable.bsnlgsm, R.drawable.datacom, R.drawable.mtnldolphin, R.drawable.etisalatindia, R.drawable.idea,
            R.drawable.loopmobile, R.drawable.mtsindia, R.drawable.pingcdma, R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm,
            R.drawable.spicecommunications, R.drawable.stel, R.drawable.ttewntyfour, R.drawable.tatadocomo, R.drawable.tataindicom,
            R.drawable.uninor, R.drawable.virginmobilecdma, R.drawable.virginmobilegsm, R.drawable.vodafone, R.drawable.videoconmobile,
            R.drawable.reliancejio};
    /**
     * Indexed directly by the two-digit branches in showCallerInfo; index 0 is reused for prefix
     * "35".
     */
    Integer[] pakistanOperatorIcons = {R.drawable.invalid, R.drawable.moblink, R.drawable.telenor,
            R.drawable.ufone, R.drawable.warid, R.drawable.zong};

//---------------------------------------------------------

    private void startToastThread() {
        // A new thread is started for every toast built, so several matches mean several threads.
        thread = new ToastTimerThread(this);
        thread.start();
    }

    /**
     * Derives a prefix from incomingNumber, resolves operator name, region and icon, and schedules
     * a styled toast. When nothing matches, it shows a short "Number not found" toast instead.
     */
    public void showCallerInfo(String incomingNumber) {

        // Numbers of four characters or fewer skip extraction. numberPrefix then keeps its earlier
        // value (null on a fresh receiver).
        if (incomingNumber.length() > 0 && incomingNumber.length() > 4)
            try {
                // Branches are tested in order and the first match wins. "001" must be tested
                // before the single leading "0" branch, which would otherwise catch it. Examples:
                // "+919876543210" gives substring(3,7) = "9876"; "+14155550123" gives "415";
                // "09876543210" gives "9876".
                if (incomingNumber.contains("+91"))
                    numberPrefix = incomingNumber.substring(3, 7);
                else if (incomingNumber.contains("+1"))
                    numberPrefix = incomingNumber.substring(2, 5);
                else if (incomingNumber.contains("+001"))
                    numberPrefix = incomingNumber.substring(4, 7);
                else if (incomingNumber.contains("+92")) {
                    // Three digits are kept here, e.g. "+923001234567" gives "300". The Pakistan
                    // branch below trims this to its first two digits, "30".
                    numberPrefix = incomingNumber.substring(3, 6);
                    isPakistanNumber = true;
                } else if (incomingNumber.substring(0, 2).contains("91"))
                    numberPrefix = incomingNumber.substring(2, 6);
                else if (incomingNumber.substring(0, 2).contains("92")) {
                    isPakistanNumber = true;
                    numberPrefix = incomingNumber.substring(2, 5);
                } else if (incomingNumber.substring(0, 1).contains("1"))
                    numberPrefix = incomingNumber.substring(1, 4);
                else if (incomingNumber.substring(0, 3).contains("001"))
                    numberPrefix = incomingNumber.substring(3, 6);
                else if (incomingNumber.substring(0, 1).contains("0"))
                    numberPrefix = incomingNumber.substring(1, 5);
                else if (incomingNumber.substring(0, 1).contains("+"))
                    numberPrefix = incomingNumber.substring(1, 5);
                else
                    numberPrefix = incomingNumber.substring(0, 4);

            } catch (Exception e) {
            }
        // A fresh LocationDatabase is opened on every call.
        try {
            operatorLookup = new LocationDatabase(context);

            if (isPakistanNumber)
                operatorList = null;
            else
                operatorList = operatorLookup.findLocationsByNumber(numberPrefix);
        } catch (Exception e) {
            // A failed lookup is treated like an empty result and falls through to the fixed-table
            // or not-found branch.
            operatorList = null;
        }
        try {
            // Each entry in the result builds its own toast and starts its own thread.
            if ((operatorList != null) && (operatorList.size() > 0)) {
                Iterator iter = operatorList.iterator();
                while (iter.hasNext()) {
                    OperatorInfo info = (OperatorInfo) iter.next();
                    String message = "OperatorName: " + info.getName() + " ,State Name: " + info.getCity() + " ,Icon Val: " + info.getCode();
                    Log.d("Name: ", message);
                    toast = new Toast(context);
                    // The FILL_HORIZONTAL flag stretches the toast across the screen at every
                    // position.
                    if (toastPosition == 1)
                        toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, 00, 0);
                    else if (toastPosition == 2)
                        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 00, 0);
                    else
                        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 00, 0);
                    LinearLayout linearLayout = new LinearLayout(context);
                    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full width, height fitting the
                    // content.
                    linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setBackgroundColor(Color.BLACK);
                    linearLayout.setPadding(2, 4, 2, 4);
                    TextView text = new TextView(context);
                    // Without a contact name, the raw number becomes the first of the three lines.
                    if (callerName == null)
                        text.setText(" " + incomingNumber + "\n " + info.getName() + "\n " + info.getCity());
                    else
                        text.setText(" " + callerName + "\n " + info.getName() + "\n " + info.getCity());
                    ImageView image = new ImageView(context);
                    // Example: a width of 320 px gives 15, 480 px gives 16, and 720 px takes the
                    // else branch with size 17 and larger padding.
                    if (screenWidth < 360)
                        text.setTextSize(15);
                    else if (screenWidth < 500)
                        text.setTextSize(16);
                    else {
                        image.setPadding(2, 4, 2, 4);
                        linearLayout.setPadding(4, 8, 4, 8);
                        text.setTextSize(17);
                    }
                    text.setTypeface(Typeface.DEFAULT_BOLD);
                    text.setTextColor(Color.WHITE);
                    image.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
                    // The operator code from the database selects the icon; see the range rule on
                    // indiaOperatorIcons.
                    image.setImageResource(indiaOperatorIcons[info.getCode()]);
                    linearLayout.addView(image);
                    linearLayout.addView(text);
                    toast.setView(linearLayout);
                    toast.setDuration(Toast.LENGTH_LONG);
                    startToastThread();
                }
            } else {
                if (isPakistanNumber) {
                    // Keeps two digits, so "300" becomes "30". Only 30 to 35 are recognised below.
                    numberPrefix = numberPrefix.substring(0, 2);
                    // Any other two-digit prefix shows the short "Number not found" toast.
                    if ((numberPrefix.equals("31")) || (numberPrefix.equals("32")) || (numberPrefix.equals("33"))
                            || (numberPrefix.equals("34")) || (numberPrefix.equals("35")) || (numberPrefix.equals("30"))) {
                        toast = new Toast(context);
                        if (toastPosition == 1)
                            toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, 00, 0);
                        else if (toastPosition == 2)
                            toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 00, 0);
                        else
                            toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 00, 0);
                        LinearLayout linearLayout = new LinearLayout(context);
                        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout.setBackgroundColor(Color.BLACK);
                        linearLayout.setPadding(2, 4, 2, 4);
                        TextView text = new TextView(context);
                        String operatorName = "";
                        ImageView image = new ImageView(context);
                        image.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
                        if (numberPrefix.equals("30")) {
                            operatorName = "Mobilink";
                            image.setImageResource(pakistanOperatorIcons[1]);
                        } else if (numberPrefix.equals("31")) {
                            operatorName = "ZONG";
                            image.setImageResource(pakistanOperatorIcons[5]);
                        } else if (numberPrefix.equals("32")) {
                            operatorName = "Warid";
                            image.setImageResource(pakistanOperatorIcons[4]);
                        } else if (numberPrefix.equals("33")) {
                            operatorName = "Ufone";
                            image.setImageResource(pakistanOperatorIcons[3]);
                        } else if (numberPrefix.equals("34")) {
                            operatorName = "Telenor";
                            image.setImageResource(pakistanOperatorIcons[2]);
                        } else if (numberPrefix.equals("35")) {
                            operatorName = "SCOM";
                            // Prefix 35 has no dedicated icon and uses index 0, the invalid icon.
                            image.setImageResource(pakistanOperatorIcons[0]);
                        }
                        if (callerName == null)
                            text.setText(" " + incomingNumber + "\n " + operatorName + "\n Pakistan");
                        else
                            text.setText(" " + callerName + "\n " + operatorName + "\n Pakistan");
                        // The image is added before its padding is set in the wide-screen branch;
                        // the padding still applies to the attached view.
                        linearLayout.addView(image);
                        if (screenWidth < 360)
                            text.setTextSize(15);
                        else if (screenWidth < 500)
                            text.setTextSize(16);
                        else {
                            image.setPadding(2, 4, 2, 4);
                            linearLayout.setPadding(4, 8, 4, 8);
                            text.setTextSize(17);
                        }
                        text.setTypeface(Typeface.DEFAULT_BOLD);
                        text.setTextColor(Color.WHITE);
                        linearLayout.addView(text);
                        toast.setView(linearLayout);
                        toast.setDuration(Toast.LENGTH_LONG);
                        startToastThread();
                    } else
                        Toast.makeText(context, "Number not found", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(context, "Number not found", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
        }
    }
//---------------------------------------------------------------------------//

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast with no extras does nothing. A null state makes equalsIgnoreCase throw,
        // which the outer catch swallows.
        Bundle extras = intent.getExtras();
        try {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
            this.context = context;
            if (extras != null) {
                try {
                    // "pos" is stored as a string. If it is not an integer, parseInt throws before
                    // the two booleans are read. They then keep their current values (false on a
                    // fresh receiver), and the ringing path is skipped.
                    toastPosition = Integer.parseInt(prefs.getString("pos", "0"));
                    incomingEnabled = prefs.getBoolean("inChecked", true);
                    outgoingEnabled = prefs.getBoolean("outChecked", true);
                } catch (Exception ex) {
                }
                String state = extras.getString(TelephonyManager.EXTRA_STATE);
                if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING) && incomingEnabled) {
                    DisplayMetrics display = this.context.getResources().getDisplayMetrics();
                    screenWidth = display.widthPixels;
                    // A null number makes trim throw, which is caught. The contains check below
                    // then throws too, the outer catch takes it, and nothing is shown.
                    String incomingNumber = extras.getString("incoming_number");
                    try {
                        incomingNumber = incomingNumber.trim();
                    } catch (Exception e) {
                    }
                    // Numbers containing *, # or a space are discarded, so neither a contact
                    // lookup nor a toast happens for them.
                    if (incomingNumber.contains("*") || incomingNumber.contains("#") || incomingNumber.contains(" "))
                        incomingNumber = null;
                    else {
                        try {
                            // Looks up the contacts provider by phone number, fetching only the
                            // display name column, and takes the first matching row.
                            Uri name = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(incomingNumber));
                            Cursor c = this.context.getContentResolver().query(name, new String[]{PhoneLookup.DISPLAY_NAME}, null, null, null);
                            // With no matching row, callerName keeps whatever value it already
                            // held.
                            if (c.moveToFirst()) callerName = c.getString(c.getColumnIndex(PhoneLookup.DISPLAY_NAME));
                            c.close();
                        } catch (Exception e) {
                            callerName = null;
                        }
                    }
                    if (incomingNumber != null)
                        showCallerInfo(incomingNumber);
                }
            }
        } catch (Exception e) {
        }
    }
}
