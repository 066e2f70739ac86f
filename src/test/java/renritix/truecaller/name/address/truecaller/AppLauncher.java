/*
 * Not a test: starts the app as its host does and prints each screen it reaches. It starts the
 * apps server stand-in, launches the splash screen, follows it to the home screen and waits for
 * the promoted apps. Run it with the README's start command; it asserts nothing.
 */
package renritix.truecaller.name.address.truecaller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import appsserver.AppsServer;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, which is then read back to build the list
        // URL.
        HttpServer server = AppsServer.start(0, AppsServer.DATA_FILE);
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/list.php";
        // The home and exit properties both get the same local list URL.
        System.setProperty("apps.home.url", url);
        System.setProperty("apps.exit.url", url);

        Activity splash = Robolectric.buildActivity(Magical_SplashActivity.class).setup().get();
        print(splash);
        Intent next = null;
        // Runs up to 150 rounds, about 15 seconds with the 100 ms sleep. Each round runs queued
        // main-looper work and checks whether the splash has started another activity.
        for (int i = 0; i < 150 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(100);
        }
        // The home screen is built from the intent the splash started, so it receives whatever
        // extras the splash put there.
        Activity home = Robolectric.buildActivity(Magical_HomeActivity.class, next).setup().get();
        // Up to 100 rounds of 100 ms, ending as soon as the bottom grid view is found in the home
        // layout.
        for (int i = 0; i < 100 && home.findViewById(R.id.bottom_gridview) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        print(home);
        server.stop(0);
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    static void print(View view, String indent) {
        // A view that is not visible is skipped along with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        // Adapter views are printed through their adapters, which builds every row, not only those
        // on screen. Each row is a fresh view, printed with "- " added to the indent.
        if (view instanceof AdapterView) {
            AdapterView list = (AdapterView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                print(list.getAdapter().getView(i, null, list), indent + "- ");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
