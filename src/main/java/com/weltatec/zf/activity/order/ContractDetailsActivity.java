/*
 * Shows a contract's page images in a vertical list and offers a bottom sheet that either shares
 * the contract PDF through WeChat or copies a signing link. onCreate reads the intent extras,
 * binds the views and then fills the list; tapping an image opens a viewer that gets the same list
 * and the tapped position. Sharing downloads the PDF into the app's "pdf" data folder, follows one
 * 302 redirect by starting a new download at the Location address, and passes the saved file to
 * the WeChat share helper. The handle of the pending download is kept so the sheet's cancel button
 * can stop it.
 */
package com.weltatec.zf.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SDCardUtil;
import com.weltatec.zf.utils.WeChatShareUtil;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.Headers;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.download.Callback;
import com.yanzhenjie.kalle.download.Download;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同详情
 */
public class ContractDetailsActivity extends BaseActivity {

    TitleViewNew titleView;
    TextView nameText;
    RecyclerView recycler;

    private ContractDetailsAdapter detailsAdapter;
    private String id = "";
    /**
     * Image addresses that are filled once from the "list" extra before the adapter is built. The
     * adapter gets this same instance, and the viewer gets it as "imageList".
     */
    private ArrayList<String> stringList = new ArrayList<>();
    private ContractDetailsActivity mActivity;
    /**
     * Handle of the latest PDF download. It is replaced on every weiXinShare call, including the
     * restart after a redirect, so cancel always reaches the current download.
     */
    private Canceller canceller;
    //pdf文件
    private String pdfUrl;
    /**
     * These defaults are overwritten in getIntentData and become null when an extra is absent.
     * Every use checks them with TextUtils.isEmpty, which treats null as empty, and houseTitle
     * gets a fallback before it is used.
     */
    private String signUrl = "";
    private String houseTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_details);
        mActivity = this;
        // The extras must be read before findView, because findView checks signUrl to decide
        // whether the title bar shows the share icon.
        getIntentData();
        findView();
        initView();
    }

    private void getIntentData() {
        pdfUrl = getIntent().getStringExtra("pdfUrl");
        signUrl = getIntent().getStringExtra("signUrl");
        houseTitle = getIntent().getStringExtra("houseTitle");
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);
        nameText = findViewById(R.id.name_text);
        recycler = findViewById(R.id.recycler);

        // The share icon is set only when a signing link was passed in.
        if (!TextUtils.isEmpty(signUrl)) {
            titleView.setRightTextBackground(R.mipmap.icon_share_new_black);
        }
    }

    private void initView() {
        titleView.setTitle("合同详情");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        ArrayList<String> temp = intent.getStringArrayListExtra("list");
        if (temp != null && temp.size() > 0) {
            stringList.addAll(temp);
        }
        String name = intent.getStringExtra("name");
        // A type of 1 labels the contract as a lease; any other value, including the default 2
        // when the extra is missing, labels it as a sale.
        int type = intent.getIntExtra("type", 2);
        if (TextUtils.isEmpty(name)) {
            nameText.setVisibility(View.GONE);
        } else {
            nameText.setVisibility(View.VISIBLE);
            if (type == 1) {
                nameText.setText(name + "的租赁合同");
            } else {
                nameText.setText(name + "的买卖合同");
            }
        }
        titleView.setOnAddClickListener((view, position) -> showShareDialog());
        initOrderView();
    }

    private void initOrderView() {
        recycler.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recycler.addItemDecoration(new MyProfitDecoration(
                getResources().getDimensionPixelOffset(R.dimen._20dp),
                getResources().getDimensionPixelOffset(R.dimen._10dp), true,
                8));
        detailsAdapter = new ContractDetailsAdapter(mActivity, stringList);
        recycler.setAdapter(detailsAdapter);
        // The viewer receives the full image list and the tapped index under the keys "imageList"
        // and "pos".
        detailsAdapter.setClickListener((view, position) -> {
            Intent intent = new Intent(mActivity, LookChartActivity.class);
            intent.putStringArrayListExtra("imageList", stringList);
            intent.putExtra("pos", position);
            LaunchUtil.launchPage(mActivity, intent);
        });
    }

    private void showShareDialog() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_share_contract_house, null);
        RelativeLayout bjLayout = inflate.findViewById(R.id.bj_rl);
        RelativeLayout shareCancel = inflate.findViewById(R.id.item_share_cancel);
        LinearLayout shareWechat = inflate.findViewById(R.id.item_share_wechat);
        LinearLayout llCopyLink = inflate.findViewById(R.id.ll_copy_link);
        // An empty click listener makes the panel clickable, so taps on it are consumed instead of
        // reaching the views underneath.
        bjLayout.setOnClickListener(v -> {
        });
        shareCancel.setOnClickListener(v -> {
            // Each button in the sheet acts only when isFastDoubleClick(500) returns true.
            if (isFastDoubleClick(500)) {
                if (canceller != null && !canceller.isCancelled()) {
                    canceller.cancel();
                }
                mActivity.publicDismissBottom();
            }
        });
        shareWechat.setOnClickListener(v -> {
            if (isFastDoubleClick(500)) {
                if (!TextUtils.isEmpty(pdfUrl)) {
                    // This arms redirect-following for this share. allowDownload disarms it after
                    // the first 302, so one share follows at most one redirect.
                    is302Go = true;
                    weiXinShare();
                } else {
                    t("文件不存在");
                }
                // The sheet closes right away while the download keeps running; the callbacks
                // below show and dismiss the progress indicator.
                mActivity.publicDismissBottom();
            }
        });
        llCopyLink.setOnClickListener(v -> {
            if (isFastDoubleClick(500)) {
                if (!TextUtils.isEmpty(signUrl)) {
                    Q.copyText(baseActivity, signUrl);
                    t("复制链接成功");
                } else {
                    t("链接不存在");
                }
                mActivity.publicDismissBottom();
            }
        });
        mActivity.publicWindowBottom(inflate);
        mActivity.publicShowBottom();
    }


    private boolean is302Go = false;

    /**
     * 微信分享
     */
    private void weiXinShare() {
        // Without this fallback the saved file would be named just ".pdf" when no house title was
        // passed. The title also becomes the file name.
        if (TextUtils.isEmpty(houseTitle)) houseTitle = "电子合同";
        // A one-element array is used because the anonymous policy and callback cannot reassign a
        // captured local. It lets onException tell that this download was dropped in favour of a
        // redirect.
        final boolean[] redirected = {false};
        canceller = Kalle.Download.get(pdfUrl)
                .directory(SDCardUtil.getDataFilePath(this, "pdf"))
                .fileName(houseTitle + ".pdf")
                .policy(new Download.Policy() {
                    @Override
                    public boolean allowDownload(int responseCode, Headers responseHeaders) {
                        // On a 302 while redirects are armed, the code takes the first Location
                        // value, disarms, marks this download as redirected and starts a new
                        // download for the new address. Returning false refuses the body of the
                        // current response.
                        if (responseCode == 302 && is302Go) {
                            List<String> location = responseHeaders.get("Location");
                            if (location.size() > 0) {
                                pdfUrl = location.get(0);
                                Logger.e("新地址 = " + pdfUrl);
                                is302Go = false;
                                redirected[0] = true;
                                weiXinShare();
                            }
                            return false;
                        }
                        return true;
                    }

                    @Override
                    public boolean isRange() {
                        return true;
                    }

                    @Override
                    public boolean oldAvailable(String oldFilePath, int responseCode, Headers responseHeaders) {
                        // Returning false means a file already at the target path is never reused,
                        // so every share fetches the PDF again.
                        return false;
                    }

                })
                .perform(new Callback() {
                    @Override
                    public void onStart() {
                        HttpServer.getInstance().vShow();
                    }

                    @Override
                    public void onFinish(String filePath) {
                        HttpServer.getInstance().vDismiss();
                        // The share helper is created on the first finished download and reused
                        // after that.
                        if (weChatShareUtil == null) {
                            weChatShareUtil = WeChatShareUtil.getInstance(mActivity);
                        }
                        weChatShareUtil.shareFile(mActivity, filePath);
                    }

                    @Override
                    public void onCancel() {
                        t("您取消了分享");
                    }

                    @Override
                    public void onException(Exception e) {
                        // A followed redirect also ends here; the new download reports its own result.
                        if (!redirected[0]) t("文件下载失败");
                    }

                    @Override
                    public void onEnd() {
                        // onEnd dismisses the indicator again, so it also closes when the download
                        // is cancelled or fails and onFinish never runs.
                        HttpServer.getInstance().vDismiss();
                    }
                });
    }
}
