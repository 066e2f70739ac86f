/*
 * Wraps a SQLite database with two tables: a block list of names and numbers keyed by an
 * autoincrement rowid, and a call log of name, number and time strings. The Context constructor
 * builds a CallDatabaseHelper. open() must run before any insert, delete or query, because those
 * calls use the database field it sets. close() releases the connection through the helper. Both
 * queries return a cursor over every row of their table, with no filter.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class CallDatabase{
	
	/**
	 * Matches the rowid column written literally in createBlockTableSql, so deletes and the
	 * block-list query address that column.
	 */
	public static final String ROW_ID 			 = "rowid";
	public static final String PERSON_NAME       = "personname";
	public static final String MOBILE_NUMBER     = "mobilenumber";
	public static final String CONTACT_NAME      = "contactname";
	public static final String CONTACT_NUMBER    = "contactnumber";
	public static final String TIME              = "time";
	
	public static final String CALL_BLOCKING     = "callblocking";
	
	public static final String CALL_BLOCK_TABLE  = "callblocktable";
	public static final String CALL_LOG_TABLE    = "calllogtable";
	
	public static final int DATABASE_VERSION     = 1;
	
	/**
	 * Both create statements are instance fields, and the instance itself is handed to the helper
	 * in the constructor.
	 */
	String createBlockTableSql = "create table "+CALL_BLOCK_TABLE+"(rowid integer primary key autoincrement,"+PERSON_NAME+" text not null,"+MOBILE_NUMBER+" text not null)";
	String createCallLogTableSql = "create table "+CALL_LOG_TABLE+"("+CONTACT_NAME+" text not null,"+CONTACT_NUMBER+" text not null,"+TIME+" text not null)";
	
	SQLiteDatabase database;
	
	Context context;
	CallDatabaseHelper helper;
	
	/**
	 * Sets no fields, so context, helper and database all stay null on an instance built this way.
	 */
	public CallDatabase(Magical_BlockCall c)
	{
		
	}

	public CallDatabase(Context c)
	{
		context = c;
		helper = new CallDatabaseHelper(this,context); 
	}
	
	
	/**
	 * Returns the new row id from SQLiteDatabase.insert, or -1 if the insert fails.
	 */
	long insertBlockedNumber(String name,String number)
	{
		
		ContentValues contentvalues = new ContentValues();
		contentvalues.put(PERSON_NAME,name);
		contentvalues.put(MOBILE_NUMBER,number);
		
		return database.insert(CALL_BLOCK_TABLE, null, contentvalues);
	}
	
	long insertCallLog(String name,String number,String time)
	{
		
		ContentValues contentvalues = new ContentValues();
		contentvalues.put(CONTACT_NAME,name);
		contentvalues.put(CONTACT_NUMBER,number);
		contentvalues.put(TIME,time);
		
		return database.insert(CALL_LOG_TABLE, null, contentvalues);
		
	}
	
	
	
	CallDatabase open()
	{
		database = helper.getWritableDatabase();
		return this;
		
	}
	
	
	/**
	 * The rowid is bound as a parameter, and a rowid with no matching row deletes nothing.
	 */
	void deleteBlockedNumber(String rowid)
	{
		database.delete(CALL_BLOCK_TABLE, ROW_ID+"=?", new String[] {rowid});

	}
	
	void close()
	{
		helper.close();
	}
	
	/**
	 * The caller owns the returned cursor and must close it.
	 */
	Cursor getBlockedNumbers()
	{
		String columns[] = {ROW_ID,PERSON_NAME,MOBILE_NUMBER};
		return database.query(CALL_BLOCK_TABLE,columns,null,null,null,null,null);

	}
	
	Cursor getCallLogs()
	{
		String columns[] = {CONTACT_NAME,CONTACT_NUMBER,TIME};
		return database.query(CALL_LOG_TABLE,columns,null,null,null,null,null);

	}

}
