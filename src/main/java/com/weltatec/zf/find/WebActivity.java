/*
 * Hosts a WebView that loads one of several server pages picked by the "type" extra, and exposes a
 * JavaScript bridge named "android" that lets the page drive native screens, sharing, chat,
 * dialing and the title bar. onCreate inflates the binding, then initView reads the intent extras,
 * builds query fragments and calls setWebView, which configures settings, installs the clients and
 * loads the composed URL. Bridge calls update shared fields (share entity, cached share view,
 * title colour flag), and the share button and back handling read them later. In-page navigation
 * follows only https links whose host passes isAppPage, and back walks WebView history before
 * finishing. After a login started with request code 2001, the new token is pushed into the page.
 */
package com.weltatec.zf.find;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.SurroundingMap2Activity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.databinding.WebActivityBinding;
import com.weltatec.zf.jcamera.VideoPlayActivity;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.DataUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PermissionApplyUtils;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.StatusBarUtils;
import com.weltatec.zf.view.OkHttpLoading;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends BaseActivity {

    /**
     * Set in onCreate before initView runs; every view access goes through it, so nothing that
     * touches views may run before onCreate.
     */
    private WebActivityBinding inflate;
    /**
     * Kept so lambdas and the inner bridge class can pass the activity as a Context.
     */
    private WebActivity mActivity;
    /**
     * Read from the "type" extra with default 1; setWebView maps 1 to 7 to a page and loads
     * nothing for any other value.
     */
    private int type = 0;       //  决定加载哪种页面地址
    private String id = "";
    /**
     * Stays 0 until either the 600 ms timer fires or progress hits 100; both set it to 1, so a
     * page that finishes within 600 ms never shows the popup.
     */
    private int isProgress = 0;

    private OkHttpLoading loadingPopup;
    private PermissionApplyUtils permissionApplyUtils;

    /**
     * Turned false when the page sends a title colour; mFinish reads it to restore the white bar
     * on going back.
     */
    private boolean isColorTitle = true;           //  得到label的顏色狀態
    private String defaultTitleContent = "";    //  默认标题内容
    private String url = "";

    /**
     * Both strings are filled in initView before setWebView runs and are read only for type 4.
     */
    private String paramKw = "";            //  品牌公寓拼接携带参数kw的字符串
    private String paramList = "";          //  品牌公寓拼接携带参数键值对的字符串

    /**
     * Starts as a fresh instance and is replaced whenever the page reports share info through
     * shareAgentShopMethod.
     */
    private AgentShopShareEntity agentShopShareEntity = new AgentShopShareEntity();
    /**
     * Built lazily on the first share click and set back to null on new share info, so the next
     * click rebuilds it from current data.
     */
    private View wxViewAgentShop = null;        //  经纪人店铺分享对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        inflate = WebActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(inflate.getRoot());
        // Must follow setContentView because initView sets view text and starts the page load.
        initView();
        initListener();
    }

    private void initListener() {

        //  底部分享按钮点击事件
        inflate.imgShareShop.setOnClickListener(v -> {

            // Reuses the cached view so repeated clicks don't rebuild it; the last argument is
            // passed through as given.
            if (wxViewAgentShop == null) {
                wxViewAgentShop = wxShareProgram(agentShopShareEntity.getTitle(), agentShopShareEntity.getImage(), agentShopShareEntity.getContent(), agentShopShareEntity.getShare_h5(), agentShopShareEntity.getWx_url(), 1);
            }

            // wxShareProgram can return null, in which case nothing is shown and the next click
            // tries to build it again.
            if(wxViewAgentShop != null){
                publicWindowBottom(wxViewAgentShop);
                publicShowBottom();
            }
        });
    }

    private void initView() {

        // 首先获取参数，key尾容器
        StringBuilder key = new StringBuilder();
        // kw参数
        StringBuilder kw = new StringBuilder();

        // 得到对象容器
        ArrayList<ParamListBean> objectList = getIntent().getParcelableArrayListExtra("p_list");
        // Appends each key directly followed by its value with no separator, e.g. keys "a","b" and
        // values "1","2" give "a1b2", which type 4 uses as an extra path segment.
        if (objectList != null && objectList.size() > 0) {
            for (int i = 0; i < objectList.size(); i++) {
                ParamListBean paramListBean = objectList.get(i);
                String keys = paramListBean.getKey();
                String values = paramListBean.getValue();
                key.append(keys).append(values);
            }

            paramList = key.toString();
            Logger.e("得到的参数pp = " + key);
        }


        String titlePos = getIntent().getStringExtra("titlePos");
        // A non-empty titlePos becomes "kw=<value>"; missing or empty leaves paramKw empty and the
        // kw query is omitted.
        if (!TextUtils.isEmpty(titlePos)) {
            kw.append("kw=").append(titlePos);
        }

        paramKw = kw.toString();
        Logger.e("得到的参数kw = " + kw);

        // A missing type falls back to 1, the agent list page.
        type = getIntent().getIntExtra("type", 1);
        id = getIntent().getStringExtra("id");
        defaultTitleContent = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        // defaultTitleContent is kept so page-driven title changes and back navigation can restore
        // this text.
        inflate.textTitle.setText(defaultTitleContent);

        inflate.back.setOnClickListener(v -> {
            mFinish();
        });

        // Created before setWebView because both the progress callback and the delayed show below
        // use it.
        loadingPopup = new OkHttpLoading(mActivity);

        setWebView(type);

        // Delays the spinner by 600 ms so fast loads don't flash it; the isProgress check stops it
        // appearing after the page already finished.
        new Handler().postDelayed(() -> {
            if (isProgress == 0) {
                isProgress = 1;
                loadingPopup.show();
            }
        }, 600);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void setWebView(int type) {
        WebSettings webSettings = inflate.webViewGetHouse.getSettings();

        // 支持访问文件
        webSettings.setDomStorageEnabled(true);
        // Lets pages loaded from file URLs script content from any origin.
        webSettings.setAllowUniversalAccessFromFileURLs(true);

        // Compatibility mode lets some insecure subresources load inside https pages.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Every load goes to the network instead of the cache, so pages always show current server
        // data.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);    // 不加载缓存内容

        // 设置支持JavaScript脚本
        webSettings.setJavaScriptEnabled(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

        // 缩放设置
        webSettings.setBuiltInZoomControls(false); // 不显示缩放按钮
        webSettings.setSupportZoom(true); // 支持屏幕缩放
        inflate.webViewGetHouse.setVerticalScrollBarEnabled(false);

        // 支持多窗口
        webSettings.setSupportMultipleWindows(true);
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // The page calls these methods as window.android.name(...); they run on a WebView
        // background thread, which is why the view-touching ones post to the UI thread.
        inflate.webViewGetHouse.addJavascriptInterface(new JsInterface(), "android");

        /**
         * 控制网页在WebView中打开，不跳转到浏览器
         */
        inflate.webViewGetHouse.setWebViewClient(new WebViewClient() {

            //防止加载网页时调起系统浏览器
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                // Decision order: http is blocked, tel: is dialed, https loads only for app pages,
                // and anything else gets the default handling.
                Uri requestUrl = request.getUrl();
                String scheme = requestUrl.getScheme();

                // Returning true without loading leaves the current page in place, so plain http
                // links do nothing.
                if (TextUtils.equals(scheme, "http")) {
                    // 特殊处理http，不让跳转
                    return true;
                }

                String url = requestUrl.toString();
                // Passes the full "tel:..." string to the dialer and consumes the request.
                if (!TextUtils.isEmpty(url) && url.startsWith("tel:")) {
                    Q.phoneDial(BaseActivity.baseActivity, url);
                    return true;
                }

                // Loading manually and returning true keeps navigation in this WebView; https
                // links to hosts that fail isAppPage are consumed with no navigation at all.
                if (TextUtils.equals(scheme, "https")) {
                    // 只在本应用的页面内加载（带js桥），其他站点不加载
                    if (isAppPage(requestUrl)) {
                        view.loadUrl(url);
                    }
                    return true;
                }
                // Other schemes get the default WebViewClient result, which lets the WebView load
                // them itself.
                return super.shouldOverrideUrlLoading(view, request);
            }

            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops any page whose certificate fails validation instead of
                // proceeding.
                handler.cancel();

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        inflate.webViewGetHouse.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Reaching 100 is the only place the popup is dismissed; setting isProgress also
                // stops the delayed timer from showing it later.
                if (newProgress == 100) {
                    isProgress = 1;
                    loadingPopup.dismiss();
                }
            }
        });

        // Every type starts from the url extra; e.g. type 2 with id "42" loads url +
        // "/sjz/agent/detail?id=42&app_token=<token>&nohead=1".
        StringBuilder loadUrl = new StringBuilder();
        loadUrl.append(url);
        if (type == 1) {
            loadUrl.append("/sjz/agent/list?app_token=").append(HttpServer.getInstance().toKen).append("&nohead=1");
            inflate.webViewGetHouse.loadUrl(loadUrl.toString());
        } else if (type == 2) {
            loadUrl.append("/sjz/agent/detail?id=").append(id).append("&app_token=").append(HttpServer.getInstance().toKen).append("&nohead=1");
            inflate.webViewGetHouse.loadUrl(loadUrl.toString());
        } else if (type == 3) {
            Log.e("=====", Constants.LATITUDE + "setWebView: " + Constants.LONGITUDE);

            loadUrl.append("/sjz/store/map?lng=");

            // Coordinates are added only for a positive longitude; otherwise both are left blank,
            // e.g. "/sjz/store/map?lng=&lat=&app_token=...".
            if (Constants.LONGITUDE > 0) {
                loadUrl.append(Constants.LONGITUDE);
                loadUrl.append("&lat=");
                loadUrl.append(Constants.LATITUDE);
            } else {
                loadUrl.append("&lat=");
            }

            //  拼接app_token
            loadUrl.append("&app_token=").append(HttpServer.getInstance().toKen).append("&nohead=1");

            inflate.webViewGetHouse.loadUrl(loadUrl.toString());
        } else if (type == 4) {
            //  拼接路径和参数
            loadUrl.append("/sjz/branded-list/all");
            // With paramList "a1b2" and paramKw "kw=x" this yields
            // "/sjz/branded-list/all/a1b2?kw=x&app_token=<token>&nohead=1"; with both empty it is
            // "/sjz/branded-list/all?app_token=<token>&nohead=1".
            if (!TextUtils.isEmpty(paramList)) {
                loadUrl.append("/").append(paramList);
            }

            loadUrl.append("?");

            // 携带kw参数
            if (!TextUtils.isEmpty(paramKw)) {
                loadUrl.append(paramKw).append("&");
            }

            //  拼接登录的app_token
            loadUrl.append("app_token=");
            loadUrl.append(HttpServer.getInstance().toKen);

            loadUrl.append("&nohead=1");
            // 日志中隐去app_token
            Logger.e("品牌公寓访问地址 = " + loadUrl.toString().replace("app_token=" + HttpServer.getInstance().toKen, "app_token=***"));
            inflate.webViewGetHouse.loadUrl(loadUrl.toString());
        } else if (type == 5) {
            // Types 5 to 7 load the url extra unchanged; openNewPage starts new screens with type
            // 5.
            inflate.webViewGetHouse.loadUrl(loadUrl.toString());
        } else if (type == 6) {
            inflate.webViewGetHouse.loadUrl(loadUrl.toString());
        } else if (type == 7) {
            inflate.webViewGetHouse.loadUrl(loadUrl.toString());
        }
    }

    //用js的方式针对img标签进行宽度重置消除右跳，
    private void imgReset(WebView view) {
        // Injects a script that caps every img at the container width with auto height, so wide
        // images don't push the page sideways.
        view.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    // 微聊：未登录时跳转登录，否则发送房源卡片消息
    private void chat(JSHouseEntity jsHE) {

        // An empty token means not logged in; this login launch has no request code, so
        // onActivityResult won't push a token back for chat.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {

            Intent intent = getLoginIntent();
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, intent);
            return;
        }

        // 点击之后, 调用微聊界面
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("house_id", jsHE.getHouse_id());
            jsonObject.put("house_type", "7");
            jsonObject.put("title", jsHE.getTitle());
            jsonObject.put("room", jsHE.getBedroom());
            jsonObject.put("oriented", "");
            jsonObject.put("district", "");
            jsonObject.put("acreage", jsHE.getAcreage());
            jsonObject.put("decoration", "");

            // A price of "0" is shown as the negotiable label with an empty unit; any other price
            // keeps its own unit.
            if (TextUtils.equals(jsHE.getPrice(), "0")) {
                jsonObject.put("price", "面议");
                jsonObject.put("price_unit", "");
            } else {
                jsonObject.put("price", jsHE.getPrice());
                jsonObject.put("price_unit", jsHE.getPrice_unit());
            }
            jsonObject.put("unit_price", "");
            jsonObject.put("unit_price_unit", "");
            jsonObject.put("house_img", jsHE.getImage_cover());
            jsonObject.put("rent_way", "");

        } catch (JSONException e) {
            // A JSON error is rethrown unchecked, so it ends the bridge call before any message is
            // sent.
            throw new RuntimeException(e);
        }
        // 发送卡片消息
        RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, jsHE.getChat_id(), jsonObject.toString(), true);
    }

    /**
     * 打开相关页面
     *
     * @param houseId
     * @param title
     */
    private void openNewPage(String houseId, String title) {
        // The parameter holds a URL, not an id; a URL whose host fails isAppPage is ignored
        // without any message.
        if (!isAppPage(Uri.parse(houseId))) {
            return;
        }
        // A new instance with type 5 loads the URL as given and shows the supplied title.
        Intent intent = new Intent(mActivity, WebActivity.class);
        intent.putExtra("type", 5);
        intent.putExtra("title", title);
        intent.putExtra("url", houseId);
        LaunchUtil.launchPage2(mActivity, intent);
    }

    /**
     * 本应用的页面：本应用的域名（.example）或首页下发的h5Url的域名
     */
    private boolean isAppPage(Uri uri) {
        // Accepts hosts ending in ".example" or equal to the host of the saved "h5Url" preference;
        // a URI with no host, such as a relative or opaque one, is rejected.
        String host = uri.getHost();
        return host != null && (host.endsWith(".example") || host.equals(Uri.parse((String) PreferencesUtil.get(mActivity, "h5Url", "")).getHost()));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled on ACTION_DOWN and consumed, so mFinish alone decides between
        // going back in history and closing.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            mFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2001 is the request code favoriteHouseMethod uses for login; on success the page's
        // handleGetToken receives the new token so it can act as logged in.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            String url = "javascript:handleGetToken('" + HttpServer.getInstance().toKen + "');";
            inflate.webViewGetHouse.evaluateJavascript(url, value -> logOutPut("给js传参结果-登录完 = " + value));
        }
    }

    private void mFinish() {
        // Goes back one history entry; if the page had recoloured the bar, the white bar, dark
        // text and default title are restored, while isColorTitle stays false until the page sends
        // a title again.
        if (inflate.webViewGetHouse.canGoBack()) {
            inflate.webViewGetHouse.goBack();
            if (!isColorTitle) {
                StatusBarUtils.setStatusBar(mActivity, false, false);
                inflate.titleView.setBackgroundResource(R.color.white);
                inflate.textTitle.setTextColor(Color.parseColor("#1D2D4C"));
                inflate.back.setImageResource(R.mipmap.top_title_black_back);
                inflate.textTitle.setText(defaultTitleContent);
            }
        } else {
            // With no history left the activity itself closes.
            finish();
        }
    }

    private class JsInterface {

        //  分享参数
        @JavascriptInterface
        public void shareAgentShopMethod(String shareInfo) {
            logOutPut("经纪人店铺分享参数：" + shareInfo);

            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Share info is parsed on the UI thread; the share button shows only when both
                    // wx_url and share_h5 are non-empty, and empty or unparsed input hides it.
                    if (!TextUtils.isEmpty(shareInfo)) {
                        agentShopShareEntity = new Gson().fromJson(shareInfo, AgentShopShareEntity.class);
                        // Drops the cached view so the next share click uses the new entity.
                        wxViewAgentShop = null;
                        if (agentShopShareEntity != null) {
                            if (!TextUtils.isEmpty(agentShopShareEntity.getWx_url()) && !TextUtils.isEmpty(agentShopShareEntity.getShare_h5())) {
                                inflate.imgShareShop.setVisibility(View.VISIBLE);
                            } else {
                                inflate.imgShareShop.setVisibility(View.GONE);
                            }
                        } else {
                            inflate.imgShareShop.setVisibility(View.GONE);
                        }
                    } else {
                        inflate.imgShareShop.setVisibility(View.GONE);
                    }
                }
            });
        }

        /**
         * 经纪人店铺列表
         *
         * @param url
         */
        @JavascriptInterface
        public void brandedAgentStoreMethod(String url) {
            logOutPut("经纪人店铺：url:" + url);
            // Goes through openNewPage, so only app-page URLs open.
            if (!TextUtils.isEmpty(url)) {
                openNewPage(url, "经纪人店铺");
            }
        }

        /**
         * 经纪人列表
         *
         * @param url
         */
        @JavascriptInterface
        public void brandedAgentListMethod(String url) {
            logOutPut("全部经纪人：url:" + url);
            // Same path as the agent store method, with a different screen title.
            if (!TextUtils.isEmpty(url)) {
                openNewPage(url, "全部经纪人");
            }
        }

        /**
         * 拨打电话
         *
         * @param phone
         */
        @JavascriptInterface
        public void callAgentPhoneMethod(String phone) {
            logOutPut("打电话：callPhone:" + phone);
            if (!TextUtils.isEmpty(phone)) {

                // Created once on first use and reused for later calls.
                if (permissionApplyUtils == null) {
                    permissionApplyUtils = new PermissionApplyUtils(mActivity);
                }
                // Dials at once if the permission is held, otherwise shows the explanation dialog;
                // the same code 8 is used for the check, the dialog and the callback below.
                if (permissionApplyUtils.checkPermission(8)) {
                    Q.phoneDial(mActivity, phone);
                } else {
                    permissionApplyUtils.showSecondDialog(8, true, 1, "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。");
                }

                // The callback dials the same number when it reports code 8.
                permissionApplyUtils.setOnPermissionStatusListener((requestCode, isSuccess) -> {
                    if (requestCode == 8) {
                        Q.phoneDial(mActivity, phone);
                    }
                });
            }
        }

        /**
         * 微聊
         *
         * @param chatId
         */
        @JavascriptInterface
        public void onlineAgentChatMethod(String chatId) {
            logOutPut("微聊：chatInfo:" + chatId);

            if (!TextUtils.isEmpty(chatId)) {
                //  微聊
                JSHouseEntity jsHouseEntity = new Gson().fromJson(chatId, JSHouseEntity.class);
                if (jsHouseEntity == null || TextUtils.isEmpty(jsHouseEntity.getChat_id())) {
                    return;
                }
                //  缓存融云用户信息
                UserInfo userInfo = new UserInfo(jsHouseEntity.getChat_id(), TextUtils.isEmpty(jsHouseEntity.getUser_name()) ? jsHouseEntity.getChat_id() : jsHouseEntity.getUser_name(), TextUtils.isEmpty(jsHouseEntity.getUser_logo()) ? null : Uri.parse(jsHouseEntity.getUser_logo()));
                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);

                //  启动一对一会话界面。
                chat(jsHouseEntity);
            }
        }

        /**
         * 分享房源
         *
         * @param shareInfo
         */
        @JavascriptInterface
        public void shareRentHouseMethod(String shareInfo) {
            logOutPut("分享：shareInfo:" + shareInfo);

            if (!TextUtils.isEmpty(shareInfo)) {
                // Builds the share view from the wx_* fields and h5_url and shows it only when one
                // was returned.
                JSHouseEntity jsHouseEntity = new Gson().fromJson(shareInfo, JSHouseEntity.class);
                View view = wxShare(jsHouseEntity.getWx_title(), jsHouseEntity.getWx_image(), jsHouseEntity.getWx_content(), jsHouseEntity.getH5_url());
                if (view != null) {
                    publicWindowBottom(view);
                    publicShowBottom();
                }
            }
        }

        /**
         * 关注
         *
         * @param state
         */
        @JavascriptInterface
        public void favoriteHouseMethod(String state) {
            logOutPut("关注：favoriteInfo:" + state);

            if (!TextUtils.isEmpty(state)) {

                // Not logged in: login is started with request code 2001, so onActivityResult
                // hands the new token to the page; this favourite request itself is not sent.
                if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                    Intent intent = getLoginIntent();
                    intent.putExtra("logResult", "1");
                    LaunchUtil.launchPageForResult(mActivity, intent, 2001);
                    return;
                }

                //  关注
                JSHouseEntity jsHouseEntity = new Gson().fromJson(state, JSHouseEntity.class);
                // Passes the current state; favorHouse sends its opposite.
                favorHouse(jsHouseEntity.getHouse_id(), jsHouseEntity.getState());
            }
        }

        @JavascriptInterface
        public void isNavigationHiddenMethod(String state) {

            logOutPut("导航隐藏：isNavigationHidden:" + state);

            if (!TextUtils.isEmpty(state)) {
                // 1为显示，否则隐藏
                mActivity.runOnUiThread(() -> {
                    // A value of 1 shows the native title bar; any other value hides it, switches
                    // the status bar mode and sends the status bar height in dp to the page's
                    // getStatusHeight so it can pad its own header.
                    JSHouseEntity jsHE = new Gson().fromJson(state, JSHouseEntity.class);
                    if (jsHE.getIsNavigationHidden() == 1) {
                        StatusBarUtils.setStatusBar(mActivity, false, false);
                        inflate.titleView.setVisibility(View.VISIBLE);
                    } else {

                        StatusBarUtils.setStatusBar(mActivity, false, true);
                        inflate.titleView.setVisibility(View.GONE);

                        // 得到状态栏高度，给js传参
                        int statusHeight = Q.px2dp(mActivity, DataUtil.getStatusBarHeight(mActivity));
                        String url = "javascript:getStatusHeight('" + statusHeight + "');";
                        String method = "getStatusHeight('" + statusHeight + "')";
                        inflate.webViewGetHouse.evaluateJavascript(url, value -> logOutPut("给js传参结果-详情页 = " + value + "，高度 = " + statusHeight));
                    }
                });
            }
        }

        // 给app返回的参数    String text,String color
        @JavascriptInterface
        public void handleViewTitle(String text, String color) {
            mActivity.runOnUiThread(() -> {

                // A non-empty colour is parsed with Color.parseColor, which throws on an
                // unparseable string; it gives a coloured bar with white text and a white back
                // icon and sets isColorTitle false for mFinish.
                if (!TextUtils.isEmpty(color)) {
                    isColorTitle = false;
                    StatusBarUtils.setStatusBar(mActivity, false, true);
                    inflate.titleView.setBackgroundColor(Color.parseColor(color));
                    inflate.textTitle.setTextColor(Color.parseColor("#ffffff"));
                    inflate.back.setImageResource(R.mipmap.icon_fanhui);
                } else {
                    isColorTitle = true;
                    StatusBarUtils.setStatusBar(mActivity, false, false);
                    inflate.titleView.setBackgroundResource(R.color.white);
                    inflate.textTitle.setTextColor(Color.parseColor("#1D2D4C"));
                    inflate.back.setImageResource(R.mipmap.top_title_black_back);
                }

                // An empty text restores the title taken from the intent.
                if (!TextUtils.isEmpty(text)) {
                    inflate.textTitle.setText(text);
                } else {
                    inflate.textTitle.setText(defaultTitleContent);
                }

            });
        }

        @JavascriptInterface
        public void handleViewVideo(String imageUrl, String videoUrl) {
            // Only a URL containing ".mp4" opens the player; imageUrl is not read.
            if (!TextUtils.isEmpty(videoUrl) && videoUrl.contains(".mp4")) {
                t("请稍后！正在准备播放视频...");
                Intent intent = new Intent(mActivity, VideoPlayActivity.class);
                intent.putExtra("path", videoUrl);
                LaunchUtil.launchPage(mActivity, intent);
            }
        }

        // 打开门店详情
        @JavascriptInterface
        public void handleViewDetails(String id) {
            if (!TextUtils.isEmpty(id)) {
                //  跳转到详情页面
                Intent intentSch = new Intent(mActivity, MainStoreActivity.class);
                intentSch.putExtra("id", id);
                LaunchUtil.launchPage(mActivity, intentSch);
            }
        }

        // 关闭当前页面
        @JavascriptInterface
        public void zfb_goback() {
            // Closes the screen directly, skipping WebView history, unlike the back key.
            finish();
        }

        //  在新页面中打开传入的地址
        @JavascriptInterface
        public void openBrokerDetail(String url) {
            if (!TextUtils.isEmpty(url)) {
                // Uses the same app-page filter as the other new-page methods.
                openNewPage(url, "品牌公寓");
            }
        }

        // 打开周边配套地图
        @JavascriptInterface
        public void jumPeripheralSupport(String title, String lng, String lat) {
            // Title and coordinates are passed through as strings without checks.
            Intent intent = new Intent(mActivity, SurroundingMap2Activity.class);
            intent.putExtra("title", title);
            intent.putExtra("lat", lat);
            intent.putExtra("lng", lng);

            LaunchUtil.launchPage(mActivity, intent);
        }
    }

    /**
     * 关注或取消关注房源
     *
     * @param id
     * @param state
     */
    private void favorHouse(String id, String state) {
        // Sends a POST that flips the favourite: a current state "1" sends 0, any other value
        // including empty sends 1, always with type "1" and the house id.
        Request<JSONObject> request;

        String URL = "https://api.housing-app.example//api/house/favor";

        request = NoHttp.createJsonObjectRequest(URL, RequestMethod.POST);

        // TreeMap keeps the parameters in sorted key order: id, state, type.
        Map<String, Object> map = new TreeMap<>();
        String type = "1";
        map.put("type", type);
        map.put("id", id);

        if (!TextUtils.isEmpty(state)) {
            if (state.equals("1")) {
                // 说明已经关注了
                // 要调取取消关注接口 state传 0
                map.put("state", 0);
            } else {
                // state传 1
                map.put("state", 1);
            }
        } else {
            map.put("state", 1);
        }

        // The response is passed to isErrcode first; only code 1 shows the server message and
        // reloads the page so it shows the new favourite state.
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            JSONObject result = response.get();
            isErrcode("租房关注接口", what, result);
            int code = result.getInt("code");
            if (code == 1) {
                t(result.getString("msg"));
                inflate.webViewGetHouse.reload();
            }
        }, 2813, true, true, null, null);
    }
}
