/*
 * Runs once per start. It opens the front camera, starts a preview on an off-screen SurfaceTexture
 * and takes one JPEG, which the callback saves before releasing the camera and stopping the
 * service. A failure to open or preview also stops it, and START_NOT_STICKY keeps it from
 * restarting if killed.
 */
package com.calsalor.calculatorappvault.Utils;

import android.app.Service;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.IBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Break-in alert: takes one photo with the front camera after a wrong PIN and keeps it in the
 * folder that BreakInAlertActivity lists.
 */
public class DemoCamService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            Camera camera = Camera.open(frontCameraId());
            // The old Camera API needs a running preview before takePicture; a SurfaceTexture lets
            // the preview run without any visible view.
            camera.setPreviewTexture(new SurfaceTexture(0));
            camera.startPreview();
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera taken) {
                    savePhoto(data);
                    taken.release();
                    stopSelf();
                }
            });
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    /**
     * Returns the index of the first front-facing camera, or 0 when there is none, so a device
     * with only a back camera uses camera 0.
     */
    public static int frontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return 0;
    }

    public void savePhoto(byte[] jpeg) {
        // The folder is the part of the external-files path before the first "Android", followed
        // by a fixed relative path. mkdirs does nothing if the folder already exists.
        File folder = new File(getExternalFilesDir(null).getParent().split("Android")[0] + ".k1a2t3h/i4l5a6" + "/.b1i2a3");
        folder.mkdirs();
        // Each file is named by the current time in milliseconds; try-with-resources closes the
        // stream, and a failed write is only logged.
        try (FileOutputStream out = new FileOutputStream(new File(folder, System.currentTimeMillis() + ".jpg"))) {
            out.write(jpeg);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
