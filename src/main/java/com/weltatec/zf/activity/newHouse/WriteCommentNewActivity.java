/*
 * Hosts a screen for writing a review of a housing listing, where `houseType` decides both the
 * styling and the request shape. The screen collects four inputs: a "visited on site" choice from
 * a two-item label list, a star rating, text with a live length counter, and up to nine photos.
 * `onCreate` reads the intent extras first, because `findView`, `initView` and the later request
 * builders all branch on `houseType`. `"1"` picks green styling and anything else picks blue.
 * `"3"` switches to a different submit endpoint, drops `house_id`/`house_type` and skips the check
 * that may show a blocking tip. Photos flow from the bottom sheet, through the permission helper
 * and the picker result, into `imageList`; `addComment` reads that list when it posts the review.
 */
package com.weltatec.zf.activity.newHouse;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.XXPermissions;
import com.weltatec.zf.R;
import com.weltatec.zf.ServiceActivity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.adapter.main.SelectPicAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.InitPermission;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

import per.wsj.library.AndRatingBar;

/**
 * The shared state is kept in fields: `labId` and `rating` hold the answers, and `imageList` holds
 * the chosen file paths. Both adapters and `addComment` read these fields.
 */
public class WriteCommentNewActivity extends BaseActivity {

    private ImageView mImgBack;
    private TextView mTextScore;
    private RecyclerView labRecycler;
    private AndRatingBar ratingBar;
    private EditText editText;
    private TextView editNum;
    private RecyclerView imgRecycler;
    private RelativeLayout mRLTipsLayout;
    private TextView mTextTipsTitle;
    private TextView mTextTipsConfirm;
    private TextView releaseClick;
    private TextView mTextManageStandard;

    private SelectPicAdapter imageAdapter;
    /**
     * The list holds photo paths followed by at most one `"占位"` placeholder entry, which the
     * adapter shows as the add tile. It starts as `["占位"]`, so its size is the photo count plus
     * one until nine photos fill it.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    private List<KeyValueBean> labList = new ArrayList<>();
    private HouseLookAdapter houseLookAdapter;
    /**
     * This holds the id of the selected visit label, `"1"` or `"0"`, and is sent as `is_survey`.
     * The empty string means nothing is selected yet, which blocks submission.
     */
    private String labId = "";
    /**
     * This holds the star rating truncated to an int. A value of 0 means unrated and makes
     * `addComment` stop with a prompt.
     */
    private int rating = 0;

    private boolean canClickCommit = true;
    private InitPermission instance;
    private WriteCommentNewActivity mActivity;
    private List<String> permissionList = new ArrayList<>();
    /**
     * These are copied from the launching intent in `getIntentData`. `communityId` is sent as
     * `l_id` in both requests.
     */
    private String communityId, houseId, houseType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_comment_new_layout);
        mActivity = this;
        getIntentData();
        findView();
        initView();
        initListener();
    }

    //初始化事件
    private void initListener() {
        // A tap submits only when the `isFastDoubleClick` check returns true.
        releaseClick.setOnClickListener(v -> {
            if (isFastDoubleClick()) {
                addComment();
            }
        });
        // The tip overlay's confirm button closes the whole screen, so once the tip is shown the
        // user can only leave.
        mTextTipsConfirm.setOnClickListener(view -> finish());
        mImgBack.setOnClickListener(v -> finish());
        // This opens the content-rules page with an empty `html` extra and `type` 307, leaving it
        // to the `ServiceActivity` screen to supply the content.
        mTextManageStandard.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, ServiceActivity.class);
            intent.putExtra("html", "");
            intent.putExtra("type", 307);
            intent.putExtra("title_text", "楼盘点评内容管理规范");
            LaunchUtil.launchPage(mActivity, intent);
        });
    }

    //传值
    private void getIntentData() {
        communityId = getIntent().getStringExtra("communityId");
        houseId = getIntent().getStringExtra("houseId");
        houseType = getIntent().getStringExtra("houseType");
    }

    //获取布局
    private void findView() {
        mImgBack = findViewById(R.id.img_back);
        mTextScore = findViewById(R.id.text_score);
        labRecycler = findViewById(R.id.lab_recycler);
        ratingBar = findViewById(R.id.rating_bar);
        editText = findViewById(R.id.edit_text);
        editNum = findViewById(R.id.edit_num);
        imgRecycler = findViewById(R.id.img_recycler);
        mRLTipsLayout = findViewById(R.id.rl_tips_layout);
        mTextTipsTitle = findViewById(R.id.text_tips_title);
        mTextTipsConfirm = findViewById(R.id.text_tips_confirm);
        releaseClick = findViewById(R.id.release_click);
        mTextManageStandard = findViewById(R.id.text_manage_standard);
        // The submit button and the rules link are themed here, so `houseType` must already be
        // read before this runs.
        if (TextUtils.equals(houseType, "1")) {
            releaseClick.setBackgroundResource(R.drawable.green_12);
            mTextManageStandard.setTextColor(ContextCompat.getColor(mActivity, R.color.m07A88C));
        } else {
            releaseClick.setBackgroundResource(R.drawable.able12);
            mTextManageStandard.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072f6));
        }
    }

    //初始化元素
    private void initView() {
        //评分
        ratingBar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
            // The cast drops the fraction, so a half-star value of 3.5 is stored and shown as 3.
            WriteCommentNewActivity.this.rating = (int) rating;
            // Scores 0 to 3 get the warning color and 4 or more get the other color. For example,
            // 3 is shown in the warning color and 4 is not.
            if (WriteCommentNewActivity.this.rating < 4) {
                mTextScore.setTextColor(ContextCompat.getColor(mActivity, R.color.qFD9D27));
            } else {
                mTextScore.setTextColor(ContextCompat.getColor(mActivity, R.color.m07A88C));
            }
            mTextScore.setText(String.valueOf(WriteCommentNewActivity.this.rating));
        });

        //评论标签
        labRecycler.setLayoutManager(new AutoLineFeedLayoutManager() {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The two labels are fixed here. Id `"1"` means visited and `"0"` means not visited; the
        // selected id goes straight into the request.
        KeyValueBean bean = new KeyValueBean();
        bean.setTitle("是的，实地看过");
        bean.setId("1");
        labList.add(bean);  //标签
        KeyValueBean keyValueBean = new KeyValueBean();
        keyValueBean.setTitle("还没有实地看过");
        keyValueBean.setId("0");
        labList.add(keyValueBean);  //标签
        houseLookAdapter = new HouseLookAdapter();
        labRecycler.setAdapter(houseLookAdapter);
        houseLookAdapter.setList(labList);
        houseLookAdapter.notifyDataSetChanged();

        //评论文字
        SpanUtil.create()
                .addSection("0").setForeColor("0", 0xFFFF5000)
                .addSection("/500")
                .showIn(editNum);
        // Each change redraws the counter as current length over 500. Only the color of the number
        // changes here; the length is not limited.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int length = charSequence.length();
                String sequence = String.valueOf(length);
                // The color switches at 20 characters, matching the minimum that `addComment`
                // enforces. At 19 characters the number is orange; at 20 it turns grey.
                if (length > 19) {
                    SpanUtil.create()
                            .addSection(sequence).setForeColor(sequence, 0xFF899EAF)
                            .addSection("/500")
                            .showIn(editNum);
                } else {
                    SpanUtil.create()
                            .addSection(sequence).setForeColor(sequence, 0xFFFF5000)
                            .addSection("/500")
                            .showIn(editNum);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //评论图片
        imgRecycler.setLayoutManager(new AutoLineFeedLayoutManager() {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        imgRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._4dp), false));
        // The placeholder must be present before the adapter is built, so that an empty selection
        // still shows one add tile.
        imageList.add("占位");
        imageAdapter = new SelectPicAdapter(mActivity, "删除按钮", imageList);
        imgRecycler.setAdapter(imageAdapter);
        imageAdapter.setType("占位图");
        // Tapping a real photo opens the full-size viewer at that index. The placeholder is
        // ignored here because its taps go through the add listener instead.
        imageAdapter.setMyOnClickListener((view, pos) -> {
            if (!imageList.get(pos).equals("占位")) {
                Intent intent = new Intent(mActivity, LookChartActivity.class);
                intent.putExtra("pos", pos);
                intent.putStringArrayListExtra("imageList", imageList);
                LaunchUtil.launchPage(mActivity, intent);
            }
        });
        // `headWindow` opens the bottom sheet for choosing the camera or the album.
        imageAdapter.setOnAddClickListener((view, pos) -> headWindow());
        // After a deletion, the placeholder is re-added at the end if the list had been full. For
        // example, nine photos and no placeholder become eight photos plus `"占位"`.
        imageAdapter.setOnSelectClickListener((view, pos) -> {
            imageList.remove(pos);
            if (imageList.size() > 1 && !imageList.contains("占位")) {
                imageList.add("占位");
            }
            imageAdapter.setType("占位图");
        });

        // Types other than `"3"` ask the server whether reviewing is allowed. The answer may show
        // the blocking tip overlay.
        if (!TextUtils.equals(houseType, "3")) {
            isShowTipsDialog();
        }
    }

    //添加点评
    private void addComment() {
        String pler_url;
        // Type `"3"` posts to the `loupan` endpoint; every other type posts to the `community`
        // endpoint.
        if (TextUtils.equals(houseType, "3")) {
            pler_url = "https://api.service.example//api/loupan/addcomment";
        } else {
            pler_url = "https://api.service.example//api/community/addComment";
        }
        // The checks run in a fixed order, so the user sees one prompt at a time: label, then
        // rating, then empty text, then the 20-character minimum.
        if (TextUtils.isEmpty(labId)) {
            t("请选择您是否实地看过此小区呢？");
            canClickCommit = true;
            return;
        }
        if (rating == 0) {
            t("您想为此小区打几颗星呢？");
            canClickCommit = true;
            return;
        }
        String content = editText.getText().toString();
        if (TextUtils.isEmpty(content)) {
            t("请输入点评内容");
            canClickCommit = true;
            return;
        }
        // `length()` counts UTF-16 units, so for Chinese text 20 characters means 20 units.
        if (content.length() < 20) {
            t("点评内容不得少于20个字");
            canClickCommit = true;
            return;
        }
        canClickCommit = false;
        Map<String, Object> params = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(pler_url, RequestMethod.POST);
        params.put("l_id", communityId);
        // Only non-`"3"` types send the house id and type with the review.
        if (!TextUtils.equals(houseType, "3")) {
            params.put("house_id", houseId);
            params.put("house_type", houseType);
        }
        params.put("user_type", 2);
        // If the user id held in memory is empty, it is reloaded from preferences. When nothing
        // was saved there either, it falls back to `""`.
        if (TextUtils.isEmpty(HttpServer.getInstance().user_id)) {
            HttpServer.getInstance().user_id = (String) PreferencesUtil.get(mActivity, "user_id", "");
        }
        params.put("user_id", HttpServer.getInstance().user_id);
        params.put("content", content);
        params.put("is_survey", labId);
        params.put("score", rating);
        params.put("from_plat", 1);
        // Every entry except the placeholder is turned into a `File` and sent under `file[]`. With
        // no photos, an empty list is sent.
        List<File> files = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            String str = imageList.get(i);
            if (!str.equals("占位")) {
                File file = new File(str);
                files.add(file);
            }
        }
        params.put("file[]", files);
        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            // The loading indicator is dismissed whatever the outcome. The screen only closes when
            // `isErrcode` returns a non-null result.
            Object result = isErrcode("小区发布点评:", what, response.get());
            HttpServer.getInstance().vDismiss();
            if (result != null) {
                if (TextUtils.equals(houseType, "3")) {
                    // Type `"3"` shows a fixed "awaiting review" message; other types show the
                    // message stored in `msgBase`.
                    t("提交成功，请等待审核");
                } else {
                    t(msgBase);
                }
                // Setting `RESULT_OK` lets a screen that started this one for a result detect that
                // the review was posted.
                setResult(RESULT_OK);
                finish();
            }
        }, 2225, true, true, null, null);
    }

    /**
     * 判断是否能写点评
     **/
    private void isShowTipsDialog() {
        Map<String, Object> params = new TreeMap<>();
        // This is a GET with only `l_id`. Its result is used only if it is a `JSONObject` carrying
        // a non-empty `tip`.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.service.example//api/community/checkComment", RequestMethod.GET);
        params.put("l_id", communityId);
        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            Object content = isErrcode("检测小区是否可以写点评:", what, response.get());
            if (content instanceof JSONObject) {
                JSONObject object = (JSONObject) content;
                String tip = mJSONString(object, "tip");
                if (!TextUtils.isEmpty(tip)) {
                    showTipsDialog(tip);
                }
            }
        }, 2225, false, true, null, null);
    }

    //选择图片回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the camera and the album results arrive with request code 10000 and are handled the
        // same way: the paths are read from `select_result`.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            runOnUiThread(() -> {
                if (data != null) {
                    ArrayList<String> returnList = data.getStringArrayListExtra("select_result");
                    if (returnList != null) {
                        for (int i = 0; i < returnList.size(); i++) {
                            String path = returnList.get(i);
                            // Each path is inserted at index 0, which places it ahead of the
                            // placeholder but reverses the returned order. For example, returned
                            // paths `a, b` give `[b, a, "占位"]`.
                            imageList.add(0, path);
                        }
                    }
                    // Once the list exceeds nine entries, the last entry is removed and the add
                    // tile is hidden. For example, nine photos plus the placeholder make ten
                    // entries, so the placeholder is removed.
                    if (imageList.size() > 9) {
                        imageList.remove(imageList.size() - 1);
                        imageAdapter.setType("");
                    } else {
                        imageAdapter.setType("占位图");
                    }
                }
            });
        }
    }

    //底部弹框
    private void headWindow() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popup_personal_new_green, null);
        TextView camera = view.findViewById(R.id.camera);
        TextView album = view.findViewById(R.id.album);
        TextView cancel = view.findViewById(R.id.cancel);
        if (TextUtils.equals(houseType, "1")) {
            camera.setTextColor(ContextCompat.getColor(mActivity, R.color.m07A88C));
            album.setTextColor(ContextCompat.getColor(mActivity, R.color.m07A88C));
            cancel.setTextColor(ContextCompat.getColor(mActivity, R.color.m07A88C));
        } else {
            camera.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072f6));
            album.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072f6));
            cancel.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072f6));
        }
        //拍照
        camera.setOnClickListener(v -> {
            publicDismissBottom();
            permissionList.clear();
            permissionList.add("android.permission.CAMERA");
            // If the camera permission is already granted, the camera intent from `gotoCamera()`
            // launches directly with code 10000. Otherwise the permission helper takes over.
            if (XXPermissions.isGranted(this, permissionList)) {
                LaunchUtil.launchPageForResult(mActivity, gotoCamera(), 10000);
            } else {
                setPermission(permissionList, getResources().getString(R.string.camera), getResources()
                        .getString(R.string.camera_tips_3), 1);
            }
        });

        //相册
        album.setOnClickListener(v -> {
            publicDismissBottom();
            permissionList.clear();
            permissionList.add("android.permission.READ_MEDIA_IMAGES");
            if (XXPermissions.isGranted(this, permissionList)) {
                // The limit passed to the picker is `10 - imageList.size()`. For example, one
                // placeholder and three photos make four entries, so up to six more photos can be
                // picked.
                gotoCamera(10 - imageList.size());
            } else {
                setPermission(permissionList, getResources().getString(R.string.gallery), getResources()
                        .getString(R.string.gallery_tip_2), 2);
            }
        });

        //取消
        cancel.setOnClickListener(v -> publicDismissBottom());
        publicWindowBottom(view);
        publicShowBottom();
    }

    /**
     * The `what` parameter selects the follow-up action: 1 repeats the camera launch, and any
     * other value opens the album picker with the same remaining-slot count.
     */
    private void setPermission(List<String> list, String title, String msg, int what) {
        // The permission helper is created once, on the first request, and reused afterwards;
        // its button callback is set on every request.
        if (instance == null) {
            instance = new InitPermission();
        }
        instance.setOnButtonClickListener(() -> {
            if (what == 1) {
                LaunchUtil.launchPageForResult(mActivity, gotoCamera(), 10000);
            } else {
                gotoCamera(10 - imageList.size());
            }
        });
        instance.setPermission(mActivity, list, title, msg);
    }

    /**
     * The overlay's confirm button is themed to match `houseType` and the server's `tip` text is
     * shown. The overlay is made visible last.
     */
    private void showTipsDialog(String tip) {
        if (TextUtils.equals(houseType, "1")) {
            mTextTipsConfirm.setBackgroundResource(R.drawable.green_8);
        } else {
            mTextTipsConfirm.setBackgroundResource(R.drawable.blue_all_8);
        }
        mTextTipsTitle.setText(tip);
        mRLTipsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the back key's down event the screen finishes. The event is still passed to the
        // superclass, whose default back handling runs as well.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This adapter renders the visit labels from `labList` and writes the user's pick into the
     * activity's `labId`. A change re-binds every row so that only the selected row is
     * highlighted.
     */
    private class HouseLookAdapter extends RecyclerView.Adapter<HouseHolder> {

        private List<KeyValueBean> mChildList = new ArrayList<>();

        /**
         * The list is kept by reference, not copied, so the adapter and the activity share the
         * same `labList`.
         */
        void setList(List<KeyValueBean> list) {
            mChildList = list;
        }

        @Override
        public HouseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.item_comment_label_layout,
                    parent, false);
            return new HouseHolder(view);
        }

        @Override
        public void onBindViewHolder(HouseHolder holder, int position) {
            if (mChildList != null) {
                KeyValueBean bean = mChildList.get(position);
                if (bean != null) {
                    holder.mTextTitle.setText(bean.getTitle());
                    TextPaint paint = holder.mTextTitle.getPaint();
                    // A row counts as selected when its id equals `labId`. Selected rows get a
                    // stroke of width 1.2 on the fill to appear bold, plus the theme color and a
                    // check icon.
                    if (TextUtils.equals(labId, bean.getId())) {
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setStrokeWidth(1.2f);
                        if (TextUtils.equals(houseType, "1")) {
                            holder.mTextTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.m07A88C));
                            holder.mTextTitle.setBackgroundResource(R.drawable.green_all_4dp_10);
                            holder.mImgSelect.setImageResource(R.mipmap.icon_gou_green_2);
                        } else {
                            holder.mTextTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072f6));
                            holder.mTextTitle.setBackgroundResource(R.drawable.blue_light_all_4);
                            holder.mImgSelect.setImageResource(R.mipmap.icon_gou_blue_2);
                        }
                        holder.mImgSelect.setVisibility(View.VISIBLE);
                    } else {
                        // Reset the paint style, color, background and check icon, because a
                        // recycled holder may still carry them from a selected row.
                        paint.setStyle(Paint.Style.FILL);
                        holder.mTextTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                        holder.mTextTitle.setBackgroundResource(R.drawable.grey_new_4dp);
                        holder.mImgSelect.setVisibility(View.GONE);
                    }

                    // Tapping sets `labId` to this row's id. A full refresh runs only when the id
                    // actually changes, so tapping the current choice does nothing.
                    holder.mLLItemLayout.setOnClickListener(v -> {
                        String id = bean.getId();
                        if (TextUtils.isEmpty(labId)) {
                            labId = bean.getId();
                            houseLookAdapter.notifyDataSetChanged();
                        } else {
                            if (!TextUtils.equals(id, labId)) {
                                labId = bean.getId();
                                houseLookAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * The holder caches the row container, title and check icon that `onBindViewHolder` updates.
     * The click listener sits on the container so that the whole row responds.
     */
    private static class HouseHolder extends RecyclerView.ViewHolder {

        private final TextView mTextTitle;
        private final RelativeLayout mLLItemLayout;
        private final ImageView mImgSelect;

        public HouseHolder(View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mImgSelect = itemView.findViewById(R.id.img_select);
        }
    }

}
