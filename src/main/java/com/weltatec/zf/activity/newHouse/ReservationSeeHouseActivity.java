/*
 * Books a house-viewing visit for one housing estate, whose id and name arrive in the launching
 * intent or come back from the estate search screen. getVisit loads the date, time and consultant
 * options into the lists, the wheel picker and consultant dialog write the chosen ids into dateId,
 * timeId and agentId, and addVisit posts those ids. A signed-in user, meaning one with both a
 * token and a stored phone, is identified by user_id; anyone else must type a phone and an SMS
 * code fetched through getCode. setShowLoginBtn is re-run after every input change to enable or
 * grey out the booking button.
 */
package com.weltatec.zf.activity.newHouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.ServiceActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.IdTitleBean;
import com.weltatec.zf.bean.main.DetailsAgentBean;
import com.weltatec.zf.databinding.ReservationSeeHouseActivityBinding;
import com.weltatec.zf.utils.CountTimer;
import com.weltatec.zf.utils.DataTool;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.MyDialog;
import com.weltatec.zf.view.MyTextView;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReservationSeeHouseActivity extends BaseActivity {

    /**
     * Holds this activity so the anonymous span and listener classes below can use it as a
     * Context.
     */
    private ReservationSeeHouseActivity mActivity;
    private ReservationSeeHouseActivityBinding inflate;
    /**
     * Date options from "visit_date_option"; each IdTitleBean pairs the id sent to the server with
     * the title shown in dateTv.
     */
    private List<IdTitleBean> dateList = new ArrayList<>();
    /**
     * Times offered when the date id is "1", filled from "visit_time_option".
     */
    private List<IdTitleBean> timeList = new ArrayList<>();
    /**
     * Times offered for every other date id, filled from "visit_time_all".
     */
    private List<IdTitleBean> timeAllList = new ArrayList<>();
    private List<DetailsAgentBean> agentList = new ArrayList<>();
    private ConsultantNewHouseAdapter consultantAdapter;
    private DataTool dataTool;
    /**
     * Empty strings mean nothing is chosen yet; setShowLoginBtn and addVisit treat an empty dateId
     * or timeId as incomplete, while an empty agentId is sent as is because the consultant is
     * optional.
     */
    private String dateId = "", timeId = "", agentId = "", user_tel_phone;
    /**
     * Toggled only by isAgreement; both the booking button state and addVisit require it to be
     * true.
     */
    private boolean isAgreementChecked = false;
    private MyDialog agentDialog;
    /**
     * Countdown bound to the code button; getCode reads its isClick flag to refuse a new request
     * while a countdown is running.
     */
    private CountTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = ReservationSeeHouseActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(inflate.getRoot());

        initView();
        getVisit();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled here so the countdown stops updating codeClick once the activity
        // is gone.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();    //停止计时器
            timer = null;
        }
    }

    private void initView() {
        // initView must run before getVisit: it records the estate id that getVisit posts and
        // creates dataTool, which the pickers use.
        mActivity = this;
        inflate.titleView.setTitle("预约看房");
        inflate.titleView.setBjBackground(R.color.aF6F8FA);
        Intent intent = getIntent();
        if (intent != null) {
            // id may stay null or empty if the extra is missing; getVisit still posts it as
            // loupan_id.
            id = intent.getStringExtra("id");           // 楼盘id
            houseName = intent.getStringExtra("house_name");           // 楼盘名称
            if (!TextUtils.isEmpty(houseName)) {
                inflate.houseAddress.setText(houseName);
            }
        }
        // Each required field title gets a red asterisk in front of its label text.
        SpanUtil.create().addForeColorSection("*", 0xFFF6514D).addSection("日期").showIn(inflate.dateTvTitle);
        SpanUtil.create().addForeColorSection("*", 0xFFF6514D).addSection("时间").showIn(inflate.timeTvTitle);
        SpanUtil.create().addForeColorSection("*", 0xFFF6514D).addSection("手机号").showIn(inflate.phoneTitle);
        SpanUtil.create().addForeColorSection("*", 0xFFF6514D).addSection("验证码").showIn(inflate.codeEditTitle);
        // The stored phone, together with the token, decides the whole login branch used below, in
        // the code button handler and in addVisit.
        user_tel_phone = (String) PreferencesUtil.get(this, "user_tel", "");
        // Without a token or a stored phone the user must enter a phone and an SMS code, so those
        // inputs are shown and the masked phone label is hidden.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen) || TextUtils.isEmpty(user_tel_phone)) {
            inflate.phoneEdit.setVisibility(View.VISIBLE);
            inflate.codeClick.setVisibility(View.VISIBLE);
            inflate.codeEdit.setVisibility(View.VISIBLE);
            inflate.codeEditTitle.setVisibility(View.VISIBLE);
            inflate.phoneTv.setVisibility(View.INVISIBLE);
        } else {
            inflate.phoneEdit.setVisibility(View.GONE);
            inflate.codeClick.setVisibility(View.GONE);
            inflate.codeEdit.setVisibility(View.GONE);
            inflate.codeEditTitle.setVisibility(View.GONE);
            inflate.phoneTv.setVisibility(View.VISIBLE);
            // Masks the stored phone: characters 0 to 2 stay, "****" stands in for characters 3 to
            // 6, and everything from index 7 stays, so an 11-digit number such as 13812345678
            // shows as 138****5678.
            SpanUtil.create()
                    .addSection(user_tel_phone.substring(0, 3))
                    .addSection("****")
                    .addSection(user_tel_phone.substring(7, user_tel_phone.length()))
                    .showIn(inflate.phoneTv);
        }
        inflate.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // The button state is refreshed only when the length becomes 11 or 10, that is,
                // when the phone crosses the more-than-10-characters limit that setShowLoginBtn
                // checks, in either direction.
                if (length == 11) {

                    setShowLoginBtn(inflate.phoneEdit.getText().toString(), inflate.codeEdit.getText().toString(), inflate.toReceiveClick, 0);
                } else if (length == 10) {
                    setShowLoginBtn(inflate.phoneEdit.getText().toString(), inflate.codeEdit.getText().toString(), inflate.toReceiveClick, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        inflate.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the code re-evaluates the button, since a non-empty code is part
                // of the not-signed-in rule.
                setShowLoginBtn(inflate.phoneEdit.getText().toString(), inflate.codeEdit.getText().toString(), inflate.toReceiveClick, 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //阅读并同意服务协议
        SpannableStringBuilder spannable = new SpannableStringBuilder("您已同意《示例房隐私保护政策》 《示例房服务协议》");
        // The span covers the leading "您已同意" text, so tapping it toggles the agreement the same
        // way as tapping the check icon.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                isAgreement(inflate.iconSelect);
                setShowLoginBtn(inflate.phoneEdit.getText().toString(), inflate.codeEdit.getText().toString(), inflate.toReceiveClick, 0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mActivity, R.color.grey_new));    //设置文字颜色
                ds.setUnderlineText(false); //取消下划线
            }
        };
        // Offsets 0 to 4 cover the four characters before the first 《.
        spannable.setSpan(clickableSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens ServiceActivity with type 2 and an empty html extra; the screen is titled
                // with the privacy policy name.
                Intent intent = new Intent(mActivity, ServiceActivity.class);
                intent.putExtra("html", "");
                intent.putExtra("type", 2);
                intent.putExtra("title_text", "示例房隐私保护政策");
                LaunchUtil.launchPage(mActivity, intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mActivity, R.color.grey_new));
            }
        };
        // Offsets 4 to 15 cover 《 at index 4 through 》 at index 14 of the privacy policy title, so
        // both brackets are part of the link.
        spannable.setSpan(clickableSpan2, 4, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mActivity, ServiceActivity.class);
                intent.putExtra("html", "");
                // Type 1 selects the service agreement page, as opposed to type 2 for the privacy
                // policy.
                intent.putExtra("type", 1);
                intent.putExtra("title_text", "示例房服务协议");
                LaunchUtil.launchPage(mActivity, intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mActivity, R.color.grey_new));
            }
        };
        // Offsets 16 to 25 skip the space at index 15 and cover the second bracketed title up to
        // the end of the 25-character string.
        spannable.setSpan(clickableSpan3, 16, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        inflate.registerAgreement.setText(spannable);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps; a transparent
        // highlight hides the pressed-state background.
        inflate.registerAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        inflate.registerAgreement.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));


        inflate.iconSelect.setOnClickListener(v -> {
            isAgreement(inflate.iconSelect);
            setShowLoginBtn(inflate.phoneEdit.getText().toString(), inflate.codeEdit.getText().toString(), inflate.toReceiveClick, 0);
        });

        //更换楼盘
        inflate.switchClick.setOnClickListener(v -> setSwitchClick());
        //选日期
        inflate.dateTv.setOnClickListener(v -> {
            // Finds where the wheel should start: the index of the currently chosen date, or 0
            // when none matches or the list is empty.
            int pos = 0;
            if (dateList != null && dateList.size() > 0) {
                for (int i = 0; i < dateList.size(); i++) {
                    if (TextUtils.equals(dateList.get(i).getId(), dateId)) {
                        pos = i;
                    }
                }
            }
            dataTool.mOneWheel(mActivity, "请选择日期", dateList, pos);
        });
        //选时间
        inflate.timeTv.setOnClickListener(v -> {
            int pos = 0;
            // Date id "1" limits the wheel to timeList; every other date uses timeAllList, and the
            // same list must be used again when the picked index is resolved in the dataTool
            // listener.
            if (TextUtils.equals(dateId, "1")) {
                if (timeList != null && timeList.size() > 0) {
                    for (int i = 0; i < timeList.size(); i++) {
                        if (TextUtils.equals(timeList.get(i).getId(), timeId)) {
                            pos = i;
                        }
                    }
                }
                dataTool.mOneWheel(mActivity, "请选择时间", timeList, pos);
            } else {
                if (timeAllList != null && timeAllList.size() > 0) {
                    for (int i = 0; i < timeAllList.size(); i++) {
                        if (TextUtils.equals(timeAllList.get(i).getId(), timeId)) {
                            pos = i;
                        }
                    }
                }
                dataTool.mOneWheel(mActivity, "请选择时间", timeAllList, pos);
            }
        });
        //选新房顾问
        inflate.contentTv.setOnClickListener(v -> {
            // The consultant dialog is only offered when getVisit returned at least one agent.
            if (agentList.size() > 0) {
                agentDialog();
            } else {
                t("该楼盘下没有新房顾问");
            }
        });

        //立即预约
        inflate.toReceiveClick.setOnClickListener(v -> {
            String phone = inflate.phoneEdit.getText().toString().trim();
            String code = inflate.codeEdit.getText().toString().trim();
            //立即预约
            addVisit(phone, code);
        });

        // Tag 2001 is the one addVisit passes to showMsg with the booking result, so closing that
        // message closes this screen.
        setMyOnClickListener((view, tag) -> {
            if (tag == 2001) {
                finish();
            }
        });
        // Lets the consultant label scroll when the name and mobile text is longer than the view.
        inflate.contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (timer != null) {
            timer.cancel();    //停止计时器
            timer = null;
        }
        // 60 seconds in 1-second ticks; the timer is created here but only started by getCode
        // after the server confirms the SMS was sent.
        timer = new CountTimer(60 * 1000, 1000, inflate.codeClick);
        //获取验证码
        inflate.codeClick.setOnClickListener(v -> {
            // Signed-in users get the code sent to their stored phone; others must have typed a
            // phone first.
            if (!TextUtils.isEmpty(HttpServer.getInstance().toKen) && !TextUtils.isEmpty(user_tel_phone)) {
                getCode(user_tel_phone, "");
            } else {
                String etPhone = inflate.phoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(etPhone)) {
                    t("请填写手机号");
                    return;
                }
                getCode(etPhone, "");
            }
        });
        inflate.constraintLayout.setOnClickListener(v -> {
            Logger.e("");
        });
        if (dataTool == null) {
            dataTool = new DataTool();
        }
        // One listener serves both wheels; the tag is the wheel title, so it must match the
        // strings passed to mOneWheel exactly, and flag is the picked index into the list that
        // wheel showed.
        dataTool.setOnClickListener((v, tag, flag) -> {
            int p = (int) flag;
            if (tag.equals("请选择日期")) {
                IdTitleBean bean = dateList.get(p);
                dateId = bean.getId();
                inflate.dateTv.setText(bean.getTitle());
                // Switching to date "1" narrows the valid times to timeList, so a time picked from
                // timeAllList is kept only if its id also exists there.
                if (TextUtils.equals(dateId, "1")) {

                    boolean b = true; // 是否重置时间
                    //判断当前的时间 是否在当集合中 不在 清空，在不动
                    if (timeList != null && timeList.size() > 0) {
                        for (int i = 0; i < timeList.size(); i++) {
                            IdTitleBean idTitleBean = timeList.get(i);
                            if (TextUtils.equals(idTitleBean.getId(), timeId)) {
                                b = false;
                            }
                        }
                    }
                    if (b) {
                        timeId = "";
                        inflate.timeTv.setText("");
                    }
                }
            }
            if (tag.equals("请选择时间")) {
                IdTitleBean bean;
                if (TextUtils.equals(dateId, "1")) {
                    // The index is resolved against the same list the time wheel showed for the
                    // current date, keeping picked position and bean aligned.
                    bean = timeList.get(p);
                } else {
                    bean = timeAllList.get(p);
                }
                timeId = bean.getId();
                inflate.timeTv.setText(bean.getTitle());
            }
            // Every pick can complete or break the date and time requirement, so the button state
            // is recomputed.
            setShowLoginBtn(inflate.phoneEdit.getText().toString(), inflate.codeEdit.getText().toString(), inflate.toReceiveClick, 0);
        });
    }

    private void setSwitchClick() {
        //更换楼盘
        Intent intent = new Intent(this, NewHouseSearchActivity.class);
        // The search screen is opened in see-house mode; its reply comes back through launcher
        // with result code 100.
        intent.putExtra("isSeeHouse", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launcher.launch(intent);
    }

    /**
     * Flips isAgreementChecked and swaps the icon to match; callers re-run setShowLoginBtn
     * afterwards because this method does not.
     */
    private void isAgreement(ImageView i) {
        if (!isAgreementChecked) {
            isAgreementChecked = true;
            i.setImageResource(R.mipmap.icon_gou_green_2);
        } else {
            isAgreementChecked = false;
            i.setImageResource(R.mipmap.icon_check_log);
        }
    }

    //登录按钮的状态
    private void setShowLoginBtn(String phone, String code, MyTextView view, int type) {
        // Date and time are required in every case; without either, the button is disabled and
        // grey whatever the login state.
        if (TextUtils.isEmpty(dateId)||TextUtils.isEmpty(timeId)){
            view.setClickable(false);
            view.setBackgroundResource(R.drawable.able12_grey);
        }else{
            // A signed-in user with the agreement accepted needs nothing else; the phone and code
            // fields are ignored in this branch.
            if (!TextUtils.isEmpty(HttpServer.getInstance().toKen) && !TextUtils.isEmpty(user_tel_phone) && isAgreementChecked) {
                //已登录入口状态
                view.setClickable(true);
                view.setBackgroundResource(R.drawable.able12);
            } else {
                // Otherwise the typed phone must be longer than 10 characters and a code must be
                // present, again with the agreement accepted.
                if (!TextUtils.isEmpty(phone) && phone.length() > 10 && !TextUtils.isEmpty(code) && isAgreementChecked) {
                    //已输入手机号，验证码入口状态
                    view.setClickable(true);
                    view.setBackgroundResource(R.drawable.able12);
                } else {
                    view.setClickable(false);
                    view.setBackgroundResource(R.drawable.able12_grey);
                }
            }
        }
    }

    // 新房顾问弹出框
    private void agentDialog() {
        // The dialog and its adapter are built once and reused; getVisit later resets the adapter
        // selection to -1 when the consultant list is reloaded.
        if (agentDialog == null) {
            View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_agent, null);
            RecyclerView recycler = dialogView.findViewById(R.id.recycler);
            ImageView clear_click = dialogView.findViewById(R.id.clear_click);
            LinearLayout layout_click = dialogView.findViewById(R.id.layout_click);
            recycler.setLayoutManager(new LinearLayoutManager(mActivity));
            consultantAdapter = new ConsultantNewHouseAdapter(mActivity, agentList, 1);
            recycler.setAdapter(consultantAdapter);
            consultantAdapter.setMsgClickListener((view, position) -> {
                if (position >= 0) {
                    isPos = position;
                    DetailsAgentBean bean = agentList.get(position);
                    // Tapping the consultant who is already chosen clears the choice, so the
                    // optional field can be emptied again.
                    if (TextUtils.equals(agentId, bean.getId())) {
                        //取消
                        consultantAdapter.setPos(-1);
                        agentId = "";
                        inflate.contentTv.setText("");
                        inflate.contentTv.setHint("请选择新房顾问(选填)");
                    } else {
                        //选中
                        consultantAdapter.setPos(position);
                        agentId = bean.getId();
                        String real_name = bean.getUser_name();
                        String mobile = bean.getMobile();
                        // Name and mobile are joined with a space; the label is cleared only when
                        // both are empty.
                        if (!TextUtils.isEmpty(real_name) || !TextUtils.isEmpty(mobile)) {
                            SpanUtil.create()
                                    .addSection(real_name)
                                    .addSection(" ")
                                    .addSection(mobile)
                                    .showIn(inflate.contentTv);
                        } else {
                            inflate.contentTv.setText("");
                        }
                    }
                    agentDialog.dismiss();
                }
            });
            clear_click.setOnClickListener(v -> agentDialog.dismiss());
            layout_click.setOnClickListener(v -> {
            });

            // A full-screen dialog built from dialog_agent, closable with the back key, the clear
            // button or a consultant pick.
            agentDialog = new MyDialog(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, dialogView, R.style.DialogTheme, false);
            agentDialog.setCancelable(true);
        }

        agentDialog.show();
    }


    // 获取 预约看房的基本数据
    private void getVisit() {
        // Posts loupan_id to the visit config endpoint; the callback rebuilds all four option
        // lists from the response.
        TreeMap map = new TreeMap();
        Request req = NoHttp.createJsonObjectRequest("https://api.housing-app.example//api/loupan/getvisit", RequestMethod.POST);
        map.put("loupan_id", id);
        HttpServer.getInstance().add(this, req, map,
                (what, response) -> {
                    Object resp = isErrcode("预约看房 - 获取配置:", what, response.get());
                    // Lists and the consultant choice are cleared before parsing, so a failed or
                    // non-object response leaves empty options rather than those of the previous
                    // estate.
                    dateList.clear();
                    timeList.clear();
                    timeAllList.clear();
                    agentList.clear();
                    agentId = "";
                    inflate.contentTv.setText("");
                    inflate.contentTv.setHint("请选择新房顾问(选填)");
                    if (resp instanceof JSONObject) {
                        JSONObject obj = (JSONObject) resp;
                        JSONArray jatv_list = mJSONArray(obj, "visit_date_option");
                        if (jatv_list != null && jatv_list.length() > 0) {
                            for (int i = 0; i < jatv_list.length(); i++) {
                                dateList.add(gson.fromJson(jatv_list.getJSONObject(i).toString(), IdTitleBean.class));
                            }
                        }
                        // With more than one date option, the second entry (index 1) becomes the
                        // default date; with 0 or 1 options no default is set here.
                        if (dateList.size() > 1) {
                            inflate.dateTv.setText(dateList.get(1).getTitle());
                            dateId = dateList.get(1).getId();
                        }
                        JSONArray jatv_list1 = mJSONArray(obj, "visit_time_option");
                        if (jatv_list1 != null && jatv_list1.length() > 0) {
                            for (int i = 0; i < jatv_list1.length(); i++) {
                                timeList.add(gson.fromJson(jatv_list1.getJSONObject(i).toString(), IdTitleBean.class));
                            }
                        }

                        JSONArray jatv_list2 = mJSONArray(obj, "visit_time_all");
                        if (jatv_list2 != null && jatv_list2.length() > 0) {
                            for (int i = 0; i < jatv_list2.length(); i++) {
                                timeAllList.add(gson.fromJson(jatv_list2.getJSONObject(i).toString(), IdTitleBean.class));
                            }
                        }

                        JSONArray jatv_list3 = mJSONArray(obj, "agent_list");
                        if (jatv_list3 != null && jatv_list3.length() > 0) {
                            for (int i = 0; i < jatv_list3.length(); i++) {
                                agentList.add(gson.fromJson(jatv_list3.getJSONObject(i).toString(), DetailsAgentBean.class));
                            }
                        }
                        // The consultant row is hidden entirely when this estate has no agents.
                        if (agentList.size() > 0) {
                            inflate.textNewAgent.setVisibility(View.VISIBLE);
                            inflate.contentTv.setVisibility(View.VISIBLE);
                        } else {
                            inflate.textNewAgent.setVisibility(View.GONE);
                            inflate.contentTv.setVisibility(View.GONE);
                        }
                    }
                    // consultantAdapter exists only once the dialog has been opened; resetting its
                    // position drops a highlight that referred to the old list.
                    if (consultantAdapter != null) {
                        consultantAdapter.setPos(-1);
                    }
                },
                2218, true, true, null, null);
    }

    // 预约看房
    private void addVisit(String phone, String code) {
        // Checks run in order date, time, agreement, then phone and code, and the first failure
        // shows a toast and returns without sending.
        if (TextUtils.isEmpty(dateId)) {
            t("请选择日期");
            return;
        }
        if (TextUtils.isEmpty(timeId)) {
            t("请选择时间");
            return;
        }
        if (!isAgreementChecked) {
            t("请阅读并同意隐私政策、服务协议");
            return;
        }
        TreeMap map = new TreeMap();
        Request req = NoHttp.createJsonObjectRequest("https://api.housing-app.example//api/loupan/addvisit", RequestMethod.POST);
        map.put("loupan_id", id);
        // The token and the stored phone together decide between sending user_id and sending
        // mobile plus code. user_id falls back to preferences when it is not already in memory.
        if (!TextUtils.isEmpty(HttpServer.getInstance().toKen) && !TextUtils.isEmpty(user_tel_phone)) {
            if (TextUtils.isEmpty(HttpServer.getInstance().user_id)) {
                HttpServer.getInstance().user_id = (String) PreferencesUtil.get(this,"user_id", "");
            }
            map.put("user_id", HttpServer.getInstance().user_id);
        } else {
            if (TextUtils.isEmpty(phone)) {
                t("请输入您的手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                t("请输入短信验证码");
                return;
            }
            map.put("mobile", phone);
            map.put("code", code);
        }
        // Date and time are sent as the option ids, not their titles; agent_id may be empty when
        // no consultant was chosen.
        map.put("visit_date", dateId);
        map.put("visit_time", timeId);
        map.put("agent_id", agentId);
        HttpServer.getInstance().add(this, req, map,
                (what, response) -> {
                    Object resp = isErrcode("预约看房 - 立即预约:", what, response.get());
                    if (resp instanceof JSONObject) {
                        JSONObject obj = (JSONObject) resp;
                        String result = mJSONString(obj, "result");
                        String info = mJSONString(obj, "info");
                        // The loading dialog is dismissed before the result message so the two do
                        // not overlap; the server's info and result are shown under tag 2001,
                        // which closes the screen.
                        dismissDialog();
                        showMsg(info,result,2001);
                    }
                },
                2219, true, true, null, null);
    }

    //获取验证码
    private void getCode(String phone, String sign) {
        // While the countdown runs, timer.isClick is false and the request is dropped silently.
        if (null != timer) {
            if (!timer.isClick) {
                return;
            }
        }
        if (TextUtils.isEmpty(phone)) {
            t("请输入手机号");
        } else {
            // Q.isPhone screens the number before any request is made; a rejected number gets a
            // message dialog instead of a toast.
            if (Q.isPhone(phone)) {
                TreeMap map = new TreeMap();
                Request req = NoHttp.createJsonObjectRequest("https://api.housing-app.example//api/sms/sendSms", RequestMethod.POST);
                map.put("phone", phone);
                HttpServer.getInstance().add(this, req, map, (what, response) -> {
                    JSONObject obj = response.get();
                    // A response code of 1 means the SMS was sent, and only then does the
                    // countdown start; any other code shows the server's msg.
                    if (mJSONInt(obj, "code") == 1) {
                        t("发送成功");
                        timer.start();
                    } else {
                        String msg = mJSONString(obj, "msg");
                        t(msg);
                    }
                }, 21, true, true, null, null);
            } else {
                showMsg("手机号错误！\n请检查手机号码长度、号段是否正确。", "", 0);
            }
        }
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, which the
     * activity result API requires.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    Intent intent = result.getData();

                    // Result code 100 is the search screen's reply with a chosen estate; other
                    // codes, such as the user backing out, change nothing.
                    if (resultCode == 100) {
                        if (intent != null) {
                            // The id arrives as an int extra, and the default 0 marks a missing or
                            // invalid estate, which is rejected.
                            String houseId = String.valueOf(intent.getIntExtra("id", 0));
                            if (TextUtils.isEmpty(houseId) || TextUtils.equals(houseId, "0")) {
                                t("请选择有效楼盘");
                                return;
                            }
                            id = houseId;
                            houseName = intent.getStringExtra("building");
                            inflate.houseAddress.setText(houseName);
                            // Reloading the config for the new estate replaces the dates, times
                            // and consultants and clears the chosen consultant.
                            getVisit();
                        }
                    }
                }
            });

    /**
     * Estate id posted as loupan_id by getVisit and addVisit; it is replaced when another estate
     * is chosen in the search screen.
     */
    public String id = "";
    private String houseName = "";
    /**
     * Records the last tapped row in the consultant dialog; -1 means no tap yet.
     */
    private int isPos = -1;
}
