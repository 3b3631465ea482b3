/*
 * Caches item counts and the app-lock list in static fields for other screens to read. Each
 * single-table loader opens the local database through DatabaseHelper, counts one table's rows
 * with DatabaseUtils.queryNumEntries, closes it and stores the number as a decimal string.
 * loadPhotoCounts and loadVideoCounts do the same for device media through MediaStore and
 * MediaDatabaseHelper. loadAllCounts runs all of these in one pass, rebuilds appItems from the
 * launcher activities and the locked-package table, and then swaps the splash screen for
 * HomeActivity, so it must be called with a SplashActivity as context. Values are only as fresh as
 * the last loader call.
 */
package app.files;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import c.d.b.b.h.a.SettingsStore;

import app.db.DatabaseHelper;
import app.db.MediaDatabaseHelper;
import app.db.PasswordStore;
import app.model.AppInfo;

import com.calsalor.calculatorappvault.HomeActivity;
import com.calsalor.calculatorappvault.R;
import com.calsalor.calculatorappvault.SplashActivity;

import java.util.ArrayList;
import java.util.List;

public class AppPrefs
{

    /**
     * Counts are held as strings so screens can show them directly; each starts at "0" and changes
     * only when a loader below writes it. folderCount takes the result of
     * MediaDatabaseHelper.countVideos and photoFolderCount that of countImages.
     */
    public static String videoCount = "0", noteCount = "0", contactCount = "0", imageCount = "0", folderCount = "0", lockedAppCount = "0", appCount = "0", photoFolderCount="0";
    /**
     * Rebuilt from scratch by loadAllCounts: it is cleared, then filled with Bluetooth, Wifi and
     * one entry per launcher activity outside this package, in that order.
     */
    public static List<AppInfo> appItems = new ArrayList<AppInfo>();
    /**
     * Per-table counts for the secure-note categories, each filled from the DatabaseHelper table
     * of the matching name, either by its own loader or by loadAllCounts.
     */
    public static String atmCount = "0", bankAccountCount = "0", creditCardCount = "0", emailAccountCount = "0", idCardCount = "0", webAccountCount = "0", ecommerceCount = "0", socialNetworkCount = "0", businessInfoCount = "0", generalCount = "0";


    /**
     * Counts rows in the atm table. The database handle is opened and closed inside the call, so
     * the count reflects the table at that moment. The other single-table loaders below follow the
     * same steps for their own table and field.
     */
    public static void loadAtmCount(Context context){
        DatabaseHelper mDatabaseHelper = new DatabaseHelper(context);
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        // queryNumEntries counts the whole table with no selection, so an empty table yields 0 and
        // the field becomes "0".
        long count = DatabaseUtils.queryNumEntries(db, "atm");
        db.close();
        AppPrefs.atmCount = String.valueOf(count);
    }

    /**
     * Same steps for the bank_account table into bankAccountCount.
     */
    public static void loadBankAccountCount(Context context){
        DatabaseHelper mDatabaseHelper = new DatabaseHelper(context);
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "bank_account");
        db.close();
        AppPrefs.bankAccountCount = String.valueOf(count);
    }

    public static void loadBusinessInfoCount(Context context){
        DatabaseHelper mDatabaseHelper = new DatabaseHelper(context);
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "business_info");
        db.close();
        AppPrefs.businessInfoCount = String.valueOf(count);
    }

    /**
     * Same steps for the contacts table; loadAllCounts repeats this query as its first step.
     */
    public static void loadContactCount(Context context){
        DatabaseHelper mDatabaseHelper = new DatabaseHelper(context);
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "contacts");
        db.close();
        AppPrefs.contactCount = String.valueOf(count);
    }


    public static void loadCreditCardCount(Context context){
        DatabaseHelper mDatabaseHelper = new DatabaseHelper(context);
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "credit_card");
        db.close();
        AppPrefs.creditCardCount = String.valueOf(count);
    }

    public static void loadEcommerceCount(Context context){
        DatabaseHelper mDatabaseHelper = new DatabaseHelper(context);
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "ecommerce");
        db.close();
        AppPrefs.ecommerceCount = String.valueOf(count);
    }

    public static void loadEmailAccountCount(Context context){
        DatabaseHelper mDatabaseHelper = new DatabaseHelper(context);
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "email_account");
        db.close();
        AppPrefs.emailAccountCount = String.valueOf(count);
    }

    public static void loadGeneralCount(Context context){
        DatabaseHelper mDatabaseHelper = new DatabaseHelper(context);
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "general");
        db.close();
        AppPrefs.generalCount = String.valueOf(count);
    }


    /**
     * Does the full startup load on the calling thread: database counts, MediaStore queries, the
     * package manager scan and icon loading all finish before HomeActivity starts, so the caller
     * waits for their total time. Order matters at the end, where the splash activity is finished
     * and home is started only after every field is set.
     */
    public static void  loadAllCounts(final Context context)
    {

        // A fresh DatabaseHelper is built for every table, as in the single loaders, and each
        // handle is closed before the next one opens.
        DatabaseHelper mDatabaseHelper = new DatabaseHelper(context);
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "contacts");
        db.close();
        AppPrefs.contactCount = String.valueOf(count);

        mDatabaseHelper = new DatabaseHelper(context);
        db = mDatabaseHelper.getReadableDatabase();
        count = DatabaseUtils.queryNumEntries(db, "notes");
        db.close();
        AppPrefs.noteCount = String.valueOf(count);

        int images = 0;
        String[] proj = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
        // Only the row count is used, so the projection and sort order do not change the result. A
        // null cursor leaves images at 0.
        Cursor imageCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, null, null, MediaStore.Images.Media._ID);

        if(imageCursor != null) {
            images = imageCursor.getCount();
            imageCursor.close();
        }

        AppPrefs.imageCount = String.valueOf(images);
        int videos = 0;
        Uri allvideosuri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Video.Media.DATA};
        // The same approach for videos: every row in the external video collection is counted, and
        // a null cursor gives 0.
        Cursor cursor = context.getContentResolver().query(allvideosuri, projection, null, null, null);
        if (cursor != null) {
            videos = cursor.getCount();
            cursor.close();
        }
        AppPrefs.videoCount = String.valueOf(videos);
        // Each call builds its own MediaDatabaseHelper; these two fields come from its tables, not
        // from MediaStore.
        folderCount = String.valueOf(new MediaDatabaseHelper(context).countVideos());

        photoFolderCount = String.valueOf(new MediaDatabaseHelper(context).countImages());

        //---------------------------secure notes count ------------------------------------
        mDatabaseHelper = new DatabaseHelper(context);
        db = mDatabaseHelper.getReadableDatabase();
        count = DatabaseUtils.queryNumEntries(db, "atm");
        db.close();
        AppPrefs.atmCount = String.valueOf(count);

        mDatabaseHelper = new DatabaseHelper(context);
        db = mDatabaseHelper.getReadableDatabase();
        count = DatabaseUtils.queryNumEntries(db, "bank_account");
        db.close();
        AppPrefs.bankAccountCount = String.valueOf(count);

        mDatabaseHelper = new DatabaseHelper(context);
        db = mDatabaseHelper.getReadableDatabase();
        count = DatabaseUtils.queryNumEntries(db, "credit_card");
        db.close();
        AppPrefs.creditCardCount = String.valueOf(count);


        mDatabaseHelper = new DatabaseHelper(context);
        db = mDatabaseHelper.getReadableDatabase();
        count = DatabaseUtils.queryNumEntries(db, "email_account");
        db.close();
        AppPrefs.emailAccountCount = String.valueOf(count);


        mDatabaseHelper = new DatabaseHelper(context);
        db = mDatabaseHelper.getReadableDatabase();
        count = DatabaseUtils.queryNumEntries(db, "id_card");
        db.close();
        AppPrefs.idCardCount = String.valueOf(count);

        mDatabaseHelper = new DatabaseHelper(context);
        db = mDatabaseHelper.getReadableDatabase();
        count = DatabaseUtils.queryNumEntries(db, "web_account");
        db.close();
        AppPrefs.webAccountCount = String.valueOf(count);

        mDatabaseHelper = new DatabaseHelper(context);
        db = mDatabaseHelper.getReadableDatabase();
        count = DatabaseUtils.queryNumEntries(db, "ecommerce");
        db.close();
        AppPrefs.ecommerceCount = String.valueOf(count);

        mDatabaseHelper = new DatabaseHelper(context);
        db = mDatabaseHelper.getReadableDatabase();
        count = DatabaseUtils.queryNumEntries(db, "social_network");
        db.close();
        AppPrefs.socialNetworkCount = String.valueOf(count);

        mDatabaseHelper = new DatabaseHelper(context);
        db = mDatabaseHelper.getReadableDatabase();
        count = DatabaseUtils.queryNumEntries(db, "business_info");
        db.close();
        AppPrefs.businessInfoCount = String.valueOf(count);

        mDatabaseHelper = new DatabaseHelper(context);
        db = mDatabaseHelper.getReadableDatabase();
        count = DatabaseUtils.queryNumEntries(db, "general");
        db.close();
        AppPrefs.generalCount = String.valueOf(count);


        // Cleared before rebuilding so that repeated calls do not append a second copy of every
        // entry.
        appItems.clear();

        List<String> lockedPackageList = new ArrayList<String>();

        PasswordStore passStore = new PasswordStore(context);
        // Column 0 of each locked-app row is taken as a package name. These are matched exactly,
        // case included, against the launcher package names below.
        Cursor data = passStore.getLockedApps();

        while (data.moveToNext()) {
            lockedPackageList.add(data.getString(0));
        }
        data.close();

        List<String> list = new ArrayList<String>();
        Intent i = new Intent(Intent.ACTION_MAIN, null);
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        // Every activity that can appear in the launcher is returned, so a package with two
        // launcher activities yields two entries and counts twice toward totalCount.
        List<ResolveInfo> availableActivities = context.getPackageManager().queryIntentActivities(i, 0);
        Drawable bLIcon, wLIcon;

        // Context.getDrawable exists from API 21; older devices fall back to
        // Resources.getDrawable.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bLIcon = context.getDrawable(R.drawable.ic_bluetooth_black_24dp);
            wLIcon = context.getDrawable(R.drawable.ic_wifi_black_24dp);

        }else
        {
             bLIcon = context.getResources().getDrawable(R.drawable.ic_bluetooth_black_24dp);
             wLIcon = context.getResources().getDrawable(R.drawable.ic_wifi_black_24dp);
        }

        // Bluetooth and Wifi always come first as pseudo-apps. Each counts as locked only when
        // SettingsStore.read returns exactly "yes", with matching case.
        int lockedCount = 0;
        if(SettingsStore.read(context, "btlocked").equals("yes"))
        {
            appItems.add(new AppInfo("Bluetooth",bLIcon , R.drawable.lock ,"Bluetooth" ));
            lockedCount ++;
        } else
        {
            appItems.add(new AppInfo("Bluetooth",bLIcon , R.drawable.unlock ,"Bluetooth" ));
        }

        if(SettingsStore.read(context, "wflocked").equals("yes"))
        {
            appItems.add(new AppInfo("Wifi",wLIcon , R.drawable.lock ,"Wifi" ));
            lockedCount ++;
        } else
        {
            appItems.add(new AppInfo("Wifi",wLIcon , R.drawable.unlock ,"Wifi" ));
        }

        // Starts at 2 because Bluetooth and Wifi were already added. Example: with 5 launcher
        // activities, one from this app and one other locked, and Wifi locked, the loop adds 4, so
        // appCount becomes "6" and lockedAppCount "2".
        int totalCount = 2;
        for (int m = 0; m < availableActivities.size(); m++)
        {
            ResolveInfo resolveInfo = availableActivities.get(m);
            System.out.println("size = " + availableActivities.size());
            // This app's own launcher activity is skipped and not counted. The package compare
            // here ignores case, unlike the locked-list check below.
            if (!resolveInfo.activityInfo.packageName.equalsIgnoreCase(context.getPackageName())) {
                if (lockedPackageList.contains(availableActivities.get(m).activityInfo.packageName)) {

                    // Label and icon are loaded from the package manager for each entry, which is
                    // the slow part of the scan; only the lock drawable differs between the two
                    // branches.
                    String appName = resolveInfo.activityInfo.loadLabel(context.getPackageManager()).toString();
                    Drawable icon = resolveInfo.activityInfo.loadIcon(context.getPackageManager());
                    appItems.add(new AppInfo(appName, icon, R.drawable.lock, availableActivities.get(m).activityInfo.packageName));
                    lockedCount++;

                } else {

                        String appName = resolveInfo.activityInfo.loadLabel(context.getPackageManager()).toString();
                        Drawable icon = resolveInfo.activityInfo.loadIcon(context.getPackageManager());
                        appItems.add(new AppInfo(appName, icon, R.drawable.unlock, availableActivities.get(m).activityInfo.packageName));

                }
                totalCount++;
            }
        }
        // Both counts are written once the loop ends, so readers see the previous values until
        // then.
        lockedAppCount = String.valueOf(lockedCount);
        appCount = String.valueOf(totalCount);
        ((SplashActivity) context).finish();
        // The cast just above throws ClassCastException unless context is a SplashActivity. When
        // it holds, the splash is finished and HomeActivity is started with every field already
        // filled.
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);

    }


    /**
     * Same steps for the id_card table into idCardCount.
     */
    public static void loadIdCardCount(Context context){
        DatabaseHelper mDatabaseHelper = new DatabaseHelper(context);
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "id_card");
        db.close();
        AppPrefs.idCardCount = String.valueOf(count);
    }


    /**
     * Same steps for the notes table into noteCount.
     */
    public static void loadNotesCount(Context context)
    {
        DatabaseHelper mDatabaseHelper = new DatabaseHelper(context);
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "notes");
        db.close();
        AppPrefs.noteCount = String.valueOf(count);
    }

    /**
     * Same steps for the social_network table into socialNetworkCount.
     */
    public static void loadSocialNetworkCount(Context context){
        DatabaseHelper mDatabaseHelper = new DatabaseHelper(context);
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "social_network");
        db.close();
        AppPrefs.socialNetworkCount = String.valueOf(count);
    }

    /**
     * Same steps for the web_account table into webAccountCount.
     */
    public static void loadWebAccountCount(Context context){
        DatabaseHelper mDatabaseHelper = new DatabaseHelper(context);
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "web_account");
        db.close();
        AppPrefs.webAccountCount = String.valueOf(count);
    }

    /**
     * Refreshes only the two photo fields with the same queries as loadAllCounts. It does no
     * screen change, so it does not need a SplashActivity.
     */
    public static void loadPhotoCounts(Context context)
    {
        photoFolderCount = String.valueOf(new MediaDatabaseHelper(context).countImages());

        int images = 0;
        String[] proj = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
        Cursor imageCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, null, null, MediaStore.Images.Media._ID);

        if(imageCursor != null) {
            images = imageCursor.getCount();
            imageCursor.close();
        }

        imageCount = String.valueOf(images);

    }

    /**
     * Refreshes only the two video fields with the same queries as loadAllCounts, without the
     * screen change.
     */
    public static void loadVideoCounts(Context context)
    {
        folderCount = String.valueOf(new MediaDatabaseHelper(context).countVideos());

        int videos = 0;
        Uri allVideosUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Video.Media.DATA};
        Cursor cursor = context.getContentResolver().query(allVideosUri, projection, null, null, null);
        if (cursor != null) {
            videos = cursor.getCount();
            cursor.close();
        }
        videoCount = String.valueOf(videos);

    }



}
