/*
 * Plays the video whose file path arrives in the launching intent's "path" extra, with a
 * MediaController overlay. onCreate inflates the view binding, sets the status bar and calls
 * initView, which wires the controller to the VideoView. Playback starts once the video is
 * prepared. The screen closes when playback completes, on the back key or on the back button, but
 * only while isDownload is 0.
 */
package com.weltatec.zf.jcamera;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.MediaController;

import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.databinding.VideoPalyActivityBinding;
import com.weltatec.zf.utils.StatusBarUtils;

public class VideoPlayActivity extends BaseActivity {
    private VideoPalyActivityBinding binding;
    private MediaController mediaController;
    private int isDownload =0;//是否正在下载视频  0-否  1-是
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoPalyActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBar(this, false, true);
        initView();
    }

    private void initView() {
        String path = getIntent().getStringExtra("path");
        binding.videoView.setVideoPath(path);
        // The controller's window receives key events itself, so back is handled here; returning
        // true consumes every key, not only back.
        mediaController = new MediaController(this) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                // Acting only on ACTION_DOWN keeps a single press from being handled twice.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    mediaController.hide();
                    if (isDownload ==0){
                        finish();
                    }
                }
                return true;
            }
        };
        mediaController.setAnchorView(binding.videoView);
        mediaController.setMediaPlayer(binding.videoView);
        binding.videoView.setMediaController(mediaController);
        binding.videoView.requestFocus();
        binding.videoView.setOnPreparedListener(mp -> {
            binding.videoView.start();
            // Shows the controls for 3000 ms after playback starts, after which they hide on their
            // own.
            mediaController.show(3000);
        });
        binding.videoView.setOnCompletionListener(mp -> {
            mediaController.hide();
            if(isDownload ==0){
                finish();
            }
        });

        binding.btnBack.setOnClickListener(v -> {
            mediaController.hide();
            if(isDownload ==0){
                finish();
            }else{
                // While isDownload is nonzero, the screen stays open and t is called with a wait
                // message.
                t("正在下载当前视频，请稍后...");
            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Hides the controls so they are not left showing while the activity is not in front.
        mediaController.hide();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mediaController.hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
