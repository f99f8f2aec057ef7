/*
 * Collects the attributes of a home (estate, room layout, orientation, area, floor and
 * decoration), posts them to a price-estimation endpoint and opens AssetsActivity with the parsed
 * result. Picker options come from an options request made in initView, and again on click while
 * the orientation picker view is still null. HouseTypeTool builds the pickers and reports each
 * choice back through its listener. The estate and the floor come from other screens through
 * onActivityResult, under request codes 9001 and 9003. Submitting reads the ids kept in fields and
 * in typeTool, and stops at the first empty one.
 */
package com.weltatec.zf.activity.publicActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltatec.zf.R;
import com.weltatec.zf.activity.entrust.FloorMsgActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.main.EntrustBean;
import com.weltatec.zf.bean.main.PriceEstimationBean;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.interfaces.OnStringClickListener;
import com.weltatec.zf.utils.HouseTypeTool;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.view.TitleView;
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

public class PriceEstimationActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.residential_quarters)
    TextView residentialQuarters;
    @BindView(R.id.residential_quarters_click)
    LinearLayout residentialQuartersClick;
    @BindView(R.id.house_type)
    TextView houseType;
    @BindView(R.id.house_type_click)
    LinearLayout houseTypeClick;
    @BindView(R.id.orientation)
    TextView orientation;
    @BindView(R.id.orientation_click)
    LinearLayout orientationClick;
    @BindView(R.id.area)
    EditText area;
    @BindView(R.id.floor_c)
    TextView floorC;
    @BindView(R.id.floor_c_click)
    LinearLayout floorCClick;
    @BindView(R.id.renovation)
    TextView renovation;
    @BindView(R.id.renovation_click)
    LinearLayout renovationClick;
    @BindView(R.id.release)
    TextView release;

    private String tung = "";
    private String unit = "";
    private String houseNumber = "";

    /**
     * Current floor and total floors as returned by FloorMsgActivity; both are also sent back to
     * it as starting values when the floor screen is reopened.
     */
    private String floorD = "";
    private String floorZ = "";


    /**
     * Estate name and its id from the 9001 result. titlePos is passed back to the search screen
     * and is the field checked before submitting, while id is the value the request sends.
     */
    private String titlePos = "";
    private String id = "";


    /**
     * sList, tList, cList and wList hold the bedroom, parlor, kitchen and bathroom options in that
     * order, as initSearch fills them; the last two lists hold orientation and decoration options.
     */
    private List<KeyValueBean> sList = new ArrayList<>();
    private List<KeyValueBean> tList = new ArrayList<>();
    private List<KeyValueBean> cList = new ArrayList<>();
    private List<KeyValueBean> wList = new ArrayList<>();
    private List<KeyValueBean> orientedList = new ArrayList<>();
    private List<KeyValueBean> decorationList = new ArrayList<>();
    private HouseTypeTool typeTool = new HouseTypeTool();


    /**
     * Selected orientation id, copied from typeTool.orientedId when the picker reports id 2.
     */
    private String oriented_id = "";
    private int orientedPos = 0;


    /**
     * Selected decoration id, read from the same typeTool.orientedId field as the orientation, but
     * only when the picker reports id 3.
     */
    private String zx_id = "";
    private int zxPos = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_estimation);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleView.setTitle("估房价");
        initSearch();

        // The long id tells which picker reported: 1 for house type, 2 for orientation, 3 for
        // decoration. The orientation picker serves both 2 and 3, so the last notifyList call
        // decides which field the selected orientedId lands in.
        typeTool.setOnClickListener(new OnStringClickListener() {
            @Override
            public void onClicktr(View v, String tittle, long id) {
                if (id == 1) {
                    houseType.setText(tittle);
                } else if (id == 2) {
                    oriented_id = typeTool.orientedId;
                    orientation.setText(tittle);
                } else if (id == 3) {
                    zx_id = typeTool.orientedId;
                    renovation.setText(tittle);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one with no data leaves the current selections unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 9001:
                    titlePos = data.getStringExtra("titlePos");
                    id = data.getStringExtra("id");
                    residentialQuarters.setText(titlePos);
                    break;
                case 9003:
                    floorD = data.getStringExtra("floorD");
                    floorZ = data.getStringExtra("floorZ");
                    // Shows the current floor over the total; for example floorD "5" and floorZ
                    // "18" give "5/18".
                    floorC.setText(floorD + "/" + floorZ);
                    break;
            }
        }
    }


    @OnClick({R.id.residential_quarters_click, R.id.house_type_click, R.id.orientation_click, R.id.floor_c_click, R.id.renovation_click, R.id.release})
    public void onViewClicked(View view) {
        // Requests the options again when the orientation picker view has not been built; the
        // switch below still runs on this same click.
        if (typeTool.viewOriented == null) {
            initSearch();
        }
        switch (view.getId()) {
            case R.id.residential_quarters_click://小区
                Intent intent = new Intent(this, SearchMainActivity.class);
                // Sends type 6 and the current estate name to the search screen, which answers
                // under 9001.
                intent.putExtra("type", 6);
                intent.putExtra("titlePos", titlePos);
                LaunchUtil.launchPageForResult(this, intent, 9001);
                break;
            case R.id.house_type_click://户型
                publicWindowBottom(typeTool.viewHouse);
                publicShowBottom();
                break;
            case R.id.orientation_click://朝向
                // Loads the orientation list into the shared picker with id 2 before showing it.
                typeTool.notifyList(orientedList, "选择朝向", 2);
                publicWindowBottom(typeTool.viewOriented);
                publicShowBottom();
                break;
            case R.id.floor_c_click://楼层
                Intent intent1 = new Intent(this, FloorMsgActivity.class);
                intent1.putExtra("floor_d", floorD);
                intent1.putExtra("floor_z", floorZ);
                intent1.putExtra("type", "楼层");
                LaunchUtil.launchPageForResult(this, intent1, 9003);
                break;
            case R.id.renovation_click://装修
                // Reuses the orientation picker view with the decoration list and id 3, so a
                // choice made here lands in zx_id and not in oriented_id.
                typeTool.notifyList(decorationList, "装修", 3);
                publicWindowBottom(typeTool.viewOriented);
                publicShowBottom();
                break;
            case R.id.release://提交
                // Submits only when isFastDoubleClick() returns true.
                if (isFastDoubleClick()) {
                    initPreservation();
                }
                break;
        }

    }

    /**
     * Loads the picker options. Each successful response replaces the entries of every group it
     * returns, so a repeated call does not add them again.
     */
    private void initSearch() {
        Request request = NoHttp.createJsonObjectRequest("https://api.estate-app.example/api/login/sysoption", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("param_list", "house_bedroom,house_parlor,house_kitchen,house_bathroom,house_oriented,,house_decoration");
        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                Object obj = isErrcode("估房价筛选接口", what, response.get());
                // isErrcode yields the payload; anything other than a JSONObject, null included,
                // is dropped and the pickers are not updated.
                if (obj != null && obj instanceof JSONObject) {
                    JSONObject object = (JSONObject) obj;
                    EntrustBean bean = gson.fromJson(object.toString(), EntrustBean.class);
                    List<KeyValueBean> house_bedroom = bean.getHouse_bedroom();
                    // A missing or empty group keeps what the list held before, so one absent
                    // group does not wipe options loaded earlier.
                    if (house_bedroom != null && house_bedroom.size() > 0) {
                        sList.clear();
                        sList.addAll(house_bedroom);
                    }
                    List<KeyValueBean> house_parlor = bean.getHouse_parlor();
                    if (house_parlor != null && house_parlor.size() > 0) {
                        tList.clear();
                        tList.addAll(house_parlor);
                    }
                    List<KeyValueBean> house_kitchen = bean.getHouse_kitchen();
                    if (house_kitchen != null && house_kitchen.size() > 0) {
                        cList.clear();
                        cList.addAll(house_kitchen);
                    }
                    List<KeyValueBean> house_bathroom = bean.getHouse_bathroom();
                    if (house_bathroom != null && house_bathroom.size() > 0) {
                        wList.clear();
                        wList.addAll(house_bathroom);
                    }
                    List<KeyValueBean> house_oriented = bean.getHouse_oriented();
                    if (house_oriented != null && house_oriented.size() > 0) {
                        orientedList.clear();
                        orientedList.addAll(house_oriented);
                    }
                    List<KeyValueBean> house_decoration = bean.getHouse_decoration();
                    if (house_decoration != null && house_decoration.size() > 0) {
                        decorationList.clear();
                        decorationList.addAll(house_decoration);
                    }

                    // Pickers are rebuilt from the lists after every successful load; the
                    // orientation picker starts on the orientation list with id 2.
                    typeTool.getHouseType(PriceEstimationActivity.this, "", sList, tList, cList, wList);
                    typeTool.getOrientation(PriceEstimationActivity.this, "选择朝向", orientedList, 2);

                }
            }
        }, 45, true, true, null, null);
    }


    /**
     * Checks the fields in a fixed order, shows the message for the first empty one and returns;
     * otherwise posts the request. House type is judged by typeTool.sId alone and floor by floorD
     * alone.
     */
    private void initPreservation() {
        if (TextUtils.isEmpty(titlePos)) {
            t("请选择小区名称");
            return;
        }
        if (TextUtils.isEmpty(typeTool.sId)) {
            t("请选择户型");
            return;
        }
        if (TextUtils.isEmpty(oriented_id)) {
            t("请选择朝向");
            return;
        }
        // The area text is sent as typed; only an empty field is refused.
        String acreages = area.getText().toString();
        if (TextUtils.isEmpty(acreages)) {
            t("请输入面积");
            return;
        }
        if (TextUtils.isEmpty(floorD)) {
            t("请输入楼层");
            return;
        }
        if (TextUtils.isEmpty(zx_id)) {
            t("请选择装修");
            return;
        }


        Request request = NoHttp.createJsonObjectRequest("https://api.estate-app.example/api/community/checkHousePrice", RequestMethod.POST);
        // Parameters go into a TreeMap, so they are held sorted by key.
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);//小区id
        map.put("decoration", zx_id);//装修id
        map.put("floor_no", floorD);//当前楼层
        map.put("floor_total", floorZ);//总楼层
        map.put("bedroom", typeTool.sId);//室
        map.put("parlor", typeTool.tId);//厅
        map.put("kitchen", typeTool.cId);//厨
        map.put("bathroom", typeTool.wId);//卫
        map.put("acreage", acreages);//面积
        map.put("oriented", oriented_id);//朝向
        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                Object obj = isErrcode("估房价", what, response.get());
                if (obj != null && obj instanceof JSONObject) {
                    JSONObject object = (JSONObject) obj;
                    // The bean travels as an Intent extra, so PriceEstimationBean must be a type
                    // putExtra accepts, such as Parcelable or Serializable.
                    PriceEstimationBean bean = gson.fromJson(object.toString(), PriceEstimationBean.class);
                    Intent intent = new Intent(PriceEstimationActivity.this, AssetsActivity.class);
                    intent.putExtra("priceEstimationBean", bean);
                    LaunchUtil.launchPage(PriceEstimationActivity.this, intent);
                }
            }
        }, 44, true, true, null, null);
    }
}
