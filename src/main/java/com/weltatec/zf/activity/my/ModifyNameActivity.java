/*
 * Edits the user's nickname. The field is prefilled from the intent extra nameTv, and the clear
 * and submit buttons follow whether it is empty. A submit posts the trimmed text as nick_name and,
 * once isErrcode accepts the reply, returns it under the extra name with RESULT_OK and finishes.
 */
package com.weltatec.zf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class ModifyNameActivity extends BaseActivity implements View.OnClickListener {

    TitleViewNew titleView;
    EditText name;
    ImageView cancelClick;
    TextView submissionClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_name);
        findView();
        initView();
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);
        name = findViewById(R.id.name);
        cancelClick = findViewById(R.id.cancel_click);
        submissionClick = findViewById(R.id.submission_click);
        cancelClick.setOnClickListener(this);
        submissionClick.setOnClickListener(this);
    }

    private void initView() {
        titleView.setTitle("修改昵称");

        Intent intent = getIntent();
        String nameTv = intent.getStringExtra("nameTv");
        // setText runs before the watcher is added, so the branch below sets the initial button
        // state by hand with the same rule the watcher uses.
        name.setText(nameTv);
        if (TextUtils.isEmpty(nameTv)) {
            cancelClick.setVisibility(View.GONE);
            // Drawable and clickable state are set together in every branch so the button's look
            // matches whether it reacts to taps.
            submissionClick.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.blue_able_no_click_12, null));
            submissionClick.setClickable(false);
        } else {
            cancelClick.setVisibility(View.VISIBLE);
            submissionClick.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.able12, null));
            submissionClick.setClickable(true);
        }

        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptiness is tested on the untrimmed text, so whitespace alone enables submit;
                // onClick then trims it and sends nothing.
                if (TextUtils.isEmpty(s.toString())) {
                    cancelClick.setVisibility(View.GONE);
                    submissionClick.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.blue_able_no_click_12, null));
                    submissionClick.setClickable(false);
                } else {
                    cancelClick.setVisibility(View.VISIBLE);
                    submissionClick.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.able12, null));
                    submissionClick.setClickable(true);
                }
            }
        });
    }

    /*
     * 保存昵称
     */
    private void initInfo(String nickName) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example//api/my/saveProfile", RequestMethod.POST);
        Map<String, String> map = new TreeMap<>();
        map.put("nick_name", nickName);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {

            // isErrcode gets the label, the what code and the parsed body; only a non-null
            // JSONObject result counts as success, and any other result leaves the screen open.
            Object jsonObject = isErrcode("修改昵称:", what, response.get());
            if (jsonObject != null && jsonObject instanceof JSONObject) {

                Intent intent = new Intent();
                // nickName is the trimmed text from onClick, so the caller receives exactly what
                // was sent.
                intent.putExtra("name", nickName);
                setResult(RESULT_OK, intent);
                finish();
            }
        }, 44, true, true, null, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_click:
                // Clearing fires afterTextChanged, which hides this button and disables submit.
                name.setText("");
                break;
            case R.id.submission_click:
                // A request is made only when isFastDoubleClick() returns true and the trimmed
                // name is not empty.
                if (isFastDoubleClick()){
                    String s = name.getText().toString().trim();
                    if (!TextUtils.isEmpty(s)){
                        initInfo(s);
                    }
                }
                break;
            default:
                break;
        }
    }
}
