/*
 * Keeps the app-lock PIN in a one-column SQLite table in "password.db", which is created the first
 * time the database is opened.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app-lock PIN, in "password_table"; callers read the last row's first column. */
public class PasswordDbHelper extends SQLiteOpenHelper {

    public PasswordDbHelper(Context context) {
        super(context, "password.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE password_table(password TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, discarding every stored PIN.
        db.execSQL("DROP TABLE IF EXISTS password_table");
        onCreate(db);
    }
}
