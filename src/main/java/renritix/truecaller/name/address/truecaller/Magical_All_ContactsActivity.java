/*
 * Lists the device's contacts with operator and region details and offers call, message and block
 * actions on each. onCreate opens CallDatabase, sets up the list and its context menu, loads ads
 * and hands loading to LoadContactsTask. loadContacts walks the Contacts provider and takes the
 * first phone number of each contact that has one. It strips that number to digits, derives a
 * prefix, looks it up in LocationDatabase, and appends a HashMap keyed by the KEY_* constants to
 * the static contactRows. onContextItemSelected reads the row at the static selectedPosition and
 * dials, opens messaging, or stores the number as blocked.
 */
package renritix.truecaller.name.address.truecaller;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@SuppressLint("NewApi")
public class Magical_All_ContactsActivity extends ActionBarActivity {

    /**
     * Static index into contactRows read by onContextItemSelected; it must point at an existing
     * row when a context item is chosen.
     */
    static int selectedPosition;
    /**
     * loadContacts appends one map per contact with a phone number. Being static, the list
     * outlives any single activity instance.
     */
    static ArrayList<HashMap> contactRows = new ArrayList<HashMap>();
    static int rowLimit = 2;
    ListView callLogList;
    LocationDatabase operatorLookup;
    CallDatabase callDatabase;
    List operatorList;
    InterstitialAd interstitialAd;
    Boolean flagUnused = false;
    int selectedIndex = 0, rowIndex;
    LayoutInflater inflater;
    AssetManager assets;
    String selectedName, selectedNumber;
    /**
     * Map keys for each row: icon, name, operator, state and phno/no columns.
     */
    private static final String KEY_ICON = "icon";
    private static final String KEY_NAME = "name";
    private static final String KEY_OPERATOR = "operator";
    private static final String KEY_STATE = "state";
    private static final String KEY_PHNO = "phno";
    private static final String KEY_DURATION = "duration";
    private static final String KEY_DATE = "date";
    private static final String KEY_NO = "no";
    InputStream inputStream;
    String pendingName, pendingNumber;
    TextView infoText;
    Intent callIntent;
    private StartAppAd startAppAd = new StartAppAd(this);

    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    /**
     * number holds the digits-only phone number of the contact currently being processed.
     */
    String number, lastResult;
    String contactName, numberPrefix;
    Boolean numberValid = true;
    ProgressDialog progressDialog;

    Cursor contactsCursor, phoneCursor;
    String unusedLabel;
    boolean isLoading;
    /**
     * Application context set in onCreate; loadContacts passes it to LocationDatabase, so onCreate
     * must have run first.
     */
    public Context context;

    /**
     * Loads the banner from the layout and a separate interstitial whose listener receives this
     * activity.
     */
    private void loadAds() {
        AdView ad = (AdView) findViewById(R.id.google_ad_banner);
        ad.loadAd(new AdRequest.Builder().build());

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        AdRequest ar = new AdRequest.Builder().build();
        interstitialAd.loadAd(ar);
    }

    //-------------------------------------------------------------------------------------//

    final void loadContacts() {
        // Builds one row per contact that has a phone number. Errors while processing one
        // contact's number or lookup do not stop the walk. An exception outside those inner blocks
        // stops the walk and closes the contacts cursor.
        try {
            // Same 25-entry icon table as the receiver, indexed by OperatorInfo.getCode(); index 0
            // is the invalid icon.
            final Integer[] indiaOperatorIcons = {R.drawable.invalid, R.drawable.aircel,
                    R.drawable.airtel, R.drawable.bsnlcdma, R.drawable.bsnlgsm,
                    R.drawable.datacom, R.drawable.mtnldolphin, R.drawable.etisalatindia,
                    R.drawable.idea, R.drawable.loopmobile,
                    R.drawable.mtsindia, R.drawable.pingcdma, R.drawable.reliancemobilecdma,
                    R.drawable.reliancemobilegsm, R.drawable.spicecommunications, R.drawable.stel,
                    R.drawable.ttewntyfour, R.drawable.tatadocomo, R.drawable.tataindicom, R.drawable.uninor,
                    R.drawable.virginmobilecdma, R.drawable.virginmobilegsm, R.drawable.vodafone, R.drawable.videoconmobile,
                    R.drawable.reliancejio};


            contactsCursor = getApplicationContext().getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
            while (contactsCursor.moveToNext()) {
                String id = contactsCursor.getString(contactsCursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                // HAS_PHONE_NUMBER is "1" when the contact has at least one number; other contacts
                // are skipped.
                String hasPh = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                if (hasPh.equalsIgnoreCase("1")) {

                    // Queries all phone rows for this contact id; only the first row is used.
                    phoneCursor = getApplicationContext().getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                    + " = " + id, null, null);
                    // If there is no row, getString throws below and number becomes "", which
                    // later marks the row invalid.
                    phoneCursor.moveToFirst();

                    try {
                        number = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Keeps digits only, e.g. "+91 98765-43210" becomes "919876543210".
                        number = number.replaceAll("[^0-9]", "");
                    } catch (Exception ex) {
                        number = "";
                    }
                    phoneCursor.close();
                    try {
                        // On failure, contactName keeps the previous contact's name.
                        contactName = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    } catch (Exception ex) {
                    }
                    numberValid = true;
                    HashMap<String, Object> contactRow = new HashMap<String, Object>();

                    // Numbers need at least five digits to get a prefix.
                    if (number.length() > 0 && number.length() > 4)
                        try {
                            // The first matching branch wins, and "001" must come before the
                            // single "0" branch. Example: "919876543210" matches the "91" branch
                            // and gives substring(2,6) = "9876"; "4155550123" falls to the default
                            // and gives "4155".
                            if (number.contains("+91"))
                                numberPrefix = number.substring(3, 7);
                            else if (number.contains("+1"))
                                numberPrefix = number.substring(2, 5);
                            else if (number.contains("+001"))
                                numberPrefix = number.substring(4, 7);
                            else if (number.substring(0, 2).contains("91"))
                                numberPrefix = number.substring(2, 6);
                            else if (number.substring(0, 1).contains("1"))
                                numberPrefix = number.substring(1, 4);
                            else if (number.substring(0, 3).contains("001"))
                                numberPrefix = number.substring(3, 6);
                            else if (number.substring(0, 1).contains("0"))
                                numberPrefix = number.substring(1, 5);
                            else if (number.substring(0, 1).contains("+"))
                                numberPrefix = number.substring(1, 5);
                            else
                                numberPrefix = number.substring(0, 4);
                        } catch (Exception ex) {
                            numberValid = false;
                        }
                    else
                        numberValid = false;

                    // Every path sets repeat to false, so the loop body runs exactly once.
                    boolean repeat = true;
                    while (repeat) {
                        if (numberValid)
                            try {
                                // A new LocationDatabase is opened for every contact.
                                operatorList = new LocationDatabase(context).findLocationsByNumber(numberPrefix);

                                if (operatorList.size() > 0) {
                                    Iterator iter = operatorList.iterator();
                                    repeat = false;
                                    // If several entries match, each overwrites the same keys, so
                                    // the row keeps the last entry's operator, state and icon.
                                    while (iter.hasNext()) {
                                        OperatorInfo info = (OperatorInfo) iter.next();
                                        String message = "OperatorName: " + info.getName() + " ,State Name: " + info.getCity() + " ,Icon Val: " + info.getCode();
                                        contactRow.put(KEY_OPERATOR, info.getName());
                                        contactRow.put(KEY_STATE, info.getCity());
                                        contactRow.put(KEY_ICON, indiaOperatorIcons[info.getCode()]);
                                        Log.d("Name: ", message);
                                    }
                                } else {
                                    // An empty result yields a placeholder row with the invalid
                                    // icon.
                                    contactRow.put(KEY_OPERATOR, "Number not found.");
                                    contactRow.put(KEY_STATE, "");
                                    contactRow.put(KEY_ICON, indiaOperatorIcons[0]);
                                    repeat = false;
                                }
                            } catch (Exception ex) {
                                // On an exception the row gets no operator, state or icon keys but
                                // is still added with its name and number.
                                repeat = false;
                            }
                        else {
                            contactRow.put(KEY_OPERATOR, "Number not found.");
                            contactRow.put(KEY_STATE, "");
                            contactRow.put(KEY_ICON, indiaOperatorIcons[0]);
                            repeat = false;
                        }
                    }

                    try {
                        // Name and number are stored for every contact reaching this point,
                        // whether or not lookup succeeded.
                        contactRow.put(KEY_NAME, contactName);
                        contactRow.put(KEY_NO, number);
                        contactRows.add(contactRow);
                    } catch (Exception ignore) {
                    }
                }
            }
            contactsCursor.close();
        } catch (Exception ex) {
            // A failure anywhere in the walk still releases the contacts cursor.
            if (contactsCursor != null) contactsCursor.close();
        }
    }

    //----------------------------------------------------------------------------------//

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The ad library gets its back-press callback after the activity handles the key.
        startAppAd.onBackPressed();
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        // Name and number come from the row selected before the menu opened.
        selectedName = ((HashMap) contactRows.get(selectedPosition)).get(KEY_NAME).toString();
        selectedNumber = ((HashMap) contactRows.get(selectedPosition)).get(KEY_NO).toString();

        if (item.getTitle() == "Call") {
            try {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                // ACTION_CALL places the call directly instead of opening the dialer.
                callIntent.setData(Uri.parse("tel:" + selectedNumber));
                startActivity(callIntent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
            }
        } else if (item.getTitle() == "Message") {
            try {
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                // The address and sms_body extras prefill the messaging screen with this number
                // and an empty body.
                sendIntent.putExtra("sms_body", "");
                sendIntent.putExtra("address", selectedNumber);
                sendIntent.setType("vnd.android-dir/mms-sms");
                startActivity(sendIntent);
            } catch (Exception ex) {
            }
        } else if (item.getTitle() == "Add to Block list") {
            try {
                // A contact whose display name is just its number is stored under "Unknown".
                if (selectedName.equals(selectedNumber)) selectedName = "Unknown";
                callDatabase.insertBlockedNumber(selectedName, selectedNumber);
                Toast.makeText(getApplicationContext(), "Contact added to Blocklist.", Toast.LENGTH_LONG).show();
            } catch (Exception ex) {
                Toast.makeText(getApplicationContext(), "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
            }
        } else
            return false;
        return true;
    }

    //----------------------------------------------------------------------------------//

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magical_allcall_logs);

        // The ad SDK is initialised before its interstitial is loaded on the next line.
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        startAppAd.loadAd();

        try {
            // The application context is stored for loadContacts rather than the activity itself.
            context = getApplicationContext();
            prefs = PreferenceManager.getDefaultSharedPreferences(this);
            prefsEditor = prefs.edit();
            infoText = (TextView) findViewById(R.id.info);
            callLogList = (ListView) findViewById(R.id.calllog_listview);
            callDatabase = new CallDatabase(this);
            // The database stays open for the activity's life and is closed in onDestroy.
            callDatabase.open();
            registerForContextMenu(callLogList);

            try {
                ActionBar ab = getSupportActionBar();
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
            } catch (Exception ex) {
            }

            try {
                // Contact loading is handed to LoadContactsTask with this activity.
                new LoadContactsTask(this).execute(new String[0]);
            } catch (Exception ex) {
            }

            loadAds();

            callLogList.setOnItemLongClickListener(new ContactItemLongClickListener(this));
            callLogList.setOnItemClickListener(new ContactItemClickListener(this));
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        callDatabase.close();
    }

    //----------------------------------------------------------------------------------//

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("Context Menu");
        // All three items share group 0, the view's id and order 0, so the selection handler tells
        // them apart only by title.
        menu.add(0, v.getId(), 0, "Call");
        menu.add(0, v.getId(), 0, "Message");
        menu.add(0, v.getId(), 0, "Add to Block list");
    }

    //----------------------------------------------------------------------------------//

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }

    //----------------------------------------------------------------------------------//

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.menu_like://share
                // Builds a store listing address from this app's package name and offers it
                // through a share chooser.
                String url = "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, url);
                Intent mycommand = Intent.createChooser(sharingIntent, "Application Share");
                startActivity(mycommand);
                handled = true;
                break;
            default:
                // Items other than share, including the home-as-up arrow, go to the default
                // handling.
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    //----------------------------------------------------------------------------------//

}
