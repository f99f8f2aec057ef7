/*
 * Lets the user search listings by keyword in rent, second-hand, new-home, community and other
 * modes, chosen by the "type" and "history" intent extras, and passes the chosen result either
 * back to the caller through setResult or on to a list or detail page. Every non-empty edit sends
 * a POST search whose response fills findHouseList; tapping a result or pressing the keyboard
 * search key records it in dataBeen, a per-mode history serialised to a file under the app's
 * external "history" folder. Click handlers first copy the chosen entry's id, type_value,
 * param_list, group type and coordinates into fields and then call initStartActivity, which reads
 * those fields along with type and isHistory to pick where to go. Ids of "楼盘" results seen during
 * searches build up in listSearchNum and are reported in a single request when the activity stops.
 */
package com.weltatec.zf.activity.publicActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.newHouse.HouseNewActivity;
import com.weltatec.zf.activity.rentHouse.RentActivity;
import com.weltatec.zf.activity.usedHouse.HouseOldActivity;
import com.weltatec.zf.adapter.main.SearchHistoryAdapter;
import com.weltatec.zf.adapter.main.SearchMainAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.msg.SearchResidentialBean;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.GeneralUtils;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchMainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Only view field with a binding annotation; every other view field is assigned by hand in
     * findView.
     */
    @BindView(R.id.right_text) TextView rightText;
    EditText searchMainEt;
    RecyclerView searchMainRecycler;
    ImageView historyDelete;
    RelativeLayout history;
    RecyclerView searchHistoryRl;
    private SearchHistoryAdapter searchMainAdapter;
    ImageView back;//取消
    LinearLayout searchBjLayout;
    TextView searchMain;
    LinearLayout searchLayout;
    NoView noView;
    /**
     * Values the code acts on: 600 is map mode (map history files, map search endpoint,
     * coordinates returned, keyboard search disabled), 1 makes initStartActivity open list pages,
     * and 3 makes new-home keyword results return to the caller; anything else returns results
     * according to type.
     */
    private int isHistory = 0;//0为默认，600为地图
    /**
     * Map-mode history file names, used only when isHistory is 600 and type is 1, 2 or 3. Each
     * name is a file inside getExternalFilesDir("history"), and searchHistory's callers, mSaveFile
     * and the delete handler must all choose the same name for a given mode.
     */
    private String usedHouseMap = "usedHouseMap.out";
    private String rentHouseMap = "rentHouseMap.out";
    private String newHouseMap = "newHouseMap.out";

    LinearLayout layout;
    //search本地的key
    private String usedHouse = "usedHouse.out";
    /**
     * Non-map history files by type: 1 rentHouse, 2 usedHouse, 3 newHouse, 4 communityHouse, 5 or
     * 6 communityNameHouse, 51 clinchDealHouse.
     */
    private String rentHouse = "rentHouse.out";
    private String newHouse = "newHouse.out";
    private String communityHouse = "communityHouse.out";
    private String clinchDealHouse = "clinchDealHouse.out";
    private String communityNameHouse = "communityName.out";
    //搜索关键字状态变量
    private List<SearchResidentialBean> findHouseList = new ArrayList<>();//搜索出来的数据
    /**
     * Backing list of the history adapter, newest first. searchHistory clears and refills this
     * same list instead of replacing it, and the click handlers insert into it in place.
     */
    private List<SearchResidentialBean> dataBeen = new ArrayList<>();//历史搜索记录和地图搜索记录
    ImageView emptySearchMain;
    /**
     * Mirrors the edit text on every change; sent as "val" in searches and used as the title of
     * keyword-search entries.
     */
    private String keyword = "";
    /**
     * Starts as the intent's prefill title, then is overwritten with the title of whichever result
     * or history entry is tapped.
     */
    private String titlePos = "";
    private SearchMainAdapter mainAdapter;
    /**
     * Selection state that the click handlers write just before calling initStartActivity, which
     * reads it; id 0 marks a keyword search rather than a specific entry.
     */
    private int id;
    private int type;
    private int beanType;
    TabLayout myTab;
    private String type_value = "";
    private String city_id;
    private double latitude;
    private double longitude;
    private List<SearchResidentialBean.ParamListBean> param_list;

    /**
     * String ids of "楼盘" results, with no duplicates; emptied only after the count request returns
     * code 1, so ids from a failed report are sent again at the next stop.
     */
    private List<String> listSearchNum = new ArrayList<>();

    /**
     * Passed back unchanged in the type 2 result intent.
     */
    private String newsHome = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_main);
        // Must run first, because both the notch check and initView use the view fields it
        // assigns.
        findView();

        // 适配刘海屏，全面屏手机
        if (GeneralUtils.hasNotchInScreen(SearchMainActivity.this)&&searchBjLayout != null){
            // Notch or full-screen devices get _10dp of extra top padding on the root layout.
            layout.setPadding(0, getResources().getDimensionPixelSize(R.dimen._10dp),0,0);
        }

        initView();
    }

    private void findView() {
        searchMainEt = findViewById(R.id.search_main_et);//搜索
        searchMainRecycler = findViewById(R.id.search_main_recycler);//搜索结果列表
        historyDelete = findViewById(R.id.history_delete);//清空搜索历史记录
        history = findViewById(R.id.history);
        searchHistoryRl = findViewById(R.id.history_recycler);
        back = findViewById(R.id.back);
        searchBjLayout = findViewById(R.id.search_bj_layout);
        searchMain = findViewById(R.id.search_main);
        searchLayout = findViewById(R.id.search_layout);
        noView = findViewById(R.id.no_view);//搜索暂无数据的界面
        layout = findViewById(R.id.layout);
        emptySearchMain = findViewById(R.id.empty_search_main);//search删除图标
        myTab = findViewById(R.id.my_tab);//搜索包含的tab栏

        // Only these four views go through onClick; result, history, editor and no-data clicks are
        // handled by lambdas set in initView and searchHistory.
        back.setOnClickListener(this);
        historyDelete.setOnClickListener(this);
        layout.setOnClickListener(this);
        emptySearchMain.setOnClickListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the shared HttpServer cityId only when initView set it from this activity's
        // intent.
        if (!TextUtils.isEmpty(city_id)){
            HttpServer.getInstance().cityId="";
        }
        // Runs on every stop, not only on finish, so ids collected before a list page is launched
        // over this screen are reported at that moment.
        addSearchNum();
    }

    private void initView() {
        // History tags wrap onto new lines, with _10dp spacing; nested scrolling is off so the
        // history list scrolls with its parent.
        AutoLineFeedLayoutManager autoLineFeedLayoutManager = new AutoLineFeedLayoutManager();
        searchHistoryRl.setLayoutManager(autoLineFeedLayoutManager);
        searchHistoryRl.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true));
        searchHistoryRl.setNestedScrollingEnabled(false);
        searchMain.setVisibility(View.GONE);
        searchMainEt.setVisibility(View.VISIBLE);
        // Extra defaults: history 0 and type 1, so an intent without extras behaves like rent
        // search outside map mode.
        final Intent intent = getIntent();
        if (intent != null) {
            newsHome = intent.getStringExtra("news_home");

            //0为默认，600为地图所需要的搜索条件
            isHistory = intent.getIntExtra("history", 0);
            city_id = intent.getStringExtra("city_id");
            if (!TextUtils.isEmpty(city_id)) {
                HttpServer.getInstance().cityId = city_id;
            }
            type = intent.getIntExtra("type", 1);//1出租、2出售、3新房(4列表小区搜搜引导小区5列表小区宝用)
            // Map mode loads history only for types 1 to 3; any other type leaves the history list
            // unloaded here.
            if (isHistory == 600) {//来源于地图的搜索条件
                if (type == 1) {
                    searchMainEt.setHint("请输入小区/商圈名");
                    searchHistory(rentHouseMap);
                } else if (type == 2) {
                    searchMainEt.setHint("请输入小区/商圈名");
                    searchHistory(usedHouseMap);
                } else if (type == 3) {
                    searchMainEt.setHint("请输入楼盘名称或区域");
                    searchHistory(newHouseMap);
                }
                // Uses Done instead of Search, so the editor listener below, which acts only on
                // IME_ACTION_SEARCH outside map mode, never starts a keyword search in map mode.
                searchMainEt.setImeOptions(EditorInfo.IME_ACTION_DONE);
            } else {
                if (type == 1) {
                    searchMainEt.setHint("请输入小区/商圈名");
                    searchHistory(rentHouse);
                } else if (type == 2) {
                    searchMainEt.setHint("请输入小区/商圈名");
                    searchHistory(usedHouse);
                } else if (type == 3) {
                    searchMainEt.setHint("请输入楼盘名称或区域");
                    searchHistory(newHouse);
                } else if (type == 4) {
                    searchMainEt.setHint("请输入小区名称");
                    searchHistory(communityHouse);
                } else if (type == 5 || type == 6) {
                    searchMainEt.setHint("请输入小区名称");
                    searchHistory(communityNameHouse);
                } else if (type == 51) {
                    searchMainEt.setHint("请输入小区/商圈名");
                    searchHistory(clinchDealHouse);
                } else {
                    // An unknown type falls back to second-hand and shows the tab bar. initTab
                    // selects the first tab through its listener, which already loads usedHouse
                    // history and searches, so the call below loads the same file a second time.
                    type = 2;
                    searchMainEt.setHint("请输入小区/商圈名");
                    initTab();
                    searchHistory(usedHouse);
                }
            }
            // Read after the history load; the end of initView uses it to prefill the search box.
            titlePos = intent.getStringExtra("titlePos");
        }
        searchMainRecycler.setLayoutManager(new LinearLayoutManager(this));
        mainAdapter = new SearchMainAdapter(findHouseList, this);
        searchMainRecycler.setAdapter(mainAdapter);

        // Result tap: adds the result to history if it is new, then hands it on through
        // initStartActivity using the fields set here.
        mainAdapter.setMyOnClickListener((view, position) -> {
            SearchResidentialBean dataBean = findHouseList.get(position);//点击了那个item
            beanType = dataBean.getGroup_type();
            titlePos = dataBean.getTitle();//获取小区名或者其他类型名称
            type_value = dataBean.getType_value();//楼盘或者小区
            id = dataBean.getId();
            param_list = dataBean.getParam_list();
            //记录历史记录，判断历史记录是否加入新的 是否有id一样的，如果没有就记入历史
            boolean isAB = true;
            // New results are compared with history by id only; the keyboard path below compares
            // by title instead.
            int size = dataBeen.size();//当前历史记录存了几个
            for (int i = 0; i < size; i++) {
                int idA = dataBeen.get(i).getId();
                if (id == idA) {//在历史记录里面发现相同小区
                    isAB = false;
                    break;
                }
            }
            if (isAB) {//不在历史记录里面
                if (size > 0) {
                    // With 9 entries the last one is removed before prepending, so the count stays
                    // at 9; with 1 to 8 nothing is removed and the count grows by one.
                    if (size > 8) {//将最后一个去掉
                        dataBeen.remove(size - 1);
                    }
                    dataBeen.add(0, dataBean);//添加到首位
                } else {
                    dataBeen.add(dataBean);
                }
                // searchMainAdapter holds the history adapter created in searchHistory, so this
                // refreshes the history tags.
                searchMainAdapter.notifyDataSetChanged();
                if (isHistory == 600) {
                    latitude = dataBean.getLatitude();
                    longitude = dataBean.getLongitude();
                    logOutPut("//当前小区经纬度" + latitude + "," + longitude);
                }
                // Persists the whole list again, but only when an entry was actually added; taps
                // on results that are already in history write nothing.
                mSaveFile();
            }

            //返回给上一页，做数据处理
            initStartActivity(titlePos, id, dataBean.getType_name());
        });
        searchMainEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each non-empty change starts a new request, and each response clears and refills
                // findHouseList. Clearing the text hides the results and shows history instead.
                keyword = s.toString();
                //搜索框不为null，则显示无历史搜索显示搜索列表
                if (!TextUtils.isEmpty(keyword)) {
                    emptySearchMain.setVisibility(View.VISIBLE);
                    searchMainRecycler.setVisibility(View.VISIBLE);
                    initSearch();
                } else {
                    //搜索框为null则不显示无历史搜索和搜索列表
                    emptySearchMain.setVisibility(View.GONE);
                    searchMainRecycler.setVisibility(View.GONE);
                    // noView is hidden in both branches, so an earlier "no results" view
                    // disappears once the box is emptied.
                    if (dataBeen.size() > 0) {
                        //如果有历史搜索，则显示历史搜索
                        history.setVisibility(View.VISIBLE);
                        searchHistoryRl.setVisibility(View.VISIBLE);
                        noView.setVisibility(View.GONE);
                    } else {
                        history.setVisibility(View.GONE);
                        searchHistoryRl.setVisibility(View.GONE);
                        noView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //键盘搜索按钮按关键字搜索
        //小区id为0 也就是关键字搜索
        searchMainEt.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the Search action; any other action, or any action in map
            // mode, falls through to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && isHistory != 600) {
                SoftKeyUtils.showORhideSoftKeyboard(SearchMainActivity.this);
                if (!TextUtils.isEmpty(keyword)) {
                    boolean isAdd = true;
                    //判断集合中是否有相同的name
                    int size = dataBeen.size();//当前历史记录存了几个
                    // Keyword entries are matched by title, so pressing Search twice on "abc"
                    // stores one entry; new entries get id 0, which searchHistory's click handler
                    // later reads as a keyword search.
                    for (int i = 0; i < size; i++) {
                        String temname = dataBeen.get(i).getTitle();
                        if (TextUtils.equals(keyword, temname)) {
                            isAdd = false;
                            break;
                        }
                    }
                    if (isAdd) {
                        SearchResidentialBean dataBean = new SearchResidentialBean();
                        dataBean.setId(0);
                        dataBean.setTitle(keyword);
                        if (size > 0) {
                            if (size > 8) {//将最后一个去掉
                                dataBeen.remove(size - 1);
                            }
                            dataBeen.add(0, dataBean);//添加到首位
                        } else {
                            dataBeen.add(dataBean);
                        }
                        searchMainAdapter.notifyDataSetChanged();
                        mSaveFile();
                    }
                    // Clears filters left over from an earlier result tap so they are not attached
                    // to a keyword search.
                    type_value = "关键字搜索";
                    param_list = null;
                }
                // Runs even when the keyword is empty, passing an empty title with id 0.
                initStartActivity(keyword, 0, "");
                return true;
            }
            return false;
        });
        // Acts only for types 5 and 6, continuing with the typed keyword as a keyword search;
        // initSearch shows this button only for type 5.
        noView.no_click.setOnClickListener(v -> {
            if (type == 5 || type == 6) {
                type_value = "关键字搜索";
                initStartActivity(keyword, 0, "");
            }
        });

        searchMainEt.setFocusable(true);
        searchMainEt.setFocusableInTouchMode(true);
        searchMainEt.requestFocus();
        // setText fires the TextWatcher registered above, so a prefilled title starts a search
        // right away; the cursor is then placed after the last character.
        if (!TextUtils.isEmpty(titlePos)) {
            searchMainEt.setText(titlePos);
            emptySearchMain.setVisibility(View.VISIBLE);
            searchMainEt.setSelection(titlePos.length());
        }
    }

    /**
     * Chooses the same file name searchHistory reads for the current mode. When city_id is set
     * nothing is written, which matches searchHistory not reading in that case. The boolean result
     * of the write is not used.
     */
    private void mSaveFile() {
        //有city_id时不保存搜索记录
        if (TextUtils.isEmpty(city_id)){
            if (isHistory == 600) {
                if (type == 1) {
                    writeListIntoSDcard(rentHouseMap, dataBeen);
                } else if (type == 2) {
                    writeListIntoSDcard(usedHouseMap, dataBeen);
                } else if (type == 3) {
                    writeListIntoSDcard(newHouseMap, dataBeen);
                }
            } else {
                if (type == 1) {
                    writeListIntoSDcard(rentHouse, dataBeen);
                } else if (type == 2) {
                    writeListIntoSDcard(usedHouse, dataBeen);
                } else if (type == 3) {
                    writeListIntoSDcard(newHouse, dataBeen);
                } else if (type == 4) {
                    writeListIntoSDcard(communityHouse, dataBeen);
                } else if (type == 5 || type == 6) {
                    writeListIntoSDcard(communityNameHouse, dataBeen);
                } else if (type == 51) {
                    writeListIntoSDcard(clinchDealHouse, dataBeen);
                }
            }
        }
    }

    /**
     * Only reached from initView's fallback branch. The selected tab is shown at 18sp with a
     * stroked, bold-looking text and a visible underline; unselected tabs return to 16sp fill with
     * the underline INVISIBLE, so the tab keeps its height.
     */
    private void initTab() {
        int padding = getResources().getDimensionPixelSize(R.dimen._margin_dp);
        searchLayout.setPadding(padding, getResources().getDimensionPixelSize(R.dimen._4dp), padding, 0);
        myTab.setVisibility(View.VISIBLE);
        // The listener is registered before the tabs are added, so adding and selecting tabs goes
        // through onTabSelected.
        myTab.removeAllTabs();

        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View mCustomView = tab.getCustomView();
                TextView mTextView = mCustomView.findViewById(R.id.picture_xg);
                ImageView line_pic = mCustomView.findViewById(R.id.tab_line);
                mTextView.setTextSize(18f);
                TextPaint tp = mTextView.getPaint();
                tp.setStrokeWidth(1);
                tp.setStyle(Paint.Style.FILL_AND_STROKE);
                line_pic.setVisibility(View.VISIBLE);

                // The tab label decides the mode: history is reloaded for the new mode, type is
                // switched, and the current keyword is searched again under the new type.
                String tabNAme = mTextView.getText().toString();
                if (tabNAme.equals("二手房")) {
                    searchMainEt.setHint("请输入小区/商圈名");
                    searchHistory(usedHouse);
                    type = 2;
                    initSearch();
                } else if (tabNAme.equals("新房")) {
                    searchMainEt.setHint("请输入楼盘名称或区域");
                    searchHistory(newHouse);
                    type = 3;
                    initSearch();
                } else if (tabNAme.equals("租房")) {
                    searchMainEt.setHint("请输入小区名/商圈名");
                    searchHistory(rentHouse);
                    type = 1;
                    initSearch();
                } else if (tabNAme.equals("小区")) {
                    searchMainEt.setHint("请输入小区名称");
                    searchHistory(communityHouse);
                    type = 4;
                    initSearch();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View mCustomView = tab.getCustomView();
                TextView mTextView = mCustomView.findViewById(R.id.picture_xg);
                ImageView line_pic = mCustomView.findViewById(R.id.tab_line);
                mTextView.setTextSize(16f);
                TextPaint tp = mTextView.getPaint();
                tp.setStyle(Paint.Style.FILL);
                line_pic.setVisibility(View.INVISIBLE);
            }

            // Reselecting runs the same reload and search as a first selection.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });

        List<String> list = new ArrayList<>();
        list.add("二手房");
        // The new-home tab is left out only when the stored "new_house_module_status" equals "0";
        // if nothing is stored the default "" keeps it, so there are four tabs or three.
        String newStatus = (String) PreferencesUtil.get(this, "new_house_module_status", "");
        if (!TextUtils.equals(newStatus, "0"))//平台控制全局是否显示新房模块
            list.add("新房");
        list.add("租房");
        list.add("小区");

        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = myTab.newTab();
            @SuppressLint("InflateParams")
            View view2 = View.inflate(this, R.layout.tab_new_details, null);
            TextView textView2 = view2.findViewById(R.id.picture_xg);
            String name = list.get(i);
            textView2.setText(name);
            tab.setCustomView(view2);
            myTab.addTab(tab);
        }
        // Selects "二手房", which is always at index 0.
        myTab.getTabAt(0).select();
    }

    /**
     * Turns the selection fields into an intent. param_list becomes both a Parcelable list
     * (p_list) and a flat filter string, then type and isHistory decide whether to launch a page
     * or return the intent to the caller and finish.
     */
    private void initStartActivity(String title, int id, String newHouseStatus) {
        List<ParamListBean> pList = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        // Keys and values are joined with no separator: key "area" value "3" followed by key
        // "price" value "2" gives "area3price2".
        if (param_list != null && param_list.size() > 0) {
            for (int i = 0; i < param_list.size(); i++) {
                SearchResidentialBean.ParamListBean bean = param_list.get(i);
                String key = bean.getKey();
                String value = bean.getValue();
                String title2 = bean.getTitle();
                filter.append(key).append(value);
                ParamListBean listBean = new ParamListBean();
                listBean.setKey(key);
                listBean.setValue(value);
                listBean.setTitle(title2);
                pList.add(listBean);
                Logger.e(listBean.getValue() + "========," + listBean.getKey() + "," + listBean.getTitle());
            }
        }
        if (type == 1) {
            // Rent from a list caller: opens RentActivity and passes the real id as community_id
            // only when the type name is "community", otherwise "0".
            if (isHistory == 1) {
                Intent intent = new Intent(this, RentActivity.class);
                if (TextUtils.equals(newHouseStatus, "community")) {
                    intent.putExtra("community_id", id + "");
                } else {
                    intent.putExtra("community_id", 0 + "");
                }
                intent.putExtra("titlePos", title);//标题
                intent.putParcelableArrayListExtra("p_list", (ArrayList<? extends Parcelable>) pList);
                intent.putExtra("param_list", filter.toString());
                LaunchUtil.launchPage(this, intent);
            } else if (isHistory == 600) {
                Intent intent = new Intent();
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("id", id + "");
                intent.putExtra("beanType", beanType);
                intent.putExtra("titlePos", title);//标题
                intent.putParcelableArrayListExtra("p_list", (ArrayList<? extends Parcelable>) pList);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("param_list", filter.toString());
                intent.putParcelableArrayListExtra("p_list", (ArrayList<? extends Parcelable>) pList);
                intent.putExtra("titlePos", title);//标题
                if (TextUtils.equals(newHouseStatus, "community")) {
                    intent.putExtra("community_id", id + "");
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("community_id", 0 + "");
                    intent.putExtra("type", 1);
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (type == 2) {
            // Unlike rent, the second-hand list launch passes the id as community_id whatever the
            // type name is.
            if (isHistory == 1) {
                Intent intent = new Intent(this, HouseOldActivity.class);
                intent.putExtra("community_id", id + "");
                intent.putExtra("titlePos", title);//标题
                intent.putExtra("param_list", filter.toString());
                intent.putParcelableArrayListExtra("p_list", (ArrayList<? extends Parcelable>) pList);
                LaunchUtil.launchPage(this, intent);
            } else if (isHistory == 600) {
                Intent intent = new Intent();
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("id", id + "");
                intent.putExtra("beanType", beanType);
                intent.putExtra("titlePos", title);//标题
                intent.putParcelableArrayListExtra("p_list", (ArrayList<? extends Parcelable>) pList);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("param_list", filter.toString());
                intent.putParcelableArrayListExtra("p_list", (ArrayList<? extends Parcelable>) pList);
                intent.putExtra("titlePos", title);//标题
                if (TextUtils.equals(newHouseStatus, "community")) {
                    intent.putExtra("community_id", id + "");
                    intent.putExtra("type", 2);
                } else {
                    intent.putExtra("community_id", 0 + "");
                    intent.putExtra("type", 2);
                }
                intent.putExtra("news_home", newsHome);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (type == 3) {
            // Map-mode new homes return coordinates and id but no titlePos.
            if (isHistory == 600) {
                Intent intent = new Intent();
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("id", id + "");
                intent.putExtra("beanType", beanType);
                intent.putParcelableArrayListExtra("p_list", (ArrayList<? extends Parcelable>) pList);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // A "楼盘" or "小区" entry opens the new-home detail page with its id; keyword
                // searches, which set type_value to "关键字搜索", go to the branches below.
                if (!TextUtils.isEmpty(type_value) && (type_value.equals("楼盘") || type_value.equals("小区"))) {//搜索到是楼盘
                    Intent intent = new Intent(this, NewDetailsActivity.class);
                    intent.putExtra("id", id + "");
                    intent.putExtra("titlePos", title);//标题
                    LaunchUtil.launchPage(this, intent);
                } else {
                    // With caller mode 3 the filter goes back both as "filter" and as
                    // "param_list"; otherwise HouseNewActivity is opened with the same extras.
                    if (isHistory == 3) {
                        Intent intent = new Intent();
                        if (TextUtils.equals(newHouseStatus, "community")) {
                            intent.putExtra("community_id", id + "");
                        } else {
                            intent.putExtra("community_id", 0 + "");
                        }
                        intent.putExtra("type", 3);
                        intent.putExtra("titlePos", title);//标题
                        intent.putParcelableArrayListExtra("p_list", (ArrayList<? extends Parcelable>) pList);
                        intent.putExtra("filter", filter.toString());
                        intent.putExtra("param_list", filter.toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Intent intent = new Intent(this, HouseNewActivity.class);
                        intent.putExtra("community_id", id + "");
                        intent.putExtra("titlePos", title);//标题
                        intent.putParcelableArrayListExtra("p_list", (ArrayList<? extends Parcelable>) pList);
                        intent.putExtra("filter", filter.toString());
                        intent.putExtra("param_list", filter.toString());
                        LaunchUtil.launchPage(this, intent);
                    }
                }
            }
        } else if (type == 4) {
            // Community mode: entries that are not "小区" are returned to the caller, while a "小区"
            // entry opens the community detail page instead.
            if (!TextUtils.equals(type_value, "小区")) {
                Intent intent = new Intent();
                intent.putExtra("community_id", id + "");
                intent.putExtra("titlePos", title);//标题
                intent.putExtra("param_list", filter.toString());
                intent.putParcelableArrayListExtra("p_list", (ArrayList<? extends Parcelable>) pList);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Intent intent2 = new Intent(this, DistricDetailsActivity.class);
                //传id和标题给详情界面
                intent2.putExtra("id", id + "");
                intent2.putExtra("titlePos", title);//标题
                LaunchUtil.launchPage2(this, intent2);
            }
        } else if (type == 5 || type == 6) {//小区名称的搜索
            Intent intent = new Intent();
            intent.putExtra("titlePos", title);//标题
            intent.putExtra("id", id + "");
            setResult(RESULT_OK, intent);
            finish();
        } else if (type == 51) {
            Intent intent = new Intent();
            intent.putExtra("param_list", filter.toString());
            intent.putParcelableArrayListExtra("p_list", (ArrayList<? extends Parcelable>) pList);
            intent.putExtra("titlePos", title);//标题
            if (TextUtils.equals(newHouseStatus, "community")) {
                intent.putExtra("community_id", id + "");
            } else {
                intent.putExtra("community_id", 0 + "");
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * @param houseKey 根据地址key  1租房 2二手房 3新房 4小区 用处：在小区界面加载出来的是小区，租房二手房进入也是搜索小区
     */
    private void searchHistory(final String houseKey) {
        // Replaces dataBeen with the stored history for houseKey, or leaves it empty when city_id
        // is set, when the file can't be read or when it holds no entries. It then shows or hides
        // the history area and attaches a new adapter and click handler.
        dataBeen.clear();
        if (TextUtils.isEmpty(city_id)){
            List<SearchResidentialBean> readList = readListFromSdCard(houseKey);//从本地获取历史搜索记录
            if (readList != null && readList.size() > 0) {
                dataBeen.addAll(readList);
            }
        }
        //获取到的历史记录加入到全局搜索集合中
        if (dataBeen.size() > 0) {//如果有历史搜索，则显示历史搜索
            history.setVisibility(View.VISIBLE);
            searchHistoryRl.setVisibility(View.VISIBLE);
            noView.setVisibility(View.GONE);
        } else { //没有历史搜索时
            history.setVisibility(View.GONE);
            searchHistoryRl.setVisibility(View.GONE);
            // With no history and no results noView is left as it is, so a "no results" view that
            // is already showing stays visible.
            if (findHouseList.size() > 0) {//和没有搜索到数据冲突
                noView.setVisibility(View.GONE);
            }
        }
        // A new adapter is created on every call, so notifyDataSetChanged in the click paths
        // always targets the adapter for the mode that is currently loaded.
        searchMainAdapter = new SearchHistoryAdapter(dataBeen, this);
        searchHistoryRl.setAdapter(searchMainAdapter);

        searchMainAdapter.setMyOnClickListener((view, position) -> {//进行历史搜索页面返回数据
            SearchResidentialBean dataBean = dataBeen.get(position);
            id = dataBean.getId();
            titlePos = dataBean.getTitle();
            // An id of 0 marks an entry saved from the keyboard search path, so it is replayed as
            // a keyword search with no filters; any other entry restores its stored filters, type
            // value and coordinates before handing on.
            if (TextUtils.equals(String.valueOf(id), "0")) {
                type_value = "关键字搜索";
                param_list = null;
                initStartActivity(titlePos, 0, "");
            } else {
                beanType = dataBean.getGroup_type();
                param_list = dataBean.getParam_list();
                type_value = dataBean.getType_value();
                latitude = dataBean.getLatitude();
                longitude = dataBean.getLongitude();
                logOutPut("//dataBean当前小区经纬度" + latitude + "," + longitude);
                initStartActivity(titlePos, id, dataBean.getType_name());
            }
        });
    }

    /**
     * 网络请求 初始化搜索条件后的结果
     */
    private void initSearch() {
        // Map mode uses the map search endpoint and every other mode uses the community search
        // endpoint; both are sent the current keyword and type.
        Request<JSONObject> request = isHistory == 600 ?
                NoHttp.createJsonObjectRequest("https://api.listings.example//api/loupan/mapSearch", RequestMethod.POST)
                : NoHttp.createJsonObjectRequest("https://api.listings.example//api/community/searchCommunity", RequestMethod.POST);
        // TreeMap keeps the parameters ordered by key.
        Map<String, Object> params = new TreeMap<>();
        params.put("val", keyword);
        params.put("type", type);
        HttpServer.getInstance().add(this, request, params, (what, response) -> {
            // Cleared before parsing, so an error response or an empty "list" leaves no stale
            // results behind.
            findHouseList.clear();
            Object jsonObject = isErrcode("搜索列表接口", what, response.get());
            if (jsonObject != null && jsonObject instanceof JSONObject) {
                JSONArray list1 = mJSONArray((JSONObject) jsonObject, "list");
                if (list1 != null && list1.length() > 0) {
                    for (int i = 0; i < list1.length(); i++) {
                        JSONObject o = list1.getJSONObject(i);
                        String ss = o.toString();
                        SearchResidentialBean singleWuBean = gson.fromJson(ss, SearchResidentialBean.class);
                        findHouseList.add(singleWuBean);
                        // Only "楼盘" results are counted, with each id added once, e.g. ids 12, 12
                        // and 34 give ["12", "34"].
                        int search_id = singleWuBean.getId();
                        String type_value1 = singleWuBean.getType_value();
                        String idStr = String.valueOf(search_id);
                        if (TextUtils.equals(type_value1, "楼盘")) {
                            if (!listSearchNum.contains(idStr)) {
                                listSearchNum.add(idStr);
                            }
                        }
                    }
                }
            }
            // Passes the keyword to the result adapter along with the refreshed list.
            mainAdapter.setKw(keyword);
            if (findHouseList.size() > 0) {
                noView.setVisibility(View.GONE);
                history.setVisibility(View.GONE);
                searchHistoryRl.setVisibility(View.GONE);
            } else {
                // An empty result with an empty keyword changes no visibility.
                if (!TextUtils.isEmpty(this.keyword)) {
                    noView.setVisibility(View.VISIBLE);
                    history.setVisibility(View.GONE);
                    searchHistoryRl.setVisibility(View.GONE);
                    // Type 5 gets the "继续委托" button and its own message; the other types hide the
                    // button and show a generic "no results" message.
                    if (type == 5) {
                        noView.no_click.setVisibility(View.VISIBLE);
                        noView.no_click.setText("继续委托");
                        noView.setNo_text(R.mipmap.icon_default_no_search_new, "没有找到匹配的小区", "");
                    } else {
                        noView.no_click.setVisibility(View.GONE);
                        noView.setNo_text(R.mipmap.icon_default_no_search_new, "暂无搜索结果", "换个条件重新试试~");
                    }
                }
            }
        }, 37, false, true, null, null);
    }

    /**
     * 添加搜索次数
     */
    private void addSearchNum() {
        // Does nothing when no ids were collected. Otherwise it sends them as one comma-separated
        // "ids" string.
        if (listSearchNum.size() > 0) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.listings.example//api/loupan/addLoupanSearchNum", RequestMethod.POST);
            Map<String, Object> params = new TreeMap<>();
            StringBuilder sb = new StringBuilder();
            // A comma is added before every id except the first: ["12", "34"] becomes "12,34".
            for (int i = 0; i < listSearchNum.size(); i++) {
                String s = listSearchNum.get(i);
                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append(",");
                }
                sb.append(s);
            }
            params.put("ids", sb.toString());
            HttpServer.getInstance().add(BaseActivity.baseActivity, request, params, new HttpCallBack<JSONObject>() {
                @Override
                public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                    JSONObject jsonObject = response.get();
                    Logger.e( "122楼盘搜索次数:" + jsonObject.toString());
                    int code = jsonObject.getInt("code");
                    // Only code 1 clears the list; any other code keeps the ids so the next stop
                    // sends them again.
                    if (code == 1) {
                        listSearchNum.clear();
                    }
                }
            }, 122, false, false, null, null);
        }
    }

    /**
     * 从本地读取存储的list数据
     */
    @SuppressWarnings("unchecked")
    public List<SearchResidentialBean> readListFromSdCard(String key) {
        // Returns the list deserialised from getExternalFilesDir("history")/key, or null when
        // external storage isn't mounted or when opening, reading or casting the file fails.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File dir = getExternalFilesDir("history");
            final File file = new File(dir, key);
            // try-with-resources closes both streams whether the read succeeds or throws.
            try (FileInputStream fis = new FileInputStream(file);
                 ObjectInputStream ois = new ObjectInputStream(fis)) {
                List<SearchResidentialBean> list = (List<SearchResidentialBean>) ois.readObject();
                return list;
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (OptionalDataException e) {
                e.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 将list数据存入本地
     */
    public boolean writeListIntoSDcard(String key, List<SearchResidentialBean> list) {
        // Serialises the whole list to getExternalFilesDir("history")/key, replacing the file's
        // earlier contents; returns true on success and false when storage isn't mounted or the
        // write throws.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File dir = getExternalFilesDir("history");
            final File file = new File(dir, key);
            try (FileOutputStream fos = new FileOutputStream(file);
                 ObjectOutputStream oos = new ObjectOutputStream(fos)) {
                oos.writeObject(list);
                return true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Handles the four views registered in findView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();//结束
                break;
            case R.id.empty_search_main:
                // setText fires the TextWatcher with empty text, which hides the results and shows
                // history if there is any.
                keyword = "";
                searchMainEt.setText(keyword);//清空搜索框输入内容
                break;
            case R.id.history_delete:
                // Deletes the history file for the current type, picking the map-mode name for
                // types 1 to 3 when isHistory is 600. Unlike saving and loading, deletion does not
                // depend on city_id.
                if (type == 3) {
                    File file1 = new File(getExternalFilesDir("history"), isHistory == 600 ? newHouseMap : newHouse);
                    if (file1.isFile()) {
                        file1.delete();
                    }
                    file1.exists();
                } else if (type == 2) {
                    File file1 = new File(getExternalFilesDir("history"), isHistory == 600 ? usedHouseMap : usedHouse);
                    if (file1.isFile()) {
                        file1.delete();
                    }
                    file1.exists();
                } else if (type == 1) {
                    File file1 = new File(getExternalFilesDir("history"), isHistory == 600 ? rentHouseMap : rentHouse);
                    if (file1.isFile()) {
                        file1.delete();
                    }
                    file1.exists();
                } else if (type == 4) {
                    File file1 = new File(getExternalFilesDir("history"), communityHouse);
                    if (file1.isFile()) {
                        file1.delete();
                    }
                    file1.exists();
                } else if (type == 5 || type == 6) {
                    File file1 = new File(getExternalFilesDir("history"), communityNameHouse);
                    if (file1.isFile()) {
                        file1.delete();
                    }
                    file1.exists();
                } else if (type == 51) {
                    File file1 = new File(getExternalFilesDir("history"), clinchDealHouse);
                    if (file1.isFile()) {
                        file1.delete();
                    }
                    file1.exists();
                }
                // Clears the in-memory history too, so the tags disappear right away without a
                // reload.
                dataBeen.clear();
                history.setVisibility(View.GONE);
                searchHistoryRl.setVisibility(View.GONE);
                searchMainAdapter.notifyDataSetChanged();
                noView.setVisibility(View.GONE);//删除完隐藏_不在显示无数据提醒
                break;
        }
    }
}
