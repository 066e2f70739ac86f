/*
 * Checks the contacts and recent-calls list screens against seeded phone data. Each test adds
 * contacts or calls through FakePhone, builds the screen with Robolectric, idles, and then reads
 * rows straight from the adapter. The tap and longPress helpers drive the same clicks a user
 * makes, and each test follows the Intent that is started into the detail screen or the dialer and
 * messaging intents. The blocked-number check reads the app's CallDatabase through the Application
 * held in app.
 */
package renritix.truecaller.name.address.truecaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CallLog;
import android.support.v4.app.NavUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Set before each test; only the blocking test uses it, to open CallDatabase.
     */
    Application app;

    @Before
    public void setUp() {
        // Runs before any screen is built, so each test seeds its own contacts and calls after
        // this call.
        FakePhone.setUp();
        app = RuntimeEnvironment.getApplication();
    }

    private static String text(View row, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(ListView list, int position) {
        // Passing no convertView makes the adapter inflate a new row, so positions that are not
        // laid out on screen can be read too.
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps a row and opens the screen the tap starts. */
    private <T extends Activity> T tap(Activity screen, ListView list, int position, Class<T> expected) {
        // The position is also passed as the row id, because the helper has no other id to give.
        list.performItemClick(row(list, position), position, position);
        // getNextStartedActivity removes the Intent it returns, so a later call in the same test
        // sees only newer starts.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // The screen is built from the started Intent so its extras reach the detail activity, and
        // setup() brings it to resumed before its views are read.
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    /** Long-presses a row and picks an item of the context menu that opens. */
    private void longPress(ListView list, int position, int item) {
        // A false return means the long press was not consumed, so the row's context menu is
        // opened instead.
        if (!list.getOnItemLongClickListener().onItemLongClick(list, row(list, position), position, position)) {
            list.showContextMenu();
        }
        FakePhone.idle();
        // The menu is read as the latest AlertDialog; the tests use item 0 to call, 1 to message
        // and 2 to block.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
        FakePhone.idle();
    }

    @Test
    public void contactsListOperatorAndStateAndOpenTheirScreen() {
        // The three numbers are spaced, international with a plus, and seven digits long, to cover
        // each way a stored number is shown.
        FakePhone.addContact("Asha", "98100 12345");
        FakePhone.addContact("Ravi", "+1 415 555 0100");
        FakePhone.addContact("Office", "5551234");
        Magical_All_ContactsActivity screen = Robolectric.buildActivity(Magical_All_ContactsActivity.class).setup().get();
        // Rows are read only after idling, once the screen has filled its list.
        FakePhone.idle();
        ListView list = screen.callLogList;
        assertEquals(3, list.getAdapter().getCount());
        // The screen must close its contacts cursor once the rows are built.
        assertTrue(screen.phoneCursor.isClosed());
        assertTrue("rows on screen", list.getHeight() > 0 && list.getChildCount() > 0);
        assertEquals(Magical_HomeActivity.class.getName(),
                NavUtils.getParentActivityIntent(screen).getComponent().getClassName());
        View asha = row(list, 0);
        assertEquals("Asha", text(asha, R.id.tv1));
        // The number "98100 12345" is shown as "9810012345", with its space removed.
        assertEquals("9810012345", text(asha, R.id.tv2));
        assertEquals("Airtel", text(asha, R.id.tv4));
        assertEquals("Delhi", text(asha, R.id.tv5));
        assertEquals("California", text(row(list, 1), R.id.tv5));
        // The seven-digit "5551234" gives no operator, so the operator column holds the not-found
        // text.
        assertEquals("Number not found.", text(row(list, 2), R.id.tv4));

        Magical_Contact_CallActivity details = tap(screen, list, 1, Magical_Contact_CallActivity.class);
        assertEquals("Ravi", details.phoneNumberView.getText().toString());
        // "+1 415 555 0100" loses its plus and spaces and becomes "14155550100" on the detail
        // screen.
        assertEquals("14155550100", details.contactNoView.getText().toString());
        assertEquals("San Francisco", details.operatorView.getText().toString());
        details.callButton.performClick();
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialer gets the cleaned number, so "tel:" is followed by digits only.
        assertEquals("tel:14155550100", call.getDataString());
        details.messageButton.performClick();
        Intent message = shadowOf(details).getNextStartedActivity();
        assertEquals("vnd.android-dir/mms-sms", message.getType());
        assertEquals("14155550100", message.getStringExtra("address"));
    }

    @Test
    public void recentCallsListTypeDurationOperatorAndOpenTheirScreen() {
        // Asha's call has the larger timestamp, and the test expects it at row 0.
        FakePhone.addCall("Asha", "9810012345", CallLog.Calls.INCOMING_TYPE, 1766052000000L, 75);
        // A call with a null name shows its raw number, plus sign included, as the title in row 1.
        FakePhone.addCall(null, "+14155550100", CallLog.Calls.MISSED_TYPE, 1766051000000L, 0);
        Magical_Recent_CallActivity screen = Robolectric.buildActivity(Magical_Recent_CallActivity.class).setup().get();
        FakePhone.idle();
        ListView list = screen.callLogListView;
        assertEquals(2, list.getAdapter().getCount());
        View asha = row(list, 0);
        assertEquals("Asha", text(asha, R.id.tv1));
        // 75 seconds is 1 minute 15 seconds, expected as "00:1:15"; the zero-length missed call
        // below is expected as "00:00:00".
        assertEquals("00:1:15", text(asha, R.id.tv2));
        assertEquals("Airtel", text(asha, R.id.tv4));
        assertEquals("+14155550100", text(row(list, 1), R.id.tv1));
        assertEquals("00:00:00", text(row(list, 1), R.id.tv2));

        Magical_CallActivity details = tap(screen, list, 0, Magical_CallActivity.class);
        assertEquals("9810012345", details.contactNoView.getText().toString());
        assertEquals("Delhi", details.stateView.getText().toString());
        assertEquals("00:1:15", details.durationView.getText().toString());
        // An incoming call must show the R.drawable.in icon.
        assertEquals(R.drawable.in, shadowOf(details.callTypeIcon.getDrawable()).getCreatedFromResId());
        details.messageButton.performClick();
        assertEquals("9810012345", shadowOf(details).getNextStartedActivity().getStringExtra("address"));
    }

    @Test
    public void longPressMenuCallsMessagesAndBlocks() {
        FakePhone.addCall("Asha", "9810012345", CallLog.Calls.OUTGOING_TYPE, 1766052000000L, 5);
        Magical_Recent_CallActivity recent = Robolectric.buildActivity(Magical_Recent_CallActivity.class).setup().get();
        FakePhone.idle();
        longPress(recent.callLogListView, 0, 0);
        assertEquals("tel:9810012345", shadowOf(recent).getNextStartedActivity().getDataString());
        longPress(recent.callLogListView, 0, 1);
        assertEquals("9810012345", shadowOf(recent).getNextStartedActivity().getStringExtra("address"));

        // The contact is added after the recent-calls screen was built, so that screen never lists
        // it.
        FakePhone.addContact("Ravi", "9820012345");
        Magical_All_ContactsActivity contacts = Robolectric.buildActivity(Magical_All_ContactsActivity.class).setup().get();
        FakePhone.idle();
        longPress(contacts.callLogList, 0, 2);
        Cursor blocked = new CallDatabase(app).open().getBlockedNumbers();
        // Column 1 of a blocked row holds the name and column 2 the number.
        assertTrue(blocked.moveToFirst());
        assertEquals("Ravi", blocked.getString(1));
        assertEquals("9820012345", blocked.getString(2));
    }

    @Test
    public void closedInterstitialOpensTheDetailScreen() {
        Magical_All_ContactsActivity contacts = Robolectric.buildActivity(Magical_All_ContactsActivity.class).setup().get();
        // No row is tapped and nothing is seeded, yet closing the interstitial alone must start
        // the detail screen.
        new InterstitialAdListener(contacts).onAdClosed();
        assertEquals(Magical_Contact_CallActivity.class.getName(),
                shadowOf(contacts).getNextStartedActivity().getComponent().getClassName());
        Magical_Recent_CallActivity recent = Robolectric.buildActivity(Magical_Recent_CallActivity.class).setup().get();
        new RecentCallAdListener(recent).onAdClosed();
        assertEquals(Magical_CallActivity.class.getName(),
                shadowOf(recent).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyListsSayTheyAreEmpty() {
        // With nothing seeded, each screen must show its empty message instead of rows.
        Magical_All_ContactsActivity contacts = Robolectric.buildActivity(Magical_All_ContactsActivity.class).setup().get();
        FakePhone.idle();
        assertEquals("NO CONTACTS EXISTS.", contacts.infoText.getText().toString());
        assertEquals(View.VISIBLE, contacts.infoText.getVisibility());
        Magical_Recent_CallActivity recent = Robolectric.buildActivity(Magical_Recent_CallActivity.class).setup().get();
        FakePhone.idle();
        assertEquals("NO CALL LOGS EXISTS.", recent.infoView.getText().toString());
    }
}
