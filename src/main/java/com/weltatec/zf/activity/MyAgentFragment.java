/*
 * Shows the agent's profile page inside MainActivity: a header with avatar, nickname and company,
 * and a fixed menu of settings rows. On view creation it binds the views, wires the menu and
 * scroll listeners, and sends two POST requests. One request fills the header from the user info,
 * and the other stores the customer-service phone used by the call sheet. Logged-out state is
 * judged from an empty MainActivity.toKen or from the name view still showing the login label.
 * Logged-out taps open LogInActivity with request code 512, and onActivityResult handles codes 512
 * and 114.
 */
package com.weltatec.zf.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.my.AboutActivity;
import com.weltatec.zf.activity.my.FeedbackActivity;
import com.weltatec.zf.adapter.my.MyListAdapter;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.CleanDataUtils;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.websocket.MyWsManager;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAgentFragment extends Fragment {
    /**
     * Filled when ButterKnife.bind runs in onCreateView, and set back to null when the binding is
     * unbound.
     */
    @BindView(R.id.my_image)
    ImageView myImage;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.name_describe)
    TextView nameDescribe;
    @BindView(R.id.my_image_layout)
    RelativeLayout myImageLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScroll;
    private Unbinder unbinder;
    private MyListAdapter myListAdapter;
    private MainActivity mainActivity;
    /**
     * Title-bar scroll flags: sha permits the fade-in and xia permits the fade-out. Each
     * transition clears its own flag and sets the other, so each animation starts once per
     * crossing of the threshold.
     */
    private boolean sha = true;
    private boolean xia = true;

    /**
     * Labels and icons are parallel arrays, so index i of both feeds the same row. The click
     * handler switches on the label text, so renaming a label here also requires changing its case
     * below.
     */
    private String[] titleButton = new String[]{"反馈问题", "客服电话", "关于我们", "清除缓存", "注销账号"};
    private int[] titleIcon = new int[]{R.mipmap.icon_fankui, R.mipmap.icon_kefu, R.mipmap.icon_guanyu, R.mipmap.icon_cache, R.mipmap.icon_zhuxiao};
    /**
     * These are filled by initInfo from the user-info response.
     */
    private String nick_name = "";
    private String user_tel = "";
    private String user_img = "";
    private String show_tel = "";
    /**
     * Set by customer from the call_phone field and dialled by setPermission; it stays empty until
     * customer succeeds.
     */
    private String phone = "";

    /**
     * The host must be a MainActivity, because mainActivity is dereferenced in initView right
     * after the views are bound.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    /**
     * Each time the page is shown again, the profile is reloaded. The service phone is refetched
     * only while the header still shows the login label.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (name.getText().toString().equals("登录")) {
                customer();
            }
            initInfo();
        }
    }

    /**
     * ButterKnife.bind has to come before initView, because initView uses the bound views.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agent_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Receives MainActivity's dialog callbacks. The deactivate entry passes 1001 to showMsg,
        // so a callback at position 1001 triggers logOut.
        mainActivity.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int position) {
                if (position == 1001) {
                    logOut();
                }
            }
        });
        // Vertical scrolling is turned off on the list, so the outer NestedScrollView scrolls the
        // whole page as one unit.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        myListAdapter = new MyListAdapter(getActivity(), titleButton, titleIcon);
        recyclerView.setAdapter(myListAdapter);
        myListAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int position) {
                // Cases are chosen by label text rather than position, so the rows can be
                // reordered without touching this switch.
                switch (titleButton[position]) {
                    case "反馈问题":
                        // Logged out means an empty token or a header reset to the login label. In
                        // that case login opens with code 512, which makes onActivityResult reload
                        // the stored token.
                        if (TextUtils.isEmpty(mainActivity.toKen) || name.getText().toString().equals("登录")) {
                            Intent intent = new Intent(mainActivity, LogInActivity.class);
                            intent.putExtra("logResult", "1");
                            LaunchUtil.launchPageForResult(mainActivity, intent, 512);
                        } else {
                            Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                            LaunchUtil.launchPage(getActivity(), intent);
                        }


                        break;
                    case "客服电话":
                        headWindow("呼叫客服");
                        break;

                    case "关于我们":
                        if (TextUtils.isEmpty(mainActivity.toKen) || name.getText().toString().equals("登录")) {
                            Intent intent = new Intent(mainActivity, LogInActivity.class);
                            intent.putExtra("logResult", "1");
                            LaunchUtil.launchPageForResult(mainActivity, intent, 512);
                        } else {
                            Intent intent = new Intent(getActivity(), AboutActivity.class);
                            LaunchUtil.launchPage(getActivity(), intent);

                        }


                        break;

                    // The size is read before clearing so the toast can report the amount removed.
                    // Any exception skips the toast.
                    case "清除缓存":
                        try {
                            String cacheSize = CleanDataUtils.getTotalCacheSize(mainActivity.getApplicationContext());
                            CleanDataUtils.clearAllCache(mainActivity.getApplicationContext());
                            mainActivity.t("已清除" + cacheSize + "缓存数据");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case "注销账号":
                        if (TextUtils.isEmpty(mainActivity.toKen) || name.getText().toString().equals("登录")) {
                           Intent intent = new Intent(mainActivity, LogInActivity.class);
                            intent.putExtra("logResult", "1");
                            LaunchUtil.launchPageForResult(mainActivity, intent, 512);
                        } else {
                            // This only asks for confirmation. The logoff request is sent by
                            // logOut once MainActivity reports 1001.
                            mainActivity.showMsg("是否确认注销账号", "确定", 1001);
                        }
                        break;

                }

            }
        });
        // Fades the title bar in at scrollY of 100 or more and out below 100. For example,
        // scrolling from 0 to 120 runs the fade-in once; further events at 130 or 150 do nothing
        // until scrollY drops below 100, which runs the fade-out once.
        nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (scrollY >= 100) {
                    if (sha) {
                        titleLayout.setVisibility(View.VISIBLE);
                        sha = false;
                        xia = true;
                        // Alpha is reset to 0 so the fade-in always starts from invisible, even if
                        // a fade-out stopped partway.
                        titleLayout.setAlpha(0f);
                        // The null listener replaces the fade-out listener on this shared
                        // animator, so an earlier fade-out cannot hide the bar when it ends.
                        titleLayout.animate()
                                .alpha(1f)
                                .setDuration(500)
                                .setListener(null);
                        titleLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (xia) {
                        xia = false;
                        sha = true;
                        titleLayout.animate()
                                .alpha(0f)
                                .setDuration(500)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        titleLayout.setVisibility(View.GONE);
                                    }
                                });
                    }
                }
            }
        });
        // The result is discarded here; the clear-cache entry reads the size again for its toast.
        try {
            CleanDataUtils.getTotalCacheSize(mainActivity.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Initial loads: initInfo fills the header or resets it to logged-out, and customer fills
        // phone.
        initInfo();
        customer();


    }

    // 拨打电话
    private void headWindow(String context) {
        // Reuses the personal popup layout as a one-action bottom sheet. The camera row is hidden,
        // and the album row is relabelled with the given text to act as the call button.
        View headView = LayoutInflater.from(mainActivity).inflate(R.layout.popup_personal, null);
        TextView camera = headView.findViewById(R.id.camera);
        camera.setVisibility(View.GONE);
        TextView album = headView.findViewById(R.id.album);
        album.setText(context);
        TextView cancel = headView.findViewById(R.id.cancel);
        // Dismisses the sheet first, then starts the CALL_PHONE permission flow that dials phone.
        album.setOnClickListener(new View.OnClickListener() {//拨打电话
            @Override
            public void onClick(View v) {
                mainActivity.publicDismissBottom();
                setPermission();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                mainActivity.publicDismissBottom();
            }
        });

        // The content is placed in MainActivity's bottom window before it is shown.
        mainActivity.publicWindowBottom(headView);
        mainActivity.publicShowBottom();
    }

    /**
     * Requests CALL_PHONE through PermissionX. The grant callback dials only when all permissions
     * are granted, while the explain-reason and forward-to-settings callbacks dial directly
     * without showing any dialog.
     */
    private void setPermission() {


        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CALL_PHONE);

        PermissionX.init(this)
                .permissions(permissionList)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> deniedList, boolean beforeRequest) {
                        Q.phoneDial(mainActivity, phone);
                    }
                }).onForwardToSettings(new ForwardToSettingsCallback() {

            @Override
            public void onForwardToSettings(@NonNull ForwardScope forwardScope, @NonNull List<String> deniedList) {
                Q.phoneDial(mainActivity, phone);
            }
        })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            Q.phoneDial(mainActivity, phone);
                        }

                    }
                });

    }

    /**
     * Releases the view bindings. The binding throws IllegalStateException if unbind runs a second
     * time.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * For 512 with RESULT_OK, the token saved in preferences is copied to both MainActivity and
     * HttpServer before the profile is reloaded. For 114 with 222, the profile is reloaded. For
     * 114 with 223, the HTTP token is cleared, the stored token is reread and the header is reset
     * to logged-out.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 512 && resultCode == Activity.RESULT_OK) {
            mainActivity.toKen = (String) PreferencesUtil.get(mainActivity, "token", "");
            HttpServer.getInstance().toKen = mainActivity.toKen;
            initInfo();
        } else if (requestCode == 114 && resultCode == 222) {
            initInfo();
        } else if (requestCode == 114 && resultCode == 223) {
            HttpServer.getInstance().toKen = "";
            mainActivity.toKen = (String) PreferencesUtil.get(mainActivity, "token", "");
            name.setText("登录");
            nameDescribe.setText("点击登录 享受更多精彩信息");
            myImage.setImageResource(R.mipmap.icon_mrtxx);
            mainActivity.initView();
        }


    }

    /**
     * A header tap opens login with code 512 when logged out; otherwise it opens the profile page
     * with code 114, whose results onActivityResult handles.
     */
    @OnClick({R.id.my_image_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_image_layout:
                if (TextUtils.isEmpty(mainActivity.toKen) || name.getText().toString().equals("登录")) {
                    Intent intent = new Intent(mainActivity, LogInActivity.class);
                    intent.putExtra("logResult", "1");
                    LaunchUtil.launchPageForResult(mainActivity, intent, 512);
                } else {
                    Intent intent = new Intent(mainActivity, com.weltatec.zf.activity.my.MyActivity.class);
                    LaunchUtil.launchPageForResult(mainActivity, intent, 114);
                }


                break;

        }
    }

    /**
     * Posts an empty parameter map to the logoff endpoint. On success it clears the stored token
     * and login flag, disconnects the websocket, and resets both in-memory tokens and the header.
     */
    public void logOut() {
        TreeMap<String, Object> maps = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example/agent/index/logoff", RequestMethod.POST);
        HttpServer.getInstance().add(mainActivity, request, maps, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {

                // A null from isErrcode stops here, leaving the stored credentials and the header
                // unchanged.
                if (mainActivity.isErrcode("注销账号:", what, response.get()) == null) {
                    return;
                }
                PreferencesUtil.removeKey(mainActivity, "token");
                PreferencesUtil.removeKey(mainActivity, "login_agent");
                mainActivity.initView();
                MyWsManager.getInstance().disconnect();
                // Both copies of the token are emptied, so later requests through HttpServer carry
                // none and the login checks see an empty token.
                HttpServer.getInstance().toKen = "";
                mainActivity.toKen = "";
                name.setText("登录");
                nameDescribe.setText("点击登录 享受更多精彩信息");
                mainActivity.t("注销成功");
                myImage.setImageResource(R.mipmap.icon_mrtxx);

            }
        }, 53, true, true, null, null);
    }

    /**
     * Fetches the service phone. Only a JSONObject result updates phone; any other non-null result
     * keeps the previous value.
     */
    public void customer() {

        TreeMap<String, Object> maps = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example/agent/my/customer", RequestMethod.POST);
        HttpServer.getInstance().add(mainActivity, request, maps, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                Object errcode = mainActivity.isErrcode("客服电话:", what, response.get());
                if (errcode != null) {
                    if (errcode instanceof JSONObject) {
                        JSONObject object = (JSONObject) errcode;
                        phone = mainActivity.mJSONString(object, "call_phone");
                    }
                }

            }
        }, 60, true, true, null, null);
    }


    /**
     * Loads the profile. A JSONObject result fills the name, company and avatar and stores the
     * avatar URL under myLog. A null result resets the header to the login label, which the other
     * handlers read as logged-out. Any other non-null result leaves the header unchanged.
     */
    public void initInfo() {
        TreeMap<String, Object> maps = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example/agent/agent/userInfo", RequestMethod.POST);

        HttpServer.getInstance().add(mainActivity, request, maps, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                Object errcode = mainActivity.isErrcode("个人信息:", what, response.get());

                if (errcode != null) {

                    if (errcode instanceof JSONObject) {
                        JSONObject object = (JSONObject) errcode;
                        nick_name = mainActivity.mJSONString(object, "nick_name");//昵称
                        user_tel = mainActivity.mJSONString(object, "user_tel");//手机号


                        user_img = mainActivity.mJSONString(object, "user_logo");//头像
                        String compay_name = mainActivity.mJSONString(object, "compay_name");


                        name.setText(nick_name);
                        PreferencesUtil.put(mainActivity,"myLog",user_img);
                        nameDescribe.setText(compay_name);

                        // The avatar is cropped to a circle. The default icon is shown while
                        // loading, for a null URL and on error.
                        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
                        Glide.with(mainActivity).
                                load(user_img)
                                .placeholder(R.mipmap.icon_mrtxx)
                                .fallback(R.mipmap.icon_mrtxx)
                                .error(R.mipmap.icon_mrtxx)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .apply(requestOptions)
                                .into(myImage);


                    }
                } else {
                    name.setText("登录");
                    nameDescribe.setText("点击登录 享受更多精彩信息");
                    myImage.setImageResource(R.mipmap.icon_mrtxx);

                }

            }
        }, 43, true, true, null, null);
    }
}
