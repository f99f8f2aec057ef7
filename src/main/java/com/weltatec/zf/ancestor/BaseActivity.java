/*
 * Base activity that the app's screens extend. It fixes orientation, turns deep-link launches into
 * a fresh MainActivity task, and registers each created screen with AppManager. It also gives
 * subclasses shared UI helpers: one reusable dialog in mMyDialog, one bottom PopupWindow in
 * publicPopup, a static loading popup, and a centred custom toast. Share panels start a thumbnail
 * download into the shared bitmap field, and their click handlers read that field only when
 * tapped. isErrcode reads each server reply and either returns its data, logs the user out, or
 * opens showMsg. showMsg and showSecondDialog report confirm taps to the registered
 * MyOnClickListener along with the caller's ENCITY code.
 */
package com.weltatec.zf.ancestor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.AuthLoginActivity;
import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.SplashScreenActivity;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.jcamera.MultiImageSelectorActivity;
import com.weltatec.zf.utils.AppManager;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.StatusBarUtils;
import com.weltatec.zf.utils.WeChatShareUtil;
import com.weltatec.zf.view.LoadingPopup;
import com.weltatec.zf.view.MyDialog;
import com.weltatec.zf.websocket.MyWsManager;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseActivity extends AppCompatActivity {
    /**
     * Gates logOutPut and e; while false, nothing is written to the log.
     */
    public boolean isLog = false;
    private final String tag = "找房邦";
    /**
     * One Toast instance reused by every call to t, so consecutive messages share the same object.
     */
    private Toast makeText;
    public Gson gson;
    /**
     * The single dialog shared by showMsg, showSecondDialog and the msgDialog methods; each new
     * message reuses or replaces it.
     */
    private MyDialog mMyDialog;
    /**
     * Popup shared by share panels, the map chooser and showSecondDialog3; publicDismissBottom
     * hides whatever it currently holds.
     */
    public PopupWindow publicPopup;
    /**
     * Static, so it is shared by all activities; popupDismiss sets it to null, so the next
     * popupShou builds it against the activity that shows it.
     */
    public static LoadingPopup loadingPopup;
    /**
     * Thumbnail shared by every share panel; a download started by one panel can change the image
     * an earlier, still open panel sends.
     */
    private Bitmap bitmap;
    public WeChatShareUtil weChatShareUtil;
    /**
     * Time of the last call to either isFastDoubleClick overload, in milliseconds; both overloads
     * update it even when they reject a click.
     */
    public long lastClickTime;
    /**
     * Receives onClicktr(view, ENCITY) when a confirm button in showMsg or showSecondDialog is
     * tapped; null means those taps only close the dialog.
     */
    private MyOnClickListener myOnClickListener;
    /**
     * Static and overwritten in each onCreate that gets past the deep-link check, so it points to
     * the most recently created screen, not necessarily this one. Share handlers, getLoginIntent
     * and the settings helpers use it as their context.
     */
    public static BaseActivity baseActivity;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every screen except the splash screen is locked to portrait.
        if (!(this instanceof SplashScreenActivity)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // 作为任务根被外部链接启动时，交给 MainActivity 处理
        if (isTaskRoot() && getIntent() != null && getIntent().getData() != null) {
            App.setPendingDeepLink(getIntent().getData());
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }
        StatusBarUtils.setStatusBar(this, false, false);
        this.gson = new Gson();
        // Must come after the deep-link check so that an activity which finishes at once never
        // becomes baseActivity.
        baseActivity = this;
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Closes the bottom popup, the dialog and the loading popup so they do not outlive this
        // window. Only mMyDialog is set to null here; loadingPopup is set to null inside
        // popupDismiss.
        super.onDestroy();
        publicDismissBottom();
        if (mMyDialog != null) {
            mMyDialog.dismiss();
            mMyDialog = null;
        }
        popupDismiss();
    }

    /**
     * Builds the share panel from item_share_rent_house and returns it; the caller shows it, for
     * example through publicWindowBottom and publicShowBottom. The image download runs
     * asynchronously under request code 17. The panel is returned at once, so the first tap may
     * still send whatever the shared bitmap held before.
     */
    public View wxShareRentHouse(String titile, String imagePath, String content, String url) {
        if (!TextUtils.isEmpty(imagePath)) {
            Request<Bitmap> request = NoHttp.createImageRequest(imagePath);
            // 添加到请求队列。
            HttpServer.getInstance().queue.add(17, request, new OnResponseListener<Bitmap>() {
                @Override
                public void onStart(int what) {
                }

                @Override
                public void onSucceed(int what, Response<Bitmap> response) {
                    logOutPut("微信分享下载图片===成功===");
                    // Stores into the shared field, not a local variable, so the click lambdas
                    // below see the image only if it arrives before the user taps.
                    bitmap = response.get();
                }

                @Override
                public void onFailed(int what, Response<Bitmap> response) {
                }

                @Override
                public void onFinish(int what) {
                }
            });
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile("");
        }
        weChatShareUtil = WeChatShareUtil.getInstance(this);
        View rootView = LayoutInflater.from(this).inflate(R.layout.item_share_rent_house, null);
        LinearLayout shareFriends = rootView.findViewById(R.id.item_share_wechat);
        LinearLayout shareGroup = rootView.findViewById(R.id.item_share_friends);
        LinearLayout copyLink = rootView.findViewById(R.id.copy_link);
        RelativeLayout cancel = rootView.findViewById(R.id.item_share_cancel);
        RelativeLayout bj_rl = rootView.findViewById(R.id.bj_rl);
        // The first option calls shareUrl with false. The second checks isSupportWX first and
        // calls shareUrl with true.
        shareFriends.setOnClickListener(v -> {
            publicDismissBottom();
            weChatShareUtil.shareUrl(url, titile, bitmap, content, false);
        });
        shareGroup.setOnClickListener(v -> {
            publicDismissBottom();
            boolean supportWX = weChatShareUtil.isSupportWX();
            if (supportWX) {
                weChatShareUtil.shareUrl(url, titile, bitmap, content, true);
            } else {
                t("手机上微信版本不支持分享到朋友圈");
            }
        });
        // Copies the URL through Q.copyText when it is non-empty; otherwise a toast reports that
        // no link exists. The panel is closed in either case.
        copyLink.setOnClickListener(v -> {
            publicDismissBottom();
            if (!TextUtils.isEmpty(url)) {
                Q.copyText(baseActivity, url);
                t("复制链接成功");
            } else {
                t("链接不存在");
            }
        });
        cancel.setOnClickListener(v -> publicDismissBottom());
        // bj_rl also closes the panel, so tapping that area outside the buttons works like cancel.
        bj_rl.setOnClickListener(v -> publicDismissBottom());
        return rootView;
    }

    /**
     * Same flow as wxShareRentHouse, except the panel is inflated from the item_share layout.
     */
    public View wxShare(String titile, String imagePath, String content, String url) {
        if (!TextUtils.isEmpty(imagePath)) {
            Request<Bitmap> request = NoHttp.createImageRequest(imagePath);
            // 添加到请求队列。
            HttpServer.getInstance().queue.add(17, request, new OnResponseListener<Bitmap>() {
                @Override
                public void onStart(int what) {
                }

                @Override
                public void onSucceed(int what, Response<Bitmap> response) {
                    logOutPut("微信分享下载图片===成功===");
                    bitmap = response.get();
                }

                @Override
                public void onFailed(int what, Response<Bitmap> response) {
                }

                @Override
                public void onFinish(int what) {
                }
            });
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile("");
        }
        weChatShareUtil = WeChatShareUtil.getInstance(this);
        View rootView = LayoutInflater.from(this).inflate(R.layout.item_share, null);
        LinearLayout shareFriends = rootView.findViewById(R.id.item_share_wechat);
        LinearLayout shareGroup = rootView.findViewById(R.id.item_share_friends);
        LinearLayout copyLink = rootView.findViewById(R.id.copy_link);
        RelativeLayout cancel = rootView.findViewById(R.id.item_share_cancel);
        RelativeLayout bj_rl = rootView.findViewById(R.id.bj_rl);
        shareFriends.setOnClickListener(v -> {
            publicDismissBottom();
            weChatShareUtil.shareUrl(url, titile, bitmap, content, false);
        });
        shareGroup.setOnClickListener(v -> {
            publicDismissBottom();
            boolean supportWX = weChatShareUtil.isSupportWX();
            if (supportWX) {
                weChatShareUtil.shareUrl(url, titile, bitmap, content, true);
            } else {
                t("手机上微信版本不支持分享到朋友圈");
            }
        });
        copyLink.setOnClickListener(v -> {
            publicDismissBottom();
            if (!TextUtils.isEmpty(url)) {
                Q.copyText(baseActivity, url);
                t("复制链接成功");
            } else {
                t("链接不存在");
            }
        });
        cancel.setOnClickListener(v -> publicDismissBottom());
        bj_rl.setOnClickListener(v -> publicDismissBottom());
        return rootView;
    }

    /**
     * True while no thumbnail download started by wxShareProgram or wxShareProgram2 is pending. It
     * is cleared when a download starts and set again in onSucceed and in onFinish.
     */
    private boolean isShare = true;

    /**
     * Builds a mini-program share panel, or returns null while an earlier download from this
     * method or wxShareProgram2 is still pending, so callers must handle null. With an empty
     * imagePath no download starts, isShare stays true and the panel is returned at once.
     */
    public View wxShareProgram(String titile, String imagePath, String content, String url, String path, int num) {
        if (isShare) {
            if (!TextUtils.isEmpty(imagePath)) {
                isShare = false;
                Request<Bitmap> request = NoHttp.createImageRequest(imagePath);
                // 添加到请求队列。
                HttpServer.getInstance().queue.add(17, request, new OnResponseListener<Bitmap>() {
                    @Override
                    public void onStart(int what) {
                    }

                    @Override
                    public void onSucceed(int what, Response<Bitmap> response) {
                        logOutPut("微信分享下载图片===成功===");
                        bitmap = response.get();
                        isShare = true;
                    }

                    @Override
                    public void onFailed(int what, Response<Bitmap> response) {
                    }

                    @Override
                    public void onFinish(int what) {
                        // onFinish also runs after a failure, so a failed download still unlocks
                        // the next call.
                        isShare = true;
                    }
                });
            }
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile("");
            }
            weChatShareUtil = WeChatShareUtil.getInstance(this);
            View rootView = LayoutInflater.from(this).inflate(R.layout.item_share_rent_house, null);
            LinearLayout shareFriends = rootView.findViewById(R.id.item_share_wechat);
            LinearLayout shareGroup = rootView.findViewById(R.id.item_share_friends);
            LinearLayout copyLink = rootView.findViewById(R.id.copy_link);
            RelativeLayout cancel = rootView.findViewById(R.id.item_share_cancel);
            RelativeLayout bj_rl = rootView.findViewById(R.id.bj_rl);
            // num == 1 leaves only the first option; the second option and copy link are hidden.
            if (num == 1) {
                shareGroup.setVisibility(View.GONE);
                copyLink.setVisibility(View.GONE);
            }
            shareFriends.setOnClickListener(v -> {
                // The mini-program share needs an image. With no bitmap, the tap shows a toast and
                // the panel stays open so the user can try again after the download.
                if (bitmap == null) {
                    t("图片加载失败");
                    return;
                }
                publicDismissBottom();
                WeChatShareUtil.getInstance(baseActivity).program(url, path, titile, content, bitmap);
            });
            shareGroup.setOnClickListener(v -> {
                publicDismissBottom();
                boolean supportWX = weChatShareUtil.isSupportWX();
                if (supportWX) {
                    weChatShareUtil.shareUrl(url, titile, bitmap, content, true);
                } else {
                    t("手机上微信版本不支持分享到朋友圈");
                }
            });
            copyLink.setOnClickListener(v -> {
                publicDismissBottom();
                if (!TextUtils.isEmpty(url)) {
                    Q.copyText(baseActivity, url);
                    t("复制链接成功");
                } else {
                    t("链接不存在");
                }
            });
            cancel.setOnClickListener(v -> publicDismissBottom());
            bj_rl.setOnClickListener(v -> publicDismissBottom());
            return rootView;
        } else {
            return null;
        }
    }

    /**
     * Same as wxShareProgram, including the shared isShare lock and null return.
     */
    public View wxShareProgram2(String titile, String imagePath, String content, String url, String path, int num) {
        if (isShare) {
            if (!TextUtils.isEmpty(imagePath)) {
                isShare = false;
                Request<Bitmap> request = NoHttp.createImageRequest(imagePath);
                // 添加到请求队列。
                HttpServer.getInstance().queue.add(17, request, new OnResponseListener<Bitmap>() {
                    @Override
                    public void onStart(int what) {
                    }

                    @Override
                    public void onSucceed(int what, Response<Bitmap> response) {
                        logOutPut("微信分享下载图片===成功===");
                        bitmap = response.get();
                        isShare = true;
                    }

                    @Override
                    public void onFailed(int what, Response<Bitmap> response) {
                    }

                    @Override
                    public void onFinish(int what) {
                        isShare = true;
                    }
                });
            }
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile("");
            }
            weChatShareUtil = WeChatShareUtil.getInstance(this);
            View rootView = LayoutInflater.from(this).inflate(R.layout.item_share_rent_house, null);
            LinearLayout shareFriends = rootView.findViewById(R.id.item_share_wechat);
            LinearLayout shareGroup = rootView.findViewById(R.id.item_share_friends);
            LinearLayout copyLink = rootView.findViewById(R.id.copy_link);
            RelativeLayout cancel = rootView.findViewById(R.id.item_share_cancel);
            RelativeLayout bj_rl = rootView.findViewById(R.id.bj_rl);
            if (num == 1) {
                shareGroup.setVisibility(View.GONE);
                copyLink.setVisibility(View.GONE);
            }
            shareFriends.setOnClickListener(v -> {
                if (bitmap == null) {
                    t("图片加载失败");
                    return;
                }
                publicDismissBottom();
                WeChatShareUtil.getInstance(baseActivity).program(url, path, titile, content, bitmap);
            });
            shareGroup.setOnClickListener(v -> {
                publicDismissBottom();
                boolean supportWX = weChatShareUtil.isSupportWX();
                if (supportWX) {
                    weChatShareUtil.shareUrl(url, titile, bitmap, content, true);
                } else {
                    t("手机上微信版本不支持分享到朋友圈");
                }
            });
            copyLink.setOnClickListener(v -> {
                publicDismissBottom();
                if (!TextUtils.isEmpty(url)) {
                    Q.copyText(baseActivity, url);
                    t("复制链接成功");
                } else {
                    t("链接不存在");
                }
            });
            cancel.setOnClickListener(v -> publicDismissBottom());
            bj_rl.setOnClickListener(v -> publicDismissBottom());
            return rootView;
        } else {
            return null;
        }
    }

    /**
     * Opens the image selector for result code 10000, with the camera entry shown and at most socr
     * images. The result arrives in the subclass's onActivityResult.
     */
    public void gotoCamera(int socr) {
        Intent i = new Intent(this, MultiImageSelectorActivity.class);
        i.putExtra("show_camera",
                true);
        // Set maximum selectable image
        // 图片最多选择量
        i.putExtra("max_select_count", socr);
        // Select mode
        // 设置选择模式是多选还是单选
        i.putExtra("select_count_mode", 1);
        LaunchUtil.launchPageForResult(this, i, 10000);
    }

    /**
     * Returns the selector intent instead of launching it, so the caller picks the launch method
     * and request code. isCameraImage controls the camera entry.
     */
    public Intent gotoCamera(int socr, boolean isCameraImage) {
        Intent i = new Intent(this, MultiImageSelectorActivity.class);
        i.putExtra("show_camera", isCameraImage);
        i.putExtra("max_select_count", socr);
        i.putExtra("select_count_mode", 1);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return i;
    }

    /**
     * Selector intent fixed at one image with select_count_mode 3.
     */
    public Intent gotoCamera() {
        Intent i = new Intent(this, MultiImageSelectorActivity.class);
        i.putExtra("show_camera", true);
        i.putExtra("max_select_count", 1);
        i.putExtra("select_count_mode",
                3);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return i;
    }

    /**
     * Resets fontScale to 1.0 whenever it differs, so the system font-size setting does not change
     * text sizes in these screens. Example: with a system scale of 1.3, updateConfiguration is
     * called and text is measured at 1.0.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res != null) {
            Configuration config = res.getConfiguration();
            if (config != null && config.fontScale != 1.0f) {
                config.fontScale = 1.0f;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }
        return res;
    }

    /**
     * Call after each page has been appended. Example: the page arrives as [] while the list
     * already holds 20 items, so load-more finishes with no more data. Any non-empty page, or an
     * empty first page with an empty list, resets the no-more flag so loading can continue.
     */
    public void loadMore(JSONArray jsonArray, List list, RefreshLayout refreshLayout) {
        if (refreshLayout != null && jsonArray != null && jsonArray.length() <= 0 && list != null && list.size() > 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (refreshLayout != null) {
                refreshLayout.setNoMoreData(false);
            }
        }
    }

    /**
     * Returns true when the click should be handled, meaning at least 500 ms have passed since the
     * previous call. Example: last call at 1000 and now 1300 gives 300, so the result is false.
     * The clock check allows a click when the gap is zero or negative.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        return 0 >= timeD || timeD >= 500;
    }

    /**
     * Same check with a caller-chosen gap: false when fewer than time2 ms have passed, otherwise
     * true.
     */
    public boolean isFastDoubleClick(int time2) {
        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime
                - lastClickTime;
        lastClickTime = currentTime;
        if (timeInterval < time2) {
            Logger.e("=================");
            return false;
        }
        return true;
    }

    /**
     * Each call inflates a fresh toast layout with the given text and puts it into the shared
     * Toast, centred on screen, before showing it.
     */
    public Toast t(String contentstr) {
        if (makeText == null) {
            makeText = new Toast(this);
        }
        makeText.setDuration(Toast.LENGTH_SHORT);
        makeText.setGravity(Gravity.CENTER, 0, 0);

        View view = getLayoutInflater().inflate(R.layout.toast, null);
        TextView content = (TextView) view.findViewById(R.id.toast_text);
        content.setText(contentstr);
        makeText.setView(view);
        makeText.show();
        return makeText;
    }

    public void showToast(String msg) {
        t(msg);
    }

    public void e(String str) {
        logOutPut(str);
    }

    /**
     * Writes only when isLog is true. Text longer than 3072 characters is written as several log
     * entries of at most 3072 characters each.
     */
    public void logOutPut(String str) {
        if (isLog) {
            if (str.length() <= 3072) {
                Log.e(tag, str);
            } else {
                while (str.length() > 3072) {
                    String logContent = str
                            .substring(0, 3072);
                    str = str.replace(logContent, "");
                    Log.e(tag, logContent);
                }
                Log.e(tag, str);
            }
        }
    }

    /**
     * Shows a one-button message in the bottom popup; the confirm button only closes it.
     */
    public void showSecondDialog3(String msg) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_second_confirm_layout_10, null);
        TextView tv1 = view.findViewById(R.id.text_content);
        TextView text_confirm = view.findViewById(R.id.text_confirm);
        tv1.setText(msg);
        text_confirm.setOnClickListener(v -> {
            publicDismissBottom();
        });
        publicWindowBottom(view);
        publicShowBottom();
    }

    /**
     * Opens the system settings page for this app, using a package: URI built from the package
     * name.
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        LaunchUtil.launchPage(baseActivity, intent);
    }

    /**
     * Interprets a reply of the form {code, msg, data}. msgBase is always updated from msg. Only
     * code 1 with a data key returns a value; every other path returns null. Example:
     * {"code":1,"data":[...]} returns the array, while {"code":1} with no data falls through to
     * the final branch and shows msg. A code sent as a string is read as 0 by mJSONInt and takes
     * that same final branch.
     */
    public Object isErrcode(String path, int requestCode, JSONObject response) {
        if (response != null) {
            logOutPut(path + " : " + requestCode + " : " + response.toString().replace("\\/", "/"));
            int isErrcode = mJSONInt(response, "code");
            msgBase = mJSONString(response, "msg");
            if (isErrcode == 1 && response.has("data")) {
                try {
                    return response.get("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                    t("接口错误：无法解析。" + requestCode);
                    return null;
                }
            } else if (isErrcode == 2) {
                // 退出登陆
                MyWsManager.getInstance().disconnect();
                HttpServer.getInstance().toKen = "";
                App.app.removeAlias();
                PreferencesUtil.removeKey(this, "token");
                Intent intent = getLoginIntent();
                intent.putExtra("logResult", "1");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                LaunchUtil.launchPageForResult(this, intent, LOGIN_CODE);
            } else if (isErrcode == 9) {
                MyWsManager.getInstance().disconnect();
                HttpServer.getInstance().toKen = "";
                App.app.removeAlias();
                PreferencesUtil.removeKey(this, "token");
                PreferencesUtil.put(this, "user_tel", "");
                Intent intent = getLoginIntent();
                intent.putExtra("logResult", "1");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                LaunchUtil.launchPageForResult(this, intent, LOGIN_CODE);
            } else if (isErrcode == 11) {
                try {
                    showMsg(response.getString("msg"), "", 11);
                } catch (JSONException e) {
                    e.printStackTrace();
                    t("接口错误：无法解析。" + requestCode);
                }
            } else {
                try {
                    showMsg(response.getString("msg"), "", 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                    t("接口错误：无法解析。" + requestCode);
                }
            }
        }
        return null;
    }

    /**
     * Request code used when the login screen is opened from isErrcode or showMsg.
     */
    public final int LOGIN_CODE = 10499;
    public String msgBase = "";

    /**
     * Chooses a layout by ENCITY range. Above 3000 it uses a titled two-button dialog with btnMsg
     * as the title. From 2001 to 3000 it uses a titled one-button dialog. From 3000 down (2000 and
     * below) it uses the plain message dialog. Every dialog goes through msgDialog2 full screen,
     * and confirm buttons report ENCITY to myOnClickListener.
     */
    public void showMsg(String nr, String btnMsg, int ENCITY) {
        View view = null;
        if (ENCITY > 3000) {
            // 只设置了两个按钮
            view = LayoutInflater.from(this).inflate(R.layout.dialog_msg_two, null);
            TextView title = (TextView) view.findViewById(R.id.text_title);
            TextView msg = (TextView) view.findViewById(R.id.msg);
            TextView text_confirm = (TextView) view.findViewById(R.id.text_confirm);
            TextView text_cancel = (TextView) view.findViewById(R.id.text_cancel);
            ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
            // An empty message hides the text view, leaving only the title and buttons.
            if (TextUtils.isEmpty(nr)) {
                msg.setText("");
                msg.setVisibility(View.GONE);
            } else {
                msg.setText(nr);
                msg.setVisibility(View.VISIBLE);
            }
            title.setText(btnMsg);
            text_confirm.setOnClickListener(v -> {
                dismissDialog();
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, ENCITY);
                }
            });
            img_close.setOnClickListener(v -> dismissDialog());
            text_cancel.setOnClickListener(v -> dismissDialog());
        } else if (ENCITY > 2000) {
            view = LayoutInflater.from(this).inflate(R.layout.dialog_msg_title, null);
            TextView title = (TextView) view.findViewById(R.id.title);
            TextView msg = (TextView) view.findViewById(R.id.msg);
            TextView yes_tel = (TextView) view.findViewById(R.id.yes_tel);
            ImageView cancel_img = (ImageView) view.findViewById(R.id.cancel_img);
            msg.setText(nr);
            title.setText(btnMsg);
            yes_tel.setOnClickListener(v -> {
                dismissDialog();
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, ENCITY);
                }
            });
            cancel_img.setOnClickListener(v -> dismissDialog());
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.dialog_msg, null);
            TextView msg = (TextView) view.findViewById(R.id.msg);
            TextView yes = (TextView) view.findViewById(R.id.yes);
            ImageView cancel_img = (ImageView) view.findViewById(R.id.cancel_img);
            msg.setText(nr);
            // A non-empty btnMsg swaps the single yes button for a two-button row with btnMsg as
            // the right-hand label. With an empty btnMsg only yes is shown.
            if (!TextUtils.isEmpty(btnMsg)) {
                yes.setVisibility(View.GONE);
                LinearLayout lnter_ll = (LinearLayout) view.findViewById(R.id.lnter_ll);
                lnter_ll.setVisibility(View.VISIBLE);
                TextView cancel = (TextView) view.findViewById(R.id.cancel);
                TextView yes_tel = (TextView) view.findViewById(R.id.yes_tel);
                // With 暂不取消 the roles swap: the left button reads 确定 and is the one that fires the
                // callback, while the btnMsg button only closes the dialog.
                if (btnMsg.equals("暂不取消")) {
                    yes_tel.setText(btnMsg);
                    cancel.setText("确定");
                } else {
                    yes_tel.setText(btnMsg);
                    cancel.setText("取消");
                }
                cancel.setOnClickListener(v -> {
                    dismissDialog();
                    if (btnMsg.equals("暂不取消")) {
                        if (myOnClickListener != null) {
                            myOnClickListener.onClicktr(v, ENCITY);
                        }
                    }
                });
                yes_tel.setOnClickListener(v -> {
                    dismissDialog();
                    // The dialog closes first; a repeat tap within 500 ms then does nothing else.
                    if (isFastDoubleClick()) {
                        // Some btnMsg labels carry their own action and never reach the callback:
                        // 登录 logs out and opens login, 设置 opens app settings, and 去开启 opens
                        // notification settings.
                        if (btnMsg.equals("登录")) {
                            // 退出登陆
                            MyWsManager.getInstance().disconnect();
                            HttpServer.getInstance().toKen = "";
                            App.app.removeAlias();
                            PreferencesUtil.removeKey(this, "token");
                            Intent intent = getLoginIntent();
                            intent.putExtra("logResult", "1");
                            LaunchUtil.launchPageForResult(this, intent, LOGIN_CODE);
                        } else if (btnMsg.equals("设置")) {
                            startAppSettings();
                        } else if (btnMsg.equals("去开启")) {
                            gotoSet();
                        } else {
                            if (!btnMsg.equals("暂不取消")) {
                                if (myOnClickListener != null) {
                                    myOnClickListener.onClicktr(v, ENCITY);
                                }
                            }
                        }
                    }
                });
            }
            yes.setOnClickListener(v -> {
                dismissDialog();
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, ENCITY);
                }
            });
            cancel_img.setOnClickListener(v -> dismissDialog());
        }
        msgDialog2(view, false);
    }

    /**
     * Opens the notification settings screen for this app. From API 26 the package is passed in
     * the android.provider.extra.APP_PACKAGE extra; older releases read app_package and app_uid.
     * NEW_TASK is set because the intent leaves the app.
     */
    private void gotoSet() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //android 8.0引导
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", baseActivity.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", baseActivity.getPackageName());
            intent.putExtra("app_uid", baseActivity.getApplicationInfo().uid);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Reuses mMyDialog when it exists: the dialog is dismissed, its content swapped and shown
     * again. The size and the last constructor flag only take effect when the dialog is first
     * created, so a dialog first built by msgDialog2 keeps full height here. Nothing is shown once
     * the activity is finishing or destroyed.
     */
    public void msgDialog(View view) {
        if (!this.isFinishing() && !this.isDestroyed()) {
            if (mMyDialog == null) {
                mMyDialog = new MyDialog(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, view, R.style.DialogTheme, false);
                mMyDialog.setCancelable(true);
            } else {
                mMyDialog.dismiss();
                mMyDialog.setContentView(view);
            }
            mMyDialog.show();
        }
    }

    /**
     * Like msgDialog but with full height when the dialog is first created; b goes to the MyDialog
     * constructor only on creation.
     */
    public void msgDialog2(View view, boolean b) {
        if (!this.isFinishing() && !this.isDestroyed()) {
            if (mMyDialog == null) {
                mMyDialog = new MyDialog(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, view, R.style.DialogTheme, b);
                mMyDialog.setCancelable(true);
            } else {
                mMyDialog.dismiss();
                mMyDialog.setContentView(view);
            }
            mMyDialog.show();
        }
    }

    /**
     * Always builds a new dialog after dismissing the old one, and the user cannot cancel it. The
     * returned dialog is also stored in mMyDialog, so later msgDialog calls reuse it.
     */
    public MyDialog msgDialog3(View view) {
        dismissDialog();
        mMyDialog = new MyDialog(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, view, R.style.DialogTheme, false);
        mMyDialog.setCancelable(false);
        mMyDialog.show();
        return mMyDialog;
    }

    /**
     * Like msgDialog3 but wrap-content height and cancelable.
     */
    public MyDialog msgDialog4(View view) {
        dismissDialog();
        mMyDialog = new MyDialog(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, view, R.style.DialogTheme, false);
        mMyDialog.setCancelable(true);
        mMyDialog.show();
        return mMyDialog;
    }

    /**
     * Only hides the dialog; mMyDialog is kept so msgDialog and msgDialog2 can reuse it.
     */
    public void dismissDialog() {
        if (mMyDialog != null) {
            mMyDialog.dismiss();
        }
    }

    /**
     * Creates the full-screen, focusable popup once; later calls only replace its content. Call
     * publicShowBottom afterwards to display it.
     */
    public void publicWindowBottom(View mentView) {
        if (publicPopup == null) {
            publicPopup = new PopupWindow(mentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            publicPopup.setClippingEnabled(false);
            publicPopup.setOutsideTouchable(true);
            publicPopup.setTouchable(true);
            publicPopup.setFocusable(true);
        } else {
            publicPopup.setContentView(mentView);
        }

    }

    /**
     * Always replaces publicPopup with a new wrap-content-height popup, dropping the previous
     * instance without dismissing it.
     */
    public void pWindowBottom(View mentView) {
        publicPopup = new PopupWindow(mentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        publicPopup.setClippingEnabled(false);
        publicPopup.setOutsideTouchable(true);
        publicPopup.setTouchable(true);
        publicPopup.setFocusable(true);
        publicPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        publicPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        publicPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private int navigationBarHeightIfRoom = 0;
    // 只判断一次
    private boolean isBarHeightIfRoom = true;

    /**
     * Hides any visible popup, then shows it at the bottom, lifted by the navigation bar height.
     * Showing is posted to the decor view so it runs after the window is laid out and attached.
     */
    public void publicShowBottom() {
        publicDismissBottom();
        getWindow().getDecorView().post(() -> {
            if (publicPopup != null) {
                // The height is measured only on the first show of this activity. If that
                // measurement returns 0, later shows keep 0 because isBarHeightIfRoom is already
                // false.
                if (navigationBarHeightIfRoom == 0 && isBarHeightIfRoom) {
                    navigationBarHeightIfRoom = Q.getNavigationBarHeightIfRoom(BaseActivity.this);
                    isBarHeightIfRoom = false;
                }
                publicPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, navigationBarHeightIfRoom);
            }
        });

    }

    /**
     * Same as publicShowBottom but anchored to the top with no offset. publicPopup must already be
     * set by publicWindowBottom or pWindowBottom.
     */
    public void publicShow() {
        publicDismissBottom();
        getWindow().getDecorView().post(new Runnable() {
            public void run() {
                publicPopup.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);
            }
        });

    }

    public void publicDismissBottom() {
        if (publicPopup != null) {
            // Focus is set on every call, including when the popup is not showing.
            publicPopup.setFocusable(true);// 取得焦点
            if (publicPopup.isShowing()) {
                publicPopup.dismiss();
            }
        }
    }

    /**
     * loadingPopup is static: popupDismiss drops it, so each show builds it on the activity that
     * shows it. Any showing instance is hidden before it is shown again.
     */
    public void popupShou() {
        popupDismiss();
        if (loadingPopup == null) {
            loadingPopup = new LoadingPopup(this);
        }
        // Posted so the popup is shown only after the decor view is ready. The null check covers a
        // popupDismiss that runs before the post executes.
        getWindow().getDecorView().post(() -> {
            if (loadingPopup != null) {
                loadingPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });
    }

    public void popupDismiss() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        loadingPopup = null;
    }

    /**
     * Returns the value only when it is stored as an Integer; a missing key or another type gives
     * 0. Examples: "5" as a string, 5.0 as a double, or a Long value all give 0. json must not be
     * null.
     */
    public int mJSONInt(JSONObject json, String key) {
        int i = 0;
        try {
            if (json.has(key)) {
                Object objType = json.get(key);
                if (objType instanceof Integer) {
                    i = (Integer) objType;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * Returns "" when the key is absent; getString turns numbers and booleans into their text
     * form.
     */
    public String mJSONString(JSONObject json, String key) {
        String str = "";
        try {
            if (json.has(key)) {
                str = json.getString(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Returns null when the key is absent or its value is not a JSONObject, for example an array
     * or a string.
     */
    public JSONObject mJSONObject(JSONObject json, String key) {
        JSONObject object = null;
        try {
            if (json.has(key)) {
                Object objType = json.get(key);
                if (objType instanceof JSONObject) {
                    object = (JSONObject) objType;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Returns an empty JSONObject when the key exists but holds another type, such as [] or "". It
     * still returns null when the key is absent.
     */
    public JSONObject mJSONObjectCompat(JSONObject json, String key) {
        JSONObject object = null;
        try {
            if (json.has(key)) {
                Object objType = json.get(key);
                if (objType instanceof JSONObject) {
                    object = (JSONObject) objType;
                } else {
                    object = new JSONObject();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Returns null when the key is absent or its value is not a JSONArray.
     */
    public JSONArray mJSONArray(JSONObject json, String key) {
        JSONArray object = null;
        try {
            if (json.has(key)) {
                Object objType = json.get(key);
                if (objType instanceof JSONArray) {
                    object = (JSONArray) objType;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Cross-fades two views. With isFrom true, viewFrom fades in over 800 ms while viewTo fades
     * out over 300 ms and is then set to GONE. With isFrom false the roles reverse, and the
     * fade-out takes 200 ms. setListener(null) clears a GONE-on-end listener that an earlier call
     * may have left on the view that is fading in.
     */
    public void alphaAnimate(View viewFrom, View viewTo, boolean isFrom) {
        if (isFrom) {
            viewFrom.setVisibility(View.VISIBLE);
            viewTo.animate().alpha((float) 0.0).setDuration(300).setListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    viewTo.setVisibility(View.GONE);
                }
            });
            viewFrom.setAlpha((float) 0.0);
            viewFrom.animate().alpha((float) 1.0).setDuration(800).setListener(null);
        } else {
            viewTo.setVisibility(View.VISIBLE);
            viewFrom.animate().alpha((float) 0.0).setDuration(200).setListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    viewFrom.setVisibility(View.GONE);
                }
            });
            viewTo.setAlpha((float) 0.0);
            viewTo.animate().alpha((float) 1.0).setDuration(800).setListener(null);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 331, installs the downloaded APK when the lifecycle listener holds one;
        // otherwise it calls getApk to fetch it.
        if (requestCode == 331) {
            if (App.app.lifecycleListener.fileApk != null) {
                Q.installApk(baseActivity, App.app.lifecycleListener.fileApk);
            } else {
                App.app.lifecycleListener.getApk(baseActivity, 0);
            }
        }
    }

    /**
     * Shows a bottom popup that lets the user pick one of three map apps. The chosen app opens at
     * the address and the two coordinates.
     */
    public void headWindow(String address, double map_w, double map_y) {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_personal_map, null);
        TextView g_map = (TextView) view.findViewById(R.id.g_map);// 高德
        TextView b_map = (TextView) view.findViewById(R.id.b_map);// 百度
        TextView t_map = (TextView) view.findViewById(R.id.t_map);// 腾讯
        TextView cancel = (TextView) view.findViewById(R.id.cancel);// 取消
        g_map.setOnClickListener(v -> {
            publicDismissBottom();
            Q.openGaode(this, address, map_w, map_y);
        });
        b_map.setOnClickListener(v -> {
            publicDismissBottom();
            Q.openBaiDu(this, address, map_w, map_y);
        });
        t_map.setOnClickListener(v -> {
            publicDismissBottom();
            Q.openTencent(this, address, map_w, map_y);
        });
        cancel.setOnClickListener(v -> publicDismissBottom());
        publicWindowBottom(view);
        publicShowBottom();
    }

    /**
     * Records a view of the item only when a token exists and houseid is non-empty; otherwise
     * nothing is sent. Parameters go in a TreeMap, so they are sent in key order. The request uses
     * code 222, and its response is only logged.
     */
    public void browseApp(String houseid, int type, int is_push) {
        if (!TextUtils.isEmpty(HttpServer.getInstance().toKen) && !TextUtils.isEmpty(houseid)) {
            Map<String, Object> mapData = new TreeMap<String, Object>();
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/user/browseApp",
                    RequestMethod.GET);
            mapData.put("type", type);
            mapData.put("id", houseid);
            mapData.put("from_type", 1);
            mapData.put("is_push", is_push);
            logOutPut("浏览记录入参 = " + new Gson().toJson(mapData));
            HttpServer.getInstance().add(this, request, mapData,
                    (what, response) -> Logger.e("统计浏览记录:" + response.get()),
                    222, false, false, null, null);
        }
    }

    /**
     * Sends the action record with request code 321 and only logs the reply. It is sent without
     * checking for a token.
     */
    public void addAction(String related_type, String related_id, String company_id, String is_booth, String agent_id) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/user/addAction", RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        map.put("type", related_type);
        map.put("related_type", related_id);
        map.put("related_id", company_id);
        map.put("is_booth", is_booth);
        map.put("agent_id", agent_id);
        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                logOutPut("统计记录用户信息:" + response.get().toString());
            }
        }, 321, false, false, null, null);
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Confirm dialog with msg as its title. Close and cancel only dismiss it; confirm dismisses it
     * and passes ENCITY to myOnClickListener.
     */
    public void showSecondDialog(String msg, int ENCITY) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_second_confirm_layout, null);
        ImageView img_close = view.findViewById(R.id.img_close);
        TextView text_title = view.findViewById(R.id.text_title);
        TextView text_cancel = view.findViewById(R.id.text_cancel);
        TextView text_confirm = view.findViewById(R.id.text_confirm);
        text_title.setText(msg);
        img_close.setOnClickListener(v -> dismissDialog());
        text_cancel.setOnClickListener(v -> dismissDialog());
        text_confirm.setOnClickListener(v -> {
            dismissDialog();
            if (myOnClickListener != null) {
                myOnClickListener.onClicktr(v, ENCITY);
            }
        });
        msgDialog2(view, false);
    }

    /**
     * Uses AuthLoginActivity only when the stored fast_login value is exactly "1"; otherwise,
     * including when the value is missing, it uses LogInActivity.
     */
    public Intent getLoginIntent() {
        String fastLogin = (String) PreferencesUtil.get(baseActivity, "fast_login", "0");
        if (TextUtils.equals(fastLogin, "1")) {
            return new Intent(baseActivity, AuthLoginActivity.class);
        } else {
            return new Intent(baseActivity, LogInActivity.class);
        }
    }
}
