/*
 * Startup screen that either asks for privacy-policy consent or shows a splash advert, then hands
 * off to MainActivity or to the page a push message or advert points at. onCreate reads the launch
 * intent into fields, binds views, then runs initView, which branches on the stored consent flag.
 * With consent, advList fetches the advert, shows the first one with a five-second countdown, and
 * stores bottom-tab settings. The countdown's end, the skip button, an advert click, or a failed
 * or empty response each lead to one of the navigation methods. fromType, the push fields,
 * bannerBean and countTimerAd are shared by all of these paths.
 */
package com.weltatec.zf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.newHouse.HouseNewActivity;
import com.weltatec.zf.activity.newHouse.RankingActivity;
import com.weltatec.zf.activity.publicActivity.InformationDetailsActivity;
import com.weltatec.zf.activity.publicActivity.NewsActivity;
import com.weltatec.zf.activity.rentHouse.RentActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.HouseOldActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.ancestor.App;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.bean.main.TabBottomEntity;
import com.weltatec.zf.clinchadeal.ClinchADealActivity;
import com.weltatec.zf.utils.AppManager;
import com.weltatec.zf.utils.CountTimerAd;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.SpanUtil;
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

public class SplashScreenActivity extends BaseActivity {
    /**
     * Picks between fetching the advert and going straight to MainActivity once consent is stored.
     * Nothing in this class sets it to false.
     */
    private boolean isHaveAD = true;

    private RelativeLayout mRLAdLayout;
    private TextView mTextCountDown;
    private TextView mTextToMain;
    private ImageView mImgAd;
    /**
     * Created only when an advert loads, so it stays null on the consent path and when the advert
     * request fails or returns no list.
     */
    private CountTimerAd countTimerAd;

    /**
     * Reference to this activity, assigned in onCreate, so the lambdas and anonymous classes below
     * can reach it.
     */
    private SplashScreenActivity mActivity;
    /**
     * Starts as an empty bean so the advert click handler never sees null before a response
     * arrives. advList replaces it with the first advert in the list.
     */
    private BannerBean bannerBean = new BannerBean();

    /**
     * 1 means the screen was opened from a push message. The push fields below are then filled and
     * every exit path goes through navigateToPushContent instead of plain MainActivity.
     */
    private int fromType = 0;
    private String pushTitle;
    private String pushRouteId;
    private int pushRouteType;
    private String pushRouteApp;
    private String pushHref;
    private String pushMsgId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If BaseActivity's onCreate has already finished this activity, layout and view setup are
        // skipped entirely.
        if (isFinishing()) return;//外部链接已交给首页
        setContentView(R.layout.activity_splsah);
        mActivity = this;
        logOutPut("走了启动页");
        // The order matters: the intent data and view references must exist before initView reads
        // fromType and attaches listeners to the views.
        getIntentData();
        findView();
        initView();
    }

    // 获取来源类型及推送数据
    private void getIntentData() {
        // With no "from_type" extra the value defaults to 0, which is treated as a normal launch.
        fromType = getIntent().getIntExtra("from_type", 0);
        mActivity.logOutPut("启动页来源：" + fromType);
        
        // Push data is read only for fromType 1; otherwise the push fields stay null and
        // pushRouteType stays 0.
        if (fromType == 1) {
            // 来自推送的数据
            pushTitle = getIntent().getStringExtra("title_ad");
            pushRouteId = getIntent().getStringExtra("id_ad");
            pushRouteType = getIntent().getIntExtra("route_type_ad", 0);
            pushRouteApp = getIntent().getStringExtra("route_app_ad");
            pushHref = getIntent().getStringExtra("href_ad");
            pushMsgId = getIntent().getStringExtra("msg_id");
            mActivity.logOutPut("收到推送数据：title=" + pushTitle + ", route_app=" + pushRouteApp);
        }
    }

    private void findView() {
        mRLAdLayout = findViewById(R.id.rl_ad_layout);
        mTextCountDown = findViewById(R.id.text_count_down);
        mTextToMain = findViewById(R.id.text_to_home);
        mImgAd = findViewById(R.id.img_ad);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs the consent and advert flow again. getIntentData is not called here, so fromType
        // and the push fields keep the values read from the first intent.
        initView();
    }


    private void initView() {
        // Saved list filters for used, rented and new houses are cleared on every start, so each
        // session opens unfiltered.
        PreferencesUtil.removeKey(mActivity, "filter_old_house");
        PreferencesUtil.removeKey(mActivity, "filter_rent_house");
        PreferencesUtil.removeKey(mActivity, "filter_new_house");
        // Holds the agree button's label once the user has consented; an empty or any other value
        // shows the consent dialog again.
        String isFirstIn = (String) PreferencesUtil.get(mActivity,"isFirstIn","");
        if (!TextUtils.isEmpty(isFirstIn)){
            if (isFirstIn.equals("同意并继续")){
                /*获取广告*/
                new Handler().postDelayed(() -> {
                    if (isHaveAD){
                        advList();
                    }else {
                        mActivity.logOutPut("启动页-跳转8");
                        LaunchUtil.launchPage(mActivity, new Intent(mActivity, MainActivity.class));
                        finish();
                    }
                },500);

            }else {
                // initPolicy reads its views from this inflated layout, so it must be assigned
                // before the call.
                inflate = LayoutInflater.from(mActivity).inflate(R.layout.popup_privacy_policy, null);
                initPolicy("");
            }
        }else {
            inflate = LayoutInflater.from(mActivity).inflate(R.layout.popup_privacy_policy, null);
            initPolicy("");
        }

        mTextToMain.setOnClickListener(view -> {
            Logger.e("点击手动跳过");
            // The timer is null if no advert was loaded, hence the check before cancelling.
            if (countTimerAd != null){
                countTimerAd.cancel();
            }
            if (fromType == 1) {
                // 从推送启动，跳转推送对应页面
                navigateToPushContent();
            } else {
                mActivity.logOutPut("启动页-跳转9");
                LaunchUtil.launchPage(mActivity, new Intent(mActivity, MainActivity.class));
                finish();
            }
        });

        mImgAd.setOnClickListener(view -> {
            // The advert id is not "0" or empty only when the server supplied one. In that case a
            // click is recorded with type "2" before navigating.
            if (bannerBean != null){
                String ad_show_id = bannerBean.getAd_show_id();
                if (!TextUtils.isEmpty(ad_show_id) && !ad_show_id.equals("0")){
                    adHistory(ad_show_id,"2");
                }

                int route_type = bannerBean.getRoute_type();//跳转类型
                String route_app = bannerBean.getRoute_app();//路由页面
                String route_id = bannerBean.getRoute_id();//路由id
                String href = bannerBean.getHref();//webview跳转地址
                String title = bannerBean.getTitle();//webview的标题

                // From a push, the advert target opens directly through the result launcher, and
                // returning from it continues to the push page. Otherwise the advert data is
                // forwarded to MainActivity to open there.
                if (fromType == 1) {
                    // 从推送启动，点击广告优先跳转广告页面
                    countTimerAd.cancel();
                    addClickPage(title, route_id, route_type, route_app, href);
                } else {
                    openHiddenMainPage(title, route_id, route_type, route_app, href);
                }
            }
        });
    }

    /**
     * 打开中间隐藏页
     */
    private void openHiddenMainPage(String title,String routeId,int routeType,String routeApp, String href) {
        // Stops the countdown so its finish callback cannot launch MainActivity a second time.
        countTimerAd.cancel();
        mActivity.logOutPut("启动页-跳转1");
        Intent intent = new Intent(mActivity, MainActivity.class);
        // to_page_type 1 tells MainActivity to open the advert target itself. This activity is not
        // finished here, so it stays in the task.
        intent.putExtra("is_splash", true);
        // 跳转类型 1：携带广告数据跳转
        intent.putExtra("to_page_type", 1);
        intent.putExtra("title_ad", title);
        intent.putExtra("id_ad", routeId);
        intent.putExtra("route_type_ad", routeType);
        intent.putExtra("route_app_ad", routeApp);
        intent.putExtra("href_ad", href);
        // REORDER_TO_FRONT brings an already running MainActivity to the front instead of stacking
        // a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    // 同意隐私政策后跳转首页
    private void openHiddenMainPage() {
        mActivity.logOutPut("启动页-跳转2");
        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.putExtra("is_splash", true);
        // to_page_type 2 marks the first start after consent. The caller finishes this activity
        // right after.
        intent.putExtra("to_page_type", 2);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * 导航到推送指定内容
     */
    private void navigateToPushContent() {
        mActivity.logOutPut("启动页-跳转3");
        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.putExtra("is_splash", true);
        // to_page_type 3 with is_push 1 passes the push route fields, as read in getIntentData, on
        // to MainActivity. This activity then finishes.
        intent.putExtra("to_page_type", 3);
        intent.putExtra("is_push", 1);
        intent.putExtra("title_ad", pushTitle);
        intent.putExtra("id_ad", pushRouteId);
        intent.putExtra("route_type_ad", pushRouteType);
        intent.putExtra("route_app_ad", pushRouteApp);
        intent.putExtra("href_ad", pushHref);
        intent.putExtra("msg_id", pushMsgId);
        
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    /**
     * 特别提示
     */
    private View inflate;
    /**
     * The argument is only written to the log. The dialog is built from the inflate field, which
     * initView sets first.
     */
    private void initPolicy(String onSucceed) {
        Log.e("TAG", "onSucceed: ==" + onSucceed);
        LinearLayout linearLayout = inflate.findViewById(R.id.layout_policy);
        TextView click = inflate.findViewById(R.id.agree_and_continue);
        TextView noClearClick = inflate.findViewById(R.id.no_clear_click);
        ConstraintLayout cLayout = inflate.findViewById(R.id.layout_continue);
        TextView clearClick = inflate.findViewById(R.id.clear_click);
        TextView determineClick = inflate.findViewById(R.id.determine_click);
        TextView messageTextView = inflate.findViewById(R.id.m_text);

        // The consent text is styled by matching the quoted phrases inside it. Each phrase must
        // appear verbatim in the section text to get its style.
        SpanUtil spanUtil = SpanUtil.create().addSection("欢迎您使用找房邦APP。为了保护您的个人信息，我们根据监管要求拟定了《找房邦隐私保护政策》，特向您说明如下:\n\n1.为保证您在正常使用找房邦中房产买卖租赁交易相关功能的安全性，我们将收集和使用您所用设备的相关信息。\n\n2.基于您的明示授权，我们将会申请使用您的设备位置信息，用于查看房源、搜索位置、向您更好地推荐房源；当您需要上传或更新头像时，我们将会申请使用您的相机；当您需要给经纪人发送语音时，我们将会申请使用您的麦克风；为了提升您的浏览体验，我们将申请读取您的SD卡权限，用于缓存部分图片，但不会主动读取您的SD卡数据；您使用以上相关功能时，我们将弹窗提示您是否开启授权，您有权拒绝授权。\n\n3.若您对房源感兴趣，您可点击“免费致电”咨询经纪人，我们将会申请使用拨打电话权限，该权限不会收集您的隐私信息，仅在您使用拨打电话功能时使用。\n\n4.没有您的同意，我们不会向第三方分享或提供您的个人信息。\n\n5.我们将采取安全措施保护您的个人信息安全。\n\n6.您也可以在系统中关闭授权，或进入APP内设置删除、修改个人信息，我们也为您提供注销账户的方式")
                .setTypeface("找房邦隐私保护政策", "sans-serif-medium")
                .setForeColor("设备位置信息", Color.parseColor("#333333"))
                .setTypeface("设备位置信息", "sans-serif-medium")
                .setForeColor("相机", Color.parseColor("#333333"))
                .setTypeface("相机", "sans-serif-medium").setForeColor("麦克风", Color.parseColor("#333333"))
                .setTypeface("麦克风", "sans-serif-medium").setForeColor("SD卡权限", Color.parseColor("#333333"))
                .setTypeface("SD卡权限", "sans-serif-medium").setForeColor("拨打电话权限", Color.parseColor("#333333"))
                .setTypeface("拨打电话权限", "sans-serif-medium");
        SpannableStringBuilder spanStrBuilder = spanUtil.getSpanStrBuilder();
        // The clickable range is a hard-coded character range. Offsets 35 to 44 cover the nine
        // characters of the policy title inside the brackets, after 34 characters of text and the
        // opening bracket. Editing anything before the title shifts it, so both setSpan ranges
        // must be updated with the text.
        spanStrBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                /*隐私政策*/
                Intent intent = new Intent(mActivity, ServiceActivity.class);
                intent.putExtra("html", "https://m.housing.example/sjz/page/2?nohead=1");
                intent.putExtra("type", 0);
                intent.putExtra("title_text", "找房邦隐私保护政策");
                LaunchUtil.launchPage(mActivity, intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The underline is removed so the link shows only as coloured text.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 35, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStrBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.new_007eff)), 35, 44, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        messageTextView.setText(spanStrBuilder);
        // Without LinkMovementMethod, taps on the ClickableSpan would not reach onClick.
        messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the selection colour that a tapped link would otherwise
        // show.
        messageTextView.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));

        click.setOnClickListener(v -> {
            dismissDialog();
            // The stored value must equal the string initView compares against, or the dialog will
            // reappear on the next start.
            PreferencesUtil.put(mActivity, "isFirstIn", "同意并继续");
            // App and push initialisation run only after the user agrees, never before consent.
            App.app.initApp();
            App.app.aLiPush();
            openHiddenMainPage();
            finish();
        });
        // Declining does not exit at once: it swaps the policy panel for a confirmation panel. The
        // determine button swaps back, and only clear_click exits the app.
        noClearClick.setOnClickListener(v -> {
            linearLayout.setVisibility(View.GONE);
            cLayout.setVisibility(View.VISIBLE);
        });
        determineClick.setOnClickListener(v -> {
            linearLayout.setVisibility(View.VISIBLE);
            cLayout.setVisibility(View.GONE);
        });
        clearClick.setOnClickListener(v -> {
            dismissDialog();
            AppManager.getAppManager().AppExit(getApplication());
        });
        Dialog dialog = msgDialog3(inflate);
        // Returning true for the back key consumes it, so the dialog cannot be dismissed without
        // choosing an option.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }


    /**
     * 广告接口
     */
    private void advList() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/index/advList", RequestMethod.GET);
        Map<String, String> param = new TreeMap<>();
        // The place parameter selects the splash-screen slot. Only the list and bottom_tab arrays
        // of the response are used.
        param.put("place", "app_index_splash");
        HttpServer.getInstance().add(this
                , request, param, (what, response) -> {
                    JSONObject jsonObject = response.get();
                    Logger.e("开屏广告 = " + jsonObject.toString());
                    // Any code other than 1 skips both the advert and the tab settings and
                    // navigates straight away.
                    if (jsonObject.getInt("code") == 1) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = mJSONArray(dataObject, "list");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            List<BannerBean> list = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                list.add(gson.fromJson(jsonArray.getJSONObject(i).toString(), BannerBean.class));
                            }
                            // Only the first advert is shown and kept for click handling, even
                            // when the list has more entries.
                            bannerBean = list.get(0);

                            // skipMemoryCache(true) makes Glide fetch the image rather than reuse
                            // a copy from its memory cache.
                            String image = list.get(0).getImage();
                            //Glide加载广告图片
                            Glide.with(mActivity).asBitmap().skipMemoryCache(true).load(image).into(mImgAd);
                            //启动定时器，展示5秒
                            mRLAdLayout.setVisibility(View.VISIBLE);
                            // 5000 ms total with 1000 ms ticks updates mTextCountDown once a
                            // second. The callback runs when the countdown ends without a skip or
                            // click.
                            countTimerAd = new CountTimerAd(5000, 1000, mTextCountDown, () -> {
                                if (fromType == 1) {
                                    // 从推送启动，跳转推送对应页面
                                    navigateToPushContent();
                                } else {
                                    mActivity.logOutPut("启动页-跳转4");
                                    LaunchUtil.launchPage(mActivity, new Intent(mActivity, MainActivity.class));
                                    finish();
                                }
                            });
                            countTimerAd.start();
                        } else if (fromType == 1) {
                            navigateToPushContent();
                        } else {
                            mActivity.logOutPut("启动页-跳转5");
                            LaunchUtil.launchPage(mActivity, new Intent(mActivity, MainActivity.class));
                            finish();
                        }

                        //存储tab栏数据
                        JSONArray tabArray = mJSONArray(dataObject, "bottom_tab");
                        if (tabArray != null && tabArray.length() > 0) {
                            for (int i = 0; i < tabArray.length(); i++) {
                                TabBottomEntity tabBottomEntity = gson.fromJson(tabArray.getJSONObject(i).toString(), TabBottomEntity.class);
                                // Position decides the slot: entry 0 fills the first tab and also
                                // sets the shared background, top icon and title colours; entries
                                // 1 to 3 fill home, message and mine. Any entries beyond four are
                                // read but not stored.
                                if (i == 0){
                                    PreferencesUtil.put(mActivity,"tab_bg_icon",tabBottomEntity.getBg_icon());
                                    PreferencesUtil.put(mActivity,"tab_first_top_icon",tabBottomEntity.getTab_top());
                                    PreferencesUtil.put(mActivity,"tab_title_color",tabBottomEntity.getColor());
                                    PreferencesUtil.put(mActivity,"tab_title_select_color",tabBottomEntity.getSet_color());

                                    PreferencesUtil.put(mActivity,"tab_first_title",tabBottomEntity.getTitle());
                                    PreferencesUtil.put(mActivity,"tab_first_icon",tabBottomEntity.getIcon());
                                    PreferencesUtil.put(mActivity,"tab_first_select_icon",tabBottomEntity.getSet_icon());

                                }else if (i == 1){
                                    PreferencesUtil.put(mActivity,"tab_home_title",tabBottomEntity.getTitle());
                                    PreferencesUtil.put(mActivity,"tab_home_icon",tabBottomEntity.getIcon());
                                    PreferencesUtil.put(mActivity,"tab_home_select_icon",tabBottomEntity.getSet_icon());
                                }else if (i == 2){
                                    PreferencesUtil.put(mActivity,"tab_msg_title",tabBottomEntity.getTitle());
                                    PreferencesUtil.put(mActivity,"tab_msg_icon",tabBottomEntity.getIcon());
                                    PreferencesUtil.put(mActivity,"tab_msg_select_icon",tabBottomEntity.getSet_icon());
                                }else if (i == 3){
                                    PreferencesUtil.put(mActivity,"tab_mine_title",tabBottomEntity.getTitle());
                                    PreferencesUtil.put(mActivity,"tab_mine_icon",tabBottomEntity.getIcon());
                                    PreferencesUtil.put(mActivity,"tab_mine_select_icon",tabBottomEntity.getSet_icon());
                                }
                            }
                        }

                    } else if (fromType == 1) {
                        navigateToPushContent();
                    } else {
                        mActivity.logOutPut("启动页-跳转6");
                        LaunchUtil.launchPage(mActivity, new Intent(mActivity, MainActivity.class));
                        finish();
                    }
                }, 21788,
                false, false, null, null);
    }

    /**
     * 广告展示和点击接口
     *
     * @param ids  广告id
     * @param type 操作类型，2表示点击
     */
    private void adHistory(String ids, String type) {
        // Fire-and-forget request: its response is only logged, and navigation does not wait for
        // it.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/Ad_History/index", RequestMethod.GET);
        Map<String, String> param = new TreeMap<>();
        param.put("ids", ids);
        param.put("type", type);
        HttpServer.getInstance().add(mActivity, request, param, (what, response) -> Logger.e("记录广告展示和点击:" + response.get()), 110,
                false, false, null, null);

    }

    /**
     * 点击广告后按路由跳转对应页面
     * @param href webview跳转地址
     * @param title webview的标题
     * @param routeId 路由id
     * @param routeType 跳转类型，大于0时按路由页面跳转，否则打开href
     * @param routeApp 路由页面
     */
    private void addClickPage(String title,String routeId,int routeType,String routeApp, String href) {
        // routeType above 0 means a native page chosen by routeApp. Otherwise href, if present,
        // opens in the web view.
        if (routeType > 0) {
            Intent intent;
            // An empty or "0" routeApp with a positive routeType launches nothing and leaves the
            // countdown running.
            if (!TextUtils.isEmpty(routeApp) && !TextUtils.equals(routeApp, "0")) {
                countTimerAd.cancel();
                // A routeApp outside "1" to "10" cancels the countdown but launches nothing, so
                // the splash screen stays put.
                switch (routeApp) {
                    case "1"://"新闻-二手房-All(全部)"
                        intent = new Intent(mActivity, HouseOldActivity.class);
                        intent.putExtra("category", 2);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // Pages open through the result launcher so that returning from them
                        // continues to the push page or MainActivity.
                        launcher.launch(intent);
                        break;
                    case "2"://"新闻-租房-All(全部)"
                        intent = new Intent(mActivity, RentActivity.class);
                        intent.putExtra("category", 2);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        launcher.launch(intent);
                        break;
                    case "3"://"新闻-新房-All(全部)"
                        intent = new Intent(mActivity, HouseNewActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        launcher.launch(intent);
                        break;
                    case "4"://"新闻-资讯信息-All(全部)"
                        intent = new Intent(mActivity, NewsActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        launcher.launch(intent);
                        break;
                    case "5"://"二手房-详情"
                        intent = new Intent(mActivity, UsedDetailsActivity.class);//-----------二手房详情-----------//
                        intent.putExtra("id", routeId);
                        launcher.launch(intent);
                        break;
                    case "6"://"租房-详情"
                        intent = new Intent(mActivity, RentDetailsActivity.class);//-----------租房详情-----------//
                        intent.putExtra("id", routeId);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        launcher.launch(intent);
                        break;
                    case "7"://"新房-详情"
                        intent = new Intent(mActivity, NewDetailsActivity.class);//-----------新房详情-----------//
                        intent.putExtra("id", routeId);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        launcher.launch(intent);
                        break;
                    case "8"://"新闻资讯-详情"
                        intent = new Intent(mActivity, InformationDetailsActivity.class);//-----------新闻资讯详情-----------//
                        intent.putExtra("id", routeId);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        launcher.launch(intent);
                        break;
                    case "9"://"我的成交"
                        intent = new Intent(mActivity, ClinchADealActivity.class);//-----------我的成交-----------//
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        launcher.launch(intent);
                        break;
                    case "10"://"经纪人排行榜"
                        intent = new Intent(mActivity, RankingActivity.class);
                        intent.putExtra("id", routeId);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        launcher.launch(intent);
                        break;

                }

            }

        }else if(!TextUtils.isEmpty(href)){
            // The href branch needs routeType 0 or below. It opens the advert link in
            // ServiceActivity with the advert title as the page title.
            countTimerAd.cancel();
            //无路由跳转类型时，跳转h5
            Intent intent = new Intent(mActivity, ServiceActivity.class);
            intent.putExtra("html", href);
            intent.putExtra("type", 0);
            intent.putExtra("title_text", title);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            launcher.launch(intent);
        }
    }

    /**
     * The launcher is created as a field initializer, so it is registered before the activity
     * starts, as registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            (ActivityResultCallback<ActivityResult>) result -> {
                int resultCode = result.getResultCode();
                // RESULT_OK is -1 and 0 equals RESULT_CANCELED, so backing out of the advert page
                // also continues. Any other result code leaves the user on the splash screen.
                if (resultCode == 102 || resultCode == Activity.RESULT_OK|| resultCode == 101|| resultCode == 0) {
                    Logger.e("返回的resultCode = " + resultCode);
                    mActivity.logOutPut("启动页 - 广告页返回 - 当前 fromType=" + fromType);
                    if (fromType == 1) {
                        // 如果是推送启动，跳转到推送页面
                        mActivity.logOutPut("启动页 - 广告页返回 - 有推送数据，准备跳转推送页面");
                        navigateToPushContent();
                    } else {
                        // 正常流程，跳转到主页
                        mActivity.logOutPut("启动页 - 广告页返回 - 无推送数据，跳转首页");
                        LaunchUtil.launchPage(mActivity, new Intent(mActivity, MainActivity.class));
                        finish();
                    }
                }
            });

    @Override
    public void onBackPressed() {
        // With an advert visible after a push launch, back only stops the countdown, and the user
        // still leaves through the skip button or by tapping the advert.
        if (mRLAdLayout.getVisibility() == View.VISIBLE && fromType == 1) {
            // 从推送启动时，返回键只停止广告计时器
            if (countTimerAd != null) {
                countTimerAd.cancel();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the countdown's finish callback from launching another screen
        // after this activity is gone.
        if (countTimerAd != null){
            countTimerAd.cancel();
        }
    }
}
