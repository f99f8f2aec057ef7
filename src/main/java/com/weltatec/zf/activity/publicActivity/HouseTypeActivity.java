/*
 * Lists the floor plans of one property from a paged POST endpoint, with optional type tabs,
 * pull-to-refresh, load-more, a follow toggle on each plan and a chat entry to the property's
 * agent. layoutList sends the property id, the current type and the page number. Its response
 * fills layoutList, builds the tabs once from title_list, toggles the empty view and then calls
 * initNewDetails. initNewDetails loads the property details, which supply the agent ids, the
 * bottom bar visibility and the cover image that sendMessageCloud later packs into a house card.
 * Tab selection, refresh and load-more all change posType or page first and then call layoutList
 * again.
 */
package com.weltatec.zf.activity.publicActivity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.HouseTypeAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.AlbumBean;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.bean.main.DetailsAgentBean;
import com.weltatec.zf.bean.main.LayoutListBean;
import com.weltatec.zf.bean.main.NewDetailsBean;
import com.weltatec.zf.bean.main.RealEstateBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.view.NoView;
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

public class HouseTypeActivity extends BaseActivity {
    private HouseTypeActivity mActivity;
    TitleViewNew titleView;
    TabLayout myTab;
    RecyclerView recyclerList;
    SmartRefreshLayout smartRefresh;
    NoView noView;
    private LinearLayout mLLBottomLayout;
    private TextView mTextChatMsg;
    private View mViewBlankBottom;
    private HouseTypeAdapter typeAdapter;

    /**
     * Plans shown by typeAdapter; the list is cleared only when a page-1 response arrives, so
     * later pages append.
     */
    private List<LayoutListBean> layoutList = new ArrayList<>();
    /**
     * Tab definitions taken from the first response with a non-empty title_list; once filled it is
     * not refetched, so the tabs are built once.
     */
    private List<RealEstateBean> realEstateList = new ArrayList<>();
    /**
     * lou_pan_id comes from the "id" extra; posType is the type sent with each list request, "0"
     * until a tab supplies one.
     */
    private String lou_pan_id, posType = "0";
    private int page = 1;
    /**
     * The last layout that fired a pull or load-more, kept so the response can end its animation;
     * null until the first such gesture.
     */
    private RefreshLayout refresh;

    /**
     * Passed to HttpServer.add with each list request; it is false for gesture-driven loads and
     * set back to true once a response is handled.
     */
    private boolean isUsedList = true;

    // 聊天
    private String firstAgentId = "";
    /**
     * Agent chat fields filled by initNewDetails; they stay empty until the details response
     * arrives.
     */
    private String imId = "";
    /**
     * First non-empty picture src across the album list, used as the card image; once set it is
     * not replaced.
     */
    private String houseImg = "";
    private NewDetailsBean newDetailsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_type);
        mActivity = this;
        findView();
        initView();
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);
        myTab = findViewById(R.id.my_tab);
        recyclerList = findViewById(R.id.recycler_list);
        smartRefresh = findViewById(R.id.smart_refresh);
        noView = findViewById(R.id.no_view);
        mViewBlankBottom = findViewById(R.id.view_blank_bottom);
        mLLBottomLayout = findViewById(R.id.bottom_click);
        mTextChatMsg = findViewById(R.id.text_chat_msg);
    }

    private void initView() {
        titleView.setTitle("全部户型");
        recyclerList.setLayoutManager(new LinearLayoutManager(mActivity));
        typeAdapter = new HouseTypeAdapter(mActivity, "户型介绍", layoutList);
        recyclerList.setAdapter(typeAdapter);
        // 点击事件
        typeAdapter.setOniItemClickListener((view, pos) -> {
            // Opens the tapped plan's image in LookChartActivity through the "img" extra.
            String layoutImage = layoutList.get(pos).getSrc();
            Intent intent = new Intent(mActivity, LookChartActivity.class);
            intent.putExtra("img", layoutImage);
            LaunchUtil.launchPage(mActivity, intent);
        });

        // 关注
        typeAdapter.setOnFocusClickListener((view, pos) -> {
            // The follow state is read from the item at tap time so initFavor can send the
            // opposite state.
            LayoutListBean layoutListBean = layoutList.get(pos);
            String id = layoutListBean.getId();
            String isFocus = layoutListBean.getIs_focus();
            initFavor(id, isFocus, pos);
        });

        // 聊天
        mTextChatMsg.setOnClickListener(view -> {
            // A chat tap records the action (only when logged in) and then sends the fixed
            // question to imId, which is still empty if the details have not loaded yet.
            addActionNewDetail("2", "4", lou_pan_id, "1", firstAgentId);
            sendMessageCloud("请问这个楼盘的首付大概是多少？", imId, true);
        });

        // Must be read before layoutList runs, because layoutList sends it as the property id.
        lou_pan_id = getIntent().getStringExtra("id");

        layoutList();
        initSmart();
    }

    private void addActionNewDetail(String source, String sonSource, String sourceId, String type, String agentId) {
        // 只有登陆之后才记录行为
        if (!TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            addAction(source, sonSource, sourceId, type, agentId);
        }
    }

    private void initSmart() {
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            // A refresh restarts at page 1, so the response clears the list before adding.
            isUsedList = false;
            page = 1;
            layoutList();
        });

        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            // Load-more advances the page before the request, and the response appends without
            // clearing.
            page++;
            layoutList();
        });
    }

    private void initTab() {
        // Removes any earlier tabs before rebuilding from realEstateList.
        myTab.removeAllTabs();
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                View custom_item = tab.getCustomView();
                if (custom_item != null) {
                    TextView textView = custom_item.findViewById(R.id.text_house_number);
                    TextPaint paint = textView.getPaint();
                    paint.setStrokeWidth(1.2f);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    textView.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                    textView.setBackgroundResource(R.drawable.black_all_16dp);
                    // Selecting a tab switches the type filter and reloads from page 1, so the
                    // response replaces the previous type's plans.
                    posType = realEstateList.get(position).getType();
                    page = 1;
                    layoutList();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View custom_item = tab.getCustomView();
                if (custom_item != null) {
                    TextView textView = custom_item.findViewById(R.id.text_house_number);
                    TextPaint paint = textView.getPaint();
                    paint.setStyle(Paint.Style.FILL);
                    textView.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                    textView.setBackgroundResource(R.drawable.grey_all_16_2);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab runs the same restyle and reload.
                onTabSelected(tab);
            }
        });

        for (int i = 0; i < realEstateList.size(); i++) {
            RealEstateBean realEstateBean = realEstateList.get(i);
            TabLayout.Tab tab = myTab.newTab();
            View custom_item = View.inflate(mActivity, R.layout.tab_community_on_house_layout, null);
            TextView textView = custom_item.findViewById(R.id.text_house_number);
            View viewBlankLeft = custom_item.findViewById(R.id.view_blank_left);
            View viewBlankRight = custom_item.findViewById(R.id.view_blank_right);
            // The label is title(total), e.g. a type with total 4 shows its title followed by (4).
            textView.setText(realEstateBean.getTitle() + "(" + realEstateBean.getTotal() + ")");
            TextPaint paint = textView.getPaint();
            // The first tab is styled as selected from the start. With a single tab only this
            // branch runs, so its left spacer shows and its right spacer stays hidden.
            if (i == 0) {
                paint.setStrokeWidth(1.2f);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                textView.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                textView.setBackgroundResource(R.drawable.black_all_16dp);
                viewBlankLeft.setVisibility(View.VISIBLE);
                viewBlankRight.setVisibility(View.GONE);
            } else if (i == realEstateList.size() - 1) {
                paint.setStyle(Paint.Style.FILL);
                textView.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                textView.setBackgroundResource(R.drawable.grey_all_16_2);
                viewBlankLeft.setVisibility(View.GONE);
                viewBlankRight.setVisibility(View.VISIBLE);
            } else {
                paint.setStyle(Paint.Style.FILL);
                textView.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                textView.setBackgroundResource(R.drawable.grey_all_16_2);
                viewBlankLeft.setVisibility(View.GONE);
                viewBlankRight.setVisibility(View.GONE);
            }
            tab.setCustomView(custom_item);
            myTab.addTab(tab);
        }
        // Selects the first tab, which matches the selected styling given to index 0 above.
        myTab.getTabAt(0).select();
    }

    /**
     * 户型图列表接口
     */
    private void layoutList() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/loupan/layoutList", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("id", lou_pan_id);
        map.put("type", posType);
        map.put("page", page);

        HttpServer.getInstance().add(mActivity, request, map, (i, response) -> {
            JSONObject jsonObject = response.get();
            // Page 1 means a fresh list: old plans are dropped and a pull refresh is ended. Any
            // other page ends a load-more.
            if (page == 1) {
                layoutList.clear();
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }

            // isErrcode returns the payload to parse. A null or non-object payload skips parsing,
            // but the visibility updates below still run.
            Object obj = isErrcode("户型图列表接口", i, jsonObject);
            if (obj != null) {
                if (obj instanceof JSONObject) {
                    JSONObject jsonObj = (JSONObject) obj;
                    JSONArray list = mJSONArray(jsonObj, "list");
                    if (list != null) {
                        for (int j = 0; j < list.length(); j++) {
                            LayoutListBean bean = gson.fromJson(list.getJSONObject(j).toString(), LayoutListBean.class);
                            layoutList.add(bean);
                        }
                        // loadMore receives the raw page together with the accumulated list and
                        // the refresh layout.
                        loadMore(list, layoutList, refresh);
                        typeAdapter.notifyDataSetChanged();
                    }

                    // title_list is read only while no tabs exist, so later pages and type
                    // switches keep the same tabs.
                    if (realEstateList.size() == 0) {
                        JSONArray titleList = mJSONArray(jsonObj, "title_list");
                        if (titleList != null && titleList.length() > 0) {
                            realEstateList.clear();
                            for (int j = 0; j < titleList.length(); j++) {
                                RealEstateBean bean = gson.fromJson(titleList.getJSONObject(j).toString(), RealEstateBean.class);
                                realEstateList.add(bean);
                            }
                            initTab();
                        }
                    }
                }
            }

            // 标题
            if (realEstateList != null && realEstateList.size() > 0) {
                myTab.setVisibility(View.VISIBLE);
            } else {
                myTab.setVisibility(View.GONE);
            }

            // The empty view shows whenever the list is empty after this response, including after
            // an empty page 1.
            if (layoutList.size() > 0) {
                noView.setVisibility(View.GONE);
            } else {
                noView.setVisibility(View.VISIBLE);
            }
            // Details are fetched again after every list response, so the agent fields and bottom
            // bar follow the latest details.
            initNewDetails();
            // Reset here so that requests not started by a gesture are sent with true.
            isUsedList = true;
        }, 16, isUsedList, true, noView, recyclerList);
    }

    /**
     * 户型图关注接口
     */
    private void initFavor(String id, String isFocus, int pos) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/house/favor", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("type", "3");
        map.put("id", lou_pan_id);
        map.put("house_type_id", id);
        // Sends the opposite of the current state: a plan at "1" sends "0", and any other value,
        // null included, sends "1".
        if (TextUtils.equals(isFocus, "1")) {
            map.put("state", "0");
        } else {
            map.put("state", "1");
        }

        HttpServer.getInstance().add(mActivity, request, map, (i, response) -> {
            JSONObject jsonObject = response.get();
            isErrcode("新房-户型关注接口", i, jsonObject);
            // Local state changes only when the response code is 1. In that case every plan with
            // this id is flipped and the tapped row is redrawn.
            if (jsonObject.getInt("code") == 1) {
                t(jsonObject.getString("msg"));
                for (int j = 0; j < layoutList.size(); j++) {
                    LayoutListBean layoutListBean = layoutList.get(j);
                    if (TextUtils.equals(layoutListBean.getId(), id)) {
                        if (TextUtils.equals(isFocus, "1")) {
                            layoutListBean.setIs_focus("0");
                        } else {
                            layoutListBean.setIs_focus("1");
                        }
                    }
                }
                typeAdapter.notifyItemChanged(pos);
            }
        }, 18, true, true, null, null);
    }

    /**
     * 新房详情接口(不显示加载进度条)
     */
    private void initNewDetails() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/loupan/detail", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("id", lou_pan_id);

        HttpServer.getInstance().add(mActivity, request, map, (i, response) -> {
            JSONObject jsonObject = response.get();
            Object obj = isErrcode("新房详情接口2", i, jsonObject);
            if (obj != null) {
                if (obj instanceof JSONObject) {
                    JSONObject jsonObj = (JSONObject) obj;
                    newDetailsBean = gson.fromJson(jsonObj.toString(), NewDetailsBean.class);
                    String hasAgentInfo = newDetailsBean.getHas_agent_info();
                    // 聊天参数
                    DetailsAgentBean agentInfo = newDetailsBean.getAgent_info();
                    // Without agent_info, the chat ids keep their previous values.
                    if (agentInfo != null) {
                        firstAgentId = agentInfo.getId();
                        imId = agentInfo.getIm_id();
                    }
                    // 是否有看房经纪人
                    if (TextUtils.equals(hasAgentInfo, "1")) {
                        mLLBottomLayout.setVisibility(View.VISIBLE);
                    } else {
                        mLLBottomLayout.setVisibility(View.GONE);
                    }

                    // 底部空白占位
                    if (layoutList.size() > 0 && TextUtils.equals(hasAgentInfo, "1")) {
                        mViewBlankBottom.setVisibility(View.VISIBLE);
                    } else {
                        mViewBlankBottom.setVisibility(View.GONE);
                    }


                    ArrayList<AlbumBean> albumList = (ArrayList<AlbumBean>) newDetailsBean.getAlbum_list();
                    if (albumList != null && albumList.size() > 0) {
                        int size = albumList.size();
                        for (int j = 0; j < size; j++) {
                            List<BannerBean> list = albumList.get(j).getList();
                            // Keeps the first non-empty src in album order. For example, srcs "",
                            // x, y give houseImg x, because the empty value still counts as unset.
                            int size1 = list.size();
                            for (int k = 0; k < size1; k++) {
                                BannerBean bannerBean = list.get(k);
                                if (TextUtils.isEmpty(houseImg)) {
                                    houseImg = bannerBean.getSrc();
                                }
                            }
                        }
                    }
                }
            }
        }, 1308, false, true, null, null);
    }

    /**
     * When details are loaded, sends a house card built from newDetailsBean before the text
     * message.
     */
    public void sendMessageCloud(String msg, String imId, boolean isAgent) {
        // 表示未登录状态
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent = getLoginIntent();
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, intent);
        } else {
            // true,已经登录
            if (newDetailsBean != null) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("house_id", lou_pan_id);
                    jsonObject.put("house_type", "3");
                    jsonObject.put("title", newDetailsBean.getTitle());
                    jsonObject.put("room", newDetailsBean.getBedroom_num());
                    jsonObject.put("oriented", "");
                    String district = newDetailsBean.getDistrict();
                    // District and commercial area are joined with a middle dot, e.g. D and C give
                    // "D·C". A missing commercial area leaves just D, and a missing district sends
                    // an empty string.
                    if (!TextUtils.isEmpty(district)) {
                        String commercial = newDetailsBean.getCommercial();
                        if (!TextUtils.isEmpty(commercial)) {
                            district = district + "·" + commercial;
                        }
                        jsonObject.put("district", district);
                    } else {
                        jsonObject.put("district", "");
                    }
                    // Area and its unit are concatenated with no separator, e.g. 89 followed by
                    // the unit text.
                    jsonObject.put("acreage", newDetailsBean.getAcreage() + newDetailsBean.getAcreage_unit());
                    jsonObject.put("decoration", "");
                    jsonObject.put("price", newDetailsBean.getPrice());
                    jsonObject.put("price_unit", newDetailsBean.getPrice_unit());
                    jsonObject.put("unit_price", "");
                    jsonObject.put("unit_price_unit", "");
                    jsonObject.put("house_img", houseImg);
                    jsonObject.put("rent_way", "");
                    jsonObject.put("property_type_title", newDetailsBean.getProperty_type());
                    jsonObject.put("status_title", newDetailsBean.getStatus());
                    jsonObject.put("status", newDetailsBean.getStatus_id());
                } catch (JSONException e) {
                    // A JSON failure is rethrown unchecked, so neither the card nor the text is
                    // sent.
                    throw new RuntimeException(e);
                }
                // The card is sent before the text message below.
                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, imId, jsonObject.toString(), false);
            }
            RongCloudSendMessageUtil.sendMessage(mActivity, imId, msg, isAgent);
        }
    }
}
