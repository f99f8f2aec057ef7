/*
 * Shows one service-commitment rule: it reads an "id" extra, fetches that rule's title and HTML
 * content from the server, shows the title in a TextView and renders the content in a WebView.
 * onCreate binds the views first, then configures the WebView (JavaScript, DOM storage, zoom,
 * cookies) before any request is sent, so the settings are in place when the HTML arrives. A
 * WebChromeClient drives the progress bar. The lifecycle callbacks pause, resume and stop the
 * WebView along with the activity. With no intent or an empty id, nothing is requested and the
 * page stays blank.
 */
package com.weltatec.zf.activity.shop;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.ArticleWebViewClient;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CommitmentRuleActivity extends BaseActivity {

    private ProgressBar progress;
    private WebView webView;
    /**
     * Rule id taken from the "id" extra; it is the only query parameter of the detail request.
     */
    private String id;
    private TitleViewNew titleView;
    private TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commitment_rule);
        findView();
        initView();
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);
        progress = findViewById(R.id.progress);
        webView = findViewById(R.id.web_view);
        titleTv = findViewById(R.id.title_tv);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes the activity pause on to the WebView so it halts extra processing while hidden.
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels any page load still running once the activity is no longer visible.
        webView.stopLoading();
    }

    private void initView() {
        titleView.setTitle("承诺规则");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webView.setVerticalScrollBarEnabled(false);  //去掉滚动条（可上下滑动）
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);  //设置缩放
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDomStorageEnabled(true); // 开启DOM storage API 功能
        webSettings.setCacheMode(8388608);
        webSettings.setUseWideViewPort(true);
        // Used together with the wide viewport, this starts the page zoomed out to fit the screen
        // width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true); // 设置允许访问文件数据

        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(this.getApplication().getCacheDir().getAbsolutePath());//设置数据库路径
        webSettings.setDatabaseEnabled(true);
        // The last cache-mode call takes effect, so content is loaded from the network without
        // using the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 因为本身安卓系统内核自带了一个调试功能 chrome:inspect/#devices
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        CookieSyncManager.createInstance(this);

        CookieManager instance = CookieManager.getInstance();
        // Lets this WebView accept cookies from domains other than the page's own.
        instance.setAcceptThirdPartyCookies(webView, true);
        instance.setAcceptCookie(true);

        //获取 id
        Intent intent = getIntent();
        // Returning here skips the client setup and the request, leaving an empty WebView.
        if (intent == null) return;
        //如果为空就不加载 webview
        id = intent.getStringExtra("id");
        // An empty or missing id means there is no rule to fetch, so the WebView is not loaded.
        if (TextUtils.isEmpty(id)) return;
        webView.setWebViewClient(new ArticleWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value, for example 40, shows it at that
                // position.
                if (newProgress == 100) {
                    progress.setVisibility(View.GONE);
                } else {
                    progress.setVisibility(View.VISIBLE);
                    progress.setProgress(newProgress);
                }
            }
        });
        // The request is sent only after both clients are attached, so the progress and link
        // handling apply to the HTML that is loaded.
        agreement();
    }

    private void agreement(){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/shop/commitmentinfo", RequestMethod.GET);

        Map<String, Object> map = new TreeMap<>();
        map.put ("id", id);
        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // isErrcode yields the response payload; a null payload or one that is not an
                // object ends the callback without touching the views.
                Object data = isErrcode("获取服务承诺详情:", what, response.get());
                if (data == null) return;
                if (!(data instanceof JSONObject)){
                    return;
                }
                JSONObject object = (JSONObject) data;
                String title = mJSONString(object, "title");
                // The title view is shown only when the server sends a non-empty title; otherwise
                // it is removed from the layout.
                if (!TextUtils.isEmpty(title)){
                    titleTv.setVisibility(View.VISIBLE);
                    titleTv.setText(title);
                }else {
                    titleTv.setVisibility(View.GONE);
                }
                String url = mJSONString(object, "content");
                if (!TextUtils.isEmpty(url)) {
                    // The "content" field holds HTML markup that is rendered inline from the
                    // string rather than fetched from a URL.
                    webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
                }
            }
        },50, true,true,null,null);
    }

}
