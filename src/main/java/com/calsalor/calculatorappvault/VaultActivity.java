/*
 * Lists the vault's hidden folders for one media category, picked by the "category" extra, as a
 * grid of pairs: a folder name and a value from that folder's first media row. onCreate loads the
 * stored folder counts through AppPrefs and asks for storage write permission. Only when that
 * permission is already held does it read folder rows from the media database, pair each with its
 * first matching media row, and hand the list to GalleryAdapter. A banner ad pushes the content
 * and the add button up once it has a height, and an interstitial ad is preloaded. The shake
 * detector listens only between onResume and onPause, and Back and Up both return to HomeActivity.
 */
package com.calsalor.calculatorappvault;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;

import app.adapter.GalleryAdapter;
import app.db.MediaDatabaseHelper;
import app.files.AppPrefs;
import app.files.ShakeDetector;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class VaultActivity extends AppCompatActivity {
    public TextView messageView;
    public GridView gridView;
    public ShakeDetector sensorListener;
    /**
     * Set from the intent in onCreate; only "image" and "video" select a branch, so any other
     * value leaves the title, the folder list and the add button inert.
     */
    public String category = "";


    public LinearLayout bannerContainer;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;

    /**
     * The Log Tag
     */
    public final String logTag = SplashActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vault);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle extras = getIntent().getExtras();
        // When the extra is missing, the default "category" matches neither branch below, so no
        // title is set and no folders are loaded.
        category = extras.getString("category", "category");

        if (category.equals("image")) {
            AppPrefs.loadPhotoCounts(this);
            this.setTitle("Photos");
        } else if (category.equals("video")) {
            AppPrefs.loadVideoCounts(this);
            this.setTitle("Videos");
        }

        sensorListener = new ShakeDetector(this);

        gridView = findViewById(R.id.VA_gv);
        messageView = findViewById(R.id.VA_tv_msg);

        // Request code 234 ties this request to onRequestPermissionsResult. Folders are read only
        // in the else branch, that is, when the permission was already granted as this screen
        // opens.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 234);
        } else {
            if (category.equals("image")) {
                // The counts are strings filled by loadPhotoCounts; "0" swaps the grid for the
                // empty message, though the query below still runs.
                if (AppPrefs.photoFolderCount.equals("0")) {
                    messageView.setVisibility(View.VISIBLE);
                    messageView.setText(getResources().getString(R.string.msg_photo));
                    gridView.setVisibility(View.GONE);
                }
                MediaDatabaseHelper helper = new MediaDatabaseHelper(this);

                ArrayList<String[]> foldersList = new ArrayList<>();
                SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
                // Each folder row gives its name from column 1; a second query on the same
                // database fetches at most one images row with that folder name, and that row's
                // column 2 becomes the folder's second slot.
                Cursor cursor = helper.getWritableDatabase().rawQuery("Select * from images_foldername", null);
                while (cursor.moveToNext()) {
                    String[] singleFolder = new String[2];
                    singleFolder[0] = cursor.getString(1);

                    Cursor mediaCursor = sqLiteDatabase.rawQuery("Select * from images where folder_name=? LIMIT 1", new String[]{cursor.getString(1)});
                    mediaCursor.moveToNext();
                    // getCount guards the read: for a folder with no matching row the cursor is
                    // empty, getString would throw, and the slot stays null, so such a folder
                    // yields {name, null}.
                    if (mediaCursor.getCount() > 0) {
                        singleFolder[1] = mediaCursor.getString(2);
                    }
                    mediaCursor.close();
                    Log.i("test", singleFolder[0]);
                    // The second slot may be null, which Log refuses.
                    Log.i("test", "" + singleFolder[1]);

                    foldersList.add(singleFolder);
                }
                cursor.close();
                // Without folders no adapter is set, so the grid stays empty.
                if (!foldersList.isEmpty()) {
                    GalleryAdapter adapter = new GalleryAdapter(this, foldersList, category);
                    gridView.setAdapter(adapter);
                }
            } else if (category.equals("video")) {
                // Video counts use AppPrefs.folderCount, which loadVideoCounts filled above.
                if (AppPrefs.folderCount.equals("0")) {
                    messageView.setVisibility(View.VISIBLE);
                    messageView.setText(getResources().getString(R.string.msg_video));
                    gridView.setVisibility(View.GONE);
                }
                MediaDatabaseHelper helper = new MediaDatabaseHelper(this);

                ArrayList<String[]> foldersList = new ArrayList<>();
                SQLiteDatabase sqLiteDatabase = helper.getWritableDatabase();
                Cursor cursor = helper.getWritableDatabase().rawQuery("Select * from videos_foldername", null);
                while (cursor.moveToNext()) {
                    String[] singleFolder = new String[2];
                    singleFolder[0] = cursor.getString(1);

                    // As in the photo branch, the second slot is filled only when an images row
                    // matches the folder name.
                    Cursor mediaCursor = sqLiteDatabase.rawQuery("Select * from images where folder_name=? LIMIT 1", new String[]{cursor.getString(1)});
                    mediaCursor.moveToNext();
                    if (mediaCursor.getCount() > 0) {
                        singleFolder[1] = mediaCursor.getString(2);
                    }
                    mediaCursor.close();
                    Log.i("test", singleFolder[0]);
                    // The second slot may be null, which Log refuses.
                    Log.i("test", "" + singleFolder[1]);

                    foldersList.add(singleFolder);
                }
                cursor.close();
                if (!foldersList.isEmpty()) {
                    GalleryAdapter adapter = new GalleryAdapter(this, foldersList, category);
                    gridView.setAdapter(adapter);
                }
            }
        }

        bannerContainer = findViewById(R.id.banner_container);

        // The placement id comes from a string resource; the banner is added to its container
        // before the load starts.
        bannerAd = new AdView(this, getApplicationContext().getResources().getString(R.string.FbBannerAds), AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(bannerAd);

        // Request an ad
        bannerAd.loadAd();

        // Runs on every layout pass of the banner; until an ad has loaded its height is 0 and
        // nothing changes. Once it has one, e.g. 100 px, the content layout and the add button get
        // a bottom margin of 110 px so the banner does not cover them; the button keeps fab_margin
        // on its other three sides.
        bannerAd.addOnLayoutChangeListener(
                (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                    if (bannerAd.getHeight() != 0) {
                        LinearLayout linearLayout = findViewById(R.id.VA_ll);
                        setViewMargins(this, linearLayout, 0, 0, 0, bannerAd.getHeight() + 10);

                        FloatingActionButton fab = findViewById(R.id.VA_fab);
                        setViewMargins(this, fab, (int) getResources().getDimension(R.dimen.fab_margin),
                                (int) getResources().getDimension(R.dimen.fab_margin),
                                (int) getResources().getDimension(R.dimen.fab_margin),
                                bannerAd.getHeight() + 10);
                    }
                });

        interstitialAd = new InterstitialAd(this, getApplicationContext().getResources().getString(R.string.FbImageFullAds));

        // load 'interstitialAd'
        interstitialAd.loadAd();


    }


    /**
     * Bound from the layout; only the add button reacts, opening GalleryActivity with this
     * screen's category passed along, and an unknown category does nothing.
     */
    public void VA_onClick(View view) {
        if (view.getId() == R.id.VA_fab) {
            if (category.equals("image")) {
                startActivity(new Intent(this, GalleryActivity.class).putExtra("category", "image"));
            } else if (category.equals("video")) {
                startActivity(new Intent(this, GalleryActivity.class).putExtra("category", "video"));
            }
        }
    }

    /**
     * Starts HomeActivity and finishes instead of popping the back stack, so Back always lands on
     * the home screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in onCreate goes through the same path as Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Registering here and unregistering in onPause keeps the shake listener active only while
        // the screen is in front; sensorListener must already have been built in onCreate.
        super.onResume();
        sensorListener.registerSensors();
    }


    @Override
    public void onPause() {
        super.onPause();
        sensorListener.sensorManager.unregisterListener(sensorListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 234 matches the request made in onCreate. On denial the request is repeated only when
        // the system still allows a rationale, which it no longer does once the user has chosen
        // not to be asked again.
        if (requestCode == 234) {
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // show UI part if you want here to show some rationale !!!
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 234);
                }
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }


    /**
     * Changes margins only when the view's params support them, then requests a new layout so they
     * take effect; views with other params are left unchanged.
     */
    public static void setViewMargins(VaultActivity activity, View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }


}
