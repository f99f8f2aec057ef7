/*
 * Shows the buildings of one housing project for a chosen sale status: a plan image with a
 * tappable mark per building, a looping pager of building detail cards, and a list of floor plans
 * for the selected building. setWhichSaleStatus stores the status and calls getInfoList, whose
 * reply sets the plan image and marks and, through InitializationData, rebuilds the pager. Each
 * page selection, or a tap on a mark, sets curSelectBuildingId, highlights that mark with
 * setMarkStatus and calls getLayoutList, which refills layoutList in place for the shared
 * HouseTypeAdapter. The bottom buttons either offer the phone number for dialing or open a chat
 * with the agent, going to login first when no token is held.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.msg.ConversationActivity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.adapter.main.AlbumImageAdapter;
import com.weltatec.zf.adapter.main.HouseTypeAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.DealManageListEntity;
import com.weltatec.zf.bean.MarkPositionEntity;
import com.weltatec.zf.bean.main.LayoutListBean;
import com.weltatec.zf.bean.msg.SendHouseBean;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.DataUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.NumberParser;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.ScreenPixelsUtil;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleView;
import com.weltatec.zf.view.WrapContentHeightViewPager;
import com.weltatec.zf.view.photo.DragScaleView;
import com.weltatec.zf.view.photo.ImageDragRectLayout;
import com.weltatec.zf.view.photo.RectBean;
import com.yanzhenjie.nohttp.Logger;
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

/**
 * 楼盘信息
 */
public class BuildingInforActivity extends BaseActivity {
  /**
   * The same object as this, set in onCreate and used as the Context for dimension conversions,
   * colors and screen launches.
   */
  private BuildingInforActivity mActivity;
  @BindView(R.id.title_view)
  TitleView titleView;
  @BindView(R.id.text_tips)
  TextView mTextTips;
  @BindView(R.id.text_no_build)
  TextView mTextNoBuild;
  @BindView(R.id.img_building)
  ImageDragRectLayout mImgBuilding;
  @BindView(R.id.img_no_build_pic)
  ImageView mImgNoBuildPic;
  @BindView(R.id.ll_view_pager)
  LinearLayout mLLViewPagerLayout;
  @BindView(R.id.ll_all_info_layout)
  RelativeLayout mLLAllInfoLayout;
  @BindView(R.id.start_layout)
  LinearLayout startLayout;
  @BindView(R.id.view_pager)
  WrapContentHeightViewPager mViewPager;
  @BindView(R.id.recycler_unit)
  RecyclerView mRecyclerUnit;
  @BindView(R.id.bottom_click)
  LinearLayout bottomClick;
  @BindView(R.id.text_on_sale)
  TextView mTextOnSale;
  @BindView(R.id.text_for_sale)
  TextView mTextForSale;
  @BindView(R.id.text_sale_out)
  TextView mTextOutSale;
  @BindView(R.id.call_click)
  MyTextView callClick;
  @BindView(R.id.on_line_click)
  MyTextView onLineClick;

  private HouseTypeAdapter typeAdapter;
  /**
   * Handed to HouseTypeAdapter in initView, so getLayoutList must clear and refill this same list
   * rather than assign a new one, or the adapter would keep the old items.
   */
  private List<LayoutListBean> layoutList = new ArrayList<>();

  /**
   * Read from the intent and passed unchanged to the chat screen in webSocket.
   */
  private SendHouseBean send_house;
  private String louPanId = "";
  /**
   * Buildings parsed from the latest getInfoList reply, in server order; pager positions map onto
   * this list by taking the position modulo its size.
   */
  private List<DealManageListEntity> mBuildingAllList = new ArrayList<>();
  /**
   * One flattened entity per entry of mBuildingAllList at the same index, built by
   * InitializationData; the pager adapter reads from this list.
   */
  private List<DealManageListEntity> mBuildingNewList = new ArrayList<>();
  private ViewPagerAdapter mPagerAdapter;
  private int page = 1;
  /**
   * Id of the building whose card is showing; getLayoutList sends it as build_id, so it has to be
   * set before that call.
   */
  private String curSelectBuildingId = "";
  /**
   * Plan image URL, replaced only when a reply carries buildingPlanImage, so otherwise the URL
   * from an earlier reply is kept.
   */
  private String imageUrl = "";

  /**
   * Current tab: 1, 2 or 3 for the on-sale, for-sale and sold-out buttons; getLayoutList sends it
   * as sale_status.
   */
  private int saleStatus = 1;
  /**
   * Raw pager position last selected, not reduced by modulo, needed to find the current lap when
   * jumping to a tapped mark.
   */
  private int allDataPosition = 0;// 滑动标记在数组中的位置
  private String agent_nick_name = "";
  private String agent_logo = "";
  private String agent_id = "";
  private String tel = "";

  /**
   * Order matters: views must be bound before any are touched, getIntentData must fill louPanId
   * before the first request, and initView must create typeAdapter before initListener attaches
   * its click listener. setWhichSaleStatus(1) then selects the first tab and starts the first
   * load.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_building_infor);
    ButterKnife.bind(this);
    mActivity = this;
    mImgBuilding.setCanDrag(false);
    // The plan view is sized to the full screen width by 220dp, both for its inner photo and for
    // its own layout params, and its marks cannot be dragged.
    mImgBuilding.addPhotoView(ScreenPixelsUtil.getMaxWidth(mActivity), DataUtil.dip2px(mActivity, 220));
    setViewWH(mImgBuilding, ScreenPixelsUtil.getMaxWidth(this), DataUtil.dip2px(mActivity, 220));
    getIntentData();
    initView();
    initListener();
    setWhichSaleStatus(1);
  }

  /**
   * Changes the layout params the view already has from inflation into its parent and applies them
   * again.
   */
  private void setViewWH(View view, int width, int height) {
    ViewGroup.LayoutParams mLayoutParams = view.getLayoutParams();
    mLayoutParams.width = width;
    mLayoutParams.height = height;
    view.setLayoutParams(mLayoutParams);
  }

  private void getIntentData() {
    Intent intent = getIntent();
    if (intent != null) {
      // Any missing extra leaves its field null; only the exact text "1" in has_agent_info shows
      // the online-chat button.
      String has_agent = intent.getStringExtra("has_agent_info");
      louPanId = intent.getStringExtra("id");
      agent_id = intent.getStringExtra("agent_id");
      agent_nick_name = intent.getStringExtra("agent_nick_name");
      agent_logo = intent.getStringExtra("agent_logo");
      tel = intent.getStringExtra("tel");
      send_house = (SendHouseBean) intent.getSerializableExtra("send_house");
      if (TextUtils.equals(has_agent, "1")) {
        onLineClick.setVisibility(View.VISIBLE);
      } else {
        onLineClick.setVisibility(View.GONE);
      }
    }
  }

  private void initView() {
    titleView.setTitle("楼栋信息");
    mViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen._10dp));
    // Cards are spaced 10dp apart and one card is kept alive on each side of the current one.
    mViewPager.setOffscreenPageLimit(1);
    // Change animations are turned off below so rows do not cross-fade when notifyDataSetChanged
    // refreshes them; the cast relies on the RecyclerView's default animator, which is a
    // SimpleItemAnimator.
    mRecyclerUnit.setLayoutManager(new LinearLayoutManager(this));
    ((SimpleItemAnimator) mRecyclerUnit.getItemAnimator()).setSupportsChangeAnimations(false);
    typeAdapter = new HouseTypeAdapter(this, "楼栋", layoutList);
    mRecyclerUnit.setAdapter(typeAdapter);
  }

  private void initListener() {
    // Each tab button restyles the three tabs and reloads the buildings for its status.
    mTextOnSale.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setWhichSaleStatus(1);
      }
    });
    mTextForSale.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setWhichSaleStatus(2);
      }
    });
    mTextOutSale.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setWhichSaleStatus(3);
      }
    });
    mImgBuilding.setOnPhotoClickListener(new ImageDragRectLayout.OnPhotoClickListener() {
      @Override
      public void click(List<DragScaleView> dsvList, int dragScacleViewId, int sx, int sy) {
        // Each mark's point is set to its getSx and getSy multiplied by the passed sx and sy, and
        // only the mark whose id equals the tapped id gets edit status, which is how it is
        // highlighted. The views are collected first so they can be re-added after removeAllIcon.
        List<DragScaleView> lists = new ArrayList<>();
        for (int i = 0; i < dsvList.size(); i++) {
          DragScaleView dsv = dsvList.get(i);
          RectBean tag = (RectBean) dsv.getTag();
          tag.setPointX((float) DataUtil.multiply2(String.valueOf(tag.getSx()), String.valueOf(sx)));
          tag.setPointY((float) DataUtil.multiply2(String.valueOf(tag.getSy()), String.valueOf(sy)));
          if (tag.getId() == dragScacleViewId) {
            tag.setEditStatus(true);
          } else {
            tag.setEditStatus(false);
          }
          lists.add(dsv);
        }
        mImgBuilding.removeAllIcon();
        for (int i = 0; i < lists.size(); i++) {
          DragScaleView dragScaleView = lists.get(i);
          RectBean tag = (RectBean) dragScaleView.getTag();
          mImgBuilding.addIcon(tag, tag.getId());
        }
        // Jumps the pager to the tapped building on the lap it is already on. Example: with 4
        // buildings and allDataPosition 101, num is 101/4 = 25; tapping the building at index 2
        // gives 4*25+2 = 102, one page to the right instead of a far jump.
        if (mBuildingNewList.size() > 0) {
          int num = allDataPosition / mBuildingNewList.size();
          int positionsFor = 0;
          // The loop has no break, so with repeated ids the last match wins; with no match
          // positionsFor stays 0 and the first building of the lap is shown.
          for (int i = 0; i < mBuildingAllList.size(); i++) {
            if (TextUtils.equals(mBuildingAllList.get(i).getId(), String.valueOf(dragScacleViewId))) {
              positionsFor = i;
            }
          }
          int pos = mBuildingAllList.size() * num + positionsFor;
          mViewPager.setCurrentItem(pos);
        }
      }
    });
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With a single building the pager has only one page, so the first page may never produce
        // an onPageSelected; handling it here still highlights that building and loads its
        // layouts, and this repeats on each scroll callback.
        if (mBuildingAllList != null && mBuildingAllList.size() == 1) {
          curSelectBuildingId = mBuildingAllList.get(0).getId();
          setMarkStatus(mBuildingAllList.get(0).getId());
          getLayoutList(mBuildingAllList.get(0).getTitle());
        }
      }

      @Override
      public void onPageSelected(int position) {
        // Positions are reduced to a building index by modulo. Example: with 4 buildings, starting
        // position 100 gives index 0 and position 101 gives index 1. The layout request follows
        // the id change because it reads curSelectBuildingId.
        allDataPosition = position;
        page = 1;
        int num = position % mBuildingAllList.size();
        curSelectBuildingId = mBuildingAllList.get(num).getId();
        setMarkStatus(curSelectBuildingId);
        getLayoutList(mBuildingAllList.get(num).getTitle());
        Logger.e("当前选择的id = " + curSelectBuildingId + "，楼栋 = " + mBuildingAllList.get(num).getTitle());
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    typeAdapter.setOniItemClickListener(new MyOnClickListener() {
      @Override
      public void onClicktr(View v, int position) {
        // Opens the full floor-plan image of the tapped row, passed as the single img extra.
        String src = layoutList.get(position).getSrc();
        Intent intent = new Intent(BuildingInforActivity.this, LookChartActivity.class);
        intent.putExtra("img", src);
        LaunchUtil.launchPage(BuildingInforActivity.this, intent);
      }
    });
    mImgBuilding.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Shows the plan image alone in the viewer; without a URL only a toast appears.
        if (!TextUtils.isEmpty(imageUrl)) {
          ArrayList<String> imgList = new ArrayList<>();
          imgList.add(imageUrl);
          openBigPicPage(imgList);
        } else {
          t("暂无楼座图");
        }
      }
    });
  }

  /**
   * 设置当前选择的楼栋在坐标图中高亮
   */
  private void setMarkStatus(String id) {
    // Rebuilds every mark from the current list so that only marks whose id, compared as text,
    // equals the given id are in edit status; with no match none is highlighted.
    List<RectBean> points = mImgBuilding.getMarkPoint();
    // The points are read first and then re-added after all icons are cleared.
    mImgBuilding.removeAllIcon();
    if (points != null && points.size() > 0) {
      for (int i = 0; i < points.size(); i++) {
        RectBean rectBean = points.get(i);
        rectBean.setEditStatus(false);
        if (TextUtils.equals(id, String.valueOf(rectBean.getId()))) {
          rectBean.setEditStatus(true);
        }
        mImgBuilding.addIcon(rectBean, rectBean.getId());
      }
    }
  }

  /**
   * The viewer receives pos 1 here, the same value openLookBigPic sends for index 0.
   */
  private void openBigPicPage(ArrayList<String> imgList) {
    Intent intent = new Intent(mActivity, LookChartActivity.class);
    intent.putExtra("pos", 1);
    intent.putStringArrayListExtra("imageList", imgList);
    LaunchUtil.launchPage(mActivity, intent);
  }

  private void getInfoList(String saleStatus) {
    // Loads the buildings, plan image and marks of this project filtered by sale status; louPanId
    // must already hold the intent's id.
    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example/api/loupan/buildings", RequestMethod.GET);
    Map<String, Object> mapRequest = new TreeMap<>();
    mapRequest.put("loupan_id", louPanId);
    mapRequest.put("sale_status", saleStatus);
    HttpServer.getInstance().add(this, request, mapRequest, new HttpCallBack<JSONObject>() {
      @Override
      public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
        // The page is updated only when isErrcode yields a JSONObject; the bottom buttons become
        // visible in either case.
        Object jsonObject = isErrcode("在售楼栋:", what, response.get());
        bottomClick.setVisibility(View.VISIBLE);
        if (jsonObject != null && jsonObject instanceof JSONObject) {
          final JSONObject content = (JSONObject) jsonObject;
          JSONArray ja = mJSONArray(content, "list");
          JSONObject buildingPlanImage = mJSONObject(content, "buildingPlanImage");
          if (buildingPlanImage != null) {
            imageUrl = mJSONString(buildingPlanImage, "image");
          }
          // Marks are drawn only when there is a plan image, otherwise a placeholder picture
          // replaces the plan view. Old marks are removed before the remark entries are added, so
          // switching tabs does not stack them.
          if (!TextUtils.isEmpty(imageUrl)) {
            mImgBuilding.setVisibility(View.VISIBLE);
            mImgNoBuildPic.setVisibility(View.GONE);
            mImgBuilding.setImage(imageUrl);
            JSONArray remark = mJSONArray(content, "remark");
            if (remark != null) {
              mImgBuilding.removeAllIcon();
              for (int i = 0; i < remark.length(); i++) {
                JSONObject buildData = remark.getJSONObject(i);
                MarkPositionEntity markPositionEntity = gson.fromJson(buildData.toString(), MarkPositionEntity.class);
                addMarkPoint(markPositionEntity);
              }
            }
          } else {
            mImgBuilding.setVisibility(View.GONE);
            mImgNoBuildPic.setVisibility(View.VISIBLE);
          }
          // Without a list array the previous buildings and pager stay as they were. Both lists
          // are cleared together so InitializationData rebuilds them at matching indexes.
          if (ja != null) {
            mBuildingAllList.clear();
            mBuildingNewList.clear();
            for (int i = 0; i < ja.length(); i++) {
              JSONObject buildingData = ja.getJSONObject(i);
              DealManageListEntity dealManageListEntity = gson.fromJson(buildingData.toString(), DealManageListEntity.class);
              mBuildingAllList.add(dealManageListEntity);
            }
            // An empty list hides the pager, caption and layouts and shows the no-building text
            // instead.
            if (mBuildingAllList.size() > 0) {
              InitializationData();
              mLLViewPagerLayout.setVisibility(View.VISIBLE);
              mTextTips.setVisibility(View.VISIBLE);
              mRecyclerUnit.setVisibility(View.VISIBLE);
              mTextNoBuild.setVisibility(View.GONE);
            } else {
              mLLViewPagerLayout.setVisibility(View.GONE);
              mTextTips.setVisibility(View.GONE);
              mRecyclerUnit.setVisibility(View.GONE);
              mTextNoBuild.setVisibility(View.VISIBLE);
            }
          }
        }
      }
    }, 993, true, true, null, null);
  }

  /**
   * 添加具体坐标
   *
   * @param entity 标记点坐标
   */
  private void addMarkPoint(MarkPositionEntity entity) {
    // Turns one remark entry into a mark: the id and coordinates are parsed from strings by
    // NumberParser, and the label joins the building title and its sale-status title with a
    // vertical bar.
    RectBean bean = new RectBean();
    bean.setId(NumberParser.parseInteger(entity.getId()));
    bean.setPointX(NumberParser.parseFloat(entity.getCoord_x()));
    bean.setPointY(NumberParser.parseFloat(entity.getCoord_y()));
    bean.setBuildingName(entity.getTitle() + " | " + entity.getSale_status_title());
    bean.setEditStatus(entity.isEditStatus());
    mImgBuilding.addIcon(bean, bean.getId());
  }

  private void InitializationData() {
    // Flattens each building's info_list into named fields by matching each row's left label
    // (title) or right label (title2) against fixed Chinese captions. One row can fill one left
    // and one right field, unmatched labels are ignored, and a later row with the same label
    // overwrites an earlier one; only id and title are copied directly.
    for (int i = 0; i < mBuildingAllList.size(); i++) {
      DealManageListEntity newEntity = new DealManageListEntity();
      DealManageListEntity entity = mBuildingAllList.get(i);
      newEntity.setId(entity.getId());
      newEntity.setTitle(entity.getTitle());
      List<DealManageListEntity.ContentBean> childList = entity.getInfo_list();
      for (int j = 0; j < childList.size(); j++) {
        DealManageListEntity.ContentBean contentBean = childList.get(j);
        String title1 = contentBean.getTitle();
        String value1 = contentBean.getValue();
        String title2 = contentBean.getTitle2();
        String value2 = contentBean.getValue2();
        if (TextUtils.equals(title1, "均价")) {
          newEntity.setAverPrice(value1);
        }
        if (TextUtils.equals(title1, "开售")) {
          newEntity.setSaleTime(value1);
        }
        if (TextUtils.equals(title1, "层数")) {
          newEntity.setFloorNum(value1);
        }
        if (TextUtils.equals(title1, "梯户")) {
          newEntity.setTiHu(value1);
        }
        if (TextUtils.equals(title1, "层高")) {
          newEntity.setFloorHeight(value1);
        }
        if (TextUtils.equals(title1, "装修程度")) {
          newEntity.setDecorationDegree(value1);
        }
        if (TextUtils.equals(title1, "建筑类型")) {
          newEntity.setBuildingType(value1);
        }
        if (TextUtils.equals(title1, "交房设备")) {
          newEntity.setHandoverEquip(value1);
        }
        if (TextUtils.equals(title1, "可选楼层")) {
          newEntity.setOptionalFloor(value1);
        }
        // For the certificate row the images are stored instead of value1.
        if (TextUtils.equals(title1, "预售证书")) {
          newEntity.setImages(contentBean.getImages());
        }
        if (TextUtils.equals(title2, "状态")) {
          newEntity.setSaleStatus(value2);
        }
        if (TextUtils.equals(title2, "交房")) {
          newEntity.setHandoverTime(value2);
        }
        if (TextUtils.equals(title2, "单元")) {
          newEntity.setUnitNum(value2);
        }
        if (TextUtils.equals(title2, "户数")) {
          newEntity.setFamilyNum(value2);
        }
        if (TextUtils.equals(title2, "公摊")) {
          newEntity.setPublicStall(value2);
        }
      }
      mBuildingNewList.add(newEntity);
    }
    // A new adapter is set on every load rather than notifying the previous one.
    mPagerAdapter = new ViewPagerAdapter(mActivity, mBuildingNewList);
    mViewPager.setAdapter(mPagerAdapter);
    // With one building the count is 1, so item 1 lies past the end and ViewPager clamps it to
    // page 0; otherwise the pager starts at size*25, the middle of size*50 pages. Example: 4
    // buildings give 200 pages starting at 100, which is index 0, leaving 25 laps each way.
    if (mBuildingNewList.size() == 1) {
      mViewPager.setCurrentItem(1);
    } else {
      int item = mBuildingNewList.size() * 25;
      mViewPager.setCurrentItem(item);
    }
    startLayout.setVisibility(View.VISIBLE);
    mLLAllInfoLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Lists a building's info rows inside a pager card; a row shows either a label with a link to
   * its certificate images, or one or two label and value pairs.
   */
  private static class InfoChildAdapter extends RecyclerView.Adapter<InfoChildHolder> {
    private List<DealManageListEntity.ContentBean> mChildList;
    private Context context;

    public InfoChildAdapter(Context context, List<DealManageListEntity.ContentBean> childList) {
      mChildList = childList;
      this.context = context;
    }

    @NonNull
    @Override
    public InfoChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View inflate = LayoutInflater.from(context).inflate(R.layout.item_building_manage_list_two_layout, parent, false);
      return new InfoChildHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull InfoChildHolder holder, int position) {
      if (mChildList != null) {
        DealManageListEntity.ContentBean mContentBean = mChildList.get(position);
        if (mContentBean != null) {
          final List<DealManageListEntity.ImageBean> imgList = mContentBean.getImages();
          // A row with images shows only its title and a blue link text; the text layout is
          // hidden.
          if (imgList.size() > 0) {
            holder.mLLInfoAll.setVisibility(View.GONE);
            holder.mLLImageLayout.setVisibility(View.VISIBLE);
            holder.mTextImageTitle.setText(mContentBean.getTitle() + "：");
            holder.mTextImageContent.setText("查看预售证图片");
            holder.mTextImageContent.setTextColor(ContextCompat.getColor(context, R.color.q3072F6));
            holder.mTextImageContent.setClickable(true);
          } else {
            holder.mLLInfoAll.setVisibility(View.VISIBLE);
            holder.mLLImageLayout.setVisibility(View.GONE);
            String title1 = mContentBean.getTitle();
            String value1 = mContentBean.getValue();
            String title2 = mContentBean.getTitle2();
            String value2 = mContentBean.getValue2();
            // A certificate row without images shows a placeholder value and hides the right
            // column.
            if (TextUtils.equals(title1, "预售证书")) {
              holder.mTextOtherTitle.setText(title1 + "：");
              holder.mTextOtherValue.setText("暂无");
              holder.mLLRightLayout.setVisibility(View.GONE);
            } else {
              // The right column appears only when the row has a second label or value.
              if (TextUtils.isEmpty(title2) && TextUtils.isEmpty(value2)) {
                holder.mTextOtherTitle.setText(title1 + "：");
                holder.mTextOtherValue.setText(value1);
                holder.mLLRightLayout.setVisibility(View.GONE);
              } else {
                holder.mTextOtherTitle.setText(title1 + "：");
                holder.mTextOtherValue.setText(value1);
                holder.mTextRightTitle.setText(title2 + "：");
                holder.mTextRightValue.setText(value2);
                holder.mLLRightLayout.setVisibility(View.VISIBLE);
              }
            }
            holder.mTextImageContent.setClickable(false);
          }
          // The listener collects the full image URLs, not thumbnails, and opens the viewer from
          // index 0, which arrives as pos 1.
          holder.mTextImageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              ArrayList<String> strings = new ArrayList<>();
              for (int i = 0; i < imgList.size(); i++) {
                strings.add(imgList.get(i).getImage());
              }
              openLookBigPic(0, strings);
            }
          });
        }
      }
    }

    /**
     * Sends pos shifted by one, so index 0 arrives as pos 1.
     */
    private void openLookBigPic(int pos, ArrayList<String> list) {
      Intent intent = new Intent(context, LookChartActivity.class);
      intent.putExtra("pos", pos + 1);
      intent.putStringArrayListExtra("imageList", list);
      LaunchUtil.launchPage(context, intent);
    }

    @Override
    public int getItemCount() {
      // A null list counts as empty.
      return mChildList == null ? 0 : mChildList.size();
    }
  }

  /**
   * Looks up the row views once when the row is inflated, so binding only sets text and
   * visibility.
   */
  static class InfoChildHolder extends RecyclerView.ViewHolder {
    private final LinearLayout mLLInfoAll;
    private final TextView mTextOtherTitle;
    private final TextView mTextOtherValue;
    private final LinearLayout mLLRightLayout;
    private final TextView mTextRightTitle;
    private final TextView mTextRightValue;
    private final LinearLayout mLLImageLayout;
    private final TextView mTextImageTitle;
    private final TextView mTextImageContent;

    public InfoChildHolder(@NonNull View itemView) {
      super(itemView);
      mLLInfoAll = itemView.findViewById(R.id.ll_info_all);
      mTextOtherTitle = itemView.findViewById(R.id.text_other_title);
      mTextOtherValue = itemView.findViewById(R.id.text_other_value);
      mLLRightLayout = itemView.findViewById(R.id.ll_layout_right);
      mTextRightTitle = itemView.findViewById(R.id.text_title_right);
      mTextRightValue = itemView.findViewById(R.id.text_value_right);
      mLLImageLayout = itemView.findViewById(R.id.ll_layout_img);
      mTextImageTitle = itemView.findViewById(R.id.text_title_img);
      mTextImageContent = itemView.findViewById(R.id.text_look_img);
    }
  }

  /**
   * Fetches the floor plans for curSelectBuildingId under the current saleStatus; title is used
   * only for the caption above the list.
   */
  private void getLayoutList(String title) {
    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example/api/loupan/layouts", RequestMethod.GET);
    Map<String, Object> requestMap = new TreeMap<>();
    requestMap.put("loupan_id", louPanId);
    requestMap.put("build_id", curSelectBuildingId);
    requestMap.put("sale_status", saleStatus);
    HttpServer.getInstance().add(this, request, requestMap, new HttpCallBack<JSONObject>() {
      @Override
      public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
        Object jsonObject = isErrcode("用户更新头像:", what, response.get());
        if (jsonObject != null && jsonObject instanceof JSONObject) {
          final JSONObject content = (JSONObject) jsonObject;
          // The list is cleared as soon as an accepted reply arrives, even if it carries no list
          // array, and is then refilled in place for the shared adapter.
          layoutList.clear();
          JSONArray listArray = mJSONArray(content, "list");
          if (listArray != null) {
            for (int j = 0; j < listArray.length(); j++) {
              JSONObject array = listArray.getJSONObject(j);
              LayoutListBean layoutListBean = gson.fromJson(array.toString(), LayoutListBean.class);
              layoutList.add(layoutListBean);
            }
          }
          // With no plans the caption and list are hidden and the adapter is not notified.
          if (layoutList.size() > 0) {
            typeAdapter.notifyDataSetChanged();
            mTextTips.setText(title + "户型");
            mTextTips.setVisibility(View.VISIBLE);
            mRecyclerUnit.setVisibility(View.VISIBLE);
          } else {
            mTextTips.setVisibility(View.GONE);
            mRecyclerUnit.setVisibility(View.GONE);
          }
        }
      }
    }, 156, false, true, null, null);
  }

  /**
   * Serves building cards for a looping carousel: with two or more buildings the count is size*50
   * and each position maps to a building by modulo, so every lap shows the same entities.
   */
  static class ViewPagerAdapter extends PagerAdapter {
    private List<DealManageListEntity> mPagerList;
    private Context context;

    public ViewPagerAdapter(Context context, List<DealManageListEntity> pagerList) {
      mPagerList = pagerList;
      this.context = context;
    }

    @Override
    public int getCount() {
      // A null list gives no pages and a single building gives one page, so a lone card does not
      // loop.
      if (mPagerList != null) {
        if (mPagerList.size() == 1) {
          return mPagerList.size();
        } else {
          return mPagerList.size() * 50;
        }
      }
      return 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
      // Example: with 3 buildings, position 76 gives 76 % 3 = 1, the second building. Each call
      // inflates a fresh card view.
      int newPosition = position % mPagerList.size();
      View inflate = View.inflate(context, R.layout.pager_building_one_layout, null);
      final DealManageListEntity weeklyListBean = mPagerList.get(newPosition);
      ((TextView) inflate.findViewById(R.id.text_building_num)).setText(weeklyListBean.getTitle());
      ((TextView) inflate.findViewById(R.id.text_ave_price)).setText(weeklyListBean.getAverPrice());
      ((TextView) inflate.findViewById(R.id.text_sale_status)).setText(weeklyListBean.getSaleStatus());
      ((TextView) inflate.findViewById(R.id.text_sale_time)).setText(weeklyListBean.getSaleTime());
      ((TextView) inflate.findViewById(R.id.text_handover_time)).setText(weeklyListBean.getHandoverTime());
      ((TextView) inflate.findViewById(R.id.text_floor_num)).setText(weeklyListBean.getFloorNum());
      ((TextView) inflate.findViewById(R.id.text_unit_num)).setText(weeklyListBean.getUnitNum());
      ((TextView) inflate.findViewById(R.id.text_ti_hu)).setText(weeklyListBean.getTiHu());
      ((TextView) inflate.findViewById(R.id.text_family_num)).setText(weeklyListBean.getFamilyNum());
      ((TextView) inflate.findViewById(R.id.text_floor_height)).setText(weeklyListBean.getFloorHeight());
      ((TextView) inflate.findViewById(R.id.text_public_stall)).setText(weeklyListBean.getPublicStall());
      ((TextView) inflate.findViewById(R.id.text_decoration_degree)).setText(weeklyListBean.getDecorationDegree());
      ((TextView) inflate.findViewById(R.id.text_building_type)).setText(weeklyListBean.getBuildingType());
      ((TextView) inflate.findViewById(R.id.text_handover_equip)).setText(weeklyListBean.getHandoverEquip());
      ((TextView) inflate.findViewById(R.id.text_optional_floor)).setText(weeklyListBean.getOptionalFloor());
      TextView text_pre_sale_certificate = inflate.findViewById(R.id.text_pre_sale_certificate);
      RecyclerView recycler_img = inflate.findViewById(R.id.recycler_img);
      List<DealManageListEntity.ImageBean> images = weeklyListBean.getImages();
      // With certificate images, thumbnails fill a wrapping grid that cannot scroll by itself, so
      // it takes its full height inside the card; without images the text shows a placeholder.
      if (images.size() > 0) {
        recycler_img.setVisibility(View.VISIBLE);
        text_pre_sale_certificate.setText("");
        if (recycler_img.getAdapter() == null) {
          recycler_img.setLayoutManager(new AutoLineFeedLayoutManager() {
            @Override
            public boolean canScrollVertically() {
              return false;
            }
          });
          List<String> imgList = new ArrayList<>();
          for (DealManageListEntity.ImageBean imageBean : images) {
            imgList.add(imageBean.getThumb());
          }
          AlbumImageAdapter albumImageAdapter = new AlbumImageAdapter(context, imgList, "");
          recycler_img.setAdapter(albumImageAdapter);
          // A tap sends all full images of this building and the tapped adapter position as pos,
          // unchanged.
          albumImageAdapter.setMyOnClickListener((v, position1) -> {
            List<DealManageListEntity.ImageBean> images1 = weeklyListBean.getImages();
            ArrayList<String> bigPic = new ArrayList<>();
            for (DealManageListEntity.ImageBean imageBean : images1) {
              bigPic.add(imageBean.getImage());
            }
            Intent intent = new Intent(context, LookChartActivity.class);
            intent.putExtra("pos", position1);
            intent.putStringArrayListExtra("imageList", bigPic);
            LaunchUtil.launchPage(context, intent);
          });
        } else {
          recycler_img.getAdapter().notifyDataSetChanged();
        }
      } else {
        recycler_img.setVisibility(View.GONE);
        text_pre_sale_certificate.setText("暂无");
      }
      List<DealManageListEntity.ContentBean> childList = weeklyListBean.getInfo_list();
      RecyclerView recycler_building_info = inflate.findViewById(R.id.recycler_building_info);
      if (recycler_building_info.getAdapter() == null) {
        // The info list has vertical scrolling disabled as well, so the card grows with its rows.
        recycler_building_info.setLayoutManager(new LinearLayoutManager(context) {
          @Override
          public boolean canScrollVertically() {
            return false;
          }
        });
        InfoChildAdapter childAdapter = new InfoChildAdapter(context, childList);
        recycler_building_info.setAdapter(childAdapter);
      } else {
        recycler_building_info.getAdapter().notifyDataSetChanged();
      }
      container.addView(inflate);
      return inflate;
    }

    private void openLookBigPic(int pos, ArrayList<String> list) {
      Intent intent = new Intent(context, LookChartActivity.class);
      intent.putExtra("pos", pos + 1);
      intent.putStringArrayListExtra("imageList", list);
      LaunchUtil.launchPage(context, intent);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      // Pages are plain views added to the container, so removing the view is all that is needed.
      container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
      // Returning POSITION_NONE makes ViewPager destroy and re-create every page on
      // notifyDataSetChanged, so cards always reflect the current list.
      return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
      // instantiateItem returns the page view itself as its key, so identity comparison is enough.
      return view == object;
    }
  }

  /**
   * 在线联系
   */
  public void webSocket() {
    // Without a token the login screen opens for result with request code 2001 and logResult 1;
    // with a token, the chat opens only when an agent id was passed, and otherwise nothing
    // happens.
    if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
      Intent intent = new Intent(this, LogInActivity.class);
      intent.putExtra("logResult", "1");
      LaunchUtil.launchPageForResult(this, intent, 2001);
    } else {
      if (!TextUtils.isEmpty(agent_id)) {
        // The chat receives the agent's id, nickname and logo plus the house bean from the intent,
        // with empty start and last times.
        Intent ws = new Intent(this, ConversationActivity.class);
        ws.putExtra("agent_id", agent_id);
        ws.putExtra("agent_nick_name", agent_nick_name);
        ws.putExtra("start_time", "");
        ws.putExtra("last_time", "");
        ws.putExtra("msg_type", 4);
        ws.putExtra("action_type", "0");
        ws.putExtra("agent_logo", agent_logo);
        ws.putExtra("send_house", send_house);
        LaunchUtil.launchPage(this, ws);
      }
    }
  }

  private void setPermission(final String phone) {
    // Asks for CALL_PHONE through PermissionX; the reason and settings callbacks do nothing, and
    // the result callback passes the number to Q.phoneDial.
    List<String> permis = new ArrayList<>();
    permis.add(Manifest.permission.CALL_PHONE);
    PermissionX.init(this).permissions(permis).onExplainRequestReason((scope, deniedList, beforeRequest) -> {

    }).onForwardToSettings((scope, deniedList) -> {

    }).request(new RequestCallback() {
      @Override
      public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
        // 跳转拨号
        Q.phoneDial(BuildingInforActivity.this, phone);
      }
    });
  }

  /**
   * 设置弹窗
   */
  private void headWindow() {
    // Reuses a two-option bottom sheet: the camera row and its divider are hidden and the other
    // row shows the phone number. Tapping the number closes the sheet before the permission
    // request; cancel only closes it.
    View view = LayoutInflater.from(this).inflate(R.layout.popup_personal, null);
    TextView tv_camera = view.findViewById(R.id.camera);
    View record_line = view.findViewById(R.id.line);
    tv_camera.setVisibility(View.GONE);
    record_line.setVisibility(View.GONE);
    TextView tv_photo_album = view.findViewById(R.id.album);
    tv_photo_album.setText(tel);
    TextView tv_cancel = view.findViewById(R.id.cancel);
    tv_photo_album.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        publicDismissBottom();
        setPermission(tel);
      }
    });
    tv_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        publicDismissBottom();
      }
    });
    publicWindowBottom(view);
    publicShowBottom();
  }

  @OnClick({R.id.call_click, R.id.on_line_click})
  public void onClick(View v) {
    // The buttons act only when isFastDoubleClick returns true.
    if (isFastDoubleClick()) {
      switch (v.getId()) {
        case R.id.call_click:
          // The dial sheet opens only when a phone number came with the intent; otherwise a toast
          // is shown.
          if (!TextUtils.isEmpty(tel)) {
            headWindow();
          } else {
            t("该房源没有电话！");
          }
          break;
        case R.id.on_line_click:
          webSocket();
          break;
      }
    }
  }

  private void setWhichSaleStatus(int type) {
    // The chosen tab is drawn with FILL_AND_STROKE at stroke width 1.2 to look bold, in white on
    // the highlight background; the other two return to FILL with a transparent background. A type
    // outside 1 to 3 only stores the value and sends no request.
    saleStatus = type;
    TextPaint textOnMsg = mTextOnSale.getPaint();
    TextPaint textForMsg = mTextForSale.getPaint();
    TextPaint textOutMsg = mTextOutSale.getPaint();
    if (type == 1) {
      textOnMsg.setStyle(Paint.Style.FILL_AND_STROKE); //加粗显示
      textOnMsg.setStrokeWidth(1.2f); //描边宽度
      mTextOnSale.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
      mTextOnSale.setBackgroundResource(R.drawable.able12);

      textForMsg.setStyle(Paint.Style.FILL); //恢复实心
      mTextForSale.setTextColor(ContextCompat.getColor(mActivity, R.color.a1D2D4C));
      mTextForSale.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));

      textOutMsg.setStyle(Paint.Style.FILL); //恢复实心
      mTextOutSale.setTextColor(ContextCompat.getColor(mActivity, R.color.a1D2D4C));
      mTextOutSale.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
      // The status is sent as text; saleStatus is already updated, so the layout requests that
      // follow the new pager use the same status.
      getInfoList("1");
    }
    if (type == 2) {
      textOnMsg.setStyle(Paint.Style.FILL);
      mTextOnSale.setTextColor(ContextCompat.getColor(mActivity, R.color.a1D2D4C));
      mTextOnSale.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));

      textForMsg.setStyle(Paint.Style.FILL_AND_STROKE); //加粗显示
      textForMsg.setStrokeWidth(1.2f); //描边宽度
      mTextForSale.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
      mTextForSale.setBackgroundResource(R.drawable.able12);

      textOutMsg.setStyle(Paint.Style.FILL);
      mTextOutSale.setTextColor(ContextCompat.getColor(mActivity, R.color.a1D2D4C));
      mTextOutSale.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));
      getInfoList("2");
    }
    if (type == 3) {
      textOnMsg.setStyle(Paint.Style.FILL);
      mTextOnSale.setTextColor(ContextCompat.getColor(mActivity, R.color.a1D2D4C));
      mTextOnSale.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));

      textForMsg.setStyle(Paint.Style.FILL);
      mTextForSale.setTextColor(ContextCompat.getColor(mActivity, R.color.a1D2D4C));
      mTextForSale.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent));

      textOutMsg.setStyle(Paint.Style.FILL_AND_STROKE); //加粗显示
      textOutMsg.setStrokeWidth(1.2f); //描边宽度
      mTextOutSale.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
      mTextOutSale.setBackgroundResource(R.drawable.able12);
      getInfoList("3");
    }
  }
}
