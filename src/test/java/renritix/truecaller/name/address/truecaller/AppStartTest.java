/*
 * Checks the first launch. The splash screen, given preset counters, must raise posi by one, set
 * isOlddata2 and start the home screen. The test then queries LocationDatabase to show the data is
 * in place for a number prefix. Finally it builds the home screen and checks that all eight tiles
 * are visible and clickable.
 */
package renritix.truecaller.name.address.truecaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstStartCopiesTheDatabaseThenOpensHomeWithItsTiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(app);
        // posi starts at 4, so the later check for 5 proves the splash raised it by exactly one.
        // commit writes synchronously, before the splash reads the value.
        settings.edit().putString("pos", "1").putInt("posi", 4).commit();
        Robolectric.buildActivity(Magical_SplashActivity.class).setup();
        ShadowApplication shadowApp = shadowOf(app);

        Intent next = null;
        // Polls for up to 15 seconds, running main-looper work every 100 ms, until the splash
        // starts its next activity.
        for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowApp.getNextStartedActivity();
            Thread.sleep(100);
        }
        assertEquals(5, settings.getInt("posi", 0));
        assertNotNull("the splash opens the home screen", next);
        assertEquals(Magical_HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("isOlddata2", false));

        // The prefix "9810" must match exactly one entry, Airtel in Delhi.
        List found = new LocationDatabase(app).findLocationsByNumber("9810");
        assertEquals(1, found.size());
        assertEquals("Airtel", ((OperatorInfo) found.get(0)).getName());
        assertEquals("Delhi", ((OperatorInfo) found.get(0)).getCity());

        // The home screen is built from the captured intent, the way the system would start it.
        Magical_HomeActivity home = Robolectric.buildActivity(Magical_HomeActivity.class, next).setup().get();
        int[] tiles = {R.id.search_lay, R.id.contacts_lay, R.id.calllogs_lay, R.id.callblock_lay,
                R.id.stdcodes_lay, R.id.isdcodes_lay, R.id.callsetting_lay, R.id.rate_lay};
        // A tile id missing from the layout fails here with a null pointer rather than an
        // assertion message.
        for (int id : tiles) {
            View tile = home.findViewById(id);
            assertEquals(View.VISIBLE, tile.getVisibility());
            assertTrue(tile.hasOnClickListeners());
        }
    }
}
