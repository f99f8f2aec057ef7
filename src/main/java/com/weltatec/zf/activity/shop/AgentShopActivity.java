/*
 * Shows one agent's shop page. initData makes a single GET request keyed by the "gent_id" intent
 * extra and fills the header, labels, service areas, commitment badge and share data. The same
 * response decides which tab row appears. If at least one listing category has items, xqTabTow is
 * shown and its fragments receive the listing JSON; otherwise the fixed three-tab xqTab is shown
 * and its fragments get an empty string. Both rows pass the tab text to showFragment or
 * showTowFragment, which hide every fragment in the one container and then add or show one of six
 * tagged AgentShopFragment instances. The bottom buttons read fields that initData stored to send
 * a chat card, place a call, open the commitment page or open an external chat link.
 */
package com.weltatec.zf.activity.shop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.permissionx.guolindev.PermissionX;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.UsedDetailsTabelAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.StatusBarUtils;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AgentShopActivity extends BaseActivity implements View.OnClickListener {

    private AgentShopActivity mActivity;
    private TitleViewNew titleView;
    private ImageView itemImg;
    private TextView itemName;
    private TextView company;
    private LinearLayout mLLWechatLayout;
    private RecyclerView labOne;
    private TextView businessCircleVal;
    private TextView communityVal;
    private TextView promise;
    private TextView houseTitle;
    private TabLayout xqTab;
    private ConstraintLayout agentInfoLayout;
    private TextView onText;
    private TabLayout xqTabTow;
    private FrameLayout fragment;
    private AppBarLayout appBarLayout;
    private LinearLayout layoutBottom;
    /**
     * Backing list handed to the label adapter in initView. initData clears and refills this same
     * instance and then notifies the adapter, so the field must keep pointing at the list the
     * adapter holds.
     */
    private List<String> labels = new ArrayList<>();
    /**
     * Agent id read from the "gent_id" extra. It is sent as "agent_id" to the shop request and as
     * "user_id" to the link request, and it is also passed to every fragment and to the commitment
     * page.
     */
    private String gent_id = "";
    /**
     * Labels of the listing categories that returned at least one item, in the fixed order
     * second-hand, new, rental. Index i is also the position of tab i in xqTabTow, and onClick
     * relies on that match.
     */
    private List<String> oneTab = new ArrayList<>();
    private List<String> towTab = new ArrayList<>();
    /**
     * Title-bar state set by the offset listener: 0 is transparent with no title, 1 is colored
     * with the shop title. The listener repaints only when this value changes.
     */
    private int appBar = 0;
    /**
     * JSON array text of each category's items, kept from the shop response. Each string is passed
     * to its xqTabTow fragment only when that fragment is first created.
     */
    private String oldJson = "";
    private String rentJson = "";
    private String newJson = "";
    private String companyName = "";
    private FragmentManager fragmentManager;
    /**
     * Fragments pair with manager tags as follows. one, tow and three hold rental, second-hand and
     * new for xqTabTow, with listing JSON; four, five and six hold rental, second-hand and new for
     * xqTab, with empty JSON.
     */
    private AgentShopFragment oneFragment;
    private AgentShopFragment towFragment;
    private AgentShopFragment threeFragment;
    private AgentShopFragment fourFragment;
    private AgentShopFragment fiveFragment;
    private AgentShopFragment sixFragment;
    private String shareImage = "";
    private String shareTitle = "";
    private String shareContent = "";
    private String shareWxApp = "";
    private String shareH5 = "";
    /**
     * Share sheet view built on the first share tap and reused afterwards, so share fields changed
     * later do not reach it.
     */
    private View wxView = null;
    private String userTel = "";
    private String im_id = "";
    private String qywx_userid = "";
    private String nick_name;
    private String agent_logo;
    /**
     * True when the screen was opened with the "from_chat" extra. In that case the online-chat
     * button only closes this screen and sends no card.
     */
    private boolean from_chat = false;

    /**
     * Views are bound first because initView attaches listeners and adapters to them and then
     * starts the network load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_shop_layout);
        mActivity = this;
        findView();
        StatusBarUtils.setStatusBar(this, false, true);
        initView();
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);
        itemImg = findViewById(R.id.item_img);
        itemName = findViewById(R.id.item_name);
        company = findViewById(R.id.company);
        mLLWechatLayout = findViewById(R.id.ll_wechat_layout);
        labOne = findViewById(R.id.lab_one);
        businessCircleVal = findViewById(R.id.business_circle_val);
        communityVal = findViewById(R.id.community_val);
        promise = findViewById(R.id.promise);
        houseTitle = findViewById(R.id.house_title);
        xqTab = findViewById(R.id.xq_tab);
        TextView onLineClick = findViewById(R.id.on_line_click);
        TextView callClick = findViewById(R.id.call_click);
        agentInfoLayout = findViewById(R.id.agent_info_layout);
        onText = findViewById(R.id.on_text);
        xqTabTow = findViewById(R.id.xq_tab_tow);
        fragment = findViewById(R.id.fragment);
        appBarLayout = findViewById(R.id.app_bar_layout);
        layoutBottom = findViewById(R.id.layout_bottom);

        // All four click targets go to onClick, which switches on the view id.
        onLineClick.setOnClickListener(this);
        callClick.setOnClickListener(this);
        promise.setOnClickListener(this);
        mLLWechatLayout.setOnClickListener(this);
    }

    /**
     * Sets up the title bar, recovers any tagged fragments, wires the collapsing header and the
     * label strip, and reads the intent extras. It calls initData last because the request needs
     * gent_id.
     */
    private void initView() {
        titleView.setBack(R.mipmap.icon_back_white, R.color.transparent, ContextCompat.getColor(this, R.color.white));
        // The share view is created lazily from the share fields initData has stored by the time
        // of the first tap. If creation returns null, nothing is shown and the next tap tries
        // again.
        titleView.setOnAddClickListener((v, type) -> {
            if (wxView == null) {
                wxView = wxShareProgram(shareTitle, shareImage, shareContent, shareH5, shareWxApp, 1);
            }
            if (wxView != null) {
                publicWindowBottom(wxView);
                publicShowBottom();
            }
        });
        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the manager may still hold the fragments under these
        // tags. Looking them up lets the show methods show those fragments instead of adding
        // duplicates; on a fresh start all six are null.
        oneFragment = (AgentShopFragment) fragmentManager.findFragmentByTag("one");
        towFragment = (AgentShopFragment) fragmentManager.findFragmentByTag("tow");
        threeFragment = (AgentShopFragment) fragmentManager.findFragmentByTag("three");
        fourFragment = (AgentShopFragment) fragmentManager.findFragmentByTag("four");
        fiveFragment = (AgentShopFragment) fragmentManager.findFragmentByTag("five");
        sixFragment = (AgentShopFragment) fragmentManager.findFragmentByTag("six");
        // verticalOffset is zero when the bar is fully expanded and grows negative as it
        // collapses. Once the scrolled distance reaches the top edge of the agent info block, the
        // bar turns colored and shows the title. Example: top 300 px with offset -320 gives 320 >=
        // 300, so state 1; offset -120 gives state 0.
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            int top = agentInfoLayout.getTop();
            if (Math.abs(verticalOffset) >= top) {//距离顶部
                // This listener fires on every scroll step, so the appBar check skips repeated
                // repaints.
                if (appBar != 1) {
                    titleView.setBjBackground(R.color.q3072F6);
                    titleView.setTitle(nick_name+ "的个人店铺");
                }
                appBar = 1;
            } else {
                if (appBar != 0) {
                    titleView.setBjBackground(R.color.transparent);
                    titleView.setTitle("");
                }
                appBar = 0;
            }
        });
        // Horizontal label strip whose adapter reads the labels list that initData fills later.
        labOne.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        labOne.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._4dp), true, 1));
        labOne.setAdapter(new UsedDetailsTabelAdapter(this, labels, 8));
        // Read before initData because the shop request sends this id. from_chat defaults to false
        // when the extra is absent.
        gent_id = getIntent().getStringExtra("gent_id");
        from_chat = getIntent().getBooleanExtra("from_chat", false);
        initData();
    }

    /**
     * Builds the fallback row, used when no listing category has items. Each tab's text is passed
     * straight to showFragment, so the three labels here must match its switch cases exactly. The
     * listener is registered before any tab is added, so the first selection already reaches
     * showFragment.
     */
    private void oneTabData() {
        xqTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only tabs built in the loop below carry a custom view with item_tv; a tab
                // without a custom view is ignored.
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tv = customView.findViewById(R.id.item_tv);
                    TextPaint tp = tv.getPaint();
                    tp.setStyle(Paint.Style.FILL_AND_STROKE);// 描边效果关键设置
                    tp.setStrokeWidth(1.2f); // 描边粗细
                    tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.q3072F6));
                    tv.setBackgroundResource(R.drawable.able4_a10);
                    // The visible tab text is the key for showFragment. A label outside its three
                    // cases hides every fragment and shows none.
                    String switch_source_platform = tv.getText().toString();
                    showFragment(switch_source_platform);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tv = customView.findViewById(R.id.item_tv);
                    TextPaint tp = tv.getPaint();
                    // FILL alone removes the stroke, so the stroke width set on selection no
                    // longer has any effect.
                    tp.setStyle(Paint.Style.FILL);// 取消 描边效果关键设置

                    tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.a1D2D4C));

                    tv.setBackgroundResource(R.drawable.yuan);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Exactly three tabs are added, in the order second-hand, new, rental. TabLayout marks the
        // first tab added as selected, and select() below makes tab 0 explicit.
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = xqTab.newTab(); //创建Tab按钮
            View view = LayoutInflater.from(this).inflate(R.layout.item_text_shop, null);
            TextView tv = view.findViewById(R.id.item_tv);
            if (i == 0) {
                tv.setText("二手房");
            } else if (i == 1) {
                tv.setText("新房");
            } else {
                tv.setText("租房");
            }
            tab.setCustomView(view);
            xqTab.addTab(tab);
        }
        // getTabAt(0) is non-null here because three tabs were just added.
        xqTab.getTabAt(0).select();
    }

    /**
     * Builds the listing row from oneTab, with the same styling and listener order as oneTabData.
     * It routes to showTowFragment, so the fragments are created with the stored listing JSON.
     * initData calls it only when oneTab is non-empty, which keeps getTabAt(0) below from
     * returning null.
     */
    private void towTabData() {
        xqTabTow.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tv = customView.findViewById(R.id.item_tv);
                    TextPaint tp = tv.getPaint();
                    tp.setStyle(Paint.Style.FILL_AND_STROKE);// 描边效果关键设置
                    tp.setStrokeWidth(1.2f); // 描边粗细
                    tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.q3072F6));
                    tv.setBackgroundResource(R.drawable.able4_a10);
                    String switch_source_platform = tv.getText().toString();
                    // The tab text keys showTowFragment and must be one of the three labels that
                    // initData adds to oneTab.
                    showTowFragment(switch_source_platform);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tv = customView.findViewById(R.id.item_tv);
                    TextPaint tp = tv.getPaint();
                    tp.setStyle(Paint.Style.FILL);// 取消 描边效果关键设置

                    tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.a1D2D4C));

                    tv.setBackgroundResource(R.drawable.yuan);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // One tab is added per oneTab entry, so tab positions match oneTab indices. For example,
        // oneTab [new, rental] puts rental at position 1.
        for (int i = 0; i < oneTab.size(); i++) {
            TabLayout.Tab tab = xqTabTow.newTab(); //创建Tab按钮
            View view = LayoutInflater.from(this).inflate(R.layout.item_text_shop, null);
            TextView tv = view.findViewById(R.id.item_tv);
            String s = oneTab.get(i);
            tv.setText(s);
            tab.setCustomView(view);
            xqTabTow.addTab(tab);
        }
        xqTabTow.getTabAt(0).select();
    }

    /**
     * A grant dials. When the request is forwarded to settings, Q.phoneDial is still called. A
     * plain denial opens the dial pad. The explanation dialog is shown only before the system request.
     */
    private void setPermission() {
        // Lambdas can only capture effectively final locals, so a one-element array carries the
        // flag that onForwardToSettings sets. The request callback checks it so the settings path
        // does not lead to a second Q.phoneDial call.
        final boolean[] dialed = {false};
        List<String> mPermissionList = new ArrayList<>();
        mPermissionList.add(Manifest.permission.CALL_PHONE);
        PermissionX.init(this)
                .permissions(mPermissionList)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((allScope, deniedList, beforeRequest) -> {
                    // deniedList can hold at most CALL_PHONE, the single permission requested
                    // here.
                    if (beforeRequest) {
                        allScope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList,
                                "拨打电话权限使用说明",
                                "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并打开拨号面板"
                                , "同意", "不同意"));
                    }
                })
                .onForwardToSettings((allScope, required) -> {
                    dialed[0] = true;
                    Q.phoneDial(mActivity, userTel);
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        Q.phoneDial(mActivity, userTel);
                    } else if (!dialed[0]) {
                        Q.phoneDial(mActivity, userTel);
                    }
                });
    }

    /**
     * Used by the fallback xqTab row. It hides everything in the container, then shows the
     * fragment for the tab text, creating it on first use with empty listing JSON. Second-hand
     * maps to type 2 with tag five, new to type 3 with tag six, and rental to type 1 with tag
     * four. An unknown tag leaves only the hides in the transaction.
     */
    public void showFragment(String tag) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragment(fragmentTransaction);
        switch (tag) {
            case "二手房":
                if (fiveFragment == null) {
                    fiveFragment = AgentShopFragment.newInstance(2, "", gent_id);
                    fragmentTransaction.add(R.id.fragment, fiveFragment, "five");
                } else {
                    fragmentTransaction.show(fiveFragment);
                }
                break;
            case "新房":
                if (sixFragment == null) {
                    sixFragment = AgentShopFragment.newInstance(3, "", gent_id);
                    fragmentTransaction.add(R.id.fragment, sixFragment, "six");
                } else {
                    fragmentTransaction.show(sixFragment);
                }
                break;
            case "租房":
                if (fourFragment == null) {
                    fourFragment = AgentShopFragment.newInstance(1, "", gent_id);
                    fragmentTransaction.add(R.id.fragment, fourFragment, "four");
                } else {
                    fragmentTransaction.show(fourFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch run even after instance state has been saved.
        // The cost is that this change may be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Same pattern for the xqTabTow row, but new fragments receive the JSON stored by initData.
     * Second-hand maps to type 2 with oldJson and tag tow, new to type 3 with newJson and tag
     * three, and rental to type 1 with rentJson and tag one. The JSON is read only at creation, so
     * later changes to those strings do not reach an existing fragment.
     */
    public void showTowFragment(String tag) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragment(fragmentTransaction);
        switch (tag) {
            case "二手房":
                if (towFragment == null) {
                    towFragment = AgentShopFragment.newInstance(2, oldJson, gent_id);
                    fragmentTransaction.add(R.id.fragment, towFragment, "tow");
                } else {
                    fragmentTransaction.show(towFragment);
                }
                break;
            case "新房":
                if (threeFragment == null) {
                    threeFragment = AgentShopFragment.newInstance(3, newJson, gent_id);
                    fragmentTransaction.add(R.id.fragment, threeFragment, "three");
                } else {
                    fragmentTransaction.show(threeFragment);
                }
                break;
            case "租房":
                if (oneFragment == null) {
                    oneFragment = AgentShopFragment.newInstance(1, rentJson, gent_id);
                    fragmentTransaction.add(R.id.fragment, oneFragment, "one");
                } else {
                    fragmentTransaction.show(oneFragment);
                }
                break;
        }
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * First hides every fragment whose container id is R.id.fragment, which also covers restored
     * fragments not held in fields. It then hides each non-null field.
     */
    private void hideFragment(FragmentTransaction ft) {
        for (Fragment f : fragmentManager.getFragments()) {
            if (f.getId() == R.id.fragment) {
                ft.hide(f);
            }
        }
        if (oneFragment != null) {
            ft.hide(oneFragment);
        }
        if (towFragment != null) {
            ft.hide(towFragment);
        }
        if (threeFragment != null) {
            ft.hide(threeFragment);
        }
        if (fourFragment != null) {
            ft.hide(fourFragment);
        }
        if (fiveFragment != null) {
            ft.hide(fiveFragment);
        }
        if (sixFragment != null) {
            ft.hide(sixFragment);
        }
    }

    /**
     * Loads the agent's shop data and applies it to the UI in one callback. Only a JSONObject
     * result from isErrcode is applied; any other result leaves the views unchanged. The steps run
     * in order: header and labels, then areas, then oneTab is rebuilt and a tab row is chosen, and
     * finally the container views are made visible.
     */
    private void initData() {
        Request createJsonObjectRequest = NoHttp.createJsonObjectRequest("https://api.househunt.example//api/agent/home", RequestMethod.GET);
        // TreeMap keeps the request parameters sorted by key.
        Map<String, String> aMap = new TreeMap<>();
        aMap.put("agent_id", gent_id);

        HttpServer.getInstance().add(this, createJsonObjectRequest, aMap, (what, response) -> {
            Object ob = isErrcode("经纪人店铺", what, response.get());
            if (ob instanceof JSONObject) {
                JSONObject js_user = (JSONObject) ob;
                qywx_userid = mJSONString(js_user, "qywx_userid");
                int qywx_enabled = mJSONInt(js_user, "qywx_enabled");

                agent_logo = mJSONString(js_user, "user_logo");
                // An empty or missing logo falls back to the bundled default avatar; otherwise the
                // image is loaded as a circle.
                if (TextUtils.isEmpty(agent_logo)) {
                    itemImg.setImageResource(R.mipmap.icon_mrtxx);
                }else {
                    Q.loadCirclePic(baseActivity, agent_logo, itemImg);
                }
                im_id = mJSONString(js_user, "im_id");
                userTel = mJSONString(js_user, "user_tel");
                nick_name = mJSONString(js_user, "nick_name");
                itemName.setText(nick_name);
                String store_name = mJSONString(js_user, "store_name");
                companyName = mJSONString(js_user, "company_name");

                // Joins company and store with "-" only when both are present. For example, "A"
                // and "B" give "A-B", "" and "B" give "B", and "A" and "" give "A".
                StringBuilder builder = new StringBuilder();
                builder.append(companyName);
                if (!TextUtils.isEmpty(store_name)) {
                    if (!TextUtils.isEmpty(builder.toString())) {
                        builder.append("-");
                    }
                    builder.append(store_name);
                }
                company.setText(builder.toString());

                // The chat-link button appears only when the flag equals 1 and there is a user id
                // to send in the link request.
                if (qywx_enabled == 1 && !TextUtils.isEmpty(qywx_userid)) {
                    mLLWechatLayout.setVisibility(View.VISIBLE);
                }else {
                    mLLWechatLayout.setVisibility(View.GONE);
                }

                // Cleared first so a repeated response does not append duplicate labels; the
                // adapter shares this same list.
                labels.clear();
                JSONArray agent_labels = mJSONArray(js_user, "agent_labels");
                if (agent_labels != null && agent_labels.length() > 0) {
                    for (int i = 0; i < agent_labels.length(); i++) {
                        String s = agent_labels.getString(i);
                        labels.add(s);
                    }
                }
                if (labOne.getAdapter() != null) {
                    labOne.getAdapter().notifyDataSetChanged();
                }
                // Joins area titles with "、", adding the separator only once the builder already
                // holds text; titles X, Y and Z give "X、Y、Z". An empty list shows the placeholder
                // text. A missing major_area object leaves the view as it was.
                JSONObject major_area = mJSONObject(js_user, "major_area");
                if (major_area != null) {
                    JSONArray list = mJSONArray(major_area, "list");
                    if (list != null && list.length() > 0) {
                        StringBuilder builder1 = new StringBuilder();
                        for (int j = 0; j < list.length(); j++) {
                            if (!TextUtils.isEmpty(builder1.toString())) {
                                builder1.append("、");
                            }
                            JSONObject jsitem2 = list.getJSONObject(j);
                            String title = mJSONString(jsitem2, "title");
                            builder1.append(title);

                        }
                        businessCircleVal.setText(builder1.toString());
                    } else {
                        businessCircleVal.setText("暂无");
                    }
                }
                // Uses the same join and placeholder rules for the main communities.
                JSONObject major_community = mJSONObject(js_user, "major_community");
                if (major_community != null) {
                    JSONArray list = mJSONArray(major_community, "list");
                    if (list != null && list.length() > 0) {
                        StringBuilder builder2 = new StringBuilder();
                        for (int j = 0; j < list.length(); j++) {
                            if (!TextUtils.isEmpty(builder2.toString())) {
                                builder2.append("、");
                            }
                            JSONObject jsitem2 = list.getJSONObject(j);
                            String title = mJSONString(jsitem2, "title");
                            builder2.append(title);
                        }
                        communityVal.setText(builder2.toString());

                    } else {
                        communityVal.setText("暂无");
                    }
                }
                //是否有承诺
                int has_commitment = mJSONInt(js_user, "has_commitment");
                if (has_commitment == 1) {
                    promise.setVisibility(View.VISIBLE);
                } else {
                    promise.setVisibility(View.GONE);
                }

                // oneTab is rebuilt from the three list objects in fixed order. A category is
                // added only when its list has at least one item, and its JSON text is kept for
                // showTowFragment.
                oneTab.clear();
                JSONObject house_list = mJSONObject(js_user, "house_list");
                if (house_list != null) {
                    JSONArray items = mJSONArray(house_list, "list");
                    if (items != null && items.length() > 0) {
                        oldJson = items.toString();
                        oneTab.add("二手房");
                    }
                }
                JSONObject loupanList = mJSONObject(js_user, "loupanList");
                if (null != loupanList) {
                    JSONArray items = mJSONArray(loupanList, "list");
                    if (items != null && items.length() > 0) {
                        newJson = items.toString();
                        oneTab.add("新房");

                    }
                }
                JSONObject rentList = mJSONObject(js_user, "rentList");
                if (null != rentList) {
                    JSONArray items = mJSONArray(rentList, "list");
                    if (items != null && items.length() > 0) {
                        rentJson = items.toString();
                        oneTab.add("租房");

                    }
                }
                // If any category is present, the listing row replaces the fixed row and its
                // fragments get real data. If none is, the fixed three-tab row is shown together
                // with onText and the alternate section title.
                if (oneTab.size() > 0) {
                    onText.setVisibility(View.GONE);
                    xqTab.setVisibility(View.GONE);
                    xqTabTow.setVisibility(View.VISIBLE);
                    houseTitle.setText("房源");
                    towTabData();
                } else {
                    onText.setVisibility(View.VISIBLE);
                    xqTab.setVisibility(View.VISIBLE);
                    xqTabTow.setVisibility(View.GONE);
                    houseTitle.setText("优质房源");
                    oneTabData();
                }

                // Share fields are stored for the lazily built share view. The share icon appears
                // only when both wx_url and route_h5 are non-empty.
                JSONObject share_info = mJSONObject(js_user, "share_info");
                if (share_info != null) {
                    shareImage = mJSONString(share_info, "image");
                    shareTitle = mJSONString(share_info, "title");
                    shareContent = mJSONString(share_info, "content");
                    shareWxApp = mJSONString(share_info, "wx_url");
                    shareH5 = mJSONString(share_info, "route_h5");
                    if (!TextUtils.isEmpty(shareWxApp) && !TextUtils.isEmpty(shareH5)) {
                        titleView.setRightTextBackground(R.mipmap.icon_share);
                    }
                }
                // These containers become visible only after a successful response has filled the
                // page.
                appBarLayout.setVisibility(View.VISIBLE);
                layoutBottom.setVisibility(View.VISIBLE);
                fragment.setVisibility(View.VISIBLE);
            }
        }, 618, true, true, null, null);
    }

    /**
     * Dispatches the four click targets. The chat action picks a card type from the tab selected
     * in xqTabTow and from the first item loaded by the matching fragment. Nothing is sent while
     * oneTab is empty, which is when the fallback row is showing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.on_line_click:
                if (from_chat){
                    finish();
                }else {
                    if (oneTab.size() > 0) {
                        RecommendSaleBean bean = new RecommendSaleBean();
                        String type = "1";
                        // This position indexes oneTab because towTabData built the tabs in oneTab
                        // order. The size check skips positions past the end of the list.
                        int selectedTabPosition = xqTabTow.getSelectedTabPosition();
                        if (oneTab.size() > selectedTabPosition) {
                            String s = oneTab.get(selectedTabPosition);
                            // Rental with a first item sends type "1" with that item, and rental
                            // without one sends "2" with a fresh bean. Second-hand always sends
                            // "2", with its first item if there is one. New with a first item
                            // sends "3"; otherwise it sends "2" with a fresh bean.
                            if (TextUtils.equals(s, "租房")) {
                                if (oneFragment != null && oneFragment.recommendNewtBeanList.size() > 0) {
                                    bean = oneFragment.recommendNewtBeanList.get(0);
                                } else {
                                    type = "2";
                                }
                            } else if (TextUtils.equals(s, "二手房")) {
                                if (towFragment != null && towFragment.recommendNewtBeanList.size() > 0) {
                                    bean = towFragment.recommendNewtBeanList.get(0);
                                }
                                type = "2";
                            } else {
                                if (threeFragment != null && threeFragment.recommendNewtBeanList.size() > 0) {
                                    bean = threeFragment.recommendNewtBeanList.get(0);
                                    type = "3";
                                } else {
                                    type = "2";
                                }
                            }
                            sendMessageCloud(type, bean);
                        }
                    }
                }
                break;
            case R.id.call_click:
                // The call flow starts only when the shop response supplied a phone number.
                if (!TextUtils.isEmpty(userTel)) {
                    setPermission();
                }
                break;
            case R.id.promise:
                // The commitment page receives the agent id and company name stored by initData.
                Intent intent = new Intent(this, PromiseActivity.class);
                intent.putExtra("agent_id", gent_id);
                intent.putExtra("company_name", companyName);
                LaunchUtil.launchPage(this, intent);
                break;
            case R.id.ll_wechat_layout:
                // The link request needs a login token. Without one, the login page opens with
                // "logResult" set to "1", and nothing else happens on this tap.
                if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                    Intent login = getLoginIntent();
                    login.putExtra("logResult", "1");
                    LaunchUtil.launchPage(mActivity, login);
                }else {
                    getCompanyWeChatLink();
                }
                break;
        }
    }

    /**
     * 获取企业微信跳转链接
     */
    private void getCompanyWeChatLink() {
        // Asks the server for an external chat link for this agent. It sends qywx_userid as
        // "mobile", the agent id as "user_id" and "store" as "page". A non-empty link_url is
        // opened, an empty one shows a message, and a non-JSONObject result does nothing.
        Request createJsonObjectRequest = NoHttp.createJsonObjectRequest("https://api.househunt.example//api/agent/acquisitionLink", RequestMethod.GET);
        Map<String, String> aMap = new TreeMap<>();
        aMap.put("mobile", qywx_userid);
        aMap.put("user_id", gent_id);
        aMap.put("page", "store");
        HttpServer.getInstance().add(this, createJsonObjectRequest, aMap, (what, response) -> {
            Object ob = isErrcode("获取企业微信", what, response.get());
            if (ob instanceof JSONObject) {
                JSONObject js_user = (JSONObject) ob;
                String link_url = mJSONString(js_user, "link_url");
                if (!TextUtils.isEmpty(link_url)) {
                    openEnterpriseWeChatLink(link_url);
                }else {
                    t("企业微信账号信息不可用");
                }
            }
        }, 618, true, true, null, null);
    }

    /**
     * 打开企业微信链接
     *
     * @param link 微信链接
     */
    private void openEnterpriseWeChatLink(String link) {
        // First launches whichever of two package names is installed, checking the first before
        // the fallback. It then fires an ACTION_VIEW intent for the link, whether or not an app
        // was launched. Any exception, such as no activity handling the link, ends in a toast and
        // a stack trace. If launching the app throws, the link intent is skipped.
        try {
                PackageManager pm = getPackageManager();
                String targetPackage = null;

                // 检查企业微信是否安装
                if (isAppInstalled(pm, "com.tencent.wework")) {
                    targetPackage = "com.tencent.wework";
                } else if (isAppInstalled(pm, "com.tencent.mm")) {
                    targetPackage = "com.tencent.mm"; // 微信作为备选
                }

                if (targetPackage != null) {
                    // getLaunchIntentForPackage returns null when the package has no launcher
                    // activity; in that case only the link intent below runs.
                    Intent launchIntent = pm.getLaunchIntentForPackage(targetPackage);
                    if (launchIntent != null) {
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(launchIntent);
                    }
                }
            // 交给系统打开链接
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                // FLAG_ACTIVITY_NEW_TASK starts the link handler in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
        } catch (Exception e) {
            t("无法打开链接，请检查网络连接");
            e.printStackTrace();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package the PackageManager cannot find,
     * and that maps to false. Any other exception propagates to the caller's catch block.
     */
    private boolean isAppInstalled(PackageManager pm, String packageName) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Sends a house card to the agent's IM id after a login check. Type "1" and type "2" build
     * cards from the rental and second-hand fields, and any other value builds a new-home card;
     * each card is serialized as JSON text. Fields a type lacks are sent as empty strings, so
     * every card carries the same base keys.
     */
    private void sendMessageCloud(String type, RecommendSaleBean bean) {
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent login = getLoginIntent();
            login.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, login);
        } else {
            // The type "1" card leaves the unit price empty and fills rent_way from
            // bean.getType().
            if (TextUtils.equals(type, "1")) {
                JSONObject object =new JSONObject();
                try {
                    object.put("house_id",bean.getId());
                    object.put("house_type","1");
                    object.put("title",bean.getCommunity_name());
                    object.put("room",bean.getRoom());
                    object.put("oriented",bean.getOriented());
                    object.put("district",bean.getDistrict());
                    object.put("acreage",bean.getAcreage());
                    object.put("decoration",bean.getDecoration());
                    object.put("price",bean.getPrice());
                    object.put("price_unit",bean.getPrice_unit());
                    object.put("unit_price","");
                    object.put("unit_price_unit","");
                    object.put("house_img",bean.getImage_cover());
                    object.put("rent_way",bean.getType());
                } catch (JSONException e) {
                    // JSONException is rethrown unchecked, so a failure here ends the call with an
                    // exception instead of sending a partial card.
                    throw new RuntimeException(e);
                }
                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, im_id,object.toString(),true);

            } else if(TextUtils.equals(type, "2")){
                JSONObject object =new JSONObject();
                try {
                    object.put("house_id",bean.getId());
                    object.put("house_type","2");
                    object.put("title",bean.getCommunity_name());
                    object.put("room",bean.getRoom());
                    object.put("oriented",bean.getOriented());
                    object.put("district",bean.getDistrict());
                    object.put("acreage",bean.getAcreage());
                    object.put("decoration",bean.getDecoration());
                    object.put("price",bean.getPrice());
                    object.put("price_unit",bean.getPrice_unit());
                    object.put("unit_price",bean.getUnit_price());
                    object.put("unit_price_unit",bean.getUnit_price_unit());
                    object.put("house_img",bean.getImage_cover());
                    object.put("rent_way","");
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, im_id,object.toString(),true);
            }else {

                // The new-home card reads title and bedroom count instead of community name and
                // room.
                JSONObject object =new JSONObject();
                try {
                    object.put("house_id",bean.getId());
                    object.put("house_type","3");
                    object.put("title",bean.getTitle());
                    object.put("room",bean.getBedroom_num());
                    object.put("oriented","");
                    // District and commercial area are joined with "-" only when both exist; "D"
                    // and "C" give "D-C". An empty district sends "" even if a commercial area is
                    // set.
                    String district = bean.getDistrict();
                    if (!TextUtils.isEmpty(district)){
                        String commercial = bean.getCommercial();
                        if (!TextUtils.isEmpty(commercial)){
                            district = district+"-"+commercial;
                        }
                        object.put("district",district);
                    }else {
                        object.put("district","");
                    }
                    // Acreage is suffixed with its unit, or with "㎡" when the unit is empty; 89
                    // with no unit gives "89㎡".
                    String acreage = bean.getAcreage() + (TextUtils.isEmpty(bean.getAcreage_unit())?"㎡":bean.getAcreage_unit());
                    object.put("acreage",acreage);
                    object.put("decoration","");
                    object.put("price",bean.getPrice());
                    object.put("price_unit",bean.getPrice_unit());
                    object.put("unit_price","");
                    object.put("unit_price_unit","");
                    object.put("house_img",bean.getImage_cover());
                    object.put("rent_way","");

                    // These three status and property fields appear only on this card type.
                    object.put("property_type_title",bean.getProperty_type());
                    object.put("status_title",bean.getStatus());
                    object.put("status",bean.getStatus_id());
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, im_id,object.toString(),true);
            }

        }
    }
}
