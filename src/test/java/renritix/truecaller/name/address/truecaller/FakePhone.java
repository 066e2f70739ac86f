/*
 * The phone's side for tests (the device, not the app): a contacts and call log provider that
 * holds the contacts and calls a test gives it; it also rings, and runs AsyncTasks in place.
 */
package renritix.truecaller.name.address.truecaller;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Serves contact and call log queries from the two static lists. Because they are static, every
 * provider instance and every test shares them, and setUp must clear them.
 */
public class FakePhone extends ContentProvider {
    /**
     * Each contact is an array of id, name and number, with ids counted from 1 in the order added.
     */
    static final List<String[]> contacts = new ArrayList<String[]>();
    /**
     * Each call is an array of name, number, type, date and duration, in the column order that
     * query declares.
     */
    static final List<Object[]> calls = new ArrayList<Object[]>();

    /** Copies the bundled database into place, installs the provider and runs AsyncTasks in place. */
    static void setUp() {
        contacts.clear();
        calls.clear();
        new AssetDatabase(RuntimeEnvironment.getApplication()).copyDatabase();
        Robolectric.setupContentProvider(FakePhone.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(FakePhone.class, CallLog.AUTHORITY);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void addContact(String name, String number) {
        // The id is the list size plus one, so the first contact gets 1 and the second gets 2.
        contacts.add(new String[] {String.valueOf(contacts.size() + 1), name, number});
    }

    static void addCall(String name, String number, int type, long date, long seconds) {
        calls.add(new Object[] {name, number, type, date, seconds});
    }

    /** An incoming call from the number starts ringing. */
    static void ring(String number) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra("incoming_number", number));
        // Runs the receivers the broadcast queued on the main looper, so their effects can be
        // checked as soon as ring returns.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        List<String> path = uri.getPathSegments();
        // Returns every recorded call and ignores the selection and sort order.
        if (CallLog.AUTHORITY.equals(uri.getAuthority())) {
            MatrixCursor cursor = new MatrixCursor(new String[] {CallLog.Calls.CACHED_NAME,
                    CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION});
            for (Object[] call : calls) {
                cursor.addRow(call);
            }
            return cursor;
        }
        if (path.get(0).equals("phone_lookup")) {
            MatrixCursor cursor = new MatrixCursor(new String[] {ContactsContract.PhoneLookup.DISPLAY_NAME});
            for (String[] contact : contacts) {
                // The stored number is stripped down to digits and plus signs and must then equal
                // the looked-up number exactly. Spaces in a stored number do not matter, but a
                // country prefix on only one side does.
                if (contact[2].replaceAll("[^0-9+]", "").equals(path.get(1))) {
                    cursor.addRow(new Object[] {contact[1]});
                }
            }
            return cursor;
        }
        if (path.get(0).equals("contacts")) {
            MatrixCursor cursor = new MatrixCursor(new String[] {ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            for (String[] contact : contacts) {
                cursor.addRow(new Object[] {contact[0], contact[1], "1"});
            }
            return cursor;
        }
        // data/phones, for one contact (selection "contact_id = N") or one picked row (…/phones/N)
        String id = path.size() > 2 ? path.get(2) : selection.replaceAll("[^0-9]", "");
        MatrixCursor cursor = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
        for (String[] contact : contacts) {
            if (contact[0].equals(id)) {
                // The contact's own array is the row, so its id, name and number fill the three
                // columns in order.
                cursor.addRow(contact);
            }
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // The write methods below change nothing. Data only enters through addContact and addCall.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
