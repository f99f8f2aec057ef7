/*
 * Builds and submits a house-search card: the user chooses rent or purchase, a budget on a seek
 * bar, a district or subway location in a bottom dialog, and values for server-defined parameter
 * rows. Startup runs initRequestOne for budget ranges and option lists, which then chains
 * initRequest for the parameter rows. When a json_edit extra is present, editRequest first copies
 * its mode, budget and first-home choice into fields, and initRequest restores the row values from
 * it. Location choices live in selectedList and in two pairs of id strings, and isDistrict decides
 * which pair is used. initCommit validates, merges everything into one parameter map and returns
 * to RoomCardActivity on success.
 */
package com.weltatec.zf.activity.my;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.help.PurchaseHelpAdapter;
import com.weltatec.zf.adapter.UsedSoreAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.DistrictBean;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.SubwayBean;
import com.weltatec.zf.bean.main.SysoptionBean;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.AppManager;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.ScreenPixelsUtil;
import com.weltatec.zf.utils.SoftHideKeyBoardUtil;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.utils.SoftKeyboardStateHelper;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.MoreAdapter;
import com.weltatec.zf.view.MoreBean;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;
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
 * Screen state is held in fields shared by the view listeners, the area dialog's callbacks and the
 * network callbacks, so call order matters. findView must run before initView. rentOrNot and
 * interestRate both rewrite the seek bar range and tick labels. Any setProgress call that changes
 * the value fires onProgressChanged, which rewrites ps before the caller's own text replaces it.
 */
public class RoomGardGenerateActivity extends BaseActivity implements View.OnClickListener {

    TitleViewNew titleView;
    MyTextView titleText;
    RecyclerView recycler;

    NestedScrollView nestedScroll;
    MyTextView commitClick;
    RecyclerView recyclerType;
    MyTextView downPaymentsClick;
    TextView totalPriceClick;
    RecyclerView recyclerTypeHouse;
    TextView textTypeHouse;
    MyTextView typeHousePrice;
    MyTextView typeHouseTitle;
    MyTextView titleType;
    LinearLayout priceType;

    MyTextView ps;
    SeekBar progressBar;
    SeekBar progressOne;
    ImageView v;

    TextView progressTextOne;
    TextView progressTextTwo;
    TextView progressTextThree;
    TextView progressTextFour;
    TextView progressTextFive;
    TextView progressTextSix;

    private RoomGardGenerateActivity mActivity;
    private UsedSoreAdapter typeAdapter;//成交房
    private UsedSoreAdapter typeHoouseAdapter;//是否是第一套房
    private MoreAdapter moreAdapter;//参数列表
    private SoftKeyboardStateHelper softKeyboardStateHelper;
    /**
     * Parameter JSON built by initCommit. It is kept between commit attempts, so its list_val
     * array is reused, and entries for a row id are replaced rather than appended twice.
     */
    private JSONObject jsonObject;

    /**
     * Options for the deal-type grid, refilled from the config "type" array in initRequestOne.
     * typeAdapter shows this same list instance, so it is cleared and refilled in place rather
     * than reassigned.
     */
    private List<KeyValueBean> typeList = new ArrayList<>();
    /**
     * First-home options built from the config "is_first" array. Each entry's key holds the server
     * "rate" string, which becomes keyTypeHouse when that option is chosen.
     */
    private List<KeyValueBean> is_firstList = new ArrayList<>();

    /**
     * Bounds are in seek bar units. Purchase bounds are shown as they are, while rent values are
     * multiplied by 100 for display, so budget_max_2_0 = 1000 shows as 100000 on the last tick.
     * initRequestOne overwrites all six from the config, and budget_max_2_0 only when the server
     * value exceeds 100.
     */
    private int budget_min_1_1 = 20;//成交房-首
    private int budget_max_1_1 = 500;
    private int budget_min_1_2 = 20;//成交房-总价
    private int budget_max_1_2 = 500;
    private int budget_min_2_0 = 0;//租金
    private int budget_max_2_0 = 1000;

    /**
     * Ratio of down payment to total price. In down-payment mode the shown total is (int)(progress
     * / keyTypeHouse), so 50 at 0.3 gives 166, and the hint shows (int)(0.3f * 100) = 30. When an
     * option's rate string is not numeric, first-home id "2" falls back to 0.6 and any other id to
     * 0.3.
     */
    private float keyTypeHouse = 0.3f;//换算率
    /**
     * Holds one of two mode labels and is compared by string content throughout. Its initial value
     * selects down-payment mode and the other label selects total-price mode. initCommit maps them
     * to budget "1" and "2", the reverse of what editRequest reads.
     */
    private String totalPrice = "\u6309\u9996\u4ed8";//按首付 或 按总价
    /**
     * Sent as "type" by initRequest and initCommit, except that initCommit forces "0" when
     * house_type is "1". While it is "0", initRequestOne highlights the option with id "1" but
     * leaves this field unchanged until the user taps a type.
     */
    private String typeId = "0";//类型：0=租房，1二手房，2一手房
    /**
     * With the default "1", initRequestOne selects the first config option and takes its id. Any
     * other value is matched against the option ids.
     */
    private String typeHouseId = "1";//是否首套房
    /**
     * Budget read from the edit JSON. A value above zero replaces the default seek bar position.
     * Rent budgets are in display units, so 3000 sets progress 30.
     */
    private int budgetPrice = 0;//编辑时传入的预算价格
    /**
     * Unit suffix appended to budget texts. rentOrNot switches it between the rent unit and the
     * one-character purchase unit, and purchase tick labels end with it, which is why settingPro
     * can strip a single character.
     */
    private String priceUnit = "\u4e07";//单位

    /**
     * Rows of the parameter list, shared with moreAdapter. initRequest rebuilds it, the area
     * dialog and unlimited edit the first row whose table_type is "3", and initCommit reads the
     * rows back through moreAdapter.getBeanList().
     */
    private List<MoreBean> beanMoreList = new ArrayList<>();

    /**
     * Replaced in initView by the "house_type" intent extra. "1" selects rent everywhere. Any
     * other value, including null when the extra is absent, takes the purchase paths, because
     * TextUtils.equals accepts null.
     */
    private String house_type = "2";

    /**
     * Raw subway lines from the option request. metroClick and houseParam convert each line into a
     * DistrictBean whose children carry the station ids and names.
     */
    private List<SubwayBean> subwayList = new ArrayList<>();
    /**
     * Entries shown by areaAdapter in the dialog's left column. It is switched between districts
     * and converted subway lines by clearing and refilling it. While it is empty, a tap on the
     * location row fetches options through houseParam instead of opening the dialog.
     */
    private List<DistrictBean> beanList = new ArrayList<>();
    /**
     * Filled from getDistrict_list in houseParam. regionClick copies it back into beanList after
     * metroClick has swapped subway lines in.
     */
    private List<DistrictBean> beanSubwayList = new ArrayList<>();
    /**
     * Children shown by communityAdapter in the right column. Several paths insert a placeholder
     * child with id "0" at index 0 when the first entry is not already the placeholder.
     */
    private List<DistrictBean.ChildBean> communityList = new ArrayList<>();//商圈
    /**
     * Current location choice: one DistrictBean per selected area or line, whose child list holds
     * the chosen children. The confirm button turns it into id strings, and houseParam rebuilds it
     * from those strings.
     */
    private List<DistrictBean> selectedList = new ArrayList<>();//返回JSON用

    private PurchaseHelpAdapter areaAdapter;
    private PurchaseHelpAdapter communityAdapter;
    /**
     * Comma-separated ids written by the confirm button and read back by houseParam. While the
     * dialog is open, areaId also holds the focused area, which the community click uses to find
     * the entry it edits.
     */
    private String areaId = "";
    private String areaIdSubway = "";
    private String areaText = "";
    private String communityId = "";
    private String communityIdSubway = "";
    /**
     * initRequest sets this from the edit JSON, and initCommit uses it to choose which key pair
     * the location row fills.
     */
    private int isDistrict = 2;//1 地铁  2 区域商圈
    /**
     * Dialog view, inflated once together with all its listeners. Later openings reuse it, so
     * selections and the current mode persist between openings.
     */
    private View inflate;
    /**
     * Parsed edit JSON. While it is non-null, initRequest takes its restoring branch and fills row
     * values from it.
     */
    private JSONObject jsonEdit = null;
    /**
     * 0 before any scroll, 1 once the title has been set and 2 once it has been cleared, so
     * setTitle runs only when the state changes rather than on every scroll event.
     */
    private int titleState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_gard_generate);
        mActivity = RoomGardGenerateActivity.this;
        // findView must come first, because initView's listeners and requests use the views it
        // assigns.
        findView();
        SoftHideKeyBoardUtil.assistActivity(this);
        initView();
    }

    /**
     * Binds every view and routes each clickable one, including the six tick labels, to onClick.
     */
    private void findView() {
        titleView = (TitleViewNew) findViewById(R.id.title_view);
        titleText = findViewById(R.id.title_text);
        recycler = findViewById(R.id.recycler);

        nestedScroll = findViewById(R.id.nested_scroll);
        commitClick = findViewById(R.id.commit_click);
        recyclerType = findViewById(R.id.recycler_type);
        downPaymentsClick = findViewById(R.id.down_payments_click);
        totalPriceClick = findViewById(R.id.total_price_click);
        recyclerTypeHouse = findViewById(R.id.recycler_type_house);
        textTypeHouse = findViewById(R.id.text_type_house);
        typeHousePrice = findViewById(R.id.type_house_price);
        typeHouseTitle = findViewById(R.id.type_house_title);
        titleType = findViewById(R.id.title_type);
        priceType = findViewById(R.id.price_type);

        ps = findViewById(R.id.ps);
        progressBar = findViewById(R.id.progress);
        progressOne = findViewById(R.id.progress_one);
        v = findViewById(R.id.v);

        progressTextOne = findViewById(R.id.progress_text_one);
        progressTextTwo = findViewById(R.id.progress_text_two);
        progressTextThree = findViewById(R.id.progress_text_three);
        progressTextFour = findViewById(R.id.progress_text_four);
        progressTextFive = findViewById(R.id.progress_text_five);
        progressTextSix = findViewById(R.id.progress_text_six);

        downPaymentsClick.setOnClickListener(this);
        totalPriceClick.setOnClickListener(this);
        commitClick.setOnClickListener(this);
        v.setOnClickListener(this);
        progressTextOne.setOnClickListener(this);
        progressTextTwo.setOnClickListener(this);
        progressTextThree.setOnClickListener(this);
        progressTextFour.setOnClickListener(this);
        progressTextFive.setOnClickListener(this);
        progressTextSix.setOnClickListener(this);
    }

    /**
     * Wires the seek bar, both option grids, the title bar and the parameter list. It then starts
     * either a fresh load or editRequest, depending on the intent.
     */
    private void initView() {
        progressOne.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // The second bar only mirrors this one. This callback also fires when code calls
                // setProgress and the value changes, so ps is rewritten live in every case. Rent
                // progress is stored in hundreds, so progress 20 reads as 2000.
                progressBar.setProgress(progress);
                if (TextUtils.equals(house_type, "1")) {
                    ps.setText(progress * 100 + priceUnit);
                } else {
                    ps.setText(progress + priceUnit);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The "+" suffix at the maximum, the converted total and the hint are refreshed
                // only when the drag ends.
                intRate();
            }
        });

        //成交房种类，一手房房，二手房。。。
        recyclerType.setLayoutManager(new GridLayoutManager(mActivity, 4));
        recyclerType.addItemDecoration(
                new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._11dp), true));
        typeAdapter = new UsedSoreAdapter(this, typeList);
        recyclerType.setAdapter(typeAdapter);
        typeAdapter.setMyOnClickListener((bean, position) -> {
            // rentOrNot reapplies visibility and ranges for the current house type. initRequest
            // then rebuilds beanMoreList for the new type, so row choices are reset unless
            // jsonEdit restores them.
            KeyValueBean valueBean = typeList.get(position);
            typeId = valueBean.getId();
            rentOrNot();
            typeAdapter.setBeanCheck(valueBean);//focus
            initRequest();
        });

        //是否是第一套房
        recyclerTypeHouse.setLayoutManager(new GridLayoutManager(mActivity, 4));
        recyclerTypeHouse.addItemDecoration(
                new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._11dp), true));
        typeHoouseAdapter = new UsedSoreAdapter(this, is_firstList);
        recyclerTypeHouse.setAdapter(typeHoouseAdapter);
        typeHoouseAdapter.setMyOnClickListener((bean, position) -> {
            KeyValueBean valueBean = is_firstList.get(position);
            typeHouseId = valueBean.getId();
            String key = valueBean.getKey();
            if (Q.isNum(key, "(-?\\d+)(\\.\\d+)?$")) {//判断成交价格是第一套房的系数
                // Numeric rate strings such as "0.35" become the ratio directly.
                keyTypeHouse = Float.parseFloat(key);
            } else {
                if (TextUtils.equals(typeHouseId, "2")) {
                    keyTypeHouse = 0.6f;
                } else {
                    keyTypeHouse = 0.3f;
                }
            }
            // interestRate resets the range and labels and rewrites the hint with the new
            // percentage before the texts below are recomputed from the current progress.
            interestRate();
            typeHoouseAdapter.setBeanCheck(valueBean);

            int progress = progressOne.getProgress();
            // Mirrors intRate for purchase. In total-price mode the total equals the progress. In
            // down-payment mode 100 at ratio 0.3 gives 333. The "+" suffix marks the maximum.
            if (totalPrice.equals("\u6309\u603b\u4ef7")) {
                if (budget_max_1_2 == progress) {
                    ps.setText(progress + "\u4e07+");
                    typeHousePrice.setText(progress + "\u4e07+");
                } else {
                    ps.setText(progress + "\u4e07");
                    typeHousePrice.setText(progress + "\u4e07");
                }

            } else {
                if (budget_max_1_1 == progress) {
                    ps.setText(progress + "\u4e07+");
                    int houseTrice = (int) (progress / keyTypeHouse);
                    typeHousePrice.setText(houseTrice + "\u4e07+");
                } else {
                    ps.setText(progress + "\u4e07");
                    int houseTrice = (int) (progress / keyTypeHouse);
                    typeHousePrice.setText(houseTrice + "\u4e07");
                }
            }
        });

        titleView.setBack(R.mipmap.btn_back, R.color.q3072F6, ContextCompat.getColor(this, R.color.white));
        // Back in the title bar opens RoomCardActivity and finishes this screen through
        // AppManager, the same route as the hardware back key.
        titleView.setOnFinishClickListener((view, position) -> {
            Intent intent = new Intent(mActivity, RoomCardActivity.class);
            LaunchUtil.launchPage(mActivity, intent);
            AppManager.getAppManager().finishActivity();
        });
        nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title appears once the scroll passes the bottom of titleText. titleState
                // prevents repeated setTitle calls.
                if (scrollY >= titleText.getBottom()) {
                    if (titleState != 1) {
                        titleState = 1;
                        titleView.setTitle("\u521b\u5efa\u627e\u623f\u5361");
                    }
                } else {
                    if (titleState != 2) {
                        titleState = 2;
                        titleView.setTitle("");
                    }
                }
            }
        });

        //参数列表
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        // Width handed to MoreAdapter: a quarter of the screen width after 78 dp is taken off. A
        // 1080 px screen at 3x density gives about (1080 - 234) / 4 = 211 px.
        int w = (ScreenPixelsUtil.getMaxWidth(this) - Q.dip2px(this, 78F)) / 4;
        moreAdapter = new MoreAdapter(this, beanMoreList, w);
        recycler.setAdapter(moreAdapter);
        moreAdapter.setClickListener((view, position, flag) -> {
            // Flag 2 with a valid position records the row for the keyboard listener, and flag 3
            // clears the location. Any other flag on a table_type "3" row opens the area dialog,
            // fetching options through houseParam first while beanList is empty.
            if (flag == 2 && position >= 0) {
                RoomGardGenerateActivity.this.position = position;
                setListenerFotEditText(recycler);
            } else if (flag == 3) {//not limit
                unlimited();
            } else if (TextUtils.equals(beanMoreList.get(position).getTable_type(), "3")) {
                if (beanList != null && beanList.size() > 0) {
                    areaDialog();
                } else {
                    houseParam();
                }
            }
        });

        // Read only after the listeners exist and before any request, because every request and
        // every layout choice below depends on it.
        Intent intent = getIntent();
        house_type = intent.getStringExtra("house_type");
        String factCondition = intent.getStringExtra("json_edit");
        //创建找房卡传递过来的内容
        if (TextUtils.isEmpty(factCondition) || factCondition.length() <= 2) {
            initRequestOne();
        } else {
            editRequest(factCondition);
        }
    }

    /*创建完成共房卡传递过来编辑*/
    private void editRequest(String factCondition) {
        // Copies the type, budget mode, budget price and first-home id into fields before
        // initRequestOne uses them. Other keys are read later by initRequest through jsonEdit. If
        // the string fails to parse, jsonEdit stays null and the screen loads as a new card. The
        // config request runs either way.
        try {
            jsonEdit = new JSONObject(factCondition);
            typeId = mJSONString(jsonEdit, "type");
            String budget = mJSONString(jsonEdit, "budget");//购房方式。1按首付 2按总价
            // Budget "2" selects total-price mode and highlights its button. Any other value keeps
            // down-payment mode. The styling matches what onClick applies.
            if (TextUtils.equals(budget, "2")) {
                totalPrice = "\u6309\u603b\u4ef7";
                TextPaint paint = totalPriceClick.getPaint();
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(1f);
                totalPriceClick.setBackgroundResource(R.drawable.white_line13ecf);
                totalPriceClick.setTextColor(ContextCompat.getColor(mActivity, R.color.a1D2D4C));
                TextPaint paint1 = downPaymentsClick.getPaint();
                paint1.setStyle(Paint.Style.FILL);
                downPaymentsClick.setBackgroundResource(R.color.transparent);
                downPaymentsClick.setTextColor(ContextCompat.getColor(mActivity, R.color.a6B7891));
            } else {
                totalPrice = "\u6309\u9996\u4ed8";
                TextPaint paint1 = totalPriceClick.getPaint();
                paint1.setStyle(Paint.Style.FILL);
                totalPriceClick.setBackgroundResource(R.color.transparent);
                totalPriceClick.setTextColor(ContextCompat.getColor(mActivity, R.color.a6B7891));
                TextPaint paint = downPaymentsClick.getPaint();
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(1f);
                downPaymentsClick.setBackgroundResource(R.drawable.white_line13ecf);
                downPaymentsClick.setTextColor(ContextCompat.getColor(mActivity, R.color.a1D2D4C));
            }
            //实际找房卡预算
            String budget_price = mJSONString(jsonEdit, "budget_price");
            // budgetPrice stays 0 unless the value passes Q.isNum, and 0 means the default bar
            // position is used.
            if (Q.isNum(budget_price)) {
                budgetPrice = Integer.parseInt(budget_price);
            }
            // Kept as the raw edit value; initRequestOne matches it against the config options.
            typeHouseId = mJSONString(jsonEdit, "is_first");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        //请求配置
        initRequestOne();
    }

    /**
     * Applies house_type and totalPrice to visibility, unit, tick labels and the seek bar range.
     * The first-home grid is hidden for rent and in total-price mode, because its ratio only feeds
     * down-payment mode.
     */
    private void rentOrNot() {
        if (TextUtils.equals(house_type, "1")) {//租房
            typeHouseTitle.setVisibility(View.GONE);
            recyclerTypeHouse.setVisibility(View.GONE);
            textTypeHouse.setVisibility(View.GONE);
            typeHousePrice.setVisibility(View.GONE);
            priceType.setVisibility(View.GONE);
            recyclerType.setVisibility(View.GONE);
            titleType.setVisibility(View.GONE);
            priceUnit = "\u5143/\u6708";
            // Rent ticks are step multiples times 100, offset by the minimum. With max 1000 and
            // min 0 they read 0, 20000, 40000, 60000, 80000 and 100000+. A server max of 5000,
            // stored as 50, gives 0, 1000 up to 5000+. The division happens first, so a stored max
            // of 53 still steps by 1000.
            progressTextOne.setText(budget_min_2_0 + "\u5143");
            progressTextTwo.setText(budget_max_2_0 / 5 * 100 + budget_min_2_0 + "\u5143");
            progressTextThree.setText(budget_max_2_0 / 5 * 2 * 100 + budget_min_2_0 + "\u5143");
            progressTextFour.setText(budget_max_2_0 / 5 * 3 * 100 + budget_min_2_0 + "\u5143");
            progressTextFive.setText(budget_max_2_0 / 5 * 4 * 100 + budget_min_2_0 + "\u5143");
            progressTextSix.setText(budget_max_2_0 * 100 + "\u5143+");
            progressBar.setMax(budget_max_2_0);
            progressOne.setMax(budget_max_2_0);
            // setMin exists only from API 26. On older devices only the maximum is applied and the
            // minimum stays at 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                progressBar.setMin(budget_min_2_0);
                progressOne.setMin(budget_min_2_0);
            }
        } else {
            // Purchase restores the one-character unit and shows the price widgets. Whether the
            // first-home grid shows depends on the mode below.
            priceUnit = "\u4e07";
            textTypeHouse.setVisibility(View.VISIBLE);
            typeHousePrice.setVisibility(View.VISIBLE);
            priceType.setVisibility(View.VISIBLE);
            recyclerType.setVisibility(View.VISIBLE);
            titleType.setVisibility(View.VISIBLE);
            if (totalPrice.equals("\u6309\u603b\u4ef7")) { //按总价
                // Purchase ticks step by max / 5 from the minimum, and the last tick is the bare
                // maximum. Max 500 and min 20 give 20, 120, 220, 320, 420 and 500+.
                progressTextOne.setText(budget_min_1_2 + priceUnit);
                progressTextTwo.setText(budget_max_1_2 / 5 + budget_min_1_2 + priceUnit);
                progressTextThree.setText(budget_max_1_2 / 5 * 2 + budget_min_1_2 + priceUnit);
                progressTextFour.setText(budget_max_1_2 / 5 * 3 + budget_min_1_2 + priceUnit);
                progressTextFive.setText(budget_max_1_2 / 5 * 4 + budget_min_1_2 + priceUnit);
                progressTextSix.setText(budget_max_1_2 + priceUnit + "+");
                progressBar.setMax(budget_max_1_2);
                progressOne.setMax(budget_max_1_2);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    progressBar.setMin(budget_min_1_2);
                    progressOne.setMin(budget_min_1_2);
                }

                typeHouseTitle.setVisibility(View.GONE);
                recyclerTypeHouse.setVisibility(View.GONE);
            } else {//按首付
                progressTextOne.setText(budget_min_1_1 + priceUnit);
                progressTextTwo.setText(budget_max_1_1 / 5 + budget_min_1_1 + priceUnit);
                progressTextThree.setText(budget_max_1_1 / 5 * 2 + budget_min_1_1 + priceUnit);
                progressTextFour.setText(budget_max_1_1 / 5 * 3 + budget_min_1_1 + priceUnit);
                progressTextFive.setText(budget_max_1_1 / 5 * 4 + budget_min_1_1 + priceUnit);
                progressTextSix.setText(budget_max_1_1 + priceUnit + "+");
                progressBar.setMax(budget_max_1_1);
                progressOne.setMax(budget_max_1_1);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    progressBar.setMin(budget_min_1_1);
                    progressOne.setMin(budget_min_1_1);
                }

                typeHouseTitle.setVisibility(View.VISIBLE);
                recyclerTypeHouse.setVisibility(View.VISIBLE);
            }
        }
    }

    //初始化系数提示
    private void interestRate() {
        // Rebuilds the hint under the total price and reapplies the purchase ranges, like
        // rentOrNot's purchase branch but without touching priceUnit. initRequestOne calls
        // rentOrNot after this, so rent mode still ends with rent labels.
        SpanUtil.SpanBuilder builder = SpanUtil.create();
        if (totalPrice.equals("\u6309\u603b\u4ef7")) {//按总价
            builder.addSection("\u60a8\u53ef\u4ee5\u8d2d\u4e70\u7684\u623f\u5b50\u7684\u603b\u4ef7\u7ea6\u4e3a");
            progressTextOne.setText(budget_min_1_2 + priceUnit);
            progressTextTwo.setText(budget_max_1_2 / 5 + budget_min_1_2 + priceUnit);
            progressTextThree.setText(budget_max_1_2 / 5 * 2 + budget_min_1_2 + priceUnit);
            progressTextFour.setText(budget_max_1_2 / 5 * 3 + budget_min_1_2 + priceUnit);
            progressTextFive.setText(budget_max_1_2 / 5 * 4 + budget_min_1_2 + priceUnit);
            progressTextSix.setText(budget_max_1_2 + priceUnit + "+");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                progressBar.setMin(budget_min_1_2);
                progressOne.setMin(budget_min_1_2);
            }
            progressBar.setMax(budget_max_1_2);
            progressOne.setMax(budget_max_1_2);
            typeHouseTitle.setVisibility(View.GONE);
            recyclerTypeHouse.setVisibility(View.GONE);
        } else {
            // The down-payment hint is the mode label, the ratio as a whole percent, then fixed
            // text, so ratio 0.3 inserts 30.
            builder.addSection(totalPrice);
            int rate = (int) (keyTypeHouse * 100);
            builder.addSection(String.valueOf(rate));
            builder.addSection("%\u8ba1\u7b97\uff0c\u60a8\u7684\u8d2d\u623f\u603b\u4ef7\u7ea6\u4e3a");
            progressTextOne.setText(budget_min_1_1 + priceUnit);
            progressTextTwo.setText(budget_max_1_1 / 5 + budget_min_1_1 + priceUnit);
            progressTextThree.setText(budget_max_1_1 / 5 * 2 + budget_min_1_1 + priceUnit);
            progressTextFour.setText(budget_max_1_1 / 5 * 3 + budget_min_1_1 + priceUnit);
            progressTextFive.setText(budget_max_1_1 / 5 * 4 + budget_min_1_1 + priceUnit);
            progressTextSix.setText(budget_max_1_1 + priceUnit + "+");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                progressOne.setMin(budget_min_1_1);
                progressBar.setMin(budget_min_1_1);
            }
            progressBar.setMax(budget_max_1_1);
            progressOne.setMax(budget_max_1_1);
            typeHouseTitle.setVisibility(View.VISIBLE);
            recyclerTypeHouse.setVisibility(View.VISIBLE);
        }
        builder.showIn(textTypeHouse);
    }

    //提示价格预算
    private void intRate() {
        // Finalises the texts after a drag. Rent shows progress times 100 with the rent suffix,
        // and a "+" at the maximum, so 1000 at max 1000 shows 100000+.
        int progress = progressOne.getProgress();
        if (TextUtils.equals(house_type, "1")) {
            if (budget_max_2_0 == progress) {
                ps.setText(progress * 100 + "\u5143/\u6708+");
            } else {
                ps.setText(progress * 100 + "\u5143/\u6708");
            }
        } else {
            SpanUtil.SpanBuilder builder = SpanUtil.create();
            if (totalPrice.equals("\u6309\u603b\u4ef7")) {//按总价
                if (budget_max_1_2 == progress) {
                    ps.setText(progress + "\u4e07+");
                    typeHousePrice.setText(progress + "\u4e07+");
                } else {
                    ps.setText(progress + "\u4e07");
                    typeHousePrice.setText(progress + "\u4e07");
                }
                builder.addSection("\u60a8\u53ef\u4ee5\u8d2d\u4e70\u7684\u623f\u5b50\u7684\u603b\u4ef7\u7ea6\u4e3a");
            } else {
                if (budget_max_1_1 == progress) {
                    ps.setText(progress + "\u4e07+");
                    // The total is the down payment divided by the ratio and truncated, so 100 at
                    // 0.3 shows 333.
                    int houseTrice = (int) (progress / keyTypeHouse);
                    typeHousePrice.setText(houseTrice + "\u4e07+");
                } else {
                    ps.setText(progress + "\u4e07");
                    int houseTrice = (int) (progress / keyTypeHouse);
                    typeHousePrice.setText(houseTrice + "\u4e07");
                }
                builder.addSection(totalPrice);
                int rate = (int) (keyTypeHouse * 100);
                builder.addSection(String.valueOf(rate));
                builder.addSection("%\u8ba1\u7b97\uff0c\u60a8\u7684\u8d2d\u623f\u603b\u4ef7\u7ea6\u4e3a");
            }
            builder.showIn(textTypeHouse);
        }
    }

    /**
     * Row index last reported by moreAdapter with flag 2, read by the keyboard listener.
     */
    private int position = 0;

    /**
     * Creates the keyboard helper only on the first call, attached to the view passed then. Later
     * calls rely only on the position field, which the row listener updates. When the keyboard
     * opens, the list scrolls to that row, skipping row 0.
     */
    private void setListenerFotEditText(View view) {
        if (softKeyboardStateHelper == null) {
            softKeyboardStateHelper = new SoftKeyboardStateHelper(view);
            softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
                @Override
                public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                    if (position > 0) {
                        recycler.scrollToPosition(position);
                    }
                }

                @Override
                public void onSoftKeyboardClosed() {
                }
            });
        }
    }

    /**
     * Clears every location id, the shown text and both adapters' selections. It then blanks the
     * first table_type "3" row, so initCommit sends empty location values. isDistrict is left
     * unchanged.
     */
    private void unlimited() {
        areaText = "";
        areaIdSubway = "";
        communityId = "";
        communityIdSubway = "";
        selectedList.clear();
        areaId = "";
        if (areaAdapter != null) {
            areaAdapter.setSelectedList(null);
        }
        if (communityAdapter != null) {
            communityList.clear();
            communityAdapter.setSelectedCommunity(null);
        }

        // Only the first location row is blanked; the loop stops there.
        for (int i = 0; i < beanMoreList.size(); i++) {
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

    /**
     * 地段以及地铁
     */
    private void areaDialog() {
        // The view and its listeners are built once. Later calls skip straight to showing it, so
        // selections persist until unlimited or a mode switch clears them.
        if (inflate == null || areaAdapter == null) {
            inflate = LayoutInflater.from(this).inflate(R.layout.dialog_help_area, null);

            MyTextView regionClick = inflate.findViewById(R.id.region_click);
            TextView metroClick = inflate.findViewById(R.id.metro_click);
            RecyclerView regionA = inflate.findViewById(R.id.region_a);
            RecyclerView regionB = inflate.findViewById(R.id.region_b);
            LinearLayout layout = inflate.findViewById(R.id.layout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing applies nothing to the row, but taps have already changed
                    // selectedList, and the next confirm still uses it.
                    publicDismissBottom();
                }
            });
            MyTextView itemNotLimit = inflate.findViewById(R.id.item_unlimited_region);
            itemNotLimit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unlimited();
                }
            });
            MyTextView itemDetermine = inflate.findViewById(R.id.item_determine_region);
            itemDetermine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // idSB collects area ids, idCommunitySB collects chosen child ids, and titleSB
                    // builds the display text. A placeholder child contributes its parent's title
                    // instead of an id. An area without children contributes only its title.
                    // Example: area 5 with children x (11) and y (12), plus area 6 holding only
                    // the placeholder, gives "5,6", then "11,12", then "x,y," followed by area 6's
                    // title.
                    StringBuilder idCommunitySB = new StringBuilder();
                    StringBuilder idSB = new StringBuilder();
                    StringBuilder titleSB = new StringBuilder();
                    for (int i = 0; i < selectedList.size(); i++) {
                        DistrictBean districtBean = selectedList.get(i);
                        String id = districtBean.getId();
                        String title = districtBean.getTitle();
                        if (idSB.length() > 0) {
                            idSB.append(",");
                        }
                        idSB.append(id);
                        List<DistrictBean.ChildBean> childList = districtBean.getChild();
                        if (childList != null && childList.size() > 0) {
                            for (int j = 0; j < childList.size(); j++) {
                                DistrictBean.ChildBean bean = childList.get(j);
                                String id1 = bean.getId();
                                String title1 = bean.getTitle();
                                if (!title1.equals("\u4e0d\u9650")) {
                                    if (titleSB.toString().length() > 0) {
                                        titleSB.append(",");
                                    }
                                    titleSB.append(title1);
                                    if (idCommunitySB.length() > 0) {
                                        idCommunitySB.append(",");
                                    }
                                    idCommunitySB.append(id1);
                                } else {
                                    if (titleSB.toString().length() > 0) {
                                        titleSB.append(",");
                                    }
                                    titleSB.append(title);
                                }
                            }
                        } else {
                            if (titleSB.toString().length() > 0) {
                                titleSB.append(",");
                            }
                            titleSB.append(title);
                        }
                    }
                    // Only the current mode's pair of id fields is overwritten; the other pair
                    // keeps its earlier values. The row receives the fresh ids either way.
                    if (isDistrict == 1) {//地铁
                        areaText = titleSB.toString(); //地铁
                        areaIdSubway = idSB.toString();
                        communityIdSubway = idCommunitySB.toString();
                        for (int k = 0; k < beanMoreList.size(); k++) {
                            MoreBean moreBean = beanMoreList.get(k);
                            String type = moreBean.getTable_type();
                            if (TextUtils.equals(type, "3")) {
                                moreBean.setLarge(areaIdSubway);
                                moreBean.setSmall(communityIdSubway);
                                moreBean.setIsEdit(areaText);
                                beanMoreList.set(k, moreBean);
                                break;
                            }
                        }
                    } else {//区域
                        areaText = titleSB.toString();
                        areaId = idSB.toString();
                        communityId = idCommunitySB.toString();
                        for (int k = 0; k < beanMoreList.size(); k++) {
                            MoreBean moreBean = beanMoreList.get(k);
                            String type = moreBean.getTable_type();
                            if (TextUtils.equals(type, "3")) {
                                moreBean.setLarge(areaId);
                                moreBean.setSmall(communityId);
                                moreBean.setIsEdit(areaText);
                                beanMoreList.set(k, moreBean);
                                break;
                            }
                        }
                    }
                    moreAdapter.notifyDataSetChanged();
                    publicDismissBottom();
                }
            });

            regionClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Switching to districts drops every selection, restores beanList from the
                    // district copy and loads the first district's children behind a placeholder.
                    // regionB stays hidden until an area is tapped.
                    isDistrict = 2;
                    regionClick.setTextColor(ContextCompat.getColor(baseActivity, R.color.q3072f6));
                    TextPaint paint = regionClick.getPaint();
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1.2f);
                    metroClick.setTextColor(ContextCompat.getColor(baseActivity, R.color.a1D2D4C));
                    metroClick.getPaint().setStyle(Paint.Style.FILL);
                    selectedList.clear();
                    communityList.clear();
                    if (beanSubwayList != null && beanSubwayList.size() > 0) {
                        beanList.clear();
                        beanList.addAll(beanSubwayList);
                        List<DistrictBean.ChildBean> childList = beanList.get(0).getChild();
                        if (childList != null && childList.size() > 0) {
                            communityList.addAll(childList);
                        }
                    }
                    if (communityList.size() > 0 && !communityList.get(0).getTitle().equals("\u4e0d\u9650")) {
                        DistrictBean.ChildBean bean = new DistrictBean.ChildBean();
                        bean.setTitle("\u4e0d\u9650");
                        bean.setId("0");
                        bean.setLat("0");
                        bean.setLng("0");
                        communityList.add(0, bean);
                    }
                    // Both columns lose their highlighted items to match the emptied selectedList.
                    areaAdapter.setSelected(null);
                    communityAdapter.setSelectedCommunityList(null);
                    regionB.setVisibility(View.INVISIBLE);
                }
            });
            metroClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isDistrict = 1;
                    metroClick.setTextColor(ContextCompat.getColor(baseActivity, R.color.q3072f6));
                    TextPaint paint = metroClick.getPaint();
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1f);
                    regionClick.setTextColor(ContextCompat.getColor(baseActivity, R.color.a1D2D4C));
                    regionClick.getPaint().setStyle(Paint.Style.FILL);
                    selectedList.clear();
                    // A local list shadows the field of the same name, so the district copy held
                    // in the field survives for regionClick. Each line becomes a DistrictBean with
                    // its stations as children.
                    List<DistrictBean> beanSubwayList = new ArrayList<>();
                    communityList.clear();
                    if (subwayList != null) {
                        for (int i = 0; i < subwayList.size(); i++) {
                            SubwayBean subwayBean = subwayList.get(i);
                            DistrictBean districtBean = new DistrictBean();
                            List<SubwayBean.ChildBean> subChild = subwayBean.getChild();
                            if (subChild != null) {
                                List<DistrictBean.ChildBean> list1 = new ArrayList<>();
                                for (int j = 0; j < subChild.size(); j++) {
                                    SubwayBean.ChildBean childBean = subChild.get(j);
                                    DistrictBean.ChildBean businessDistrictBean = new DistrictBean.ChildBean();
                                    businessDistrictBean.setId(childBean.getId());
                                    businessDistrictBean.setTitle(childBean.getName());
                                    list1.add(businessDistrictBean);
                                }
                                districtBean.setChild(list1);
                            }
                            districtBean.setId(subwayBean.getId());
                            districtBean.setTitle(subwayBean.getName());
                            beanSubwayList.add(districtBean);
                        }
                    }
                    if (beanSubwayList.size() > 0) {
                        beanList.clear();
                        beanList.addAll(beanSubwayList);
                        List<DistrictBean.ChildBean> childList = beanList.get(0).getChild();
                        if (childList != null && childList.size() > 0) {
                            communityList.addAll(childList);
                        }
                    }
                    // Adds the id "0" placeholder at the front unless the first child already
                    // carries the placeholder title.
                    if (communityList.size() > 0 && !communityList.get(0).getTitle().equals("\u4e0d\u9650")) {
                        DistrictBean.ChildBean bean = new DistrictBean.ChildBean();
                        bean.setTitle("\u4e0d\u9650");
                        bean.setId("0");
                        bean.setLat("0");
                        bean.setLng("0");
                        communityList.add(0, bean);
                    }
                    areaAdapter.setSelected(null);
                    communityAdapter.setSelectedCommunityList(null);
                    regionB.setVisibility(View.INVISIBLE);
                }
            });

            regionA.setLayoutManager(new LinearLayoutManager(baseActivity));
            regionA.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._05dp), false));
            regionB.setLayoutManager(new LinearLayoutManager(baseActivity));
            regionB.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._05dp), false));
            areaAdapter = new PurchaseHelpAdapter(baseActivity, "area", beanList);
            regionA.setAdapter(areaAdapter);
            areaAdapter.setOnClickListener((view, position) -> {
                // Tapping an area focuses it by putting its id in areaId. If that area is already
                // selected with children, the right column simply shows its children with the
                // current choice highlighted.
                DistrictBean districtBean = beanList.get(position);
                areaId = districtBean.getId();
                List<DistrictBean.ChildBean> childList = null;
                List<DistrictBean.ChildBean> is_one = null;
                DistrictBean adaBean = null;
                for (int i = 0; i < selectedList.size(); i++) {
                    DistrictBean fastBean = selectedList.get(i);
                    String id1 = fastBean.getId();
                    if (TextUtils.equals(areaId, id1)) {
                        is_one = fastBean.getChild();
                        adaBean = fastBean;
                        break;
                    }
                }
                if (is_one != null && is_one.size() > 0) {
                    childList = districtBean.getChild();
                    areaAdapter.setSelectedList(adaBean);
                } else if (!TextUtils.equals(areaId, "0")) {//去掉 <不限>
                    List<DistrictBean.ChildBean> child = districtBean.getChild();
                    boolean is_select = true;
                    // Every selected area without chosen children is removed during this scan, so
                    // at most one childless area survives a tap. With [A with child x, B]
                    // selected, tapping C leaves [A with x, C]. Tapping B again removes it and
                    // re-adds it at the end.
                    for (int i = 0; i < selectedList.size(); i++) {
                        DistrictBean fastBean = selectedList.get(i);
                        String id = fastBean.getId();
                        List<DistrictBean.ChildBean> fastChild = fastBean.getChild();
                        if (TextUtils.equals(areaId, id)) {
                            is_select = false;
                            childList = fastChild;
                        }
                        if (fastChild == null || fastChild.size() == 0) {
                            selectedList.remove(i--);
                        }
                    }

                    if (is_select) {
                        DistrictBean districtBean1 = new DistrictBean();
                        districtBean1.setId(areaId);
                        districtBean1.setTitle(districtBean.getTitle());
                        selectedList.add(districtBean1);
                        areaAdapter.setSelectedList(districtBean1);
                    } else {
                        if (childList == null || childList.size() == 0) {
                            DistrictBean districtBean1 = new DistrictBean();
                            districtBean1.setId(areaId);
                            districtBean1.setTitle(districtBean.getTitle());
                            selectedList.add(districtBean1);
                            areaAdapter.setSelectedList(districtBean1);
                        }
                    }
                    // After this bookkeeping, the right column shows the tapped area's full child
                    // list, not the selected subset.
                    childList = child;
                } else {//<不限>
                    // The area with id "0" replaces the whole selection with itself alone.
                    selectedList.clear();
                    DistrictBean districtBean1 = new DistrictBean();
                    districtBean1.setId(areaId);
                    districtBean1.setTitle(districtBean.getTitle());
                    selectedList.add(districtBean1);
                    areaAdapter.setSelectedList(districtBean1);
                }

                // A non-empty child list shows regionB with is_one as the highlighted subset,
                // which is null for a newly added area. Otherwise the column is set to GONE and
                // emptied.
                if (childList != null && childList.size() > 0) {
                    if (regionB.getVisibility() != View.VISIBLE) {
                        regionB.setVisibility(View.VISIBLE);
                    }
                    communityList.clear();
                    communityList.addAll(childList);
                    communityAdapter.setSelectedCommunityList(is_one);
                } else {
                    if (regionB.getVisibility() == View.VISIBLE) {
                        regionB.setVisibility(View.GONE);
                    }
                    communityList.clear();
                    communityAdapter.notifyDataSetChanged();
                }
            });
            communityAdapter = new PurchaseHelpAdapter(baseActivity, communityList, "community");
            regionB.setAdapter(communityAdapter);
            communityAdapter.setOnClickListener((v, position) -> {
                // Guards against a position that is stale after communityList was cleared and
                // refilled.
                if (communityList.size() > position) {
                    DistrictBean.ChildBean bean = communityList.get(position);
                    String id = bean.getId();
                    String title = bean.getTitle();

                    List<DistrictBean.ChildBean> childList = null;
                    DistrictBean adaBean = null;
                    // selectedChildCount counts the children selected across all areas,
                    // placeholders included. index is the position of the current area in
                    // selectedList.
                    int selectedChildCount = 0;
                    int index = 0;
                    for (int i = 0; i < selectedList.size(); i++) {
                        DistrictBean fastBean = selectedList.get(i);
                        String id1 = fastBean.getId();
                        List<DistrictBean.ChildBean> child = fastBean.getChild();
                        if (child != null && child.size() > 0) {
                            selectedChildCount = selectedChildCount + child.size();
                        }
                        if (TextUtils.equals(id1, areaId)) {
                            adaBean = fastBean;
                            childList = fastBean.getChild();
                            index = i;
                        }
                    }
                    // adaBean is null when the focused area is not in selectedList, for example
                    // after selectedList was cleared while areaId still names an area. The tap
                    // then does nothing.
                    if (adaBean != null) {
                        if (childList == null) {
                            childList = new ArrayList<>();
                        }
                        boolean is_select = true;
                        // A second tap on a chosen child deselects it. The area stays in
                        // selectedList with a shorter, possibly empty, child list, and an empty
                        // entry is dropped on the next area tap.
                        for (int j = 0; j < childList.size(); j++) {
                            DistrictBean.ChildBean select = childList.get(j);
                            String id1 = select.getId();
                            if (id.equals(id1)) {
                                is_select = false;
                                childList.remove(j);
                                break;
                            }
                        }
                        if (is_select) {
                            // The count is taken before adding, so the fifth child is accepted and
                            // the sixth refused with a toast. With four selected the count is 4,
                            // not above 4, and the add goes through.
                            if (selectedChildCount > 4) {
                                t("\u6700\u591a\u53ea\u80fd\u9009\u62e95\u4e2a\u533a\u57df/\u5730\u94c1\u7ad9");
                                return;
                            }

                            // The placeholder and real children exclude each other. Picking the
                            // placeholder clears the area's children first, and picking a real
                            // child removes the placeholder.
                            if (id.equals("0")) {
                                childList.clear();
                            } else {
                                for (int j = 0; j < childList.size(); j++) {
                                    DistrictBean.ChildBean select = childList.get(j);
                                    String id1 = select.getId();
                                    if (id1.equals("0")) {
                                        childList.remove(j);
                                    }
                                }
                            }
                            // The stored child copies only the id and title of the tapped entry.
                            DistrictBean.ChildBean business = new DistrictBean.ChildBean();
                            business.setId(id);
                            business.setTitle(title);
                            childList.add(business);
                            adaBean.setChild(childList);
                            selectedList.set(index, adaBean);
                            communityAdapter.setSelectedCommunity(bean);
                        } else {
                            adaBean.setChild(childList);
                            selectedList.set(index, adaBean);
                            communityAdapter.setSelectedCommunityList(childList);
                        }
                    }
                }
            });

            // On the first build, a selection restored by houseParam focuses its first area and
            // highlights that area's chosen children.
            if (selectedList.size() > 0) {
                DistrictBean districtBean = selectedList.get(0);
                regionB.setVisibility(View.VISIBLE);
                areaId = districtBean.getId();
                areaAdapter.setSelected(selectedList);
                communityAdapter.setSelectedCommunityList(districtBean.getChild());
            }
        }
        publicWindowBottom(inflate);
        publicShowBottom();
    }

    @Override
    protected void onStop() {
        // Hides the soft keyboard when the screen stops, if SoftKeyUtils reports it showing.
        super.onStop();
        //隐藏软键盘代码
        if (SoftKeyUtils.isSoftShowing(this)) {
            SoftKeyUtils.hideSystemSoftKeyboard(this);
        }
    }

    /*地段与地铁点击*/
    private void houseParam() {
        // Posts one request for both the district and the subway lists. It then rebuilds beanList,
        // communityList and selectedList from the saved id strings and reopens the dialog. It is
        // only reached while beanList is empty.
        com.yanzhenjie.nohttp.rest.Request<JSONObject> request =
                NoHttp.createJsonObjectRequest("https://api.house.example//api/login/sysoption", RequestMethod.POST);
        Map<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("param_list", "district_list_app,subway_list_app");

        HttpServer.getInstance().add(baseActivity, request, paramsMap,
                (what, response) -> {
                    // Only a JSONObject from isErrcode counts as success, and it is parsed into
                    // SysoptionBean with the base activity's gson.
                    Object errcode = baseActivity.isErrcode("\u533a\u57df\u5546\u5708\u7b5b\u9009\u6570\u636e\u63a5\u53e3", what, response.get());
                    if (errcode instanceof JSONObject) {
                        JSONObject errJson = (JSONObject) errcode;
                        SysoptionBean bean = baseActivity.gson.fromJson(errJson.toString(), SysoptionBean.class);
                        if (bean != null) {
                            List<DistrictBean> beans = bean.getDistrict_list();
                            // Both source lists are replaced and beanList is cleared, so the
                            // branches below refill it from scratch.
                            beanSubwayList.clear();
                            beanList.clear();
                            if (beans != null && beans.size() > 0) {
                                beanSubwayList.addAll(beans);
                            }
                            List<SubwayBean> subwayBeans = bean.getSubway_list();
                            subwayList.clear();
                            if (subwayBeans != null && subwayBeans.size() > 0) {
                                subwayList.addAll(subwayBeans);
                            }
                            if (isDistrict == 1 && !TextUtils.isEmpty(areaIdSubway)) {//地铁
                                List<DistrictBean> beanSubwayList = new ArrayList<>();
                                communityList.clear();
                                if (subwayList != null) {
                                    for (int i = 0; i < subwayList.size(); i++) {
                                        SubwayBean subwayBean = subwayList.get(i);
                                        DistrictBean districtBean = new DistrictBean();
                                        List<SubwayBean.ChildBean> subChild = subwayBean.getChild();
                                        if (subChild != null) {
                                            List<DistrictBean.ChildBean> list1 = new ArrayList<>();
                                            for (int j = 0; j < subChild.size(); j++) {
                                                SubwayBean.ChildBean childBean = subChild.get(j);
                                                DistrictBean.ChildBean businessDistrictBean = new DistrictBean.ChildBean();
                                                businessDistrictBean.setId(childBean.getId());
                                                businessDistrictBean.setTitle(childBean.getName());
                                                list1.add(businessDistrictBean);
                                            }
                                            districtBean.setChild(list1);
                                        }
                                        districtBean.setId(subwayBean.getId());
                                        districtBean.setTitle(subwayBean.getName());
                                        beanSubwayList.add(districtBean);
                                    }
                                }
                                if (beanSubwayList.size() > 0) {
                                    beanList.addAll(beanSubwayList);
                                    for (int i = 0; i < beanSubwayList.size(); i++) {
                                        DistrictBean districtBean = beanSubwayList.get(i);
                                        if (areaIdSubway.contains(",")) {
                                            String[] split = areaIdSubway.split(",");
                                            String id = districtBean.getId();
                                            for (int j = 0; j < split.length; j++) {
                                                if (split[j].equals(id)) {
                                                    DistrictBean districtBean1 = new DistrictBean();
                                                    districtBean1.setTitle(districtBean.getTitle());
                                                    districtBean1.setId(id);
                                                    List<DistrictBean.ChildBean> childList = districtBean.getChild();
                                                    if (childList != null && childList.size() > 0) {
                                                        List<DistrictBean.ChildBean> list1 = new ArrayList<>();
                                                        // Children whose ids appear in communityIdSubway
                                                        // become the selected subset. Every child of each
                                                        // selected line is appended to communityList, so
                                                        // with several lines the right column holds all
                                                        // their children in order.
                                                        if (communityIdSubway.contains(",")) {
                                                            String[] split1 = communityIdSubway.split(",");
                                                            for (int k = 0; k < childList.size(); k++) {
                                                                DistrictBean.ChildBean childBean = childList.get(k);
                                                                String id1 = childBean.getId();
                                                                for (int l = 0; l < split1.length; l++) {
                                                                    if (split1[l].equals(id1)) {
                                                                        list1.add(childBean);
                                                                    }
                                                                }
                                                                communityList.add(childBean);
                                                            }
                                                        } else if (!TextUtils.isEmpty(communityIdSubway)) {
                                                            for (int k = 0; k < childList.size(); k++) {
                                                                DistrictBean.ChildBean childBean = childList.get(k);
                                                                String id1 = childBean.getId();
                                                                if (communityIdSubway.equals(id1)) {
                                                                    list1.add(childBean);
                                                                }
                                                                communityList.add(childBean);
                                                            }
                                                        }

                                                        // A selected line with no matched child gets a
                                                        // placeholder child with id "0", which the confirm
                                                        // button later turns back into the line's title.
                                                        // This includes an empty communityIdSubway, where
                                                        // neither loop runs and communityList gets none of
                                                        // that line's children.
                                                        if (list1.size() == 0) {
                                                            DistrictBean.ChildBean bussBean = new DistrictBean.ChildBean();
                                                            bussBean.setTitle("\u4e0d\u9650");
                                                            bussBean.setId("0");
                                                            list1.add(bussBean);
                                                        }
                                                        districtBean1.setChild(list1);
                                                    }
                                                    selectedList.add(districtBean1);
                                                }
                                            }
                                        } else {
                                            if (TextUtils.equals(districtBean.getId(), areaIdSubway)) {
                                                // beanList holds exactly the converted lines here,
                                                // so index i names the same line as districtBean.
                                                DistrictBean districtBean1 = beanList.get(i);
                                                String id = districtBean1.getId();
                                                DistrictBean districtBean2 = new DistrictBean();
                                                districtBean2.setTitle(districtBean.getTitle());
                                                districtBean2.setId(id);
                                                List<DistrictBean.ChildBean> childList = districtBean1.getChild();
                                                if (childList != null && childList.size() > 0) {
                                                    List<DistrictBean.ChildBean> list1 = new ArrayList<>();
                                                    if (communityIdSubway.contains(",")) {
                                                        String[] split1 = communityIdSubway.split(",");
                                                        for (int k = 0; k < childList.size(); k++) {
                                                            DistrictBean.ChildBean childBean = childList.get(k);
                                                            String id1 = childBean.getId();
                                                            for (int l = 0; l < split1.length; l++) {
                                                                if (split1[l].equals(id1)) {
                                                                    list1.add(childBean);
                                                                }
                                                            }
                                                            communityList.add(childBean);
                                                        }
                                                    } else if (!TextUtils.isEmpty(communityIdSubway)) {
                                                        for (int k = 0; k < childList.size(); k++) {
                                                            DistrictBean.ChildBean childBean = childList.get(k);
                                                            String id1 = childBean.getId();
                                                            if (communityIdSubway.equals(id1)) {
                                                                list1.add(childBean);
                                                            }
                                                            communityList.add(childBean);
                                                        }
                                                    }

                                                    if (list1.size() == 0) {
                                                        DistrictBean.ChildBean bussBean = new DistrictBean.ChildBean();
                                                        bussBean.setTitle("\u4e0d\u9650");
                                                        bussBean.setId("0");
                                                        list1.add(bussBean);
                                                    }
                                                    districtBean2.setChild(list1);
                                                }
                                                selectedList.add(districtBean2);
                                            }
                                        }
                                    }
                                }
                                // Same placeholder rule as in the dialog, applied once after all
                                // selected lines have contributed children.
                                if (communityList.size() > 0 && !communityList.get(0).getTitle().equals("\u4e0d\u9650")) {
                                    DistrictBean.ChildBean bean1 = new DistrictBean.ChildBean();
                                    bean1.setTitle("\u4e0d\u9650");
                                    bean1.setId("0");
                                    bean1.setLat("0");
                                    bean1.setLng("0");
                                    communityList.add(0, bean1);
                                }
                            } else if (!TextUtils.isEmpty(areaId)) {
                                // Restores a district choice by the same rules, with areaId and
                                // communityId matched against the district list.
                                beanList.addAll(beans);
                                communityList.clear();
                                for (int i = 0; i < beanList.size(); i++) {
                                    DistrictBean districtBean = beanList.get(i);
                                    String id = districtBean.getId();
                                    if (areaId.contains(",")) {
                                        String[] split = areaId.split(",");
                                        for (int j = 0; j < split.length; j++) {
                                            if (split[j].equals(id)) {
                                                DistrictBean districtBean1 = new DistrictBean();
                                                districtBean1.setTitle(districtBean.getTitle());
                                                districtBean1.setId(id);
                                                List<DistrictBean.ChildBean> childList = districtBean.getChild();
                                                if (childList != null && childList.size() > 0) {
                                                    List<DistrictBean.ChildBean> list1 = new ArrayList<>();
                                                    if (communityId.contains(",")) {
                                                        String[] split1 = communityId.split(",");
                                                        for (int k = 0; k < childList.size(); k++) {
                                                            DistrictBean.ChildBean childBean = childList.get(k);
                                                            String id1 = childBean.getId();
                                                            for (int l = 0; l < split1.length; l++) {
                                                                if (split1[l].equals(id1)) {
                                                                    list1.add(childBean);
                                                                }
                                                            }
                                                            communityList.add(childBean);
                                                        }
                                                    } else if (!TextUtils.isEmpty(communityId)) {
                                                        for (int k = 0; k < childList.size(); k++) {
                                                            DistrictBean.ChildBean childBean = childList.get(k);
                                                            String id1 = childBean.getId();
                                                            if (communityId.equals(id1)) {
                                                                list1.add(childBean);
                                                            }
                                                            communityList.add(childBean);
                                                        }
                                                    }
                                                    if (list1.size() == 0) {
                                                        DistrictBean.ChildBean bussBean = new DistrictBean.ChildBean();
                                                        bussBean.setTitle("\u4e0d\u9650");
                                                        bussBean.setId("0");
                                                        list1.add(bussBean);
                                                    }
                                                    districtBean1.setChild(list1);
                                                }
                                                selectedList.add(districtBean1);
                                            }
                                        }
                                    } else if (areaId.equals(id)) {
                                        DistrictBean districtBean1 = new DistrictBean();
                                        districtBean1.setTitle(districtBean.getTitle());
                                        districtBean1.setId(id);
                                        List<DistrictBean.ChildBean> childList = districtBean.getChild();
                                        if (childList != null && childList.size() > 0) {
                                            List<DistrictBean.ChildBean> list1 = new ArrayList<>();
                                            if (communityId.contains(",")) {
                                                list1 = new ArrayList<>();
                                                String[] split1 = communityId.split(",");
                                                for (int k = 0; k < childList.size(); k++) {
                                                    DistrictBean.ChildBean childBean = childList.get(k);
                                                    String id1 = childBean.getId();
                                                    for (int l = 0; l < split1.length; l++) {
                                                        if (split1[l].equals(id1)) {
                                                            list1.add(childBean);
                                                        }
                                                    }
                                                    communityList.add(childBean);
                                                }
                                            } else if (!TextUtils.isEmpty(communityId)) {
                                                list1 = new ArrayList<>();
                                                for (int k = 0; k < childList.size(); k++) {
                                                    DistrictBean.ChildBean childBean = childList.get(k);
                                                    String id1 = childBean.getId();
                                                    if (communityId.equals(id1)) {
                                                        list1.add(childBean);
                                                    }
                                                    communityList.add(childBean);
                                                }
                                            }
                                            if (list1.size() == 0) {
                                                DistrictBean.ChildBean bussBean = new DistrictBean.ChildBean();
                                                bussBean.setTitle("\u4e0d\u9650");
                                                bussBean.setId("0");
                                                list1.add(bussBean);
                                            }
                                            districtBean1.setChild(list1);
                                        }
                                        selectedList.add(districtBean1);
                                    }
                                }
                                if (communityList.size() > 0 && !communityList.get(0).getTitle().equals("\u4e0d\u9650")) {
                                    DistrictBean.ChildBean bean1 = new DistrictBean.ChildBean();
                                    bean1.setTitle("\u4e0d\u9650");
                                    bean1.setId("0");
                                    bean1.setLat("0");
                                    bean1.setLng("0");
                                    communityList.add(0, bean1);
                                }
                            } else if (beans != null && beans.size() > 0) {
                                // With no saved ids, the first district is shown and preselected,
                                // and areaId and areaText take its id and title. This branch also
                                // covers subway mode with an empty areaIdSubway.
                                beanList.addAll(beans);
                                DistrictBean districtBean = beanList.get(0);
                                List<DistrictBean.ChildBean> childList = districtBean.getChild();
                                if (childList != null && childList.size() > 0) {
                                    communityList.clear();
                                    communityList.addAll(childList);
                                }

                                if (TextUtils.isEmpty(areaId)) {
                                    areaId = districtBean.getId();
                                    areaText = districtBean.getTitle();
                                    DistrictBean districtBean1 = new DistrictBean();
                                    districtBean1.setId(areaId);
                                    districtBean1.setTitle(areaText);
                                    selectedList.add(districtBean1);
                                }
                            }
                            // Reached only when the response parsed into a non-null bean. Because
                            // the view is built once, areaDialog's restore step runs only on that
                            // first build.
                            areaDialog();
                        }
                    }
                }, 204, true, true, null, null);
    }

    /*初始化*/
    private void initRequestOne() {
        // Loads the card configuration for this device's id. Any JSONObject result chains
        // initRequest, even when "config" is absent, so the parameter rows load after the ranges,
        // options and bar position are settled.
        Map<String, Object> paramsMap = new TreeMap<>();
        com.yanzhenjie.nohttp.rest.Request<JSONObject> request =
                NoHttp.createJsonObjectRequest("https://api.house.example//api/Find_House/getConfig", RequestMethod.GET);
        paramsMap.put("equipment_id", Q.getUuid(this));

        HttpServer.getInstance().add(this, request, paramsMap,
                (what, response) -> {
                    Object errcode = isErrcode("\u5e2e\u6211\u627e\u623f\u83b7\u53d6\u914d\u7f6e:", what, response.get());
                    if (errcode instanceof JSONObject) {
                        JSONObject errJson = (JSONObject) errcode;
                        JSONObject info = mJSONObject(errJson, "config");
                        if (info != null) {
                            budget_min_1_1 = mJSONInt(info, "budget_min_1_1");
                            budget_max_1_1 = mJSONInt(info, "budget_max_1_1");
                            budget_min_1_2 = mJSONInt(info, "budget_min_1_2");
                            budget_max_1_2 = mJSONInt(info, "budget_max_1_2");
                            budget_min_2_0 = mJSONInt(info, "budget_min_2_0");
                            // The rent maximum arrives in display units and is stored divided by
                            // 100, so 5000 becomes 50. A value of 100 or less leaves the field at
                            // its previous value, which is 1000 on first load. The local variable
                            // shadows the field, hence this.budget_max_2_0.
                            int budget_max_2_0 = mJSONInt(info, "budget_max_2_0");
                            if (budget_max_2_0 > 100) {
                                this.budget_max_2_0 = budget_max_2_0 / 100;
                            }

                            /*成交 ==============================*/
                            typeList.clear();
                            is_firstList.clear();

                            JSONArray categoryList = mJSONArray(info, "type");
                            KeyValueBean keyValueBean = null;
                            if (categoryList != null && categoryList.length() > 0) {
                                // For a new card (typeId "0") the first option with id "1" is
                                // highlighted. Otherwise the option equal to typeId is
                                // highlighted, and setBeanCheck receives null when none matches.
                                if (typeId.equals("0")) {
                                    for (int i = 0; i < categoryList.length(); i++) {
                                        KeyValueBean bean = gson.fromJson(categoryList.getJSONObject(i).toString(), KeyValueBean.class);
                                        String id = bean.getId();
                                        if (keyValueBean == null) {
                                            if (TextUtils.equals(id, "1")) {
                                                keyValueBean = bean;
                                            }
                                        }
                                        typeList.add(bean);
                                    }
                                    typeAdapter.setBeanCheck(keyValueBean);//focus
                                } else {
                                    for (int i = 0; i < categoryList.length(); i++) {
                                        KeyValueBean bean = gson.fromJson(categoryList.getJSONObject(i).toString(), KeyValueBean.class);
                                        String id = bean.getId();
                                        if (typeId.equals(id)) {
                                            keyValueBean = bean;
                                        }
                                        typeList.add(bean);
                                    }
                                    typeAdapter.setBeanCheck(keyValueBean);//focus
                                    typeAdapter.notifyDataSetChanged();
                                }
                            }
                            typeAdapter.notifyDataSetChanged();

                            /*是否房首套 ==============================*/
                            JSONArray decorationList = mJSONArray(info, "is_first");
                            if (decorationList != null && decorationList.length() > 0) {
                                KeyValueBean bean = null;
                                // With the default "1", the first option is selected, and its id
                                // and rate replace typeHouseId and keyTypeHouse. Otherwise the
                                // option matching typeHouseId supplies the rate, and bean stays
                                // null when nothing matches.
                                if (typeHouseId.equals("1")) {
                                    for (int i = 0; i < decorationList.length(); i++) {
                                        KeyValueBean firstBean = new KeyValueBean();
                                        JSONObject jsonObject = decorationList.getJSONObject(i);
                                        firstBean.setId(mJSONString(jsonObject, "id"));
                                        firstBean.setTitle(mJSONString(jsonObject, "title"));
                                        firstBean.setKey(mJSONString(jsonObject, "rate"));
                                        is_firstList.add(firstBean);
                                    }
                                    bean = is_firstList.get(0);
                                    typeHouseId = bean.getId();
                                    String rate = bean.getKey();
                                    if (Q.isNum(rate, "(-?\\d+)(\\.\\d+)?$")) {//判断成交价格是第一套
                                        keyTypeHouse = Float.parseFloat(rate);
                                    } else {
                                        if (TextUtils.equals(typeHouseId, "2")) {
                                            keyTypeHouse = 0.6f;
                                        } else {
                                            keyTypeHouse = 0.3f;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < decorationList.length(); i++) {
                                        KeyValueBean firstBean = new KeyValueBean();
                                        JSONObject jsonObject = decorationList.getJSONObject(i);
                                        String id = mJSONString(jsonObject, "id");
                                        firstBean.setId(id);
                                        firstBean.setTitle(mJSONString(jsonObject, "title"));
                                        String rate = mJSONString(jsonObject, "rate");
                                        firstBean.setKey(rate);
                                        if (typeHouseId.equals(id)) {
                                            typeHouseId = id;
                                            if (Q.isNum(rate, "(-?\\d+)(\\.\\d+)?$")) {//判断成交价格是第一套
                                                keyTypeHouse = Float.parseFloat(rate);
                                            } else {
                                                if (TextUtils.equals(typeHouseId, "2")) {
                                                    keyTypeHouse = 0.6f;
                                                } else {
                                                    keyTypeHouse = 0.3f;
                                                }
                                            }
                                            bean = firstBean;
                                        }
                                        is_firstList.add(firstBean);
                                    }
                                }
                                // Applies the new ratio to the hint. rentOrNot below then settles
                                // visibility, unit and ranges for the house type.
                                interestRate();//系数赋值
                                typeHoouseAdapter.setBeanCheck(bean);//focus
                            }
                            typeHoouseAdapter.notifyDataSetChanged();

                            rentOrNot();

                            // An edited budget sets the bar and the texts directly. Rent progress
                            // is budgetPrice / 100, so 3000 gives 30, while ps shows 3000 with the
                            // unit. Down-payment mode also shows the converted total.
                            if (budgetPrice > 0) {
                                if (TextUtils.equals(house_type, "1")) {
                                    progressOne.setProgress(budgetPrice / 100);//租房
                                } else {
                                    progressOne.setProgress(budgetPrice);
                                }
                                ps.setText(budgetPrice + priceUnit);

                                if (totalPrice.equals("\u6309\u9996\u4ed8")) {
                                    int houseTrice = (int) (budgetPrice / keyTypeHouse);
                                    typeHousePrice.setText(houseTrice + priceUnit);
                                } else {
                                    typeHousePrice.setText(budgetPrice + priceUnit);
                                }
                            } else {
                                // Default positions: rent progress 20, shown as 2000, and purchase
                                // 50, whose total at ratio 0.3 is 166.
                                if (TextUtils.equals(house_type, "1")) {
                                    priceUnit = "\u5143/\u6708";
                                    progressOne.setProgress(20);//租房
                                    ps.setText("2000" + priceUnit);
                                } else {
                                    progressOne.setProgress(50);
                                    ps.setText("50\u4e07");
                                    int houseTrice = (int) (50.0f / keyTypeHouse);
                                    typeHousePrice.setText(houseTrice + "\u4e07");
                                }
                            }
                        }
                        initRequest();
                    }
                }, 122, false, false, null, null);
    }

    /**
     * Fetches the parameter rows for house_type and typeId and rebuilds beanMoreList. Each row
     * keeps its title, id, table_type, is_must and option list, and table_type "2" marks it
     * multiple-choice. The list is cleared before the result is checked, and moreAdapter is
     * notified only for a JSONArray result.
     */
    private void initRequest() {

        Map<String, Object> paramsMap = new TreeMap<>();
        com.yanzhenjie.nohttp.rest.Request<JSONObject> request =
                NoHttp.createJsonObjectRequest("https://api.house.example//api/house/mycard", RequestMethod.GET);
        paramsMap.put("house_type", house_type);
        paramsMap.put("type", typeId);

        HttpServer.getInstance().add(this, request, paramsMap,
                new HttpCallBack<JSONObject>() {
                    @Override
                    public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                        JSONObject info = response.get();
                        Object errcode = isErrcode("\u627e\u623f\u5361 ->\u83b7\u53d6\u6bcf\u9875\u914d\u7f6e\u6587\u4ef6:", what, info);
                        beanMoreList.clear();
                        if (errcode instanceof JSONArray) {
                            JSONArray dataArray = (JSONArray) errcode;
                            if (dataArray.length() > 0) {
                                // In edit mode each row's value also comes from jsonEdit. Type "4"
                                // takes other_content. Type "3" takes the subway ids when line_id
                                // is set and the district ids otherwise. Other rows look up
                                // jsonEdit under the row's own id.
                                if (jsonEdit != null && jsonEdit instanceof JSONObject) {
                                    for (int i = 0; i < dataArray.length(); i++) {
                                        MoreBean moreBean = new MoreBean();
                                        JSONObject jsonObject = dataArray.getJSONObject(i);
                                        moreBean.setTitle(mJSONString(jsonObject, "title"));
                                        String id = mJSONString(jsonObject, "id");
                                        moreBean.setId(id);
                                        String type = mJSONString(jsonObject, "table_type");
                                        moreBean.setTable_type(type);
                                        moreBean.setMultiple(type.equals("2"));
                                        moreBean.setIs_must(mJSONString(jsonObject, "is_must"));
                                        JSONArray jsonArray = mJSONArray(jsonObject, "list");
                                        String key_val = "";
                                        if (TextUtils.equals(type, "4")) {
                                            String other_content = mJSONString(jsonEdit, "other_content");
                                            moreBean.setSmall(other_content);
                                        } else if (TextUtils.equals(type, "3")) {//商圈
                                            String line_id = mJSONString(jsonEdit, "line_id");
                                            areaIdSubway = line_id;
                                            // A non-empty line_id switches the dialog to subway
                                            // mode. The district fields are filled only when
                                            // line_id is empty and district_id is present.
                                            if (!TextUtils.isEmpty(areaIdSubway)) {//地铁
                                                isDistrict = 1;
                                                String station_id = mJSONString(jsonEdit, "station_id");
                                                communityIdSubway = station_id;
                                                moreBean.setLarge(areaIdSubway);
                                                moreBean.setSmall(communityIdSubway);
                                            } else {//行政区域
                                                String district_id = mJSONString(jsonEdit, "district_id");
                                                areaId = district_id;
                                                if (!TextUtils.isEmpty(areaId)) {
                                                    String commercial_id = mJSONString(jsonEdit, "commercial_id");
                                                    communityId = commercial_id;
                                                    isDistrict = 2;
                                                    moreBean.setLarge(areaId);
                                                    moreBean.setSmall(communityId);
                                                }
                                            }

                                            String district_show_title = mJSONString(jsonEdit, "district_show_title");
                                            areaText = district_show_title;
                                            moreBean.setIsEdit(areaText);
                                        } else {
                                            key_val = mJSONString(jsonEdit, id);
                                        }
                                        // Options whose id equals the stored value, or one item of
                                        // a comma-separated value, become the row's selected
                                        // values. "2,3" selects options 2 and 3, while "2" selects
                                        // only option 2.
                                        if (jsonArray != null && jsonArray.length() > 0) {
                                            String[] split = null;
                                            if (!TextUtils.isEmpty(key_val)) {
                                                if (key_val.contains(",")) {
                                                    split = key_val.split(",");
                                                }
                                            }
                                            List<KeyValueBean> beanList = new ArrayList<>();
                                            List<KeyValueBean> keyValueBeans = new ArrayList<>();
                                            for (int j = 0; j < jsonArray.length(); j++) {
                                                KeyValueBean bean = gson.fromJson(jsonArray.getJSONObject(j).toString(), KeyValueBean.class);
                                                String valueKey = bean.getId();
                                                keyValueBeans.add(bean);

                                                if (split != null) {
                                                    for (int k = 0; k < split.length; k++) {
                                                        if (split[k].equals(valueKey)) {
                                                            beanList.add(bean);
                                                            break;
                                                        }
                                                    }
                                                } else {
                                                    if (key_val.equals(valueKey)) {
                                                        beanList.add(bean);
                                                    }
                                                }
                                            }
                                            moreBean.setList(keyValueBeans);
                                            moreBean.setValueList(beanList, 0);
                                        }
                                        beanMoreList.add(moreBean);
                                    }
                                } else {
                                    // A new card's rows receive their option lists with nothing
                                    // selected.
                                    for (int i = 0; i < dataArray.length(); i++) {
                                        MoreBean moreBean = new MoreBean();
                                        JSONObject jsonObject = dataArray.getJSONObject(i);
                                        moreBean.setTitle(mJSONString(jsonObject, "title"));
                                        moreBean.setId(mJSONString(jsonObject, "id"));
                                        String type = mJSONString(jsonObject, "table_type");
                                        moreBean.setTable_type(type);
                                        moreBean.setMultiple(type.equals("2"));
                                        moreBean.setIs_must(mJSONString(jsonObject, "is_must"));
                                        JSONArray jsonArray = mJSONArray(jsonObject, "list");
                                        if (jsonArray != null && jsonArray.length() > 0) {
                                            List<KeyValueBean> beanList = new ArrayList<>();
                                            for (int j = 0; j < jsonArray.length(); j++) {
                                                beanList.add(gson.fromJson(jsonArray.getJSONObject(j).toString(), KeyValueBean.class));
                                            }
                                            moreBean.setList(beanList);
                                        }
                                        beanMoreList.add(moreBean);
                                    }
                                }
                            }
                            moreAdapter.notifyDataSetChanged();
                        }
                    }
                }, 223, true, true, null, null);
    }

    /**
     * Moves the bar to the value printed on a tick label. It strips the last character, or the
     * last two when flagInt is 1 for the label ending in "+", so each label must end in exactly
     * one unit character before any "+", or parseInt throws. Rent values are divided by 100, so
     * "20000" plus the unit becomes progress 200.
     */
    private void settingPro(TextView view, int flagInt) {
        String s = view.getText().toString();
        if (flagInt == 1) {
            int progress = Integer.parseInt(s.substring(0, s.length() - 2));
            if (TextUtils.equals(house_type, "1")) {
                progressOne.setProgress(progress / 100);//租房
            } else {
                progressOne.setProgress(progress);
            }
            // With flagInt 1 both texts keep a "+". In down-payment mode the total is the label
            // value over the ratio, so 500 at 0.3 gives 1666.
            ps.setText(progress + priceUnit + "+");

            if (totalPrice.equals("\u6309\u9996\u4ed8")) {
                int houseTrice = (int) (progress / keyTypeHouse);
                typeHousePrice.setText(houseTrice + priceUnit + "+");
            } else {
                typeHousePrice.setText(progress + priceUnit + "+");
            }
        } else {
            int progress = Integer.parseInt(s.substring(0, s.length() - 1));
            if (TextUtils.equals(house_type, "1")) {
                progressOne.setProgress(progress / 100);//租房
            } else {
                progressOne.setProgress(progress);
            }
            ps.setText(progress + priceUnit);

            if (totalPrice.equals("\u6309\u9996\u4ed8")) {
                int houseTrice = (int) (progress / keyTypeHouse);
                typeHousePrice.setText(houseTrice + priceUnit);
            } else {
                typeHousePrice.setText(progress + priceUnit);
            }
        }
    }

    /*提交*/
    private void initCommit() {
        // First pass: location and free-text rows are always accepted. Any other row with no
        // selected value and is_must "1" aborts with a toast naming the row, or a fixed prompt for
        // the row id "bedroom". lists only ever holds this single group.
        List<List<MoreBean>> lists = new ArrayList<>();
        List<MoreBean> beanOneList = moreAdapter.getBeanList();
        if (beanOneList != null && beanOneList.size() > 0) {
            List<MoreBean> beanCardList = new ArrayList<>();
            for (int i = 0; i < beanOneList.size(); i++) {
                MoreBean moreBean = beanOneList.get(i);
                String typeMoreType = moreBean.getTable_type();

                if (TextUtils.equals(typeMoreType, "3") || TextUtils.equals(typeMoreType, "4")) {
                    beanCardList.add(moreBean);
                } else {
                    List<KeyValueBean> beanValueList = moreBean.getValueList();
                    if (beanValueList == null || beanValueList.size() == 0) {
                        String is_must = moreBean.getIs_must();//是否必填 0否 1是
                        String id = moreBean.getId();
                        if (TextUtils.equals(is_must, "1")) {
                            if (TextUtils.equals(id, "bedroom")) {
                                t("\u8bf7\u9009\u62e9\u6237\u578b");
                            } else {
                                t("\u8bf7\u9009\u62e9 " + moreBean.getTitle());
                            }
                            return;
                        }
                    }
                    beanCardList.add(moreBean);
                }
            }
            lists.add(beanCardList);
        }
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        try {
            //遍历
            JSONArray jsonArray = null;
            // A list_val array from an earlier attempt is reused. Below, any entry with the same
            // key is removed before the fresh one is added, so retrying never duplicates a row.
            if (jsonObject.has("list_val")) {
                jsonArray = jsonObject.getJSONArray("list_val");
            } else {
                jsonArray = new JSONArray();
            }
            for (int i = 0; i < lists.size(); i++) {
                List<MoreBean> beanCardList = lists.get(i);
                for (int j = 0; j < beanCardList.size(); j++) {
                    MoreBean moreBean = beanCardList.get(j);
                    String type = moreBean.getTable_type();
                    // The location row writes only the key pair for the current isDistrict, plus
                    // the shown title.
                    if (TextUtils.equals(type, "3")) {//商圈
                        String large = moreBean.getLarge();
                        String small = moreBean.getSmall();
                        if (isDistrict == 1) {//地铁
                            jsonObject.put("line_id", large);
                            jsonObject.put("station_id", small);
                        } else {//行政区域
                            jsonObject.put("district_id", large);
                            jsonObject.put("commercial_id", small);
                        }
                        jsonObject.put("district_show_title", moreBean.getIsEdit());
                    } else if (TextUtils.equals(type, "4")) {
                        String small = moreBean.getSmall();
                        jsonObject.put("other_content", small);
                    } else {
                        List<KeyValueBean> beanValueList = moreBean.getValueList();
                        String moreId = moreBean.getId();
                        if (beanValueList != null && beanValueList.size() > 0) {
                            for (int k = 0; k < jsonArray.length(); k++) {
                                JSONObject object = jsonArray.getJSONObject(k);
                                String key = object.getString("key");
                                if (moreId.equals(key)) {
                                    jsonArray.remove(k);
                                    break;
                                }
                            }

                            // Selected option ids are joined with commas, so values 2 and 3 give
                            // {"key": rowId, "val": "2,3"}.
                            JSONObject jsonObject2 = new JSONObject();
                            StringBuilder builder = new StringBuilder();
                            for (int k = 0; k < beanValueList.size(); k++) {
                                KeyValueBean keyValueBean = beanValueList.get(k);
                                if (builder.toString().length() > 0) {
                                    builder.append(",");
                                }
                                builder.append(keyValueBean.getId());
                            }
                            jsonObject2.put("key", moreId);
                            jsonObject2.put("val", builder.toString());
                            jsonArray.put(jsonObject2);
                        } else {
                            String is_must = moreBean.getIs_must();//是否必填 0否 1是
                            if (TextUtils.equals(is_must, "1")) {
                                if (TextUtils.equals(moreId, "bedroom")) {
                                    t("\u8bf7\u9009\u62e9\u6237\u578b");
                                } else {
                                    t("\u8bf7\u9009\u62e9 " + moreBean.getTitle());
                                }
                                return;
                            }
                        }
                    }
                }
            }
            jsonObject.put("list_val", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.e("==::" + jsonObject.toString());

        Map<String, Object> paramsMap = new TreeMap<>();
        com.yanzhenjie.nohttp.rest.Request<JSONObject> request =
                NoHttp.createJsonObjectRequest("https://api.house.example//api/house/savemycard", RequestMethod.POST);
        // Rent cards always send type "0" whatever the grid holds. Rent budgets are multiplied
        // back by 100, so progress 30 sends 3000.
        paramsMap.put("house_type", house_type);//1租房，2买房
        if (!TextUtils.equals(house_type, "1")) {
            paramsMap.put("type", typeId);//0租房，1二手房，2一手房
        } else {
            paramsMap.put("type", "0");
        }
        if (totalPrice.equals("\u6309\u9996\u4ed8")) {
            paramsMap.put("budget", "1");// 购房方式。1按首付 2按总价
        } else {
            paramsMap.put("budget", "2");
        }
        if (TextUtils.equals(house_type, "1")) {
            paramsMap.put("budget_price", progressOne.getProgress() * 100);//实际找房卡预算
        } else {
            paramsMap.put("budget_price", progressOne.getProgress());
        }
        paramsMap.put("is_first", typeHouseId);
        try {
            // Location and other_content are read back from jsonObject. Keys written by an earlier
            // attempt in the other location mode are therefore still present and sent alongside
            // the current pair.
            paramsMap.put("district_id", mJSONString(jsonObject, "district_id"));
            paramsMap.put("commercial_id", mJSONString(jsonObject, "commercial_id"));
            paramsMap.put("line_id", mJSONString(jsonObject, "line_id"));
            paramsMap.put("station_id", mJSONString(jsonObject, "station_id"));
            paramsMap.put("district_show_title", mJSONString(jsonObject, "district_show_title"));
            paramsMap.put("other_content", mJSONString(jsonObject, "other_content"));
            JSONArray jsonArray = mJSONArray(jsonObject, "list_val");
            // Each list_val entry is also sent as its own parameter, named after the row id.
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int k = 0; k < jsonArray.length(); k++) {
                    JSONObject object = jsonArray.getJSONObject(k);
                    String key = mJSONString(object, "key");
                    String val = mJSONString(object, "val");
                    paramsMap.put(key, val);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Logger.e("\u751f\u6210\u627e\u623f\u5361\u5165\u53c2 = " + new Gson().toJson(paramsMap));
        HttpServer.getInstance().add(this, request, paramsMap,
                (what, response) -> {
                    Object errcode = isErrcode("\u627e\u623f\u5361 - \u4fdd\u5b58\u6211\u7684\u627e\u623f\u5361\uff1a", what, response.get());
                    // Only a JSONObject result counts as saved; the card list then opens and this
                    // screen finishes.
                    if (errcode instanceof JSONObject) {
                        Intent intent = new Intent(mActivity, RoomCardActivity.class);
                        LaunchUtil.launchPage(mActivity, intent);
                        AppManager.getAppManager().finishActivity();
                    }
                }, 211, true, true, null, null);
    }

    /**
     * 回退键返回找房卡页
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key reopens RoomCardActivity and finishes this screen instead of using the
        // default back handling. Other keys fall through.
        int action = event.getAction();
        if (keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent(mActivity, RoomCardActivity.class);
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
                // initCommit runs only when isFastDoubleClick returns true.
                if (isFastDoubleClick())
                    initCommit();
                break;
            case R.id.down_payments_click:
                // Down-payment mode: interestRate applies its ranges and hint, then the bar resets
                // to 50 and the total to 50 over the ratio, 166 at 0.3. setProgress fires
                // onProgressChanged first, and the explicit texts below then replace its output.
                totalPrice = "\u6309\u9996\u4ed8";
                totalPriceClick.getPaint().setStyle(Paint.Style.FILL);
                totalPriceClick.setBackgroundResource(R.color.transparent);
                totalPriceClick.setTextColor(ContextCompat.getColor(this, R.color.a6B7891));
                TextPaint paint1 = downPaymentsClick.getPaint();
                paint1.setStyle(Paint.Style.FILL_AND_STROKE);
                paint1.setStrokeWidth(1f);
                downPaymentsClick.setBackgroundResource(R.drawable.white_line13ecf);
                downPaymentsClick.setTextColor(ContextCompat.getColor(this, R.color.a1D2D4C));
                interestRate();
                progressOne.setProgress(50);
                ps.setText("50\u4e07");
                int houseTrice = (int) (50.0f / keyTypeHouse);
                typeHousePrice.setText(houseTrice + "\u4e07");
                break;
            case R.id.total_price_click:
                // Total-price mode resets the bar to 200. Because the total equals the budget
                // here, both texts read 200.
                totalPrice = "\u6309\u603b\u4ef7";
                TextPaint paint = totalPriceClick.getPaint();
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(1f);
                totalPriceClick.setBackgroundResource(R.drawable.white_line13ecf);
                totalPriceClick.setTextColor(ContextCompat.getColor(this, R.color.a1D2D4C));
                downPaymentsClick.getPaint().setStyle(Paint.Style.FILL);
                downPaymentsClick.setBackgroundResource(R.color.transparent);
                downPaymentsClick.setTextColor(ContextCompat.getColor(this, R.color.a6B7891));
                interestRate();
                progressOne.setProgress(200);
                ps.setText("200\u4e07");
                typeHousePrice.setText("200\u4e07");
                break;
            case R.id.v:
                Logger.e("\u5360\u4f4d!\u522b\u52a8\u3002\u5565\u4e5f\u4e0d\u60f3\u5e72~");
                break;
            case R.id.progress_text_one:
                // The first five labels end with a unit only; the sixth also ends with "+", so
                // only it passes flag 1.
                settingPro(progressTextOne, 0);
                break;
            case R.id.progress_text_two:
                settingPro(progressTextTwo, 0);
                break;
            case R.id.progress_text_three:
                settingPro(progressTextThree, 0);
                break;
            case R.id.progress_text_four:
                settingPro(progressTextFour, 0);
                break;
            case R.id.progress_text_five:
                settingPro(progressTextFive, 0);
                break;
            case R.id.progress_text_six:
                settingPro(progressTextSix, 1);
                break;
        }
    }
}
