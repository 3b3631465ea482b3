package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The locked apps: one row in "apps" per locked package (or the "Bluetooth"/"Wifi" entries) with
 * the PIN that opens it.
 */
public class PasswordStore extends SQLiteOpenHelper {

    public PasswordStore(Context context) {
        super(context, "apps.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE apps(package_name TEXT, password TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS apps");
        onCreate(db);
    }

    public void lockApp(String packageName, String pin) {
        ContentValues values = new ContentValues();
        values.put("package_name", packageName);
        values.put("password", pin);
        getWritableDatabase().insert("apps", null, values);
    }

    /** Column 0 is the package name, column 1 its PIN. */
    public Cursor getLockedApps() {
        return getReadableDatabase().rawQuery("Select package_name, password from apps", null);
    }

    /** Gives every locked app the new PIN. */
    public void save(String pin) {
        ContentValues values = new ContentValues();
        values.put("password", pin);
        getWritableDatabase().update("apps", values, null, null);
    }
}
