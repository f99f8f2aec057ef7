/*
 * Shows the "more info" screen for a listing. It reads a type and an id from the launching intent,
 * sends them in a GET request, and turns the reply into titled sections of key/value rows in a
 * RecyclerView. The adapter is created over beanList before the request, and the callback rebuilds
 * that same list in place and then notifies the adapter. A notice row of type 1 is always appended
 * after the sections.
 */
package com.weltatec.zf.clinchadeal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltatec.zf.R;
import com.weltatec.zf.adapter.district.BasicsAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.BasicsDetailsBean;
import com.weltatec.zf.bean.main.BasicsDetailsDataBean;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.view.TitleView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClinchADealDetailsMoreActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Read from the "id" extra; null if the extra is absent.
     */
    private String id;
    /**
     * Defaults to 2 when the intent has no "type" extra, and stays 0 if there is no intent at all.
     */
    private int type;
    private BasicsAdapter adapter1;
    /**
     * Shared with adapter1; it is only cleared and refilled, never replaced, so the adapter keeps
     * seeing the current data.
     */
    private List<BasicsDetailsBean> beanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clinch_a_deal_details_more);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter1 = new BasicsAdapter(this,beanList);
        recycler.setAdapter(adapter1);
        // Row clicks do nothing here.
        adapter1.setOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int i) {

            }
        });

        Intent intent = getIntent();
        if (intent != null){
            type = intent.getIntExtra("type",2);
            id = intent.getStringExtra("id");
        }
        // The request starts only after the adapter is attached, so the callback's notify reaches
        // a live adapter.
        initDetailMore();
    }

    /**
     * 成交房源详情 - 更多
     */
    private void initDetailMore(){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate-app.example/api/house/moreinfo", RequestMethod.GET);
        // TreeMap keeps the parameters sorted by key, so house_id comes before house_type.
        Map<String, Object> params = new TreeMap<>();
        params.put("house_type",type);
        params.put("house_id",id);
        HttpServer.getInstance().add(this, request, params, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int jsonNum, Response<JSONObject> response) throws JSONException {
                // The log label starts with the type number, for example type 2 gives "2成交房源详情 -
                // 更多信息". When isErrcode yields null, the callback stops without touching the list
                // or the adapter.
                Object object = isErrcode(type+"成交房源详情 - 更多信息",jsonNum,response.get());
                if (object == null) return;
                if (object instanceof JSONObject){
                    JSONObject json_data = (JSONObject) object;
                    titleView.setTitle(mJSONString(json_data,"title"));
                    JSONArray json_list = mJSONArray(json_data,"list");
                    // If "list" is missing, the method returns before clearing, so the rows
                    // already shown stay.
                    if (json_list == null) return;
                    beanList.clear();
                    for (int index=0;index<json_list.length();index++){
                        BasicsDetailsBean bean = new BasicsDetailsBean();
                        JSONObject json = json_list.getJSONObject(index);
                        // getString throws JSONException when "title" is absent; that ends the
                        // callback, leaving beanList partly rebuilt and the adapter not notified.
                        bean.setTitle(json.getString("title"));
                        List<BasicsDetailsDataBean> detailsDataBeans = new ArrayList<>();
                        JSONArray json_info = mJSONArray(json,"info");
                        // A section with no "info" array, or an empty one, still gets a row with
                        // an empty data list.
                        if (json_info != null && json_info.length() > 0){
                            for (int n=0;n<json_info.length();n++){
                                JSONObject json1 = json_info.getJSONObject(n);
                                BasicsDetailsDataBean bean1 = new BasicsDetailsDataBean();
                                bean1.setTitle(json1.getString("key"));
                                bean1.setValue(json1.getString("val"));
                                detailsDataBeans.add(bean1);
                            }
                        }
                        bean.setData(detailsDataBeans);
                        beanList.add(bean);
                    }
                    // The notice goes last with type 1, so for three sections beanList ends with
                    // four entries and the notice at index 3.
                    BasicsDetailsBean bean = new BasicsDetailsBean();
                    bean.setTitle(mJSONString(json_data,"notice"));
                    bean.setType(1);
                    beanList.add(bean);
                }
                // Also reached when the payload is not a JSONObject, in which case the list is
                // unchanged.
                adapter1.notifyDataSetChanged();
            }
        },211223,true,true,null,null);
    }
}
