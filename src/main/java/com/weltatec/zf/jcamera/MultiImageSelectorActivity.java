/*
 * Runs in one of two ways. Mode 3 sends the user straight to the camera with no layout. Otherwise
 * it builds a cancel/done bar and a three-column grid in code. It then fills the grid from
 * MediaStore image paths, newest first. selected is shared by the grid, the done button and the
 * camera result, and it is what comes back. In the single-pick modes one tap returns at once. Mode
 * 1 toggles ticks up to maxCount and returns when done is tapped.
 */
package com.weltatec.zf.jcamera;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.databinding.ListItemCameraBinding;
import com.weltatec.zf.databinding.ListItemImageBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * Picks pictures from the device's images. Extras: show_camera (a camera cell first),
 * max_select_count, select_count_mode (0 one picture, 1 several, 3 straight to the camera).
 * The chosen paths go back under "select_result" with RESULT_OK.
 */
public class MultiImageSelectorActivity extends BaseActivity {
    /**
     * images holds file paths sorted by DATE_ADDED, newest first. selected keeps tap order, and
     * that order is how the paths are returned.
     */
    private final ArrayList<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private boolean showCamera;
    private int maxCount, mode;
    /**
     * openCamera sets cameraFile before launching, and cameraLauncher reads it.
     */
    private File cameraFile;
    private TextView done;

    /**
     * The launcher is registered as a field initializer, before the activity starts, as
     * registerForActivityResult requires. A cancelled capture in mode 3 closes the activity,
     * because there is no grid to return to.
     */
    private final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            // The photo joins any pictures already ticked, and they all go back together.
            selected.add(cameraFile.getAbsolutePath());
            finishWithResult();
        } else if (mode == 3) {
            finish();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The defaults are: camera cell shown, at most 9 pictures, mode 1.
        showCamera = getIntent().getBooleanExtra("show_camera", true);
        maxCount = getIntent().getIntExtra("max_select_count", 9);
        mode = getIntent().getIntExtra("select_count_mode", 1);
        // Mode 3 returns before setContentView, so done and the grid are never created.
        if (mode == 3) {
            openCamera();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView cancel = barText("取消");
        done = barText("完成");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        // INVISIBLE still takes up its half of the bar, so cancel stays on the left half.
        done.setVisibility(mode == 1 ? View.VISIBLE : View.INVISIBLE);
        cancel.setOnClickListener(v -> finish());
        done.setOnClickListener(v -> {
            // Tapping done with nothing ticked does nothing.
            if (selected.size() > 0) finishWithResult();
        });
        root.addView(bar);
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        // A height of 0 with weight 1 lets the grid fill the space under the bar.
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // The query reads only the DATA column, which holds file paths. try-with-resources closes
        // the cursor, and a null cursor leaves images empty.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) images.add(cursor.getString(0));
        }
        grid.setAdapter(new ImageAdapter());
    }

    private TextView barText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        // The padding is 30 pixels, not dp.
        view.setPadding(0, 30, 0, 30);
        return view;
    }

    private void openCamera() {
        // Each launch gets a new file named from the current milliseconds in the app's external
        // pictures folder.
        cameraFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        // This authority has to match a FileProvider declared for the app, or getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(this, "com.weltatec.zf.fileprovider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grant lets the camera app write the picture through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cameraLauncher.launch(intent);
    }

    private void finishWithResult() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", selected));
        finish();
    }

    private void updateDone() {
        // For example, 2 ticked with a maximum of 9 shows "完成(2/9)".
        done.setText(selected.isEmpty() ? "完成" : "完成(" + selected.size() + "/" + maxCount + ")");
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // View type 0, the camera cell, exists only at position 0 when showCamera is set.
            return showCamera && position == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = viewType == 0 ? ListItemCameraBinding.inflate(getLayoutInflater(), parent, false).getRoot()
                    : ListItemImageBinding.inflate(getLayoutInflater(), parent, false).getRoot();
            // ViewHolder is abstract, so an empty anonymous subclass is used.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == 0) {
                holder.itemView.setOnClickListener(v -> openCamera());
                return;
            }
            ListItemImageBinding item = ListItemImageBinding.bind(holder.itemView);
            // The camera cell moves the pictures down by one: with showCamera, position 3 shows
            // images.get(2).
            String path = images.get(showCamera ? position - 1 : position);
            Glide.with(MultiImageSelectorActivity.this).load(new File(path)).centerCrop().into(item.image);
            // The listener uses this value from bind time. notifyItemChanged rebinds the cell, so
            // the next tap sees the new state.
            boolean isSelected = selected.contains(path);
            item.checkmark.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
            item.checkmark.setSelected(isSelected);
            item.mask.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                // In modes other than 1, a single tap returns just that picture.
                if (mode != 1) {
                    selected.add(path);
                    finishWithResult();
                } else {
                    // At the limit, the tap only shows the message and the count does not change.
                    if (isSelected) selected.remove(path);
                    else if (selected.size() < maxCount) selected.add(path);
                    else t("最多只能选择" + maxCount + "张图片");
                    updateDone();
                    notifyItemChanged(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // One extra item is counted for the camera cell.
            return images.size() + (showCamera ? 1 : 0);
        }
    }
}
