/*
 * Checks the caller-info toast for incoming and outgoing calls, and the settings that control it.
 * Incoming calls come from FakePhone.ring, and outgoing ones from dial, which broadcasts the
 * outgoing-call intent. Both idle the main looper so the receivers run. The toast is shown from
 * its own thread, so callerToast polls until it has been shown three times and then reads the
 * second child of its layout.
 */
package renritix.truecaller.name.address.truecaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallerIdTest {
    Application app;

    @Before
    public void setUp() {
        FakePhone.setUp();
        app = RuntimeEnvironment.getApplication();
    }

    private void dial(String number) {
        app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
        FakePhone.idle();
    }

    /** The caller-info toast, once its thread has shown it three times. */
    private Toast callerToast() throws InterruptedException {
        // Waits at most about one second, 50 sleeps of 20 ms, for the showing thread. The assert
        // then fails instead of hanging if three showings never arrive.
        for (int i = 0; i < 50 && ShadowToast.shownToastCount() < 3; i++) {
            Thread.sleep(20);
        }
        assertEquals(3, ShadowToast.shownToastCount());
        return ShadowToast.getLatestToast();
    }

    private static String text(Toast toast) {
        // Child 1 of the toast layout holds the text: the number or contact name, the operator and
        // the region, each on its own line after a leading space.
        return ((TextView) ((ViewGroup) toast.getView()).getChildAt(1)).getText().toString();
    }

    @Test
    public void incomingCallShowsOperatorAndStateAtTheTop() throws Exception {
        FakePhone.ring("+919810012345");
        Toast toast = callerToast();
        assertEquals(" +919810012345\n Airtel\n Delhi", text(toast));
        // With no position set, incoming calls show at the top across the full width.
        assertEquals(Gravity.TOP | Gravity.FILL_HORIZONTAL, toast.getGravity());
    }

    @Test
    public void outgoingCallUsesTheContactsNameAndTheSetPosition() throws Exception {
        FakePhone.addContact("Asha", "9820012345");
        Magical_SettingActivity settings = Robolectric.buildActivity(Magical_SettingActivity.class).setup().get();
        // Position 2 is the bottom entry, the same entry the preference list pairs with value 2
        // below. Passing false turns off the selection animation.
        settings.positionSpinner.setSelection(2, false);
        FakePhone.idle();
        dial("9820012345");
        Toast toast = callerToast();
        // A saved contact's name replaces the number on the first line.
        assertEquals(" Asha\n Vodafone\n Mumbai", text(toast));
        assertEquals(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, toast.getGravity());
    }

    @Test
    public void pakistaniNumberGetsItsOperatorByPrefix() throws Exception {
        dial("+923331234567");
        assertEquals(" +923331234567\n Ufone\n Pakistan", text(callerToast()));
    }

    @Test
    public void unknownNumberIsNotFound() {
        // An unmatched number shows a plain not-found toast. A service code such as *123# shows
        // nothing at all, so the count stays at one.
        FakePhone.ring("5551234567");
        assertEquals("Number not found", ShadowToast.getTextOfLatestToast());
        dial("*123#");
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void switchesInTheSettingsTurnEachSideOff() {
        Magical_SettingActivity settings = Robolectric.buildActivity(Magical_SettingActivity.class).setup().get();
        assertTrue(settings.incomingSwitch.isChecked());
        // Turning off both switches silences both directions, and a freshly built settings screen
        // still shows incoming turned off.
        settings.incomingSwitch.performClick();
        settings.outgoingSwitch.performClick();
        FakePhone.ring("9810012345");
        dial("9810012345");
        assertEquals(0, ShadowToast.shownToastCount());

        settings = Robolectric.buildActivity(Magical_SettingActivity.class).setup().get();
        assertEquals(false, settings.incomingSwitch.isChecked());
    }

    @Test
    public void preferenceScreenHoldsTheSameSettings() {
        PreferenceClass preferences = Robolectric.buildActivity(PreferenceClass.class).setup().get();
        // The preference activity exposes the two switches as checkboxes keyed inChecked and
        // outChecked. The position is a list whose third entry pairs BOTTOM with value 2.
        assertTrue(preferences.findPreference("inChecked") instanceof CheckBoxPreference);
        assertTrue(preferences.findPreference("outChecked") instanceof CheckBoxPreference);
        ListPreference position = (ListPreference) preferences.findPreference("pos");
        assertEquals("BOTTOM", position.getEntries()[2].toString());
        assertEquals("2", position.getEntryValues()[2].toString());
    }
}
