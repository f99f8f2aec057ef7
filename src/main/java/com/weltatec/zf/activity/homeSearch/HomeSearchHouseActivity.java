/*
 * A search screen for home listings with two tabs, buying and renting, each backed by a fragment
 * that shows that tab's search history. While the box holds text, every edit sends it to a
 * community search endpoint and lists the matches. Tapping a match, pressing the search button or
 * using the keyboard's search action records an entry in the active tab's history, writes that
 * list to a per-city file under the app's external files directory, and opens either the buy
 * results screen or the rent list screen. The searchType field picks the tab's fragment, file,
 * colors and target screen, and only initFragment assigns it. When the box is empty, a scrolling
 * hint cycles through suggestions from the intent or the network, and an empty-box search uses the
 * hint on screen.
 */
package com.weltatec.zf.activity.homeSearch;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.activity.rentHouse.RentActivity;
import com.weltatec.zf.adapter.main.SearchMainAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.SearchBoxEntity;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.msg.SearchResidentialBean;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.NumberParser;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SoftKeyUtils;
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
 * The history lists, adapters and layouts of both fragments are edited directly from here, so a
 * tab's history can only change once its fragment exists.
 */
public class HomeSearchHouseActivity extends BaseActivity {

    /**
     * Self reference used as the Context for requests, colors and launches, and to reach the
     * inherited isErrcode and gson from inside lambdas.
     */
    private HomeSearchHouseActivity mActivity;

    private RelativeLayout mRLBuyHouseTitleLayout;
    private TextView mTextBuyHouseTitle;
    private View mViewBuyHouseTitle;
    private RelativeLayout mRLRentHouseTitleLayout;
    private TextView mTextRentHouseTitle;
    private View mViewRentHouseTitle;

    private LinearLayout mLLSearchResultLayout, mLLSearchContentLayout;
    private RecyclerView mRecyclerSearchResult;
    private ImageView emptySearchMain;
    private EditText mEditSearch;
    private TextView mTextSearchContent, mTextSearchBtn;
    private ImageView mImgBack;
    private NoView mNoView;

    private AutoScrollSearchView mAutoScrollView;

    private FragmentManager fragmentManager;

    /* BUY HOUSE */       // 购房
    private HomeSearchBuyHouseFragment buyHouseFragment;
    /* RENT HOUSE */      // 租房
    private HomeSearchRentHouseFragment rentHouseFragment;

    /**
     * initFragment sets this from the tab index with the mapping reversed: tab 1 gives 2 and tab 2
     * gives 1. It starts at 2 and initView selects tab 1, so the screen opens on buying.
     */
    private int searchType = 2;  // 1代表租房，2代表购房

    /**
     * Mirrors the edit box text and is updated on every change. initSearch, the search actions and
     * the clear button read it; the clear button resets it before emptying the box.
     */
    private String keyword = "";

    private SearchMainAdapter searchResultAdapter;
    /**
     * The same list instance is handed to the adapter, so initSearch clears and refills it in
     * place rather than replacing it.
     */
    private List<SearchResidentialBean> findHouseList = new ArrayList<>();
    /**
     * Collects ids of results whose type_value matches the literal checked in initSearch. It is
     * kept across searches, and contains() keeps the ids unique.
     */
    private List<String> listSearchNum = new ArrayList<>();         // 跟随搜索关键字改变

    /**
     * Both names are set in onCreate from the city_id preference, so each city keeps its own pair
     * of history files.
     */
    protected String homeBuyHouse = "";     // 购房搜索历史记录保存的文件名
    protected String homeRentHouse = "";    // 租房搜索历史记录保存的文件名

    /**
     * Suggestions for the scrolling hint. This is null after getIntentData when the intent has no
     * list, and getSearchBoxList then creates a new one.
     */
    private List<SearchBoxEntity> mSearchBoxList = new ArrayList<>();
    /**
     * Index the scrolling hint starts on when the list comes from the intent; a fetched list
     * always starts at 0.
     */
    private int searchCurIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search_house_layout);
        mActivity = this;

        // city_id defaults to "2" when unset. A stored value of 5 gives homeBuyHouse5.out and
        // homeRentHouse5.out, and only an empty stored string falls back to the names without a
        // city.
        String data = (String) PreferencesUtil.get(mActivity, "city_id", "2");
        if (!TextUtils.isEmpty(data)) {
            homeBuyHouse = "homeBuyHouse" + data + ".out";
            homeRentHouse = "homeRentHouse" + data + ".out";
        } else {
            homeBuyHouse = "homeBuyHouse.out";
            homeRentHouse = "homeRentHouse.out";
        }

        // Order matters: initView reads the intent list loaded here, and initListener needs the
        // views found in initView.
        getIntentData();
        initView();
        initListener();
    }

    private void getIntentData() {
        searchCurIndex = getIntent().getIntExtra("curIndex", 0);
        // The cast is unchecked, so whatever Serializable the sender put under searchList is
        // treated as a list of SearchBoxEntity.
        mSearchBoxList = (List<SearchBoxEntity>) getIntent().getSerializableExtra("searchList");
    }

    private void initView() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        // Fragments restored by the manager after recreation are reused instead of added again.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof HomeSearchBuyHouseFragment) {
                buyHouseFragment = (HomeSearchBuyHouseFragment) fragment;
            } else if (fragment instanceof HomeSearchRentHouseFragment) {
                rentHouseFragment = (HomeSearchRentHouseFragment) fragment;
            }
        }

        mRLBuyHouseTitleLayout = findViewById(R.id.rl_buy_house_title_layout);
        mTextBuyHouseTitle = findViewById(R.id.text_buy_house_title);
        mViewBuyHouseTitle = findViewById(R.id.view_buy_house_line);

        mRLRentHouseTitleLayout = findViewById(R.id.rl_rent_house_title_layout);
        mTextRentHouseTitle = findViewById(R.id.text_rent_house_title);
        mViewRentHouseTitle = findViewById(R.id.view_rent_house_line);

        mImgBack = findViewById(R.id.img_back);
        mEditSearch = findViewById(R.id.edit_search_house);
        mTextSearchBtn = findViewById(R.id.text_search_btn);
        mAutoScrollView = findViewById(R.id.auto_scroll_view);

        mLLSearchResultLayout = findViewById(R.id.ll_search_info_layout);
        mLLSearchContentLayout = findViewById(R.id.ll_search_info_layout_2);
        mTextSearchContent = findViewById(R.id.text_search_info);
        mRecyclerSearchResult = findViewById(R.id.recycler_search_result);
        mNoView = findViewById(R.id.no_view);
        emptySearchMain = findViewById(R.id.empty_search_main);

        // A non-empty intent list is shown from searchCurIndex with no network call; its scrolling
        // starts in onResume. A null or empty list triggers a fetch that starts at index 0.
        if (mSearchBoxList != null) {       // 已有数据，直接展示
            if (mSearchBoxList.size() > 0) {
                mAutoScrollView.setKeywords(mSearchBoxList, searchCurIndex);
            } else {
                getSearchBoxList();
            }
        } else {    // 没有数据，需从网络获得
            getSearchBoxList();
        }
        // Selects the buy tab. keyword is still empty at this point, so initFragment sends no
        // search request.
        initFragment(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        logOutPut("搜索页1111");
        // The hint scrolls only while the box is empty, matching the text watcher, which hides it
        // as soon as text is typed. The call uses 3000 as its argument.
        if (mEditSearch == null || TextUtils.isEmpty(mEditSearch.getText().toString())) {
            mAutoScrollView.startScroll(3000);
            mAutoScrollView.setVisibility(View.VISIBLE);
        }
        // Focus dropped in onPause is restored here, and the keyboard is shown only if it is not
        // already up.
        mEditSearch.setFocusable(true);
        mEditSearch.setFocusableInTouchMode(true);
        mEditSearch.requestFocus();
        if (!SoftKeyUtils.isSoftShowing(mActivity)) {
            logOutPut("搜索页2222");
            SoftKeyUtils.showKeyboardWithDelay(mEditSearch);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        logOutPut("搜索页333");
        // Stops the hint and drops focus while paused; onResume reverses both.
        mAutoScrollView.stopScroll();

        mEditSearch.setFocusable(false);
        mEditSearch.setFocusableInTouchMode(false);
        mEditSearch.clearFocus();
    }

    private void initListener() {
        mImgBack.setOnClickListener(v -> finish());

        // Tapping the row that echoes the typed text searches the raw keyword with an empty
        // community id.
        mLLSearchContentLayout.setOnClickListener(v -> {
            if (searchType == 1) {
                searchKeywordRent(keyword, "");
            } else if (searchType == 2) {
                searchKeywordBuy(keyword, "", "", "");
            }
        });

        mTextSearchBtn.setOnClickListener(v -> {
            // With an empty box the search uses the hint now on screen and its community id.
            // Otherwise the typed keyword is searched with an empty id.
            if (TextUtils.isEmpty(mEditSearch.getText().toString())) {
                String keyword = mAutoScrollView.getTextContent();
                String communityId = mAutoScrollView.getCommunityId();
                Logger.e("(1)滚动的内容 = " + keyword + "，滚动的id = " + communityId);
                if (searchType == 1) {
                    searchKeywordRent(keyword, communityId);
                } else if (searchType == 2) {
                    searchKeywordBuy(keyword, communityId, "", "");
                }
            } else {
                if (searchType == 1) {
                    searchKeywordRent(keyword, "");
                } else if (searchType == 2) {
                    searchKeywordBuy(keyword, "", "", "");
                }
            }
        });

        // The title rows pass the tab index, not searchType: buying is tab 1 and renting is tab 2.
        mRLBuyHouseTitleLayout.setOnClickListener(v -> {
            initFragment(1);
        });
        mRLRentHouseTitleLayout.setOnClickListener(v -> {
            initFragment(2);
        });
        // Setting empty text fires the text watcher, which hides the results and restarts the hint
        // scroll.
        emptySearchMain.setOnClickListener(v -> {
            keyword = "";
            mEditSearch.setText("");
        });


        mRecyclerSearchResult.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives searchType as it stands at this moment. initSearch passes the
        // current type again through setKw on every response.
        searchResultAdapter = new SearchMainAdapter(findHouseList, mActivity,searchType);
        mRecyclerSearchResult.setAdapter(searchResultAdapter);

        // Inside this handler a local String named searchType shadows the field. The tab is
        // therefore read through this.searchType, while the local holds the item's type name for
        // the results screen.
        searchResultAdapter.setMyOnClickListener((v, p) -> {
            SearchResidentialBean bean = findHouseList.get(p);
            String searchTitle = bean.getTitle();
            String searchType = bean.getType_name();
            int searchId = bean.getId();
            List<SearchResidentialBean.ParamListBean> paramList = bean.getParam_list();
            ArrayList<com.weltatec.zf.bean.main.ParamListBean> paramListInfoList = new ArrayList<>();
            // paramListInfo joins each key and value with no separator. For example, parameters
            // c=12 and r=3 give "c12r3".
            String paramListInfo = "";
            if (paramList != null && paramList.size() > 0) {
                for (int i = 0; i < paramList.size(); i++) {
                    com.weltatec.zf.bean.main.ParamListBean bean2 = new com.weltatec.zf.bean.main.ParamListBean();
                    SearchResidentialBean.ParamListBean bean1 = paramList.get(i);
                    paramListInfo = paramListInfo + bean1.getKey() + bean1.getValue();

                    bean2.setKey(bean1.getKey());
                    bean2.setTitle(bean1.getTitle());
                    bean2.setValue(bean1.getValue());
                    paramListInfoList.add(bean2);
                }
            }
            // History here is deduplicated by id. An item whose id is already listed is neither
            // re-added nor moved, but its page still opens.
            boolean canSaveHistory = true;
            if (this.searchType == 1) {
                if (rentHouseFragment != null) {
                    int size = rentHouseFragment.mRentHouseHistoryList.size();

                    for (int i = 0; i < size; i++) {
                        if (searchId == rentHouseFragment.mRentHouseHistoryList.get(i).getId()) {
                            canSaveHistory = false;
                            break;
                        }
                    }
                    if (canSaveHistory) {
                        // Newest entries go to the front. With 9 entries, the last is removed
                        // before the new one is prepended, so a list that reaches 9 stays at 9.
                        if (size > 0) {
                            if (size > 8) {
                                rentHouseFragment.mRentHouseHistoryList.remove(size - 1);
                            }
                            rentHouseFragment.mRentHouseHistoryList.add(0, bean);
                        } else {
                            rentHouseFragment.mRentHouseHistoryList.add(bean);
                        }
                        // After the fragment's adapter and layout are refreshed, the whole active
                        // list is written to the tab's file.
                        rentHouseFragment.searchHistoryAdapter.notifyDataSetChanged();
                        rentHouseFragment.mLLSearchHistoryLayout.setVisibility(View.VISIBLE);
                        mSaveFile();
                    }
                    // Navigation happens only inside the fragment null check, so a tap with no
                    // rent fragment does nothing.
                    openRentListPage(String.valueOf(searchId), searchTitle, paramList);
                }
            } else if (this.searchType == 2) {
                if (buyHouseFragment != null) {
                    int size = buyHouseFragment.mBuyHouseHistoryList.size();

                    for (int i = 0; i < size; i++) {
                        if (searchId == buyHouseFragment.mBuyHouseHistoryList.get(i).getId()) {
                            canSaveHistory = false;
                            break;
                        }
                    }
                    if (canSaveHistory) {
                        if (size > 0) {
                            if (size > 8) {
                                buyHouseFragment.mBuyHouseHistoryList.remove(size - 1);
                            }
                            buyHouseFragment.mBuyHouseHistoryList.add(0, bean);
                        } else {
                            buyHouseFragment.mBuyHouseHistoryList.add(bean);
                        }
                        buyHouseFragment.searchHistoryAdapter.notifyDataSetChanged();
                        buyHouseFragment.mLLSearchHistoryLayout.setVisibility(View.VISIBLE);
                        mSaveFile();
                    }
                    // The buy results screen receives the item's type name (the local searchType)
                    // along with both the flattened and the structured parameters.
                    openSearchResult(String.valueOf(searchId), searchTitle, searchType, paramListInfo, paramListInfoList);
                }
            }

        });

        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every non-empty change sends a new search request, so each keystroke triggers
                // one. Emptying the box only resets the view.
                keyword = s.toString();

                if (!TextUtils.isEmpty(keyword)) {      // 输入内容就请求数据
                    emptySearchMain.setVisibility(View.VISIBLE);
                    mTextSearchContent.setText(keyword);
                    initSearch();
                    mAutoScrollView.stopScroll();
                    mAutoScrollView.setVisibility(View.GONE);
                } else {
                    emptySearchMain.setVisibility(View.GONE);
                    mLLSearchResultLayout.setVisibility(View.GONE);
                    mTextSearchContent.setText(keyword);

                    mAutoScrollView.startScroll(3000);
                    mAutoScrollView.setVisibility(View.VISIBLE);
                }
                // The color is reapplied on every change so the echoed keyword matches the active
                // tab.
                if (searchType == 1) {      // 租房，green
                    mTextSearchContent.setTextColor(ContextCompat.getColor(mActivity, R.color.m07A88C));
                } else {
                    mTextSearchContent.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072F6));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only the keyboard search action is handled, and returning true consumes it. Other
        // actions return false so default handling continues.
        mEditSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftKeyUtils.showORhideSoftKeyboard(mActivity);

                // Same choice as the search button: an empty box searches the hint on screen
                // together with its community id.
                if (TextUtils.isEmpty(mEditSearch.getText().toString())) {
                    String keyword = mAutoScrollView.getTextContent();
                    Logger.e("(2)滚动的内容 = " + keyword + "，滚动的id = " + mAutoScrollView.getCommunityId());
                    if (searchType == 1) {
                        searchKeywordRent(keyword, mAutoScrollView.getCommunityId());
                    } else if (searchType == 2) {
                        searchKeywordBuy(keyword, mAutoScrollView.getCommunityId(), "", "");
                    }
                } else {
                    if (searchType == 1) {
                        searchKeywordRent(keyword, "");
                    } else if (searchType == 2) {
                        searchKeywordBuy(keyword, "", "", "");
                    }
                }
                return true;
            }
            return false;
        });

        mEditSearch.setFocusable(true);
        mEditSearch.setFocusableInTouchMode(true);
        mEditSearch.requestFocus();

    }

    /**
     * searchType here is a type name string for the results screen, not the int field;
     * searchKeywordBuy passes an empty string. putParcelableArrayListExtra requires the parameter
     * beans to be Parcelable.
     */
    private void openSearchResult(String id, String keyword, String searchType, String paramListInfo, ArrayList<com.weltatec.zf.bean.main.ParamListBean> paramList) {
        Intent intent = new Intent(mActivity, HomeSearchResultActivity.class);
        intent.putExtra("searchTitle", keyword);
        intent.putExtra("searchId", id);
        intent.putExtra("searchType", searchType);
        intent.putExtra("paramListInfo", paramListInfo);
        intent.putParcelableArrayListExtra("paramList", paramList);
        LaunchUtil.launchPage(mActivity, intent);
    }

    /**
     * Copies the search bean parameters into the main ParamListBean type so they can travel in the
     * intent as a Parcelable list. It opens the rent list with type 1 and selectRentType 0. A null
     * or empty paramList sends an empty list; searchKeywordRent passes an empty id and null.
     */
    private void openRentListPage(String id, String keyword, List<SearchResidentialBean.ParamListBean> paramList) {
        ArrayList<com.weltatec.zf.bean.main.ParamListBean> paramListInfoList = new ArrayList<>();
        if (paramList != null && paramList.size() > 0) {
            for (int i = 0; i < paramList.size(); i++) {
                SearchResidentialBean.ParamListBean bean1 = paramList.get(i);
                String key = bean1.getKey();
                String value = bean1.getValue();
                String title = bean1.getTitle();

                com.weltatec.zf.bean.main.ParamListBean bean2 = new com.weltatec.zf.bean.main.ParamListBean();
                bean2.setKey(key);
                bean2.setValue(value);
                bean2.setTitle(title);
                paramListInfoList.add(bean2);
                Logger.e(bean2.getValue() + "========," + bean2.getKey() + "," + bean2.getTitle());
            }
        }
        Intent intent = new Intent(mActivity, RentActivity.class);
        intent.putParcelableArrayListExtra("p_list", paramListInfoList);
        intent.putExtra("titlePos", keyword);
        intent.putExtra("community_id", id);
        intent.putExtra("type", 1);
        intent.putExtra("selectRentType", 0);
        LaunchUtil.launchPage(mActivity, intent);
    }

    /**
     * Posts the current keyword and searchType. TreeMap keeps the parameters in key order.
     */
    private void initSearch() {
        String url = "https://api.housing.example//api/community/searchCommunity";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        Map<String, Object> params = new TreeMap<>();
        params.put("val", keyword);
        params.put("type", searchType);

        HttpServer.getInstance().add(mActivity, request, params, (what, result) -> {
            // The list is cleared on every response, so a failed or empty response leaves no
            // results shown.
            findHouseList.clear();

            // isErrcode, inherited from BaseActivity, returns the response data parsed below. Only
            // a JSONObject is used here.
            Object mData = isErrcode("搜索列表接口", what, result.get());
            // The result layout is shown only when the response data is a JSONObject and the box still holds a keyword.
            if (mData != null && mData instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) mData;
                if (!TextUtils.isEmpty(keyword)) {
                    mLLSearchResultLayout.setVisibility(View.VISIBLE);
                }

                // Each element of the list array is parsed with gson into a SearchResidentialBean.
                // A missing or empty array adds nothing.
                JSONArray arr = mJSONArray(jsonObject, "list");
                if (arr != null && arr.length() > 0) {
                    for (int i = 0; i < arr.length(); i++) {
                        SearchResidentialBean entity = gson.fromJson(arr.getJSONObject(i).toString(), SearchResidentialBean.class);
                        findHouseList.add(entity);
                        int id = entity.getId();
                        String type_value = entity.getType_value();

                        String searchNum = String.valueOf(id);
                        // Only ids whose type_value equals the literal are added, and contains
                        // keeps them unique. This list is never cleared, so it grows across
                        // searches.
                        if (TextUtils.equals(type_value, "楼盘") && !listSearchNum.contains(searchNum)) {
                            listSearchNum.add(searchNum);
                        }
                    }
                }
            }
            // setKw runs even when a response yields nothing, so the adapter always holds the
            // keyword and tab of the latest response.
            searchResultAdapter.setKw(keyword, searchType);
            if (findHouseList.size() > 0) {
                mNoView.setVisibility(View.GONE);
            } else {
                // The empty state appears only if the box still holds text when the response
                // arrives. If the box was cleared first, nothing is shown. The empty view's button
                // is hidden.
                if (!TextUtils.isEmpty(keyword)) {
                    mNoView.setVisibility(View.VISIBLE);
                    mNoView.no_click.setVisibility(View.GONE);
                    mNoView.setNo_text(R.mipmap.icon_default_no_search_new, "暂无搜索结果", "换个条件重新试试~");
                }
            }
        }, 0x25, false, true, null, null);
    }

    /**
     * Picks the file by searchType and writes the matching fragment's whole history list. That
     * fragment is used without a null check, so it must already exist when this runs.
     */
    private void mSaveFile() { // 保存历史数据,存在手机本地
        if (searchType == 1) {
            writeListIntoSdCard(homeRentHouse, rentHouseFragment.mRentHouseHistoryList);
        } else if (searchType == 2) {
            writeListIntoSdCard(homeBuyHouse, buyHouseFragment.mBuyHouseHistoryList);
        }
    }

    /**
     * Switches tabs. It sets searchType from the tab index, recolors the echoed keyword, reruns
     * the search for any typed keyword under the new type, then hides both fragments and adds or
     * shows the chosen one in a single transaction. Any other value of i hides both fragments and
     * selects neither.
     */
    private void initFragment(int i) {
        if (i == 1) {       // 购房
            searchType = 2;
        } else if (i == 2) {
            searchType = 1;
        }

        if (searchType == 1) {      // 租房，green
            mTextSearchContent.setTextColor(ContextCompat.getColor(mActivity, R.color.m07A88C));
        } else {                    // 购房，blue
            mTextSearchContent.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072F6));
        }

        // Rerunning the search keeps the results in line with the tab; the adapter receives the
        // new type through setKw.
        if (!TextUtils.isEmpty(keyword)) {
            initSearch();
        }

        // Hiding both fragments first ensures only the chosen one is visible after the commit.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);

        TextPaint buyHouseTextPaint = mTextBuyHouseTitle.getPaint();
        TextPaint rentHouseTextPaint = mTextRentHouseTitle.getPaint();

        ViewGroup.MarginLayoutParams bhLp = (ViewGroup.MarginLayoutParams) mTextBuyHouseTitle.getLayoutParams();
        ViewGroup.MarginLayoutParams rhLp = (ViewGroup.MarginLayoutParams) mTextRentHouseTitle.getLayoutParams();

        switch (i) {
            case 1:         // 购房
                // A fragment is created and added only once. Later selections, and fragments
                // restored in initView, are only shown.
                if (buyHouseFragment == null) {
                    buyHouseFragment = HomeSearchBuyHouseFragment.newInstance();
                    transaction.add(R.id.frame_home_search, buyHouseFragment);
                } else {
                    transaction.show(buyHouseFragment);
                }

                // The selected title gets a stroked fill of width 1.2, size 20 and a top margin
                // from Q.dip2px with 5f. The other title returns to plain fill, size 16 and a
                // margin from 8f, and its underline turns INVISIBLE, which keeps its space in the
                // layout.
                buyHouseTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                buyHouseTextPaint.setStrokeWidth(1.2f);
                mTextBuyHouseTitle.setTextSize(20f);
                mViewBuyHouseTitle.setVisibility(View.VISIBLE);
                bhLp.topMargin = Q.dip2px(mActivity,5f);
                mTextBuyHouseTitle.setLayoutParams(bhLp);

                rentHouseTextPaint.setStyle(Paint.Style.FILL);
                mTextRentHouseTitle.setTextSize(16f);
                mViewRentHouseTitle.setVisibility(View.INVISIBLE);
                rhLp.topMargin = Q.dip2px(mActivity,8f);
                mTextRentHouseTitle.setLayoutParams(rhLp);
                break;
            case 2:         // 租房
                if (rentHouseFragment == null) {
                    rentHouseFragment = HomeSearchRentHouseFragment.newInstance();
                    transaction.add(R.id.frame_home_search, rentHouseFragment);
                } else {
                    transaction.show(rentHouseFragment);
                }

                buyHouseTextPaint.setStyle(Paint.Style.FILL);
                mTextBuyHouseTitle.setTextSize(16f);
                mViewBuyHouseTitle.setVisibility(View.INVISIBLE);
                bhLp.topMargin = Q.dip2px(mActivity,8f);
                mTextBuyHouseTitle.setLayoutParams(bhLp);

                rentHouseTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                rentHouseTextPaint.setStrokeWidth(1.2f);
                mTextRentHouseTitle.setTextSize(20f);
                mViewRentHouseTitle.setVisibility(View.VISIBLE);
                rhLp.topMargin = Q.dip2px(mActivity,5f);
                mTextRentHouseTitle.setLayoutParams(rhLp);
                break;
        }
        // commitAllowingStateLoss commits even after the activity state was saved, at the cost
        // that the switch may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Adds a hide operation only for fragments already created; the caller commits the
     * transaction.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (buyHouseFragment != null) {
            transaction.hide(buyHouseFragment);
        }
        if (rentHouseFragment != null) {
            transaction.hide(rentHouseFragment);
        }
    }

    /**
     * Records a free-text buy search and opens the results screen. The history entry has an empty
     * type_value and an id parsed from id, which is empty for typed keywords. Duplicates are found
     * by title, not id, so the same text is stored once. The results screen opens either way, with
     * an empty structured parameter list.
     */
    private void searchKeywordBuy(String keyword, String id, String searchType, String paramListInfo) {
        SearchResidentialBean buyHouseBean = new SearchResidentialBean();
        buyHouseBean.setType_value("");
        buyHouseBean.setTitle(keyword);
        buyHouseBean.setId(NumberParser.parseInteger(id));
        boolean canSaveHistory = true;
        if (buyHouseFragment != null) {
            int size = buyHouseFragment.mBuyHouseHistoryList.size();

            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(buyHouseFragment.mBuyHouseHistoryList.get(i).getTitle(), keyword)) {
                    canSaveHistory = false;
                    break;
                }
            }
            if (canSaveHistory) {
                if (size > 0) {
                    // Same cap as elsewhere: with 9 entries the oldest is removed before the new
                    // one is prepended.
                    if (size > 8) {
                        buyHouseFragment.mBuyHouseHistoryList.remove(size - 1);
                    }
                    buyHouseFragment.mBuyHouseHistoryList.add(0, buyHouseBean);
                } else {
                    buyHouseFragment.mBuyHouseHistoryList.add(buyHouseBean);
                }
                buyHouseFragment.searchHistoryAdapter.notifyDataSetChanged();
                buyHouseFragment.mLLSearchHistoryLayout.setVisibility(View.VISIBLE);
                mSaveFile();
            }
        }
        openSearchResult(id, keyword, searchType, paramListInfo, new ArrayList<>());
    }

    /**
     * Rent counterpart of searchKeywordBuy. It dedupes by title in the rent list, then opens the
     * rent list page with an empty id and no parameters, so the id parsed into the history bean is
     * not passed on.
     */
    private void searchKeywordRent(String keyword, String id) {
        SearchResidentialBean rentHouseBean = new SearchResidentialBean();
        rentHouseBean.setType_value((""));
        rentHouseBean.setTitle(keyword);
        rentHouseBean.setId(NumberParser.parseInteger(id));
        boolean canSaveHistory = true;
        if (rentHouseFragment != null) {
            int size = rentHouseFragment.mRentHouseHistoryList.size();
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(rentHouseFragment.mRentHouseHistoryList.get(i).getTitle(), keyword)) {
                    canSaveHistory = false;
                    break;
                }
            }
            if (canSaveHistory) {
                if (size > 0) {
                    if (size > 8) {
                        rentHouseFragment.mRentHouseHistoryList.remove(size - 1);
                    }
                    rentHouseFragment.mRentHouseHistoryList.add(0, rentHouseBean);
                } else {
                    rentHouseFragment.mRentHouseHistoryList.add(rentHouseBean);
                }
                rentHouseFragment.searchHistoryAdapter.notifyDataSetChanged();
                rentHouseFragment.mLLSearchHistoryLayout.setVisibility(View.VISIBLE);
                mSaveFile();
            }
        }
        openRentListPage("", keyword, null);
    }

    /**
     * Reads a list written by writeListIntoSdCard from the homeHistory folder of the app's
     * external files directory. It returns null when storage is not mounted, the file is missing,
     * or reading fails, so callers must handle null rather than an empty list. The element cast is
     * unchecked.
     */
    protected List<SearchResidentialBean> readListFromSdCard(String fileName) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File sdcardDir = getExternalFilesDir("homeHistory");
            File file = new File(sdcardDir, fileName);
            if (!file.exists()) {
                return null;
            } else {
                try (FileInputStream is = new FileInputStream(file);
                     ObjectInputStream ois = new ObjectInputStream(is)) {
                    List<SearchResidentialBean> list = (List<SearchResidentialBean>) ois.readObject();
                    return list;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Serializes the whole list with Java serialization, replacing the file's previous contents,
     * so the elements must be Serializable. Nothing is written when storage is not mounted, and
     * errors are only printed.
     */
    private void writeListIntoSdCard(String fileName, List<SearchResidentialBean> list) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File sdcardDir = getExternalFilesDir("homeHistory");
            File file = new File(sdcardDir, fileName);
            try (FileOutputStream os = new FileOutputStream(file);
                 ObjectOutputStream oos = new ObjectOutputStream(os)) {
                oos.writeObject(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches hint suggestions with a GET request and no parameters. The data is expected to be a
     * JSONArray of suggestion objects. Anything else leaves the list empty, in which case
     * scrolling is not started and the box gets a fixed text hint instead.
     */
    private void getSearchBoxList() {
        String url = "https://api.housing.example//v2/api/search/search_box_community";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        Map<String, Object> params = new TreeMap<>();
        HttpServer.getInstance().add(mActivity, request, params, (what, result) -> {
            // The list is null when the intent carried none, so it is created before being
            // cleared.
            if (mSearchBoxList == null) {
                mSearchBoxList = new ArrayList<>();
            }
            mSearchBoxList.clear();

            Object mData = mActivity.isErrcode("搜索页面搜索轮播数据 = ", what, result.get());
            if (mData != null && mData instanceof JSONArray) {
                JSONArray array = (JSONArray) mData;
                for (int i = 0; i < array.length(); i++) {
                    SearchBoxEntity data = mActivity.gson.fromJson(array.getJSONObject(i).toString(), SearchBoxEntity.class);
                    mSearchBoxList.add(data);
                }
            }
            if (mSearchBoxList.size() > 0) {
                // A fetched list always starts at index 0, and scrolling begins at once rather
                // than waiting for onResume.
                mAutoScrollView.setKeywords(mSearchBoxList, 0);
                mAutoScrollView.startScroll(3000);
                mAutoScrollView.setVisibility(View.VISIBLE);
            } else {
                mEditSearch.setHint("请输入关键字搜索");
            }
        }, 10258, false, true, null, null);
    }

    /**
     * Turns a suggestion into a buy history entry without opening any page. Type 1 builds a
     * community entry whose id and single parameter, keyed "c", both come from community_id. Any
     * other type copies the id, title, type name and parameters. The entry always goes to the buy
     * fragment's list, is deduplicated by id, and is then saved through mSaveFile, which picks the
     * file by searchType.
     */
    protected void saveHistory(SearchBoxEntity data, int type) {       // type: 1 小区
        SearchResidentialBean bean = new SearchResidentialBean();       // 这才是真正的买房bean
        List<SearchResidentialBean.ParamListBean> paramList = new ArrayList<>();
        if (type == 1) {
            bean.setId(NumberParser.parseInteger(data.getCommunity_id()));
            bean.setTitle(data.getCommunity_name());
            bean.setType_name("community");
            bean.setType_value("小区");

            SearchResidentialBean.ParamListBean paramListBean = new SearchResidentialBean.ParamListBean();
            paramListBean.setKey("c");          // 枚举
            paramListBean.setValue(data.getCommunity_id());
            paramListBean.setTitle(data.getCommunity_name());
            paramList.add(paramListBean);
        } else {
            bean.setId(NumberParser.parseInteger(data.getId()));
            bean.setTitle(data.getTitle());
            bean.setType_name(data.getType());
            List<SearchBoxEntity.ParamListBean> list = data.getParam_list();
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    SearchResidentialBean.ParamListBean paramListBean = new SearchResidentialBean.ParamListBean();
                    SearchBoxEntity.ParamListBean bean2 = list.get(i);
                    paramListBean.setKey(bean2.getKey());
                    paramListBean.setValue(bean2.getValue());
                    paramListBean.setTitle(bean2.getTitle());
                    paramList.add(paramListBean);
                }
            }
        }

        bean.setParam_list(paramList);
        int id = bean.getId();
        boolean canSaveHistory = true;
        if (buyHouseFragment != null) {
            int size = buyHouseFragment.mBuyHouseHistoryList.size();
            for (int i = 0; i < size; i++) {
                if (id == buyHouseFragment.mBuyHouseHistoryList.get(i).getId()) {
                    canSaveHistory = false;
                    break;
                }
            }
            if (canSaveHistory) {
                if (size > 0) {
                    if (size > 8) {
                        buyHouseFragment.mBuyHouseHistoryList.remove(size - 1);
                    }
                    buyHouseFragment.mBuyHouseHistoryList.add(0, bean);
                } else {
                    buyHouseFragment.mBuyHouseHistoryList.add(bean);
                }
                buyHouseFragment.searchHistoryAdapter.notifyDataSetChanged();
                buyHouseFragment.mLLSearchHistoryLayout.setVisibility(View.VISIBLE);
                mSaveFile();
            }
        }
    }

    /**
     * Stores a plain keyword in the buy history with id 0 and an empty type_value, deduplicating
     * by title. Like saveHistory, it does not open any page.
     */
    protected void saveHistory2(String keyword) {
        SearchResidentialBean bean = new SearchResidentialBean();       // 这才是真正的买房bean
        bean.setType_value("");
        bean.setTitle(keyword);
        bean.setId(0);
        boolean canSaveHistory = true;
        if (buyHouseFragment != null) {
            int size = buyHouseFragment.mBuyHouseHistoryList.size();
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(buyHouseFragment.mBuyHouseHistoryList.get(i).getTitle(), keyword)) {
                    canSaveHistory = false;
                    break;
                }
            }
            if (canSaveHistory) {
                if (size > 0) {
                    // With 9 entries the oldest is removed before the keyword is prepended, so the
                    // list does not grow past 9 this way.
                    if (size > 8) {
                        buyHouseFragment.mBuyHouseHistoryList.remove(size - 1);
                    }
                    buyHouseFragment.mBuyHouseHistoryList.add(0, bean);
                } else {
                    buyHouseFragment.mBuyHouseHistoryList.add(bean);
                }
                buyHouseFragment.searchHistoryAdapter.notifyDataSetChanged();
                buyHouseFragment.mLLSearchHistoryLayout.setVisibility(View.VISIBLE);
                mSaveFile();
            }
        }
    }
}
