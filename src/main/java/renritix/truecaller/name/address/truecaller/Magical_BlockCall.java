/*
 * Runs on each phone-state broadcast and, when the state is RINGING, compares the incoming number
 * with the blocked numbers in CallDatabase. It reaches the telephony service's hidden ITelephony
 * interface through reflection. On the first stored number that the incoming number ends with, it
 * ends the call and writes a log entry with the current date and time. The database and cursor are
 * opened at the start of onReceive and closed at its end.
 */
package renritix.truecaller.name.address.truecaller;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.android.internal.telephony.ITelephony;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@SuppressLint("NewApi")
public class Magical_BlockCall extends BroadcastReceiver {
    //----------------------------------------------------------//
    private String incomingNumber;
    String timestamp, callerName;
    CallDatabase callDatabase;
    TelephonyManager telephonyManager;
    Boolean blocked = false;
    ITelephony telephony;
    Context context;
    /**
     * Column 2 is matched against the incoming number, and columns 1 and 2 are copied into the
     * call log.
     */
    Cursor cursor;
    //----------------------------------------------------------//

    public void logBlockedCall() {
        // Relies on onReceive having set telephony and left the cursor on the matching row.
        try {

            this.telephony.endCall();
            callDatabase.insertCallLog(cursor.getString(1), cursor.getString(2), timestamp);

        } catch (Exception e) {
            Toast.makeText(context, "exception at insert.", 3000).show();
        }
    }
    //----------------------------------------------------------//

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            callDatabase = new CallDatabase(context);
            callDatabase.open();
            // If opening fails, cursor stays null and the loop below throws, ending the broadcast
            // handling.
            cursor = callDatabase.getBlockedNumbers();
        } catch (Exception ex) {
            Toast.makeText(context, "exception at db" + ex.getMessage(), 1).show();

        }

        try {
            // The timestamp is dd-MM-yyyy followed by the locale's default time format.
            String date = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());
            String time = DateFormat.getTimeInstance().format(Calendar.getInstance().getTime());
            timestamp = date + " " + time;
        } catch (Exception ex) {
        }

        Bundle extras = intent.getExtras();
        blocked = false;
        String state = extras.getString(TelephonyManager.EXTRA_STATE);
        if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {
            incomingNumber = extras.getString("incoming_number");
            // ITelephony is fetched again for every row. The break leaves the cursor on the first
            // matching row, which logBlockedCall reads.
            for (int i = 0; i < cursor.getCount(); i++) {
                try {
                    cursor.moveToPosition(i);
                    telephonyManager = (TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE);

                    // getITelephony is a hidden method, so it is looked up by name and made
                    // accessible before invoking.
                    Class c = Class.forName(telephonyManager.getClass().getName());
                    Method m = c.getDeclaredMethod("getITelephony");
                    m.setAccessible(true);
                    telephony = (ITelephony) m.invoke(telephonyManager);

                    // A suffix match lets a stored "9876543210" match an incoming "+919876543210".
                    if (incomingNumber.endsWith(cursor.getString(2))) {
                        blocked = true;
                        break;
                    }
                } catch (Exception ex) {
                }
            }
            if (blocked)
                logBlockedCall();
        }
        // Both are closed only when a cursor was obtained.
        if (cursor != null) {
            cursor.close();
            callDatabase.close();
        }

    }
}
