/*
 * After a successful login, parses the server JSON into LogInBean and keeps the token and user id
 * both in the HttpServer singleton and in preferences. It then registers the push alias and
 * requests a RongIM token. Finally it either returns RESULT_OK to the caller or opens
 * MainActivity, and in both cases finishes the login activity. The token request completes
 * asynchronously, often after that activity has finished, so its callback handles both a live and
 * a closing activity. saveRongTokenAndConnect stores the IM credentials and connects only for type
 * 1. A successful connection adds the current user id to a JSON list in preferences. The activity
 * must be a BaseActivity because of the casts.
 */
package com.weltatec.zf.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.ancestor.App;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.LogInBean;
import com.weltatec.zf.push.ali.PushAliasManager;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class LoginUtil {

    /**
     * 保存session并根据 returnToCaller 决定后续导航/回调
     */
    public static void saveSessionAndNavigate(Activity activity, JSONObject jsonObject, boolean returnToCaller) {
        // Parse and storage errors are caught and printed, so the token request and navigation
        // below still run even when the session could not be saved.
        try {
            //登录成功后记得更新下
            PreferencesUtil.put(activity,"login_now_first",true);
            Gson gson = new Gson();
            LogInBean logInBean = gson.fromJson(jsonObject.toString(), LogInBean.class);
            String token = logInBean.getToken();
            String user_tel = logInBean.getUser_tel();
            String id = logInBean.getId();
            String user_logo = logInBean.getUser_logo();
            String jpush_alias = logInBean.getJpush_alias();
            String nick_name = logInBean.getNick_name();
//            保存token和user_id到httpServer中
            HttpServer.getInstance().toKen = token;
            HttpServer.getInstance().user_id = id;
//            保存到sp中
            PreferencesUtil.put(activity, "user_id", id);
            PreferencesUtil.put(activity, "j_push_alias", jpush_alias);
            PreferencesUtil.put(activity, "user_tel", user_tel);
            PreferencesUtil.put(activity, "token", token);
            PreferencesUtil.put(activity, "myLog", user_logo);
            PreferencesUtil.put(activity, "nick_name", nick_name);
            App.app.setUserApm(id, nick_name);//埋点设置user
            //写入到别名中
            if(!TextUtils.isEmpty(jpush_alias))new PushAliasManager().cleanAndSetAlias(jpush_alias);
        }catch (Exception e){
            e.printStackTrace();
        }

        //获取融云聊天用的token
        try {
            // returnToCaller maps to type 1, so the token callback connects to IM; otherwise type
            // 2 only stores the token.
            getRongCloudToken(activity,returnToCaller?1:2);
        }catch (Exception e){
            e.printStackTrace();
        }
        // 返回调用页优先
        Logger.e("测试回调 saveSessionAndNavigate returnToCaller=" + returnToCaller);
        // setResult has to be called before finish for the result to reach the calling activity.
        if (returnToCaller) {
            activity.setResult(Activity.RESULT_OK);
        } else {
            Intent intent = new Intent(activity, MainActivity.class);
            LaunchUtil.launchPage(activity, intent);
        }
        Logger.e("测试回调 saveSessionAndNavigate before finish");
        // finish runs right after the token request is queued, which is why the response callback
        // checks isFinishing and isDestroyed.
        activity.finish();
        Logger.e("测试回调 saveSessionAndNavigate after finish");
    }

    /**
     * 获取融云聊天模块的 token
     *
     * @param type =1 自动链接  其他不用
     */
    public static void getRongCloudToken(Activity activity,int type) {
        Map<String, Object> param = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example//api/im/gettoken", RequestMethod.GET);
        // The cast requires a BaseActivity; from saveSessionAndNavigate a ClassCastException is
        // caught by its try around this call.
        HttpServer.getInstance().add((BaseActivity) activity, request, param, (what, response) -> {
            JSONObject json = response.get();

            // 检查 Activity 状态，避免在导航时产生副作用
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // 正常流程：处理响应并显示数据
                Object members = ((BaseActivity) activity).isErrcode("获取融云token登录页:", what, json);
                // 将融云 token 写入本地
                if (members instanceof JSONObject) {
                    // Only a JSONObject returned by isErrcode is stored; any other return value
                    // skips saving and connecting.
                    saveRongTokenAndConnect(activity,type,(JSONObject) members);
                }
            } else {
                // Activity 已关闭：跳过 UI 分支，仅保存 token 并连接IM
                Logger.e("获取融云token登录页已关闭，跳过UI分支，仅保存token并连接IM");
                // With the activity closing, the raw response is read directly: it is saved only
                // when code is 1 and "data" is present, and a non-object "data" throws
                // JSONException, which is printed and ignored.
                if (json != null) {
                    int code = ((BaseActivity) activity).mJSONInt(json, "code");
                    if (code == 1 && json.has("data")) {
                        try {
                            JSONObject data = json.getJSONObject("data");
                            saveRongTokenAndConnect(activity,type,data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, 2405292, false, true, null, null);
    }

    /**
     * Reads "user_id" and "token" from data through BaseActivity helpers and stores them as
     * rong_user_id and rong_token; only type 1 goes on to connect, and any exception is printed
     * and swallowed.
     */
    private static void saveRongTokenAndConnect(Activity activity,int type, JSONObject data) {
        try {
            BaseActivity baseActivity = (BaseActivity) activity;
            String rongUserId = baseActivity.mJSONString(data, "user_id");
            String rongToken = baseActivity.mJSONString(data, "token");
            PreferencesUtil.put(activity, "rong_user_id", rongUserId);
            PreferencesUtil.put(activity, "rong_token", rongToken);
            if(type==1){
                connectIM(activity,rongToken);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 启动融云链接
     */
    public static void connectIM(Activity activity,String token) {
        RongIM.connect(token, 10000, new RongIMClient.ConnectCallback() {

            /**
             * 数据库打开的回调
             *
             * @param code 数据库打开的状态码
             */
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
                Logger.e("融云链接onDatabaseOpened = " + code);
            }

            /**
             * 连接成功，返回当前连接的用户 ID。
             *
             * @param userid 连接成功的用户 ID。
             */
            @Override
            public void onSuccess(String userid) {
                Logger.e("融云链接onSuccess = " + userid);
                // userList holds a Gson JSON array of user id strings, and each successful
                // connection adds the stored user_id at most once; e.g. ["12"] with user "34"
                // becomes ["12","34"], and reconnecting as "34" leaves it unchanged.
                Object userList = PreferencesUtil.get(activity, "userList", "");
                Object mUserId = PreferencesUtil.get(activity, "user_id", "");
                // A missing or empty value starts a new one-element list.
                if (userList == null || TextUtils.isEmpty((String) userList)) {
                    List<String> stringList = new ArrayList<>();
                    stringList.add((String) mUserId);
                    String userlist = new Gson().toJson(stringList);
                    PreferencesUtil.put(activity, "userList", userlist);
                } else {
                    List<String> list = new Gson().fromJson((String)userList, new TypeToken<List<String>>() {
                    }.getType());
                    // A stored value that Gson parses to null is left as it is.
                    if (list != null) {
                        //判断包含不包含
                        if (!list.contains(mUserId)) {
                            list.add((String) mUserId);
                            String json = new Gson().toJson(list);
                            PreferencesUtil.put(activity, "userList", json);
                        }

                    }
                }
            }

            /**
             * 连接融云失败
             *
             * @param errorCode 错误码，可到官网 查看错误码对应的注释。
             */
            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                Logger.e("融云链接onError = " + errorCode);
            }
        });
    }
}
