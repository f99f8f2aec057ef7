/*
 * Scans a QR code from the live camera preview. The camera opens when the SurfaceView's surface is
 * created and is released when the surface is destroyed or a code is read. Each preview frame is
 * decoded in full with the ZXing reader. The first successful decode releases the camera and ends
 * the page, after opening a link or showing the text.
 */
package com.weltatec.zf.activity.my;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.fragment.MainBannerClick;
import com.weltatec.zf.qrcode.view.ViewfinderView;
import com.weltatec.zf.view.TitleView;

/**
 * Scans a QR code with the camera preview and ZXing. A link opens in the web page as a banner
 * link does; any other text is shown as a toast.
 */
public class QRScannerActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    SurfaceView surfaceView;
    ViewfinderView viewfinderView;
    TitleView titleTv;
    /**
     * Null whenever no camera is open, which releaseCamera checks so a second release does
     * nothing.
     */
    private Camera camera;
    /**
     * Reused for every frame and reset after each attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);
        ButterKnife.bind(this);
        titleTv.setTitle("扫一扫");
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            // Rotates only what is displayed, for portrait use; the frame bytes given to the
            // decoder are not rotated.
            camera.setDisplayOrientation(90);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            t("无法打开相机");
            finish();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text;
        try {
            // The luminance source covers the whole frame from (0, 0) at the preview size, with no
            // cropping to the viewfinder and no mirroring.
            text = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
        } catch (NotFoundException e) {
            // No code in this frame: wait for the next one. The finally block still resets the
            // reader.
            return;
        } finally {
            reader.reset();
        }
        // Released before acting on the result, so no further frames are delivered.
        releaseCamera();
        // The "http" prefix covers both http and https links.
        if (text.startsWith("http")) {
            MainBannerClick.mClick(this, "扫一扫", "", 0, "", text, 0);
        } else {
            t(text);
        }
        finish();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
