/*
 * Restores a hidden media file to the folder it came from, with all the work done from the
 * constructor. The folder is derived from the saved full path and created if missing. moveFile
 * copies the hidden file there under its saved name and asks the media scanner to index it. It
 * then deletes the hidden copy and removes the matching image or video record only if that delete
 * succeeds.
 */
package app.files;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import app.db.MediaDatabaseHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class MediaRestorer
{

    public String fileName, albumName, sourcePath, tag, mediaType;
    public Context context;

    public MediaRestorer(String fileName, String path, String category, String sourcePath, Context context, String tag, String mediaType)
    {
        this.mediaType = mediaType;
        Log.i("test",""+category);
        Log.i("test",""+sourcePath);
        Log.i("test",""+tag);
        Log.i("test",""+fileName);
        Log.i("test",""+path);
        this.albumName = category;
        this.sourcePath =sourcePath;
        this.fileName = fileName;
        this.context =  context;
        this.tag = tag;
        // Removes every "/"+fileName in path: "/storage/emulated/0/DCIM/a.jpg" with fileName
        // "a.jpg" gives "/storage/emulated/0/DCIM".
        String folderPath = path.replace("/"+fileName, "");
        Log.i("test",""+folderPath);
        File mediaStorageDir = new File(folderPath);
        if (!mediaStorageDir.exists()) {

            mediaStorageDir.mkdirs();
        }

        try {
            // Failures are printed and swallowed, so a caller cannot tell from the constructor
            // whether the restore happened.
            moveFile(new File(sourcePath), new File(folderPath));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    @SuppressWarnings("resource")
    public final void moveFile(File sourceLocation, File targetLocation)
            throws IOException {


        // An existing file with the same name in that folder is overwritten by the copy.
        File directory = new File(targetLocation, fileName);

        FileChannel outputChannel = null;
        FileChannel inputChannel = null;
        try
        {
            outputChannel = new FileOutputStream(directory).getChannel();
            inputChannel = new FileInputStream(sourceLocation).getChannel();
            inputChannel.transferTo(0, inputChannel.size(), outputChannel);
            inputChannel.close();
        }
        finally {
            if (inputChannel != null) inputChannel.close();
            if (outputChannel != null) outputChannel.close();
        }
        // Reached only when the copy succeeded, so a failed copy keeps the hidden file and its
        // record.
        scanMediaFile(directory);
        // If the hidden file cannot be deleted, its record is kept, so the record still points at
        // a file that exists.
        if(sourceLocation.delete()) {
            if (mediaType.equals("image")) {
                new MediaDatabaseHelper(context).deleteImage(sourcePath, albumName, tag);
            } else if (mediaType.equals("video")) {
                new MediaDatabaseHelper(context).deleteVideo(sourcePath, albumName, tag);
            }
        }

    }

    /**
     * Scanning runs asynchronously; the callback only logs the scanned path and the URI it was
     * given.
     */
    public void scanMediaFile(File photo) {
        MediaScannerConnection.scanFile(context,
                new String[] { photo.toString() }, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
    }

}
