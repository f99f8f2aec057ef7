/*
 * Lets the user report a chat contact with text and up to three screenshots. The contact's name,
 * avatar and company come from the intent and are shown at the top. imageList backs a horizontal
 * image strip and ends with the placeholder entry "占位" while more pictures can be added. Tapping
 * the placeholder opens a camera/album sheet; picks come back through launcher, and fileList
 * collects the matching files. Submitting needs non-empty text and at least one picture, then
 * posts both through HttpServer and closes the screen on the response.
 */
package com.weltatec.zf.activity.msg;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.adapter.main.AlbumImageAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PermissionApplyUtils;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ToReportActivity extends BaseActivity {

    private PermissionApplyUtils permissionApplyUtils;
    private EditText report;
    private TextView num;
    private RecyclerView recycler;
    /**
     * Holds the paths shown in the strip, newest first, plus the placeholder "占位". It starts as
     * just the placeholder, so a size above 1 means at least one picture.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    /**
     * This is the only image data that is uploaded. Each pick appends to its contents rather than
     * replacing them.
     */
    private List<File> fileList = new ArrayList<>();
    private AlbumImageAdapter imageAdapter;
    private TitleViewNew titleView;

    private String ryUserName = "";
    private String ryUserAvatar = "";
    private String comTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_report);
        getIntentData();
        findView();
        initView();
    }

    private void getIntentData() {
        ryUserName =  getIntent().getStringExtra("ryUserName");
        ryUserAvatar = getIntent().getStringExtra("ryUserAvatar");
        comTitle = getIntent().getStringExtra("comTitle");
    }

    private void findView() {
        ImageView img_head = findViewById(R.id.img_head);
        TextView text_agent_name = findViewById(R.id.text_agent_name);
        TextView text_agent_company = findViewById(R.id.text_agent_company);

        // An empty or missing avatar shows the default icon; otherwise the value is loaded through
        // Q.loadCirclePic with an error image.
        if(TextUtils.isEmpty(ryUserAvatar)){
            img_head.setImageResource(R.mipmap.icon_mrtxx);
        }else{
            Q.loadCirclePic(ToReportActivity.this, ryUserAvatar, img_head, R.mipmap.icon_mrtxx_error);
        }
        text_agent_name.setText(ryUserName);
        text_agent_company.setText(comTitle);

        report = findViewById(R.id.report);
        num = findViewById(R.id.num);
        recycler = findViewById(R.id.recycler);
        TextView commit_click = findViewById(R.id.commit_click);
        titleView = findViewById(R.id.title_view);

        commit_click.setOnClickListener(view -> {
            String reportMsg = report.getText().toString().trim();
            if(TextUtils.isEmpty(reportMsg)){
                t("请填写您的举报内容");
                return;
            }
            // The check is greater than 1 because the placeholder is counted; e.g. ["占位"] alone is
            // rejected with the screenshot prompt.
            if (imageList.size() > 1) {
                initReport(reportMsg);
            } else {
                t("请上传截图");
            }
        });
    }

    private void initView() {
        titleView.setTitle("举报");
        recycler.setLayoutManager(new LinearLayoutManager(ToReportActivity.this, LinearLayoutManager.HORIZONTAL, false));
        // Seeds the placeholder, which the item click listener treats as the add button.
        imageList.add("占位");
        imageAdapter = new AlbumImageAdapter(ToReportActivity.this, "删除按钮", imageList);
        recycler.setAdapter(imageAdapter);
        imageAdapter.setMyOnClickListener((v, position) -> {
            // When the list holds more than three entries, any tap, even on an existing picture,
            // only shows the limit message.
            if(imageList.size() > 3){
                showMsg("最多上传3张图片", "", 0);
            }else{
                // A real path opens LookChartActivity with that path; the placeholder opens the
                // picker sheet.
                if (!imageList.get(position).equals("占位")) {
                    Intent intent = new Intent(ToReportActivity.this, LookChartActivity.class);
                    intent.putExtra("img", imageList.get(position));
                    LaunchUtil.launchPage(ToReportActivity.this,intent);
                }else{
                    headWindow();
                }
            }
        });
        imageAdapter.setOnSeleteClickListener((v, position) -> {
            // File equality compares pathnames, so the File built from the removed path matches
            // the one added in launcher and drops it from the upload.
            fileList.remove(new File(imageList.remove(position)));
            // Restores the placeholder after a delete from a full list; e.g. [c, b, a] minus b
            // becomes [c, a] and then [c, a, "占位"].
            if(imageList.size()>1 && !imageList.contains("占位")){
                imageList.add("占位");
            }
            imageAdapter.setType("占位图");
        });

        report.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // This is only a counter: 12 characters show "12/500", and nothing here stops
                // longer input.
                num.setText(editable.length() + "/500");
            }
        });
    }

    private void headWindow() {
        View popupView = LayoutInflater.from(ToReportActivity.this).inflate(R.layout.popup_personal, null);
        TextView camera = popupView.findViewById(R.id.camera);
        TextView album = popupView.findViewById(R.id.album);
        TextView cancel = popupView.findViewById(R.id.cancel);

        camera.setOnClickListener(v -> {
            publicDismissBottom();
            if (permissionApplyUtils == null) {
                permissionApplyUtils = new PermissionApplyUtils(ToReportActivity.this);
            }
            // With camera permission (code 1) the camera starts at once. Otherwise a dialog
            // explaining the reason is shown, and the listener set below handles the status it
            // reports.
            if (permissionApplyUtils.checkPermission(1)) {
                launcher.launch(gotoCamera());
            } else {
                permissionApplyUtils.showSecondDialog(1, true,1,
                        "我们访问您的摄像头，便于您进行拍照，上传举报照片");
            }
            // The listener is replaced on each tap. It starts the camera for code 1 and the picker
            // for code 2, so both sheet buttons share the same dispatch.
            permissionApplyUtils.setOnPermissionStatusListener((permission, infoValue) -> {
                if (permission == 1) {
                    launcher.launch(gotoCamera());
                } else if (permission == 2) {
                    // Adapter item counts of 3, 2 and 1 pass 1, 2 and 3 to gotoCamera; any other
                    // count launches nothing.
                    int size = imageAdapter.getItemCount();
                    if (size==3){
                        launcher.launch(gotoCamera(1, true));
                    }else if (size==2){
                        launcher.launch(gotoCamera(2, true));
                    }else if (size==1){
                        launcher.launch(gotoCamera(3, true));
                    }
                }
            });
        });

        album.setOnClickListener(v -> {
            publicDismissBottom();
            if (permissionApplyUtils == null) {
                permissionApplyUtils = new PermissionApplyUtils(ToReportActivity.this);
            }
            // Album access is checked as permission code 2, with the same count-to-argument
            // mapping as the camera listener.
            if (permissionApplyUtils.checkPermission(2)) {
                int size = imageAdapter.getItemCount();
                if (size==3){
                    launcher.launch(gotoCamera(1, true));
                }else if (size==2){
                    launcher.launch(gotoCamera(2, true));
                }else if (size==1){
                    launcher.launch(gotoCamera(3, true));
                }
            } else {
                permissionApplyUtils.showSecondDialog(2, true, 1,
                        "我们访问您的相册(存储)权限，便于调取您手机中的照片或图片，上传举报照片");
            }
            permissionApplyUtils.setOnPermissionStatusListener((which, infoValue) -> {
                if (which == 1) {
                    launcher.launch(gotoCamera());
                } else if (which == 2) {
                    int size = imageAdapter.getItemCount();
                    if (size==3){
                        launcher.launch(gotoCamera(1, true));
                    }else if (size==2){
                        launcher.launch(gotoCamera(2, true));
                    }else if (size==1){
                        launcher.launch(gotoCamera(3, true));
                    }
                }
            });
        });

        cancel.setOnClickListener(v -> publicDismissBottom());
        publicWindowBottom(popupView);
        publicShowBottom();
    }

    private void initReport(String reportMsg) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/chat/report", RequestMethod.POST);
        // A TreeMap sends the keys sorted, "content" before "file"; the whole file list goes under
        // one key.
        Map<String, Object> maps = new TreeMap<>();
        maps.put("content", reportMsg);
        maps.put("file", fileList);
        HttpServer.getInstance().add(ToReportActivity.this, request, maps, (what, response) -> {
            // The server's msg is toasted and the screen closes on any response delivered here,
            // without checking a status.
            String msg = mJSONString(response.get(), "msg");
            t(msg);
            finish();
        }, 22218, true, true,null, null);
    }

    /**
     * This is registered as a field initializer, so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (ActivityResult result) -> {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                // A cancelled pick or a result without data changes nothing.
                if (resultCode==RESULT_OK && data != null) {
                    runOnUiThread(() -> {
                        ArrayList<String> list = data.getStringArrayListExtra("select_result");
                        if (list != null && list.size() > 0) {
                            for (int a = 0; a < list.size(); a++) {
                                String path = list.get(a);
                                // Inserting each path at index 0 keeps the placeholder last and
                                // reverses the pick order; e.g. [a, "占位"] plus x, y becomes [y, x,
                                // a, "占位"].
                                imageList.add(0, path);
                                File file = new File(path);
                                // fileList is appended in pick order, so its order differs from
                                // imageList's.
                                fileList.add(file);
                            }
                        }
                        // Above three entries the last one is dropped; since picks go in at the
                        // front, that is the placeholder, e.g. [y, x, a, "占位"] becomes [y, x, a].
                        if (imageList.size() > 3) {
                            imageList.remove(imageList.size() - 1);
                            imageAdapter.setType("");
                        } else {
                            imageAdapter.setType("占位图");
                        }
                    });
                }
            });
}
