/*
 * Shows image or video thumbnails in a grid and lets the user select items to move into or out of
 * the vault. The "category" extra picks images or videos, and the "tag" extra picks the source.
 * With "v", vault rows for the folder in "fname" come from MediaDatabaseHelper's images table;
 * with any other tag, MediaStore is queried for device files whose path contains "fpath". The list
 * goes to a DisplayAdapter created with mode "v" or "d". selectedCount, changed through
 * incrementSelection and decrementSelection, decides whether the floating button opens the move
 * confirmation handled by MoveFilesListener. A banner ad sits at the bottom, and its measured
 * height pushes the grid and button up.
 */
package com.calsalor.calculatorappvault;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.DisplayDismissListener;
import app.listeners.MoveFilesListener;
import app.adapter.DisplayAdapter;
import app.db.MediaDatabaseHelper;
import app.files.ShakeDetector;
import app.model.MediaItem;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class DisplayActivity extends AppCompatActivity {

    public ShakeDetector sensorHelper;
    public GridView gridView;
    public ArrayList<MediaItem> items;
    /**
     * Number of currently selected items. The floating button shows its dialog only when this is
     * above zero.
     */
    public int selectedCount=0;
    public FloatingActionButton fab;
    public Dialog dialog;
    public DisplayAdapter adapter;
    /**
     * Path fragment from the "fpath" extra, used as a substring filter on MediaStore file paths.
     */
    public String filePath;
    public String category="",folderName="";
    public ProgressBar progressBar;
    public TextView progressText;
    public String progressTotal;

    public AdView adView;
    public LinearLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);

        //Shake detection
        sensorHelper=new ShakeDetector(this);
        //Shake detection

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Needs non-null extras. A category other than "image" or "video" leaves the title
        // unchanged and the grid without an adapter.
        category = getIntent().getExtras().getString("category", "category");

        if (category.equals("image")){
            setTitle("All Photos");
        } else if (category.equals("video")){
            setTitle("All Videos");
        }

        gridView=findViewById(R.id.DA_gv);
        fab=findViewById(R.id.DA_fab);

        items=new ArrayList<>();

        if (category.equals("image")){

            // Tag "v" means the items already sit in the vault database, so they are read from
            // there rather than from MediaStore.
            if(getIntent().getExtras().getString("tag", "tag").equals("v")){
                MediaDatabaseHelper dbHelper=new MediaDatabaseHelper(this);
                String folder_name=getIntent().getExtras().getString("fname", "fname");
                // Columns are read by position: 1 into category, 2 into path, 3 into label and 4
                // into id.
                Cursor cursor= dbHelper.getWritableDatabase().rawQuery("Select * from images where folder_name=? ", new String[]{String.valueOf(folder_name)});
                while(cursor.moveToNext()){
                    MediaItem item=new MediaItem();
                    item.path=cursor.getString(2);
                    item.id=cursor.getString(4);
                    item.label=cursor.getString(3);
                    item.category=cursor.getString(1);
                    items.add(item);
                }
                cursor.close();
                // The unlock icon marks that the button moves items out of the vault; the lock
                // icon in the other branch marks moving them in.
                fab.setImageResource(R.drawable.unlock);
                // Mode "v" marks vault items for the adapter. This adapter is not stored in the
                // adapter field.
                gridView.setAdapter(new DisplayAdapter(this,items,getIntent().getStringExtra("fname"),"v", category));
            }else{
                filePath = getIntent().getStringExtra("fpath");
                fab.setImageResource(R.drawable.lock);
                if(items.isEmpty()){
                    ArrayList<MediaItem> itemList = new ArrayList<>();
                    Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                    String[] projection = {
                            MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE
                    };

                    // The LIKE pattern wraps fpath in % wildcards, so it matches anywhere in the
                    // stored path. For example, an fpath of "/DCIM/Cam" matches both
                    // "/DCIM/Camera/a.jpg" and "/DCIM/Camera2/b.jpg".
                    Cursor curr = getContentResolver().query(
                            contentUri, projection,
                            MediaStore.Images.Media.DATA + " like ? ",
                            new String[] {"%" + filePath + "%"},
                            null
                    );
                    // Any exception is caught and printed, and itemList keeps whatever was read
                    // before it, so the grid shows an empty or partial list instead of crashing.
                    // This covers a null cursor, and an empty result where moveToFirst finds no
                    // row and the first getString fails.
                    try {
                        curr.moveToFirst();

                        do{

                            MediaItem item = new MediaItem();
                            // For device files the display name serves as the id, and no label or
                            // category is set.
                            item.id = curr.getString(curr.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                            item.path = curr.getString(curr.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                            curr.getString(curr.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                            itemList.add(item);
                        }while (curr.moveToNext());
                        curr.close();

                        // newest entries first
                        ArrayList<MediaItem> newestFirst = new ArrayList<>();

                        // Copies from the last index down to 0, which reverses the provider's
                        // order: [a, b, c] becomes [c, b, a].
                        for (int i = itemList.size()-1; i > -1; i--){
                            newestFirst.add(itemList.get(i));
                        }

                        itemList = newestFirst;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    items = itemList;

                    // Mode "d" marks device files, and this adapter is kept in the adapter field.
                    adapter = new DisplayAdapter(DisplayActivity.this,items, getIntent().getStringExtra("fname"), "d", category);
                    gridView.setAdapter(adapter);
                }
            }

        } else if (category.equals("video")){

            // The video branch mirrors the image branch. In vault mode it also reads the images
            // table filtered by folder name.
            if(getIntent().getExtras().getString("tag", "tag").equals("v")){
                MediaDatabaseHelper dbHelper=new MediaDatabaseHelper(this);
                String folder_name=getIntent().getExtras().getString("fname", "fname");
                Cursor cursor= dbHelper.getWritableDatabase().rawQuery("Select * from images where folder_name=? ", new String[]{String.valueOf(folder_name)});
                while(cursor.moveToNext()){
                    MediaItem item=new MediaItem();
                    item.path=cursor.getString(2);
                    item.id=cursor.getString(4);
                    item.label=cursor.getString(3);
                    item.category=cursor.getString(1);
                    items.add(item);
                }
                cursor.close();
                fab.setImageResource(R.drawable.unlock);
                gridView.setAdapter(new DisplayAdapter(this,items,getIntent().getStringExtra("fname"),"v", category));
            }else{

                filePath = getIntent().getStringExtra("fpath");
                fab.setImageResource(R.drawable.lock);
                if(items.isEmpty()){
                    ArrayList<MediaItem> itemList = new ArrayList<>();
                    // Runs the same query as the image branch, but against the video collection
                    // and its columns.
                    Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

                    String[] projection = {
                            MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE
                    };

                    Cursor curr = getContentResolver().query(
                            contentUri, projection,
                            MediaStore.Video.Media.DATA + " like ? ",
                            new String[] {"%" + filePath + "%"},
                            null
                    );
                    try {
                        curr.moveToFirst();
                        do{
                            MediaItem item = new MediaItem();
                            item.id = curr.getString(curr.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                            item.path = curr.getString(curr.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                            curr.getString(curr.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                            itemList.add(item);
                        }while (curr.moveToNext());
                        curr.close();

                        // newest entries first
                        ArrayList<MediaItem> newestFirst = new ArrayList<>();

                        for (int i = itemList.size()-1; i > -1; i--){
                            newestFirst.add(itemList.get(i));
                        }

                        itemList = newestFirst;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    items = itemList;
                    adapter = new DisplayAdapter(DisplayActivity.this,items, getIntent().getStringExtra("fname"), "d", category);
                    gridView.setAdapter(adapter);
                }
            }
        }

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg="";
                // With nothing selected the click is ignored. The message follows the same tag as
                // the data source: "v" asks to remove items from the vault, and any other tag asks
                // to move them in.
                if(selectedCount>0){
                    if(getIntent().getExtras().getString("tag", "tag").equals("v"))
                        msg="Are you sure you want to Re-Move from Vault ?";
                    else
                        msg="Are you sure you want to move in Vault ?";
                    AlertDialog.Builder builder = new AlertDialog.Builder(DisplayActivity.this,R.style.AlertDialogTheme);
                    builder.setMessage(msg);
                    builder.setPositiveButton("YES",new MoveFilesListener(DisplayActivity.this));
                    builder.setNegativeButton("NO",new DisplayDismissListener(DisplayActivity.this));
                    // The dialog is not cancelable, so it ends only through YES, passed to
                    // MoveFilesListener, or NO, passed to DisplayDismissListener.
                    builder.setCancelable(false);
                    AlertDialog alertDialog=builder.create();
                    alertDialog.show();
                }
            }
        });

        // The banner's ad unit id comes from the FbBannerAds string resource. The 50dp banner is
        // added to banner_container and loaded right away.
        bannerContainer = findViewById(R.id.banner_container);

        //create ad view
        adView = new AdView(this,getApplicationContext().getResources().getString(R.string.FbBannerAds), AdSize.BANNER_HEIGHT_50);
        //Add ad view to container
        bannerContainer.addView(adView);
        //Load ad
        adView.loadAd();


        adView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Height is 0 until the banner is laid out, so margins change only once it has a
                // size. For a 150px banner, the grid and button get a 160px bottom margin. The
                // button keeps fab_margin on its other sides, converted to pixels by getDimension
                // with the fraction cut off by the int cast.
                if(adView.getHeight() != 0){
                    setViewMargins(DisplayActivity.this,gridView,0,0,0, adView.getHeight() +10);
                    setViewMargins(DisplayActivity.this,fab,(int)getResources().getDimension(R.dimen.fab_margin),(int)getResources().getDimension(R.dimen.fab_margin),(int)getResources().getDimension(R.dimen.fab_margin), adView.getHeight() +10);
                }
            }
        });
    }

    /**
     * Sets all four margins in pixels and requests a layout so they take effect. Views whose
     * layout params do not carry margins are left unchanged.
     */
    public static void setViewMargins(DisplayActivity displayActivity, View view, int left, int top, int right, int bottom) {
        if(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }


    @Override
    public void onResume() {
        // Pairs with the unregister in onPause, so shake detection runs only while the activity is
        // visible.
        super.onResume();
        //Shake detection start
        sensorHelper.registerSensors();
        //Shake detection end
    }

    @Override
    public void onPause() {
        super.onPause();
        //Shake detection pause
        sensorHelper.sensorManager.unregisterListener(sensorHelper);
        //Shake detection pause
    }
    /**
     * The floating button checks this count before it shows its dialog. decrementSelection is the
     * counterpart, and nothing here keeps the count from going below zero.
     */
    public void incrementSelection(){
        selectedCount++;
    }
    public void decrementSelection(){
        selectedCount--;
    }

    @Override
    public void onBackPressed() {
        // Starts GalleryActivity with the same category and finishes this one, so going back opens
        // a fresh gallery rather than the previous instance.
        Intent intent=new Intent(this,GalleryActivity.class);
        intent.putExtra("category",category);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow goes through onBackPressed, and super is still called afterwards for every
        // item.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
