/*
 * Drives a RecyclerView that shows one building's detail page as a vertical list of sections, one
 * DetailsBean per row. getItemViewType maps each bean's type number to a view-type constant,
 * onCreateViewHolder inflates the section layout and holder for that constant, and
 * onBindViewHolder fills the holder from the same bean. Many user actions leave through
 * collClickListener.onClicktr with a string and an integer code, or through clickListener, so the
 * hosting screen chooses the response. Some holders open activities, send chat messages or post a
 * like request themselves. Every holder shares mContext, id and both listeners, which are called
 * without null checks and so must be set before rows are tapped.
 */
package com.weltatec.zf.activity.newHouse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.msg.ConversationActivity;
import com.weltatec.zf.activity.publicActivity.HouseTypeActivity;
import com.weltatec.zf.activity.publicActivity.RealEstateDevelopmentsActivity;
import com.weltatec.zf.adapter.main.RealEstateDevelopmentsAdapter;
import com.weltatec.zf.adapter.main.RecommendAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.building.BuildingInfoBean;
import com.weltatec.zf.bean.building.CommentBean;
import com.weltatec.zf.bean.building.QuestionBean;
import com.weltatec.zf.bean.building.ReviewBean;
import com.weltatec.zf.bean.main.DetailsAgentBean;
import com.weltatec.zf.bean.main.DetailsBean;
import com.weltatec.zf.bean.main.DetailsGpsBean;
import com.weltatec.zf.bean.main.DynamicListBean;
import com.weltatec.zf.bean.main.LayoutHouseTypeBean;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.fragment.HouseTypeFragment;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.interfaces.MyOnAlbumClickListener;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.interfaces.OnStringClickListener;
import com.weltatec.zf.utils.CleanDataUtils;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.DataTool;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.ShadowDrawableUtil;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.websocket.MyWsManager;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NewDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The backing list, read by index in getItemViewType, onBindViewHolder and the click handlers.
     * The caller's list object is stored as given, so later changes to it need a notify call
     * before they show.
     */
    private List<DetailsBean> detailsBeans;
    /**
     * Receives int-coded taps: position 0 with code 3 from placeholder rows, and position 0 with
     * code 4 from the dynamic-subscribe button.
     */
    private MyOnAlbumClickListener clickListener;
    /**
     * Receives string-coded taps from most sections; codes 1 through 11 each appear in this
     * adapter and tell the host which action fired.
     */
    private OnStringClickListener collClickListener;
    private Context mContext;
    /**
     * View-type constants returned by getItemViewType. PLACEHOLDER is 0, the same value that
     * super.getItemViewType returns, so beans of unknown type also get the placeholder layout.
     */
    private final int PLACEHOLDER = 0; // 占位图
    /**
     * MAP_URL, CONFIGURATION and AGENT have no branch in onCreateViewHolder, so rows of those
     * types are built as placeholders.
     */
    private final int MAP_URL = 2;
    private final int CONFIGURATION = 3;
    private final int AGENT = 4;
    private final int HOUSE_MAP_URL = 5;    //周边配套
    private final int BUILDING_DYNAMIC = 6; //楼盘动态
    private final int AGENT_NEW = 7;        // 抢顾问
    private final int SIMILAR_HOUSE = 8;   // 为您推荐
    private final int MODEL = 9;   // 楼盘 户型
    private final int BUTTON_CLICK = 10;  //楼盘点评
    private final int TIP = 13;  //免责声明
    private final int ASK_QUESTIONS = 14;  //问答大家
    private final int FLOOR_MSG = 15;  //楼盘信息

    /**
     * Held by the adapter, not by a holder. It is attached to the pager of the first MODEL holder
     * that binds.
     */
    private FragmentStateAdapter fragmentStateAdapter;
    /**
     * The building ID, sent as an extra to the consultant, house-type and developments screens.
     */
    private String id = "";
    private String building_name = "";
    private int anInt = 0;

    public void setAnInt(int anInt) {
        this.anInt = anInt;
    }

    /**
     * Every setter call rebinds all rows, because notifyDataSetChanged marks every item as
     * changed.
     */
    public void setBuilding_name(String building_name) {
        this.building_name = building_name;
        notifyDataSetChanged();
    }

    public void setCollClickListener(OnStringClickListener collClickListener) {
        this.collClickListener = collClickListener;
    }

    /**
     * The context is used for inflating, colours and launching pages. id is the building ID that
     * several holders pass on.
     */
    public NewDetailsAdapter(Context mContext, List<DetailsBean> detailsBeans, String id) {
        this.mContext = mContext;
        this.detailsBeans = detailsBeans;
        this.id = id;
    }

    public void setClickListener(MyOnAlbumClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Chooses a layout and a holder for each view type. BUTTON_CLICK and ASK_QUESTIONS share
     * item_text_view but get different holder classes, and any type without a branch falls through
     * to the placeholder at the end.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == PLACEHOLDER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_details_placeholder, parent, false);
            return new ViewHolderPlaceholder(view);
        } else if (viewType == MODEL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_details_house_model, parent, false);
            return new ViewPagerHolder(view);
        } else if (viewType == HOUSE_MAP_URL) {       //  周边配套
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_details_house_map, parent, false);
            return new ViewHolderHouseMap(view);
        } else if (viewType == BUILDING_DYNAMIC) {       //  楼盘动态
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_details_title_recycler, parent, false);
            return new ViewHolderBuildingDynamic(view);
        } else if (viewType == BUTTON_CLICK) {       //  楼盘评论
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_text_view, parent, false);
            return new holderBuildingDynamicButton(view);
        } else if (viewType == ASK_QUESTIONS) {       //  问答大家
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_text_view, parent, false);
            return new AskQuestionsHolder(view);
        } else if (viewType == FLOOR_MSG) {       //  楼盘信息
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_floor_msg, parent, false);
            return new FloorMsgHolder(view);
        } else if (viewType == AGENT_NEW) {       //  抢顾问
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_details_agent_new, parent, false);
            return new ViewHolderAgentNew(view);
        } else if (viewType == TIP) {       // 免责声明
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_disclaimer, parent, false);
            return new DisclaimerHolder(view);
        } else if (viewType == SIMILAR_HOUSE) {       //  为您推荐
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_like_house_new, parent, false);
            return new ViewHolderLike(view);
        }
        // Fallback for MAP_URL, CONFIGURATION, AGENT and any other value.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_details_placeholder, parent, false);
        return new ViewHolderPlaceholder(view);
    }

    /**
     * Dispatches on the holder's class rather than on the view type, so each branch relies on
     * getItemViewType and onCreateViewHolder having paired the bean with the matching holder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bean is fetched before the dispatch, so even placeholder rows need position to be
        // inside the list.
        DetailsBean bean = detailsBeans.get(position);
        if (holder instanceof ViewHolderPlaceholder) {
            return;
        } else if (holder instanceof ViewPagerHolder) {   // 户型
            // Because of this null check, a rebound or recycled MODEL holder is not refreshed: its
            // title, tabs and pages stay as they were on the first bind.
            if (fragmentStateAdapter == null) {
                final ViewPagerHolder holderPager = (ViewPagerHolder) holder;
                holderPager.roomTitle.setText(bean.getPlaceholder());
                // Copied into finals so that the anonymous adapter and the tab strategy capture
                // this bean's values.
                final String placeholder_tow = bean.getPlaceholder_tow();
                final List<LayoutHouseTypeBean> house_type_list = bean.getHouse_type_list();
                // Pages are fragments hosted by the fragment manager and lifecycle of
                // BaseActivity.baseActivity, not of mContext, so that static activity must be live
                // when the row binds.
                fragmentStateAdapter = new FragmentStateAdapter(BaseActivity.baseActivity.getSupportFragmentManager(), BaseActivity.baseActivity.getLifecycle()) {
                    @NonNull
                    @Override
                    public Fragment createFragment(int position) {
                        // Each page gets placeholder_tow as its first argument and the room list
                        // of the house type at the same index. getItemCount returns 0 when
                        // house_type_list is null, so createFragment is then never called and can
                        // index the list directly.
                        HouseTypeFragment instance = HouseTypeFragment.newInstance(placeholder_tow, "");
                        instance.setList(house_type_list.get(position).getList());
                        return instance;
                    }

                    @Override
                    public int getItemCount() {
                        return house_type_list != null ? house_type_list.size() : 0;
                    }
                };
                holderPager.viewPager2.setAdapter(fragmentStateAdapter);
                // The mediator builds one tab per page and calls onConfigureTab for each. attach
                // comes after setAdapter because the mediator needs the pager's adapter to know
                // how many tabs to create.
                new TabLayoutMediator(holderPager.houseTab, holderPager.viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // The custom tab view is a plain TextView; ViewPagerHolder's page callback
                        // casts getCustomView to TextView, so this type must stay.
                        TextView textView = new TextView(mContext);
                        textView.setHeight(mContext.getResources().getDimensionPixelOffset(R.dimen._28dp));
                        textView.setBackgroundResource(R.drawable.yuan);
                        textView.setTextSize(12);
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.a1D2D4C));
                        textView.setGravity(Gravity.CENTER);
                        textView.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen._12dp), 0,
                                mContext.getResources().getDimensionPixelOffset(R.dimen._12dp), 0);
                        LayoutHouseTypeBean houseTypeBean = house_type_list.get(position);
                        // The label is the title followed by the total in brackets; for example,
                        // title "Two rooms" and total "12" give "Two rooms(12)".
                        SpanUtil.create().addSection(houseTypeBean.getTitle())
                                .addSection("(").addSection(houseTypeBean.getTotal()).addSection(")")
                                .showIn(textView);
                        tab.setCustomView(textView);
                    }
                }).attach();
            }
        } else if (holder instanceof ViewHolderHouseMap) {  // 周边配套
            final ViewHolderHouseMap holderMap = (ViewHolderHouseMap) holder;
            // Row 0 gets white_bottom_8 and any other row gets white_a; the agent and dynamic rows
            // use the same rule.
            if (position == 0) {
                holderMap.layout.setBackgroundResource(R.drawable.white_bottom_8);
            } else {
                holderMap.layout.setBackgroundResource(R.drawable.white_a);
            }

            // The consult button shows only when placeholder_tow is exactly "1". TextUtils.equals
            // treats null as unequal, so a null value hides the button.
            if (TextUtils.equals(bean.getPlaceholder_tow(), "1")) {
                holderMap.subscribeClick.setVisibility(View.VISIBLE);
            } else {
                holderMap.subscribeClick.setVisibility(View.GONE);
            }

            // gpsBean is dereferenced without a check, so every HOUSE_MAP_URL bean must carry one.
            DetailsGpsBean gpsBean = bean.getGpsBean();
            holderMap.gpsAddress.setText(gpsBean.getAddress());
            final String community_name = gpsBean.getCommunity_name();
            final String lat = gpsBean.getLat();
            final String lng = gpsBean.getLng();
            // initTab runs from the map-loaded callback, so the camera move, the tab rebuild and
            // the first nearby search all wait until the map reports that it has loaded.
            holderMap.baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    holderMap.initTab(lat, lng, community_name);
                }
            });
            // Code 3 with a fixed label string; the host decides what the consult action does.
            holderMap.subscribeClick.setOnClickListener(v -> collClickListener.onClicktr(v, "一键咨询", 3));

        } else if (holder instanceof ViewHolderAgentNew) {    // 抢顾问
            ViewHolderAgentNew holderAgent = (ViewHolderAgentNew) holder;
            if (position == 0) {
                holderAgent.layout.setBackgroundResource(R.drawable.white_bottom_8);
            } else {
                holderAgent.layout.setBackgroundResource(R.drawable.white_a);
            }
            List<DetailsAgentBean> agentBean = bean.getAgentBean();
            String placeholder = bean.getPlaceholder();
            // A new ConsultantAdapter is built on every bind from this bean's agent list, with
            // placeholder passed as its has_agent_info value.
            ConsultantAdapter consultantAdapter = new ConsultantAdapter(mContext, agentBean);
            consultantAdapter.setHas_agent_info(placeholder);
            holderAgent.consultantRecycler.setAdapter(consultantAdapter);

            // A message tap reports the agent's ID with code 4; negative positions are ignored.
            consultantAdapter.setMsgClickListener((view, positionTW) -> {
                if (positionTW >= 0) {
                    collClickListener.onClicktr(view, agentBean.get(positionTW).getId(), 4);
                }
            });
            // A phone tap reports the agent's user_tel with code 1; negative positions are
            // ignored.
            consultantAdapter.setTelClickListener((view, positionTW) -> {  // 顾问电话
                if (positionTW >= 0) {
                    DetailsAgentBean agent = agentBean.get(positionTW);
                    collClickListener.onClicktr(view, agent.getUser_tel(), 1);
                }
            });
        } else if (holder instanceof ViewHolderBuildingDynamic) {   //  动态
            final ViewHolderBuildingDynamic holderDynamic = (ViewHolderBuildingDynamic) holder;
            if (position == 0) {
                holderDynamic.layout.setBackgroundResource(R.drawable.white_bottom_8);
            } else {
                holderDynamic.layout.setBackgroundResource(R.drawable.white_a);
            }

            List<DynamicListBean> dynamicListBean = bean.getDynamicListBean();
            // A new child adapter is built on every bind. The full-text toggle is handed back to
            // it through setTypePos with the tapped position, so this adapter keeps no state for
            // it.
            final RealEstateDevelopmentsAdapter realEstateDevelopmentsAdapter = new RealEstateDevelopmentsAdapter(mContext, dynamicListBean);
            holderDynamic.recycler.setAdapter(realEstateDevelopmentsAdapter);
            realEstateDevelopmentsAdapter.setOnFullTextClickListenter(new MyOnClickListener() {
                //全文收起按钮点击事件
                @Override
                public void onClicktr(View view, int position) {
                    realEstateDevelopmentsAdapter.setTypePos(position);
                }
            });
            String placeholder = bean.getPlaceholder();
            // A placeholder of "1" marks an active subscription and gives the button its cancel
            // text and grey style. Anything else, null or empty included, shows the subscribe text
            // in blue.
            if (!TextUtils.isEmpty(placeholder) && placeholder.equals("1")) {
                holderDynamic.subscribeClick.setText("取消订阅动态提醒");
                holderDynamic.subscribeClick.setTextColor(ContextCompat.getColor(mContext, R.color.a899EAF));
                holderDynamic.subscribeClick.setBackgroundResource(R.drawable.yuan8);
            } else {
                holderDynamic.subscribeClick.setText("订阅动态提醒");
                holderDynamic.subscribeClick.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
                holderDynamic.subscribeClick.setBackgroundResource(R.drawable.butten8_eaf0fe);
            }

        } else if (holder instanceof holderBuildingDynamicButton) {   //  点评
            holderBuildingDynamicButton holderComment = (holderBuildingDynamicButton) holder;
            CommentBean comment_list = bean.getComment_list();
            // The row counts as having reviews only if the bean, its list and at least one entry
            // all exist; otherwise the empty-message branch below runs.
            if (comment_list != null && comment_list.getList() != null && comment_list.getList().size() > 0) {
                holderComment.recyclerNoTv.setVisibility(View.GONE);
                String count = comment_list.getCount();
                // An empty count or "0" hides the counter; for example, "5" shows "5条评价".
                if (TextUtils.isEmpty(count) || count.equals("0")) {
                    holderComment.roomList.setVisibility(View.GONE);
                } else {
                    holderComment.roomList.setText(count + "条评价");
                    holderComment.roomList.setVisibility(View.VISIBLE);
                }
                final List<ReviewBean> list = comment_list.getList();
                final BuildingTheCritiqueAdapter critiqueAdapter = new BuildingTheCritiqueAdapter(mContext, list);
                holderComment.recycler.setAdapter(critiqueAdapter);
                // A like tap needs a token. Without one, the login page opens for a result with
                // logResult "1". With one, praiseAnswer sends the toggle and the returned bean
                // goes back into the list at the same position.
                critiqueAdapter.setOniItemClickListener((view, pos) -> {
                    //点赞点评
                    if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                        Intent intent = new Intent(mContext, LogInActivity.class);
                        intent.putExtra("logResult", "1");
                        LaunchUtil.launchPageForResult(BaseActivity.baseActivity, intent, 2001);
                    } else {
                        if (pos >= 0) {
                            ReviewBean reviewBean = list.get(pos);
                            synchronized ("q") {
                                // praiseAnswer returns its argument at once, before the request
                                // finishes. The count and flag change later, in its success
                                // callback, which refreshes this recycler itself.
                                list.set(pos, holderComment.praiseAnswer(reviewBean));
                                critiqueAdapter.notifyItemChanged(pos);
                            }
                        }
                    }
                });
            } else {
                // With no reviews the counter becomes INVISIBLE, so it keeps its space, and the
                // placeholder text is shown instead.
                holderComment.roomList.setVisibility(View.INVISIBLE);
                holderComment.recyclerNoTv.setVisibility(View.VISIBLE);
                holderComment.recyclerNoTv.setText("该楼盘暂无点评，去写第一条点评吧~");
            }
        } else if (holder instanceof AskQuestionsHolder) {  //  问答
            final AskQuestionsHolder holderAsk = (AskQuestionsHolder) holder;
            holderAsk.roomTitle.setText("问问大家");
            String placeholder = bean.getPlaceholder();
            // Here placeholder holds the question count. An empty value or "0" hides it; for
            // example, "3" shows "3条问答".
            if (!TextUtils.isEmpty(placeholder) && !placeholder.equals("0")) {
                holderAsk.roomList.setText(placeholder+"条问答");
                holderAsk.roomList.setVisibility(View.VISIBLE);
            } else {
                holderAsk.roomList.setVisibility(View.INVISIBLE);
            }
            holderAsk.subscribeClick.setText("我要提问");
            final List<QuestionBean> question_list = bean.getQuestion_list();
            // A null or empty list switches to the empty-state text; otherwise a fresh
            // QuestionsAdapter is built on each bind.
            if (question_list != null && question_list.size() > 0) {
                holderAsk.recyclerNoTv.setVisibility(View.GONE);
                holderAsk.recycler.setVisibility(View.VISIBLE);
                final QuestionsAdapter questionsAdapter = new QuestionsAdapter(mContext, 2, question_list);
                holderAsk.recycler.setAdapter(questionsAdapter);
                // An answer tap reports the question ID with code 7; negative positions are
                // ignored.
                questionsAdapter.setAnswerClickListener((view, position1) -> {
                    //专家回复点击
                    if (position1 >= 0) {
                        QuestionBean questionBean = question_list.get(position1);
                        collClickListener.onClicktr(view, questionBean.getId(),7);
                    }
                });
                // A full-text tap reports code 8, and only when the question has a non-empty
                // answer.
                questionsAdapter.setClickListener((view, position2) -> {
                    //全文收起点击
                    if (position2 >= 0) {
                        QuestionBean questionBean = question_list.get(position2);
                        if (!TextUtils.isEmpty(questionBean.getAnswer())) {
                            collClickListener.onClicktr(view, questionBean.getId(),8);
                        }
                    }
                });
            } else {
                Logger.e("楼盘暂无问答，提出你的疑问吧~");
                holderAsk.recycler.setVisibility(View.INVISIBLE);
                holderAsk.recyclerNoTv.setVisibility(View.VISIBLE);
                holderAsk.recyclerNoTv.setText("该楼盘暂无问答，提出你的疑问吧~");
            }
        } else if (holder instanceof FloorMsgHolder) { // 楼盘信息
            FloorMsgHolder holderFloor = (FloorMsgHolder) holder;
            // building_info is dereferenced without a check, so FLOOR_MSG beans must carry it.
            BuildingInfoBean building_info = bean.getBuilding_info();

            Glide.with(mContext).asBitmap().load(building_info.getImage()).into(holderFloor.img);
            // Each line is a fixed label followed by the value in the opaque colour 0xFF1D2D4C.
            SpanUtil.create().addSection("规划栋数  ").addForeColorSection(building_info.getBuildings(), 0xFF1D2D4C).showIn(holderFloor.timeValue);
            SpanUtil.create().addSection("规划户数  ").addForeColorSection(building_info.getHouses(), 0xFF1D2D4C).showIn(holderFloor.delegateSourceValue);
            SpanUtil.create().addSection("占地面积  ").addForeColorSection(building_info.getArea(), 0xFF1D2D4C).showIn(holderFloor.realEstateValue);
            SpanUtil.create().addSection("建筑面积  ").addForeColorSection(building_info.getFloorage(), 0xFF1D2D4C).showIn(holderFloor.loanRecordValue);

        } else if (holder instanceof DisclaimerHolder) { // 免责声明
            DisclaimerHolder holderDisclaimer = (DisclaimerHolder) holder;
            // For disclaimer rows the text to show comes from the bean's placeholder field.
            holderDisclaimer.contentText.setText(bean.getPlaceholder());
        } else if (holder instanceof ViewHolderLike) { //  推荐
            ViewHolderLike holderLike = (ViewHolderLike) holder;
            final List<RecommendSaleBean> listHouse = bean.getListHouse();
            // A new RecommendAdapter is built on every bind from this bean's house list.
            RecommendAdapter recommendAdapter = new RecommendAdapter(listHouse, mContext, 3, 2);
            holderLike.likeRecycler.setAdapter(recommendAdapter);
            // A tap reports the recommended house's ID with code 2.
            recommendAdapter.setMyOnClickListener(new MyOnClickListener() {
                @Override
                public void onClicktr(View view, int position) {
                    String id = listHouse.get(position).getId();
                    collClickListener.onClicktr(view, id, 2);
                }
            });
        }
    }

    /**
     * Maps a bean's type to a view type. Each listed number equals the value of the constant it
     * returns; for example, type 6 returns BUILDING_DYNAMIC (6). Types 11 and 12, and any unlisted
     * value, return 0, which is PLACEHOLDER.
     */
    @Override
    public int getItemViewType(int position) {
        int type = detailsBeans.get(position).getType();
        if (type == 9) {
            return MODEL;
        } else if (type == 2) {
            return MAP_URL;
        } else if (type == 3) {
            return CONFIGURATION;
        } else if (type == 4) {
            return AGENT;
        } else if (type == 5) {      // 周边配套
            return HOUSE_MAP_URL;
        } else if (type == 6) {      // 楼盘动态
            return BUILDING_DYNAMIC;
        } else if (type == 7) {      // 抢顾问
            return AGENT_NEW;
        } else if (type == 8) {      // 为您推荐
            return SIMILAR_HOUSE;
        } else if (type == 10) {      // 楼盘点评
            return BUTTON_CLICK;
        } else if (type == 13) {      // 免责声明
            return TIP;
        } else if (type == 14) {      // 问答大家
            return ASK_QUESTIONS;
        } else if (type == 15) {      // 楼盘信息
            return FLOOR_MSG;
        }
        return super.getItemViewType(position);
    }

    /**
     * A null list counts as empty. RecyclerView asks for types and binds only for positions below
     * this count.
     */
    @Override
    public int getItemCount() {
        return detailsBeans == null ? 0 : detailsBeans.size();
    }

    // 跳转与顾问的聊天页面
    private void webSocket(DetailsAgentBean bean) {
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent = new Intent(mContext, LogInActivity.class);
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mContext, intent);
        } else {
            if (bean != null) {
                Intent intent = new Intent(mContext, ConversationActivity.class);
                intent.putExtra("agent_id", bean.getId());
                intent.putExtra("agent_nick_name", bean.getUser_name());
                intent.putExtra("start_time", "");
                intent.putExtra("last_time", "");
                intent.putExtra("msg_type", 0);
                intent.putExtra("action_type", "0");
                intent.putExtra("agent_logo", bean.getUser_logo());
                LaunchUtil.launchPage(mContext, intent);
            }
        }
    }

    /**
     * 占位图
     */
    class ViewHolderPlaceholder extends RecyclerView.ViewHolder {
        /**
         * The layout must contain a LinearLayout with ID layout. A tap reports position 0 and code
         * 3 through clickListener, whatever row the placeholder sits in.
         */
        public ViewHolderPlaceholder(@NonNull View itemView) {
            super(itemView);
            LinearLayout layout = itemView.findViewById(R.id.layout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClicktr(v, 0, 3);
                }
            });
        }
    }

    /**
     * 周边配套
     */
    class ViewHolderHouseMap extends RecyclerView.ViewHolder {
        @BindView(R.id.gps_title)
        MyTextView gpsTitle;
        @BindView(R.id.subscribe_click)
        MyTextView subscribeClick;
        @BindView(R.id.gps1)
        TextView gps1;
        @BindView(R.id.gps_address)
        TextView gpsAddress;
        @BindView(R.id.gps_click)
        TextView gpsClick;
        @BindView(R.id.tabs_layout)
        TabLayout tabsLayout;
        @BindView(R.id.map_s)
        MapView maps;
        @BindView(R.id.map_mask_view)
        View mapMaskView;
        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.layout)
        ConstraintLayout layout;

        /**
         * The map controller of maps, taken once in initView and used for camera moves and
         * overlays.
         */
        private BaiduMap baiduMap;
        /**
         * The centre of the map and of the nearby search. It is set by initTab, and initIntent and
         * the POI listener rely on initTab having run first.
         */
        private LatLng latLng;
        /**
         * The index of the selected tab, used to pick that tab's icon from leftImage.
         */
        private int positionTab = 0;
        /**
         * The icon handed to the list adapter after each search; it starts as the first tab's
         * icon.
         */
        private int leftImg = R.mipmap.icon_traffic_on;
        /**
         * One icon per tab, in the same order as the eight labels built in initTab, so tab i uses
         * leftImage[i].
         */
        private int[] leftImage = {
                R.mipmap.icon_traffic_on, R.mipmap.icon_education_on,
                R.mipmap.icon_medical_on, R.mipmap.icon_bank_on,
                R.mipmap.icon_leisure_on, R.mipmap.icon_shopping_on,
                R.mipmap.icon_fitness_on, R.mipmap.icon_food_on,
        };

        /**
         * Kept so that a later initTab can remove it before it rebuilds the tabs.
         */
        private TabLayout.OnTabSelectedListener onTabSelectedListener;

        private PoiSearch mPoiSearch;
        /**
         * The name drawn on the centre marker and passed to the full map screen; initTab replaces
         * this default with the community name.
         */
        private String titleText = "小区位置";
        /**
         * The marker layout reused for every POI marker: it is inflated once and then relabelled
         * for each place.
         */
        private View inflate;
        /**
         * Given to mapAdapter at creation; every POI result clears it and refills it with the
         * places found.
         */
        private List<PoiInfo> infoList = new ArrayList<>();
        private SurroundingMapAdapter mapAdapter;
        /**
         * The centre-marker options, built on the first result and then reused, so they keep the
         * position and title of that first build.
         */
        private MarkerOptions options1Dian;

        ViewHolderHouseMap(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            initView();
        }

        /**
         * Runs once per holder, from the constructor. It sets up the non-scrolling result list,
         * hides the map's zoom and scale controls, turns off gestures and creates the POI search.
         */
        private void initView() {
            // With vertical scrolling off, the inner list does not scroll by itself; its rows move
            // with the outer list.
            recycler.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mapAdapter = new SurroundingMapAdapter(mContext, infoList, 1);
            recycler.setAdapter(mapAdapter);
            maps.showZoomControls(false);
            maps.showScaleControl(false);
            baiduMap = maps.getMap();
            baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            // With gestures off the map is static; gpsClick and mapMaskView open the full map
            // screen instead.
            baiduMap.getUiSettings().setAllGesturesEnabled(false);
            // 创建一个poi检索实例
            mPoiSearch = PoiSearch.newInstance();
            // 实现poi检索监听
            mPoiSearch.setOnGetPoiSearchResultListener(listener);
            gpsClick.setOnClickListener(v -> initIntent());
            mapMaskView.setOnClickListener(v -> initIntent());
        }

        /**
         * Opens SurroundingMap2Activity with the title and the centre coordinates as strings;
         * latLng must have been set by initTab first.
         */
        private void initIntent() {
            Intent intent = new Intent(mContext, SurroundingMap2Activity.class);
            intent.putExtra("title", titleText);
            intent.putExtra("lat", String.valueOf(latLng.latitude));
            intent.putExtra("lng", String.valueOf(latLng.longitude));
            LaunchUtil.launchPage(mContext, intent);
        }

        /**
         * Parses the coordinates and falls back to Constants.LATITUDE and LONGITUDE unless both
         * are numbers; for example, lat "abc" uses the defaults for both. It then centres the map
         * at zoom 17, rebuilds the eight tabs with a fresh listener and selects the first.
         */
        private void initTab(String latitude, String longitude, String name) {
            //经纬度
            if (Q.isDoubleOrFloat(latitude) && Q.isDoubleOrFloat(longitude)) {
                latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            } else {
                latLng = new LatLng(Constants.LATITUDE, Constants.LONGITUDE);
            }
            // The name is stored before the early return, so the marker title and the screen title
            // follow the latest bind even if the tabs are not rebuilt.
            titleText = name;
            // Returns early if tabsLayout is missing; the camera and the tabs are then left as
            // they were.
            if (tabsLayout == null || latLng == null) {
                return;
            }
            //地图更新
            MapStatus status = new MapStatus.Builder()
                    .zoom(17f)
                    .target(latLng)
                    .build();
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(status));

            // On a repeat call the old listener and tabs are removed first, so tabs are not
            // doubled and the old listener does not react to the new tabs.
            if (onTabSelectedListener != null) {
                tabsLayout.removeOnTabSelectedListener(onTabSelectedListener);
                tabsLayout.removeAllTabs();
            }
            onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    // positionTab indexes leftImage, which has eight entries to match the eight
                    // tabs added below.
                    positionTab = tab.getPosition();
                    if (customView != null) {
                        TextView tabText = (TextView) customView.findViewById(R.id.picture_xg);
                        tabText.setBackgroundResource(R.drawable.able4_a10);
                        tabText.setTextColor(0xFF3072F6);
                        final String label = tabText.getText().toString();

                        TextPaint paint = tabText.getPaint();
                        // FILL_AND_STROKE with width 1.2 thickens the selected label;
                        // onTabUnselected restores FILL.
                        paint.setStrokeWidth(1.2f);
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);

                        leftImg = leftImage[positionTab];
                        // Tab 0 searches with a fixed keyword that differs from its label; every
                        // other tab uses its label text as the keyword.
                        if (positionTab == 0) { // 公交
                            mTypeButton("公交");
                        } else {
                            mTypeButton(label);
                        }

                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView tabText = (TextView) customView.findViewById(R.id.picture_xg);
                        tabText.setBackgroundResource(R.drawable.yuan);
                        tabText.setTextColor(0xFF1D2D4C);
                        TextPaint paint = tabText.getPaint();
                        paint.setStyle(Paint.Style.FILL);
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            };

            // The listener is registered before any tab is added, so it sees the first tab being
            // selected, which starts the first nearby search.
            tabsLayout.addOnTabSelectedListener(onTabSelectedListener);
            List<String> list = new ArrayList<>();
            list.add("交通");
            list.add("教育");
            list.add("医疗");
            list.add("银行");
            list.add("休闲");
            list.add("购物");
            list.add("健身");
            list.add("美食");
            for (int i = 0; i < list.size(); i++) {
                TabLayout.Tab tab = tabsLayout.newTab();
                final String title = list.get(i);
                // tab_new_details_2 must contain a TextView picture_xg, because both select
                // listeners look it up again by that ID.
                @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.tab_new_details_2, null);
                TextView tabText = view.findViewById(R.id.picture_xg);
                tabText.setTextSize(12);
                tabText.setTextColor(0xFF1D2D4C);
                tabText.setBackgroundResource(R.drawable.yuan);
                tabText.setText(title);
                tabText.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen._12dp),
                        mContext.getResources().getDimensionPixelOffset(R.dimen._5dp),
                        mContext.getResources().getDimensionPixelOffset(R.dimen._12dp),
                        mContext.getResources().getDimensionPixelOffset(R.dimen._6dp));
                tab.setCustomView(view);
                tabsLayout.addTab(tab);
            }
            //默认选中
            tabsLayout.getTabAt(0).select();
        }

        /**
         * This field initializer runs before the constructor body, so initView can already
         * register it with mPoiSearch.
         */
        private OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
            // Handles each nearby-search result. It clears the list and all overlays, adds a
            // labelled marker for every POI that has both an address and a name, and stores each
            // POI's straight-line distance in whole metres; for example, 523.7 m becomes 523. It
            // then re-adds the centre marker and hands over the tab icon.
            @Override
            public void onGetPoiResult(PoiResult result) {
                if (baiduMap != null && baiduMap.getMapStatus() != null) {
                    infoList.clear();
                    // clear removes every overlay, including the centre marker, so that marker is
                    // added again after the loop.
                    baiduMap.clear();

                    // Clears app caches through CleanDataUtils on every result; exceptions are
                    // printed and ignored.
                    mClearAllCache();

                    if (options1Dian == null) {
                        final View markerView = LayoutInflater.from(mContext).inflate(R.layout.item_map_marker_name, null);
                        MyTextView marker_text = markerView.findViewById(R.id.marker_text);
                        marker_text.setText(titleText);
                        ImageView jt_image = markerView.findViewById(R.id.jt_image);
                        jt_image.setImageResource(R.mipmap.icon_jiantoul_orange);
                        ShadowDrawableUtil.setShadowDrawableRectangular(marker_text, 16, "#10000000", "#80FF5000");
                        final BitmapDescriptor descriptor = BitmapDescriptorFactory
                                .fromView(markerView);
                        options1Dian = new MarkerOptions()
                                .position(latLng)
                                .icon(descriptor)
                                .zIndex(7)
                                .draggable(false);
                        descriptor.clearCache();
                    }
                    // A null or empty result skips the loop, leaving only the centre marker on the
                    // map.
                    List<PoiInfo> allPoi = result.getAllPoi(); //检索结果
                    if (allPoi != null && allPoi.size() > 0) {
                        for (int i = 0; i < allPoi.size(); i++) {
                            PoiInfo info = allPoi.get(i);
                            String address = info.getAddress(); //地址
                            String name = info.getName(); //标题
                            if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(name)) {
                                LatLng location = info.getLocation();
                                int distance = (int) DistanceUtil.getDistance(latLng, location);
                                info.setDistance(distance);
                                infoList.add(info);
                                baiduMap.addOverlay(mapViewRefresh(info));
                            }
                        }
                    }
                    baiduMap.addOverlay(options1Dian);
                    // Passes the selected tab's icon, chosen in onTabSelected, to the list
                    // adapter.
                    mapAdapter.setLeftImg(leftImg);
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult result) {
                Logger.e("PoiDetailResult===" + result.toString());
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult result) {
                Logger.e("PoiDetailSearchResult===" + result.toString());
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult result) {
                Logger.e("PoiIndoorResult===" + result.toString());
            }
        };


        /**
         * Wraps CleanDataUtils.clearAllCache with the application context so that a failure cannot
         * escape the POI callback.
         */
        private void mClearAllCache() {
            try {
                CleanDataUtils.clearAllCache(mContext.getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * 周边搜索
         *
         * @param type 选中条目
         */
        private void mTypeButton(String type) {
            // Searches within 1000 m of latLng for the keyword and asks for page 0 with at most 3
            // results, so each tab lists at most three places.
            mPoiSearch.searchNearby((new PoiNearbySearchOption())
                    .location(latLng)
                    .radius(1000)
                    .keyword(type)
                    .tag(type)
                    .pageCapacity(3)
                    .pageNum(0));
        }

        /**
         * Builds marker options for one POI by relabelling the shared view and snapshotting it
         * into a bitmap. The bitmap is taken here, so reusing the view for the next POI does not
         * change earlier markers.
         */
        private MarkerOptions mapViewRefresh(PoiInfo info) {
            if (inflate == null) {
                inflate = LayoutInflater.from(mContext).inflate(R.layout.item_map_marker_title, null);
                ImageView jt_image = inflate.findViewById(R.id.jt_image);
                jt_image.setImageResource(R.drawable.white_triangle);
            }
            TextView marker_text = inflate.findViewById(R.id.marker_text);
            marker_text.setText(info.getName());
            marker_text.setTextColor(0xFF1D2D4C);
            LatLng location = info.getLocation();
            ShadowDrawableUtil.setShadowDrawableRectangular(marker_text, 13, "#10000000", "#ffffff");
            final BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(inflate);
            MarkerOptions options = new MarkerOptions()
                    .position(location)
                    .icon(descriptor)
                    .zIndex(7)
                    .draggable(false);
            descriptor.clearCache();
            return options;
        }

    }

    /**
     * 抢顾问
     */
    class ViewHolderAgentNew extends RecyclerView.ViewHolder {
        @BindView(R.id.t1)
        MyTextView t1;
        @BindView(R.id.consultant_whole)
        TextView consultantWhole;
        @BindView(R.id.consultant_recycler)
        RecyclerView consultantRecycler;
        @BindView(R.id.t2)
        ImageView t2;
        @BindView(R.id.edit_ask_questions)
        EditText editAskQuestions;
        @BindView(R.id.ask_questions_click)
        MyTextView askQuestionsClick;
        @BindView(R.id.layout)
        ConstraintLayout layout;

        ViewHolderAgentNew(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // As in the other holders, the inner list does not scroll vertically, so all
            // consultant rows move with the outer list.
            consultantRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // Opens ConsultantActivity for the adapter's building id.
            consultantWhole.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(itemView.getContext(), ConsultantActivity.class);
                    intent.putExtra("house_id", id);
                    LaunchUtil.launchPage(itemView.getContext(), intent);
                }
            });
            // A touch on the question box without a token opens login when the finger lifts.
            // Returning false lets the EditText still receive the touch and take focus.
            editAskQuestions.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                            Intent intent = new Intent(mContext, LogInActivity.class);
                            intent.putExtra("logResult", "1");
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            LaunchUtil.launchPage(mContext, intent);
                        }
                    }
                    return false;
                }
            });

            // Without a token it opens login. Otherwise, when
            // BaseActivity.baseActivity.isFastDoubleClick() returns true, it fills user_id from
            // preferences if empty, sends the trimmed question to every agent of this row and
            // clears the box. An empty question goes to BaseActivity.baseActivity.t instead.
            askQuestionsClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                        Intent intent = new Intent(mContext, LogInActivity.class);
                        intent.putExtra("logResult", "1");
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        LaunchUtil.launchPage(mContext, intent);
                    } else {
                        if (BaseActivity.baseActivity.isFastDoubleClick()) {
                            if (TextUtils.isEmpty(HttpServer.getInstance().user_id)) {
                                String user_id = (String) PreferencesUtil.get(v.getContext(), "user_id", "");
                                HttpServer.getInstance().user_id = user_id;
                            }
                            String question = editAskQuestions.getText().toString().trim();
                            if (!TextUtils.isEmpty(question)) {
                                // getLayoutPosition picks this holder's bean at click time. Each
                                // agent gets its own frame, so three agents mean three send_msg
                                // frames with the same text.
                                int pos = getLayoutPosition();
                                DetailsBean detailsBean = detailsBeans.get(pos);
                                List<DetailsAgentBean> agentBean = detailsBean.getAgentBean();
                                for (int i = 0; i < agentBean.size(); i++) {
                                    DetailsAgentBean bean = agentBean.get(i);
                                    initSend(bean.getId(), question);
                                }
                                editAskQuestions.setText("");
                            } else {
                                BaseActivity.baseActivity.t("请输入您要咨询的内容");
                            }
                        }
                    }
                }
            });
        }

        /**
         * Builds one send_msg frame with the action fields, client ID, user ID and token at the
         * top level and a data object holding msg_type 0, the text and to_id. The frame goes out
         * through MyWsManager; any exception is printed and that message is dropped.
         */
        private void initSend(String id, String content) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("action_type", 0);
                jsonObject.put("action", "send_msg");
                jsonObject.put("client_id", MyWsManager.getInstance().client_id);
                jsonObject.put("user_id", HttpServer.getInstance().user_id);
                jsonObject.put("user_token", HttpServer.getInstance().toKen);

                JSONObject data = new JSONObject();
                data.put("msg_type", 0);
                data.put("msg_content", content);
                data.put("msg_json", "");
                data.put("to_id", id);
                data.put("msg_url", "");
                jsonObject.put("data", data);
                String string = jsonObject.toString();
                MyWsManager.getInstance().sendDataUnit(string);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    class ViewHolderHistory extends RecyclerView.ViewHolder {
        @BindView(R.id.agent_title)
        TextView agentTitle;
        @BindView(R.id.recycler)
        RecyclerView recycler;

        /**
         * Like the other list holders, it binds views and then turns off vertical scrolling of the
         * inner list.
         */
        ViewHolderHistory(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
    }

    /**
     * 户型
     */
    class ViewPagerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.room_title)
        MyTextView roomTitle;
        @BindView(R.id.room_list)
        TextView roomList;
        @BindView(R.id.house_tab)
        TabLayout houseTab;
        @BindView(R.id.view_pager2)
        ViewPager2 viewPager2;

        /**
         * Configures the pager and tab styling once per holder; the adapter and mediator are
         * attached later, in onBindViewHolder.
         */
        ViewPagerHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            final Context context = itemView.getContext();
            viewPager2.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
            // With swiping off, pages change only when a tab is tapped.
            viewPager2.setUserInputEnabled(false);
            viewPager2.canScrollVertically(1);
            // On every page change each tab's TextView is restyled: the selected one gets a
            // stroked blue label on able4_a10, the rest plain dark text on yuan. The cast matches
            // the TextViews built in onConfigureTab.
            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    int tabCount = houseTab.getTabCount();
                    for (int i = 0; i < tabCount; i++) {
                        final TabLayout.Tab tab = houseTab.getTabAt(i);
                        final TextView customView = (TextView) tab.getCustomView();
                        TextPaint paint = customView.getPaint();
                        if (tab.getPosition() == position) {
                            paint.setStrokeWidth(1);
                            paint.setStyle(Paint.Style.FILL_AND_STROKE);
                            customView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.q3072F6));
                            customView.setBackgroundResource(R.drawable.able4_a10);
                        } else {
                            paint.setStyle(Paint.Style.FILL);
                            customView.setTextColor(ContextCompat.getColor(mContext, R.color.a1D2D4C));
                            customView.setBackgroundResource(R.drawable.yuan);
                        }
                    }
                }
            });

            // Opens HouseTypeActivity for the adapter's building id.
            roomList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(context, HouseTypeActivity.class);
                    intent.putExtra("id", id);
                    LaunchUtil.launchPage(context, intent);
                }
            });

        }
    }

    /**
     * 猜你喜欢
     */
    class ViewHolderLike extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.like_recycler)
        RecyclerView likeRecycler;
        @BindView(R.id.more_house_click)
        MyTextView moreHouseClick;

        ViewHolderLike(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            likeRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            // Opens NewsHomeActivity with this row's param_list as p_list, or an empty list when
            // it is null, and is_list set to 1. The cast needs param_list to be an ArrayList at
            // runtime.
            moreHouseClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getLayoutPosition();
                    DetailsBean detailsBean = detailsBeans.get(pos);
                    List<ParamListBean> param_list = detailsBean.getParam_list();
                    ArrayList<ParamListBean> bean = new ArrayList<>();
                    if (param_list == null) {
                        param_list = bean;
                    }
                    Intent intent = new Intent(itemView.getContext(), NewsHomeActivity.class);
                    intent.putParcelableArrayListExtra("p_list", (ArrayList<? extends Parcelable>) param_list);
                    intent.putExtra("is_list", 1);
                    LaunchUtil.launchPage(itemView.getContext(), intent);
                }
            });
        }
    }

    /**
     * 楼盘动态
     */
    class ViewHolderBuildingDynamic extends RecyclerView.ViewHolder {
        @BindView(R.id.room_title)
        MyTextView roomTitle;
        @BindView(R.id.room_list)
        TextView roomList;
        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.subscribe_click)
        TextView subscribeClick;
        @BindView(R.id.layout)
        ConstraintLayout layout;

        ViewHolderBuildingDynamic(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // Opens RealEstateDevelopmentsActivity for the adapter's building id.
            roomList.setOnClickListener(new View.OnClickListener() {  //查看更多楼盘动态
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RealEstateDevelopmentsActivity.class);
                    intent.putExtra("id", id);
                    LaunchUtil.launchPage(mContext, intent);
                }
            });

            // A subscribe tap goes to clickListener with position 0 and code 4; the button's text
            // is set on each bind from the bean's placeholder.
            subscribeClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClicktr(v, 0, 4);
                }
            });
        }
    }

    /**
     * 点评
     */
    class holderBuildingDynamicButton extends RecyclerView.ViewHolder {
        @BindView(R.id.room_title)
        MyTextView roomTitle;
        @BindView(R.id.room_list)
        TextView roomList;
        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.subscribe_click)
        TextView subscribeClick;
        @BindView(R.id.recycler_no_tv)
        TextView recyclerNoTv;

        holderBuildingDynamicButton(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Vertical scrolling of the inner list is off. Its change animations are also turned
            // off just below, so notifyItemChanged after a like redraws the row in place without a
            // cross-fade.
            recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);

            // More-reviews taps report code 9 and write-review taps report code 10, both with an
            // empty string.
            roomList.setOnClickListener(v -> collClickListener.onClicktr(v, "", 9));  //查看更多点评

            subscribeClick.setOnClickListener(v -> collClickListener.onClicktr(v, "", 10));
        }

        /**
         * Toggles a like on one review. It sends state "0" when is_use is "1" and "1" otherwise,
         * and returns the same bean at once. On success it adjusts use_num and is_use; for
         * example, is_use "1" with use_num "8" becomes "0" with "7", while an empty use_num
         * becomes "1" whichever way it toggles.
         */
        protected ReviewBean praiseAnswer(ReviewBean reviewBean) {
            // A TreeMap keeps the request parameters in key order.
            final Map<String, Object> map = new TreeMap<>();
            final Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house.example/api/loupan/commentuse", RequestMethod.POST);
            map.put("id", reviewBean.getId());
            final String is_use = TextUtils.equals(reviewBean.getIs_use(), "1") ? "0" : "1";
            map.put("state", is_use);
            HttpServer.getInstance().add(BaseActivity.baseActivity, request, map, new HttpCallBack<JSONObject>() {
                @Override
                public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                    Logger.e("点赞点评:" + response.get().toString());
                    // A null from isErrcode stops here and leaves the bean unchanged.
                    if (BaseActivity.baseActivity.isErrcode("点赞点评", what, response.get()) == null) return;
                    String use_num = reviewBean.getUse_num();
                    if (TextUtils.isEmpty(use_num)) {
                        reviewBean.setUse_num("1");
                    } else {
                        int likeCount = Integer.parseInt(use_num);
                        if (is_use.equals("0")) {
                            likeCount--;
                        } else {
                            likeCount++;
                        }
                        reviewBean.setUse_num(String.valueOf(likeCount));
                    }
                    reviewBean.setIs_use(is_use);
                    // Refreshes the whole inner list, since the changed bean is the same object
                    // that the list holds.
                    recycler.getAdapter().notifyDataSetChanged();

                }
            }, 2228, true, true, null, null);
            return reviewBean;

        }

    }

    /**
     * 问答
     */
    class AskQuestionsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.room_title)
        MyTextView roomTitle;
        @BindView(R.id.room_list)
        TextView roomList;
        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.subscribe_click)
        TextView subscribeClick;
        @BindView(R.id.recycler_no_tv)
        TextView recyclerNoTv;

        DataTool dataTool;

        AskQuestionsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // More-questions taps report code 5 and ask-a-question taps report code 6, both with
            // an empty string.
            roomList.setOnClickListener(v -> collClickListener.onClicktr(v, "", 5));  //查看更多问答
            subscribeClick.setOnClickListener(v -> collClickListener.onClicktr(v, "", 6));
        }

    }

    /**
     * 楼盘 户型
     */
    class ViewHolderCommunityRoom extends RecyclerView.ViewHolder {
        @BindView(R.id.room_title)
        TextView roomTitle;
        @BindView(R.id.room_list)
        TextView roomList;
        @BindView(R.id.recycler)
        RecyclerView recycler;

        ViewHolderCommunityRoom(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Vertical scrolling is off, so the inner list's rows move with the outer list.
            recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
    }

    /**
     * 楼盘信息
     */
    class FloorMsgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.room_title)
        MyTextView roomTitle;
        @BindView(R.id.room_list)
        TextView roomList;
        @BindView(R.id.img)
        MyRadiuImageView img;
        @BindView(R.id.time_value)
        TextView timeValue;
        @BindView(R.id.delegate_source_value)
        TextView delegateSourceValue;
        @BindView(R.id.real_estate_value)
        TextView realEstateValue;
        @BindView(R.id.loan_record_value)
        TextView loanRecordValue;

        FloorMsgHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The more link and the picture both report code 11 with an empty string.
            roomList.setOnClickListener(v -> collClickListener.onClicktr(v, "", 11));
            img.setOnClickListener(v -> collClickListener.onClicktr(v, "", 11));
        }
    }

    /**
     * 免责声明
     */
    class DisclaimerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_text)
        TextView contentText;

        /**
         * Only binds contentText; the disclaimer text is set on each bind.
         */
        DisclaimerHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
