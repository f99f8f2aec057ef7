/*
 * Collects a house sale or rental entrustment and posts it to the server, covering the city,
 * community, building, unit and room, price, rental options, contact name, phone and an SMS code.
 * onCreate binds the views, then initView fills the form from a passed bean or from intent extras,
 * initListener wires the phone masking and the option-picker callback, and initSearch loads the
 * option lists asynchronously. All child screens run through one launcher, whose callback sorts
 * results by result code and by the resultType field. The SMS flow runs in a fixed order: captcha
 * fetches an image code, smsView shows it in a dialog, and getCode sends the SMS and starts the
 * countdown that captcha created.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.google.gson.Gson;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.ReturnStatusActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.main.EntrustAgainBean;
import com.weltatec.zf.bean.main.EntrustBean;
import com.weltatec.zf.utils.CountTimer;
import com.weltatec.zf.utils.FileUtil;
import com.weltatec.zf.utils.HouseTypeTool;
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
 * The fields act as shared state. The *_id strings and the buildId/unitId/floorId/roomId ids are
 * what initCommit submits, while the *_txt strings only carry display text that again() restores.
 */
public class SellersActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.area_click) TextView areaClick;
    @BindView(R.id.tip) TextView tip;
    @BindView(R.id.commit_click) MyTextView commitClick;

    /**
     * Set in onCreate and used inside the listeners and network callbacks that need the activity
     * instance.
     */
    private SellersActivity mActivity;
    TitleViewNew titleView;
    TextView cityClick, roomNumberClick, priceUnit, rentWayClick, depositWayClick, codeClick, rentalDetailsClick, rentalNumClick, rentalSexClick;
    TextView priceLabel, rentWayLabel, depositWayLabel, codeLabel, rentalDetailsLabel, rentalNumLabel, rentalSexLabel;
    EditText priceEdit, nameEdit, phone, codeEdit;
    /**
     * type 1 submits a rental and anything else submits a sale. It starts at 2 and initView
     * overwrites it. resultType becomes 9000 only just before FloorMsgActivity is launched and is
     * never reset.
     */
    private int type = 2, resultType = 0;
    private ImageView codeImg;
    /**
     * Created lazily by captcha as a 60 s countdown with 1 s ticks bound to codeClick. getCode
     * starts it, and onDestroy cancels it.
     */
    private CountTimer timer;
    private EntrustInfoBean bean;
    /**
     * Holds the stored login phone while the field shows it masked. Emptying it switches
     * validation to the typed number and reveals the code fields.
     */
    private String user_tel_phone = "";
    /**
     * Builds the bottom-sheet option list. Its click callback reports the chosen key through
     * orientedId, together with the list id passed to notifyList.
     */
    private HouseTypeTool typeTool = new HouseTypeTool();
    /**
     * Filled by initSearch and read when a picker opens. Until that request returns, the pickers
     * show empty lists.
     */
    private List<KeyValueBean> rentWayList = new ArrayList<>();
    private List<KeyValueBean> roomTypeList = new ArrayList<>();
    private List<KeyValueBean> sexList = new ArrayList<>();
    private List<KeyValueBean> typeList = new ArrayList<>();
    private List<KeyValueBean> numList = new ArrayList<>();
    private List<KeyValueBean> ciyList = new ArrayList<>();

    /**
     * Fields without an initializer, such as community_id, buildId and roomId, start as null.
     * TextUtils.isEmpty treats null as empty, so the checks below handle both.
     */
    private String ren_fs_id = "", ren_fj_id = "", rent_num_id = "",
            rent_sex_id = "", rent_yj_id = "", city_id = "",
            community_id, entrust_id = "", expect_price = "",
            contacts = "", rent_way_txt = "", joint_room_type_txt = "",
            joint_room_nums_txt = "", joint_sex_txt = "", price_type_txt = "",
            buildId, buildContent, unitId, unitContent, floorId, floorContent, roomId, roomContent, imageCodeId;
    /**
     * user_house_id from the edit bean. It stays empty for a new entrust and is submitted as
     * user_house_id.
     */
    private String id = "";
    //小区名称
    private String community_name = "";
    //栋号
    private String buildIndex;
    //单元号
    private String unitIndex;
    //门牌号
    private String roomNumber;

    /**
     * 1 by default. It becomes 2 after manual entry through FloorMsgActivity, or takes the value
     * FloorInfoActivity returns, and is sent back to FloorInfoActivity on the next visit.
     */
    private int house_num_type = 1;

    /**
     * Registered as a field initializer, so registration happens before the activity starts, which
     * registerForActivityResult requires. One callback serves the community picker, both room
     * screens and the status screen.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            int resultCode = result.getResultCode();
            Intent data = result.getData();

            // An OK result with data is handled only when resultType is 9000. Other OK results
            // with data do nothing, and the result-code branches below are not tried for them.
            if (data != null && resultCode == RESULT_OK) {
                if (resultType == 9000) {
                    buildIndex = data.getStringExtra("tung");
                    unitIndex = data.getStringExtra("unit");
                    roomNumber = data.getStringExtra("houseNumber");

                    // Example: tung "3", unit "2", houseNumber "501" displays as 3号楼2单元501.
                    house_num_type = 2;
                    SpanUtil.create()
                            .addSection(buildIndex).addSection("号楼")
                            .addSection(unitIndex).addSection("单元")
                            .addSection(roomNumber)
                            .showIn(roomNumberClick);
                }
            } else if (resultCode == 20251128) {
                // community_type 1 is a listed community and 2 is a free-text location with
                // coordinates. Any other value is ignored.
                if (data != null) {
                    int communityType = data.getIntExtra("community_type", 1);
                    if (communityType == 1) {
                        // A listed community carries no coordinates, so point is later sent as
                        // "0.0,0.0".
                        locationLng = 0;
                        locationLat = 0;
                        mEditCommunityName.setText("");
                        mEditCommunityName.setVisibility(View.GONE);
                        mTextAgainSelect.setVisibility(View.GONE);
                        String community_id = data.getStringExtra("community_id");
                        // The room selection is cleared only when the community actually changes,
                        // so picking the same community again keeps the chosen room.
                        if (!TextUtils.equals(SellersActivity.this.community_id, community_id)) {
                            buildId = "";
                            unitId = "";
                            floorId = "";
                            roomId = "";
                            buildContent = "";
                            unitContent = "";
                            floorContent = "";
                            roomContent = "";
                            buildIndex = "";
                            unitIndex = "";
                            roomNumber = "";
                            roomNumberClick.setText("");
                        }
                        // The local community_id shadows the field, hence the qualified
                        // assignment.
                        SellersActivity.this.community_id = community_id;
                        community_name = data.getStringExtra("community_name");
                        String titlePos = data.getStringExtra("titlePos");
                        // A non-empty titlePos replaces the returned community_name as both the
                        // display and the submitted name.
                        if (!TextUtils.isEmpty(titlePos)) {
                            community_name = titlePos;
                        }
                        mTextCommunityName.setText(community_name);
                        mTextCommunityName.setVisibility(View.VISIBLE);
                    } else if (communityType == 2) {
                        // Free-text mode puts the key into the editable field and empties
                        // community_id. That routes the room picker to manual entry and clears
                        // every room id and label.
                        String key = data.getStringExtra("key");
                        data.getStringExtra("address");
                        locationLng = data.getDoubleExtra("lng", 0);
                        locationLat = data.getDoubleExtra("lat", 0);
                        mActivity.logOutPut("位置1：key = " + key);
                        mEditCommunityName.setText(key);
                        mTextCommunityName.setText("");
                        mTextCommunityName.setVisibility(View.GONE);
                        mEditCommunityName.setVisibility(View.VISIBLE);
                        mTextAgainSelect.setVisibility(View.VISIBLE);
                        community_id = "";
                        community_name = key;
                        buildId = "";
                        unitId = "";
                        floorId = "";
                        roomId = "";
                        buildContent = "";
                        unitContent = "";
                        floorContent = "";
                        roomContent = "";
                        buildIndex = "";
                        unitIndex = "";
                        roomNumber = "";
                        roomNumberClick.setText("");
                    }
                }
            } else if (resultCode == 20251129) {
                if (data != null) {
                    // Every room field is overwritten from the extras, even when an extra is
                    // missing and yields null.
                    buildId = data.getStringExtra("build_id");
                    buildContent = data.getStringExtra("build_content");
                    buildIndex = data.getStringExtra("build_index");

                    unitId = data.getStringExtra("unit_id");
                    unitContent = data.getStringExtra("unit_content");
                    unitIndex = data.getStringExtra("unit_index");

                    floorId = data.getStringExtra("floor_id");
                    floorContent = data.getStringExtra("floor_content");
                    roomId = data.getStringExtra("room_id");
                    roomContent = data.getStringExtra("room_content");

                    roomNumber = data.getStringExtra("room_number");
                    house_num_type = data.getIntExtra("house_num_type", 1);
                    // If any of the four ids is missing, the label is assembled from the typed
                    // indexes. Otherwise the picker's own content labels are concatenated.
                    if (TextUtils.isEmpty(buildId) || TextUtils.isEmpty(unitId) || TextUtils.isEmpty(floorId) || TextUtils.isEmpty(roomId)) {
                        SpanUtil.create()
                                .addSection(buildIndex).addSection("号楼")
                                .addSection(unitIndex).addSection("单元")
                                .addSection(roomNumber)
                                .showIn(roomNumberClick);
                    } else {
                        roomNumberClick.setText(buildContent + unitContent + roomContent);
                    }
                }
            } else if (resultCode == 20251229) {
                // The status screen's result is passed on to this activity's caller before it
                // closes.
                setResult(20251229);
                finish();
            }
        }
    });
    private EditText mEditCommunityName;
    private TextView mTextCommunityName;
    private TextView mTextAgainSelect;
    /**
     * Both stay 0 unless a free-text location supplied coordinates. initCommit sends them as
     * "lng,lat".
     */
    private double locationLat;
    private double locationLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sellers);
        mActivity = this;
        // The order matters: initView and initListener use the views bound here, and initSearch
        // only starts a request whose callback fills the lists later.
        findView();
        initView();
        initListener();
        initSearch();
    }

    /**
     * 初始化
     */
    private void findView() {
        titleView = findViewById(R.id.title_view);
        titleView.setBjBackground(R.color.transparent);
        cityClick = findViewById(R.id.city_click);
        mTextCommunityName = findViewById(R.id.text_community_name);
        mEditCommunityName = findViewById(R.id.edit_community_name);
        mTextAgainSelect = findViewById(R.id.text_again_select);
        roomNumberClick = findViewById(R.id.room_number_click);
        priceLabel = findViewById(R.id.t4);
        priceEdit = findViewById(R.id.price_edit);
        priceUnit = findViewById(R.id.price_unit);
        rentWayLabel = findViewById(R.id.t5);
        rentWayClick = findViewById(R.id.rent_way_click);
        depositWayLabel = findViewById(R.id.t6);
        depositWayClick = findViewById(R.id.deposit_way_click);
        nameEdit = findViewById(R.id.name_edit);
        phone = findViewById(R.id.edit_link);
        codeEdit = findViewById(R.id.code_edit);
        codeClick = findViewById(R.id.code_click);
        codeLabel = findViewById(R.id.t9);
        // This local is used only to register the click listener.
        TextView commitClick = findViewById(R.id.commit_click);

        rentalDetailsLabel = findViewById(R.id.t10);
        rentalDetailsClick = findViewById(R.id.rental_details_click);
        rentalNumLabel = findViewById(R.id.t11);
        rentalNumClick = findViewById(R.id.rental_num_click);
        rentalSexLabel = findViewById(R.id.t12);
        rentalSexClick = findViewById(R.id.rental_sex_click);

        cityClick.setOnClickListener(this);
        mTextCommunityName.setOnClickListener(this);
        roomNumberClick.setOnClickListener(this);
        rentWayClick.setOnClickListener(this);
        depositWayClick.setOnClickListener(this);
        codeClick.setOnClickListener(this);
        commitClick.setOnClickListener(this);
        rentalDetailsClick.setOnClickListener(this);
        rentalNumClick.setOnClickListener(this);
        rentalSexClick.setOnClickListener(this);
        // Every edit stores the trimmed text as community_name. When the text becomes empty,
        // free-text mode is left.
        mEditCommunityName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                community_name = s.toString().trim();
                if (TextUtils.isEmpty(community_name)) {
                    mEditCommunityName.clearFocus();
                    // The keyboard is hidden and the edit field swapped back for the plain label
                    // 200 ms later, through the view's message queue, after focus has been
                    // cleared.
                    mEditCommunityName.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                //强制隐藏键盘
                                imm.hideSoftInputFromWindow(mEditCommunityName.getWindowToken(), 0);
                            }
                            mEditCommunityName.setVisibility(View.GONE);
                            mTextAgainSelect.setVisibility(View.GONE);
                            mTextCommunityName.setVisibility(View.VISIBLE);
                        }
                    }, 200);
                }
            }
        });
        // Losing focus with empty text also leaves free-text mode, zeroing the coordinates and the
        // room text. The room ids such as buildId are left as they were.
        mEditCommunityName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && TextUtils.isEmpty(mEditCommunityName.getText().toString())) {
                mEditCommunityName.setVisibility(View.GONE);
                mTextAgainSelect.setVisibility(View.GONE);
                mTextCommunityName.setVisibility(View.VISIBLE);
                locationLat = 0;
                locationLng = 0;
                buildIndex = "";
                unitIndex = "";
                roomNumber = "";
                roomNumberClick.setText("");
            }
        });
    }

    private void initView() {
        titleView.setResult(false);
        Intent intent = getIntent();
        // A bean means an existing house is being edited. Its values fill the form and the
        // community label is locked by making it unclickable and removing its drawable.
        bean = (EntrustInfoBean) intent.getSerializableExtra("bean");
        if (bean != null) {
            String house_type = bean.getHouse_type();
            // house_type "1" means rental and any other value means sale.
            if (TextUtils.equals(house_type, "1"))
                type = 1;
            else
                type = 2;
            id = bean.getUser_house_id();
            community_name = bean.getCommunity_name();
            community_id = bean.getCommunity_id();
            buildIndex = bean.getBuilding_no();
            unitIndex = bean.getUnit_no();
            roomNumber = bean.getHouse_no();
            mTextCommunityName.setClickable(false);
            mTextCommunityName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            expect_price = bean.getExpect_price();
            // Whenever Q.checkCountName accepts the price, the price field starts empty.
            if (Q.checkCountName(expect_price))
                expect_price = "";
            String edit_city_id = bean.getCity_id();
            String city_name = bean.getCity_name();
            // The bean's city is used only when it has a name. Otherwise city_id stays empty and
            // the stored city is applied below.
            if (!TextUtils.isEmpty(city_name)) {
                cityClick.setText(city_name);
                city_id = edit_city_id;
            }
            upData(1);
        } else {
            type = intent.getIntExtra("type", 2);
            entrust_id = intent.getStringExtra("id");
        }
        // A sale hides the rent-way and deposit rows and uses Q.watchEditView on the price. A
        // rental shows them and limits the price to whole numbers.
        if (type == 2) {
            titleView.setTitle("我要卖房");
            priceLabel.setText("期望售价");
            priceUnit.setText("万元");
            //出租相关选项不显示
            rentWayLabel.setVisibility(View.GONE);
            rentWayClick.setVisibility(View.GONE);
            depositWayLabel.setVisibility(View.GONE);
            depositWayClick.setVisibility(View.GONE);
            Q.watchEditView(priceEdit);
        } else {
            titleView.setTitle("我要出租");
            priceLabel.setText("期望租金");
            priceUnit.setText("元/月");
            //出租相关选项显示
            rentWayLabel.setVisibility(View.VISIBLE);
            rentWayClick.setVisibility(View.VISIBLE);
            depositWayLabel.setVisibility(View.VISIBLE);
            depositWayClick.setVisibility(View.VISIBLE);
            //只允许输入整数
            priceEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // Without a token, the phone must be typed and verified by code. With a token, the stored
        // phone is shown masked.
        String toKen = HttpServer.getInstance().toKen;
        if (TextUtils.isEmpty(toKen)) {
            phone.setText("");
            codeClick.setVisibility(View.VISIBLE);
            codeEdit.setVisibility(View.VISIBLE);
            codeLabel.setVisibility(View.VISIBLE);
        } else {
            user_tel_phone = (String) PreferencesUtil.get(this, "user_tel", "");
            if (!TextUtils.isEmpty(user_tel_phone)) {
                // Example: 13812345678 becomes 138 + **** + 5678. A stored number shorter than 10
                // characters stays unshown but still counts as the stored phone.
                if (user_tel_phone.length() >= 10)
                    SpanUtil.create()
                            .addSection(user_tel_phone.substring(0, 3))
                            .addSection("****")
                            .addSection(user_tel_phone.substring(7))
                            .showIn(phone);
            }
        }
        // The fallback is the saved city title together with HttpServer's cityId.
        if (TextUtils.isEmpty(city_id)) {
            //获取城市名字
            String city = (String) PreferencesUtil.get(this, "city_title", "");
            city_id = HttpServer.getInstance().cityId;
            cityClick.setText(city);
        }
        //再次委托点进来body存在“id”证明是再次委托，反之不是
        if (!TextUtils.isEmpty(entrust_id))
            again();
    }

    /**
     * i is 1 when filling from the edit bean and 2 when filling from again(). An empty
     * community_id or "0" shows the community as editable free text.
     */
    private void upData(int i) {
        if (TextUtils.equals(community_id, "0") || TextUtils.isEmpty(community_id)) {
            mEditCommunityName.setText(community_name);
            mTextCommunityName.setVisibility(View.GONE);
            mEditCommunityName.setVisibility(View.VISIBLE);
            mTextAgainSelect.setVisibility(View.VISIBLE);
        } else {
            mTextCommunityName.setText(community_name);
            mTextCommunityName.setVisibility(View.VISIBLE);
            mEditCommunityName.setVisibility(View.GONE);
            mTextAgainSelect.setVisibility(View.GONE);
        }
        StringBuilder builder = new StringBuilder();
        // The room label needs a building index other than "0". "号楼"+unit and "单元"+room are
        // appended only when present, so "5", "", "301" gives 5单元301.
        if (!TextUtils.isEmpty(buildIndex) && !buildIndex.equals("0")) {
            builder.append(buildIndex);
            if (!TextUtils.isEmpty(unitIndex)) {
                builder.append("号楼");
                builder.append(unitIndex);
            }
            if (!TextUtils.isEmpty(roomNumber)) {
                builder.append("单元");
                builder.append(roomNumber);
            }
            roomNumberClick.setText(builder.toString());
        }
        //保存价格和方式
        if (i == 1)
            priceEdit.setText(expect_price);
        nameEdit.setText(contacts);
        if (i == 1) {
            rentWayClick.setText(rent_way_txt);
            // The shared-room rows are shown only when the rent-way text is exactly 合租.
            if (TextUtils.equals(rent_way_txt, "合租")) {
                rentalDetailsClick.setVisibility(View.VISIBLE);
                rentalNumClick.setVisibility(View.VISIBLE);
                rentalSexClick.setVisibility(View.VISIBLE);

                rentalDetailsLabel.setVisibility(View.VISIBLE);
                rentalNumLabel.setVisibility(View.VISIBLE);
                rentalSexLabel.setVisibility(View.VISIBLE);
            } else {
                rentalDetailsClick.setVisibility(View.GONE);
                rentalNumClick.setVisibility(View.GONE);
                rentalSexClick.setVisibility(View.GONE);

                rentalDetailsLabel.setVisibility(View.GONE);
                rentalNumLabel.setVisibility(View.GONE);
                rentalSexLabel.setVisibility(View.GONE);
            }
            rentalDetailsClick.setText(joint_room_type_txt);
            rentalNumClick.setText(joint_room_nums_txt);
            rentalSexClick.setText(joint_sex_txt);
            depositWayClick.setText(price_type_txt);
        }
    }

    private void initListener() {
        //手机号码有任何变化重置号码
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                //字符串不为空、长度小于11位且不是纯数字时进入逻辑
                if (!TextUtils.isEmpty(s1) && s1.length() < 11 && !Q.isNum(s1) && !TextUtils.isEmpty(user_tel_phone)) {
                    String startTel;
                    // Example: stored 13812345678 with start 9 gives 138123456 + "8" = 1381234568.
                    // When start is past the end, nothing follows the prefix.
                    if (user_tel_phone.length() > start)
                        startTel = user_tel_phone.substring(start + 1);
                    else
                        startTel = "";
                    // This setText re-enters the watcher while user_tel_phone is still set, and
                    // the field is cleared afterwards.
                    phone.setText(user_tel_phone.substring(0, start) + startTel);
                    phone.setSelection(start);
                    user_tel_phone = "";
                    codeClick.setVisibility(View.VISIBLE);
                    codeEdit.setVisibility(View.VISIBLE);
                    codeLabel.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(user_tel_phone) && (TextUtils.isEmpty(s1) || Q.isNum(s1))) {
                    // The masked value was cleared or replaced, so the typed number is used.
                    user_tel_phone = "";
                    codeClick.setVisibility(View.VISIBLE);
                    codeEdit.setVisibility(View.VISIBLE);
                    codeLabel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The list ids match those passed in onClick: 3 rent way, 4 room type, 5 households, 6
        // sex, 7 deposit, 8 city.
        typeTool.setOnClickListener((view1, title, id) -> {
            if (id == 3) {
                ren_fs_id = typeTool.orientedId;
                rentWayClick.setText(title);
                // A rent-way title containing 整租 hides the shared-room rows. Any other title shows
                // them.
                if (title.contains("整租")) {
                    rentalDetailsClick.setVisibility(View.GONE);
                    rentalNumClick.setVisibility(View.GONE);
                    rentalSexClick.setVisibility(View.GONE);
                    rentalDetailsLabel.setVisibility(View.GONE);
                    rentalNumLabel.setVisibility(View.GONE);
                    rentalSexLabel.setVisibility(View.GONE);
                } else {
                    rentalDetailsClick.setVisibility(View.VISIBLE);
                    rentalNumClick.setVisibility(View.VISIBLE);
                    rentalSexClick.setVisibility(View.VISIBLE);
                    rentalDetailsLabel.setVisibility(View.VISIBLE);
                    rentalNumLabel.setVisibility(View.VISIBLE);
                    rentalSexLabel.setVisibility(View.VISIBLE);
                }
            } else if (id == 4) {
                ren_fj_id = typeTool.orientedId;
                rentalDetailsClick.setText(title);
            } else if (id == 5) {
                rent_num_id = typeTool.orientedId;
                rentalNumClick.setText(title);
            } else if (id == 6) {
                rent_sex_id = typeTool.orientedId;
                rentalSexClick.setText(title);
            } else if (id == 7) {
                rent_yj_id = typeTool.orientedId;
                depositWayClick.setText(title);
            } else if (id == 8) {
                // Changing the city drops the community and the coordinates, because community
                // choices depend on the city. The room fields are not cleared here.
                city_id = typeTool.orientedId;
                cityClick.setText(title);
                community_id = "";
                community_name = "";
                locationLat = 0;
                locationLng = 0;
                mTextCommunityName.setText("");
                mTextCommunityName.setVisibility(View.VISIBLE);
                mEditCommunityName.setVisibility(View.GONE);
                mTextAgainSelect.setVisibility(View.GONE);
            }
        });
        // Tapping the free-text field opens the picker only when it is empty. Non-empty text is
        // simply edited.
        mEditCommunityName.setOnClickListener(v -> {
            String s = mEditCommunityName.getText().toString();
            if (TextUtils.isEmpty(s)) {
                openSelectCommunityPage();
            }
        });
        mTextAgainSelect.setOnClickListener(v -> openSelectCommunityPage());
    }

    /**
     * Passes the current type and city_id to the search screen. Its result is handled by the
     * launcher under result code 20251128.
     */
    private void openSelectCommunityPage() {
        Intent intent = new Intent(mActivity, SellersSearchActivity.class);
        if (!TextUtils.isEmpty(community_id) && !community_id.equals("0")) {
            intent.putExtra("titlePos", "");
        } else {
            intent.putExtra("titlePos", "");
        }
        intent.putExtra("type", type);
        intent.putExtra("city_id", city_id);
        launcher.launch(intent);
    }

    /**
     * 清楚光标
     */
    private void clearCursor() {
        // Runs at the start of every onClick. Clearing focus on an empty community field fires its
        // focus listener, which leaves free-text mode.
        SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
        priceEdit.clearFocus();
        nameEdit.clearFocus();
        phone.clearFocus();
        codeEdit.clearFocus();
        mEditCommunityName.clearFocus();
    }

    /**
     * 获取图形验证码
     *
     * @param type 0网络请求验证码 1刷新验证码
     */
    private void captcha(int type, String mTel) {
        // Once the timer exists, a new image is requested only while timer.isClick is true.
        if (timer != null)
            if (!timer.isClick)
                return;
        if (timer == null)
            timer = new CountTimer(60000, 1000, codeClick);
        Map map = new TreeMap();
        Request request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/captcha", RequestMethod.GET);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            // isErrcode yields null for a failed response, and the callback stops there. The image
            // id is kept in imageCodeId for getCode.
            Object json = isErrcode("图形验证码：", what, response.get());
            if (json == null)
                return;
            if (json instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) json;
                imageCodeId = mJSONString(jsonObject, "image_code_id");
                String base64 = mJSONString(jsonObject, "image_code_url");
                smsView(base64, type, mTel);
            }

        }, 31, false, true, null, null);
    }

    /**
     * 显示图片验证码弹框
     */
    private void smsView(String base64, int type, String mTel) {
        // Only the part after the first comma is decoded, so "prefix,payload" becomes "payload".
        // Text without a comma is used as is.
        String[] splitBase64 = base64.split(",");
        if (splitBase64.length > 1)
            base64 = splitBase64[1];
        // A refresh with an open dialog updates the existing image, and a failed decode keeps the
        // old one. Otherwise a new dialog is built and codeImg points to its image.
        if (type == 1 && codeImg != null) {
            Bitmap bitmap = FileUtil.stringToBitmap(base64);
            if (bitmap == null)
                return;
            codeImg.setImageBitmap(bitmap);
        } else {
            View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_sms_image, null);
            ImageView imageClose = inflate.findViewById(R.id.cancel_img);
            EditText editImg = inflate.findViewById(R.id.et_msg);
            codeImg = inflate.findViewById(R.id.code_img);
            final TextView click_code = inflate.findViewById(R.id.in_a_click);
            MyTextView yes = inflate.findViewById(R.id.yes);

            Bitmap bitmap = FileUtil.stringToBitmap(base64);
            if (bitmap != null)
                codeImg.setImageBitmap(bitmap);
            imageClose.setOnClickListener(v -> {
                dismissDialog();
            });
            click_code.setOnClickListener(v -> {
                // A refresh calls captcha with type 1, passing the same phone, so the result lands
                // in this dialog's image.
                captcha(1, mTel);
            });
            yes.setOnClickListener(v -> {
                // An empty image code is ignored. Otherwise the SMS request is sent with this
                // code.
                String code = editImg.getText().toString().trim();
                if (TextUtils.isEmpty(code))
                    return;

                getCode(mTel, code);
            });
            msgDialog4(inflate);
        }
    }

    /**
     * 获取手机验证码
     *
     * @param mTel 手机号码
     * @param code 图片验证码
     */
    private void getCode(String mTel, String code) {
        // Sends the phone, the typed image code and the image_code_id from the last captcha
        // response.
        Map mMap = new TreeMap();
        Request mRequest = NoHttp.createJsonObjectRequest("https://api.housing.example//api/sms/sendSms", RequestMethod.POST);
        mMap.put("phone", mTel);
        mMap.put("image_code", code);
        mMap.put("image_code_id", imageCodeId);

        HttpServer.getInstance().add(this, mRequest, mMap, (what, response) -> {
            JSONObject jsonObject = response.get();
            int code1 = mJSONInt(jsonObject, "code");
            // A code of 1 starts the countdown created in captcha and closes the dialog. Any other
            // code shows the server message and keeps the dialog open for another try.
            if (code1 == 1) {
                t("发送成功");
                timer.start();
                dismissDialog();
            } else {
                String msg = mJSONString(jsonObject, "msg");
                t(msg);
            }
        }, 47, true, true, null, null);
    }

    /**
     * 初始化筛选
     */
    private void initSearch() {
        Request request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/login/sysoption", RequestMethod.POST);
        // param_list is one comma-joined string of option keys. The server answers with one list
        // per key.
        Map map = new TreeMap();
        //0出租方式、1出租房间、2出租性别、3押金方式、4出租户数、5城市
        StringBuilder builder = new StringBuilder();
        //0出租方式
        builder.append("house_rent_way,");
        //1出租房间
        builder.append("house_joint_room_type,");
        //2出租性别
        builder.append("house_joint_sex,");
        //3押金方式
        builder.append("house_rent_type,");
        //4出租户数
        builder.append("house_joint_room_nums,");
        //5城市
        builder.append("city_list");
        map.put("param_list", builder.toString());
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            Object json = isErrcode("委托筛选接口", what, response.get());
            if (json == null)
                return;
            if (json instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) json;
                EntrustBean fromJson = gson.fromJson(jsonObject.toString(), EntrustBean.class);
                // Only non-empty lists are added. These five lists are appended to without
                // clearing, while ciyList is cleared and rebuilt from the raw JSON.
                List<KeyValueBean> house_rent_way = fromJson.getHouse_rent_way();
                if (house_rent_way != null && house_rent_way.size() > 0)
                    rentWayList.addAll(house_rent_way);
                List<KeyValueBean> house_joint_room_type = fromJson.getHouse_joint_room_type();
                if (house_joint_room_type != null && house_joint_room_type.size() > 0)
                    roomTypeList.addAll(house_joint_room_type);
                List<KeyValueBean> house_joint_sex = fromJson.getHouse_joint_sex();
                if (house_joint_sex != null && house_joint_sex.size() > 0)
                    sexList.addAll(house_joint_sex);
                List<KeyValueBean> house_rent_type = fromJson.getHouse_rent_type();
                if (house_rent_type != null && house_rent_type.size() > 0)
                    typeList.addAll(house_rent_type);
                List<KeyValueBean> house_joint_room_nums = fromJson.getHouse_joint_room_nums();
                if (house_joint_room_nums != null && house_joint_room_nums.size() > 0)
                    numList.addAll(house_joint_room_nums);
                JSONArray city_list = mJSONArray(jsonObject, "city_list");
                if (city_list != null && city_list.length() > 0) {
                    ciyList.clear();
                    for (int i = 0; i < city_list.length(); i++) {
                        JSONObject object = city_list.getJSONObject(i);
                        KeyValueBean bean = new KeyValueBean();
                        bean.setId(mJSONString(object, "id"));
                        bean.setTitle(mJSONString(object, "title"));
                        ciyList.add(bean);
                    }
                }
                // Prepares typeTool's view with the rent-way list under list id 2.
                typeTool.getOrientation(mActivity, "出租方式", rentWayList, 2);
            }
        }, 41, true, true, null, null);
    }

    /**
     * 发送委托
     */
    private void initCommit() {
        // 1城市id:city_id;
        // 2楼盘id:community_id；
        // 3价格:expect_price；
        // 4姓名:contacts；
        // 5电话:contacts_mobile；
        // 6验证码:code；
        // 7出租方式:ren_fs_id；
        // 8房间:ren_fj_id；
        // 9出租户数:rent_num_id；
        // 10性别:rent_sex_id；
        // 11押金:rent_yj_id；
        if (TextUtils.isEmpty(city_id)) {
            // The checks run in order and stop at the first failure with a toast, so only one
            // problem is reported per tap.
            t("请选择城市");
            return;
        }
        if (TextUtils.isEmpty(community_name)) {
            t("请选择小区名称");
            return;
        }
        // The building, unit and room text must all be present, whether they came from a picker,
        // manual entry or again().
        if (TextUtils.isEmpty(buildIndex) || TextUtils.isEmpty(unitIndex) || TextUtils.isEmpty(roomNumber)) {
            t("请输入完整的门牌号");
            return;
        }
        String price = priceEdit.getText().toString();
        // A rental also requires rent way and deposit keys. The shared-room keys stay optional
        // even when their rows are visible.
        if (type == 1) {
            if (TextUtils.isEmpty(price)) {
                t("请输入期望租金");
                return;
            }
            if (TextUtils.isEmpty(ren_fs_id)) {
                t("请选择出租方式");
                return;
            }
            if (TextUtils.isEmpty(rent_yj_id)) {
                t("请选择押金方式");
                return;
            }
        } else {
            if (TextUtils.isEmpty(price)) {
                t("请输入期望售价");
                return;
            }
        }
        String name = nameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            t("请输入称呼");
            return;
        }
        String tel = phone.getText().toString();
        // Without a stored phone, the typed number must pass Q.isPhone. With one, the field only
        // needs at least 10 characters and the stored full number is sent instead of the masked
        // text.
        if (TextUtils.isEmpty(user_tel_phone)) {
            if (!Q.isPhone(tel)) {
                showMsg("手机号错误！\n请检查手机号码长度、号段是否正确。", "", 0);
                return;
            }
        } else {
            if (TextUtils.isEmpty(tel)) {
                t("请输入联系方式");
                return;
            }
            if (tel.length() < 10) {
                t("请补全手机号");
                return;
            }
            tel = user_tel_phone;
        }
        String code = codeEdit.getText().toString();
        // The code is required only while its field is visible. Its text is sent either way.
        if (codeEdit.getVisibility() == View.VISIBLE && TextUtils.isEmpty(code)) {
            t("请输入验证码");
            return;
        }
        String url;
        Map map = new TreeMap();
        if (this.type == 1) {
            url = "https://api.housing.example//api/house_entrust/rentAdd";
        } else {
            url = "https://api.housing.example//api/house_entrust/saleAdd";
        }
        Request request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        // Rental-only keys are added, and house_matching is always sent empty.
        if (type == 1) {
            map.put("rent_type", ren_fs_id);
            map.put("joint_room_type", ren_fj_id);
            map.put("joint_room_nums", rent_num_id);
            map.put("joint_sex", rent_sex_id);
            map.put("price_type", rent_yj_id);
            map.put("house_matching", "");
        }
        map.put("user_house_id", id);
        map.put("add_city_id", city_id);
        map.put("type", type);
        map.put("community_id", community_id);
        map.put("community_name", community_name);
        map.put("building_no", buildIndex);
        map.put("unit_no", unitIndex);
        map.put("house_no", roomNumber);
        map.put("erp_building_id", buildId);
        map.put("erp_unit_id", unitId);
        map.put("erp_floor_no", floorId);
        map.put("erp_dict_id", roomId);
        // Example: lng 116.4 and lat 39.9 give "116.4,39.9". Listed communities give "0.0,0.0".
        map.put("point", locationLng + "," + locationLat);
        map.put("expect_price", price);
        map.put("contacts", name);
        map.put("contacts_mobile", tel);
        map.put("code", code);
        //日志中不输出验证码
        Map logMap = new TreeMap(map);
        logMap.remove("code");
        mActivity.logOutPut("我要卖房入参 = " + new Gson().toJson(logMap));
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            JSONObject jsonObject = response.get();
            int code1 = jsonObject.getInt("code");
            String msg = jsonObject.getString("msg");
            if (code1 == 1) {
                // The status screen is opened through the same launcher, so its 20251229 result
                // closes this form as well.
                Intent intent = new Intent(mActivity, ReturnStatusActivity.class);
                intent.putExtra("type", type);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                launcher.launch(intent);
            } else
                t(msg);
        }, 42, true, true, null, null);
    }

    /**
     * 再次委托
     */
    private void again() {
        // Fetches the earlier entrust by type and id, copies its values into the fields, then
        // calls upData(2).
        Map map = new TreeMap();
        map.put("entrust_type", type);
        map.put("id", entrust_id);
        Request request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/my/entrustAgain", RequestMethod.POST);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            Object json = isErrcode("重新委托:", what, response.get());
            if (json == null)
                return;
            if (json instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) json;
                EntrustAgainBean fromJson = gson.fromJson(jsonObject.toString(), EntrustAgainBean.class);
                //小区
                community_name = fromJson.getCommunity_name();
                community_id = fromJson.getCommunity_id();
                city_id = fromJson.getCity_id();
                String city_name = fromJson.getCity_name();
                // The city label is set directly here because upData does not touch it.
                cityClick.setText(city_name);
                //栋号
                buildIndex = fromJson.getBuilding_no();
                //单元号
                unitIndex = fromJson.getUnit_no();
                //门牌号
                roomNumber = fromJson.getHouse_no();
                //楼栋id
                buildId = fromJson.getErp_building_id();
                //单元id
                unitId = fromJson.getErp_unit_id();
                //楼层
                floorId = fromJson.getErp_floor_no();
                //房间号
                roomId = fromJson.getErp_dict_id();
                //经纬度
                locationLng = fromJson.getLng();
                locationLat = fromJson.getLat();
                //称呼
                contacts = fromJson.getContacts();
                //出租方式key
                ren_fs_id = fromJson.getRent_way_key();
                //出租方式文本
                rent_way_txt = fromJson.getRent_way_txt();
                //出租房间key
                ren_fj_id = fromJson.getJoint_room_type_key();
                //出租房间文本
                joint_room_type_txt = fromJson.getJoint_room_type_txt();
                //出租户数key
                rent_num_id = fromJson.getJoint_room_nums_key();
                //出租户数文本
                joint_room_nums_txt = fromJson.getJoint_room_nums_txt();
                //合租性别key
                rent_sex_id = fromJson.getJoint_sex_key();
                //合租性别文本
                joint_sex_txt = fromJson.getJoint_sex_txt();
                //押金key
                rent_yj_id = fromJson.getPrice_type_key();
                //押金文本
                price_type_txt = fromJson.getPrice_type_txt();
                upData(2);
            }
        }, 52, true, true, null, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating codeClick after the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onClick(View v) {
        // The numbers passed to notifyList are the list ids the typeTool callback uses to tell the
        // choices apart.
        clearCursor();
        int id = v.getId();
        switch (id) {
            case R.id.city_click:
                //城市
                typeTool.notifyList(ciyList, "选择城市", 8);
                publicWindowBottom(typeTool.viewOriented);
                publicShowBottom();
                break;
            case R.id.text_community_name:
                openSelectCommunityPage();
                break;
            case R.id.room_number_click:
                //门牌信息
                if (TextUtils.isEmpty(community_id) || TextUtils.equals(community_id, "0")) {
                    if (TextUtils.isEmpty(community_name)) {
                        t("请选择小区名称");
                        return;
                    }
                    resultType = 9000;
                    Intent intent = new Intent(mActivity, FloorMsgActivity.class);
                    intent.putExtra("tung", buildIndex);
                    intent.putExtra("unit", unitIndex);
                    intent.putExtra("houseNumber", roomNumber);
                    intent.putExtra("type", "楼栋信息");
                    launcher.launch(intent);
                    return;
                }
                // A listed community opens FloorInfoActivity with the current selection. Its
                // answer arrives under result code 20251129.
                Intent intent = new Intent(mActivity, FloorInfoActivity.class);
                intent.putExtra("community_id", community_id);
                intent.putExtra("community_name", community_name);
                intent.putExtra("build_id", buildId);
                intent.putExtra("build_content", buildContent);
                intent.putExtra("unit_id", unitId);
                intent.putExtra("unit_content", unitContent);
                intent.putExtra("floor_id", floorId);
                intent.putExtra("floor_content", floorContent);
                intent.putExtra("room_id", roomId);
                intent.putExtra("room_content", roomContent);
                intent.putExtra("edit_build_num", buildIndex);
                intent.putExtra("edit_unit_num", unitIndex);
                intent.putExtra("edit_room_num", roomNumber);
                intent.putExtra("house_num_type", house_num_type);
                launcher.launch(intent);
                break;
            case R.id.rent_way_click:
                //出租方式
                typeTool.notifyList(rentWayList, "出租方式", 3);
                publicWindowBottom(typeTool.viewOriented);
                publicShowBottom();
                break;
            case R.id.deposit_way_click:
                //押金方式
                typeTool.notifyList(typeList, "押金方式", 7);
                publicWindowBottom(typeTool.viewOriented);
                publicShowBottom();
                break;
            case R.id.rental_details_click:
                //出租房间
                typeTool.notifyList(roomTypeList, "出租房间", 4);
                publicWindowBottom(typeTool.viewOriented);
                publicShowBottom();
                break;
            case R.id.rental_num_click:
                //出租户数
                typeTool.notifyList(numList, "出租户数", 5);
                publicWindowBottom(typeTool.viewOriented);
                publicShowBottom();
                break;
            case R.id.rental_sex_click:
                //合租性别
                typeTool.notifyList(sexList, "合租性别", 6);
                publicWindowBottom(typeTool.viewOriented);
                publicShowBottom();
                break;
            case R.id.code_click:
                //验证码
                if (isFastDoubleClick()) {
                    String mTel = phone.getText().toString();
                    if (TextUtils.isEmpty(user_tel_phone)) {
                        if (Q.isPhone(mTel)) {
                            captcha(0, mTel);
                        } else {
                            showMsg("手机号错误！\n请检查手机号码长度、号段是否正确。", "", 0);
                        }
                    } else {
                        if (mTel.length() >= 10) {
                            captcha(0, user_tel_phone);
                        } else
                            t("请补全手机号");
                    }
                }
                break;
            case R.id.commit_click:
                //发送委托
                if (isFastDoubleClick())
                    initCommit();
                break;
        }
    }
}
