/*
 * Manages the SQLite file named findmobilenumberlocation through a DatabaseHelper and can
 * overwrite it with the asset of the same name. copyDatabase opens the database through the
 * helper, streams the asset over the file, then closes that connection. openDatabase must run
 * before getSymbols, which reads the symbol column of the Scrip table into a fixed-size array.
 * Copy and query failures surface as Error rather than checked exceptions.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetDatabase {
    static String DATABASE_NAME = "findmobilenumberlocation";
    private static final int DATABASE_VERSION = 1;
    Context context;
    String databasePath = "/data/data/renritix.truecaller.name.address.truecaller/databases/";
    private SQLiteDatabase database;
    private DatabaseHelper helper;

    AssetDatabase(Context context) {
        this.context = context;
        this.helper = new DatabaseHelper(context);
        // Replaces the hard-coded default with the real parent directory of the database file,
        // keeping a trailing slash so the name can be appended directly.
        this.databasePath = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
    }

    public boolean databaseExists() {
        return new File(this.databasePath + DATABASE_NAME).exists();
    }

    // Copies the bundled database from the assets over the app's database file.
    public void copyDatabase() {
        // Opening through the helper first makes the database file and its directory exist, so the
        // output stream below has a place to write.
        openDatabase();
        try {
            InputStream input = this.context.getAssets().open(DATABASE_NAME);
            FileOutputStream fileOutputStream = new FileOutputStream(this.databasePath + DATABASE_NAME);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = input.read(buffer);
                // A non-positive count from read marks the end of the asset and triggers closing
                // the connection and both streams.
                if (read > 0) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    if (this.database.isOpen()) {
                        this.database.close();
                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    input.close();
                    return;
                }
            }
        } catch (FileNotFoundException e) {
            throw new Error("file not found --  " + e.getMessage());
        } catch (IOException e) {
            throw new Error("io exception " + e.getMessage());
        } catch (Exception e) {
            throw new Error(" exception " + e.getMessage());
        }
    }

    public AssetDatabase openDatabase() {
        this.database = this.helper.getWritableDatabase();
        return this;
    }

    public String[] getSymbols() {
        try {
            Cursor rawQuery = this.database.rawQuery("select symbol,company_name from Scrip", null);
            // Slots past the last returned row stay null; company_name is selected, but only the
            // symbol column is copied.
            String[] strArr = new String[1326];
            int i = 0;
            if (rawQuery.moveToFirst()) {
                do {
                    strArr[i] = rawQuery.getString(rawQuery.getColumnIndex("symbol"));
                    i++;
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            return strArr;
        } catch (SQLiteException e) {
            throw new Error(" *** ERROR in cursor *** " + e.getMessage());
        }
    }

    public void closeDatabase() {
        try {
            this.database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
