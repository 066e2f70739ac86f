/*
 * Tests the home and exit screens against a local apps server, started once for the class on a
 * free port. Its URL is handed over through the apps.home.url and apps.exit.url system properties,
 * and the screens' promoted-app lists come from that URL. setUp resets FakePhone, so AsyncTasks
 * run in place. started gives the next started activity as a class name, or as its data string for
 * store links, for comparison with the screen a click should open.
 */
package renritix.truecaller.name.address.truecaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.GridView;
import android.widget.TextView;

import appsserver.AppsServer;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Prefix of the store links that the tiles, rate buttons and promoted apps open.
     */
    static final String STORE = "market://details?id=";
    static HttpServer server;
    static String url;
    String ownPackage;

    @BeforeClass
    public static void startAppsServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the URL.
        server = AppsServer.start(0, AppsServer.DATA_FILE);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/list.php";
        System.setProperty("apps.home.url", url);
        System.setProperty("apps.exit.url", url);
    }

    @AfterClass
    public static void stopAppsServer() {
        server.stop(0);
    }

    @Before
    public void setUp() {
        FakePhone.setUp();
        ownPackage = RuntimeEnvironment.getApplication().getPackageName();
    }

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // An intent that names a class yields the class name. A store link has no component, so
        // its data string is returned instead.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void tilesShareAndBackOpenTheirScreens() {
        // The static field is set before the home screen is built, because this test never passes
        // through the splash screen.
        Magical_SplashActivity.androidVersion = 15; // what the splash reads from this Android 15 host
        Magical_HomeActivity home = Robolectric.buildActivity(Magical_HomeActivity.class).setup().get();
        // Each row pairs a tile id with the activity its click must start.
        Object[][] tiles = {{R.id.search_lay, Magical_Search_CallActivity.class}, {R.id.contacts_lay, Magical_All_ContactsActivity.class},
                {R.id.calllogs_lay, Magical_Recent_CallActivity.class}, {R.id.callblock_lay, Magical_Contact_BlockActivity.class},
                {R.id.stdcodes_lay, Magical_STDCodeActivity.class}, {R.id.isdcodes_lay, Magical_ISDCodeActivity.class},
                {R.id.callsetting_lay, PreferenceClass.class}};
        for (Object[] tile : tiles) {
            home.findViewById((Integer) tile[0]).performClick();
            assertEquals(((Class) tile[1]).getName(), started(home));
        }
        home.findViewById(R.id.rate_lay).performClick();
        assertEquals(STORE + ownPackage, started(home));

        shadowOf(home).clickMenuItem(R.id.menu_like);
        // The share item starts a chooser, whose wrapped intent carries the app's store link as
        // text.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=" + ownPackage, share.getStringExtra(Intent.EXTRA_TEXT));

        // Back opens the exit screen and finishes home.
        home.onBackPressed();
        assertEquals(ExitActivity.class.getName(), started(home));
        assertTrue(home.isFinishing());
    }

    @Test
    public void promotedAppsArriveAndATapOpensTheirStorePage() {
        Magical_HomeActivity home = Robolectric.buildActivity(Magical_HomeActivity.class).setup().get();
        FakePhone.idle();
        GridView grid = (GridView) home.findViewById(R.id.bottom_gridview);
        // The class server's list gives three promoted apps. The first one's description, which
        // the store link below uses as the package, is not this app's own package.
        assertEquals(3, grid.getAdapter().getCount());
        AppItem first = (AppItem) grid.getAdapter().getItem(0);
        assertFalse(first.getDescription().equals(ownPackage));
        TextView name = (TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.bottom_name);
        assertEquals(first.getAppName(), name.getText().toString());
        // A tap on position 0 opens the store page for that item's package.
        grid.performItemClick(null, 0, 0);
        assertEquals(STORE + first.getDescription(), started(home));
    }

    @Test
    public void fewerThanThreePromotedAppsAreAllShown() throws Exception {
        File two = File.createTempFile("apps", ".json");
        // A two-app list is written to a temp file and served by a second server.
        Files.write(two.toPath(), ("{\"data\":[{\"AppName\":\"Notes\",\"PkgName\":\"org.example.notes\",\"AppIcon\":\"\"},"
                + "{\"AppName\":\"Weather\",\"PkgName\":\"org.example.weather\",\"AppIcon\":\"\"}]}").getBytes("UTF-8"));
        HttpServer small = AppsServer.start(0, two.getPath());
        System.setProperty("apps.home.url", "http://127.0.0.1:" + small.getAddress().getPort() + "/list.php");
        Thread[] worker = new Thread[1];
        // In this test AsyncTasks run on a real daemon thread instead of in place, so the socket
        // fetch can finish while the test waits with join. Making it a daemon keeps a stuck thread
        // from holding the JVM open.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            worker[0] = new Thread(task);
            worker[0].setDaemon(true);
            worker[0].start();
        });
        try {
            Magical_HomeActivity home = Robolectric.buildActivity(Magical_HomeActivity.class).setup().get();
            // Waits up to 20 seconds, and a thread still alive fails the test instead of hanging
            // it. Idling afterwards delivers the result posted to the main looper.
            worker[0].join(20000);
            assertFalse("the promo list is still being drawn", worker[0].isAlive());
            FakePhone.idle();
            assertEquals(2, ((GridView) home.findViewById(R.id.bottom_gridview)).getAdapter().getCount());
        } finally {
            // Restores the class server's URL and deletes the file, so later tests see the usual
            // three apps.
            small.stop(0);
            System.setProperty("apps.home.url", url);
            two.delete();
        }
    }

    @Test
    public void exitPageListsAppsAndItsButtonsWork() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        FakePhone.idle();
        GridView grid = exit.gridView;
        // The exit list shows four apps. The package at position 1 is the one checked below.
        assertEquals(4, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        assertEquals(STORE + "org.example.flashlight", started(exit));
        exit.rateButton.performClick();
        assertEquals(STORE + ownPackage, started(exit));
        // Close returns to home and finishes. On a freshly built screen, the yes button just
        // finishes.
        exit.closeButton.performClick();
        assertEquals(Magical_HomeActivity.class.getName(), started(exit));
        assertTrue(exit.isFinishing());

        exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        exit.yesButton.performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void exitPageOfflineShowsAnAlertThatOkCloses() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the exit screen shows its offline alert.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(ExitActivity.class).setup();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please Connect Internet !!!!", shadowOf(alert).getMessage().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles after the OK click, then checks that the alert is no longer showing.
        FakePhone.idle();
        assertFalse(alert.isShowing());
    }
}
