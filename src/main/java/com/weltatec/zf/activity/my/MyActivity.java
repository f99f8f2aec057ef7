/*
 * Shows and edits the signed-in user's profile: name, phone, avatar, inviter, and the list of
 * third-party accounts that can be bound or unbound. Start-up values come from the launching
 * Intent's extras, and later refreshes come from profile and account-list requests sent through
 * HttpServer. A bind starts when an adapter row stores other_type and opens the QQ, Weibo or
 * WeChat login. The returned code reaches checkOtherBinding from an SDK callback or from a type-1
 * SocketBean event. That check either shows a confirm dialog or calls otherBinding directly, and a
 * successful bind or unbind reloads the list. A new avatar goes through picker, compression, crop
 * and upload on one ActivityResultLauncher, which remembers its request code in a field.
 */
package com.weltatec.zf.activity.my;

import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.INTERNET;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.XXPermissions;
import com.permissionx.guolindev.PermissionX;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.jcamera.MultiImageSelectorActivity;
import com.weltatec.zf.utils.FileUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.InitPermission;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.WeChatShareUtil;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.websocket.SocketBean;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;

/**
 * Implements IUiListener so this activity can be passed to the QQ SDK as the login and
 * activity-result listener, and View.OnClickListener so findView can route every row click to
 * onClick.
 */
public class MyActivity extends BaseActivity implements IUiListener, View.OnClickListener {
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.image_click) ImageView imageClick;
    @BindView(R.id.name_click) LinearLayout nameClick;
    @BindView(R.id.phone_click) LinearLayout phoneClick;
    @BindView(R.id.password_click) LinearLayout passwordClick;

    private Tencent mTencent;   // qq授权登陆类
    private IWBAPI mWBAPI;    // weibo授权登陆类
    private ImageView mImgHead;
    TextView nameTv, phoneTv;
    LinearLayout inviterClick, tripartiteLayout;
    TextView inviter, mTextInviterReason;
    /**
     * Current phone number: set from the Intent, from a profile refresh, or from the phone-change
     * result. onClick passes it to the phone and password screens.
     */
    private String user_tel_phone;
    /**
     * Backing list for TripartiteAdapter; initOther clears and refills it, and the adapter reads
     * it by position.
     */
    private List<KeyValueBean> otherList = new ArrayList<>();
    /**
     * Type of the account being bound or unbound ("2", "4" or "5" per the list parsing). A row tap
     * sets it, and checkOtherBinding, otherBinding and relieveOtherBinding all read it, so only
     * one bind or unbind flow can be in progress at a time.
     */
    private String other_type;
    /**
     * Guest id sent with a bind or unbind. An unbind tap sets it from the row, and a bind takes it
     * from the checkOtherBinding response; it is empty until one of these happens.
     */
    private String idTripartite = "";
    private RecyclerView tripartiteRecycler;
    /**
     * Set at the start of onCreate. The launcher's contract and callback read it only when a
     * launch runs or a result arrives, which is after onCreate.
     */
    private MyActivity mActivity;
    /**
     * Shared by the camera and album buttons of the avatar sheet; each button clears it before
     * adding its one permission.
     */
    private List<String> permissionList = new ArrayList<>();
    /**
     * Created on the first setPermission call and reused after that.
     */
    private InitPermission instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info_layout);
        mActivity = this;
        // Must run before initView, which writes into the views this looks up.
        findView();

        // Lets getSocket receive SocketBean events; onDestroy unregisters it so a destroyed
        // activity gets no events.
        EventBus.getDefault().register(this);// 注册广播

        initView();
        // QQ SDK创建对象
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext(), "com.weltatec.zf.fileProvider");
        }

        // The joined scope is one comma-separated list with no spaces, passed to AuthInfo along
        // with the callback address.
        String scope = "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                + "follow_app_official_microblog," + "invitation_write";
        AuthInfo mAuthInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.rentals.example/api/Callback/weiboLogin", scope);
        // mWBAPI is created here and used later by initSdk for authorize and by onActivityResult
        // for authorizeCallback.
        mWBAPI = WBAPIFactory.createWBAPI(this);
        mWBAPI.registerApp(this, mAuthInfo, new SdkListener() {
            @Override
            public void onInitSuccess() {
                Logger.e("SDK初始化成功回调");
            }

            @Override
            public void onInitFailure(Exception e) {
                Logger.e("SDK初始化失败回调");
                e.printStackTrace();
            }
        });
    }

    private void findView() {
        LinearLayout llHeadLayout = findViewById(R.id.ll_head_layout);
        mImgHead = findViewById(R.id.my_image);
        ImageView imgBack = findViewById(R.id.img_back);
        nameTv = findViewById(R.id.name_tv);
        LinearLayout nameClick = findViewById(R.id.name_click);
        phoneTv = findViewById(R.id.phone_tv);
        LinearLayout phoneClick = findViewById(R.id.phone_click);
        LinearLayout passwordClick = findViewById(R.id.password_click);
        inviter = findViewById(R.id.inviter);
        mTextInviterReason = findViewById(R.id.inviter_reason);
        inviterClick = findViewById(R.id.inviter_click);
        tripartiteRecycler = findViewById(R.id.tripartite_recycler);
        tripartiteLayout = findViewById(R.id.tripartite_layout);

        // Every clickable row goes to the single onClick switch below.
        imgBack.setOnClickListener(this);
        nameClick.setOnClickListener(this);
        phoneClick.setOnClickListener(this);
        passwordClick.setOnClickListener(this);
        inviterClick.setOnClickListener(this);
        llHeadLayout.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this); // 反注册广播
    }

    private void initView() {

        Intent intent = getIntent();
        if (intent != null) {
            String name = intent.getStringExtra("name");
            user_tel_phone = intent.getStringExtra("tel");
            String img = intent.getStringExtra("img");
            // An empty or missing image extra shows the default icon without a network load.
            if (TextUtils.isEmpty(img)) {
                mImgHead.setImageResource(R.mipmap.icon_mrtxx);
            } else {
                // Glide crops the avatar to a circle. The default icon is shown while loading, for
                // a null source and on error, and the full disk-cache strategy keeps both the
                // source and the transformed result.
                RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                Glide.with(mActivity)
                        .load(img)
                        .placeholder(R.mipmap.icon_mrtxx)
                        .fallback(R.mipmap.icon_mrtxx)
                        .error(R.mipmap.icon_mrtxx)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(options)
                        .into(mImgHead);
            }

            String invitedStatus = intent.getStringExtra("invited_status");    // 是否开启推荐(1是)
            String invitedReason = intent.getStringExtra("invited_reason");    // 未开启推荐的原因
            // Only the exact string "1" enables the inviter row and adds its arrow. A null, empty
            // or any other value makes it unclickable and removes every compound drawable.
            if (!TextUtils.isEmpty(invitedStatus) && invitedStatus.equals("1")) {
                inviterClick.setClickable(true);
                inviter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_icon_arrow, 0);
            } else {
                inviterClick.setClickable(false);
                inviter.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            String invitedUser = intent.getStringExtra("invited_user");    // 邀请人，为空表示无邀请人
            // The reason line is shown only when there is no inviter and the reason is non-empty.
            // For example, an empty invited_user with reason "X" shows the default label and "X",
            // while a named inviter leaves the reason view as the layout has it.
            if (!TextUtils.isEmpty(invitedUser)) {
                inviter.setText(invitedUser);
                inviter.setTextColor(ContextCompat.getColor(this, R.color.a1D2D4C));
            } else {
                inviter.setText("无邀请人");
                inviter.setTextColor(ContextCompat.getColor(this, R.color.a777777));
                if (TextUtils.isEmpty(invitedReason)) {
                    mTextInviterReason.setVisibility(View.GONE);
                } else {
                    mTextInviterReason.setText(invitedReason);
                    mTextInviterReason.setVisibility(View.VISIBLE);
                }
            }
            nameTv.setText(name);
            phoneTv.setText(user_tel_phone);
        }

        // The adapter must be attached before initOther runs, because the list callback refreshes
        // only when getAdapter() is non-null.
        tripartiteRecycler.setLayoutManager(new LinearLayoutManager(this));
        TripartiteAdapter tripartiteAdapter = new TripartiteAdapter();
        tripartiteRecycler.setAdapter(tripartiteAdapter);

        // Matches the confirm codes passed to showMsg: 414 comes from checkOtherBinding and leads
        // to a bind, and 415 comes from the unbind tap in the adapter and leads to an unbind.
        setMyOnClickListener((v, pos) -> {
            if (pos == 414) {// 确定绑定
                otherBinding();
            } else if (pos == 415) {// 确定解绑定
                relieveOtherBinding();
            }
        });

        initOther();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 交给QQ SDK处理授权结果
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
        // The QQ SDK sees the result first, then the base class, then the Weibo SDK, and only
        // after that are this screen's own request codes checked.
        super.onActivityResult(requestCode, resultCode, data);
        if (mWBAPI != null) {
            mWBAPI.authorizeCallback(this, requestCode, resultCode, data);
        }

        // The request codes match the launches in onClick: 9007 is phone, 9008 is name, 9009 is
        // password and 9010 is inviter. Each branch also needs its own result code, so for example
        // a 9010 result with RESULT_OK does nothing.
        if (requestCode == 9007 && resultCode == RESULT_OK) {// 从修改手机号界面返回
            if (data == null) {
                return;
            }
            String phone = data.getStringExtra("phone");
            phoneTv.setText(phone);
            user_tel_phone = phone;
            // Result 222 is left for this activity's caller whenever the name, phone or avatar has
            // changed.
            setResult(222);
        } else if (requestCode == 9010 && resultCode == 1015) {// 从邀请人界面返回
            // The inviter screen's result reloads the whole profile from the server rather than
            // reading extras.
            initInfo();
        } else if (requestCode == 9008 && resultCode == RESULT_OK) {// 从修改姓名界面返回
            if (data == null) {
                return;
            }
            String name = data.getStringExtra("name");
            nameTv.setText(name);
            setResult(222);
        } else if (requestCode == 9009 && resultCode == 90090) {// 从修改密码界面返回
            // Passes result 90090 on to the caller and closes this screen.
            setResult(90090);
            onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSocket(SocketBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getType() == 1) {
            String accessToken = bean.getString();
            checkOtherBinding(accessToken);
        }
    }

    /**
     * Reloads the profile with an empty parameter map. A code other than 1, a missing data key or
     * a non-object data leaves every view unchanged.
     */
    public void initInfo() {
        Map<String, String> map = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rentals.example//api/my/profile", RequestMethod.POST);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            JSONObject object = new JSONObject(response.get().toString());
            Logger.e("个人中心：" + object.toString());
            if (object.getInt("code") != 1 || !object.has("data")) {
                return;
            }
            Object dataO = object.get("data");
            if (dataO instanceof JSONObject) {
                JSONObject data = (JSONObject) dataO;
                String nickname = mJSONString(data, "nick_name");
                user_tel_phone = mJSONString(data, "user_tel");
                String img = mJSONString(data, "user_logo");
                if (TextUtils.isEmpty(img)) {
                    mImgHead.setImageResource(R.mipmap.icon_mrtxx);
                } else {
                    RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                    Glide.with(mActivity)
                            .load(img)
                            .placeholder(R.mipmap.icon_mrtxx)
                            .fallback(R.mipmap.icon_mrtxx)
                            .error(R.mipmap.icon_mrtxx)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .apply(options)
                            .into(mImgHead);
                }
                String invitedStatus = mJSONString(data, "invited_status");    // 是否开启推荐(1是)
                String invitedUser = mJSONString(data, "invited_user");    // 邀请人，为空表示无人邀请
                // Here only clickability follows invited_status; the arrow drawable and text
                // colours set in initView are left as they are.
                if (!TextUtils.isEmpty(invitedStatus) && invitedStatus.equals("1")) {
                    inviterClick.setClickable(true);
                } else {
                    inviterClick.setClickable(false);
                }
                if (!TextUtils.isEmpty(invitedUser)) {
                    inviter.setText(invitedUser);
                } else {
                    inviter.setText("无人邀请");
                }
                nameTv.setText(nickname);
                phoneTv.setText(user_tel_phone);
            }
        }, 43, true, true, null, null);
    }

    /**
     * Fetches the bindable accounts. The list is cleared and refilled only when the response has
     * code 1 and an object in data, so any other response keeps the previous rows.
     */
    private void initOther() {
        Map<String, String> map = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rentals.example//api/My/getOtherList", RequestMethod.GET);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            JSONObject object = new JSONObject(response.get().toString());
            Logger.e("第三方绑定-列表：" + object);
            if (object.getInt("code") == 1) {// ok
                if (object.has("data")) {
                    Object dataO = object.get("data");
                    if (dataO instanceof JSONObject) {
                        JSONObject data = (JSONObject) dataO;
                        JSONArray array = mJSONArray(data, "list");

                        otherList.clear();
                        if (array != null) {
                            // Each array entry becomes one KeyValueBean; the key holds the type,
                            // the range holds the bound flag and the id holds the guest id, and
                            // the adapter reads them back under those names.
                            for (int j = 0; j < array.length(); j++) {
                                JSONObject ooo = array.getJSONObject(j);
                                KeyValueBean bean = new KeyValueBean();
                                bean.setKey(mJSONString(ooo, "other_type"));   // 第三方类型 2 表示微信 4 表示QQ 5 表示微博
                                bean.setId(mJSONString(ooo, "guest_id")); // 第三方id
                                bean.setRange(mJSONString(ooo, "is_binding")); // 是否绑定(1:是)
                                bean.setTitle(mJSONString(ooo, "title")); // 绑定名称
                                bean.setName(mJSONString(ooo, "nick_name")); // 第三方昵称
                                otherList.add(bean);
                            }
                        }
                    }
                }
            }

            // The section is shown only when the list has at least one row. For example, code 1
            // with three entries shows three rows, while code 1 with an empty list hides the whole
            // layout.
            if (otherList.size() > 0 && tripartiteRecycler.getAdapter() != null) {
                tripartiteLayout.setVisibility(View.VISIBLE);
                tripartiteRecycler.getAdapter().notifyDataSetChanged();
            } else {
                tripartiteLayout.setVisibility(View.GONE);
            }
        }, 413, true, true, null, null);
    }

    // 检测绑定接口
    private void checkOtherBinding(String info) {
        // An empty or null code sends no request. Otherwise the code and other_type are posted,
        // and the guest_id from the reply is stored for otherBinding.
        if (!TextUtils.isEmpty(info)) {
            Map<String, String> map = new TreeMap<>();
            map.put("other_type", other_type);
            map.put("code", info);
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rentals.example//api/My/checkOtherBinding", RequestMethod.POST);
            HttpServer.getInstance().add(this, request, map, (what, response) -> {
                Object o = isErrcode("检测绑定接口：", what, response.get());
                if (o instanceof JSONObject) {
                    JSONObject data = (JSONObject) o;
                    String status = mJSONString(data, "status");
                    idTripartite = mJSONString(data, "guest_id");
                    String content = mJSONString(data, "content");

                    // Status "1" shows the server's content in a dialog, and confirming it (code
                    // 414) binds; any other status binds at once without asking.
                    if (status.equals("1")) {
                        showMsg(content, "确定", 414);
                    } else {
                        otherBinding();
                    }
                }
            }, 414, true, true, null, null);
        }
    }

    // 第三方绑定
    private void otherBinding() {
        // Posts the stored type and guest id. Code 1 shows a success toast and reloads the list so
        // the row changes to its bound state; any other code shows the server's msg.
        Map<String, String> map = new TreeMap<>();
        map.put("other_type", other_type);
        map.put("guest_id", idTripartite);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rentals.example//api/My/otherBinding", RequestMethod.POST);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            JSONObject object = response.get();
            if (object.getInt("code") == 1) {
                t("绑定成功");
                initOther();
            } else {
                t(object.getString("msg"));
            }
        }, 415, true, true, null, null);
    }

    // 第三方解绑定
    private void relieveOtherBinding() {
        // Posts the same two fields as otherBinding to the unbind endpoint. It has the same
        // success and failure handling, so a successful unbind also reloads the list.
        Map<String, String> map = new TreeMap<>();
        map.put("other_type", other_type);
        map.put("guest_id", idTripartite);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rentals.example//api/My/relieveOtherBinding", RequestMethod.POST);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            JSONObject object = response.get();
            if (object.getInt("code") == 1) {
                t("解绑成功");
                initOther();
            } else {
                t(object.getString("msg"));
            }
        }, 415, true, true, null, null);
    }

    /**
     * Asks PermissionX for the two network permissions. An explanation dialog appears before the
     * first request, and a settings dialog appears when a denial can only be reversed there.
     */
    private void setPermissionQQ() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(INTERNET);
        permissionList.add(ACCESS_NETWORK_STATE);

        PermissionX.init(this)
                .permissions(permissionList)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    if (beforeRequest) {
                        scope.showRequestReasonDialog(new CustomDialog(this, deniedList,
                                "网络权限使用说明",
                                "我们访问您的网络权限，便于QQ快捷登录接收QQ传过来的基本个人数据，如：QQ昵称、头像等标识信息，用于安居通APP登录。\n\n" +
                                        "点击“同意”开始申请权限。\n" +
                                        "点击“不同意”不申请任何权限并关闭当前窗口",
                                "同意",
                                "不同意"));
                    }
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(new CustomDialog(this, deniedList,
                            "安居通已无权申请网络权限",
                            "如果您需要使用QQ登录功能，请您手动授权网络使用权限。\n" +
                                    "\n" +
                                    "点击“去开启存储权限”将打开安居通应用详情，您可以查看应用信息并手动打开存储权限。\n" +
                                    "点击“不开启”不申请任何权限并关闭当前窗口",
                            "去开启存储权限",
                            "不开启"));
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // QQ login starts only when both permissions are granted and there is no valid
                    // session yet; its result then arrives in onComplete, onError or onCancel.
                    if (allGranted) {
                        if (!mTencent.isSessionValid()) {
                            mTencent.login(this, "all", this);
                        }
                    }
                });
    }

    /**
     * The contract stores the launch code and the raw result code here, because the
     * ActivityResultCallback receives only the Intent.
     */
    private int requestCode = 0;
    private int resultTCode = 0;
    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the activity is started. Code 100004 opens the picker with the camera, 100006 opens it
     * without the camera, and 100005 opens the crop screen on mHeadUri.
     */
    private ActivityResultLauncher<Integer> launcherTwo = registerForActivityResult(new ActivityResultContract<Integer, Intent>() {
        @Override
        public Intent createIntent(Context context, Integer code) {

            // Kept so the callback can tell a crop result from a picker result.
            requestCode = code;
            if (code == 100004) {// 拍照上传
                Intent intent = new Intent(mActivity, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", true); // 是否显示调用相机拍照
                intent.putExtra("max_select_count", 1); //  设置图片数
                intent.putExtra("select_count_mode", 3);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return intent;
            } else if (code == 100006) {// 相册上传
                Intent intent = new Intent(mActivity, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", false); // 是否显示调用相机拍照
                intent.putExtra("max_select_count", 1); //  设置图片数
                intent.putExtra("select_count_mode", 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return intent;
            } else if (code == 100005) {// 裁剪
                Intent intent = new Intent();
                intent.setClass(mActivity, ClipImageActivity.class);
                intent.putExtra("type", 1);
                // mHeadUri is set by gotoClipActivity just before it launches code 100005.
                intent.setData(mHeadUri);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return intent;
            }
            // Any other code gives no Intent to launch.
            return null;
        }

        @Override
        public Intent parseResult(int i, Intent intent) {
            resultTCode = i;
            return intent;
        }
    }, new ActivityResultCallback<Intent>() {
        @Override
        public void onActivityResult(Intent result) {
            // Only a crop that returns RESULT_OK with a data Uri uploads anything. Every other
            // case, including a crop that does not return OK, is handled by the picker branch
            // below and ends early when the expected extras are missing.
            if (requestCode == 100005 && resultTCode == RESULT_OK) {
                if (result == null) {
                    return;
                }
                Uri uri = result.getData();
                if (uri == null) {
                    return;
                }
                // The path of the cropped image is stored in croppedImagePath, because updateHead
                // reads it from there.
                croppedImagePath = FileUtil.getRealFilePathFromUri(mActivity.getApplicationContext(), uri);
                mActivity.logOutPut(croppedImagePath);
                // updateHead reads croppedImagePath, so it has to be called after that field is
                // set.
                updateHead();

                mActivity.logOutPut("裁剪返回？？？？");
            } else {
                mActivity.logOutPut("图片返回？？？？");
                if (result == null) {
                    return;
                }
                // Luban's get() compresses synchronously on the thread that calls it. Every
                // selected path is compressed, but only the last file is sent to crop; with
                // max_select_count 1 that is normally the single pick.
                mActivity.runOnUiThread(() -> {
                    ArrayList<String> strings = result.getStringArrayListExtra("select_result");
                    if (strings == null) {
                        return;
                    }
                    try {
                        // 压缩图片，取最后一张
                        List<File> files = Luban.with(mActivity).load(strings).get();
                        File file = null;
                        for (int i = 0; i < files.size(); i++) {
                            file = files.get(i);
                        }
                        if (file != null) {
                            gotoClipActivity(Uri.fromFile(file));
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    });

    /**
     * Starts empty and is set only from a successful crop result.
     */
    private String croppedImagePath = "";

    /**
     * Uploads the cropped file in the file field. Whatever the response, the callback sets result
     * 222 and reloads the profile, so the avatar shown is the server's copy.
     */
    public void updateHead() {
        Map map = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rentals.example//api/my/saveProfile", RequestMethod.POST);
        map.put("file", new File(croppedImagePath));
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            mActivity.isErrcode("用户更新头像:", what, response.get());
            setResult(222);
            initInfo();
        }, 51, true, true, null, null);
    }

    private Uri mHeadUri = null;

    /**
     * A null Uri does nothing. Otherwise the Uri is stored for the contract to read, and the crop
     * screen launches only when isFastDoubleClick() returns true.
     */
    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        mHeadUri = uri;
        if (mActivity.isFastDoubleClick())
            launcherTwo.launch(100005);
    }

    /**
     * The helper is created once, and the click listener is attached on every call. After
     * a grant, type 1 launches the camera picker and any other type launches the album picker.
     */
    private void setPermission(List<String> permissionList, String title, String tips, int type) {
        if (instance == null) {
            instance = new InitPermission();
        }
        instance.setOnButtonClickListener(() -> {
            if (type == 1) {
                launcherTwo.launch(100004);
            } else {
                launcherTwo.launch(100006);
            }
        });
        instance.setPermission(mActivity, permissionList, title, tips);
    }


    /**
     * Builds the avatar bottom sheet, and each of its three buttons first dismisses it. If the
     * permission is already granted the picker opens directly; otherwise setPermission asks for it
     * first.
     */
    private void headWindow() {
        View view = LayoutInflater.from(mActivity)
                .inflate(R.layout.popup_personal, null);
        TextView tvCamera = view.findViewById(R.id.camera);
        TextView tvAlbum = view.findViewById(R.id.album);
        TextView tvCancel = view.findViewById(R.id.cancel);

        tvCamera.setOnClickListener(view1 -> {
            mActivity.publicDismissBottom();
            permissionList.clear();
            permissionList.add(CAMERA);
            if (XXPermissions.isGranted(this, permissionList)) {
                launcherTwo.launch(100004);
            } else {
                // Type 1 makes setPermission's grant listener open the camera picker (100004).
                setPermission(permissionList, getResources().getString(R.string.camera), getResources().getString(R.string.camera_tips_1), 1);
            }
        });
        tvAlbum.setOnClickListener(view12 -> {
            mActivity.publicDismissBottom();
            permissionList.clear();
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
            if (XXPermissions.isGranted(this, permissionList)) {
                launcherTwo.launch(100006);
            } else {
                // Type 2 falls to setPermission's else branch, so the grant opens the album picker
                // (100006).
                setPermission(permissionList, getResources().getString(R.string.gallery), getResources().getString(R.string.gallery_tip_1), 2);
            }
        });
        tvCancel.setOnClickListener(view13 -> mActivity.publicDismissBottom());
        mActivity.publicWindowBottom(view);
        mActivity.publicShowBottom();
    }


    @Override
    public void onComplete(Object o) {
        Logger.e("===QQ登录成功====");
        if (TextUtils.isEmpty(o.toString()) || TextUtils.equals(o.toString(), "{}")) {
        } else {
            checkOtherBinding(o.toString());
        }
    }

    /**
     * Errors, cancels and warnings from QQ login are only logged and leave other_type as it is.
     */
    @Override
    public void onError(com.tencent.tauth.UiError uiError) {
        Logger.e("onError:" + "code:" + uiError.errorCode + ", msg:"
                + uiError.errorMessage + ", detail:" + uiError.errorDetail);
    }

    @Override
    public void onCancel() {
        Logger.e("=====onCancel");
    }

    @Override
    public void onWarning(int i) {
        Logger.e("=====onWarning");
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Each request code set here is matched in onActivityResult together with its expected
        // result code.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.name_click:// 修改姓名
                intent = new Intent(mActivity, ModifyNameActivity.class);
                // The name screen receives the current name trimmed of surrounding spaces.
                intent.putExtra("nameTv", nameTv.getText().toString().trim());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                LaunchUtil.launchPageForResult(mActivity, intent, 9008);
                break;
            case R.id.phone_click:// 修改手机号
                intent = new Intent(mActivity, ModifyPhoneActivity.class);
                intent.putExtra("phoneTv", user_tel_phone);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                LaunchUtil.launchPageForResult(mActivity, intent, 9007);
                break;
            case R.id.password_click:// 修改密码
                intent = new Intent(mActivity, ChangePasswordActivity.class);
                intent.putExtra("phoneTv", user_tel_phone);
                intent.putExtra("title", "修改密码");
                LaunchUtil.launchPageForResult(mActivity, intent, 9009);
                break;
            case R.id.inviter_click:// 邀请人
                intent = new Intent(mActivity, InviterActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                LaunchUtil.launchPageForResult(mActivity, intent, 9010);
                break;
            case R.id.ll_head_layout:// 头像选择
                headWindow();
                break;
        }
    }


    /**
     * Renders one row per otherList entry and starts the bind or unbind flow for that row.
     */
    class TripartiteAdapter extends RecyclerView.Adapter<TripartiteAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(MyActivity.this).inflate(R.layout.item_tripartite, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            KeyValueBean bean = otherList.get(position);

            String key = bean.getKey();
            String range = bean.getRange();
            String title = bean.getTitle();
            String name = bean.getName();

            holder.title.setText(title);
            holder.name.setText(name);
            // The key chooses the icon set. A bound row (range "1") gets the "_off" image and an
            // unbound row gets the "_on" image, for example key "4" with range "0" gives tr_qq_on.
            if (key.equals("2")) {
                if (range.equals("1")) {
                    holder.img.setImageResource(R.mipmap.tr_wx_off);
                } else {
                    holder.img.setImageResource(R.mipmap.tr_wx_on);
                }
            } else if (key.equals("4")) {
                if (range.equals("1")) {
                    holder.img.setImageResource(R.mipmap.tr_qq_off);
                } else {
                    holder.img.setImageResource(R.mipmap.tr_qq_on);
                }
            } else if (key.equals("5")) {
                if (range.equals("1")) {
                    holder.img.setImageResource(R.mipmap.tr_xl_off);
                } else {
                    holder.img.setImageResource(R.mipmap.tr_xl_on);
                }
            }

            // A bound row shows its nickname, which is the unbind target, and hides the bind
            // button; an unbound row does the reverse.
            if (range.equals("1")) {// 绑定
                holder.name.setVisibility(View.VISIBLE);
                holder.tripartiteClick.setVisibility(View.GONE);
            } else {// 未绑定
                holder.name.setVisibility(View.GONE);
                holder.tripartiteClick.setVisibility(View.VISIBLE);
            }

            // Stores this row's type and id before the 415 dialog, because relieveOtherBinding
            // reads them from the shared fields.
            holder.name.setOnClickListener(view -> {
                other_type = bean.getKey();
                idTripartite = bean.getId();
                showMsg("确定要解除绑定吗？", "确定", 415);
            });


            // Stores only the type; the guest id for binding comes later from the
            // checkOtherBinding reply. Type 2 opens the WeChat login, 4 asks for the QQ network
            // permissions and 5 starts Weibo authorize.
            holder.tripartiteClick.setOnClickListener(view -> {
                other_type = bean.getKey();
                if (TextUtils.equals(other_type, "2")) {
                    // 微信登录 第三方绑定
                    WeChatShareUtil.getInstance(MyActivity.this).wLogin();
                } else if (TextUtils.equals(other_type, "4")) {// QQ登录

                    setPermissionQQ();

                } else if (TextUtils.equals(other_type, "5")) {
                    // 微博登录 第三方绑定
                    initSdk();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Row count always equals otherList's size, so notifyDataSetChanged after a refill
            // shows exactly the parsed entries.
            return otherList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView img;
            TextView title, name;
            MyTextView tripartiteClick;

            ViewHolder(View view) {
                super(view);
                img = view.findViewById(R.id.img);
                title = view.findViewById(R.id.title);
                name = view.findViewById(R.id.name);
                tripartiteClick = view.findViewById(R.id.tripartite_click);
            }
        }
    }

    /**
     * Starts Weibo authorization. On success the token and uid are packed into a JSON object, for
     * example token "abc" and uid "7" give {"access_token":"abc","uid":"7"}, and that text goes to
     * checkOtherBinding as the code.
     */
    private void initSdk() {
        mWBAPI.authorize(this, new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken authInfo) {
                String token = authInfo.getAccessToken();
                authInfo.getExpiresTime();
                authInfo.getRefreshToken();
                String screenName = authInfo.getScreenName();
                String uid = authInfo.getUid();
                Logger.e("微博授权成功:" + uid + "==screenName:" + screenName);
                JSONObject object = new JSONObject();
                try {
                    object.put("access_token", token);
                    object.put("uid", uid);
                } catch (JSONException e) {
                    // If put fails, the object still goes to checkOtherBinding with whatever
                    // fields were added before the failure.
                    e.printStackTrace();
                }
                checkOtherBinding(object.toString());
            }

            @Override
            public void onError(UiError uiError) {
                // Errors and cancels are only logged, so nothing is sent to the server.
                Logger.e("微博授权出错:" + uiError.errorDetail);
            }

            @Override
            public void onCancel() {
                Logger.e("微博授权取消:");
            }
        });
    }
}
