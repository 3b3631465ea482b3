/*
 * Keeps file records in a separate "files.db" database, made of one images table of path and name
 * pairs plus two folder-name lists, one for images and one for videos. The save methods insert a
 * file row and then try to register its folder in a list. Because the folder_name column is
 * unique, a repeat registration makes insert return -1 without throwing. The count methods walk a
 * folder list and sum the matching file rows. The delete methods remove a file row and then drop
 * its folder name once no images row refers to it. Image and video rows both live in images and
 * differ only in which list names their folder.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MediaDatabaseHelper extends SQLiteOpenHelper {

    public MediaDatabaseHelper(Context context) {
        // Being its own file with its own version, this database upgrades independently of
        // mydb.db.
        super(context, "files.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE images(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "file_path_o TEXT," +
                "file_path TEXT," +
                "file_name_o TEXT," +
                "file_name TEXT," +
                "file_e TEXT," +
                "folder_name TEXT" +
                ")");

        // The unique constraint keeps each folder name at most once per list; the images and
        // videos lists are independent, so one name may appear in both.
        db.execSQL("CREATE TABLE images_foldername(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "folder_name TEXT unique" +
                ")");

        db.execSQL("CREATE TABLE videos_foldername(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "folder_name TEXT unique" +
                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS images");
        db.execSQL("DROP TABLE IF EXISTS images_foldername");
        db.execSQL("DROP TABLE IF EXISTS videos_foldername");
        onCreate(db);
    }

    /**
     * Only the images insert decides the result: true unless insert returned -1. The outcome of
     * the folder insert is ignored, so an already-listed folder still yields true.
     */
    public boolean saveImage(String file_path_o, String file_path, String file_name_o, String file_name, String file_e, String folder_name){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("file_path_o", file_path_o);
        values.put("file_path", file_path);
        values.put("file_name_o", file_name_o);
        values.put("file_name", file_name);
        values.put("file_e", file_e);
        values.put("folder_name", folder_name);
        long newRowId = db.insert("images", null, values);
        db.close();

        // db was closed above, so this call reopens a connection for the folder insert.
        SQLiteDatabase db2 = getWritableDatabase();
        ContentValues values2 = new ContentValues();
        values2.put("folder_name", folder_name);
        db2.insert("images_foldername", null, values2);
        db2.close();

        if (newRowId != -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Works like saveImage, but registers the folder in videos_foldername, which countVideos and
     * deleteVideo read.
     */
    public boolean saveVideo(String file_path_o, String file_path, String file_name_o, String file_name, String file_e, String folder_name){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("file_path_o", file_path_o);
        values.put("file_path", file_path);
        values.put("file_name_o", file_name_o);
        values.put("file_name", file_name);
        values.put("file_e", file_e);
        values.put("folder_name", folder_name);
        long newRowId = db.insert("images", null, values);
        db.close();

        SQLiteDatabase db2 = getWritableDatabase();
        ContentValues values2 = new ContentValues();
        values2.put("folder_name", folder_name);
        db2.insert("videos_foldername", null, values2);
        db2.close();

        if (newRowId != -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sums, for each folder in images_foldername, the images rows carrying that folder_name.
     * Example: folders A and B with 3 and 2 rows give 5. Rows whose folder is not in the list are
     * not counted.
     */
    public int countImages(){
        int c = 0;
        SQLiteDatabase db = getReadableDatabase();
        String part1 = "Select * from ";
        String TABLE_NAME = "images_foldername";
        String FOLDER_NAME = "";
        String part2 = "Select * from ";
        String TABLE_NAME_2 = "images";
        String part3 = "";

        Cursor res = getReadableDatabase().rawQuery(part1 + TABLE_NAME, null);
        Cursor res2 = null;
        while (res.moveToNext()) {
            // Column 0 is id, so index 1 is folder_name.
            FOLDER_NAME = res.getString(1);
            part3 = "where folder_name=? ";
            res2 = db.rawQuery(part2 + TABLE_NAME_2 + " " + part3, new String[] {FOLDER_NAME});
            // getCount alone supplies the number, so the moveToNext on the next line does not
            // change c.
            c += res2.getCount();
            res2.moveToNext();
            res2.close();
        }
        res.close();
        return c;
    }

    /**
     * Counts the same way as countImages, over videos_foldername. A folder name listed in both
     * tables has its rows counted in both totals.
     */
    public int countVideos(){
        int c = 0;
        SQLiteDatabase db = getReadableDatabase();
        String part1 = "Select * from ";
        String TABLE_NAME = "videos_foldername";
        String FOLDER_NAME = "";
        String part2 = "Select * from ";
        // video entries are stored in the images table as well
        String TABLE_NAME_2 = "images";
        String part3 = "";

        Cursor res = getReadableDatabase().rawQuery(part1 + TABLE_NAME, null);
        Cursor res2 = null;
        while (res.moveToNext()) {
            FOLDER_NAME = res.getString(1);
            part3 = "where folder_name=? ";
            res2 = db.rawQuery(part2 + TABLE_NAME_2 + " " + part3, new String[] {FOLDER_NAME});
            c += res2.getCount();
            res2.moveToNext();
            res2.close();
        }
        res.close();
        return c;
    }

    /**
     * Returns how many rows matched both file_path and file_name, which is 0 when none match. It
     * then counts the rows still left in FOLDER_NAME. At zero, the folder leaves
     * images_foldername. Example: deleting the only file of folder A returns 1, the recount is 0,
     * and A is removed.
     */
    public Integer deleteImage(String file_path, String file_name, String FOLDER_NAME) {
        SQLiteDatabase db = this.getWritableDatabase();
        Integer deletedRows = db.delete("images", "file_path =? and file_name =?", new String[] {file_path, file_name});

        String part2 = "Select * from ";
        String TABLE_NAME_2 = "images";
        String part3 = "";

        String part5 = "images_foldername";

        part3 = "where folder_name=? ";
        Cursor res2 = db.rawQuery(part2 + TABLE_NAME_2 + " " + part3, new String[] {FOLDER_NAME});
        int c = 0;
        c = res2.getCount();
        res2.close();
        // The check runs even when deletedRows is 0, so a listed folder that has no rows is
        // removed as well.
        if(c == 0){
            db.delete(part5,"folder_name =? ", new String[] {FOLDER_NAME});
        }
        return deletedRows;
    }

    /**
     * Same steps as deleteImage, but an emptied folder is removed from videos_foldername.
     */
    public Integer deleteVideo(String file_path, String file_name, String FOLDER_NAME) {
        SQLiteDatabase db = this.getWritableDatabase();
        Integer deletedRows = db.delete("images", "file_path =? and file_name =?", new String[] {file_path, file_name});

        String part2 = "Select * from ";
        String TABLE_NAME_2 = "images";
        String part3 = "";

        String part5 = "videos_foldername";

        part3 = "where folder_name=? ";
        Cursor res2 = db.rawQuery(part2 + TABLE_NAME_2 + " " + part3, new String[] {FOLDER_NAME});
        int c = 0;
        c = res2.getCount();
        res2.close();
        if(c == 0){
            db.delete(part5,"folder_name =? ", new String[] {FOLDER_NAME});
        }
        return deletedRows;
    }
}
