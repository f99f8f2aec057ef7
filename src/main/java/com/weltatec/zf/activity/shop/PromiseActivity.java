/*
 * Lists the service commitments of one agent. It reads the "agent_id" and "company_name" extras,
 * fetches the list from the server, fills the header text views and a RecyclerView, and opens
 * CommitmentRuleActivity with an item's id when that item is tapped. beanList is shared between
 * the network callback, which clears and refills it, and the inner adapter, which reads it on each
 * bind. notifyDataSetChanged after the refill keeps the two in step. initView sets the adapter
 * before calling initData, because the callback reaches the adapter through recycler.getAdapter().
 */
package com.weltatec.zf.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.view.MyRadiuImageView;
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

public class PromiseActivity extends BaseActivity {

    private TitleViewNew titleView;

    private TextView xPromise;
    private TextView xTip;
    private RecyclerView recycler;
    /**
     * Agent id from the "agent_id" extra, sent as the "agent_id" query parameter of the list
     * request.
     */
    private String gent_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promise);
        findView();
        initView();
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);

        xPromise = findViewById(R.id.x_promise);
        xTip = findViewById(R.id.x_tip);
        recycler = findViewById(R.id.recycler);
    }

    private void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Converts the 10dp dimension to whole pixels for the item decoration.
        int dp_10 = getResources().getDimensionPixelOffset(R.dimen._10dp);
        recycler.addItemDecoration(new MyProfitDecoration(dp_10, false, 0));
        PromiseAdapter adapter = new PromiseAdapter();
        recycler.setAdapter(adapter);
        //获取 id
        Intent intent = getIntent();
        gent_id = intent.getStringExtra("agent_id");
        String company_name = intent.getStringExtra("company_name");
        // The company name is prefixed to the fixed title suffix.
        titleView.setTitle(company_name + "服务承诺");

        //加载数据
        initData();
    }

    /**
     * Backing list of the adapter; it is only replaced through the list request callback.
     */
    private List<KeyValueBean> beanList = new ArrayList<>();

    private void initData() {
        //获取服务承诺列表
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/shop/commitmentlist", RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        map.put ("agent_id", gent_id);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            Object data = isErrcode("服务承诺", what, response.get());
            // Any payload that is not a JSON object, null included, leaves the header and list
            // unchanged.
            if (data instanceof JSONObject) {
                JSONObject object = (JSONObject) data;
                String title = mJSONString(object, "title");
                String label = mJSONString(object, "label");
                xPromise.setText(title);
                xTip.setText(label);
                //取出列表加载 recycler
                beanList.clear();
                JSONArray list = mJSONArray(object, "list");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject listObject = list.getJSONObject(i);
                    KeyValueBean valueBean = new KeyValueBean();
                    valueBean.setTitle(mJSONString(listObject, "title"));
                    valueBean.setId(mJSONString(listObject, "id"));
                    // KeyValueBean is reused here: key holds the icon URL and value holds the
                    // label text.
                    valueBean.setKey(mJSONString(listObject, "icon"));
                    valueBean.setValue(mJSONString(listObject, "label"));
                    beanList.add(valueBean);
                }
                // Redraws the whole list after the refill, since items may have been both removed
                // and added.
                recycler.getAdapter().notifyDataSetChanged();
            }
        }, 618, true, true, null, null);
    }

    class PromiseAdapter extends RecyclerView.Adapter<PromiseAdapter.ViewHolder> {

        @NonNull
        @Override
        public PromiseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(PromiseActivity.this).inflate(R.layout.item_promise, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PromiseAdapter.ViewHolder holder, int position) {
            KeyValueBean keyValueBean = beanList.get(position);
            // Loads the icon URL as a bitmap; on failure the image shows a solid color resource
            // instead.
            Glide.with(PromiseActivity.this).asBitmap().load(keyValueBean.getKey()).error(R.color.qFFF9ED).into(holder.img);
            holder.title.setText(keyValueBean.getTitle());
            holder.tip.setText(keyValueBean.getValue());
            //置入点击事件
            String url = keyValueBean.getId();
            holder.itemClick.setOnClickListener(v -> {
                // The detail page is launched only when isFastDoubleClick() returns true.
                if (isFastDoubleClick()){
                    //启动webview
                    Intent intent = new Intent(PromiseActivity.this, CommitmentRuleActivity.class);
                    intent.putExtra("id", url);
                    LaunchUtil.launchPage(PromiseActivity.this, intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows beanList, so the list is empty until the first response fills it.
            return beanList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private final MyRadiuImageView img;
            private final TextView title;
            private final TextView tip;
            private final RelativeLayout itemClick;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.img);
                title = itemView.findViewById(R.id.title);
                tip = itemView.findViewById(R.id.tip);
                itemClick = itemView.findViewById(R.id.item_click);
            }
        }
    }

}
