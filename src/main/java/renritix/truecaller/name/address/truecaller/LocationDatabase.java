/*
 * Owns three tables in the findmobilenumberlocation SQLite file: mobileNumberfinder, keyed by the
 * integer mobilenumber, plus the stdcodes and isdcodes lookup tables. Readers copy rows into
 * OperatorInfo objects, reusing its fields across tables: the number goes in id, the operator in
 * name, state, city or country in city, iconval or a code in code, and lat and lang in province
 * and label. The insert and delete methods close the connection after writing, while
 * updateLocation and the readers leave it open.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class LocationDatabase extends SQLiteOpenHelper {
    private static final String CITY = "city";
    private static final String COUNTRY = "country";
    /**
     * AssetDatabase uses the same file name, so both helpers share one file; SQLiteOpenHelper runs
     * onCreate only while the file's version is 0, so whichever helper first opens a fresh file
     * decides whether these tables get built.
     */
    private static final String DATABASE_NAME = "findmobilenumberlocation";
    private static final int DATABASE_VERSION = 1;
    private static final String ICON_VALUE = "iconval";
    private static final String ISD_CODE = "isdcode";
    private static final String ISD_CODES_TABLE = "isdcodes";
    private static final String LANG = "lang";
    private static final String LAT = "lat";
    private static final String MOBILE_NUMBER = "mobilenumber";
    private static final String MOBILE_NUMBER_TABLE = "mobileNumberfinder";
    private static final String OPERATOR_NAME = "operatorname";
    private static final String STATE_NAME = "statename";
    private static final String STD_CODE = "stdcode";
    private static final String STD_CODES_TABLE = "stdcodes";

    public LocationDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // mobilenumber is INTEGER PRIMARY KEY, an alias for SQLite's rowid, so each number appears
        // at most once; stdcodes and isdcodes have no key and accept duplicate rows.
        db.execSQL("CREATE TABLE mobileNumberfinder(mobilenumber INTEGER PRIMARY KEY,operatorname TEXT,statename TEXT,iconval INTEGER, lat TEXT,lang TEXT)");
        db.execSQL("CREATE TABLE stdcodes(city TEXT,stdcode INTEGER )");
        db.execSQL("CREATE TABLE isdcodes(country TEXT,isdcode INTEGER )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards every row in all three tables and recreates them empty.
        db.execSQL("DROP TABLE IF EXISTS mobileNumberfinder");
        db.execSQL("DROP TABLE IF EXISTS stdcodes");
        db.execSQL("DROP TABLE IF EXISTS isdcodes");
        onCreate(db);
    }

    public List getAllLocations() {
        List arrayList = new ArrayList();
        // Columns are read by position from SELECT *, so their order must match the CREATE TABLE
        // order: mobilenumber, operatorname, statename, iconval, lat, lang.
        Cursor rawQuery = getWritableDatabase().rawQuery("SELECT  * FROM mobileNumberfinder", null);
        if (rawQuery.moveToFirst()) {
            do {
                OperatorInfo operatorInfo = new OperatorInfo();
                // Numeric columns are fetched as text and parsed; a NULL or non-numeric value
                // makes Integer.parseInt throw NumberFormatException.
                operatorInfo.setId(Integer.parseInt(rawQuery.getString(0)));
                operatorInfo.setName(rawQuery.getString(1));
                operatorInfo.setCity(rawQuery.getString(2));
                operatorInfo.setCode(Integer.parseInt(rawQuery.getString(3)));
                operatorInfo.setProvince(rawQuery.getString(4));
                operatorInfo.setLabel(rawQuery.getString(5));
                arrayList.add(operatorInfo);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    public List findLocationsByNumber(String prefix) {
        List arrayList = new ArrayList();
        // The prefix is bound as a parameter, and at most one row can match because mobilenumber
        // is the primary key; the id is not selected, so results carry no id.
        Cursor rawQuery = getWritableDatabase().rawQuery("SELECT operatorname, statename,iconval,lat,lang FROM mobileNumberfinder WHERE mobilenumber = ?", new String[]{prefix});
        if (rawQuery.moveToFirst()) {
            do {
                OperatorInfo operatorInfo = new OperatorInfo();
                operatorInfo.setName(rawQuery.getString(0));
                operatorInfo.setCity(rawQuery.getString(1));
                operatorInfo.setCode(Integer.parseInt(rawQuery.getString(2)));
                operatorInfo.setProvince(rawQuery.getString(3));
                operatorInfo.setLabel(rawQuery.getString(4));
                arrayList.add(operatorInfo);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    OperatorInfo findLocation(int number) {
        // The number is passed as a string argument; the final null is the row limit.
        Cursor query = getReadableDatabase().query(MOBILE_NUMBER_TABLE, new String[]{MOBILE_NUMBER, OPERATOR_NAME, STATE_NAME, ICON_VALUE, LAT, LANG}, "mobilenumber=?", new String[]{String.valueOf(number)}, null, null, null, null);
        // No match closes the cursor and returns null; otherwise the first row is read by position
        // in the projection order above.
        if (query != null && !query.moveToFirst()) {
            query.close();
            return null;
        }
        OperatorInfo operatorInfo = new OperatorInfo(Integer.parseInt(query.getString(0)), query.getString(1), query.getString(2), Integer.parseInt(query.getString(3)), query.getString(4), query.getString(5));
        query.close();
        return operatorInfo;
    }

    void insertLocation(OperatorInfo operatorInfo) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // A mobilenumber already stored violates the primary key, and SQLiteDatabase.insert then
        // returns -1 instead of throwing.
        contentValues.put(MOBILE_NUMBER, Integer.valueOf(operatorInfo.getId()));
        contentValues.put(OPERATOR_NAME, operatorInfo.getName());
        contentValues.put(STATE_NAME, operatorInfo.getCity());
        contentValues.put(ICON_VALUE, Integer.valueOf(operatorInfo.getCode()));
        contentValues.put(LAT, operatorInfo.getProvince());
        contentValues.put(LANG, operatorInfo.getLabel());
        writableDatabase.insert(MOBILE_NUMBER_TABLE, null, contentValues);
        // After this close, the next call through this helper opens a fresh connection.
        writableDatabase.close();
    }

    public List getAllStdCodes() {
        List arrayList = new ArrayList();
        Cursor rawQuery = getWritableDatabase().rawQuery("SELECT  * FROM stdcodes", null);
        // SELECT * yields city first, then stdcode.
        if (rawQuery.moveToFirst()) {
            do {
                OperatorInfo operatorInfo = new OperatorInfo();
                operatorInfo.setCity(rawQuery.getString(0));
                operatorInfo.setCode(Integer.parseInt(rawQuery.getString(1)));
                arrayList.add(operatorInfo);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    public List findStdCodesByCity(String city) {
        List arrayList = new ArrayList();
        // LIKE with the city as given adds no wildcards, so it matches whole names, ignoring ASCII
        // case by SQLite default; a % or _ in the input still acts as a wildcard, e.g. "del%"
        // matches every city starting with del.
        Cursor rawQuery = getWritableDatabase().rawQuery("SELECT stdcode FROM stdcodes WHERE city LIKE ?", new String[]{city});
        if (rawQuery.moveToFirst()) {
            do {
                OperatorInfo operatorInfo = new OperatorInfo();
                operatorInfo.setCode(Integer.parseInt(rawQuery.getString(0)));
                arrayList.add(operatorInfo);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    void insertStdCode(OperatorInfo operatorInfo) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(CITY, operatorInfo.getCity());
        contentValues.put(STD_CODE, Integer.valueOf(operatorInfo.getCode()));
        writableDatabase.insert(STD_CODES_TABLE, null, contentValues);
        writableDatabase.close();
    }

    public List findCitiesByStdCode(String stdCode) {
        List arrayList = new ArrayList();
        // Each match yields an OperatorInfo with only city set, and several cities may share one
        // code.
        Cursor rawQuery = getWritableDatabase().rawQuery("SELECT city FROM stdcodes WHERE stdcode = ?", new String[]{stdCode});
        if (rawQuery.moveToFirst()) {
            do {
                OperatorInfo operatorInfo = new OperatorInfo();
                operatorInfo.setCity(rawQuery.getString(0));
                arrayList.add(operatorInfo);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    void insertIsdCode(OperatorInfo operatorInfo) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // The country name goes in from the city field, the same field the ISD readers fill.
        contentValues.put(COUNTRY, operatorInfo.getCity());
        contentValues.put(ISD_CODE, Integer.valueOf(operatorInfo.getCode()));
        writableDatabase.insert(ISD_CODES_TABLE, null, contentValues);
        writableDatabase.close();
    }

    public int getLocationCount() {
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT  * FROM mobileNumberfinder", null);
        // Counts by fetching every row of the table and asking the cursor for its row total.
        int count = rawQuery.getCount();
        rawQuery.close();
        return count;
    }

    public int updateLocation(OperatorInfo operatorInfo) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // Only name, city and code are written, so lat and lang keep their stored values; returns
        // the number of rows changed, 0 when no row has this id.
        contentValues.put(OPERATOR_NAME, operatorInfo.getName());
        contentValues.put(STATE_NAME, operatorInfo.getCity());
        contentValues.put(ICON_VALUE, Integer.valueOf(operatorInfo.getCode()));
        return writableDatabase.update(MOBILE_NUMBER_TABLE, contentValues, "mobilenumber = ?", new String[]{String.valueOf(operatorInfo.getId())});
    }

    public void deleteLocation(OperatorInfo operatorInfo) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // An id with no matching row deletes nothing and is not an error.
        writableDatabase.delete(MOBILE_NUMBER_TABLE, "mobilenumber = ?", new String[]{String.valueOf(operatorInfo.getId())});
        writableDatabase.close();
    }

    public String[] getStdCodes() {
        int i = 0;
        Cursor rawQuery = getWritableDatabase().rawQuery("SELECT stdcode FROM stdcodes", null);
        // An empty table yields a zero-length array, never null.
        if (rawQuery.getCount() <= 0) {
            rawQuery.close();
            return new String[0];
        }
        // The array is sized from the row count and filled by moveToNext from before the first
        // row, so 3 rows fill indices 0 to 2.
        String[] strArr = new String[rawQuery.getCount()];
        while (rawQuery.moveToNext()) {
            // getString returns the stored integer code as its text form.
            strArr[i] = rawQuery.getString(rawQuery.getColumnIndex(STD_CODE));
            i++;
        }
        rawQuery.close();
        return strArr;
    }

    public String[] getIsdCodes() {
        int i = 0;
        Cursor rawQuery = getWritableDatabase().rawQuery("SELECT isdcode FROM isdcodes", null);
        if (rawQuery.getCount() <= 0) {
            rawQuery.close();
            return new String[0];
        }
        String[] strArr = new String[rawQuery.getCount()];
        while (rawQuery.moveToNext()) {
            // Same pattern as getStdCodes, over the isdcodes table.
            strArr[i] = rawQuery.getString(rawQuery.getColumnIndex(ISD_CODE));
            i++;
        }
        rawQuery.close();
        return strArr;
    }

    public String[] getCityNames() {
        int i = 0;
        Cursor rawQuery = getWritableDatabase().rawQuery("SELECT city FROM stdcodes", null);
        if (rawQuery.getCount() <= 0) {
            rawQuery.close();
            return new String[0];
        }
        String[] strArr = new String[rawQuery.getCount()];
        while (rawQuery.moveToNext()) {
            // Names are not de-duplicated; a city stored twice appears twice.
            strArr[i] = rawQuery.getString(rawQuery.getColumnIndex(CITY));
            i++;
        }
        rawQuery.close();
        return strArr;
    }

    public String[] getCountryNames() {
        int i = 0;
        Cursor rawQuery = getWritableDatabase().rawQuery("SELECT country FROM isdcodes", null);
        if (rawQuery.getCount() <= 0) {
            rawQuery.close();
            return new String[0];
        }
        String[] strArr = new String[rawQuery.getCount()];
        while (rawQuery.moveToNext()) {
            // Countries come back in the order SQLite yields them, without sorting.
            strArr[i] = rawQuery.getString(rawQuery.getColumnIndex(COUNTRY));
            i++;
        }
        rawQuery.close();
        return strArr;
    }

    public List findIsdCodesByCountry(String country) {
        List arrayList = new ArrayList();
        // Same LIKE matching as findStdCodesByCity, applied to country names.
        Cursor rawQuery = getWritableDatabase().rawQuery("SELECT isdcode FROM isdcodes WHERE country LIKE ?", new String[]{country});
        if (rawQuery.moveToFirst()) {
            do {
                OperatorInfo operatorInfo = new OperatorInfo();
                operatorInfo.setCode(Integer.parseInt(rawQuery.getString(0)));
                arrayList.add(operatorInfo);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    public List findCountriesByIsdCode(String isdCode) {
        List arrayList = new ArrayList();
        // Each country name is placed in the city field of its result.
        Cursor rawQuery = getWritableDatabase().rawQuery("SELECT country FROM isdcodes WHERE isdcode = ?", new String[]{isdCode});
        if (rawQuery.moveToFirst()) {
            do {
                OperatorInfo operatorInfo = new OperatorInfo();
                operatorInfo.setCity(rawQuery.getString(0));
                arrayList.add(operatorInfo);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }
}
