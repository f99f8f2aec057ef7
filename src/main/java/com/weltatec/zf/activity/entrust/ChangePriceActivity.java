/*
 * Shows one entrusted listing handed over by the previous screen and lets the owner submit a new
 * asking price for it. onCreate reads the bean from the intent, looks up the views, wires the
 * submit button, then fills the header and chooses rent or sale inputs from house_type. Submitting
 * checks the inputs, opens a bottom confirmation dialog, and posts the new price only when the
 * user confirms. A JSONObject result sets result code 200 and closes the screen. The bean and the
 * isHavePark flag feed the display, the checks, the dialog text and the request, so both are set
 * in onCreate before any click.
 */
package com.weltatec.zf.activity.entrust;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.utils.DataUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Func: 调整价格页面
 */
public class ChangePriceActivity extends BaseActivity {

    /**
     * Holds this instance. It is used as the Glide context and to drive the base class's
     * bottom-window methods from the lambdas.
     */
    private ChangePriceActivity mActivity;
    private TextView mTextHouseStatus;
    private RoundedImageView mImgHouse;
    private TextView mTextHouseTitle;
    private TextView mTextHouseInfo;
    private TextView mTextHousePrice;
    private TextView mTextHousePriceUnit;
    /**
     * Filled from the intent's "bean" extra; setInfo, commitData, showSecondDialog and changePrice
     * all read it, so it must be set before setInfo runs.
     */
    private EntrustInfoBean entrustInfoBean;
    private TextView mTextPriceTips;
    private EditText mEditPrice1;
    private TextView mTextPriceUnit1;
    private LinearLayout mLLSalePriceTipsLayout;
    private EditText mEditParkPrice;
    private TextView mTextCommit;
    private LinearLayout mLLParkPriceLayout;
    private View mViewBlank;
    /**
     * "1" means the sale includes parking. The "0" default is replaced in setInfo by the bean's
     * contain_parking_type, and that value is sent unchanged in the request.
     */
    private String isHavePark = "0";
    private TextView mTextParkPrice;
    private TextView mTextParkPriceTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_price_layout);
        mActivity = this;

        //获取上一个页面数据
        getIntentData();
        // Order matters: the bean must be read before setInfo uses it, and initView must bind the
        // views before setInfo writes to them.
        initView();
        initListener();
        setInfo();
    }

    /*
     *  获取上一个页面数据
     */
    private void getIntentData() {
        // The cast assumes the caller stored an EntrustInfoBean under "bean"; with no extra this
        // field stays null.
        entrustInfoBean = (EntrustInfoBean) getIntent().getSerializableExtra("bean");
    }

    /*
     *  初始化id号
     */
    private void initView() {
        TitleViewNew mViewHead = (TitleViewNew) findViewById(R.id.title_view);
        mViewHead.setTitle("调整价格");
        mTextHouseStatus = (TextView) findViewById(R.id.text_house_status);
        mImgHouse = (RoundedImageView) findViewById(R.id.img_house);
        mTextHouseTitle = (TextView) findViewById(R.id.text_house_title);
        mTextHouseInfo = (TextView) findViewById(R.id.text_house_info);
        mTextHousePrice = (TextView) findViewById(R.id.text_house_price);
        mTextHousePriceUnit = (TextView) findViewById(R.id.text_house_price_unit);
        mTextPriceTips = (TextView) findViewById(R.id.text_price_tips_1);
        mEditPrice1 = (EditText) findViewById(R.id.edit_price_1);
        mTextPriceUnit1 = (TextView) findViewById(R.id.text_price_unit_1);
        mLLSalePriceTipsLayout = (LinearLayout) findViewById(R.id.ll_sale_price_tips_layout);
        mLLParkPriceLayout = (LinearLayout) findViewById(R.id.ll_park_price_layout);
        mEditParkPrice = (EditText) findViewById(R.id.edit_park_price);
        mTextCommit = (TextView) findViewById(R.id.text_commit);
        mViewBlank = findViewById(R.id.view_blank);
        mTextParkPrice = (TextView) findViewById(R.id.text_park_price);
        mTextParkPriceTips = (TextView) findViewById(R.id.text_park_price_tips);
        DataUtil.setTwoPointEdit(mEditPrice1);
        DataUtil.setTwoPointEdit(mEditParkPrice);
    }

    /*
     *  设置信息
     */
    private void setInfo() {
        //小区图片
        String community_image = entrustInfoBean.getCommunity_image();
        // An empty URL shows a bundled image. Otherwise Glide shows a colour placeholder while
        // loading and a different bundled image if the load fails.
        if (TextUtils.isEmpty(community_image)) {
            mImgHouse.setImageResource(R.mipmap.bg_metu2);
        } else {
            Glide.with(mActivity).asBitmap().load(community_image).placeholder(R.color.aF6F8FA).error(R.mipmap.bg_metu3).into(mImgHouse);
        }
        //小区名字
        String community_name = entrustInfoBean.getCommunity_name();
        mTextHouseTitle.setText(community_name);
        //户型、面积、朝向
        StringBuilder stringBuilder = new StringBuilder();
        //户型
        String layout_title = entrustInfoBean.getLayout_title();
        if (!TextUtils.isEmpty(layout_title))
            stringBuilder.append(layout_title);
        //面积
        String acreage_title = entrustInfoBean.getAcreage_title();
        if (!TextUtils.isEmpty(acreage_title)) {
            // A slash is added only after text already written, so missing parts leave no stray
            // separators. For example, a layout "3室" and an orientation "南" with no area gives
            // "3室/南".
            if (!TextUtils.isEmpty(stringBuilder))
                stringBuilder.append("/");
            stringBuilder.append(acreage_title);
        }
        //朝向
        String oriented_title = entrustInfoBean.getOriented_title();
        if (!TextUtils.isEmpty(oriented_title)) {
            if (!TextUtils.isEmpty(stringBuilder))
                stringBuilder.append("/");
            stringBuilder.append(oriented_title);
        }
        mTextHouseInfo.setText(stringBuilder.toString());
        //房产价格
        mTextHousePrice.setText(entrustInfoBean.getExpect_price());
        //房产价格单位
        mTextHousePriceUnit.setText(entrustInfoBean.getExpect_price_unit());


        // Copied out of the bean so the later checks, the dialog and the request all read this one
        // field.
        isHavePark = entrustInfoBean.getContain_parking_type();

        String parkPrice = entrustInfoBean.getPark_price();
        // The current parking price reuses the expected-price unit; an empty value hides both the
        // text and its tip.
        if (TextUtils.isEmpty(parkPrice)) {
            mTextParkPrice.setVisibility(View.GONE);
            mTextParkPriceTips.setVisibility(View.GONE);
        } else {
            mTextParkPrice.setText(parkPrice + entrustInfoBean.getExpect_price_unit());
            mTextParkPrice.setVisibility(View.VISIBLE);
            mTextParkPriceTips.setVisibility(View.VISIBLE);
        }

        //出售还是出租
        if (TextUtils.equals(entrustInfoBean.getHouse_type(), "1")) {//出租
            // house_type "1" is rent: the unit is 元/月, and the sale tips, parking input and spacer
            // are all hidden. Any other value takes the sale branch.
            mTextPriceTips.setText("出租价格");
            mEditPrice1.setHint("请输入出租价格");
            mTextPriceUnit1.setText("元/月");
            mLLSalePriceTipsLayout.setVisibility(View.GONE);
            mLLParkPriceLayout.setVisibility(View.GONE);
            mViewBlank.setVisibility(View.GONE);
        } else {//出售
            mTextPriceTips.setText("出售价格");
            mEditPrice1.setHint("请输入出售价格");
            mTextPriceUnit1.setText("万元");
            mLLSalePriceTipsLayout.setVisibility(View.VISIBLE);
            // On a sale the parking input is shown only when isHavePark is "1"; otherwise the
            // blank spacer takes its place.
            if (TextUtils.equals(isHavePark, "1")) {
                mViewBlank.setVisibility(View.GONE);
                mLLParkPriceLayout.setVisibility(View.VISIBLE);
            } else {
                mViewBlank.setVisibility(View.VISIBLE);
                mLLParkPriceLayout.setVisibility(View.GONE);
            }
        }

        //房源状态背景
        String status = entrustInfoBean.getStatus();
        // Badge background by status: "1", "2", and "3" or "0" each have their own style, and any
        // other value gets the grey one.
        if (status.equals("1")) {
            mTextHouseStatus.setBackgroundResource(R.drawable.yellow2_right8);
        } else if (status.equals("2")) {
            mTextHouseStatus.setBackgroundResource(R.drawable.green_right8);
        } else if (status.equals("3") || status.equals("0")) {
            mTextHouseStatus.setBackgroundResource(R.drawable.able2_right8);
        } else {
            mTextHouseStatus.setBackgroundResource(R.drawable.grey2_right8);
        }
        String statusTitle = entrustInfoBean.getStatus_title();
        // The badge is hidden when the status title is empty, but the text is still set on the
        // next line.
        if (TextUtils.isEmpty(statusTitle)) {
            mTextHouseStatus.setVisibility(View.GONE);
        } else {
            mTextHouseStatus.setVisibility(View.VISIBLE);
        }
        mTextHouseStatus.setText(statusTitle);
    }


    /**
     * 初始化点击事件
     */
    private void initListener() {
        // Tapping submit only validates and opens the dialog; nothing is sent until the dialog's
        // confirm button is tapped.
        mTextCommit.setOnClickListener(view -> {
            commitData();
        });
    }

    /*
     *  提交数据
     */
    private void commitData() {
        String priceData = mEditPrice1.getText().toString();
        // An empty main price stops here with a message worded for rent or for sale.
        if (TextUtils.isEmpty(priceData)) {
            if (TextUtils.equals(entrustInfoBean.getHouse_type(), "1")) {
                t("请输入出租价格");
            } else {
                t("请输入出售价格");
            }
            return;
        }
        // The parking total is required only for house_type "2" with isHavePark "1".
        if (TextUtils.equals(entrustInfoBean.getHouse_type(), "2") && TextUtils.equals(isHavePark, "1")) {//出售有车位
            String parkPriceData = mEditParkPrice.getText().toString();
            if (TextUtils.isEmpty(parkPriceData)) {
                t("请输入出售总价");
                return;
            }
        }
        // Both raw inputs are passed even when the parking field is hidden; parkPrice is used only
        // in the sale-with-parking case.
        showSecondDialog(mEditPrice1.getText().toString(), mEditParkPrice.getText().toString());
    }

    /**
     * 二次确认dialog
     *
     * @param price
     */
    private void showSecondDialog(String price, String parkPrice) {
        // A new dialog view is inflated on each submit, so the listeners below always hold this
        // call's price values.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_2_2, null);
        ImageView img_close = view.findViewById(R.id.img_close);
        TextView text_title = view.findViewById(R.id.text_title);
        TextView text_cancel = view.findViewById(R.id.text_cancel);
        TextView text_confirm = view.findViewById(R.id.text_confirm);
        // Three wordings follow. With price "300" and park "320", the first reads
        // 确定将此房源的出售价格调整为300万元，含车位总价格调整为320万元吗？ and both numbers are drawn in the highlight colour.
        if (TextUtils.equals(entrustInfoBean.getHouse_type(), "2") && TextUtils.equals(isHavePark, "1")) {//出售有车位
            SpanUtil.create().addSection("确定将此房源的出售价格调整为").addForeColorSection(price, 0XFFFF5000).addSection("万元，含车位总价格调整为").addForeColorSection(parkPrice, 0XFFFF5000).addSection("万元吗？").showIn(text_title);
        } else if (TextUtils.equals(entrustInfoBean.getHouse_type(), "2")) {//出售没有车位
            SpanUtil.create().addSection("确定将此房源的出售价格调整为").addForeColorSection(price, 0XFFFF5000).addSection("万元吗？").showIn(text_title);
        } else {//出租
            SpanUtil.create().addSection("确定将此房源的出租价格调整为").addForeColorSection(price, 0XFFFF5000).addSection("元/月吗？").showIn(text_title);
        }
        img_close.setOnClickListener(view1 -> {
            mActivity.publicDismissBottom();
        });
        text_cancel.setOnClickListener(view1 -> {
            mActivity.publicDismissBottom();
        });
        // Confirm starts the request and dismisses the dialog at once, without waiting for the
        // response.
        text_confirm.setOnClickListener(view1 -> {
            changePrice(price, parkPrice);
            mActivity.publicDismissBottom();
        });
        // The view has to be installed as the bottom window before it is shown.
        mActivity.publicWindowBottom(view);
        mActivity.publicShowBottom();
    }

    /**
     * 编辑调整
     */
    private void changePrice(String price, String parkPrice) {
        // TreeMap keeps the request parameters ordered by key.
        Map<String, String> map = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/Owner/updatePrice", RequestMethod.POST);
        //房源id
        map.put("h_id", entrustInfoBean.getH_id());
        //     1代表出租  2代表出售
        map.put("house_type", entrustInfoBean.getHouse_type());
        //新价格
        map.put("price", price);
        //是否包含车位
        map.put("contain_parking_type", isHavePark);
        // park_price is added only for a sale with parking; contain_parking_type is sent in every
        // case.
        if (TextUtils.equals(entrustInfoBean.getHouse_type(), "2") && TextUtils.equals(isHavePark, "1")) {//出售有车位
            map.put("park_price", parkPrice);
        }
        HttpServer.getInstance()
                .add(this, request, map, (what, response) -> {
                    // Success means isErrcode returned a JSONObject. The screen then shows a
                    // toast, returns result code 200 to the caller and finishes. Any other outcome
                    // leaves the screen open.
                    Object o = isErrcode("调整价格", what, response.get());
                    if (o != null){
                        if (o instanceof JSONObject) {
                            t("调价成功");
                            setResult(200);
                            finish();
                        }
                    }
                }, 8383, true, true, null, null);
    }
}
