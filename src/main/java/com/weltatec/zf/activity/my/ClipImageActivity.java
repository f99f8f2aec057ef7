/*
 * Crops a picture with a layout built in code: a black frame, an ImageView drawn through one
 * Matrix, a ClipView overlay that takes all touches, and a bottom bar with the two buttons. The
 * intent data Uri is decoded and first fitted to the view's width. Pinch and one-finger drag on
 * the overlay update the shared matrix. Confirm renders the ImageView as displayed, cuts the
 * ClipView's rectangle from that snapshot, writes it as a JPEG at quality 90 and returns its Uri.
 */
package com.weltatec.zf.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.ClipView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Crops the picture in the intent data: drag and pinch it under the ClipView frame (a circle for
 * type 1, the avatar, else a rectangle). The crop is saved as a JPEG in the cache and returned as
 * RESULT_OK with its file Uri as data.
 */
public class ClipImageActivity extends BaseActivity {
    private ImageView imageView;
    private ClipView clipView;
    /**
     * The one transform shared by the initial fit, pinch and drag. Each change is applied on top
     * of the last one and then pushed to the ImageView.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Position of the previous touch event, refreshed on every event so each move translates only
     * by its own delta.
     */
    private float lastX, lastY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        root.addView(imageView);
        clipView = new ClipView(this);
        // A missing extra defaults to 1, so the circular frame is used unless another type is
        // passed.
        boolean circle = getIntent().getIntExtra("type", 1) == 1;
        clipView.setClipType(circle ? ClipView.ClipType.CIRCLE : ClipView.ClipType.RECTANGLE);
        clipView.setmHorizontalPadding(Q.dip2px(this, 30));
        clipView.setClipBorderWidth(Q.dip2px(this, 1));
        root.addView(clipView);
        LinearLayout bar = new LinearLayout(this);
        TextView cancel = button("取消"), confirm = button("确定");
        // Width 0 with weight 1 for each button splits the bar into equal halves.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        Bitmap bitmap;
        // An error opening or reading the Uri shows a toast and closes the page without setting a
        // result, so the caller sees a cancel.
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            bitmap = BitmapFactory.decodeStream(in);
            imageView.setImageBitmap(bitmap);
        } catch (Exception e) {
            t("图片读取失败");
            finish();
            return;
        }
        // Starts fitted to the width and centred vertically.
        imageView.post(() -> {
            // Deferred with post so the width and height are read after layout, not in onCreate
            // where they are still 0. Example: a 1080 px wide, 1920 px tall view and a 2160×1440
            // bitmap give s = 0.5, a scaled height of 720 and a downward shift of (1920 − 720) / 2
            // = 600.
            float s = (float) imageView.getWidth() / bitmap.getWidth();
            matrix.setScale(s, s);
            matrix.postTranslate(0, (imageView.getHeight() - bitmap.getHeight() * s) / 2);
            imageView.setImageMatrix(matrix);
        });
        ScaleGestureDetector scale = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the focus point keeps the spot between the fingers in place, and
                // factors from successive events multiply.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                imageView.setImageMatrix(matrix);
                return true;
            }
        });
        // The listener sits on ClipView because it covers the image; returning true keeps the
        // whole gesture coming here.
        clipView.setOnTouchListener((v, event) -> {
            scale.onTouchEvent(event);
            // Dragging needs exactly one pointer, so a pinch does not also pan. Because lastX and
            // lastY update on DOWN as well, the first move is measured from the touch-down point.
            if (event.getPointerCount() == 1 && event.getActionMasked() == android.view.MotionEvent.ACTION_MOVE) {
                matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                imageView.setImageMatrix(matrix);
            }
            lastX = event.getX();
            lastY = event.getY();
            return true;
        });
        cancel.setOnClickListener(v -> finish());
        confirm.setOnClickListener(v -> clip(circle));
    }

    private TextView button(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, Q.dip2px(this, 15), 0, Q.dip2px(this, 15));
        return view;
    }

    private void clip(boolean circle) {
        Rect rect = circle ? clipView.getClipRects() : clipView.getClipRect();
        // The snapshot is the view as displayed, so the crop follows the current matrix and has
        // screen-pixel size rather than the source image's size.
        Bitmap shot = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
        imageView.draw(new Canvas(shot));
        // Left and top are floored at 0, and width and height are capped at the snapshot's size.
        Bitmap clipped = Bitmap.createBitmap(shot, Math.max(rect.left, 0), Math.max(rect.top, 0),
                Math.min(rect.width(), shot.getWidth()), Math.min(rect.height(), shot.getHeight()));
        // The timestamp gives each crop its own file in the cache directory.
        File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            clipped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            t("图片保存失败");
            return;
        }
        // The file Uri goes back as the result data; Cancel and Back leave the default canceled
        // result.
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
