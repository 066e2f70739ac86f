/*
 * Exercises the three code-lookup tabs against the bundled database, which is copied into place
 * before each test: city to STD code, STD code to city, and country to ISD code. tab builds the
 * named activity, idles the main looper and returns the fragment of the requested class. Each test
 * types into the input and clicks search or submit. It then checks either the result views or the
 * error set on the input.
 */
package renritix.truecaller.name.address.truecaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CodesTest {

    @Before
    public void copyBundledDatabase() {
        new AssetDatabase(RuntimeEnvironment.getApplication()).copyDatabase();
    }

    private <T extends Fragment> T tab(Class<? extends FragmentActivity> screen, Class<T> type) {
        FragmentActivity activity = Robolectric.buildActivity(screen).setup().get();
        // Lets work queued while the activity was built finish before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void cityGivesItsStdCode() {
        CityCodeFragment city = tab(Magical_STDCodeActivity.class, CityCodeFragment.class);
        // Ten suggestions show that the autocomplete list was filled from the bundled city table.
        assertEquals(10, city.cityInput.getAdapter().getCount());
        city.cityInput.setText("Delhi");
        city.submitButton.performClick();
        assertEquals("011", city.stdCodeView.getText().toString());
        assertEquals(View.VISIBLE, city.resultLayout.getVisibility());

        // An unknown city sets an error on the input and hides the result layout again.
        city.cityInput.setText("Atlantis");
        city.submitButton.performClick();
        assertEquals("Invalid City name.", city.cityInput.getError().toString());
        assertEquals(View.GONE, city.resultLayout.getVisibility());
    }

    @Test
    public void stdCodeGivesItsCity() {
        StdCodeFragment code = tab(Magical_STDCodeActivity.class, StdCodeFragment.class);
        code.codeInput.setText("80");
        code.searchButton.performClick();
        assertEquals("Bangalore", code.cityView.getText().toString());
        assertEquals(View.VISIBLE, code.resultLayout.getVisibility());

        code.codeInput.setText("");
        code.searchButton.performClick();
        assertEquals("Enter any STD code.", code.codeInput.getError().toString());
        // The empty-search error is cleared, so the next assert sees only the error the unknown
        // code raises.
        code.codeInput.setError(null);
        code.codeInput.setText("999");
        code.searchButton.performClick();
        assertEquals("Invalid STD code.", code.codeInput.getError().toString());
    }

    @Test
    public void countryGivesItsIsdCode() {
        CountryCodeFragment country = tab(Magical_ISDCodeActivity.class, CountryCodeFragment.class);
        country.countryInput.setText("Pakistan");
        country.searchButton.performClick();
        assertEquals("92", country.isdCodeView.getText().toString());
        assertEquals("Pakistan", country.countryNameView.getText().toString());

        country.countryInput.setText("Atlantis");
        country.searchButton.performClick();
        assertEquals("Invalid Country name.", country.countryInput.getError().toString());
        assertEquals(View.GONE, country.resultLayout.getVisibility());
    }

    @Test
    public void codeScreensOpenEmptyWhenTheirTablesCannotBeRead() {
        // Dropping both code tables makes every lookup fail. Each screen must still open with an
        // empty suggestion list, and the city screen shows an error toast.
        SQLiteDatabase tables = new LocationDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase();
        tables.execSQL("DROP TABLE stdcodes");
        tables.execSQL("DROP TABLE isdcodes");
        CityCodeFragment city = tab(Magical_STDCodeActivity.class, CityCodeFragment.class);
        assertEquals(0, city.cityInput.getAdapter().getCount());
        assertEquals("exception at db.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, tab(Magical_STDCodeActivity.class, StdCodeFragment.class).codeInput.getAdapter().getCount());
        assertEquals(0, tab(Magical_ISDCodeActivity.class, CountryCodeFragment.class).countryInput.getAdapter().getCount());
    }
}
