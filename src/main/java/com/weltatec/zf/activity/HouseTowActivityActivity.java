/*
 * Shows a second-hand list and a rental list, each a HouseListFragment, behind a two-tab
 * TabLayout, and passes launch and search-result extras to whichever list they target. After the
 * views are bound, initIntent copies the extras into shared fields (type, typeTab, p_list,
 * param_list, titlePos, community_id). It either pushes them into a fragment that already exists
 * or leaves them for initTabLayout, which rebuilds the tabs and selects the one matching typeTab.
 * Selecting a tab calls showFragment, which hides both lists and creates or shows one. The search
 * field opens SearchMainActivity, and its result is fed back through initIntent.
 */
package com.weltatec.zf.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.SearchMainActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.fragment.HouseListFragment;
import com.weltatec.zf.view.TitleView;

import java.util.ArrayList;

//二手房和租房的列表  筛选小区排序
public class HouseTowActivityActivity extends BaseActivity {

    @BindView(R.id.title_view)TitleView titleView;
    @BindView(R.id.search_main)TextView searchMain;
    @BindView(R.id.empty_search_main)ImageView emptySearchMain;
    @BindView(R.id.tab_layout)TabLayout myTab;
    @BindView(R.id.frame_main)FrameLayout frameMain;

    private FragmentManager fragmentManager;
    private HouseListFragment rentFragment;//租房
    private HouseListFragment oldFragment;//二手房

    /**
     * type follows the list currently on screen and is reassigned by showFragment. typeTab keeps
     * the type from the last intent, so only that fragment gets the intent's filter data when it
     * is first created.
     */
    private int type=2;//1租房   ；2二手房
    private int typeTab=2;


    private String titlePos; //搜索栏显示的标题
    private String idTab="";  //   banner栏目id
    private String community_id;  //小区id

    private ArrayList<ParamListBean> p_list=null;
    /**
     * param_list is only built from a list extra whose first entry has key "c", e.g. key "c" and
     * value "5" give "c5". It is emptied when community_id is "0" and the target fragment's screen
     * exists.
     */
    private String param_list="";  //筛选参数


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_tow_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        if(fragmentManager==null){
            fragmentManager=getSupportFragmentManager();
        }
        // On first run no fragment exists yet, so initIntent only stores fields; the fragment of
        // the intent's type gets them when initTabLayout creates it.
        initIntent(getIntent());
    }

    private void initIntent(Intent intent){
        if (intent!=null){
            type=intent.getIntExtra("type",2);  //跳转到租房或二手房
            community_id=intent.getStringExtra("community_id"); //小区id
            String community_name=intent.getStringExtra("community_name"); //小区名
            typeTab=type;  //列表顶部切换  自动选择显示

            // A single ParamListBean stored under "p_list" is wrapped in a one-element list, and
            // param_list is left unchanged. Otherwise the same key is read as a list.
            ParamListBean paramListBean=intent.getParcelableExtra("p_list");
            if (paramListBean!=null){
                p_list=new ArrayList<>();
                p_list.add(paramListBean);
            }else {
                p_list=intent.getParcelableArrayListExtra("p_list");
                if (p_list!=null&&p_list.size()>0){
                    ParamListBean ss=p_list.get(0);
                    String key=ss.getKey();
                    if (key.equals("c")){
                        param_list=key+ss.getValue();
                    }
                }
            }

            titlePos=intent.getStringExtra("titlePos");
            String title=intent.getStringExtra("title"); //标题
            if (!TextUtils.isEmpty(title)){
                titleView.setTitle(title);
            }

            String id=intent.getStringExtra("idTab");
            if (!TextUtils.isEmpty(id)){
                idTab=id;  //banner 栏目切换 id
            }

            // The community name is used as the search-bar label when no titlePos extra was sent.
            if (TextUtils.isEmpty(titlePos)){ titlePos=community_name; }

            // Only a fragment that already exists is updated here; when it is still null,
            // showFragment passes these fields at creation. A community_id of "0" first clears the
            // fragment's previous sort and filter selection.
            if (type==1&&rentFragment!=null){   //租房页
                if (TextUtils.equals(community_id,"0")) {
                    if (rentFragment.screen!=null){
                        param_list="";
                        rentFragment.screen.eliminate();//清空 将之前选中排序筛选  取消选中
                    }
                }
                rentFragment.setUpData(p_list,param_list,titlePos,community_id);
            }else if (type==2&&oldFragment!=null){  //二手房页
                if (TextUtils.equals(community_id,"0")) {
                    if (oldFragment.screen!=null){
                        param_list="";
                        oldFragment.screen.eliminate();//清空 将之前选中排序筛选  取消选中
                    }
                }
                oldFragment.setUpData(p_list,param_list,titlePos,community_id);
            }

            if (!TextUtils.isEmpty(titlePos)){   searchMain.setText(titlePos); }else {   searchMain.setText(""); }
        }
        // Runs after every intent, including search results, so the tabs are rebuilt and the tab
        // for typeTab is reselected each time.
        initTabLayout();
    }

    //按钮切换监听
    public void showFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Both existing lists are hidden first, so only the one added or shown below is visible
        // after the commit.
        hideFragment(transaction);
        switch (index) {
            case 0://二手房
                type=2;
                if (oldFragment==null){
                    oldFragment=HouseListFragment.newInstance(2,idTab);
                    // The intent's filters go only to the list named by typeTab. The other tab's
                    // fragment starts with just its type and idTab.
                    if (typeTab==2){ oldFragment.setUpData(p_list,param_list,titlePos,community_id); }
                    transaction.add(R.id.frame_main, oldFragment, "old");
                }else {
                    transaction.show(oldFragment);
                }
                // The search bar shows the active fragment's own titlePos, so switching tabs also
                // swaps the label.
                searchMain.setText(oldFragment.titlePos);
                break;
            case 1://租房
                type=1;
                if (rentFragment==null){
                    rentFragment= HouseListFragment.newInstance(1,idTab);
                    if (typeTab==1){ rentFragment.setUpData(p_list,param_list,titlePos,community_id); }
                    transaction.add(R.id.frame_main, rentFragment, "rent");
                }else {
                    transaction.show(rentFragment);
                }
                searchMain.setText(rentFragment.titlePos);
                break;
        }
        // commitAllowingStateLoss lets the switch run even after the activity state has been
        // saved, at the cost of the change possibly not surviving a restore.
        transaction.commitAllowingStateLoss();
    }

    //隐藏页面
    private void hideFragment(FragmentTransaction transaction) {
        if (rentFragment!=null){ transaction.hide(rentFragment); }
        if (oldFragment!=null){ transaction.hide(oldFragment); }
    }


    /**
     * 初始化 tab切换
     */
    private void initTabLayout() {
        // Picks up fragments the FragmentManager already holds under the tags "old" and "rent",
        // e.g. after recreation, so showFragment shows them instead of adding duplicates.
        if (oldFragment == null) oldFragment = (HouseListFragment) fragmentManager.findFragmentByTag("old");
        if (rentFragment == null) rentFragment = (HouseListFragment) fragmentManager.findFragmentByTag("rent");
        // Clearing tabs and listeners first keeps repeated calls from stacking listeners or
        // duplicating tabs.
        myTab.removeAllTabs();
        myTab.clearOnTabSelectedListeners();
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {  //选中
                int position=tab.getPosition();
                View view1= tab.getCustomView();
                if (view1!=null){
                    TextView pictureXg= view1.findViewById(R.id.picture_xg);
                    ImageView tab_line=view1.findViewById(R.id.tab_line);
                    tab_line.setVisibility(View.VISIBLE);
                    // The selected tab shows its underline and 16sp text, made bold by also
                    // stroking the glyph outline at width 1. onTabUnselected undoes this with 14sp
                    // and a plain fill.
                    pictureXg.setTextSize(16);
                    TextPaint paint=pictureXg.getPaint();  //设置加粗
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1);
                }
                // Tab position is the showFragment index: 0 is second-hand, 1 is rental.
                showFragment(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {  //没选中
                View view1= tab.getCustomView();
                if (view1!=null){
                    TextView pictureXg= view1.findViewById(R.id.picture_xg);
                    ImageView tab_line=view1.findViewById(R.id.tab_line);
                    tab_line.setVisibility(View.INVISIBLE);
                    pictureXg.setTextSize(14);
                    pictureXg.getPaint().setStyle(Paint.Style.FILL);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {   //重新选择

            }
        });

        // This order fixes the index mapping used by showFragment and by the selection below.
        String[] names=new String[]{"二手房","租房"};
        for (int i = 0; i < names.length; i++) {
            TabLayout.Tab tab=  myTab.newTab();
            View view= View.inflate(HouseTowActivityActivity.this, R.layout.tab_main,null);
            TextView picture_xg=view.findViewById(R.id.picture_xg);
            picture_xg.setText(names[i]);
            tab.setCustomView(view);
            // TabLayout auto-selects the first tab added to an empty layout, so tab 0 fires
            // onTabSelected and showFragment(0) runs here.
            myTab.addTab(tab);
        }
        // With typeTab 1, tab 1 is selected after tab 0's auto-selection, so both fragments are
        // created and the rental list ends up visible. With typeTab 2, selecting tab 0 again only
        // reaches the empty onTabReselected.
        if (typeTab==1){
            myTab.getTabAt(1).select();
        }else if (typeTab==2){
            myTab.getTabAt(0).select();
        }
    }


    @OnClick({R.id.search_main,R.id.empty_search_main})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.search_main://搜索
                // The search page opens only when isFastDoubleClick returns true.
                if (isFastDoubleClick()){
                    Intent intent=new Intent(HouseTowActivityActivity.this, SearchMainActivity.class);
                    if (type==1){//租房页
                        intent.putExtra("type",1);
                        // An empty titlePos is sent if the rental fragment has not been created
                        // yet.
                        String titlePos=rentFragment!=null? rentFragment.titlePos:"";
                        intent.putExtra("titlePos",titlePos);
                    }else if (type==2){//二手房页
                        intent.putExtra("type",2);
                        String titlePos=oldFragment!=null? oldFragment.titlePos:"";
                        intent.putExtra("titlePos",titlePos);
                    }
                    // SINGLE_TOP reuses the search activity if it is already on top instead of
                    // stacking another instance.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    launcher.launch(intent);
                }
                break;
            case R.id.empty_search_main:
                // Clears the community label and asks the active list to reload through upData.
                searchMain.setText("");//清空 当前小区显示
                if (type==1&&rentFragment!=null){//租房页
                    rentFragment.upData();
                }else if (type==2&&oldFragment!=null){//二手房页
                    oldFragment.upData();
                }
                break;
        }


    }

    /**
     * 搜索页返回结果后重新加载
     */
    private ActivityResultLauncher<Intent> launcher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only RESULT_OK results are applied. A null data intent skips the extras in
            // initIntent, but the tabs are still rebuilt.
            if (result!=null&&result.getResultCode()== RESULT_OK){
                Intent intent=result.getData();
                initIntent(intent);
            }
        }
    });

}
