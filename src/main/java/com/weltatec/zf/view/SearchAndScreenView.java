/*
 * A drop-down filter bar for property listings: tabs for region, price, rooms, more options, type,
 * age and sort each open one panel over an overlay frame. The listing type comes from the NoView
 * attribute or from setTextType. It decides which panels show and which option keys houseParam
 * requests, and the response refills shared option lists and rebuilds the adapters. Taps change
 * working selection lists; a confirm button copies them into the matching Position lists, encodes
 * them into public filter strings and notifies the MyOnClickListener with a panel code. reset()
 * restores working lists from committed ones and redraws the tab labels; pList presets a filter
 * and eliminate clears everything.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.MapViewActivity;
import com.weltatec.zf.adapter.PurchaseLocationAdapter;
import com.weltatec.zf.adapter.UsedSoreAdapter;
import com.weltatec.zf.adapter.main.HomeSortdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.DistrictBean;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.SubwayBean;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.main.SysoptionBean;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.NumberParser;
import com.weltatec.zf.utils.Q;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All filter state lives in fields, and the host reads the public strings (range, rangeModel,
 * communityId, communityIdSubway, selectMore, reportStatusStr, levelKyStr, range1Order) after a
 * listener callback. Many methods go through baseActivity for colours, parsing, requests and
 * messages, so the view expects to be placed in a BaseActivity.
 */
public class SearchAndScreenView extends RelativeLayout {

    /**
     * Panel containers. region, price, model and more are swapped in and out by setMyTab, and
     * sortLayout holds the sort list. itemPriceNew is the total/unit price switch row shown for
     * 新房, itemModelRent is the whole/shared rent switch row shown for 租房, and directionTitleLayout
     * is hidden for 成交.
     */
    private LinearLayout region, price, model, more,directionTitleLayout, itemPriceNew, itemModelRent, sortLayout;
    /**
     * usedRegion, usedPrice, usedModel and usedMore are the tab labels in the bar; reset()
     * rewrites their text with a summary of the applied filter. itemPriceLl selects total-price
     * mode and itemPriceDj selects unit-price mode.
     */
    private TextView usedRegion, usedPrice, usedModel, usedMore, itemPriceDj, itemPriceLl;
    /**
     * regionClick switches the region panel to district mode (isDistrict 2) and metroClick
     * switches it to subway mode (isDistrict 1).
     */
    private TextView regionClick, metroClick;
    /**
     * The itemUnlimited buttons clear a panel's selection and leave it open; the itemDetermine
     * buttons commit it, close the panel and notify the listener.
     */
    private TextView itemUnlimitedRegion, itemDetermineRegion,itemModelTitle,itemModelDj,itemModelLl;
    private TextView itemUnlimitedPrice, itemDeterminePrice, company,itemPriceTitle;
    private TextView itemUnlimitedModel, itemDetermineModel;
    private TextView itemUnlimitedMore, itemDetermineMore;
    private TextView itemUnlimitedSort, itemDetermineSort;
    /**
     * Overlay behind open panels: setMyTab makes it visible, restore() hides it, and a tap on it
     * calls restore(), which closes whatever panel is open and discards unconfirmed taps.
     */
    private RelativeLayout usedFrame;
    /**
     * regionA lists districts or subway lines; regionB lists the children of the highlighted one,
     * communities or stations.
     */
    private RecyclerView regionA, regionB;
    private RecyclerView popupItmePrice, popupItmeModel, moreLoopRecycler, moreNoodlesRecycler, moreNature, moreFloorRecycler, moreDirectionRecycler,moreAgeRecycler,moreOrientationRecycler;
    /**
     * Typed lower and upper bounds for price, room count, area and floor. A typed range and a chip
     * selection replace each other: chip taps empty the fields and a typed confirm clears the
     * chips.
     */
    private EditText itemSmallPrice, itemLargePrice, modelSmall, modelLarge, noodlesSmallPrice, noodlesLargePrice, floorSmallPrice, floorLargePrice;
    /**
     * Each tab has an open flag (isRegion, isPrice, isModel, isSort, isLevelKy, isReportStatus,
     * isMoreClick) and an applied flag ending in Color. The open flag makes a second tap on the
     * tab close the panel; the applied flag decides whether reset() draws the tab highlighted.
     */
    private boolean isRegion = false;
    private boolean isRegionColor = false;
    private boolean isPrice = false;
    private boolean isPriceColor = false;
    /**
     * Price has two applied flags: isPriceColor1 for total-price mode (typePrice 总价) and
     * isPriceColor for unit-price mode (单价).
     */
    private boolean isPriceColor1 = false;
    private boolean isModel = false;
    private boolean isModelColor = false;
    private boolean isSort = false;
    private boolean isSortColor = false;
    private boolean isLevelKy = false;
    private boolean isLevelKyColor = false;
    private boolean isReportStatus = false;
    private boolean isReportStatusColor = false;
    private boolean isMoreClick = false;
    private boolean isMoreClickColor = false;
    /**
     * posOrder is the highlighted row of the sort list and itmePosOrder the row last applied; -1
     * means none. range1Order is re-derived whenever the two differ.
     */
    private int posOrder = -1;
    private int itmePosOrder = -1;
    /**
     * Display titles of the applied more-panel options, gathered by the more confirm button in its
     * fixed section order; reset() labels usedMore from its size.
     */
    private List<String> listMore1 = new ArrayList<>();
    private LinearLayout modelSmallLl;
    private RecyclerView tagTypeRecycler, moreLabekRecycler, startRecycler, sortRecycler;
    private LinearLayout newHouseLl, labekTitle,labekTitleSale, labekTitle2;
    /**
     * drawable marks the open tab. drawable_on and drawable_on_cheng load the same icon, so
     * applied and unapplied tabs differ by text colour.
     */
    private Drawable drawable, drawable_on, drawable_on_cheng;
    /**
     * Assigned in initView when the context is a BaseActivity.
     */
    private BaseActivity baseActivity;
    /**
     * Encoded filters for the type panel (t followed by each id) and the age panel (g followed by
     * each id); each is emptied when its tab is drawn grey.
     */
    public String reportStatusStr = "";
    public String levelKyStr = "";
    /**
     * Typed price bounds. smallPrice and largePrice hold the raw field text at confirm time; the
     * MMPrice pair holds the committed bounds in unit-price mode and the LevelPrice pair those in
     * total-price mode. After a typed confirm only the pair of the current mode is non-empty.
     */
    private String smallPrice = "";
    private String smallMMPrice = "";
    private String smallLevelPrice = "";
    private String largePrice;
    private String largeMMPrice = "";
    private String largeLevelPrice = "";
    /**
     * Committed typed room-count bounds: the MMModel pair for whole rent (整租) and the MMLeveModel
     * pair for shared rent (合租); confirming one mode empties the other pair.
     */
    public String smallMMModel = "";
    public String smallMMLeveModel = "";
    public String largeMMModel = "";
    public String largeMMLeveModel = "";
    /**
     * Committed typed area bounds, written back into the area fields by reset().
     */
    public String noodlesMMSmall = "";
    public String noodlesMMLarge = "";
    public String floorMMSmall = "";
    public String floorMMLarge = "";
    /**
     * Raw trimmed room-count text read when the rooms confirm button is pressed.
     */
    public String model_small;
    public String model_large;
    /**
     * Encoded strings read by the host: range for price, rangeModel for rooms and range1Order for
     * the sort choice.
     */
    public String range1Order = "";
    public String range = "";
    public String rangeLease = "";
    public String rangeModel = "";
    /**
     * Raw trimmed area text read when the more confirm button is pressed.
     */
    public String noodlesLarge;
    public String noodlesSmall;
    public String floorLarge;
    public String floorSmall;
    private List<KeyValueBean> statusList = new ArrayList<>();
    public LinearLayout louPanLayout;
    private TextView itemDetermineIntention;
    private TextView intention;
    /**
     * Option lists filled from the server response. They are cleared and refilled in place, so
     * adapters built over them read the new contents, and a list the response leaves out or sends
     * empty keeps its earlier entries. Field names do not match content for resale and rentals:
     * tagTypeList holds floor types, reportStatusList orientations, listProgress use types and
     * useTypeList decoration.
     */
    private List<KeyValueBean> listNoodles = new ArrayList<>();
    private List<KeyValueBean> tagTypeList = new ArrayList<>();
    private List<KeyValueBean> listLevel = new ArrayList<>();
    private List<KeyValueBean> useTypeList = new ArrayList<>();
    private List<KeyValueBean> listProgress = new ArrayList<>();
    private List<KeyValueBean> listLabel = new ArrayList<>();
    private List<KeyValueBean> orderlist = new ArrayList<>();
    private List<KeyValueBean> reportStatusList = new ArrayList<>();
    private List<KeyValueBean> levellist = new ArrayList<>();
    /**
     * subwayList holds the raw subway lines. beanList is what regionA displays, either districts
     * or converted lines, and beanSubwayList keeps the district list so district mode can be
     * restored after subway mode replaced beanList. communityList is what regionB displays.
     */
    private List<SubwayBean> subwayList = new ArrayList<>();
    private List<DistrictBean> beanList = new ArrayList<>();
    private List<DistrictBean> beanSubwayList = new ArrayList<>();
    private List<DistrictBean.ChildBean> communityList = new ArrayList<>();
    /**
     * Selection lists follow one pattern: a value list holds working ids, a text list working
     * titles, and a Position list the committed ids. Taps change the working lists, a confirm
     * copies them into the Position list, and reset() copies the Position list back, discarding
     * taps that were never confirmed.
     */
    public List<String> valueList = new ArrayList<>();
    public List<String> valueListPosition = new ArrayList<>();
    public List<String> textList = new ArrayList<>();
    public List<String> valueListSubway = new ArrayList<>();
    public List<String> valueListSubwayPosition = new ArrayList<>();
    public List<String> textListSubway = new ArrayList<>();
    public List<String> valueListPrice = new ArrayList<>();
    public List<String> valueListPricePosition = new ArrayList<>();
    public List<String> textListPrice = new ArrayList<>();
    /**
     * Committed price titles, shared by both price modes.
     */
    public List<String> textListPricePosition = new ArrayList<>();
    public List<String> valueDListPrice = new ArrayList<>();
    public List<String> valueDListPricePosition = new ArrayList<>();
    public List<String> textDListPrice = new ArrayList<>();
    public List<String> valueListHouseType = new ArrayList<>();
    public List<String> valueListHouseTypePosition = new ArrayList<>();
    public List<String> textListHouseType = new ArrayList<>();
    public List<String> valueDListHouseType = new ArrayList<>();
    public List<String> valueDListHouseTypePosition = new ArrayList<>();
    public List<String> textDListHouseType = new ArrayList<>();
    /**
     * Committed room titles, shared by both rent modes.
     */
    public List<String> textDListHouseTypePosition = new ArrayList<>();
    public List<String> valueDListTime = new ArrayList<>();
    public List<String> valueDListTimePosition = new ArrayList<>();
    public List<String> textDListTime = new ArrayList<>();
    public List<String> valueDListAcreage = new ArrayList<>();
    public List<String> valueDListAcreagePosition = new ArrayList<>();
    public List<String> textDListAcreage = new ArrayList<>();
    public List<String> valueDListLabel = new ArrayList<>();
    public List<String> valueDListLabelPosition = new ArrayList<>();
    public List<String> textDListLabel = new ArrayList<>();
    public List<String> valueDListProgress = new ArrayList<>();
    public List<String> valueDListProgressPosition = new ArrayList<>();
    public List<String> textDListProgress = new ArrayList<>();
    public List<String> textDListProgressPosition = new ArrayList<>();
    public List<String> valueDListStatus = new ArrayList<>();
    public List<String> valueDListStatusPosition = new ArrayList<>();
    public List<String> textDListStatus = new ArrayList<>();
    public List<String> valueDListTagType = new ArrayList<>();
    public List<String> valueDListTagTypePosition = new ArrayList<>();
    public List<String> textDListTagTyp = new ArrayList<>();
    public List<String> valueDListReportStatus = new ArrayList<>();
    public List<String> valueDListReportStatusPosition = new ArrayList<>();
    public List<String> textDListReportStatus = new ArrayList<>();
    public List<String> valueDListLevel = new ArrayList<>();
    public List<String> valueDListLevelPosition = new ArrayList<>();
    public List<String> textDListLevel = new ArrayList<>();
    public List<String> textDListLevelPosition = new ArrayList<>();
    public List<String> valueDListUseType = new ArrayList<>();
    public List<String> valueDListUseTypePosition = new ArrayList<>();
    public List<String> textDListUseType = new ArrayList<>();
    /**
     * areaId is the highlighted district and areaIdPosition the committed one; areaIdSubway and
     * areaIdSubwayPosition do the same for subway lines. areaText is the title of the last tapped
     * or preset district or line, used as the region label when no child is picked.
     */
    public String areaId = "";
    public String areaIdPosition = "";
    public String areaIdSubway = "";
    public String areaIdSubwayPosition = "";
    public String areaText = "";
    /**
     * Encoded committed children: e followed by each community id, or q followed by each station
     * id. Example: communities 12 and 15 give e12e15.
     */
    public String communityId = "";
    public String communityIdSubway = "";
    /**
     * Encoded more-panel filter, built in a fixed key order by the more confirm button or appended
     * to by pList.
     */
    public String selectMore = "";
    /**
     * Notified after a confirm or a sort tap with a panel code: 1 region, 2 price, 3 rooms, 4
     * more, 5 type, 6 age, 7 sort.
     */
    private MyOnClickListener onMyClickListenter;
    /**
     * Index of the panel last opened through setMyTab.
     */
    public int typePos;
    private TextView sourceStatus;
    private TextView itemUnlimitedSourceStatus;
    private TextView itemDetermineSourceStatus;
    private TextView itemUnlimitedIntention;
    private RecyclerView sourceStatusRecycler;
    private RecyclerView intentionRecycler;
    private LinearLayout sourceStatusLayout;
    private LinearLayout intentionLayout;
    /**
     * Created by district() once the options response arrives and null before that, which is why
     * pList and setMyTab check them.
     */
    private PurchaseLocationAdapter areaAdapter, communityAdapter;
    /**
     * Adapters created by homeMores(). listProgressAdapter and listProgressAdapter2 both show
     * listProgress and edit valueDListProgress; levelAdapter and levelAdapter2 both show levellist
     * and edit valueDListLevel.
     */
    private UsedSoreAdapter listLabelAdapter, listLevelAdapter, listProgressAdapter, listProgressAdapter2, statusAdapter, tagTypeAdapter, reportStatusAdapter, usedSoreAdapter, useTypeAdapter, levelAdapter, levelAdapter2;
    private List<KeyValueBean> priceList = new ArrayList<>();
    private List<KeyValueBean> sumPriceList = new ArrayList<>();
    private List<KeyValueBean> dPriceList = new ArrayList<>();
    /**
     * Built by homePrice and homeRoom. One price adapter serves both price modes: for new homes
     * priceButton swaps priceList between the total and unit lists.
     */
    private UsedSoreAdapter priceAdapter, usedModelAdapter;
    private HomeSortdapter sortAdapter;
    /**
     * Current price mode, 总价 (total) or 单价 (unit); it picks which selection lists the price chips,
     * the confirm button and priceButton use.
     */
    private String typePrice = "总价";
    private List<KeyValueBean> listModel = new ArrayList<>();
    /**
     * Current rent mode, 整租 (whole) or 合租 (shared); it picks which room selection lists are used.
     */
    private String typeHouse = "整租";
    /**
     * 2 for district mode and 1 for subway mode in the region panel; it starts in district mode.
     */
    private int isDistrict = 2;
    private String city_id = "";
    /**
     * Point of the last tapped district, set on region confirm when that district had both
     * coordinates.
     */
    public LatLng lngAreaText;
    public ImageView sort;
    /**
     * Listing type; the response handler, homePrice, reset() and the label fallbacks branch on it.
     */
    private String textType = "";
    /**
     * Points of the committed communities, rebuilt on region confirm in district mode from latList
     * and lngList, which run parallel to valueList.
     */
    public List<LatLng> doubleList = new ArrayList<>();
    private List<String> latList = new ArrayList<>();
    private List<String> lngList = new ArrayList<>();
    /**
     * Coordinates of the last tapped district or line, read on region confirm.
     */
    private String latArea;
    private String lngArea;

    /**
     * Adapts the bar to the listing type. It shows or hides sections, sets the price unit and tab
     * label, picks the starting price mode and requests the option keys that type needs. An empty
     * or unrecognised type changes nothing and sends no request.
     */
    private void initTypedArray(String nameType) {
        if (!TextUtils.isEmpty(nameType)) {
            switch (nameType) {
                case "新房":
                    //总价
                    {
                        labekTitle.setVisibility(View.VISIBLE);
                        labekTitle2.setVisibility(View.VISIBLE);
                        itemPriceNew.setVisibility(View.VISIBLE);
                        itemPriceTitle.setVisibility(View.GONE);
                        labekTitleSale.setVisibility(View.GONE);
                        itemModelRent.setVisibility(View.GONE);
                        itemModelTitle.setVisibility(View.VISIBLE);
                        newHouseLl.setVisibility(View.GONE);
                        company.setText("万");
                        usedPrice.setText("价格");
                        typePrice = "总价";
                        // Comma-separated option keys; the response handler reads the getters that
                        // match these keys for 新房, including both the total and the unit price
                        // lists.
                        houseParam("district_list_app,subway_list_app,rule_loupan_price,rule_loupan_price_sum,rule_bedroom,rule_loupan_acreage,loupan_property_type,loupan_label,loupan_status_app,loupan_last_open_app,loupan_order");
                        break;
                    }
                // Resale hides the price switch row, shows a fixed price title in 万, and adds
                // floor, orientation, use type, age and decoration keys to the request.
                case "二手房":
                    //总价
                    itemPriceNew.setVisibility(View.GONE);
                    itemPriceTitle.setVisibility(View.VISIBLE);
                    labekTitle2.setVisibility(View.VISIBLE);
                    labekTitle.setVisibility(View.GONE);
                    labekTitleSale.setVisibility(View.VISIBLE);
                    itemModelRent.setVisibility(View.GONE);
                    itemModelTitle.setVisibility(View.VISIBLE);
                    newHouseLl.setVisibility(View.VISIBLE);
                    itemPriceTitle.setText("价格区间（万）");
                    company.setText("万");
                    usedPrice.setText("价格");
                    typePrice = "总价";
                    houseParam("district_list_app,subway_list_app,rule_loupan_price_sum,rule_bedroom,rule_house_acreage,house_sale_label,house_floor_type,house_oriented,house_use_type,rule_house_ages,house_decoration,house_sale_order");
                    break;
                // Rentals show the whole/shared rent switch instead of the room title, quote
                // prices in 元 and start in unit-price mode, which is the mode under which the rent
                // chips are stored.
                case "租房":
                    //租金
                    itemModelRent.setVisibility(View.VISIBLE);
                    itemModelTitle.setVisibility(View.GONE);
                    labekTitle2.setVisibility(View.GONE);
                    labekTitleSale.setVisibility(View.GONE);
                    newHouseLl.setVisibility(View.VISIBLE);
                    labekTitle.setVisibility(View.GONE);
                    itemPriceNew.setVisibility(View.GONE);
                    itemPriceTitle.setVisibility(View.VISIBLE);
                    itemPriceTitle.setText("价格区间（元）");
                    company.setText("元");
                    usedPrice.setText("租金");
                    typePrice = "单价";
                    houseParam("district_list_app,subway_list_app,rule_rent_price,rule_bedroom,house_rent_label,house_floor_type,house_oriented,house_use_type,house_decoration,house_rent_order");
                    break;
                // 小区 starts in unit-price mode, shows the type and age tabs (sourceStatus and
                // intention) and hides the rooms and more tabs.
                case "小区":
                    //均价
                    itemPriceNew.setVisibility(View.GONE);
                    itemPriceTitle.setVisibility(View.VISIBLE);
                    itemPriceTitle.setText("价格区间（万）");
                    company.setText("万");
                    usedPrice.setText("均价");
                    typePrice = "单价";
                    intention.setVisibility(View.VISIBLE);
                    sourceStatus.setVisibility(View.VISIBLE);
                    usedModel.setVisibility(View.GONE);
                    usedMore.setVisibility(View.GONE);
                    houseParam("district_list_app,subway_list_app,rule_community_price,community_property_type,rule_house_ages,community_order");
                    break;
                // 同小区 hides the region tab and requests no district or subway keys; otherwise it
                // configures the bar like resale.
                case "同小区":
                    louPanLayout.setPadding(0, 0, 40, 0);
                    itemPriceNew.setVisibility(View.GONE);
                    usedRegion.setVisibility(View.GONE);
                    itemPriceTitle.setVisibility(View.VISIBLE);
                    labekTitle2.setVisibility(View.VISIBLE);
                    labekTitle.setVisibility(View.GONE);
                    labekTitleSale.setVisibility(View.VISIBLE);
                    itemModelRent.setVisibility(View.GONE);
                    itemModelTitle.setVisibility(View.VISIBLE);
                    newHouseLl.setVisibility(View.VISIBLE);
                    itemPriceTitle.setText("价格区间（万）");
                    company.setText("万");
                    usedPrice.setText("价格");
                    typePrice = "总价";
                    houseParam("rule_loupan_price_sum,rule_bedroom,rule_house_acreage,house_sale_label,house_floor_type,house_oriented,house_use_type,rule_house_ages,house_decoration,house_sale_order");
                    break;
                // 成交 hides the sort icon, relabels the more tab as 面积, hides the direction title
                // and the new-house section, and requests only region, total price, room and area
                // keys.
                case "成交":
                    sort.setVisibility(View.GONE);
                    usedMore.setText("面积");
                    louPanLayout.setPadding(0, 0, 40, 0);
                    itemPriceNew.setVisibility(View.GONE);
                    itemPriceTitle.setVisibility(View.VISIBLE);
                    labekTitle2.setVisibility(View.VISIBLE);
                    labekTitle.setVisibility(View.GONE);
                    directionTitleLayout.setVisibility(View.GONE);
                    labekTitleSale.setVisibility(View.GONE);
                    itemModelRent.setVisibility(View.GONE);
                    itemModelTitle.setVisibility(View.VISIBLE);
                    newHouseLl.setVisibility(View.GONE);
                    itemPriceTitle.setText("价格区间（万）");
                    company.setText("万");
                    usedPrice.setText("价格");
                    typePrice = "总价";
                    //重新设置高度
                    ViewGroup.LayoutParams params = more.getLayoutParams();
                    params.height = Q.dip2px(getContext(), 340);
                    more.setLayoutParams(params);
                    houseParam("district_list_app,subway_list_app,rule_loupan_price_sum,rule_bedroom,rule_house_acreage");
                    break;
            }
        }
    }

    /**
     * Posts param_list to the options endpoint. On success it copies the returned lists into the
     * option lists chosen by textType and then rebuilds all adapters. textType must be set before
     * the call, as setTextType and initView do; code that runs before the response arrives finds
     * the adapters still null.
     */
    private void houseParam(String parm) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.listing-service.example/api/login/sysoption",
                RequestMethod.POST);

        Map<String, Object> mpa = new TreeMap<>();
        mpa.put("param_list", parm);

        HttpServer.getInstance().add(baseActivity, request, mpa, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // Processing continues only when baseActivity.isErrcode returns a JSONObject; any
                // other result leaves the lists and adapters as they were.
                Object data = baseActivity.isErrcode("房源筛选数据接口", what, response.get());
                if (data != null && data instanceof JSONObject) {
                    JSONObject object = (JSONObject) data;
                    SysoptionBean bean = baseActivity.gson.fromJson(object.toString(), SysoptionBean.class);
                    List<DistrictBean> district_list = bean.getDistrict_list();
                    // Both district lists get the same entries; beanSubwayList is the copy that
                    // districtButton(2) restores from.
                    beanSubwayList.clear();
                    beanList.clear();
                    if (district_list != null && district_list.size() > 0) {
                        beanList.addAll(district_list);
                        beanSubwayList.addAll(district_list);
                        // The first district is the default. Its children fill communityList and,
                        // when no district was chosen yet, its id becomes areaId. Example: with
                        // areaId empty and districts [A, B], areaId becomes A's id and regionB
                        // shows A's communities.
                        DistrictBean bean1 = beanList.get(0);
                        List<DistrictBean.ChildBean> beanList1 = bean1.getChild();
                        if (beanList1 != null && beanList1.size() > 0) {
                            communityList.clear();
                            communityList.addAll(beanList1);
                            // With no district chosen, the child selections of both modes are
                            // dropped before the first district becomes the default.
                            if (TextUtils.isEmpty(areaId)) {
                                valueList.clear();
                                textList.clear();
                                valueListSubway.clear();
                                textListSubway.clear();
                            }
                        }
                        if (TextUtils.isEmpty(areaId)) {
                            areaId = bean1.getId();
                        }
                    }
                    // Subway lines are stored raw and converted into district-shaped entries only
                    // when subway mode is opened in districtButton.
                    List<SubwayBean> subway_list = bean.getSubway_list();
                    subwayList.clear();
                    if (subway_list != null && subway_list.size() > 0) {
                        subwayList.addAll(subway_list);
                    }
                    // 小区 fills price, property type, age and sort lists; other types fill the
                    // bedroom list, then either the new-home lists or the resale and rental lists.
                    if (textType.equals("小区")) {
                        List<KeyValueBean> rule_community_price = bean.getRule_community_price();
                        if (rule_community_price != null && rule_community_price.size() > 0) {
                            priceList.clear();
                            priceList.addAll(rule_community_price);
                        }
                        List<KeyValueBean> community_property_type = bean.getCommunity_property_type();
                        if (community_property_type != null && community_property_type.size() > 0) {
                            listProgress.clear();
                            listProgress.addAll(community_property_type);
                        }
                        List<KeyValueBean> rule_house_ages = bean.getRule_house_ages();
                        if (rule_house_ages != null && rule_house_ages.size() > 0) {
                            levellist.clear();
                            levellist.addAll(rule_house_ages);
                        }
                        List<KeyValueBean> community_order = bean.getCommunity_order();
                        if (community_order != null && community_order.size() > 0) {
                            orderlist.clear();
                            orderlist.addAll(community_order);
                        }
                    } else {
                        List<KeyValueBean> rule_bedroom = bean.getRule_bedroom();
                        if (rule_bedroom != null && rule_bedroom.size() > 0) {
                            listModel.clear();
                            listModel.addAll(rule_bedroom);
                        }
                        // New homes keep total prices in sumPriceList and unit prices in
                        // dPriceList. priceList starts as the total list, matching the 总价 mode set
                        // in initTypedArray, and priceButton swaps between the two.
                        if (textType.equals("新房")) {
                            List<KeyValueBean> rule_loupan_price_sum = bean.getRule_loupan_price_sum();
                            if (rule_loupan_price_sum != null && rule_loupan_price_sum.size() > 0) {
                                sumPriceList.clear();
                                priceList.clear();
                                sumPriceList.addAll(rule_loupan_price_sum);
                                priceList.addAll(sumPriceList);
                            }
                            List<KeyValueBean> rule_loupan_price = bean.getRule_loupan_price();
                            if (rule_loupan_price != null && rule_loupan_price.size() > 0) {
                                dPriceList.clear();
                                dPriceList.addAll(rule_loupan_price);
                            }
                            List<KeyValueBean> rule_loupan_acreage = bean.getRule_loupan_acreage();
                            if (rule_loupan_acreage != null && rule_loupan_acreage.size() > 0) {
                                listNoodles.clear();
                                listNoodles.addAll(rule_loupan_acreage);
                            }
                            List<KeyValueBean> loupan_property_type = bean.getLoupan_property_type();
                            if (loupan_property_type != null && loupan_property_type.size() > 0) {
                                listProgress.clear();
                                listProgress.addAll(loupan_property_type);
                            }
                            List<KeyValueBean> loupan_label = bean.getLoupan_label();
                            if (loupan_label != null && loupan_label.size() > 0) {
                                listLabel.clear();
                                listLabel.addAll(loupan_label);
                            }
                            List<KeyValueBean> loupan_status_app = bean.getLoupan_status_app();
                            if (loupan_status_app != null && loupan_status_app.size() > 0) {
                                statusList.clear();
                                statusList.addAll(loupan_status_app);
                            }
                            List<KeyValueBean> loupan_last_open_app = bean.getLoupan_last_open_app();
                            if (loupan_last_open_app != null && loupan_last_open_app.size() > 0) {
                                listLevel.clear();
                                listLevel.addAll(loupan_last_open_app);
                            }
                            List<KeyValueBean> loupan_order = bean.getLoupan_order();
                            if (loupan_order != null && loupan_order.size() > 0) {
                                orderlist.clear();
                                orderlist.addAll(loupan_order);
                            }
                        } else {
                            // Resale, rental, same-community and transaction types share the area,
                            // floor, orientation, use-type and decoration lists; the fields
                            // receiving them carry other names.
                            List<KeyValueBean> rule_house_acreage = bean.getRule_house_acreage();
                            if (rule_house_acreage != null && rule_house_acreage.size() > 0) {
                                listNoodles.clear();
                                listNoodles.addAll(rule_house_acreage);
                            }
                            List<KeyValueBean> house_floor_type = bean.getHouse_floor_type();
                            if (house_floor_type != null && house_floor_type.size() > 0) {
                                tagTypeList.clear();
                                tagTypeList.addAll(house_floor_type);
                            }
                            List<KeyValueBean> house_oriented = bean.getHouse_oriented();
                            if (house_oriented != null && house_oriented.size() > 0) {
                                reportStatusList.clear();
                                reportStatusList.addAll(house_oriented);
                            }
                            List<KeyValueBean> house_use_type = bean.getHouse_use_type();
                            if (house_use_type != null && house_use_type.size() > 0) {
                                listProgress.clear();
                                listProgress.addAll(house_use_type);
                            }
                            List<KeyValueBean> house_decoration = bean.getHouse_decoration();
                            if (house_decoration != null && house_decoration.size() > 0) {
                                useTypeList.clear();
                                useTypeList.addAll(house_decoration);
                            }
                            // Rentals take rent price chips, rental labels and the rental sort
                            // list; the other sale types take total price chips, sale labels, ages
                            // and the sale sort list.
                            if (textType.equals("租房")) {
                                List<KeyValueBean> rule_rent_price = bean.getRule_rent_price();
                                if (rule_rent_price != null && rule_rent_price.size() > 0) {
                                    priceList.clear();
                                    priceList.addAll(rule_rent_price);
                                }
                                List<KeyValueBean> house_rent_label = bean.getHouse_rent_label();
                                if (house_rent_label != null && house_rent_label.size() > 0) {
                                    listLabel.clear();
                                    listLabel.addAll(house_rent_label);
                                }
                                List<KeyValueBean> house_rent_order = bean.getHouse_rent_order();
                                if (house_rent_order != null && house_rent_order.size() > 0) {
                                    orderlist.clear();
                                    orderlist.addAll(house_rent_order);
                                }
                            } else {
                                List<KeyValueBean> rule_loupan_price_sum = bean.getRule_loupan_price_sum();
                                if (rule_loupan_price_sum != null && rule_loupan_price_sum.size() > 0) {
                                    priceList.clear();
                                    priceList.addAll(rule_loupan_price_sum);
                                }
                                List<KeyValueBean> house_sale_label = bean.getHouse_sale_label();
                                if (house_sale_label != null && house_sale_label.size() > 0) {
                                    listLabel.clear();
                                    listLabel.addAll(house_sale_label);
                                }
                                List<KeyValueBean> rule_house_ages = bean.getRule_house_ages();
                                if (rule_house_ages != null && rule_house_ages.size() > 0) {
                                    levellist.clear();
                                    levellist.addAll(rule_house_ages);
                                }
                                List<KeyValueBean> house_sale_order = bean.getHouse_sale_order();
                                if (house_sale_order != null && house_sale_order.size() > 0) {
                                    orderlist.clear();
                                    orderlist.addAll(house_sale_order);
                                }
                            }
                        }
                    }
                    // Adapters are rebuilt after the lists are filled; each response replaces
                    // every adapter and its click listener.
                    district();
                    homePrice();
                    homeRoom();
                    homeMores();
                }
            }
        }, 24, false, false, null, null);
    }

    /**
     * Re-renders the price panel for the mode in the typePrice field; the argument is not read.
     * For 新房 it also swaps priceList to the total or unit list and recolours the switch. If that
     * mode has an applied filter, its chips and typed bounds are shown again; otherwise the mode's
     * working selection and the typed fields are cleared.
     */
    public void priceButton(String typePrice) {
        switch (this.typePrice) {
            case "总价":
                if (textType.equals("新房")) {
                    priceList.clear();
                    itemPriceDj.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_666666));
                    itemPriceLl.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_007eff));
                    priceList.addAll(sumPriceList);
                }
                // isPriceColor1 marks an applied total-price filter. Example: after a confirm of
                // 100 to 300, reopening the panel puts 100 and 300 back in the fields.
                if (isPriceColor1) {
                    if (priceAdapter != null) {
                        priceAdapter.setIsChck(valueListPrice);
                    }
                    itemSmallPrice.setText(smallLevelPrice);
                    itemLargePrice.setText(largeLevelPrice);
                } else {
                    valueListPrice.clear();
                    if (priceAdapter != null) {
                        priceAdapter.setIsChck(valueListPrice);
                    }
                    itemSmallPrice.setText("");
                    itemLargePrice.setText("");
                }
                break;
            case "单价":
                if (textType.equals("新房")) {
                    priceList.clear();
                    itemPriceDj.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_007eff));
                    itemPriceLl.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_666666));
                    priceList.addAll(dPriceList);
                }
                // Unit-price mode mirrors the total branch with isPriceColor, valueDListPrice and
                // the MMPrice bounds.
                if (isPriceColor) {
                    baseActivity.e(smallMMPrice + "====" + largeMMPrice);
                    if (priceAdapter != null) {
                        priceAdapter.setIsChck(valueDListPrice);
                    }
                    itemSmallPrice.setText(smallMMPrice);
                    itemLargePrice.setText(largeMMPrice);
                } else {
                    valueDListPrice.clear();
                    if (priceAdapter != null) {
                        priceAdapter.setIsChck(valueDListPrice);
                    }
                    itemSmallPrice.setText("");
                    itemLargePrice.setText("");
                    baseActivity.e(smallMMPrice + "==111==" + largeMMPrice);
                }
                break;
        }
    }

    /**
     * Re-renders the rooms panel for the mode in typeHouse and recolours the whole/shared switch.
     * With no applied room filter and modelType other than 房型, the mode's working selection and
     * the typed fields are cleared. Otherwise that mode's chips and typed bounds are shown and the
     * other mode's working list is cleared. Example: setMyTab(2) passes an empty string, so with
     * no applied filter the panel opens empty.
     */
    public void modelButton(String modelType) {
        switch (typeHouse) {
            case "合租":
                itemModelDj.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_007eff));
                itemModelLl.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_666666));
                if (!isModelColor && !modelType.equals("房型")) {
                    valueDListHouseType.clear();
                    if (usedModelAdapter != null) {
                        usedModelAdapter.setIsChck(valueDListHouseType);
                    }
                    modelSmall.setText("");
                    modelLarge.setText("");
                } else {
                    if (usedModelAdapter != null) {
                        usedModelAdapter.setIsChck(valueDListHouseType);
                    }
                    modelSmall.setText(smallMMLeveModel);
                    modelLarge.setText(largeMMLeveModel);
                    valueListHouseType.clear();
                }
                break;
            case "整租":
                itemModelDj.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_666666));
                itemModelLl.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_007eff));
                if (!isModelColor && !modelType.equals("房型")) {
                    valueListHouseType.clear();
                    if (usedModelAdapter != null) {
                        usedModelAdapter.setIsChck(valueListHouseType);
                    }
                    modelSmall.setText("");
                    modelLarge.setText("");
                } else {
                    if (usedModelAdapter != null) {
                        usedModelAdapter.setIsChck(valueListHouseType);
                    }
                    modelSmall.setText(smallMMModel);
                    modelLarge.setText(largeMMModel);
                    valueDListHouseType.clear();
                }
                break;
        }
    }
    /**
     * Fills the region panel for the mode in isDistrict. num 3 or more restores the committed
     * highlight and scrolls both lists to it, and needs both adapters to exist. A smaller num
     * resets the highlight with setPos("0") and an empty child selection. The switch buttons pass
     * 1 or 2; pList and setMyTab pass 3.
     */
    public void districtButton(int num) {
        switch (isDistrict) {
            case 1:
                metroClick.setTextColor(Color.parseColor("#007eff"));
                regionClick.setTextColor(Color.parseColor("#333333"));
                // Subway lines are converted into DistrictBean and ChildBean copies, with line and
                // station names becoming titles, so the same two adapters can show them.
                List<DistrictBean> beanSubway = new ArrayList<>();
                if (subwayList != null) {
                    for (int i = 0; i < subwayList.size(); i++) {
                        SubwayBean subwayBean = subwayList.get(i);
                        DistrictBean districtBean = new DistrictBean();
                        List<SubwayBean.ChildBean> list = subwayBean.getChild();
                        if (list != null) {
                            List<DistrictBean.ChildBean> listChild = new ArrayList<>();
                            for (int j = 0; j < list.size(); j++) {
                                SubwayBean.ChildBean childBean = list.get(j);
                                DistrictBean.ChildBean childBean1 = new DistrictBean.ChildBean();
                                childBean1.setId(childBean.getId());
                                childBean1.setTitle(childBean.getName());
                                listChild.add(childBean1);
                            }
                            districtBean.setChild(listChild);
                        }
                        districtBean.setId(subwayBean.getId());
                        districtBean.setTitle(subwayBean.getName());
                        beanSubway.add(districtBean);
                    }
                }
                // beanList is replaced only when there are lines. communityList switches to the
                // stations of areaIdSubway and stays as it was when that line is not found or has
                // no stations.
                if (beanSubway.size() > 0) {
                    beanList.clear();
                    beanList.addAll(beanSubway);
                    for (int i = 0; i < beanSubway.size(); i++) {
                        String id = beanSubway.get(i).getId();
                        if (id.equals(areaIdSubway)) {
                            List<DistrictBean.ChildBean> beanList1 = beanList.get(i).getChild();
                            if (beanList1 != null && beanList1.size() > 0) {
                                communityList.clear();
                                communityList.addAll(beanList1);
                            }
                            break;
                        }
                    }
                }
                if (num >= 3) {
                    areaAdapter.setPos(areaIdSubway);
                    communityAdapter.setStringList(valueListSubway);
                    // Scrolls regionA to the selected line and regionB to the first station, in
                    // list order, that is part of the selection.
                    for (int i = 0; i < beanList.size(); i++) {
                        DistrictBean districtBean = beanList.get(i);
                        if (districtBean.getId().equals(areaIdSubway)) {
                            regionA.scrollToPosition(i);
                            break;
                        }
                    }
                    for (int i = 0; i < communityList.size(); i++) {
                        DistrictBean.ChildBean childBean = communityList.get(i);
                        if (valueListSubway.contains(childBean.getId())) {
                            regionB.scrollToPosition(i);
                            break;
                        }
                    }
                }else if (areaAdapter != null && communityAdapter != null) {
                    areaAdapter.setPos("0");
                    communityAdapter.setStringList(new ArrayList<>());
                }
                break;
            case 2:
                regionClick.setTextColor(Color.parseColor("#007eff"));
                metroClick.setTextColor(Color.parseColor("#333333"));
                // District mode refills beanList from beanSubwayList, undoing any subway
                // conversion, and shows the children of areaId.
                if (beanSubwayList != null && beanSubwayList.size() > 0) {
                    beanList.clear();
                    beanList.addAll(beanSubwayList);
                    for (int i = 0; i < beanSubwayList.size(); i++) {
                        DistrictBean bean = beanSubwayList.get(i);
                        String id = bean.getId();
                        if (id.equals(areaId)) {
                            List<DistrictBean.ChildBean> beanList1 = beanList.get(i).getChild();
                            if (beanList1 != null && beanList1.size() > 0) {
                                communityList.clear();
                                communityList.addAll(beanList1);
                            }
                            break;
                        }
                    }
                }
                if (num >= 3) {
                    areaAdapter.setPos(areaId);
                    communityAdapter.setStringList(valueList);
                    for (int i = 0; i < beanList.size(); i++) {
                        DistrictBean districtBean = beanList.get(i);
                        if (districtBean.getId().equals(areaId)) {
                            regionA.scrollToPosition(i);
                            break;
                        }
                    }
                    for (int i = 0; i < communityList.size(); i++) {
                        DistrictBean.ChildBean childBean = communityList.get(i);
                        if (valueList.contains(childBean.getId())) {
                            regionB.scrollToPosition(i);
                            break;
                        }
                    }
                }else if (areaAdapter != null && communityAdapter != null) {
                    areaAdapter.setPos("0");
                    communityAdapter.setStringList(new ArrayList<>());
                }
                break;
        }

    }

    /**
     * Sets the listing type and reconfigures the bar. textType is assigned first because the
     * response handler and homePrice read it; each call sends a new options request.
     */
    public void setTextType(String type) {
        textType = type;
        initTypedArray(type);
    }

    public void setOnMyClickListenter(MyOnClickListener onClickListenter) {
        this.onMyClickListenter = onClickListenter;
    }

    public SearchAndScreenView(Context context) {
        this(context, null);
    }

    public SearchAndScreenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain into this one, so every instance is built by initView.
     */
    public SearchAndScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Inflates the layout into this view, binds the child views, wires the shared click listener
     * and the recycler layout managers. When hosted by a BaseActivity it also loads the tab icons
     * and applies the listing type from the layout attributes.
     */
    private void initView(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.search_and_screen_view, this);
        usedRegion = (TextView) view.findViewById(R.id.used_region);
        usedPrice = (TextView) view.findViewById(R.id.used_price);
        usedModel = (TextView) view.findViewById(R.id.used_model);
        usedMore = (TextView) view.findViewById(R.id.used_more);
        regionA = (RecyclerView) view.findViewById(R.id.region_a);
        regionB = (RecyclerView) view.findViewById(R.id.region_b);
        regionClick = (TextView) view.findViewById(R.id.region_click);
        metroClick = (TextView) view.findViewById(R.id.metro_click);
        itemUnlimitedRegion = (TextView) view.findViewById(R.id.item_unlimited_region);
        itemDetermineRegion = (TextView) view.findViewById(R.id.item_determine_region);
        region = (LinearLayout) view.findViewById(R.id.region);
        itemPriceLl = (TextView) view.findViewById(R.id.item_price_ll);
        itemPriceDj = (TextView) view.findViewById(R.id.item_price_dj);
        itemSmallPrice = (EditText) view.findViewById(R.id.item_small_price);
        itemLargePrice = (EditText) view.findViewById(R.id.item_large_price);
        company = (TextView) view.findViewById(R.id.company);
        popupItmePrice = (RecyclerView) view.findViewById(R.id.popup_itme_price);
        itemUnlimitedPrice = (TextView) view.findViewById(R.id.item_unlimited_price);
        itemDeterminePrice = (TextView) view.findViewById(R.id.item_determine_price);
        price = (LinearLayout) view.findViewById(R.id.price);
        modelSmall = (EditText) view.findViewById(R.id.model_small);
        modelLarge = (EditText) view.findViewById(R.id.model_large);
        modelSmallLl = (LinearLayout) view.findViewById(R.id.model_small_ll);
        popupItmeModel = (RecyclerView) view.findViewById(R.id.popup_itme_model);
        itemUnlimitedModel = (TextView) view.findViewById(R.id.item_unlimited_model);
        itemDetermineModel = (TextView) view.findViewById(R.id.item_determine_model);
        model = (LinearLayout) view.findViewById(R.id.model);
        tagTypeRecycler = (RecyclerView) view.findViewById(R.id.tag_type_recycler);
        moreLoopRecycler = (RecyclerView) view.findViewById(R.id.more_loop_recycler);
        noodlesSmallPrice = (EditText) view.findViewById(R.id.noodles_small_price);
        noodlesLargePrice = (EditText) view.findViewById(R.id.noodles_large_price);
        moreNoodlesRecycler = (RecyclerView) view.findViewById(R.id.more_noodles_recycler);
        moreNature = (RecyclerView) view.findViewById(R.id.more_nature);
        floorSmallPrice = (EditText) view.findViewById(R.id.floor_small_price);
        floorLargePrice = (EditText) view.findViewById(R.id.floor_large_price);
        moreFloorRecycler = (RecyclerView) view.findViewById(R.id.more_floor_recycler);
        moreDirectionRecycler = (RecyclerView) view.findViewById(R.id.more_direction_recycler);
        newHouseLl = (LinearLayout) view.findViewById(R.id.new_house_ll);
        labekTitle = (LinearLayout) view.findViewById(R.id.labek_title);
        moreLabekRecycler = (RecyclerView) view.findViewById(R.id.more_labek_recycler);
        startRecycler = (RecyclerView) view.findViewById(R.id.start_recycler);
        itemUnlimitedMore = (TextView) view.findViewById(R.id.item_unlimited_more);
        itemDetermineMore = (TextView) view.findViewById(R.id.item_determine_more);
        more = (LinearLayout) view.findViewById(R.id.more);
        usedFrame = (RelativeLayout) view.findViewById(R.id.used_frame);
        sourceStatusLayout = (LinearLayout) view.findViewById(R.id.source_status_layout);
        sourceStatusRecycler = (RecyclerView) view.findViewById(R.id.source_status_recycler);
        itemUnlimitedSourceStatus = (TextView) view.findViewById(R.id.item_unlimited_source_status);
        itemDetermineSourceStatus = (TextView) view.findViewById(R.id.item_determine_source_status);
        intentionLayout = (LinearLayout) view.findViewById(R.id.intention_layout);
        intentionRecycler = (RecyclerView) view.findViewById(R.id.intention_recycler);
        itemUnlimitedIntention = (TextView) view.findViewById(R.id.item_unlimited_intention);
        itemDetermineIntention = (TextView) view.findViewById(R.id.item_determine_intention);
        sortLayout = (LinearLayout) view.findViewById(R.id.sort_layout);
        sortRecycler = (RecyclerView) view.findViewById(R.id.sort_recycler);
        itemUnlimitedSort = (TextView) view.findViewById(R.id.item_unlimited_sort);
        itemDetermineSort = (TextView) view.findViewById(R.id.item_determine_sort);
        louPanLayout = (LinearLayout) view.findViewById(R.id.lou_pan_layout);
        sourceStatus = (TextView) view.findViewById(R.id.source_status);
        intention = (TextView) view.findViewById(R.id.intention);
        sort = (ImageView) view.findViewById(R.id.sort);
        itemPriceNew = (LinearLayout) view.findViewById(R.id.item_price_new);
        itemPriceTitle = (TextView) view.findViewById(R.id.item_price_title);
        itemModelRent = (LinearLayout) view.findViewById(R.id.item_model_rent);
        itemModelLl = (TextView) view.findViewById(R.id.item_model_ll);
        itemModelDj = (TextView) view.findViewById(R.id.item_model_dj);
        itemModelTitle = (TextView) view.findViewById(R.id.item_model_title);
        moreAgeRecycler = (RecyclerView) view.findViewById(R.id.more_age_recycler);
        moreOrientationRecycler = (RecyclerView) view.findViewById(R.id.more_orientation_recycler);
        labekTitleSale = (LinearLayout) view.findViewById(R.id.labek_title_sale);
        labekTitle2 = (LinearLayout) view.findViewById(R.id.labek_title2);
        directionTitleLayout = (LinearLayout) view.findViewById(R.id.direction_title_layout);

        //点击监听
        sourceStatus.setOnClickListener(listener);
        intention.setOnClickListener(listener);
        sort.setOnClickListener(listener);
        regionClick.setOnClickListener(listener);
        metroClick.setOnClickListener(listener);

        itemUnlimitedSourceStatus.setOnClickListener(listener);
        itemDetermineSourceStatus.setOnClickListener(listener);
        itemUnlimitedIntention.setOnClickListener(listener);
        itemDetermineIntention.setOnClickListener(listener);
        itemUnlimitedSort.setOnClickListener(listener);
        itemDetermineSort.setOnClickListener(listener);

        usedRegion.setOnClickListener(listener);
        usedPrice.setOnClickListener(listener);
        usedModel.setOnClickListener(listener);
        usedMore.setOnClickListener(listener);

        itemUnlimitedRegion.setOnClickListener(listener);
        itemDetermineRegion.setOnClickListener(listener);
        itemUnlimitedPrice.setOnClickListener(listener);
        itemDeterminePrice.setOnClickListener(listener);
        itemUnlimitedModel.setOnClickListener(listener);
        itemDetermineModel.setOnClickListener(listener);
        itemUnlimitedMore.setOnClickListener(listener);
        itemDetermineMore.setOnClickListener(listener);
        usedFrame.setOnClickListener(listener);

        itemPriceLl.setOnClickListener(listener);
        itemPriceDj.setOnClickListener(listener);
        itemModelLl.setOnClickListener(listener);
        itemModelDj.setOnClickListener(listener);

        // regionA and regionB are plain vertical lists with a thin divider decoration.
        regionA.setLayoutManager(new LinearLayoutManager(baseActivity));
        regionA.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._05dp), false));

        regionB.setLayoutManager(new LinearLayoutManager(baseActivity));
        regionB.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._05dp), false));

        popupItmePrice.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true));
        // Chip grids use 4 columns, and their layout managers report no vertical scrolling, so
        // these lists do not scroll by themselves.
        popupItmeModel.setLayoutManager(new GridLayoutManager(baseActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        popupItmeModel.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true));
        // moreLoopRecycler uses AutoLineFeedLayoutManager, also with vertical scrolling turned
        // off.
        moreLoopRecycler.setLayoutManager(new AutoLineFeedLayoutManager() {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        moreLoopRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true));

        moreNoodlesRecycler.setLayoutManager(new GridLayoutManager(baseActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        moreNoodlesRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true));
        moreDirectionRecycler.setLayoutManager(new GridLayoutManager(baseActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        moreDirectionRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true));

        sourceStatusRecycler.setLayoutManager(new GridLayoutManager(baseActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        sourceStatusRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true));

        moreLabekRecycler.setLayoutManager(new GridLayoutManager(baseActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        moreLabekRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true));
        startRecycler.setLayoutManager(new GridLayoutManager(baseActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        startRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true));
        // The sort list is a single column, also with vertical scrolling turned off.
        sortRecycler.setLayoutManager(new LinearLayoutManager(baseActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        sortRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true));
        tagTypeRecycler.setLayoutManager(new GridLayoutManager(baseActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        tagTypeRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true));

        moreOrientationRecycler.setLayoutManager(new GridLayoutManager(baseActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        moreOrientationRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true));
        moreAgeRecycler.setLayoutManager(new GridLayoutManager(baseActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        moreAgeRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true));

        intentionRecycler.setLayoutManager(new GridLayoutManager(baseActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        intentionRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true));
        moreNature.setLayoutManager(new GridLayoutManager(baseActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        moreNature.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true));
        // Touching a typed price field unhighlights the chips by passing a fresh empty list;
        // valueListPrice itself is kept until a typed confirm clears it. Returning false lets the
        // EditText still take the touch and focus.
        itemSmallPrice.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && priceAdapter != null) {
                    priceAdapter.setIsChck(new ArrayList<String>());
                }
                return false;
            }
        });
        itemLargePrice.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && priceAdapter != null) {
                    priceAdapter.setIsChck(new ArrayList<String>());
                }
                return false;
            }
        });
        // The room fields do the same with usedModelAdapter.
        modelSmall.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && usedModelAdapter != null) {
                    usedModelAdapter.setIsChck(new ArrayList<String>());
                }
                return false;
            }
        });
        modelLarge.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && usedModelAdapter != null) {
                    usedModelAdapter.setIsChck(new ArrayList<String>());
                }
                return false;
            }
        });
        // The area fields clear the area chips on any touch event, not only ACTION_DOWN.
        noodlesSmallPrice.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (usedSoreAdapter != null) {
                    usedSoreAdapter.setIsChck(new ArrayList<String>());
                }
                return false;
            }
        });
        noodlesLargePrice.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (usedSoreAdapter != null) {
                    usedSoreAdapter.setIsChck(new ArrayList<String>());
                }
                return false;
            }
        });

        // Setup that needs the host activity runs only when the context is a BaseActivity. In a
        // MapViewActivity the subway switch is hidden, which leaves the region panel in district
        // mode.
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
            if(context instanceof MapViewActivity){
                metroClick.setVisibility(View.GONE);
            }
            drawable = ContextCompat.getDrawable(baseActivity, R.mipmap.icon_drop_down3);
            drawable_on = ContextCompat.getDrawable(baseActivity, R.mipmap.icon_drop_down_seach);
            drawable_on_cheng = ContextCompat.getDrawable(baseActivity, R.mipmap.icon_drop_down_seach);
            // The listing type is read from the NoView noText attribute.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoView);
            if (typedArray != null) {
                // The attribute may be absent, and initTypedArray skips an empty or null type. The
                // TypedArray is recycled right after the single read.
                textType = typedArray.getString(R.styleable.NoView_noText);
                typedArray.recycle();
                initTypedArray(textType);
            }
        }
    }

    /**
     * Presets a filter from key/value pairs after eliminate() has cleared the current ones. The
     * first pair's key picks the kind: ps or ms sets a typed price range; n1, s1, l1 and l2 preset
     * one more-panel option; any other non-empty key except c is read as a region selection. A
     * null or empty list changes nothing, and a list whose first key is c leaves everything
     * cleared.
     */
    public void pList(ArrayList<ParamListBean> datas) {
        if (datas != null && datas.size() > 0) {
            eliminate();
            String key1 = datas.get(0).getKey();
            if (key1.equals("ps") || key1.equals("ms")) {
                for (int i = 0; i < datas.size(); i++) {
                    ParamListBean paramListBean = datas.get(i);
                    String key = paramListBean.getKey();
                    String value = paramListBean.getValue();
                    // ps/pe and ms/me fill the same two fields; the encoded prefix comes from the
                    // current typePrice, not from the keys. Example: typePrice 总价 with ms 100 and
                    // me 300 gives range ms100me300, smallLevelPrice 100 and largeLevelPrice 300,
                    // and restore() labels the tab 100-300万.
                    if (key.equals("ps")) {
                        itemSmallPrice.setText(value);
                    } else if (key.equals("pe")) {
                        itemLargePrice.setText(value);
                    } else if (key.equals("ms")) {
                        itemSmallPrice.setText(value);
                    } else if (key.equals("me")) {
                        itemLargePrice.setText(value);
                    }
                }

                // The range is built from the fields after the loop, so when a bound appears twice
                // the last pair wins.
                String small_price = itemSmallPrice.getText().toString();
                String large_price = itemLargePrice.getText().toString();
                if (typePrice.equals("总价")) {
                    range = "ms"+small_price + "me" + large_price;

                    smallLevelPrice = small_price;
                    largeLevelPrice = large_price;
                    isPriceColor1 = true;
                } else {
                    // In unit-price mode the same input gives ps100pe300 and fills the MMPrice
                    // pair instead.
                    range = "ps"+small_price + "pe" + large_price;
                    smallMMPrice = small_price;
                    largeMMPrice = large_price;
                    isPriceColor = true;
                }
                // Chip selections are cleared so that the typed range is the applied price.
                valueListPrice.clear();
                textListPrice.clear();
                valueDListPrice.clear();
                textDListPrice.clear();

                if (priceAdapter != null) {
                    priceAdapter.setIsChck(valueDListPrice);
                }
                restore();

            }else if (key1.equals("n1")){
                // Presets the time option with id 1 as both working and committed, adds its title
                // to the more label and appends n1 to selectMore. selectMore is empty at this
                // point because reset() in eliminate() found listMore1 empty and moreMethod(false)
                // emptied it. restore() then shows the title on the more tab.
                valueDListTime.clear();
                textDListTime.clear();
                valueDListTimePosition.clear();
                valueDListTime.add("1");
                valueDListTimePosition.add("1");
                textDListTime.add("最近开盘");
                if (listLevelAdapter != null) {
                    listLevelAdapter.setIsChck(valueDListTime);
                }
                listMore1.addAll(textDListTime);
                selectMore = selectMore + "n1";
                isMoreClickColor = true;
                restore();
            }else if (key1.equals("s1")){
                // s1, l1 and l2 follow the same pattern for the status and label options and
                // append s1, l1 or l2.
                valueDListStatus.clear();
                textDListStatus.clear();
                valueDListStatusPosition.clear();
                valueDListStatusPosition.add("1");
                valueDListStatus.add("1");
                textDListStatus.add("在售");
                if (statusAdapter != null) {
                    statusAdapter.setIsChck(valueDListStatus);
                }
                listMore1.addAll(textDListStatus);
                selectMore = selectMore + "s1";
                isMoreClickColor = true;
                restore();
            }else if (key1.equals("l1")){
                valueDListLabel.clear();
                textDListLabel.clear();
                valueDListLabelPosition.clear();
                valueDListLabelPosition.add("1");
                valueDListLabel.add("1");
                textDListLabel.add("优惠好盘");
                if (listLabelAdapter != null) {
                    listLabelAdapter.setIsChck(valueDListLabel);
                }
                listMore1.addAll(textDListLabel);
                selectMore = selectMore + "l1";
                isMoreClickColor = true;
                restore();
            }else if (key1.equals("l2")) {
                valueDListLabel.clear();
                textDListLabel.clear();
                valueDListLabelPosition.clear();
                valueDListLabelPosition.add("2");
                valueDListLabel.add("2");
                textDListLabel.add("独家代理");
                if (listLabelAdapter != null) {
                    listLabelAdapter.setIsChck(valueDListLabel);
                }
                listMore1.addAll(textDListLabel);
                selectMore = selectMore + "l2";
                isMoreClickColor = true;
                restore();
            } else if (!TextUtils.isEmpty(key1)&&!key1.equals("c")) {
                valueList.clear();
                textList.clear();
                valueListSubway.clear();
                textListSubway.clear();
                valueListPosition.clear();
                valueListSubwayPosition.clear();
                List<String> valueItem = new ArrayList<>();
                List<String> textItem = new ArrayList<>();
                for (int i = 0; i < datas.size(); i++) {
                    ParamListBean paramListBean = datas.get(i);
                    String key = paramListBean.getKey();
                    String title = paramListBean.getTitle();
                    String value = paramListBean.getValue();
                    if (key.equals("d")) {
                        areaText = title;
                        areaId = value;
                        areaIdPosition = value;
                        isDistrict = 2;
                    } else if (key.equals("e")) {
                        valueItem.add(value);
                        textItem.add(title);

                        valueList.add(value);
                        valueListPosition.add(value);
                        textList.add(title);
                        // This running communityId is replaced below by one rebuilt from valueList
                        // in the same e-prefixed form; communityIdSubway keeps its q-prefixed
                        // running value. Example: pairs e 12 and e 15 give e12e15.
                        communityId = communityId +key+ value;
                        isDistrict = 2;
                    }else if (key.equals("w")) {
                        areaText = title;
                        areaIdSubway = value;
                        areaIdSubwayPosition = value;
                        isDistrict = 1;
                    } else if (key.equals("q")) {
                        valueItem.add(value);
                        textItem.add(title);
                        valueListSubway.add(value);
                        valueListSubwayPosition.add(value);
                        textListSubway.add(title);
                        communityIdSubway = communityIdSubway +key + value;
                        isDistrict = 1;
                    }
                }
                StringBuilder stringBuilder = new StringBuilder();
                int size = valueList.size();
                String textTitle = "";
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        String value = valueList.get(i);
                        stringBuilder.append("e").append(value);
                    }
                    communityId = stringBuilder.toString();
                } else {
                    communityId = "";
                }

                // Tab label: one child title, or 多选 for several; with no child titles the district
                // or line title is used. When areaText is empty the label is set to 区域.
                int size1 = textItem.size();
                if (size1 > 0) {
                    if (size1 > 1) {
                        textTitle = "多选";
                    } else {
                        textTitle = textItem.get(0);
                    }
                    usedRegion.setText(textTitle);
                }

                if (!TextUtils.isEmpty(areaText)) {
                    if (TextUtils.isEmpty(textTitle)) {
                        usedRegion.setText(areaText);
                    }
                } else {
                    usedRegion.setText("区域");
                }
                // The region tab is marked applied even when only a district or line was preset.
                isRegionColor = true;

                // The adapters exist only after the options response. If it has not arrived, the
                // highlight is tried once more 1000 ms later, and restore() runs then whether or
                // not the adapters appeared.
                if (areaAdapter!=null&&communityAdapter!=null){
                    districtButton(3);
                    restore();
                }else {
                    // 定时任务
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (areaAdapter!=null&&communityAdapter!=null) {
                                districtButton(3);
                            }
                            restore();
                        }
                    }, 1000);
                }
            }
        }
    }

    /**
     * Creates the two region adapters over beanList and communityList and highlights areaId.
     * Tapping a district or line that has children shows them, makes it the highlighted parent and
     * clears the current mode's child selection. Every tap also records the item's title and
     * coordinates for the region confirm.
     */
    public void district() {
        areaAdapter = new PurchaseLocationAdapter(baseActivity, "area", beanList);
        regionA.setAdapter(areaAdapter);
        areaAdapter.setPos(areaId);
        areaAdapter.setOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                // beanList holds lines in subway mode, so the same handler serves both modes.
                DistrictBean bean = beanList.get(position);
                latArea = bean.getLat();
                lngArea = bean.getLng();
                areaText = bean.getTitle();
                List<DistrictBean.ChildBean> beanList1 = bean.getChild();
                if (beanList1 != null && beanList1.size() > 0) {
                    communityList.clear();
                    communityList.addAll(beanList1);
                    if (isDistrict == 1) {
                        valueListSubway.clear();
                        textListSubway.clear();
                        areaIdSubway = bean.getId();
                        areaAdapter.setPos(areaIdSubway);
                        communityAdapter.setStringList(valueListSubway);
                    }else {
                        valueList.clear();
                        textList.clear();
                        areaId = bean.getId();
                        areaAdapter.setPos(areaId);
                        communityAdapter.setStringList(valueList);
                    }
                }
            }
        });
        communityAdapter = new PurchaseLocationAdapter(baseActivity, communityList, "community");
        regionB.setAdapter(communityAdapter);
        communityAdapter.setOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                // Guards against a position beyond the current child list.
                if (communityList.size() > position) {
                    DistrictBean.ChildBean childBean = communityList.get(position);
                    String id = childBean.getId();
                    String title = childBean.getTitle();
                    String lat = childBean.getLat();
                    String lng = childBean.getLng();
                    // Children toggle: a selected id is removed; picking 不限 clears the other
                    // picks; picking anything else first drops a 不限 entry (id "0" and title 不限).
                    // Example: selection [0] with title [不限], tap id 7 titled A → [7] and [A]; tap
                    // 7 again → empty.
                    if (isDistrict == 1){
                        if (valueListSubway.contains(id)) {
                            valueListSubway.remove(id);
                            textListSubway.remove(title);
                        } else {
                            if (title.equals("不限")) {
                                valueListSubway.clear();
                                textListSubway.clear();
                            } else if (textListSubway.contains("不限")) {
                                valueListSubway.remove("0");
                                textListSubway.remove("不限");
                            }
                            valueListSubway.add(id);
                            textListSubway.add(title);
                        }
                        communityAdapter.setStringList(valueListSubway);
                    }else {
                        // District mode also keeps latList and lngList beside valueList, for the
                        // points built at region confirm.
                        if (valueList.contains(id)) {
                            valueList.remove(id);
                            textList.remove(title);
                            latList.remove(lat);
                            lngList.remove(lng);
                        } else {
                            if (title.equals("不限")) {
                                valueList.clear();
                                textList.clear();
                                latList.clear();
                                lngList.clear();
                            } else if (textList.contains("不限")) {
                                valueList.remove("0");
                                textList.remove("不限");
                                latList.remove(lat);
                                lngList.remove(lng);
                            }
                            valueList.add(id);
                            textList.add(title);
                            latList.add(lat);
                            lngList.add(lng);
                        }
                        communityAdapter.setStringList(valueList);
                    }
                }
            }
        });
    }

    /**
     * Builds the price chip grid over priceList, with 3 columns for rentals and 4 otherwise. Taps
     * toggle the chip in the list of the current price mode, with the same 不限 rule as the region
     * children. They also empty the typed fields, so a chip choice and a typed range are not both
     * pending.
     */
    public void homePrice() {
        if (textType.equals("租房")) {
            popupItmePrice.setLayoutManager(new GridLayoutManager(baseActivity, 3));
        } else {
            popupItmePrice.setLayoutManager(new GridLayoutManager(baseActivity, 4));
        }
        priceAdapter = new UsedSoreAdapter(baseActivity, priceList, 0);
        popupItmePrice.setAdapter(priceAdapter);
        priceAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                KeyValueBean keyValueBean = priceList.get(position);
                String id = keyValueBean.getId();
                String title = keyValueBean.getTitle();
                switch (typePrice) {
                    case "总价":
                        if (valueListPrice.contains(id)) {
                            valueListPrice.remove(id);
                            textListPrice.remove(title);
                        } else {
                            if (title.equals("不限")) {
                                valueListPrice.clear();
                                textListPrice.clear();
                            } else if (textListPrice.contains("不限")) {
                                valueListPrice.remove("0");
                                textListPrice.remove("不限");
                            }
                            valueListPrice.add(id);
                            textListPrice.add(title);
                        }
                        priceAdapter.setIsChck(valueListPrice);
                        break;
                    case "单价":
                        if (valueDListPrice.contains(id)) {
                            valueDListPrice.remove(id);
                            textDListPrice.remove(title);
                        } else {
                            if (title.equals("不限")) {
                                valueDListPrice.clear();
                                textDListPrice.clear();
                            } else if (textDListPrice.contains("不限")) {
                                valueDListPrice.remove("0");
                                textDListPrice.remove("不限");
                            }
                            valueDListPrice.add(id);
                            textDListPrice.add(title);
                        }
                        priceAdapter.setIsChck(valueDListPrice);
                        break;
                }
                itemSmallPrice.setText("");
                itemLargePrice.setText("");
            }
        });
    }

    /**
     * Builds the room chip grid over listModel. Taps toggle within valueListHouseType for whole
     * rent or valueDListHouseType for shared rent, with the 不限 rule, and empty the typed room
     * fields.
     */
    public void homeRoom() {
        usedModelAdapter = new UsedSoreAdapter(baseActivity, listModel);
        popupItmeModel.setAdapter(usedModelAdapter);
        usedModelAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                KeyValueBean keyValueBean = listModel.get(position);
                String id = keyValueBean.getId();
                String title = keyValueBean.getTitle();
                switch (typeHouse) {
                    case "整租":
                        if (valueListHouseType.contains(id)) {
                            valueListHouseType.remove(id);
                            textListHouseType.remove(title);
                        } else {
                            if (title.equals("不限")) {
                                valueListHouseType.clear();
                                textListHouseType.clear();
                            } else if (textListHouseType.contains("不限")) {
                                valueListHouseType.remove("0");
                                textListHouseType.remove("不限");
                            }
                            valueListHouseType.add(id);
                            textListHouseType.add(title);
                        }
                        usedModelAdapter.setIsChck(valueListHouseType);
                        break;
                    case "合租":
                        if (valueDListHouseType.contains(id)) {
                            valueDListHouseType.remove(id);
                            textDListHouseType.remove(title);
                        } else {
                            if (title.equals("不限")) {
                                valueDListHouseType.clear();
                                textDListHouseType.clear();
                            } else if (textDListHouseType.contains("不限")) {
                                valueDListHouseType.remove("0");
                                textDListHouseType.remove("不限");
                            }
                            valueDListHouseType.add(id);
                            textDListHouseType.add(title);
                        }
                        usedModelAdapter.setIsChck(valueDListHouseType);
                        break;
                }
                modelSmall.setText("");
                modelLarge.setText("");
            }
        });
    }

    /**
     * Builds the adapters for the more panel and for the type, age and sort panels. Time and
     * status are single choice and the other sections toggle with the 不限 rule. Taps change only
     * the working lists, except that a sort tap applies at once.
     */
    public void homeMores() {
        listLevelAdapter = new UsedSoreAdapter(baseActivity, listLevel, 1);
        moreLoopRecycler.setAdapter(listLevelAdapter);
        listLevelAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                KeyValueBean keyValueBean = listLevel.get(position);
                String id = keyValueBean.getId();
                String title = keyValueBean.getTitle();
                // Single choice: the tapped option replaces any earlier one, and tapping it again
                // keeps it selected.
                valueDListTime.clear();
                textDListTime.clear();
                valueDListTime.add(id);
                textDListTime.add(title);
                listLevelAdapter.setIsChck(valueDListTime);
            }
        });
        usedSoreAdapter = new UsedSoreAdapter(baseActivity, listNoodles);
        moreNoodlesRecycler.setAdapter(usedSoreAdapter);
        usedSoreAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                KeyValueBean keyValueBean = listNoodles.get(position);
                String id = keyValueBean.getId();
                String title = keyValueBean.getTitle();
                if (valueDListAcreage.contains(id)) {
                    valueDListAcreage.remove(id);
                    textDListAcreage.remove(title);
                } else {
                    if (title.equals("不限")) {
                        valueDListAcreage.clear();
                        textDListAcreage.clear();
                    } else if (textDListAcreage.contains("不限")) {
                        valueDListAcreage.remove("0");
                        textDListAcreage.remove("不限");
                    }
                    valueDListAcreage.add(id);
                    textDListAcreage.add(title);
                }
                usedSoreAdapter.setIsChck(valueDListAcreage);
                // Picking an area chip empties the typed area fields.
                noodlesSmallPrice.setText("");
                noodlesLargePrice.setText("");
            }
        });
        listProgressAdapter = new UsedSoreAdapter(baseActivity, listProgress);
        moreDirectionRecycler.setAdapter(listProgressAdapter);
        listProgressAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                KeyValueBean keyValueBean = listProgress.get(position);
                String id = keyValueBean.getId();
                String title = keyValueBean.getTitle();
                if (valueDListProgress.contains(id)) {
                    valueDListProgress.remove(id);
                    textDListProgress.remove(title);
                } else {
                    if (title.equals("不限")) {
                        valueDListProgress.clear();
                        textDListProgress.clear();
                    } else if (textDListProgress.contains("不限")) {
                        valueDListProgress.remove("0");
                        textDListProgress.remove("不限");
                    }
                    valueDListProgress.add(id);
                    textDListProgress.add(title);
                }
                listProgressAdapter.setIsChck(valueDListProgress);
            }
        });

        // The type panel shows the same listProgress through its own adapter but edits the shared
        // valueDListProgress, so its picks also appear in the more panel's section for that list
        // after reset().
        listProgressAdapter2 = new UsedSoreAdapter(baseActivity, listProgress);
        sourceStatusRecycler.setAdapter(listProgressAdapter2);
        listProgressAdapter2.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                KeyValueBean keyValueBean = listProgress.get(position);
                String id = keyValueBean.getId();
                String title = keyValueBean.getTitle();
                if (valueDListProgress.contains(id)) {
                    valueDListProgress.remove(id);
                    textDListProgress.remove(title);
                } else {
                    if (title.equals("不限")) {
                        valueDListProgress.clear();
                        textDListProgress.clear();
                    } else if (textDListProgress.contains("不限")) {
                        valueDListProgress.remove("0");
                        textDListProgress.remove("不限");
                    }
                    valueDListProgress.add(id);
                    textDListProgress.add(title);
                }
                listProgressAdapter2.setIsChck(valueDListProgress);
            }
        });

        listLabelAdapter = new UsedSoreAdapter(baseActivity, listLabel);
        moreLabekRecycler.setAdapter(listLabelAdapter);
        listLabelAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                KeyValueBean keyValueBean = listLabel.get(position);
                String id = keyValueBean.getId();
                String title = keyValueBean.getTitle();
                if (valueDListLabel.contains(id)) {
                    valueDListLabel.remove(id);
                    textDListLabel.remove(title);
                } else {
                    if (title.equals("不限")) {
                        valueDListLabel.clear();
                        textDListLabel.clear();
                    } else if (textDListLabel.contains("不限")) {
                        valueDListLabel.remove("0");
                        textDListLabel.remove("不限");
                    }
                    valueDListLabel.add(id);
                    textDListLabel.add(title);
                }
                listLabelAdapter.setIsChck(valueDListLabel);
            }
        });
        statusAdapter = new UsedSoreAdapter(baseActivity, statusList);
        startRecycler.setAdapter(statusAdapter);
        statusAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                KeyValueBean keyValueBean = statusList.get(position);
                String id = keyValueBean.getId();
                String title = keyValueBean.getTitle();
                valueDListStatus.clear();
                textDListStatus.clear();
                valueDListStatus.add(id);
                textDListStatus.add(title);
                statusAdapter.setIsChck(valueDListStatus);
            }
        });
        // Sort applies on tap, without a confirm. Tapping the highlighted row clears the sort,
        // setting both positions to -1 and range1Order to empty; tapping another row applies it.
        // restore() then closes the panel and the listener gets code 7. Example: posOrder -1, tap
        // row 2 → posOrder and itmePosOrder 2 and range1Order taken from row 2.
        sortAdapter = new HomeSortdapter(baseActivity, orderlist);
        sortRecycler.setAdapter(sortAdapter);
        sortAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                if (posOrder == position) {
                    posOrder = -1;
                    itmePosOrder = -1;
                    range1Order = "";
                } else {
                    posOrder = position;
                }
                sortAdapter.setIsChck(posOrder);
                // After a clearing tap both positions are -1, so this block is skipped.
                if (itmePosOrder != posOrder) {
                    itmePosOrder = posOrder;
                    KeyValueBean keyValueBean = orderlist.get(itmePosOrder);
                    String id1 = keyValueBean.getRange();
                    // The row's range is used when non-empty; otherwise its id.
                    range1Order = TextUtils.isEmpty(id1) ? keyValueBean.getId() : id1;
                    isSortColor = true;
                }
                restore();
                if (onMyClickListenter != null) {
                    onMyClickListenter.onClicktr(v,7);
                }
            }
        });
        tagTypeAdapter = new UsedSoreAdapter(baseActivity, tagTypeList);
        tagTypeRecycler.setAdapter(tagTypeAdapter);
        tagTypeAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                KeyValueBean keyValueBean = tagTypeList.get(position);
                String id = keyValueBean.getId();
                String title = keyValueBean.getTitle();
                if (valueDListTagType.contains(id)) {
                    valueDListTagType.remove(id);
                    textDListTagTyp.remove(title);
                } else {
                    if (title.equals("不限")) {
                        valueDListTagType.clear();
                        textDListTagTyp.clear();
                    } else if (textDListTagTyp.contains("不限")) {
                        valueDListTagType.remove("0");
                        textDListTagTyp.remove("不限");
                    }
                    valueDListTagType.add(id);
                    textDListTagTyp.add(title);
                }
                tagTypeAdapter.setIsChck(valueDListTagType);
            }
        });
        reportStatusAdapter = new UsedSoreAdapter(baseActivity, reportStatusList);
        moreOrientationRecycler.setAdapter(reportStatusAdapter);
        reportStatusAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                KeyValueBean keyValueBean = reportStatusList.get(position);
                String id = keyValueBean.getId();
                String title = keyValueBean.getTitle();
                if (valueDListReportStatus.contains(id)) {
                    valueDListReportStatus.remove(id);
                    textDListReportStatus.remove(title);
                } else {
                    if (title.equals("不限")) {
                        valueDListReportStatus.clear();
                        textDListReportStatus.clear();
                    } else if (textDListReportStatus.contains("不限")) {
                        valueDListReportStatus.remove("0");
                        textDListReportStatus.remove("不限");
                    }
                    valueDListReportStatus.add(id);
                    textDListReportStatus.add(title);
                }
                reportStatusAdapter.setIsChck(valueDListReportStatus);
            }
        });
        // The more panel's age section and the intention panel share levellist and valueDListLevel
        // through two adapters.
        levelAdapter2 = new UsedSoreAdapter(baseActivity, levellist);
        moreAgeRecycler.setAdapter(levelAdapter2);
        levelAdapter2.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                KeyValueBean keyValueBean = levellist.get(position);
                String id = keyValueBean.getId();
                String title = keyValueBean.getTitle();
                if (valueDListLevel.contains(id)) {
                    valueDListLevel.remove(id);
                    textDListLevel.remove(title);
                } else {
                    if (title.equals("不限")) {
                        valueDListLevel.clear();
                        textDListLevel.clear();
                    } else if (textDListLevel.contains("不限")) {
                        valueDListLevel.remove("0");
                        textDListLevel.remove("不限");
                    }
                    valueDListLevel.add(id);
                    textDListLevel.add(title);
                }
                levelAdapter2.setIsChck(valueDListLevel);
            }
        });
        levelAdapter = new UsedSoreAdapter(baseActivity, levellist);
        intentionRecycler.setAdapter(levelAdapter);
        levelAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                KeyValueBean keyValueBean = levellist.get(position);
                String id = keyValueBean.getId();
                String title = keyValueBean.getTitle();
                if (valueDListLevel.contains(id)) {
                    valueDListLevel.remove(id);
                    textDListLevel.remove(title);
                } else {
                    if (title.equals("不限")) {
                        valueDListLevel.clear();
                        textDListLevel.clear();
                    } else if (textDListLevel.contains("不限")) {
                        valueDListLevel.remove("0");
                        textDListLevel.remove("不限");
                    }
                    valueDListLevel.add(id);
                    textDListLevel.add(title);
                }
                levelAdapter.setIsChck(valueDListLevel);
            }
        });
        useTypeAdapter = new UsedSoreAdapter(baseActivity, useTypeList);
        moreNature.setAdapter(useTypeAdapter);
        useTypeAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                KeyValueBean keyValueBean = useTypeList.get(position);
                String id = keyValueBean.getId();
                String title = keyValueBean.getTitle();
                if (valueDListUseType.contains(id)) {
                    valueDListUseType.remove(id);
                    textDListUseType.remove(title);
                } else {
                    if (title.equals("不限")) {
                        valueDListUseType.clear();
                        textDListUseType.clear();
                    } else if (textDListUseType.contains("不限")) {
                        valueDListUseType.remove("0");
                        textDListUseType.remove("不限");
                    }
                    valueDListUseType.add(id);
                    textDListUseType.add(title);
                }
                useTypeAdapter.setIsChck(valueDListUseType);
            }
        });
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Switching mode re-renders the region panel with districtButton(2 or 1), which
                // resets the highlight instead of restoring the committed one.
                case R.id.region_click:
                    isDistrict = 2;
                    districtButton(2);
                    break;
                case R.id.metro_click:
                    isDistrict = 1;
                    districtButton(1);
                    break;
                // The switch buttons set the mode field first, since priceButton reads typePrice
                // and modelButton reads typeHouse from the fields.
                case R.id.item_price_ll:
                    typePrice = "总价";
                    priceButton(typePrice);
                    break;
                case R.id.item_price_dj:
                    typePrice = "单价";
                    priceButton(typePrice);
                    break;
                case R.id.item_model_ll:
                    typeHouse = "整租";
                    modelButton(typeHouse);
                    break;
                case R.id.item_model_dj:
                    typeHouse = "合租";
                    modelButton(typeHouse);
                    break;
                // Tab taps: the first tap opens the panel through setMyTab (5 type, 6 age, 7 sort,
                // 4 region, 1 price, 2 rooms, 3 more); a second tap while it is open calls
                // restore(), which closes it and reverts unconfirmed taps.
                case R.id.source_status:
                    if (!isReportStatus) {
                        isReportStatus = true;
                        setMyTab(5);
                    } else {
                        restore();
                    }
                    break;
                case R.id.intention:
                    if (!isLevelKy) {
                        isLevelKy = true;
                        setMyTab(6);
                    } else {
                        restore();
                    }
                    break;

                case R.id.sort:
                    if (!isSort) {
                        isSort = true;
                        setMyTab(7);
                    } else {
                        restore();
                    }
                    break;
                // Age confirm: commits the working picks, encodes g plus each id into levelKyStr,
                // closes the panel and sends code 6. Example: ids 2 and 5 give g2g5.
                case R.id.item_determine_intention:
                    valueDListLevelPosition.clear();
                    textDListLevelPosition.clear();
                    valueDListLevelPosition.addAll(valueDListLevel);
                    textDListLevelPosition.addAll(textDListLevel);
                    int size = valueDListLevel.size();
                    StringBuilder stringBuilder1 = new StringBuilder();
                    for (int i = 0; i < size; i++) {
                        String value = valueDListLevel.get(i);
                        stringBuilder1.append("g").append(value);
                    }
                    levelKyStr = stringBuilder1.toString();
                    if (TextUtils.isEmpty(levelKyStr)) {
                        isLevelKyColor = false;
                    } else {
                        isLevelKyColor = true;
                    }
                    restore();
                    if (onMyClickListenter != null) {
                        onMyClickListenter.onClicktr(v,6);
                    }
                    break;
                // Clears the age filter, both working and committed, then reset() redraws; the
                // panel stays open because the overlay is not hidden.
                case R.id.item_unlimited_intention:
                    valueDListLevel.clear();
                    textDListLevel.clear();
                    valueDListLevelPosition.clear();
                    textDListLevelPosition.clear();
                    levelKyStr = "";
                    isLevelKyColor = false;
                    reset();
                    break;
                case R.id.used_frame:
                    restore();
                    break;
                case R.id.used_region:
                    if (!isRegion) {
                        isRegion = true;
                        setMyTab(4);
                    } else {
                        restore();
                    }
                    break;
                case R.id.used_price:
                    if (!isPrice) {
                        isPrice = true;
                        setMyTab(1);
                    } else {
                        restore();
                    }
                    break;
                case R.id.used_model:
                    if (!isModel) {
                        isModel = true;
                        setMyTab(2);
                    } else {
                        restore();
                    }
                    break;
                case R.id.used_more:
                    if (!isMoreClick) {
                        isMoreClick = true;
                        setMyTab(3);
                    } else {
                        restore();
                    }
                    break;
                case R.id.item_unlimited_sort:
                    posOrder = -1;
                    itmePosOrder = -1;
                    range1Order = "";
                    isSortColor = false;
                    reset();
                    break;
                // Sort confirm applies posOrder when it differs from the applied row, then closes
                // the panel and sends code 7.
                case R.id.item_determine_sort:
                    if (itmePosOrder != posOrder) {
                        itmePosOrder = posOrder;
                        KeyValueBean keyValueBean = orderlist.get(itmePosOrder);
                        String id1 = keyValueBean.getRange();
                        range1Order = TextUtils.isEmpty(id1) ? keyValueBean.getId() : id1;
                        isSortColor = true;
                    }
                    restore();
                    if (onMyClickListenter != null) {
                        onMyClickListenter.onClicktr(v,7);
                    }
                    break;
                // Type confirm: the same pattern with t plus each id into reportStatusStr, and
                // code 5.
                case R.id.item_determine_source_status:
                    valueDListProgressPosition.clear();
                    textDListProgressPosition.clear();
                    valueDListProgressPosition.addAll(valueDListProgress);
                    textDListProgressPosition.addAll(textDListProgress);

                    int size1 = valueDListProgress.size();
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < size1; i++) {
                        String value = valueDListProgress.get(i);
                        stringBuilder.append("t").append(value);
                    }
                    reportStatusStr = stringBuilder.toString();
                    if (TextUtils.isEmpty(reportStatusStr)) {
                        isReportStatusColor = false;
                    } else {
                        isReportStatusColor = true;
                    }
                    restore();
                    if (onMyClickListenter != null) {
                        onMyClickListenter.onClicktr(v,5);
                    }
                    break;
                case R.id.item_unlimited_source_status:
                    reportStatusStr = "";
                    isReportStatusColor = false;
                    valueDListProgressPosition.clear();
                    textDListProgressPosition.clear();
                    valueDListProgress.clear();
                    textDListProgress.clear();
                    reset();
                    break;
                // More confirm commits each section and builds selectMore and listMore1 in one
                // fixed order: n valueDListTime, a or as/ae area, f valueDListTagType, t
                // valueDListProgress, i valueDListUseType, l valueDListLabel, s valueDListStatus,
                // g valueDListLevel, r valueDListReportStatus. Example: time 1, area chip 3 and
                // label 2 give n1a3l2.
                case R.id.item_determine_more:
                    listMore1.clear();
                    StringBuilder stringBuilder2 = new StringBuilder();
                    noodlesSmall = noodlesSmallPrice.getText().toString().trim();
                    noodlesLarge = noodlesLargePrice.getText().toString().trim();
                    listMore1.addAll(textDListTime);
                    valueDListTimePosition.clear();
                    valueDListTimePosition.addAll(valueDListTime);
                    int size3 = valueDListTime.size();
                    for (int i = 0; i < size3; i++) {
                        String value = valueDListTime.get(i);
                        stringBuilder2.append("n").append(value);
                    }
                    // Area: with both fields empty the area chips are encoded. With only one field
                    // filled a message is shown and the handler returns with the panel open,
                    // though the time section was already committed above. With both filled, 50
                    // and 90 give as50ae90 and the label 50-90㎡, and the area chips are dropped.
                    if (TextUtils.isEmpty(noodlesSmall) && TextUtils.isEmpty(noodlesLarge)) {
                        noodlesMMSmall = "";
                        noodlesMMLarge = "";
                        valueDListAcreagePosition.clear();
                        valueDListAcreagePosition.addAll(valueDListAcreage);
                        // size is declared in the age-confirm case; Java scopes it to the whole
                        // switch block, so this case assigns it before use.
                        size = valueDListAcreage.size();
                        for (int i = 0; i < size; i++) {
                            String value = valueDListAcreage.get(i);
                            stringBuilder2.append("a").append(value);
                        }
                        listMore1.addAll(textDListAcreage);
                    } else if (TextUtils.isEmpty(noodlesSmall)) {
                        baseActivity.t("请输入最小面积");
                        return;
                    } else if (TextUtils.isEmpty(noodlesLarge)) {
                        baseActivity.t("请输入最大面积");
                        return;
                    } else {
                        valueDListAcreagePosition.clear();
                        valueDListAcreage.clear();
                        noodlesMMSmall = noodlesSmall;
                        noodlesMMLarge = noodlesLarge;
                        stringBuilder2.append("as").append(noodlesSmall).append("ae").append(noodlesLarge);
                        textDListAcreage.clear();
                        List<String> list = new ArrayList<>();
                        list.add(noodlesSmall + "-" + noodlesLarge + "㎡");
                        listMore1.addAll(list);
                    }
                    listMore1.addAll(textDListTagTyp);
                    valueDListTagTypePosition.clear();
                    valueDListTagTypePosition.addAll(valueDListTagType);
                    size = valueDListTagType.size();
                    for (int i = 0; i < size; i++) {
                        String value = valueDListTagType.get(i);
                        stringBuilder2.append("f").append(value);
                    }
                    listMore1.addAll(textDListProgress);
                    valueDListProgressPosition.clear();
                    valueDListProgressPosition.addAll(valueDListProgress);
                    int size4 = valueDListProgress.size();
                    for (int i = 0; i < size4; i++) {
                        String value = valueDListProgress.get(i);
                        stringBuilder2.append("t").append(value);
                    }
                    listMore1.addAll(textDListUseType);
                    valueDListUseTypePosition.clear();
                    valueDListUseTypePosition.addAll(valueDListUseType);
                    for (int i = 0; i < valueDListUseType.size(); i++) {
                        String value = valueDListUseType.get(i);
                        stringBuilder2.append("i").append(value);
                    }
                    listMore1.addAll(textDListLabel);
                    valueDListLabelPosition.clear();
                    valueDListLabelPosition.addAll(valueDListLabel);
                    for (int i = 0; i < valueDListLabel.size(); i++) {
                        String value = valueDListLabel.get(i);
                        stringBuilder2.append("l").append(value);
                    }
                    listMore1.addAll(textDListStatus);
                    valueDListStatusPosition.clear();
                    valueDListStatusPosition.addAll(valueDListStatus);
                    for (int i = 0; i < valueDListStatus.size(); i++) {
                        String value = valueDListStatus.get(i);
                        stringBuilder2.append("s").append(value);
                    }
                    listMore1.addAll(textDListLevel);
                    valueDListLevelPosition.clear();
                    valueDListLevelPosition.addAll(valueDListLevel);
                    for (int i = 0; i < valueDListLevel.size(); i++) {
                        String value = valueDListLevel.get(i);
                        stringBuilder2.append("g").append(value);
                    }
                    listMore1.addAll(textDListReportStatus);
                    valueDListReportStatusPosition.clear();
                    valueDListReportStatusPosition.addAll(valueDListReportStatus);
                    for (int i = 0; i < valueDListReportStatus.size(); i++) {
                        String value = valueDListReportStatus.get(i);
                        stringBuilder2.append("r").append(value);
                    }
                    // An empty string leaves the tab grey; reset() later recomputes the highlight
                    // from listMore1.
                    selectMore = stringBuilder2.toString();
                    if (TextUtils.isEmpty(selectMore)) {
                        isMoreClickColor = false;
                    } else {
                        isMoreClickColor = true;
                    }
                    restore();
                    if (onMyClickListenter != null) {
                        onMyClickListenter.onClicktr(v, 4);
                    }
                    break;
                // Clears the more-panel sections, working and committed, plus the typed area and
                // floor fields; reset() redraws with the panel still open.
                case R.id.item_unlimited_more:
                    noodlesSmallPrice.setText("");
                    noodlesLargePrice.setText("");
                    floorSmallPrice.setText("");
                    floorLargePrice.setText("");
                    noodlesMMSmall = "";
                    noodlesMMLarge = "";
                    selectMore = "";
                    valueDListTimePosition.clear();
                    valueDListTime.clear();
                    textDListTime.clear();
                    valueDListAcreage.clear();
                    valueDListAcreagePosition.clear();
                    textDListAcreage.clear();
                    valueDListLabelPosition.clear();
                    valueDListLabel.clear();
                    textDListLabel.clear();
                    valueDListProgressPosition.clear();
                    valueDListProgress.clear();
                    textDListProgress.clear();
                    valueDListStatusPosition.clear();
                    valueDListStatus.clear();
                    textDListStatus.clear();
                    valueDListTagTypePosition.clear();
                    valueDListTagType.clear();
                    textDListTagTyp.clear();
                    valueDListReportStatusPosition.clear();
                    valueDListReportStatus.clear();
                    textDListReportStatus.clear();
                    valueDListLevelPosition.clear();
                    valueDListLevel.clear();
                    textDListLevel.clear();
                    valueDListUseTypePosition.clear();
                    valueDListUseType.clear();
                    textDListUseType.clear();
                    listMore1.clear();
                    isMoreClickColor = false;
                    reset();
                    break;
                // Price confirm. With both fields empty the current mode's chips are encoded, m
                // plus each id for total price or p plus each id for unit price, and their titles
                // become textListPricePosition. With only one field filled a message is shown and
                // nothing is committed. With both filled, total gives ms…me…, unit for rentals
                // gives ps…pe… as typed, and unit for other types multiplies the input by 10000.
                case R.id.item_determine_price:
                    smallPrice = itemSmallPrice.getText().toString().trim();
                    largePrice = itemLargePrice.getText().toString().trim();
                    valueDListPricePosition.clear();
                    valueListPricePosition.clear();
                    textListPricePosition.clear();
                    StringBuilder stringBuilder3 = new StringBuilder();
                    if (TextUtils.isEmpty(smallPrice) && TextUtils.isEmpty(largePrice)) {
                        // Total mode drops the unit-mode chips so that only one mode is applied.
                        if (typePrice.equals("总价")) {
                            valueDListPrice.clear();
                            textDListPrice.clear();
                            size = valueListPrice.size();
                            valueListPricePosition.addAll(valueListPrice);
                            textListPricePosition.addAll(textListPrice);
                            // With no chips picked the flag is left as it was here; the empty
                            // range below clears both flags.
                            if (size > 0) {
                                for (int i = 0; i < size; i++) {
                                    String value = valueListPrice.get(i);
                                    stringBuilder3.append("m").append(value);
                                }
                                smallMMPrice = "";
                                largeMMPrice = "";
                                smallLevelPrice = "";
                                largeLevelPrice = "";
                                isPriceColor1 = true;
                            }
                        } else if (typePrice.equals("单价")) {
                            valueListPrice.clear();
                            textListPrice.clear();
                            size1 = valueDListPrice.size();
                            valueDListPricePosition.addAll(valueDListPrice);
                            textListPricePosition.addAll(textDListPrice);
                            if (size1 > 0) {
                                for (int i = 0; i < size1; i++) {
                                    String value = valueDListPrice.get(i);
                                    stringBuilder3.append("p").append(value);
                                }
                                smallMMPrice = "";
                                largeMMPrice = "";
                                smallLevelPrice = "";
                                largeLevelPrice = "";
                                isPriceColor = true;
                            }
                        }
                    } else if (TextUtils.isEmpty(smallPrice)) {
                        baseActivity.t("请输入最小价格");
                        return;
                    } else if (TextUtils.isEmpty(largePrice)) {
                        baseActivity.t("请输入最大价格");
                        return;
                    } else {
                        if (typePrice.equals("总价")) {
                            smallMMPrice = "";
                            largeMMPrice = "";
                            smallLevelPrice = smallPrice;
                            largeLevelPrice = largePrice;
                            stringBuilder3.append("ms").append(smallPrice).append("me").append(largePrice);
                            isPriceColor1 = true;
                        } else if (typePrice.equals("单价")) {
                            if (textType.equals("租房")) {
                                stringBuilder3.append("ps").append(smallPrice).append("pe").append(largePrice);
                            } else {
                                // Example: if NumberParser.parseDouble gives 1.5 and 3, the range
                                // is ps15000.0pe30000.0, because appending a double writes its
                                // decimal form.
                                double smallUnitPrice = NumberParser.parseDouble(smallPrice) * 10000;
                                double largeUnitPrice = NumberParser.parseDouble(largePrice) * 10000;
                                stringBuilder3.append("ps").append(smallUnitPrice).append("pe").append(largeUnitPrice);
                            }
                            smallLevelPrice = "";
                            largeLevelPrice = "";
                            smallMMPrice = smallPrice;
                            largeMMPrice = largePrice;
                            isPriceColor = true;
                        }
                        // Typed bounds replace any chip selection in both modes.
                        valueDListPrice.clear();
                        textDListPrice.clear();
                        valueListPrice.clear();
                        textListPrice.clear();
                    }
                    // An empty range means no price filter, so both applied flags are cleared
                    // before restore() redraws the tab.
                    range = stringBuilder3.toString();
                    if (TextUtils.isEmpty(range)) {
                        isPriceColor = false;
                        isPriceColor1 = false;
                    }
                    restore();
                    if (onMyClickListenter != null) {
                        onMyClickListenter.onClicktr(v,2);
                    }
                    break;
                // Clears both price modes; priceMethod(false) empties range, and the panel stays
                // open.
                case R.id.item_unlimited_price:
                    itemSmallPrice.setText("");
                    itemLargePrice.setText("");
                    isPriceColor1 = false;
                    isPriceColor = false;
                    valueListPrice.clear();
                    textListPrice.clear();
                    valueDListPrice.clear();
                    textDListPrice.clear();
                    valueDListPricePosition.clear();
                    valueListPricePosition.clear();
                    textListPricePosition.clear();
                    if (priceAdapter != null) {
                        priceAdapter.setIsChck(valueListPrice);
                    }
                    // Default price label by type: 租金 for rentals, 均价 for 小区, 价格 otherwise.
                    usedPrice.setText(textType.equals("租房") ? "租金" : textType.equals("小区") ? "均价" : "价格");
                    priceMethod(false);
                    break;
                // Rooms confirm. Chips encode y, the mode digit (0 whole, 1 shared), b and the id
                // for each pick; typed bounds encode y, the digit, then bs…be…. Example: whole
                // rent with ids 1 and 3 gives y0b1y0b3; shared rent typed 2 to 4 gives y1bs2be4.
                case R.id.item_determine_model:
                    StringBuilder stringBuilder4 = new StringBuilder();
                    model_small = modelSmall.getText().toString().trim();
                    model_large = modelLarge.getText().toString().trim();
                    valueDListHouseTypePosition.clear();
                    valueListHouseTypePosition.clear();
                    textDListHouseTypePosition.clear();
                    if (TextUtils.isEmpty(model_small) && TextUtils.isEmpty(model_large)) {
                        if (typeHouse.equals("整租")) {
                            valueDListHouseType.clear();
                            textDListHouseType.clear();
                            size = valueListHouseType.size();
                            valueListHouseTypePosition.addAll(valueListHouseType);
                            textDListHouseTypePosition.addAll(textListHouseType);
                            if (size > 0) {
                                for (int i = 0; i < size; i++) {
                                    String value = valueListHouseType.get(i);
                                    stringBuilder4.append("y").append("0").append("b").append(value);
                                }
                                smallMMModel = "";
                                largeMMModel = "";
                                smallMMLeveModel = "";
                                largeMMLeveModel = "";
                            }
                        } else {
                            valueListHouseType.clear();
                            textListHouseType.clear();
                            size = valueDListHouseType.size();
                            valueDListHouseTypePosition.addAll(valueDListHouseType);
                            textDListHouseTypePosition.addAll(textDListHouseType);
                            if (size > 0) {
                                for (int i = 0; i < size; i++) {
                                    String value = valueDListHouseType.get(i);
                                    stringBuilder4.append("y").append("1").append("b").append(value);
                                }
                                smallMMModel = "";
                                largeMMModel = "";
                                smallMMLeveModel = "";
                                largeMMLeveModel = "";
                            }
                        }
                        // isModelColor is set even when no chip is picked; the empty-string check
                        // below clears it again.
                        isModelColor = true;
                    } else if (TextUtils.isEmpty(model_small)) {
                        baseActivity.t("请输入最少房型");
                        return;
                    } else if (TextUtils.isEmpty(model_large)) {
                        baseActivity.t("请输入最多房型");
                        return;
                    } else {
                        if (typeHouse.equals("整租")) {
                            smallMMModel = model_small;
                            largeMMModel = model_large;
                            smallMMLeveModel = "";
                            largeMMLeveModel = "";
                            stringBuilder4.append("y").append("0");
                        } else {
                            smallMMLeveModel = model_small;
                            largeMMLeveModel = model_large;
                            smallMMModel = "";
                            largeMMModel = "";
                            stringBuilder4.append("y").append("1");
                        }
                        stringBuilder4.append("bs").append(model_small).append("be").append(model_large);
                        isModelColor = true;
                        valueListHouseType.clear();
                        textListHouseType.clear();
                        valueDListHouseType.clear();
                        textDListHouseType.clear();
                    }
                    rangeModel = stringBuilder4.toString();
                    if (TextUtils.isEmpty(rangeModel)) {
                        isModelColor = false;
                    }
                    restore();
                    if (onMyClickListenter != null) {
                        onMyClickListenter.onClicktr(v,3);
                    }
                    break;
                // Clears both rent modes' selections and typed bounds and resets the label to 户型;
                // modelMethod(false) greys the tab and empties rangeModel.
                case R.id.item_unlimited_model:
                    modelSmall.setText("");
                    modelLarge.setText("");
                    valueListHouseType.clear();
                    textListHouseType.clear();
                    valueDListHouseType.clear();
                    textDListHouseType.clear();
                    valueDListHouseTypePosition.clear();
                    valueListHouseTypePosition.clear();
                    textDListHouseTypePosition.clear();
                    isModelColor = false;
                    if (usedModelAdapter != null) {
                        usedModelAdapter.setIsChck(valueListHouseType);
                    }
                    usedModel.setText("户型");
                    modelMethod(isModelColor);
                    break;
                // Region confirm. Subway mode drops all district state and encodes q plus each
                // station id into communityIdSubway. District mode drops the subway state, encodes
                // e plus each community id into communityId and rebuilds doubleList from the
                // picked communities' coordinates. The label is the one picked title, 多选 for
                // several, or areaText.
                case R.id.item_determine_region:
                    StringBuilder stringBuilder5 = new StringBuilder();
                    List<String> list = new ArrayList<>();
                    if (isDistrict == 1) {
                        // Subway confirm empties the district selection so that only one region
                        // mode is applied.
                        valueList.clear();
                        textList.clear();
                        latList.clear();
                        lngList.clear();
                        doubleList.clear();
                        latArea = "";
                        lngArea = "";
                        areaId = "";
                        communityId = "";
                        list.addAll(textListSubway);
                        areaIdSubwayPosition = areaIdSubway;
                        valueListSubwayPosition.clear();
                        valueListSubwayPosition.addAll(valueListSubway);
                        size = valueListSubway.size();
                        if (size > 0) {
                            for (int i = 0; i < size; i++) {
                                String id = valueListSubway.get(i);
                                stringBuilder5.append("q").append(id);
                            }
                            communityIdSubway = stringBuilder5.toString();
                        } else {
                            communityIdSubway = "";
                        }
                    } else {
                        // District confirm empties the subway selection for the same reason.
                        textListSubway.clear();
                        valueListSubway.clear();
                        areaIdSubway = "";
                        communityIdSubway = "";
                        doubleList.clear();
                        list.addAll(textList);
                        valueListPosition.clear();
                        valueListPosition.addAll(valueList);
                        areaIdPosition = areaId;
                        size = valueList.size();

                        if (size > 0) {
                            for (int i = 0; i < size; i++) {
                                String id = valueList.get(i);
                                stringBuilder5.append("e").append(id);
                            }
                            communityId = stringBuilder5.toString();
                        } else {
                            communityId = "";
                        }

                        // Communities with an empty latitude add no point; Double.parseDouble
                        // throws NumberFormatException for text that is not a number.
                        for (int i = 0; i < latList.size(); i++) {
                            String lat = latList.get(i);
                            String lng = lngList.get(i);
                            if (!TextUtils.isEmpty(lat)) {
                                double latFa = Double.parseDouble(lat);
                                double lngFa = Double.parseDouble(lng);
                                LatLng point = new LatLng(latFa, lngFa);
                                doubleList.add(point);
                            }
                        }
                    }
                    String title = "";
                    int size2 = list.size();
                    if (size2 > 0) {
                        if (size2 > 1) {
                            title = "多选";
                        } else {
                            title = list.get(0);
                        }
                        usedRegion.setText(title);
                    }
                    // With an area title, lngAreaText comes from the last tapped district when
                    // both its coordinates are present and otherwise keeps its earlier value; with
                    // none, the label falls back to 区域.
                    if (!TextUtils.isEmpty(areaText)) {
                        if (!TextUtils.isEmpty(latArea) && !TextUtils.isEmpty(lngArea)) {
                            double lat = Double.parseDouble(latArea);
                            double lng = Double.parseDouble(lngArea);
                            lngAreaText = new LatLng(lat, lng);
                        }
                        if (TextUtils.isEmpty(title)) {
                            usedRegion.setText(areaText);
                        }
                    } else {
                        usedRegion.setText("区域");
                    }
                    isRegionColor = true;
                    restore();
                    if (onMyClickListenter != null) {
                        onMyClickListenter.onClicktr(v, 1);
                    }
                    break;
                // Clears the region state in both modes, unhighlights the parent list with
                // setPos("-1") and shows the first entry's children again, leaving the panel open.
                case R.id.item_unlimited_region:
                    textList.clear();
                    valueList.clear();
                    textListSubway.clear();
                    valueListSubway.clear();
                    doubleList.clear();
                    latList.clear();
                    lngList.clear();
                    valueListSubwayPosition.clear();
                    valueListPosition.clear();
                    latArea = "";
                    lngArea = "";
                    areaText = "";
                    areaId = "";
                    areaIdSubway = "";
                    communityId = "";
                    communityIdSubway = "";
                    areaIdSubwayPosition = "";
                    usedRegion.setText("区域");
                    if (areaAdapter != null) {
                        areaAdapter.setPos("-1");
                    }
                    if (communityAdapter != null) {
                        if (beanList != null && beanList.size() > 0) {
                            List<DistrictBean.ChildBean> child = beanList.get(0).getChild();
                            if (child != null && child.size() > 0) {
                                communityList.clear();
                                communityList.addAll(child);
                            }
                        }
                        communityAdapter.setStringList(valueList);
                    }
                    isRegionColor = false;
                    reset();
                    break;
            }
        }
    };

    /**
     * Tab highlight helper: true draws the tab blue, false draws it dark grey, each with the
     * closed-tab icon.
     */
    private void regionMethod(boolean isRegionColor) {
        if (isRegionColor) {
            usedRegion.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on_cheng, null);
            usedRegion.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_007eff));
        } else {
            usedRegion.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);
            usedRegion.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_333333));
        }
    }

    /**
     * Besides the colour, false empties range, so a grey price tab carries no price filter.
     */
    private void priceMethod(boolean isPrice) {
        if (isPrice) {
            usedPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on_cheng, null);
            usedPrice.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_007eff));
        } else {
            range = "";
            usedPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);
            usedPrice.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_333333));
        }

    }

    /**
     * false also empties rangeModel.
     */
    private void modelMethod(boolean isModelColor) {
        if (isModelColor) {
            usedModel.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on_cheng, null);
            usedModel.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_007eff));
        } else {
            rangeModel = "";
            usedModel.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);
            usedModel.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_333333));
        }

    }

    /**
     * false also empties selectMore.
     */
    private void moreMethod(boolean isMoreClickColor) {
        if (isMoreClickColor) {
            usedMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on_cheng, null);
            usedMore.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_007eff));
        } else {
            selectMore = "";
            usedMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);
            usedMore.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_333333));
        }
    }

    /**
     * false also empties reportStatusStr.
     */
    private void sourceStatusMethod(boolean isMoreClickColor) {
        if (isMoreClickColor) {
            sourceStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on_cheng, null);
            sourceStatus.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_007eff));
        } else {
            reportStatusStr = "";
            sourceStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);
            sourceStatus.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_333333));
        }
    }

    /**
     * false also empties levelKyStr.
     */
    private void intentionMethod(boolean isMoreClickColor) {
        if (isMoreClickColor) {
            intention.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on_cheng, null);
            intention.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_007eff));
        } else {
            levelKyStr = "";
            intention.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_on, null);
            intention.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_333333));
        }
    }

    /**
     * The sort tab has no label; the icon alone shows whether a sort is applied.
     */
    private void sortMethod(boolean isMoreClickColor) {
        if (isMoreClickColor) {
            sort.setImageResource(R.mipmap.icon_sort2);
        } else {
            sort.setImageResource(R.mipmap.icon_sort);
        }
    }

    /**
     * Closes any open panel: clears all the open flags, hides the overlay and calls reset() to
     * revert unconfirmed taps and redraw the tabs.
     */
    public void restore() {
        isRegion = false;
        isPrice = false;
        isModel = false;
        isMoreClick = false;
        isSort = false;
        isReportStatus = false;
        isLevelKy = false;
        usedFrame.setVisibility(View.GONE);
        reset();
    }

    /**
     * Reverts working selections to the committed ones and redraws each tab's text, colour and
     * icon. Sections whose adapter is still null are skipped, so before the options response only
     * the region tab and the more label are updated.
     */
    public void reset() {
        regionMethod(isRegionColor);
        if (priceAdapter != null) {
            List<String> list = new ArrayList<>();
            // Unit-price part. Not applied: the working chips and typed bounds are cleared.
            // Applied with chips: the label comes from textListPricePosition. Applied with typed
            // bounds: the label is low-high followed by 元 for rentals or 万 otherwise, for example
            // 500-1500元.
            if (!isPriceColor) {
                valueDListPrice.clear();
                textDListPrice.clear();
                smallMMPrice = "";
                largeMMPrice = "";
            } else {
                if (TextUtils.isEmpty(smallMMPrice) && TextUtils.isEmpty(largeMMPrice)) {
                    priceAdapter.setIsChck(valueDListPrice);
                    textDListPrice.clear();
                    textDListPrice.addAll(textListPricePosition);
                    list.clear();
                    list.addAll(textDListPrice);
                } else {
                    itemSmallPrice.setText(smallMMPrice);
                    itemLargePrice.setText(largeMMPrice);
                    list.clear();
                    list.add(smallMMPrice + "-" + largeMMPrice + (textType.equals("租房") ? "元" : "万"));
                }
            }
            // Total-price part, with the same rules and 万. It runs after the unit part and
            // replaces list, so its label wins when both flags are set.
            if (!isPriceColor1) {
                valueListPrice.clear();
                textListPrice.clear();
                smallLevelPrice = "";
                largeLevelPrice = "";
            } else {
                if (TextUtils.isEmpty(smallLevelPrice) && TextUtils.isEmpty(largeLevelPrice)) {
                    priceAdapter.setIsChck(valueListPrice);
                    textListPrice.clear();
                    textListPrice.addAll(textListPricePosition);
                    list.clear();
                    list.addAll(textListPrice);
                } else {
                    itemSmallPrice.setText(smallLevelPrice);
                    itemLargePrice.setText(largeLevelPrice);
                    list.clear();
                    list.add(smallLevelPrice + "-" + largeLevelPrice + "万");
                }
            }
            // One entry shows as it is, several show 多选, and none falls back to the type's default
            // label.
            if (list.size() > 0) {
                if (list.size() > 1) {
                    usedPrice.setText("多选");
                } else {
                    usedPrice.setText(list.get(0));
                }
            } else {
                usedPrice.setText(textType.equals("租房") ? "租金" : textType.equals("小区") ? "均价" : "价格");
            }
            if (!isPriceColor && !isPriceColor1) {
                priceMethod(false);
            } else {
                priceMethod(true);
            }

        }
        // Rooms part. Both rent modes read their chip titles from textDListHouseTypePosition;
        // typed bounds show as low-high室, for example 2-4室.
        if (usedModelAdapter != null) {
            List<String> list = new ArrayList<>();
            if (typeHouse.equals("整租")) {
                if (TextUtils.isEmpty(smallMMModel) && TextUtils.isEmpty(largeMMModel)) {
                    usedModelAdapter.setIsChck(valueListHouseType);
                    textListHouseType.clear();
                    textListHouseType.addAll(textDListHouseTypePosition);
                    list.clear();
                    list.addAll(textListHouseType);
                } else {
                    modelSmall.setText(smallMMModel);
                    modelLarge.setText(largeMMModel);
                    list.clear();
                    list.add(smallMMModel + "-" + largeMMModel + "室");
                }
            } else {
                if (TextUtils.isEmpty(smallMMLeveModel) && TextUtils.isEmpty(largeMMLeveModel)) {
                    usedModelAdapter.setIsChck(valueDListHouseType);
                    textDListHouseType.clear();
                    textDListHouseType.addAll(textDListHouseTypePosition);
                    list.clear();
                    list.addAll(textDListHouseType);
                } else {
                    modelSmall.setText(smallMMLeveModel);
                    modelLarge.setText(largeMMLeveModel);
                    list.clear();
                    list.add(smallMMLeveModel + "-" + largeMMLeveModel + "室");
                }
            }
            if (list.size() > 0) {
                if (list.size() > 1) {
                    usedModel.setText("多选");
                } else {
                    usedModel.setText(list.get(0));
                }
            } else {
                usedModel.setText("户型");
            }
            modelMethod(isModelColor);
        }
        // Type tab: reverts valueDListProgress and recomputes isReportStatusColor from the
        // committed titles, so the highlight follows what was confirmed.
        if (listProgressAdapter2 != null) {
            valueDListProgress.clear();
            textDListProgress.clear();
            valueDListProgress.addAll(valueDListProgressPosition);
            textDListProgress.addAll(textDListProgressPosition);
            listProgressAdapter2.setIsChck(valueDListProgress);
            if (textDListProgress.size() > 0) {

                if (textDListProgress.size() > 1) {
                    sourceStatus.setText("多选");
                } else {
                    sourceStatus.setText(textDListProgress.get(0));
                }
                isReportStatusColor = true;
            } else {
                sourceStatus.setText("类型");
                isReportStatusColor = false;
            }
            sourceStatusMethod(isReportStatusColor);
        }

        // Age tab: the same pattern, with 房龄 as the default label.
        if (levelAdapter2 != null) {
            valueDListLevel.clear();
            textDListLevel.clear();
            valueDListLevel.addAll(valueDListLevelPosition);
            textDListLevel.addAll(textDListLevelPosition);
            levelAdapter2.setIsChck(valueDListLevel);
            if (textDListLevel.size() > 0) {
                if (textDListLevel.size() > 1) {
                    intention.setText("多选");
                } else {
                    intention.setText(textDListLevel.get(0));
                }
                isLevelKyColor = true;
            } else {
                intention.setText("房龄");
                isLevelKyColor = false;
            }
            intentionMethod(isLevelKyColor);
        }

        if (sortAdapter != null) {
            sortMethod(isSortColor);
            sortAdapter.setIsChck(itmePosOrder);
        }
        // The remaining more-panel sections revert to their committed ids; listProgressAdapter and
        // levelAdapter re-read lists already reverted above.
        if (reportStatusAdapter != null) {
            valueDListReportStatus.clear();
            valueDListReportStatus.addAll(valueDListReportStatusPosition);
            reportStatusAdapter.setIsChck(valueDListReportStatus);
        }
        if (tagTypeAdapter != null) {
            valueDListTagType.clear();
            valueDListTagType.addAll(valueDListTagTypePosition);
            tagTypeAdapter.setIsChck(valueDListTagType);
        }
        if (listLevelAdapter != null) {
            valueDListTime.clear();
            valueDListTime.addAll(valueDListTimePosition);
            listLevelAdapter.setIsChck(valueDListTime);
        }
        if (useTypeAdapter != null) {
            valueDListUseType.clear();
            valueDListUseType.addAll(valueDListUseTypePosition);
            useTypeAdapter.setIsChck(valueDListUseType);
        }
        if (usedSoreAdapter != null) {
            valueDListAcreage.clear();
            valueDListAcreage.addAll(valueDListAcreagePosition);
            usedSoreAdapter.setIsChck(valueDListAcreage);
            // Typed area bounds are written back from the committed values.
            noodlesSmallPrice.setText(noodlesMMSmall);
            noodlesLargePrice.setText(noodlesMMLarge);
        }
        if (listProgressAdapter != null) {
            valueDListProgress.clear();
            valueDListProgress.addAll(valueDListProgressPosition);
            listProgressAdapter.setIsChck(valueDListProgress);
        }
        if (listLabelAdapter != null) {
            valueDListLabel.clear();
            valueDListLabel.addAll(valueDListLabelPosition);
            listLabelAdapter.setIsChck(valueDListLabel);
        }
        if (statusAdapter != null) {
            valueDListStatus.clear();
            valueDListStatus.addAll(valueDListStatusPosition);
            statusAdapter.setIsChck(valueDListStatus);
        }
        if (levelAdapter != null) {
            valueDListLevel.clear();
            valueDListLevel.addAll(valueDListLevelPosition);
            levelAdapter.setIsChck(valueDListLevel);
        }
        // The more label uses listMore1: one title, 多选 for several, otherwise 面积 for 成交 or 筛选.
        if (listMore1.size() > 0) {
            isMoreClickColor = true;
            String title = listMore1.get(0);
            usedMore.setText(listMore1.size() > 1 ? "多选" : title);
        } else {
            isMoreClickColor = false;
            usedMore.setText(TextUtils.equals(textType, "成交") ? "面积" : "筛选");
        }
        moreMethod(isMoreClickColor);
    }

    /**
     * Opens panel position (1 price, 2 rooms, 3 more, 4 region, 5 type, 6 age, 7 sort). It shows
     * the overlay, reverts unconfirmed taps with reset(), then shows that panel and marks its tab
     * with the open icon.
     */
    public void setMyTab(int position) {
        this.typePos = position;
        usedFrame.setVisibility(View.VISIBLE);
        reset();
        switch (position) {
            case 1:
                usedPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                usedPrice.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_007eff));
                price.setVisibility(View.VISIBLE);
                model.setVisibility(View.GONE);
                more.setVisibility(View.GONE);
                region.setVisibility(View.GONE);
                sortLayout.setVisibility(View.GONE);
                sourceStatusLayout.setVisibility(View.GONE);
                intentionLayout.setVisibility(View.GONE);
                if (priceAdapter != null) {
                    // Opens in the mode that has a committed filter, checking unit price first:
                    // committed chips or a typed upper bound pick the mode and are copied back
                    // into its working list. With neither, the current mode stays.
                    if (valueDListPricePosition.size() > 0 || !TextUtils.isEmpty(largeMMPrice)) {
                        typePrice = "单价";
                        valueDListPrice.clear();
                        valueDListPrice.addAll(valueDListPricePosition);
                    } else if (valueListPricePosition.size() > 0 || !TextUtils.isEmpty(largeLevelPrice)) {
                        typePrice = "总价";
                        valueListPrice.clear();
                        valueListPrice.addAll(valueListPricePosition);
                    }
                    priceButton("");
                }
                break;
            case 2:
                usedModel.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                usedModel.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_007eff));
                price.setVisibility(View.GONE);
                model.setVisibility(View.VISIBLE);
                more.setVisibility(View.GONE);
                region.setVisibility(View.GONE);
                sortLayout.setVisibility(View.GONE);
                if (usedModelAdapter != null) {
                    // Rooms choose the mode the same way, checking shared rent first.
                    if (valueDListHouseTypePosition.size() > 0 || !TextUtils.isEmpty(largeMMLeveModel)) {
                        typeHouse = "合租";
                        valueDListHouseType.clear();
                        valueDListHouseType.addAll(valueDListHouseTypePosition);
                    } else if (valueListHouseTypePosition.size() > 0 || !TextUtils.isEmpty(largeMMModel)) {
                        typeHouse = "整租";
                        valueListHouseType.clear();
                        valueListHouseType.addAll(valueListHouseTypePosition);
                    }
                    modelButton("");
                }
                break;
            case 3:
                price.setVisibility(View.GONE);
                model.setVisibility(View.GONE);
                more.setVisibility(View.VISIBLE);
                region.setVisibility(View.GONE);
                usedMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                usedMore.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_007eff));
                sortLayout.setVisibility(View.GONE);
                break;
            case 4:
                usedRegion.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                usedRegion.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_007eff));
                price.setVisibility(View.GONE);
                model.setVisibility(View.GONE);
                more.setVisibility(View.GONE);
                sortLayout.setVisibility(View.GONE);
                region.setVisibility(View.VISIBLE);
                sourceStatusLayout.setVisibility(View.GONE);
                intentionLayout.setVisibility(View.GONE);
                // Restores the committed region: subway mode when a line was committed, otherwise
                // district mode; districtButton(3) then highlights and scrolls.
                if (areaAdapter != null && communityAdapter != null) {
                    if (!TextUtils.isEmpty(areaIdSubwayPosition)) {
                        isDistrict = 1;
                        valueListSubway.clear();
                        valueListSubway.addAll(valueListSubwayPosition);
                        areaIdSubway = areaIdSubwayPosition;
                    } else {
                        isDistrict = 2;
                        valueList.clear();
                        valueList.addAll(valueListPosition);
                        areaId = areaIdPosition;
                    }
                    districtButton(3);
                }
                break;
            case 5:
                sourceStatusLayout.setVisibility(View.VISIBLE);
                intentionLayout.setVisibility(View.GONE);
                more.setVisibility(View.GONE);
                sortLayout.setVisibility(View.GONE);
                region.setVisibility(View.GONE);
                price.setVisibility(View.GONE);
                sourceStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                sourceStatus.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_007eff));
                break;
            case 6:
                sourceStatusLayout.setVisibility(View.GONE);
                intentionLayout.setVisibility(View.VISIBLE);
                more.setVisibility(View.GONE);
                sortLayout.setVisibility(View.GONE);
                region.setVisibility(View.GONE);
                price.setVisibility(View.GONE);
                intention.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                intention.setTextColor(ContextCompat.getColor(baseActivity, R.color.new_007eff));
                break;
            case 7:
                sourceStatusLayout.setVisibility(View.GONE);
                intentionLayout.setVisibility(View.GONE);
                more.setVisibility(View.GONE);
                sortLayout.setVisibility(View.VISIBLE);
                sort.setImageResource(R.mipmap.icon_sort2);
                region.setVisibility(View.GONE);
                price.setVisibility(View.GONE);
                if (sortAdapter!=null){
                    // Highlights posOrder when it is above 0 and otherwise row 0, including when
                    // no sort is applied.
                    sortAdapter.setIsChck(posOrder>0?posOrder:0);
                }
                break;
        }
    }

    /**
     * Clears the typed fields and the region, price, rooms, more, type, age and sort state,
     * unhighlights the more-panel adapters, then calls reset() so the tabs show their default
     * labels. pList calls it before applying a preset.
     */
    public void eliminate(){
        modelSmall.setText("");
        modelLarge.setText("");
        itemSmallPrice.setText("");
        itemLargePrice.setText("");
        noodlesSmallPrice.setText("");
        noodlesLargePrice.setText("");
        floorSmallPrice.setText("");
        floorLargePrice.setText("");
        textList.clear();
        valueList.clear();
        textListSubway.clear();
        valueListSubway.clear();
        valueListPosition.clear();
        valueListSubwayPosition.clear();
        latList.clear();
        lngList.clear();
        doubleList.clear();
        areaIdSubway = "";
        areaIdSubwayPosition = "";
        communityIdSubway = "";
        latArea = "";
        lngArea = "";
        areaId = "";
        areaIdPosition = "";
        areaText = "";
        communityId = "";
        usedRegion.setText("区域");
        if (communityAdapter!=null) {
            communityAdapter.setStringList(valueList);
        }
        isRegionColor = false;
        range = "";
        smallLevelPrice = "";
        largeLevelPrice = "";
        smallMMPrice = "";
        largeMMPrice = "";
        isPriceColor1 = false;
        isPriceColor = false;
        valueListPrice.clear();
        textListPrice.clear();
        valueDListPrice.clear();
        textDListPrice.clear();
        rangeModel = "";
        smallMMModel = "";
        smallMMLeveModel = "";
        largeMMModel = "";
        largeMMLeveModel = "";
        largeMMLeveModel = "";
        largeMMLeveModel = "";
        valueListHouseType.clear();
        textListHouseType.clear();
        valueDListHouseType.clear();
        textDListHouseType.clear();
        textDListHouseTypePosition.clear();
        isModelColor = false;
        valueDListTime.clear();
        textDListTime.clear();
        valueDListTimePosition.clear();
        noodlesMMSmall = "";
        noodlesMMLarge = "";
        valueDListAcreage.clear();
        textDListAcreage.clear();
        valueDListAcreagePosition.clear();
        valueDListLabel.clear();
        textDListLabel.clear();
        valueDListLabelPosition.clear();
        valueDListProgress.clear();
        textDListProgress.clear();
        valueDListProgressPosition.clear();
        textDListProgressPosition.clear();
        valueDListStatus.clear();
        textDListStatus.clear();
        valueDListStatusPosition.clear();
        valueDListTagType.clear();
        textDListTagTyp.clear();
        valueDListTagTypePosition.clear();
        valueDListReportStatus.clear();
        textDListReportStatus.clear();
        valueDListReportStatusPosition.clear();
        valueDListLevel.clear();
        textDListLevel.clear();
        valueDListLevelPosition.clear();
        textDListLevelPosition.clear();
        valueDListUseType.clear();
        textDListUseType.clear();
        valueDListUseTypePosition.clear();
        listMore1.clear();

        if (listLevelAdapter != null) {
            listLevelAdapter.setIsChck(valueDListTime);
        }
        if (usedSoreAdapter != null) {
            usedSoreAdapter.setIsChck(valueDListAcreage);
        }
        if (listLabelAdapter != null) {
            listLabelAdapter.setIsChck(valueDListLabel);
        }
        if (listProgressAdapter != null) {
            listProgressAdapter.setIsChck(valueDListProgress);
        }
        if (statusAdapter != null) {
            statusAdapter.setIsChck(valueDListStatus);
        }
        if (tagTypeAdapter != null) {
            tagTypeAdapter.setIsChck(valueDListTagType);
        }
        if (reportStatusAdapter != null) {
            reportStatusAdapter.setIsChck(valueDListReportStatus);
        }
        if (levelAdapter != null) {
            levelAdapter.setIsChck(valueDListLevel);
        }
        if (useTypeAdapter != null) {
            useTypeAdapter.setIsChck(valueDListUseType);
        }
        // The type and age lists are cleared again after the adapters were updated; reset() below
        // then reverts them from committed lists that are already empty.
        isMoreClickColor = false;
        reportStatusStr = "";
        isReportStatusColor = false;
        valueDListProgress.clear();
        textDListProgress.clear();
        valueDListLevel.clear();
        textDListLevel.clear();
        levelKyStr ="";
        isLevelKyColor = false;
        posOrder = -1;
        itmePosOrder = -1;
        range1Order = "";
        isSortColor = false;
        reset();
    }
}
