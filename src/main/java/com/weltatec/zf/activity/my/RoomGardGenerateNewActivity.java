/*
 * Runs the screen where a user fills in or edits a house-search card and saves it to the server.
 * Startup fetches the budget and first-home ratio config, and only when that answer is a JSON
 * object does it fetch the form rows, put a budget row in front and show the MoreBean list through
 * HouseCardAdapter; in edit mode the JSON passed in the "json_edit" extra restores the row
 * selections. Two pickers write into that same list: a bottom sheet for districts and business
 * areas or subway lines and stations, whose data houseParam loads on first use, and a wheel dialog
 * for the minimum and maximum total budget. On commit the rows are validated, folded into the
 * jsonObject payload and posted. A successful save, like either back action, opens
 * MyHouseCardActivity and finishes this one.
 */
package com.weltatec.zf.activity.my;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.help.PurchaseHelpAdapter;
import com.weltatec.zf.adapter.main.KeyValueWheelAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.DistrictBean;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.SubwayBean;
import com.weltatec.zf.bean.main.SysoptionBean;
import com.weltatec.zf.mywheelview.widget.MyWheelView;
import com.weltatec.zf.utils.AppManager;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.IntervalListUtil;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SoftHideKeyBoardUtil;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.utils.SoftKeyboardStateHelper;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.HouseCardAdapter;
import com.weltatec.zf.view.MoreBean;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生成找房卡-新版
 */
public class RoomGardGenerateNewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set to this at the start of onCreate, before any view lookup, and used as the Context for
     * adapters, colors and page launches; the picker code uses baseActivity from BaseActivity for
     * the same purpose.
     */
    private RoomGardGenerateNewActivity mActivity;
    private RecyclerView recycler;
    private TitleViewNew titleView;
    private ImageView mImgBigBackground;
    private TextView titleText;
    private TextView commitClick;
    /**
     * Payload assembled by initCommit. It is created on the first commit and kept afterwards, so a
     * failed or repeated commit reuses its list_val array and any district, line or other-text
     * keys written before.
     */
    private JSONObject jsonObject;
    private HouseCardAdapter moreAdapter;

    /**
     * Both picker adapters are created the first time areaDialog builds its view and stay null
     * until then, which is why unlimited checks them; areaDialog rebuilds the whole sheet whenever
     * either one is null.
     */
    private PurchaseHelpAdapter areaAdapter; // 区域适配器
    private PurchaseHelpAdapter communityAdapter; // 商圈适配器
    private NestedScrollView nestedScroll;
    private View inflate;

    /**
     * Options from the config's is_first array, in server order; entry 0 supplies the first-home
     * rate and entry 1 the non-first-home rate for the budget row that initRequest builds.
     */
    private List<KeyValueBean> is_firstList = new ArrayList<>();

    /**
     * The six limits start with these local values and are overwritten from the config in
     * initRequestOne; budget_max_2_0 is the exception, replaced only when the server value exceeds
     * 100 and then divided by 100.
     */
    private int budget_min_1_1 = 20; // 房间预算 --最小
    private int budget_max_1_1 = 500; // 房间预算 --最大
    private int budget_min_1_2 = 20; // 房间预算 --最小
    private int budget_max_1_2 = 500; // 房间预算 --最大
    private int budget_min_2_0 = 0; // 房间预算 --最小
    private int budget_max_2_0 = 1000; // 房间预算 --最大

    /**
     * Down-payment ratio stored as a fraction, not a percent; initRequestOne sets it from the
     * chosen is_first rate or falls back to 0.6 for id "2" and 0.3 for any other id.
     */
    private float keyTypeHouse = 0.3f; // 首付比例
    private String totalPrice = "按首付"; // 房屋总价,首付
    private String typeId = "0"; // 全款、按揭
    private String typeHouseId = "1"; //首套 key_is_first 1首套 2非首套
    private int budgetPrice = 0; // 预算
    private List<MoreBean> beanMoreList = new ArrayList<>();
    private ImageView mImgSubscribe;

    /**
     * getIntentData replaces this default with the house_type extra, which is null when the caller
     * sends none. initView treats anything other than "2" as the rent style, and the value is
     * passed as is to the adapter and to both card requests.
     */
    private String house_type = "2"; // 2//卖房，1租房
    private String editCardInfo = ""; // 编辑----数据
    /**
     * Message code sent once through handler after popupOneView sets up the wheel; handler checks
     * it before turning an INVISIBLE dialog into GONE.
     */
    private static final int HANDLER_WHAT = 1; // 操作选择器
    /**
     * subwayList holds lines with their stations as sent by the server; beanSubwayList, despite
     * its name, receives the district list in houseParam; beanList is whichever of the two the
     * sheet's left column currently shows, in DistrictBean form.
     */
    private List<SubwayBean> subwayList = new ArrayList<>();
    private List<DistrictBean> beanList = new ArrayList<>();
    private List<DistrictBean> beanSubwayList = new ArrayList<>(); //地区
    private List<DistrictBean.ChildBean> communityList = new ArrayList<>(); //商圈
    /**
     * Current picker selection: one DistrictBean per chosen district or line, whose child list
     * holds the chosen business areas or stations. A child with id "0" titled 不限 stands for the
     * whole district or line, and an entry left with no children is pruned the next time another
     * district is tapped.
     */
    private List<DistrictBean> selectedList = new ArrayList<>();
    /**
     * These id fields hold comma-joined ids such as "5,7", written by the sheet's confirm button
     * and read back by houseParam to rebuild selectedList. The district pair and the subway pair
     * are kept apart, and isDistrict says which one is live.
     */
    private String areaId = "";//区域
    private String areaIdSubway = "";//地铁用:区域
    private String areaText = ""; //区域 地铁文字
    private String communityId = ""; //商圈ID
    private String communityIdSubway = ""; //地铁用:商圈ID
    /**
     * Also decides which key pair initCommit writes: line_id and station_id for 1, district_id and
     * commercial_id for anything else.
     */
    private int isDistrict = 2; // 1:地铁,2区域商圈
    private JSONObject jsonEdit = null;
    /**
     * Starts at 0, which matches neither branch of the scroll listener, so the first scroll event
     * always applies one of the two title styles; after that the style only changes when the
     * scroll crosses the threshold.
     */
    private int scrollState = 0; //1标题存在 2标题不存在
    /**
     * Adapter index of the input row that last reported focus; the keyboard listener scrolls the
     * list to it.
     */
    private int position = 0;
    private String mTopTitleContent = "填写找房卡";

    private TextView singleDialogCancel, singleDialogTitle, singleDialogDetermine;
    private MyWheelView singleWheel;
    private RelativeLayout singleDialogLayout;
    private FrameLayout singleWheelLayout;
    private KeyValueWheelAdapter myWheelAdapter;
    private List<KeyValueBean> wheelList = new ArrayList<>();
    /**
     * Tells setSelectData which list a wheel position refers to, so the min and max click handlers
     * set it before swapping in their wheel data.
     */
    private int thisPageType = 0; // 0不显示 1最小值， 2最大值
    /**
     * Built in onCreate and not changed afterwards. minPriceIndex and maxPriceIndex are wheel
     * positions into this list and into mMaxPriceList, kept so that reopening the wheel starts on
     * the previous choice.
     */
    private List<KeyValueBean> mMinPriceList = new ArrayList<>();
    private String minPriceId = ""; //当前选择 的最小值
    private int minPriceIndex = 0; //当前选择 的最小值
    /**
     * Empty until a minimum is chosen; setSelectData rebuilds it from the chosen minimum position
     * and clears the stored maximum each time the minimum changes.
     */
    private List<KeyValueBean> mMaxPriceList = new ArrayList<>();
    private String maxPriceId = ""; //当前选择 的最大值
    private int maxPriceIndex = 0; //当前选择 的最大值

    /**
     * Toggled between "1" and "2" by the subscribe image in onClick, with the icon swapped to
     * match the new value.
     */
    private String subscribeStatus = "1"; // 订阅状态

    /**
     * Created lazily by setListenerFotEditText on the first input-row focus and reused for every
     * later one.
     */
    private SoftKeyboardStateHelper softKeyboardStateHelper; // 键盘监听


    /**
     * Order matters: views are looked up first, the intent extras are read before initView because
     * house_type and the edit JSON choose the styling and the request chain, and initListener
     * needs the adapter that initView creates. popupOneView then prepares the wheel, and the
     * minimum-price list is built last, which is enough because the listeners only read it when
     * tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_gard_generate_new_layout);

        mActivity = this;
        findView();
        getIntentData();
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
        initListener();

        popupOneView();
        // Built from fixed arguments, not from the budget limits that initRequestOne fetches
        // later.
        mMinPriceList = IntervalListUtil.generateIntervalList(0, 500, 20);
        Logger.e("数组 = " + new Gson().toJson(mMinPriceList));
    }

    /**
     * Edit data counts only when longer than two characters, so a missing extra, an empty string
     * or "{}" (length 2) all leave the screen in create mode; initView applies the same test to
     * choose editRequest or initRequestOne.
     */
    private void getIntentData() {
        house_type = getIntent().getStringExtra("house_type");
        editCardInfo = getIntent().getStringExtra("json_edit");
        if (!TextUtils.isEmpty(editCardInfo) && editCardInfo.length() > 2) {
            mTopTitleContent = "编辑找房卡";
        } else {
            mTopTitleContent = "填写找房卡";
        }
    }

    /**
     * Binds every view used later, including the parts of the wheel dialog, and routes taps on the
     * commit button and the subscribe image to onClick.
     */
    private void findView() {
        titleView = findViewById(R.id.title_view);
        titleText = findViewById(R.id.title_text);
        mImgBigBackground = findViewById(R.id.img_big_background);
        recycler = findViewById(R.id.recycler);
        nestedScroll = findViewById(R.id.nested_scroll);
        commitClick = findViewById(R.id.commit_click);
        mImgSubscribe = findViewById(R.id.img_select);
        singleDialogCancel = findViewById(R.id.single_dialog_cancel);
        singleDialogTitle = findViewById(R.id.single_dialog_title);
        singleDialogDetermine = findViewById(R.id.single_dialog_determine);
        singleWheel = findViewById(R.id.single_wheel);
        singleWheelLayout = findViewById(R.id.single_wheel_layout);
        singleDialogLayout = findViewById(R.id.single_dialog_layout);

        commitClick.setOnClickListener(this);
        mImgSubscribe.setOnClickListener(this);
    }

    private void initView() {
        // The title bar starts with a transparent background; the scroll listener switches it to
        // white once the page has scrolled far enough.
        titleView.setBack(R.mipmap.icon_back_black, R.color.transparent, ContextCompat.getColor(mActivity, R.color.m1A202A));

        recycler.setLayoutManager(new LinearLayoutManager(mActivity));

        // Column width is the screen width minus 78 dp, split four ways. For example, 1080
        // px wide with 78 dp coming to 234 px gives (1080 - 234) / 4 = 211 px.
        int widthNew = getResources().getDisplayMetrics().widthPixels;
        int widthTwe = Q.dip2px(mActivity, 78);
        int widthOne = (widthNew - widthTwe) / 4;
        // beanMoreList is handed to the adapter here and later cleared and refilled in place by
        // initRequest, followed by notifyDataSetChanged; house_type is passed too, so it has to be
        // read from the intent before this point.
        moreAdapter = new HouseCardAdapter(mActivity, beanMoreList, widthOne, house_type);
        recycler.setAdapter(moreAdapter);
        // Only "2" gets the sale button and background; "1", null or any other value gets the rent
        // ones.
        if (TextUtils.equals(house_type, "2")) {
            commitClick.setBackgroundResource(R.drawable.able_8dp);
            mImgBigBackground.setImageResource(R.mipmap.icon_my_house_card_sell_background); //售房
        } else {
            commitClick.setBackgroundResource(R.drawable.green_8);
            mImgBigBackground.setImageResource(R.mipmap.icon_my_house_card_rent_background); //租房
        }
        commitClick.setVisibility(View.VISIBLE);

        // editRequest ends by calling initRequestOne itself, so both branches run the same config
        // request followed by initRequest; the edit branch only presets typeId, totalPrice,
        // budgetPrice and typeHouseId first.
        if (!TextUtils.isEmpty(editCardInfo) && editCardInfo.length() > 2) {
            // 编辑状态---回显数据
            editRequest(editCardInfo);
        } else {
            // 新增状态
            initRequestOne();
        }

    }

    private void initListener() {

        // title返回按钮
        titleView.setOnFinishClickListener((v, page) -> {
            // The title-bar back action does not just finish: it opens MyHouseCardActivity and
            // then finishes through AppManager, the same sequence used by the hardware back key
            // and by a successful save.
            Intent intent = new Intent(mActivity, MyHouseCardActivity.class);
            LaunchUtil.launchPage(mActivity, intent);
            AppManager.getAppManager().finishActivity();
        });

        //ScrollView滑动监听事件
        nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nsv, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // At or past the threshold the title text appears on a white bar; below it the title
            // is cleared and the bar turns transparent again.
            if (scrollY >= Q.dip2px(mActivity, 10)) {
                // scrollY就是当前已划过的位置高度
                if (scrollState != 1) {
                    scrollState = 1;
                    titleView.setTitle(mTopTitleContent);
                    titleView.setBack(R.mipmap.icon_back_black, R.color.white, ContextCompat.getColor(mActivity, R.color.m1A202A));
                }
            } else {
                if (scrollState != 2) {
                    scrollState = 2;
                    titleView.setTitle("");
                    titleView.setBack(R.mipmap.icon_back_black, R.color.transparent, ContextCompat.getColor(mActivity, R.color.m1A202A));
                }
            }
        });

        // Row events are dispatched by type: 2 means an input row gained focus, 3 is a row's 不限
        // button, and any other type opens the district picker when the tapped row's table_type is
        // "3". When no district data is loaded yet, houseParam fetches it and opens the picker
        // itself once the response arrives.
        moreAdapter.setClickListener((v, index, type) -> {
            if (type == 2 && index >= 0) {
                // type:2 输入框
                position = index;
                setListenerFotEditText(recycler);
            } else if (type == 3) {
                //不限按钮
                unlimited(); // 将所有的区域商圈去除了
            } else {
                String table_type = beanMoreList.get(index).getTable_type();
                if (TextUtils.equals(table_type, "3")) {
                    //地区商圈
                    if (beanList != null && beanList.size() > 0) {
                        areaDialog();
                    } else {
                        houseParam();
                    }
                }
            }
        });

        // A new KeyValueWheelAdapter is set on every open, and setSelection is called with the
        // remembered minPriceIndex before setWheelData, so the wheel reopens on the last confirmed
        // minimum, or on position 0 before any choice.
        moreAdapter.setOnClickMinListener((v, position, item) -> {
            // 设置--最小值，点击监听
            clearCursor(); // 失去焦点

            if (mMinPriceList != null && mMinPriceList.size() > 0) {
                thisPageType = 1; // 0不显示 1最小值， 2最大值
                myWheelAdapter = new KeyValueWheelAdapter(mActivity);
                singleWheel.setWheelAdapter(myWheelAdapter);
                wheelList.clear();
                wheelList.addAll(mMinPriceList);
                singleWheel.setSelection(minPriceIndex); //设置默认选中值
                singleWheel.setWheelData(wheelList);
                singleDialogTitle.setText("选择最小值");
                singleDialogLayout.setVisibility(View.VISIBLE);
            }
        });

        // Mirrors the minimum handler but fills the wheel from mMaxPriceList and restores
        // maxPriceIndex, which setSelectData resets to 0 whenever a different minimum is chosen.
        moreAdapter.setOnClickMaxListener((v, position, item) -> {
            // 设置--最大值，点击监听
            clearCursor(); // 失去焦点

            if (mMinPriceList != null && mMinPriceList.size() > 0) {
                thisPageType = 2; // 0不显示 1最小值， 2最大值
                myWheelAdapter = new KeyValueWheelAdapter(mActivity);
                singleWheel.setWheelAdapter(myWheelAdapter);
                wheelList.clear();
                wheelList.addAll(mMaxPriceList);
                singleWheel.setSelection(maxPriceIndex); //设置默认选中值
                singleWheel.setWheelData(wheelList);
                singleDialogTitle.setText("选择最大值");
                singleDialogLayout.setVisibility(View.VISIBLE);
            }
        });

        // Cancel leaves the stored minimum and maximum untouched; it also makes the wheel
        // container visible again if it was hidden, so the next open shows the wheel.
        singleDialogCancel.setOnClickListener(v -> {
            // 点击取消按钮
            clearCursor(); // 失去焦点
            if (singleWheelLayout.getVisibility() != View.VISIBLE) {
                singleWheelLayout.setVisibility(View.VISIBLE);
            }
            singleDialogLayout.setVisibility(View.GONE);
        }); // 公共弹窗---取消


        // A negative position from the wheel skips setSelectData, and because that method is what
        // hides the dialog, the dialog then stays open for another try.
        singleDialogDetermine.setOnClickListener(v -> {
            // 点击确定按钮
            clearCursor(); // 失去焦点
            int currentItem = singleWheel.getCurrentPosition();
            if (currentItem >= 0) {
                setSelectData(currentItem);
            }
        }); // 公共弹窗---确定

        // A tap on the dialog's backdrop closes it without a selection, like cancel, except that
        // the wheel container's visibility is not touched.
        singleDialogLayout.setOnClickListener(v -> {
            //空白处隐藏弹窗
            clearCursor(); // 失去焦点
            if (singleDialogLayout.isShown()) {
                singleDialogLayout.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Clearing focus on the RecyclerView passes the request down to whichever row input holds
     * focus, so that input lets go before a picker or dialog appears.
     */
    private void clearCursor() {
        // 公共控件失去焦点方法
        recycler.clearFocus(); // 失去焦点
    }

    /**
     * Only type, budget, budget_price and is_first are read from the edit JSON here; the region
     * and per-row values are read later in initRequest through jsonEdit. If the text is not valid
     * JSON, jsonEdit stays null, the fields keep their defaults and initRequestOne still runs, so
     * initRequest takes its create-mode branch.
     */
    private void editRequest(String editInfo) {
        // 编辑状态，回显数据
        try {
            jsonEdit = new JSONObject(editInfo);

            typeId = mJSONString(jsonEdit, "type");
            String total_price = mJSONString(jsonEdit, "budget");
            // budget "2" maps to 按总价 and any other value to 按首付, the inverse of the mapping
            // initCommit sends back.
            if (TextUtils.equals(total_price, "2")) {
                totalPrice = "按总价";
            } else {
                totalPrice = "按首付";
            }

            String totalPriceOne = mJSONString(jsonEdit, "budget_price");
            // budgetPrice is overwritten only when the value passes the number check; otherwise it
            // stays 0.
            if (Q.isNum(totalPriceOne)) {
                budgetPrice = Integer.parseInt(totalPriceOne);
            }

            String is_first = mJSONString(jsonEdit, "is_first");
            // typeHouseId takes the stored is_first value as is; initRequestOne looks up that id's
            // rate only when it differs from "1", and otherwise resets it to the first option.
            this.typeHouseId = is_first;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        initRequestOne();
    }

    /**
     * Builds a span sequence about the purchase total: a fixed phrase for 按总价, or the mode label,
     * the ratio as a whole percent and a suffix for 按首付.
     */
    private void interestRate() {
        SpanUtil.SpanBuilder builder = SpanUtil.create();
        if (totalPrice.equals("按总价")) {
            builder.addSection("您可以购买的房子的总价约为");
        } else {
            builder.addSection(totalPrice);
            // The cast truncates: 0.3f gives 30 and 0.6f gives 60.
            int price = (int) (keyTypeHouse * 100);
            builder.addSection(String.valueOf(price));
            builder.addSection("%计算，您的购房总价约为");
        }
    }

    // 注册键盘监听
    private void setListenerFotEditText(View view) {
        // The helper is attached to the RecyclerView only once; later focus events only update
        // position, which the registered listener reads when the keyboard opens.
        if (softKeyboardStateHelper == null) {
            softKeyboardStateHelper = new SoftKeyboardStateHelper(view);
            softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
                @Override
                public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                    // Row 0 is the budget row that initRequest puts in front, and only rows after
                    // it trigger a scroll.
                    if (position > 0) {
                        recycler.scrollToPosition(position);
                    }
                }

                @Override
                public void onSoftKeyboardClosed() {
                    // do nothing
                }
            });
        }
    }

    /**
     * Clears the district and the subway selections alike, the picker's highlights and the first
     * row with table_type "3", leaving the card without an area filter; both the row's own 不限
     * button and the sheet's 不限 button come here, and the sheet stays open.
     */
    private void unlimited() {
        //不限按钮
        areaText = "";
        areaIdSubway = "";
        communityId = "";
        communityIdSubway = "";
        selectedList.clear();
        areaId = "";
        if (areaAdapter != null) {
            areaAdapter.setSelectedList(null);
        }

        // communityList is only emptied when the sheet has already been built and its adapter
        // exists.
        if (communityAdapter != null) {
            communityList.clear();
            communityAdapter.setSelectedCommunity(null);
        }
        //取消选中增加
        for (int i = 0; i < beanMoreList.size(); i++) {
            // Only the first row of table_type "3" is reset and the loop breaks after it, matching
            // the confirm button, which also writes only that row.
            MoreBean moreBean = beanMoreList.get(i);
            if (TextUtils.equals(moreBean.getTable_type(), "3")) {
                moreBean.setLarge("");
                moreBean.setSmall("");
                moreBean.setIsEdit("");
                beanMoreList.set(i, moreBean);
                break;
            }
        }
        moreAdapter.notifyDataSetChanged();
    }

    // 地区-商圈 选择器
    private void areaDialog() {
        // 防止异常进来
        if (inflate == null || areaAdapter == null) {
            // The sheet's view and all its listeners are built once; later calls reuse inflate and
            // both adapters and only show the sheet again. The listeners read and write the
            // activity fields directly, so selection made here survives closing and reopening the
            // sheet.
            inflate = LayoutInflater.from(this).inflate(R.layout.dialog_help_area, null);
            MyTextView regionClick = inflate.findViewById(R.id.region_click);
            TextView metroClick = inflate.findViewById(R.id.metro_click);
            RecyclerView regionA = inflate.findViewById(R.id.region_a);
            RecyclerView regionB = inflate.findViewById(R.id.region_b);

            LinearLayout layout = inflate.findViewById(R.id.layout); // 取消
            // Closing the sheet keeps selectedList as it is; the card row and the id fields change
            // only through the confirm button.
            layout.setOnClickListener(v -> publicDismissBottom());

            MyTextView itemUnlimitedRegion = inflate.findViewById(R.id.item_unlimited_region); // 不限
            itemUnlimitedRegion.setOnClickListener(v -> unlimited());

            MyTextView itemDetermineRegion = inflate.findViewById(R.id.item_determine_region); // 确定
            // Confirm turns selectedList into comma-joined id strings and a display text. For
            // example [{5 "A", child [{0 不限}]}, {7 "B", child [{71 "X"}, {72 "Y"}]}] gives
            // district ids "5,7", community ids "71,72" and the text "A,X,Y": a 不限 child adds the
            // district title but no id, and a district with no children adds only its title.
            itemDetermineRegion.setOnClickListener(v -> {
                StringBuilder communityIds = new StringBuilder(); // 商圈ID
                StringBuilder areaIds = new StringBuilder(); // 区域ID
                StringBuilder communityNameShow = new StringBuilder(); // 用于展示


                for (int i = 0; i < selectedList.size(); i++) {
                    DistrictBean selectArea = selectedList.get(i);
                    String area_id = selectArea.getId();
                    String area_title = selectArea.getTitle();

                    if (areaIds.length() > 0) {
                        areaIds.append(",");
                    }
                    areaIds.append(area_id);

                    List<DistrictBean.ChildBean> selectCommunityList = selectArea.getChild();
                    if (selectCommunityList != null && selectCommunityList.size() > 0) {
                        // 循环 添加商圈
                        for (int j = 0; j < selectCommunityList.size(); j++) {
                            DistrictBean.ChildBean selectCommunity = selectCommunityList.get(j);
                            String selectCommunityId = selectCommunity.getId();
                            String selectCommunityTitle = selectCommunity.getTitle();

                            if (!selectCommunityTitle.equals("不限")) {
                                //不包含不限
                                if (communityNameShow.toString().length() > 0) {
                                    communityNameShow.append(",");
                                }
                                communityNameShow.append(selectCommunityTitle);

                                if (communityIds.length() > 0) {
                                    communityIds.append(",");
                                }
                                communityIds.append(selectCommunityId);
                            } else {
                                //包含不限 这只添加area名字:一包含的全选的
                                if (communityNameShow.toString().length() > 0) {
                                    communityNameShow.append(",");
                                }
                                communityNameShow.append(area_title);

                            }
                        }
                    } else {
                        // 无商圈时添加区域名
                        if (communityNameShow.toString().length() > 0) {
                            communityNameShow.append(",");
                        }
                        communityNameShow.append(area_title);

                    }
                }

                // The strings go to the field pair of the active mode and into the first
                // table_type "3" row as large, small and display text; the other mode's pair keeps
                // whatever it held before.
                if (isDistrict == 1) {
                    //地铁
                    areaText = communityNameShow.toString();
                    areaIdSubway = areaIds.toString();
                    communityIdSubway = communityIds.toString();
                    for (int i = 0; i < beanMoreList.size(); i++) {
                        MoreBean moreBean = beanMoreList.get(i);
                        if (TextUtils.equals(moreBean.getTable_type(), "3")) {
                            moreBean.setLarge(areaIdSubway);
                            moreBean.setSmall(communityIdSubway);
                            moreBean.setIsEdit(areaText);
                            beanMoreList.set(i, moreBean);
                            break;
                        }
                    }
                } else {
                    //区域商圈
                    areaText = communityNameShow.toString();
                    areaId = areaIds.toString();
                    communityId = communityIds.toString();
                    for (int i = 0; i < beanMoreList.size(); i++) {
                        MoreBean moreBean = beanMoreList.get(i);
                        if (TextUtils.equals(moreBean.getTable_type(), "3")) {
                            moreBean.setLarge(areaId);
                            moreBean.setSmall(communityId);
                            moreBean.setIsEdit(areaText);
                            beanMoreList.set(i, moreBean);
                            break;
                        }
                    }
                }
                moreAdapter.notifyDataSetChanged();
                publicDismissBottom();
            });

            // Switches to district mode: this tab is drawn bold with a 1.2 stroke and the subway
            // tab plain, the selection is dropped, the left column is refilled from the districts
            // in beanSubwayList when there are any, and the first district's business areas are
            // preloaded. The right column stays invisible until a district is tapped.
            regionClick.setOnClickListener(v -> {
                isDistrict = 2;
                regionClick.setTextColor(ContextCompat.getColor(baseActivity, R.color.q3072f6));
                TextPaint tp = regionClick.getPaint();
                tp.setStyle(Paint.Style.FILL_AND_STROKE);
                tp.setStrokeWidth(1.2f);

                metroClick.setTextColor(ContextCompat.getColor(baseActivity, R.color.a1D2D4C));
                TextPaint tpSe = metroClick.getPaint();
                tpSe.setStyle(Paint.Style.FILL);

                selectedList.clear();
                communityList.clear();
                if (beanSubwayList != null && beanSubwayList.size() > 0) {
                    beanList.clear();
                    beanList.addAll(beanSubwayList);
                    List<DistrictBean.ChildBean> childBeanList = beanList.get(0).getChild();
                    if (childBeanList != null && childBeanList.size() > 0) {
                        communityList.addAll(childBeanList);
                    }
                }
                // A 不限 entry with id "0" is put in front only when the list is not empty and does
                // not already start with one, so repeated switches do not stack copies.
                if (communityList.size() > 0 && !communityList.get(0).getTitle().equals("不限")) {
                    DistrictBean.ChildBean childBeanq = new DistrictBean.ChildBean();
                    childBeanq.setTitle("不限");
                    childBeanq.setId("0");
                    childBeanq.setLat("0");
                    childBeanq.setLng("0");
                    communityList.add(0, childBeanq);
                }
                areaAdapter.setSelected(null);
                communityAdapter.setSelectedCommunityList(null);
                regionB.setVisibility(View.INVISIBLE); // 第一个不显示
            });

            // Switches to subway mode: each SubwayBean line becomes a DistrictBean with the line
            // name as title and its stations, carrying id and name, as children, so the same
            // adapters and selection logic serve both modes.
            metroClick.setOnClickListener(v -> {
                isDistrict = 1;
                metroClick.setTextColor(ContextCompat.getColor(baseActivity, R.color.q3072f6));
                TextPaint tp = metroClick.getPaint();
                tp.setStyle(Paint.Style.FILL_AND_STROKE);
                tp.setStrokeWidth(1.0f);

                regionClick.setTextColor(ContextCompat.getColor(baseActivity, R.color.a1D2D4C));
                TextPaint tpSe = regionClick.getPaint();
                tpSe.setStyle(Paint.Style.FILL);

                selectedList.clear();

                List<DistrictBean> beanSubway = new ArrayList<>(); // beanList
                communityList.clear(); //清空吧 商圈数据
                // A line with a null station list gets no children, and when no lines come back
                // beanList keeps its previous content while communityList stays empty.
                if (subwayList != null) {
                    for (int i = 0; i < subwayList.size(); i++) {
                        SubwayBean bean = subwayList.get(i);
                        DistrictBean districtBean = new DistrictBean();
                        List<SubwayBean.ChildBean> childBeanSubway = bean.getChild();
                        if (childBeanSubway != null) {
                            List<DistrictBean.ChildBean> childBeanList = new ArrayList<>();
                            for (int j = 0; j < childBeanSubway.size(); j++) {
                                SubwayBean.ChildBean childBeanTemp = childBeanSubway.get(j);
                                DistrictBean.ChildBean childBean = new DistrictBean.ChildBean();
                                childBean.setId(childBeanTemp.getId());
                                childBean.setTitle(childBeanTemp.getName());
                                childBeanList.add(childBean);
                            }
                            districtBean.setChild(childBeanList);
                        }
                        districtBean.setId(bean.getId());
                        districtBean.setTitle(bean.getName());
                        beanSubway.add(districtBean);
                    }
                }

                if (beanSubway.size() > 0) {
                    beanList.clear();
                    beanList.addAll(beanSubway);
                    List<DistrictBean.ChildBean> tempChildBean = beanList.get(0).getChild();
                    if (tempChildBean != null && tempChildBean.size() > 0) {
                        communityList.addAll(tempChildBean); // 先显示第一个地铁的商圈信息
                    }
                }
                if (communityList.size() > 0 && !communityList.get(0).getTitle().equals("不限")) {
                    DistrictBean.ChildBean unlimitedBean = new DistrictBean.ChildBean();
                    unlimitedBean.setTitle("不限");

                    unlimitedBean.setId("0");
                    unlimitedBean.setLat("0");
                    unlimitedBean.setLng("0");
                    communityList.add(0, unlimitedBean);
                }
                areaAdapter.setSelected(null);
                communityAdapter.setSelectedCommunityList(null);
                regionB.setVisibility(View.INVISIBLE);
            });

            // Both columns are vertical lists with the same _05dp gap between items.
            regionA.setLayoutManager(new LinearLayoutManager(baseActivity));
            regionA.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._05dp), false)); // 设置间距
            regionB.setLayoutManager(new LinearLayoutManager(baseActivity));
            regionB.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._05dp), false)); // 设置间距

            // The left adapter is built on the beanList field itself, which the tab handlers clear
            // and refill, and the right one on communityList.
            areaAdapter = new PurchaseHelpAdapter(baseActivity, "area", beanList);
            regionA.setAdapter(areaAdapter);
            areaAdapter.setOnClickListener((v, index) -> {
                // 地区
                DistrictBean bean = beanList.get(index);
                // The tapped district becomes the current areaId, which the business-area handler
                // uses to find the selectedList entry it edits.
                areaId = bean.getId();

                List<DistrictBean.ChildBean> childTemBeanList = null;
                // 已选中的
                DistrictBean selectDistrict = null;
                boolean isArea = false;
                // Checks whether the tapped district is already selected and, if so, keeps its
                // chosen business areas.
                for (int i = 0; i < selectedList.size(); i++) {
                    selectDistrict = selectedList.get(i);
                    String districtId = selectDistrict.getId();
                    if (TextUtils.equals(areaId, districtId)) {
                        childTemBeanList = selectDistrict.getChild(); // 已选中的商圈数据
                        isArea = true;
                        break;
                    }
                }


                // false:点击没有商圈信息,不添加,不显示商圈列表
                List<DistrictBean.ChildBean> communityLists = null;
                // A district that already has chosen business areas just reopens its full list
                // with those choices highlighted.
                if (isArea && childTemBeanList != null && childTemBeanList.size() > 0) {
                    //回调商圈数据
                    communityLists = bean.getChild();
                    areaAdapter.setSelectedList(selectDistrict);
                } else {
                    // Any id other than "0" can be combined with other districts. The loop also
                    // drops every selected district with no chosen business areas, stepping i back
                    // after each removal; for example with A holding X and B selected but empty,
                    // tapping C removes B and appends C.
                    if (!TextUtils.equals(areaId, "0")) {
                        List<DistrictBean.ChildBean> childBeanList = bean.getChild(); // 待添加的商圈数据
                        boolean isAdd = true; // true需要添加： 设置为true
                        for (int i = 0; i < selectedList.size(); i++) {
                            selectDistrict = selectedList.get(i);
                            String districtIdNew = selectDistrict.getId();
                            List<DistrictBean.ChildBean> selectChildList = selectDistrict.getChild(); // 已选中的商圈数据
                            if (TextUtils.equals(areaId, districtIdNew)) {
                                isAdd = false;
                                communityLists = selectChildList;

                            }

                            if (selectChildList == null || selectChildList.size() == 0) {
                                selectedList.remove(i);
                                i--;
                            }
                        }
                        // A district not found is appended with no children, and one that was
                        // found without choices was just pruned and is appended again, so the
                        // tapped district is selected after this step either way.
                        if (isAdd) {
                            DistrictBean selectDistrictNew = new DistrictBean();
                            selectDistrictNew.setId(areaId);
                            selectDistrictNew.setTitle(bean.getTitle());
                            selectedList.add(selectDistrictNew);
                            areaAdapter.setSelectedList(selectDistrictNew);
                        } else {
                            if (communityLists == null || communityLists.size() == 0) {
                                DistrictBean selectDistrictNew = new DistrictBean();
                                selectDistrictNew.setId(areaId);
                                selectDistrictNew.setTitle(bean.getTitle());
                                selectedList.add(selectDistrictNew);
                                areaAdapter.setSelectedList(selectDistrictNew);
                            }
                        }
                        // In both cases the right column then shows the tapped district's own full
                        // business-area list.
                        communityLists = childBeanList;
                    } else {
                        // Id "0" is exclusive: it replaces the whole selection with itself alone.
                        selectedList.clear();
                        DistrictBean selectDistrictNew = new DistrictBean();
                        selectDistrictNew.setId(areaId);
                        selectDistrictNew.setTitle(bean.getTitle());
                        selectedList.add(selectDistrictNew);
                        areaAdapter.setSelectedList(selectDistrictNew);
                    }
                }


                // A non-empty list shows the right column with the tapped district's earlier
                // choices highlighted; childTemBeanList is null here when it had none. A district
                // without business areas hides the column and empties it.
                if (communityLists != null && communityLists.size() > 0) {
                    if (regionB.getVisibility() != View.VISIBLE) {
                        regionB.setVisibility(View.VISIBLE);
                    }
                    communityList.clear();
                    communityList.addAll(communityLists);
                    communityAdapter.setSelectedCommunityList(childTemBeanList);
                } else {
                    // 第一个不显示
                    if (regionB.getVisibility() == View.VISIBLE) {
                        regionB.setVisibility(View.GONE);
                    }
                    communityList.clear();
                    communityAdapter.notifyDataSetChanged();
                }

            });


            communityAdapter = new PurchaseHelpAdapter(baseActivity, communityList, "community");
            regionB.setAdapter(communityAdapter);
            communityAdapter.setOnClickListener((v, index) -> {
                //商圈
                if (communityList.size() > index) {
                    DistrictBean.ChildBean childBean = communityList.get(index);
                    String childId = childBean.getId();
                    String childTitle = childBean.getTitle();

                    DistrictBean selectDistrict = null;
                    List<DistrictBean.ChildBean> childTemBeanList = null;


                    int selectAreaIndex = 0;
                    int totalSize = 0;
                    // One pass counts the business areas chosen across all selected districts and
                    // finds the entry for the current areaId.
                    for (int i = 0; i < selectedList.size(); i++) {
                        DistrictBean districtBean = selectedList.get(i);
                        String districtBeanId = districtBean.getId();

                        List<DistrictBean.ChildBean> beanTemList = districtBean.getChild();
                        if (beanTemList != null && beanTemList.size() > 0) {
                            totalSize = totalSize + beanTemList.size();
                        }
                        if (TextUtils.equals(districtBeanId, areaId)) {
                            selectDistrict = districtBean;
                            childTemBeanList = districtBean.getChild(); // 已经选中的商圈
                            selectAreaIndex = i;
                        }
                    }

                    // Taps are ignored while the current district is not in selectedList.
                    if (selectDistrict != null) {
                        // 存在区域
                        if (childTemBeanList == null) {
                            childTemBeanList = new ArrayList<>();
                        }
                        boolean isAdd = true;
                        // Tapping an item that is already chosen removes it, so each tap toggles.
                        for (int i = 0; i < childTemBeanList.size(); i++) {
                            DistrictBean.ChildBean childBeanTemp = childTemBeanList.get(i);
                            String childBeanTemId = childBeanTemp.getId();
                            if (childId.equals(childBeanTemId)) {
                                childTemBeanList.remove(i);
                                isAdd = false;
                                break;
                            }
                        }


                        if (isAdd) {
                            // 需要添加
                            if (totalSize > 4) {
                                // The cap counts existing choices: with five already chosen
                                // totalSize is 5 and a sixth is refused, while removals are never
                                // blocked.
                                t("最多只能选择5个区域/地铁站");
                                return;
                            }
                            // 不限 (id "0") replaces the district's other choices, and choosing any
                            // other item first removes a 不限 entry. For example choices [0]
                            // followed by a tap on 71 end as [71], and [71, 72] followed by 不限 end
                            // as [0].
                            if (childId.equals("0")) {
                                // 不限
                                childTemBeanList.clear();

                            } else {
                                for (int i = 0; i < childTemBeanList.size(); i++) {
                                    DistrictBean.ChildBean childBeanTemp = childTemBeanList.get(i);
                                    String childBeanTemId = childBeanTemp.getId();
                                    if (childBeanTemId.equals("0")) {
                                        childTemBeanList.remove(i);
                                    }
                                }
                            }


                            // A fresh ChildBean holding only id and title is stored, and the entry
                            // is written back at its index so selectedList holds the updated child
                            // list.
                            DistrictBean.ChildBean childBeanNwe = new DistrictBean.ChildBean();
                            childBeanNwe.setId(childId);
                            childBeanNwe.setTitle(childTitle);
                            childTemBeanList.add(childBeanNwe);
                            selectDistrict.setChild(childTemBeanList);
                            selectedList.set(selectAreaIndex, selectDistrict);
                            communityAdapter.setSelectedCommunity(childBean);
                        } else {
                            // After a removal the remaining choices are handed to the adapter in
                            // one call.
                            selectDistrict.setChild(childTemBeanList);
                            selectedList.set(selectAreaIndex, selectDistrict);
                            communityAdapter.setSelectedCommunityList(childTemBeanList);
                        }

                    }
                }
            });

            // When the sheet is first built with a selection already in place, such as one
            // houseParam rebuilt from stored ids, the first selected district becomes current and
            // its choices are shown.
            if (selectedList.size() > 0) {
                DistrictBean selectedAreaBean = selectedList.get(0);
                regionB.setVisibility(View.VISIBLE); // 第一个显示
                areaId = selectedAreaBean.getId();
                List<DistrictBean.ChildBean> childBeanList = selectedAreaBean.getChild();
                areaAdapter.setSelected(selectedList); // 第一个添加
                communityAdapter.setSelectedCommunityList(childBeanList); // 第一个添加
            }
        }

        // These two calls run on every call of areaDialog, whether the view was just built or
        // reused.
        publicWindowBottom(inflate);// 弹窗
        publicShowBottom(); // 显示弹窗
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (SoftKeyUtils.isSoftShowing(this)) {
            // 隐藏
            SoftKeyUtils.hideSystemSoftKeyboard(this);
        }
    }

    /**
     * Loads districts and subway lines in one POST and opens the sheet from the response. It also
     * rebuilds selectedList: from the stored subway ids when subway mode has line ids, else from
     * the stored district ids, else by preselecting the first district. When the response is not a
     * JSON object or parses to null, the sheet is not opened.
     */
    private void houseParam() {
        //区域和商圈
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example//api/login/sysoption", RequestMethod.POST);
        Map<String, String> parameter = new TreeMap<>();
        // Both option lists are requested by name in one comma-separated param_list value.
        parameter.put("param_list", "district_list_app,subway_list_app");
        HttpServer.getInstance().add(baseActivity, request, parameter, (what, response) -> {
            Object obj = baseActivity.isErrcode("区域商圈筛选数据接口", what, response.get());
            if (obj instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) obj;
                SysoptionBean bean = baseActivity.gson.fromJson(jsonObject.toString(), SysoptionBean.class);
                if (bean != null) {
                    List<DistrictBean> districtBeanList = bean.getDistrict_list();
                    beanSubwayList.clear(); // 区域
                    // beanList is emptied here and refilled by whichever branch below applies.
                    beanList.clear(); // 区域
                    if (districtBeanList != null && districtBeanList.size() > 0) {
                        beanSubwayList.addAll(districtBeanList);
                    }
                    List<SubwayBean> beans = bean.getSubway_list();
                    subwayList.clear();
                    if (beans != null && beans.size() > 0) {
                        subwayList.addAll(beans);
                    }


                    if (isDistrict == 1 && !TextUtils.isEmpty(areaIdSubway)) {
                        //地铁设置 展示
                        List<DistrictBean> beanSubway = new ArrayList<>(); // beanList
                        communityList.clear(); //清空吧 商圈数据
                        if (subwayList != null) {
                            for (int i = 0; i < subwayList.size(); i++) {
                                SubwayBean bean1 = subwayList.get(i);
                                DistrictBean districtBean = new DistrictBean();
                                List<SubwayBean.ChildBean> childBeanSubway = bean1.getChild();
                                if (childBeanSubway != null) {
                                    List<DistrictBean.ChildBean> childBeanList = new ArrayList<>();
                                    for (int j = 0; j < childBeanSubway.size(); j++) {
                                        SubwayBean.ChildBean childBeanTemp = childBeanSubway.get(j);
                                        DistrictBean.ChildBean childBean = new DistrictBean.ChildBean();
                                        childBean.setId(childBeanTemp.getId());
                                        childBean.setTitle(childBeanTemp.getName());
                                        childBeanList.add(childBean);
                                    }
                                    districtBean.setChild(childBeanList);
                                }
                                districtBean.setId(bean1.getId());
                                districtBean.setTitle(bean1.getName());
                                beanSubway.add(districtBean);
                            }
                        }

                        if (beanSubway.size() > 0) {
                            beanList.addAll(beanSubway); //所有地铁线路
                            for (int i = 0; i < beanSubway.size(); i++) {
                                DistrictBean bean1 = beanSubway.get(i);
                                // areaId
                                if (areaIdSubway.contains(",")) {
                                    // Comma-joined ids are split and compared whole; a single id
                                    // without a comma is compared by equality in the branch below,
                                    // so an id "3" does not match a line "13".
                                    String[] areaIdArray = areaIdSubway.split(",");
                                    String alterAreaId = bean1.getId();
                                    for (int j = 0; j < areaIdArray.length; j++) {
                                        if (areaIdArray[j].equals(alterAreaId)) {
                                            DistrictBean districtBean = new DistrictBean();
                                            districtBean.setTitle(bean1.getTitle());
                                            districtBean.setId(alterAreaId);
                                            List<DistrictBean.ChildBean> areaSubwayChildList = bean1.getChild();
                                            if (areaSubwayChildList != null && areaSubwayChildList.size() > 0) {
                                                // 1、存在，2不存在，3部分存在
                                                List<DistrictBean.ChildBean> communitySelectList = new ArrayList<>();
                                                if (communityIdSubway.contains(",")) {
                                                    String[] communityIdArray = communityIdSubway.split(",");
                                                    for (int k = 0; k < areaSubwayChildList.size(); k++) {
                                                        DistrictBean.ChildBean childBean = areaSubwayChildList.get(k);
                                                        // 1、存在，2不存在，3部分存在
                                                        String communityIdStation = childBean.getId();
                                                        for (int m = 0; m < communityIdArray.length; m++) {
                                                            if (communityIdArray[m].equals(communityIdStation)) {
                                                                communitySelectList.add(childBean);
                                                            }
                                                        }
                                                        communityList.add(childBean); //商圈添加
                                                    }
                                                } else if (!TextUtils.isEmpty(communityIdSubway)) {
                                                    for (int k = 0; k < areaSubwayChildList.size(); k++) {
                                                        DistrictBean.ChildBean childBean = areaSubwayChildList.get(k);
                                                        // 1、存在，2不存在，3部分存在
                                                        String communityIdStation = childBean.getId();
                                                        if (communityIdSubway.equals(communityIdStation)) {
                                                            communitySelectList.add(childBean);
                                                        }
                                                        communityList.add(childBean); //商圈添加
                                                    }
                                                }
                                                if (communitySelectList.size() == 0) {
                                                    //不存在添加不限
                                                    DistrictBean.ChildBean childBean = new DistrictBean.ChildBean();
                                                    childBean.setTitle("不限");
                                                    childBean.setId("0");
                                                    communitySelectList.add(childBean);
                                                }
                                                districtBean.setChild(communitySelectList);
                                            }
                                            selectedList.add(districtBean);
                                        }
                                    }
                                } else if (TextUtils.equals(bean1.getId(), areaIdSubway)) {
                                    // beanList was emptied at the start of this callback and has
                                    // just been filled from beanSubway, so index i points at the
                                    // same line as bean1.
                                    DistrictBean bean2 = beanList.get(i);
                                    String alterAreaId = bean2.getId();
                                    DistrictBean districtBean = new DistrictBean();
                                    districtBean.setTitle(bean1.getTitle());
                                    districtBean.setId(alterAreaId);
                                    List<DistrictBean.ChildBean> areaSubwayChildList = bean2.getChild();
                                    if (areaSubwayChildList != null && areaSubwayChildList.size() > 0) {
                                        // 1、存在，2不存在，3部分存在
                                        List<DistrictBean.ChildBean> communitySelectList = new ArrayList<>();
                                        if (communityIdSubway.contains(",")) {
                                            String[] communityIdArray = communityIdSubway.split(",");
                                            for (int j = 0; j < areaSubwayChildList.size(); j++) {
                                                DistrictBean.ChildBean childBean = areaSubwayChildList.get(j);
                                                // 1、存在，2不存在，3部分存在
                                                String communityIdStation = childBean.getId();
                                                for (int k = 0; k < communityIdArray.length; k++) {
                                                    if (communityIdArray[k].equals(communityIdStation)) {
                                                        communitySelectList.add(childBean);
                                                    }
                                                }
                                                communityList.add(childBean); //商圈添加
                                            }
                                        } else if (!TextUtils.isEmpty(communityIdSubway)) {
                                            for (int j = 0; j < areaSubwayChildList.size(); j++) {
                                                DistrictBean.ChildBean childBean = areaSubwayChildList.get(j);
                                                // 1、存在，2不存在，3部分存在
                                                String communityIdStation = childBean.getId();
                                                if (communityIdSubway.equals(communityIdStation)) {
                                                    communitySelectList.add(childBean);
                                                }
                                                communityList.add(childBean); //商圈添加
                                            }
                                        }
                                        if (communitySelectList.size() == 0) {
                                            //不存在添加不限
                                            DistrictBean.ChildBean childBean = new DistrictBean.ChildBean();
                                            childBean.setTitle("不限");
                                            childBean.setId("0");
                                            communitySelectList.add(childBean);
                                        }
                                        districtBean.setChild(communitySelectList);
                                    }
                                    selectedList.add(districtBean);

                                }
                            }
                        }


                        // The merged station list gets the same single 不限 entry in front as in the
                        // tab handlers.
                        if (communityList.size() > 0 && !communityList.get(0).getTitle().equals("不限")) {
                            DistrictBean.ChildBean childBeanq = new DistrictBean.ChildBean();
                            childBeanq.setTitle("不限");
                            childBeanq.setId("0");
                            childBeanq.setLat("0");
                            childBeanq.setLng("0");
                            communityList.add(0, childBeanq);
                        }
                        //地铁设置 展示
                    } else if (!TextUtils.isEmpty(areaId)) {
                        // 区域
                        beanList.addAll(districtBeanList);
                        // District mode restores the same way from areaId and communityId,
                        // matching district and business-area ids instead of line and station ids.
                        communityList.clear();
                        for (int i = 0; i < beanList.size(); i++) {
                            DistrictBean bean1 = beanList.get(i);
                            String alterAreaId = bean1.getId();
                            if (areaId.contains(",")) {
                                String[] areaIdArray = areaId.split(",");
                                for (int j = 0; j < areaIdArray.length; j++) {
                                    if (areaIdArray[j].equals(alterAreaId)) {
                                        DistrictBean districtBean = new DistrictBean();
                                        districtBean.setTitle(bean1.getTitle());
                                        districtBean.setId(alterAreaId);
                                        List<DistrictBean.ChildBean> areaSubwayChildList = bean1.getChild();
                                        if (areaSubwayChildList != null && areaSubwayChildList.size() > 0) {
                                            // 1、存在，2不存在，3部分存在
                                            List<DistrictBean.ChildBean> communitySelectList = new ArrayList<>();
                                            if (communityId.contains(",")) {
                                                String[] communityIdArray = communityId.split(",");
                                                for (int k = 0; k < areaSubwayChildList.size(); k++) {
                                                    DistrictBean.ChildBean childBean = areaSubwayChildList.get(k);
                                                    // 1、存在，2不存在，3部分存在
                                                    String communityIdStation = childBean.getId();
                                                    for (int m = 0; m < communityIdArray.length; m++) {
                                                        if (communityIdArray[m].equals(communityIdStation)) {
                                                            communitySelectList.add(childBean);
                                                        }
                                                    }
                                                    communityList.add(childBean); //商圈添加
                                                }
                                            } else if (!TextUtils.isEmpty(communityId)) {
                                                for (int k = 0; k < areaSubwayChildList.size(); k++) {
                                                    DistrictBean.ChildBean childBean = areaSubwayChildList.get(k);
                                                    // 1、存在，2不存在，3部分存在
                                                    String communityIdStation = childBean.getId();
                                                    if (communityId.equals(communityIdStation)) {
                                                        communitySelectList.add(childBean);
                                                    }
                                                    communityList.add(childBean); //商圈添加
                                                }
                                            }
                                            if (communitySelectList.size() == 0) {
                                                //不存在添加不限
                                                DistrictBean.ChildBean childBean = new DistrictBean.ChildBean();
                                                childBean.setTitle("不限");
                                                childBean.setId("0");
                                                communitySelectList.add(childBean);
                                            }
                                            districtBean.setChild(communitySelectList);
                                        }
                                        selectedList.add(districtBean);
                                    }
                                }
                            } else if (areaId.equals(alterAreaId)) {
                                DistrictBean districtBean = new DistrictBean();
                                districtBean.setTitle(bean1.getTitle());
                                districtBean.setId(alterAreaId);
                                List<DistrictBean.ChildBean> areaSubwayChildList = bean1.getChild();
                                if (areaSubwayChildList != null && areaSubwayChildList.size() > 0) {
                                    // 1、存在，2不存在，3部分存在
                                    List<DistrictBean.ChildBean> communitySelectList = new ArrayList<>();
                                    if (communityId.contains(",")) {
                                        String[] communityIdArray = communityId.split(",");
                                        for (int j = 0; j < areaSubwayChildList.size(); j++) {
                                            DistrictBean.ChildBean childBean = areaSubwayChildList.get(j);
                                            // 1、存在，2不存在，3部分存在
                                            String communityIdStation = childBean.getId();
                                            for (int k = 0; k < communityIdArray.length; k++) {
                                                if (communityIdArray[k].equals(communityIdStation)) {
                                                    communitySelectList.add(childBean);
                                                }
                                            }
                                            communityList.add(childBean); //商圈添加
                                        }
                                    } else if (!TextUtils.isEmpty(communityId)) {
                                        for (int j = 0; j < areaSubwayChildList.size(); j++) {
                                            DistrictBean.ChildBean childBean = areaSubwayChildList.get(j);
                                            // 1、存在，2不存在，3部分存在
                                            String communityIdStation = childBean.getId();
                                            if (communityId.equals(communityIdStation)) {
                                                communitySelectList.add(childBean);
                                            }
                                            communityList.add(childBean); //商圈添加
                                        }
                                    }
                                    if (communitySelectList.size() == 0) {
                                        //不存在添加不限
                                        DistrictBean.ChildBean childBean = new DistrictBean.ChildBean();
                                        childBean.setTitle("不限");
                                        childBean.setId("0");
                                        communitySelectList.add(childBean);
                                    }
                                    districtBean.setChild(communitySelectList);
                                }
                                selectedList.add(districtBean);
                            }
                        }

                        if (communityList.size() > 0 && !communityList.get(0).getTitle().equals("不限")) {
                            DistrictBean.ChildBean childBeanq = new DistrictBean.ChildBean();
                            childBeanq.setTitle("不限");
                            childBeanq.setId("0");
                            childBeanq.setLat("0");
                            childBeanq.setLng("0");
                            communityList.add(0, childBeanq);
                        }
                    } else if (districtBeanList != null && districtBeanList.size() > 0) {
                        // 区域
                        beanList.addAll(districtBeanList);
                        // With nothing stored, the first district is preselected with no chosen
                        // business areas and its list is shown; no 不限 entry is added on this path.
                        DistrictBean firstDistrict = beanList.get(0);

                        List<DistrictBean.ChildBean> childBeanList = firstDistrict.getChild();
                        if (childBeanList != null && childBeanList.size() > 0) {

                            communityList.clear();
                            communityList.addAll(childBeanList);
                        }
                        if (TextUtils.isEmpty(areaId)) {
                            areaId = firstDistrict.getId();
                            areaText = firstDistrict.getTitle();
                            DistrictBean selectDistrict = new DistrictBean();
                            selectDistrict.setId(areaId);
                            selectDistrict.setTitle(areaText);
                            selectedList.add(selectDistrict);
                        }
                    }
                    // The sheet opens only after the lists and the selection are in place.
                    areaDialog(); // 地区选择器
                }
            }
        }, 204, true, true, null, null);
    }


    /**
     * 初次进来 获取预算、首套非首套配置
     */
    private void initRequestOne() {
        // Fetches the find-house config with an equipment_id parameter, stores the budget limits
        // and first-home options, settles typeHouseId and keyTypeHouse, then calls initRequest, so
        // the form rows are requested only when this answer is a JSON object and is_firstList is
        // already filled for the budget row.
        Map<String, String> parameter = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example//api/Find_House/getConfig", RequestMethod.GET);
        parameter.put("equipment_id", Q.getUuid(mActivity));
        HttpServer.getInstance().add(mActivity, request, parameter, (what, response) -> {
            Object obj = isErrcode("帮我找房获取配置:", what, response.get());
            if (obj instanceof JSONObject) {
                JSONObject jsonObjectTotal = (JSONObject) obj;
                JSONObject obj_config = mJSONObject(jsonObjectTotal, "config");
                if (obj_config != null) {
                    budget_min_1_1 = mJSONInt(obj_config, "budget_min_1_1");
                    budget_max_1_1 = mJSONInt(obj_config, "budget_max_1_1");
                    budget_min_1_2 = mJSONInt(obj_config, "budget_min_1_2");
                    budget_max_1_2 = mJSONInt(obj_config, "budget_max_1_2");
                    budget_min_2_0 = mJSONInt(obj_config, "budget_min_2_0");
                    int budget_max_2_0_temp = mJSONInt(obj_config, "budget_max_2_0");
                    // Values of 100 or less leave the local 1000; larger values are divided by 100
                    // with integer division, so 150000 becomes 1500 and 12345 becomes 123.
                    if (budget_max_2_0_temp > 100) {
                        budget_max_2_0 = budget_max_2_0_temp / 100;
                    }
                    is_firstList.clear();
                    JSONArray budget_array = mJSONArray(obj_config, "budget");
                    if (budget_array != null) {
                        budget_array.length();
                    }
                    JSONArray is_first_array = mJSONArray(obj_config, "is_first");
                    if (is_first_array != null && is_first_array.length() > 0) {
                        // A typeHouseId other than "1" comes from edit data, and that id's rate is
                        // looked up among the options. The default "1" instead takes the first
                        // option's id and rate.
                        if (!typeHouseId.equals("1")) {
                            // 首套、非首套
                            for (int i = 0; i < is_first_array.length(); i++) {
                                JSONObject jsonObject = is_first_array.getJSONObject(i);
                                KeyValueBean keyValueBean = new KeyValueBean();
                                String is_first_id = mJSONString(jsonObject, "id");
                                keyValueBean.setId(is_first_id);
                                keyValueBean.setTitle(mJSONString(jsonObject, "title"));
                                String key_is_first = mJSONString(jsonObject, "rate");
                                keyValueBean.setKey(key_is_first);

                                // When no option id equals typeHouseId, keyTypeHouse keeps its
                                // previous value.
                                if (typeHouseId.equals(is_first_id)) {
                                    typeHouseId = is_first_id;
                                    // The rate must look like a decimal number such as "0.35";
                                    // anything else, an empty string included, falls back to 0.6
                                    // for id "2" and 0.3 for any other id.
                                    if (Q.isNum(key_is_first, "(-?\\d+)(\\.\\d+)?$")) {
                                        float is_first = Float.parseFloat(key_is_first);
                                        this.keyTypeHouse = is_first;
                                    } else {
                                        if (TextUtils.equals(typeHouseId, "2")) {
                                            keyTypeHouse = 0.6f; // 默认非首套60%
                                        } else {
                                            keyTypeHouse = 0.3f; // 默认首套30%
                                        }
                                    }
                                }
                                is_firstList.add(keyValueBean);
                            }
                        } else {
                            // 首套、非首套默认第一项
                            for (int i = 0; i < is_first_array.length(); i++) {
                                KeyValueBean keyValueBean = new KeyValueBean();
                                JSONObject jsonObject = is_first_array.getJSONObject(i);
                                keyValueBean.setId(mJSONString(jsonObject, "id"));
                                keyValueBean.setTitle(mJSONString(jsonObject, "title"));
                                keyValueBean.setKey(mJSONString(jsonObject, "rate"));
                                is_firstList.add(keyValueBean);
                            }

                            KeyValueBean keyValueBean = is_firstList.get(0);
                            typeHouseId = keyValueBean.getId();
                            String key_is_first = keyValueBean.getKey();
                            if (Q.isNum(key_is_first, "(-?\\d+)(\\.\\d+)?$")) {
                                float is_first = Float.parseFloat(key_is_first);
                                keyTypeHouse = is_first;
                            } else {
                                if (TextUtils.equals(typeHouseId, "2")) {
                                    keyTypeHouse = 0.6f; // 默认非首套60%
                                } else {
                                    keyTypeHouse = 0.3f; // 默认首套30%
                                }
                            }
                        }
                        // Runs only when the is_first array has entries.
                        interestRate();
                    }
                }
                // 进一步获取房子配置
                initRequest();
            }
        }, 122, false, false, null, null);
    }


    /**
     * Fetches the form row definitions for house_type and typeId and turns each into a MoreBean;
     * the budget row is then put in front and the adapter refreshed. With jsonEdit present each
     * row is also preloaded from the stored card.
     */
    private void initRequest() {
        Map<String, String> parameter = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example//api/house/mycard", RequestMethod.GET);
        parameter.put("house_type", house_type); //1租房，2买房
        parameter.put("type", typeId); //全款、按揭
        HttpServer.getInstance().add(mActivity, request, parameter, (what, response) -> {
            Object obj = isErrcode("找房卡 ->获取每页配置文件:", what, response.get());
            // The list is cleared before the response is checked, and the adapter is notified only
            // when the response is a JSON array.
            beanMoreList.clear();
            if (obj instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) obj;
                if (jsonArray.length() > 0) {
                    if (jsonEdit != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            MoreBean moreBean = new MoreBean();
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            moreBean.setTitle(mJSONString(jsonObject, "title"));
                            String id = mJSONString(jsonObject, "id");
                            moreBean.setId(id);
                            String tableType = mJSONString(jsonObject, "table_type");
                            moreBean.setTable_type(tableType);
                            // table_type "2" marks a multi-choice row.
                            moreBean.setMultiple(tableType.equals("2"));
                            moreBean.setIs_must(mJSONString(jsonObject, "is_must"));

                            JSONArray list = mJSONArray(jsonObject, "list");

                            String listVal;
                            // Stored region data prefers subway ids: a non-empty line_id switches
                            // to subway mode and fills the subway pair, otherwise a non-empty
                            // district_id fills the district pair. The row gets those ids as large
                            // and small and district_show_title as its display text.
                            if (TextUtils.equals(tableType, "3")) {
                                // 地区商圈
                                areaIdSubway = mJSONString(jsonEdit, "line_id"); //地铁id
                                if (!TextUtils.isEmpty(areaIdSubway)) {
                                    isDistrict = 1;
                                    communityIdSubway = mJSONString(jsonEdit, "station_id"); //地铁id
                                    moreBean.setLarge(areaIdSubway);
                                    moreBean.setSmall(communityIdSubway);
                                } else {
                                    areaId = mJSONString(jsonEdit, "district_id"); // 区域 district_id
                                    if (!TextUtils.isEmpty(areaId)) {
                                        communityId = mJSONString(jsonEdit, "commercial_id"); // 商圈 commercial_id
                                        isDistrict = 2;
                                        moreBean.setLarge(areaId);
                                        moreBean.setSmall(communityId);
                                    }
                                }
                                areaText = mJSONString(jsonEdit, "district_show_title"); // 区域信息
                                moreBean.setIsEdit(areaText);
                                listVal = "";
                            } else if (TextUtils.equals(tableType, "4")) {
                                // 其它
                                String other = mJSONString(jsonEdit, "other_content");
                                // The other-text row keeps its text in small, the same field
                                // initCommit reads back into other_content.
                                moreBean.setSmall(other);
                                listVal = "";
                            } else if (!TextUtils.equals(tableType, "5") && !TextUtils.equals(tableType, "6")) {
                                listVal = mJSONString(jsonEdit, id); //id
                            } else {
                                // 预算、贷款
                                listVal = "";
                            }

                            if (list != null && list.length() > 0) {
                                String[] array = null;
                                // A comma-joined value is matched option by option, otherwise the
                                // whole value is compared to each option id. For example "2,3"
                                // against options 1 to 4 preselects 2 and 3, while "2" preselects
                                // only 2.
                                if (!TextUtils.isEmpty(listVal) && listVal.contains(",")) {
                                    array = listVal.split(",");
                                }
                                List<KeyValueBean> beanList = new ArrayList<>();
                                List<KeyValueBean> beanKeyList = new ArrayList<>();
                                for (int j = 0; j < list.length(); j++) {
                                    KeyValueBean keyValueBean = gson.fromJson(list.getJSONObject(j).toString(), KeyValueBean.class);
                                    String key = keyValueBean.getId();
                                    beanKeyList.add(keyValueBean);

                                    if (array != null) {
                                        for (int k = 0; k < array.length; k++) {
                                            if (array[k].equals(key)) {
                                                beanList.add(keyValueBean);
                                                break;
                                            }
                                        }
                                    } else {
                                        if (listVal.equals(key)) {
                                            beanList.add(keyValueBean);
                                        }
                                    }
                                }
                                // The full option list and the matched subset are both kept on the
                                // row; rows without options get neither.
                                moreBean.setList(beanKeyList);
                                moreBean.setValueList(beanList, 0);
                            }
                            beanMoreList.add(moreBean);
                        }
                    } else {
                        // Create mode copies only the definitions, leaving every row unselected.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            MoreBean moreBean = new MoreBean();
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            moreBean.setTitle(mJSONString(jsonObject, "title"));
                            moreBean.setId(mJSONString(jsonObject, "id"));
                            String tableType = mJSONString(jsonObject, "table_type");
                            moreBean.setTable_type(tableType);
                            moreBean.setMultiple(tableType.equals("2"));

                            moreBean.setIs_must(mJSONString(jsonObject, "is_must"));
                            JSONArray list = mJSONArray(jsonObject, "list");
                            if (list != null && list.length() > 0) {
                                List<KeyValueBean> beanList = new ArrayList<>();
                                for (int j = 0; j < list.length(); j++) {
                                    beanList.add(gson.fromJson(list.getJSONObject(j).toString(), KeyValueBean.class));
                                }
                                moreBean.setList(beanList);
                            }
                            beanMoreList.add(moreBean);
                        }
                    }
                }

                // Whenever the response is an array, even an empty one, the budget row (table_type
                // "5", optional, budget type "1", first budget price "100") is inserted at index
                // 0; with one is_first option it gets only the first-home rate, with two or more
                // it gets both rates.
                MoreBean moreBean = new MoreBean();
                moreBean.setTable_type("5");
                moreBean.setIs_must("0");
                moreBean.setBudget_type("1");
                if (is_firstList.size() > 0) {
                    moreBean.setFirst_rate(is_firstList.get(0).getKey()); //首套贷款比列
                }
                if (is_firstList.size() > 1) {
                    moreBean.setFirst_rate(is_firstList.get(0).getKey()); //首套贷款比列
                    moreBean.setSecond_rate(is_firstList.get(1).getKey()); //非首套贷款比列
                }
                moreBean.setFirst_budget_type("1");
                moreBean.setFirst_budget_price("100");
                beanMoreList.add(0, moreBean);
                moreAdapter.notifyDataSetChanged();
            }
        }, 223, true, true, null, null);
    }



    /**
     * Validates, builds jsonObject, then posts. Validation walks the adapter's rows: a row other
     * than types 3 and 4 with no selected values and is_must "1" stops the commit with a prompt,
     * using its own text for the bedroom row. The optional budget row therefore never blocks.
     */
    private void initCommit() {
        // Holds exactly one list here, the rows that passed validation in adapter order.
        List<List<MoreBean>> aboutListVal = new ArrayList<>(); // 整体问题列表
        List<MoreBean> itemListOne = moreAdapter.getBeanList();
        if (itemListOne != null && itemListOne.size() > 0) {
            List<MoreBean> setList = new ArrayList<>();
            for (int i = 0; i < itemListOne.size(); i++) {
                MoreBean moreBean = itemListOne.get(i);
                String tableTypeTemp = moreBean.getTable_type();
                if (!TextUtils.equals(tableTypeTemp, "4") && !TextUtils.equals(tableTypeTemp, "3")) {
                    List<KeyValueBean> tempTwo = moreBean.getValueList();
                    if (tempTwo == null || tempTwo.size() == 0) {
                        String isMast = moreBean.getIs_must();
                        String moreId = moreBean.getId();
                        // 1必填，非必填-不管
                        if (TextUtils.equals(isMast, "1")) {
                            if (TextUtils.equals(moreId, "bedroom")) {
                                t("请选择户型");
                            } else {
                                t("请选择 " + moreBean.getTitle());
                            }
                            return;
                        }
                    }
                }
                setList.add(moreBean);
            }
            aboutListVal.add(setList);
        }


        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        try {
            // list_val is carried over from the previous commit, and an entry whose key equals the
            // row id is removed before the new one is added, so each row id appears once. For a
            // bedroom row with ids 2 and 3 selected the entry is {"key":"bedroom","val":"2,3"}.
            JSONArray arrayListVal = jsonObject.has("list_val") ? jsonObject.getJSONArray("list_val") : new JSONArray();
            for (int i = 0; i < aboutListVal.size(); i++) {
                List<MoreBean> aboutToOne = aboutListVal.get(i);
                for (int j = 0; j < aboutToOne.size(); j++) {
                    MoreBean moreBean = aboutToOne.get(j);
                    String tableType = moreBean.getTable_type();
                    if (TextUtils.equals(tableType, "3")) {
                        // 区域商圈
                        String districtId = moreBean.getLarge(); //会出现多个,分割字段 设置区域ID
                        String commercialId = moreBean.getSmall(); //会出现多个,分割字段 设置商圈

                        // Subway mode writes line_id and station_id, district mode district_id and
                        // commercial_id, both from the row's large and small fields.
                        if (isDistrict == 1) {
                            // 地铁站显示
                            jsonObject.put("line_id", districtId);
                            jsonObject.put("station_id", commercialId);
                        } else {
                            jsonObject.put("district_id", districtId);
                            jsonObject.put("commercial_id", commercialId);
                        }
                        jsonObject.put("district_show_title", moreBean.getIsEdit());
                        continue;
                    }
                    if (TextUtils.equals(tableType, "4")) {
                        // 其它
                        String listValOneTemp = moreBean.getSmall(); // 用这个字段 设置其他
                        jsonObject.put("other_content", listValOneTemp);
                        continue;
                    }
                    List<KeyValueBean> tempTwo = moreBean.getValueList();
                    String moreId = moreBean.getId();
                    if (tempTwo != null && tempTwo.size() > 0) {
                        for (int k = 0; k < arrayListVal.length(); k++) {
                            // 遍历range
                            JSONObject rangeTemp = arrayListVal.getJSONObject(k);
                            String keyVal = rangeTemp.getString("key");
                            if (moreId.equals(keyVal)) {
                                // 存在id = key 相同
                                arrayListVal.remove(k);
                                break;
                            }
                        }

                        StringBuilder builder = new StringBuilder();

                        JSONObject rangeOne = new JSONObject();
                        for (int k = 0; k < tempTwo.size(); k++) {
                            KeyValueBean keyValueBean = tempTwo.get(k);
                            if (builder.toString().length() > 0) {
                                builder.append(",");
                            }
                            builder.append(keyValueBean.getId());
                        }
                        rangeOne.put("key", moreId);
                        rangeOne.put("val", builder.toString());
                        arrayListVal.put(rangeOne);
                    } else {
                        // Second check of the same must rule over the rows gathered above.
                        String moreIsMast = moreBean.getIs_must();
                        // 1必填，非必填-不管
                        if (TextUtils.equals(moreIsMast, "1")) {
                            if (TextUtils.equals(moreId, "bedroom")) {
                                t("请选择户型");
                            } else {
                                t("请选择 " + moreBean.getTitle());
                            }
                            return;
                        }
                    }
                }
            }

            jsonObject.put("list_val", arrayListVal); // 一个自定义项都没有这里就是空
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.e("==::" + jsonObject.toString());


        Map<String, String> parameter = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app.example//api/house/savemycard", RequestMethod.POST);
        parameter.put("house_type", house_type); //1租房，2买房
        // Rent cards (house_type "1") send type "0"; any other house type sends typeId.
        if (!TextUtils.equals(house_type, "1")) {
            parameter.put("type", typeId);
        } else {
            parameter.put("type", "0");
        }
        // Same mapping that editRequest reads back: 按首付 sends 1, 按总价 sends 2.
        if (totalPrice.equals("按首付")) {
            parameter.put("budget", "1");
        } else {
            parameter.put("budget", "2");
        }

        if (TextUtils.equals(house_type, "1")) {
            parameter.put("budget_price", ""); //租房传空
        } else {
            parameter.put("budget_price", ""); //预算金额
        }

        parameter.put("is_first", typeHouseId); //1首套，2非首套

        // Both area key pairs and the other text are sent every time, then each list_val entry
        // becomes its own parameter named by the row id, e.g. bedroom=2,3. Since parameter is a
        // TreeMap, keys are kept in sorted order and a row id equal to a fixed key such as type
        // would replace that value.
        try {
            String district_id = mJSONString(jsonObject, "district_id");
            parameter.put("district_id", district_id);
            String commercial_id = mJSONString(jsonObject, "commercial_id");
            parameter.put("commercial_id", commercial_id);
            String line_id = mJSONString(jsonObject, "line_id");
            parameter.put("line_id", line_id);
            String station_id = mJSONString(jsonObject, "station_id");
            parameter.put("station_id", station_id);
            String district_show_title = mJSONString(jsonObject, "district_show_title"); // 区域显示 商圈地址
            parameter.put("district_show_title", district_show_title);

            String other_content = mJSONString(jsonObject, "other_content"); // 其它
            parameter.put("other_content", other_content);


            String valKey = "";
            String val = "";
            JSONArray jsonArray = mJSONArray(jsonObject, "list_val");
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    valKey = mJSONString(jsonObject1, "key");
                    val = mJSONString(jsonObject1, "val");
                    parameter.put(valKey, val);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.e("生成找房卡入参 = " + new Gson().toJson(parameter));
        // Only a JSON object response counts as saved; it leads back to MyHouseCardActivity the
        // same way the back actions do.
        HttpServer.getInstance().add(this, request, parameter, (what, response) -> {
            Object obj = isErrcode("找房卡 - 保存我的找房卡：", what, response.get());
            if (obj instanceof JSONObject) {
                Intent intent = new Intent(mActivity, MyHouseCardActivity.class);
                LaunchUtil.launchPage(mActivity, intent);
                AppManager.getAppManager().finishActivity();
            }
        }, 211, true, true, null, null); //生成找房卡
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default handling does not also finish the
        // activity; every other key goes to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent(mActivity, MyHouseCardActivity.class);
            LaunchUtil.launchPage(mActivity, intent);
            AppManager.getAppManager().finishActivity();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit_click:
                // 点击生成找房卡
                if (isFastDoubleClick()) {
                    initCommit();
                }
                break;
            case R.id.img_select:
                // 切换订阅状态
                if (TextUtils.equals(subscribeStatus, "1")) {
                    subscribeStatus = "2";
                    mImgSubscribe.setImageResource(R.mipmap.icon_check_green_2);
                } else {
                    subscribeStatus = "1";
                    mImgSubscribe.setImageResource(R.mipmap.icon_this_option_2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the shared wheel once: colors, selected text size, five visible rows, clickable
     * items and a single 无 placeholder with id "0" as initial data. Tapping an item commits it at
     * once through setSelectData, the same path as the confirm button.
     */
    protected void popupOneView(){

        final MyWheelView.WheelViewStyle style = new MyWheelView.WheelViewStyle();
        style.selectedTextColor = ContextCompat.getColor(mActivity, R.color.m1A202A);
        style.textColor = ContextCompat.getColor(mActivity, R.color.q6A7891);
        style.selectedTextSize = 18; //设置选中文字的大小
        singleWheel.setStyle(style);

        //最好设置奇数
        singleWheel.setWheelSize(5);
        singleWheel.setWheelClickable(true);
        singleWheel.setSelection(0);
        KeyValueBean bean = new KeyValueBean();
        bean.setId("0");
        bean.setTitle("无");
        wheelList.add(bean);
        myWheelAdapter = new KeyValueWheelAdapter(mActivity);
        singleWheel.setWheelAdapter(myWheelAdapter);
        singleWheel.setWheelData(wheelList);
        singleWheel.setOnWheelItemClickListener((position, data) -> {
            // 选中回调
            setSelectData(position);
        });
        // The posted runnable runs after the current main-thread work and its message reaches
        // handler later still; handler acts only on an INVISIBLE dialog and leaves a VISIBLE or
        // GONE one as it is.
        handler.post(() -> {
            // 布局完成后隐藏不可见的弹窗
            handler.sendEmptyMessage(HANDLER_WHAT);
        });

    }

    /**
     * Applies a wheel position to the list chosen by thisPageType and hides the dialog at the end
     * in every case, even when the value did not change or thisPageType is 0.
     */
    private void setSelectData(int currentItem) {
        if(thisPageType == 1 && mMinPriceList.size() > 0){
            KeyValueBean keyValueBean = mMinPriceList.get(currentItem);
            String minPriceIdNew = keyValueBean.getId();
            // A new minimum clears the stored maximum and its index, writes the minimum and an
            // empty maximum into every row, and rebuilds mMaxPriceList from the position after it;
            // re-picking the same minimum changes nothing. For example choosing position 2 passes
            // 3 to getMaxList.
            if(!TextUtils.equals(minPriceId, minPriceIdNew)){
                String minPriceText = keyValueBean.getTitle();
                minPriceIndex = currentItem;
                minPriceId = minPriceIdNew; // 当前选择 的最小值
                maxPriceIndex = 0; //当前选择 的最大值
                maxPriceId = ""; //当前选择 的最大值

                for (int i=0; i< beanMoreList.size(); i++){
                    MoreBean moreBean = beanMoreList.get(i);
                    moreBean.setMin_total_budget(minPriceIdNew);
                    moreBean.setMin_total_budget_title(minPriceText);
                    moreBean.setMax_total_budget("");
                    moreBean.setMax_total_budget_title("");
                }
                moreAdapter.notifyDataSetChanged();
                // 选择最小值
                mMaxPriceList = IntervalListUtil.getMaxList(currentItem + 1, mMinPriceList);
            }

        }else if(thisPageType == 2 && mMaxPriceList.size() > 0){
            // 选择最大值
            KeyValueBean keyValueBean = mMaxPriceList.get(currentItem);
            String maxPriceIdNew = keyValueBean.getId();
            // A new maximum is written into every row; the minimum and its list stay as they are.
            if(!TextUtils.equals(maxPriceId, maxPriceIdNew)){
                String maxPriceText = keyValueBean.getTitle();
                maxPriceIndex = currentItem;
                maxPriceId = maxPriceIdNew; // 当前选择 的最大值
                for (int i=0; i< beanMoreList.size(); i++){
                    MoreBean moreBean = beanMoreList.get(i);
                    moreBean.setMax_total_budget(maxPriceIdNew);
                    moreBean.setMax_total_budget_title(maxPriceText);
                }
                moreAdapter.notifyDataSetChanged();
            }
        }
        singleDialogLayout.setVisibility(View.GONE);
    }

    /**
     * Created while the activity's fields are initialised, so it uses that thread's Looper.
     * Returning false leaves the message unhandled by the callback, so Handler.handleMessage also
     * runs, which does nothing in the base class.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == HANDLER_WHAT) {
                if(singleDialogLayout.getVisibility() == View.INVISIBLE){
                    singleDialogLayout.setVisibility(View.GONE);
                }

            }
            return false;
        }
    });
}
