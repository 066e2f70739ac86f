/*
 * Opens CallDatabase's file and makes its block list and call log tables on first use.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class CallDatabaseHelper extends SQLiteOpenHelper {
	final CallDatabase callDatabase;

	CallDatabaseHelper(CallDatabase callDatabase, Context context) {
		super(context, CallDatabase.CALL_BLOCKING, null, CallDatabase.DATABASE_VERSION);
		this.callDatabase = callDatabase;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(callDatabase.createBlockTableSql);
		db.execSQL(callDatabase.createCallLogTableSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
