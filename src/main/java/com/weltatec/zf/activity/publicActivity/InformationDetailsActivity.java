/*
 * Shows one article whose id comes from the "id" intent extra: a GET request fills the title,
 * source line and logo views, and renders the returned HTML body in a WebView with fixed font size
 * and colour. Long-pressing an image in the page stores its URL in imgurl, loads it into the
 * PhotoView of the popup built by initImage, and opens that popup. The popup's save button
 * downloads the image through the shared NoHttp queue and writes it with FileUtil, asking for
 * storage permission only below Android 10. The share button does nothing until the article
 * response has built wxView from its share data. When opened from a push message that carries an
 * id, a push click report is posted first.
 */
package com.weltatec.zf.activity.publicActivity;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;
import com.permissionx.guolindev.PermissionX;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.InformtionDetailsBean;
import com.weltatec.zf.bean.main.ShareBean;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.ArticleWebViewClient;
import com.weltatec.zf.utils.FileUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

//资讯详情
public class InformationDetailsActivity extends BaseActivity {
    private TitleViewNew titleView;
    private TextView titleIn;
    private ImageView imgAbl;
    private TextView trimData;
    private WebView webView;
    /**
     * id is read from the intent in initView; imgurl holds the URL of the last long-pressed image
     * and is what the save path downloads; content holds the HTML body from the latest detail
     * response.
     */
    private String id, imgurl, content;

    private NoView noView;
    /**
     * Share panel built from the article's share data. It stays null until a detail response
     * arrives with a non-null share object, so the share button is inert before that.
     */
    private View wxView;//微信
    /**
     * Enlarged image inside the popup layout from initImage; Glide refills it on each image
     * long-press.
     */
    private PhotoView photoView;
    /**
     * Popup root, inflated once in initImage and passed to msgDialog on every image long-press.
     */
    private View inflate;
    /**
     * Read from the "is_push" extra (default 0) and passed to the browse tracking call.
     */
    private int is_push = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informtion_details);
        // findView must run first because initView configures webView and titleView.
        findView();
        // initView must run before browseApp below, because that is where id and is_push are read
        // from the intent; called earlier, browseApp would get a null id and 0.
        initView();
        //行为采集
        browseApp(id, 7, is_push);
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);
        titleIn = findViewById(R.id.title_in);
        imgAbl = findViewById(R.id.img_abl);
        trimData = findViewById(R.id.trim_data);
        webView = findViewById(R.id.web_view);
        noView = findViewById(R.id.no_view);
    }

    private void initView() {
        titleView.setTitle("资讯详情");
        // Must be read before initTabTitle at the end of this method, which sends it as the
        // request parameter.
        id = getIntent().getStringExtra("id");
        is_push = getIntent().getIntExtra("is_push", 0);
        //推送id
        String val = getIntent().getStringExtra("ali_msg_id");
        // Reports a push click with the current time in milliseconds only when a push message id
        // came with the intent.
        if (!TextUtils.isEmpty(val)) {
            this.clickSendAction2(val, System.currentTimeMillis());
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webView.setVerticalScrollBarEnabled(false);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        webView.setWebViewClient(new ArticleWebViewClient());
        // For image and linked-image hits, records the URL, previews it and opens the save popup.
        // It returns true for every hit type, so no default long-press action follows; it returns
        // false only when there is no hit result.
        webView.setOnLongClickListener(view -> {
            WebView webView = (WebView) view;
            WebView.HitTestResult hitTestResult = webView.getHitTestResult();
            if (hitTestResult == null) {
                return false;
            }
            int type = hitTestResult.getType();
            if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                imgurl = hitTestResult.getExtra();
                // photoView is created by initImage at the end of initView, so it exists before
                // any long-press can arrive.
                if (photoView != null) {
                    Glide.with(getApplicationContext())
                            .asBitmap()
                            .load(imgurl)
                            .placeholder(R.mipmap.bg_metu1)
                            .error(R.mipmap.bg_metu3)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(photoView);
                }
                msgDialog(inflate);
            }
            return true;
        });
        titleView.setRightTextBackground(R.mipmap.icon_share_new_black);
        // Opens the share panel only once wxView has been built from a detail response.
        titleView.setOnAddClickListener((view, id) -> {
            if (wxView != null) {
                publicWindowBottom(wxView);
                publicShowBottom();
            }
        });
        // Sent after the WebView is configured, since the response loads HTML into it.
        initTabTitle();
        initImage();
    }

    private void initImage() {
        inflate = LayoutInflater.from(this).inflate(R.layout.popup_informtion_img, null);
        photoView = inflate.findViewById(R.id.photo_image);
        TextView preservation = inflate.findViewById(R.id.preservation);
        TextView finishImg = inflate.findViewById(R.id.finish_img);
        preservation.setOnClickListener((v) -> {
            setPermission();
        });
        finishImg.setOnClickListener((v) -> {
            dismissDialog();
        });
    }

    /**
     * 请求读写权限
     */
    private void setPermission() {
        // imgurl is set only by an image long-press; without one there is nothing to download.
        if (TextUtils.isEmpty(imgurl)) {
            t("图片保存失败");
            return;
        }
        //Android 10 及以上，无需 WRITE_EXTERNAL_STORAGE 权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dismissDialog();
            downloadAndSaveImage();
            return;
        }
        // The explanation dialog is shown before the system prompt, a settings dialog is offered
        // once requests are blocked, and the download runs only if every requested permission is
        // granted.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    if (beforeRequest) {
                        scope.showRequestReasonDialog(new CustomDialog(this, deniedList, "相册(存储)权限使用说明",
                                "我们访问您的存储权限，用于保存图片信息\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口",
                                "同意", "不同意"));
                    }
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(new CustomDialog(this, deniedList, "安居通已无权申请相册(存储)权限"
                            , "如果您需要使用保存图片功能，请您手动授权相册(存储)使用权限。\n\n点击“去开启存储权限”将打开安居通应用详情，您可以查看应用信息并手动打开存储权限。\n点击“不开启”不申请任何权限并关闭当前窗口",
                            "去开启存储权限", "不开启"));
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        dismissDialog();
                        downloadAndSaveImage();
                    } else {
                        t("未授予存储权限，无法保存图片");
                    }
                });
    }

    /**
     * 下载图片并保存
     */
    private void downloadAndSaveImage() {
        // Runs on the shared HttpServer queue with what code 17; popupShou and popupDismiss
        // bracket the request.
        Request<Bitmap> imageRequest = NoHttp.createImageRequest(imgurl);
        //发起请求
        HttpServer.getInstance().queue.add(17, imageRequest, new OnResponseListener<Bitmap>() {
            @Override
            public void onStart(int what) {
                //加载框
                popupShou();
            }

            @Override
            public void onSucceed(int what, Response<Bitmap> response) {
                Bitmap bitmap = response.get();
                // A success response can still carry no decoded bitmap; nothing is saved in that
                // case.
                if (bitmap == null) {
                    t("图片下载失败，请稍后重试");
                    return;
                }
                logOutPut("保存图片===成功===");
                // The name is 14 digits (year, month, day, hour, minute, second) plus ".JPEG", so
                // two saves within the same second get the same name.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                String dateStr = simpleDateFormat.format(new Date());
                FileUtil.saveBitmap(InformationDetailsActivity.this, bitmap, dateStr + ".JPEG");
            }

            @Override
            public void onFailed(int what, Response<Bitmap> response) {
                // Network or decode failure; the loading popup is still removed in onFinish.
                t("图片下载失败，请稍后重试");
            }

            @Override
            public void onFinish(int what) {
                //消除加载框
                popupDismiss();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history, for example after following a link inside
        // the article. Only when no history is left does the activity finish with RESULT_OK. The
        // key is consumed in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (webView.canGoBack() == true) {
                webView.goBack();
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initTabTitle() {
        Request<JSONObject> jsonRequest = NoHttp.createJsonObjectRequest("https://api.anjutong.example//api/article/info", RequestMethod.GET);
        // Parameters go into a TreeMap, so HttpServer.add receives them sorted by key.
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        HttpServer.getInstance().add(this, jsonRequest, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // Views are filled only when isErrcode returns a non-null JSONObject; any other
                // result leaves them unchanged.
                Object isObject = isErrcode("资讯详情接口", what, response.get());
                if (isObject == null) {
                    return;
                }
                if (isObject instanceof JSONObject) {
                    JSONObject object = (JSONObject) isObject;
                    InformtionDetailsBean informtionDetailsBean = gson.fromJson(object.toString(), InformtionDetailsBean.class);
                    titleIn.setText(informtionDetailsBean.getTitle());
                    //拼接字符串
                    String from = informtionDetailsBean.getFrom();
                    // The source line is "from", two spaces, then the publish date. With an empty
                    // source it is the date alone.
                    StringBuilder sb = new StringBuilder();
                    if (!TextUtils.isEmpty(from)) {
                        sb.append(from);
                        sb.append("  ");
                    }
                    sb.append(informtionDetailsBean.getPublish_date());
                    trimData.setText(sb.toString());

                    String fromLogo = informtionDetailsBean.getFrom_logo();
                    // The logo view is hidden when there is no logo URL, so the layout does not
                    // keep an empty slot.
                    if (!TextUtils.isEmpty(fromLogo)) {
                        imgAbl.setVisibility(View.VISIBLE);
                        Q.loadCirclePic(InformationDetailsActivity.this, fromLogo, R.mipmap.bg_metu1, 20, imgAbl);
                    } else {
                        imgAbl.setVisibility(View.GONE);
                    }
                    //富文本内容
                    content = informtionDetailsBean.getContent();
                    // Wraps the body in a minimal page whose style rule applies 15px and colour
                    // #666666 to every element.
                    String html = "<html><head><style>" + "* {font-size:15px}" + "* {color:#666666;}" + "</style></head><body>" + content + "</body></html>";
                    webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    //分享
                    ShareBean share = informtionDetailsBean.getShare();
                    // Without share data, wxView keeps its previous value, which is null on first
                    // load.
                    if (share != null) {
                        wxView = wxShareRentHouse(share.getWx_title(), share.getWx_image(), share.getWx_content(), share.getH5_url());
                    }
                }
            }
        }, 0x20, true, true, noView, null);
    }

    /**
     * Posts a push click report with the message id, the stored user_id (empty if none), fixed
     * channel 1, action 2, source "1" and the given time in milliseconds. The callback ignores the
     * response.
     */
    private void clickSendAction2(String jid, long jtime) {
        String url = "https://api.anjutong.example//api/notify/pushReport";
        Request<JSONObject> jsonRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("msgid", jid);
        map.put("uid", "");
        map.put("user_id", PreferencesUtil.get(BaseActivity.baseActivity, "user_id", ""));
        map.put("channel", 1);
        map.put("action", 2);
        map.put("timestamp", jtime);
        map.put("source", "1");
        HttpServer.getInstance().add(BaseActivity.baseActivity, jsonRequest, map, (what, response) -> {
        }, 10013, false, true, null, null);
    }
}
