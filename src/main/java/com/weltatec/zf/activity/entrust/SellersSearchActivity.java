/*
 * Lets the user pick a residential community and hands it back to the calling screen through
 * setResult before finishing. Every non-empty change to the search field sends a POST search,
 * keeps only results whose type_value is 小区 and lists them; an empty field shows the saved search
 * history instead. A pick from results or history goes through initStartActivity, which records it
 * in a history list saved as JSON under searchCommunityHistory and returns community_type 1. A
 * point chosen on the map screen comes back through the launcher and is passed on with
 * community_type 2. The city id from the intent is pushed into the shared HttpServer instance
 * while the screen is visible.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.msg.SelectCoordinateActivity;
import com.weltatec.zf.adapter.main.SearchHistoryAdapter;
import com.weltatec.zf.adapter.main.SearchMainAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.msg.SearchResidentialBean;
import com.weltatec.zf.utils.DataTool;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.PermissionApplyUtils;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.GeneralUtils;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SellersSearchActivity extends BaseActivity implements View.OnClickListener {

    private EditText searchMainEt;
    private RecyclerView searchMainRecycler;//搜索
    private NoView noView; //无结果
    private ImageView emptySearchMain;
    /**
     * Results of the latest accepted search reply. The response callback clears and refills it,
     * and mainAdapter reads it.
     */
    private List<SearchResidentialBean> findHouseList = new ArrayList<>();
    private SearchMainAdapter mainAdapter;
    /**
     * Mirrors the search field text; the watcher updates it and the response callback compares
     * against it to drop replies for older text.
     */
    private String keyword = "";
    private SellersSearchActivity mActivity;
    /**
     * Sent as the type parameter of every search request; read from the intent extra type, with 1
     * when the extra is absent.
     */
    private int type; //搜索类型
    private String city_id;
    private int id;//小区
    /**
     * Prefill for the search field taken from the intent, later replaced by the title of the
     * picked item.
     */
    private String titlePos = "";
    /**
     * Backing list of historyAdapter. onCreate may replace it with the saved JSON, so the adapter
     * has to be built afterwards, in initView, to hold the loaded list.
     */
    private List<SearchResidentialBean> historyList = new ArrayList<>();
    private SearchHistoryAdapter historyAdapter;
    private RecyclerView historyRecycler;
    private DataTool dataTool;
    private PermissionApplyUtils permissionApplyUtils;

    /**
     * Handles the map coordinate screen's result only when the code is 20251128 and data is
     * present. Key, address and coordinates are copied into a new intent tagged community_type 2
     * and returned to this screen's caller with the same code. A missing lng or lat becomes 0.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            int resultCode = result.getResultCode(); //获取返回的结果码
            Intent data = result.getData();//这里拿到返回之后的数据
            if (resultCode==20251128 && data!=null) {
                String key = data.getStringExtra("key");
                String address = data.getStringExtra("address");
                double lng = data.getDoubleExtra("lng",0);//经度
                double lat = data.getDoubleExtra("lat",0);//纬度
                Intent mIntent = new Intent();
                mIntent.putExtra("community_type",2); //community_type  返回的小区类型  1 选择的历史小区 2 选择的地图坐标点
                mIntent.putExtra("key", key);
                mIntent.putExtra("address", address);
                mIntent.putExtra("lng", lng);
                mIntent.putExtra("lat", lat);
                mActivity.logOutPut("位置2：key = " + key);
                setResult(20251128, mIntent);
                finish();
            }

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sellers_search);
        mActivity = this;
        // History is kept as a JSON array of SearchResidentialBean; when nothing is saved, the
        // empty list created on the field stays in use.
        String communityHistory = (String) PreferencesUtil.get(this, "searchCommunityHistory", "");
        if (!TextUtils.isEmpty(communityHistory)){
            Type type = new TypeToken<List<SearchResidentialBean>>() {}.getType();
            historyList = gson.fromJson(communityHistory, type);
        }
        // findView has to run first because initView uses the views it looks up.
        findView();
        initView();
    }

    private void findView() {
        searchMainEt = findViewById(R.id.search_main_et);
        searchMainEt.setVisibility(View.VISIBLE);
        searchMainEt.setHint("请输入小区名称");
        ImageView imgBack = findViewById(R.id.img_back);
        searchMainRecycler = findViewById(R.id.search_main_recycler);
        historyRecycler = findViewById(R.id.history_recycler);
        noView = findViewById(R.id.no_view);
        emptySearchMain = findViewById(R.id.empty_search_main);
        TextView textSearch = findViewById(R.id.search_main);
        textSearch.setVisibility(View.GONE);

        TextView customClick = findViewById(R.id.the_custom_click);
        customClick.setOnClickListener(this);
        emptySearchMain.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Puts the city id back on the shared HttpServer each time the screen becomes visible,
        // since onStop clears it.
        if(!TextUtils.isEmpty(city_id)) {
            HttpServer.getInstance().cityId = city_id;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the shared city id only when this screen supplied one, so a value set elsewhere
        // is left alone when no city_id was passed.
        if(!TextUtils.isEmpty(city_id)) {
            HttpServer.getInstance().cityId = "";
        }
    }

    private void initView() {

        Intent intent = getIntent();
        if (null != intent) {
            // Applied at once here; onStart applies it again every time the screen becomes
            // visible.
            city_id = intent.getStringExtra("city_id");
            if (!TextUtils.isEmpty(city_id)) {
                HttpServer.getInstance().cityId = city_id;
            }
            type = intent.getIntExtra("type", 1);
            titlePos = intent.getStringExtra("titlePos");
        }

        searchMainRecycler.setLayoutManager(new LinearLayoutManager(this));
        mainAdapter = new SearchMainAdapter(findHouseList, this);
        searchMainRecycler.setAdapter(mainAdapter);
        // A tapped result becomes the selection, and initStartActivity returns it and closes the
        // screen.
        mainAdapter.setMyOnClickListener((view, position) -> {
            SearchResidentialBean xqBean = findHouseList.get(position);
            titlePos = xqBean.getTitle();
            id = xqBean.getId();
            initStartActivity(titlePos,id);
        });

        searchMainEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = s.toString();
                if (!TextUtils.isEmpty(keyword)) {
                    emptySearchMain.setVisibility(View.VISIBLE);
                    initSearch();
                } else {
                    emptySearchMain.setVisibility(View.GONE);
                    searchMainRecycler.setVisibility(View.GONE);
                    noView.setVisibility(View.GONE);
                    if(historyList.size() > 0) {
                        historyRecycler.setVisibility(View.VISIBLE);
                        historyAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        searchMainEt.setFocusable(true);
        searchMainEt.setFocusableInTouchMode(true);
        searchMainEt.requestFocus();

        // setText fires the watcher added above, so a prefilled title starts a search at once; the
        // watcher must be registered before this point for that to happen.
        if (!TextUtils.isEmpty(titlePos)) {
            searchMainEt.setText(titlePos);
            emptySearchMain.setVisibility(View.VISIBLE);
            searchMainEt.setSelection(titlePos.length());
        }

        historyRecycler.setLayoutManager(new AutoLineFeedLayoutManager());//高度自适应layoutManager
        historyRecycler.addItemDecoration(new MyProfitDecoration(
                this.getResources().getDimensionPixelSize(R.dimen._8dp),
                true)); //设置分割线
        historyRecycler.setNestedScrollingEnabled(false);
        historyAdapter = new SearchHistoryAdapter(historyList, this);
        historyRecycler.setAdapter(historyAdapter);
        historyAdapter.setMyOnClickListener((view, position) -> {

            SearchResidentialBean xqBean = historyList.get(position);
            titlePos = xqBean.getTitle();
            id = xqBean.getId();
            initStartActivity(titlePos,id);
        });

        // On first display with an empty field, history is shown. With a prefilled title, the
        // search reply decides which list is visible.
        if(TextUtils.isEmpty(searchMainEt.getText().toString()) && historyList.size()>0){
            historyRecycler.setVisibility(View.VISIBLE);
            historyAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Adds the choice to history and returns it with community_type 1: the id as a string under
     * both id and community_id, and the title under both titlePos and community_name. History is
     * written to preferences when it was empty before, or when no saved entry matched the choice.
     */
    private void initStartActivity(String title,int j) {
        if (historyList.size() > 0) {
            // Becomes true when any saved entry matches the choice.
            boolean isB = false;
            for(int i = 0; i < historyList.size(); i++) {
                // Ids are compared as strings, so 5 matches "5". Entries from the manual dialog
                // all use id 0, so they are also compared by name.
                if(TextUtils.equals(String.valueOf(historyList.get(i).getId()),String.valueOf(j))
                        && (j != 0 || TextUtils.equals(historyList.get(i).getTitle(), title))) {
                    isB = true;
                }
            }
            SearchResidentialBean searchResidentialBean = new SearchResidentialBean();
            searchResidentialBean.setId(j);
            searchResidentialBean.setTitle(title);
            historyList.add(searchResidentialBean);
            if (!isB) {
                PreferencesUtil.put(mActivity, "searchCommunityHistory", new Gson().toJson(historyList));
            }

        } else {
            SearchResidentialBean searchResidentialBean = new SearchResidentialBean();
            searchResidentialBean.setId(j);
            searchResidentialBean.setTitle(title);
            historyList.add(searchResidentialBean);
            PreferencesUtil.put(mActivity, "searchCommunityHistory", new Gson().toJson(historyList));
        }

        Intent intent = new Intent();

        intent.putExtra("community_type",1);//community_type  返回的小区类型  1 选择的历史小区 2 选择的地图坐标点
        intent.putExtra("titlePos", title);
        intent.putExtra("community_name", title);
        intent.putExtra("id", String.valueOf(j));
        intent.putExtra("community_id", String.valueOf(j));
        setResult(20251128, intent);
        finish();
    }

    private void initSearch() {

        // Each call builds a fresh request carrying val, type and a page_limit of 20.
        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest("https://api.house-search.example//api/community/searchCommunity", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("val",keyword); //value 关键字
        map.put("type",type);  //type   类型
        map.put("page_limit",20);//page_limit  20  每页条数
        // Holds the text this request was sent for. A reply that arrives after further typing is
        // discarded, so an older search cannot overwrite newer results.
        final String requestKeyword = keyword;
        HttpServer.getInstance().add(this, jsonObjectRequest, map, (what, response) -> {
            if (!TextUtils.equals(requestKeyword, keyword)) {
                return;
            }
            findHouseList.clear();
            // Entries are read only when the checked payload is a JSONObject with a non-empty list
            // array; otherwise the list stays empty and the no-result branch runs.
            Object lst = isErrcode("搜索列表接口",what, response.get());
            if (null!=lst && lst instanceof JSONObject){
                JSONArray list = mJSONArray((JSONObject) lst, "list");
                if (null != list && list.length() >0){
                    for (int i = 0; i < list.length(); i++) {
                        SearchResidentialBean searchResidentialBean = gson.fromJson(list.getJSONObject(i).toString(), SearchResidentialBean.class);
                        String type_value = searchResidentialBean.getType_value();
                        // Entries of any other type_value are skipped, so a reply holding only
                        // other types counts as no results.
                        if (TextUtils.equals(type_value,"小区")){
                            findHouseList.add(searchResidentialBean);
                        }
                    }
                }

            }
            mainAdapter.setKw(keyword);
            if (findHouseList.size() > 0) {
                noView.setVisibility(View.GONE);
                searchMainRecycler.setVisibility(View.VISIBLE);
                historyRecycler.setVisibility(View.GONE);
            } else {
                // Non-empty text with no kept results hides the result list and history and shows
                // the no-result view with its icon and two lines of text.
                if (!TextUtils.isEmpty(keyword)) {
                    searchMainRecycler.setVisibility(View.GONE);
                    if(TextUtils.isEmpty(keyword)){
                        historyRecycler.setVisibility(View.VISIBLE);
                        historyAdapter.notifyDataSetChanged();
                    } else {
                        historyRecycler.setVisibility(View.GONE);
                    }
                    noView.setVisibility(View.VISIBLE);
                    noView.setNo_text(R.mipmap.icon_default_no_search_new, "暂无搜索结果", "换个条件重新试试~");
                }
            }
        },37,false,true,null,null);
    }

    private void initCommunity(){
        if (null == dataTool){
            dataTool  = new DataTool();
        }
        dataTool.communityDialog(this,"小区名称","请输入您的小区名称");
        dataTool.setOnClickListener((v, content, type_new) -> {
            if (type_new == 2007L){
                initStartActivity(content,0);
            }
        });
    }


    @Override
    public void onClick(View v) {
        // This local id hides the field of the same name and holds only the clicked view's id.
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.the_custom_click) {
            openSelectCommunityPage();
        } else if (id == R.id.empty_search_main) {
            // Emptying the field fires the watcher's empty branch, which hides results and
            // restores the history view.
            keyword = "";
            searchMainEt.setText("");
        }
    }

    /**
     * 手动打开选择小区页面
     */
    private void openSelectCommunityPage() {
        // The page opens only when isFastDoubleClick from BaseActivity returns true.
        if (isFastDoubleClick()) {
            // Location services must be on first; if they are off, only openGPS runs on this tap.
            boolean isOPen = GeneralUtils.isOPen(mActivity);
            if (!isOPen) GeneralUtils.openGPS(mActivity);
            else {
                if (permissionApplyUtils==null){
                    permissionApplyUtils = new PermissionApplyUtils(mActivity);
                }
                // If the check for code 4 passes, the map screen opens at once; otherwise the
                // explanatory dialog is shown.
                if (permissionApplyUtils.checkPermission(4)){ //地理位置
                    openSelectLocationPage();
                }else {
                    permissionApplyUtils.showSecondDialog(4,true,1,"我们访问您的位置权限，用于定位您所在城市，便于您查询附近的小区");
                }
                // The listener is attached on every tap after the check; any callback for code 4
                // opens the map screen.
                permissionApplyUtils.setOnPermissionStatusListener((requestCode, isOk) -> {
                    if (requestCode==4){ //地理位置
                        openSelectLocationPage();
                    }
                });
            }
        }
    }

    private void openSelectLocationPage(){
        Intent toSelect = new Intent(mActivity, SelectCoordinateActivity.class);
        toSelect.putExtra("title","选择小区");//title  地址名称
        // With SINGLE_TOP, a map screen already on top is reused rather than stacked again; its
        // result still arrives through launcher.
        toSelect.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launcher.launch(toSelect);
    }
}
