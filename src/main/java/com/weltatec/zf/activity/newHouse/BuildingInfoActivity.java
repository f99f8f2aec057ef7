/*
 * Shows the buildings of one new-house development for a chosen sale status. The screen has a plan
 * image with tappable building marks, a swipeable card per building, the house-type list of the
 * selected building, and call and chat buttons for an agent. A sale tab calls setWhichSaleStatus,
 * which stores saleStatus and fetches the buildings. The response fills the plan image, the marks
 * and mBuildingAllList, and InitializationData flattens each building into mBuildingNewList and
 * installs a repeating pager adapter. Selecting a page, or tapping a mark (which moves the pager),
 * updates curSelectBuildingId, highlights the matching mark and loads that building's house types
 * through getLayoutList.
 */
package com.weltatec.zf.activity.newHouse;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.adapter.main.HouseTypeAdapter;
import com.weltatec.zf.adapter.new_house.NewHouseLikeAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.DealManageListEntity;
import com.weltatec.zf.bean.MarkPositionEntity;
import com.weltatec.zf.bean.main.LayoutListBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.bean.msg.SendHouseBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.DataUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.NumberParser;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.ScreenPixelsUtil;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.TitleViewNew;
import com.weltatec.zf.view.WrapContentHeightViewPager;
import com.weltatec.zf.view.photo.DragScaleView;
import com.weltatec.zf.view.photo.ImageDragRectLayout;
import com.weltatec.zf.view.photo.RectBean;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The callbacks share this state. mBuildingAllList and mBuildingNewList are filled together with
 * the same length and order. saleStatus and curSelectBuildingId feed the house-type request.
 * allDataPosition holds the raw pager position, which can be far above the building count because
 * the pager repeats its pages.
 */
public class BuildingInfoActivity extends BaseActivity implements View.OnClickListener {
    private CoordinatorLayout mAllLayout;
    private TitleViewNew titleView;
    private RelativeLayout mLLAllInfoLayout;//所有的内容
    /**
     * Draws the plan image and one icon per RectBean mark; marks are matched to buildings by
     * comparing the mark's int id with a building's string id.
     */
    private ImageDragRectLayout mImgBuilding;//编辑图片时候的图层，用于缩放、标记
    private ImageView mImgNoBuildPic;
    private LinearLayout mLLViewPagerLayout;
    private WrapContentHeightViewPager mViewPager;//楼盘信息
    private RecyclerView mRecyclerUnit;//户型列表
    private TextView mTextTips;//户型提示
    private TextView mTextOnSale;//在售
    private TextView mTextForSale;//待售
    private TextView mTextOutSale;//售罄
    private LinearLayout startLayout;
    private RecyclerView mRecyclerHouseLike;//猜你喜欢
    private LinearLayout mLLNoDataLayout;//无户型时展示
    private TextView onLineClick;//在线沟通
    private View mViewBottomBlank;//底部空白视图
    private LinearLayout bottomClick;//底部功能布局
    private HouseTypeAdapter typeAdapter;
    /**
     * The same list instance is handed to typeAdapter in initView, so getLayoutList refills it in
     * place instead of replacing it.
     */
    private List<LayoutListBean> layoutList = new ArrayList<>();
    /**
     * Assigned in onCreate after findView and before getIntentData, which already uses it for
     * logging, so it must stay ahead of that call.
     */
    private BuildingInfoActivity mActivity;
    //参数
    private String louPanId = "";
    /**
     * Raw building entities in server order; the pager position modulo this size gives the
     * building index.
     */
    private List<DealManageListEntity> mBuildingAllList = new ArrayList<>();//全部楼栋集合的列表
    /**
     * One flattened entity per entry of mBuildingAllList, at the same index, built by
     * InitializationData and shown by the pager cards.
     */
    private List<DealManageListEntity> mBuildingNewList = new ArrayList<>();//楼盘信息viewpager展示的列表
    private ViewPagerAdapter mPagerAdapter;
    private int page = 1;//楼盘信息listview的当前页
    private String curSelectBuildingId = "";//当前选中楼栋id
    private String imageUrl = "";//楼盘背景图
    //出售状态（1在售，2待售，3售罄）
    private int saleStatus = 1;
    /**
     * Raw pager position of the visible card, for example 76 with 3 buildings, not an index into
     * the lists.
     */
    private int allDataPosition = 0;//当前展示的楼栋在所有数据的位置
    private String agent_id = "";//经纪人id
    /**
     * The value "1" turns on the online-chat button, the bottom spacer and the chat link on each
     * card; any other value, null included, hides them.
     */
    private String has_agent_info = "";//是否有经纪人信息
    private String tel = "";//联系电话
    private String im_id = "";//即时通讯id
    private SendHouseBean send_house;
    private NewHouseLikeAdapter houseLikeAdapter;
    private List<RecommendSaleBean> mHouseLikeList = new ArrayList<>();//推荐列表

    /**
     * Order matters here: views are bound first, mActivity is set before getIntentData logs
     * through it, and initView must create typeAdapter before initListener attaches listeners to
     * it. The final call starts the first network load with sale status 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_infor);

        findView();
        mActivity = this;
        // The plan image is only for viewing and tapping marks here, so dragging is turned off.
        mImgBuilding.setCanDrag(false);//是否可以拖拽
        int baseWidth = ScreenPixelsUtil.getMaxWidth(mActivity);//当前手机屏幕的最大宽度
        int baseHeight = DataUtil.dip2px(mActivity,300);
        // The photo view and its container are both sized to the full screen width by 300dp, so
        // mark positions use the same space as the visible image.
        mImgBuilding.addPhotoView(baseWidth,baseHeight);
        setViewWH(mImgBuilding,ScreenPixelsUtil.getMaxWidth(this),DataUtil.dip2px(mActivity,300));


        getIntentData();
        initView();
        initListener();
        setWhichSaleStatus(1);//使用默认销售状态获取楼栋列表
    }

    private void findView() {
        mAllLayout = (CoordinatorLayout) findViewById(R.id.co_all_layout);
        titleView = (TitleViewNew)findViewById(R.id.title_view);
        mLLAllInfoLayout = (RelativeLayout)findViewById(R.id.ll_all_info_layout);
        mImgBuilding = (ImageDragRectLayout) findViewById(R.id.img_building);
        mImgNoBuildPic = (ImageView)findViewById(R.id.img_no_build_pic);
        mLLViewPagerLayout = (LinearLayout)findViewById(R.id.ll_view_pager);
        mViewPager = (WrapContentHeightViewPager)findViewById(R.id.view_pager);
        mRecyclerUnit = (RecyclerView)findViewById(R.id.recycler_unit);
        mTextTips = (TextView)findViewById(R.id.text_tips);
        mTextOnSale = (TextView)findViewById(R.id.text_on_sale);
        mTextForSale = (TextView)findViewById(R.id.text_for_sale);
        mTextOutSale = (TextView)findViewById(R.id.text_sale_out);
        startLayout = (LinearLayout) findViewById(R.id.start_layout);
        mRecyclerHouseLike = (RecyclerView)findViewById(R.id.recycler_like);
        mLLNoDataLayout = (LinearLayout)findViewById(R.id.ll_no_data_layout);
        onLineClick = (TextView)findViewById(R.id.on_line_click);
        mViewBottomBlank = findViewById(R.id.view_bottom_blank);
        // The call button is only needed for its listener, so it is kept as a local rather than a
        // field.
        TextView callClick = (TextView) findViewById(R.id.call_click);
        bottomClick = (LinearLayout) findViewById(R.id.bottom_click);

        onLineClick.setOnClickListener(this);
        callClick.setOnClickListener(this);
    }

    /**
     * 设置控件宽高
     * @param view
     * @param width
     * @param height
     */
    private void setViewWH(View view, int width, int height) {
        // Needs the view to already have layout params, which views inflated by setContentView
        // have; the new size takes effect on the next layout pass.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        lp.height = height;
        view.setLayoutParams(lp);
    }

    /**
     * Every extra is read as is, so a missing extra leaves null in the field; TextUtils.equals and
     * TextUtils.isEmpty treat null like any value that is not "1" or like an empty string.
     */
    private void getIntentData() {
        has_agent_info = getIntent().getStringExtra("has_agent_info");
        louPanId = getIntent().getStringExtra("id");
        agent_id = getIntent().getStringExtra("agent_id");
        im_id = getIntent().getStringExtra("im_id");
        tel = getIntent().getStringExtra("tel");
        send_house = (SendHouseBean) getIntent().getSerializableExtra("send_house");
        mActivity.logOutPut("房卡用到的信息数据 = " + new Gson().toJson(send_house));
        // Replaces the empty default list with the recommendations passed in, which are only shown
        // when the chosen status has no buildings.
        mHouseLikeList = (List<RecommendSaleBean>) getIntent().getSerializableExtra("like_list");
        if(TextUtils.equals(has_agent_info,"1")){
            onLineClick.setVisibility(View.VISIBLE);
            mViewBottomBlank.setVisibility(View.VISIBLE);
        }else{
            onLineClick.setVisibility(View.GONE);
            mViewBottomBlank.setVisibility(View.GONE);
        }
    }

    private void initView() {
        titleView.setTitle("楼栋信息");
        mViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen._10dp));//pager左右预留宽
        // Keeps one page on each side built, so the neighbouring cards are ready when the user
        // swipes.
        mViewPager.setOffscreenPageLimit(1);//保证两边页面都可以预载入
        mRecyclerUnit.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) mRecyclerUnit.getItemAnimator()).setSupportsChangeAnimations(false);
        typeAdapter = new HouseTypeAdapter(mActivity,"楼栋",layoutList);
        mRecyclerUnit.setAdapter(typeAdapter);
        // Vertical scrolling and nested scrolling are off so the recommendation list lays out in
        // full and the enclosing layout scrolls it.
        mRecyclerHouseLike.setLayoutManager(new LinearLayoutManager(mActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerHouseLike.setNestedScrollingEnabled(false);//禁止嵌套列表滑动
        houseLikeAdapter = new NewHouseLikeAdapter(mActivity);
        mRecyclerHouseLike.setAdapter(houseLikeAdapter);
    }

    private void initListener() {
        //在售点击切换
        mTextOnSale.setOnClickListener(v -> {
            setWhichSaleStatus(1);
        });
        //待售点击切换
        mTextForSale.setOnClickListener(v -> {
            setWhichSaleStatus(2);
        });
        //售罄点击切换
        mTextOutSale.setOnClickListener(v -> {
            setWhichSaleStatus(3);
        });
        //标记点击切换
        mImgBuilding.setOnPhotoClickListener((lists, id, photoWidth, photoHeight) -> {
            // The mark views are gathered here first because every icon is removed before they are
            // re-added.
            List<DragScaleView> imageIcons = new ArrayList<>();

            for (int i = 0; i < lists.size(); i++) {
                DragScaleView dragScaleView = lists.get(i);
                RectBean rectBean = (RectBean) dragScaleView.getTag();
                //修改textView的位置
                rectBean.setPointX((float) DataUtil.multiply2(String.valueOf(rectBean.getSx()), String.valueOf(photoWidth)));
                rectBean.setPointY((float) DataUtil.multiply2(String.valueOf(rectBean.getSy()), String.valueOf(photoHeight)));
                if (rectBean.getId() == id) {
                    rectBean.setEditStatus(true);
                } else {
                    rectBean.setEditStatus(false);
                }
                imageIcons.add(dragScaleView);
            }

            mImgBuilding.removeAllIcon();

            for (int i = 0; i < imageIcons.size(); i++) {
                DragScaleView dragScaleView = imageIcons.get(i);
                RectBean rectBean = (RectBean) dragScaleView.getTag();
                mImgBuilding.addIcon(rectBean, rectBean.getId());
            }

            //切换效果
            int num = 0;
            if(mBuildingNewList.size() > 0){
                int multiple = allDataPosition / mBuildingNewList.size();
                for(int i=0;i<mBuildingAllList.size();i++){
                    // The id from the mark is an int while building ids are strings, so it is
                    // converted before comparing; if ids repeat, the last match wins.
                    if(TextUtils.equals(mBuildingAllList.get(i).getId(),String.valueOf(id))){
                        num = i;
                    }
                }
                int position = mBuildingAllList.size() * multiple + num;
                mViewPager.setCurrentItem(position);
            }
        });
        //viewPager滑动监听
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //只有一个楼栋时不会触发选中回调，在此处理
                if (mBuildingAllList != null && mBuildingAllList.size() == 1) {
                    curSelectBuildingId = mBuildingAllList.get(0).getId();
                    setMarkStatus(mBuildingAllList.get(0).getId());
                    getLayoutList(mBuildingAllList.get(0).getTitle());
                }
            }

            @Override
            public void onPageSelected(int position) {
                allDataPosition = position;
                page = 1;
                int multiple = position % mBuildingAllList.size();
                curSelectBuildingId = mBuildingAllList.get(multiple).getId();
                //设置标记状态
                setMarkStatus(curSelectBuildingId);
                getLayoutList(mBuildingAllList.get(multiple).getTitle());
                Logger.e("当前选择的id = " + curSelectBuildingId +"，楼栋 = " + mBuildingAllList.get(multiple).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //更多户型图点击事件
        typeAdapter.setOniItemClickListener((view, position) -> {
            String src = layoutList.get(position).getSrc();
            Intent intent = new Intent(this, LookChartActivity.class);
            intent.putExtra("img", src);
            LaunchUtil.launchPage(this, intent);
        });
        //关注点击事件
        typeAdapter.setOnFocusClickListener((view,position) -> {
            LayoutListBean bean = layoutList.get(position);
            initFavor(bean.getId(),bean.getIs_focus(),position);
        });
        //楼盘点击事件
        mImgBuilding.setOnClickListener(v -> {
            if(!TextUtils.isEmpty(imageUrl)){
                ArrayList<String> list = new ArrayList<>();
                list.add(imageUrl);
                openBigPicPage(list);
            }else{
                t("暂无楼座图");
            }
        });
    }

    /**
     * 把与该楼栋id对应的标记设为选中
     * @param curSelectBuildingId
     */
    private void setMarkStatus(String curSelectBuildingId) {

        List<RectBean> mark = mImgBuilding.getMarkPoint();
        //先把所有图标清空
        mImgBuilding.removeAllIcon();
        if(mark != null && mark.size() > 0){
            for(int i=0;i<mark.size();i++){
                RectBean bean = mark.get(i);
                bean.setEditStatus(false);
                if(TextUtils.equals(curSelectBuildingId,String.valueOf(bean.getId()))){
                    bean.setEditStatus(true);
                }
                //然后每个标记图标都展示上去
                mImgBuilding.addIcon(bean,bean.getId());
            }
        }
    }

    /**
     * 查看大图
     * @param lists
     */
    private void openBigPicPage(ArrayList<String> lists) {
        // Position 1 asks LookChartActivity for the first image, matching the adapter's
        // openLookBigPic, which adds 1 to a 0-based index.
        Intent intent = new Intent(mActivity, LookChartActivity.class);
        intent.putExtra("pos", 1);
        intent.putStringArrayListExtra("imageList", lists);
        LaunchUtil.launchPage(mActivity, intent);
    }

    /**
     * 获取楼栋信息列表
     */
    private void getInfoList(String type) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.realestate.example//api/loupan/buildings", RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        map.put("loupan_id", louPanId);
        //出售状态（1在售，2待售，3售罄）
        map.put("sale_status", type);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            // isErrcode returns the payload to use; the rest of the handler only runs when that
            // payload is a JSONObject.
            Object obj = isErrcode("在售楼栋:", what, response.get());
            bottomClick.setVisibility(View.VISIBLE);
            if (obj != null && obj instanceof JSONObject) {
                JSONObject json = (JSONObject)obj;
                JSONArray jsonArray = mJSONArray(json, "list");
                // imageUrl is only overwritten when buildingPlanImage is present, so otherwise the
                // value from the previous status stays in place.
                JSONObject object = mJSONObject(json, "buildingPlanImage");//get楼盘图
                if(object != null){
                    imageUrl = mJSONString(object, "image");
                }
                if(!TextUtils.isEmpty(imageUrl)){
                    mImgBuilding.setVisibility(View.VISIBLE);
                    mImgNoBuildPic.setVisibility(View.GONE);
                    mImgBuilding.setImage(imageUrl);

                    // Marks are only rebuilt when the response has a plan image; each remark entry
                    // becomes one icon through addMarkPoint.
                    JSONArray remark = mJSONArray(json, "remark");
                    if (remark != null) {
                        //移除所有的标记
                        mImgBuilding.removeAllIcon();
                        for (int i = 0; i < remark.length(); i++) {
                            JSONObject obj_one = remark.getJSONObject(i);
                            addMarkPoint(gson.fromJson(obj_one.toString(), MarkPositionEntity.class));
                        }
                    }
                }else{
                    mImgBuilding.setVisibility(View.GONE);
                    mImgNoBuildPic.setVisibility(View.VISIBLE);
                }

                // Both lists are cleared together so they keep the same length and order when
                // InitializationData fills mBuildingNewList from mBuildingAllList.
                if (jsonArray != null) {
                    //每次请求就清空，因为这个请求是根据tab切换请求的，切换换一次tab，所有的数据都要重新来
                    mBuildingAllList.clear();
                    mBuildingNewList.clear();
                    //获取数据
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj_list = jsonArray.getJSONObject(i);
                        DealManageListEntity newEntity = gson.fromJson(obj_list.toString(), DealManageListEntity.class);
                        mBuildingAllList.add(newEntity);
                    }

                    //循环数据
                    if(mBuildingAllList.size() > 0){
                        InitializationData();

                        mLLViewPagerLayout.setVisibility(View.VISIBLE);
                        mTextTips.setVisibility(View.VISIBLE);
                        mRecyclerUnit.setVisibility(View.VISIBLE);
                        mLLNoDataLayout.setVisibility(View.GONE);
                        mAllLayout.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.white));
                    }else{
                        mLLViewPagerLayout.setVisibility(View.GONE);
                        mTextTips.setVisibility(View.GONE);
                        mRecyclerUnit.setVisibility(View.GONE);

                        houseLikeAdapter.setList(mHouseLikeList);
                        houseLikeAdapter.notifyDataSetChanged();

                        mLLNoDataLayout.setVisibility(View.VISIBLE);
                        mAllLayout.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.qF4F6FA));
                    }
                    startLayout.setVisibility(View.VISIBLE);
                }
            }
        }, 993, true, true, null, null);
    }

    /**
     * 关注功能
     */
    private void initFavor(String houseTypeId,String is_focus,int position) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.realestate.example//api/house/favor", RequestMethod.POST);
        Map<String,Object> params = new TreeMap<>();
        // Type "3" marks a new house; the same value is used as house_type in the chat card.
        params.put("type","3");//类型：新房
        params.put("id",louPanId);//房源(房屋)ID
        params.put("house_type_id",houseTypeId);//房屋户型id
        if(TextUtils.equals(is_focus,"1")){
            params.put("state","0");//状态:1关注,0取消关注
        }else{
            params.put("state","1");//状态:1关注,0取消关注
        }
        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            JSONObject obj = response.get();
            isErrcode("新房-户型关注接口",what,obj);
            if(obj.getInt("code") == 1){
                t(obj.getString("msg"));
                for(int i=0;i<layoutList.size();i++){
                    LayoutListBean bean = layoutList.get(i);
                    if(TextUtils.equals(bean.getId(),houseTypeId)){
                        if(TextUtils.equals(is_focus,"1")){
                            bean.setIs_focus("0");
                        }else{
                            bean.setIs_focus("1");
                        }
                    }
                }
                typeAdapter.notifyItemChanged(position);
            }
        }, 18, true, true, null, null);
    }

    /**
     * 添加标记点
     */
    private void addMarkPoint(MarkPositionEntity markEntity) {
        RectBean rectBean = new RectBean();
        rectBean.setId(NumberParser.parseInteger(markEntity.getId()));
        rectBean.setPointX(NumberParser.parseFloat(markEntity.getCoord_x()));
        rectBean.setPointY(NumberParser.parseFloat(markEntity.getCoord_y()));
        rectBean.setBuildingName(markEntity.getTitle() + " | " + markEntity.getSale_status_title());
        rectBean.setEditStatus(markEntity.isEditStatus());
        mImgBuilding.addIcon(rectBean, rectBean.getId());
    }

    /**
     * 初始化数据楼栋信息数据
     */
    private void InitializationData() {
        //解析最外层的
        for(int i=0;i<mBuildingAllList.size();i++){
            DealManageListEntity newEntity = new DealManageListEntity();
            DealManageListEntity oldEntity = mBuildingAllList.get(i);
            newEntity.setId(oldEntity.getId());
            newEntity.setTitle(oldEntity.getTitle());
            List<DealManageListEntity.ContentBean> info_list = oldEntity.getInfo_list();
            for(int j=0;j<info_list.size();j++){
                DealManageListEntity.ContentBean contentBean = info_list.get(j);
                String title = contentBean.getTitle();
                String value = contentBean.getValue();
                String title2 = contentBean.getTitle2();
                String value2 = contentBean.getValue2();
                //均价
                if(TextUtils.equals(title,"均价")){
                    newEntity.setAverPrice(value);
                }
                //开盘
                if(TextUtils.equals(title,"开盘")){
                    newEntity.setSaleTime(value);
                }
                //层数
                if(TextUtils.equals(title,"层数")){
                    newEntity.setFloorNum(value);
                }
                //梯户
                if(TextUtils.equals(title,"梯户")){
                    newEntity.setTiHu(value);
                }
                //层高
                if(TextUtils.equals(title,"层高")){
                    newEntity.setFloorHeight(value);
                }
                //装修程度
                if(TextUtils.equals(title,"装修程度")){
                    newEntity.setDecorationDegree(value);
                }
                //建筑类型
                if(TextUtils.equals(title,"建筑类型")){
                    newEntity.setBuildingType(value);
                }
                //交房设备
                if(TextUtils.equals(title,"交房设备")){
                    newEntity.setHandoverEquip(value);
                }
                //可选楼层
                if(TextUtils.equals(title,"可选楼层")){
                    newEntity.setOptionalFloor(value);
                }
                //预售证书
                if(TextUtils.equals(title,"预售证书")){
                    newEntity.setImages(contentBean.getImages());
                }
                //需要解析第二条数据
                //装修
                if(TextUtils.equals(title2,"装修")){
                    newEntity.setSaleStatus(value2);
                }
                if(TextUtils.equals(title2,"交房")){
                    newEntity.setHandoverTime(value2);
                }
                if(TextUtils.equals(title2,"单元")){
                    newEntity.setUnitNum(value2);
                }
                if(TextUtils.equals(title2,"户数")){
                    newEntity.setFamilyNum(value2);
                }
                if(TextUtils.equals(title2,"公摊")){
                    newEntity.setPublicStall(value2);
                }
            }
            mBuildingNewList.add(newEntity);
        }

        // A new adapter is installed on each load because a tab switch replaces all buildings.
        mPagerAdapter = new ViewPagerAdapter(mActivity,mBuildingNewList);
        mViewPager.setAdapter(mPagerAdapter);
        // More than one building starts at the middle of the repeated range so the user can swipe
        // both ways: with 3 buildings the count is 150 and the start is 75, which is building 0.
        // With one building the count is 1, and ViewPager clamps the requested item to page 0.
        if(mBuildingNewList.size() == 1){
            mViewPager.setCurrentItem(1);
        }else{
            mViewPager.setCurrentItem(mBuildingNewList.size() * 25);
        }
        mLLAllInfoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 获取楼栋户型图
     *
     * @param type
     */
    private void getLayoutList(String type) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.realestate.example//api/loupan/layouts", RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        map.put("loupan_id", louPanId);
        map.put("build_id", curSelectBuildingId);
        map.put("sale_status", saleStatus);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            Object obj = isErrcode("用户更新头像:", what, response.get());
            if (obj != null && obj instanceof JSONObject) {
                JSONObject json = (JSONObject)obj;
                // The old rows are cleared only once a usable response arrives, so a failed
                // request leaves the previous building's house types on screen.
                layoutList.clear();
                JSONArray jsonArray = mJSONArray(json, "list");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj_house = jsonArray.getJSONObject(i);
                        LayoutListBean houseSon = gson.fromJson(obj_house.toString(), LayoutListBean.class);
                        layoutList.add(houseSon);
                    }
                }
                if(layoutList.size() > 0){
                    typeAdapter.notifyDataSetChanged();
                    mTextTips.setText(type+"户型");
                    mTextTips.setVisibility(View.VISIBLE);
                    mRecyclerUnit.setVisibility(View.VISIBLE);
                }else{
                    mTextTips.setVisibility(View.GONE);
                    mRecyclerUnit.setVisibility(View.GONE);
                }
            }
        }, 156, false, true, null, null);
    }

    /**
     * 在线沟通发送云信
     *
     * @param text
     */
    private void sendMessageCloud(String text,String type,String accid) {
        if(TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent goIntent = getLoginIntent();
            goIntent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, goIntent);
        }else{
            JSONObject obj = new JSONObject();
            try {
                obj.put("house_id",send_house.getHouse_id());
                obj.put("house_type","3");
                obj.put("title",send_house.getTitle());
                obj.put("room",send_house.getRoom());
                obj.put("oriented","");
                obj.put("district",send_house.getDistrict());
                obj.put("acreage",send_house.getAcreage());
                obj.put("decoration","");
                obj.put("price",send_house.getPrice());
                obj.put("price_unit",send_house.getPrice_unit());
                obj.put("unit_price","");
                obj.put("unit_price_unit","");
                obj.put("house_img",send_house.getHouse_img());
                obj.put("rent_way","");
                obj.put("property_type_title",send_house.getProperty_type());
                obj.put("status_title",send_house.getStatus());
                obj.put("status",send_house.getStatus_id());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            RongCloudSendMessageUtil.sendHouseCardMessage(mActivity,accid,obj.toString(),false);
            RongCloudSendMessageUtil.sendMessage(mActivity, accid,text,true);
        }
    }

    /**
     * 请求拨打电话权限
     */
    private void setPermission(String phone) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CALL_PHONE);
        PermissionX.init(this)
                .permissions(permissionList)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList,b) -> {
                    //scope==窗口,deniedList==list集合,b==是否允许弹框
                    if(b){//是否允许弹框
                        scope.showRequestReasonDialog(new CustomDialog(this, deniedList,"拨打电话权限使用说明","我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并打开拨号面板","同意","不同意"));
                    }
                })
                .onForwardToSettings((scope, deniedList) -> {
                    //scope==窗口,deniedList==list集合
                    Q.phoneDial(this,phone);
                })
                .request((allGranted, grantedList, deniedList) -> {
                    //allGranted==是否全部允许,grantedList==允许list,deniedList==禁止list
                    addActionNewDetail("3","4",louPanId,"1",agent_id);
                    Q.phoneDial(this,phone);
                });
    }
    /**
     * 自定义弹框按钮
     */
    private void headWindow(){
        View cvAddPhoto = LayoutInflater.from(this).inflate(R.layout.popup_personal, null);

        TextView tvCamera = (TextView) cvAddPhoto.findViewById(R.id.camera);//拍照
        View viewLine = cvAddPhoto.findViewById(R.id.line);//分割线
        tvCamera.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);

        TextView tvAlbum = (TextView) cvAddPhoto.findViewById(R.id.album);//相册
        tvAlbum.setText(tel);

        TextView tvCancel = (TextView) cvAddPhoto.findViewById(R.id.cancel);//取消

        tvAlbum.setOnClickListener(v -> {
            publicDismissBottom();
            setPermission(tel);
        });
        tvCancel.setOnClickListener(v -> { publicDismissBottom(); });

        publicWindowBottom(cvAddPhoto);
        publicShowBottom();
    }
    /**
     * 按钮的点击使用
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Clicks are only handled when isFastDoubleClick returns true.
        if(isFastDoubleClick()){
            switch (v.getId()){
                case R.id.on_line_click://在线沟通
                    // Records a chat action (first argument "2") before sending; the phone path
                    // records "3" in setPermission.
                    addActionNewDetail("2","4",louPanId,"1",agent_id);
                    sendMessageCloud("您好","1",im_id);
                    break;
                case R.id.call_click://拨打电话
                    if(!TextUtils.isEmpty(tel)){
                        headWindow();
                    }else{
                        t("该房源没有电话！");
                    }
                    break;
            }
        }
    }
    //已登录时才上报行为记录
    private void addActionNewDetail(String house_type,String type,String house_id,String index,String from_id){
        if(!TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            addAction(house_type,type,house_id,index,from_id);
        }
    }
    /**
     * 点击切换不同的状态
     * @param type
     */
    private void setWhichSaleStatus(int type) {
        saleStatus = type;//默认为1
        TextPaint sale_t_on = mTextOnSale.getPaint();
        TextPaint sale_t_for = mTextForSale.getPaint();
        TextPaint sale_t_out = mTextOutSale.getPaint();

        if(type == 1){
            sale_t_on.setStyle(Paint.Style.FILL_AND_STROKE);
            sale_t_on.setStrokeWidth(1.2f);
            mTextOnSale.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
            mTextOnSale.setBackgroundResource(R.drawable.white12);

            sale_t_for.setStyle(Paint.Style.FILL);
            mTextForSale.setTextColor(ContextCompat.getColor(mActivity,R.color.white));
            mTextForSale.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.transparent));

            sale_t_out.setStyle(Paint.Style.FILL);
            mTextOutSale.setTextColor(ContextCompat.getColor(mActivity,R.color.white));
            mTextOutSale.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.transparent));

            getInfoList("1");
        }
        if(type == 2){
            sale_t_on.setStyle(Paint.Style.FILL);
            mTextOnSale.setTextColor(ContextCompat.getColor(mActivity,R.color.white));
            mTextOnSale.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.transparent));

            sale_t_for.setStyle(Paint.Style.FILL_AND_STROKE);
            sale_t_for.setStrokeWidth(1.2f);
            mTextForSale.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
            mTextForSale.setBackgroundResource(R.drawable.white12);

            sale_t_out.setStyle(Paint.Style.FILL);
            mTextOutSale.setTextColor(ContextCompat.getColor(mActivity,R.color.white));
            mTextOutSale.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.transparent));

            getInfoList("2");
        }
        if(type == 3){
            sale_t_on.setStyle(Paint.Style.FILL);
            mTextOnSale.setTextColor(ContextCompat.getColor(mActivity,R.color.white));
            mTextOnSale.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.transparent));

            sale_t_for.setStyle(Paint.Style.FILL);
            mTextForSale.setTextColor(ContextCompat.getColor(mActivity,R.color.white));
            mTextForSale.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.transparent));

            sale_t_out.setStyle(Paint.Style.FILL_AND_STROKE);
            sale_t_out.setStrokeWidth(1.2f);
            mTextOutSale.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
            mTextOutSale.setBackgroundResource(R.drawable.white12);

            getInfoList("3");
        }
    }

    /**
     * viewPage适配器
     */
    class ViewPagerAdapter extends PagerAdapter {
        private final List<DealManageListEntity> mPagerList;
        private final Context context;

        public ViewPagerAdapter(Context context, List<DealManageListEntity> mPagerList) {
            this.mPagerList = mPagerList;
            this.context = context;
        }

        @Override
        public int getCount() {
            // A single building is shown once so it cannot be swiped; 3 buildings give 150 pages.
            if (mPagerList != null) {
                if (mPagerList.size() == 1) {
                    return mPagerList.size();
                } else {
                    return mPagerList.size() * 50;
                }
            } else {
                return 0;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int newPosition = position % mPagerList.size();
            View rootView = View.inflate(context, R.layout.pager_building_one_layout, null);

            DealManageListEntity newEntity = mPagerList.get(newPosition);

            //楼盘编号
            TextView textBuildingNum = (TextView) rootView.findViewById(R.id.text_building_num);
            textBuildingNum.setText(newEntity.getTitle());
            //出售状态（1在售，2待售，3售罄）
            TextView textState = (TextView)rootView.findViewById(R.id.text_sale_status);
            if(saleStatus == 1){
                textState.setText("在售");
                textState.setBackgroundResource(R.drawable.blue_all_4);
                textState.setVisibility(View.VISIBLE);
            }else{
                if(saleStatus == 2){
                    textState.setText("待售");
                    textState.setBackgroundResource(R.drawable.yellow_new_4dp);
                    textState.setVisibility(View.VISIBLE);
                }else{
                    if(saleStatus == 3){
                        textState.setText("售罄");
                        textState.setBackgroundResource(R.drawable.grey4_939ba2);
                        textState.setVisibility(View.VISIBLE);
                    }else{
                        textState.setVisibility(View.GONE);
                    }
                }
            }
            //均价
            TextView textAvePrice = (TextView) rootView.findViewById(R.id.text_ave_price);
            textAvePrice.setText(newEntity.getAverPrice());
            //装修（所选楼栋的装修列表）
            TextView textBuildState = (TextView) rootView.findViewById(R.id.text_build_zx);
            textBuildState.setText(newEntity.getSaleStatus());
            //开盘 | 聊天
            TextView textKaiPan = (TextView) rootView.findViewById(R.id.text_sale_time);
            //聊天
            TextView textChat = (TextView) rootView.findViewById(R.id.text_chat_open);
            // With agent info the opening-time text is replaced by a chat link that sends a fixed
            // question through sendMessageCloud.
            if(TextUtils.equals(has_agent_info,"1")){
                textKaiPan.setVisibility(View.GONE);
                textChat.setVisibility(View.VISIBLE);
            }else{
                textKaiPan.setVisibility(View.VISIBLE);
                textChat.setVisibility(View.GONE);
            }
            //交房
            TextView textJiaofang = (TextView) rootView.findViewById(R.id.text_handover_time);
            textJiaofang.setText(newEntity.getHandoverTime());
            //层数
            TextView textCengShu = (TextView) rootView.findViewById(R.id.text_floor_num);
            textCengShu.setText(newEntity.getFloorNum());
            //单元
            TextView textDanYUan = (TextView) rootView.findViewById(R.id.text_unit_num);
            textDanYUan.setText(newEntity.getUnitNum());
            //梯户
            TextView textTiHu = (TextView) rootView.findViewById(R.id.text_ti_hu);
            textTiHu.setText(TextUtils.isEmpty(newEntity.getTiHu()) ? "暂无" : newEntity.getTiHu());
            //户数
            TextView textHushu = (TextView) rootView.findViewById(R.id.text_family_num);
            textHushu.setText(newEntity.getFamilyNum());
            //层高
            TextView textCengGao = (TextView) rootView.findViewById(R.id.text_floor_height);
            textCengGao.setText(newEntity.getFloorHeight());
            //公摊
            TextView textGongTan = (TextView) rootView.findViewById(R.id.text_public_stall);
            textGongTan.setText(newEntity.getPublicStall());
            //装修程度
            TextView textZXLeiXing = (TextView) rootView.findViewById(R.id.text_decoration_degree);
            textZXLeiXing.setText(newEntity.getDecorationDegree());
            //楼栋类型
            TextView textLDLeiXing = (TextView) rootView.findViewById(R.id.text_building_type);
            textLDLeiXing.setText(newEntity.getBuildingType());
            //交房设备
            TextView textJiaoFangSB = (TextView) rootView.findViewById(R.id.text_handover_equip);
            textJiaoFangSB.setText(newEntity.getHandoverEquip());
            //可选楼层
            TextView textKeXuanLouShao = (TextView) rootView.findViewById(R.id.text_optional_floor);
            textKeXuanLouShao.setText(newEntity.getOptionalFloor());
            //预售证书 | 查看预售证书
            TextView textYsZs = (TextView) rootView.findViewById(R.id.text_pre_sale_certificate);
            //查看预售证书
            TextView textChakanyuanZS = (TextView) rootView.findViewById(R.id.text_pre_look_certificate);
            //是否有预售证书,有=就展示查看，没有=就展示预售证书
            List<DealManageListEntity.ImageBean> images = newEntity.getImages();//预售证书图集
            // The building's certificate image list must not be null here; when it has images a
            // link to view them is shown, otherwise the plain certificate label.
            if(images.size() > 0){
                textYsZs.setVisibility(View.GONE);
                textChakanyuanZS.setVisibility(View.VISIBLE);
            }else{
                textYsZs.setVisibility(View.VISIBLE);
                textChakanyuanZS.setVisibility(View.GONE);
            }
            //点击事件
            textChat.setOnClickListener(v -> {
                sendMessageCloud("请问什么时候开盘？","1",im_id);
            });
            //查看预售证书
            textChakanyuanZS.setOnClickListener(v -> {
                ArrayList<String> mImageList = new ArrayList<>();
                for(int i=0;i<images.size();i++){
                    mImageList.add(images.get(i).getImage());
                }
                openLookBigPic(0,mImageList);
            });
            container.addView(rootView);
            return rootView;
        }

        @Override
        public void destroyItem(ViewGroup view, int position, Object object) {
            view.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * 查看大图页面
         * @param pos 选择显示的第几页，从0开始
         * @param lists 图片地址列表
         */
        private void openLookBigPic(int pos,ArrayList<String> lists){
            Intent intent = new Intent(context,LookChartActivity.class);
            intent.putExtra("pos",pos+1);
            intent.putStringArrayListExtra("imageList",lists);
            LaunchUtil.launchPage(context, intent);
        }
    }
}
