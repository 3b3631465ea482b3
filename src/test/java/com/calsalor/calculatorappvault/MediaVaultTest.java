/*
 * Exercises the photo and video vault against a fake device media store. Before each test
 * DeviceMediaStore is registered under the media authority. addMedia writes a real file under
 * external storage and inserts its row there, so the app's queries and deletes reach both. Tests
 * go from home to VaultActivity, then to GalleryActivity for device folders and DisplayActivity
 * for one folder's items. They check selection and the move and restore confirm dialogs, then
 * verify the outcome through files on disk, the MediaDatabaseHelper tables and the screens.
 * HiddenMediaMover and MediaRestorer are also called directly to hide or restore a file without
 * the UI. Glide is torn down after each test.
 */
package com.calsalor.calculatorappvault;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import app.db.MediaDatabaseHelper;
import app.files.HiddenMediaMover;
import app.files.MediaRestorer;

@RunWith(RobolectricTestRunner.class)
public class MediaVaultTest {

    /**
     * The content URIs of the two tables that DeviceMediaStore serves; segment 1 of each picks the
     * table.
     */
    static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    static final Uri VIDEOS = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    /**
     * The fixed content written for every photo. Its bytes are compared again after a move to
     * prove the hidden copy is exact.
     */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    @Before
    public void mediaStore() {
        // This must run before any screen queries media; otherwise the content resolver has no
        // provider for MediaStore.AUTHORITY.
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
    }

    @After
    public void stopGlide() {
        // Glide keeps a process-wide instance, and tearing it down gives the next test a fresh
        // one.
        Glide.tearDown();
    }

    @Test
    public void vaultAsksForStorageThenListsHiddenFoldersWithThumbnail() throws Exception {
        VaultActivity vault = openVault(Screens.unlockHome(), R.id.HA_cv_pho);
        // Without storage permission, the vault asks for write access with request code 234 and
        // leaves its grid without an adapter.
        ShadowActivity.PermissionsRequest request = shadowOf(vault).getLastRequestedPermission();
        assertEquals(234, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertNull(vault.gridView.getAdapter());

        grantStorage();
        File photo = addMedia(IMAGES, "Camera", "beach.png", PNG);
        // The constructor call itself hides the file; the photo's folder then shows up in the
        // vault once it is reopened with permission.
        new HiddenMediaMover("beach.png", photo.getPath(), RuntimeEnvironment.getApplication(), "Camera", "image");
        vault = openVault(Screens.unlockHome(), R.id.HA_cv_pho);
        assertEquals("Photos", vault.getTitle().toString());
        assertEquals(View.GONE, vault.messageView.getVisibility());
        View cell = cell(vault.gridView, 0);
        assertEquals("Camera", text(cell, R.id.grd_tv));
        // The folder cell's thumbnail must actually load, which assertLoaded waits for.
        assertLoaded(cell.findViewById(R.id.grd_iv));
    }

    @Test
    public void galleryListsDeviceFoldersOfItsTypeAndOpensOne() throws Exception {
        grantStorage();
        addMedia(IMAGES, "Camera", "a.png", PNG);
        addMedia(IMAGES, "Camera", "b.png", PNG);
        addMedia(IMAGES, "Screenshots", "c.png", PNG);
        // The video is added to show that a gallery opened from the photo card lists only image
        // folders.
        addMedia(VIDEOS, "Movies", "clip.mp4", new byte[]{1, 2, 3});
        VaultActivity vault = openVault(Screens.unlockHome(), R.id.HA_cv_pho);
        assertEquals(vault.getString(R.string.msg_photo), vault.messageView.getText().toString());

        Screens.tap(vault, R.id.VA_fab);
        GalleryActivity gallery = Screens.next(vault);
        assertEquals(2, gallery.gridView.getCount());
        // Each folder label is its item count in parentheses followed by its name: the two Camera
        // photos give " (2) Camera".
        assertEquals(" (2) Camera", text(cell(gallery.gridView, 0), R.id.grd_tv));
        assertEquals(" (1) Screenshots", text(cell(gallery.gridView, 1), R.id.grd_tv));

        cell(gallery.gridView, 0).findViewById(R.id.grd_iv).performClick();
        DisplayActivity display = Screens.next(gallery);
        // A folder opened from the device gallery carries tag d and is titled All Photos; a vault
        // folder of videos carries tag v, as the restore test checks.
        assertEquals("d", display.getIntent().getStringExtra("tag"));
        assertEquals("All Photos", display.getTitle().toString());
        assertEquals(2, display.gridView.getCount());
    }

    @Test
    public void hideMovesTheSelectedPhotoIntoTheVault() throws Exception {
        grantStorage();
        File kept = addMedia(IMAGES, "Camera", "a.png", PNG);
        File hidden = addMedia(IMAGES, "Camera", "b.png", PNG);
        DisplayActivity display = openDeviceFolder(R.id.HA_cv_pho);

        // newest first: b.png, then a.png; select both, then drop a.png again
        thumb(display, 0).performLongClick();
        thumb(display, 1).performClick();
        thumb(display, 1).performClick();
        // The long-press starts selection with b.png, the first click adds a.png and the second
        // click removes it, so the count is 1.
        assertEquals(1, display.selectedCount);
        Screens.tap(display, R.id.DA_fab);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to move in Vault ?", text(confirm, android.R.id.message));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        VaultActivity vault = Screens.next(display);
        // The progress dialog counts the items being moved, here 1 of 1.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals("Moving Photo(s)", text(progress, R.id.pd1_tv_title));
        assertEquals("Moving 1 of 1", text(progress, R.id.pd1_tv));
        assertTrue(display.isFinishing());

        // The row keeps the original path, name and folder, which restore needs later. file_path
        // points at the hidden copy, whose bytes must equal PNG.
        try (Cursor row = new MediaDatabaseHelper(vault).getReadableDatabase()
                .rawQuery("select file_path_o, file_path, file_name_o, folder_name from images", null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals(hidden.getPath(), row.getString(0));
            assertArrayEquals(PNG, Files.readAllBytes(new File(row.getString(1)).toPath()));
            assertEquals("b.png", row.getString(2));
            assertEquals("Camera", row.getString(3));
        }
        // Only the selected original is gone; the unselected photo stays where it was.
        assertFalse(hidden.exists());
        assertTrue(kept.exists());
        assertEquals("Camera", text(cell(vault.gridView, 0), R.id.grd_tv));
        vault.onBackPressed();
        HomeActivity home = Screens.next(vault);
        // Back from the vault returns to home, whose HA_tv_p text then reads 1/1.
        assertEquals("1/1", text(home, R.id.HA_tv_p));
    }

    @Test
    public void selectionEndsWithNoneSelectedAndNoKeepsEverything() throws Exception {
        grantStorage();
        File photo = addMedia(IMAGES, "Camera", "a.png", PNG);
        DisplayActivity display = openDeviceFolder(R.id.HA_cv_pho);

        Screens.tap(display, R.id.DA_fab);
        // With nothing selected, the fab opens no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());

        thumb(display, 0).performLongClick();
        CheckBox box = cell(display.gridView, 0).findViewById(R.id.drd_cb);
        // The long-press both checks the item's checkbox and makes it visible.
        assertTrue(box.isChecked() && box.isShown());
        Screens.tap(display, R.id.DA_fab);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // NO closes the dialog, starts no screen, keeps the file where it was and records nothing.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertFalse(confirm.isShowing());
        Screens.noScreen(display);
        assertTrue(photo.exists());
        assertEquals(0, DatabaseUtils.queryNumEntries(new MediaDatabaseHelper(display).getReadableDatabase(), "images"));

        // Clicking the only selected item deselects it and ends selection, so the next click opens
        // the viewer instead.
        thumb(display, 0).performClick();
        assertEquals(0, display.selectedCount);
        assertFalse(box.isChecked());
        thumb(display, 0).performClick();
        assertEquals(MyViewActivity.class.getName(), Screens.nextIntent(display).getComponent().getClassName());
    }

    @Test
    public void restorePutsTheHiddenVideoBackAndDropsItsRecord() throws Exception {
        grantStorage();
        File clip = addMedia(VIDEOS, "Movies", "clip.mp4", new byte[]{1, 2, 3});
        new HiddenMediaMover("clip.mp4", clip.getPath(), RuntimeEnvironment.getApplication(), "Movies", "video");
        assertFalse(clip.exists());
        VaultActivity vault = openVault(Screens.unlockHome(), R.id.HA_cv_vid);
        assertEquals("Videos", vault.getTitle().toString());

        cell(vault.gridView, 0).findViewById(R.id.grd_iv).performClick();
        DisplayActivity display = Screens.next(vault);
        assertEquals("v", display.getIntent().getStringExtra("tag"));
        // The hidden copy's path is read before restoring so its removal can be checked
        // afterwards.
        String hiddenPath = display.items.get(0).path;
        thumb(display, 0).performLongClick();
        Screens.tap(display, R.id.DA_fab);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to Re-Move from Vault ?", text(confirm, android.R.id.message));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        vault = Screens.next(display);
        // Restore writes the bytes back at the original path, deletes the hidden copy and hands
        // the restored path to the media scanner.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(clip.toPath()));
        assertFalse(new File(hiddenPath).exists());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(clip.getPath()));
        SQLiteDatabase files = new MediaDatabaseHelper(vault).getReadableDatabase();
        assertEquals(0, DatabaseUtils.queryNumEntries(files, "images"));
        // Restoring the only video also leaves no row in videos_foldername, and the vault shows
        // its empty-video message.
        assertEquals(0, DatabaseUtils.queryNumEntries(files, "videos_foldername"));
        assertEquals(vault.getString(R.string.msg_video), vault.messageView.getText().toString());
    }

    @Test
    public void aCopyThatFailsKeepsTheMediaWhereItWasAndItsRecord() throws Exception {
        grantStorage();
        Context app = RuntimeEnvironment.getApplication();
        // A photo that another app deleted before it was hidden: nothing is recorded, and its
        // media store entry stays.
        File gone = addMedia(IMAGES, "Camera", "gone.png", PNG);
        assertTrue(gone.delete());
        new HiddenMediaMover("gone.png", gone.getPath(), app, "Camera", "image");
        SQLiteDatabase files = new MediaDatabaseHelper(app).getReadableDatabase();
        // The mover finds no file to copy, so no row is added to images.
        assertEquals(0, DatabaseUtils.queryNumEntries(files, "images"));
        try (Cursor row = app.getContentResolver().query(IMAGES, null, null, null, null)) {
            assertEquals(1, row.getCount());
        }

        // Restoring where the original folder can't be written (a file now has its name): the
        // hidden copy and its record stay.
        File clip = addMedia(VIDEOS, "Movies", "clip.mp4", new byte[]{1, 2, 3});
        new HiddenMediaMover("clip.mp4", clip.getPath(), app, "Movies", "video");
        File folder = clip.getParentFile();
        // delete succeeds only because the hide moved out the folder's only file, clip.mp4,
        // leaving the directory empty.
        assertTrue(folder.delete());
        Files.write(folder.toPath(), new byte[0]);
        try (Cursor row = files.rawQuery("select file_name_o, file_path_o, file_name, file_path from images", null)) {
            row.moveToFirst();
            // The row's columns are read in the order this constructor call passes them:
            // file_name_o, file_path_o, file_name, file_path.
            new MediaRestorer(row.getString(0), row.getString(1), row.getString(2), row.getString(3), app, "Movies", "video");
            // The hidden copy still exists with its bytes unchanged, and its row is kept.
            assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(row.getString(3)).toPath()));
        }
        assertEquals(1, DatabaseUtils.queryNumEntries(files, "images"));
    }

    @Test
    public void viewerShowsThePhotoAndPlaysTheVideo() throws Exception {
        grantStorage();
        File photo = addMedia(IMAGES, "Camera", "a.png", PNG);
        File clip = addMedia(VIDEOS, "Movies", "clip.mp4", new byte[]{1, 2, 3});

        DisplayActivity display = openDeviceFolder(R.id.HA_cv_pho);
        thumb(display, 0).performClick();
        MyViewActivity viewer = Screens.next(display);
        // Clicking a photo opens the viewer with that file's path and shows the image view with
        // the picture loaded.
        assertEquals(photo.getPath(), viewer.filePath);
        assertTrue(viewer.imageView.isShown());
        assertLoaded(viewer.imageView);

        display = openDeviceFolder(R.id.HA_cv_vid);
        thumb(display, 0).performClick();
        viewer = Screens.next(display);
        assertTrue(viewer.videoView.isShown());
        ShadowVideoView video = shadowOf(viewer.videoView);
        assertEquals(clip.getPath(), video.getVideoPath());
        // For a video, the video view gets the clip's path and is put into the started state.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    // Home card → vault (photos or videos)
    static VaultActivity openVault(HomeActivity home, int card) {
        Screens.tap(home, card);
        return Screens.next(home);
    }

    // Home card → vault → + → the device's first folder of that type
    static DisplayActivity openDeviceFolder(int card) {
        VaultActivity vault = openVault(Screens.unlockHome(), card);
        Screens.tap(vault, R.id.VA_fab);
        GalleryActivity gallery = Screens.next(vault);
        cell(gallery.gridView, 0).findViewById(R.id.grd_iv).performClick();
        return Screens.next(gallery);
    }

    static View cell(GridView grid, int position) {
        // Idles first so the adapter has laid out its children. getChildAt only sees views
        // attached to the grid, so the position must be on screen.
        Screens.idle();
        View cell = grid.getChildAt(position);
        assertNotNull("no cell " + position + " shown", cell);
        return cell;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Dialogs and activities both read through their window's decor view, so they share the View
     * overload.
     */
    static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static View thumb(DisplayActivity display, int position) {
        return cell(display.gridView, position).findViewById(R.id.drd_iv);
    }

    /**
     * Polls for up to 10 s, sleeping 20 ms between tries and idling the main looper each time.
     * Glide loads off the main thread and posts the picture back, so it appears only after idling.
     */
    static void assertLoaded(View image) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (((ImageView) image).getDrawable() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Screens.idle();
        }
        assertNotNull("no picture loaded", ((ImageView) image).getDrawable());
    }

    static void grantStorage() {
        // Both read and write are granted, since the vault requests write and the media code may
        // also check read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Writes a file under the device's DCIM/<folder> and enters it in the media store, as the camera would. */
    static File addMedia(Uri table, String folder, String name, byte[] content) throws Exception {
        // Files go under DCIM/<folder> of external storage, with any missing directories created.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + folder + "/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, folder);
        // BUCKET_ID is the hashCode of the parent path, so every file of one folder shares a
        // bucket id.
        values.put(MediaStore.MediaColumns.BUCKET_ID, file.getParent().hashCode());
        values.put(MediaStore.MediaColumns.SIZE, content.length);
        RuntimeEnvironment.getApplication().getContentResolver().insert(table, values);
        return file;
    }

    /**
     * The device's media store, which Robolectric does not have: one table per media type under
     * content://media/external/{images,video}/media. As on legacy storage, deleting a row deletes its file.
     */
    public static class DeviceMediaStore extends ContentProvider {
        /**
         * An in-memory database created in onCreate; it lasts only as long as this provider
         * instance.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) opens a database with no file behind it.
            db = SQLiteDatabase.create(null);
            for (String table : new String[]{"images", "video"}) {
                db.execSQL("CREATE TABLE " + table + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                        + " _display_name TEXT, bucket_display_name TEXT, bucket_id TEXT, _size INTEGER)");
            }
            return true;
        }

        /**
         * Paths look like external/images/media or external/video/media, with an optional row id
         * after them. Segment 1 names the table: for example, the VIDEOS URI gives video.
         */
        static String table(Uri uri) {
            return uri.getPathSegments().get(1);
        }

        /**
         * A fourth segment is a row id, and then it replaces the caller's selection. For example,
         * .../images/media/5 becomes _id = 5, and any passed selection is dropped.
         */
        static String where(Uri uri, String selection) {
            return uri.getPathSegments().size() < 4 ? selection : "_id = " + ContentUris.parseId(uri);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query(table(uri), projection, where(uri, selection), args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the table URI with the new row id appended; when the insert fails,
            // SQLiteDatabase returns -1 and that is appended instead.
            return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // The matching rows' files are deleted before the rows, because their paths are read
            // from those rows.
            try (Cursor rows = query(uri, new String[]{"_data"}, selection, args, null)) {
                while (rows.moveToNext()) {
                    new File(rows.getString(0)).delete();
                }
            }
            return db.delete(table(uri), where(uri, selection), args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update(table(uri), values, where(uri, selection), args);
        }

        @Override
        public String getType(Uri uri) {
            // Returns no MIME type for any URI.
            return null;
        }
    }
}
