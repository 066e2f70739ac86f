/*
 * Drives the call-blocking screen with Robolectric. Each test starts from a fresh activity built
 * in setUp, after FakePhone has emptied its contacts and calls and copied the bundled database
 * into place. tab finds a tab fragment so its views can be clicked. fill submits the add dialog
 * and returns whichever field error the click raised, and pickFirstContact answers the contact
 * picker. Saved rows are read back through CallDatabase, and rings come from FakePhone.ring, whose
 * ended calls ShadowPhone counts.
 */
package renritix.truecaller.name.address.truecaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BlockTest {
    Application app;
    Magical_Contact_BlockActivity screen;

    @Before
    public void setUp() {
        FakePhone.setUp();
        app = RuntimeEnvironment.getApplication();
        // ShadowPhone.endedCalls is static and would carry over from an earlier test, so it is
        // zeroed before each screen is built.
        ShadowPhone.endedCalls = 0;
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached before any test looks them up.
        screen = Robolectric.buildActivity(Magical_Contact_BlockActivity.class).setup().get();
        // Runs whatever was posted to the main looper during setup, so each test starts with that
        // work done.
        FakePhone.idle();
    }

    /**
     * Returns the first attached fragment of the given class. A missing tab fails the test with a
     * named AssertionError instead of returning null.
     */
    private <T extends Fragment> T tab(Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /**
     * Builds a fresh row for the position through the adapter, passing no view to reuse, and reads
     * the text of the TextView with the given id.
     */
    private static String text(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /**
     * Returns the error the block click left. The name field's error wins over the number field's,
     * and null means neither field was flagged.
     */
    private static String fill(Dialog dialog, String name, String number) {
        EditText nameInput = (EditText) dialog.findViewById(R.id.contact_name);
        EditText numberInput = (EditText) dialog.findViewById(R.id.phone_number);
        nameInput.setText(name);
        numberInput.setText(number);
        // Errors are cleared before the click, so a message left by an earlier call on the same
        // dialog is not mistaken for this click's result.
        nameInput.setError(null);
        numberInput.setError(null);
        dialog.findViewById(R.id.btn_block).performClick();
        CharSequence error = nameInput.getError() != null ? nameInput.getError() : numberInput.getError();
        return error == null ? null : error.toString();
    }

    /** Answers the contact picker that the dialog's contact button opened with contact 1. */
    private void pickFirstContact(Activity activity) {
        // Takes the next activity started for a result. The two asserts pin it to a pick from the
        // phone data table, which FakePhone answers by contact id.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.intent.getData());
        // The result URI ends in data/phones/1, so FakePhone.query reads id 1 from the third path
        // segment and returns the first contact added.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(
                Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1")));
    }

    @Test
    public void addingThroughTheDialogChecksThenSavesAndLists() {
        BlockedNumbersFragment numbers = tab(BlockedNumbersFragment.class);
        assertEquals(View.VISIBLE, numbers.emptyMessage.getVisibility());
        numbers.addButtonIcon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // All invalid cases go through the same open dialog: an empty name, an empty number, then
        // a five-digit number below the ten-digit minimum. The valid entry returns null and is the
        // only one that closes the dialog.
        assertEquals("Please enter name", fill(dialog, "", "9810012345"));
        assertEquals("Please enter number", fill(dialog, "Spam", ""));
        assertEquals("Enter atleast 10 digits", fill(dialog, "Spam", "98100"));
        assertNull(fill(dialog, "Spam", "9810012345"));
        assertFalse(dialog.isShowing());
        assertEquals(1, numbers.blockListView.getAdapter().getCount());
        assertEquals("Spam", text(numbers.blockListView, 0, R.id.textview2));
        assertEquals("9810012345", text(numbers.blockListView, 0, R.id.textview3));
        assertEquals(View.GONE, numbers.emptyMessage.getVisibility());
    }

    @Test
    public void deletingAsksFirst() {
        new CallDatabase(app).open().insertBlockedNumber("Spam", "9810012345");
        BlockedNumbersFragment numbers = tab(BlockedNumbersFragment.class);
        // The row was inserted after the fragment was built, so onResume is called by hand before
        // the list is read.
        numbers.onResume();
        ListView list = numbers.blockListView;
        list.getAdapter().getView(0, null, list).findViewById(R.id.deletebutton1).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling the confirmation must leave the row in the database.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        FakePhone.idle();
        assertEquals(1, new CallDatabase(app).open().getBlockedNumbers().getCount());

        list.getAdapter().getView(0, null, list).findViewById(R.id.deletebutton1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FakePhone.idle();
        assertEquals(0, new CallDatabase(app).open().getBlockedNumbers().getCount());
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void contactButtonPicksAPhoneContact() {
        // addContact gives this first contact id 1, the id pickFirstContact chooses.
        FakePhone.addContact("Asha", "9845012345");
        BlockedNumbersFragment numbers = tab(BlockedNumbersFragment.class);
        numbers.addButtonIcon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.add_contact).performClick();
        pickFirstContact(screen);
        // The picked contact fills the fragment's own name and number fields.
        assertEquals("Asha", numbers.nameInput.getText().toString());
        assertEquals("9845012345", numbers.numberInput.getText().toString());
    }

    @Test
    public void menuDialogPicksAContactAndBlocksIt() {
        FakePhone.addContact("Ravi", "9820012345");
        // The menu item opens a dialog whose fields belong to the activity, so they are read from
        // screen rather than from a fragment.
        shadowOf(screen).clickMenuItem(R.id.addnumber);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.add_contact).performClick();
        pickFirstContact(screen);
        assertEquals("Ravi", screen.nameInput.getText().toString());
        dialog.findViewById(R.id.btn_block).performClick();
        assertFalse(dialog.isShowing());
        Cursor blocked = new CallDatabase(app).open().getBlockedNumbers();
        blocked.moveToFirst();
        // Column 2 of a blocked row holds the number, as DataTest also shows.
        assertEquals("9820012345", blocked.getString(2));
        // Blocking from the menu also starts this same activity again.
        assertEquals(Magical_Contact_BlockActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // A second dialog is opened only to check that cancel closes it.
        shadowOf(screen).clickMenuItem(R.id.addnumber);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ringingBlockedNumberIsEndedAndLoggedWithItsOwnName() {
        CallDatabase calls = new CallDatabase(app).open();
        calls.insertBlockedNumber("Spam", "9810012345");
        calls.insertBlockedNumber("Promo", "9820012345");
        // Both numbers ring with a country prefix the stored entries lack. The first matches no
        // entry and is left ringing. The second ends once it matches a blocked entry.
        FakePhone.ring("+919999912345");
        assertEquals(0, ShadowPhone.endedCalls);
        FakePhone.ring("+919810012345");
        assertEquals(1, ShadowPhone.endedCalls);

        // The log row carries the name saved with the matching entry and the number without its
        // prefix.
        CallLogFragment log = tab(CallLogFragment.class);
        log.onResume();
        assertEquals(1, log.listView.getAdapter().getCount());
        assertEquals("Spam", text(log.listView, 0, R.id.textview1));
        assertEquals("9810012345", text(log.listView, 0, R.id.textview2));
        assertEquals(View.GONE, log.emptyMessage.getVisibility());
    }
}
