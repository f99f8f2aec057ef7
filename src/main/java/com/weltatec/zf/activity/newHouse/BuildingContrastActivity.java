/*
 * Keeps a saved list of housing developments for side-by-side comparison. It lets the user delete
 * entries, mark entries for comparison, open an entry's details, and pass the chosen ids to the
 * comparison screen. The list lives in preferences under "building". It is read back on launch and
 * whenever the add screen returns code 102 with data, and it is written after each delete. Ids
 * passed in the launching or returned intent preselect matching entries. The footer button is
 * enabled only once the adapter reports two selections, and its label shows the current count.
 */
package com.weltatec.zf.activity.newHouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.my.Collection2Adapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleViewNew;

import java.util.ArrayList;
import java.util.List;

public class BuildingContrastActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.add_click) LinearLayout addClick;

    TitleViewNew titleView;
    RecyclerView recyclerCollection;
    NoView noView;
    TextView releaseClick;
    private Collection2Adapter collectionAdapter;
    /**
     * Rows shown by the adapter; getBuildingList replaces its contents from the preferences copy,
     * and the delete listener writes it back.
     */
    private final List<RecommendSaleBean> dataList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_contrast);
        findView();
        initView();
    }

    private void findView(){
        titleView = findViewById(R.id.title_view);
        LinearLayout addClick = findViewById(R.id.add_click);
        recyclerCollection = findViewById(R.id.recycler_collection);
        releaseClick = findViewById(R.id.release_click);
        noView = findViewById(R.id.no_view);

        addClick.setOnClickListener(this);
        releaseClick.setOnClickListener(this);
    }
    private void initView(){
        titleView.setTitle("楼盘对比");
        noView.setShowButton("添加楼盘");

        recyclerCollection.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) recyclerCollection.getItemAnimator()).setSupportsChangeAnimations(false);
        collectionAdapter = new Collection2Adapter(this, 3,dataList,3);
        recyclerCollection.setAdapter(collectionAdapter);

        //删除楼盘
        collectionAdapter.setMyOnClickListenter((v, position) -> {
            // If the deleted row is currently selected, it is passed to setSelectedList first. The
            // returned count then refreshes the button and label before the row disappears: with
            // two selected and one deleted, the count becomes 1 and the button greys out.
            if(position >= 0){
                String id = dataList.get(position).getId();
                List<RecommendSaleBean> selectList = collectionAdapter.getSelectedList();
                for (int i = 0; i < selectList.size(); i++) {
                    RecommendSaleBean bean = selectList.get(i);
                    if(TextUtils.equals(bean.getId(),id)){
                        int add = collectionAdapter.setSelectedList(bean,position);
                        if(add < 2){
                            releaseButton(0);
                        }else if(add == 2){
                            releaseButton(2);
                        }
                        if(collectionAdapter != null){
                            releaseClick.setText("开始对比(" + add + ")");
                        }
                        break;
                    }
                }

                // The row is removed only after the selection step, while position still points at
                // it. The shortened list is then saved, so the next reload from preferences does
                // not bring the entry back.
                t("删除成功");
                dataList.remove(position);
                collectionAdapter.notifyItemRemoved(position);
                PreferencesUtil.put(BuildingContrastActivity.this,"building",dataList);
                // The empty view's own click opens the add flow through mAppBuilding.
                if(dataList.size() == 0){
                    noView.setVisibility(View.VISIBLE);
                }

            }
        });
        //进入楼盘详情
        collectionAdapter.setXQonClickListenter((v, position) -> {
            RecommendSaleBean bean = dataList.get(position);
            String id = bean.getId();
            // Entries whose show_status is "2" only show a toast and never open the details
            // screen.
            if(TextUtils.equals(bean.getShow_status(),"2")){
                baseActivity.t("当前房源已无效");
            }else{
                Intent intent = new Intent(this, NewDetailsActivity.class);
                intent.putExtra("id",id);
                LaunchUtil.launchPage(this,intent);
            }
        });
        //点击楼盘对比 选择
        collectionAdapter.setSelectedClickListener((v, position) -> {
            // setSelectedList returns the count used for the label. For example, count 1 gives a
            // grey button and "开始对比(1)", and count 2 enables it. A count above 2 matches neither
            // branch, so the button keeps its current state.
            if(position >= 0){
                RecommendSaleBean bean = dataList.get(position);
                int add = collectionAdapter.setSelectedList(bean,position);
                if(add < 2){
                    releaseButton(0);
                }else if(add == 2){
                    releaseButton(2);
                }
                if(collectionAdapter != null){
                    releaseClick.setText("开始对比(" + add + ")");
                }
            }
        });
        noView.setOnClickListener(p -> mAppBuilding());

        getBuildingList(getIntent());

        releaseButton(0);
    }
    //是否可以点击 大于1 可点击，反之 灰色 不能点击
    private void releaseButton(int abled){
        // Only values above 1 enable the button: releaseButton(2) makes it clickable, while 0 or 1
        // grey it out and block clicks.
        if(abled > 1){
            releaseClick.setBackgroundResource(R.drawable.able12);
            releaseClick.setClickable(true);
        }else{
            releaseClick.setBackgroundResource(R.drawable.able12_grey);
            releaseClick.setClickable(false);
        }
    }

    //用户端添加楼盘对比 首先判断是否登录
    private void mAppBuilding() {
        // Without a token, the login screen opens with logResult "1" instead of the add screen.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent = getLoginIntent();
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPage(this, intent);
        } else {
            Intent intent = new Intent(this, AppBuildingActivity.class);
            // The add screen is started through launcher so that its result comes back to the
            // callback below.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            launcher.launch(intent);
        }
    }
    //结果回调
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Only result code 102 with a non-null data intent triggers a reload. Any other result
        // leaves the list untouched.
        if(result.getResultCode() == 102){
            if(result.getData() != null){
                getBuildingList(result.getData());
            }
        }
    });
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Collects ids to preselect from the "list_id" array extra plus the single "id" extra. For
     * example, list_id ["a"] with id "b" gives ["a","b"]. If the stored entries are a, b and c,
     * then a and b are marked through the one-argument setSelectedList, the count is 2, the button
     * is enabled and the label reads "开始对比(2)".
     */
    private void getBuildingList(Intent intent){
        ArrayList<String> listId = intent.getStringArrayListExtra("list_id");
        if(listId == null){
            listId = new ArrayList<>();
        }
        String id = intent.getStringExtra("id");
        if(!TextUtils.isEmpty(id)){
            listId.add(id);
        }

        List<RecommendSaleBean> list = (List<RecommendSaleBean>) PreferencesUtil.get(this, "building", new TypeToken<List<RecommendSaleBean>>() {}.getType());
        // Null or empty stored data shows the empty view and leaves dataList as it was. A
        // non-empty store replaces dataList entirely and skips null entries.
        if(list != null && list.size() > 0){
            dataList.clear();
            for (RecommendSaleBean bean : list){
               if(bean != null){
                    dataList.add(bean);
                    if(listId.size() > 0 && listId.contains(bean.getId())){
                        collectionAdapter.setSelectedList(bean);
                    }
                }
            }
            collectionAdapter.notifyDataSetChanged();
            noView.setVisibility(View.GONE);
            listId.clear();
            List<RecommendSaleBean> listsize = collectionAdapter.getSelectedList();
            if(listsize.size() < 2){
                releaseButton(0);
            }else if(listsize.size() >= 2){
                releaseButton(2);
            }
            releaseClick.setText("开始对比(" + listsize.size() + ")");
        }else{
            noView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.add_click) {
            mAppBuilding();
        } else if (viewId == R.id.release_click) {
            // Joins the selected ids with commas, adding a comma only once the builder already
            // holds text. For example, ids 12 and 15 become "12,15", which is passed as the "ids"
            // extra.
            StringBuilder id = new StringBuilder();
            List<RecommendSaleBean> list = collectionAdapter.getSelectedList();
            for (int i = 0; i < list.size(); i++) {
                if(!TextUtils.isEmpty(id.toString())){
                    id.append(",");
                }
                id.append(list.get(i).getId());
            }
            Intent intent = new Intent(this,ComparingLouPanActivity.class);
            intent.putExtra("ids",id.toString());
            LaunchUtil.launchPage(this,intent);
        }
    }
}
