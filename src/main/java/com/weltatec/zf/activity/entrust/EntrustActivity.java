/*
 * Collects an owner's request to sell or rent out a home and posts it to the server. onCreate
 * binds the views. initView then starts a 60-second code timer, loads the option lists through
 * initSearch and reads the mode and an optional earlier entrust id from the launching Intent,
 * refilling the form through again when that id is present. Pickers either open bottom sheets
 * built by HouseTypeTool, whose callback writes the chosen key into one of the *_id fields, or
 * launch other screens through launcher, which routes each result by the code held in requestCode.
 * Verification goes through captcha, smsView and getCode, and initPreservation checks the form and
 * submits it to the rent or sale endpoint chosen by type.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.ReturnStatusActivity;
import com.weltatec.zf.activity.publicActivity.SearchMainActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.main.EntrustAgainBean;
import com.weltatec.zf.bean.main.EntrustBean;
import com.weltatec.zf.utils.CountTimer;
import com.weltatec.zf.utils.FileUtil;
import com.weltatec.zf.utils.HouseTypeTool;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 业主委托：出售/出租房源委托
 */
public class EntrustActivity extends BaseActivity implements View.OnClickListener {
    /**
     * View references bound in findView; every clickable one among them is handled by onClick,
     * which switches on the view id.
     */
    TitleViewNew titleView;
    View sellLine;
    LinearLayout sell;
    View leaseLine;
    LinearLayout lease;
    TextView residentialQuarters;
    LinearLayout residentialQuartersClick;
    TextView floor;
    TextView houseType;
    LinearLayout houseTypeClick;
    EditText area;
    TextView floorC;
    TextView orientation;
    LinearLayout orientationClick;
    TextView rentalMode;
    LinearLayout rentalModeClick;
    TextView rentalDetails;
    LinearLayout rentalDetailsClick;
    TextView priceTv1;
    EditText price;
    TextView priceTv2;
    TextView depositMethod;
    LinearLayout depositMethodClick;
    EditText userName;
    EditText phone;
    TextView obtainCodeClick;
    ImageView guaNbiClick;
    EditText code;
    LinearLayout codeLayout;
    TextView release;
    TextView sellText;
    TextView leaseText;
    LinearLayout floorClick;
    LinearLayout floorCClick;
    TextView rentalSum;
    LinearLayout rentalNumClick;
    TextView rentalSex;
    LinearLayout rentalSexClick;
    LinearLayout rentLayout;

    /**
     * Read by initSell, again, initPreservation and the launcher to pick the layout, price field
     * and endpoint; it is overwritten from the Intent extra and on each tab tap.
     */
    private int type = 2;   //默认2,卖房，租房1
    /**
     * Building, unit and house parts, filled by the 9002 screen or by again, passed back when that
     * screen reopens and sent as building_no, unit_no and house_no.
     */
    private String tung = "", unit = "", houseNumber = "";
    /**
     * Floor number and total floors, filled by the 9003 screen or by again, and shown joined by a
     * slash in floorC.
     */
    private String floorD = "", floorZ = "";
    /**
     * Selected community name and id; an empty titlePos blocks submission, and a name that comes
     * back without an id gets the id "0" in the launcher result.
     */
    private String titlePos = "", id = "";

    /**
     * Option lists filled by initSearch, each replaced only when the server sends a non-empty
     * list, so a missing or empty list keeps the earlier contents. The first four feed the
     * house-type sheet; the rest are swapped into the single-choice sheet through notifyList.
     */
    private List<KeyValueBean> sList = new ArrayList<>();
    private List<KeyValueBean> tList = new ArrayList<>();
    private List<KeyValueBean> cList = new ArrayList<>();
    private List<KeyValueBean> wList = new ArrayList<>();
    private List<KeyValueBean> orientedList = new ArrayList<>();
    private List<KeyValueBean> rentWayList = new ArrayList<>();
    private List<KeyValueBean> roomTypeList = new ArrayList<>();
    private List<KeyValueBean> sexList = new ArrayList<>();
    private List<KeyValueBean> typeList = new ArrayList<>();
    private List<KeyValueBean> numList = new ArrayList<>();
    /**
     * Builds both picker sheets and holds the chosen bedroom, parlor, kitchen and bathroom keys in
     * sId, tId, cId and wId, which again sets and initPreservation sends.
     */
    private HouseTypeTool typeTool = new HouseTypeTool();
    /**
     * Keys of the single-choice pickers, set from typeTool.orientedId in the callback wired in
     * initView or from the bean in again; they stay empty strings until chosen.
     */
    private String oriented_id = "", ren_fs_id = "", ren_fj_id = "", rent_num_id = "", rent_sex_id = "", rent_yj_id = "";
    /**
     * Id of an earlier entrust taken from the Intent; a non-empty value makes initView call again
     * to refill the form.
     */
    private String entrust_id = "";
    /**
     * phoneText is the number that will be submitted and phone_text the one saved in preferences
     * under user_tel; comparing the two decides whether the code rows are shown and whether a code
     * is required.
     */
    private String phoneText = "", phone_text = "";
    /**
     * Phone field state: -1 means no saved number was masked, 0 means the masked saved number is
     * displayed, and 1 means real digits are in the field for editing.
     */
    private int isPhone = -1;
    /**
     * Returned with the image code by captcha and sent back alongside the typed image code in
     * getCode.
     */
    private String imageCodeId;
    /**
     * Countdown attached to the get-code button; its isClick flag gates captcha, and getCode
     * starts it once the server answers with code 1.
     */
    private CountTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrust);
        // findView must run before initView, because initView and initSell use the bound views and
        // set listeners on them.
        findView();
        initView();
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);
        sellLine = findViewById(R.id.sell_line);
        sell = findViewById(R.id.sell);
        leaseLine = findViewById(R.id.lease_line);
        lease = findViewById(R.id.lease);
        residentialQuarters = findViewById(R.id.residential_quarters);
        residentialQuartersClick = findViewById(R.id.residential_quarters_click);
        floor = findViewById(R.id.floor);
        houseType = findViewById(R.id.house_type);
        houseTypeClick = findViewById(R.id.house_type_click);
        area = findViewById(R.id.area);
        floorC = findViewById(R.id.floor_c);
        orientation = findViewById(R.id.orientation);
        orientationClick = findViewById(R.id.orientation_click);
        rentalMode = findViewById(R.id.rental_mode);
        rentalModeClick = findViewById(R.id.rental_mode_click);
        rentalDetails = findViewById(R.id.rental_details);
        rentalDetailsClick = findViewById(R.id.rental_details_click);
        priceTv1 = findViewById(R.id.price_tv1);
        price = findViewById(R.id.price);
        priceTv2 = findViewById(R.id.price_tv2);
        depositMethod = findViewById(R.id.deposit_method);
        depositMethodClick = findViewById(R.id.deposit_method_click);
        userName = findViewById(R.id.user_name);
        phone = findViewById(R.id.phone);
        obtainCodeClick = findViewById(R.id.obtain_code_click);
        guaNbiClick = findViewById(R.id.gua_nbi_click);
        code = findViewById(R.id.code);
        codeLayout = findViewById(R.id.code_layout);
        release = findViewById(R.id.release);
        sellText = findViewById(R.id.sell_text);
        leaseText = findViewById(R.id.lease_text);
        floorClick = findViewById(R.id.floor_click);
        floorCClick = findViewById(R.id.floor_c_click);
        rentalSum = findViewById(R.id.rental_sum);
        rentalNumClick = findViewById(R.id.rental_num_click);
        rentalSex = findViewById(R.id.rental_sex);
        rentalSexClick = findViewById(R.id.rental_sex_click);
        rentLayout = findViewById(R.id.rent_layout);

        // Each clickable area routes to onClick, which dispatches on the view id.
        sell.setOnClickListener(this);
        lease.setOnClickListener(this);
        floorClick.setOnClickListener(this);
        floorCClick.setOnClickListener(this);
        residentialQuartersClick.setOnClickListener(this);
        houseTypeClick.setOnClickListener(this);
        orientationClick.setOnClickListener(this);
        rentalModeClick.setOnClickListener(this);
        rentalDetailsClick.setOnClickListener(this);
        depositMethodClick.setOnClickListener(this);
        obtainCodeClick.setOnClickListener(this);
        guaNbiClick.setOnClickListener(this);
        release.setOnClickListener(this);
        rentalNumClick.setOnClickListener(this);
        rentalSexClick.setOnClickListener(this);
    }

    private void initView() {
        //验证码计时器60s
        timer = new CountTimer(60000, 1000, obtainCodeClick);
        // Option lists are requested before the Intent is read; the sheets are built when the
        // response arrives, and onClick asks again if the single-choice sheet is still missing.
        initSearch();
        // The callback's type argument picks the field that receives the choice: 1 house type, 2
        // orientation, 3 rent way, 4 room type, 5 households, 6 sex, 7 deposit method. For 2 to 7
        // the key comes from typeTool.orientedId; for 1 only the text is set, because the room
        // keys stay inside typeTool.
        typeTool.setOnClickListener((view, name, type) -> {
            if (type == 1) {
                houseType.setText(name);
            } else if (type == 2) {
                oriented_id = typeTool.orientedId;
                orientation.setText(name);
            } else if (type == 3) {
                ren_fs_id = typeTool.orientedId;
                rentalMode.setText(name);
                // A rent way whose name contains 整租 hides the shared-rental block; any other
                // choice shows it, and again applies the same rule.
                if (name.contains("整租")) {
                    rentLayout.setVisibility(View.GONE);
                } else {
                    rentLayout.setVisibility(View.VISIBLE);
                }
            } else if (type == 4) {
                ren_fj_id = typeTool.orientedId;
                rentalDetails.setText(name);
            } else if (type == 5) {
                rent_num_id = typeTool.orientedId;
                rentalSum.setText(name);
            } else if (type == 6) {
                rent_sex_id = typeTool.orientedId;
                rentalSex.setText(name);
            } else if (type == 7) {
                rent_yj_id = typeTool.orientedId;
                depositMethod.setText(name);
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra keeps the selling default of 2.
            type = intent.getIntExtra("type", 2);
            String title = intent.getStringExtra("title_text");
            if (!TextUtils.isEmpty(title)) {
                titleView.setTitle(title);
            } else {
                titleView.setTitle("业主委托");
            }
            entrust_id = intent.getStringExtra("id");
            // again sends the type read just above as entrust_type, so the Intent's mode also
            // decides which price field it reads back.
            if (!TextUtils.isEmpty(entrust_id)) {
                again();
            }
        }
        // Applies the layout for the mode; this also clears the price field.
        initSell(type);
        phone_text = (String) PreferencesUtil.get(this, "user_tel", "");
        Logger.e("===" + phone_text);
        // With a login token and a saved number longer than 7 characters, the code rows are hidden
        // and the number is shown masked. For example 13812345678 becomes 138****5678, built from
        // substring(0, 3), four stars and substring(7); the length check keeps substring(7) in
        // range.
        if (!TextUtils.isEmpty(HttpServer.getInstance().toKen) && !TextUtils.isEmpty(phone_text) && phone_text.length() > 7) {
            obtainCodeClick.setVisibility(View.GONE);
            codeLayout.setVisibility(View.GONE);
            SpanUtil.create()
                    .addSection(phone_text.substring(0, 3))
                    .addSection("****")
                    .addSection(phone_text.substring(7))
                    .showIn(phone);
            // The field now holds only the masked text, so the real number is kept in phoneText,
            // and isPhone 0 records that the mask is showing.
            phoneText = phone_text;
            isPhone = 0;
        }
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = s.toString();
                // phoneText is updated only when Q.isNum accepts the text; otherwise it keeps its
                // earlier value.
                if (Q.isNum(string)) {
                    phoneText = string;
                    if (!TextUtils.isEmpty(phoneText)) {
                        guaNbiClick.setVisibility(View.VISIBLE);
                        // At 11 characters the keyboard is hidden and focus dropped, which fires
                        // the focus listener below and decides whether the code rows appear.
                        if (phoneText.length() == 11) {
                            clearCursor();
                        }
                    } else {
                        guaNbiClick.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // On the first touch while the mask is shown, the real number replaces it and the cursor
        // moves to the end; returning false lets the field still handle the touch as usual.
        phone.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (isPhone == 0) {
                    phone.setText(phoneText);
                    isPhone = 1;
                    phone.setSelection(phoneText.length());
                }
            }
            return false;
        });
        // Losing focus decides whether verification is needed. If the number still equals the
        // saved one, the code rows hide and the mask returns when the field had been unmasked; any
        // other number shows the code rows and marks the field as holding real digits.
        phone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !TextUtils.isEmpty(phoneText)) {
                guaNbiClick.setVisibility(View.VISIBLE);
            } else {
                guaNbiClick.setVisibility(View.GONE);
                if (TextUtils.equals(phoneText, phone_text)) {
                    obtainCodeClick.setVisibility(View.GONE);
                    codeLayout.setVisibility(View.GONE);
                    if (isPhone == 1) {
                        SpanUtil.create()
                                .addSection(phone_text.substring(0, 3))
                                .addSection("****")
                                .addSection(phone_text.substring(7, phone_text.length()))
                                .showIn(phone);
                        isPhone = 0;
                    }
                } else {
                    obtainCodeClick.setVisibility(View.VISIBLE);
                    codeLayout.setVisibility(View.VISIBLE);
                    isPhone = 1;
                }
            }
        });
    }

    public void initSell(int num) {
        // The price is cleared on every mode switch, because its unit changes between yuan per
        // month and ten-thousand yuan.
        price.setText("");
        type = num;
        TextPaint paintSell = sellText.getPaint();
        TextPaint paintLease = leaseText.getPaint();

        // Case 1 shows the rental layout with the lease tab enlarged and stroked; case 2 shows the
        // sale layout and hides the rent-way, shared-rental and deposit rows. Any other value
        // changes only the price field and type.
        switch (num) {
            case 1:
                sellText.setTextSize(14f);
                leaseText.setTextSize(16f);
                paintSell.setStyle(Paint.Style.FILL);
                paintLease.setStyle(Paint.Style.FILL_AND_STROKE);
                paintLease.setStrokeWidth((float) 1.2);
                sellLine.setVisibility(View.INVISIBLE);
                leaseLine.setVisibility(View.VISIBLE);
                rentalModeClick.setVisibility(View.VISIBLE);
                depositMethodClick.setVisibility(View.VISIBLE);
                price.setHint("请输入您期望的租金");
                priceTv1.setText("期望租金");
                priceTv2.setText("元/月");
                break;
            case 2:
                sellText.setTextSize(16f);
                leaseText.setTextSize(14f);
                paintSell.setStyle(Paint.Style.FILL_AND_STROKE);
                paintSell.setStrokeWidth((float) 1.2);
                paintLease.setStyle(Paint.Style.FILL);
                sellLine.setVisibility(View.VISIBLE);
                leaseLine.setVisibility(View.INVISIBLE);
                rentalModeClick.setVisibility(View.GONE);
                // The shared-rental block is hidden only here; case 1 leaves it as the last
                // rent-way choice set it.
                rentLayout.setVisibility(View.GONE);
                depositMethodClick.setVisibility(View.GONE);
                price.setHint("请输入您期望的售价");
                priceTv1.setText("期望售价");
                priceTv2.setText("万元");
                break;
        }
    }

    private void again() {
        TreeMap<String, Object> map = new TreeMap<>();
        // Uses the current type, so the mode decides which price field the response is read back
        // into.
        map.put("entrust_type", type);
        map.put("id", entrust_id);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate.example//api/my/entrustAgain", RequestMethod.POST);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            Object obj = isErrcode("重新委托:", what, response.get());
            if (obj != null) {
                if (obj instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) obj;
                    EntrustAgainBean bean = gson.fromJson(jsonObject.toString(), EntrustAgainBean.class);
                    titlePos = bean.getCommunity_name();
                    id = bean.getCommunity_id();
                    residentialQuarters.setText(titlePos);

                    tung = bean.getBuilding_no();
                    unit = bean.getUnit_no();
                    houseNumber = bean.getHouse_no();
                    StringBuilder fNo = new StringBuilder();
                    // The building text is built only when the building value is non-empty and not
                    // "0", with unit and house appended after slashes when present. For example 3,
                    // 2 and 1101 give 3/2/1101, while a building of "0" leaves the field blank
                    // even though the parts are still stored.
                    if (!TextUtils.isEmpty(tung) && !tung.equals("0")) {
                        fNo.append(tung);
                        if (!TextUtils.isEmpty(unit)) {
                            fNo.append("/");
                            fNo.append(unit);
                        }
                        if (!TextUtils.isEmpty(houseNumber)) {
                            fNo.append("/");
                            fNo.append(houseNumber);
                        }
                    }
                    floor.setText(fNo.toString());

                    String bedroom_key = bean.getBedroom_key();
                    // A bedroom key that is empty or "0" counts as no house type. Otherwise the
                    // four keys go into typeTool and their texts are joined for display.
                    if (!TextUtils.isEmpty(bedroom_key) && !bedroom_key.equals("0")) {
                        typeTool.sId = bedroom_key;
                        String bedroom_txt = bean.getBedroom_txt();
                        typeTool.tId = bean.getParlor_key();
                        String parlor_txt = bean.getParlor_txt();
                        typeTool.cId = bean.getKitchen_key();
                        String kitchen_txt = bean.getKitchen_txt();
                        typeTool.wId = bean.getBathroom_key();
                        String bathroom_txt = bean.getBathroom_txt();
                        houseType.setText(bedroom_txt + parlor_txt + kitchen_txt + bathroom_txt);
                    }

                    String acreage = bean.getAcreage();
                    // A zero area, written as 0.00 or 0, leaves the field blank.
                    if (!TextUtils.isEmpty(acreage) && !acreage.equals("0.00") && !acreage.equals("0")) {
                        area.setText(acreage);
                    }

                    oriented_id = bean.getOriented_key();
                    String oriented_txt = bean.getOriented_txt();
                    orientation.setText(oriented_txt);

                    String floor_no = bean.getFloor_no();
                    // A floor that is empty or "0" skips the floor fields, so floorD and floorZ
                    // keep their earlier values.
                    if (!TextUtils.isEmpty(floor_no) && !floor_no.equals("0")) {
                        floorD = floor_no;
                        floorZ = bean.getFloor_total();
                        floorC.setText(floorD + "/" + floorZ);
                    }

                    // Renting reads expect_price and selling reads expect_price_million, matching
                    // the price units set in initSell.
                    if (type == 1) {
                        String expect_price = bean.getExpect_price();
                        price.setText(expect_price);
                    } else {
                        String expect_price = bean.getExpect_price_million();
                        price.setText(expect_price);
                    }

                    String contacts = bean.getContacts();
                    userName.setText(contacts);

                    //出租
                    if (type == 1) {
                        // Rental fields are restored only in rent mode, and the rent-way text
                        // shows or hides the shared-rental block in the same way as the picker
                        // callback.
                        ren_fs_id = bean.getRent_way_key();
                        String rent_way_txt = bean.getRent_way_txt();
                        rentalMode.setText(rent_way_txt);
                        if (rent_way_txt.contains("整租")) {
                            rentLayout.setVisibility(View.GONE);
                        } else {
                            rentLayout.setVisibility(View.VISIBLE);
                        }

                        ren_fj_id = bean.getJoint_room_type_key();
                        String joint_room_type_txt = bean.getJoint_room_type_txt();
                        rentalDetails.setText(joint_room_type_txt);

                        rent_num_id = bean.getJoint_room_nums_key();
                        String joint_room_nums_txt = bean.getJoint_room_nums_txt();
                        rentalSum.setText(joint_room_nums_txt);

                        rent_sex_id = bean.getJoint_sex_key();
                        String joint_sex_txt = bean.getJoint_sex_txt();
                        rentalSex.setText(joint_sex_txt);

                        rent_yj_id = bean.getPrice_type_key();
                        String price_type_txt = bean.getPrice_type_txt();
                        depositMethod.setText(price_type_txt);
                    }

                }
            }
        }, 52, true, true, null, null);
    }

    private void captcha(int index) {
        // When the timer's isClick flag is false, the call returns without any request; a null
        // timer does not block.
        if (timer != null) {
            if (!timer.isClick) {
                return;
            }
        }
        // The number is checked before an image code is requested, with the same messages
        // initPreservation uses.
        if (TextUtils.isEmpty(phoneText)) {
            t("请输入手机号");
            return;
        }
        if (!Q.isPhone(phoneText)) {
            showMsg("手机号错误！\n请检查手机号码长度、号段是否正确。", "", 0);
            return;
        }
        TreeMap<String, Object> map = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate.example//api/captcha", RequestMethod.GET);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            Object obj = isErrcode("图形验证码：", what, response.get());
            if (obj instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) obj;
                // The id is kept for getCode, and the index goes on to smsView: 1 refreshes the
                // open dialog's picture and 0 builds a new dialog.
                imageCodeId = mJSONString(jsonObject, "image_code_id");
                String imageUrl = mJSONString(jsonObject, "image_code_url");
                smsView(imageUrl, index);
            }
        }, 31, false, true, null, null);
    }

    /**
     * Picture view of the open code dialog, kept so a refresh can swap the image without inflating
     * the dialog again.
     */
    private ImageView codeImg;

    private void smsView(String baseImg, int num) {
        // When the value contains a comma, the second comma-separated part is decoded; a value
        // with no comma is decoded whole.
        String[] split = baseImg.split(",");
        if (split.length > 1) {
            baseImg = split[1];
        }
        //换图形验证码
        if (num == 1 && codeImg != null) {
            // A refresh needs codeImg from an earlier dialog; with num 1 and no dialog yet, a new
            // dialog is built instead, and a null bitmap keeps the old picture.
            Bitmap bitmap = FileUtil.stringToBitmap(baseImg);
            if (bitmap != null) {
                codeImg.setImageBitmap(bitmap);
            }
            return;
        }
        View viewSms = LayoutInflater.from(this).inflate(R.layout.dialog_sms_image, null);

        ImageView cancelImg = viewSms.findViewById(R.id.cancel_img);
        EditText message = viewSms.findViewById(R.id.et_msg);
        codeImg = viewSms.findViewById(R.id.code_img);
        TextView keyboardClick = viewSms.findViewById(R.id.in_a_click);
        MyTextView yes = viewSms.findViewById(R.id.yes);

        Bitmap bitmap = FileUtil.stringToBitmap(baseImg);
        if (bitmap != null) {
            codeImg.setImageBitmap(bitmap);
        }
        cancelImg.setOnClickListener(v -> dismissDialog());

        // Asks for a new image with index 1, which only replaces the picture in this dialog.
        keyboardClick.setOnClickListener(v -> captcha(1));

        // An empty entry is ignored; otherwise getCode sends the SMS request and closes the dialog
        // on success.
        yes.setOnClickListener(v -> {
            String trim = message.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                getCode(trim);
            }
        });
        msgDialog4(viewSms);
    }

    private void getCode(String image_code) {
        TreeMap<String, Object> map2 = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate.example//api/sms/sendSms", RequestMethod.POST);
        map2.put("phone", phoneText);
        map2.put("image_code", image_code);
        map2.put("image_code_id", imageCodeId);
        // The parameters are added to the request here and also passed to HttpServer.add.
        request.add(map2);
        HttpServer.getInstance().add(this, request, map2, (what, response) -> {
            JSONObject jsonObject = response.get();
            // This local id shadows the community id field and holds only the response code. Only
            // code 1 counts as sent: the timer starts and the dialog closes, while any other code
            // shows the server msg and keeps the dialog open.
            int id = mJSONInt(jsonObject, "code");
            if (id == 1) {
                t("发送成功");
                timer.start();
                dismissDialog();
            } else {
                t(mJSONString(jsonObject, "msg"));
            }
        }, 43, true, true, null, null);
    }

    /**
     * 获取委托筛选接口
     */
    private void initSearch() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate.example//api/login/sysoption", RequestMethod.POST);
        TreeMap<String, Object> map = new TreeMap<>();
        // Names ten option groups fetched in one call; each matches one EntrustBean list read
        // below.
        map.put("param_list", "house_bedroom,house_parlor,house_kitchen,house_bathroom,house_oriented,house_rent_way,house_joint_room_type,house_joint_sex,house_rent_type,house_joint_room_nums");
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            Object obj = isErrcode("委托筛选接口", what, response.get());
            if (obj != null) {
                if (obj instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) obj;
                    EntrustBean bean = gson.fromJson(jsonObject.toString(), EntrustBean.class);
                    List<KeyValueBean> house_bedroom = bean.getHouse_bedroom();
                    // Each list is replaced only when the response holds a non-empty one; a null
                    // or empty group leaves the earlier contents in place.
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
                    List<KeyValueBean> house_rent_way = bean.getHouse_rent_way();
                    if (house_rent_way != null && house_rent_way.size() > 0) {
                        rentWayList.clear();
                        rentWayList.addAll(house_rent_way);
                    }
                    List<KeyValueBean> house_joint_room_type = bean.getHouse_joint_room_type();
                    if (house_joint_room_type != null && house_joint_room_type.size() > 0) {
                        roomTypeList.clear();
                        roomTypeList.addAll(house_joint_room_type);
                    }
                    List<KeyValueBean> house_joint_sex = bean.getHouse_joint_sex();
                    if (house_joint_sex != null && house_joint_sex.size() > 0) {
                        sexList.clear();
                        sexList.addAll(house_joint_sex);
                    }
                    List<KeyValueBean> house_rent_type = bean.getHouse_rent_type();
                    if (house_rent_type != null && house_rent_type.size() > 0) {
                        typeList.clear();
                        typeList.addAll(house_rent_type);
                    }
                    List<KeyValueBean> house_joint_room_nums = bean.getHouse_joint_room_nums();
                    if (house_joint_room_nums != null && house_joint_room_nums.size() > 0) {
                        numList.clear();
                        numList.addAll(house_joint_room_nums);
                    }

                    // Builds the house-type sheet from the four room lists and the single-choice
                    // sheet with orientation as its first content; onClick later reloads that
                    // sheet with other lists through notifyList.
                    typeTool.getHouseType(this, "", sList, tList, cList, wList);
                    typeTool.getOrientation(this, "选择朝向", orientedList, 2);
                }
            }
        }, 41, true, true, null, null);
    }

    /**
     * 确认保存委托
     */
    private void initPreservation() {
        // Checks run in form order and stop at the first failure. Renting also requires a rent
        // way. A verification code is required when there is no login token or the number differs
        // from the saved one.
        if (TextUtils.isEmpty(titlePos)) {
            t("请选择小区名称");
            return;
        }
        // The price is read as raw text, so only an empty string fails the checks below.
        String priceText = price.getText().toString();
        if (type == 1) {
            if (TextUtils.isEmpty(ren_fs_id)) {
                t("请选择出租方式");
                return;
            }
            if (TextUtils.isEmpty(priceText)) {
                t("请输入期望租金");
                return;
            }
        } else {
            if (TextUtils.isEmpty(priceText)) {
                t("请输入期望售价");
                return;
            }
        }
        if (TextUtils.isEmpty(phoneText)) {
            t("请输入联系方式");
            return;
        }
        if (!Q.isPhone(phoneText)) {
            showMsg("手机号错误！\n请检查手机号码长度、号段是否正确。", "", 0);
            return;
        }
        String image_code = code.getText().toString();
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen) || !TextUtils.equals(phoneText, phone_text)) {
            if (TextUtils.isEmpty(image_code)) {
                t("请输入验证码");
                return;
            }
        }
        // Rental-only fields are added only when type is 1, and house_matching is always sent
        // empty on that path.
        TreeMap<String, Object> map = new TreeMap<>();
        Request<JSONObject> request;
        if (type == 1) {
            request = NoHttp.createJsonObjectRequest("https://api.estate.example//api/house_entrust/rentAdd", RequestMethod.POST);
            map.put("rent_type", ren_fs_id);
            map.put("joint_room_type", ren_fj_id);
            map.put("joint_room_nums", rent_num_id);
            map.put("joint_sex", rent_sex_id);
            map.put("price_type", rent_yj_id);

            map.put("house_matching", "");
        } else {
            request = NoHttp.createJsonObjectRequest("https://api.estate.example//api/house_entrust/saleAdd", RequestMethod.POST);
        }

        // Common fields follow for both modes; fields never set are sent as their initial empty
        // strings, and the room keys are whatever typeTool currently holds.
        map.put("type", type);
        map.put("community_id", id);
        map.put("community_name", titlePos);

        map.put("building_no", tung);
        map.put("unit_no", unit);
        map.put("house_no", houseNumber);
        map.put("floor_no", floorD);
        map.put("floor_total", floorZ);

        map.put("bedroom", typeTool.sId);
        map.put("parlor", typeTool.tId);
        map.put("kitchen", typeTool.cId);
        map.put("bathroom", typeTool.wId);

        map.put("acreage", area.getText().toString());
        map.put("oriented", oriented_id);
        map.put("expect_price", priceText);

        map.put("contacts", userName.getText().toString());
        map.put("contacts_mobile", phoneText);
        // The code field is sent in every case; when the code rows are hidden it holds whatever
        // was typed before, possibly nothing.
        map.put("code", image_code);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            JSONObject jsonObject = response.get();
            // Code 1 opens the status screen with the mode and closes this form; any other code
            // shows the server msg and keeps the form open for another try.
            int code = jsonObject.getInt("code");
            String msg = jsonObject.getString("msg");
            if (code == 1) {
                Intent intent = new Intent(this, ReturnStatusActivity.class);
                intent.putExtra("type", type);
                LaunchUtil.launchPage(this, intent);
                finish();
            } else {
                t(msg);
            }
        }, 42, true, true, null, null);
    }

    private void clearCursor() {
        // Hides the keyboard and drops focus from every text input; leaving the phone field fires
        // its focus listener, which decides again whether the code rows are shown.
        SoftKeyUtils.hideSystemSoftKeyboard(this);
        area.clearFocus();
        code.clearFocus();
        price.clearFocus();
        userName.clearFocus();
        phone.clearFocus();
    }

    /**
     * Set in createIntent and parseResult so the single result callback can tell which screen
     * replied and whether it returned RESULT_OK; a later launch overwrites requestCode.
     */
    private int requestCode = 0, resultCode = 0;
    /**
     * One launcher serves three screens: 9001 community search, 9002 building details and 9003
     * floor, while any other input gives a null intent. It is registered as a field, because the
     * activity result API needs registration before the activity starts.
     */
    private final ActivityResultLauncher<Integer> launcher = registerForActivityResult(
            new ActivityResultContract<Integer, Intent>() {
                @Override
                public Intent createIntent(Context context, Integer input) {
                    requestCode = input;
                    // Current values go into each Intent so the opened screen can show them.
                    if (input == 9001) {
                        Intent intent = new Intent(EntrustActivity.this, SearchMainActivity.class);
                        intent.putExtra("type", 5);
                        intent.putExtra("titlePos", titlePos);
                        return intent;
                    } else if (input == 9003) {
                        Intent intent = new Intent(EntrustActivity.this, FloorMsgActivity.class);
                        intent.putExtra("floor_d", floorD);
                        intent.putExtra("floor_z", floorZ);
                        intent.putExtra("type", "楼层");
                        return intent;
                    } else if (input == 9002) {
                        Intent intent = new Intent(EntrustActivity.this, FloorMsgActivity.class);
                        intent.putExtra("tung", tung);
                        intent.putExtra("unit", unit);
                        intent.putExtra("houseNumber", houseNumber);
                        intent.putExtra("type", "楼栋信息");
                        return intent;
                    }
                    return null;
                }

                @Override
                public Intent parseResult(int i, Intent intent) {
                    resultCode = i;
                    return intent;
                }
            }, result -> {
                // A result other than RESULT_OK, or a null intent, leaves the form unchanged.
                if (resultCode == RESULT_OK && result != null) {
                    switch (requestCode) {
                        case 9001:
                            titlePos = result.getStringExtra("titlePos");
                            id = result.getStringExtra("id");
                            // An empty name clears both name and id; a name without an id gets
                            // "0", which initPreservation sends as community_id.
                            if (TextUtils.isEmpty(titlePos)) {
                                id = "";
                                residentialQuarters.setText("");
                            } else {
                                if (TextUtils.isEmpty(id)) {
                                    id = "0";
                                }
                                residentialQuarters.setText(titlePos);
                            }
                            break;
                        case 9002:
                            tung = result.getStringExtra("tung");
                            unit = result.getStringExtra("unit");
                            houseNumber = result.getStringExtra("houseNumber");
                            // Unlike again, this joins all three parts with slashes even when some
                            // are empty; for example 5, an empty unit and 302 give 5//302.
                            floor.setText(tung + "/" + unit + "/" + houseNumber);
                            break;
                        case 9003:
                            floorD = result.getStringExtra("floorD");
                            floorZ = result.getStringExtra("floorZ");
                            // Both parts are shown as returned and sent later as floor_no and
                            // floor_total.
                            floorC.setText(floorD + "/" + floorZ);
                            break;
                    }

                }
            });

    @Override
    public void onClick(View view) {
        // If the single-choice sheet was never built, the option lists are requested again before
        // the tap is handled, and the current tap still uses whatever typeTool holds.
        if (typeTool.viewOriented == null) {
            initSearch();
        }
        // Every tap first hides the keyboard and clears focus.
        clearCursor();
        switch (view.getId()) {
            case R.id.sell:
                initSell(2);
                break;
            case R.id.lease:
                initSell(1);
                break;
            case R.id.residential_quarters_click:   //小区名称
                // Each of these screens opens only when isFastDoubleClick returns true.
                if (isFastDoubleClick()) {
                    launcher.launch(9001);
                }
                break;
            case R.id.floor_click:  //楼栋信息
                if (isFastDoubleClick()) {
                    launcher.launch(9002);
                }
                break;
            case R.id.floor_c_click:
                if (isFastDoubleClick()) {
                    launcher.launch(9003);
                }
                break;
            case R.id.house_type_click:
                // The house-type sheet is built once in initSearch and shown as is.
                publicWindowBottom(typeTool.viewHouse);
                this.publicShowBottom();
                break;
            case R.id.orientation_click:
                // Every single-choice row reuses one sheet: notifyList swaps in its list, title
                // and the type number that the callback in initView uses to route the pick.
                typeTool.notifyList(orientedList, "选择朝向", 2);
                publicWindowBottom(typeTool.viewOriented);
                this.publicShowBottom();
                break;
            case R.id.rental_mode_click:
                typeTool.notifyList(rentWayList, "出租方式", 3);
                publicWindowBottom(typeTool.viewOriented);
                this.publicShowBottom();
                break;
            case R.id.rental_details_click:
                typeTool.notifyList(roomTypeList, "出租房间", 4);
                publicWindowBottom(typeTool.viewOriented);
                this.publicShowBottom();
                break;
            case R.id.rental_num_click: //出租户数
                typeTool.notifyList(numList, "出租户数", 5);
                publicWindowBottom(typeTool.viewOriented);
                this.publicShowBottom();
                break;
            case R.id.rental_sex_click: //合租性别
                typeTool.notifyList(sexList, "合租性别", 6);
                publicWindowBottom(typeTool.viewOriented);
                this.publicShowBottom();
                break;
            case R.id.deposit_method_click:
                typeTool.notifyList(typeList, "押金方式", 7);
                publicWindowBottom(typeTool.viewOriented);
                this.publicShowBottom();
                break;
            case R.id.obtain_code_click:    //获取验证码
                if (isFastDoubleClick()) {
                    captcha(0);
                }
                break;
            case R.id.gua_nbi_click:    //清空输入手机号
                // Clearing the field fires the text watcher, and phoneText changes only if Q.isNum
                // accepts the empty text.
                phone.setText("");
                break;
            case R.id.release:  //委托保存
                if (isFastDoubleClick()) {
                    // Only proceeds when isFastDoubleClick returns true; initPreservation then
                    // checks the form and submits it.
                    initPreservation();
                }
                break;
        }
    }
}
