/*
 * Hides one media file by copying it into a randomly named folder on shared storage and recording
 * it. All work happens in the constructor: it derives the extension and builds the target folder.
 * moveFile then copies the bytes, saves a row through MediaDatabaseHelper and removes the source's
 * MediaStore entry, so galleries stop listing it. The copy gets a random 8-character name with no
 * extension, so the saved originalName and extension are what identify the file later.
 */
package app.files;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import app.db.MediaDatabaseHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Random;

public class HiddenMediaMover
{

    public String sourcePath;
    public String originalName;
    public String destinationPath;
    public String targetDirectory;
    public Context context;
    public String extension;
    public String category;
    public String mediaType;
    /**
     * Name of the hidden copy; destinationPath and the file that moveFile writes both end in it.
     */
    public String randomName;

    public HiddenMediaMover(String name, String sourcePath, Context context, String selectedCategoryID, String mediaType)
    {
        this.mediaType = mediaType;
        this.originalName = name;
        this.sourcePath =sourcePath;
        this.context =  context;
        this.category = selectedCategoryID;
        randomName = randomString(8);
        // Only a dot after the first character counts: "clip.mp4" gives "mp4", while "README" or
        // ".nomedia" leave extension null.
        int mid= name.lastIndexOf(".");
        if(mid>0)
        {
            extension = name.substring(mid + 1);
        }
        String path =  randomString(10);
        path = ".k1a2t3h/i4l5a6/"+path;
        // Keeps the part of the app's external files path before the first "Android". For
        // /storage/emulated/0/Android/data/pkg the result is /storage/emulated/0/, so hidden files
        // sit at the storage root rather than in the app's own folder.
        path = context.getExternalFilesDir(null).getParent().split("Android")[0]+path;
        targetDirectory = path;
        // The random 10-character segment makes this folder new on nearly every call, so the
        // branch below normally runs and appends a dotted subfolder such as "/.image/".
        File root = new File(targetDirectory, "." + mediaType);
        if (!root.exists())
        {
            File myDir = root;
            myDir.mkdirs();
            targetDirectory = targetDirectory + "/."+mediaType+"/";

        }

        // Must match new File(targetLocation, randomName) in moveFile, since this is the path
        // saved as the hidden file's location.
        destinationPath=targetDirectory+randomName;

        try {
            // An IOException is printed and swallowed, so the constructor returns normally even
            // when nothing was copied or recorded.
            moveFile(new File(sourcePath), new File(targetDirectory));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds len characters from 36 digits and capital letters. With 8 characters there are 36^8,
     * about 2.8 trillion, possible names.
     */
    public String randomString(int len) {
        Random rand = new Random();
        String ALPHA_NUMERIC_STRING = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            sb.append(ALPHA_NUMERIC_STRING.charAt(rand.nextInt(ALPHA_NUMERIC_STRING.length())));
        }
        return sb.toString();
    }


    /**
     * Looks up the image row whose DATA column equals the file's absolute path and deletes only
     * the first match. No match, or a null cursor, does nothing.
     */
    public void deleteImageFromMediaStore(File file) {
        String[] projection = { MediaStore.Images.Media._ID };
        String selection = MediaStore.Images.Media.DATA + " = ?";
        String[] selectionArgs = new String[] { file.getAbsolutePath() };
        ContentResolver contentResolver = context.getContentResolver();
        Cursor c = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
        if (c != null && c.moveToFirst()) {
            long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            Uri deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            contentResolver.delete(deleteUri, null, null);
        }
        if (c != null) c.close();
    }


    @SuppressWarnings("resource")
    public final void moveFile(File sourceLocation, File targetLocation)
            throws IOException {

        Log.i("Test",sourceLocation.getAbsolutePath());
        File directory = new File(targetLocation, randomName);

        FileChannel outputChannel = null;
        FileChannel inputChannel = null;
        try
        {
            outputChannel = new FileOutputStream(directory).getChannel();
            inputChannel = new FileInputStream(sourceLocation).getChannel();
            // The whole source is copied into the new file; FileOutputStream first creates the
            // target or truncates an existing one.
            inputChannel.transferTo(0, inputChannel.size(), outputChannel);
            inputChannel.close();
        }
        finally {
            if (inputChannel != null) inputChannel.close();
            if (outputChannel != null) outputChannel.close();
        }
        // Reached only when the copy succeeded, so a failed copy saves no record and leaves the
        // original's MediaStore row. The source file itself is not deleted here; only its
        // MediaStore row is removed.
        if(mediaType.equals("image")) {
            new MediaDatabaseHelper(context).saveImage(sourcePath, destinationPath, originalName, randomName, extension,category);
            deleteImageFromMediaStore(sourceLocation);
        }
        else if(mediaType.equals("video")) {
            new MediaDatabaseHelper(context).saveVideo(sourcePath, destinationPath, originalName, randomName, extension,category);
            deleteVideoFromMediaStore(sourceLocation);
        }
    }




    /**
     * Video counterpart of deleteImageFromMediaStore, working on the video collection and its
     * columns.
     */
    public void deleteVideoFromMediaStore(File file) {
        String[] projection = { MediaStore.Video.Media._ID };
        String selection = MediaStore.Video.Media.DATA + " = ?";
        String[] selectionArgs = new String[] { file.getAbsolutePath() };
        ContentResolver contentResolver = context.getContentResolver();
        Cursor c = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
        if (c != null && c.moveToFirst()) {
            long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
            Uri deleteUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
            contentResolver.delete(deleteUri, null, null);
        }
        if (c != null) c.close();
    }


}
