/*
 * Drives the account tab of the app's main screen, which is hosted by MainActivity. initInfo posts
 * to the profile endpoint and fills the name, avatar, invite-code area and pending-contract
 * banner, and customer fetches the support phone number. Most taps first check whether the user is
 * logged in, judged by an empty mainActivity.toKen or by the name label reading "登录/注册", and open
 * the login page when they are not. Every page whose result matters is started through
 * launcherTwo, which keeps the launch code in requestCode and the returned code in resultTCode so
 * that one callback can act on the pair. A new avatar goes through these steps: image picker,
 * Luban compression, gotoClipActivity, crop screen, modifyPwd upload, then initInfo to reload.
 */
package com.weltatec.zf.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.XXPermissions;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.MyFocusActivity;
import com.weltatec.zf.activity.commentqa.MyCommentActivity;
import com.weltatec.zf.activity.commentqa.MyQAListActivity;
import com.weltatec.zf.activity.entrust.EntrustMainActivity2;
import com.weltatec.zf.activity.help.HelpEeActivity;
import com.weltatec.zf.activity.help.HelpRecommendedActivity;
import com.weltatec.zf.activity.my.AboutActivity;
import com.weltatec.zf.activity.my.BrowseHistoryActivity;
import com.weltatec.zf.activity.my.ClipImageActivity;
import com.weltatec.zf.activity.my.FeedbackActivity;
import com.weltatec.zf.activity.my.InviterActivity;
import com.weltatec.zf.activity.my.MyActivity;
import com.weltatec.zf.activity.my.MySettingActivity;
import com.weltatec.zf.activity.my.NoDisturbingActivity;
import com.weltatec.zf.activity.my.QRScannerActivity;
import com.weltatec.zf.activity.my.RoomCardActivity;
import com.weltatec.zf.activity.my.SubscribeActivity;
import com.weltatec.zf.activity.my.look_house_manage.LookHouseManageActivity;
import com.weltatec.zf.activity.order.OrderActivity;
import com.weltatec.zf.activity.publicActivity.MapViewActivity;
import com.weltatec.zf.databinding.FragmentMyBinding;
import com.weltatec.zf.find.WebActivity;
import com.weltatec.zf.jcamera.MultiImageSelectorActivity;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.FileUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.InitPermission;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyLocation;
import com.weltatec.zf.utils.PermissionApplyUtils;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.web.H5Activity;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

import top.zibin.luban.Luban;

/**
 * Almost every method goes through mainActivity, so this fragment works only when it is attached
 * to a MainActivity before onCreateView runs.
 */
public class MyFragment extends Fragment {
    @BindView(R.id.img_setting) ImageView mImgSetting;
    @BindView(R.id.rl_head) RelativeLayout mRLHead;
    @BindView(R.id.img_edit_head) ImageView mImgEditHead;
    @BindView(R.id.my_image) ImageView myImage;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.name_describe) TextView nameDescribe;
    @BindView(R.id.img_look) ImageView mImgLook;
    @BindView(R.id.my_image_layout) RelativeLayout myImageLayout;
    @BindView(R.id.ll_my_commission) LinearLayout mLLMyCommission;
    @BindView(R.id.ll_my_attention) LinearLayout mLLMyAttention;
    @BindView(R.id.ll_my_browse) LinearLayout mLLMyBrowse;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.nested_scroll) NestedScrollView nestedScroll;
    @BindView(R.id.title_layout) LinearLayout titleLayout;
    /**
     * Set only in onAttach, and only when the host is a MainActivity. Otherwise it stays null and
     * the first view setup or request will dereference null.
     */
    private MainActivity mainActivity;

    //顶部边栏的问题
    private boolean topBarHidden = true;
    /**
     * This flag and topBarHidden begin true and are always flipped together by the scroll
     * listener, so the top bar changes visibility only when the scroll crosses the threshold. The
     * first scroll below the threshold hides the bar once, and the first scroll at or past it
     * shows the bar once.
     */
    private boolean topBarShown = true;

    //保存数据
    private String nick_name = "";
    /**
     * These fields hold the profile values from the last successful initInfo. launcherTwo's 100003
     * branch copies them into the profile page's extras.
     */
    private String user_tel = "";
    private String user_img = "";
    private String phone = "";
    private String invited_status = "";//邀请码状态：是否显示邀请码框0否 1是
    private String invited_user = "";//邀请码内容 获取到时隐藏显示框
    private String invited_msg = "";//原因

    /**
     * Created on first use by either the call dialog or the map search, then shared by both. Each
     * of them installs its own permission status listener on it.
     */
    private PermissionApplyUtils permissionApplyUtils;
    /**
     * View binding created in onCreateView. Network callbacks and activity results update the UI
     * through it, so it must exist before any of those arrive.
     */
    private FragmentMyBinding inflate;
    /**
     * Filesystem path of the cropped avatar. The crop result callback sets it, and modifyPwd reads
     * it.
     */
    private String stringExtra = "";
    /**
     * Image that the crop screen should open. gotoClipActivity sets it before launching 100005,
     * and createIntent reads it at that moment.
     */
    private Uri mHeadUri = null;

    /**
     * The result contract hands only an Intent to the callback, so the launch code is kept here.
     * Example: launch(100003) stores 100003 here; if the profile page returns 222, parseResult
     * stores 222 in resultTCode and the callback calls initInfo.
     */
    private int requestCode = 0;
    private int resultTCode = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the profile each time the fragment becomes visible again after being hidden.
        // This picks up logins or profile edits made elsewhere.
        if (!hidden) {
            initInfo();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initView, onClick and setupBlurView, because all three use
        // it.
        inflate = FragmentMyBinding.inflate(inflater, container, false);
        initView();
        onClick();
        setupBlurView();
        return inflate.getRoot();
    }

    private void setupBlurView() {
        // Sets up rlTopLayout to blur the activity's content root behind it. The window background
        // is used as the frame clear drawable, and the blur radius is 15.
        ViewGroup rootView = mainActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        Drawable windowBackground = mainActivity.getWindow().getDecorView().getBackground();
        inflate.rlTopLayout.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(15f);
    }

    private void initView() {
        inflate.nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The threshold is the pixel value Q.dip2px returns for 55. The flag checks make each
            // visibility change happen once per crossing instead of on every scroll event.
            if (scrollY >= Q.dip2px(mainActivity, 55.0F)) {
                if (topBarHidden) {
                    inflate.rlTopLayout.setVisibility(View.VISIBLE);
                    topBarHidden = false;
                    topBarShown = true;
                }
            } else {
                if (topBarShown) {
                    topBarShown = false;
                    topBarHidden = true;
                    inflate.rlTopLayout.setVisibility(View.GONE);
                }
            }
        });

        // Both calls are asynchronous requests. Their callbacks fill the views and the phone field
        // later.
        initInfo();
        customer();
    }

    //呼叫客服
    private void headWindow(String text) {
        // Reuses the popup_personal layout. It hides the camera row and the divider line, and
        // turns the album row into the dial action labelled with text.
        View view = LayoutInflater.from(mainActivity).inflate(R.layout.popup_personal, null);
        View line = view.findViewById(R.id.line);
        line.setVisibility(View.GONE);
        TextView pai = view.findViewById(R.id.camera);
        pai.setVisibility(View.GONE);
        TextView xiang = view.findViewById(R.id.album);
        xiang.setText(text);
        TextView cancel = view.findViewById(R.id.cancel);
        xiang.setOnClickListener(v -> {
            mainActivity.publicDismissBottom();
            if (null == permissionApplyUtils) {
                permissionApplyUtils = new PermissionApplyUtils(mainActivity);
            }
            // Permission code 8 covers dialling. phone holds whatever customer last stored, which
            // is an empty string until that request succeeds.
            boolean checkPermission = permissionApplyUtils.checkPermission(8);
            if (checkPermission) {
                Q.phoneDial(mainActivity, phone);
            } else {
                permissionApplyUtils.showSecondDialog(8, true, 1, "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。");
            }

            // The listener dials only when it reports requestCode 8.
            permissionApplyUtils.setOnPermissionStatusListener((requestCode, data) -> {
                if (requestCode == 8) {
                    Q.phoneDial(mainActivity, phone);
                }
            });
        });

        cancel.setOnClickListener(v -> mainActivity.publicDismissBottom());
        // The view has to be handed to the bottom window before publicShowBottom shows it.
        mainActivity.publicWindowBottom(view);
        mainActivity.publicShowBottom();
    }

    public void customer() {
        TreeMap<String, Object> map = new TreeMap<>();
        // Sends an empty body; 60 is the request id given to HttpServer. phone changes only when
        // code is 1 and data is a JSON object, and otherwise it keeps its previous value.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rental-app.example//api/my/customer", RequestMethod.POST);
        HttpServer.getInstance().add(mainActivity, request, map, (int what, Response<JSONObject> response) -> {
            JSONObject object = new JSONObject(response.get().toString());
            if (object.getInt("code") == 1) {
                if (object.has("data")) {
                    Object data = object.get("data");
                    if (data instanceof JSONObject) {
                        JSONObject jsonObject = (JSONObject) data;
                        phone = mainActivity.mJSONString(jsonObject, "call_phone");
                    }
                }
            }
        }, 60, true, true, null, null);
    }

    private InitPermission instance;
    private final List<String> permissionList = new ArrayList<>();

    /**
     * 上传头像
     */
    public void modifyPwd() {
        // Adds the file at stringExtra under the key file. The callback passes the response to
        // isErrcode for checking and logging, then calls initInfo whatever the outcome, so a new
        // avatar URL shows as soon as the server has it.
        Map<String, Object> map = new TreeMap<>();
        Request<JSONObject> jsonRequest = NoHttp.createJsonObjectRequest("https://api.rental-app.example//api/my/saveProfile", RequestMethod.POST);
        File file = new File(stringExtra);
        map.put("file", file);
        HttpServer.getInstance().add(mainActivity, jsonRequest, map, (int what, Response<JSONObject> response) -> {
            JSONObject resData = response.get();
            mainActivity.isErrcode("用户更新头像:", what, resData);
            initInfo();
        }, 51, true, true, null, null);
    }

    public void initInfo() {
        // When the in-memory token is empty, it is restored from the saved "token" preference. It
        // is also copied into the HttpServer singleton so that this request and later ones carry
        // it.
        if (TextUtils.isEmpty(mainActivity.toKen)) {
            mainActivity.toKen = (String) PreferencesUtil.get(mainActivity, "token", "");
            HttpServer.getInstance().toKen = mainActivity.toKen;
        }
        TreeMap<String, Object> map = new TreeMap<>();
        // Request id 43. The whole UI state of this tab comes from this response.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rental-app.example//api/my/profile", RequestMethod.POST);
        HttpServer.getInstance().add(mainActivity, request, map, (int what, Response<JSONObject> response) -> {
            JSONObject object = new JSONObject(response.get().toString());
            Logger.e("我的：" + object.toString());
            // The skeleton screen is closed on every response, before code is checked, so it goes
            // away for logged-out users as well.
            mainActivity.closeSkeletonScreen();
            // Code 1 with an object in data counts as a logged-in profile. Any other code falls
            // through to the logged-out layout below.
            if (object.getInt("code") == 1) {
                if (object.has("data")) {
                    Object data = object.get("data");
                    if (data instanceof JSONObject) {
                        JSONObject jsonObject = (JSONObject) data;
                        //显示合同签署
                        show_esign_pending_app = mainActivity.mJSONInt(jsonObject, "show_esign_pending_app");//是否显示待签合同：0否1是
                        esign_pending_count = mainActivity.mJSONInt(jsonObject, "esign_pending_count");//待签合同数量
                        esign_pending_latest_id = mainActivity.mJSONInt(jsonObject, "esign_pending_latest_id");//最新待签合同ID
                        esign_pending_sign_url = mainActivity.mJSONString(jsonObject, "esign_pending_sign_url");//获取签署地址

                        // The banner shows only when the show flag is 1, the count is above 0 and
                        // the sign URL is non-empty. Example: flag 1, count 2 and a non-empty URL
                        // show the banner and open the dialog. Because initInfo runs on every
                        // re-show and every refresh result, the dialog opens again each time.
                        if (show_esign_pending_app == 1) {
                            //合同签署显示的位置与状态
                            if (esign_pending_count > 0 && !TextUtils.isEmpty(esign_pending_sign_url)) {
                                inflate.llSignContractLayout.setVisibility(View.VISIBLE);
                                //合同签署的功能
                                showSignContractDialog(esign_pending_sign_url);
                            } else {
                                inflate.llSignContractLayout.setVisibility(View.GONE);
                            }
                        } else {
                            inflate.llSignContractLayout.setVisibility(View.GONE);
                        }


                        nick_name = mainActivity.mJSONString(jsonObject, "nick_name");
                        user_tel = mainActivity.mJSONString(jsonObject, "user_tel");
                        user_img = mainActivity.mJSONString(jsonObject, "user_logo");
                        invited_status = mainActivity.mJSONString(jsonObject, "invited_status");
                        invited_msg = mainActivity.mJSONString(jsonObject, "invited_msg");
                        invited_user = mainActivity.mJSONString(jsonObject, "invited_user");

                        inflate.name.setText(nick_name);
                        // Saves the avatar URL under the "myLog" preference so that other code can
                        // read it without this request.
                        PreferencesUtil.put(mainActivity, "myLog", user_img);
                        inflate.nameDescribe.setText("完善个人资料，获取更优质服务");
                        inflate.imgLook.setVisibility(View.VISIBLE);
                        // Placeholder, fallback and error all use the default icon, so an empty or
                        // failing URL still shows a round default avatar.
                        RequestOptions transform = RequestOptions.bitmapTransform((new CircleCrop()));
                        Glide.with(mainActivity).load(user_img).placeholder(R.mipmap.icon_mrtxx).fallback(R.mipmap.icon_mrtxx).error(R.mipmap.icon_mrtxx).diskCacheStrategy(DiskCacheStrategy.ALL).apply(transform).into(inflate.myImage);

                        //邀请码逻辑实现
                        if (!TextUtils.isEmpty(invited_user)) {
                            inflate.textWriteYqm.setVisibility(View.GONE);
                            inflate.llWriteYqPersonLayout.setVisibility(View.GONE);
                            inflate.textYqPerson.setText(invited_user);
                            inflate.llShowYqPersonLayout.setVisibility(View.VISIBLE);
                            inflate.rlYqLayout.setBackgroundResource(R.drawable.yellow_to_light_y);
                            inflate.rlYqLayout.setVisibility(View.GONE);
                            inflate.viewLineNoYq.setVisibility(View.VISIBLE);
                        } else {
                            if (TextUtils.equals(invited_status, "1")) {
                                inflate.textWriteYqm.setVisibility(View.VISIBLE);
                                inflate.llWriteYqPersonLayout.setVisibility(View.VISIBLE);
                                inflate.textYqPerson.setVisibility(View.GONE);
                                inflate.llShowYqPersonLayout.setVisibility(View.GONE);
                                inflate.rlYqLayout.setBackgroundResource(R.drawable.yellow_to_light_y);
                            } else {
                                inflate.textWriteYqm.setVisibility(View.GONE);
                                inflate.llWriteYqPersonLayout.setVisibility(View.VISIBLE);
                                inflate.textYqPerson.setText(invited_msg);
                                inflate.llShowYqPersonLayout.setVisibility(View.GONE);
                                inflate.rlYqLayout.setBackgroundResource(R.drawable.yellow_to_light_y_3);
                            }
                            inflate.rlYqLayout.setVisibility(View.VISIBLE);
                            inflate.viewLineNoYq.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                // The openXxx methods compare the name label to this exact text to decide that the
                // user is logged out. Changing the text here, or in the result callback, changes
                // that check.
                inflate.name.setText("登录/注册");
                inflate.nameDescribe.setText("点击登录享受更多精彩信息");
                inflate.myImage.setImageResource(R.mipmap.icon_mrtxx);
                inflate.imgLook.setVisibility(View.GONE);


                // The invite fields are cleared so that a later 100003 launch cannot pass the
                // previous user's values.
                invited_status = "";
                invited_user = "";
                invited_msg = "";
                inflate.rlYqLayout.setVisibility(View.GONE);
                inflate.viewLineNoYq.setVisibility(View.VISIBLE);
            }

        }, 43, true, true, null, null);
    }

    //合同签署显示的位置与状态
    private int show_esign_pending_app = 0;//是否显示待签合同：0否1是
    /**
     * All four values are filled by initInfo. esign_pending_count is used in the dialog title, and
     * esign_pending_sign_url is what the banner's sign button passes to indexSign.
     */
    private int esign_pending_count = 0;//待签合同数量
    private int esign_pending_latest_id = 0;//最新待签合同ID
    private String esign_pending_sign_url = "";//签署地址

    /**
     * The title uses the esign_pending_count field, not the argument. Close and cancel only
     * dismiss the window. Confirm starts indexSign first and then dismisses.
     */
    private void showSignContractDialog(String sign_contract_url) {
        View view = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_second_confirm_layout_2_2, null);
        ImageView imgClose = view.findViewById(R.id.img_close);
        TextView textTitle = view.findViewById(R.id.text_title);
        TextView textCancel = view.findViewById(R.id.text_cancel);
        TextView textConfirm = view.findViewById(R.id.text_confirm);

        textConfirm.setText("去签署");
        textTitle.setText("您有" + esign_pending_count + "份合同待签署，是否去签署？");

        imgClose.setOnClickListener(v -> {
            mainActivity.publicDismissBottom();
        });

        textCancel.setOnClickListener(v -> {
            mainActivity.publicDismissBottom();
        });

        textConfirm.setOnClickListener(v -> {
            //去签署
            indexSign(sign_contract_url);
            mainActivity.publicDismissBottom();
        });

        mainActivity.publicWindowBottom(view);
        mainActivity.publicShowBottom();
    }

    private void indexSign(String sign_contract_url) {
        // The sign value is appended to the endpoint path of a GET request with id 6123. isErrcode
        // returns the response payload, and a JSON object there holds the sign_url and pdf_url for
        // the contract page.
        Request<JSONObject> jsonRequest = NoHttp.createJsonObjectRequest("https://api.rental-app.example//api/esign/sign/" + sign_contract_url, RequestMethod.GET);
        TreeMap<String, Object> params = new TreeMap<>();
        HttpServer.getInstance().add(mainActivity, jsonRequest, params, (what, response) -> {
            Object object = mainActivity.isErrcode("查看合同首页", what, response.get());
            if (object != null) {
                if (object instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) object;
                    // Both fields must be set before the launch below, because createIntent reads
                    // them at launch time when it builds the 10010 page.
                    sign_url1 = mainActivity.mJSONString(jsonObject, "sign_url");
                    pdfUrl = mainActivity.mJSONString(jsonObject, "pdf_url");
                    //跳转到签字协议
                    launcherTwo.launch(10010);
                }
            }
        }, 6123, true, true, null, null);
    }

    /**
     * Written by indexSign and read only by the 10010 branch of launcherTwo.
     */
    private String sign_url1 = "";//签署合同的链接
    private String pdfUrl = "";//pdf合同的链接

    /**
     * Sends this device's id as equipment_id with request id 229. is_have "1" opens
     * HelpRecommendedActivity and any other value opens HelpEeActivity. A payload that is not a
     * JSON object opens nothing.
     */
    private void initRequest() {
        Map<String, Object> map = new TreeMap<>();
        Request<JSONObject> jsonRequest = NoHttp.createJsonObjectRequest("https://api.rental-app.example//api/Find_House/getConfig", RequestMethod.GET);
        map.put("equipment_id", Q.getUuid(mainActivity));
        HttpServer.getInstance().add(mainActivity, jsonRequest, map, (int what, Response<JSONObject> response) -> {
            JSONObject resData = response.get();
            Object isErrCode = mainActivity.isErrcode("帮我找房获取配置:", what, resData);
            if (isErrCode instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) isErrCode;
                String is_have = mainActivity.mJSONString(jsonObject, "is_have");
                if (TextUtils.equals(is_have, "1")) {
                    //我的 帮我找房关注
                    Intent intent = new Intent(mainActivity, HelpRecommendedActivity.class);
                    LaunchUtil.launchPage(mainActivity, intent);
                } else {
                    //我的 帮我找房
                    Intent intent = new Intent(mainActivity, HelpEeActivity.class);
                    LaunchUtil.launchPage(mainActivity, intent);
                }
            }
        }, 229, true, true, null, null);
    }

    /**
     * A null uri is ignored. mHeadUri is stored before the double-click gate, so it is updated
     * even when the gate stops the crop launch.
     */
    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        mHeadUri = uri;
        if (!mainActivity.isFastDoubleClick()) {
            return;
        }
        launcherTwo.launch(100005);
    }


    /**
     * Registered as a field initializer, which the Activity Result API allows because registration
     * must happen before the fragment is started. The extras are read from the fields at the
     * moment launch is called.
     */
    private final ActivityResultLauncher<Integer> launcherTwo = registerForActivityResult(new ActivityResultContract<Integer, Intent>() {
        @Override
        public Intent createIntent(@NonNull Context context, Integer input) {
            // Records the code here for the result callback, because the contract's output type is
            // only the returned Intent.
            requestCode = input;
            if (input == 100001) {
                //登录
                Intent intent = mainActivity.getLoginIntent();
                // Marks the login page as having been opened for a result, with logResult set to
                // "1".
                intent.putExtra("logResult", "1");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return intent;
            } else if (input == 100002) {
                //设置
                Intent intent = new Intent(mainActivity, MySettingActivity.class);
                return intent;
            } else if (input == 100003) {
                //个人信息
                Intent intent = new Intent(mainActivity, MyActivity.class);
                // Sends the cached profile fields. invited_msg travels under the key
                // invited_reason.
                intent.putExtra("name", nick_name);
                intent.putExtra("tel", user_tel);
                intent.putExtra("img", user_img);

                intent.putExtra("invited_status", invited_status);
                intent.putExtra("invited_user", invited_user);
                intent.putExtra("invited_reason", invited_msg);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return intent;
            } else if (input == 100004) {
                //图片选择
                Intent intent = new Intent(mainActivity, MultiImageSelectorActivity.class);
                // 100004 and 100006 both limit the selection to one image. 100004 shows the camera
                // and uses select_count_mode 3, while 100006 hides it and uses mode 0.
                intent.putExtra("show_camera", true);
                intent.putExtra("max_select_count", 1);
                intent.putExtra("select_count_mode", 3);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return intent;
            } else if (input == 100006) {
                Intent intent = new Intent(mainActivity, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", false);
                intent.putExtra("max_select_count", 1);
                intent.putExtra("select_count_mode", 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return intent;
            } else if (input == 100005) {
                //头像裁剪
                Intent intent = new Intent();
                intent.setClass(mainActivity, ClipImageActivity.class);
                // Opens the crop screen with type 1 on the image stored in mHeadUri.
                intent.putExtra("type", 1);
                intent.setData(mHeadUri);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return intent;
            } else if (input == 100007) {
                //房源卡券
                Intent intent = new Intent(mainActivity, RoomCardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return intent;
            } else if (input == 100008) {
                //邀请码管理
                Intent intent = new Intent(mainActivity, InviterActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return intent;
            } else if (input == 10010) {
                //签署合同
                Intent intent = new Intent(mainActivity, H5Activity.class);
                intent.putExtra("url", sign_url1);
                intent.putExtra("pdfUrl", pdfUrl);
                intent.putExtra("name", "合同详情");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return intent;
            }


            return null;
        }

        @Override
        public Intent parseResult(int i, @Nullable Intent intent) {
            // Stores the result code for the callback and passes the returned Intent through
            // unchanged.
            resultTCode = i;
            return intent;
        }
    }, new ActivityResultCallback<Intent>() {
        @Override
        public void onActivityResult(Intent intent) {
            // Handles the crop result. The returned uri is turned into a file path that modifyPwd
            // can upload, and a missing intent or uri stops the upload.
            if (requestCode == 100005 && resultTCode == Activity.RESULT_OK) {
                //截取图片回传
                if (null == intent) {
                    return;
                }
                Uri uri = intent.getData();
                if (null == uri) {
                    return;
                }
                stringExtra = FileUtil.getRealFilePathFromUri(mainActivity.getApplicationContext(), uri);
                mainActivity.logOutPut(stringExtra);
                modifyPwd();
                mainActivity.logOutPut("裁剪返回？？？？");
            } else if (requestCode == 100001 && resultTCode == Activity.RESULT_OK) {
                //登录成功刷新数据
                initInfo();
                mainActivity.logOutPut("登录成功？？？？");
            } else if (requestCode == 100003 && resultTCode == 222) {
                //刷新个人信息
                initInfo();
                mainActivity.logOutPut("个人资料？？？？");
            } else if (requestCode == 100003 && resultTCode == 90090) {
                // Result 90090 from the profile page is handled as a logout. The network token is
                // cleared, the in-memory token is reloaded from preferences, and the views are set
                // to the logged-out state.
                HttpServer.getInstance().toKen = "";
                mainActivity.toKen = (String) PreferencesUtil.get(mainActivity, "token", "");
                //退出登录
                inflate.name.setText("登录/注册");
                inflate.nameDescribe.setText("点击登录享受更多精彩信息");
                inflate.myImage.setImageResource(R.mipmap.icon_mrtxx);
                inflate.imgLook.setVisibility(View.GONE);
                //合同签署隐藏
                inflate.llSignContractLayout.setVisibility(View.GONE);

                inflate.rlYqLayout.setVisibility(View.GONE);
                inflate.viewLineNoYq.setVisibility(View.VISIBLE);
                mainActivity.logOutPut("设置(退出登录)？？？？");
            } else if (requestCode == 100002 && resultTCode == 223) {
                // Result 223 from settings goes through the same logout reset as 90090.
                HttpServer.getInstance().toKen = "";
                mainActivity.toKen = (String) PreferencesUtil.get(mainActivity, "token", "");
                //退出登录
                inflate.name.setText("登录/注册");
                inflate.nameDescribe.setText("点击登录享受更多精彩信息");
                inflate.myImage.setImageResource(R.mipmap.icon_mrtxx);
                inflate.imgLook.setVisibility(View.GONE);
                //退出登录隐藏
                inflate.llSignContractLayout.setVisibility(View.GONE);
                inflate.rlYqLayout.setVisibility(View.GONE);
                inflate.viewLineNoYq.setVisibility(View.VISIBLE);
                mainActivity.logOutPut("设置(退出登录)？？？？");
            } else if (requestCode == 100002 && resultTCode == 224) {
                // Result 224 from settings clears both tokens directly without reading
                // preferences, then applies the same logged-out views.
                HttpServer.getInstance().toKen = "";
                //注销
                mainActivity.toKen = "";
                inflate.name.setText("登录/注册");
                inflate.nameDescribe.setText("点击登录享受更多精彩信息");
                inflate.myImage.setImageResource(R.mipmap.icon_mrtxx);
                inflate.imgLook.setVisibility(View.GONE);
                //合同签署隐藏
                inflate.llSignContractLayout.setVisibility(View.GONE);
                inflate.rlYqLayout.setVisibility(View.GONE);
                inflate.viewLineNoYq.setVisibility(View.VISIBLE);
                mainActivity.logOutPut("设置(注销账号)？？？？");
            } else if (requestCode == 100007 && resultTCode == 101) {
                //房源卡券跳转到首页
                MainActivity.isMainFragment = 1;
                mainActivity.showFragment(1);//跳转到首页
            } else if (requestCode == 100008 && resultTCode == 1015) {
                //刷新用户信息
                initInfo();
            } else if (requestCode == 10010 && resultTCode == Activity.RESULT_OK) {
                //合同签署回调
                initInfo();
            } else {
                //图片选择结果
                mainActivity.logOutPut("图片返回？？？？");
                if (null == intent) {
                    return;
                }
                mainActivity.runOnUiThread(() -> {
                    ArrayList<String> selectedPaths = intent.getStringArrayListExtra("select_result");
                    if (null == selectedPaths) return;
                    try {
                        // Luban's get compresses the selected files synchronously. The loop keeps
                        // the last file, which is the only one when the picker allows a single
                        // selection.
                        List<File> files = Luban.with(mainActivity).load(selectedPaths).get();
                        File fileShow = null;
                        for (int i = 0; i < files.size(); i++) {
                            fileShow = files.get(i);
                        }
                        if (null != fileShow) {
                            gotoClipActivity(Uri.fromFile(fileShow));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    });

    /**
     * 按钮事件
     */
    private void onClick() {

        // Starts signing with the URL saved by the last successful profile load.
        inflate.textSignContract.setOnClickListener(v -> {
            //合同签署
            indexSign(esign_pending_sign_url);
        });

        //顶部透明状态栏的点击事件
        inflate.rlTopLayout.setOnClickListener(view -> {

        });

        //设置按钮的点击事件
        inflate.imgSetting.setOnClickListener(view -> {
            // The top and middle settings buttons both launch 100002. Its 223 and 224 results are
            // the logout and account-deletion cases.
            if (!mainActivity.isFastDoubleClick()) {
                return;
            }
            launcherTwo.launch(100002);
        });

        //中间栏的设置的点击事件
        inflate.rlMiddleSet.setOnClickListener(view -> {
            if (!mainActivity.isFastDoubleClick()) {
                return;
            }
            launcherTwo.launch(100002);
        });

        //填写邀请码的点击事件
        inflate.textWriteYqm.setOnClickListener(v -> {
            if (!mainActivity.isFastDoubleClick()) {
                return;
            }
            // The invite-code page reports 1015 when the profile should be reloaded.
            launcherTwo.launch(100008);
        });


        //中间部局布局头像的点击事件,中间部布局更多
        inflate.myImageLayout.setOnClickListener(view -> openMyInfoPage());
        inflate.llMyCommission.setOnClickListener(view -> openOwnerPage());
        inflate.llMyAttention.setOnClickListener(view -> openMyAttentionPage());
        inflate.llMyBrowse.setOnClickListener(view -> openMuBrowsePage());
        inflate.rlHeadLayout.setOnClickListener(view -> openMyInfoPage());//上面的栏目的头像

        //中间部布局的点击事件
        inflate.roomCardClick.setOnClickListener(view -> openRoomCardPage());
        inflate.ownerClick.setOnClickListener(view -> openMyCommissionPage());
        inflate.reviewClick.setOnClickListener(view -> openMuReviewPage());
        inflate.questionAnswerClick.setOnClickListener(view -> openMyAnswerPage());
        inflate.llMyFocusLayout.setOnClickListener(view -> openMyFocusPage());
        inflate.fankuiClick.setOnClickListener(view -> openQuestionFanKuiPage());
        inflate.guanyuClick.setOnClickListener(view -> openAboutUsPage());
        inflate.noDisturbing.setOnClickListener(view -> openNoDisturbingPage());
        inflate.mapRoomClick.setOnClickListener(view -> openMapFindHousePage());
        inflate.lookHouseManage.setOnClickListener(view -> openHouseManagePage());
        inflate.helpRoomClick.setOnClickListener(view -> openHelpFindHousePage());
        inflate.calculatorClick.setOnClickListener(view -> openCalculatorPage());

        //中间栏的呼叫客服与底部呼叫客服的点击事件
        inflate.imgMiddlePhone.setOnClickListener(view -> callKeFu());
        inflate.imgService.setOnClickListener(view -> callKeFu());

        //中间布局的扫一扫与顶部扫一扫的点击事件
        inflate.imgMiddleSao.setOnClickListener(view -> openSaoPage());
        inflate.imgSao.setOnClickListener(view -> openSaoPage());
    }

    @OnClick({R.id.img_setting, R.id.rl_head, R.id.my_image_layout, R.id.ll_my_commission, R.id.ll_my_attention, R.id.ll_my_browse})
    public void onViewClicked(View view) {
        // Maps the same ids as onClick to the same actions. img_setting launches only when
        // isFastDoubleClick returns true.
        switch (view.getId()) {
            case R.id.img_setting:
                if (mainActivity.isFastDoubleClick()) {
                    launcherTwo.launch(100002);
                }
                break;
            case R.id.rl_head:
            case R.id.my_image_layout:
                openMyInfoPage();
                break;
            case R.id.ll_my_commission:
                openOwnerPage();
                break;
            case R.id.ll_my_attention:
                openMyAttentionPage();
                break;
            case R.id.ll_my_browse:
                openMuBrowsePage();
                break;
        }
    }

    //我的佣金
    private void openMyCommissionPage() {
        // Sets the pattern used by most of the pages below. Nothing happens unless
        // isFastDoubleClick returns true. A logged-out user, meaning an empty token or the "登录/注册"
        // label, gets the login page (100001), and anyone else gets the target page.
        if (mainActivity.isFastDoubleClick()) {
            if (TextUtils.isEmpty(mainActivity.toKen) || inflate.name.getText().toString().equals("登录/注册")) {
                launcherTwo.launch(100001);
            } else {
                Intent intent = new Intent(mainActivity, SubscribeActivity.class);
                LaunchUtil.launchPage(mainActivity, intent);
            }
        }
    }

    //我的带看
    private void openMyAttentionPage() {
        if (mainActivity.isFastDoubleClick()) {
            if (TextUtils.isEmpty(mainActivity.toKen) || inflate.name.getText().toString().equals("登录/注册")) {
                launcherTwo.launch(100001);
            } else {
                Intent intent = new Intent(mainActivity, OrderActivity.class);
                LaunchUtil.launchPage(mainActivity, intent);
            }
        }
    }

    //我的 浏览足迹
    private void openMuBrowsePage() {
        if (mainActivity.isFastDoubleClick()) {
            if (TextUtils.isEmpty(mainActivity.toKen) || inflate.name.getText().toString().equals("登录/注册")) {
                launcherTwo.launch(100001);
            } else {
                //浏览记录
                Intent intent = new Intent(mainActivity, BrowseHistoryActivity.class);
                LaunchUtil.launchPage(mainActivity, intent);
            }
        }
    }

    //我的资料 中间部局与顶部的头像
    private void openMyInfoPage() {
        if (mainActivity.isFastDoubleClick()) {
            // Unlike the plain page launches, the profile page goes through launcherTwo as 100003,
            // so its 222 and 90090 results come back to this fragment.
            if (TextUtils.isEmpty(mainActivity.toKen) || inflate.name.getText().toString().equals("登录/注册")) {
                launcherTwo.launch(100001);
            } else {
                //编辑个人信息
                launcherTwo.launch(100003);
            }
        }
    }

    //房源卡券
    private void openRoomCardPage() {
        if (mainActivity.isFastDoubleClick()) {//防重复点击
            if (TextUtils.isEmpty(mainActivity.toKen) || inflate.name.getText().toString().equals("登录/注册")) {
                // The room-card page also goes through launcherTwo, as 100007, so that its 101
                // result can switch the host to fragment 1.
                launcherTwo.launch(100001);
            } else {
                launcherTwo.launch(100007);
            }
        }
    }

    //房东委托
    private void openOwnerPage() {
        // No login check here. Only the double-click gate applies.
        if (mainActivity.isFastDoubleClick()) {//防重复点击
            Intent intent = new Intent(mainActivity, EntrustMainActivity2.class);
            LaunchUtil.launchPage(mainActivity, intent);
        }
    }

    //我的评价
    private void openMuReviewPage() {
        if (mainActivity.isFastDoubleClick()) {//防重复点击
            if (TextUtils.isEmpty(mainActivity.toKen) || inflate.name.getText().toString().equals("登录/注册")) {
                launcherTwo.launch(100001);
            } else {
                //我的评价
                Intent intent = new Intent(mainActivity, MyCommentActivity.class);
                LaunchUtil.launchPage(mainActivity, intent);
            }
        }
    }

    //我的问答
    private void openMyAnswerPage() {
        if (mainActivity.isFastDoubleClick()) {//防重复点击
            if (TextUtils.isEmpty(mainActivity.toKen) || inflate.name.getText().toString().equals("登录/注册")) {
                launcherTwo.launch(100001);
            } else {
                //跳转到我的问答
                Intent intent = new Intent(mainActivity, MyQAListActivity.class);
                LaunchUtil.launchPage(mainActivity, intent);
            }
        }
    }

    //房源关注
    private void openMyFocusPage() {
        if (mainActivity.isFastDoubleClick()) {//防重复点击
            if (TextUtils.isEmpty(mainActivity.toKen) || inflate.name.getText().toString().equals("登录/注册")) {
                launcherTwo.launch(100001);
            } else {
                //跳转到关注页面
                Intent intent = new Intent(mainActivity, MyFocusActivity.class);
                LaunchUtil.launchPage(mainActivity, intent);
            }
        }
    }

    //问题反馈
    private void openQuestionFanKuiPage() {
        if (mainActivity.isFastDoubleClick()) {//防重复点击
            if (TextUtils.isEmpty(mainActivity.toKen) || inflate.name.getText().toString().equals("登录/注册")) {
                launcherTwo.launch(100001);
            } else {
                Intent intent = new Intent(mainActivity, FeedbackActivity.class);
                LaunchUtil.launchPage(mainActivity, intent);
            }
        }
    }

    //关于我们
    private void openAboutUsPage() {
        if (mainActivity.isFastDoubleClick()) {//防重复点击
            if (TextUtils.isEmpty(mainActivity.toKen) || inflate.name.getText().toString().equals("登录/注册")) {
                launcherTwo.launch(100001);
            } else {
                //关于我们
                Intent intent = new Intent(mainActivity, AboutActivity.class);
                LaunchUtil.launchPage(mainActivity, intent);
            }
        }
    }

    //免打扰
    private void openNoDisturbingPage() {
        if (mainActivity.isFastDoubleClick()) {//防重复点击
            if (TextUtils.isEmpty(mainActivity.toKen) || inflate.name.getText().toString().equals("登录/注册")) {
                launcherTwo.launch(100001);
            } else {
                //免打扰设置
                Intent intent = new Intent(mainActivity, NoDisturbingActivity.class);
                LaunchUtil.launchPage(mainActivity, intent);
            }
        }
    }

    //地图找房
    private void openMapFindHousePage() {
        if (!mainActivity.isFastDoubleClick()) {
            return;
        }
        // If location services are off, the user is only prompted to turn them on. Otherwise
        // permission 4 covers location.
        boolean openGPS = Q.isOPen(mainActivity);
        if (!openGPS) {
            Q.openGPS(mainActivity);//提示打开定位
        } else {
            if (null == permissionApplyUtils) {
                permissionApplyUtils = new PermissionApplyUtils(mainActivity);
            }
            boolean checkPermission = permissionApplyUtils.checkPermission(4);//定位权限
            if (checkPermission) {
                // A Constants.LATITUDE of zero or less counts as no location fix yet. In that case
                // a MyLocation lookup runs first, and the map opens only if it reports "1".
                if (Constants.LATITUDE > 0.0) {
                    openMapViewPage();
                } else {
                    MyLocation myLocation = new MyLocation(mainActivity, "1");
                    myLocation.setListener((view, result, msg) -> {
                        if (TextUtils.equals(result, "1")) {
                            openMapViewPage();
                        }
                    });
                }
            } else {
                permissionApplyUtils.showSecondDialog(4, true, 1, "我们访问您的位置权限，用于定位您所在城市，便于您使用地图找房查看附近的房源");
            }
            // Set after the check on every tap, so a later grant of permission 4 follows the same
            // fix-or-locate path as the granted branch.
            permissionApplyUtils.setOnPermissionStatusListener(((requestCode, data) -> {
                if (requestCode == 4) {
                    if (Constants.LATITUDE > 0.0) {
                        openMapViewPage();
                    } else {
                        MyLocation myLocation = new MyLocation(mainActivity, "1");
                        myLocation.setListener((view, result, msg) -> {
                            if (TextUtils.equals(result, "1")) {
                                openMapViewPage();
                            }
                        });
                    }
                }
            }));
        }
    }

    private void openMapViewPage() {
        Intent intent = new Intent(mainActivity, MapViewActivity.class);
        // Opens the map page with type 2.
        intent.putExtra("type", 2);
        LaunchUtil.launchPage(mainActivity, intent);
    }

    //帮我找房
    private void openHelpFindHousePage() {
        if (mainActivity.isFastDoubleClick()) {//防重复点击
            if (TextUtils.isEmpty(mainActivity.toKen) || inflate.name.getText().toString().equals("登录/注册")) {
                launcherTwo.launch(100001);
            } else {
                // initRequest picks between the two find-house pages from the server config.
                initRequest();
            }
        }
    }

    //带看管理
    private void openHouseManagePage() {
        if (mainActivity.isFastDoubleClick()) {//防重复点击
            if (TextUtils.isEmpty(mainActivity.toKen) || inflate.name.getText().toString().equals("登录/注册")) {
                launcherTwo.launch(100001);
            } else {
                Intent intent = new Intent(mainActivity, LookHouseManageActivity.class);
                LaunchUtil.launchPage(mainActivity, intent);
            }
        }
    }

    //房贷计算器
    private void openCalculatorPage() {
        if (!mainActivity.isFastDoubleClick()) {
            return;
        }
        // Needs no login. Opens WebActivity with type 6, the page title and the fixed calculator
        // URL.
        Intent intent = new Intent(mainActivity, WebActivity.class);
        intent.putExtra("type", 6);
        intent.putExtra("title", "房贷计算器");
        intent.putExtra("url", "https://calc.rental-app.example?source=app");
        LaunchUtil.launchPage(mainActivity, intent);
    }

    //呼叫客服
    private void callKeFu() {
        if (mainActivity.isFastDoubleClick()) {//防重复点击
            if (TextUtils.isEmpty(mainActivity.toKen) || inflate.name.getText().toString().equals("登录/注册")) {
                launcherTwo.launch(100001);
            } else {
                headWindow("呼叫客服");
            }
        }
    }

    //扫一扫
    private void openSaoPage() {
        // No double-click gate here. The shared permissionList is cleared and filled with CAMERA
        // only before XXPermissions checks it.
        permissionList.clear();
        permissionList.add(Manifest.permission.CAMERA);
        boolean granted = XXPermissions.isGranted(mainActivity, permissionList);
        if (granted) {
            Intent intent = new Intent(mainActivity, QRScannerActivity.class);
            LaunchUtil.launchPage(mainActivity, intent);
        } else {
            setPermission(permissionList, getResources().getString(R.string.camera), getResources().getString(R.string.camera_tips_2));
        }
    }

    private void setPermission(List<String> permissionList, String permissionName, String permissionTips_2) {
        // The InitPermission instance is created once, and its button listener opens the scanner.
        // Later calls reuse it and only pass in the current list and texts.
        if (instance == null) {
            instance = new InitPermission();
            instance.setOnButtonClickListener(() -> {
                Intent intent = new Intent(mainActivity, QRScannerActivity.class);
                LaunchUtil.launchPage(mainActivity, intent);
            });
        }
        instance.setPermission(mainActivity, permissionList, permissionName, permissionTips_2);
    }
}
