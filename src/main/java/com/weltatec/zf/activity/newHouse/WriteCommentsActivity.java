/*
 * Lets a user publish a review of a property made of four parts: a yes/no answer on whether they
 * visited it, a star rating, a text of at least 20 characters and up to nine photos, all sent in
 * one POST request. initView sets up the screen and hooks user input to the shared state labId,
 * rating and imageList. Photo slots grow through a permission request followed by the picker
 * result in onActivityResult, and shrink through the adapter's delete callback. The release button
 * leads to addComment, which checks the inputs in order and uploads them. A successful reply sets
 * RESULT_OK and closes the page.
 */
package com.weltatec.zf.activity.newHouse;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.adapter.UsedSoreAdapter;
import com.weltatec.zf.adapter.main.AlbumImageAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.AppManager;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import per.wsj.library.AndRatingBar;

/**
 * 项目区 点评发布页面
 */
public class WriteCommentsActivity extends BaseActivity {
    /**
     * Property id read from the launching intent's "lou_pan_id" extra and sent as l_id; it stays
     * null if the extra is absent.
     */
    private String lou_pan_id;
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.lab_recycler)
    RecyclerView labRecycler;
    @BindView(R.id.rating_bar)
    AndRatingBar ratingBar;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.edit_num)
    TextView editNum;
    @BindView(R.id.img_recycler)
    RecyclerView imgRecycler;
    @BindView(R.id.release_click)
    MyTextView releaseClick;

    private AlbumImageAdapter imageAdapter;
    /**
     * Photo paths shown in imgRecycler. The entry "占位" marks the add-photo slot: it is kept last,
     * it is never uploaded, and clicking it starts the permission request.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    /**
     * Permissions requested before photos are picked; filled in initView.
     */
    private List<String> strings = new ArrayList<>();

    private List<KeyValueBean> labList = new ArrayList<>();

    private UsedSoreAdapter labAdapter;
    /**
     * Empty until an option is tapped, and addComment rejects the empty value, so the visit answer
     * is required.
     */
    private String labId = "";
    /**
     * Star rating as an int; 0 means not rated and blocks publishing.
     */
    private int rating = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_comments);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        strings.add(Manifest.permission.CAMERA);
        strings.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        strings.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        titleView.setTitle("写点评");
        titleView.setResult(false);

        // The cast drops the fraction: 3.5 stars is stored as 3 and 0.5 as 0, which addComment
        // then treats as no rating.
        ratingBar.setOnRatingChangeListener((bar, value, fromUser) -> rating = (int) value);

        // Vertical scrolling is turned off so this option grid never scrolls by itself.
        labRecycler.setLayoutManager(new AutoLineFeedLayoutManager() {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The two options carry ids "1" (visited) and "0" (not visited); the chosen id is later
        // sent as is_survey.
        KeyValueBean keyValueBean = new KeyValueBean();
        keyValueBean.setTitle("是的，实地看过");
        keyValueBean.setId("1");
        labList.add(keyValueBean);

        keyValueBean = new KeyValueBean();
        keyValueBean.setTitle("还没有实地看过");
        keyValueBean.setId("0");
        labList.add(keyValueBean);

        labRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._10dp), getResources().getDimensionPixelOffset(R.dimen._10dp), true, 3));
        labAdapter = new UsedSoreAdapter(this, labList, 1);
        labRecycler.setAdapter(labAdapter);

        // Tapping an option stores its id and marks that bean as the checked one in the adapter.
        labAdapter.setMyOnClickListener((view, position) -> {
            KeyValueBean entity = labList.get(position);
            labId = entity.getId();
            labAdapter.setBeanCheck(entity);
        });

        imgRecycler.setLayoutManager(new AutoLineFeedLayoutManager() {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        imgRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._2dp), false));

        // The counter starts as 0/500 with the count in orange.
        SpanUtil.create()
                .addSection("0")
                .setForeColor("0", 0xFFFF5000)
                .addSection("/500")
                .showIn(editNum);


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                String num = String.valueOf(length);
                // The count turns grey once it reaches 20, the minimum addComment accepts; at 19
                // characters or fewer it stays orange.
                if (length > 19) {
                    SpanUtil.create()
                            .addSection(num)
                            .setForeColor(num, 0xFF899EAF)
                            .addSection("/500")
                            .showIn(editNum);
                } else {
                    SpanUtil.create()
                            .addSection(num)
                            .setForeColor(num, 0xFFFF5000)
                            .addSection("/500")
                            .showIn(editNum);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The list starts with only the add-photo slot, so the first tap on the grid takes the
        // permission and picker path.
        imageList.add("占位");
        imageAdapter = new AlbumImageAdapter(this, "删除按钮", imageList);
        imgRecycler.setAdapter(imageAdapter);
        imageAdapter.setType("占位图");

        imageAdapter.setMyOnClickListener((view, position) -> {
            // A real photo opens LookChartActivity at that position with the whole list, add-photo
            // entry included.
            if (!imageList.get(position).equals("占位")) {
                //查看图片
                Intent intent = new Intent(this, LookChartActivity.class);
                intent.putExtra("pos", position);
                intent.putStringArrayListExtra("imageList", imageList);
                LaunchUtil.launchPage(this, intent);
            } else {
                //展示图片选择弹框
                setPermission(strings);
            }
        });

        // After a removal the add-photo slot is restored if it had been dropped at the nine-photo
        // limit. For example, nine photos with no slot, delete one, eight remain, and the slot is
        // appended to make nine entries again.
        imageAdapter.setOnSeleteClickListener((view, position) -> {
            imageList.remove(position);

            if (imageList.size() > 1 && !imageList.contains("占位")) {
                imageList.add("占位");
            }

            imageAdapter.setType("占位图");
        });

        Intent intent = getIntent();
        if (intent != null) {
            lou_pan_id = intent.getStringExtra("lou_pan_id");
        }
    }

    @OnClick(R.id.release_click)
    public void onClick() {
        // addComment runs only when isFastDoubleClick() returns true.
        if (isFastDoubleClick()) {
            addComment();
        }
    }


    //获取权限
    private void setPermission(List<String> permissions) {
        // Nothing is requested for a null or empty list.
        if (permissions == null || permissions.isEmpty()) {
            return;
        }
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                        StringBuilder builder = new StringBuilder();
                        builder.append("被禁止的权限是修改头像必须依赖的权限!\n");
                        builder.append("您拒绝了如下权限：");
                        // Only camera and read-storage denials are named in the message; write
                        // storage is requested but not listed.
                        if (deniedList.contains(Manifest.permission.CAMERA)) {
                            builder.append("拍摄照片权限  ");
                        }
                        if (deniedList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            builder.append("访问您设备上的照片权限");
                        }

                        scope.showRequestReasonDialog(deniedList, builder.toString(), "再次申请", "关闭");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去开启", "关闭");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // The room left is 10 - size because the list counts the add-photo entry.
                        // With only that entry (size 1) up to 9 photos may be picked; with 5
                        // photos plus the entry (size 6), up to 4. At size 9, one more is allowed
                        // only while the entry is present. Nothing happens if any permission was
                        // denied.
                        if (allGranted) {
                            int size = imageList.size();
                            if (size < 9) {
                                gotoCamera(10 - size);
                            } else if (size == 9 && imageList.contains("占位")) {
                                gotoCamera(1);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10000 with RESULT_OK is handled; the picked paths arrive in the
        // "select_result" extra.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ArrayList<String> strings = data.getStringArrayListExtra("select_result");
                    if (strings != null) {
                        // Each path is inserted at index 0, so the picks end up in reverse order
                        // ahead of the existing photos and the add-photo entry stays last.
                        for (int i = 0; i < strings.size(); i++) {
                            String s = strings.get(i);
                            imageList.add(0, s);
                        }
                    }

                    // More than nine entries means the add-photo entry is surplus and the last
                    // element is removed. For example, the entry plus 9 picks makes 10 entries,
                    // leaving 9 photos with type "" instead of the placeholder type.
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

    /**
     * 发布点评
     */
    private void addComment() {
        // Checks run in this order and the first failure shows its message and stops: visit
        // answer, rating, empty text, then text shorter than 20 characters.
        if (TextUtils.isEmpty(labId)) {
            t("请选择您是否实地看过此楼盘呢？");
            return;
        }

        if (rating == 0) {
            t("您想为此楼盘打几颗星呢？");
            return;
        }

        String toString = editText.getText().toString();
        if (TextUtils.isEmpty(toString)) {
            t("请输入点评内容");
            return;
        }

        if (toString.length() < 20) {
            t("点评内容不得少于20个字");
            return;
        }

        // A TreeMap keeps the request parameters ordered by key name.
        Map<String, Object> map = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.homefinder.example/api/loupan/addcomment", RequestMethod.POST);
        map.put("l_id", lou_pan_id);
        map.put("user_type", 2);
        // When the in-memory user id is empty it is reloaded from preferences (default empty) and
        // stored back on the shared HttpServer instance.
        if (TextUtils.isEmpty(HttpServer.getInstance().user_id)) {
            HttpServer.getInstance().user_id = (String) PreferencesUtil.get(this, "user_id", "");
        }
        map.put("user_id", HttpServer.getInstance().user_id);
        map.put("content", toString);

        List<File> list = new ArrayList<>();
        // Every entry except the add-photo marker becomes a File sent under file[]; with no photos
        // the list is empty.
        for (int i = 0; i < imageList.size(); i++) {
            String s = imageList.get(i);
            if (!s.equals("占位")) {
                list.add(new File(s));
            }
        }
        map.put("file[]", list);
        map.put("is_survey", labId);
        map.put("score", rating);
        map.put("from_plat", 1);

        // The page closes only when isErrcode yields a non-null object; then msgBase is shown and
        // RESULT_OK is returned to the caller.
        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                JSONObject errcode = (JSONObject) isErrcode("发布点评:", what, response.get());
                if (errcode != null) {
                    t(msgBase);
                    setResult(RESULT_OK);
                    AppManager.getAppManager().finishActivity();
                    finish();
                }
            }
        }, 2225, true, true, null, null);

    }
}
