/*
 * Shares one NoHttp request queue through a lazily created singleton and prepares each request
 * before queueing it. add sets auth and device headers, adds a city id and a timestamp to the
 * params, and signs them. Each request gets its own ResponseListener holding the calling activity
 * and views: it shows the shared loading popup on start, passes success to the callback, shows
 * failure text in a NoView or through the activity, and drops the popup on finish. The token and
 * city id are cached in fields after their first read from preferences, and only one loading popup
 * exists at a time.
 */
package com.weltatec.zf.utils;

import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.OkHttpLoading2;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.NotFoundCacheError;
import com.yanzhenjie.nohttp.error.ServerError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import java.net.ProtocolException;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * nohttp单例模式
 */
public class HttpServer {

    /**
     * The single instance, created on the first getInstance call.
     */
    private static HttpServer httpServer;
    public RequestQueue queue;
    /**
     * Stays empty until add reads it from preferences; once it is non-empty it is not read again,
     * so a new stored token only takes effect if this field is changed too.
     */
    public String toKen = "";
    /**
     * Only user_id is set to empty here; cityId starts null, which TextUtils.isEmpty treats as
     * empty, so the first add with params reads it from preferences.
     */
    public String cityId,user_id = "";
    /**
     * The one loading popup, or null when none has been built since the last mDismiss.
     */
    private OkHttpLoading2 loadingPopup;
    public static String shopId = "";
    public interface OnResponse<T> extends HttpCallBack<T> {}
    /**
     * The activity of the most recent add call, which every call overwrites; vShow shows the popup
     * on it.
     */
    private BaseActivity context;
    /**
     * The reference is dropped even when the popup is not showing, so the next showAt builds a new
     * one, and a show still pending from showAt finds a different instance and does nothing.
     */
    public void mDismiss(){
        if (loadingPopup!=null&&loadingPopup.isShowing()){
            loadingPopup.dismiss();
        }
        loadingPopup = null;
    }

    public void vShow(){
        showAt(context);
    }

    public void vDismiss(){
        // The popup is dropped when it hides, so the next show builds one on the activity that
        // shows it.
        mDismiss();
    }

    private HttpServer() {
        queue = NoHttp.newRequestQueue();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized HttpServer getInstance() {
        if (httpServer == null) {
            httpServer = new HttpServer();
        }
        return httpServer;
    }
    /**
     *
     * @param what 给请求设置标识。
     * @param request 请求对象
     * @param params 参数
     * @param callback 回调对象
     */
    public void add(BaseActivity context, Request<JSONObject> request,  Map params, HttpCallBack<JSONObject> callback,
                        int what,boolean isShowDialog, boolean isShowError,NoView noView,RecyclerView recyclerView) {
        this.context=context;

        // The token is read from preferences only while the field is empty.
        if (TextUtils.isEmpty(toKen)){
            toKen = (String)PreferencesUtil.get(context, "token", "");
        }
        request.addHeader("x-access-token", toKen);
        request.addHeader("version", Q.getVersionName(BaseActivity.baseActivity));
        request.addHeader("device",Q.getUuid(BaseActivity.baseActivity));
        request.addHeader("source","3");
        request.addHeader("model","Android "+android.os.Build.VERSION.RELEASE);
        request.addHeader("brand", android.os.Build.MODEL);
        request.addHeader("manufacturer", android.os.Build.MANUFACTURER);

        //加密拼接字符串模型：    key=value&key1=value&key2=value
        if (params!=null){
            // The cached cityId is used if set; otherwise it is read from preferences with "2" as
            // the default and cached. If the stored value is empty, no city_id param is sent and
            // the next call reads preferences again.
            if (!TextUtils.isEmpty(cityId)){
                params.put("city_id", cityId);
            }else {
                cityId= (String) PreferencesUtil.get(context,"city_id", "2");
                if (TextUtils.isEmpty(cityId)){
                    cityId = "";
                } else {
                    params.put("city_id", cityId);
                }
            }
            // The timestamp is added before the params are attached and before signing, so it is
            // both sent and signed.
            params.put("timestamp",System.currentTimeMillis());
            request.add(params);
            // The string follows the map's iteration order, skips "registrationID" and any key
            // containing "file", and writes null values as empty. For example, iterating a=1 and
            // then b=null gives "a=1&b=".
            Iterator<String> iterator = params.keySet().iterator();
            StringBuilder codeStringBuilder = new StringBuilder();
            while (iterator.hasNext()) {
                String key=iterator.next();
                if (!TextUtils.equals(key,"registrationID")&&!key.contains("file")) {
                    codeStringBuilder.append(key);
                    codeStringBuilder.append("=");
                    codeStringBuilder.append(params.get(key)==null?"":params.get(key));
                    if (iterator.hasNext()){
                        codeStringBuilder.append("&");
                    }
                }
            }
            String codeString=codeStringBuilder.toString();
            // A fixed suffix is appended before hashing; the logged string leaves it out.
            codeString+="SIGNATURE_SALT_PLACEHOLDER";
            Logger.e("入参加密结果 = "+codeStringBuilder.toString());

            // The result of Q.md5 over the suffixed string is added as the signature param; it is
            // added after the loop, so it is not itself part of the signed text.
            request.add("signature", Q.md5(codeString));
        }
        // The request URL is kept in the listener for the failure log line.
        queue.add(what, request, new ResponseListener<>(context,callback, isShowDialog,
                isShowError,noView,recyclerView,request.url()));
    }

    /**
     * One instance is made per request, so each response updates the views and activity of the
     * screen that made that request.
     */
    public class ResponseListener<T> implements OnResponseListener<T> {

        private final String urlInterface;
        private final BaseActivity mListenerContext;
        private final HttpCallBack<T> callBack;
        private final boolean isShowError;
        private final boolean isShowDialog;
        private final RecyclerView recyclerView;
        private final NoView noView;

        public ResponseListener(BaseActivity context, HttpCallBack<T> callback, boolean isShowDialog, boolean isShowError,
                                NoView noView,RecyclerView recyclerView, String urlInterface) {
            this.mListenerContext = context;
            this.callBack = callback;
            this.isShowError = isShowError;
            this.isShowDialog = isShowDialog;
            this.recyclerView = recyclerView;
            this.noView = noView;
            this.urlInterface = urlInterface;
        }

        /**
         * 开始请求, 可以显示一个dialogView.
         */
        @Override
        public void onStart(int what) {
            // This uses the activity that made this request, not the outer context, which add()
            // overwrites.
            if (mListenerContext!=null&&isShowDialog){
                showAt(mListenerContext);
            }
        }
        /**
         * 请求服务器成功，没有404或者500错误或者网络断开。
         */
        @Override
        public void onSucceed(int what, Response<T> response) {
            // The empty view is hidden and the list shown before the callback runs, so the
            // callback can still change them.
            if (noView!=null) noView.setVisibility(View.GONE);
            if (recyclerView!=null) recyclerView.setVisibility(View.VISIBLE);
            if (callBack != null) {
                try {

                    callBack.onSucceed(what, response);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Only a JSONException from the callback is caught here.
                    Toast.makeText(mListenerContext, "接口错误：数据无法解析", Toast.LENGTH_SHORT).show();
                }
            }
        }
        /**
         * 请求失败，请求网络错误、解析错误、URL错误等。
         */
        @Override
        public void onFailed(int what, Response<T> response) {
            // Error display happens only when isShowError is set. The exception is matched against
            // the types below in order, and the first match picks the text. Each branch shows that
            // text with the no-network image in noView and hides recyclerView, or passes the text
            // to mListenerContext.t when there is no noView; the ProtocolException branch leaves
            // recyclerView as it is.
            Exception exception = response.getException();
            exception.printStackTrace();
            exception.getMessage();
            if (isShowError) {
            if (exception instanceof NetworkError) {
                if (noView!=null){
                    noView.setVisibility(View.VISIBLE);
                    noView.setNo_img(R.mipmap.icon_default_no_network_new);
                    noView.setNo_text("链接不到网络");
                    if (recyclerView!=null) recyclerView.setVisibility(View.GONE);
                } else {
                    mListenerContext.t("链接不到网络");
                }
            } else if (exception instanceof TimeoutError) {
                if (noView!=null){
                    noView.setVisibility(View.VISIBLE);
                    noView.setNo_img(R.mipmap.icon_default_no_network_new);
                    noView.setNo_text("请求超时");
                    if (recyclerView!=null) recyclerView.setVisibility(View.GONE);
                } else {
                    mListenerContext.t("请求超时");
                }
            } else if (exception instanceof ServerError) {
                if (noView!=null){
                    noView.setVisibility(View.VISIBLE);
                    noView.setNo_img(R.mipmap.icon_default_no_network_new);
                    noView.setNo_text("服务器发生错误");
                    if (recyclerView!=null) recyclerView.setVisibility(View.GONE);
                } else {
                    mListenerContext.t("服务器发生错误");
                }
            } else if (exception instanceof UnKnownHostError) {
                if (noView!=null){
                    noView.setVisibility(View.VISIBLE);
                    noView.setNo_img(R.mipmap.icon_default_no_network_new);
                    noView.setNo_text("找不到服务器");
                    if (recyclerView!=null) recyclerView.setVisibility(View.GONE);
                } else {
                    mListenerContext.t("找不到服务器");
                }
            } else if (exception instanceof URLError) {
                if (noView!=null){
                    noView.setVisibility(View.VISIBLE);
                    noView.setNo_img(R.mipmap.icon_default_no_network_new);
                    noView.setNo_text("URL错误");
                    if (recyclerView!=null) recyclerView.setVisibility(View.GONE);
                } else {
                    mListenerContext.t("URL错误");
                }
            } else if (exception instanceof NotFoundCacheError) {
                if (noView!=null){
                    noView.setVisibility(View.VISIBLE);
                    noView.setNo_img(R.mipmap.icon_default_no_network_new);
                    noView.setNo_text("没有发现缓存");
                    if (recyclerView!=null) recyclerView.setVisibility(View.GONE);
                } else {
                    mListenerContext.t("没有发现缓存");
                }
            } else if (exception instanceof ProtocolException) {
                if (noView!=null){
                    noView.setVisibility(View.VISIBLE);
                    noView.setNo_img(R.mipmap.icon_default_no_network_new);
                    noView.setNo_text("系统不支持");
                } else {
                    mListenerContext.t("系统不支持");
                }
            } else if (exception instanceof JSONException) {
                if (noView!=null){
                    noView.setVisibility(View.VISIBLE);
                    noView.setNo_img(R.mipmap.icon_default_no_network_new);
                    noView.setNo_text("请求失败");
                    if (recyclerView!=null) recyclerView.setVisibility(View.GONE);
                } else {
                    mListenerContext.t("请求失败");
                }
            }else {
                if (noView!=null){
                    noView.setVisibility(View.VISIBLE);
                    noView.setNo_img(R.mipmap.icon_default_no_network_new);
                    noView.setNo_text("未知错误");
                    if (recyclerView!=null) recyclerView.setVisibility(View.GONE);
                } else {
                    mListenerContext.t("未知错误");
                }
            }

            // The logging below runs only when the stored isFirstIn value equals "同意并继续";
            // otherwise the method returns after the error display.
            String user = (String)PreferencesUtil.get(mListenerContext,"isFirstIn","");
            if (TextUtils.isEmpty(user)||!user.equals("同意并继续")){
                return;
            }
            String username = (String)PreferencesUtil.get(mListenerContext,"nick_name","");
            String userid = (String)PreferencesUtil.get(mListenerContext,"user_id","");
            int responseCode = response.responseCode();
            String localizedMessage = exception.getLocalizedMessage();
            Logger.e("错误信息1 = "+response.getHeaders().toJSONString());
            Logger.e("错误信息2 = "+response.responseCode());
            Logger.e("错误信息3 = "+localizedMessage);
            // Combines the stored nick name and user id, the request URL, the response code and
            // the exception message into one line.
            String errorText = username+"-"+userid+"【"+urlInterface+"】"+responseCode+"【"+localizedMessage+"】";
            }
        }
        /**
         * 请求结束，成功或者失败都会回调这个方法。
         */
        @Override
        public void onFinish(int what) {
            // The popup is shared, so the first request to finish hides it even while others are
            // still running. It is then dropped, as in vDismiss.
            mDismiss();
        }
    }

        /**
         * 此对象是保证一个时间内只有一个loading框.  dismiss()关闭loading;showAt(activity)开启
         *
         * @param context
         * @return
         */
        public synchronized OkHttpLoading2 getInstance(final BaseActivity context) {
            // Despite the name, this returns the loading popup, not the HttpServer. It is bound to
            // the activity passed when it is created.
            if (loadingPopup == null) {
                loadingPopup = new OkHttpLoading2(context);
            }
            return loadingPopup;
        }
        /**
         * loading动画显示，已在显示时不重复显示
         *
         * @param context
         */
        public void showAt(final BaseActivity context) {
            // Goes on only when there is no popup or it is not showing, so a request that starts
            // while the popup is visible does not show it again.
            if (!(loadingPopup == null || !loadingPopup.isShowing())) {
                return;
            }
            // Posting to the decor view defers the show until the activity's current message has
            // been handled, so showAtLocation runs against a view already queued on that window.
            // A popup hidden (and so dropped) before then is not shown.
            final OkHttpLoading2 popup = getInstance(context);
            context.getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    if (popup == loadingPopup) popup.showAtLocation(context.getWindow().getDecorView(),
                            Gravity.CENTER, 0, 0);
                }
            });
        }
}
