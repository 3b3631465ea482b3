/*
 * Shows one stored file full screen. The "category" extra chooses between an image loaded by Glide
 * with fit-center scaling and a video played in a VideoView with media controls, taken from the
 * "path" extra. It also registers a RestartService receiver for package-replaced and
 * boot-completed broadcasts, and registers ShakeDetector on resume and unregisters it on pause.
 */
package com.calsalor.calculatorappvault;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;
import app.files.ShakeDetector;

import com.calsalor.calculatorappvault.Services.RestartService;

public class MyViewActivity extends AppCompatActivity {

    public String category, filePath;
    public VideoView videoView;
    public ImageView imageView;
    public ShakeDetector sensorListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_view);

        // A failed registration only logs, and the viewer still opens.
        try {
            IntentFilter filter = new IntentFilter();

            filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            filter.addAction(Intent.ACTION_BOOT_COMPLETED);

            RestartService receiver = new RestartService();
            registerReceiver(receiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sensorListener = new ShakeDetector(this);
        // A category other than "image" or "video" leaves both views hidden.
        category = getIntent().getExtras().getString("category", "category");
        filePath = getIntent().getExtras().getString("path", "path");
        if (category.equals("image")) {
            imageView = findViewById(R.id.MVA_iv);
            imageView.setVisibility(View.VISIBLE);
            Preconditions.checkNotNull(this,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            Glide.with(this).load(filePath).apply(new RequestOptions().fitCenter()).into(imageView);
        } else if (category.equals("video")) {
            videoView = findViewById(R.id.MVA_vv);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(filePath);
            MediaController mediaController = new MediaController(this);
            videoView.setMediaController(mediaController);
            // Anchoring places the controls over the video, and playback starts at once.
            mediaController.setAnchorView(videoView);
            videoView.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorListener.sensorManager.unregisterListener(sensorListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        sensorListener.registerSensors();
    }

    /**
     * Returns true for every item, handled or not.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar up arrow behaves like back.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
