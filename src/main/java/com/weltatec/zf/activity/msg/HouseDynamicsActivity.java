/*
 * Shows one paged list of message updates for the message type passed in the launching intent as
 * "msg_type", with the screen title taken from "title". index() sends a GET request with the type
 * and the current page, turns the response into DynamicsBean rows in dataListList, and tells
 * DynamicsAdapter which rows changed; the adapter uses one row layout for the whole screen, chosen
 * from msgType. Pull-to-refresh and load-more only change page and isUsedList before calling
 * index() again. When the list is empty, an empty-state view offers a button that opens a related
 * list page through launcherTwo, and returning from any launched page reloads page 1.
 */
package com.weltatec.zf.activity.msg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistrictActivity;
import com.weltatec.zf.activity.entrust.EstateSellDetailsActivity;
import com.weltatec.zf.activity.my.RoomCardActivity;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.newHouse.HouseNewActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.HouseOldActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.RecommendAdapter;
import com.weltatec.zf.adapter.main.TitleValueAdapter;
import com.weltatec.zf.adapter.main.UsedDetailsTabelAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.NumberParser;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.weltatec.zf.view.MyTextView;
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
import org.json.JSONObject;

/*
 *
 * 系统消息：新房动态：fk_type_title  fk_type ：11
 *                房源动态： ==13
 *                小区动态：12
 *                找房卡动态：14
 *                小U秘书：18
 *一级列表 id title is_read create_time fk_type fk_id
 */
public class HouseDynamicsActivity extends BaseActivity {


    /**
     * Set to this in onCreate. The intent builders, adapters and inflaters use it as their
     * Context, so nothing may launch or inflate before onCreate has run.
     */
    private HouseDynamicsActivity mActivity;
    private TitleViewNew         titleView;
    private NoView               noView;
    private SmartRefreshLayout   smart;
    private RecyclerView         mRecyclerView;
    private DynamicsAdapter      adapter;
    /**
     * Page number sent with each request. Page 1 means the response replaces dataListList, and any
     * higher page appends to it.
     */
    private int                  page         = 1;
    /**
     * Passed to HttpServer.add with each request. It is true for the first load and for reloads
     * after a launched page returns, false for pull-to-refresh and load-more, and set back to true
     * after every response.
     */
    private boolean              isUsedList   = true;
    /**
     * Holds the layout handed to the last refresh or load-more listener, so the response can stop
     * that animation. It stays null until the user first pulls, so the first load has no animation
     * to finish.
     */
    private RefreshLayout        refresh;
    /**
     * Message type from the intent. Only "11", "12", "13", "14" and "18" are parsed; any other
     * value, including null, adds no rows and falls back to the default row layout.
     */
    private String               msgType      = "";
    /**
     * Backing list for DynamicsAdapter. It is changed only inside index()'s response callback:
     * cleared for page 1, then filled with the parsed rows.
     */
    private final List<DynamicsBean> dataListList = new ArrayList<>();
    /**
     * Code of the page last launched through launcherTwo. createIntent stores it because the
     * result callback receives only the returned Intent.
     */
    private                 int                               requestCode   = 0;
    /**
     * Result code of the last launched page. parseResult stores it because the callback cannot see
     * the code otherwise.
     */
    private                 int                               resultTCode   = 0;
    /**
     * Registered as a field initializer, which meets the AndroidX rule that
     * registerForActivityResult be called before the activity is started. The custom contract
     * takes a page code as its input and passes the result Intent through unchanged.
     */
    private final ActivityResultLauncher<Integer>      launcherTwo   = registerForActivityResult(new ActivityResultContract<Integer, Intent>() {
        @Override
        public Intent createIntent(Context context, Integer value) {
            // Recorded before the intent is built, so the callback can tell which page it came
            // back from.
            requestCode = value;
            if (value == 100004) { //新房列表
                Intent intent = new Intent(mActivity, HouseNewActivity.class);
                // FLAG_ACTIVITY_SINGLE_TOP reuses the target if it already sits on top of the task
                // instead of stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return intent;
            } else if (value == 100005) { //小区列表
                Intent intent = new Intent(mActivity, DistrictActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return intent;
            } else if (value == 100006) { //二手房列表
                Intent intent = new Intent(mActivity, HouseOldActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return intent;
            } else if (value == 100007) { //我的找房卡
                Intent intent = new Intent(mActivity, RoomCardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return intent;
            }
            // Only the codes 100004 to 100007 map to a page; every other code yields no intent.
            return null;
        }

        @Override
        public Intent parseResult(int i, Intent intent) {
            // Stores the result code for the callback and returns the Intent as it came, which is
            // null when the launched page sets no data.
            resultTCode = i;
            return intent;
        }
    }, new ActivityResultCallback<Intent>() {
        @Override
        public void onActivityResult(Intent o) {
            // Both branches reset to page 1 with isUsedList true and reload. Only a return from
            // the room card page (code 100007) with result 101 also sets
            // MainActivity.isMainFragment to 1 first. Any other pair, such as result 101 from
            // another page, takes the else branch.
            if (requestCode == 100007 && resultTCode == 101) {
                //回到首页，刷新找房卡
                MainActivity.isMainFragment = 1;
                isUsedList = true;
                page = 1;
                index();
            } else {
                isUsedList = true;
                page = 1;
                index();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_dynamics);
        mActivity = this;
        // findView must run before initView, which uses titleView, noView, mRecyclerView and
        // smart.
        findView();
        initView();
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);
        noView = findViewById(R.id.no_view);
        noView.setAllBackgroundColor(mActivity, R.color.qF4F6FA);

        mRecyclerView = findViewById(R.id.recycler);
        smart = findViewById(R.id.smart);
    }

    private void initView() {
        // Read once here. The request parameters, the empty-state text, the no-view click target
        // and the row layout all depend on this value.
        msgType = getIntent().getStringExtra("msg_type");
        titleView.setTitle(getIntent().getStringExtra("title"));
        // Only type "14" gets a right-hand title action. It opens the room card page with code
        // 100007, so its result can trigger the main-page flag in the launcher callback.
        if (TextUtils.equals(msgType, "14")) {
            //设置右边文字背景
            titleView.setRightTextBackground(14, R.color.m1A202A, 0, "我的找房卡");
            //右边文字点击
            titleView.setOnAddClickListener((type, position) -> {
                // The page opens only when isFastDoubleClick returns true.
                boolean canClick = isFastDoubleClick();
                if (canClick) {
                    //我的找房卡
                    launcherTwo.launch(100007);
                }
            });
        }


        // The empty-state button opens the list page that matches msgType. Type "18" and unknown
        // types have no target, so a click does nothing for them.
        noView.setOnClickListener(() -> {
            boolean canClick = isFastDoubleClick();
            if (!canClick) return;
            if (!TextUtils.isEmpty(msgType)) {
                if (msgType.equals("11")){
                    //新房列表
                    launcherTwo.launch(100004);

                } else if (msgType.equals("12")) {
                    //小区列表
                    launcherTwo.launch(100005);

                } else if (msgType.equals("13")) {
                    //房源列表
                    launcherTwo.launch(100006);

                } else if (msgType.equals("14")) {
                    //我的找房卡
                    launcherTwo.launch(100007);

                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DynamicsAdapter();
        mRecyclerView.setAdapter(adapter);

        initSmart();

        // The first load runs with page 1, isUsedList true and refresh still null.
        index();
    }

    private void initSmart() {
        // Pull-to-refresh restarts from page 1, so its response clears dataListList and rebuilds
        // it.
        smart.setOnRefreshListener(refresh -> {
            this.refresh = refresh;
            isUsedList = false;
            page = 1;
            index();
        });
        // Load-more asks for the next page. For example, after pages 1 and 2 the next gesture
        // requests page 3, and its rows are appended.
        smart.setOnLoadMoreListener(refresh -> {
            this.refresh = refresh;
            isUsedList = false;
            page += 1;
            index();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set on the back key's ACTION_DOWN, before the default handling, so it is
        // already in place when the activity closes through the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Fetches one page for msgType and merges it into dataListList. The callback first clears the
     * list for page 1 and stops the matching refresh or load-more animation. It then parses rows
     * by type, notifies the adapter, and switches between the list and the empty-state view.
     */
    private void index() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/Message/messageList", RequestMethod.GET);
        // A TreeMap keeps the parameters ordered by key, so "page" comes before "type".
        Map<String, Object> params = new TreeMap<>();
        params.put("type", msgType);
        params.put("page", page);
        // The flag argument is isUsedList as it stands when index() is called; the other trailing
        // arguments are the same on every call.
        HttpServer.getInstance().add(mActivity, request, params, (position, json) -> {
            // The list is cleared only once the response arrives, so earlier rows stay on screen
            // during a refresh. The clear also happens when the response then carries no usable
            // data.
            if (page == 1) {
                dataListList.clear();
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }
            // Rows are parsed only when isErrcode returns a non-null JSONObject. Any other result
            // adds nothing, but the notify and visibility steps below still run.
            Object result = isErrcode("房源消息", position, json.get());
            // Counts the rows this response added, so later pages notify only the new range. Types
            // 11 and 18 count every row. Types 12, 13 and 14 count only rows with a content_list.
            int positionStart = 0;
            if (result != null) {
                if (result instanceof JSONObject) {
                    JSONObject data = (JSONObject) result;
                    JSONArray list = mJSONArray(data, "list");
                    // A missing or empty "list", or an empty msgType, adds no rows. loadMore still
                    // runs afterwards whenever the result was a JSONObject.
                    if (list != null && list.length() > 0 && !TextUtils.isEmpty(msgType)) {

                        if (TextUtils.equals(msgType, "18")) {
                            //小U秘书
                            int length = list.length();
                            // Every type-"18" item becomes a row, so the count is simply the array
                            // length.
                            positionStart = length;
                            for (int i = 0; i < length; i++) {
                                JSONObject item = list.getJSONObject(i);
                                DynamicsBean bean = new DynamicsBean();
                                bean.setId(mJSONString(item, "id"));
                                bean.setTitle(mJSONString(item, "title"));
                                bean.setCreate_time(mJSONString(item, "create_time"));
                                bean.setFk_id(mJSONString(item, "fk_id"));
                                bean.setFk_type(mJSONString(item, "fk_type"));
                                bean.setIs_read(mJSONString(item, "is_read"));
                                // Only type-"18" rows read house_type and house_id. The face-visit
                                // row uses them to open its detail page.
                                bean.setHouse_type(mJSONString(item, "house_type"));
                                bean.setHouse_id(mJSONString(item, "house_id"));
                                // Without a "content" array, title_value stays null and
                                // getTitle_value gives the row adapter an empty list.
                                JSONArray content = mJSONArray(item, "content");
                                if (content != null) {
                                    List<TitleValueBean> listContent = new ArrayList<>();
                                    int length1 = content.length();
                                    for (int con = 0; con < length1; con++) {
                                        JSONObject json1 = content.getJSONObject(con);
                                        TitleValueBean titleValueBean = new TitleValueBean();
                                        titleValueBean.setTitle(mJSONString(json1, "title"));
                                        titleValueBean.setValue(mJSONString(json1, "value"));
                                        listContent.add(titleValueBean);
                                    }
                                    bean.setTitle_value(listContent);
                                }
                                dataListList.add(bean);
                            }

                        } else if (msgType.equals("11")) {

                            // Type-"11" items are mapped by Gson straight onto DynamicsBean, which
                            // fills content for the colored text of the new-house row.
                            positionStart = list.length();
                            for (int i = 0; i < positionStart; i++) {
                                DynamicsBean bean = gson.fromJson(list.getJSONObject(i).toString(), DynamicsBean.class);
                                dataListList.add(bean);
                            }


                        } else if (msgType.equals("12")) {

                            //小区

                            int length = list.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject item = list.getJSONObject(i);
                                DynamicsBean bean = new DynamicsBean();
                                bean.setId(mJSONString(item, "id"));
                                bean.setTitle(mJSONString(item, "title"));
                                bean.setCreate_time(mJSONString(item, "create_time"));
                                bean.setFk_id(mJSONString(item, "fk_id"));
                                bean.setFk_type(mJSONString(item, "fk_type"));
                                bean.setFk_type_title(mJSONString(item, "fk_type_title"));
                                bean.setIs_read(mJSONString(item, "is_read"));
                                // An item without a content_list object is skipped and not
                                // counted. For example, a page of 10 items where 3 lack it adds 7
                                // rows and leaves positionStart at 7.
                                JSONObject jsonObject = mJSONObject(item, "content_list");
                                if (jsonObject != null) {
                                    positionStart += 1;

                                    // Gson fills ContentListBean from the object by field name:
                                    // list, label_list and count, where present.
                                    ContentListBean contentListBean = gson.fromJson(jsonObject.toString(), ContentListBean.class);
                                    bean.setContent_list(contentListBean);
                                    dataListList.add(bean);
                                }
                            }


                        } else if (msgType.equals("13")) {

                            //房源的动态
                            int length = list.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject item = list.getJSONObject(i);
                                DynamicsBean bean = new DynamicsBean();
                                bean.setId(mJSONString(item, "id"));
                                bean.setTitle(mJSONString(item, "title"));
                                bean.setCreate_time(mJSONString(item, "create_time"));
                                bean.setFk_id(mJSONString(item, "fk_id"));
                                bean.setFk_type(mJSONString(item, "fk_type"));
                                bean.setFk_type_title(mJSONString(item, "fk_type_title"));
                                bean.setIs_read(mJSONString(item, "is_read"));
                                JSONObject jsonObject = mJSONObject(item, "content_list");
                                // Same rule as type "12": only items with a content_list become
                                // rows and are counted.
                                if (jsonObject != null) {
                                    positionStart += 1;
                                    ContentListBean contentListBean = gson.fromJson(jsonObject.toString(), ContentListBean.class);
                                    bean.setContent_list(contentListBean);
                                    dataListList.add(bean);
                                }
                            }


                        } else if (msgType.equals("14")) {
                            //找房卡的

                            int length = list.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject item = list.getJSONObject(i);
                                DynamicsBean bean = new DynamicsBean();
                                bean.setId(mJSONString(item, "id"));
                                bean.setTitle(mJSONString(item, "title"));
                                bean.setCreate_time(mJSONString(item, "create_time"));
                                bean.setFk_id(mJSONString(item, "fk_id"));
                                bean.setFk_type(mJSONString(item, "fk_type"));
                                bean.setFk_type_title(mJSONString(item, "fk_type_title"));
                                bean.setIs_read(mJSONString(item, "is_read"));
                                JSONObject jsonObject = mJSONObject(item, "content_list");
                                // Same rule again for type "14"; the search row layout later reads
                                // label_list, list and count from this object.
                                if (jsonObject != null) {
                                    positionStart += 1;
                                    ContentListBean contentListBean = gson.fromJson(jsonObject.toString(), ContentListBean.class);
                                    bean.setContent_list(contentListBean);
                                    dataListList.add(bean);
                                }
                            }
                        }
                    }


                    // loadMore from BaseActivity gets the raw page array, the whole list and the
                    // stored refresh layout. It runs for every JSONObject result, even when the
                    // array is empty or missing.
                    loadMore(list, dataListList, refresh);

                }
            }
            // size already includes the rows this page added.
            int size = dataListList.size();
            if (page == 1) {
                adapter.notifyDataSetChanged();
            } else {
                // New rows were appended at the end, so they start at size - positionStart. For
                // example, 20 rows before and 10 added gives size 30 and notifies 10 items from
                // position 20. A later page that added nothing sends no notification.
                if (positionStart > 0) {
                    //==========加载更多
                    adapter.notifyItemRangeInserted(size - positionStart, positionStart);
                }
            }
            // Visibility is decided from the whole list, so a load-more that adds nothing keeps
            // the list visible.
            if (dataListList.size() > 0) {
                noView.setVisibility(View.GONE);
                smart.setVisibility(View.VISIBLE);
            } else {
                noView.setVisibility(View.VISIBLE);
                smart.setVisibility(View.GONE);
                // Each type sets its own image, text and button label. Type "18" gets a single
                // text and no button label, which matches its click doing nothing.
                if (!TextUtils.isEmpty(msgType)) {
                    if (msgType.equals("11")){
                        //新房列表
                        noView.setNo_text(R.mipmap.icon_default_no_message_new, "暂无新房动态", "快去订阅您心仪的楼盘吧~");
                        noView.setShowButton("浏览楼盘");

                    } else if (msgType.equals("12")) {
                        //小区列表
                        noView.setNo_text(R.mipmap.icon_default_no_message_new, "暂无小区动态", "快去关注你心仪的小区吧~");
                        noView.setShowButton("浏览小区");

                    } else if (msgType.equals("13")) {
                        //房源列表
                        noView.setNo_text(R.mipmap.icon_default_no_message_new, "暂无房源动态", "快去关注你心仪的房源吧~");
                        noView.setShowButton("浏览房源");

                    } else if (msgType.equals("14")) {
                        //我的找房卡
                        noView.setNo_text(R.mipmap.icon_default_no_message_new, "您还没有生成找房卡", "快去设置您的找房偏好吧~");
                        noView.setShowButton("生成找房卡");

                    } else if (msgType.equals("18")) {
                        noView.setNo_text(R.mipmap.icon_default_no_message_new, "暂无动态");

                    }
                }
            }
            // Reset here, so any later index() call not started by a gesture sends true again.
            isUsedList = true;

        }, 67, isUsedList, true, null, null);

    }

    /*
     * 小U秘书 动态
     */
    public static class ViewHolderFaceVisit extends RecyclerView.ViewHolder {
        /**
         * Views of the type-"18" row: time, title, a nested list of title/value pairs, and a link
         * to the detail page.
         */
        private final TextView     trim;
        private final TextView     title;
        private final RecyclerView recycler;
        private final TextView     seeClick;

        ViewHolderFaceVisit(View itemView) {
            super(itemView);
            this.trim = itemView.findViewById(R.id.trim);
            this.title = itemView.findViewById(R.id.title);
            this.recycler = itemView.findViewById(R.id.recycler);
            this.seeClick = itemView.findViewById(R.id.see_click);
            // The nested list gets its own vertical LinearLayoutManager once per holder; its
            // adapter is replaced on each bind.
            recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }

    /*
     * 新房 动态
     */
    static class ViewHolderBuilding extends RecyclerView.ViewHolder {
        /**
         * Views of the type-"11" row. Both the whole row layout and the link open the new-house
         * detail page.
         */
        private final TextView       trim;
        private final TextView       title;
        private final LinearLayout   mLLAllLayout;
        private final TextView       content;
        private final TextView       seeClick;

        ViewHolderBuilding(View itemView) {
            super(itemView);
            this.trim = itemView.findViewById(R.id.trim);
            this.title = itemView.findViewById(R.id.title);
            this.mLLAllLayout = itemView.findViewById(R.id.ll_all_layout);
            this.content = itemView.findViewById(R.id.content);
            this.seeClick = itemView.findViewById(R.id.see_click);
        }
    }

    /*
     * 房源 动态
     */
    class ViewHolderHouse extends RecyclerView.ViewHolder {
        /**
         * Views of the type-"13" row. The title is a MyTextView, and the nested list shows
         * RecommendSaleBean items.
         */
        TextView     trim;
        MyTextView   title;
        RecyclerView recycler;
        TextView     seeClick;

        ViewHolderHouse(View itemView) {
            super(itemView);
            this.trim = itemView.findViewById(R.id.trim);
            this.title = itemView.findViewById(R.id.title);
            this.recycler = itemView.findViewById(R.id.recycler);
            this.seeClick = itemView.findViewById(R.id.see_click);
            recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }


    /*
     * 小区 动态
     */
    static class ViewHolderCommunity extends RecyclerView.ViewHolder {
        /**
         * Views of the type-"12" row. The see-all text and its divider line are always shown or
         * hidden together.
         */
        private final TextView     trim;
        private final TextView     title;
        private final RecyclerView recycler;
        private final TextView     mTextLookAllCommunity;
        private final View         mViewLineCommunity;

        ViewHolderCommunity(View itemView) {
            super(itemView);
            this.trim = itemView.findViewById(R.id.trim);
            this.title = itemView.findViewById(R.id.title);
            this.recycler = itemView.findViewById(R.id.recycler);
            this.mTextLookAllCommunity = itemView.findViewById(R.id.see_click);
            this.mViewLineCommunity = itemView.findViewById(R.id.view_line_community);
            recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }


    /*
     * 搜索 动态
     */
    class ViewHolderSearch extends RecyclerView.ViewHolder {
        /**
         * Views of the type-"14" row. Besides the item list, it has a second list for label chips.
         */
        TextView       trim;
        MyTextView     title;
        RecyclerView   recycler;
        TextView       seeClick;
        RecyclerView   recyclerLab;

        ViewHolderSearch(View itemView) {
            super(itemView);
            this.trim = itemView.findViewById(R.id.trim);
            this.title = itemView.findViewById(R.id.title);
            this.recycler = itemView.findViewById(R.id.recycler);
            this.seeClick = itemView.findViewById(R.id.see_click);
            this.recyclerLab = itemView.findViewById(R.id.recycler_lab);
            // The nested list reports that it cannot scroll vertically, so vertical drags go to
            // the outer list.
            recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // Labels are laid out by AutoLineFeedLayoutManager with a MyProfitDecoration sized
            // from the _4dp dimension. Both are added in the constructor, once per holder, so
            // rebinding a recycled holder does not stack decorations.
            recyclerLab.setLayoutManager(new AutoLineFeedLayoutManager());
            recyclerLab.addItemDecoration(new MyProfitDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen._4dp), true, 1));
        }
    }


    /**
     * One adapter over dataListList. Every row on a screen has the same view type, because
     * getItemViewType looks only at msgType and not at the row.
     */
    class DynamicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View type constants. getItemViewType returns the matching literal numbers, so both must
         * change together.
         */
        private final int BUILDING = 1;
        private final int HOUSE = 2;
        private final int COMMUNITY = 3;
        private final int SEARCH_DYNAMICS = 4;
        private final int FACE_VISIT_MSG = 5;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any view type not listed, including BUILDING and the 0 returned for an unknown
            // msgType, inflates the new-house layout.
            if (HOUSE == viewType) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.item_house_dynamics, parent, false);
                return new ViewHolderHouse(view);
            } else if (SEARCH_DYNAMICS == viewType) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.item_house_dynamics_search, parent, false);
                return new ViewHolderSearch(view);
            } else if (COMMUNITY == viewType) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.item_house_dynamics_community_layout, parent, false);
                return new ViewHolderCommunity(view);
            } else if (FACE_VISIT_MSG == viewType) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.item_house_face_visit_layout, parent, false);
                return new ViewHolderFaceVisit(view);
            }
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_house_dynamics_new, parent, false);
            return new ViewHolderBuilding(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Binding branches on the holder's class rather than the view type, so each row is
            // filled by the holder that was created for it.
            DynamicsBean item = dataListList.get(position);
            if (holder instanceof ViewHolderFaceVisit) {
                //新房预约看房
                ViewHolderFaceVisit viewHolderFaceVisit = (ViewHolderFaceVisit) holder;
                viewHolderFaceVisit.trim.setText(item.getCreate_time());
                viewHolderFaceVisit.title.setText(item.getTitle());
                // A new TitleValueAdapter is built on every bind, over the row's title_value or an
                // empty list.
                TitleValueAdapter titleValueAdapter = new TitleValueAdapter(item.getTitle_value(), mActivity);
                viewHolderFaceVisit.recycler.setAdapter(titleValueAdapter);
                viewHolderFaceVisit.seeClick.setOnClickListener(v -> {
                    //预约看房详情
                    Intent intent = new Intent(mActivity, EstateSellDetailsActivity.class);
                    // house_id and house_type are set only by type-"18" parsing. A missing
                    // house_type reads as "1" through getHouse_type before
                    // NumberParser.parseInteger converts it.
                    intent.putExtra("id", item.getHouse_id());
                    intent.putExtra("type", NumberParser.parseInteger(item.getHouse_type()));
                    LaunchUtil.launchPage(mActivity, intent);
                });
            } else if (holder instanceof ViewHolderBuilding) {
                //新房
                ViewHolderBuilding holderBuilding = (ViewHolderBuilding) holder;
                holderBuilding.title.setText(item.getTitle());
                holderBuilding.trim.setText(item.getCreate_time());
                // content is filled only by the Gson mapping used for type "11". When it is null
                // or empty, the text is cleared so a recycled view shows no old spans.
                List<DynamicsBean.ContentBean> content = item.getContent();
                if (content != null && content.size() > 0) {
                    SpanUtil.SpanBuilder create = SpanUtil.create();
                    for (int i = 0; i < content.size(); i++) {
                        DynamicsBean.ContentBean contentBean = content.get(i);
                        // Each piece is appended in order with its own color. Color.parseColor
                        // throws IllegalArgumentException for a string it cannot parse, so every
                        // color must be a valid color string such as "#RRGGBB".
                        create.addForeColorSection(contentBean.getTitle(), Color.parseColor(contentBean.getColor()));
                    }
                    create.showIn(holderBuilding.content);
                } else {
                    holderBuilding.content.setText("");
                }
                // Both click targets open the same detail page with the row's fk_id.
                holderBuilding.seeClick.setOnClickListener(v -> {
                    //跳转楼盘详情
                    String fkType = item.getFk_type();
                    openNewHouseDetailPage(item.getFk_id());

                });
                holderBuilding.mLLAllLayout.setOnClickListener(v -> {
                    String fkType = item.getFk_type();
                    //跳转楼盘详情
                    openNewHouseDetailPage(item.getFk_id());

                });

            } else if (holder instanceof ViewHolderHouse) {
                //房源
                ViewHolderHouse holderHouse = (ViewHolderHouse) holder;
                holderHouse.title.setText(item.getTitle());
                holderHouse.trim.setText(item.getCreate_time());
                // getContent_list never returns null. A row without one yields a fresh
                // ContentListBean with a null list and an empty count, so no nested items are
                // bound.
                ContentListBean contentListBean1 = item.getContent_list();
                if (contentListBean1 != null) {

                    String count = contentListBean1.getCount();
                    List<RecommendSaleBean> list = contentListBean1.getList();
                    if (list != null && list.size() > 0) {
                        // RecommendAdapter gets the row's list and the fixed arguments 0 and 9. An
                        // item click opens the rent page for house_type "1" and the used-house
                        // page for any other value.
                        RecommendAdapter recommendAdapter = new RecommendAdapter(list, mActivity, 0, 9);
                        holderHouse.recycler.setAdapter(recommendAdapter);
                        recommendAdapter.setMyOnClickListener((v, p) -> {
                            RecommendSaleBean recommendSaleBean = list.get(p);
                            String id = recommendSaleBean.getId();
                            Intent intent;
                            if (TextUtils.equals(recommendSaleBean.getHouse_type(), "1")) {
                                //租房
                                intent = new Intent(mActivity, RentDetailsActivity.class);

                            } else {
                                //二手房
                                intent = new Intent(mActivity, UsedDetailsActivity.class);
                            }
                            intent.putExtra("id", id);
                            startActivity(intent);
                        });
                    }
                    // The see-all link shows only when count passes Q.isNum and parses above 2;
                    // for example, "3" shows it and "2" hides it.
                    if (Q.isNum(count) && Integer.parseInt(count) > 2) {
                        holderHouse.seeClick.setVisibility(View.VISIBLE);
                    } else {
                        holderHouse.seeClick.setVisibility(View.GONE);
                    }
                } else {
                    holderHouse.seeClick.setVisibility(View.GONE);
                }

                // The link passes start 13 and type 2, along with the row's fk_type_title, count
                // and fk_id, to the next list page.
                holderHouse.seeClick.setOnClickListener(v -> {
                    //房源相关的列表
                    Intent intent = new Intent(mActivity, HouseCommunityActivity.class);
                    intent.putExtra("title", item.getFk_type_title());
                    intent.putExtra("start", 13);
                    intent.putExtra("type", 2); //二手房下单
                    intent.putExtra("count", contentListBean1.getCount());
                    intent.putExtra("fk_id", item.getFk_id());
                    LaunchUtil.launchPage(mActivity, intent);
                });
            } else if (holder instanceof ViewHolderSearch) {
                //搜索本地条件动态
                ViewHolderSearch holderSearch = (ViewHolderSearch) holder;
                holderSearch.title.setText(item.getTitle());
                holderSearch.trim.setText(item.getCreate_time());
                ContentListBean contentListBean = item.getContent_list();
                if (contentListBean != null) {
                    List<String> label_list = contentListBean.getLabel_list();
                    // The chip list is shown only when label_list has entries; otherwise it is
                    // hidden, so a recycled view shows no old labels.
                    if (label_list != null && label_list.size() > 0) {
                        holderSearch.recyclerLab.setVisibility(View.VISIBLE);
                        UsedDetailsTabelAdapter usedDetailsTabelAdapter = new UsedDetailsTabelAdapter(mActivity, label_list, 7);
                        holderSearch.recyclerLab.setAdapter(usedDetailsTabelAdapter);
                    } else {
                        holderSearch.recyclerLab.setVisibility(View.GONE);
                    }

                    String count = contentListBean.getCount();
                    List<RecommendSaleBean> list = contentListBean.getList();
                    if (list != null && list.size() > 0) {
                        // Search rows pass 11 and add a third case: house_type "1" opens the rent
                        // page, "2" the used-house page, and any other value the new-house page.
                        RecommendAdapter recommendAdapter = new RecommendAdapter(list, mActivity, 0, 11);
                        holderSearch.recycler.setAdapter(recommendAdapter);
                        recommendAdapter.setMyOnClickListener((v, p) -> {
                            RecommendSaleBean recommendSaleBean = list.get(p);
                            String id = recommendSaleBean.getId();
                            String houseType = recommendSaleBean.getHouse_type();
                            Intent intent;
                            if (TextUtils.equals(houseType, "1")) {
                                //租房
                                intent = new Intent(mActivity, RentDetailsActivity.class);

                            } else if (TextUtils.equals(houseType, "2")) {
                                //二手房
                                intent = new Intent(mActivity, UsedDetailsActivity.class);
                            } else {
                                //新房
                                intent = new Intent(mActivity, NewDetailsActivity.class);

                            }
                            intent.putExtra("id", id);
                            startActivity(intent);
                        });
                    }
                    if (Q.isNum(count) && Integer.parseInt(count) > 2) {
                        holderSearch.seeClick.setVisibility(View.VISIBLE);
                    } else {
                        holderSearch.seeClick.setVisibility(View.GONE);
                    }
                } else {
                    holderSearch.seeClick.setVisibility(View.GONE);
                }

                // This link passes start 12 with title, count and fk_id, and sets no type extra.
                holderSearch.seeClick.setOnClickListener(v -> {
                    //房源相关的列表，找房推荐
                    Intent intent = new Intent(mActivity, HouseCommunityActivity.class);
                    intent.putExtra("title", item.getFk_type_title());
                    intent.putExtra("start", 12);
                    intent.putExtra("count", contentListBean.getCount());
                    intent.putExtra("fk_id", item.getFk_id());
                    LaunchUtil.launchPage(mActivity, intent);
                });
            } else if (holder instanceof ViewHolderCommunity) {
                //小区推荐
                ViewHolderCommunity holderCommunity = (ViewHolderCommunity) holder;
                holderCommunity.title.setText(item.getTitle());
                holderCommunity.trim.setText(item.getCreate_time());
                ContentListBean contentListBean1 = item.getContent_list();
                if (contentListBean1 != null) {
                    String count = contentListBean1.getCount();
                    List<RecommendSaleBean> list = contentListBean1.getList();
                    if (list != null && list.size() > 0) {

                        // Community rows pass 10, and item clicks open the rent or used-house page
                        // by the same "1"-or-other rule as house rows.
                        RecommendAdapter recommendAdapter = new RecommendAdapter(list, mActivity, 0, 10);
                        holderCommunity.recycler.setAdapter(recommendAdapter);
                        recommendAdapter.setMyOnClickListener((v, p) -> {
                            RecommendSaleBean recommendSaleBean = list.get(p);
                            String id = recommendSaleBean.getId();
                            Intent intent;
                            if (TextUtils.equals(recommendSaleBean.getHouse_type(), "1")) {
                                //租房
                                intent = new Intent(mActivity, RentDetailsActivity.class);

                            } else {
                                //二手房
                                intent = new Intent(mActivity, UsedDetailsActivity.class);
                            }
                            intent.putExtra("id", id);
                            startActivity(intent);
                        });
                    }
                    // Same threshold as the other rows: a count above 2 shows both the see-all
                    // text and its divider.
                    if (Q.isNum(count) && Integer.parseInt(count) > 2) {
                        holderCommunity.mTextLookAllCommunity.setVisibility(View.VISIBLE);
                        holderCommunity.mViewLineCommunity.setVisibility(View.VISIBLE);
                    } else {
                        holderCommunity.mTextLookAllCommunity.setVisibility(View.GONE);
                        holderCommunity.mViewLineCommunity.setVisibility(View.GONE);
                    }
                } else {
                    holderCommunity.mTextLookAllCommunity.setVisibility(View.GONE);
                    holderCommunity.mViewLineCommunity.setVisibility(View.GONE);
                }

                // The link passes fk_id, start 10, the title and the count, plus a type taken from
                // the row's house_type.
                holderCommunity.mTextLookAllCommunity.setOnClickListener(v -> {
                    //小区相关列表
                    Intent intent = new Intent(mActivity, HouseCommunityActivity.class);
                    intent.putExtra("fk_id", item.getFk_id());
                    intent.putExtra("start", 10);
                    intent.putExtra("title", item.getFk_type_title());
                    intent.putExtra("count", contentListBean1.getCount());
                    // Items parsed for type "12" never set house_type, so getHouse_type returns
                    // its default "1" and type 1 is sent.
                    if (TextUtils.equals(item.getHouse_type(), "1")) {
                        intent.putExtra("type", 1);//租房下单
                    } else {
                        intent.putExtra("type", 2); //二手房下单
                    }
                    LaunchUtil.launchPage(mActivity, intent);
                });
            }

        }

        /**
         * 跳转楼盘详情
         */
        private void openNewHouseDetailPage(String fk_id) {
            // Opens the new-house detail page for the given fk_id through LaunchUtil.
            Intent intent = new Intent(mActivity, NewDetailsActivity.class);
            intent.putExtra("id", fk_id);
            LaunchUtil.launchPage(mActivity, intent);

        }

        @Override
        public int getItemCount() {
            // Row count is always the size of the shared list, which index() changes only before
            // it notifies the adapter.
            return dataListList.size();
        }


        @Override
        public int getItemViewType(int position) {
            // Maps msgType to a view type: "11" to BUILDING, "12" to COMMUNITY, "13" to HOUSE,
            // "14" to SEARCH_DYNAMICS and "18" to FACE_VISIT_MSG.
            if (!TextUtils.isEmpty(msgType)) {
                if (msgType.equals("11")) {
                    //新房
                    return 1;

                } else if (msgType.equals("12")) {
                    //小区
                    return 3;
                } else if (msgType.equals("13")) {
                    //房源列表
                    return 2;
                } else if (msgType.equals("14")) {
                    //我的找房卡的动态
                    return 4;
                } else if (msgType.equals("18")) {
                    //小U秘书
                    return 5;

                }
            }
            // RecyclerView.Adapter's default is 0, which onCreateViewHolder treats as the
            // new-house layout.
            return super.getItemViewType(position);
        }
    }

    public class ContentListBean {
        /**
         * Holds the nested items, the chip labels and the total count of a content_list object.
         * Gson fills it by field name, so the names must match the JSON keys.
         */
        private List<RecommendSaleBean> list;
        private List<String>             label_list;
        /**
         * Starts as "", and getCount turns a null set by Gson back into "", so the value handed to
         * Q.isNum and to intents is never null.
         */
        private String                  count = "";

        public List<String> getLabel_list() {
            return label_list;
        }

        public void setLabel_list(List<String> label_list) {
            this.label_list = label_list;
        }

        public List<RecommendSaleBean> getList() {
            return list;
        }

        public void setList(List<RecommendSaleBean> list) {
            this.list = list;
        }

        public String getCount() {
            return count == null ? "" : count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        @Override
        public String toString() {
            return "ContentListBean{" + "list=" + list + ", label_list=" + label_list + ", count='" + count + '\'' + '}';
        }
    }

    class DynamicsBean {
        /**
         * Fields are filled either by Gson for type "11" or by hand in index() for the other
         * types. Gson matches them to JSON keys by name.
         */
        private List<ContentBean>     content;
        private ContentListBean       content_list;
        private String                create_time;
        private String                fk_id;
        private String                fk_type;
        private String                fk_type_title;
        private String                house_type;
        private String                id;
        private String                is_read;
        private String                title;
        private String                house_id;
        private List<TitleValueBean>  title_value;


        /**
         * Returns "" when house_id was never set.
         */
        public String getHouse_id() {
            return house_id == null ? "" : house_id;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        /**
         * Returns a new empty list, which is not stored, when title_value is unset.
         */
        public List<TitleValueBean> getTitle_value() {
            if (title_value == null) {
                return new ArrayList<>();
            }
            return title_value;
        }

        public void setTitle_value(List<TitleValueBean> title_value) {
            this.title_value = title_value;
        }

        public String getHouse_type() {
            // A missing house_type reads as "1"; the community link and the face-visit link both
            // receive this default.
            return house_type == null ? "1" : house_type;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public String getFk_type_title() {
            return fk_type_title;
        }

        public void setFk_type_title(String fk_type_title) {
            this.fk_type_title = fk_type_title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIs_read() {
            return is_read;
        }

        public void setIs_read(String is_read) {
            this.is_read = is_read;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getFk_type() {
            return fk_type;
        }

        public void setFk_type(String fk_type) {
            this.fk_type = fk_type;
        }

        public String getFk_id() {
            return fk_id;
        }

        public void setFk_id(String fk_id) {
            this.fk_id = fk_id;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public ContentListBean getContent_list() {
            // Returns a new empty ContentListBean when unset. It is not stored, so each call
            // creates another instance.
            if (content_list == null) {
                return new ContentListBean();
            }
            return content_list;
        }

        public void setContent_list(ContentListBean content_list) {
            this.content_list = content_list;
        }

        @Override
        public String toString() {
            return "DynamicsBean{" + "id='" + id + '\'' + ", title='" + title + '\'' + ", is_read='" + is_read + '\'' + ", create_time='" + create_time + '\'' + ", fk_type='" + fk_type + '\'' + ", fk_id='" + fk_id + '\'' + ", fk_type_title='" + fk_type_title + '\'' + ", house_type='" + house_type + '\'' + ", content=" + content + ", content_list=" + content_list + '}';
        }

        public class ContentBean {
            /**
             * One colored piece of a type-"11" row's text: title is the text shown and color is
             * the string passed to Color.parseColor.
             */
            private String title;
            private String color;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            @Override
            public String toString() {
                return "ContentBean{" + "title='" + title + '\'' + ", color='" + color + '\'' + '}';
            }
        }
    }

    /**
     * 标题 value
     */
    public class TitleValueBean {
        /**
         * One title/value pair of a type-"18" row, filled by hand in index() and shown through
         * TitleValueAdapter.
         */
        private String title;
        private String value;

        public String getTitle() {
            // Both getters turn null into "", so a pair missing either key shows an empty string.
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
