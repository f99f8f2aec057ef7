/*
 * Screen for turning the account's do-not-disturb protection on or off. initView sends two
 * requests: getNoCall loads the current state (status, type, period and phone numbers), and
 * initSearch loads the option lists for protection type, contact times and duration. The user's
 * picks come in through DataTool wheels or a multi-select dialog and are stored in type_val and
 * period. releaseButton enables the commit button only when type, period and SMS code are all set.
 * Commit calls setNoCall, or, when status is "1", asks for confirmation and then calls
 * closeNoCall; both reload the state with getNoCall on success.
 */
package com.weltatec.zf.activity.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.my.MultipleChoiceAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.IdTitleBean;
import com.weltatec.zf.utils.CountTimer;
import com.weltatec.zf.utils.DataTool;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.MyDialog;
import com.weltatec.zf.view.MyTextView;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One onClick handles the back arrow, both picker rows, the code button and the commit button.
 */
public class NoDisturbingActivity extends BaseActivity implements View.OnClickListener{
    private TextView mTextMyPhone;
    private TextView mTextNoDisturbingType;
    private LinearLayout mLLLinkTimeLayout;
    private TextView mTextLinkTime;
    private TextView mTextLinkTimeTitle;
    private TextView mTextLinkTimeTips;
    private LinearLayout mLLCodeLayout;
    private EditText codeText;
    private TextView codeClick;
    private TextView commitClick;
    private TextView protectionText;
    private LinearLayout mLLProtectionLayout;//免打扰保护
    private String status="";//当前状态（1为已开启）
    private String period="";//时间ids
    private String type_val="";//免打扰保护方式id
    private DataTool dataTool;
    /**
     * Which picker fed the last selection: 0 is the protection-type wheel, 1 the multi-select time
     * dialog, 2 the duration wheel. releaseButton only rebuilds period from the dialog when this
     * is 1.
     */
    private int typeTool = 0;
    /**
     * Start positions for the protection-type and duration wheels. Each is updated to the last
     * confirmed pick, so a reopened wheel starts there.
     */
    private int noCallType = 0;
    private int noCall2Type = 0;
    private List<IdTitleBean> noCallTypeList = new ArrayList<IdTitleBean>();
    private List<IdTitleBean> noCallPeriod1List = new ArrayList<IdTitleBean>();
    private List<IdTitleBean> noCallPeriod2List = new ArrayList<IdTitleBean>();
    private MultipleChoiceAdapter multipleAdapter;
    /**
     * Position of the most recent wheel pick. closeNoCall reads it to apply the protection type
     * chosen before the close was confirmed.
     */
    private int pos1;
    private MyDialog qDialog;
    /**
     * Set by getNoCall; getCode refuses to request a code while it is empty.
     */
    private String mobile = "";//手机号
    /**
     * Copy of the code input kept by the text watcher. Only releaseButton reads it; setNoCall
     * reads the EditText directly.
     */
    private String code = "";
    /**
     * Countdown on codeClick, built in initView and started only after a code is sent.
     */
    private CountTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_disturbing_layout);
        findView();
        initView();
    }

    private void findView() {
        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        mTextMyPhone = (TextView) findViewById(R.id.text_my_phone);
        LinearLayout mLLNoDisturbingType = (LinearLayout) findViewById(R.id.ll_no_disturbing_type_layout);
        mTextNoDisturbingType = (TextView) findViewById(R.id.text_no_disturbing_type);
        mLLLinkTimeLayout = (LinearLayout) findViewById(R.id.ll_link_time_layout);
        mTextLinkTime = (TextView) findViewById(R.id.text_link_time);
        mTextLinkTimeTitle = (TextView) findViewById(R.id.text_link_time_title);
        mTextLinkTimeTips = (TextView) findViewById(R.id.text_link_time_tips);
        mLLCodeLayout = (LinearLayout) findViewById(R.id.ll_code_layout);
        codeText = (EditText) findViewById(R.id.code_text);
        codeClick = (TextView) findViewById(R.id.code_click);
        commitClick = (TextView) findViewById(R.id.commit_click);
        protectionText = (TextView) findViewById(R.id.protection_text);
        mLLProtectionLayout = (LinearLayout) findViewById(R.id.ll_protection_layout);

        mLLNoDisturbingType.setOnClickListener(this);
        mLLLinkTimeLayout.setOnClickListener(this);
        codeClick.setOnClickListener(this);
        commitClick.setOnClickListener(this);
        img_back.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer ticks onto codeClick once the screen is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void initView() {
        // 1000 * 60 ms in total with 1000 ms ticks: a 60-second lockout with one tick per second.
        timer = new CountTimer(1000 * 60, 1000, codeClick);
        // Both showMsg calls in this class pass 200, which matches this case, so confirming either
        // dialog ends in closeNoCall.
        setMyOnClickListener((v, action) -> {
            switch (action) {
                case 200:
                    closeNoCall();
                    break;
                default:
                    break;
            }
        });
        dataTool = new DataTool();
        // Shared callback for both single-wheel pickers. typeTool tells which list pos indexes
        // into.
        dataTool.setOnClickListener((v, title, pos) -> {
            pos1 = (int) pos;
            if (typeTool == 0) {
                // While protection is on, a different type is not applied directly. Picking one
                // asks to close protection, and closeNoCall later applies the type at pos1.
                // Picking the current type does nothing.
                if (TextUtils.equals(status, "1")) {
                    String noType = noCallTypeList.get(pos1).getId();
                    if (!TextUtils.equals(type_val, noType)) {
                        showMsg("确定更改免打扰保护方式？","确定",200);
                    }
                } else {
                    // With protection off, a new type clears period, because contact-time ids and
                    // duration ids come from different lists.
                    noCallType = pos1;
                    IdTitleBean bean = noCallTypeList.get(pos1);
                    type_val = bean.getId();
                    mTextNoDisturbingType.setText(bean.getTitle());
                    // Type id "2" turns the second row into a duration; any other id uses contact
                    // times.
                    if (TextUtils.equals(type_val, "2")) {
                        mTextLinkTimeTitle.setText("免打扰时长");
                        mTextLinkTimeTips.setText("时长");
                    } else {
                        mTextLinkTimeTitle.setText("方便联系时间");
                        mTextLinkTimeTips.setText("时");
                    }
                    period = "";
                    mTextLinkTime.setText("");
                    releaseButton();
                }
            } else if (typeTool == 2) {
                // A duration pick is a single id, which becomes the whole period.
                noCall2Type = pos1;
                IdTitleBean bean = noCallPeriod2List.get(pos1);
                period = bean.getId();
                mTextLinkTime.setText(bean.getTitle());
                releaseButton();
            }
        });
        codeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Kept in step on every keystroke so releaseButton can update the commit button at
                // once.
                code = charSequence.toString();
                releaseButton();
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // initSearch's callback reads type_val, so the entry it chooses depends on whether
        // getNoCall's response has already set that field.
        getNoCall();
        initSearch();
    }

    private void timeDialog() {
        // The dialog and its adapter are built once and reused, so the adapter keeps its selection
        // between openings.
        if (qDialog == null) {
            View mDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_recycler, null, false);
            MyTextView tv_ok = (MyTextView) mDialogView.findViewById(R.id.tv_ok);
            TextView tv_cancel = (TextView) mDialogView.findViewById(R.id.tv_cancel);
            MyTextView titleView = (MyTextView) mDialogView.findViewById(R.id.title_trim);
            RelativeLayout outLayout = (RelativeLayout) mDialogView.findViewById(R.id.layout_click);
            RecyclerView recyclerView = (RecyclerView) mDialogView.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            multipleAdapter = new MultipleChoiceAdapter(this);
            multipleAdapter.setNoCallPeriod1List(noCallPeriod1List);
            recyclerView.setAdapter(multipleAdapter);
            // Each tap passes the tapped bean to setSelectList and redraws every row; how the
            // selection toggles is decided inside the adapter.
            multipleAdapter.setClickListener((v, position) -> {
                IdTitleBean bean = noCallPeriod1List.get(position);
                multipleAdapter.setSelectList(bean);
                multipleAdapter.notifyDataSetChanged();
            });
            titleView.setText("方便联系时间");
            // OK dismisses the dialog, then calls releaseButton. Because typeTool is 1,
            // releaseButton rebuilds period from the adapter's selection.
            tv_ok.setOnClickListener(v -> {
                qDialog.dismiss();
                releaseButton();
            });
            // Cancel and an outside tap only dismiss. Taps already made stay in the adapter and
            // take effect the next time releaseButton runs with typeTool 1.
            tv_cancel.setOnClickListener(v -> {
                qDialog.dismiss();
            });
            outLayout.setOnClickListener(v -> {
                qDialog.dismiss();
            });
            qDialog = new MyDialog(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, mDialogView, R.style.DialogTheme, false);
            qDialog.setCancelable(true);
        }
        qDialog.show();
    }

    /**
     * Counts how many of type_val, period and code are non-empty; only a count of 3 enables
     * commit. Example: type_val "1", period "3,5", code "" gives 2, so the button stays grey and
     * unclickable. It is called after every pick and keystroke.
     */
    public void releaseButton() {
        int type = 0;
        if (!TextUtils.isEmpty(type_val)) {//状态
            type++;
        }
        // When the last pick came from the time dialog, period is always rebuilt from its
        // selection, overwriting any earlier value.
        if (typeTool == 1) {
            StringBuilder periodIds = new StringBuilder();
            StringBuilder periodName = new StringBuilder();
            // Cleared first, so an empty selection leaves period empty and the count stays below
            // 3.
            period = "";
            if (multipleAdapter != null) {
                List<IdTitleBean> list = multipleAdapter.getSelectList();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // A comma goes before every entry except the first. Ids "1" and "4" with
                        // titles "8:00" and "12:00" give period "1,4" and the shown text
                        // "8:00,12:00".
                        if (periodIds.toString().length() > 0) {
                            periodIds.append(",");
                            periodName.append(",");
                        }
                        IdTitleBean bean = list.get(i);
                        periodIds.append(bean.getId());
                        periodName.append(bean.getTitle());
                    }
                    period = periodIds.toString();
                }
            }
            // Set even when nothing is selected, which blanks the row.
            mTextLinkTime.setText(periodName.toString());
        }
        if (!TextUtils.isEmpty(period)) {//时间
            type++;
        }
        if (!TextUtils.isEmpty(code)) {//验证码
            type++;
        }
        if (type == 3) {
            commitClick.setBackgroundResource(R.drawable.able12);
            commitClick.setClickable(true);
        } else {
            commitClick.setBackgroundResource(R.drawable.able12_grey);
            commitClick.setClickable(false);
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // No new code is requested while the timer's isClick is false.
        if (timer != null && !timer.isClick) return;
        if (TextUtils.isEmpty(mobile)) {
            t("手机号错误，验证码获取失败！");
            return;
        }
        TreeMap<String, Object> map = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/Find_House/getPhoneCode", RequestMethod.POST);
        map.put("phone", mobile);
        map.put("equipment_id", Q.getUuid(this));
        map.put("type", 2);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            JSONObject object = response.get();
            Logger.e("发送验证码：" + object.toString());
            // Only a response code of 1 starts the countdown, so after a failure the message is
            // shown and the button can be tapped again right away.
            if (mJSONInt(object, "code") == 1) {
                t("发送成功");
                timer.start();
            } else {
                t(mJSONString(object, "msg"));
            }
        }, 21, true, true, null, null);
    }

    /**
     * 获取免打扰信息
     */
    private void getNoCall() {
        TreeMap<String, Object> map = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/my/getNoCall", RequestMethod.GET);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            // isErrcode returns the payload; the screen is updated only when that payload is a
            // JSONObject.
            Object data = isErrcode("获取免打扰信息:", what, response.get());
            if (data instanceof JSONObject) {
                JSONObject object = (JSONObject) data;
                status = mJSONString(object, "status");
                String user_tel = mJSONString(object, "user_tel");
                mobile = mJSONString(object, "mobile");
                mTextMyPhone.setText(user_tel);
                type_val = mJSONString(object, "type");
                // Same title switch as the type picker: "2" means a duration, anything else means
                // contact times.
                if (TextUtils.equals(type_val, "2")) {
                    mTextLinkTimeTitle.setText("免打扰时长");
                    mTextLinkTimeTips.setText("时长");
                } else {
                    mTextLinkTimeTitle.setText("方便联系时间");
                    mTextLinkTimeTips.setText("时");
                }
                String type_title = mJSONString(object, "type_title");
                if (!TextUtils.isEmpty(type_title)) {
                    mTextNoDisturbingType.setText(type_title);
                }
                period = mJSONString(object, "period");
                String period_title_time = mJSONString(object, "period_title_time");
                mTextLinkTime.setText(period_title_time);
                String period_title = mJSONString(object, "period_title");
                // The summary row is shown only when period_title is non-empty. For contact-time
                // types, the time text is appended to it.
                if (!TextUtils.isEmpty(period_title)) {
                    if (!TextUtils.equals(type_val, "2")) {
                        period_title += period_title_time;
                    }
                    mLLProtectionLayout.setVisibility(View.VISIBLE);
                } else {
                    mLLProtectionLayout.setVisibility(View.GONE);
                }
                protectionText.setText(period_title);
                // When protection is on, the time and code rows are hidden and commit is enabled
                // as a close button that needs no other input. When it is off, commit starts
                // disabled until releaseButton finds all three values.
                if (TextUtils.equals(status, "1")) {//开启中
                    commitClick.setText("关闭免打扰保护");
                    mLLLinkTimeLayout.setVisibility(View.GONE);
                    mLLCodeLayout.setVisibility(View.GONE);
                    commitClick.setBackgroundResource(R.drawable.able12);
                    commitClick.setClickable(true);
                } else {
                    commitClick.setText("开启免打扰保护");
                    mLLLinkTimeLayout.setVisibility(View.VISIBLE);
                    mLLCodeLayout.setVisibility(View.VISIBLE);
                    commitClick.setBackgroundResource(R.drawable.able12_grey);
                    commitClick.setClickable(false);
                }
            }
        }, 301, true, true, null, null);
    }

    /**
     * 设置免打扰
     */
    private void setNoCall() {
        // These checks repeat releaseButton's conditions. The code here is trimmed, so input made
        // only of spaces stops at the third check even though releaseButton counted it.
        if (TextUtils.isEmpty(type_val)) {
            t("请选择免打扰保护方式");
            return;
        }
        if(TextUtils.isEmpty(period)){
            t("请选择方便联系时间");
            return;
        }
        String code = codeText.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            t("请输入验证码");
            return;
        }
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("type", type_val);
        map.put("period", period);
        map.put("code", code);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/my/setNocall", RequestMethod.PUT);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            JSONObject object = response.get();
            // A non-null result from isErrcode counts as success: msgBase is shown and the state
            // is reloaded.
            if (isErrcode("设置免打扰:", what, object) != null) {
                t(msgBase);
                getNoCall();//刷新免打扰信息
            }
        }, 501, true, true, null, null);
    }

    /**
     * 关闭骚扰电话屏蔽功能
     */
    private void closeNoCall() {
        TreeMap<String, Object> map = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/my/closeNocall", RequestMethod.PUT);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            JSONObject object = response.get();
            if (isErrcode("关闭免打扰:", what, object) != null) {
                t(msgBase);
                // status still holds the value from before the close; it is refreshed only by the
                // getNoCall below.
                if(TextUtils.equals(status, "1")){
                    codeText.setText("");
                    period = "";
                    mTextLinkTime.setText("");
                    // pos1 is the wheel position that raised the confirmation. The bound check
                    // keeps the get inside noCallTypeList.
                    if (pos1 < noCallTypeList.size()) {
                        noCallType = pos1;
                        IdTitleBean bean = noCallTypeList.get(pos1);
                        type_val = bean.getId();
                        mTextNoDisturbingType.setText(bean.getTitle());
                    }
                    if (TextUtils.equals(type_val, "2")) {
                        mTextLinkTimeTitle.setText("免打扰时长");
                        mTextLinkTimeTips.setText("时长");
                    } else {
                        mTextLinkTimeTitle.setText("方便联系时间");
                        mTextLinkTimeTips.setText("时");
                    }
                    releaseButton();
                }
                // Reloads so status and the row visibility reflect the closed state.
                getNoCall();//刷新免打扰信息
            }
        }, 501, true, true, null, null);
    }

    /**
     *请求免打扰配置项
     */
    private void initSearch() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/login/sysoption", RequestMethod.POST);
        Map<String, Object> args = new TreeMap<>();
        // One request fetches all three option lists, named as a comma-separated key list.
        args.put("param_list", "user_nocall_type,user_nocall_period_1,user_nocall_period_2");
        HttpServer.getInstance().add(this, request, args, (what, response) -> {
            Object res = isErrcode("免打扰配置项", what, response.get());
            // The lists are cleared before parsing, so a failed or empty response leaves them
            // empty. The type row then shows a message, and the time row ignores taps.
            noCallTypeList.clear();
            noCallPeriod1List.clear();
            noCallPeriod2List.clear();
            if (res != null && res instanceof JSONObject) {
                JSONObject object = (JSONObject) res;
                JSONArray noCallType = mJSONArray(object, "user_nocall_type");
                if (noCallType != null && noCallType.length() > 0) {
                    List<IdTitleBean> list = gson.fromJson(noCallType.toString(), new TypeToken<List<IdTitleBean>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        // Replaces type_val with the list's second entry when it is "2", and with
                        // the first entry otherwise, and shows that entry's title.
                        if(TextUtils.equals(type_val, "2")){
                            IdTitleBean bean = list.get(1);
                            type_val = bean.getId();
                            mTextNoDisturbingType.setText(bean.getTitle());
                            mTextLinkTimeTitle.setText("免打扰时长");
                            mTextLinkTimeTips.setText("时长");
                        } else {
                            IdTitleBean bean = list.get(0);
                            type_val = bean.getId();
                            mTextNoDisturbingType.setText(bean.getTitle());
                            mTextLinkTimeTitle.setText("方便联系时间");
                            mTextLinkTimeTips.setText("时");
                        }
                        noCallTypeList.addAll(list);
                    }
                }
                JSONArray noCallPeriod1 = mJSONArray(object, "user_nocall_period_1");
                if (noCallPeriod1 != null && noCallPeriod1.length() > 0) {
                    List<IdTitleBean> list = gson.fromJson(noCallPeriod1.toString(), new TypeToken<List<IdTitleBean>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        noCallPeriod1List.addAll(list);
                    }
                }
                JSONArray noCallPeriod2 = mJSONArray(object, "user_nocall_period_2");
                if (noCallPeriod2 != null && noCallPeriod2.length() > 0) {
                    List<IdTitleBean> list = gson.fromJson(noCallPeriod2.toString(), new TypeToken<List<IdTitleBean>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        noCallPeriod2List.addAll(list);
                    }
                }
            }
        }, 41, true, true, null, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_no_disturbing_type_layout:
                // The wheel opens at the last confirmed position, noCallType.
                if (noCallTypeList.size() > 0) {
                    typeTool = 0;
                    dataTool.mOneWheel(this, "免打扰保护方式", noCallTypeList, noCallType);
                } else {
                    t("暂无免打扰保护方式");
                }
                break;
            case R.id.ll_link_time_layout:
                // Type "2" opens the duration wheel; any other type opens the multi-select dialog.
                // An empty option list makes the tap do nothing.
                if (TextUtils.isEmpty(type_val)) {
                    t("请选择免打扰保护方式");
                } else if (type_val.equals("2")) {
                    if (noCallPeriod2List.size() > 0) {
                        typeTool = 2;
                        dataTool.mOneWheel(this, "免打扰时长", noCallPeriod2List, noCall2Type);
                    }
                } else {
                    if (noCallPeriod1List.size() > 0) {
                        typeTool = 1;
                        // Passes the list again to an adapter built on an earlier opening.
                        if (multipleAdapter != null) {
                            multipleAdapter.setNoCallPeriod1List(noCallPeriod1List);
                        }
                        timeDialog();
                    }
                }
                break;
            // getCode runs only when isFastDoubleClick returns true.
            case R.id.code_click:if(isFastDoubleClick()) {
                    getCode();
                }
                break;
            // When protection is on, commit asks before closing; otherwise it sends the settings
            // through setNoCall. 500 is passed to isFastDoubleClick here.
            case R.id.commit_click:if(isFastDoubleClick(500)) {
                    if(TextUtils.equals(status, "1")){//关闭
                        showMsg("是否确认关闭免打扰保护？","确定",200);
                    } else {
                        setNoCall();
                    }
                }
                break;
        }
    }
}
