/*
 * Shows nearby housing in four tabs: second-hand, rent, new and community. Each tab is a
 * NearbyHouseFragment that is created on first use and then hidden or shown inside frame_main. The
 * search bar opens a search screen picked by the current tab. The keyword, community id and filter
 * list it returns are pushed into every fragment that exists, and each one reloads. The public
 * setDataUp fills a recommended-estate card and an agent card. That card's buttons toggle follow
 * state over HTTP, call or message the agent, open estate details, or show the agent's license
 * image. position, isFocus, saleBean and agentBean are shared between these steps, and the search
 * fields are public.
 */
package com.weltatec.zf.activity.publicActivity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.permissionx.guolindev.PermissionX;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.AgentBean;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.fragment.NearbyHouseFragment;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.ShadowDrawableUtil;
import com.weltatec.zf.view.CustomDialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 附近的房子
 */
public class NearbyHouseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Reference to this activity, assigned in onCreate and used as the Context inside listeners,
     * lambdas and the result contract.
     */
    private NearbyHouseActivity mActivity;
    private ImageView emptySearchContent;
    private TextView mTextSearchContent;
    private TabLayout myTab;
    private FragmentManager supportFragmentManager;

    /**
     * The four tab fragments stay null until showFragment adds them or initView finds them again
     * by tag. Every caller checks them for null.
     */
    private NearbyHouseFragment reFragment;//二手房
    private NearbyHouseFragment rentHouseFragment;//租房
    private NearbyHouseFragment newHouseFragment;//新房
    private NearbyHouseFragment districtFragment;//小区

    /**
     * Filter string rebuilt in the search callback. It is empty, the first filter entry's key
     * followed by its value, or "c" plus community_id, which wins over the other two.
     */
    public String param_list = "";
    public String titlePos = "";//搜索内容
    public String community_id = "";//小区id
    /**
     * Index 0–3 of the selected tab, matching titleArray and the "nearby_house_N" tags. initFavor
     * and the search contract read it.
     */
    private int position = 0;//记录当前选中的tab
    private ConstraintLayout rceommendItem;//推荐楼盘
    private ImageView rceommendItemImage;
    private TextView rceommendItemTitle;
    private TextView rceommendItemDescribe;
    private TextView rceommendItemMoney;
    private TextView rceommendItemTv;
    private TextView itemDescribe1;
    private TextView itemDescribe2;
    private LinearLayout mLLAgentInfoLayout;
    private LinearLayout mLLAgentCompanyLayout;

    private ImageView itemImg;
    private TextView itemName;
    private TextView itemType;
    private TextView itemMsg;
    private ImageView mImgAgentZJ;

    /**
     * "1" means followed and any other value means not followed. setDataUp copies it from the
     * bean, and initFavor flips it after a successful request.
     */
    private String isFocus = "";//是否关注
    private ImageView followImg;
    private TextView followClick;
    private ImageView lift;//房子上涨与下跌
    private TextView liftTv;//涨幅的百分比
    /**
     * Both beans are assigned only by setDataUp, and only when it receives a non-null saleBean.
     * The card's click handlers read them.
     */
    private AgentBean agentBean = null;
    private RecommendSaleBean saleBean = null;

    /**
     * The result callback receives only the Intent, so the contract stores the request input and
     * result code here for the callback to check.
     */
    private int resultCode = 0;
    private int requestCode = 0;

    /**
     * findView must run before initView, because initView uses the views it binds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_house_layout);
        mActivity = NearbyHouseActivity.this;
        findView();
        initView();
    }

    /**
     * Binds the views and registers this activity as click listener on eight of them. onClick then
     * dispatches on each view id.
     */
    private void findView() {
        ImageView imgBack = findViewById(R.id.img_back);//返回
        emptySearchContent = findViewById(R.id.empty_search_main);//清空搜索内容
        mTextSearchContent = findViewById(R.id.text_search_content);//搜索内容
        LinearLayout mLLSearchLayout = findViewById(R.id.ll_search_layout);//搜索内容布局
        myTab = findViewById(R.id.title_tab);//头部切换tab
        rceommendItemImage = findViewById(R.id.rceommend_item_image);//推荐楼盘图片
        rceommendItemTitle = findViewById(R.id.rceommend_item_title);//推荐楼盘标题
        LinearLayout mLLFollowLayout = findViewById(R.id.ll_follow_layout);//关注的布局
        followImg = findViewById(R.id.follow_img);//关注的图片
        followClick = findViewById(R.id.follow_click);//关注的文字
        rceommendItemDescribe = findViewById(R.id.rceommend_item_describe);//推荐楼盘地理位置
        itemDescribe1 = findViewById(R.id.item_describe1);//房子的类型
        itemDescribe2 = findViewById(R.id.item_describe2);//建成年代
        rceommendItemMoney = findViewById(R.id.rceommend_item_money);//推荐楼盘的价格
        rceommendItemTv = findViewById(R.id.rceommend_item_tv);//推荐楼盘的金额和单位
        lift = findViewById(R.id.lift);//房子上涨与下跌
        liftTv = findViewById(R.id.lift_tv);//涨幅的百分比
        //经纪人信息
        mLLAgentInfoLayout = findViewById(R.id.ll_agent_info_layout);//经济人信息布局
        itemImg = findViewById(R.id.item_img);//经纪人的头像
        mLLAgentCompanyLayout = findViewById(R.id.ll_agent_company_layout);//经纪人公司信息布局
        itemName = findViewById(R.id.item_name);//经纪人姓名
        itemType = findViewById(R.id.item_type);//经纪人的公司
        mImgAgentZJ = findViewById(R.id.img_agent_zj);//经纪人证件
        ImageView mImgAgentPhone = findViewById(R.id.item_call);//电话
        itemMsg = findViewById(R.id.item_msg);//信息
        //进入小区详情
        rceommendItem = findViewById(R.id.rceommend_item);//推荐楼盘
        imgBack.setOnClickListener(this);
        mLLSearchLayout.setOnClickListener(this);
        emptySearchContent.setOnClickListener(this);
        mLLFollowLayout.setOnClickListener(this);
        mImgAgentPhone.setOnClickListener(this);
        itemMsg.setOnClickListener(this);
        rceommendItem.setOnClickListener(this);
        mImgAgentZJ.setOnClickListener(this);
    }

    /**
     * Looks up fragments by tag before building the tabs. After recreation the FragmentManager
     * restores the earlier fragments, so the fields point at them and showFragment does not add
     * duplicates.
     */
    private void initView() {
        //设置推荐楼盘阴影
        ShadowDrawableUtil.setShadowDrawableRectangular(rceommendItem, 10, 10, "#101A202A", "#ffffff");
        mTextSearchContent.setHint("小区/商圈名");
        supportFragmentManager = getSupportFragmentManager();
        // These tags must match the ones used in showFragment.add, or restored fragments would not
        // be found.
        reFragment = (NearbyHouseFragment) supportFragmentManager.findFragmentByTag("nearby_house_0");
        rentHouseFragment = (NearbyHouseFragment) supportFragmentManager.findFragmentByTag("nearby_house_1");
        newHouseFragment = (NearbyHouseFragment) supportFragmentManager.findFragmentByTag("nearby_house_2");
        districtFragment = (NearbyHouseFragment) supportFragmentManager.findFragmentByTag("nearby_house_3");
        initTab();
    }

    /**
     * Builds four tabs with a custom view each. The selection listener is added only after the
     * loop, so the first tab gets its selected look here (stroked text, visible underline) and
     * showFragment(0) is called directly at the end.
     */
    private void initTab() {
        String[] titleArray = new String[]{"二手房", "租房", "新房", "小区"};
        // The bound 4 equals titleArray's length and the number of fragment slots.
        for (int i = 0; i < 4; i++) {
            TabLayout.Tab newTab = myTab.newTab();
            View view = View.inflate(mActivity, R.layout.tab_title_nearby_house, null);
            TextView textView = (TextView) view.findViewById(R.id.picture_xg);
            View lineView = view.findViewById(R.id.tab_line);
            TextPaint paint = textView.getPaint();
            textView.setText(titleArray[i]);
            if (i == 0) {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);//实心
                paint.setStrokeWidth(1.2f);//线粗
                lineView.setVisibility(View.VISIBLE);
            } else {
                paint.setStyle(Paint.Style.FILL);//实心
                lineView.setVisibility(View.INVISIBLE);
            }
            newTab.setCustomView(view);
            myTab.addTab(newTab);
        }
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            //当TabLayout中的tab被选中时的回调
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // position is stored before showFragment, so later follow and search actions use
                // the new tab.
                position = tab.getPosition();
                View view = tab.getCustomView();
                if (view != null) {
                    TextView textView = (TextView) view.findViewById(R.id.picture_xg);
                    View lineView = view.findViewById(R.id.tab_line);
                    TextPaint paint = textView.getPaint();
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);//实心
                    paint.setStrokeWidth(1.2f);//线粗
                    lineView.setVisibility(View.VISIBLE);
                    showFragment(position);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView textView = (TextView) view.findViewById(R.id.picture_xg);
                    View lineView = view.findViewById(R.id.tab_line);
                    TextPaint paint = textView.getPaint();
                    paint.setStyle(Paint.Style.FILL);//实心
                    lineView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //默认显示二手房
        showFragment(0);
    }

    /**
     * Runs one transaction: it hides every existing fragment, then shows the target or adds it on
     * first use. It also sets the search hint, and only the new-house tab gets a different hint.
     */
    private void showFragment(int position) {
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        hideFragment(transaction);
        // Tab index and fragment type differ. Tab 0 creates type 2, tab 1 type 1, tab 2 type 3 and
        // tab 3 type 4. The search contract sends the same numbers as "type".
        switch (position) {
            case 0:
                mTextSearchContent.setHint("小区/商圈名");
                if (reFragment == null) {
                    reFragment = NearbyHouseFragment.newInstance(2, "二手房");
                    transaction.add(R.id.frame_main, reFragment, "nearby_house_0");
                } else {
                    transaction.show(reFragment);
                }
                break;
            case 1:
                mTextSearchContent.setHint("小区/商圈名");
                if (rentHouseFragment == null) {
                    rentHouseFragment = NearbyHouseFragment.newInstance(1, "租房");
                    transaction.add(R.id.frame_main, rentHouseFragment, "nearby_house_1");
                } else {
                    transaction.show(rentHouseFragment);
                }
                break;
            case 2:
                mTextSearchContent.setHint("楼盘/区域");
                if (newHouseFragment == null) {
                    newHouseFragment = NearbyHouseFragment.newInstance(3, "新房");
                    transaction.add(R.id.frame_main, newHouseFragment, "nearby_house_2");
                } else {
                    transaction.show(newHouseFragment);
                }
                break;
            case 3:
                mTextSearchContent.setHint("小区/商圈名");
                if (districtFragment == null) {
                    districtFragment = NearbyHouseFragment.newInstance(4, "小区");
                    transaction.add(R.id.frame_main, districtFragment, "nearby_house_3");
                } else {
                    transaction.show(districtFragment);
                }
                break;
            default:
                break;
        }
        // commitAllowingStateLoss does not throw if called after the activity state has been
        // saved, but that change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides every fragment that exists, including the target. The target is hidden and shown again
     * within the same transaction, so it ends up visible.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (reFragment != null) {
            transaction.hide(reFragment);
        }
        if (rentHouseFragment != null) {
            transaction.hide(rentHouseFragment);
        }
        if (newHouseFragment != null) {
            transaction.hide(newHouseFragment);
        }
        if (districtFragment != null) {
            transaction.hide(districtFragment);
        }
    }

    /**
     * Returns true if content contains at least one character in U+4E00–U+9FA5. A purely numeric
     * price gives false, while text with any such Chinese character gives true. The pattern is
     * compiled again on each call.
     */
    private boolean isChinese(String content) {
        Pattern pattern = Pattern.compile("[\\u4e00-\\u9fa5]");
        Matcher matcher = pattern.matcher(content);
        return matcher.find();//如果含有返回true 否则返回false
    }

    //关注
    private void initFavor() {
        // Sends the follow toggle as a POST. Parameters go into a TreeMap, so they are ordered by
        // key, with "type" fixed at "4".
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house.example//api/house/favor", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("type", "4");
        // An id is put only when the current tab's fragment exists. Otherwise the request carries
        // just type and state.
        if (position == 0 && reFragment != null) {
            map.put("id", community_id);
        } else if (position == 1 && rentHouseFragment != null) {
            map.put("id", community_id);
        } else if (position == 2 && newHouseFragment != null) {
            map.put("id", community_id);
        } else if (position == 3 && districtFragment != null) {
            map.put("id", community_id);
        }
        // The request asks for the opposite of the current state. isFocus "1" sends state 0; "0",
        // "" or null sends state 1.
        map.put("state", TextUtils.equals(isFocus, "1") ? 0 : 1);
        // The response is passed to isErrcode first. Local state changes only when "code" is 1,
        // and then the server's "msg" is shown through t().
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            JSONObject jsonObject = response.get();
            isErrcode("租房关注接口", what, jsonObject);
            if (jsonObject.getInt("code") == 1) {
                t(jsonObject.getString("msg"));
                // isFocus and the icon, label and colour are flipped together, and they match what
                // setDataUp shows for the same value. No fresh data is fetched.
                if (TextUtils.equals(isFocus, "1")) {
                    isFocus = "0";
                    followImg.setImageResource(R.mipmap.icon_follow_no);
                    followClick.setText("关注");
                    followClick.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                } else {
                    isFocus = "1";
                    followImg.setImageResource(R.mipmap.icon_follow_yes);
                    followClick.setText("已关注");
                    followClick.setTextColor(ContextCompat.getColor(mActivity, R.color.grey_new));
                }
            }
        }, 28, true, true, null, null);
    }


    /**
     * Fills the recommended card from saleBean and the agent section from agentBean. A null
     * saleBean only hides the card, and the fields keep their previous beans. consultRecord only
     * decides whether addAction is called.
     */
    public void setDataUp(RecommendSaleBean saleBean, AgentBean agentBean, String consultRecord) {
        if (saleBean != null) {
            this.saleBean = saleBean;
            this.agentBean = agentBean;
            rceommendItem.setVisibility(View.VISIBLE);
            String title = this.saleBean.getTitle();
            rceommendItemTitle.setText(title);
            // Joins the location parts. District "A" with commercial "B" gives "A-B", only "B"
            // gives "B", and neither gives "".
            StringBuilder stringBuilder1 = new StringBuilder();
            String district = this.saleBean.getDistrict();
            if (!TextUtils.isEmpty(district)) {
                stringBuilder1.append(district);
            }
            String commercial = this.saleBean.getCommercial();
            if (!TextUtils.isEmpty(commercial)) {
                if (!TextUtils.isEmpty(district)) {
                    stringBuilder1.append("-");
                }
                stringBuilder1.append(commercial);
            }
            String s = stringBuilder1.toString();
            rceommendItemDescribe.setText(s);
            String property_type = this.saleBean.getProperty_type();
            // When the location text is empty, the property type takes over the main describe line
            // and its own tag is hidden. Otherwise it appears as a separate tag.
            if (!TextUtils.isEmpty(property_type)) {
                if (TextUtils.isEmpty(s)) {
                    rceommendItemDescribe.setText(property_type);
                    itemDescribe1.setVisibility(View.GONE);
                } else {
                    itemDescribe1.setVisibility(View.VISIBLE);
                    itemDescribe1.setText(property_type);
                }
            } else {
                itemDescribe1.setVisibility(View.GONE);
            }
            String build_date = this.saleBean.getBuild_date();
            // A build date of "0" counts as missing. When the location text is empty, the date
            // also overwrites the describe line. So an empty location with type "X" and date
            // "2010" shows "2010" there, and both tags are hidden.
            if (!TextUtils.isEmpty(build_date) && !build_date.equals("0")) {
                if (TextUtils.isEmpty(s)) {
                    rceommendItemDescribe.setText(build_date);
                    itemDescribe2.setVisibility(View.GONE);
                } else {
                    itemDescribe2.setVisibility(View.VISIBLE);
                    itemDescribe2.setText(build_date);
                }
            } else {
                itemDescribe2.setVisibility(View.GONE);
            }
            // A price containing Chinese characters is shown whole in the unit view and the number
            // view is hidden. A plain price goes in the number view with price_unit beside it.
            String price = this.saleBean.getPrice();
            if (isChinese(price)) {
                rceommendItemMoney.setVisibility(View.GONE);
                rceommendItemTv.setText(this.saleBean.getPrice());
            } else {
                rceommendItemMoney.setVisibility(View.VISIBLE);
                rceommendItemTv.setText(this.saleBean.getPrice_unit());
                rceommendItemMoney.setText(price);
            }
            isFocus = this.saleBean.getIs_focus();
            if (TextUtils.equals(isFocus, "1")) {
                followImg.setImageResource(R.mipmap.icon_follow_yes);
                followClick.setText("已关注");
                followClick.setTextColor(ContextCompat.getColor(mActivity, R.color.grey_new));
            } else {
                followImg.setImageResource(R.mipmap.icon_follow_no);
                followClick.setText("关注");
                followClick.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            }
            // "-1" shows the down icon and "1" the up icon. Any other value makes the icon
            // INVISIBLE, which keeps its space. The ratio text is set either way.
            String relative_ratio_type = this.saleBean.getRelative_ratio_type();
            if (TextUtils.equals(relative_ratio_type, "-1")) {
                lift.setVisibility(View.VISIBLE);
                lift.setImageResource(R.mipmap.icon_down_my_assets);
            } else if (TextUtils.equals(relative_ratio_type, "1")) {
                lift.setVisibility(View.VISIBLE);
                lift.setImageResource(R.mipmap.icon_top_my_assets);
            } else {
                lift.setVisibility(View.INVISIBLE);
            }
            String relative_ratio = this.saleBean.getRelative_ratio();
            liftTv.setText(relative_ratio);
            // An empty cover URL falls back to a local drawable. Both branches load through
            // Q.loadCirclePic with the same error image.
            String image_cover = this.saleBean.getImage_cover();
            if (TextUtils.isEmpty(image_cover)) {
                Q.loadCirclePic(mActivity, R.mipmap.bg_metu2, R.mipmap.bg_metu3, 8, rceommendItemImage);
            } else {
                Q.loadCirclePic(mActivity, image_cover, R.mipmap.bg_metu3, 8, rceommendItemImage);
            }
            // The agent section is shown only when agentBean is non-null and has a non-empty
            // user_name. Otherwise the whole agent layout is hidden.
            if (agentBean != null) {
                if (!TextUtils.isEmpty(this.agentBean.getUser_name())) {
                    RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                    //加载网络图片
                    Glide.with(mActivity).load(this.agentBean.getUser_logo())
                            .placeholder(R.mipmap.icon_mrtxx)
                            .fallback(R.mipmap.icon_mrtxx)
                            .error(R.mipmap.icon_mrtxx)
                            .apply(options).into(itemImg);
                    itemName.setText(this.agentBean.getUser_name());
                    String company_name = this.agentBean.getCompany_name();
                    String license_img = this.agentBean.getLicense_img();
                    // The company row is hidden only when both the company name and the license
                    // image are empty. Otherwise each of the two children is shown or hidden on
                    // its own.
                    if (TextUtils.isEmpty(company_name) && TextUtils.isEmpty(license_img)) {
                        mLLAgentCompanyLayout.setVisibility(View.GONE);
                    } else {
                        if (TextUtils.isEmpty(company_name)) {
                            itemType.setVisibility(View.GONE);
                        } else {
                            itemType.setText(company_name);
                            itemType.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(license_img)) {
                            mImgAgentZJ.setVisibility(View.GONE);
                        } else {
                            mImgAgentZJ.setVisibility(View.VISIBLE);
                        }
                        mLLAgentCompanyLayout.setVisibility(View.VISIBLE);
                    }
                    // An agent id of "0" hides the message button.
                    if (TextUtils.equals(agentBean.getId(), "0")) {
                        itemMsg.setVisibility(View.GONE);
                    } else {
                        itemMsg.setVisibility(View.VISIBLE);
                    }
                    mLLAgentInfoLayout.setVisibility(View.VISIBLE);
                    // Calls the inherited addAction with the agent id only when consultRecord is
                    // non-empty and not "0".
                    if (!TextUtils.isEmpty(consultRecord) && !TextUtils.equals(consultRecord, "0")) {
                        addAction("1", "5", consultRecord, "1", agentBean.getId());
                    }
                } else {
                    mLLAgentInfoLayout.setVisibility(View.GONE);
                }
            } else {
                mLLAgentInfoLayout.setVisibility(View.GONE);
            }
        } else {
            rceommendItem.setVisibility(View.GONE);
        }
    }

    /**
     * 发送信息和房子卡片到融云
     *
     * @param content    说的话
     * @param targetUser 接收人的id
     */
    private void sendMessageCloud(String content, String user_type, String targetUser) {
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent loginIntent = getLoginIntent();
            loginIntent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, loginIntent);
        } else {
            if (saleBean != null) {
                // Builds the house-card JSON. Fields this screen has no data for are sent as empty
                // strings. house_type is "4", and price_unit gets the suffix "（均价）".
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("house_id", saleBean.getId());
                    jsonObject.put("house_type", "4");
                    jsonObject.put("title", saleBean.getTitle());
                    jsonObject.put("room", "");
                    jsonObject.put("oriented", "");
                    // district is "A-B" when both parts are present and just the district when
                    // commercial is empty. A commercial area without a district is dropped, so
                    // "district" is sent as "".
                    String district = saleBean.getDistrict();
                    if (!TextUtils.isEmpty(district)) {
                        String commercial = saleBean.getCommercial();
                        if (!TextUtils.isEmpty(commercial)) {
                            district = district + "-" + commercial;
                        }
                        jsonObject.put("district", district);
                    } else {
                        jsonObject.put("district", "");
                    }
                    jsonObject.put("acreage", "");
                    jsonObject.put("decoration", "");
                    jsonObject.put("price", saleBean.getPrice());
                    jsonObject.put("price_unit", saleBean.getPrice_unit() + "（均价）");
                    jsonObject.put("unit_price", "");
                    jsonObject.put("unit_price_unit", "");
                    jsonObject.put("house_img", saleBean.getImage_cover());
                    jsonObject.put("rent_way", "");
                } catch (JSONException e) {
                    // Wraps the checked JSONException in an unchecked exception.
                    throw new RuntimeException(e);
                }
                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, targetUser, jsonObject.toString(), false);
            }
            RongCloudSendMessageUtil.sendMessage(mActivity, targetUser, content, true);
        }
    }

    /**
     * 使用权限
     */
    private void setPermission(String phoneNumber) {
        // A one-element array, because lambdas can capture only effectively final locals but this
        // flag must change.
        final boolean[] dialed = {false};
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CALL_PHONE);
        PermissionX.init(this)
                .permissions(permissionList)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    if (beforeRequest) {
                        scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList,
                                "拨打电话权限使用说明",
                                "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并打开拨号面板",
                                "同意", "不同意"));
                    }
                }).onForwardToSettings((scope, deniedList) -> {
                    dialed[0] = true;
                    Q.phoneDial(mActivity, phoneNumber);
                }).request((allGranted, grantedList, deniedList) -> {
                    //如果权限已打开 则用户同意
                    if (allGranted) {
                        // Granted, or denied without the settings branch having run: both paths
                        // dial once.
                        Q.phoneDial(mActivity, phoneNumber);
                    } else if (!dialed[0]) {
                        Q.phoneDial(mActivity, phoneNumber);
                    }
                });
    }


    /**
     * Handles the eight views registered in findView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back://返回
                finish();
                break;
            case R.id.ll_search_layout://搜索内容
                // Launches the search only when isFastDoubleClick() returns true. The value 506 is
                // the request code that the result callback requires.
                if (isFastDoubleClick()) {
                    launcher.launch(506);
                }
                break;
            case R.id.empty_search_main://清除搜索内容
                // Hides the clear button and the card, empties the search text, and calls
                // initUpDate on every fragment that exists.
                emptySearchContent.setVisibility(View.GONE);
                rceommendItem.setVisibility(View.GONE);
                mTextSearchContent.setText("");
                if (reFragment != null) {
                    reFragment.initUpDate();
                }
                if (rentHouseFragment != null) {
                    rentHouseFragment.initUpDate();
                }
                if (newHouseFragment != null) {
                    newHouseFragment.initUpDate();
                }
                if (districtFragment != null) {
                    districtFragment.initUpDate();
                }
                break;
            case R.id.ll_follow_layout://关注
                // Following requires a login token. Without one, the login page opens with
                // logResult "1".
                if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                    Intent intent = getLoginIntent();
                    intent.putExtra("logResult", "1");
                    LaunchUtil.launchPage(this, intent);
                } else {
                    if (isFastDoubleClick()) {
                        initFavor();
                    }
                }
                break;
            case R.id.item_call://经纪人电话
                // Calls only when an agent has been set through setDataUp.
                if (agentBean != null) {
                    setPermission(agentBean.getUser_tel());
                }
                break;
            case R.id.rceommend_item://详情
                if (saleBean != null) {
                    // Opens DistricDetailsActivity with the estate's id as the "id" extra,
                    // launched through launchPage2.
                    Intent intent = new Intent(this, DistricDetailsActivity.class);
                    intent.putExtra("id", saleBean.getId());
                    LaunchUtil.launchPage2(this, intent);
                }
                break;
            case R.id.img_agent_zj://掌上经纪人证件
                // Shows the license as a one-image list starting at index 0.
                ArrayList<String> imageList = new ArrayList<>();
                imageList.add(agentBean.getLicense_img());
                openLookBigPic(0, imageList);
                break;
            case R.id.item_msg://在线咨询经纪人
                // Sends a fixed question to the agent's IM id with user type "1".
                sendMessageCloud("请问这个小区的成交价格大概是多少？", "1", agentBean.getIm_id());
                break;
        }
    }


    /**
     * 打开看大图
     */
    private void openLookBigPic(int pos, ArrayList<String> housesImgList_v) {
        Intent intent = new Intent(this, LookChartActivity.class);
        intent.putExtra("pos", pos + 1);
        intent.putStringArrayListExtra("imageList", housesImgList_v);
        LaunchUtil.launchPage(this, intent);
    }

    /**
     * 搜索跳转
     */
    private final ActivityResultLauncher<Integer> launcher = registerForActivityResult(new ActivityResultContract<Integer, Intent>() {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Integer input) {
            // Records the input for the callback. Only 506 with a position of 0–3 builds an
            // intent.
            requestCode = input;
            if (input == 506) {
                if (position == 0) {
                    Intent intent = new Intent(mActivity, SearchRentActivity.class);
                    intent.putExtra("titlePos", titlePos);
                    intent.putExtra("type", 2);
                    return intent;
                } else if (position == 1) {
                    Intent intent = new Intent(mActivity, SearchRentActivity.class);
                    intent.putExtra("titlePos", titlePos);
                    intent.putExtra("type", 1);
                    intent.putExtra("whichType", 1);
                    return intent;
                } else if (position == 2) {
                    Intent intent = new Intent(mActivity, SearchMainActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("titlePos", titlePos);
                    intent.putExtra("history", 3);
                    return intent;
                } else if (position == 3) {
                    Intent intent = new Intent(mActivity, SearchRentActivity.class);
                    intent.putExtra("type", 4);
                    intent.putExtra("titlePos", titlePos);
                    return intent;
                }
            }
            return null;
        }

        @Override
        public Intent parseResult(int i, @Nullable Intent intent) {
            mActivity.resultCode = i;
            return intent;
        }
    }, new ActivityResultCallback<Intent>() {
        @Override
        public void onActivityResult(Intent result) {
            // Acts only on request 506 with RESULT_OK and a non-null result.
            if (requestCode == 506 && resultCode == Activity.RESULT_OK) {
                if (result != null) {
                    titlePos = result.getStringExtra("titlePos");
                    community_id = result.getStringExtra("community_id");
                    // An empty or null keyword is normalized to "", and the clear button is
                    // hidden.
                    if (!TextUtils.isEmpty(titlePos)) {
                        mTextSearchContent.setText(titlePos);
                        emptySearchContent.setVisibility(View.VISIBLE);
                    } else {
                        titlePos = "";
                        mTextSearchContent.setText("");
                        emptySearchContent.setVisibility(View.GONE);
                    }
                    // Filters arrive either as one Parcelable under "p_list", which is wrapped in
                    // a list, or as an ArrayList under the same key. In the list case param_list
                    // becomes the first entry's key plus its value unless the key is "c", so key
                    // "k" with value "5" gives "k5".
                    param_list = result.getStringExtra("param_list");
                    ArrayList<ParamListBean> list = new ArrayList<>();
                    ParamListBean bean = result.getParcelableExtra("p_list");
                    ArrayList<ParamListBean> p_list;
                    if (bean != null) {
                        list.add(bean);
                        p_list = list;
                    } else {
                        p_list = result.getParcelableArrayListExtra("p_list");
                        if (p_list != null && p_list.size() > 0) {
                            ParamListBean listBean = p_list.get(0);
                            String key = listBean.getKey();
                            if (!TextUtils.equals(key, "c")) {
                                param_list = key + listBean.getValue();
                            }
                        }
                    }
                    // Each existing fragment gets the same treatment. If p_list is non-null,
                    // param_list is reset and p_list is pushed into that fragment's filter view.
                    // param_list is then rebuilt from the first entry, and a community id other
                    // than "0" overrides it; id "12" gives "c12". Finally page is set to 1 before
                    // newList.
                    if (reFragment != null) {
                        if (p_list != null) {
                            param_list = "";
                            reFragment.inflate.oldHouseFilterView.searchToFilter(p_list);
                            if (p_list.size() > 0) {
                                ParamListBean listBean = p_list.get(0);
                                String key = listBean.getKey();
                                if (!TextUtils.equals(key, "c")) {
                                    param_list = key + listBean.getValue();
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(community_id) && !TextUtils.equals(community_id, "0")) {
                            param_list = "c" + community_id;
                        }
                        reFragment.page = 1;
                        reFragment.newList();
                    }
                    // Same steps as for the second-hand fragment, using the rent filter view.
                    if (rentHouseFragment != null) {
                        if (p_list != null) {
                            param_list = "";
                            rentHouseFragment.inflate.rentHouseFilterView.searchToFilter(p_list);
                            if (p_list.size() > 0) {
                                ParamListBean listBean = p_list.get(0);
                                String key = listBean.getKey();
                                if (!TextUtils.equals(key, "c")) {
                                    param_list = key + listBean.getValue();
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(community_id) && !TextUtils.equals(community_id, "0")) {
                            param_list = "c" + community_id;
                        }
                        rentHouseFragment.page = 1;
                        rentHouseFragment.newList();
                    }
                    // Same steps again with the new-house filter view. Because param_list is
                    // shared, it is recomputed the same way for each fragment.
                    if (newHouseFragment != null) {
                        if (p_list != null) {
                            param_list = "";
                            newHouseFragment.inflate.newHouseFilterView.searchToFilter(p_list);
                            if (p_list.size() > 0) {
                                ParamListBean listBean = p_list.get(0);
                                String key = listBean.getKey();
                                if (!TextUtils.equals(key, "c")) {
                                    param_list = key + listBean.getValue();
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(community_id) && !TextUtils.equals(community_id, "0")) {
                            param_list = "c" + community_id;
                        }
                        newHouseFragment.page = 1;
                        newHouseFragment.newList();
                    }
                    // Same steps with the community filter view, which makes this the last
                    // fragment to have page reset to 1 and newList called.
                    if (districtFragment != null) {
                        if (p_list != null) {
                            param_list = "";
                            districtFragment.inflate.communityFilterView.searchToFilter(p_list);
                            if (p_list.size() > 0) {
                                ParamListBean listBean = p_list.get(0);
                                String key = listBean.getKey();
                                if (!TextUtils.equals(key, "c")) {
                                    param_list = key + listBean.getValue();
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(community_id) && !TextUtils.equals(community_id, "0")) {
                            param_list = "c" + community_id;
                        }
                        districtFragment.page = 1;
                        districtFragment.newList();
                    }
                }
            }
        }
    });

}
