/*
 * Hosts a WebView that shows an e-signature contract page, a bundled PDF viewer or a disclaimer
 * text, and turns the page's callback URLs into activity results. onCreate configures the WebView
 * and installs MyWebViewClient, H5FaceWebChromeClient and the JsInterface bridge. It then takes
 * one of two entry paths. A deep link with data goes through handleDeepLink, which checks the
 * login token and phone number before indexSign fetches the sign address. A plain intent goes
 * through processExtraData. The fields url, signUrl, pdfUrl and houseTitle are filled from the
 * intent or the server reply and later read by the share sheet and the PDF download. File chooser
 * callbacks wait in uploadMessage or uploadMessageAboveL until onActivityResult hands them the
 * recorded video.
 */
package com.weltatec.zf.web;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.permissionx.guolindev.PermissionX;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.App;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.push.ali.PushAliasManager;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SDCardUtil;
import com.weltatec.zf.utils.WeChatShareUtil;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.TitleViewNew;
import com.weltatec.zf.websocket.MyWsManager;
import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.Headers;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.download.Callback;
import com.yanzhenjie.kalle.download.Download;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Helpers called here without a receiver, such as isErrcode, mJSONString, logOutPut and the
 * publicXxxBottom sheet calls, are inherited through BaseActivity.
 */
public class H5Activity extends BaseActivity {

    private TitleViewNew titleView;
    private WebView mWebView;
    /**
     * Shared by the capture intent in recordVideo and the matching branch in onActivityResult. The
     * face SDK is asked about each result first, so this branch only sees results the SDK
     * declines.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000; //录制视频的回调ID
    /**
     * Set by onShowFileChooser and answered once in onActivityResult, then nulled so a later
     * chooser can register its own callback.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL; //录制视频的回调
    /**
     * Set by the older openFileChooser overloads. onActivityResult checks uploadMessageAboveL
     * first, so this one is answered only when the other is null.
     */
    private ValueCallback<Uri> uploadMessage;
    private H5Activity mActivity;
    /**
     * Assigned only while still null, on the first load from processExtraData or indexSign. The
     * signCallback handler reloads it when viewFile is true.
     */
    String curUrl = null; //当前请求的url
    /**
     * Navigations starting with either prefix are intercepted in shouldOverrideUrlLoading, set
     * RESULT_OK and close the screen.
     */
    public static final String SCHEMA_SIGN = "esign://demo/signBack";//签署回跳地址
    public static final String SCHEMA_REAL = "esign://demo/realBack";//实名认证回跳地址
    /**
     * 是否仅预览文件
     */
    boolean viewFile = false;
    /*** 页面开始加载的时间 */
    long time = System.currentTimeMillis();

    /** 1表示加载免责声明 */
    private int loadType = 0 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and mWebView and titleView bound before any branch below, because
        // handleDeepLink and processExtraData both write to these views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        mActivity = this;
        mWebView = findViewById(R.id.web_view);
        // 顶部
        titleView = findViewById(R.id.title_view);
        titleView.setTitle("合同详情");
        //WebView设置
        WebSettings settings =  mWebView.getSettings();
        //支持JS
        settings.setJavaScriptEnabled(true);
        //设置支持本地存储
        settings.setDomStorageEnabled(true);
        //设置支持预览模式
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        // Web database files go under the app's cache directory.
        settings.setDatabasePath(getApplication().getCacheDir().getAbsolutePath());
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置排版
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //支持多窗口
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许调试WebView内容
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        //允许第三方cookie
        CookieSyncManager.createInstance(this);
        // CookieSyncManager is created before CookieManager is used. Third-party acceptance is a
        // per-WebView setting, so it is applied to mWebView itself.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(mWebView,true);
        cookieManager.setAcceptCookie(true);

        //设置WebViewClient
        mWebView.setWebViewClient(new MyWebViewClient());
        //设置WebChromeClient
        mWebView.setWebChromeClient(new H5FaceWebChromeClient(this));
        //将自定义JavaScript接口注入前端
        mWebView.addJavascriptInterface(new JsInterface(),"android");
        //人脸核身SDK对WebView的配置
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(mWebView, getApplicationContext());

        // The share button does nothing until pdfUrl is filled, either from the pdfUrl extra or
        // from indexSign's reply.
        titleView.setOnAddClickListener((view, index) -> {
            if (TextUtils.isEmpty(pdfUrl)) {
                return;
            }
            showShareDialog();
        });

        // A data URI in the starting intent means a deep link, which needs a login check and a
        // server lookup. Otherwise every input comes from extras.
        if ( null != getIntent().getData() ) {
            handleDeepLink(getIntent());
        } else {
            processExtraData(1);
        }
    }

    /**
     * 处理协议跳转
     * @param intent
     */
    private void handleDeepLink(Intent intent) {
        // An empty login token closes the screen before any request is made. quitLogin clears this
        // token, so a deep link opened after logout ends here.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            finish();
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            finish();
            return;
        }
        String url = uri.toString();
        // Example: for a query of id=42&phone=X, indexSign("42") runs only when X equals the
        // stored user_tel. A missing phone gives null, which TextUtils.equals never matches to a
        // string, even the empty default, so the mismatch dialog is shown instead.
        String id = uri.getQueryParameter("id");
        String phone = uri.getQueryParameter("phone");
        String userTel = (String) PreferencesUtil.get(mActivity, "user_tel","");
        Logger.e("接收信息合同页11：url = " + url + ", phone = " + phone + ", 当前用户电话 = " + userTel);
        if (TextUtils.equals(phone,userTel)) {
            indexSign(id);
        } else {
            showSecondDialog(phone);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause and resume to the WebView so page timers and media follow the
        // activity lifecycle.
        mWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //停止加载H5页面
        mWebView.stopLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // removeAllViews detaches child views before destroy. An exception from either call is
        // swallowed so teardown continues.
        try {
            if (mWebView != null) {
                mWebView.removeAllViews();
                mWebView.destroy();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent inside processExtraData read this new intent rather than the
        // one that first started the activity. This path never goes through handleDeepLink, so a
        // data URI here is handled by the realnameUrl branch.
        this.setIntent(intent);
        processExtraData(1);
    }

    /**
     * Reads the current intent. With a data URI it loads the decoded realnameUrl parameter.
     * Otherwise it loads the url extra, fetches the disclaimer when type is 1, or hands an
     * alipay-prefixed address to another app.
     */
    private void processExtraData(int type) {
        Intent intent = getIntent();
        loadType = getIntent().getIntExtra("type",0);
        houseTitle = intent.getStringExtra("houseTitle");
        pdfUrl = intent.getStringExtra("pdfUrl");
        // 判断是否有pdf文件，有文件就显示分享按钮
        if (!TextUtils.isEmpty(pdfUrl)) {
            // The right title button becomes the share icon only when a PDF address exists.
            titleView.setRightTextBackground(R.mipmap.icon_share_new_black);
        }

        Uri uri = intent.getData();
        Log.e("test","==="+uri);
        if (uri != null) {
            // The parameter arrives percent-encoded, and decoding turns sequences such as
            // %3A%2F%2F back into :// before loading. A missing or empty parameter leaves the
            // WebView unloaded.
            String phone = uri.getQueryParameter("realnameUrl");
            if (!TextUtils.isEmpty(phone)) {
                try {
                    mWebView.loadUrl(URLDecoder.decode(phone, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }else{
            url = intent.getStringExtra("url");
            // signUrl keeps the address exactly as passed, for the copy-link action, while url may
            // be rewritten below.
            signUrl = intent.getStringExtra("url");
            viewFile = intent.getBooleanExtra("view_file", false);
            // Type 1 returns before url is read, so the disclaimer path does not need a url extra.
            if (loadType == 1) {
                getVodVideoProtocol();
                return ;
            }
            // The URL goes to whatever app resolves it. If starting it throws, for example because
            // no app handles it, the exception is swallowed and the address falls through to the
            // WebView load.
            if (url.startsWith("alipay")) {
                Intent intent1;
                try {
                    intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent1);
                    return;
                } catch (Exception e) {

                }
            }
            // curUrl is taken before the PDF rewrite, so it keeps the unwrapped address.
            if (curUrl == null) {
                curUrl = url;
            }
            //如果合同地址含有signpdf、viewpdf或者.pdf就预览文件，加载index.html页面
            if ( url.contains("signpdf") || url.contains("viewpdf") || url.contains(".pdf")) {
                url = "file:///android_asset/index.html?"+url;
            }
            mActivity.logOutPut("加载的地址 = " + url);
            //加载签署地址
            mWebView.loadUrl(url);
        }
    }

    /**
     * Requests the camera permission through PermissionX. It shows an explanation dialog before
     * asking and a settings dialog once the system will no longer prompt, then starts video
     * capture under FILE_CHOOSER_RESULT_CODE.
     */
    public void recordVideo(Activity activity) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        // The PermissionX request is built on BaseActivity.baseActivity, while the dialogs and the
        // capture intent use the activity argument.
        PermissionX.init(BaseActivity.baseActivity)
                .permissions(permissionList)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    if (beforeRequest) {
                        scope.showRequestReasonDialog(
                                new CustomDialog(
                                        activity,
                                        deniedList,
                                        "相机权限使用说明",
                                        "我们访问您的摄像头，便于您进行刷脸实名验证、拍照、扫一扫、上传头像的功能\n\n" +
                                                "点击“同意”开始申请权限。\n" +
                                                "点击“不同意”不申请任何权限并关闭当前窗口",
                                        "同意",
                                        "不同意"
                                )
                        );
                    }
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(
                            new CustomDialog(
                                    activity,
                                    deniedList,
                                    "找房邦已无权申请相机权限",
                                    "如果您需要使用刷脸实名验证功能，请您手动授权相机使用权限。\n\n" +
                                            "点击“去开启相机权限”将打开找房邦应用详情，您可以查看应用信息并手动打开相机权限。\n" +
                                            "点击“不开启”不申请任何权限并关闭当前窗口",
                                    "去开启相机权限",
                                    "不开启"
                            )
                    );
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // Capture starts only when every requested permission is granted.
                    if (allGranted) {
                        try {
                            Intent i = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                            // Quality 1 requests high quality. The CAMERA_FACING extra is a hint
                            // that only some camera apps read.
                            i.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            i.putExtra("android.intent.extras.CAMERA_FACING", 1);
                            // A failure to start capture is only logged.
                            activity.startActivityForResult(i, FILE_CHOOSER_RESULT_CODE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //按返回键回退操作
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first and closes the screen only when no earlier page
        // remains. Returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The face SDK gets first claim on every result. When it consumes one, the file chooser
        // callbacks below are left untouched.
        super.onActivityResult(requestCode, resultCode, intent);
        //人脸核身SDK处理视频录制的结果
        if( WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, intent) ) {
            return ;
        }

        //接受录制视频的结果
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // With no pending callback the capture result is dropped.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // result is null when capture was cancelled or returned no intent.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                // The WebView expects each chooser callback to be answered, so a cancel answers
                // with an empty array, meaning no file. The field is cleared in both cases.
                if (resultCode == Activity.RESULT_OK){
                    uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                    uploadMessageAboveL = null;
                }else{
                    uploadMessageAboveL.onReceiveValue(new Uri[]{});
                    uploadMessageAboveL = null;;
                }
            } else if (uploadMessage != null){
                if (resultCode == Activity.RESULT_OK) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }else{
                    // The older callback receives Uri.EMPTY on cancel.
                    uploadMessage.onReceiveValue(Uri.EMPTY);
                    uploadMessage = null;
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every permission result is passed on to the face SDK's recordVideo, whatever its request
        // code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //人脸核身SDK录制视频
        WBH5FaceVerifySDK.getInstance().recordVideo(this);
    }

    /**
     * 分享view
     */
    private void showShareDialog() {
        // 初始化控件对象
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.item_share_contract_house, null);
        // bj is the sheet background. Its empty listener consumes taps on that area.
        RelativeLayout bj = contentView.findViewById(R.id.bj_rl);
        RelativeLayout cancel = contentView.findViewById(R.id.item_share_cancel);
        LinearLayout weiXin = contentView.findViewById(R.id.item_share_wechat);
        LinearLayout copy = contentView.findViewById(R.id.ll_copy_link);

        bj.setOnClickListener(v -> {

        });

        cancel.setOnClickListener(v -> {
            // Each button's action runs only when isFastDoubleClick(500) returns true.
            if (isFastDoubleClick(500)){
                // Cancelling a download started by an earlier share leads to its onCancel
                // callback.
                if (canceller != null && !canceller.isCancelled()) {
                    canceller.cancel();
                }
                mActivity.publicDismissBottom();
            }
        });

        // 设置微信的点击事件
        weiXin.setOnClickListener(v -> {
            if (isFastDoubleClick(500)){
                if (!TextUtils.isEmpty(pdfUrl)) {
                    // Arms the download policy in weiXinShare to follow exactly one redirect.
                    is302Go = true;
                    weiXinShare();
                } else {
                    t("文件不存在");
                }
                mActivity.publicDismissBottom();
            }
        });

        // 复制链接
        copy.setOnClickListener(v -> {
            if (isFastDoubleClick(500)){
                // The copied link is signUrl, which only processExtraData sets. After a deep link
                // it stays empty and the missing-link message shows.
                if (!TextUtils.isEmpty(signUrl)) {
                    Q.copyText(baseActivity,signUrl);
                    t("复制链接成功");
                } else {
                    t("链接不存在");
                }
                mActivity.publicDismissBottom();
            }
        });

        mActivity.publicWindowBottom(contentView);
        mActivity.publicShowBottom();
    }

    private String houseTitle = "";
    private String url = "";
    /** 复制链接时使用的签署页地址*/
    private String signUrl = "";
    /** 下载的pdf地址*/
    private String pdfUrl = "";
    /**
     * Handle of the latest PDF download, used by the sheet's cancel button.
     */
    private Canceller canceller;
    private boolean is302Go = false;
    /**
     * 下载pdf后微信分享
     */
    private void weiXinShare() {
        // A null or empty title falls back to a default name, so the saved file is never named
        // just .pdf.
        if (TextUtils.isEmpty(houseTitle)) {
            houseTitle = "电子合同";
        }
        // Captures the address this call downloads. onException compares it with pdfUrl to tell a
        // redirect hand-off from a real failure.
        String downloadUrl = pdfUrl;
        // Saves as <title>.pdf under the pdf data directory. The Download.Policy decides per
        // response whether to write the body.
        canceller = Kalle.Download.get(pdfUrl).directory(SDCardUtil.getDataFilePath(this, "pdf")).fileName(houseTitle+".pdf").policy(new Download.Policy() {
            @Override
            public boolean allowDownload(int i, Headers headers) {
                // Example: pdfUrl A answers 302 with Location B. pdfUrl becomes B, is302Go turns
                // false, and weiXinShare restarts with B, while A's response is refused. That
                // refusal reaches onException, where downloadUrl A differs from pdfUrl B, so no
                // error toast shows. A second 302 is allowed through because is302Go is now false.
                // An empty Location refuses the response without retrying.
                if (i == 302 && is302Go) {
                    List<String> location = headers.get("Location");
                    if (location.size() > 0) {
                        pdfUrl = location.get(0);
                        Logger.e("新地址 = " + pdfUrl);
                        is302Go = false;
                        weiXinShare(); // 使用重定向后的地址重新下载
                    }
                    return false;
                }
                return true;
            }

            @Override
            public boolean oldAvailable(String s, int i, Headers headers) {
                // Returning false means an existing file with the same name is not treated as
                // usable, so each share downloads again.
                return false;
            }

            @Override
            public boolean isRange() {
                // Allows range requests for the download.
                return true;
            }
        }).perform(new Callback() {
            @Override
            public void onStart() {
                // 开始下载。
                HttpServer.getInstance().vShow();
            }

            @Override
            public void onFinish(String file) {
                // 下载成功。
                HttpServer.getInstance().vDismiss();
                // The share utility is created on the first finished download and kept in the
                // inherited weChatShareUtil field.
                if (null == weChatShareUtil) {
                    weChatShareUtil = WeChatShareUtil.getInstance(mActivity);
                }
                weChatShareUtil.shareFile(mActivity,file);
            }

            @Override
            public void onException(Exception e) {
                // 下载失败。302 转到新地址时，这次下载被拒，由新地址的下载回调。
                if (TextUtils.equals(downloadUrl, pdfUrl)) {
                    t("文件下载失败，请稍后重试");
                }
            }

            @Override
            public void onCancel() {
                // 下载被取消。
                t("您取消了分享");
            }

            // onEnd also hides the progress indicator, which covers failures and cancels where
            // onFinish does not run.
            @Override
            public void onEnd() {
                // 下载完成，无论成功还是失败，都会回调。
                HttpServer.getInstance().vDismiss();
            }
        });
    }

    /**
     * 查看合同H5页面
     * @param id
     */
    private void indexSign(String id) {
        // Fetches the sign details for the contract id. The reply supplies sign_url, loaded in the
        // WebView, and pdf_url, which enables sharing. signUrl is not updated here.
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://api.rental.example//api/esign/sign/" + id, RequestMethod.GET);
        TreeMap<String, String> params = new TreeMap<>();
        HttpServer.getInstance().add(mActivity, mRequest, params, (what, response) -> {
            Object obj = isErrcode("查看合同H5页面", what, response.get());
            // The instanceof test also rejects a null result, so a failed request leaves the page
            // unloaded.
            if (obj != null && obj instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) obj;
                url = mJSONString(jsonObject, "sign_url");
                // 下载的pdf地址
                pdfUrl = mJSONString(jsonObject, "pdf_url");
                // 判断是否有pdf文件，有文件就显示分享按钮
                if (!TextUtils.isEmpty(pdfUrl)) {
                    titleView.setRightTextBackground(R.mipmap.icon_share_new_black);
                }
                // Same hand-off as in processExtraData: if starting the external app throws, the
                // address is loaded in the WebView instead.
                if (url.startsWith("alipay")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return;
                    } catch (Exception e) {

                    }
                }
                if (curUrl == null) {
                    curUrl = url;
                }
                //加载签署地址
                mWebView.loadUrl(url);
            }
        }, 61123,true, true, null,null);
    }

    private void quitLogin() {
        TreeMap<String, String> param = new TreeMap<>();
        // Logs out on the server. Only a non-null isErrcode result counts as success, and the
        // message toasted is read from the raw response.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rental.example//api/index/logout", RequestMethod.POST);
        HttpServer.getInstance().add(this, request, param, (what, response) -> {
            Object obj = isErrcode("退出登录接口:", what, response.get());
            if (obj != null) {
                JSONObject jsonObject = response.get();
                t(jsonObject.getString("msg"));
                // Teardown order: close the websocket, drop the stored token, end the IM session,
                // then clear the in-memory token and the push aliases.
                MyWsManager.getInstance().disconnect();
                PreferencesUtil.removeKey(mActivity, "token");
                outRongYun();
                // Clearing toKen makes a later deep link close at once in handleDeepLink.
                HttpServer.getInstance().toKen = "";
                App.app.removeAlias();
                new PushAliasManager().cleanAllAlias();
            }
        }, 53, true, true, null, null);
    }

    /**
     * Shown when the link's phone differs from the logged-in user. Close and cancel only leave,
     * while confirm leaves and also logs out.
     */
    private void showSecondDialog(String phone) {
        View inflateSecond = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_2_2, null);
        ImageView img_close = inflateSecond.findViewById(R.id.img_close);
        TextView text_title = inflateSecond.findViewById(R.id.text_title);
        TextView text_cancel = inflateSecond.findViewById(R.id.text_cancel);
        TextView text_confirm = inflateSecond.findViewById(R.id.text_confirm);
        // A null phone appears as the text null in this title.
        text_title.setText("账号不一致，无法打开签署链接，请切换" + phone + "账号授权登录");
        text_confirm.setText("退出登录");
        img_close.setOnClickListener(v-> {
            mActivity.publicDismissBottom();
            finish();
        });
        text_cancel.setOnClickListener(v-> {
            mActivity.publicDismissBottom();
            finish();
        });
        text_confirm.setOnClickListener(v-> {
            // finish is called before quitLogin, so the logout reply is handled while the activity
            // is finishing. Its callback only uses mActivity for preferences and toasts.
            finish();
            quitLogin();
            mActivity.publicDismissBottom();
        });

        mActivity.publicWindowBottom(inflateSecond);
        mActivity.publicShowBottom();
    }

    /**
     * 获取免责声明
     */
    private void getVodVideoProtocol() {
        // Runs for type 1 and shows the disclaimer title and HTML body instead of a URL.
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://api.rental.example//api/login/protocol?type=visit_video", RequestMethod.GET);

        HttpServer.getInstance().add(mActivity, mRequest, null, (what, response) -> {
            Object obj = isErrcode("免责声明：", what, response.get());
            // instanceof also rejects a null result, leaving the default title and an empty page.
            if (obj instanceof JSONObject) {
                JSONObject openLockTipJSON = (JSONObject) obj;
                String title = mJSONString(openLockTipJSON, "title");
                String content = mJSONString(openLockTipJSON, "content");
                if (!TextUtils.isEmpty(title)) {
                    titleView.setTitle(title);
                }
                if (!TextUtils.isEmpty(content)) {
                    // The server's HTML fragment is wrapped in a full page with a device-width
                    // viewport and fixed typography.
                    String htmlContent = "<!DOCTYPE html>" +
                            "<html>" +
                            "<head>" +
                            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">" +
                            "<style>" +
                            "body{" +
                            "font-size:17px;" +
                            "line-height:1.8;" +
                            "color:#333333;" +
                            "padding:16px 16px 30px;" +
                            "margin:0;" +
                            "word-break:break-word;" +
                            "}" +
                            "p{" +
                            "margin:0 0 12px 0;" +
                            "text-align:justify;" +
                            "}" +
                            "</style>" +
                            "</head>" +
                            "<body>" +
                            content +
                            "</body>" +
                            "</html>";
                    // A null base URL loads the page with no origin, so relative links in content
                    // have nothing to resolve against.
                    mWebView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
                }
            }
        }, 19098,false,false,null,null);
    }

    private void outRongYun() {
        // Clears private and group conversations, then removes the stored IM token and user id and
        // logs out. Success and error run the same cleanup, so logout still happens if clearing
        // fails.
        Conversation.ConversationType[] types = { Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP };
        RongIMClient.getInstance().clearConversations(new RongIMClient.ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                PreferencesUtil.removeKey(mActivity, "rong_token");
                PreferencesUtil.removeKey(mActivity, "rong_user_id");
                RongIM.getInstance().logout();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                PreferencesUtil.removeKey(mActivity, "rong_token");
                PreferencesUtil.removeKey(mActivity, "rong_user_id");
                RongIM.getInstance().logout();
            }
        }, types);
    }

    /**
     * Routes file chooser and media permission requests. The face SDK gets the first chance at
     * each chooser, and only unclaimed ones are stored in the activity's callback fields.
     */
    public class H5FaceWebChromeClient extends WebChromeClient{
        private Activity activity;

        public H5FaceWebChromeClient(Activity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        /**
         * Not an override: older WebViews look up this method by its exact signature, so the name
         * and parameters must stay as they are.
         */
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
            //人脸核身SDK：5.0以下版本录制视频的处理函数
            if( WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(uploadFile, acceptType, activity) ){
                return ;
            }
            // Stored for onActivityResult. This path starts no capture itself.
            uploadMessage = uploadFile;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            //人脸核身SDK：5.0以下版本录制视频的处理函数
            if( WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(uploadMsg, acceptType, activity) ){
                return ;
            }
            uploadMessage = uploadMsg;
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params){
            //人脸核身SDK：5.0及以上版本录制视频的处理函数
            if( WBH5FaceVerifySDK.getInstance().recordVideoForApi21(view, filePathCallback, activity, params) ){
                return true;
            }
            // Returning true promises the WebView an answer on filePathCallback, which
            // onActivityResult delivers after recordVideo's capture.
            uploadMessageAboveL = filePathCallback;
            recordVideo(mActivity);
            return true;
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Each page permission request opens a modal dialog naming its origin. Allow grants
            // every requested resource and Reject denies them all. The dialog cannot be dismissed
            // without a choice.
            String origin = request.getOrigin().toString();
            new AlertDialog.Builder(activity)
                    .setMessage(origin + " 请求使用摄像头或麦克风")
                    .setPositiveButton("允许", (dialog, which) -> request.grant(request.getResources()))
                    .setNegativeButton("拒绝", (dialog, which) -> request.deny())
                    .setCancelable(false)
                    .show();
        }

        /**
         * Page titles are ignored, so the title set in onCreate or by the disclaimer stays.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
        }
    }


    /**
     * 与H5交互的自定义JavaScript接口
     */
    private class JsInterface {

        /**
         * Reached from page scripts as window.android.completeSignRefreshHandle(). It runs on the
         * WebView's bridge thread, not the UI thread, sets result code 20251127 for the caller to
         * match, and closes the screen.
         */
        @JavascriptInterface
        public void completeSignRefreshHandle() {
            mActivity.logOutPut("关闭按钮");
            setResult(20251127);
            finish();
        }
    }

    /**
     * 负责与H5的页面跳转逻辑处理
     */
    private class MyWebViewClient extends WebViewClient {

        /**
         * Decides each navigation. Http and https load in this view. Js and jsbridge callbacks and
         * the two esign prefixes set a result and usually close. Alipays opens an external app.
         * Any other scheme returns false, leaving it to the WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null)
                return false;
            Uri uri = Uri.parse(url);
            Log.e("test","要加载的地址:"+uri.getScheme()+" ;==;"+url+" ");
            if (!uri.getScheme().equals("http") && !uri.getScheme().equals("https")) {
                //使用JS做页面跳转
                if (uri.getScheme().equals("js") || uri.getScheme().equals("jsbridge")) {
                    setResult(Activity.RESULT_OK);
                    // When viewFile is true, from the view_file extra, the callback reloads curUrl
                    // and the screen stays open.
                    if (uri.getAuthority().equals("signCallback")) {
                        if (viewFile) { //如果是预览文件，拦截后继续加载原来地址
                            view.loadUrl(curUrl); //重新加载原来链接
                            return true;
                        }

                        if (url.contains("signResult")) {
                            boolean signResult = uri.getBooleanQueryParameter("signResult", false);
                            t("签署结果： " + " signResult = " + signResult);
                        } else {
                            String result = "签署失败";
                            // tsignCode=0 reports success. Any other value or a missing parameter
                            // reports failure.
                            if ("0".equals(uri.getQueryParameter("tsignCode"))) {
                                result = "签署成功";
                            }
                            t("签署结果： " + result);
                        }
                        finish();
                    }
                    // Closes only when status=true. A false or missing status swallows the
                    // navigation and keeps the page open.
                    if (uri.getAuthority().equals("tsignRealBack")) {
                        String verifycode = "";
                        if (uri.getQueryParameter("verifycode") != null) {
                            verifycode = uri.getQueryParameter("verifycode");
                        }
                        boolean status = uri.getBooleanQueryParameter("status", false);
                        if (status) {
                            t("认证成功");
                        } else {
                            return true;
                        }
                        finish();
                    }
                    return true;
                }

                // Reached because this prefix is not http or https. The status rule is the same as
                // for tsignRealBack.
                if (url.startsWith(SCHEMA_REAL)) {
                    setResult(Activity.RESULT_OK);

                    String verifycode = "";
                    if (uri.getQueryParameter("verifycode") != null) {
                        verifycode = uri.getQueryParameter("verifycode");
                    }
                    boolean status = uri.getBooleanQueryParameter("status", false);
                    if (status) {
                        t("认证成功");
                    } else {
                        return true;
                    }
                    finish();
                    return true;
                } else if (url.startsWith(SCHEMA_SIGN)) {
                    // Here signResult is only logged, while a tsignCode outcome is toasted. Both
                    // set RESULT_OK and close.
                    if (url.contains("signResult")) {
                        boolean signResult = uri.getBooleanQueryParameter("signResult", false);
                        Logger.e("签署结果： " + " signResult = " + signResult);
                    } else {
                        String result = "签署失败";
                        if ("0".equals(uri.getQueryParameter("tsignCode"))) {
                            result = "签署成功";
                        }
                        t("签署结果： " + result);
                    }
                    setResult(Activity.RESULT_OK);
                    finish();
                    return true;
                }
                if (uri.getScheme().equals("alipays")) {
                    //网页调起支付宝
                    try {
                        // If starting the app throws, returning false lets the WebView try the URL
                        // itself.
                        setResult(Activity.RESULT_OK);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            //http、https地址在当前WebView中加载
            view.loadUrl(url);
            // After loading the http or https address in this same view, returning true marks the
            // navigation as handled.
            return true;
        }

        //网页加载错误时回调，这个方法会在 onPageFinished 之前调用
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //证书校验失败时不继续加载
            handler.cancel();
        }

        //页面开始加载的时候被调用
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // time records when the latest page started loading.
            time = System.currentTimeMillis();
        }

        //页面加载完毕的时候被调用
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String s) {
            super.onLoadResource(view, s);
        }

    }


}
