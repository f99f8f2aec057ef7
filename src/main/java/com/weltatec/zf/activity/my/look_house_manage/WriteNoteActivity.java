/*
 * Lets the user write a new house-viewing note or edit an existing one. A note has an intention
 * picked from a bottom wheel dialog, toggleable tags, free text and up to nine images. onCreate
 * reads the intent extras, builds the views and listeners, then requests the intention and tag
 * option lists; when those arrive and a review id was passed, the saved note is fetched and filled
 * into the form. On submit, at least one part must be present. Local images are compressed on a
 * worker thread and uploaded, the returned names are joined with the http(s) addresses already
 * held, and the note goes to the add or edit endpoint depending on the review id. imageList is
 * shared by the image adapter, the preview page and submit, and holds a "占位" entry that stands for
 * the add tile.
 */
package com.weltatec.zf.activity.my.look_house_manage;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.adapter.main.KeyValueWheelAdapter;
import com.weltatec.zf.adapter.main.SelectPicAdapter;
import com.weltatec.zf.adapter.my.NoteLabelAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.main.EntrustBean;
import com.weltatec.zf.bean.my.LookHouseNoteEntity;
import com.weltatec.zf.mywheelview.widget.MyWheelView;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.InitPermission;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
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

import org.json.JSONArray;
import org.json.JSONObject;

import top.zibin.luban.Luban;

/**
 * 看房管理-写看房笔记页面
 */
public class WriteNoteActivity extends BaseActivity {

    private WriteNoteActivity mActivity;

    private LinearLayout mLLIntentionStatusLayout;

    private TextView mTextIntentionTitle;

    private RecyclerView mRecyclerLabel;

    private EditText mEditRemark;

    private RecyclerView mRecyclerImg;

    private TextView mTextCommit;

    private TextView singleDialogTitle, singleDialogCancel, singleDialogDetermine;

    private MyWheelView singleWheel;

    private FrameLayout singleWheelLayout;

    private RelativeLayout singleDialogLayout;

    private KeyValueWheelAdapter myWheelAdapter;

    private InitPermission instance;

    private List<String> permissionList = new ArrayList<>();

    /**
     * Backing list of the wheel. It starts with the single "无" entry from popupOneView and is
     * refilled with the intention options each time the intention dialog opens.
     */
    private List<KeyValueBean> wheelList = new ArrayList<>();

    //当前滚轮处于选择哪一页
    private int thisPageType = 0;//0-占位状态 1-有无意向

    /**
     * Intention options from the system option request; an entry's range is the value stored in
     * intentionId and sent as intention.
     */
    private List<KeyValueBean> mIntentionList = new ArrayList<>();

    /**
     * Tag options. The same item objects are handed to noteLabelAdapter, so their select flags are
     * what getSelectedIds reads at submit time.
     */
    private List<KeyValueBean> mLabelList = new ArrayList<>();

    /**
     * Image paths or addresses followed by the "占位" add-tile entry while fewer than nine images
     * are held; every consumer skips that entry by comparing strings.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    private SelectPicAdapter imageAdapter;

    private NoteLabelAdapter noteLabelAdapter;

    /**
     * Range of the chosen intention; empty means none chosen, which submitData counts as a missing
     * part.
     */
    private String intentionId = "";

    /**
     * Wheel position of the chosen intention, restored when the dialog is reopened.
     */
    private int intentionIndex = 0;

    private String houseId = "";

    /**
     * Falls back to 1 when the extra is absent, and is sent only by the add request.
     */
    private int houseType;

    private String lookId = "";

    private String lookDetailId = "";

    /**
     * Empty or null puts the page in add mode; otherwise the note is prefilled and saved through
     * the edit endpoint.
     */
    private String reviewId = "";

    private String communityTitle = "";

    private String houseLayout = "";

    /**
     * Message 1 turns the dialog layout from INVISIBLE into GONE. Returning false lets the
     * Handler's own handleMessage run too.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                // Only an INVISIBLE layout is changed, so a dialog opened before the message
                // arrives stays visible.
                if (singleDialogLayout.getVisibility() == View.INVISIBLE) {
                    singleDialogLayout.setVisibility(View.GONE);
                }
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_house_write_note_layout);
        mActivity = this;

        // Order matters: initView reads communityTitle and houseLayout, initListener attaches to
        // the views and adapters initView creates, and the getSysOption callback uses
        // noteLabelAdapter.
        getIntentData();

        initView();
        initListener();

        getSysOption();

        popupOneView();
    }

    /**
     * [获取上一页面传递的值]
     */
    private void getIntentData() {
        houseId = getIntent().getStringExtra("house_id");
        houseType = getIntent().getIntExtra("house_type",1);
        lookId = getIntent().getStringExtra("look_id");

        lookDetailId = getIntent().getStringExtra("look_detail_id");
        reviewId = getIntent().getStringExtra("review_id");
        communityTitle = getIntent().getStringExtra("community_title");
        houseLayout = getIntent().getStringExtra("house_layout");
    }

    /**
     * [回显编辑信息]
     */
    private void setEditNoteData(String intention, List<String> tagList, String content, List<String> imgList) {
        // Must run after mIntentionList is loaded, which holds because getNoteEditInfo is only
        // called from the option callback. If no option's range matches, intentionId is still set
        // but the title and index stay as they were.
        if (!TextUtils.isEmpty(intention)) {
            intentionId = intention;
            for (int i = 0; i < mIntentionList.size(); i++) {
                if (intention.equals(mIntentionList.get(i).getRange())) {
                    intentionIndex = i;
                    mTextIntentionTitle.setText(mIntentionList.get(i).getTitle());

                    break;
                }
            }
        }

        // Only tags whose range appears in tagList are switched on; other items are left
        // untouched.
        if (tagList != null && !tagList.isEmpty()) {
            for (KeyValueBean item : mLabelList) {
                if (tagList.contains(item.getRange())) {
                    item.setSelect(true);
                }
            }
            noteLabelAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(content)) {
            mEditRemark.setText(content);
        }

        // Rebuilds the image list. For example, 3 saved images give [a, b, c, 占位] with type "占位图",
        // while 9 give the nine images with no add tile and type "".
        if (imgList != null && !imgList.isEmpty()) {
            imageList.clear();
            imageList.addAll(imgList);
            if (imageList.size() < 9) {
                imageList.add("占位");
            }

            imageAdapter.setType(imgList.size() >= 9 ? "" : "占位图");
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * [实例化页面布局文件]
     */
    private void initView() {
        TitleViewNew tvn = findViewById(R.id.title_view);
        tvn.setTitle("看房笔记");
        tvn.setBjBackground(R.color.qF4F6FA);

        ((TextView) findViewById(R.id.text_look_title)).setText(communityTitle + "  " + houseLayout);

        mLLIntentionStatusLayout = findViewById(R.id.ll_intention_status_layout);
        mTextIntentionTitle = findViewById(R.id.text_intention_title);

        mRecyclerLabel = findViewById(R.id.recycler_label);
        mEditRemark = findViewById(R.id.edit_remark);
        mRecyclerImg = findViewById(R.id.recycler_img);
        mTextCommit = findViewById(R.id.submit_click);

        singleDialogCancel = findViewById(R.id.single_dialog_cancel);
        singleDialogTitle = findViewById(R.id.single_dialog_title);
        singleDialogDetermine = findViewById(R.id.single_dialog_determine);
        singleWheel = findViewById(R.id.single_wheel);
        singleWheelLayout = findViewById(R.id.single_wheel_layout);
        singleDialogLayout = findViewById(R.id.single_dialog_layout);

        // 标签
        mRecyclerLabel.setLayoutManager(new AutoLineFeedLayoutManager() {
            // Returning false stops these lists from scrolling vertically by themselves.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        noteLabelAdapter = new NoteLabelAdapter(mActivity);
        mRecyclerLabel.setAdapter(noteLabelAdapter);

        mRecyclerImg.setLayoutManager(new AutoLineFeedLayoutManager() {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mRecyclerImg.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._4dp), false));

        // The add-tile entry is added before the adapter is built, so an empty form still shows a
        // place to add images.
        imageList.add("占位");
        imageAdapter = new SelectPicAdapter(mActivity, "删除按钮", imageList);
        mRecyclerImg.setAdapter(imageAdapter);
        imageAdapter.setType("占位图");
    }

    /*
     * [监听控件点击事件]
     * */
    private void initListener() {
        mTextCommit.setOnClickListener(view -> submitData());

        // Flipping the flag on the item object itself updates the shared mLabelList entry, so no
        // separate selection list is kept.
        noteLabelAdapter.setOnItemClickListener((position, item) -> {
            item.setSelect(!item.isSelect());
            noteLabelAdapter.notifyItemChanged(position);
            updateSelectedLabels();
        });

        mLLIntentionStatusLayout.setOnClickListener(view -> {
            clearCursor();

            // Before the options load the list is empty and the click does nothing.
            if (mIntentionList != null && mIntentionList.size() > 0) {
                thisPageType = 1;
                // A fresh adapter is set each time, then wheelList is refilled and the selection
                // restored before setWheelData, so wheel positions line up with mIntentionList
                // indexes.
                myWheelAdapter = new KeyValueWheelAdapter(mActivity);
                singleWheel.setWheelAdapter(myWheelAdapter);
                wheelList.clear();
                wheelList.addAll(mIntentionList);
                singleWheel.setSelection(intentionIndex);
                singleWheel.setWheelData(wheelList);

                singleDialogTitle.setText("选择有无意向");
                singleDialogLayout.setVisibility(View.VISIBLE);
            }
        });

        imageAdapter.setMyOnClickListener((view, position) -> {
            // Tapping a real image opens the preview page with the whole imageList and the tapped
            // position; tapping the add tile is handled by the add listener instead.
            String img_url = imageList.get(position);
            if (!img_url.equals("占位")) {
                Intent intent = new Intent(mActivity, LookChartActivity.class);
                intent.putExtra("pos", position);
                intent.putStringArrayListExtra("imageList", imageList);
                LaunchUtil.launchPage(mActivity, intent);
            }
        });
        imageAdapter.setOnAddClickListener((view, position) -> headWindow());
        imageAdapter.setOnSelectClickListener((view, position) -> {
            // Deleting re-appends the add tile when more than one entry remains and none exists.
            // For example, 9 images with no tile become 8 images plus the tile after one delete.
            imageList.remove(position);
            if (imageList.size() > 1 && !imageList.contains("占位")) {
                imageList.add("占位");
            }

            imageAdapter.setType("占位图");
        });

        singleDialogCancel.setOnClickListener(view -> {
            clearCursor();

            // Restores the wheel area so the next opening shows it before the whole dialog is
            // hidden.
            if (singleWheelLayout.getVisibility() != View.VISIBLE) {
                singleWheelLayout.setVisibility(View.VISIBLE);
            }

            singleDialogLayout.setVisibility(View.GONE);
        });

        singleDialogDetermine.setOnClickListener(view -> {
            clearCursor();

            // A negative position means the wheel reports no current item, and the dialog then
            // stays open.
            int currentPosition = singleWheel.getCurrentPosition();
            if (currentPosition >= 0) {
                setSelectData(currentPosition);
            }
        });

        // Tapping the dimmed dialog background dismisses it like cancel, without changing the
        // choice.
        singleDialogLayout.setOnClickListener(view -> {
            clearCursor();

            if (singleDialogLayout.isShown()) {
                singleDialogLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * [新增看房笔记]
     */
    private void commitAddNote(String imageString) {
        // TreeMap iterates keys in alphabetical order, so the logged JSON lists the parameters
        // sorted.
        Map<String, Object> param = new TreeMap<>();

        Request request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/look_review/add", RequestMethod.POST);
        param.put("intention", intentionId); // 有无意向

        // Selected tag ranges are joined with commas, and an empty selection gives an empty
        // string.
        param.put("tags", TextUtils.join(",", noteLabelAdapter.getSelectedIds())); // 标签id

        param.put("content", mEditRemark.getText().toString().trim());

        param.put("images", imageString); // 图片

        // Only the add request carries the house type and viewing ids; edit identifies the note by
        // review_id alone.
        param.put("house_type", houseType); // 房源类型
        param.put("look_detail_id", lookDetailId); // 看房明细id
        param.put("look_id", lookId); // 看房id
        mActivity.logOutPut("新增看房笔记入参 = " + new Gson().toJson(param));
        HttpServer.getInstance().add(mActivity, request,
                param,
                (what, response) -> {
                    // The raw response is parsed here. The server message is toasted whatever the
                    // code, and only code 1 closes the page.
                    JSONObject jsonObject = new JSONObject(response.get().toString());
                    int code = jsonObject.getInt("code");
                    t(jsonObject.getString("msg"));

                    // 成功后通知上一页面并关闭
                    if (code == 1) {
                        // 1001 is not RESULT_OK, so the calling page has to test for this exact
                        // value.
                        setResult(1001);
                        finish();
                    }
                }, 44869, true, true, null, null);
    }

    /**
     * [编辑看房笔记]
     */
    private void commitEditNote(String imageString) {
        Map<String, Object> param = new TreeMap<>();

        // Edit sends the four form fields plus review_id only.
        Request request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/look_review/edit", RequestMethod.POST);
        param.put("intention", intentionId); // 有无意向
        param.put("tags", TextUtils.join(",", noteLabelAdapter.getSelectedIds())); // 标签id
        param.put("content", mEditRemark.getText().toString().trim());
        param.put("images", imageString); // 图片

        param.put("review_id", reviewId);
        mActivity.logOutPut("编辑看房笔记入参 = " + new Gson().toJson(param));
        HttpServer.getInstance().add(mActivity, request,
                param,
                (what, response) -> {
                    JSONObject jsonObject = new JSONObject(response.get().toString());
                    int code = jsonObject.getInt("code");
                    t(jsonObject.getString("msg"));

                    // 成功后通知上一页面并关闭
                    if (code == 1) {
                        setResult(1001);
                        finish();
                    }
                }, 44869, true, true, null, null);
    }

    /**
     * [提交笔记]
     */
    private void submitData() {
        // 1. 获取所有选中的数据
        List<String> selectedIds = noteLabelAdapter.getSelectedIds();
        // Trimming means whitespace-only text counts as no remark.
        String remark = mEditRemark.getText().toString().trim();
        // Counts real images by skipping the add-tile entry.
        int imageSize = 0;
        if (imageList != null) {
            for (String item : imageList) {
                if (!item.equals("占位")) {
                    imageSize++;
                }
            }
        }

        // 2. 验证：至少有"是否有意向"、"标签备注"、"文字备注"、"图片备注"中的一种备注，才允许提交
        boolean hasIntention = !TextUtils.isEmpty(intentionId);
        boolean hasTags = (selectedIds != null && !selectedIds.isEmpty());
        boolean hasRemark = !TextUtils.isEmpty(remark);
        boolean hasImages = (imageSize > 0);

        // 如果任何一项都没有值，toast提示
        if (!hasIntention && !hasTags && !hasRemark && !hasImages) {
            t("请至少填写一项内容（有无意向、标签备注、文字备注或图片备注）");
            return;
        }


        // 3. 分离图片：网络地址和本地路径
        ArrayList<String> netImageList = new ArrayList<>();
        ArrayList<String> localImagePathList = new ArrayList<>();

        if (imageList != null) {
            for (String item : imageList) {
                if (item.equals("占位")) {
                    continue;
                }

                // 判断是网络地址还是本地路径
                if (item.startsWith("http://") || item.startsWith("https://")) {
                    // 网络地址，直接保留，不上传
                    netImageList.add(item);
                } else {
                    // 本地路径，需要压缩并稍后上传
                    localImagePathList.add(item);
                }
            }
        }

        // 4. 如果没有本地图片需要上传，直接提交网络地址
        if (localImagePathList.isEmpty()) {
            // With no local files, the kept addresses are joined as "u1,u2", or as an empty string
            // when there are none.
            commitNote(TextUtils.join(",", netImageList));
        } else {
            // 5. 有本地图片需要上传，先压缩再上传
            uploadImagesAndCommit(localImagePathList, netImageList);
        }
    }

    /**
     * [上传本地图片并提交接口]
     *
     * @param localImagePathList 需要上传的本地图片路径列表
     * @param netImageList       已有的网络图片地址列表
     */
    private void uploadImagesAndCommit(ArrayList<String> localImagePathList, ArrayList<String> netImageList) {
        // Luban's get() compresses synchronously, so it runs on a new thread. The upload is then
        // posted back with runOnUiThread because it touches the activity and starts a request from
        // there.
        new Thread(() -> {
        // 1. 压缩上传图片
        ArrayList<Object> compressFileList = new ArrayList<>();
        try {
            // Compresses every local path in one call, returning the output files.
            List<File> files = Luban.with(mActivity)
                    .load(localImagePathList)
                    .get();
            if (files != null) {
                compressFileList.addAll(files);
            }
        } catch (IOException e) {
            // On failure the error is logged and toasted, and nothing is submitted.
            logOutPut(e.getMessage());
            runOnUiThread(() -> t("图片处理失败，请重试"));
            return;
        }
        runOnUiThread(() -> {
        // 2. 如果压缩后没有图片，直接提交接口
        if (compressFileList.isEmpty()) {
            // No compressed files came back, so only the existing addresses are saved.
            commitNote(TextUtils.join(",", netImageList));
            return;
        }

        // 3. 上传图片
        Map<String, Object> photo = new TreeMap<>();
        Request photoRequest = NoHttp.createJsonObjectRequest("https://api.housing.example//api/uploader/look_review", RequestMethod.POST);
        // All compressed files go in one request under the key "file[]" as a list.
        photo.put("file[]", compressFileList);
        mActivity.logOutPut("看房笔记上传入参 = " + new Gson().toJson(photo));
        HttpServer.getInstance().add(mActivity, photoRequest,
                photo,
                (w, r) -> {
                    // Submission continues only when isErrcode returns a JSONObject; otherwise the
                    // callback ends without saving the note.
                    Object object = mActivity.isErrcode("看房笔记上传出参:", w, r.get());
                    if (object instanceof JSONObject) {
                        // The "name" array holds one returned name per uploaded file, read in
                        // array order.
                        JSONArray mJSONArray = mJSONArray((JSONObject) object, "name");

                        // 4. 解析上传成功后返回的图片地址
                        List<String> uploadedImagePathList = new ArrayList<>();
                        if (mJSONArray != null) {
                            for (int i = 0; i < mJSONArray.length(); i++) {
                                uploadedImagePathList.add(mJSONArray.optString(i));
                            }
                            mActivity.logOutPut("获取的图片名称 = " + uploadedImagePathList);
                        }

                        // 5. 合并网络地址和上传成功的图片地址
                        List<String> finalImageList = new ArrayList<>(netImageList);
                        finalImageList.addAll(uploadedImagePathList);

                        // 6. 调用接口提交笔记
                        commitNote(TextUtils.join(",", finalImageList));
                    }
                }, 44869, true, true, null, null);
        });
        }).start();
    }

    /**
     * [根据reviewId判断调用新增还是编辑接口]
     *
     * @param imageString 图片地址字符串
     */
    private void commitNote(String imageString) {
        // TextUtils.isEmpty also treats null as empty, which covers a missing review_id extra.
        if (TextUtils.isEmpty(reviewId)) {
            // reviewId为空，调用新增接口
            commitAddNote(imageString);
        } else {
            // reviewId不为空，调用编辑接口
            commitEditNote(imageString);
        }
    }

    /**
     * 打印当前选中的标签
     */
    private void updateSelectedLabels() {
        // Only logs the current selection; the submit path reads the adapter again itself.
        List<String> selectedIds = noteLabelAdapter.getSelectedIds();
        List<String> selectedTitles = noteLabelAdapter.getSelectedTitles();

        // 打印日志方便调试
        mActivity.logOutPut("WriteNote-选中的ID: " + selectedIds);
        mActivity.logOutPut("WriteNote-选中的标题: " + selectedTitles);
    }

    /**
     * 获取系统配置项
     */
    private void getSysOption() {
        Request request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/login/sysoption", RequestMethod.POST);
        Map<String, Object> param = new TreeMap<>();
        // Both option groups are requested in one call as a comma-separated list of names.
        param.put("param_list", "look_review_intention,look_review_tags");
        HttpServer.getInstance().add(mActivity, request,
                param,
                (what, response) -> {
                    Object jsonObject = isErrcode("意向/标签 配置项", what, response.get());
                    if (jsonObject != null && jsonObject instanceof JSONObject) {
                        JSONObject object = (JSONObject) jsonObject;
                        String getString = object.toString();
                        EntrustBean optionBean = gson.fromJson(getString, EntrustBean.class);
                        //意向
                        List<KeyValueBean> look_review_intention = optionBean.getLook_review_intention();
                        if (look_review_intention != null && look_review_intention.size() > 0) {
                            // addAll appends, so the lists stay free of duplicates only because
                            // getSysOption runs once, from onCreate.
                            mIntentionList.addAll(look_review_intention);
                        }

                        List<KeyValueBean> look_review_tags = optionBean.getLook_review_tags();
                        if (look_review_tags != null && look_review_tags.size() > 0) {
                            mLabelList.addAll(look_review_tags);
                        }
                    }

                    // The adapter gets mLabelList even when the response failed, leaving an empty
                    // tag area.
                    noteLabelAdapter.setAgentList(mLabelList);

                    // Prefill runs only in edit mode, and only at this point, so intention and tag
                    // matching in setEditNoteData has the options to work with.
                    if (TextUtils.isEmpty(reviewId)) {
                        return;
                    }

                    getNoteEditInfo();
                }, 46069, false, true, null, null);
    }

    /**
     * [弹窗显示的内容显示]
     */
    protected void popupOneView() {
        // Selected rows use the dark color at size 18, and other rows the grey color.
        MyWheelView.WheelViewStyle style = new MyWheelView.WheelViewStyle();
        style.selectedTextColor = ContextCompat.getColor(mActivity, R.color.m1A202A);
        style.textColor = ContextCompat.getColor(mActivity, R.color.q6A7891);
        style.selectedTextSize = 18;
        singleWheel.setStyle(style);
        singleWheel.setWheelSize(5);
        singleWheel.setWheelClickable(true);
        singleWheel.setSelection(0);

        // 初始化数据（占位状态）
        KeyValueBean placeholder = new KeyValueBean();
        // A single "无" entry with id "0" gives the wheel data before any real options exist.
        placeholder.setId("0");
        placeholder.setTitle("无");
        wheelList.add(placeholder);

        myWheelAdapter = new KeyValueWheelAdapter(mActivity);
        singleWheel.setWheelAdapter(myWheelAdapter);
        singleWheel.setWheelData(wheelList);

        // Tapping a wheel item commits it immediately, the same as pressing confirm.
        singleWheel.setOnWheelItemClickListener((position, s) -> {
            setSelectData(position);
        });

        // Posting first and then sending message 1 defers the INVISIBLE-to-GONE check until work
        // already queued on the main thread has run.
        handler.post(() -> handler.sendEmptyMessage(1));
    }

    /**
     * [设置选中的数据]
     *
     * @param sex_position 选中位置
     */
    private void setSelectData(int sex_position) {
        // Only page type 1 is handled; in the initial state 0 a choice just closes the dialog.
        switch (thisPageType) {
            case 1:// 有无意向
                if (mIntentionList.size() > 0) {
                    // The position indexes mIntentionList directly, which is valid because
                    // wheelList was copied from it in the same order.
                    KeyValueBean item = mIntentionList.get(sex_position);
                    String nextId = item.getRange();
                    // Choosing the current intention again changes nothing.
                    if (!TextUtils.equals(intentionId, nextId)) {
                        String nextTitle = item.getTitle();

                        intentionIndex = sex_position;
                        intentionId = nextId;

                        mTextIntentionTitle.setText(nextTitle);
                    }
                }
                break;
        }

        // The dialog is hidden whether or not anything changed.
        singleDialogLayout.setVisibility(View.GONE);
    }

    /**
     * [选择图片来源：拍照或相册]
     */
    private void headWindow() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.popup_personal, null);
        TextView camera = inflate.findViewById(R.id.camera);
        TextView album = inflate.findViewById(R.id.album);
        TextView cancel = inflate.findViewById(R.id.cancel);

        camera.setOnClickListener(v -> {
            publicDismissBottom();

            permissionList.clear();
            permissionList.add("android.permission.CAMERA");
            // On API level 33 and below the camera path also asks for the storage permission
            // alongside the camera.
            if (Build.VERSION.SDK_INT <= 33) {
                permissionList.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            }
            if (XXPermissions.isGranted(mActivity, permissionList)) {
                // 10000 is the request code onActivityResult checks for selected images.
                LaunchUtil.launchPageForResult(mActivity, this.gotoCamera(), 10000);
            } else {
                setPermission(permissionList, getResources().getString(R.string.camera), getResources().getString(R.string.camera_tips_3), 1);
            }
        });

        album.setOnClickListener(v -> {
            publicDismissBottom();
            permissionList.clear();
            permissionList.add("android.permission.READ_MEDIA_IMAGES");
            if (XXPermissions.isGranted(mActivity, permissionList)) {
                // If the adapter counts each imageList entry, 3 images plus the add tile give 4
                // items and the value passed is 6, which brings the total to 9.
                gotoCamera(10 - imageAdapter.getItemCount());
            } else {
                setPermission(permissionList, getResources().getString(R.string.gallery), getResources().getString(R.string.gallery_tip_2), 2);
            }
        });

        cancel.setOnClickListener(v -> publicDismissBottom());

        publicWindowBottom(inflate);
        publicShowBottom();
    }

    /**
     * 调用权限弹框
     */
    private void setPermission(List<String> permissionList, String permissionName, String permissionClass, int type) {
        // The permission helper is created once and reused; its grant callback is set on each call.
        if (null == instance) {
            // The helper is kept across calls, but its callback is replaced each time so it acts
            // on the latest type.
            instance = new InitPermission();
        }
        instance.setOnButtonClickListener(() -> {
            // Type 1 is the camera route and 2 the album route, matching the values headWindow
            // passes.
            if (type == 1) {
                LaunchUtil.launchPageForResult(mActivity, gotoCamera(), 10000);
            } else {
                gotoCamera(10 - imageAdapter.getItemCount());
            }
        });
        instance.setPermission(mActivity, permissionList, permissionName, permissionClass);
    }

    /**
     * 获取笔记编辑信息
     */
    private void getNoteEditInfo() {
        Request request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/look_review/getEditInfo", RequestMethod.GET);
        Map<String, Object> param = new TreeMap<>();
        param.put("review_id", reviewId);
        HttpServer.getInstance().add(mActivity, request,
                param,
                (what, response) -> {
                    Object object = mActivity.isErrcode("获取看房笔记编辑接口:", what, response.get());

                    if (object instanceof JSONObject) {
                        // The note fields sit under "detail" in the response and are mapped onto
                        // LookHouseNoteEntity.
                        JSONObject mObject = mJSONObject((JSONObject) object, "detail");
                        LookHouseNoteEntity entity = gson.fromJson(mObject.toString(), LookHouseNoteEntity.class);
                        setEditNoteData(entity.getIntention(), entity.getTags(), entity.getContent(), entity.getImages());
                    }
                }, 14823, false, true, null, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 10000 that returned OK with data are processed.
        if (requestCode == 10000 && resultCode == RESULT_OK && data != null) {
            runOnUiThread(() -> {
                ArrayList<String> mList = data.getStringArrayListExtra("select_result");
                if (mList != null) {
                    for (int i = 0; i < mList.size(); i++) {
                        String url = mList.get(i);
                        // Each path is inserted at index 0, so the new images appear first in
                        // reverse returned order and the add tile stays last. For example, [a, 占位]
                        // plus [x, y] becomes [y, x, a, 占位].
                        imageList.add(0, url);
                    }
                }

                // Going past nine entries means the images reached nine. Dropping the last entry
                // removes the add tile; for example, 8 images, the tile and 1 new image make 10,
                // which becomes 9 images.
                if (imageList.size() > 9) {
                    imageList.remove(imageList.size() - 1);
                    imageAdapter.setType("");
                } else {
                    imageAdapter.setType("占位图");
                }
            });
        }
    }

    /**
     * [清除焦点]
     */
    private void clearCursor() {
        // Hides the keyboard and drops focus from the remark field so it does not cover or compete
        // with the dialog.
        SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
        mEditRemark.clearFocus();
    }
}
