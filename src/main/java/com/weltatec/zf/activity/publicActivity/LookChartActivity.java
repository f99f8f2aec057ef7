/*
 * Full-screen viewer for one or more images: an optional single "img" extra comes first, followed
 * by the "imageList" extra, all shown in a horizontal RecyclerView. It pages one item per swipe
 * when there is more than one entry and cannot scroll otherwise. An "n/total" counter follows the
 * first visible item. When "is_download" is 1, a button downloads the current image with caching
 * bypassed, writes it as a JPEG under external DCIM and asks the media scanner to index it.
 * Tapping an item whose path contains ".mp4" opens the video player; tapping any other item calls
 * AppManager's finishActivity.
 */
package com.weltatec.zf.activity.publicActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.AlbumImageAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.jcamera.VideoPlayActivity;
import com.weltatec.zf.utils.AppManager;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

//查看相册
public class LookChartActivity extends BaseActivity {

    private TextView mTextPicNum;
    private RecyclerView recyclerImage;
    /**
     * Filled once in initView and handed to the adapter, so adapter positions index straight into
     * this list.
     */
    private List<String> imageList = new ArrayList<>();
    private AlbumImageAdapter imageAdapter;
    private ImageView downloadClick;

    /**
     * Current index: replaced in initView by the "pos" extra (default 0), then by the adapter
     * position on each download tap.
     */
    private int pos = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_chart);
        findView();
        initView();
        // Must follow initView, which creates imageAdapter; before it, setMyOnClickListener would
        // be called on null.
        initListener();
    }

    private void initListener() {
        downloadClick.setOnClickListener(v -> {
            //通过当前recyclerView的第一个子控件，获取当前滑动到的位置
            if (recyclerImage != null && recyclerImage.getChildCount() > 0) {
                try {
                    // If the adapter position is NO_POSITION (-1), imageList.get throws; the catch
                    // below only logs it.
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) recyclerImage.getChildAt(0).getLayoutParams();
                    pos = layoutParams.getViewAdapterPosition();
                    String path = imageList.get(pos);
                    if (!TextUtils.isEmpty(path)) {
                        Request<Bitmap> imageRequest = NoHttp.createImageRequest(path);
                        // Bypasses the cache so each save fetches fresh bytes from the network.
                        imageRequest.setCacheMode(CacheMode.NONE_CACHE_REQUEST_NETWORK);
                        HttpServer.getInstance().queue.add(178, imageRequest, new OnResponseListener<Bitmap>() {
                            @Override
                            public void onStart(int what) {
                            }

                            @Override
                            public void onSucceed(int what, Response<Bitmap> response) {
                                logOutPut("下载图片===成功===");
                                Bitmap bitmap = response.get();
                                saveBitmap(bitmap, "albumSave");
                            }

                            @Override
                            public void onFailed(int what, Response<Bitmap> response) {
                                t("图片不存在或已损坏");
                            }

                            @Override
                            public void onFinish(int what) {
                            }
                        });
                    } else {
                        t("图片不存在或已损坏");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        imageAdapter.setMyOnClickListener((view, position) -> {
            String img = imageList.get(position);
            // Any path containing ".mp4" anywhere goes to the video player instead of closing the
            // viewer.
            if (img != null && img.contains(".mp4")) {
                //跳转到播放页面
                t("请稍后！正在准备播放视频...");
                Intent videoPlayIntent = new Intent(LookChartActivity.this, VideoPlayActivity.class);
                videoPlayIntent.putExtra("path", img);
                LaunchUtil.launchPage(LookChartActivity.this, videoPlayIntent);
            } else {
                AppManager.getAppManager().finishActivity();
            }
        });
    }

    private void findView() {
        mTextPicNum = findViewById(R.id.text_pic_num);
        recyclerImage = findViewById(R.id.recycler_image);
        downloadClick = findViewById(R.id.download_click);
    }

    private void initView() {
        // Because "img" goes in first, "pos" indexes the combined list. For example, img plus a
        // 3-item imageList gives 4 entries, and pos 1 is imageList's first item.
        String img = getIntent().getStringExtra("img");
        if (!TextUtils.isEmpty(img)) {
            imageList.add(img);
        }
        int isDownload = getIntent().getIntExtra("is_download", 0);
        // The download button is shown only for the exact value 1.
        if (isDownload == 1) {
            downloadClick.setVisibility(View.VISIBLE);
        } else {
            downloadClick.setVisibility(View.GONE);
        }
        pos = getIntent().getIntExtra("pos", 0);
        ArrayList<String> imageIntentList = getIntent().getStringArrayListExtra("imageList");
        if (imageIntentList != null && imageIntentList.size() > 0) {
            imageList.addAll(imageIntentList);
        }
        RecyclerView.LayoutManager layoutManager;
        // With zero or one entries horizontal scrolling is disabled; otherwise PagerSnapHelper
        // snaps to one item per swipe.
        if (imageList.size() <= 1) {
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                //禁止水平滑动
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
        } else {
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(recyclerImage);
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        }
        recyclerImage.setLayoutManager(layoutManager);
        imageAdapter = new AlbumImageAdapter(this, "相册大图", imageList);
        recyclerImage.setAdapter(imageAdapter);
        // Jumps to the starting item and sets the counter directly, without waiting for a scroll
        // event.
        recyclerImage.scrollToPosition(pos);
        updatePicNum(pos);
        recyclerImage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager != null) {
                    int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                    updatePicNum(firstVisibleItemPosition);
                }
            }
        });
    }

    private void updatePicNum(int position) {
        if (mTextPicNum == null || imageList == null || imageList.isEmpty()) {
            return;
        }
        // Clamps to 0..size-1. A -1 from findFirstVisibleItemPosition shows "1/3" for 3 images,
        // and position 4 shows "3/3".
        int safePosition = Math.min(Math.max(position, 0), imageList.size() - 1);
        mTextPicNum.setText((safePosition + 1) + "/" + imageList.size());
    }

    //保存到系统相册
    public boolean saveBitmap(Bitmap bitmap, String fileName) {
        String storePath;
        // Devices whose Build.BRAND equals this literal save into DCIM/Camera; all others save
        // into DCIM directly.
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            storePath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";
        } else {
            storePath = Environment.getExternalStorageDirectory() + "/DCIM/";
        }
        File appDir = new File(storePath);
        // Named by the current epoch milliseconds plus ".jpg".
        File file = new File(appDir, System.currentTimeMillis() + ".jpg");
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // JPEG quality 90 of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
            t("图片保存成功");
        } catch (Exception e) {
            e.printStackTrace();
            t("图片保存失败");
            // Any write failure returns false before the media scanner broadcast.
            return false;
        }
        // 通知系统图库扫描该文件
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
