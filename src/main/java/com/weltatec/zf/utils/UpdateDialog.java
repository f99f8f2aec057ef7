/*
 * Shows an app-update prompt built from a VersionBean, downloads the APK when the user taps
 * update, and hands the file to the system installer. setUpdateData must be called before the
 * dialog is first shown, because onCreate reads mData once to decide whether it can be closed and
 * to fill in the release notes. Tapping update first requests storage permissions. downloadApp
 * then streams the file to the app's external Downloads folder while progress callbacks move the
 * bar. Reaching the total dismisses the dialog and starts autoInstall, which rebuilds the same
 * path. Cancelling the dialog cancels the download through DownloadAppUtil.
 */
package com.weltatec.zf.utils;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.permissionx.guolindev.PermissionX;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.VersionBean;
import com.weltatec.zf.view.CustomDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UpdateDialog extends Dialog {

    private BaseActivity mActivity;
    private RelativeLayout mRLAllLayout;
    private ImageView mImageClose;
    private VersionBean mData;
    private TextView mTextTip;
    private TextView mTextUpdate;

    /**
     * Created on the thread that constructs the dialog, so anything posted to it runs on that
     * thread's looper; onFailure uses it to show a toast from the network callback.
     */
    private Handler mHandler;

    private LinearLayout mLayoutLoading;
    private TextView mTextPercent;
    private ProgressBar mProgressBar;

    public UpdateDialog(BaseActivity activity) {
        super(activity, R.style.Dialog);
        this.mActivity = activity;
        mHandler = new Handler();
        // Cancelling the dialog stops any download in progress; a plain dismiss() does not fire
        // this listener, so the completion path leaves the download alone.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                DownloadAppUtil.cancelDownload();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_update_akp);
        setScreenSize();
        initView();
    }

    //初始化控件
    private void initView() {

        mRLAllLayout = (RelativeLayout) findViewById(R.id.version_ll);
        // The empty listener makes the root layout consume taps so they do nothing.
        mRLAllLayout.setOnClickListener(view -> {

        });

        //点击关闭
        mImageClose = (ImageView) findViewById(R.id.colse_v);
        mImageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On close, stores the current day of month, formatted "dd", under
                // "version_update"; the forced-update branch below clears that key instead.
                String time = Q.getCurrentDateRe(System.currentTimeMillis(), "dd");
                PreferencesUtil.put(mActivity, "version_update", time);
                dismiss();
            }
        });
        // A force flag of 1 hides the close button and blocks back or outside dismissal, and 0
        // allows both; any other value, or a null mData, leaves the layout and Dialog defaults
        // untouched.
        if ((mData) != null && mData.getForce_update() == 1) {
            //强制更新，不显示关闭按钮
            setCancelable(false);
            mImageClose.setVisibility(View.GONE);
            PreferencesUtil.put(mActivity, "version_update", "");
        } else {
            if ((mData) != null && mData.getForce_update() == 0) {
                setCancelable(true);
                mImageClose.setVisibility(View.VISIBLE);
            }
        }
        mTextTip = (TextView) findViewById(R.id.context_tv);
        if ((mData) != null && !TextUtils.isEmpty(mData.getNotes())) {
            StringBuilder stringBuilder = new StringBuilder();
            // Notes use "|" as the line separator, so "Fix A|Fix B" becomes "Fix A\nFix B\n";
            // notes consisting only of "|" split into no parts, the builder stays empty, and the
            // raw notes are shown instead.
            String[] split = mData.getNotes().split("\\|");
            for (int i = 0; i < split.length; i++) {
                stringBuilder.append(split[i]);
                stringBuilder.append("\n");
            }
            String string = stringBuilder.toString();
            if (TextUtils.isEmpty(string)) string = mData.getNotes();
            mTextTip.setText(string);
        }

        mTextUpdate = (TextView) findViewById(R.id.sure_apk);
        mTextUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download begins only after setPermission sees every storage permission
                // granted.
                setPermission();
            }
        });

        mLayoutLoading = (LinearLayout) findViewById(R.id.layout_loading);
        mTextPercent = (TextView) findViewById(R.id.text_percent);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_Bar);
    }

    private void setScreenSize() {
        if (getWindow() != null) {
            WindowManager.LayoutParams att = getWindow().getAttributes();
            att.width = ViewGroup.LayoutParams.MATCH_PARENT;                //宽度
            // Called after setContentView in onCreate; fills the screen width and fixes the height
            // at 470dp converted to pixels.
            att.height = DataUtil.dip2px(mActivity, 470.0F);               //高度
            getWindow().setAttributes(att);
        }
    }

    private void showLoadingView() {
        // Hides both the close and update buttons so the prompt cannot be closed or the download
        // restarted through them while it runs.
        mTextTip.setText("版本正在更新，请耐心等待！");
        mImageClose.setVisibility(View.GONE);
        mTextUpdate.setVisibility(View.GONE);
        mLayoutLoading.setVisibility(View.VISIBLE);
    }

    private void downloadApp() {
        if ((mData) != null && !TextUtils.isEmpty(mData.getUrl())) {
            showLoadingView();
            setProgressPercent(0);
            // File.getName keeps the part after the last slash, so a URL ending in "/zf_2.apk" is
            // saved as "zf_2.apk"; autoInstall derives the same path, so the two must change
            // together.
            File file = new File(mData.getUrl());
            final String apkName = file.getName();
            //apk存储路径
            final String savePath = mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + apkName;
            //删除原来存在的apk
            deleteFile(savePath);
            DownloadAppUtil.downloadApp(mData.getUrl(), new DownloadAppUtil.ProgressListener() {
                @Override
                public void onProgress(long progress, long total) {
                    //下载百分比
                    setProgressPercent(Integer.parseInt(String.valueOf(100L * progress / total)));
                    //下载完成
                    if (progress >= total) {
                        // Completion is judged from the reported byte count, and the installer is
                        // then pointed at the path the response handler writes.
                        dismiss();
                        autoInstall();
                    }
                }
            }, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    //下载失败
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Runs through mHandler because the network callback may arrive on a
                            // background thread, where a toast cannot be shown directly.
                            Toast.makeText(mActivity, "下载失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    //储存apk
                    ResponseBody body = response.body();
                    if (body == null) return;
                    // A non-2xx response closes the body and goes through onFailure, so the user
                    // sees the same retry toast.
                    if (!response.isSuccessful()) {
                        body.close();
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    // Copies the body in 2 KB chunks; try-with-resources closes both streams even
                    // if a read or write throws, and the IOException then propagates out of
                    // onResponse.
                    try (InputStream in = body.byteStream();
                         FileOutputStream out = new FileOutputStream(new File(savePath))) {
                        byte[] buffer = new byte[2048];
                        int len = 0;
                        while (-1 != (len = in.read(buffer))) {
                            out.write(buffer, 0, len);
                        }
                        out.flush();
                        out.close();
                        in.close();
                    }
                }
            });
        }
    }

    private void autoInstall() {
        if (mData != null && !TextUtils.isEmpty(mData.getUrl())) {
            File file = new File(mData.getUrl());
            final String apkName = file.getName();
            //apk存储路径
            String savePath = mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + apkName;
            // NEW_TASK lets the installer start from this context; the read-URI grant lets it open
            // the content URI. The authority must match a FileProvider declared in the manifest,
            // or getUriForFile throws.
            Intent i = new Intent();
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setAction(Intent.ACTION_VIEW);
            File apkFile = new File(savePath);
            //由于我们需要给外界提供读取文件的url
            Uri apkUri = FileProvider.getUriForFile(mActivity.getApplicationContext(), "com.weltatec.zf.fileprovider", apkFile);
            //临时授予读取apk的权限
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.setDataAndType(apkUri, "application/vnd.android.package-archive");
            mActivity.startActivity(i);
        }
    }

    private void deleteFile(String path) {
        // A null path is ignored, and a missing file is left as is.
        if (path == null) return;
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    private void setProgressPercent(int percent) {
        mProgressBar.setProgress(percent);
        mTextPercent.setText(percent + "%");
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTextPercent.getLayoutParams();
        // The percent label slides along with the bar across 213dp; at 50% the margin is half of
        // 213dp in pixels, and multiplying before dividing keeps small percents from truncating to
        // zero.
        layoutParams.leftMargin = DataUtil.dip2px(mActivity, 213.0F) * percent / 100;
        mTextPercent.setLayoutParams(layoutParams);
        // Only exactly 100 switches the tip to the finished text; every other value restores the
        // in-progress text.
        if (percent == 100) {
            mTextTip.setText("版本更新完成！");
        } else {
            mTextTip.setText("版本正在更新，请耐心等待！");
        }
    }

    /**
     * Must be called before show(), since initView reads mData only once, when the dialog is
     * created.
     */
    public void setUpdateData(VersionBean data) {
        this.mData = data;
    }

    private void setPermission() {
        // Both storage permissions go through PermissionX. An explanation dialog appears before
        // the first request, and a settings dialog appears once requests can no longer be shown.
        // downloadApp runs only when every listed permission is granted.
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionX.init(mActivity).permissions(permissionList).explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    if (beforeRequest) {
                        scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList, "存储权限使用说明", "我们访问您的存储权限，便于调取您手机中的照片或图片，用于上传或修改头像、发布楼盘点评及微聊中的图片发布与交流，以及向客服反馈问题时用于申诉的截图证明，立即更新APP下载的安装包需要存储到您的手机上进行安装\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口", "同意", "不同意"));
                    }
                }).onForwardToSettings((scope, deniedList) ->
                        scope.showForwardToSettingsDialog(new CustomDialog(mActivity, deniedList, "找房邦已无权申请存储权限", "如果您需要立即更新找房邦APP，请您手动授权存储使用权限。\n\n点击“去开启存储权限”将打开找房邦应用详情，您可以查看应用信息并手动打开存储权限。\n点击“不开启”不申请任何权限并关闭当前窗口", "去开启存储权限", "不开启"))).request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        downloadApp();
                    }
                });
    }
}
