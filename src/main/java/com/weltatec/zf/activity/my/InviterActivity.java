/*
 * Lets the user enter an invitation code, looks up its inviter once typing pauses, and submits the
 * code on save. The text watcher and the handler share exitTime and inviter: each edit longer than
 * three characters stamps exitTime, and the handler calls initInviter only after more than 300 ms
 * pass without a new stamp. initInviter's reply decides between the inviter card and an error, and
 * whether save is enabled. upDataInviter then sends the same code with PUT and, on code 1, sets
 * result 1015 and calls AppManager's finishActivity.
 */
package com.weltatec.zf.activity.my;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.utils.AppManager;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class InviterActivity extends BaseActivity implements View.OnClickListener {

    TitleViewNew titleView;
    EditText invitationCode;
    ImageView mImgEmpty, headImg;
    TextView inviterPhone, inviterError, inviterContent;
    LinearLayout inviterWho;
    MyTextView saveClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inviter);
        findView();
        initView();
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);
        invitationCode = findViewById(R.id.invitation_code);
        // Stroking each glyph with a 1-pixel line over its fill draws the typed code heavier than
        // normal text.
        TextPaint tp = invitationCode.getPaint();
        tp.setStrokeWidth(1);
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        mImgEmpty = findViewById(R.id.cancel_click);
        headImg = findViewById(R.id.head_img);
        inviterPhone = findViewById(R.id.inviter_phone);
        inviterWho = findViewById(R.id.inviter_who);
        saveClick = findViewById(R.id.save_click);
        inviterContent = findViewById(R.id.inviter_content);
        inviterError = findViewById(R.id.inviter_error);
        saveClick.setOnClickListener(this);
        mImgEmpty.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removes any pending debounce message so no lookup starts after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initView() {
        titleView.setTitle("邀请人");
        // Save starts disabled; only a lookup that returns both an avatar and a mobile enables it.
        saveClick.setClickable(false);
        saveClick.setBackgroundResource(R.drawable.blue_able_no_click_4);

        invitationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Kept in the field because both network calls send this value, which is the
                // latest text and not the text that scheduled the lookup.
                inviter = editable.toString();
                int length = inviter.length();

                if (TextUtils.isEmpty(inviter)) {
                    mImgEmpty.setVisibility(View.GONE);
                } else {
                    mImgEmpty.setVisibility(View.VISIBLE);
                }
                // Three characters or fewer count as no code: the pending lookup is cancelled,
                // exitTime returns to 0 so the next longer input posts afresh, and the card, error
                // and save button are cleared.
                if (TextUtils.isEmpty(inviter) || length <= 3) {
                    handler.removeMessages(1);
                    exitTime = 0;
                    inviterLength = 0;
                    inviterWho.setVisibility(View.GONE);
                    inviterError.setVisibility(View.GONE);
                    saveClick.setClickable(false);
                    saveClick.setBackgroundResource(R.drawable.blue_able_no_click_4);
                } else {
                    // Only the first edit of a burst posts a message; later edits just move
                    // exitTime forward.
                    if (exitTime == 0) {
                        handler.sendEmptyMessageDelayed(1, 300);
                    }
                    exitTime = System.currentTimeMillis();
                }
            }
        });
        // The watcher is already registered, so a code from the intent goes through the same
        // debounce and lookup as typed text.
        Intent intent = getIntent();
        if (intent != null){
            String code = intent.getStringExtra("code");
            if (!TextUtils.isEmpty(code)) {
                invitationCode.setText(code);
                invitationCode.setSelection(code.length());
            }
        }
    }

    private long exitTime = 0;
    private int inviterLength;
    private String inviter;
    /**
     * Example: edits at 0 and 250 ms. The check at 300 ms sees a 50 ms gap and re-posts for 500
     * ms. At 500 ms the gap is 250 ms and it re-posts for 700 ms. At 700 ms the 450 ms gap exceeds
     * 300, so exitTime is reset and the lookup runs.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (System.currentTimeMillis() - exitTime > 300) {
                    Logger.e("输入完毕并大于200毫秒" + inviter);
                    exitTime = 0;
                    initInviter();
                } else {
                    handler.sendEmptyMessageDelayed(1, 200);
                }
            }
            super.handleMessage(msg);
        }
    };

    /*
     * 根据输入的邀请码查询邀请人信息
     */
    private void initInviter() {
        Map<String, String> map = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example//api/inviter", RequestMethod.GET);
        map.put("code", inviter);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {

            JSONObject jsonObject = response.get();
            logOutPut("邀请人：" + jsonObject.toString());
            try {
                // If data is not an object, or the avatar or mobile is empty, nothing on screen
                // changes and save keeps its previous state.
                if (mJSONInt(jsonObject, "code") == 1 && jsonObject.has("data")) {
                    Object data = jsonObject.get("data");
                    if (data instanceof JSONObject) {
                        final JSONObject dataObject = (JSONObject) data;
                        final String invitedUserAvatar = mJSONString(dataObject, "invited_user_avatar");
                        final String invitedUserPhone = mJSONString(dataObject, "invited_user_mobile");
                        final String invitedText = mJSONString(dataObject, "invited_text");

                        if (!TextUtils.isEmpty(invitedUserAvatar) && !TextUtils.isEmpty(invitedUserPhone)) {
                            Q.loadCirclePic(this, invitedUserAvatar, headImg);
                            inviterPhone.setText(invitedUserPhone);
                            inviterWho.setVisibility(View.VISIBLE);
                            inviterContent.setText(invitedText);
                            inviterError.setVisibility(View.GONE);

                            saveClick.setClickable(true);
                            saveClick.setBackgroundResource(R.drawable.blue_all_4);
                        }
                    }
                } else {
                    //错误提示
                    String error = mJSONString(jsonObject, "msg");

                    // Any reply lacking code 1 or data hides the card, shows the server's msg and
                    // disables save.
                    inviterWho.setVisibility(View.GONE);
                    inviterError.setVisibility(View.VISIBLE);
                    inviterError.setText(error);

                    saveClick.setClickable(false);
                    saveClick.setBackgroundResource(R.drawable.blue_able_no_click_4);
                }
            } catch (JSONException e) {
                // A parse failure only produces a toast; the views keep their previous state.
                e.printStackTrace();
                t("数据有误：无法解析。");
            }

        }, 211014, false, false, null, null);
    }

    /*
     * 提交邀请人
     */
    private void upDataInviter() {
        Map<String, String> map = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example//api/inviter", RequestMethod.PUT);
        map.put("code", inviter);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {

            JSONObject jsonObject = response.get();
            try {
                // getInt and getString throw when code or msg is missing, so such a reply ends in
                // the catch and finishActivity is not called.
                int code = jsonObject.getInt("code");
                String msg = jsonObject.getString("msg");
                if (code == 1) {
                    // The caller receives result code 1015; msg is shown as a toast whether or not
                    // the code is 1.
                    setResult(1015);
                    AppManager.getAppManager().finishActivity();
                }
                t(msg);
            } catch (JSONException e) {
                e.printStackTrace();
                t("接口错误：无法解析。");
            }

        }, 10141, false, true, null, null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_click:
                // Clearing the text runs afterTextChanged with an empty string, which hides this
                // button, cancels any pending lookup and disables save.
                invitationCode.setText("");
                break;
            case R.id.save_click:
                // The update is sent only when isFastDoubleClick() returns true.
                if (isFastDoubleClick()) {
                    upDataInviter();
                }
                break;
            default:
                break;
        }
    }
}
