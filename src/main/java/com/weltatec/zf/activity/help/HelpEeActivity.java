/*
 * Runs the first screen of a guided house-search form. The user picks a house type (buy, or rent
 * when the id is "2"), a use type, a first-home option that carries a down-payment ratio, and a
 * budget on a slider, and the choices are then packed as JSON for the next screen. Startup either
 * loads the budget and option config directly through initRequest, or first loads saved answers
 * through initEditInfo, which then calls initRequest so the config handler can preselect the saved
 * entries. The selections live in shared fields (isRent, typeId, typeHouseId, totalPrice,
 * keyTypeHouse and the budget bounds). rentOrNot, interestRate and intRate redraw the visible
 * sections, the slider bounds, the labels and the budget texts from those fields. Slider progress
 * is in 万 when buying and in hundreds of yuan per month when renting.
 */
package com.weltatec.zf.activity.help;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.adapter.UsedSoreAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;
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
 * Handles its own clicks: onClick dispatches by view id for the two price-mode buttons, the
 * next-step button and the six price labels under the slider.
 */
public class HelpEeActivity extends BaseActivity implements View.OnClickListener {

    RecyclerView recycler;
    MyTextView commitClick;
    TitleViewNew titleView;
    MyTextView titleText;
    RecyclerView recyclerType;
    MyTextView downPaymentsClick;
    TextView totalPriceClick;
    RecyclerView recyclerTypeHouse;
    TextView textTypeHouse;
    MyTextView typeHousePrice;
    NestedScrollView nestedScroll;
    MyTextView typeHouseTitle;
    MyTextView titleType;
    LinearLayout priceType;
    /**
     * Shows the chosen budget above the slider. It is rewritten by the slider listener, by
     * intRate, by settingPro, by the first-home click and by every reset to a default value, so
     * its text always comes from one of those paths.
     */
    MyTextView ps;
    /**
     * Kept in step with progressOne: the slider listener copies every progress change into it, and
     * every bounds change below is applied to both bars together.
     */
    SeekBar progressBar;
    /**
     * The bar the user drags. Its progress is the value read back by intRate, toResponse and the
     * first-home click, so all budget texts and the submitted budget derive from it.
     */
    SeekBar progressOne;
    ImageView stayImage;
    TextView progressTextOne;
    TextView progressTextTwo;
    TextView progressTextThree;
    TextView progressTextFour;
    TextView progressTextFive;
    TextView progressTextSix;
    //标题显示
    private int titleScrollState = 0;
    //户型
    private List<KeyValueBean> houseTypeList = new ArrayList<>();
    //用途
    private List<KeyValueBean> typeList = new ArrayList<>();
    //是否首套
    private List<KeyValueBean> is_firstList = new ArrayList<>();

    //最小值
    private int budget_min_1_1 = 20;
    //最大值
    private int budget_max_1_1 = 500;
    //最小值
    private int budget_min_1_2 = 20;
    //最大值
    private int budget_max_1_2 = 500;
    //最小值
    private int budget_min_2_0 = 0;
    //最大值
    private int budget_max_2_0 = 1000;
    //租还是买
    private String isRent = "1";
    //首付系数
    private float keyTypeHouse = 0.3f;
    //总价还是首付
    private String totalPrice = "按首付";
    //类型
    private String typeId = "0";
    //首套
    private String typeHouseId = "1";
    //我是编辑需要带过来的值
    private int budgetPrice = 0;
    //进度一页数
    private String count_page_1_0 = "";
    //进度一页数
    private String count_page_1_1 = "";
    //进度一页数
    private String count_page_1_2 = "";
    //进度一页数
    private String count_page_2_0 = "";
    //当前需要显示的
    private String count_page = "";
    //显示
    private String priceUnit = "万";
    //我是编辑的参数
    private JSONObject jsonEdit = null;
    //户型适配器
    private UsedSoreAdapter houseTypeAdapter;
    //用途 适配器
    private UsedSoreAdapter typeAdapter;
    //是否首套 适配器
    private UsedSoreAdapter typeHoouseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_ee);
        // Views must be looked up before initView, which registers listeners on them and may start
        // a request whose callback writes to them.
        findView();
        initView();
    }

    /**
     * 拿ID
     */
    private void findView() {
        recycler = (RecyclerView) findViewById(R.id.recycler);
        commitClick = (MyTextView) findViewById(R.id.commit_click);
        titleView = (TitleViewNew) findViewById(R.id.title_view);
        titleText = (MyTextView) findViewById(R.id.title_text);
        recyclerType = (RecyclerView) findViewById(R.id.recycler_type);
        downPaymentsClick = (MyTextView) findViewById(R.id.down_payments_click);
        totalPriceClick = (TextView) findViewById(R.id.total_price_click);
        recyclerTypeHouse = (RecyclerView) findViewById(R.id.recycler_type_house);
        textTypeHouse = (TextView) findViewById(R.id.text_type_house);
        typeHousePrice = (MyTextView) findViewById(R.id.type_house_price);
        nestedScroll = (NestedScrollView) findViewById(R.id.nested_scroll);
        typeHouseTitle = (MyTextView) findViewById(R.id.type_house_title);
        titleType = (MyTextView) findViewById(R.id.title_type);
        priceType = (LinearLayout) findViewById(R.id.price_type);
        ps = (MyTextView) findViewById(R.id.ps);
        progressBar = (SeekBar) findViewById(R.id.progress);
        progressOne = (SeekBar) findViewById(R.id.progress_one);
        stayImage = (ImageView) findViewById(R.id.v);
        progressTextOne = (TextView) findViewById(R.id.progress_text_one);
        progressTextTwo = (TextView) findViewById(R.id.progress_text_two);
        progressTextThree = (TextView) findViewById(R.id.progress_text_three);
        progressTextFour = (TextView) findViewById(R.id.progress_text_four);
        progressTextFive = (TextView) findViewById(R.id.progress_text_five);
        progressTextSix = (TextView) findViewById(R.id.progress_text_six);
        //点击事件
        downPaymentsClick.setOnClickListener(this);
        totalPriceClick.setOnClickListener(this);
        commitClick.setOnClickListener(this);
        //价格点击
        progressTextOne.setOnClickListener(this);
        progressTextTwo.setOnClickListener(this);
        progressTextThree.setOnClickListener(this);
        progressTextFour.setOnClickListener(this);
        progressTextFive.setOnClickListener(this);
        progressTextSix.setOnClickListener(this);
    }

    /**
     * 初始化view
     */
    private void initView() {
        //滑动监听
        progressOne.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Mirror the value into progressBar. When renting, each step is 100 yuan, so
                // progress 35 reads as 3500元/月, while buying shows progress 35 as 35万.
                progressBar.setProgress(progress);
                if (isRent.equals("2")) {
                    ps.setText(progress * 100 + priceUnit);
                } else {
                    ps.setText(progress + priceUnit);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // intRate runs only when the drag ends. It adds the trailing + at the maximum and
            // recomputes the total price from the down payment, which the per-step text above does
            // not do.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //停下来的时候刷新提示
                intRate();
            }
        });
        //修改标题栏颜色
        titleView.setBack(R.mipmap.icon_back_white, R.color.q3072F6, ContextCompat.getColor(this, R.color.white));
        //置顶滑动
        nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Once the scroll passes the bottom of the large heading, the bar shows the title;
            // above that point the title is cleared. titleScrollState (0 at start, 1 shown, 2
            // cleared) lets each branch call setTitle only when the state changes, not on every
            // scroll event.
            if (scrollY >= ((titleText.getBottom()))) {
                if (titleScrollState != 1) {
                    titleScrollState = 1;
                    titleView.setTitle("帮我找房");
                }
            } else {
                if (titleScrollState != 2) {
                    titleScrollState = 2;
                    titleView.setTitle("");
                }
            }
        });
        //布局方式
        recycler.setLayoutManager(new GridLayoutManager(this, 4));
        // All three option grids use four columns with the same 11dp spacing decoration.
        recycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._11dp), true));
        houseTypeAdapter = new UsedSoreAdapter(this, houseTypeList);
        recycler.setAdapter(houseTypeAdapter);
        // Choosing a house type stores its id in isRent. rentOrNot then switches the sections,
        // unit and slider bounds before intRate reads the slider. The fixed defaults below then
        // set the starting budget for the new mode, and these explicit texts replace whatever the
        // slider listener wrote.
        houseTypeAdapter.setMyOnClickListener((view, position) -> {
            //户型
            final KeyValueBean bean = houseTypeList.get(position);
            //类型 租赁
            isRent = bean.getId();
            rentOrNot();
            houseTypeAdapter.setBeanCheck(bean);
            intRate();
            //我是租赁
            if (isRent.equals("2")) {
                // Progress 20 in rent mode is 20 × 100 = 2000 yuan, matching the text set next.
                progressOne.setProgress(20);
                ps.setText("2000元/月");
            } else {
                if (totalPrice.equals("按首付")) {
                    // Down-payment default: 50万 at the current ratio. For example, 0.3 gives
                    // (int)(50 / 0.3f) = 166万 total, because the cast truncates.
                    progressOne.setProgress(50);
                    ps.setText("50万");
                    typeHousePrice.setText((int) (50 / keyTypeHouse) + "万");
                } else {
                    // By total price, the slider value is the total itself, so both texts read
                    // 200万.
                    progressOne.setProgress(200);
                    ps.setText("200万");
                    typeHousePrice.setText("200万");
                }
            }
        });
        //布局方式
        recyclerType.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerType.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._11dp), true));
        typeAdapter = new UsedSoreAdapter(this, typeList);
        recyclerType.setAdapter(typeAdapter);
        // Choosing a use type only changes typeId. rentOrNot then picks the step count that
        // belongs to it and refreshes the heading and button text.
        typeAdapter.setMyOnClickListener((view, position) -> {
            //类型
            final KeyValueBean bean = typeList.get(position);
            typeId = bean.getId();
            rentOrNot();
            typeAdapter.setBeanCheck(bean);
        });
        //布局方式
        recyclerTypeHouse.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerTypeHouse.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._11dp), true));
        typeHoouseAdapter = new UsedSoreAdapter(this, is_firstList);
        recyclerTypeHouse.setAdapter(typeHoouseAdapter);
        // Choosing a first-home option sets typeHouseId and the down-payment ratio from the
        // entry's key, which holds the rate string taken from config.
        typeHoouseAdapter.setMyOnClickListener((view, position) -> {
            //首套 是否
            final KeyValueBean bean = is_firstList.get(position);
            typeHouseId = bean.getId();
            String rate = bean.getKey();
            // A key that matches a signed decimal such as 0.35 is used as the ratio. Otherwise, id
            // "2" falls back to 0.6 and any other id to 0.3.
            if (Q.isNum(rate, "(-?\\d+)(\\.\\d+)?$")) {
                keyTypeHouse = Float.parseFloat(rate);
            } else {
                if(TextUtils.equals(typeHouseId,"2")){
                    keyTypeHouse = 0.6f;
                }else {
                    keyTypeHouse = 0.3f;
                }
            }
            // interestRate rebuilds the explanation, labels and slider bounds for the current
            // price mode before the texts below are recalculated with the new ratio.
            interestRate();
            typeHoouseAdapter.setBeanCheck(bean);
            nestedScroll.fullScroll(View.FOCUS_DOWN);
            // Recompute the shown budget from the current progress, appending + at the mode's
            // maximum. By down payment, the total is progress divided by the ratio: for example,
            // 100 at 0.5 shows 200万, with the int cast truncating any fraction.
            int progressBarNum = progressOne.getProgress();
            if (totalPrice.equals("按总价")) {
                if (budget_max_1_2 == progressBarNum) {
                    ps.setText(progressBarNum + "万+");
                    typeHousePrice.setText(progressBarNum + "万+");
                } else {
                    ps.setText(progressBarNum + "万");
                    typeHousePrice.setText(progressBarNum + "万");
                }
            } else {
                if (budget_max_1_1 == progressBarNum) {
                    ps.setText(progressBarNum + "万+");
                    typeHousePrice.setText((int) (progressBarNum / keyTypeHouse) + "万+");
                } else {
                    ps.setText(progressBarNum + "万");
                    typeHousePrice.setText((int) (progressBarNum / keyTypeHouse) + "万");
                }
            }
        });
        //查看用什么方式
        Intent intent = getIntent();
        // type_id from the launching intent preselects the use type; when it is missing or empty,
        // "0" is used.
        final String typeStr = intent.getStringExtra("type_id");
        if (TextUtils.isEmpty(typeStr)) {
            typeId = "0";
        } else {
            typeId = typeStr;
        }
        // An edit_info value of 1 loads the saved answers first. initEditInfo then calls
        // initRequest itself, so exactly one of the two requests is started here.
        if (intent.getIntExtra("edit_info", 0) == 1) {
            initEditInfo();
        } else {
            initRequest();
        }
    }

    /**
     * 通过租或买的样式调整
     */
    private void rentOrNot() {
        //我是租赁 不用显示首付与 地段
        if (isRent.equals("2")) {
            //是租 就不显示这些玩意
            typeHouseTitle.setVisibility(View.GONE);
            // Rent mode hides the first-home section, the explanation and total price, the
            // price-mode switch and the use-type grid, because none of them applies to a monthly
            // rent.
            recyclerTypeHouse.setVisibility(View.GONE);
            textTypeHouse.setVisibility(View.GONE);
            typeHousePrice.setVisibility(View.GONE);
            priceType.setVisibility(View.GONE);
            recyclerType.setVisibility(View.GONE);
            titleType.setVisibility(View.GONE);
            // Rent uses count_page_2_0 as the step count and 元/月 as the unit. The heading
            // ("轻松N步…") and the button ("下一步（1/N）") both show this count.
            count_page = count_page_2_0;
            priceUnit = "元/月";
            SpanUtil.create().addSection("轻松").addSection(count_page).addSection("步\n专属经纪人帮你找房").showIn(titleText);
            SpanUtil.create().addSection("下一步（1/").addSection(count_page).addSection("）").showIn(commitClick);
            progressTextOne.setText(budget_min_2_0 + "元");
            // Rent labels are evenly spaced fifths of the max, scaled by 100 into yuan. With the
            // default max 1000 and min 0, the second label is 1000 / 5 * 1 * 100 + 0 = 20000元 and
            // the last reads 100000元+. Integer division runs before the multiplications.
            progressTextTwo.setText(budget_max_2_0 / 5 * 1 * 100 + budget_min_2_0 + "元");
            progressTextThree.setText(budget_max_2_0 / 5 * 2 * 100 + budget_min_2_0 + "元");
            progressTextFour.setText(budget_max_2_0 / 5 * 3 * 100 + budget_min_2_0 + "元");
            progressTextFive.setText(budget_max_2_0 / 5 * 4 * 100 + budget_min_2_0 + "元");
            progressTextSix.setText(budget_max_2_0 * 100 + "元+");
            // Bounds are in slider units (hundreds of yuan). setMin exists only from API 26, so
            // older devices keep a minimum of 0.
            progressBar.setMax(budget_max_2_0);
            progressOne.setMax(budget_max_2_0);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                progressBar.setMin(budget_min_2_0 / 100);
                progressOne.setMin(budget_min_2_0 / 100);
            }
        } else {
            //是买
            priceUnit = "万";
            // Buying picks the step count by use type: "1" uses count_page_1_1, "0" uses
            // count_page_1_0, and any other id uses count_page_1_2.
            if (typeId.equals("1")) {
                count_page = count_page_1_1;
                SpanUtil.create().addSection("轻松").addSection(count_page).addSection("步\n专属经纪人帮你找房").showIn(titleText);
                SpanUtil.create().addSection("下一步（1/").addSection(count_page).addSection("）").showIn(commitClick);
            } else if (typeId.equals("0")) {
                count_page = count_page_1_0;
                SpanUtil.create().addSection("轻松").addSection(count_page).addSection("步\n专属经纪人帮你找房").showIn(titleText);
                SpanUtil.create().addSection("下一步（1/").addSection(count_page).addSection("）").showIn(commitClick);
            } else {
                count_page = count_page_1_2;
                SpanUtil.create().addSection("轻松").addSection(count_page).addSection("步\n专属经纪人帮你找房").showIn(titleText);
                SpanUtil.create().addSection("下一步（1/").addSection(count_page).addSection("）").showIn(commitClick);
            }
            textTypeHouse.setVisibility(View.VISIBLE);
            typeHousePrice.setVisibility(View.VISIBLE);
            priceType.setVisibility(View.VISIBLE);
            recyclerType.setVisibility(View.VISIBLE);
            titleType.setVisibility(View.VISIBLE);
            // By total price, the slider uses the _1_2 range and the first-home section is hidden,
            // because no ratio is needed to reach a total.
            if (totalPrice.equals("按总价")) {
                progressTextOne.setText(budget_min_1_2 + priceUnit);
                // Buy labels are fifths of the max shifted by the min. With the defaults 500 and
                // 20 they read 20, 120, 220, 320 and 420万, and the last reads 500万+.
                progressTextTwo.setText(budget_max_1_2 / 5 * 1 + budget_min_1_2 + priceUnit);
                progressTextThree.setText(budget_max_1_2 / 5 * 2 + budget_min_1_2 + priceUnit);
                progressTextFour.setText(budget_max_1_2 / 5 * 3 + budget_min_1_2 + priceUnit);
                progressTextFive.setText(budget_max_1_2 / 5 * 4 + budget_min_1_2 + priceUnit);
                progressTextSix.setText(budget_max_1_2 + priceUnit + "+");
                progressBar.setMax(budget_max_1_2);
                progressOne.setMax(budget_max_1_2);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    progressBar.setMin(budget_min_1_2);
                    progressOne.setMin(budget_min_1_2);
                }
                typeHouseTitle.setVisibility(View.GONE);
                recyclerTypeHouse.setVisibility(View.GONE);
            } else {
                // By down payment, the _1_1 range applies and the first-home section stays
                // visible, since its ratio turns the down payment into a total.
                progressTextOne.setText(budget_min_1_1 + priceUnit);
                progressTextTwo.setText(budget_max_1_1 / 5 * 1 + budget_min_1_1 + priceUnit);
                progressTextThree.setText(budget_max_1_1 / 5 * 2 + budget_min_1_1 + priceUnit);
                progressTextFour.setText(budget_max_1_1 / 5 * 3 + budget_min_1_1 + priceUnit);
                progressTextFive.setText(budget_max_1_1 / 5 * 4 + budget_min_1_1 + priceUnit);
                progressTextSix.setText(budget_max_1_1 + priceUnit + "+");
                progressBar.setMax(budget_max_1_1);
                progressOne.setMax(budget_max_1_1);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    progressBar.setMin(budget_min_1_1);
                    progressOne.setMin(budget_min_1_1);
                }
                typeHouseTitle.setVisibility(View.VISIBLE);
                recyclerTypeHouse.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 几种情况的分步说明
     */
    private void interestRate() {
        // Rebuilds the explanation placed in textTypeHouse and reapplies the labels, bounds and
        // first-home visibility for the current price mode. The budget texts are left as they are;
        // callers refresh them afterwards.
        SpanUtil.SpanBuilder builder = SpanUtil.create();
        if (totalPrice.equals("按总价")) {
            builder.addSection("您可以购买的房子的总价约为");
            progressTextOne.setText(budget_min_1_2 + priceUnit);
            progressTextTwo.setText(budget_max_1_2 / 5 * 1 + budget_min_1_2 + priceUnit);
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
            // The mode string itself opens the sentence, followed by the ratio as a whole percent:
            // 0.3 gives "按首付30%计算，您的购房总价约为".
            builder.addSection(totalPrice);
            builder.addSection(String.valueOf((int) (keyTypeHouse * 100f)));
            builder.addSection("%计算，您的购房总价约为");
            progressTextOne.setText(budget_min_1_1 + priceUnit);
            progressTextTwo.setText(budget_max_1_1 / 5 * 1 + budget_min_1_1 + priceUnit);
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

    /**
     * 各种提示
     */
    private void intRate() {
        // Refreshes the budget texts from the current slider value. Renting multiplies by 100 and
        // shows 元/月; buying also writes the total price and the explanation.
        int progressBarNum = progressOne.getProgress();
        if (isRent.equals("2")) {
            // The top of the range gets a trailing +. For example, rent progress 1000 at max 1000
            // shows 100000元/月+.
            if (budget_max_2_0 == progressBarNum) {
                ps.setText(progressBarNum * 100 + "元/月+");
            } else {
                ps.setText(progressBarNum * 100 + "元/月");
            }
        } else {
            SpanUtil.SpanBuilder builder = SpanUtil.create();
            if (totalPrice.equals("按总价")) {
                if (budget_max_1_2 == progressBarNum) {
                    ps.setText(progressBarNum + "万+");
                    typeHousePrice.setText(progressBarNum + "万+");
                } else {
                    ps.setText(progressBarNum + "万");
                    typeHousePrice.setText(progressBarNum + "万");
                }
                builder.addSection("您可以购买的房子的总价约为");
            } else {
                // By down payment, the total is the value divided by the ratio: 100 at 0.5 shows
                // 200万, and at the max the + goes on both texts.
                if (budget_max_1_1 == progressBarNum) {
                    ps.setText(progressBarNum + "万+");
                    typeHousePrice.setText((int) (progressBarNum / keyTypeHouse) + "万+");
                } else {
                    ps.setText(progressBarNum + "万");
                    typeHousePrice.setText((int) (progressBarNum / keyTypeHouse) + "万");
                }
                builder.addSection(totalPrice);
                builder.addSection(String.valueOf((int) (keyTypeHouse * 100f)));
                builder.addSection("%计算，您的购房总价约为");
            }
            builder.showIn(textTypeHouse);
        }
    }


    /**
     * Packs the current choices into the JSON passed to the next step. Keys and codes match those
     * initEditInfo reads back from saved answers.
     */
    private JSONObject toResponse() {
        JSONObject object = new JSONObject();
        try {
            // When Q.isNum rejects count_page, 3 is sent as the step count.
            if (Q.isNum(count_page)) {
                object.put("count_page", Integer.parseInt(count_page));
            } else {
                object.put("count_page", 3);
            }
            //户型
            object.put("house_type", isRent);
            // Rent always sends type "0", whatever use type was picked before switching to rent.
            if (!TextUtils.equals(isRent, "2")) {
                object.put("type", typeId);
            } else {
                object.put("type", "0");
            }
            // budget is "1" for down payment and "2" for total price, the same codes that
            // initEditInfo maps back to the mode.
            if (totalPrice.equals("按首付")) {
                object.put("budget", "1");
            } else {
                object.put("budget", "2");
            }
            // Rent progress is converted back to yuan, so 35 becomes 3500; buying sends the value
            // in 万 as it is.
            if (isRent.equals("2")) {
                object.put("budget_price", progressOne.getProgress() * 100);
            } else {
                object.put("budget_price", progressOne.getProgress());
            }
            object.put("is_first", typeHouseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * 设置预算
     */
    private void settingPro(TextView textView, int flag) {
        // Reads the number out of a price label by cutting off its unit. Flag 1 is for the last
        // label, which ends in a unit plus +, so two characters go; otherwise one goes. "500万+"
        // gives 500 and "120万" gives 120.
        String text = textView.getText().toString();
        if (flag == 1) {
            int num = Integer.parseInt(text.substring(0, text.length() - 2));
            if (isRent.equals("2")) {
                // Rent labels are in yuan, so the slider gets num / 100: a label of 20000元 sets
                // progress 200.
                progressOne.setProgress(num / 100);
            } else {
                progressOne.setProgress(num);
            }
            // The texts use the parsed label value rather than the slider progress, and flag 1
            // adds the + back.
            ps.setText(num + priceUnit + "+");
            if (totalPrice.equals("按首付")) {
                // Down-payment mode divides by the ratio, so 500 at 0.5 shows 1000万+.
                typeHousePrice.setText((int) (num / keyTypeHouse) + priceUnit + "+");
            } else {
                typeHousePrice.setText(num + priceUnit + "+");
            }
        } else {
            int num = Integer.parseInt(text.substring(0, text.length() - 1));
            if (isRent.equals("2")) {
                progressOne.setProgress(num / 100);
            } else {
                progressOne.setProgress(num);
            }
            ps.setText(num + priceUnit);
            if (totalPrice.equals("按首付")) {
                typeHousePrice.setText((int) (num / keyTypeHouse) + priceUnit);
            } else {
                typeHousePrice.setText(num + priceUnit);
            }
        }
    }


    /**
     * 请求信息
     */
    private void initRequest() {
        // Loads the form config (step counts, budget ranges and the three option lists), then
        // selects entries from the current field values and sets the slider. The request carries
        // the equipment id as its parameter.
        Map<String, Object> map = new TreeMap<>();
        Request request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/Find_House/getConfig", RequestMethod.GET);
        map.put("equipment_id", Q.getUuid(this));
        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                JSONObject object = response.get();
                // The callback continues only when isErrcode returns a JSONObject; any other
                // result leaves the screen as it was.
                Object result = isErrcode("帮我找房获取配置:", what, object);
                if (result != null) {
                    if (result instanceof JSONObject) {
                        JSONObject jsonObject = (JSONObject) result;
                        mJSONString(jsonObject, "is_have");
                        count_page_1_0 = mJSONString(jsonObject, "count_page_1_0");
                        count_page_1_1 = mJSONString(jsonObject, "count_page_1_1");
                        count_page_1_2 = mJSONString(jsonObject, "count_page_1_2");
                        count_page_2_0 = mJSONString(jsonObject, "count_page_2_0");
                        JSONObject config = mJSONObject(jsonObject, "config");
                        if (config != null) {
                            // Config ranges replace the field defaults; rentOrNot applies them to
                            // the labels and bars further down.
                            budget_min_1_1 = mJSONInt(config, "budget_min_1_1");
                            budget_max_1_1 = mJSONInt(config, "budget_max_1_1");
                            budget_min_1_2 = mJSONInt(config, "budget_min_1_2");
                            budget_max_1_2 = mJSONInt(config, "budget_max_1_2");
                            budget_min_2_0 = mJSONInt(config, "budget_min_2_0");
                            int budget_max_2_0_a = mJSONInt(config, "budget_max_2_0");
                            // The rent max is treated as yuan and turned into slider units of 100
                            // only when it is above 100: 5000 becomes 50. Smaller values leave the
                            // previous max in place.
                            if (budget_max_2_0_a > 100) {
                                budget_max_2_0 = budget_max_2_0_a / 100;
                            }
                            // The lists are cleared first so that a repeated load does not
                            // duplicate entries.
                            houseTypeList.clear();
                            typeList.clear();
                            is_firstList.clear();
                            JSONArray houseTypes = mJSONArray(config, "house_type");
                            KeyValueBean houseTypeBean = null;
                            if (houseTypes != null && houseTypes.length() > 0) {
                                // isRent stays "1" unless edit info set something else. When it
                                // differs, the entry with the saved id is marked; otherwise the
                                // first entry is chosen and its id becomes isRent.
                                if (!isRent.equals("1")) {
                                    //选中某个时
                                    for (int i = 0; i < houseTypes.length(); i++) {
                                        KeyValueBean keyValueBean = gson.fromJson(houseTypes.getJSONObject(i).toString(), KeyValueBean.class);
                                        String beanID = keyValueBean.getId();
                                        if (isRent.equals(beanID)) {
                                            houseTypeBean = keyValueBean;
                                        }
                                        houseTypeList.add(keyValueBean);
                                    }
                                } else {
                                    //未选择时
                                    for (int i = 0; i < houseTypes.length(); i++) {
                                        KeyValueBean keyValueBean = gson.fromJson(houseTypes.getJSONObject(i).toString(), KeyValueBean.class);
                                        houseTypeList.add(keyValueBean);
                                    }
                                    // The length check above guarantees an entry at index 0.
                                    houseTypeBean = houseTypeList.get(0);
                                    isRent = houseTypeBean.getId();
                                }
                                houseTypeAdapter.setBeanCheck(houseTypeBean);
                                houseTypeAdapter.notifyDataSetChanged();
                            } else {
                                houseTypeAdapter.notifyDataSetChanged();
                            }
                            JSONArray types = mJSONArray(config, "type");
                            KeyValueBean typeBean = null;
                            if (types != null && types.length() > 0) {
                                // A typeId other than "0", from the intent or from edit info,
                                // marks the entry with that id.
                                if (!typeId.equals("0")) {
                                    //选中某个时
                                    for (int i = 0; i < types.length(); i++) {
                                        KeyValueBean keyValueBean = gson.fromJson(types.getJSONObject(i).toString(), KeyValueBean.class);
                                        String beanID = keyValueBean.getId();
                                        if (typeId.equals(beanID)) {
                                            typeBean = keyValueBean;
                                        }
                                        typeList.add(keyValueBean);
                                    }
                                    typeAdapter.setBeanCheck(typeBean);
                                    typeAdapter.notifyDataSetChanged();
                                } else {
                                    //未选中时
                                    for (int i = 0; i < types.length(); i++) {
                                        KeyValueBean keyValueBean = gson.fromJson(types.getJSONObject(i).toString(), KeyValueBean.class);
                                        String beanID = keyValueBean.getId();
                                        if (typeId.equals("1")) {
                                            if (TextUtils.equals(beanID, "1")) {
                                                typeBean = keyValueBean;
                                            }
                                        }
                                        typeList.add(keyValueBean);
                                    }
                                    typeAdapter.setBeanCheck(typeBean);
                                }
                            }
                            typeAdapter.notifyDataSetChanged();
                            JSONArray is_firsts = mJSONArray(config, "is_first");
                            KeyValueBean is_firstBean = null;
                            if (is_firsts != null && is_firsts.length() > 0) {
                                // First-home entries are built by hand so that the rate string
                                // lands in the key, which both this code and the click handler
                                // parse into keyTypeHouse.
                                if (!typeHouseId.equals("1")) {
                                    //选中某个时
                                    for (int i = 0; i < is_firsts.length(); i++) {
                                        KeyValueBean keyValueBean = new KeyValueBean();
                                        JSONObject typeHouseObject = is_firsts.getJSONObject(i);
                                        String beanID = mJSONString(typeHouseObject, "id");
                                        keyValueBean.setId(beanID);
                                        keyValueBean.setTitle(mJSONString(typeHouseObject, "title"));
                                        String rate = mJSONString(typeHouseObject, "rate");
                                        keyValueBean.setKey(rate);
                                        // The matched entry sets the ratio the same way as the
                                        // click handler: a decimal rate is used directly,
                                        // otherwise id "2" gives 0.6 and any other id gives 0.3.
                                        if (typeHouseId.equals(beanID)) {
                                            is_firstBean = keyValueBean;
                                            typeHouseId = beanID;
                                            if (Q.isNum(rate, "(-?\\d+)(\\.\\d+)?$")) {
                                                keyTypeHouse = Float.parseFloat(rate);
                                            } else {
                                                if(TextUtils.equals(typeHouseId,"2")){
                                                    keyTypeHouse = 0.6f;
                                                }else {
                                                    keyTypeHouse = 0.3f;
                                                }
                                            }
                                        }
                                        is_firstList.add(keyValueBean);
                                    }
                                } else {
                                    //未选中时
                                    for (int i = 0; i < is_firsts.length(); i++) {
                                        KeyValueBean keyValueBean = new KeyValueBean();
                                        JSONObject typeHouseObject = is_firsts.getJSONObject(i);
                                        keyValueBean.setId(mJSONString(typeHouseObject, "id"));
                                        keyValueBean.setTitle(mJSONString(typeHouseObject, "title"));
                                        keyValueBean.setKey(mJSONString(typeHouseObject, "rate"));
                                        is_firstList.add(keyValueBean);
                                    }
                                    // With the default "1", the first entry is chosen and its rate
                                    // sets the ratio.
                                    is_firstBean = is_firstList.get(0);
                                    typeHouseId = is_firstBean.getId();
                                    String rate = is_firstBean.getKey();
                                    if (Q.isNum(rate, "(-?\\d+)(\\.\\d+)?$")) {
                                        keyTypeHouse = Float.parseFloat(rate);
                                    } else {
                                        if(TextUtils.equals(typeHouseId,"2")){
                                            keyTypeHouse = 0.6f;
                                        }else {
                                            keyTypeHouse = 0.3f;
                                        }
                                    }
                                }
                                // Runs only when first-home entries exist, so the explanation text
                                // is built here only in that case.
                                interestRate();
                                typeHoouseAdapter.setBeanCheck(is_firstBean);
                            }
                            typeHoouseAdapter.notifyDataSetChanged();
                            // rentOrNot runs after every list is set up, so the sections, step
                            // count, unit and bounds reflect the final isRent, typeId and price
                            // mode.
                            rentOrNot();
                            // A saved budget from edit info is restored. Rent values are in yuan,
                            // so 3000 sets progress 30, while ps shows the raw 3000 with the unit.
                            if (budgetPrice > 0) {
                                //回显数据
                                if (isRent.equals("2")) {
                                    progressOne.setProgress(budgetPrice / 100);
                                } else {
                                    progressOne.setProgress(budgetPrice);
                                }
                                ps.setText(budgetPrice + priceUnit);
                                if (totalPrice.equals("按首付")) {
                                    typeHousePrice.setText((int) (budgetPrice / keyTypeHouse) + priceUnit);
                                } else {
                                    typeHousePrice.setText(budgetPrice + priceUnit);
                                }
                            } else {
                                //第一次使用数据
                                progressOne.setProgress(50);
                                if (isRent.equals("2")) {
                                    ps.setText(50 * 100 + priceUnit);
                                } else if (totalPrice.equals("按首付")) {
                                    ps.setText("50万");
                                    typeHousePrice.setText((int) (50 / keyTypeHouse) + "万");
                                } else {
                                    ps.setText("50万");
                                    typeHousePrice.setText("50万");
                                }
                            }
                        }
                    }
                }
            }
        }, 222, true, false, null, null);
    }

    /**
     * 获取编辑信息
     */
    private void initEditInfo() {
        // Loads the saved answers into the shared fields before the config load, which uses them
        // to mark entries and restore the budget.
        Map<String, Object> map = new TreeMap<>();
        Request request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/Find_House/getEditInfo", RequestMethod.GET);
        map.put("equipment_id", Q.getUuid(this));
        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                JSONObject object = response.get();
                Object result = isErrcode("获取编辑信息:", what, object);
                if (result != null) {
                    if (result instanceof JSONObject) {
                        jsonEdit = (JSONObject) result;
                        isRent = mJSONString(jsonEdit, "house_type");
                        typeId = mJSONString(jsonEdit, "type");
                        String budget = mJSONString(jsonEdit, "budget");
                        // Budget "2" selects total price and restyles the two mode buttons the
                        // same way a click does, but the slider is not touched here.
                        if (TextUtils.equals(budget, "2")) {
                            //总价
                            totalPrice = "按总价";
                            TextPaint textPaint = totalPriceClick.getPaint();
                            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                            textPaint.setStrokeWidth(1.0F);
                            totalPriceClick.setBackgroundResource(R.drawable.white_line13ecf);
                            totalPriceClick.setTextColor(ContextCompat.getColor(HelpEeActivity.this, R.color.a1D2D4C));
                            downPaymentsClick.getPaint().setStyle(Paint.Style.FILL);
                            downPaymentsClick.setBackgroundResource(R.color.transparent);
                            downPaymentsClick.setTextColor(ContextCompat.getColor(HelpEeActivity.this, R.color.a6B7891));
                        } else {
                            //首付
                            totalPrice = "按首付";
                            totalPriceClick.getPaint().setStyle(Paint.Style.FILL);
                            totalPriceClick.setBackgroundResource(R.color.transparent);
                            totalPriceClick.setTextColor(ContextCompat.getColor(HelpEeActivity.this, R.color.a6B7891));
                            TextPaint textPaint = downPaymentsClick.getPaint();
                            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                            textPaint.setStrokeWidth(1.0F);
                            downPaymentsClick.setBackgroundResource(R.drawable.white_line13ecf);
                            downPaymentsClick.setTextColor(ContextCompat.getColor(HelpEeActivity.this, R.color.a1D2D4C));
                        }
                        String budgetPriceStr = mJSONString(jsonEdit, "budget_price");
                        // budgetPrice stays 0 when the value is not numeric, which makes
                        // initRequest fall back to the default budget of 50.
                        if (Q.isNum(budgetPriceStr)) {
                            budgetPrice = Integer.parseInt(budgetPriceStr);
                        }
                        typeHouseId = mJSONString(jsonEdit, "is_first");
                    }
                }
                // initRequest is called outside the result checks, so the config always loads
                // after this response, even when no saved answers come back.
                initRequest();
            }
        }, 232, true, false, null, null);
    }

    @Override
    public void onClick(View view) {
        // Each case acts on shared fields only; the request callbacks may change the same fields
        // later if a response arrives after a click.
        switch (view.getId()) {
            case R.id.commit_click:
                //下一步
                Intent intent = new Intent(this, NextStepActivity.class);
                // json_edit is added only when edit info was loaded, so the next step can tell an
                // edit from a new entry.
                intent.putExtra("json", toResponse().toString());
                if (jsonEdit != null) {
                    intent.putExtra("json_edit", jsonEdit.toString());
                }
                LaunchUtil.launchPage(this, intent);
                break;
            case R.id.down_payments_click:
                //首付
                totalPrice = "按首付";
                // Down-payment mode: the stroke style marks the active button, interestRate
                // switches to the _1_1 range, and the budget resets to 50万 with its total.
                totalPriceClick.getPaint().setStyle(Paint.Style.FILL);
                totalPriceClick.setBackgroundResource(R.color.transparent);
                totalPriceClick.setTextColor(ContextCompat.getColor(HelpEeActivity.this, R.color.a6B7891));
                TextPaint textPaint = downPaymentsClick.getPaint();
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                textPaint.setStrokeWidth(1.0F);
                downPaymentsClick.setBackgroundResource(R.drawable.white_line13ecf);
                downPaymentsClick.setTextColor(ContextCompat.getColor(HelpEeActivity.this, R.color.a1D2D4C));
                interestRate();
                nestedScroll.fullScroll(View.FOCUS_DOWN);
                progressOne.setProgress(50);
                ps.setText("50万");
                typeHousePrice.setText((int) (50 / keyTypeHouse) + "万");
                break;
            case R.id.total_price_click:
                //总价
                totalPrice = "按总价";
                // Total-price mode mirrors the case above, using the _1_2 range and a 200万 default
                // that is also the total.
                TextPaint paint = totalPriceClick.getPaint();
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(1.0F);
                totalPriceClick.setBackgroundResource(R.drawable.white_line13ecf);
                totalPriceClick.setTextColor(ContextCompat.getColor(HelpEeActivity.this, R.color.a1D2D4C));
                downPaymentsClick.getPaint().setStyle(Paint.Style.FILL);
                downPaymentsClick.setBackgroundResource(R.color.transparent);
                downPaymentsClick.setTextColor(ContextCompat.getColor(HelpEeActivity.this, R.color.a6B7891));
                interestRate();
                nestedScroll.fullScroll(View.FOCUS_DOWN);
                progressOne.setProgress(200);
                ps.setText("200万");
                typeHousePrice.setText("200万");
                break;
            case R.id.v:
                Logger.e("站住!别动。啥也不想干~");
                break;
            // Labels one to five end in a single unit character; label six also ends with +, hence
            // flag 1 for it.
            case R.id.progress_text_one:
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
