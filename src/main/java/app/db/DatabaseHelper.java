/*
 * Defines the schema of the local "mydb.db" SQLite database: twelve record tables, each with an
 * auto-incremented id and a date_time column stamped at insert. Android calls onCreate once, when
 * the file does not exist yet and is first opened. It calls onUpgrade when the version stored in
 * the file is lower than the one passed to the constructor. onUpgrade drops every table and
 * rebuilds them through onCreate, so any version bump discards all stored rows. Rows are read and
 * written elsewhere through the helper's getWritableDatabase and getReadableDatabase.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // Android compares version 1 against the version saved in the file, so raising it makes
        // the next open call onUpgrade. The null factory selects the default cursor type. The file
        // is only opened on the first getReadableDatabase or getWritableDatabase call, not here.
        super(context, "mydb.db", null, 1);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows in this and every later
        // table. c_number is unique, so inserting a second contact with the same number fails with
        // a constraint error. date_time has no declared type; when an insert omits it, SQLite
        // fills in CURRENT_TIMESTAMP as UTC text in YYYY-MM-DD HH:MM:SS form.
        db.execSQL("CREATE TABLE contacts(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "c_name TEXT," +
                "c_number TEXT unique," +
                "date_time default current_timestamp" +
                ")");

        // Pairs free text with a file_name string; nothing here ties that name to an actual file.
        db.execSQL("CREATE TABLE notes(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "note TEXT," +
                "file_name TEXT," +
                "date_time default current_timestamp" +
                ")");

        // Every field, including pin and the numbers, has TEXT affinity. A digits-only value such
        // as 0042 is therefore kept as a string with its leading zeros. The columns c1 through c5
        // recur across most of the following tables.
        db.execSQL("CREATE TABLE atm(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "c_name TEXT," +
                "b_name TEXT," +
                "pin TEXT," +
                "h_name TEXT," +
                "c_number TEXT," +
                "a_number TEXT," +
                "p_number TEXT," +
                "url TEXT," +
                "c1 TEXT," +
                "c2 TEXT," +
                "c3 TEXT," +
                "c4 TEXT," +
                "c5 TEXT," +
                "date_time default current_timestamp" +
                ")");

        // bank_account has no unique constraint, so the same a_number can be inserted any number
        // of times.
        db.execSQL("CREATE TABLE bank_account(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "b_name TEXT," +
                "a_number TEXT," +
                "a_holder TEXT," +
                "a_type TEXT," +
                "pin TEXT," +
                "e_id TEXT," +
                "m_name TEXT," +
                "surname TEXT," +
                "s_code TEXT," +
                "swift_code TEXT," +
                "aba_number TEXT," +
                "pin2 TEXT," +
                "url TEXT," +
                "c1 TEXT," +
                "c2 TEXT," +
                "c3 TEXT," +
                "c4 TEXT," +
                "c5 TEXT," +
                "date_time default current_timestamp" +
                ")");

        // e_date, i_date and s_date are TEXT, so SQL ordering on them is lexical and depends on
        // the format callers write.
        db.execSQL("CREATE TABLE credit_card(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "c_name TEXT," +
                "c_number TEXT," +
                "e_date TEXT," +
                "cvc TEXT," +
                "i_date TEXT," +
                "pin TEXT," +
                "s_date TEXT," +
                "p_number TEXT," +
                "url TEXT," +
                "u_name TEXT," +
                "pass TEXT," +
                "c1 TEXT," +
                "c2 TEXT," +
                "c3 TEXT," +
                "c4 TEXT," +
                "c5 TEXT," +
                "date_time default current_timestamp" +
                ")");

        // port and u_ssl are stored as TEXT, so callers write and parse them as strings rather
        // than numbers or booleans.
        db.execSQL("CREATE TABLE email_account(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "title TEXT," +
                "type TEXT," +
                "u_id TEXT," +
                "pass TEXT," +
                "website TEXT," +
                "server TEXT," +
                "port TEXT," +
                "u_ssl TEXT," +
                "a_method TEXT," +
                "provider TEXT," +
                "note TEXT," +
                "c1 TEXT," +
                "c2 TEXT," +
                "c3 TEXT," +
                "c4 TEXT," +
                "c5 TEXT," +
                "date_time default current_timestamp" +
                ")");

        // height and weight are TEXT too, so sorting them in SQL compares strings, for example "9"
        // after "10".
        db.execSQL("CREATE TABLE id_card(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "c_name TEXT," +
                "country TEXT," +
                "e_id TEXT," +
                "i_number TEXT," +
                "f_name TEXT," +
                "l_name TEXT," +
                "dob TEXT," +
                "doi TEXT," +
                "e_date TEXT," +
                "address TEXT," +
                "sex TEXT," +
                "e_color TEXT," +
                "h_color TEXT," +
                "height TEXT," +
                "weight TEXT," +
                "c1 TEXT," +
                "c2 TEXT," +
                "c3 TEXT," +
                "c4 TEXT," +
                "c5 TEXT," +
                "date_time default current_timestamp" +
                ")");

        db.execSQL("CREATE TABLE web_account(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "w_name TEXT," +
                "u_name TEXT," +
                "pass TEXT," +
                "note TEXT," +
                "c1 TEXT," +
                "c2 TEXT," +
                "c3 TEXT," +
                "c4 TEXT," +
                "c5 TEXT," +
                "date_time default current_timestamp" +
                ")");

        db.execSQL("CREATE TABLE social_network(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "title TEXT," +
                "u_name TEXT," +
                "pass TEXT," +
                "website TEXT," +
                "note TEXT," +
                "c1 TEXT," +
                "c2 TEXT," +
                "c3 TEXT," +
                "c4 TEXT," +
                "c5 TEXT," +
                "date_time default current_timestamp" +
                ")");

        // general and the ecommerce table below carry seven generic columns, c1 to c7, where the
        // other tables have five.
        db.execSQL("CREATE TABLE general(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "title TEXT," +
                "c1 TEXT," +
                "c2 TEXT," +
                "c3 TEXT," +
                "c4 TEXT," +
                "c5 TEXT," +
                "c6 TEXT," +
                "c7 TEXT," +
                "date_time default current_timestamp" +
                ")");

        // P_number differs from p_number elsewhere only in case. SQLite column names are
        // case-insensitive, so a query using either spelling matches this column.
        db.execSQL("CREATE TABLE ecommerce(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "c_name TEXT," +
                "f_name TEXT," +
                "u_name TEXT," +
                "pass TEXT," +
                "e_id TEXT," +
                "P_number TEXT," +
                "address TEXT," +
                "city TEXT," +
                "c1 TEXT," +
                "c2 TEXT," +
                "c3 TEXT," +
                "c4 TEXT," +
                "c5 TEXT," +
                "c6 TEXT," +
                "c7 TEXT," +
                "date_time default current_timestamp" +
                ")");

        db.execSQL("CREATE TABLE business_info(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "company TEXT," +
                "b_status TEXT," +
                "e_date TEXT," +
                "m_response TEXT," +
                "p_rating TEXT," +
                "rating TEXT," +
                "rewards TEXT," +
                "c1 TEXT," +
                "c2 TEXT," +
                "c3 TEXT," +
                "c4 TEXT," +
                "c5 TEXT," +
                "date_time default current_timestamp" +
                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets each drop succeed even when a table is missing. All drops must finish
        // before onCreate, because CREATE TABLE fails on a table that still exists.
        db.execSQL("DROP TABLE IF EXISTS contacts");
        db.execSQL("DROP TABLE IF EXISTS notes");
        db.execSQL("DROP TABLE IF EXISTS atm");
        db.execSQL("DROP TABLE IF EXISTS bank_account");
        db.execSQL("DROP TABLE IF EXISTS credit_card");
        db.execSQL("DROP TABLE IF EXISTS email_account");
        db.execSQL("DROP TABLE IF EXISTS id_card");
        db.execSQL("DROP TABLE IF EXISTS web_account");
        db.execSQL("DROP TABLE IF EXISTS social_network");
        db.execSQL("DROP TABLE IF EXISTS general");
        db.execSQL("DROP TABLE IF EXISTS ecommerce");
        db.execSQL("DROP TABLE IF EXISTS business_info");
        onCreate(db);
    }
}
