/*
 * Builds a feedback form in which the user picks a channel and a problem category from one shared
 * wheel picker, enters a phone number and a description, and attaches images before submitting. On
 * creation the views are bound, the image grid starts with a single "占位" placeholder entry, and
 * the channel and category options are fetched into pList and wList. The picker opens only once
 * the matching list has entries. The thisPageType field tells setSelectData which list the wheel
 * is showing. Submission checks the fields in order, compresses the chosen images with Luban on a
 * worker thread, and then sends the request from the UI thread.
 */
package com.weltatec.zf.activity.my;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.adapter.main.KeyValueWheelAdapter;
import com.weltatec.zf.adapter.main.SelectPicAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.main.EntrustBean;
import com.weltatec.zf.mywheelview.widget.MyWheelView;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.InitPermission;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

import top.zibin.luban.Luban;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    private FeedbackActivity mActivity;
    TitleViewNew titleView;
    TextView channel;
    LinearLayout channelClick;
    TextView problem;
    LinearLayout problemClick;
    EditText phoneEt;
    EditText textEt;
    RecyclerView recyclerImg;
    ScrollView scroll;
    TextView submitClick;

    private TextView singleDialogCancel;
    private TextView singleDialogTitle;
    private TextView singleDialogDetermine;
    private MyWheelView singleWheel;
    private FrameLayout singleWheelLayout;
    private android.widget.RelativeLayout singleDialogLayout;
    private KeyValueWheelAdapter myWheelAdapter;
    private List<KeyValueBean> wheelList = new ArrayList<>();
    /**
     * Which list the shared wheel is showing: 1 for channels, 2 for problem categories. It stays 0
     * until a picker is opened, and setSelectData ignores any other value.
     */
    private int thisPageType = 0;
    /**
     * Channel options and problem-category options, filled by initSearch from the server response;
     * the wheel indexes into these same lists.
     */
    private List<KeyValueBean> pList = new ArrayList<>();
    private List<KeyValueBean> wList = new ArrayList<>();
    private SelectPicAdapter imageAdapter;
    /**
     * Image paths plus at most one "占位" entry that acts as the add slot. The adapter gets this
     * list in its constructor, so changes made here drive what the grid shows.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    /**
     * Empty until the user picks an option; feedback refuses to submit while either one is empty.
     */
    private String pId = "", wId = "";
    /**
     * Wheel positions of the current picks, restored with setSelection when a picker reopens.
     */
    private int pIndex = 0, wIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_layout);
        // mActivity must be set before findView, which passes it as the click listener.
        mActivity = this;
        // findView must run first because the later steps use the bound views. initView must come
        // before initListener because initListener registers listeners on imageAdapter, which
        // initView creates.
        findView();
        initView();
        initListener();
        popupOneView();
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);
        channel = findViewById(R.id.channel);
        channelClick = findViewById(R.id.channel_click);
        problem = findViewById(R.id.problem);
        problemClick = findViewById(R.id.problem_click);
        phoneEt = findViewById(R.id.phone_et);
        textEt = findViewById(R.id.text_et);
        recyclerImg = findViewById(R.id.recycler_img);
        scroll = findViewById(R.id.scroll);
        submitClick = findViewById(R.id.submit_click);

        singleDialogCancel = findViewById(R.id.single_dialog_cancel);
        singleDialogTitle = findViewById(R.id.single_dialog_title);
        singleDialogDetermine = findViewById(R.id.single_dialog_determine);
        singleWheel = findViewById(R.id.single_wheel);
        singleWheelLayout = findViewById(R.id.single_wheel_layout);
        singleDialogLayout = findViewById(R.id.single_dialog_layout);

        // These three clicks are routed to onClick and are told apart by view id.
        channelClick.setOnClickListener(mActivity);
        problemClick.setOnClickListener(mActivity);
        submitClick.setOnClickListener(mActivity);
    }

    private void initView() {
        titleView.setTitle("问题反馈");
        titleView.setBjBackground(R.color.qF4F6FA);
        recyclerImg.setLayoutManager(new AutoLineFeedLayoutManager() {//防止滑动冲突
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerImg.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._4dp), false));
        // Starting with only the placeholder makes the grid show a single add slot.
        imageList.add("占位");
        imageAdapter = new SelectPicAdapter(mActivity, "删除按钮", imageList);
        recyclerImg.setAdapter(imageAdapter);
        imageAdapter.setType("占位图");
        initSearch();
    }

    private void initListener() {
        singleDialogCancel.setOnClickListener(view -> {
            clearCursor();
            // Cancel puts the wheel container back to visible in case it was hidden, then closes
            // the picker.
            if (singleWheelLayout.getVisibility() != View.VISIBLE) {
                singleWheelLayout.setVisibility(View.VISIBLE);
            }
            singleDialogLayout.setVisibility(View.GONE);
        });
        singleDialogDetermine.setOnClickListener(view -> {
            clearCursor();
            // A negative position means the wheel has no current item, so nothing is selected and
            // the picker stays open.
            int currentPosition = singleWheel.getCurrentPosition();
            if (currentPosition >= 0) {
                setSelectData(currentPosition);
            }
        });
        // Tapping the dimmed backdrop closes the picker without changing the selection.
        singleDialogLayout.setOnClickListener(view -> {
            clearCursor();
            if (singleDialogLayout.isShown()) {
                singleDialogLayout.setVisibility(View.GONE);
            }
        });

        // Base-class listener; position 1 closes the page.
        setMyOnClickListener((view, pos) -> {
            if (pos == 1) {
                finish();
            }
        });
        imageAdapter.setMyOnClickListener((view, pos) -> {
            // Tapping the placeholder does nothing here. Any other entry opens the viewer at that
            // position, with the whole list passed, placeholder included if present.
            if (!imageList.get(pos).equals("占位")) {
                Intent intent = new Intent(mActivity, LookChartActivity.class);
                intent.putExtra("pos", pos);
                intent.putStringArrayListExtra("imageList", imageList);
                LaunchUtil.launchPage(mActivity, intent);
            }
        });
        imageAdapter.setOnAddClickListener((view, pos) -> headWindow());
        imageAdapter.setOnSelectClickListener((view, pos) -> {
            // After removing an entry, the placeholder is put back if it was missing. For example,
            // three images with no placeholder become two images, and the added placeholder brings
            // the size back to 3.
            imageList.remove(pos);
            if (imageList.size() > 1 && !imageList.contains("占位")) {//确定不包含占位
                imageList.add("占位");
            }
            imageAdapter.setType("占位图");
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 is the request code used for both the camera and album launches in headWindow and
        // setPermission.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                runOnUiThread(() -> {
                    ArrayList<String> photoNew_2 = data.getStringArrayListExtra("select_result");
                    if (photoNew_2 != null) {
                        for (int i = 0; i < photoNew_2.size(); i++) {
                            String path = photoNew_2.get(i);
                            // Each path is inserted at index 0, so new images sit before older
                            // ones and the placeholder stays last.
                            imageList.add(0, path);
                        }
                    }
                    // Past three entries the last one, the placeholder, is dropped and the type is
                    // cleared. For example, two images plus the placeholder plus one new path
                    // gives 4, which becomes 3 images with no add slot.
                    if (imageList.size() > 3) {
                        imageList.remove(imageList.size() - 1);
                        imageAdapter.setType("");
                    } else {
                        imageAdapter.setType("占位图");
                    }
                });
            }
        }

    }

    private List<String> permissionList = new ArrayList<>();

    /**
     * Opens a bottom sheet with camera, album and cancel actions. Each action first closes the
     * sheet and then checks its permission, launching directly when it is granted and otherwise
     * deferring to setPermission.
     */
    private void headWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_personal, null);
        TextView camera = view.findViewById(R.id.camera);
        TextView album = view.findViewById(R.id.album);
        TextView cancel = view.findViewById(R.id.cancel);
        camera.setOnClickListener(v -> {
            publicDismissBottom();
            // permissionList is a shared field, so it is cleared before each check to hold only
            // the permission needed now.
            permissionList.clear();
            permissionList.add(Manifest.permission.CAMERA);
            if (XXPermissions.isGranted(this, permissionList)) {//已同意权限
                LaunchUtil.launchPageForResult(mActivity, gotoCamera(), 10000);
            } else {//未同意
                setPermission(permissionList, getResources().getString(R.string.camera), getResources().getString(R.string.camera_tips_3), 1);
            }
        });
        album.setOnClickListener(v -> {
            publicDismissBottom();
            permissionList.clear();
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
            if (XXPermissions.isGranted(this, permissionList)) {//已同意权限
                // The item count includes the placeholder. The argument works out to 4 minus the
                // count: 1 item passes 3, 2 items pass 2, 3 items pass 1. Any other count launches
                // nothing.
                int size = imageAdapter.getItemCount();
                if (size == 3) {
                    gotoCamera(1);
                } else if (size == 2) {
                    gotoCamera(2);
                } else if (size == 1) {
                    gotoCamera(3);
                }
            } else {//未同意
                setPermission(permissionList, getResources().getString(R.string.gallery), getResources().getString(R.string.gallery_tip_2), 2);
            }
        });
        cancel.setOnClickListener(v -> publicDismissBottom());
        publicWindowBottom(view);
        publicShowBottom();
    }

    private InitPermission instance;

    /**
     * type 1 repeats the camera launch and any other value repeats the album launch, so after the
     * permission flow's button is pressed the same action runs as in headWindow.
     */
    private void setPermission(List<String> permission, String title, String content, int type) {
        // The helper is built only on the first call; the button listener is set on every call.
        if (instance == null) {
            instance = new InitPermission();
        }
            instance.setOnButtonClickListener(() -> {
                if (type == 1) {
                    LaunchUtil.launchPageForResult(mActivity, gotoCamera(), 10000);
                } else {
                    int size = imageAdapter.getItemCount();
                    if (size == 3) {
                        gotoCamera(1);
                    } else if (size == 2) {
                        gotoCamera(2);
                    } else if (size == 1) {
                        gotoCamera(3);
                    }
                }
            });
        instance.setPermission(mActivity, permission, title, content);
    }

    /**
     * Requests both option lists in one call. Channels are appended to pList and problem types to
     * wList; an empty or missing list leaves that picker unable to open.
     */
    private void initSearch() {
        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/login/sysoption", RequestMethod.POST);
        Map<String, Object> startMap = new TreeMap<>();
        startMap.put("param_list", "feedback_channel,feedback_problem_type");
        HttpServer.getInstance().add(mActivity, jsonObjectRequest, startMap, (what, response) -> {
            Object o = isErrcode("选择频道/问题分类", what, response.get());
            // isErrcode's result is used only when it is a JSONObject; any other result leaves
            // both lists unchanged.
            if (o != null && o instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) o;
                EntrustBean entrustBean = gson.fromJson(jsonObject.toString(), EntrustBean.class);

                List<KeyValueBean> feedback_channel = entrustBean.getFeedback_channel();
                if (feedback_channel != null && feedback_channel.size() > 0) {
                    pList.addAll(feedback_channel);
                }

                List<KeyValueBean> feedback_problem_type = entrustBean.getFeedback_problem_type();
                if (feedback_problem_type != null && feedback_problem_type.size() > 0) {
                    wList.addAll(feedback_problem_type);
                }
            }
        }, 46, true, true, null, null);
    }

    /**
     * Checks run in a fixed order and stop at the first failure: channel, category, non-empty
     * phone, phone format via Q.isPhone, then description.
     */
    private void feedback() {
        if (TextUtils.isEmpty(pId)) {
            t("请选择频道");
            return;
        }
        if (TextUtils.isEmpty(wId)) {
            t("请选择问题分类");
            return;
        }
        String phone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            t("请输入手机号");
            return;
        } else if (!Q.isPhone(phone)) {
            showMsg("手机号错误！\n请检查手机号码长度、号段是否正确。", "", 0);
            return;
        }
        String text = textEt.getText().toString();
        if (TextUtils.isEmpty(text)) {
            showMsg("请输入反馈问题的详细描述", "", 0);
            return;
        }

        List<File> file = new ArrayList<>();
        List<String> mSelectList = new ArrayList<>();
        // The placeholder is filtered out, so only real paths are handed to the compressor.
        if (imageList != null && imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {
                String path = imageList.get(i);
                if (!path.equals("占位")) {
                    mSelectList.add(path);
                }
            }
        }
        // Compression runs off the UI thread. The request is then built and sent back on the UI
        // thread, after compression has finished or failed.
        new Thread(() -> {
            try {
                // Compression runs on a worker thread before the request is built. If it throws
                // IOException, file stays empty and the feedback is sent without images.
                List<File> files = Luban.with(mActivity).load(mSelectList).get();

                for (int i = 0; i < files.size(); i++) {
                    file.add(files.get(i));
                }
            } catch (IOException e) {
                logOutPut(e.getMessage());
            }
            runOnUiThread(() -> {
        Map<String, Object> returnVisit = new TreeMap<>();
        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/my/feedback", RequestMethod.POST);
        returnVisit.put("channel_id", pId);
        returnVisit.put("problem_id", wId);
        returnVisit.put("mobile", phone);
        returnVisit.put("content", text);
        // file holds the compressed files, or nothing when no images were chosen or compression
        // threw.
        returnVisit.put("file", file);
        mActivity.logOutPut("我的反馈入参 = " + new Gson().toJson(returnVisit));
        HttpServer.getInstance().add(mActivity, jsonObjectRequest, returnVisit, (what, response) -> {
            // The message from msg is shown whatever the code is; the page closes only when code
            // equals 1.
            JSONObject jsonObject = new JSONObject(response.get().toString());
            int code = jsonObject.getInt("code");
            String msg = jsonObject.getString("msg");
            t(msg);
            if (code == 1) {
                finish();
            }
        }, 44, true, true, null, null);
            });
        }).start();
    }

    @Override
    public void onClick(View v) {
        // Both picker cases swap a new adapter and a copy of their list into the shared wheel, set
        // thisPageType so the selection goes to the right fields, and restore the saved position
        // before setting the data.
        switch (v.getId()) {
            case R.id.channel_click://频道
                clearCursor();
                if (pList != null && pList.size() > 0) {
                    thisPageType = 1;
                    myWheelAdapter = new KeyValueWheelAdapter(mActivity);
                    singleWheel.setWheelAdapter(myWheelAdapter);

                    wheelList.clear();
                    wheelList.addAll(pList);
                    singleWheel.setSelection(pIndex);
                    singleWheel.setWheelData(wheelList);
                    singleDialogTitle.setText("选择频道");
                    singleDialogLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.problem_click://问题分类
                clearCursor();
                if (wList != null && wList.size() > 0) {
                    thisPageType = 2;
                    myWheelAdapter = new KeyValueWheelAdapter(mActivity);
                    singleWheel.setWheelAdapter(myWheelAdapter);

                    wheelList.clear();
                    wheelList.addAll(wList);
                    singleWheel.setSelection(wIndex);
                    singleWheel.setWheelData(wheelList);
                    singleDialogTitle.setText("问题分类");
                    singleDialogLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.submit_click://提交
                // feedback runs only when isFastDoubleClick returns true.
                if (isFastDoubleClick()) {
                    feedback();
                }
                break;
        }
    }

    /**
     * Sets the wheel's style, five visible rows and tap-to-select. It seeds wheelList with a
     * single "无" item with id "0" so the wheel has data before any list is loaded. Tapping a wheel
     * item selects it directly, just like the confirm button.
     */
    protected void popupOneView() {
        MyWheelView.WheelViewStyle style = new MyWheelView.WheelViewStyle();
        style.selectedTextColor = ContextCompat.getColor(mActivity, R.color.m1A202A);//选中的颜色
        style.textColor = ContextCompat.getColor(mActivity, R.color.q6A7891);//未选中的颜色
        style.selectedTextSize = 18;
        singleWheel.setStyle(style);
        singleWheel.setWheelSize(5);
        singleWheel.setWheelClickable(true);
        singleWheel.setSelection(0);

        KeyValueBean bean = new KeyValueBean();
        bean.setId("0");
        bean.setTitle("无");
        wheelList.add(bean);

        myWheelAdapter = new KeyValueWheelAdapter(mActivity);
        singleWheel.setWheelAdapter(myWheelAdapter);
        singleWheel.setWheelData(wheelList);
        singleWheel.setOnWheelItemClickListener((pos, item) -> setSelectData(pos));
        // The runnable is queued on the handler and then sends message 1. This defers the
        // visibility check until the current queue work, including onCreate, has finished.
        handler.post(() -> {
            handler.sendEmptyMessage(1);
        });
    }

    /**
     * pos indexes pList or wList directly, which matches the wheel because wheelList was copied
     * from that list when the picker opened. Fields and text change only when the id differs from
     * the current one, and the picker is closed in every case.
     */
    private void setSelectData(int pos) {
        if (thisPageType == 1) {//选择频道
            if (pList.size() > 0) {
                KeyValueBean bean = pList.get(pos);
                String id = bean.getId();
                if (!TextUtils.equals(pId, id)) {
                    String title = bean.getTitle();
                    pIndex = pos;
                    pId = id;
                    channel.setText(title);
                }
            }
        } else if (thisPageType == 2) {//选择问题分类
            if (wList.size() > 0) {
                KeyValueBean bean = wList.get(pos);
                String id = bean.getId();
                if (!TextUtils.equals(wId, id)) {
                    String title = bean.getTitle();
                    wIndex = pos;
                    wId = id;
                    problem.setText(title);
                }
            }
        }
        singleDialogLayout.setVisibility(View.GONE);
    }

    /**
     * Message 1 turns an INVISIBLE picker into GONE and leaves a VISIBLE or GONE one unchanged.
     * Returning false lets the message continue to the handler's own handleMessage.
     */
    private final Handler handler = new Handler(msg -> {
        if (msg.what == 1) {
            if (singleDialogLayout.getVisibility() == View.INVISIBLE) {
                singleDialogLayout.setVisibility(View.GONE);
            }
        }
        return false;
    });

    /**
     * Called before every picker action, so the soft keyboard is hidden and the description field
     * loses focus.
     */
    private void clearCursor() {
        SoftKeyUtils.hideSystemSoftKeyboard(this);
        textEt.clearFocus();
    }
}
