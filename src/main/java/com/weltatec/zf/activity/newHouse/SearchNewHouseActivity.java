/*
 * Runs the new-house search screen: a text box with rolling default keywords, a live result list
 * fetched while the user types, a stored search history, a "guess you want" chip list and four
 * ranking lists loaded from the server. Every way of picking an entry (typed text, rolling
 * keyword, history chip, live result, guess chip, ranking row) ends in openNewHouseDetailPage or
 * openSearchResult. The pick is usually also added to mBuyHouseHistoryList, which is written whole
 * to a per-city file after each change. onCreate fixes the file name first, then builds the views
 * and adapters, then attaches the listeners, then loads the history and starts the two network
 * requests. openSearchResult either opens the detail page or hands the choice back to the calling
 * activity through setResult and closes this screen.
 */
package com.weltatec.zf.activity.newHouse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.RecommendInfoListAdapter;
import com.weltatec.zf.adapter.main.SearchHistoryAdapter;
import com.weltatec.zf.adapter.main.SearchMainAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.RankSortEntity;
import com.weltatec.zf.bean.SearchBoxEntity;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.main.RecommendTopChildEntity;
import com.weltatec.zf.bean.main.RecommendTopEntity;
import com.weltatec.zf.bean.msg.SearchResidentialBean;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.NumberParser;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.weltatec.zf.view.AutoScrollSearchView;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen state lives in the fields below and is shared by the listeners, the network callbacks and
 * the history helpers; all of them run on the UI thread through the listener and callback wiring
 * shown here.
 */
public class SearchNewHouseActivity extends BaseActivity {

    /**
     * Self reference used as the Context and as the BaseActivity handle for toasts, logging and
     * the bottom dialog.
     */
    private SearchNewHouseActivity mActivity;
    private ImageView mImgBack;
    private EditText mEditSearch;
    private ImageView mImgEmpty;
    private TextView mTextSearch;
    private LinearLayout mLLSearchHistoryLayout;
    private ImageView mImgDeleteHistory;
    private RecyclerView mRecyclerSearchHistory;

    private AutoScrollSearchView mAutoScrollView;
    private LinearLayout mLLSearchResultLayout;
    private LinearLayout mLLSearchContentLayout;
    private TextView mTextSearchContent;
    /**
     * Shown inside mLLSearchResultLayout, which is visible only while the box holds text and a
     * search response has arrived.
     */
    private RecyclerView mRecyclerSearchResult;        // 实时搜索结果
    private NoView mNoView;

    private LinearLayout mLLYouWantLayout;      // 整个猜你想搜的布局
    private RecyclerView mRecyclerWantSearch;
    /**
     * Filled only by getWantSearchList and handed to WantSearchAdapter by reference, so the
     * adapter reads this same list.
     */
    protected List<SearchBoxEntity> mWantSearchList = new ArrayList<>();

    private HorizontalScrollView mScrollViewHot;
    private LinearLayout mLLHotBrowseLayout;
    private RecyclerView mRecyclerHotBrowse;      // 热门浏览
    private LinearLayout mLLFocusHouseLayout;
    private RecyclerView mRecyclerFocusHouse;    // 用户关注
    private LinearLayout mLLHotSearchLayout;
    private RecyclerView mRecyclerHotSearch;      // 热门搜索
    private LinearLayout mLLHotDiscussLayout;
    private RecyclerView mRecyclerHotDiscuss;    // 热门讨论

    protected SearchHistoryAdapter searchHistoryAdapter;    // 历史记录的适配器
    private WantSearchAdapter wantSearchAdapter;            // 猜你想搜的适配器
    private SearchMainAdapter searchResultAdapter;          // 实时搜索结果的适配器
    private RecommendInfoListAdapter hotBrowseAdapter;      // 热门浏览的适配器
    private RecommendInfoListAdapter focusHouseAdapter;     // 用户关注的适配器
    private RecommendInfoListAdapter hotSearchAdapter;      // 热门搜索的适配器
    private RecommendInfoListAdapter hotDiscussAdapter;     // 热门讨论的适配器

    private List<RankSortEntity> mHotBrowseList = new ArrayList<>();
    private List<RankSortEntity> mFocusHouseList = new ArrayList<>();
    private List<RankSortEntity> mHotSearchList = new ArrayList<>();
    private List<RankSortEntity> mHotDiscussList = new ArrayList<>();

    /**
     * Cleared and refilled on each live-search response; searchResultAdapter was built over this
     * same list, so click positions index into it.
     */
    private List<SearchResidentialBean> findHouseList = new ArrayList<>();        // 实时搜索结果的数据
    /**
     * In-memory copy of the stored history, newest first; it is loaded from the file in onCreate
     * and each save writes the whole list back.
     */
    protected List<SearchResidentialBean> mBuyHouseHistoryList = new ArrayList<>();       // 买房的搜索历史记录
    /**
     * Mirrors the edit box text; it is updated on every text change and read by the live search
     * and by the list-page jump.
     */
    private String keyword="";            // 搜索的关键字
    /**
     * History file name, set once in onCreate from the stored city id, so each city keeps its own
     * history; it must be set before the first read or write.
     */
    protected String homeNewHouse = "";

    /**
     * Rolling default keywords passed in by the caller; it stays null when the extra is missing,
     * which initView checks.
     */
    private List<SearchBoxEntity> mSearchBoxList = new ArrayList<>();     // 默认词条的数据
    /**
     * Start position handed to the rolling keyword view, read from the "curIndex" extra and 0 when
     * absent.
     */
    private int searchCurIndex = 0;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: the listeners attach to adapters that initView creates, and the
        // history read needs both homeNewHouse and searchHistoryAdapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_new_house_layout);
        this.mActivity = this;
        // Reads the stored city id with "2" as the default when nothing is stored; an id of "5"
        // gives the file name "homeNewHouse5.out".
        String cityId = (String) PreferencesUtil.get(mActivity, "city_id", "2");
        if (!TextUtils.isEmpty(cityId)) {
            homeNewHouse = "homeNewHouse" + cityId + ".out";
        } else {
            // Only an empty stored value reaches this branch, leaving one shared file without a
            // city suffix.
            homeNewHouse = "homeNewHouse.out";
        }
        getIntentData();
        initView();
        initListener();
        getBuyHouseHistoryRecord();     // 获取搜索历史记录
        getWantSearchList();            // 获取猜你想搜
        getSearchHotRecommendList();    // 获取搜索页面 热门浏览等
    }

    private void getIntentData() {
        // Both extras are optional; a missing list leaves mSearchBoxList null and initView then
        // shows the fallback hint.
        searchCurIndex = getIntent().getIntExtra("curIndex",0);
        mSearchBoxList = (List<SearchBoxEntity>) getIntent().getSerializableExtra("searchList");
    }

    private void initView() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mEditSearch = (EditText) findViewById(R.id.search_main_et);
        mImgEmpty = (ImageView) findViewById(R.id.empty_search_main);
        mTextSearch = (TextView) findViewById(R.id.text_search_click);
        mLLSearchHistoryLayout = (LinearLayout) findViewById(R.id.ll_search_history_layout);
        mImgDeleteHistory = (ImageView) findViewById(R.id.img_delete_history);
        mRecyclerSearchHistory = (RecyclerView) findViewById(R.id.recycler_search_history);
        mAutoScrollView = (AutoScrollSearchView) findViewById(R.id.auto_scroll_view);
        mLLSearchResultLayout = (LinearLayout) findViewById(R.id.ll_search_info_layout);
        mLLSearchContentLayout = (LinearLayout) findViewById(R.id.ll_search_info_layout_2);
        mTextSearchContent = (TextView) findViewById(R.id.text_search_info);
        mRecyclerSearchResult = (RecyclerView) findViewById(R.id.recycler_search_result);
        mNoView = (NoView) findViewById(R.id.no_view);
        mLLYouWantLayout = (LinearLayout) findViewById(R.id.ll_you_want_layout);
        mRecyclerWantSearch = (RecyclerView) findViewById(R.id.recycler_want_search);
        mScrollViewHot = (HorizontalScrollView) findViewById(R.id.scroll_view_hot);
        mLLHotBrowseLayout = (LinearLayout) findViewById(R.id.ll_hot_browse_layout);
        mRecyclerHotBrowse = (RecyclerView) findViewById(R.id.recycler_hot_browse);
        mLLFocusHouseLayout = (LinearLayout) findViewById(R.id.ll_focus_house_layout);
        mRecyclerFocusHouse = (RecyclerView) findViewById(R.id.recycler_focus_house);
        mLLHotSearchLayout = (LinearLayout) findViewById(R.id.ll_hot_search_layout);
        mRecyclerHotSearch = (RecyclerView) findViewById(R.id.recycler_hot_search);
        mLLHotDiscussLayout = (LinearLayout) findViewById(R.id.ll_hot_discuss_layout);
        mRecyclerHotDiscuss = (RecyclerView) findViewById(R.id.recycler_hot_discuss);

        // 设置历史搜索记录的布局
        mRecyclerSearchHistory.setLayoutManager(new AutoLineFeedLayoutManager());
        // Same 8dp spacing decoration as the guess-you-want chips below; nested scrolling is off
        // so the chips scroll with the page rather than inside their own list.
        mRecyclerSearchHistory.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._8dp), true));
        mRecyclerSearchHistory.setNestedScrollingEnabled(false);
        searchHistoryAdapter = new SearchHistoryAdapter(mBuyHouseHistoryList,mActivity);
        mRecyclerSearchHistory.setAdapter(searchHistoryAdapter);

        // 实时搜索结果
        mRecyclerSearchResult.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter keeps the findHouseList reference, so initSearch only has to refill that
        // list; the number 33 is passed again with the keyword in setKw.
        searchResultAdapter = new SearchMainAdapter(findHouseList, mActivity,33);
        mRecyclerSearchResult.setAdapter(searchResultAdapter);

        // 猜你想搜
        mRecyclerWantSearch.setLayoutManager(new AutoLineFeedLayoutManager());
        mRecyclerWantSearch.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._8dp), true));
        mRecyclerWantSearch.setNestedScrollingEnabled(false);
        wantSearchAdapter = new WantSearchAdapter();
        mRecyclerWantSearch.setAdapter(wantSearchAdapter);

        // 热门浏览
        mRecyclerHotBrowse.setMinimumHeight(Q.dip2px(mActivity, 280));
        // 用户关注
        mRecyclerFocusHouse.setMinimumHeight(Q.dip2px(mActivity, 280));
        // 热门搜索
        mRecyclerHotSearch.setMinimumHeight(Q.dip2px(mActivity, 280));
        // 热门讨论
        mRecyclerHotDiscuss.setMinimumHeight(Q.dip2px(mActivity, 280));

        // Vertical scrolling is turned off for each ranking list so it shows its rows at full
        // length inside the page; the 280dp minimum height set above keeps the four panels aligned
        // even when a list is short.
        mRecyclerHotBrowse.setLayoutManager(new LinearLayoutManager(mActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The four ranking adapters take the numbers 1 to 4, in the same order as the server ids
        // "1" to "4" that getSearchHotRecommendList sorts into these lists.
        hotBrowseAdapter = new RecommendInfoListAdapter(mHotBrowseList,mActivity,1);
        mRecyclerHotBrowse.setAdapter(hotBrowseAdapter);

        mRecyclerFocusHouse.setLayoutManager(new LinearLayoutManager(mActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        focusHouseAdapter = new RecommendInfoListAdapter(mFocusHouseList,mActivity,2);
        mRecyclerFocusHouse.setAdapter(focusHouseAdapter);

        mRecyclerHotSearch.setLayoutManager(new LinearLayoutManager(mActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        hotSearchAdapter = new RecommendInfoListAdapter(mHotSearchList,mActivity,3);
        mRecyclerHotSearch.setAdapter(hotSearchAdapter);

        mRecyclerHotDiscuss.setLayoutManager(new LinearLayoutManager(mActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        hotDiscussAdapter = new RecommendInfoListAdapter(mHotDiscussList,mActivity,4);
        mRecyclerHotDiscuss.setAdapter(hotDiscussAdapter);

        // 设置默认的搜索关键字
        if (mSearchBoxList!=null) {
            if (mSearchBoxList.size() > 0) {
                mAutoScrollView.setKeywords(mSearchBoxList,searchCurIndex);
                mEditSearch.setHint("");
            } else {
                mEditSearch.setHint("请输入楼盘名称");
            }
        } else {
            mEditSearch.setHint("请输入楼盘名称");
        }
        
    }

    private void initListener() {
        mImgBack.setOnClickListener(v->finish());
        mImgEmpty.setOnClickListener(v->mEditSearch.setText(""));
        // The keyboard is hidden first so the bottom confirmation dialog is not covered.
        mImgDeleteHistory.setOnClickListener(v->{
           SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
           showDeleteSecondDialog();     // 清除历史记录的弹窗
        });
        mTextSearch.setOnClickListener(v->{        // 搜索
            // With an empty box the visible rolling keyword is searched with the "loupan" type,
            // which makes openSearchResult go straight to the detail page of that community id;
            // typed text instead goes to the list page.
            if (TextUtils.isEmpty(mEditSearch.getText().toString())) {
                String textContent = mAutoScrollView.getTextContent();
                String communityId = mAutoScrollView.getCommunityId();  // 获取滚动的对象的的id
                Logger.e("(1)滚动的内容 = " + textContent + "，滚动的id = " + communityId);
                searchKeywordNew(textContent, communityId,"loupan","");
            } else {
                // 直接跳转到列表页
                searchKeywordNew(keyword,"","","");
            }
        });
        // Rebuilds the parameter list of the tapped history entry in the ParamListBean form that
        // openSearchResult puts into the result intent.
        searchHistoryAdapter.setMyOnClickListener((view, position) -> {          // 历史搜索记录的点击
            SearchResidentialBean bean = mBuyHouseHistoryList.get(position);
            int id = bean.getId();
            String title = bean.getTitle();
            List<SearchResidentialBean.ParamListBean> param_list = bean.getParam_list();
            ArrayList<ParamListBean> pList = new ArrayList<>();
            String paramStr = "";
            if (param_list!=null && param_list.size()>0) {
                for (int i = 0; i < param_list.size(); i++) {
                    ParamListBean paramListBean = new ParamListBean();
                    SearchResidentialBean.ParamListBean paramTrueBean = param_list.get(i);
                    // paramStr is overwritten on each pass, so it ends up holding the key and
                    // value of the last parameter only; for key "a" value "1" then key "b" value
                    // "2" it becomes "b2".
                    paramStr = paramTrueBean.getKey()+paramTrueBean.getValue();
                    paramListBean.setKey(paramTrueBean.getKey());
                    paramListBean.setTitle(paramTrueBean.getTitle());
                    paramListBean.setValue(paramTrueBean.getValue());
                    pList.add(paramListBean);
                }
            }

            // 跳转到列表页
            openSearchResult(String.valueOf(id),title,bean.getType_name(),paramStr,pList);
        });
        // A tapped live result is stored in the history before navigating, with duplicates found
        // by numeric id, unlike typed keywords, which are matched by title.
        searchResultAdapter.setMyOnClickListener((view, position) -> {
            SearchResidentialBean bean = findHouseList.get(position);
            String title = bean.getTitle();
            String type_name = bean.getType_name();
            int id = bean.getId();
            List<SearchResidentialBean.ParamListBean> param_list = bean.getParam_list();
            ArrayList<ParamListBean> pList = new ArrayList<>();
            String paramStr = "";
            if (param_list != null && param_list.size()>0) {
                for (int i = 0; i < param_list.size(); i++) {
                    ParamListBean paramListBean = new ParamListBean();
                    SearchResidentialBean.ParamListBean paramTrueBean = param_list.get(i);
                    // Here the pairs are concatenated, so key "a" value "1" then key "b" value "2"
                    // gives "a1b2".
                    paramStr += paramTrueBean.getKey() + paramTrueBean.getValue();
                    paramListBean.setKey(paramTrueBean.getKey());
                    paramListBean.setTitle(paramTrueBean.getTitle());
                    paramListBean.setValue(paramTrueBean.getValue());
                    pList.add(paramListBean);
                }
            }
            // History cap as used by every save path: the last entry is dropped only when more
            // than 8 are held before the insert, so a list of 9 becomes 8 and then 9 again, and 9
            // is the size it settles at.
            int size = mBuyHouseHistoryList.size();
            boolean canSave = true;
            for (int i = 0; i < size; i++) {
                int houseId = mBuyHouseHistoryList.get(i).getId();
                if (id == houseId) {
                    canSave = false;
                    break;
                }
            }
            if (canSave) {
                if (size > 0) {
                    if (size > 8) {
                        mBuyHouseHistoryList.remove(size - 1);
                    }
                    // New entries go to the front so the chip list shows the newest first.
                    mBuyHouseHistoryList.add(0, bean);
                } else {
                    mBuyHouseHistoryList.add(bean);
                }
                searchHistoryAdapter.notifyDataSetChanged();
                mLLSearchHistoryLayout.setVisibility(View.VISIBLE);
                // The whole list is rewritten to the file after each accepted insert; a duplicate
                // skips both the insert and the write.
                writeListIntoSdCard(homeNewHouse, mBuyHouseHistoryList);
            }

            // 跳转到列表页
            openSearchResult(String.valueOf(id),title,type_name,paramStr,pList);
        });
        // Tapping the row that echoes the typed text searches that text and goes to the list page.
        mLLSearchContentLayout.setOnClickListener(v->searchKeywordNew(keyword,"","",""));        // 直接跳转到列表页
        // setOnClickListener keeps one listener per view, so this registration is the one that
        // handles taps on the search button; its body matches the earlier one.
        mTextSearch.setOnClickListener(v->{
            if (TextUtils.isEmpty(mEditSearch.getText().toString())) {
                String textContent = mAutoScrollView.getTextContent();
                String communityId = mAutoScrollView.getCommunityId();  // 获取滚动的对象的的id
                Logger.e("(1)滚动的内容 = " + textContent + "，滚动的id = " + communityId);
                searchKeywordNew(textContent, communityId,"loupan","");
            } else {
                // 直接跳转到列表页
                searchKeywordNew(keyword,"","","");
            }
        });
        mEditSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke copies the text into keyword and, when it is not empty, starts a
                // new live-search request.
                keyword = s.toString();
                if (!TextUtils.isEmpty(keyword)) {
                    mImgEmpty.setVisibility(View.VISIBLE);
                    mTextSearchContent.setText(keyword);
                    // 请求接口获取实时搜索的结果
                    initSearch();
                    // The rolling keywords are stopped and hidden while the user types, so the
                    // visible text is the user's own.
                    mAutoScrollView.stopScroll();
                    mAutoScrollView.setVisibility(View.GONE);
                } else {
                    mImgEmpty.setVisibility(View.GONE);
                    // Clearing the box hides the live results and restarts the rolling keywords
                    // from a clean stop, passing 2000 to startScroll.
                    mLLSearchResultLayout.setVisibility(View.GONE);
                    mTextSearchContent.setText(keyword);
                    mAutoScrollView.stopScrollImmediately();
                    mAutoScrollView.startScroll(2000);
                    mAutoScrollView.setVisibility(View.VISIBLE);
                }
                mTextSearchContent.setTextColor(ContextCompat.getColor(mActivity,R.color.q3072F6));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        // Only the keyboard's search action is handled and consumed by returning true; other
        // actions return false and keep their default behaviour.
        mEditSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftKeyUtils.showORhideSoftKeyboard(mActivity);
                if (TextUtils.isEmpty(mEditSearch.getText().toString())) {
                    String textContent = mAutoScrollView.getTextContent();
                    Logger.e("(2)滚动的内容 = " + textContent + "，滚动的id = " + mAutoScrollView.getCommunityId());
                    searchKeywordNew(textContent, mAutoScrollView.getCommunityId(),"loupan","");
                } else {
                    searchKeywordNew(keyword,"","","");   // 直接跳转到列表页
                }
                return true;
            }
            return false;
        });
        // Focus is requested here at creation and again in onResume, which also opens the
        // keyboard.
        mEditSearch.setFocusable(true);      // 获取到焦点
        mEditSearch.setFocusableInTouchMode(true);
        mEditSearch.requestFocus();

        // The size check skips lists that are still empty; a tap opens the detail page and then
        // records the name in the history, matched by title.
        hotBrowseAdapter.setMyOnClickListener((view, position) -> {     // 热门浏览
            if (mHotBrowseList.size()>0){
                RankSortEntity rankSortEntity = mHotBrowseList.get(position);
                openNewHouseDetailPage(rankSortEntity.getId());
                saveHistory2(rankSortEntity.getName(),rankSortEntity.getId());
            }
        });
        focusHouseAdapter.setMyOnClickListener((view, position) -> {        // 用户关注
            if (mFocusHouseList.size()>0){
                RankSortEntity rankSortEntity = mFocusHouseList.get(position);
                openNewHouseDetailPage(rankSortEntity.getId());
                saveHistory2(rankSortEntity.getName(),rankSortEntity.getId());
            }
        });
        hotSearchAdapter.setMyOnClickListener((view, position) -> {     // 热门搜索
            if (mHotSearchList.size()>0){
                RankSortEntity rankSortEntity = mHotSearchList.get(position);
                openNewHouseDetailPage(rankSortEntity.getId());
                saveHistory2(rankSortEntity.getName(),rankSortEntity.getId());
            }
        });
        hotDiscussAdapter.setMyOnClickListener((view, position) -> {     // 热门讨论
            if (mHotDiscussList.size()>0){
                RankSortEntity rankSortEntity = mHotDiscussList.get(position);
                openNewHouseDetailPage(rankSortEntity.getId());
                saveHistory2(rankSortEntity.getName(),rankSortEntity.getId());
            }
        });
    }

    // 获取搜索历史记录
    private void getBuyHouseHistoryRecord() {
        // Clears before loading so the adapter, which shares this list, never shows stale rows.
        mBuyHouseHistoryList.clear();
        // A null result (no storage, no file, or a failed read) leaves the history empty and the
        // section hidden.
        List<SearchResidentialBean> buyHouseHistoryList = readListFromSdCard(homeNewHouse);
        mActivity.logOutPut("得到的历史数据(新房) = "+new Gson().toJson(buyHouseHistoryList));
        if (buyHouseHistoryList != null && buyHouseHistoryList.size() > 0) {
            mBuyHouseHistoryList.addAll(buyHouseHistoryList);
        }
        if (mBuyHouseHistoryList.size()>0){
            searchHistoryAdapter.notifyDataSetChanged();
            mLLSearchHistoryLayout.setVisibility(View.VISIBLE);
        }else {
            mLLSearchHistoryLayout.setVisibility(View.GONE);
        }
    }

    // 获取实时搜索的结果
    private void initSearch() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/community/searchCommunity", RequestMethod.POST);
        // TreeMap keeps the form parameters sorted by key; "val" carries the current keyword and
        // "type" is sent as 3.
        Map<String, Object> map = new TreeMap<>();
        map.put("val",keyword);      // 搜索的内容
        map.put("type",3);
        // The callback reads keyword when the response arrives rather than when the request was
        // sent, so a reply that lands after the box was cleared does not reopen the result panel
        // or the empty view.
        HttpServer.getInstance().add(mActivity, request, map,(what, response) -> {
            // Clearing first means an error reply or an empty list shows no rows rather than the
            // previous query's rows.
            findHouseList.clear();
            // isErrcode, inherited from BaseActivity, yields the payload; only a JSONObject
            // payload is parsed.
            Object obj = isErrcode("搜索列表接口", what, response.get());
            if (obj!=null && obj instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) obj;
                if (!TextUtils.isEmpty(keyword)) {
                    mLLSearchResultLayout.setVisibility(View.VISIBLE);
                }
                JSONArray jsonArray = mJSONArray(jsonObject,"list");
                if (jsonArray!=null && jsonArray.length()>0){
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject indexObject = jsonArray.getJSONObject(i);
                        // Each array element is turned back into text and mapped onto
                        // SearchResidentialBean by the inherited Gson instance.
                        SearchResidentialBean resultBean = gson.fromJson(indexObject.toString(), SearchResidentialBean.class);
                        findHouseList.add(resultBean);
                    }
                }
            }
            // Passes the keyword to the result adapter on each response, including when no rows
            // came back.
            searchResultAdapter.setKw(keyword,33);
            if (findHouseList.size()>0){
                mNoView.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(keyword)) {
                    mNoView.setVisibility(View.VISIBLE);
                    mNoView.no_click.setVisibility(View.GONE);
                    mNoView.setNo_text(R.mipmap.icon_default_no_search_new,"暂无搜索结果","换个条件重新试试~");
                }
            }
        },3789,false,true,null,null);
    }

    // 打开新房的详情页
    private void openNewHouseDetailPage(String id) {
        // The detail page receives the community id as a String extra named "id".
        Intent intent = new Intent(mActivity, NewDetailsActivity.class);
        intent.putExtra("id",id);
        LaunchUtil.launchPage(mActivity, intent);
    }

    // 获取猜你想搜
    private void getWantSearchList() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//v2/api/search/search_want_search", RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        // Asks for type "3" as a String, while the live search sends the number 3.
        map.put("type","3");
        HttpServer.getInstance().add(mActivity, request, map,(what, response) -> {
            // The three arrays are read in order, so the chips show own listings first, then
            // hot-search keywords, then ordinary keywords.
            mWantSearchList.clear();
            Object obj = isErrcode("猜你想搜(买房) = ", what, response.get());
            if (obj!=null && obj instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) obj;
                // Own-listing entries are copied into fresh entities with only id, title and
                // show_type set, taking the community id and name; the other two groups keep every
                // parsed field.
                JSONArray my_house = mJSONArray(jsonObject,"my_house");     // 我家房源
                for (int i = 0; i < my_house.length(); i++) {
                    JSONObject objIndex = my_house.getJSONObject(i);
                    SearchBoxEntity boxEntity = gson.fromJson(objIndex.toString(), SearchBoxEntity.class);
                    SearchBoxEntity entity = new SearchBoxEntity();
                    entity.setId(boxEntity.getCommunity_id());
                    entity.setTitle(boxEntity.getCommunity_name());
                    // show_type drives the chip style in WantSearchAdapter: 1 for own listings, 2
                    // for hot searches, anything else for the plain style.
                    entity.setShow_type(1);     // 设置类型 我家的房源
                    mWantSearchList.add(entity);
                }
                JSONArray hot_search_name = mJSONArray(jsonObject,"hot_search_name");      // 热搜关键字
                for (int i = 0; i < hot_search_name.length(); i++) {
                    JSONObject objIndex = hot_search_name.getJSONObject(i);
                    SearchBoxEntity boxEntity = gson.fromJson(objIndex.toString(), SearchBoxEntity.class);
                    boxEntity.setShow_type(2);     // 设置类型 热搜
                    mWantSearchList.add(boxEntity);
                }
                JSONArray hot_search_list = mJSONArray(jsonObject,"hot_search_list");      //  热门搜索关键字
                for (int i = 0; i < hot_search_list.length(); i++) {
                    JSONObject objIndex = hot_search_list.getJSONObject(i);
                    SearchBoxEntity boxEntity = gson.fromJson(objIndex.toString(), SearchBoxEntity.class);
                    boxEntity.setShow_type(3);     // 设置类型 普通
                    mWantSearchList.add(boxEntity);
                }
            }
            // The section is hidden whenever the list is empty after the reply, including after an
            // error reply, since the list was cleared first.
            if (mWantSearchList.size()>0){
                wantSearchAdapter.setList(mWantSearchList);
                wantSearchAdapter.notifyDataSetChanged();
                mLLYouWantLayout.setVisibility(View.VISIBLE);
            } else {
                mLLYouWantLayout.setVisibility(View.GONE);
            }
        },10259,false,true,null,null);
    }

    // 获取搜索页面 热门浏览等
    private void getSearchHotRecommendList() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//v2/api/new/house/top", RequestMethod.POST);
        // The ranking request sends an empty parameter map.
        Map<String, Object> map = new TreeMap<>();
        HttpServer.getInstance().add(mActivity, request, map,(what, response) -> {
            // All four display lists are cleared first so each reply fully replaces what was
            // shown.
            mHotBrowseList.clear();
            mFocusHouseList.clear();
            mHotSearchList.clear();
            mHotDiscussList.clear();

            // Local holders start empty so a ranking missing from the reply leaves its panel empty
            // instead of failing.
            List<RecommendTopChildEntity> browseList = new ArrayList<>();
            List<RecommendTopChildEntity> focusList = new ArrayList<>();
            List<RecommendTopChildEntity> hotSearchList = new ArrayList<>();
            List<RecommendTopChildEntity> hotDiscussList = new ArrayList<>();

            Object obj = isErrcode("新房搜索榜单 = ", what, response.get());
            if (obj!=null && obj instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) obj;
                JSONArray top_list = mJSONArray(jsonObject,"top_list");     // 榜单列表
                for (int i = 0; i < top_list.length(); i++) {
                    JSONObject objIndex = top_list.getJSONObject(i);
                    RecommendTopEntity rankSortEntity = gson.fromJson(objIndex.toString(), RecommendTopEntity.class);
                    String id = rankSortEntity.getId();
                    // Rankings are picked by their id string "1" to "4"; other ids are ignored and
                    // a repeated id replaces the earlier list.
                    if (TextUtils.equals(id,"1")){          // 热门浏览
                        browseList = rankSortEntity.getList();
                    } else if (TextUtils.equals(id,"2")){   // 用户关注
                        focusList = rankSortEntity.getList();
                    } else if (TextUtils.equals(id,"3")){   // 热门搜索
                        hotSearchList = rankSortEntity.getList();
                    } else if (TextUtils.equals(id,"4")){   // 热门讨论
                        hotDiscussList = rankSortEntity.getList();
                    }
                }
                // Each ranking row is copied into a RankSortEntity, keeping its id and using the
                // title as the name that the click handlers later save.
                if (browseList.size()>0){
                    for (int i = 0; i < browseList.size(); i++) {
                        RankSortEntity entity = new RankSortEntity();
                        RecommendTopChildEntity childEntity = browseList.get(i);
                        entity.setId(childEntity.getId());
                        entity.setName(childEntity.getTitle());
                        mHotBrowseList.add(entity);
                    }
                }
                if (focusList.size()>0){
                    for (int i = 0; i < focusList.size(); i++) {
                        RankSortEntity entity = new RankSortEntity();
                        RecommendTopChildEntity childEntity = focusList.get(i);
                        entity.setId(childEntity.getId());
                        entity.setName(childEntity.getTitle());
                        mFocusHouseList.add(entity);
                    }
                }
                if (hotSearchList.size()>0){
                    for (int i = 0; i < hotSearchList.size(); i++) {
                        RankSortEntity entity = new RankSortEntity();
                        RecommendTopChildEntity childEntity = hotSearchList.get(i);
                        entity.setId(childEntity.getId());
                        entity.setName(childEntity.getTitle());
                        mHotSearchList.add(entity);
                    }
                }
                if (hotDiscussList.size()>0){
                    for (int i = 0; i < hotDiscussList.size(); i++) {
                        RankSortEntity entity = new RankSortEntity();
                        RecommendTopChildEntity childEntity = hotDiscussList.get(i);
                        entity.setId(childEntity.getId());
                        entity.setName(childEntity.getTitle());
                        mHotDiscussList.add(entity);
                    }
                }
            }

            // All four adapters are refreshed even on an error reply, because their lists were
            // cleared above.
            hotBrowseAdapter.notifyDataSetChanged();
            focusHouseAdapter.notifyDataSetChanged();
            hotSearchAdapter.notifyDataSetChanged();
            hotDiscussAdapter.notifyDataSetChanged();

            // The whole horizontal panel is hidden only when all four rankings are empty;
            // otherwise each ranking section is shown or hidden on its own.
            if (mHotBrowseList.size()==0 && mFocusHouseList.size()==0 && mHotSearchList.size()==0 && mHotDiscussList.size()==0){
                mScrollViewHot.setVisibility(View.GONE);
            } else {
                if (mHotBrowseList.size()>0){
                    mLLHotBrowseLayout.setVisibility(View.VISIBLE);
                } else {
                    mLLHotBrowseLayout.setVisibility(View.GONE);
                }
                if (mFocusHouseList.size()>0){
                    mLLFocusHouseLayout.setVisibility(View.VISIBLE);
                } else {
                    mLLFocusHouseLayout.setVisibility(View.GONE);
                }
                if (mHotSearchList.size()>0){
                    mLLHotSearchLayout.setVisibility(View.VISIBLE);
                } else {
                    mLLHotSearchLayout.setVisibility(View.GONE);
                }
                if (mHotDiscussList.size()>0){
                    mLLHotDiscussLayout.setVisibility(View.VISIBLE);
                } else {
                    mLLHotDiscussLayout.setVisibility(View.GONE);
                }
                mScrollViewHot.setVisibility(View.VISIBLE);
            }
        },10261,false,true,null,null);
    }

    // 搜索关键字
    private void searchKeywordNew(String keyword,String community_id,String type_name,String paramStr) {
        String mCommunityId;
        String titlePos;
        String mTypeName;
        ArrayList<ParamListBean> p_list;
        SearchResidentialBean bean = new SearchResidentialBean();

        mTypeName = type_name;
        // The entry has no parameters and an empty type value; its id is the parsed community id.
        bean.setType_value("");     // 房源类型
        bean.setType_name(mTypeName);       // 类型名称
        // The same keyword string becomes both the stored title and the title passed to the list
        // page.
        titlePos = keyword;
        mCommunityId = community_id;
        bean.setTitle(titlePos);
        bean.setId(NumberParser.parseInteger(mCommunityId));
        // This parameter list stays empty, so the list page receives no parameters from this path.
        p_list = new ArrayList<>();

        // 保存历史记录
        boolean canSave = true;
        int size = mBuyHouseHistoryList.size();
        // Duplicates are matched by title here, so the same name with another id is not stored
        // twice.
        for (int i = 0; i < size; i++) {
            SearchResidentialBean residentialBean = mBuyHouseHistoryList.get(i);
            String title = residentialBean.getTitle();
            if (TextUtils.equals(title, keyword)) {
                canSave = false;
                break;
            }
        }
        if (canSave) {
            if (size > 0) {
                if (size > 8) {
                    mBuyHouseHistoryList.remove(size - 1);
                }
                mBuyHouseHistoryList.add(0, bean);     // 最新搜过的放在最前面
            } else {
                mBuyHouseHistoryList.add(bean);
            }
            searchHistoryAdapter.notifyDataSetChanged();
            mLLSearchHistoryLayout.setVisibility(View.VISIBLE);
            // 缓存历史记录（新房）
            writeListIntoSdCard(homeNewHouse, mBuyHouseHistoryList);
        }

        // 跳转到列表页
        openSearchResult(mCommunityId, titlePos, mTypeName, paramStr,p_list);
    }

    // 跳转到列表页
    private void openSearchResult(String mCommunityId,String titlePos,String mTypeName,
                                  String paramStr,ArrayList<ParamListBean> p_list) {
        // The "loupan" type opens the detail page and keeps this screen open; any other type,
        // including an empty one, returns the title, community id and parameter list to the caller
        // with RESULT_OK and finishes.
        if (TextUtils.equals(mTypeName,"loupan")){      // 点击后直接进入楼盘详情
            openNewHouseDetailPage(mCommunityId);
        } else {
            Intent intent = new Intent();
            intent.putExtra("titlePos",titlePos);
            intent.putExtra("community_id",mCommunityId);
            // The ParamListBean objects go into the intent as a parcelable list, so that class has
            // to be Parcelable.
            intent.putParcelableArrayListExtra("p_list",p_list);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    // 把搜索记录写进缓存中
    private void writeListIntoSdCard(String fileName, List<SearchResidentialBean> list) {
        // Saving happens only while external storage is mounted; otherwise the change is kept in
        // memory for this session only.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {        // 有sd卡时
            File externalDir = getExternalFilesDir("homeHistory");
            File historyFile = new File(externalDir,fileName);
            // The file is rewritten from scratch each time with the whole list, and
            // try-with-resources closes both streams; any exception, including one for an element
            // that is not serializable, is only printed.
            try (FileOutputStream fos = new FileOutputStream(historyFile);
                 ObjectOutputStream oos = new ObjectOutputStream(fos)) {
                oos.writeObject(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 读取sd卡中的文件
    protected List<SearchResidentialBean> readListFromSdCard(String fileName) {
        // Returns null for unmounted storage, a missing file, or any read or cast failure, and
        // callers treat null as no history.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {        // 有sd卡时
            File externalDir = getExternalFilesDir("homeHistory");
            File historyFile = new File(externalDir,fileName);
            if (!historyFile.exists()){
                return null;
            }
            try (FileInputStream fis = new FileInputStream(historyFile);
                 ObjectInputStream ois = new ObjectInputStream(fis)) {
                // The unchecked cast trusts that the file holds the list written by
                // writeListIntoSdCard; a different object surfaces later as a ClassCastException,
                // not here.
                List<SearchResidentialBean> list = (List<SearchResidentialBean>) ois.readObject();
                return list;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    // 保存搜索历史记录
    protected void saveHistory(SearchBoxEntity bean) {
        // Converts a guess-you-want chip into a history entry, copying id, title, type and every
        // parameter, and matches duplicates by numeric id.
        SearchResidentialBean residentialBean = new SearchResidentialBean();
        List<SearchResidentialBean.ParamListBean> paramList = new ArrayList<>();

        residentialBean.setId(NumberParser.parseInteger(bean.getId()));
        residentialBean.setTitle(bean.getTitle());
        residentialBean.setType_name(bean.getType());
        List<SearchBoxEntity.ParamListBean> param_list = bean.getParam_list();
        // The size check relies on the chip carrying a non-null parameter list.
        if (param_list.size()>0){
            for (int i = 0; i < param_list.size(); i++) {
                SearchResidentialBean.ParamListBean paramListBean = new SearchResidentialBean.ParamListBean();
                SearchBoxEntity.ParamListBean listBean = param_list.get(i);
                paramListBean.setKey(listBean.getKey());
                paramListBean.setValue(listBean.getValue());
                paramListBean.setTitle(listBean.getTitle());
                paramList.add(paramListBean);
            }
        }
        residentialBean.setParam_list(paramList);
        int id = residentialBean.getId();
        boolean canSave = true;

        int size = mBuyHouseHistoryList.size();
        for (int i = 0; i < size; i++) {
            int houseId = mBuyHouseHistoryList.get(i).getId();
            if (id == houseId) {
                canSave = false;
                break;
            }
        }
        if (canSave) {
            if (size > 0) {
                if (size > 8) {
                    mBuyHouseHistoryList.remove(size - 1);
                }
                mBuyHouseHistoryList.add(0, residentialBean);     // 最新搜过的放在最前面
            } else {
                mBuyHouseHistoryList.add(residentialBean);
            }
            searchHistoryAdapter.notifyDataSetChanged();
            mLLSearchHistoryLayout.setVisibility(View.VISIBLE);
            // 缓存历史记录（新房）
            writeListIntoSdCard(homeNewHouse, mBuyHouseHistoryList);
        }
    }

    // 保存搜索历史记录
    protected void saveHistory2(String title,String id) {
        // Records a ranking row by title and id only; duplicates are matched by title, and the cap
        // and write follow the same rules as the other save paths.
        SearchResidentialBean residentialBean = new SearchResidentialBean();

        residentialBean.setType_value("");     // 房源类型
        residentialBean.setTitle(title);
        residentialBean.setId(NumberParser.parseInteger(id));
        boolean canSave = true;

        int size = mBuyHouseHistoryList.size();
        for (int i = 0; i < size; i++) {
            SearchResidentialBean bean = mBuyHouseHistoryList.get(i);
            if (TextUtils.equals(bean.getTitle(),title)) {
                canSave = false;
                break;
            }
        }
        if (canSave) {
            if (size > 0) {
                if (size > 8) {
                    mBuyHouseHistoryList.remove(size - 1);
                }
                mBuyHouseHistoryList.add(0, residentialBean);     // 最新搜过的放在最前面
            } else {
                mBuyHouseHistoryList.add(residentialBean);
            }
            searchHistoryAdapter.notifyDataSetChanged();
            mLLSearchHistoryLayout.setVisibility(View.VISIBLE);
            writeListIntoSdCard(homeNewHouse, mBuyHouseHistoryList);
        }
    }

    // 清除历史记录的弹窗
    private void showDeleteSecondDialog() {
        // The dialog content is built here and shown through the inherited bottom-window helpers:
        // publicWindowBottom sets the view and must run before publicShowBottom.
        View viewLayout = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_2_2, null);
        ImageView imgClose = (ImageView) viewLayout.findViewById(R.id.img_close);
        TextView textTitle = (TextView) viewLayout.findViewById(R.id.text_title);
        TextView textCancel = (TextView) viewLayout.findViewById(R.id.text_cancel);
        TextView textConfirm = (TextView) viewLayout.findViewById(R.id.text_confirm);
        textConfirm.setText("确定");
        textTitle.setText("您确定要清空搜索记录吗？");
        imgClose.setOnClickListener(v->mActivity.publicDismissBottom());
        textCancel.setOnClickListener(v->mActivity.publicDismissBottom());
        // Confirm clears the history first and then dismisses the dialog; close and cancel only
        // dismiss.
        textConfirm.setOnClickListener(v -> {
            deleteHistory();
            mActivity.publicDismissBottom();
        });
        mActivity.publicWindowBottom(viewLayout);
        mActivity.publicShowBottom();
    }

    // 清除的历史记录
    public void deleteHistory() {
        // 获取应用程序的私有外部存储目录
        File externalDir = mActivity.getExternalFilesDir("homeHistory");

        // Only logs when the directory is missing; execution still goes on to the file lookup.
        if (externalDir == null) {
            Logger.e("FileDelete = 无法获取存储目录");
        }

        // 使用文件名构建文件对象
        File fileToDelete = new File(externalDir, homeNewHouse);

        try {
            // The in-memory list and the section are cleared only when the file was actually
            // deleted; a missing file or a failed delete leaves the shown history unchanged.
            if (fileToDelete.exists()) {
                // 尝试删除文件
                boolean deleted = fileToDelete.delete();
                if (deleted) {
                    // 文件删除成功
                    mActivity.t("历史记录已清除");
                    mBuyHouseHistoryList.clear();
                    mLLSearchHistoryLayout.setVisibility(View.GONE);
                    searchHistoryAdapter.notifyDataSetChanged();
                } else {
                    // 文件删除失败
                    mActivity.t("清除历史记录失败");
                }
            } else {
                // 文件不存在
                mActivity.t("没有历史记录可清除");
            }
        } catch (SecurityException se) {
            // 捕获安全异常
            Logger.e("FileDelete = 删除文件时发生安全异常");
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // The rolling keywords restart only when the box is empty, matching the text-change
        // handler.
        if (mEditSearch == null || TextUtils.isEmpty(mEditSearch.getText().toString())) {
            mAutoScrollView.startScroll(2000);
            mAutoScrollView.setVisibility(View.VISIBLE);
        }
        mEditSearch.setFocusable(true);      // 获取到焦点
        mEditSearch.setFocusableInTouchMode(true);
        mEditSearch.requestFocus();
        // The keyboard is opened with a delay only if it is not already up, so returning to the
        // screen does not toggle it off.
        if (!SoftKeyUtils.isSoftShowing(mActivity)) {
            SoftKeyUtils.showKeyboardWithDelay(mEditSearch);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The rolling view and the focus are released while the screen is not visible; onResume
        // restores both.
        mAutoScrollView.stopScroll();
        mEditSearch.setFocusable(false);      // 取消焦点
        mEditSearch.setFocusableInTouchMode(false);
        mEditSearch.clearFocus();
    }

    // 猜你想搜的适配器
    private class WantSearchAdapter extends RecyclerView.Adapter<WantSearchHolder>{
        private List<SearchBoxEntity> mChildList = new ArrayList<>();

        void setList(List<SearchBoxEntity> childList){
            // Stores the caller's list reference instead of copying it, so later changes to
            // mWantSearchList show after a notify.
            this.mChildList = childList;
        }

        @Override
        public WantSearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_want_search_rank_layout, parent, false);
            return new WantSearchHolder(view);
        }

        @Override
        public void onBindViewHolder(WantSearchHolder holder, int position) {
            // Every style branch sets the hot icon, the name colour, the tag visibility and the
            // background, so a recycled holder never keeps the previous chip's look.
            if (mChildList!=null) {
                SearchBoxEntity bean = mChildList.get(position);
                int show_type = bean.getShow_type();
                if (show_type == 1) {        // 显示我的房源
                    holder.mImgHotSearch.setVisibility(View.GONE);
                    holder.mTextShowName.setTextColor(ContextCompat.getColor(mActivity,R.color.q3072F6));
                    holder.mTextHotTips.setTextColor(ContextCompat.getColor(mActivity,R.color.q3072F6));
                    holder.mTextHotTips.setBackgroundResource(R.drawable.blue_line_4);
                    holder.mTextHotTips.setText("我家");
                    holder.mTextHotTips.setVisibility(View.VISIBLE);
                    holder.mLLItemLayout.setBackgroundResource(R.drawable.able_eaf);
                } else if (show_type == 2) {     // 显示热搜，较于普通样式有一些的变化
                    holder.mImgHotSearch.setVisibility(View.VISIBLE);
                    holder.mTextShowName.setTextColor(ContextCompat.getColor(mActivity,R.color.qFD9D27));
                    holder.mTextHotTips.setTextColor(ContextCompat.getColor(mActivity,R.color.qFD9D27));
                    holder.mTextHotTips.setBackgroundResource(R.drawable.yellow4_line);
                    holder.mTextHotTips.setText("热搜");
                    holder.mTextHotTips.setVisibility(View.VISIBLE);
                    holder.mLLItemLayout.setBackgroundResource(R.drawable.yellow_light_4);
                } else {           // 显示普通类型
                    holder.mImgHotSearch.setVisibility(View.GONE);
                    holder.mTextShowName.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
                    holder.mTextHotTips.setVisibility(View.GONE);
                    holder.mLLItemLayout.setBackgroundResource(R.drawable.grey_new_4dp);
                }
                holder.mTextShowName.setText(bean.getTitle());
                // The click rebuilds the parameters, saves the chip to the history and then
                // navigates with the chip's own type; a "loupan" type goes to the detail page.
                holder.mLLItemLayout.setOnClickListener(v->{
                    List<SearchBoxEntity.ParamListBean> paramList = bean.getParam_list();
                    ArrayList<ParamListBean> pList = new ArrayList<>();
                    String paramStr = "";
                    if (paramList!=null && paramList.size()>0) {
                        for (int j = 0; j < paramList.size(); j++) {
                            ParamListBean paramListBean = new ParamListBean();
                            SearchBoxEntity.ParamListBean paramTrueBean = paramList.get(j);
                            // Parameter pairs are concatenated, so key "a" value "1" then key "b"
                            // value "2" gives "a1b2".
                            paramStr += paramTrueBean.getKey() + paramTrueBean.getValue();
                            paramListBean.setKey(paramTrueBean.getKey());
                            paramListBean.setTitle(paramTrueBean.getTitle());
                            paramListBean.setValue(paramTrueBean.getValue());
                            pList.add(paramListBean);
                        }
                    }
                    saveHistory(bean);      // 存储历史纪录

                    // 跳转到列表页
                    openSearchResult(bean.getId(),bean.getTitle(),bean.getType(),paramStr, pList);
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, matching the null check in onBindViewHolder.
            return mChildList==null ? 0 : mChildList.size();
        }
    }

    // 猜你想搜的Holder
    private static class WantSearchHolder extends RecyclerView.ViewHolder{
        private final LinearLayout mLLItemLayout;
        private final ImageView mImgHotSearch;
        private final TextView mTextHotTips;
        private final TextView mTextShowName;

        public WantSearchHolder(View itemView){
            super(itemView);
            mLLItemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_layout);
            mImgHotSearch = (ImageView) itemView.findViewById(R.id.img_hot_search);
            mTextHotTips = (TextView) itemView.findViewById(R.id.text_hot_tips);
            mTextShowName = (TextView) itemView.findViewById(R.id.text_show_name);
        }
    }
}
