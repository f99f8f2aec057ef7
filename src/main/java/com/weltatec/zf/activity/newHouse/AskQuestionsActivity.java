/*
 * Lets the user write a question about one building and submit it for review. The building id and
 * name arrive as intent extras, and the user can change them by picking from
 * NewHouseSearchActivity, whose result (code 100) fills them in again. A text watcher keeps a live
 * character counter. On submit, empty text is refused; otherwise the content and building id are
 * posted, and an accepted response sets RESULT_OK and finishes.
 */
package com.weltatec.zf.activity.newHouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新开楼盘 - 我要提问
 */
public class AskQuestionsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * findView attaches the click listener to a separate local lookup of the same view id, not to
     * this field.
     */
    @BindView(R.id.release_click) MyTextView releaseClick;


    TitleViewNew titleView;
    EditText editText;
    TextView editNum;
    TextView houseNameClick;
    private AskQuestionsActivity mActivity;
    private String lou_pan_id;
    /**
     * Holds the extra read in initView, which may be null when the extra is absent; it is shown
     * as-is in houseNameClick.
     */
    private String building_name = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_questions);

        mActivity = this;

        // findView must run first, because initView uses titleView, editText, editNum and
        // houseNameClick.
        findView();
        initView();
    }
    private void findView() {
        titleView = (TitleViewNew) findViewById(R.id.title_view);
        editText = (EditText) findViewById(R.id.edit_text);
        editNum = (TextView) findViewById(R.id.edit_num);
        houseNameClick = (TextView) findViewById(R.id.house_name_click);
        TextView releaseClick = (TextView) findViewById(R.id.release_click);
        TextView textSwitchLouPan = (TextView) findViewById(R.id.text_switch_lou_pan);
        textSwitchLouPan.setOnClickListener(this);
        releaseClick.setOnClickListener(this);
    }

    private void initView() {
        titleView.setTitle("我要提问");
        titleView.setResult(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, 57 typed characters show "57/200". The 200 is only display text
                // here, and nothing in this code limits the input length.
                String length = String.valueOf(s.length());
                SpanUtil.create()
                    .addSection(length)
                    .addSection("/200")
                    .showIn(editNum);
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // The id arrives here as a String extra, while the picker result supplies an int that is
        // converted to a String.
        lou_pan_id = getIntent().getStringExtra("id");
        building_name = getIntent().getStringExtra("building");
        houseNameClick.setText(building_name);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.release_click:
                // Submits only when isFastDoubleClick returns true.
                if (isFastDoubleClick()) {
                    addQuestion();
                }
                break;
            case R.id.text_switch_lou_pan: //切换楼盘
                Intent intent = new Intent(mActivity, NewHouseSearchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                launcher.launch(intent);
                break;
        }
    }

    //添加问题
    private void addQuestion() {
        Map<String, Object> map = new TreeMap<>();
        Request request = NoHttp.createJsonObjectRequest("https://api.house.example//api/loupan/addquestion", RequestMethod.POST);
        // Put in the map before content is validated; if no "id" extra was passed, the value is
        // null.
        map.put("loupan_id", lou_pan_id);
        String s = editText.getText().toString();
        // Only zero-length text is refused; whitespace-only content is still sent.
        if (TextUtils.isEmpty(s)) {
            t("请描述您的买房问题");
            return;
        }
        map.put("content", s);
        HttpServer.getInstance().add(mActivity, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int responseCode, Response<JSONObject> response) throws JSONException {
                JSONObject jsonObject = response.get();
                // The success toast and RESULT_OK follow only when isErrcode accepts the response.
                if (isErrcode("全部问答 - 我要提问:", responseCode, jsonObject) != null) {
                    t("提交成功，请等待审核");
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        }, 2221, true, true, null, null);
    }

    // 选择楼盘后回填楼盘信息
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                // Only result code 100 with data updates the building; a cancel or any other code
                // keeps the current one.
                if (resultCode == 100) {
                    if (data != null) {
                        // A missing "id" extra defaults to 0 and becomes the string "0".
                        lou_pan_id = String.valueOf(data.getIntExtra("id", 0));
                        building_name = data.getStringExtra("building");
                        houseNameClick.setText(building_name);
                    }
                }
            }
        }
    );
}
