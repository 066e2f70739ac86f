/*
 * Opens the database file named by AssetDatabase.DATABASE_NAME at version 1 and defines no schema,
 * so its empty onCreate leaves a new file without tables.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

class DatabaseHelper extends SQLiteOpenHelper {
    Context context = null;

    public DatabaseHelper(Context context) {
        super(context, AssetDatabase.DATABASE_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w("DBHelper", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
        // Logs the version change, then calls the empty onCreate, so no tables are dropped or
        // rebuilt here.
        onCreate(db);
    }
}
