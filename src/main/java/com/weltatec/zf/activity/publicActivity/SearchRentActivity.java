/*
 * Runs a listing search screen: onCreate builds per-city history file names from the stored city
 * preference, binds the views, then initView reads the launch extras, loads saved history and
 * wires the listeners. Each text change posts a search through initSearch, which refills
 * findHouseList and switches between the result header, the history block and the no-result view.
 * A picked result, a history entry, the keyboard search action or the keyword row all funnel into
 * initStartActivity. That method either returns a result intent and finishes, or opens another
 * screen, depending on houseType, whichType and selectRentType. Listing ids seen during searches
 * pile up in listSearchNum and are posted in onStop by addSearchNum.
 */
package com.weltatec.zf.activity.publicActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.rentHouse.RentActivity;
import com.weltatec.zf.adapter.main.SearchHistoryAdapter;
import com.weltatec.zf.adapter.main.SearchMainAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.msg.SearchResidentialBean;
import com.weltatec.zf.find.WebActivity;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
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
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Search screen for listings by keyword. A request goes out on each text change. Picked results
 * and typed keywords go into a history list of at most 9 entries, saved per house type and per
 * city as serialized files under the app's external "history" folder. When a city_id extra is
 * passed, history is neither read nor written, and the shared HttpServer city is overridden while
 * the screen is started.
 */
public class SearchRentActivity extends BaseActivity implements View.OnClickListener {

    private EditText searchMainEt;
    private LinearLayout mLLSearchInfoLayout;
    private TextView mTextSearchInfo;
    private RecyclerView searchMainRecycler;
    private ImageView historyDelete;
    private RelativeLayout history;
    private RecyclerView searchHistoryRl;
    private ImageView back;
    private LinearLayout searchBjLayout;
    private TextView searchMain;
    private NoView noView;
    private LinearLayout layout;
    private ImageView emptySearchMain;
    private SearchRentActivity mActivity;
    private String city_id;//  传入的城市id，不为空时不读写历史记录
    private SearchMainAdapter searchResultAdapter;
    private String usedHouse = "";//二手房
    private String rentHouse = "";//租房
    private String newHouse = "";//新房
    private String communityHouse = "";//小区
    private String clinchDealHouse = "";//成交
    private String communityNameHouse = "";//小区名字
    /**
     * Read from the "type" extra, default 1; the code branches on the values 1 to 6 and 51, and it
     * picks the history file, the text and button colours and the navigation target.
     */
    private int houseType;
    /**
     * Group type of the last picked result or history entry, sent as the "beanType" extra for
     * house types 1 and 2 only.
     */
    private int beanType;
    private int id;//通过搜索   选择相应RecyclerView裏面item  回调回来的  如果点击就赋值
    /**
     * Set by a result or history pick and set to null by keyword paths; initStartActivity turns it
     * into the "param_list" string and the "p_list" extra.
     */
    private List<SearchResidentialBean.ParamListBean> param_list;
    private SearchHistoryAdapter searchHistoryAdapter;
    private List<SearchResidentialBean> findHouseList = new ArrayList<>();//根据搜索出来的数据的集合
    private List<SearchResidentialBean> dataBeen = new ArrayList<>();//历史记录的数据集合
    private int whichType = 1;//1 返回结果 2 打开出租房页面
    private String keyword = "";//搜索的内容
    private String titlePos = "";//点击的搜索条目或者输入框的值
    private String type_value = "";// 小区 / 关键字搜索 / 商圈 等

    private List<String> listSearchNum = new ArrayList<>();// 搜索到的楼盘id，页面停止时提交后台，成功后清空列表
    private int selectRentType = 0; // 2 打开品牌公寓
    /**
     * Chooses which search endpoint initSearch posts to.
     */
    private boolean isFromMap = false;// 是否从地图过来的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_rent_layout);
        mActivity = this;
        // The preference falls back to "2", so the else branch runs only when a stored value is
        // empty; with city "2" the rent history file is "rentHouse2.out".
        String cityId = (String) PreferencesUtil.get(this, "city_id", "2");
        if (!TextUtils.isEmpty(cityId)) {
            usedHouse = "usedHouse" + cityId + ".out";
            rentHouse = "rentHouse" + cityId + ".out";
            newHouse = "newHouse" + cityId + ".out";
            communityHouse = "communityHouse" + cityId + ".out";
            clinchDealHouse = "clinchDealHouse" + cityId + ".out";
            communityNameHouse = "communityName" + cityId + ".out";
        } else {
            usedHouse = "usedHouse.out";
            rentHouse = "rentHouse.out";
            newHouse = "newHouse.out";
            communityHouse = "communityHouse.out";
            clinchDealHouse = "clinchDealHouse.out";
            communityNameHouse = "communityName.out";
        }
        // findView must run before initView, because initView and searchHistory use the views it
        // binds.
        findView();
        // 带刘海的
        if (Q.hasNotchInScreen(this) && searchBjLayout != null) {
            // Extra top padding on devices that report a screen notch.
            layout.setPadding(0, getResources().getDimensionPixelSize(R.dimen._10dp), 0, 0);
        }
        initView();
    }

    private void findView() {
        searchMainEt = findViewById(R.id.search_main_et);
        mLLSearchInfoLayout = findViewById(R.id.ll_search_info_layout);
        LinearLayout layout2 = findViewById(R.id.ll_search_info_layout_2);
        mTextSearchInfo = findViewById(R.id.text_search_info);
        searchMainRecycler = findViewById(R.id.search_main_recycler);
        historyDelete = findViewById(R.id.history_delete);
        history = findViewById(R.id.history);
        searchHistoryRl = findViewById(R.id.history_recycler);
        back = findViewById(R.id.img_back);
        searchBjLayout = findViewById(R.id.search_bj_layout);
        searchMain = findViewById(R.id.search_main);
        noView = findViewById(R.id.no_view);
        layout = findViewById(R.id.layout);
        emptySearchMain = findViewById(R.id.empty_search_main);
        historyDelete.setOnClickListener(this);
        layout.setOnClickListener(this);
        emptySearchMain.setOnClickListener(this);
        back.setOnClickListener(this);
        layout2.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // city_id is set in initView during onCreate, so the first onStart already applies it;
        // onStop clears the override, so each return to the screen sets it again.
        if (!TextUtils.isEmpty(city_id)) {
            HttpServer.getInstance().cityId = city_id;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!TextUtils.isEmpty(city_id)) {
            // Clears the shared city override so that other screens do not keep the passed city.
            HttpServer.getInstance().cityId = "";
        }
        // Pending listing ids are posted every time the screen stops, not only when it finishes.
        addSearchNum();
    }

    private void initView() {
        searchHistoryRl.setLayoutManager(new AutoLineFeedLayoutManager());
        searchHistoryRl.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._8dp), true));
        searchHistoryRl.setNestedScrollingEnabled(false);
        searchMain.setVisibility(View.GONE);
        searchMainEt.setVisibility(View.VISIBLE);
        // Any non-empty city_id also turns off history reading and writing in searchHistory and
        // mSaveFile.
        city_id = getIntent().getStringExtra("city_id");
        if (!TextUtils.isEmpty(city_id)) {
            HttpServer.getInstance().cityId = city_id;
        }
        isFromMap = getIntent().getBooleanExtra("isFromMap", false);
        houseType = getIntent().getIntExtra("type", 1);
        whichType = getIntent().getIntExtra("whichType", 1);
        titlePos = getIntent().getStringExtra("titlePos");
        selectRentType = getIntent().getIntExtra("selectRentType", 0);
        searchMainEt.setHint("请输入小区名称/商圈名");
        // Must come before the result click handler is used, since that handler calls
        // notifyDataSetChanged on the searchHistoryAdapter created inside searchHistory.
        searchHistory(getHistoryType(houseType));
        if (houseType == 1) {
            mTextSearchInfo.setTextColor(ContextCompat.getColor(mActivity, R.color.m07A88C));
        } else {
            mTextSearchInfo.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072F6));
        }
        searchMainRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same findHouseList instance that initSearch clears and refills, so
        // results show up without a new adapter.
        searchResultAdapter = new SearchMainAdapter(findHouseList, mActivity, houseType);
        searchMainRecycler.setAdapter(searchResultAdapter);
        searchResultAdapter.setMyOnClickListener((view, position) -> {
            SearchResidentialBean searchResidentialBean = findHouseList.get(position);
            beanType = searchResidentialBean.getGroup_type();
            titlePos = searchResidentialBean.getTitle();
            type_value = searchResidentialBean.getType_value();
            String type_name = searchResidentialBean.getType_name();
            double latitude = searchResidentialBean.getLatitude();
            double longitude = searchResidentialBean.getLongitude();
            id = searchResidentialBean.getId();
            param_list = searchResidentialBean.getParam_list();
            //先判断是否已经存在了
            boolean isHaveBean = true;
            int size = dataBeen.size();
            for (int i = 0; i < size; i++) {
                int id1 = dataBeen.get(i).getId();
                if (id == id1) {
                    isHaveBean = false;
                    break;
                }
            }
            if (isHaveBean) {
                if (size > 0) {
                    // The list is capped at 9: with 9 entries the last (oldest) one is dropped and
                    // the new one goes in at index 0, so the size stays 9; with 3 entries the size
                    // becomes 4.
                    if (size > 8) {
                        dataBeen.remove(size - 1);
                    }
                    dataBeen.add(0, searchResidentialBean);
                } else {
                    dataBeen.add(searchResidentialBean);
                }
                searchHistoryAdapter.notifyDataSetChanged();
                // Rewrites the whole history file for the current house type after each change.
                mSaveFile();
            }
            // Passes the picked id and type name, so the community_id extra becomes the id only
            // when the type name is "community".
            initStartActivity(titlePos, id, type_name, latitude, longitude);
        });
        searchMainEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs for programmatic changes too, such as the prefill in initView and the clear
                // button, so those also start or cancel a search display.
                keyword = s.toString();
                if (!TextUtils.isEmpty(keyword)) {
                    emptySearchMain.setVisibility(View.VISIBLE);
                    mTextSearchInfo.setText(keyword);
                    // One request per keystroke; no debounce or cancel is done here, so responses
                    // refill findHouseList in whatever order they arrive.
                    initSearch();
                } else {
                    // Empty text hides the clear icon and result header, and shows history only
                    // when entries exist; findHouseList is not cleared here.
                    emptySearchMain.setVisibility(View.GONE);
                    mLLSearchInfoLayout.setVisibility(View.GONE);
                    mTextSearchInfo.setText(keyword);
                    if (dataBeen.size() > 0) {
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
        //监听软键盘的搜索事件
        searchMainEt.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; returning false for other actions leaves their
            // default handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //切换软键盘
                SoftKeyUtils.showORhideSoftKeyboard(mActivity);
                // An empty keyword skips the history step but still navigates below with an empty
                // title.
                if (!TextUtils.isEmpty(keyword)) {
                    //先判断是否已经存在了
                    boolean isHaveBean = true;
                    int size = dataBeen.size();
                    for (int i = 0; i < size; i++) {
                        String title = dataBeen.get(i).getTitle();
                        if (TextUtils.equals(keyword, title)) {
                            isHaveBean = false;
                            break;
                        }
                    }
                    if (isHaveBean) {
                        SearchResidentialBean bean = new SearchResidentialBean();
                        bean.setId(0);
                        bean.setTitle(keyword);
                        if (size > 0) {
                            if (size > 8) {
                                dataBeen.remove(size - 1);
                            }
                            dataBeen.add(0, bean);
                        } else {
                            dataBeen.add(bean);
                        }
                        searchHistoryAdapter.notifyDataSetChanged();
                        mSaveFile();
                    }
                    // Drops values left by an earlier result pick, so the keyword navigation
                    // carries no old parameters or type.
                    type_value = "";
                    param_list = null;
                }
                //跳转页面
                initStartActivity(keyword, 0, "", 0, 0);
                return true;
            }
            return false;
        });
        // Only house types 5 and 6 react; they mark the search as a keyword search before
        // navigating.
        noView.no_click.setOnClickListener(v -> {
            if (houseType == 5 || houseType == 6) {
                type_value = "关键字搜索";
                initStartActivity(keyword, 0, "", 0, 0);
            }
        });
        //自动获取焦点
        searchMainEt.setFocusable(true);
        searchMainEt.setFocusableInTouchMode(true);
        searchMainEt.requestFocus();
        // setText fires the text watcher, so a titlePos passed in at launch starts a search right
        // away; the cursor is then put at the end.
        if (!TextUtils.isEmpty(titlePos)) {
            searchMainEt.setText(titlePos);
            emptySearchMain.setVisibility(View.VISIBLE);
            searchMainEt.setSelection(titlePos.length());
        }
    }

    /**
     * Writes nothing when a city_id was passed. Types 1, 2, 3, 4, 5 and 51 each map to their own
     * file; any other type writes nothing.
     */
    private void mSaveFile() {
        if (TextUtils.isEmpty(city_id)) {
            if (houseType == 1) {
                writeListIntoSDcard(rentHouse, dataBeen);
            } else if (houseType == 2) {
                writeListIntoSDcard(usedHouse, dataBeen);
            } else if (houseType == 3) {
                writeListIntoSDcard(newHouse, dataBeen);
            } else if (houseType == 4) {
                writeListIntoSDcard(communityHouse, dataBeen);
            } else if (houseType == 5) {
                writeListIntoSDcard(communityNameHouse, dataBeen);
            } else if (houseType == 51) {
                writeListIntoSDcard(clinchDealHouse, dataBeen);
            }
        }
    }

    /**
     * First flattens param_list into two forms: a string of each key followed directly by its
     * value, with no separator (key "a" value "1" and key "b" value "2" give "a1b2"), and a
     * parcelable list of key, value and title beans. It then sends them by house type.
     */
    private void initStartActivity(String titlePos, int id, String type, double lat, double lon) {
        String key;
        String param_value;
        String title;
        ArrayList<ParamListBean> p_list = new ArrayList<>();
        StringBuilder param = new StringBuilder();
        // param_list is a field set by the last result or history click; keyword searches clear it.
        if (param_list != null && param_list.size() > 0) {
            for (int i = 0; i < param_list.size(); i++) {
                SearchResidentialBean.ParamListBean paramListBean = param_list.get(i);
                key = paramListBean.getKey();
                param_value = paramListBean.getValue();
                title = paramListBean.getTitle();
                param.append(key).append(param_value);
                ParamListBean pBean = new ParamListBean();
                pBean.setKey(key);
                pBean.setValue(param_value);
                pBean.setTitle(title);
                p_list.add(pBean);
                Logger.e(pBean.getValue() + "========," + pBean.getKey() + "," + pBean.getTitle());

            }
        }
        // For type 1, whichType 1 hands the choice back to the caller and finishes, and whichType
        // 2 opens a new screen and stays open; any other whichType does nothing.
        if (houseType == 1) {
            if (whichType == 1) {
                Intent intent = new Intent();
                intent.putExtra("param_list", param.toString());
                intent.putParcelableArrayListExtra("p_list", p_list);
                intent.putExtra("titlePos", titlePos);
                intent.putExtra("beanType", beanType);
                // Keyword paths pass an empty type, so they always send community_id "0".
                if (TextUtils.equals(type, "community")) {
                    intent.putExtra("community_id", id + "");
                } else {
                    intent.putExtra("community_id", "0");
                }
                intent.putExtra("type_value", type_value);
                intent.putExtra("type", 1);
                setResult(RESULT_OK, intent);
                finish();
            } else if (whichType == 2) {
                // selectRentType 2 sends the choice to the brand apartment web page instead of
                // RentActivity.
                if (selectRentType == 2) {
                    openPinPai(p_list, String.valueOf(id), titlePos);
                } else {
                    Intent intent = new Intent(mActivity, RentActivity.class);
                    intent.putExtra("param_list", param.toString());
                    intent.putParcelableArrayListExtra("p_list", p_list);
                    intent.putExtra("titlePos", titlePos);
                    if (TextUtils.equals(type, "community")) {
                        intent.putExtra("community_id", id + "");
                    } else {
                        intent.putExtra("community_id", "0");
                    }
                    intent.putExtra("type_value", type_value);
                    intent.putExtra("type", 1);
                    intent.putExtra("selectRentType", selectRentType);
                    LaunchUtil.launchPage(mActivity, intent);
                }
            }
        } else if (houseType == 2) {
            Intent intent = new Intent();
            intent.putExtra("param_list", param.toString());
            intent.putParcelableArrayListExtra("p_list", p_list);
            intent.putExtra("titlePos", titlePos);
            if (TextUtils.equals(type, "community")) {
                intent.putExtra("community_id", id + "");
            } else {
                intent.putExtra("community_id", "0");
            }
            intent.putExtra("type", 2);
            intent.putExtra("beanType", beanType);
            intent.putExtra("latitude", lat);
            intent.putExtra("longitude", lon);
            setResult(RESULT_OK, intent);
            finish();
        } else if (houseType == 4) {
            // For type 4, any type value other than "小区" returns the choice to the caller; a "小区"
            // pick opens the details screen for that id and leaves this screen open.
            if (!TextUtils.equals(type_value, "小区")) {
                Intent intent = new Intent();
                intent.putExtra("titlePos", titlePos);
                intent.putExtra("param_list", param.toString());
                intent.putParcelableArrayListExtra("p_list", p_list);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent(mActivity, DistricDetailsActivity.class);
                intent.putExtra("id", id + "");
                intent.putExtra("titlePos", titlePos);
                LaunchUtil.launchPage2(mActivity, intent);
            }
        } else if (houseType == 51) {
            Intent intent = new Intent();
            intent.putExtra("param_list", param.toString());
            intent.putParcelableArrayListExtra("p_list", p_list);
            intent.putExtra("titlePos", titlePos);
            if (TextUtils.equals(type, "community")) {
                intent.putExtra("community_id", id + "");
            } else {
                intent.putExtra("community_id", "0");
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Maps a house type to its history file name. Types 5 and 6 use the community-name file, and
     * any unlisted type falls back to the used-house file.
     */
    private String getHistoryType(int houseType) {
        return houseType == 1 ? rentHouse : houseType == 2 ? usedHouse : houseType == 3 ? newHouse :
                houseType == 4 ? communityHouse : houseType == 51 ? clinchDealHouse : (houseType == 5 || houseType == 6) ? communityNameHouse : usedHouse;
    }

    /**
     * The parameter is a history file name, not a type code. The in-memory list is always cleared
     * first, so with a city_id the history stays empty.
     */
    private void searchHistory(String houseType) {
        dataBeen.clear();
        List<SearchResidentialBean> dataBeens;
        if (TextUtils.isEmpty(city_id)) {
            dataBeens = readListFromSdCard(houseType);
            if (dataBeens != null && dataBeens.size() > 0) {
                dataBeen.addAll(dataBeens);
            }
        }
        if (dataBeen.size() > 0) {
            history.setVisibility(View.VISIBLE);
            searchHistoryRl.setVisibility(View.VISIBLE);
            noView.setVisibility(View.GONE);
        } else {
            history.setVisibility(View.GONE);
            searchHistoryRl.setVisibility(View.GONE);
            // With no history, noView is hidden only when results are already showing; otherwise
            // its current visibility is kept.
            if (findHouseList.size() > 0) {
                noView.setVisibility(View.GONE);
            }
        }
        // The adapter wraps dataBeen itself, so later adds, removes and clears only need
        // notifyDataSetChanged.
        searchHistoryAdapter = new SearchHistoryAdapter(dataBeen, this);
        searchHistoryRl.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.setMyOnClickListener((view, position) -> {
            // Three kinds of entry: those with no type value (keyword entries) navigate as plain
            // keywords; those with a type value but id 0 become keyword searches; the rest restore
            // their stored param_list and group type, as a fresh result pick would.
            SearchResidentialBean bean = dataBeen.get(position);
            id = bean.getId();
            titlePos = bean.getTitle();
            // Keyword entries always take this branch, so their id is replaced by 0 when
            // navigating.
            if (TextUtils.isEmpty(bean.getType_value())) {
                type_value = bean.getType_value();
                param_list = null;
                initStartActivity(titlePos, 0, bean.getType_name(), bean.getLatitude(), bean.getLongitude());
            } else if (TextUtils.equals(String.valueOf(id), "0")) {
                type_value = "关键字搜索";
                param_list = null;
                initStartActivity(titlePos, 0, bean.getType_name(), bean.getLatitude(), bean.getLongitude());
            } else {
                beanType = bean.getGroup_type();
                param_list = bean.getParam_list();
                type_value = bean.getType_value();
                initStartActivity(titlePos, id, bean.getType_name(), bean.getLatitude(), bean.getLongitude());
            }
        });
    }

    //搜索分类数据
    private void initSearch() {
        // 从地图进入时使用地图搜索接口
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(isFromMap ? "https://api.house-search.example//api/loupan/mapSearch" : "https://api.house-search.example//api/community/searchCommunity", RequestMethod.POST);
        // Body fields: "val" is the current keyword and "type" the house type code.
        Map<String, Object> map = new TreeMap<>();
        map.put("val", keyword);
        map.put("type", houseType);
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            // The list is cleared before the response is checked, so a failed or non-object
            // response leaves no results and can bring up the no-result view.
            findHouseList.clear();
            Object object_ = isErrcode("搜索列表接口", what, response.get());
            if (object_ != null && object_ instanceof JSONObject) {
                JSONObject object = (JSONObject) object_;
                // The header row showing the typed keyword appears as soon as a valid response
                // object arrives, even if its list is empty.
                mLLSearchInfoLayout.setVisibility(View.VISIBLE);
                JSONArray jsonArray = mJSONArray(object, "list");
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        SearchResidentialBean bean = gson.fromJson(jsonArray.getJSONObject(i).toString(), SearchResidentialBean.class);
                        findHouseList.add(bean);
                        int id = bean.getId();
                        String type_value = bean.getType_value();
                        String ids = String.valueOf(id);
                        // 只记录楼盘类型的搜索次数
                        if (TextUtils.equals(type_value, "楼盘") && !listSearchNum.contains(ids)) {
                            listSearchNum.add(ids);
                        }
                    }
                }
            }
            searchResultAdapter.setKw(keyword);
            if (findHouseList.size() > 0) {
                noView.setVisibility(View.GONE);
                history.setVisibility(View.GONE);
                searchHistoryRl.setVisibility(View.GONE);
            } else {
                // If the text was cleared before the response arrived, keyword is empty and no
                // no-result view is shown.
                if (!TextUtils.isEmpty(keyword)) {
                    noView.setVisibility(View.VISIBLE);
                    history.setVisibility(View.GONE);
                    searchHistoryRl.setVisibility(View.GONE);
                    // The no-result view's action button is hidden for every empty result here.
                    noView.no_click.setVisibility(View.GONE);
                    noView.setNo_text(R.mipmap.icon_default_no_search_new, "暂无搜索结果", "换个条件重新试试~");
                }
            }
        }, 37, false, true, null, null);
    }

    //添加搜索的楼盘次数给后台
    private void addSearchNum() {
        // Nothing is sent when no listing ids were collected.
        int size = listSearchNum.size();
        if (size > 0) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-search.example//api/loupan/addLoupanSearchNum", RequestMethod.POST);
            Map<String, Object> map = new TreeMap<>();
            StringBuilder strIds = new StringBuilder();
            for (int i = 0; i < size; i++) {
                String ids = listSearchNum.get(i);
                // A comma goes before every id except the first, so ["12", "30"] becomes "12,30".
                if (!TextUtils.isEmpty(strIds.toString())) {
                    strIds.append(",");
                }
                strIds.append(ids);
            }
            map.put("ids", strIds.toString());
            HttpServer.getInstance().add(baseActivity, request, map, new HttpCallBack<JSONObject>() {
                @Override
                public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                    JSONObject object = response.get();
                    Logger.e("122楼盘搜索次数:" + object.toString());
                    // The ids are cleared only when the response code is 1; otherwise they stay
                    // and are sent again, along with any new ones, at the next onStop.
                    if (object.getInt("code") == 1) {
                        listSearchNum.clear();
                    }
                }

            }, 122, false, false, null, null);
        }
    }

    /**
     * Returns null when external storage is not mounted or when reading fails for any reason,
     * including a missing file on first use; searchHistory treats null as no history.
     */
    public List<SearchResidentialBean> readListFromSdCard(String houseType) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File direct = getExternalFilesDir("history");
            File file = new File(direct, houseType);
            try (FileInputStream fis = new FileInputStream(file);
                 ObjectInputStream ois = new ObjectInputStream(fis)) {
                // The stored object is cast to the list type without checking; a file holding
                // something else fails later, when its elements are used.
                List<SearchResidentialBean> list = (List<SearchResidentialBean>) ois.readObject();
                return list;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Overwrites the file with the whole list each time; it returns false when storage is
     * unavailable or writing throws, and the callers here ignore the result.
     */
    public boolean writeListIntoSDcard(String houseType, List<SearchResidentialBean> list) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File direct = getExternalFilesDir("history");
            File file = new File(direct, houseType);
            try (FileOutputStream fos = new FileOutputStream(file);
                 ObjectOutputStream oos = new ObjectOutputStream(fos)) {
                oos.writeObject(list);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        // This local id hides the field of the same name inside this method.
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.history_delete) {
            SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
            showDeleteSecondDialog();
        } else if (id == R.id.empty_search_main) {
            // Clearing the text fires the watcher's empty branch, which hides the results and
            // shows any history.
            keyword = "";
            searchMainEt.setText("");
        } else if (id == R.id.ll_search_info_layout_2) {
            // The keyword row saves the typed text as a history entry with an empty type value, so
            // clicking it later takes the plain keyword branch in the history handler.
            SearchResidentialBean bean = new SearchResidentialBean();
            bean.setType_value("");
            bean.setTitle(keyword);
            type_value = "";
            //先判断是否已经存在了
            boolean isHaveBean = true;
            // Matched by title, as with the keyboard search; the same 9-entry cap applies.
            int size = dataBeen.size();
            for (int i = 0; i < size; i++) {
                String title = dataBeen.get(i).getTitle();
                if (TextUtils.equals(title, keyword)) {
                    isHaveBean = false;
                    break;
                }
            }
            if (isHaveBean) {
                if (size > 0) {
                    if (size > 8) {
                        dataBeen.remove(size - 1);
                    }
                    dataBeen.add(0, bean);
                } else {
                    dataBeen.add(bean);
                }
                searchHistoryAdapter.notifyDataSetChanged();
                mSaveFile();
            }
            //跳转页面
            initStartActivity(keyword, 0, "", 0, 0);
        }
    }

    private void showDeleteSecondDialog() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_2_2, null);
        ImageView img_close = view.findViewById(R.id.img_close);
        TextView text_title = view.findViewById(R.id.text_title);
        TextView text_cancel = view.findViewById(R.id.text_cancel);
        TextView text_confirm = view.findViewById(R.id.text_confirm);
        // The confirm button colour follows the house type, as the result text colour does in
        // initView.
        if (houseType == 1) {
            text_confirm.setBackgroundResource(R.drawable.green_8);
        } else {
            text_confirm.setBackgroundResource(R.drawable.blue_all_8);
        }
        text_confirm.setText("确定");
        text_title.setText("您确定要清空搜索记录吗？");
        img_close.setOnClickListener(v -> mActivity.publicDismissBottom());
        text_cancel.setOnClickListener(v -> mActivity.publicDismissBottom());
        // Deletes the history first, then dismisses the bottom window.
        text_confirm.setOnClickListener(v -> {
            deleteHistory();
            mActivity.publicDismissBottom();
        });
        // The view must be set with publicWindowBottom before publicShowBottom shows it.
        mActivity.publicWindowBottom(view);
        mActivity.publicShowBottom();
    }

    /**
     * Picks the same file as getHistoryType for types 1 to 6 and 51; other types delete no file.
     * The file is removed even when a city_id was passed, since the names depend only on the
     * stored city preference.
     */
    private void deleteHistory() {
        boolean isFlag;
        if (houseType == 3) {
            File file1 = new File(getExternalFilesDir("history"), newHouse);
            isFlag = file1.isFile();
            if (isFlag) {
                file1.delete();
            }
            isFlag = file1.exists();
        } else if (houseType == 2) {
            File file2 = new File(getExternalFilesDir("history"), usedHouse);
            isFlag = file2.isFile();
            if (isFlag) {
                file2.delete();
            }
            isFlag = file2.exists();
        } else if (houseType == 1) {
            File file3 = new File(getExternalFilesDir("history"), rentHouse);
            isFlag = file3.isFile();
            if (isFlag) {
                file3.delete();
            }
            isFlag = file3.exists();
        } else if (houseType == 4) {
            File file4 = new File(getExternalFilesDir("history"), communityHouse);
            isFlag = file4.isFile();
            if (isFlag) {
                file4.delete();
            }
            isFlag = file4.exists();
        } else if (houseType == 5 || houseType == 6) {
            File file5 = new File(getExternalFilesDir("history"), communityNameHouse);
            isFlag = file5.isFile();
            if (isFlag) {
                file5.delete();
            }
            isFlag = file5.exists();
        } else if (houseType == 51) {
            File file6 = new File(getExternalFilesDir("history"), clinchDealHouse);
            isFlag = file6.isFile();
            if (isFlag) {
                file6.delete();
            }
            isFlag = file6.exists();
        }
        // The in-memory history and its views are cleared whatever happened to the file.
        dataBeen.clear();
        history.setVisibility(View.GONE);
        searchHistoryRl.setVisibility(View.GONE);
        searchHistoryAdapter.notifyDataSetChanged();
        noView.setVisibility(View.GONE);
    }

    // 品牌公寓列表
    private void openPinPai(ArrayList<ParamListBean> p_list, String communityId, String titlePos) {
        // The web page address comes from preferences and falls back to an empty string when none
        // is stored.
        String h5Url = (String) PreferencesUtil.get(mActivity, "h5Url", "");
        // The web screen gets type 4, a fixed title, the search parameters, the picked title and
        // the community id as extras.
        Intent intent = new Intent(mActivity, WebActivity.class);
        intent.putExtra("type", 4);
        intent.putExtra("title", "品牌公寓");
        intent.putExtra("url", h5Url);
        intent.putParcelableArrayListExtra("p_list", p_list);
        intent.putExtra("titlePos", titlePos);
        intent.putExtra("community_id", communityId);
        LaunchUtil.launchPage2(mActivity, intent);
    }

}
