/*
 * Tests the storage classes directly, without screens. It covers LocationDatabase's code and
 * location tables, CallDatabase's block list and call log, the splash screen's spreadsheet import
 * and AssetDatabase's symbol list. The bundled database is copied into place before each test, so
 * every test starts from the same tables.
 */
package renritix.truecaller.name.address.truecaller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    Application app;
    LocationDatabase db;

    @Before
    public void copyBundledDatabase() {
        app = RuntimeEnvironment.getApplication();
        new AssetDatabase(app).copyDatabase();
        db = new LocationDatabase(app);
    }

    @Test
    public void codeLookupsReadTheBundledTables() {
        // Lookups return lists whose first element is cast to OperatorInfo. City and country
        // lookups take a name, and code lookups take the code as a string.
        assertEquals(22, ((OperatorInfo) db.findStdCodesByCity("Mumbai").get(0)).getCode());
        assertEquals("Kolkata", ((OperatorInfo) db.findCitiesByStdCode("33").get(0)).getCity());
        // A lowercase country name still finds its code.
        assertEquals(91, ((OperatorInfo) db.findIsdCodesByCountry("india").get(0)).getCode());
        List countries = db.findCountriesByIsdCode("1");
        // ISD code 1 belongs to two countries here, so both rows come back.
        assertEquals(2, countries.size());
        assertTrue(db.findStdCodesByCity("Atlantis").isEmpty());
        assertEquals(10, db.getCityNames().length);
        assertTrue(Arrays.asList(db.getStdCodes()).contains("141"));
        assertTrue(Arrays.asList(db.getCountryNames()).contains("Pakistan"));
        assertTrue(Arrays.asList(db.getIsdCodes()).contains("971"));
    }

    @Test
    public void locationsAreInsertedUpdatedCountedAndDeleted() {
        int before = db.getLocationCount();
        // Id 7000 is not in the bundled table, as the null lookup after the delete confirms, so
        // before + 1 counts only this row.
        OperatorInfo jio = new OperatorInfo(7000, "Jio", "Maharashtra", 24, "19.0760", "72.8777");
        db.insertLocation(jio);
        assertEquals(before + 1, db.getLocationCount());
        assertEquals(before + 1, db.getAllLocations().size());
        assertEquals("Jio", db.findLocation(7000).getName());

        jio.setCity("Mumbai");
        assertEquals(1, db.updateLocation(jio));
        // A lookup by the string 7000 finds the same row. The last constructor argument comes back
        // through getLabel.
        OperatorInfo found = (OperatorInfo) db.findLocationsByNumber("7000").get(0);
        assertEquals("Mumbai", found.getCity());
        assertEquals(24, found.getCode());
        assertEquals("72.8777", found.getLabel());

        db.deleteLocation(jio);
        assertEquals(before, db.getLocationCount());
        assertNull(db.findLocation(7000));
        assertTrue(db.findLocationsByNumber("7000").isEmpty());

        // Single-row inserts into the STD and ISD tables are visible to the lookups straight away.
        db.insertStdCode(new OperatorInfo("Agra", 562));
        assertEquals("Agra", ((OperatorInfo) db.findCitiesByStdCode("562").get(0)).getCity());
        db.insertIsdCode(new OperatorInfo("Nepal", 977));
        assertEquals(977, ((OperatorInfo) db.findIsdCodesByCountry("Nepal").get(0)).getCode());
    }

    @Test
    public void blockListAndCallLogAreKept() {
        CallDatabase calls = new CallDatabase(app).open();
        calls.insertBlockedNumber("Spam", "9810012345");
        calls.insertBlockedNumber("Promo", "9820012345");
        Cursor blocked = calls.getBlockedNumbers();
        assertEquals(2, blocked.getCount());
        blocked.moveToFirst();
        assertEquals("Spam", blocked.getString(1));
        // Column 0 is the row id that deleteBlockedNumber takes, column 1 is the name and column 2
        // is the number.
        calls.deleteBlockedNumber(blocked.getString(0));
        blocked = calls.getBlockedNumbers();
        assertEquals(1, blocked.getCount());
        blocked.moveToFirst();
        assertEquals("9820012345", blocked.getString(2));

        calls.insertCallLog("Promo", "9820012345", "18-12-2026 10:00:00");
        Cursor log = calls.getCallLogs();
        // In a call log row the name is column 0 and the time string is column 2.
        assertTrue(log.moveToFirst());
        assertEquals("Promo", log.getString(0));
        assertEquals("18-12-2026 10:00:00", log.getString(2));
    }

    @Test
    public void loadOperatorDataImportsTheSpreadsheetsSecondSheet() {
        // The activity is only built, not set up, so loadOperatorData is the only splash code run.
        // Fifteen cities means five were added to the ten bundled ones. The heading row that names
        // the City column was skipped.
        Robolectric.buildActivity(Magical_SplashActivity.class).get().loadOperatorData();
        assertEquals(15, db.getCityNames().length);
        assertEquals(261, ((OperatorInfo) db.findStdCodesByCity("Surat").get(0)).getCode());
        assertTrue(db.findStdCodesByCity("City").isEmpty());
    }

    @Test
    public void getSymbolsReadsScrip() {
        String[] symbols = new AssetDatabase(app).openDatabase().getSymbols();
        // Only the first three entries are filled and the fourth is null, so the array is longer
        // than the rows it holds.
        assertArrayEquals(new String[] {"RELIANCE", "TCS", "INFY"}, Arrays.copyOf(symbols, 3));
        assertNull(symbols[3]);
    }
}
