/*
 * Shows the device call log as a list in which each entry carries the caller's name or number,
 * date, duration, a call-type icon, and an operator and state found by looking up a prefix of the
 * number. onCreate sets up ads, the block-list database, the shared context and the list
 * listeners, then starts a RecentCallLogLoader. loadCallLog reads the call log newest first and
 * fills the static callLogList with one HashMap per call. A long press opens a context menu whose
 * Call, Message and Add to Block list items act on the row at the static selectedPosition. The
 * block-list database is opened in onCreate and closed in onDestroy.
 */
package renritix.truecaller.name.address.truecaller;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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
import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@SuppressLint("NewApi")
public class Magical_Recent_CallActivity extends ActionBarActivity
{
    /**
     * Static, so rows persist across instances of the activity; each row is a HashMap keyed by the
     * constants below, and onContextItemSelected reads the list by position.
     */
    static ArrayList<HashMap> callLogList = new ArrayList<HashMap>();
    static int selectedPosition, viewMode = 2;
    /**
     * Row keys: PHONE_KEY holds the display name (the cached contact name or the number),
     * NUMBER_KEY holds the raw number, and CALL_TYPE_KEY and ICON_KEY hold drawable resource ids.
     */
    private static final String PHONE_KEY = "phno", NUMBER_KEY = "no", DATE_KEY = "date", DURATION_KEY = "duration", CALL_TYPE_KEY = "calltype", PATH_KEY = "path", ICON_KEY = "icon", OPERATOR_KEY = "operator", STATE_KEY = "state";
    /**
     * Set to the application context in onCreate; loadCallLog passes it to LocationDatabase, so
     * onCreate must run before rows are built.
     */
    public Context context;
    TextView infoView;
    CallDatabase blockList;
    /**
     * number and areaCode are overwritten for every call-log row in loadCallLog.
     */
    String number, lastCallType, lastState, cachedLabel, cachedNumber, areaCode;
    ListView callLogListView;
    LayoutInflater inflater;
    AssetManager assets;
    InputStream inputStream;
    SharedPreferences.Editor preferencesEditor;
    SharedPreferences preferences;
    Intent intent;
    LocationDatabase operatorLookup;
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * valid turns false when no area code can be cut from the number, which sends the row to the
     * "Number not found." branch.
     */
    Boolean skipped = false, valid = true;
    int lookupCount = 0, retryCount;
    InterstitialAd interstitialAd;
    List operatorInfo;
    ProgressDialog progressDialog;
    String callerName, callNumber;
    
    /**
     * Splits milliseconds into hours, minutes and seconds, each taken modulo its unit, so hours
     * wrap at 24 and the parts are not zero-padded. For example, 3725000 ms gives seconds 3725 %
     * 60 = 5, minutes 62 % 60 = 2 and hours 1, returning "1:2:5", while 0 ms returns "00:00:00".
     */
    private String formatDuration(long millis)
    {
        int hours = 0, minutes = 0, seconds = (int) (millis / 1000) % 60;
        minutes = (int) ((millis / (1000 * 60)) % 60);
        hours = (int) ((millis / (1000 * 60 * 60)) % 24);

        if (hours >= 1)
        {
            return hours + ":" + minutes + ":" + seconds;
        } else if (minutes >= 1)
        {
            return "00:" + minutes + ":" + seconds;
        }
        else if (seconds < 1)
        {
            return "00:00:00";
        }
        else
        {
            return "00:00:" + seconds;
        }
    }

    /**
     * Loads the banner into the layout's ad view, then creates and loads an interstitial with its
     * own request and a RecentCallAdListener bound to this activity.
     */
    private void loadAds()
    {
        AdView googleAdView = (AdView) this.findViewById(R.id.google_ad_banner);
        AdRequest googleAdRequest = new AdRequest.Builder().build();
        googleAdView.loadAd(googleAdRequest);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd.setAdListener(new RecentCallAdListener(this));
        googleAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(googleAdRequest);
    }

    /**
     * Reads the whole call log and appends one row map per call to callLogList. Failures are
     * swallowed, so an error on one row drops only that row, and an error on the query leaves the
     * list as it was.
     */
    final void loadCallLog() {
        Cursor callLogCursor;
        try {
            // Icon order is incoming, missed, outgoing; the call-type switch below picks icons by
            // these indices.
            Integer[] callTypes = new Integer[]{
            	R.drawable.in,
                R.drawable.miscall,
                R.drawable.out
            };
            // Index 0 is the fallback icon for unknown numbers; the other indices are the codes
            // that OperatorInfo.getCode returns.
            Integer[] operatorLogos = new Integer[]{
            	R.drawable.invalid,
                R.drawable.aircel,
                R.drawable.airtel,
                R.drawable.bsnlcdma,
                R.drawable.bsnlgsm,
                R.drawable.datacom,
                R.drawable.mtnldolphin,
                R.drawable.etisalatindia,
                R.drawable.idea,
                R.drawable.loopmobile,
                R.drawable.mtsindia,
                R.drawable.pingcdma,
                R.drawable.reliancemobilecdma,
                R.drawable.reliancemobilegsm,
                R.drawable.spicecommunications,
                R.drawable.stel,
                R.drawable.ttewntyfour,
                R.drawable.tatadocomo,
                R.drawable.tataindicom,
                R.drawable.uninor,
                R.drawable.virginmobilecdma,
                R.drawable.virginmobilegsm,
                R.drawable.vodafone,
                R.drawable.videoconmobile,
                R.drawable.reliancejio
            };
            ContentResolver contentResolver = getApplicationContext().getContentResolver();
            // Sorting by date descending puts the most recent call first in the list.
            callLogCursor = contentResolver.query(CallLog.Calls.CONTENT_URI, null, null, null, "date DESC");
            int nameIndex = callLogCursor.getColumnIndex(CallLog.Calls.CACHED_NAME);
            int numberIndex = callLogCursor.getColumnIndex(CallLog.Calls.NUMBER);
            int typeIndex = callLogCursor.getColumnIndex(CallLog.Calls.TYPE);
            while (callLogCursor.moveToNext())
                {
                	try
                	{
	                	// The per-row flags are reset so that a previous row's failure does not
	                	// carry over.
	                	valid = true;
	                	skipped = false;
	                	lookupCount = 0;
	                    String callerName = callLogCursor.getString(nameIndex);
	                    number = callLogCursor.getString(numberIndex);
	                    String callType = callLogCursor.getString(typeIndex);
	                    String callDate = DateFormat.getDateTimeInstance().format(new Date(callLogCursor.getLong(callLogCursor.getColumnIndex(CallLog.Calls.DATE))));
	                    // The call log stores duration in seconds, so it is scaled to milliseconds
	                    // for formatDuration.
	                    String callDuration = formatDuration(callLogCursor.getLong(callLogCursor.getColumnIndex(CallLog.Calls.DURATION)) * 1000);
	                    HashMap row = new HashMap();
                    	// Numbers of four characters or fewer get no area code and are marked
                    	// invalid.
                    	if (number.length() > 0 && number.length() > 4)
                    	{
                    		// the area code is the digits after the country prefix
                    		try
                    		{
		                    	// The checks run in order and the first match wins. For example,
		                    	// "+919876543210" contains "+91", so characters 3 to 6 give
		                    	// "9876", while "9876543210" matches no prefix and falls through
		                    	// to its first four characters, "9876". A number too short for its
		                    	// chosen substring throws and is marked invalid.
		                    	if (number.contains("+91"))
		                    	{
		                    		areaCode = number.substring(3, 7);
		                    	}
		                    	else if (number.contains("+1"))
		                    	{
		                    		areaCode = number.substring(2, 5);
		                    	}
		                    	else if (number.contains("+001"))
		                    	{
		                    		areaCode = number.substring(4, 7);
		                    	}
		                    	else if (number.substring(0, 2).contains("91"))
		                    	{
		                    		areaCode = number.substring(2, 6);
		                    	}
		                    	else if (number.substring(0, 1).contains("1"))
		                    	{
		                    		areaCode = number.substring(1, 4);
		                    	}
		                    	else if (number.substring(0, 3).contains("001"))
		                    	{
		                    		areaCode = number.substring(3, 6);
		                    	}
		                    	else if (number.substring(0, 1).contains("0"))
		                    	{
		                    		areaCode = number.substring(1, 5);
		                    	}
		                    	else if (number.substring(0, 1).contains("+"))
		                    	{
		                    		areaCode = number.substring(1, 5);
		                    	}
		                    	else
		                    	{
		                    		areaCode = number.substring(0, 4);
		                    	}
                    		}
                    		catch (Exception exception)
                    		{
                    			valid = false;
                    		}
                    	}
                    	else
                    	{
                    		valid = false;
                    	}
	                    try
                    	{
	                    	if (valid == false)
	                    	{
	                    		row.put(OPERATOR_KEY, "Number not found.");
	                    		row.put(STATE_KEY, "");
			                    row.put(ICON_KEY, operatorLogos[0]);
	                    	}
	                    	else
	                    	{
								// Looks up the operator and state for the area code; if several
								// matches come back, each overwrites the same keys, so the last
								// one is kept.
								operatorInfo = new LocationDatabase(context).findLocationsByNumber(areaCode);
	                            if (operatorInfo.size() > 0)
	                            {
	                                for (Iterator<OperatorInfo> iterator = operatorInfo.iterator(); iterator.hasNext();)
	                                {
                                        OperatorInfo operatorInfo = iterator.next();
                                        
                                        String flog = "OperatorName: " + operatorInfo.getName() + " ," + "State Name: " + operatorInfo.getCity() + " ," + "Icon Val: " + operatorInfo.getCode();
                                        row.put(OPERATOR_KEY, operatorInfo.getName());
                                        row.put(STATE_KEY, operatorInfo.getCity());
	                                    // The operator code is used directly as an index into
	                                    // operatorLogos. Any exception in this block leaves the
	                                    // operator, state and icon keys unset, but the row is
	                                    // still added.
	                                    row.put(ICON_KEY, operatorLogos[operatorInfo.getCode()]);
	                                    Log.d("Name: ", flog);
                                    }
	                            }
	                            else
	                            {
		                    		row.put(OPERATOR_KEY, "Number not found.");
		                    		row.put(STATE_KEY, "");
			                        row.put(ICON_KEY, operatorLogos[0]);
	                            }
	                    	}
	                    } catch (Exception exception) {
						}
                    	// Falls back to the number as the display name when the call log has no
                    	// cached contact name; onContextItemSelected later detects this case by
                    	// comparing name and number.
                    	if (callerName != null)
                    	{
	                    	try
	                    	{
	                    		row.put(PHONE_KEY, callerName);
	                    	}
	                    	catch (Exception exception) {
							}
	                    } 
	                    else
	                    {
	                    	row.put(PHONE_KEY, number);
	                    }
                    	row.put(NUMBER_KEY, number);
	                    row.put(DATE_KEY, callDate);
	                    row.put(DURATION_KEY, callDuration);
	                    // Types other than incoming, outgoing and missed leave CALL_TYPE_KEY
	                    // unset.
	                    switch (Integer.parseInt(callType))
	                    {
	                    case CallLog.Calls.INCOMING_TYPE:
	                        row.put (CALL_TYPE_KEY, callTypes[0]);
	                        break;
	                    case CallLog.Calls.OUTGOING_TYPE:
	                        row.put(CALL_TYPE_KEY, callTypes[2]);
	                        break;
	                    case CallLog.Calls.MISSED_TYPE:
	                        row.put(CALL_TYPE_KEY, callTypes[1]);
	                        break;
	                    }
	                    callLogList.add(row);
                	} catch (Exception exception) {
					}
            }
            callLogCursor.close();
        }
        catch (Exception exception) {
		}
    }

    @Override
    public void onBackPressed()
    {
        // super runs first, then StartApp gets its back-press callback.
        super.onBackPressed();
        startAppAd.onBackPressed();
    }

    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
    	// selectedPosition is a static index into callLogList and must point at the row the menu
    	// was opened for.
    	callerName = ((HashMap) callLogList.get(selectedPosition)).get(PHONE_KEY).toString();
    	callNumber = ((HashMap) callLogList.get(selectedPosition)).get(NUMBER_KEY).toString();
        // Titles are compared by reference, which matches because onCreateContextMenu adds the
        // same string literals.
        if (item.getTitle() == "Call")
        {
            try
        	{
	        	String number = callNumber;
	            Intent callIntent = new Intent(Intent.ACTION_CALL);
	            callIntent.setData(Uri.parse("tel:" + number));
	            startActivity(callIntent);
	        }
	        catch (Exception exception) {
	            Toast.makeText(getApplicationContext(), "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
			}
        }
        else if (item.getTitle() == "Message")
        {
        	try
        	{
	            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
	            sendIntent.putExtra("sms_body", "");
	            sendIntent.putExtra("address", callNumber);
	            sendIntent.setType("vnd.android-dir/mms-sms");
	            startActivity(sendIntent);
        	}
        	catch (Exception exception) {
			}
        }
        else if (item.getTitle() == "Add to Block list")
        {
        	try
        	{
        		// A name equal to the number means no contact name was cached, so the entry is
        		// stored as "Unknown".
        		if (callerName.equals(callNumber))
        		{
        			callerName = "Unknown";
        		}
	            blockList.insertBlockedNumber(callerName, callNumber);
	            Toast.makeText(getApplicationContext(), "Contact added to Blocklist.", Toast.LENGTH_LONG).show();
        	}
        	catch (Exception exception) {
        	    Toast.makeText(getApplicationContext(), "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
			}
        }
        else
        {
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magical_allcall_logs);
        // StartApp is initialised before its ad is loaded.
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        startAppAd.loadAd();
        context = getApplicationContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();
        infoView = (TextView) findViewById(R.id.info);
        callLogListView = (ListView) findViewById(R.id.calllog_listview);
        // Opened here and closed in onDestroy; the context menu's block action writes through it.
        blockList = new CallDatabase(this);
        blockList.open();
        try
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
        }
        catch (Exception exception) {
		}
        loadAds();
        try {
        	// Registering the list routes its context menu through onCreateContextMenu and
        	// onContextItemSelected.
        	registerForContextMenu(callLogListView);
        	try {
				// Rows are loaded by a RecentCallLogLoader task started with no arguments.
				new RecentCallLogLoader(this).execute(new String[0]);
			} catch (Exception exception) {
			}
            callLogListView.setOnItemLongClickListener(new CallLogLongClickListener(this));
            callLogListView.setOnItemClickListener(new CallLogClickListener(this));
		} catch (Exception exception) {
		}
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        blockList.close();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo)
    {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("Context Menu");
        // All three items share group 0, the view's id and order 0, so they are told apart only by
        // title.
        menu.add(0, v.getId(), 0, "Call");
        menu.add(0, v.getId(), 0, "Message");
        menu.add(0, v.getId(), 0, "Add to Block list");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
    	try {
    		MenuInflater menuInflater = getMenuInflater();
            menuInflater.inflate(R.menu.share, menu);
		} catch (Exception e) {
		}
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result = false;
        switch (item.getItemId())
        {
            case R.id.menu_like:
                // Builds a share intent whose text is the app's store page address, formed from
                // the package name, and shows it through a chooser.
                String packageName = "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                Intent Shareintent = new Intent(Intent.ACTION_SEND);
                Shareintent.setType("text/plain");
                Shareintent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                Shareintent.putExtra(Intent.EXTRA_TEXT, packageName);
                startActivity(Intent.createChooser(Shareintent, "Application Share"));
                result = true;
                break;

            default:
                // Unhandled items, including the home-as-up button, go to the superclass.
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
