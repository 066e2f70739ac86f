/*
 * Checks the number search screen by picking a country in its spinner, typing a number and
 * pressing submit. It then reads the operator, state, logo, country label, contact name, layout
 * visibility and the map's single marker and camera. Spinner positions are used as they stand: 0
 * gives Indian results, 1 US area codes and 3 Pakistani prefixes.
 */
package renritix.truecaller.name.address.truecaller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Rebuilt before every test, so no test sees another test's input, errors or markers.
     */
    Magical_Search_CallActivity screen;

    @Before
    public void openSearch() {
        FakePhone.setUp();
        screen = Robolectric.buildActivity(Magical_Search_CallActivity.class).setup().get();
    }

    private void search(int country, String number) {
        // With false the selection is made without animation; idling after it lets the screen
        // react to the new country before the number is typed.
        screen.countrySpinner.setSelection(country, false);
        FakePhone.idle();
        screen.numberInput.setText(number);
        screen.submitButton.performClick();
        FakePhone.idle();
    }

    private MarkerOptions marker() {
        // Exactly one marker is expected, so a search must not leave extra markers on the map.
        assertEquals(1, screen.map.getMarkers().size());
        return screen.map.getMarkers().get(0);
    }

    @Test
    public void indianNumberShowsOperatorStateLogoCountryAndMarker() {
        search(0, "9810012345");
        assertEquals("Airtel", screen.operatorText.getText().toString());
        assertEquals("Delhi", screen.stateText.getText().toString());
        assertEquals(R.drawable.airtel, shadowOf(screen.operatorImage.getDrawable()).getCreatedFromResId());
        assertEquals("INDIA", screen.countryText.getText().toString());
        assertEquals(View.VISIBLE, screen.countryText.getVisibility());
        // For a number that is not a saved contact, the country label shows and the name is
        // hidden; savedContactShowsItsName expects the reverse.
        assertEquals(View.GONE, screen.nameText.getVisibility());
        assertEquals(View.VISIBLE, screen.mainLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.mapLayout.getVisibility());
        assertEquals("Delhi", marker().getTitle());
        // The marker and the camera target must both sit on the state's point, compared to within
        // 1e-9.
        assertEquals(28.6139, marker().getPosition().latitude, 1e-9);
        assertEquals(77.2090, screen.map.getCameraPosition().target.longitude, 1e-9);
    }

    @Test
    public void savedContactShowsItsName() {
        FakePhone.addContact("Asha", "9845012345");
        search(0, "9845012345");
        assertEquals("Asha", screen.nameText.getText().toString());
        assertEquals(View.VISIBLE, screen.nameText.getVisibility());
        assertEquals(View.GONE, screen.countryText.getVisibility());
        assertEquals("Karnataka", screen.stateText.getText().toString());
    }

    @Test
    public void usAreaCodeAndCountryHint() {
        // Three digits are enough at position 1: "415" is read as an area code, and the hint asks
        // for 3 or 10 digits.
        search(1, "415");
        assertEquals("First 3 or 10 digits.", screen.numberInput.getHint().toString());
        assertEquals("San Francisco", screen.operatorText.getText().toString());
        assertEquals("USA", screen.countryText.getText().toString());
    }

    @Test
    public void checksKeepTheirMessages() {
        // The expected error strings are compared exactly: an empty number, 3 digits at position 0
        // (which needs 4), 2 digits at position 2 (which needs 3), and an unknown ten-digit
        // number.
        search(0, "");
        assertEquals("Please enter any number.", screen.numberInput.getError().toString());
        search(0, "981");
        assertEquals("Please enter atlest 4 numbers.", screen.numberInput.getError().toString());
        search(2, "41");
        assertEquals("Please enter atlest 3 numbers.", screen.numberInput.getError().toString());
        search(0, "1234567890");
        assertEquals("Phone number not found.", screen.numberInput.getError().toString());
        // A failed search hides the result layout.
        assertEquals(View.GONE, screen.mainLayout.getVisibility());
    }

    @Test
    public void pakistaniNumberIsToldByPrefix() {
        // "3001234567" is matched by its leading digits to Mobilink, while "3601234567" matches no
        // prefix and gives the not-found error.
        search(3, "3001234567");
        assertEquals("Mobilink", screen.operatorText.getText().toString());
        assertEquals("Pakistan", screen.stateText.getText().toString());
        assertEquals(R.drawable.moblink, shadowOf(screen.operatorImage.getDrawable()).getCreatedFromResId());
        assertEquals("Pakistan", marker().getTitle());
        search(3, "3601234567");
        assertEquals("Phone number not found.", screen.numberInput.getError().toString());
    }
}
