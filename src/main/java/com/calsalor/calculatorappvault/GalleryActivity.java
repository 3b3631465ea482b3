/*
 * Lists the device's media folders in a grid. onCreate reads the "category" extra and, for "image"
 * or "video", queries MediaStore for every file of that type. It groups the rows by parent folder
 * into FolderItem entries and hands them to FolderAdapter. Each folder gets increment called once
 * per file and keeps the last file's path as its thumbnail. Any other category leaves the grid
 * without an adapter, and back returns to VaultActivity with the same category.
 */
package com.calsalor.calculatorappvault;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import app.model.FolderItem;
import app.adapter.FolderAdapter;
import app.files.ShakeDetector;

import java.util.ArrayList;

public class GalleryActivity extends AppCompatActivity {
    public GridView gridView;
    public ShakeDetector shakeDetector;
    /**
     * "image" or "video" from the launching intent; it is passed to FolderAdapter and back to
     * VaultActivity.
     */
    public String category="";
    public ArrayList<FolderItem> folders;
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        shakeDetector=new ShakeDetector(GalleryActivity.this);
        // A missing key yields "category", which matches neither branch below and leaves the grid
        // empty.
        category=getIntent().getExtras().getString("category","category");
        gridView=findViewById(R.id.GA_gv);
        if(category.equals("image")){
            ArrayList<FolderItem> folderItemArrayList = new ArrayList<>();
            ArrayList<String> pictureFolderPaths = new ArrayList<>();
            Cursor cur = null;
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.BUCKET_ID};
            // No selection or sort order is given, so rows arrive in the provider's default order,
            // and that order decides each folder's thumbnail.
            cur = getContentResolver().query(uri, projection, null,
                    null, null);
            try {
                // If the cursor is null or empty, the first getString below throws, and the catch
                // leaves folderItemArrayList empty, so no folders are shown.
                if (cur != null) {
                    cur.moveToFirst();
                }
                do {

                    FolderItem folder = new FolderItem();
                    String name = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                    String folderName = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                    String datapath = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    // The parent path is cut at the last "<bucket>/". For
                    // /storage/emulated/0/DCIM/Camera/IMG_1.jpg in bucket Camera, this gives
                    // /storage/emulated/0/DCIM/Camera/. If the bucket name is absent from the
                    // path, lastIndexOf gives -1, substring throws, and the catch ends the scan
                    // with the folders found so far.
                    String folderPath = datapath.substring(0, datapath.lastIndexOf(folderName + "/")) + folderName + "/";
                    // pictureFolderPaths records the paths already added, so a folder's first file
                    // creates its entry and later files update it.
                    if (!pictureFolderPaths.contains(folderPath)) {
                        pictureFolderPaths.add(folderPath);
                        folder.folderPath= folderPath;
                        folder.name= folderName;
                        folder.thumbPath= datapath;
                        folder.increment();
                        folderItemArrayList.add(folder);
                    } else {
                        // Later files of a known folder overwrite thumbPath and call increment, so
                        // the thumbnail ends up as the folder's last file in cursor order.
                        for (int i = 0; i < folderItemArrayList.size(); i++) {
                            if (folderItemArrayList.get(i).folderPath.equals(folderPath)) {
                                folderItemArrayList.get(i).thumbPath = datapath;
                                folderItemArrayList.get(i).increment();
                            }

                        }
                    }
                } while (cur.moveToNext());
                cur.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int i = 0; i < folderItemArrayList.size(); i++) {
                Log.d("picture folders", folderItemArrayList.get(i).name + " and path = " + folderItemArrayList.get(i).folderPath+ " "+folderItemArrayList.get(i).count);
            }
            folders =folderItemArrayList;
            // FolderAdapter receives the same list object that folders holds, together with the
            // category.
            gridView.setAdapter(new FolderAdapter(GalleryActivity.this, folders,category));
        }else if(category.equals("video")){
            // The video branch repeats the image steps over MediaStore.Video, with the same
            // grouping, the same null or empty cursor handling and the same thumbnail rule.
            ArrayList<FolderItem> videoFolders = new ArrayList<>();
            ArrayList<String> videoFolderPaths = new ArrayList<>();
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.MediaColumns.DATA,MediaStore.MediaColumns.DISPLAY_NAME,MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,MediaStore.MediaColumns.BUCKET_ID};
            Cursor vidCursor = getContentResolver().query(uri, projection, null, null, null);
            try {
                if (vidCursor != null)
                    vidCursor.moveToFirst();
                do {
                    FolderItem videoItem = new FolderItem();
                    String name = vidCursor.getString(vidCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                    String folderName=vidCursor.getString(vidCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME));
                    String path = vidCursor.getString(vidCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    // Same cut as for images: a file .../Movies/clip.mp4 in bucket Movies gives
                    // the folder path .../Movies/.
                    String folderPath = path.substring(0, path.lastIndexOf(folderName + "/")) + folderName + "/";
                    if (!videoFolderPaths.contains(folderPath)) {
                        videoFolderPaths.add(folderPath);
                        videoItem.folderPath=folderPath;
                        videoItem.name = folderName;
                        videoItem.thumbPath = path;
                        videoItem.increment();
                        videoFolders.add(videoItem);
                    }else{
                        for (int i = 0; i < videoFolders.size(); i++) {
                            if (videoFolders.get(i).folderPath.equals(folderPath)) {
                                videoFolders.get(i).thumbPath = path;
                                videoFolders.get(i).increment();
                            }

                        }
                    }
                } while (vidCursor.moveToNext());
                vidCursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int i = 0; i < videoFolders.size(); i++) {
                Log.d("video folders", videoFolders.get(i).name + " and path = " + videoFolders.get(i).folderPath+ " "+videoFolders.get(i).count);
            }
            folders =videoFolders;
            gridView.setAdapter(new FolderAdapter(GalleryActivity.this, folders,category));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        shakeDetector.sensorManager.unregisterListener(shakeDetector);
    }

    @Override
    public void onBackPressed() {
        // Passes category back so VaultActivity receives the same media type, then finishes this
        // screen.
        startActivity(new Intent(GalleryActivity.this,VaultActivity.class).putExtra("category",category));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        shakeDetector.registerSensors();
    }
}
