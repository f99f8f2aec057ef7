/*
 * Shows web content in a WebView under a title bar. For type 0 it loads the URL from the "html"
 * extra; for a nonzero "type" it fetches an agreement's title and HTML from the server and loads
 * that. Each finished page gets injected JavaScript that fits it to the screen width. The type and
 * fromType values read from the intent also steer back navigation, and an "ali_msg_id" extra
 * triggers a one-off push report.
 */
package com.weltatec.zf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.databinding.ActivityServiceBinding;
import com.weltatec.zf.utils.ArticleWebViewClient;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.PreferencesUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class ServiceActivity extends BaseActivity {
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.progress) ProgressBar progress;
    @BindView(R.id.web_view) WebView webView;

    private ServiceActivity mActivity;
    private ActivityServiceBinding inflate;
    /**
     * Type 0 means URL mode and 301–307 select fixed GET endpoints. Any other nonzero value is
     * POSTed to the generic protocol endpoint.
     */
    private int type;
    private int fromType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = ActivityServiceBinding.inflate(LayoutInflater.from(this));
        setContentView(inflate.getRoot());
        mActivity = this;
        initView();
    }

    private void initView() {
        WebSettings webSettings = inflate.webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        inflate.webView.setVerticalScrollBarEnabled(false); //  滚动条
        webSettings.setBuiltInZoomControls(true);  // 缩放控件
        webSettings.setDisplayZoomControls(false);   // 不显示缩放控件
        webSettings.setSupportZoom(true);   // 缩放功能
        webSettings.setJavaScriptEnabled(true); // 支持JS
        webSettings.setDomStorageEnabled(true); // 设置本地存储
        webSettings.setCacheMode(8388608);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setAllowFileAccess(false);// 不允许访问文件
        webSettings.setDatabaseEnabled(true);//数据库
        webSettings.setDatabasePath(this.getApplication().getCacheDir().getAbsolutePath());
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
        // Remote debugging is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0); // 允许调试
        /**
         * 设置cookie
         */
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        // Allows third-party cookies for this WebView in particular.
        cookieManager.setAcceptThirdPartyCookies(inflate.webView,true);
        cookieManager.setAcceptCookie(true); // 接受cookie

        Intent intent = getIntent();
        if (intent != null) {
            String html = intent.getStringExtra("html");
            String title = intent.getStringExtra("title_text");
            String msgID = getIntent().getStringExtra("ali_msg_id");
            // The report is sent only when a message id was passed, and its timestamp is the
            // moment the page opens.
            if (!TextUtils.isEmpty(msgID)){
                clickSendAction2(msgID,System.currentTimeMillis());
            }
            inflate.includeTitle.textTitle.setText(title);
            inflate.webView.setWebViewClient(new ArticleWebViewClient());
            // adjustWebContent runs after every page finishes, including pages opened from links
            // and content loaded with loadDataWithBaseURL.
            inflate.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // 确保页面加载完成后再执行注入
                    adjustWebContent();
                }
            });
            inflate.webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The progress bar is hidden only at 100; any other value shows it with the
                    // current progress.
                    if (newProgress == 100) {
                        inflate.progress.setVisibility(View.GONE);
                    } else {
                        inflate.progress.setVisibility(View.VISIBLE);
                        inflate.progress.setProgress(newProgress);
                    }
                }
            });

            // With fromType 1, closing through the back control sets result 102 for the caller.
            fromType = intent.getIntExtra("fromType", 0);

            type = intent.getIntExtra("type", 0);
            if (type != 0) {
                agreement(type);
            } else {
                inflate.webView.loadUrl(html);
                // In URL mode, downloads are handed to the system as an ACTION_VIEW intent for the
                // download URL. Empty URLs are ignored.
                inflate.webView.setDownloadListener((s, s1, s2, s3, l) -> {
                    if (!TextUtils.isEmpty(s)) {
                        Uri uri = Uri.parse(s);
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent1);
                    }
                });
            }
        }
        inflate.includeTitle.imgBack.setOnClickListener(v -> {
            // History is walked back only in URL mode or for types above 300. Agreements fetched
            // with other types close at once; for example, type 2 finishes even if the WebView can
            // go back.
            if (inflate.webView.canGoBack() && (type == 0 || type > 300)) {
                inflate.webView.goBack();
            } else {
                if (fromType == 1) {
                    setResult(102);
                }
                finish();
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        inflate.includeTitle.imgBack.performClick();
    }

    /**
     * The endpoint choice reads the field this.type, which initView has already set to the same
     * value. The parameter is used only in the POST branch.
     */
    private void agreement(int type) {
        Request<JSONObject> request;
        // TreeMap keeps the request parameters sorted by key.
        Map<String, Object> map = new TreeMap<>();
        if (this.type == 301) {
            request = NoHttp.createJsonObjectRequest("https://api.anju.example//api/login/protocol/type/person", RequestMethod.GET);
        } else if (this.type == 302) {
            request = NoHttp.createJsonObjectRequest("https://api.anju.example//api/login/protocol/type/other", RequestMethod.GET);
        } else if (this.type == 303) {
            request = NoHttp.createJsonObjectRequest("https://api.anju.example//api/login/protocol/type/camera", RequestMethod.GET);
        } else if (this.type == 304){
            request = NoHttp.createJsonObjectRequest("https://api.anju.example//api/login/protocol/type/position", RequestMethod.GET);
        } else if (this.type == 305) { // 语音
            request = NoHttp.createJsonObjectRequest("https://api.anju.example//api/login/protocol/type/voice", RequestMethod.GET);
        } else if (this.type == 306) { // 相册
            request = NoHttp.createJsonObjectRequest("https://api.anju.example//api/login/protocol/type/album", RequestMethod.GET);
        } else if (this.type == 307) { // 评论
            request = NoHttp.createJsonObjectRequest("https://api.anju.example//api/login/protocol/type/comment", RequestMethod.GET);
        }

        else {
            // Covers every other type, such as 1 and 2 from the permission screen's links, and
            // sends the type in the request body.
            request = NoHttp.createJsonObjectRequest("https://api.anju.example//api/login/protocol", RequestMethod.POST);
            map.put("type", type);
        }

        // The page changes only if the response yields a JSONObject. A non-empty title replaces
        // the one from the intent, and non-empty content is loaded as HTML with no base URL.
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            Object data = isErrcode("获取协议接口:", what, response.get());
            if (data != null && data instanceof JSONObject) {
                JSONObject jb = (JSONObject) data;
                String title = mJSONString(jb, "title");
                if (!TextUtils.isEmpty(title)) {
                    inflate.includeTitle.textTitle.setText(title);
                }
                String content = mJSONString(jb, "content");
                if (!TextUtils.isEmpty(content)) {
                    inflate.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                }
            }
        }, 0x32, true, true, null, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back is taken over only for types above 300. Other types, including URL mode,
        // go to the superclass handling, which neither walks history nor sets result 102.
        if (type > 300 && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (inflate.webView.canGoBack()) {
                inflate.webView.goBack();//退回到上一次浏览的网页
            } else {
                finish();
            }
            return true;//告诉activity不要删除它的KEYCODE_BACK
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the WebView's own pause and resume state in step with the activity.
        inflate.webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        inflate.webView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any page load still in progress when the activity leaves the screen.
        inflate.webView.stopLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Child views are removed before destroy, and any exception during teardown is
            // ignored.
            inflate.webView.removeAllViews();
            inflate.webView.destroy();
        } catch (Exception e) {
        }
    }

    /**
     * Makes the viewport device-width with scaling disabled, creating the meta tag if it is
     * absent. It also removes body margin and padding, hides horizontal overflow, and caps every
     * image at the container width with proportional height.
     */
    private void adjustWebContent() {
        // 注入JavaScript代码，设置viewport的宽度为屏幕宽度
        String jsSetViewportWidth = "(function() {" +
                "   var viewport = document.querySelector('meta[name=viewport]');" +
                "   if (!viewport) {" +
                "       viewport = document.createElement('meta');" +
                "       viewport.setAttribute('name', 'viewport');" +
                "       document.head.appendChild(viewport);" +
                "   }" +
                "   viewport.setAttribute('content', 'width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no');" +
                "   document.body.style.width = '100%';" +
                "   document.body.style.margin = '0';" +
                "   document.body.style.padding = '0';" +
                "   document.body.style.overflowX = 'hidden';" +
                "   var imgs = document.getElementsByTagName('img');" +
                "   for(var i = 0; i < imgs.length; i++) {" +
                "       imgs[i].style.maxWidth = '100%';" +
                "       imgs[i].style.height = 'auto';" +
                "   }" +
                "})()";
        inflate.webView.evaluateJavascript(jsSetViewportWidth, null);
    }

    /**
     * POSTs the message id, the stored user_id, channel 1, action 2, the given timestamp and
     * source "1", and ignores the response. It uses BaseActivity.baseActivity as its context, not
     * this activity.
     */
    private void clickSendAction2(String msgID,long currentTime){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.anju.example//api/notify/pushReport", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("msgid",msgID);
        map.put("uid","");
        map.put("user_id", PreferencesUtil.get(BaseActivity.baseActivity,"user_id",""));
        map.put("channel",1);
        map.put("action",2);
        map.put("timestamp",currentTime);
        map.put("source","1");

        HttpServer.getInstance().add(BaseActivity.baseActivity, request, map, (what, response) -> {
        }, 10013, false,true, null, null);
    }
}
