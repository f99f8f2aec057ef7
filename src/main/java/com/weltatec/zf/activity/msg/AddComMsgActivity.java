/*
 * Lets the user write a common phrase, starting blank or prefilled for editing from the msg_id and
 * msg_title extras, with a character count against a limit of 200. onCreate runs getIntentData,
 * initView and initListener in that order, because the title and prefill depend on the extras and
 * the listeners need the views. The text watcher keeps toStr and the counter in step with the
 * field. The save button refuses an empty toStr and otherwise calls phraseEdit, which sends a
 * request and, on code 1, returns result 305 to the caller and closes.
 */
package com.weltatec.zf.activity.msg;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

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

public class AddComMsgActivity extends BaseActivity {
    private EditText mEditContent;
    private TextView mTextContentNum;
    /**
     * total only feeds the counter text and the warning toast; nothing here cuts the text to that
     * length.
     */
    private final int total = 200;
    /**
     * toStr mirrors the field content, and the save check reads it instead of the EditText.
     */
    private String toStr = "";
    private TextView mTextSave;
    private String commonMsgId = "", commonMsgTitle = "";
    private AddComMsgActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_common_msg_layout);
        mActivity = this;
        getIntentData();
        initView();
        initListener();
    }

    /**
     * Either extra may be missing and leave the field null; later code tests both with
     * TextUtils.isEmpty, so null and "" act the same.
     */
    private void getIntentData() {
        commonMsgId = getIntent().getStringExtra("msg_id");
        commonMsgTitle = getIntent().getStringExtra("msg_title");
    }

    private void initView() {
        TitleViewNew titleView = findViewById(R.id.title_view);
        if (TextUtils.isEmpty(commonMsgId)) {
            titleView.setTitle("添加常用语");
        } else {
            titleView.setTitle("编辑常用语");
        }

        mEditContent = findViewById(R.id.edit_content);
        mTextContentNum = findViewById(R.id.text_content_num);
        if (!TextUtils.isEmpty(commonMsgTitle)) {
            mEditContent.setText(commonMsgTitle);
            toStr = commonMsgTitle;
            // The counter is set by hand because the watcher is not attached yet, e.g. a
            // 12-character title shows 12/200.
            mTextContentNum.setText(commonMsgTitle.length() + "/" + total);
        }
        mTextSave = findViewById(R.id.text_save);
    }

    private void initListener() {
        // This watcher is attached after initView has filled in the old phrase, so initView sets
        // toStr for the old phrase and the watcher keeps it current afterwards.
        mEditContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                toStr = s.toString();
                int index = toStr.length();
                mTextContentNum.setText(index + "/" + total);
                // The toast fires on every change while the length is 200 or more, e.g. typing to
                // 200 shows it and deleting to 199 stops it.
                if (index >= total) {
                    t("最多只能输入" + total + "个字");
                }
            }
        });
        mTextSave.setOnClickListener(v -> {
            // isEmpty rejects only null or "", so a phrase of spaces passes.
            if (TextUtils.isEmpty(toStr)) {
                t("常用语内容不能为空 ");
                return;
            }
            phraseEdit();
        });
    }

    private void phraseEdit() {
        Request request = NoHttp.createJsonObjectRequest("https://api.house-portal.example//api/my/delMyComment", RequestMethod.GET);
        // Parameters go in a TreeMap, so keys stay sorted; only id is added, and only when one was
        // passed in.
        Map map = new TreeMap();
        if (!TextUtils.isEmpty(commonMsgId)) {
            map.put("id", commonMsgId);
        }
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            // The server msg is shown whatever the code; only code 1 sets result 305 and finishes,
            // so on other codes the screen stays open with the text intact.
            JSONObject object = response.get();
            int code = object.getInt("code");
            String msgBase = object.getString("msg");
            mActivity.t(msgBase);
            if (code == 1) {
                setResult(305);
                finish();
            }
        }, 58898, true, true, null, null);
    }

}
