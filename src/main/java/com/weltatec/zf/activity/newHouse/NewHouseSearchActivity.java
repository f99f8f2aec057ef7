/*
 * Lets the user search new-house developments and pick one, returning its id and title to the
 * screen that opened it. Each change to the search box sends a POST search request and fills the
 * result list. An empty box shows the stored search history instead. Picking a result adds it to
 * the front of the history, which is serialized to a per-city file under the app's external
 * "history" directory and read back when the screen opens. findView must run before initView,
 * because initView uses the views it looks up.
 */
package com.weltatec.zf.activity.newHouse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.SearchHistoryAdapter;
import com.weltatec.zf.adapter.main.SearchMainAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.msg.SearchResidentialBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles clicks for the back, clear-text and clear-history buttons itself; list item clicks go
 * through the adapters' listeners.
 */
public class NewHouseSearchActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.search_main) TextView searchMain;
    @BindView(R.id.search_layout) RelativeLayout searchLayout;
    EditText searchMainEt;
    ImageView emptySearchMain, historyDelete;
    RecyclerView recycler, searchHistoryRl;
    private SearchMainAdapter mainAdapter;
    NoView noView;
    /**
     * Backs mainAdapter and is cleared and refilled on every search response.
     */
    private List<SearchResidentialBean> findHouseList = new ArrayList<>();
    private String keyword = "";
    private int id;
    private String titlePos = "";
    /**
     * History file name; initView replaces it with the city-prefixed name before any read or
     * write.
     */
    private String newHouse = "newHouse.out";
    private RelativeLayout history;
    private SearchHistoryAdapter searchMainAdapter;
    /**
     * Search history shown by the history adapter and written to disk, newest first, with no two
     * entries sharing an id.
     */
    private List<SearchResidentialBean> dataBeen = new ArrayList<>();
    /**
     * Read from the intent extra; it only changes the hint text.
     */
    private boolean isSeeHouse = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_search);

        findView();
        initView();
    }

    private void findView() {
        ImageView back = findViewById(R.id.back);
        searchMainEt = findViewById(R.id.search_main_et);
        emptySearchMain = findViewById(R.id.empty_search_main);
        historyDelete = findViewById(R.id.history_delete);
        history = findViewById(R.id.history);
        searchHistoryRl = findViewById(R.id.history_recycler);
        recycler = findViewById(R.id.recycler);
        noView = findViewById(R.id.no_view);

        back.setOnClickListener(this);
        emptySearchMain.setOnClickListener(this);
        historyDelete.setOnClickListener(this);

        // 3001 is the code passed to showMsg by the clear-history button; on it the file is
        // deleted and the in-memory list emptied, so the view and disk stay in step.
        setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int pos) {
                if (pos == 3001) {// 清空历史记录
                    File in = new File(NewHouseSearchActivity.this.getExternalFilesDir("history"), newHouse);
                    if(in.isFile()){
                        in.delete();
                    }
                    boolean exists = in.exists();
                    dataBeen.clear();
                    history.setVisibility(View.GONE);
                    searchMainAdapter.notifyDataSetChanged();
                    noView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initView() {
        isSeeHouse = getIntent().getBooleanExtra("isSeeHouse", false);
        // Example: a stored city of 北京 gives "北京newHouse.out", so each city keeps its own history
        // file; with no stored city the default city name is used.
        String city = (String) PreferencesUtil.get(this, "city_title", "");
        if (TextUtils.isEmpty(city)) {
            newHouse = "石家庄newHouse.out";
        } else {
            newHouse = city + "newHouse.out";
        }
        AutoLineFeedLayoutManager layoutManager = new AutoLineFeedLayoutManager();
        searchHistoryRl.setLayoutManager(layoutManager);
        searchHistoryRl.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true));
        searchHistoryRl.setNestedScrollingEnabled(false);
        // Runs before any result can be clicked, because it creates searchMainAdapter, which the
        // result click handler notifies.
        searchHistory(newHouse);
        if (isSeeHouse) {
            searchMainEt.setHint("请输入楼盘名称");
        } else {
            searchMainEt.setHint("请输入楼盘名称或区域");
        }
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mainAdapter = new SearchMainAdapter(findHouseList, this, 3);
        recycler.setAdapter(mainAdapter);
        mainAdapter.setMyOnClickListener((view, pos) -> {
            boolean isAddItem = true;
            // pos indexes findHouseList, the list the result adapter shows.
            SearchResidentialBean bean = findHouseList.get(pos);
            titlePos = bean.getTitle();
            id = bean.getId();
            int size = dataBeen.size();

            // A linear scan by id keeps duplicates out; an entry that is already present is not
            // moved to the front.
            for (int i = 0; i < size; i++) {
                int idHistory = dataBeen.get(i).getId();
                if (id == idHistory) {
                    isAddItem = false;
                    break;
                }
            }

            if (isAddItem) {
                if (size > 0) {
                    // Worked trace: with 9 entries the last is removed and the new one inserted at
                    // index 0, leaving 9; with 8 or fewer the list grows by one, so after an add
                    // it never holds more than 9.
                    if (size > 8) {
                        dataBeen.remove(size - 1);
                    }

                    dataBeen.add(0, bean);
                } else {
                    dataBeen.add(bean);
                }
                this.searchMainAdapter.notifyDataSetChanged();
                // The whole list is rewritten, overwriting the previous file contents.
                writeListIntoSDcard(newHouse, dataBeen);
            }

            // Runs whether or not the history changed, returning the pick and closing the screen.
            initStartActivity(titlePos, id);
        });

        searchMainEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke that leaves text sends a fresh request through initSearch.
                keyword = s.toString();
                if (!TextUtils.isEmpty(keyword)) {
                    emptySearchMain.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.VISIBLE);
                    initSearch();
                } else {
                    emptySearchMain.setVisibility(View.GONE);
                    recycler.setVisibility(View.GONE);
                    // Clearing the box brings back the history block only if it has entries;
                    // noView is hidden in both cases.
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
    }

    /**
     * Posts the current keyword and rebuilds the result list from the response's "list" array.
     */
    private void initSearch() {
        String url = "https://api.house-app.example//api/community/searchCommunity";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        // The TreeMap orders the parameters by key; "type" is 3 on every search.
        Map<String, Object> map = new TreeMap<>();
        map.put("val", keyword);
        map.put("type", 3);
        HttpServer.getInstance().add(NewHouseSearchActivity.this, request, map, (what, response) -> {
            // A response that arrives after the box was cleared is dropped, so it cannot hide the
            // history that the empty box just showed.
            if (TextUtils.isEmpty(keyword)) {
                return;
            }
            // Cleared before parsing, so a failed or non-object response leaves an empty list and
            // leads to the no-results view below.
            findHouseList.clear();
            Object obj = isErrcode("搜索列表接口", what, response.get());
            if (obj != null && obj instanceof JSONObject) {
                JSONArray array = mJSONArray((JSONObject) obj, "list");
                if (array != null && array.length() > 0) {
                    int length = array.length();
                    for (int i = 0; i < length; i++) {
                        SearchResidentialBean bean = gson.fromJson(array.getJSONObject(i).toString(), SearchResidentialBean.class);
                        findHouseList.add(bean);
                    }
                }
            }
            mainAdapter.setKw(keyword);
            // History is hidden while results or the no-results view are showing.
            history.setVisibility(View.GONE);
            searchHistoryRl.setVisibility(View.GONE);
            if (findHouseList.size() > 0) {
                noView.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(keyword)) {
                noView.setVisibility(View.VISIBLE);
                noView.no_click.setVisibility(View.GONE);
                noView.setNo_text(R.mipmap.icon_default_no_search_new, "暂无搜索结果", "换个条件重新试试~");
            }
        }, 37, false, true, null, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.empty_search_main:
                searchMainEt.setText("");
                break;
            case R.id.history_delete:
                // Asks for confirmation with code 3001, which the listener registered in findView
                // handles.
                showMsg("", "您确定要清空搜索记录吗？", 3001);
                break;
        }
    }

    /**
     * Reloads dataBeen from the file, sets visibility from its size and binds a new history
     * adapter; clicking a history entry returns it without changing the history.
     */
    private void searchHistory(String newHouse) {
        dataBeen.clear();
        List<SearchResidentialBean> spaceBean = readListFromSdCard(newHouse);
        if (spaceBean != null && spaceBean.size() > 0) {
            dataBeen.addAll(spaceBean);
        }
        if (dataBeen.size() > 0) {
            history.setVisibility(View.VISIBLE);
            searchHistoryRl.setVisibility(View.VISIBLE);
            noView.setVisibility(View.GONE);
        } else {
            history.setVisibility(View.GONE);
            searchHistoryRl.setVisibility(View.GONE);
            if (findHouseList.size() > 0) {
                noView.setVisibility(View.GONE);
            }
        }
        searchMainAdapter = new SearchHistoryAdapter(dataBeen, this);
        searchHistoryRl.setAdapter(searchMainAdapter);
        searchMainAdapter.setMyOnClickListener((view, pos) -> {
            SearchResidentialBean bean = dataBeen.get(pos);
            titlePos = bean.getTitle();
            id = bean.getId();
            initStartActivity(titlePos, id);
        });
    }

    // 返回所选楼盘并关闭页面
    private void initStartActivity(String title, int id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("building", title);
        // The caller receives result code 100 with the extras "id" and "building".
        setResult(100, intent);
        finish();
    }

    /**
     * 从SDcard读取seriallizable list集合
     */
    @SuppressWarnings("unchecked")
    public List<SearchResidentialBean> readListFromSdCard(String newHouse) {
        // Returns null when external storage is not mounted, when the file is missing, and on any
        // read failure; each caught exception is only printed.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalFilesDir = this.getExternalFilesDir("history");
            File in = new File(externalFilesDir, newHouse);
            try (FileInputStream fileInputStream = new FileInputStream(in)) {
                ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream) {
                    @Override
                    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                        // Any class name outside java.lang., java.util. or com.weltatec.zf.bean.
                        // aborts the read with InvalidClassException, which lands in the
                        // IOException branch and makes this method return null.
                        if (!isHistoryClass(desc.getName())) {
                            throw new InvalidClassException(desc.getName(), "unexpected class in history file");
                        }
                        return super.resolveClass(desc);
                    }
                };
                Object obj = objectInputStream.readObject();
                fileInputStream.close();
                objectInputStream.close();
                // The unchecked cast relies on the file holding the list written by
                // writeListIntoSDcard.
                return (List<SearchResidentialBean>) obj;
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
     * Checks a serialized class name against the allowed package prefixes, unwrapping array
     * descriptors first. Examples: "[I" strips to "I", which has length 1 and is accepted as a
     * primitive array; "[Ljava.util.ArrayList;" strips to "java.util.ArrayList" and passes the
     * prefix check; a name without "[" is checked exactly as given.
     */
    private static boolean isHistoryClass(String name) {
        String type = name;
        boolean array = type.startsWith("[");
        while (type.startsWith("[")) {
            type = type.substring(1);
        }
        if (array) {
            if (type.length() == 1) {
                return true;
            }
            if (type.startsWith("L") && type.endsWith(";")) {
                type = type.substring(1, type.length() - 1);
            }
        }
        return type.startsWith("java.lang.") || type.startsWith("java.util.")
                || type.startsWith("com.weltatec.zf.bean.");
    }

    /**
     * 将list集合保存到sdcard
     */
    public boolean writeListIntoSDcard(String newHouse, List<SearchResidentialBean> dataBeen) {
        // Returns true only after the list was written; it returns false when storage is not
        // mounted or on any I/O error. Opening the FileOutputStream truncates the file, so it only
        // ever holds the latest list.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalFilesDir = this.getExternalFilesDir("history");
            File out = new File(externalFilesDir, newHouse);
            try (FileOutputStream fileOutputStream = new FileOutputStream(out);
                 ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream)) {
                objectOutputStream.writeObject(dataBeen);
                fileOutputStream.close();
                objectOutputStream.close();
                return true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }
}
