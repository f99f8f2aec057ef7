/*
 * Android screen that searches articles by title as the user types, shows the paged results and
 * keeps a short history of search terms in a serialized file in the app's external cache
 * directory. onCreate picks the history file name from the stored city id, then binds views, sets
 * up both lists with the saved history, and wires the listeners, in an order that matters because
 * initListener uses the adapter built in initView. Each text change resets page to 1 and calls
 * initHouse, whose response replaces the result list on page 1 and appends to it otherwise. The
 * current keyword is added to the history and the file rewritten when the keyboard search key is
 * pressed or a result is opened.
 */
package com.weltatec.zf.activity.see;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.InformationDetailsActivity;
import com.weltatec.zf.adapter.main.InformationAdapter;
import com.weltatec.zf.adapter.main.SearchHistoryAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.InformtionBean;
import com.weltatec.zf.bean.msg.SearchResidentialBean;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.weltatec.zf.view.NoView;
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

public class SeeSearchActivity extends BaseActivity implements View.OnClickListener {

    private ImageView emptySearchMain;
    private RelativeLayout history;
    private RecyclerView historyRecycler;
    private RecyclerView searchMainRecycler;
    private NoView noView;
    private EditText searchMainEt;
    private SearchHistoryAdapter searchMainAdapter;
    private TextView titleNum;
    private SmartRefreshLayout smartRefresh;
    /**
     * Latest text of the search box, set in afterTextChanged; sent as the title filter and passed
     * to the result adapter.
     */
    private String searchKeyword;

    /**
     * Name of the history file inside the external cache directory, one per stored city id.
     */
    private String usedHouse = "";

    private List<InformtionBean> findHouseList = new ArrayList<>();
    private InformationAdapter adapter;
    /**
     * Search history backing searchMainAdapter, newest entry first; holds at most nine entries.
     */
    private List<SearchResidentialBean> dataBeen = new ArrayList<>();
    /**
     * 1-based result page; page 1 means the response replaces the list instead of appending to it.
     */
    private int page = 1;
    /**
     * Last layout handed to a pull-to-refresh or load-more callback; null until the user pulls, so
     * loads started by typing have nothing to finish.
     */
    private RefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_search);
        // With a stored city id of "5" the history file is "seeAgent5.out"; an empty id falls back
        // to "seeAgent.out".
        String cityId = (String) PreferencesUtil.get(this, "city_id", "2");
        if(!TextUtils.isEmpty(cityId)){
            usedHouse = "seeAgent"+cityId+".out";
        }else {
            usedHouse = "seeAgent.out";
        }
        findView();
        initView();
        initListener();
    }

    private void initListener() {
        smartRefresh.setOnRefreshListener(refresh -> {
            this.refresh = refresh;
            // Resetting to page 1 makes initHouse clear the old results before adding the new
            // ones.
            page = 1;
            initHouse();
        });
        //加载更多
        smartRefresh.setOnLoadMoreListener(refresh -> {
            this.refresh = refresh;
            // Advancing the page makes initHouse append the next page to the current results.
            page++;
            initHouse();
        });
        //item点击
        adapter.setMyOnClickListener((v, position) -> {
            // Opening a result also records the keyword. A title already in the history is not
            // added again; otherwise it goes to the front, first dropping the last entry when
            // there are more than eight, so 9 entries stay at 9 and 8 grow to 9.
            if (!TextUtils.isEmpty(searchKeyword)) {
                boolean ko = true;
                int size = dataBeen.size();
                for (int i = 0; i < size; i++) {
                    if (dataBeen.get(i).getTitle().equals(searchKeyword)) {
                        ko = false;
                        break;
                    }
                }
                if (ko) {
                    if (size > 0) {
                        if (size > 8) {
                            dataBeen.remove(size - 1);
                        }
                        SearchResidentialBean bean = new SearchResidentialBean();
                        bean.setTitle(searchKeyword);
                        dataBeen.add(0, bean);
                    } else {
                        SearchResidentialBean bean = new SearchResidentialBean();
                        bean.setTitle(searchKeyword);
                        dataBeen.add(bean);
                    }
                    searchMainAdapter.notifyDataSetChanged();
                }
                // The file is rewritten even when the keyword was already present.
                writeListIntoSDcard(usedHouse, dataBeen);
            }
            // position indexes findHouseList because that same list object is the one given to the
            // result adapter.
            initDetails(findHouseList.get(position).getId());
        });
        //搜索监听
        searchMainEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit queries again from page 1, so results follow the text as it is typed.
                searchKeyword = editable.toString();
                if (!TextUtils.isEmpty(searchKeyword)) {
                    emptySearchMain.setVisibility(View.VISIBLE);
                    history.setVisibility(View.GONE);
                    page = 1;
                    initHouse();
                } else {
                    emptySearchMain.setVisibility(View.GONE);
                    // With the box empty the old results are dropped and the history panel returns
                    // only if it has entries.
                    findHouseList.clear();
                    adapter.setKo(searchKeyword);
                    noView.setVisibility(View.GONE);
                    titleNum.setVisibility(View.GONE);
                    if (dataBeen.size() > 0) {
                        history.setVisibility(View.VISIBLE);
                    } else {
                        history.setVisibility(View.GONE);
                    }
                }
            }
        });
        //输入法搜索按钮
        searchMainEt.setOnEditorActionListener((v, actionId, event) -> {
            // The search key does not query, since the text watcher already did; it records the
            // keyword, saves the history, hides the keyboard and consumes the action by returning
            // true.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(searchKeyword)) {
                    boolean ko = true;
                    int size = dataBeen.size();
                    for (int i = 0; i < size; i++) {
                        if (dataBeen.get(i).getTitle().equals(searchKeyword)) {
                            ko = false;
                            break;
                        }
                    }
                    if (ko) {
                        if (size > 0) {
                            if (size > 8) {
                                dataBeen.remove(size - 1);
                            }
                            SearchResidentialBean bean = new SearchResidentialBean();
                            bean.setTitle(searchKeyword);
                            dataBeen.add(0, bean);
                        } else {
                            SearchResidentialBean bean = new SearchResidentialBean();
                            bean.setTitle(searchKeyword);
                            dataBeen.add(bean);
                        }
                        searchMainAdapter.notifyDataSetChanged();
                    }
                    writeListIntoSDcard(usedHouse, dataBeen);
                    SoftKeyUtils.hideSystemSoftKeyboard(SeeSearchActivity.this);
                }
                return true;
            } else {
                return false;
            }

        });
        // The box starts focused so typing can begin at once; onPause and onResume toggle this
        // again.
        searchMainEt.setFocusable(true);
        searchMainEt.setFocusableInTouchMode(true);
        searchMainEt.requestFocus();
    }

    private void findView() {
        ImageView back=findViewById(R.id.img_back);
        searchMainEt=findViewById(R.id.search_main_et);
        emptySearchMain=findViewById(R.id.empty_search_main);
        ImageView historyDelete=findViewById(R.id.history_delete);
        history=findViewById(R.id.history);
        historyRecycler=findViewById(R.id.history_recycler);
        searchMainRecycler=findViewById(R.id.search_main_recycler);
        noView=findViewById(R.id.no_view);
        titleNum=findViewById(R.id.title_num);
        smartRefresh=findViewById(R.id.smart_refresh);

        back.setOnClickListener(this);
        emptySearchMain.setOnClickListener(this);
        historyDelete.setOnClickListener(this);
    }

    private void initView() {
        searchHistory(usedHouse);
        // History terms wrap onto new lines instead of forming a single column.
        historyRecycler.setLayoutManager(new AutoLineFeedLayoutManager());//流式布局
        historyRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._4dp),true,0));

        searchMainRecycler.setLayoutManager(new LinearLayoutManager(SeeSearchActivity.this, RecyclerView.VERTICAL, false));

        // The adapter gets findHouseList itself, so initHouse and the text watcher change the list
        // it holds.
        adapter = new InformationAdapter(SeeSearchActivity.this, findHouseList,1);
        //设置适配器
        searchMainRecycler.setAdapter(adapter);

        searchMainEt.requestFocus();
        searchHistory(usedHouse);
    }


    //搜索资讯详情
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A result code of 102 from the details screen reloads results with the current
                // page and keyword.
                if (result.getResultCode() == 102) {
                    initHouse();
                }
            });
    /**
     * Launched through launcher so the details screen's result reaches the callback above.
     */
    protected void initDetails(String id) {
        Intent intent = new Intent(this, InformationDetailsActivity.class);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launcher.launch(intent);
    }

    /**
     * Rebuilds dataBeen from the file and shows the panel only when it is not empty. The adapter
     * is created once and later only notified. Tapping an entry puts its title in the box, which
     * fires afterTextChanged and so runs the search.
     */
    private void searchHistory(String usedHouse) {
        dataBeen.clear();
        List<SearchResidentialBean> list = readListFromSdCard(usedHouse);
        if (list!=null && list.size() > 0) {
            dataBeen.addAll(list);
        }
        if (dataBeen.size() > 0) {
            history.setVisibility(View.VISIBLE);
        } else {
            history.setVisibility(View.GONE);
        }
        if (searchMainAdapter == null) {
            searchMainAdapter = new SearchHistoryAdapter(dataBeen, SeeSearchActivity.this);
            historyRecycler.setAdapter(searchMainAdapter);
        } else searchMainAdapter.notifyDataSetChanged();

        searchMainAdapter.setMyOnClickListener((view, position) -> {
            String title = dataBeen.get(position).getTitle();
            if (!TextUtils.isEmpty(title)) {
                searchMainEt.setText(title);
                searchMainEt.setSelection(title.length());
            }
        });

    }
    //list读取
    public List<SearchResidentialBean> readListFromSdCard(String fileCahche) {
        // Returns null when there is no external cache directory, no file, or reading fails;
        // searchHistory treats null as an empty history.
        List<SearchResidentialBean> list = null;
        List<SearchResidentialBean> getList;
        // 从缓存目录中读取搜索历史
        File f = null;
        File file = getExternalCacheDir();
        if (file != null) {
            f = new File(file,fileCahche);
            //判断文件是否存在
            if (!f.exists()) {
                return null;
            }
        } else return null;
        //获取SD卡文件
        try (FileInputStream fis = new FileInputStream(f);
             ObjectInputStream ois = new ObjectInputStream(fis)) {
            getList = (List<SearchResidentialBean>) ois.readObject();
            list = getList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    //list写入
    public boolean writeListIntoSDcard(String fileCahche,List<SearchResidentialBean> shopList){
        File f = null;
        File file = getExternalCacheDir();
        if (file != null) {
            f = new File(file,fileCahche);
        }else return false;
        //存入SD卡文件
        try (FileOutputStream fos = new FileOutputStream(f);
             ObjectOutputStream oos = new ObjectOutputStream(fos)) {
            oos.writeObject(shopList);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    //获取资讯列表
    private void initHouse() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.listings.example//api/article/list", RequestMethod.POST);
        // A TreeMap sends the parameters sorted by key; the title is the current keyword.
        Map<String, Object> map = new TreeMap<>();
        map.put("cate_id",  "0");
        map.put("page", page);
        map.put("title", searchKeyword);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            // Page 1 clears the list before any parsing, so even a failed first page leaves no
            // stale results; the matching finish call is made only if a pull started the load.
            if (page == 1) {
                findHouseList.clear();
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }
            // Only a JSONObject result is parsed; otherwise the list keeps what it had and the
            // visibility below is still updated.
            Object result = isErrcode("资讯列表接口",  what, response.get());
            if (result instanceof JSONObject) {
                JSONObject json = (JSONObject) result;
                JSONArray array = mJSONArray(json, "list");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        InformtionBean bean = gson.fromJson(array.getJSONObject(i).toString(), InformtionBean.class);
                        findHouseList.add(bean);
                    }
                }
                // A count of 12 shows as "相关12篇文章", with the number in a highlight color.
                SpanUtil.create()
                        .addSection("相关")
                        .addForeColorSection(String.valueOf(mJSONString(json, "count")), 0xFF3072F6)
                        .addSection("篇文章")
                        .showIn(titleNum);
            }
            adapter.setKo(searchKeyword);
            // An empty list shows noView and hides both the refresh layout and the count line.
            if (findHouseList.size() > 0) {
                noView.setVisibility(View.GONE);
                smartRefresh.setVisibility(View.VISIBLE);
                titleNum.setVisibility(View.VISIBLE);
            } else {
                noView.setVisibility(View.VISIBLE);
                smartRefresh.setVisibility(View.GONE);
                titleNum.setVisibility(View.GONE);
            }

        }, 31, false, true, null, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // Result code 211 is set before closing.
                setResult(211, new Intent());
                finish();
                break;
            case R.id.empty_search_main://清空
                // Emptying the text runs the empty-text branch of the watcher, which clears the
                // results.
                searchMainEt.setText("");
                break;
            case R.id.history_delete://删除
                // Deletes the history file and clears the in-memory history, so the next search
                // starts a new list.
                File file = new File(getExternalCacheDir(), usedHouse);
                if (file.isFile()) {
                    file.delete();
                }
                file.exists();
                dataBeen.clear();
                history.setVisibility(View.GONE);
                searchMainAdapter.notifyDataSetChanged();
                noView.setVisibility(View.GONE);
                break;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Focus is dropped while paused and restored in onResume.
        searchMainEt.setFocusable(false);
        searchMainEt.setFocusableInTouchMode(false);
        searchMainEt.clearFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        searchMainEt.setFocusable(true);
        searchMainEt.setFocusableInTouchMode(true);
        searchMainEt.requestFocus();
        // The keyboard is shown after a delay only when it is not already visible.
        if (!SoftKeyUtils.isSoftShowing(SeeSearchActivity.this)) {
            logOutPut("搜索页2222");
            SoftKeyUtils.showKeyboardWithDelay(searchMainEt);
        }
    }
}
