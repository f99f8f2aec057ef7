/*
 * Lets the user write an answer to a question, or edit an existing one, and attach up to nine
 * images. onCreate reads the intent extras first, because findView needs answer_id and
 * answer_title to pick the title and prefill the text. findView also builds the image adapter that
 * initListener then wires up. imageList is the shared state: it holds image strings plus a
 * trailing "占位" entry, and the adapter, the preview launch, the pickers and the upload all read
 * it. Release posts a new answer with its images when answer_id is empty; otherwise it sends a PUT
 * with only the id and the edited text.
 */
package com.weltatec.zf.activity.newHouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.XXPermissions;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.adapter.main.SelectPicAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.my.MyQAEntity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.InitPermission;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class AnswerQuestionActivity extends BaseActivity {

    /**
     * Self reference, used as the Context inside lambdas and as the target of t() and the HTTP
     * calls.
     */
    private AnswerQuestionActivity mActivity;

    private TitleViewNew mTitleView;
    private String question_id;
    private String question_title;
    private String answer_id;
    private String answer_title;
    private EditText editText;
    private TextView editNum;
    private TextView releaseClick;
    private RecyclerView imgRecycler;

    /**
     * Image paths or thumbnail strings, with a trailing "占位" entry while room remains. The adapter
     * is given this same list object, so every add or remove here changes what it shows.
     */
    private ArrayList<String> imageList=new ArrayList<>();
    private SelectPicAdapter imageAdapter;
    /**
     * Created by setPermission on its first call and reused for later permission requests.
     */
    private InitPermission instance; //权限申请
    /**
     * Reused for each permission check. It is cleared before one permission is added, so it holds
     * a single entry per request.
     */
    private List<String> permissionList = new ArrayList<>();
    /**
     * Images passed in through the "img_list" extra; only their thumb strings are copied into
     * imageList.
     */
    private List<MyQAEntity.ImageBean> mImgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_question_layout);
        mActivity = this;
        getIntentData();
        findView();
        initListener();
    }

    /**
     * 接收页面传值
     */
    private void getIntentData() {
        question_title = getIntent().getStringExtra("question_title");
        question_id = getIntent().getStringExtra("question_id");
        answer_id = getIntent().getStringExtra("answer_id");
        answer_title = getIntent().getStringExtra("answer_title");
        // Unchecked cast. When the extra is absent this field becomes null, which the check below
        // allows for.
        mImgList = (List<MyQAEntity.ImageBean>) getIntent().getSerializableExtra("img_list");
        if(mImgList!=null&&mImgList.size()>0){
            for(MyQAEntity.ImageBean imageBean:mImgList){
                imageList.add(imageBean.getThumb());
            }
        }

    }

    private void findView() {
        mTitleView = (TitleViewNew) findViewById(R.id.title_view);
        // An empty or null answer_id means a new answer and any other value means editing that
        // answer; releaseClick follows the same rule.
        if(TextUtils.isEmpty(answer_id)){//新建回答
            mTitleView.setTitle("我要回答");
        }else{//修改回答
            mTitleView.setTitle("修改回答");
        }
        TextView textQuestion = (TextView) findViewById(R.id.text_question);
        textQuestion.setText(question_title);
        editText = (EditText) findViewById(R.id.edit_text);
        // Prefills only in edit mode. This runs before initListener adds the TextWatcher, so the
        // prefilled text does not update the counter.
        if(!TextUtils.isEmpty(answer_id)&&!TextUtils.isEmpty(answer_title)){
            editText.setText(answer_title);
        }
        editNum = (TextView) findViewById(R.id.edit_num);
        /*图片*/
        imgRecycler = (RecyclerView) findViewById(R.id.img_recycler);
        releaseClick = (TextView) findViewById(R.id.release_click);
        // Vertical scrolling is turned off, so the image grid never scrolls inside its parent.
        imgRecycler.setLayoutManager(new AutoLineFeedLayoutManager() {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        imgRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._4dp), false));//设置间隔

        // Appended after any images from the intent, so the placeholder sits last.
        imageList.add("占位");
        imageAdapter = new SelectPicAdapter(mActivity, "删除按钮", imageList);
        imgRecycler.setAdapter(imageAdapter);
        // Nine real images plus the placeholder give a size of ten, so the placeholder is dropped
        // and the adapter type is cleared. With eight or fewer images the placeholder stays and
        // the type is "占位图".
        if (imageList.size() > 9) {
            imageList.remove(imageList.size() - 1);
            imageAdapter.setType("");
        } else {
            imageAdapter.setType("占位图");
        }

    }

    private void initListener() {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 500, e.g. "37/500", with the count in grey. The
                // limit is only displayed here, not enforced.
                String e = String.valueOf(s.length());
                SpanUtil.create().addSection(e).setForeColor(e, 0xff939BA2).addSection("/500").showIn(editNum);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //图片的点击查看
        imageAdapter.setMyOnClickListener((view, position) -> {
            // The placeholder is never opened in the viewer. A real image opens LookChartActivity
            // at its position with the whole list, which still includes the placeholder when
            // present.
            if (!imageList.get(position).equals("占位")) {
                Intent intentCheck = new Intent(mActivity, LookChartActivity.class);
                intentCheck.putExtra("pos", position);
                intentCheck.putStringArrayListExtra("imageList", imageList);
                LaunchUtil.launchPage(mActivity, intentCheck);
            }
        });
        //添加图片
        imageAdapter.setOnAddClickListener((view, position) -> {
            headWindow();
        });
        //选择图片删除
        imageAdapter.setOnSelectClickListener((view, position1) -> {
            // After the removal the placeholder is appended again if it was gone. For example,
            // deleting one image from nine full slots leaves eight images plus "占位". When only the
            // placeholder remains, it is already present.
            imageList.remove(position1);
            if (imageList.size() > 1) {
                if (!imageList.contains("占位")) {
                    imageList.add("占位");
                }
            }
            imageAdapter.setType("占位图");

        });

        releaseClick.setOnClickListener(v -> {
            // The release action runs only when the inherited isFastDoubleClick() returns true.
            if(isFastDoubleClick()){

                if(TextUtils.isEmpty(answer_id)){//添加回答
                    addAnswer();
                }else{//编辑回答
                    modifyReply();
                }
            }
        });

    }

    /*添加回答*/
    private void addAnswer() {


        String contetn = editText.getText().toString();
        if(TextUtils.isEmpty(contetn)){
            t("请输入你的回答内容");
            return;
        }
        // The progress shown here is dismissed in the callback only on code 1.
        HttpServer.getInstance().vShow();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/loupan/addanswer", RequestMethod.POST);
        // TreeMap keeps the form fields sorted by key.
        Map<Object, Object> map = new TreeMap<>();
        map.put("question_id", question_id);
        map.put("content", contetn);

        // Every entry except the placeholder becomes a File built from its stored string and is
        // sent under "file[]". An empty list is still put in the map.
        List<File> fileList=new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            String thumb = imageList.get(i);
            if (!thumb.equals("占位")) {
               fileList.add(new File(thumb));
            }
        }
        map.put("file[]", fileList);

        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            Logger.e("回答问题:" + response.get().toString());
            JSONObject jsonObjectOne = response.get();
            // Code 1 means the answer was accepted: it is reported as awaiting review and the
            // screen closes. Any other code shows the server's msg and keeps the user here.
            int code = jsonObjectOne.getInt("code");
            if (code == 1) {
                HttpServer.getInstance().vDismiss();
                t("提交成功，请等待审核");
                finish();
            } else {
                String error = jsonObjectOne.getString("msg");
                mActivity.t(error);
            }
        }, 2222, true, true, null, null);
    }

    /*修改我的问答*/
    private void modifyReply() {
        String content = editText.getText().toString();
        if(TextUtils.isEmpty(content)){
            t("请输入你的回答内容");
            return;
        }

        // Editing sends only the answer id and the new text; imageList is not part of this
        // request.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/my/updateMyAnswer", RequestMethod.PUT);
        Map<Object, Object> map = new TreeMap<>();
        map.put("id", answer_id);
        map.put("content", content);
        HttpServer.getInstance().add(mActivity, request, map, (what,response) -> {
            // isErrcode receives the raw response before the code is checked here.
            mActivity.isErrcode("修改",what,response.get());
            JSONObject jsonObjectOne =  response.get();
            int code = jsonObjectOne.getInt("code");
            if (code == 1) {
                mActivity.t("修改成功");
                // RESULT_OK tells the caller that the answer changed.
                setResult(RESULT_OK);
                finish();
            } else {
                String error = jsonObjectOne.getString("msg");
                mActivity.t(error);
            }
        }, 589, true, true, null, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 is the request code the camera launch uses.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            runOnUiThread(() -> {
                if (data != null) {
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    if (list != null) {
                        for (int j = 0; j < list.size(); j++) {
                            String result = list.get(j);
                            // Each result is inserted at index 0, so a batch lands in front in
                            // reverse order and the placeholder stays last. For example, [x, 占位]
                            // plus [a, b] becomes [b, a, x, 占位].
                            imageList.add(0, result);
                        }
                    }
                    // Uses the same cap as findView: with more than nine entries only the last
                    // one, the placeholder, is removed and the adapter type is cleared.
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

    private void headWindow() {
        // Builds the bottom sheet with camera, album and cancel items; each choice closes the
        // sheet before it acts.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popup_personal_new_green, null);
        TextView camera = view.findViewById(R.id.camera);
        // This local editText is the album item, and it hides the answer field inside this method.
        TextView editText = view.findViewById(R.id.album);
        TextView cancel = view.findViewById(R.id.cancel);
        camera.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072f6));
        editText.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072f6));
        cancel.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072f6));
        camera.setOnClickListener(view1 -> {
            publicDismissBottom();
            permissionList.clear();
            permissionList.add("android.permission.CAMERA");
            if (XXPermissions.isGranted(mActivity, permissionList)) {
                // With the permission already held, the intent from gotoCamera() is launched for
                // result code 10000, which onActivityResult handles.
                LaunchUtil.launchPageForResult(mActivity, gotoCamera(), 10000);
            } else {
                setPermission(permissionList, getResources().getString(R.string.camera), getResources().getString(R.string.camera_tips_3), 1);
            }
        });

        editText.setOnClickListener(view13 -> {
            publicDismissBottom();
            permissionList.clear();
            permissionList.add("android.permission.READ_MEDIA_IMAGES");
            if (XXPermissions.isGranted(this, permissionList)) {
                // The number passed is the count of free slots. With three images plus the
                // placeholder the size is four, so 10 - 4 = 6 and the total can reach nine.
                gotoCamera(10 - imageList.size());
            } else {
                setPermission(permissionList, getResources().getString(R.string.gallery), getResources().getString(R.string.gallery_tip_2), 2);
            }
        });
        cancel.setOnClickListener(view12 -> publicDismissBottom());
        publicWindowBottom(view);
        publicShowBottom();
    }

    /**
     * A t of 1 opens the camera after the grant. Any other value opens the gallery with the
     * remaining slots. The InitPermission helper is created only on the first call; its callback
     * is set on every call.
     */
    private void setPermission(List<String> permissionList, String permissionTip, String permissionContent, int t) {
        if (instance == null) {
            instance = new InitPermission();
        }
        instance.setOnButtonClickListener(() -> {
            if (t == 1) {
                LaunchUtil.launchPageForResult(mActivity, gotoCamera(), 10000);
            } else {
                gotoCamera(10 - imageList.size());
            }
        });
        instance.setPermission(mActivity, permissionList, permissionTip, permissionContent);
    }





}
