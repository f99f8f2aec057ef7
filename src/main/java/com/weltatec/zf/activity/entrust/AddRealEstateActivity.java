/*
 * Lets a homeowner add a property listing or, when an "id" extra is present, edit an existing one,
 * then posts the form to the server. onCreate wires the views, sets the title for add or edit mode
 * and requests the option lists. Only after that response arrives does edit mode load the stored
 * house, so saved ids can be mapped to wheel positions. City and house type come from two overlay
 * wheel dialogs, orientation, decoration and elevator from three tap-to-toggle grids, and
 * community and building details from other screens through one result launcher. Every selection
 * lives in activity fields that upContrast validates and packs into the request map on submit.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.KeyValueWheelAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.main.EntrustBean;
import com.weltatec.zf.mywheelview.widget.MyWheelView;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.MyTextView;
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

/**
 * @描述: 添加房源
 */

public class AddRealEstateActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.price_unit) TextView priceUnit;
    @BindView(R.id.orientation) TextView orientation;
    @BindView(R.id.title_one) MyTextView titleOne;
    /**
     * Self reference, used as the Context inside the adapter and the anonymous classes below.
     */
    private AddRealEstateActivity mActivity;
    TitleViewNew titleView;
    /**
     * Set to 9000 when the building-info screen is launched; the result callback reads building
     * fields from a RESULT_OK result only while it holds that value. Nothing resets it, so later
     * RESULT_OK results are read the same way.
     */
    private int resultType = 0;
    /**
     * Building, unit and house numbers. They are passed to and returned from the building-info
     * screen, and also filled from the stored house in edit mode.
     */
    private String tun = "";
    private String unit = "";
    private String houseNumber = "";
    /**
     * Community id and name come back from the community search screen. A city change clears both,
     * and upContrast requires only the name.
     */
    private String community_id = "";
    private String community_name = "";
    TextView cityClick, areaClick, roomNumberClick, houseType, commitClick;
    EditText area, floorC, floorZ;
    /**
     * Ids of the toggled orientation, decoration and elevator options; an empty string means
     * nothing is chosen, and each grid highlights the item whose id equals its field. city_id
     * starts from HttpServer or a fixed fallback, and later from the loaded house or the city
     * wheel.
     */
    private String oriented_id = "", decoration_id = "", elevator_id = "",city_id="";
    /**
     * Position of city_id inside ciyList, used to preselect the city wheel when it opens.
     */
    private int city_id_index=0;
    private String edit_id="";//非空代表是编辑
    //户型弹窗
    private RelativeLayout mFourLayout;
    private TextView mFourCancel;
    private TextView mFourDetermine;
    private FrameLayout mFourFrameLayout;

    /**
     * Server option lists for bedroom, parlor, kitchen and bathroom. setFourData indexes these
     * directly with wheel positions, so the wheels must show these same lists in the same order.
     */
    private List<KeyValueBean> sList = new ArrayList<>();
    private List<KeyValueBean> tList = new ArrayList<>();
    private List<KeyValueBean> cList = new ArrayList<>();
    private List<KeyValueBean> wList = new ArrayList<>();
    //户型廳室ps
    private MyWheelView mWheelOneView;
    private MyWheelView mWheelTwoView;
    private MyWheelView mWheelThreeView;
    private MyWheelView mWheelFourView;
    private KeyValueWheelAdapter mAdapterOne;
    private KeyValueWheelAdapter mAdapterTwo;
    private KeyValueWheelAdapter mAdapterThree;
    private KeyValueWheelAdapter mAdapterFour;

    /**
     * Lists the four house-type wheels actually display. Each starts with one placeholder bean and
     * is refilled from sList, tList, cList and wList every time the dialog opens.
     */
    private List<KeyValueBean> mListOne = new ArrayList<>();
    private List<KeyValueBean> mListTwo = new ArrayList<>();
    private List<KeyValueBean> mListThree = new ArrayList<>();
    private List<KeyValueBean> mListFour = new ArrayList<>();
    /**
     * Backing lists handed to the three OptionAdapter instances. They are cleared and refilled in
     * place, so the adapters keep seeing the same list objects.
     */
    private List<KeyValueBean> orientedList = new ArrayList<>();
    private List<KeyValueBean> decorationList = new ArrayList<>();
    private List<KeyValueBean> elevatorList = new ArrayList<>();
    /**
     * City options parsed from the city_list array. While thisPageType is 1, a position on the
     * single wheel is also a position in this list.
     */
    private List<KeyValueBean> ciyList = new ArrayList<>();
    private OptionAdapter orientedAdapter, decorationAdapter, elevatorAdapter;
    /**
     * Chosen id and wheel position for each room kind. The ids are sent to the server; the
     * positions reopen the wheels where the user last confirmed.
     */
    private String bedRoomId = "";
    private int bedRoomIndex = 0;
    private String parlorId = "";
    private int parlorIndex = 0;
    private String kitchenId = "";
    private int kitchenIndex = 0;
    private String bathroomId = "";
    private int bathroomIndex = 0;
    //弹窗
    private RelativeLayout singleDialogLayout;
    private FrameLayout singleWheelLayout;
    private TextView singleDialogCancel;
    private TextView singleDialogTitle;
    private TextView singleDialogDetermine;
    private MyWheelView singleWheel;
    private KeyValueWheelAdapter myWheelAdapter;
    /**
     * Data shown by the single-choice wheel: a placeholder at first, then a copy of ciyList when
     * the city row is tapped.
     */
    private List<KeyValueBean> wheelList = new ArrayList<>();
    private int thisPageType = 0;//1城市

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // findView must run first because every later step touches the views it finds. initSearch
        // only starts an asynchronous request, so the wheel setup below runs before its callback
        // fills the option lists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_real_estate);
        mActivity = this;
        findView();
        initView();
        initSearch();
        initListener();
        popupOneView();
        popFourView();
    }

    private void initListener() {
        // Cancel hides the single-choice overlay and makes sure its inner wheel frame is visible
        // again for the next opening.
        singleDialogCancel.setOnClickListener(view -> {
            clearCursor();
            //dialog消失
            if (singleWheelLayout.getVisibility() != View.VISIBLE) {
                singleWheelLayout.setVisibility(View.VISIBLE);
            }
            singleDialogLayout.setVisibility(View.GONE);
        });
        // Confirm applies the wheel's current position. A negative position is ignored, and the
        // overlay then stays open, since only setSelectData hides it on this path.
        singleDialogDetermine.setOnClickListener(view -> {
            clearCursor();
            int position = singleWheel.getCurrentPosition();
            if (position >= 0) {
                setSelectData(position);
            }
        });
        // Tapping the dimmed area around the dialog dismisses it without applying any choice.
        singleDialogLayout.setOnClickListener(view -> {
            //消失背景
            clearCursor();
            if (singleDialogLayout.isShown()) {
                singleDialogLayout.setVisibility(View.GONE);
            }
        });


        //取消
        mFourCancel.setOnClickListener(v -> {
            // Same pattern as the single dialog's cancel: restore the wheel frame's visibility,
            // then hide the four-wheel overlay.
            clearCursor();
            if (mFourFrameLayout.getVisibility() != View.VISIBLE) {
                mFourFrameLayout.setVisibility(View.VISIBLE);
            }
            mFourLayout.setVisibility(View.GONE);
        });
        //确定
        mFourDetermine.setOnClickListener(v -> {
            // Reads all four wheel positions at once and commits them together; setFourData also
            // hides the overlay.
            clearCursor();
            setFourData(mWheelOneView.getCurrentPosition(), mWheelTwoView.getCurrentPosition(), mWheelThreeView.getCurrentPosition(), mWheelFourView.getCurrentPosition());
        });
        // A tap on the background dismisses the house-type overlay, discarding any wheel moves not
        // yet confirmed.
        mFourLayout.setOnClickListener(v -> {
            clearCursor();
            if (mFourLayout != null && mFourLayout.isShown()) {
                mFourLayout.setVisibility(View.GONE);
            }
        });
    }

    private void findView() {
        //多选四项弹框
        mFourLayout = findViewById(R.id.four_dialog_layout);
        mFourCancel = findViewById(R.id.four_dialog_cancel);
        mFourDetermine = findViewById(R.id.four_dialog_determine);
        mFourFrameLayout = findViewById(R.id.four_frame_layout);
        mWheelOneView = findViewById(R.id.wheel_tv_one);
        mWheelTwoView = findViewById(R.id.wheel_tv_two);
        mWheelThreeView = findViewById(R.id.wheel_tv_three);
        mWheelFourView = findViewById(R.id.wheel_tv_four);
        //单项选择
        singleDialogCancel = findViewById(R.id.single_dialog_cancel);
        singleDialogTitle = findViewById(R.id.single_dialog_title);
        singleDialogDetermine = findViewById(R.id.single_dialog_determine);
        singleWheel = findViewById(R.id.single_wheel);
        singleWheelLayout = findViewById(R.id.single_wheel_layout);
        singleDialogLayout = findViewById(R.id.single_dialog_layout);

        // The rows act as tap targets, while cityClick, areaClick, roomNumberClick and houseType
        // only display the current choices.
        titleView = findViewById(R.id.title_view);
        titleView.setBjBackground(R.color.qF4F6FA);
        RelativeLayout rlCityLayout = findViewById(R.id.rl_city_layout);
        cityClick = findViewById(R.id.city_click);
        RelativeLayout rlCommunityLayout = findViewById(R.id.rl_community_layout);
        areaClick = findViewById(R.id.area_click);
        RelativeLayout rlRoomNumLayout = findViewById(R.id.rl_room_num_layout);
        roomNumberClick = findViewById(R.id.room_number_click);
        area = findViewById(R.id.area);
        RelativeLayout rlHouseTypeLayout = findViewById(R.id.rl_house_type_layout);
        houseType = findViewById(R.id.house_type);
        floorC = findViewById(R.id.floor_c);
        floorZ = findViewById(R.id.floor_z);
        commitClick = findViewById(R.id.commit_click);
        RecyclerView recyclerOrientation = findViewById(R.id.recycler_orientation);
        RecyclerView recyclerFitment = findViewById(R.id.recycler_fitment);
        RecyclerView recyclerElevator = findViewById(R.id.recycler_elevator);
        // Three-column option grid with vertical scrolling switched off on the grid itself.
        recyclerOrientation.setLayoutManager(new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter starts with an empty list; initSearch later gives it its items and option
        // type.
        recyclerOrientation.setAdapter(orientedAdapter = new OptionAdapter());

        recyclerFitment.setLayoutManager(new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerFitment.setAdapter(decorationAdapter = new OptionAdapter());

        recyclerElevator.setLayoutManager(new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerElevator.setAdapter(elevatorAdapter = new OptionAdapter());


        // All four rows and the submit button route to onClick below.
        rlCityLayout.setOnClickListener(this);
        rlCommunityLayout.setOnClickListener(this);
        rlRoomNumLayout.setOnClickListener(this);
        rlHouseTypeLayout.setOnClickListener(this);
        commitClick.setOnClickListener(this);
    }

    private void initView() {
        Q.watchEditView(area);
        // A non-empty id extra switches to edit mode. The stored house is not fetched here but
        // from initSearch's callback, once the option lists exist.
        edit_id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(edit_id)) {
            titleView.setTitle("更新信息");//房源编辑页面显示"更新信息"
            commitClick.setText("完 成");//房源编辑页面按钮显示"完成"
        } else {
            titleView.setTitle("我的房子");
            // In add mode the shown city title comes from preferences while city_id comes from
            // HttpServer, falling back to a fixed id with index 0 when that is empty. The index is
            // recomputed once the city list arrives.
            String cityTitle = (String) PreferencesUtil.get(this, "city_title", "");
            city_id= HttpServer.getInstance().cityId;
            if(TextUtils.isEmpty(city_id)){
                city_id="2";
                city_id_index=0;
            }
            cityClick.setText(cityTitle);
            commitClick.setText("查看估价结果");//添加房源页面按钮显示"查看估价结果"
        }
    }

    /**
     * 清空焦点
     */
    private void clearCursor() {
        // Hides the keyboard and drops focus from the three text fields, so each dialog or submit
        // starts with no field being edited.
        SoftKeyUtils.hideSystemSoftKeyboard(this);
        area.clearFocus();
        floorC.clearFocus();
        floorZ.clearFocus();
    }


    private Map<String, Object> upContrast() {
        // Validates the fields in screen order and returns null after a toast at the first missing
        // one: city, community name, area, all four room ids, floor, total floor. Orientation,
        // decoration and elevator are optional and go out as empty strings when unset. Example:
        // area filled but parlorId empty stops at the house type message and never reaches the
        // floor checks. The TreeMap keeps keys sorted; callers may add entries before sending.
        Map<String, Object> treeMap;
        if (TextUtils.isEmpty(city_id)) {
            t("请选择城市");
            return null;
        }
        if (TextUtils.isEmpty(community_name)) {
            t("请选择小区名称");
            return null;
        }
        if (TextUtils.isEmpty(area.getText().toString())) {
            t("请输入面积");
            return null;
        }
        if (TextUtils.isEmpty(bedRoomId) || TextUtils.isEmpty(parlorId) || TextUtils.isEmpty(kitchenId) || TextUtils.isEmpty(bathroomId)) {
            t("请选择户型");
            return null;
        }
        String floorWe = floorC.getText().toString();
        if (TextUtils.isEmpty(floorWe)) {
            t("请输入楼层");
            return null;
        }
        String floorWeZ = floorZ.getText().toString();
        if (TextUtils.isEmpty(floorWeZ)) {
            t("请输入总楼层");
            return null;
        }
        treeMap = new TreeMap<>();
        treeMap.put("city_id", city_id);
        treeMap.put("community_id", community_id);
        treeMap.put("community_name", community_name);
        treeMap.put("floor_no",floorWe);
        treeMap.put("floor_total", floorWeZ);
        treeMap.put("bedroom", bedRoomId);
        treeMap.put("parlor", parlorId);
        treeMap.put("kitchen", kitchenId);
        treeMap.put("bathroom", bathroomId);
        treeMap.put("acreage", area.getText().toString());
        treeMap.put("oriented", oriented_id);
        treeMap.put("decoration", decoration_id);
        treeMap.put("is_elevator", elevator_id);
        return treeMap;
    }

    /**
     * 提交编辑
     */
    private void editHouse() {
        // Uses the same validated map as adding, plus the id of the house being edited.
        Map<String, Object> treeMap = upContrast();
        if (treeMap == null || treeMap.size() == 0) {
            return;
        }
        treeMap.put("id", edit_id);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate.example//api/Owner/editHouse",
                RequestMethod.POST);
        // The response's msg is toasted whatever the code. Only code 1 closes the screen, and it
        // returns 20250401 to the caller instead of the add path's RESULT_OK.
        HttpServer.getInstance().add(this, request, treeMap, (what, response) -> {
            JSONObject jsonObject = response.get();
            int httpCodes = jsonObject.getInt("code");
            String massage = jsonObject.getString("msg");
            t(massage);
            if (httpCodes == 1) {
                setResult(20250401);
                finish();
            }
        }, 84, true, true, null, null);
    }

    /**
     * 编辑的房产信息
     */
    private void editHousePage() {
        // Loads the stored house and copies every field into both the state fields and the views.
        // It is called only from initSearch's callback after the option lists are filled, so
        // getOptionsPos can turn saved ids into wheel positions; an unmatched id maps to 0.
        Map<String, Object> treeMap = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate.example//api/Owner/editHousePage",
                RequestMethod.POST);
        treeMap.put("id", edit_id);
        HttpServer.getInstance().add(this, request, treeMap, (what, response) -> {
            Object jsonObject = isErrcode("编辑房产前获取页面", what, response.get());
            if (jsonObject != null && jsonObject instanceof JSONObject) {
                JSONObject jsonObject1 = (JSONObject) jsonObject;
                EditHouseBean editHouseBean = gson.fromJson(jsonObject1.toString(), EditHouseBean.class);
                community_id = editHouseBean.getCommunity_id();
                community_name = editHouseBean.getCommunity_name();
                areaClick.setText(community_name);
                tun = editHouseBean.getBuilding_no();
                unit = editHouseBean.getUnit_no();
                houseNumber = editHouseBean.getHouse_no();
                // Builds the building label the same way the building-info result does: numbers
                // joined with fixed label text.
                SpanUtil.create()
                        .addSection(tun).addSection("号楼")
                        .addSection(unit).addSection("单元").addSection(houseNumber).showIn(roomNumberClick);

                // The house type label is the four titles run together, the same form setFourData
                // shows.
                SpanUtil.create().addSection(editHouseBean.getBedroom_title()).addSection(editHouseBean.getParlor_title())
                        .addSection(editHouseBean.getKitchen_title()).addSection(editHouseBean.getBathroom_title()).showIn(houseType);

                bedRoomId = editHouseBean.getBedroom();
                bedRoomIndex = getOptionsPos(sList, bedRoomId);
                parlorId = editHouseBean.getParlor();
                parlorIndex = getOptionsPos(tList, parlorId);
                kitchenId = editHouseBean.getKitchen();
                kitchenIndex = getOptionsPos(cList, kitchenId);
                bathroomId = editHouseBean.getBathroom();
                bathroomIndex = getOptionsPos(wList, bathroomId);
                oriented_id = editHouseBean.getOriented();
                // Each grid is rebound so the item whose id equals the loaded value is
                // highlighted.
                orientedAdapter.notifyDataSetChanged();
                decoration_id = editHouseBean.getDecoration();
                decorationAdapter.notifyDataSetChanged();
                elevator_id = editHouseBean.getIs_elevator();
                elevatorAdapter.notifyDataSetChanged();

                city_id=editHouseBean.getCity_id();
                // The city position is looked up in ciyList, which initSearch filled just before
                // starting this request.
                city_id_index=getOptionsPos(ciyList,city_id);
                cityClick.setText(editHouseBean.getCity_title());
                floorC.setText(editHouseBean.getFloor_no());
                floorZ.setText(editHouseBean.getFloor_total());
                area.setText(editHouseBean.getAcreage());
            }
        }, 83, true, true, null, null);
    }

    private void initCommit() {
        // Add-mode submit: the validated map is sent as is; on code 1 the screen finishes with
        // RESULT_OK, otherwise it stays open after showing the message.
        Map<String, Object> treeMap = upContrast();
        if (treeMap == null || treeMap.size() == 0) {
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate.example//api/Owner/saveHouse",
                RequestMethod.POST);
        HttpServer.getInstance().add(this, request, treeMap, (what, response) -> {
            JSONObject jsonObject = response.get();
            int httpCodes = jsonObject.getInt("code");
            String massage = jsonObject.getString("msg");
            t(massage);
            if (httpCodes == 1) {
                setResult(RESULT_OK);
                finish();
            }
        }, 82, true, true, null, null);
    }

    private void initSearch() {
        // Asks for every option group in one request through a comma-separated param_list. The
        // four room lists are appended to, while the orientation, decoration, elevator and city
        // lists are cleared first. A missing or empty group leaves its list as it was and its grid
        // without items.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate.example//api/login/sysoption",
                RequestMethod.POST);
        Map<String, Object> treeMap = new TreeMap<>();
        treeMap.put("param_list", "house_bedroom,house_parlor,house_kitchen,house_bathroom,house_oriented,city_list,house_decoration,is_elevator");
        HttpServer.getInstance().add(this, request, treeMap, (what, response) -> {
            Object jsonObject = isErrcode("添加房子配置项", what, response.get());
            if (jsonObject != null && jsonObject instanceof JSONObject) {
                JSONObject jsonObject1 = (JSONObject) jsonObject;
                EntrustBean entrustBean = gson.fromJson(jsonObject1.toString(), EntrustBean.class);
                // EntrustBean maps the room, orientation and decoration groups; each is copied
                // only when present and non-empty.
                List<KeyValueBean> house_bedroom = entrustBean.getHouse_bedroom();
                if (house_bedroom != null && house_bedroom.size() > 0) {
                    sList.addAll(house_bedroom);
                }
                List<KeyValueBean> house_parlor = entrustBean.getHouse_parlor();
                if (house_parlor != null && house_parlor.size() > 0) {
                    tList.addAll(house_parlor);
                }
                List<KeyValueBean> house_kitchen = entrustBean.getHouse_kitchen();
                if (house_kitchen != null && house_kitchen.size() > 0) {
                    cList.addAll(house_kitchen);
                }
                List<KeyValueBean> house_bathroom = entrustBean.getHouse_bathroom();
                if (house_bathroom != null && house_bathroom.size() > 0) {
                    wList.addAll(house_bathroom);
                }
                List<KeyValueBean> house_oriented = entrustBean.getHouse_oriented();
                orientedList.clear();
                if (house_oriented != null && house_oriented.size() > 0) {
                    orientedList.addAll(house_oriented);
                    orientedAdapter.setList(orientedList, 1);
                    orientedAdapter.notifyDataSetChanged();
                }
                List<KeyValueBean> house_decoration = entrustBean.getHouse_decoration();
                decorationList.clear();
                if (house_decoration != null && house_decoration.size() > 0) {
                    decorationList.addAll(house_decoration);
                    decorationAdapter.setList(decorationList, 2);
                    decorationAdapter.notifyDataSetChanged();
                }
                elevatorList.clear();
                // Elevator choices are built locally rather than read from the response: id "1"
                // for 有 and "0" for 无.
                KeyValueBean elevatorBean1 = new KeyValueBean();
                elevatorBean1.setId("1");
                elevatorBean1.setTitle("有");
                KeyValueBean elevatorBean2 = new KeyValueBean();
                elevatorBean2.setId("0");
                elevatorBean2.setTitle("无");
                elevatorList.add(elevatorBean1);
                elevatorList.add(elevatorBean2);
                elevatorAdapter.setList(elevatorList, 3);
                elevatorAdapter.notifyDataSetChanged();

                // Cities are read by hand from the raw city_list array into id and title pairs,
                // not through EntrustBean.
                JSONArray cArray = mJSONArray(jsonObject1, "city_list");
                if (cArray != null && cArray.length() > 0) {
                    JSONObject jsonObjectCity;
                    ciyList.clear();
                    for (int i = 0; i < cArray.length(); i++) {
                        jsonObjectCity = cArray.getJSONObject(i);
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.setId(mJSONString(jsonObjectCity, "id"));
                        keyValueBean.setTitle(mJSONString(jsonObjectCity, "title"));
                        ciyList.add(keyValueBean);
                    }
                }
                // Edit data is requested only now, after every option list is filled. In add mode
                // the startup city_id is mapped to its wheel position, which is 0 when the id is
                // not in the list.
                if(!TextUtils.isEmpty(edit_id)) {
                    editHousePage();
                } else {
                    city_id_index=getOptionsPos(ciyList,city_id);
                }
            }
        }, 41, true, true, null, null);
    }

    @Override
    public void onClick(View view) {
        // Every click first hides the keyboard and clears focus.
        clearCursor();
        switch (view.getId()) {
            case R.id.commit_click:
                // Submission runs only when isFastDoubleClick() returns true; an empty edit_id
                // selects add, otherwise edit.
                if (isFastDoubleClick()) {
                    if (TextUtils.isEmpty(edit_id)) {
                        initCommit();
                    } else {
                        editHouse();
                    }
                }
                break;
            case R.id.rl_city_layout://城市
                clearCursor();
                // Opening the city wheel: thisPageType marks it as the city dialog for
                // setSelectData, a fresh adapter is installed, and the selection is set before the
                // data so the wheel starts on the current city. Nothing opens until the city list
                // has loaded.
                if (ciyList != null && ciyList.size() > 0) {
                    thisPageType = 1;
                    myWheelAdapter = new KeyValueWheelAdapter(mActivity);
                    singleWheel.setWheelAdapter(myWheelAdapter);
                    wheelList.clear();
                    wheelList.addAll(ciyList);
                    singleWheel.setSelection(city_id_index);
                    singleWheel.setWheelData(wheelList);
                    singleDialogTitle.setText("选择城市");
                    singleDialogLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_community_layout://小区
                // The search screen receives the current community name only when a real community
                // id is set, meaning non-empty and not "0", along with type 2 and the current
                // city_id.
                Intent intent = new Intent(this, SellersSearchActivity.class);
                if (!TextUtils.isEmpty(community_id) && !community_id.equals("0")) {
                    intent.putExtra("titlePos", community_name);
                } else {
                    intent.putExtra("titlePos", "");
                }
                intent.putExtra("type", 2);
                intent.putExtra("city_id", city_id);
                launcher.launch(intent);
                break;
            case R.id.rl_room_num_layout://楼栋信息
                // Marks the next result as building info and passes the current building, unit and
                // house numbers.
                resultType = 9000;
                Intent intent2 = new Intent(this, FloorMsgActivity.class);
                intent2.putExtra("tung", tun);
                intent2.putExtra("unit", unit);
                intent2.putExtra("houseNumber", houseNumber);
                intent2.putExtra("type", "楼栋信息");
                launcher.launch(intent2);
                break;
            case R.id.rl_house_type_layout:
                clearCursor();
                // The house-type dialog opens only when all four room lists are loaded. Each
                // wheel's list is swapped from its placeholder to the server list and preselected
                // at the last confirmed index, which is 0 before any confirm.
                if (sList.size() > 0 && tList.size() > 0 && cList.size() > 0 && wList.size() > 0) {
                    mListOne.clear();
                    mListOne.addAll(sList);
                    mWheelOneView.setSelection(bedRoomIndex);
                    mWheelOneView.setWheelData(mListOne);

                    mListTwo.clear();
                    mListTwo.addAll(tList);
                    mWheelTwoView.setSelection(parlorIndex);
                    mWheelTwoView.setWheelData(mListTwo);

                    mListThree.clear();
                    mListThree.addAll(cList);
                    mWheelThreeView.setSelection(kitchenIndex);
                    mWheelThreeView.setWheelData(mListThree);

                    mListFour.clear();
                    mListFour.addAll(wList);
                    mWheelFourView.setSelection(bathroomIndex);
                    mWheelFourView.setWheelData(mListFour);
                    mFourLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    protected void popupOneView() {
        // Styles the single wheel and seeds it with one 无 placeholder so it holds data before any
        // city list exists. A tap on a wheel item applies it at once, just like the confirm
        // button.
        MyWheelView.WheelViewStyle wheelViewStyle = new MyWheelView.WheelViewStyle();
        wheelViewStyle.selectedTextColor = ContextCompat.getColor(mActivity, R.color.m1A202A);
        wheelViewStyle.textColor = ContextCompat.getColor(mActivity, R.color.q6A7891);
        wheelViewStyle.selectedTextSize = 18;
        singleWheel.setStyle(wheelViewStyle);
        singleWheel.setWheelSize(5);
        singleWheel.setWheelClickable(true);
        singleWheel.setSelection(0);
        KeyValueBean oneBean = new KeyValueBean();
        oneBean.setId("0");
        oneBean.setTitle("无");
        wheelList.add(oneBean);
        myWheelAdapter = new KeyValueWheelAdapter(mActivity);
        singleWheel.setWheelAdapter(myWheelAdapter);
        singleWheel.setWheelData(wheelList);
        singleWheel.setOnWheelItemClickListener((pos, data) -> {
            setSelectData(pos);
        });
        // The posted runnable sends message 1, so the visibility check runs two main-thread
        // messages later, after this setup has finished.
        handler.post(() -> handler.sendEmptyMessage(1));
    }

    /**
     * Message 1 targets the single-choice overlay and message 2 the house-type overlay. Each only
     * turns INVISIBLE into GONE and leaves VISIBLE or GONE untouched. Returning false lets the
     * Handler's own handleMessage run as well.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                if (singleDialogLayout.getVisibility() == View.INVISIBLE) {
                    singleDialogLayout.setVisibility(View.GONE);
                }
            } else if (msg.what == 2) {
                if (mFourLayout.getVisibility() == View.INVISIBLE) {
                    mFourLayout.setVisibility(View.GONE);
                }
            }
            return false;
        }
    });

    private void setSelectData(int pos) {
        // Applies a single-wheel pick. In city mode a different city id updates id, index and
        // label and clears the community so one from the previous city is not sent; picking the
        // same city changes nothing. Example: city_id "2", pick at position 3 with id "5" gives
        // index 3, id "5", and an empty community and label. The overlay is hidden in every case.
        if(thisPageType==1&&ciyList.size()>0){
            KeyValueBean cityBean=ciyList.get(pos);
            String keyTitle=cityBean.getTitle();
            String keyId=cityBean.getId();
            if(!TextUtils.equals(city_id,keyId)){
                city_id_index=pos;
                city_id=keyId;
                cityClick.setText(keyTitle);
                community_id="";
                community_name="";
                areaClick.setText("");
            }
        }
        singleDialogLayout.setVisibility(View.GONE);
    }

    private void popFourView() {
        // One style and one 无 placeholder bean are shared by all four room wheels, each with its
        // own adapter, so the wheels hold data before the server lists arrive. Message 2 later
        // hides the overlay if it is INVISIBLE.
        KeyValueBean wuBean = new KeyValueBean();
        wuBean.setId("0");
        wuBean.setTitle("无");
        MyWheelView.WheelViewStyle wheelViewStyle = new MyWheelView.WheelViewStyle();
        wheelViewStyle.selectedTextColor = ContextCompat.getColor(mActivity, R.color.m1A202A);
        wheelViewStyle.textColor = ContextCompat.getColor(mActivity, R.color.q6A7891);
        wheelViewStyle.selectedTextSize = 18;
        wheelViewStyle.textSize = 13;
        mWheelOneView.setStyle(wheelViewStyle);
        mWheelOneView.setWheelSize(5);
        mWheelOneView.setWheelClickable(true);
        mWheelOneView.setSelection(0);
        mListOne.add(wuBean);
        mAdapterOne = new KeyValueWheelAdapter(this);
        mWheelOneView.setWheelAdapter(mAdapterOne);
        mWheelOneView.setWheelData(mListOne);

        mWheelTwoView.setStyle(wheelViewStyle);
        mWheelTwoView.setWheelSize(5);
        mWheelTwoView.setWheelClickable(true);
        mWheelTwoView.setSelection(0);
        mListTwo.add(wuBean);
        mAdapterTwo = new KeyValueWheelAdapter(this);
        mWheelTwoView.setWheelAdapter(mAdapterTwo);
        mWheelTwoView.setWheelData(mListTwo);

        mWheelThreeView.setStyle(wheelViewStyle);
        mWheelThreeView.setWheelSize(5);
        mWheelThreeView.setWheelClickable(true);
        mWheelThreeView.setSelection(0);
        mListThree.add(wuBean);
        mAdapterThree = new KeyValueWheelAdapter(this);
        mWheelThreeView.setWheelAdapter(mAdapterThree);
        mWheelThreeView.setWheelData(mListThree);


        mWheelFourView.setStyle(wheelViewStyle);
        mWheelFourView.setWheelSize(5);
        mWheelFourView.setWheelClickable(true);
        mWheelFourView.setSelection(0);
        mListFour.add(wuBean);
        mAdapterFour = new KeyValueWheelAdapter(this);
        mWheelFourView.setWheelAdapter(mAdapterFour);
        mWheelFourView.setWheelData(mListFour);
        handler.post(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(2);
            }
        });
    }

    private void setFourData(int bedRoomIndex, int parlorIndex, int kitchenIndex, int bathroomIndex) {
        // Turns the four wheel positions into ids and titles by indexing sList, tList, cList and
        // wList directly, which matches because the dialog only opens after those lists were
        // copied into the wheels. Positions are stored so the next opening starts there. Example:
        // positions 2, 1, 0, 1 store those indexes, take the ids at those places and show the four
        // titles joined.
        KeyValueBean keyBedRoom = sList.get(bedRoomIndex);
        String bedRoomIdC = keyBedRoom.getId();
        String bedTitle = keyBedRoom.getTitle();
        this.bedRoomId = bedRoomIdC;
        this.bedRoomIndex = bedRoomIndex;
        //廳
        KeyValueBean mDaysBean = tList.get(parlorIndex);
        String mDaysBeanId = mDaysBean.getId();
        String mDaysBeanTitle = mDaysBean.getTitle();
        this.parlorId = mDaysBeanId;
        this.parlorIndex = parlorIndex;

        //廚
        KeyValueBean xBean = cList.get(kitchenIndex);
        String xBeanId = xBean.getId();
        String xBeanTitle = xBean.getTitle();
        this.kitchenId = xBeanId;
        this.kitchenIndex = kitchenIndex;

        //衛
        KeyValueBean oneBean = wList.get(bathroomIndex);
        String oneBeanId = oneBean.getId();
        String oneBeanTitle = oneBean.getTitle();
        this.bathroomId = oneBeanId;
        this.bathroomIndex = bathroomIndex;

        String data = bedRoomIdC + "," + mDaysBeanId + "," + xBeanId + "," + oneBeanId;
        String dataTitle = bedTitle + mDaysBeanTitle + xBeanTitle + oneBeanTitle;
        // The label is the four titles concatenated with no separator.
        houseType.setText(dataTitle);
        mFourLayout.setVisibility(View.GONE);
    }

    private Integer getOptionsPos(List<KeyValueBean> mList, String id) {
        // Linear search returning the last index whose id equals id, or 0 when the list is null,
        // empty or has no match. Example: ids "1", "2", "2" with id "2" give 2; id "9" gives 0, so
        // an unknown saved id preselects the first item.
        int pos = 0;
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                KeyValueBean one = mList.get(i);
                if (TextUtils.equals(one.getId(), id)) {
                    pos = i;
                }
            }
        }
        return pos;
    }

    /**
     * One adapter class serves the orientation, decoration and elevator grids; optionType picks
     * which activity field it reads and writes. Items appear only after setList, since the initial
     * list is empty.
     */
    private class OptionAdapter extends RecyclerView.Adapter<OptionHolder> {
        private List<KeyValueBean> mChildList = new ArrayList<>();
        private int optionType = 1;//1朝向，2装修，3电梯

        void setList(List<KeyValueBean> list, int type) {
            // The list is kept by reference, not copied, so the caller's later clear and addAll
            // change what the adapter shows.
            mChildList = list;
            optionType = type;
        }

        @Override
        public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_option_select_layout, parent, false);
            return new OptionHolder(view);
        }

        @Override
        public void onBindViewHolder(OptionHolder holder, int position) {
            // Highlighting compares this grid's activity field with the bean id. Both branches set
            // paint style, color and background because holders are reused and would otherwise
            // keep a previous item's look.
            if (mChildList != null) {
                KeyValueBean bean = mChildList.get(position);
                holder.mTextOption.setText(bean.getTitle());
                TextPaint textPaint = holder.mTextOption.getPaint();
                if (optionType == 1) {
                    if (TextUtils.equals(oriented_id, bean.getId())) {
                        // FILL_AND_STROKE with a 1.2 stroke width thickens the glyphs to mark the
                        // selected item.
                        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        textPaint.setStrokeWidth(1.2f);
                        holder.mTextOption.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072f6));
                        holder.mTextOption.setBackgroundResource(R.drawable.blue_light_all_4);
                    } else {
                        textPaint.setStyle(Paint.Style.FILL);
                        holder.mTextOption.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                        holder.mTextOption.setBackgroundResource(R.drawable.grey_new_4dp);
                    }
                } else if (optionType == 2) {
                    if (TextUtils.equals(decoration_id, bean.getId())) {
                        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        textPaint.setStrokeWidth(1.2f);
                        holder.mTextOption.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072f6));
                        holder.mTextOption.setBackgroundResource(R.drawable.blue_light_all_4);
                    } else {
                        textPaint.setStyle(Paint.Style.FILL);
                        holder.mTextOption.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                        holder.mTextOption.setBackgroundResource(R.drawable.grey_new_4dp);
                    }
                } else if (optionType == 3) {
                    if (TextUtils.equals(elevator_id, bean.getId())) {
                        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        textPaint.setStrokeWidth(1.2f);
                        holder.mTextOption.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072f6));
                        holder.mTextOption.setBackgroundResource(R.drawable.blue_light_all_4);
                    } else {
                        textPaint.setStyle(Paint.Style.FILL);
                        holder.mTextOption.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                        holder.mTextOption.setBackgroundResource(R.drawable.grey_new_4dp);
                    }
                }

                // Tapping toggles: the selected item clears its field to an empty id, any other
                // item becomes the selection. The whole grid is then rebound so the old highlight
                // goes away.
                holder.mTextOption.setOnClickListener(v -> {
                    if (optionType == 1) {
                        if (TextUtils.equals(bean.getId(), oriented_id)) {
                            oriented_id = "";
                        } else {
                            oriented_id = bean.getId();
                        }
                    } else if (optionType == 2) {
                        if (TextUtils.equals(bean.getId(), decoration_id)) {
                            decoration_id = "";
                        } else {
                            decoration_id = bean.getId();
                        }
                    } else if (optionType == 3) {
                        if (TextUtils.equals(bean.getId(), elevator_id)) {
                            elevator_id = "";
                        } else {
                            elevator_id = bean.getId();
                        }
                    }
                    notifyDataSetChanged();
                });
            }
        }

        @Override
        public int getItemCount() {
            // Zero items while the list is null.
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * Holds the single text view of an option item, found once when the holder is created.
     */
    private static class OptionHolder extends RecyclerView.ViewHolder {
        private final TextView mTextOption;

        public OptionHolder(View itemView) {
            super(itemView);
            mTextOption = itemView.findViewById(R.id.text_option);
        }
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the result API requires. One launcher serves both the community search and the building-info
     * screen.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // RESULT_OK carries building info when resultType is 9000; result code
                    // 20251128 carries community data. Results without data are ignored.
                    int resultCode = result.getResultCode();
                    Intent data = result.getData();
                    if (data != null && resultCode == RESULT_OK) {
                        if (resultType == 9000) {
                            tun = data.getStringExtra("tung");
                            unit = data.getStringExtra("unit");
                            houseNumber = data.getStringExtra("houseNumber");
                            SpanUtil.create()
                                    .addSection(tun).addSection("号楼")
                                    .addSection(unit).addSection("单元").addSection(houseNumber).showIn(roomNumberClick);
                        }
                    } else if (data != null && resultCode == 20251128) {
                        community_id = data.getStringExtra("community_id");
                        community_name = data.getStringExtra("community_name");
                        // A non-empty key replaces the returned community name, and that text is
                        // what upContrast later sends as community_name.
                        String key = data.getStringExtra("key");
                        if (!TextUtils.isEmpty(key)) {
                            community_name = key;
                        }
                        areaClick.setText(community_name);
                    }
                }
            });
}
