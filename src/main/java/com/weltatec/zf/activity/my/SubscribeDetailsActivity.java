/*
 * Shows the details of one owner entrustment (a sale or rental listing request), fetched from the
 * server by the id and type taken from the launching Intent. index() posts the request and fills
 * the header, a slash-joined house description, the price, the phone number and a step list that
 * is shared with an adapter. The response also sets del_flag and houseId, which the bottom
 * button's listener reads later. For a live entrustment the button opens the matched house; for a
 * cancelled one it relaunches the entrust form. Cancelling goes through a bottom confirm dialog
 * that posts a cancel request and then reloads the details.
 */
package com.weltatec.zf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.entrust.SellersActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.my.SubscribeDetailsAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.bean.my.SubscribeDetailsBean;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class SubscribeDetailsActivity extends BaseActivity {
    @BindView(R.id.describe_house) TextView describeHouse;
    @BindView(R.id.img_cancel_entrust) ImageView mImgCancelEntrust;
    @BindView(R.id.cancel_title) TextView cancelTitle;
    @BindView(R.id.recycler_house) RecyclerView recyclerHouse;
    @BindView(R.id.submit_layout) RelativeLayout submitLayout;
    @BindView(R.id.item_describe1) TextView itemDescribe1;
    @BindView(R.id.item_describe2) TextView itemDescribe2;
    @BindView(R.id.item_describe3) TextView itemDescribe3;
    @BindView(R.id.describe_twy) TextView describeTwy;

    /**
     * Kept as this instance so the lambdas, the Glide call and the base-class dialog helpers have
     * a Context.
     */
    private SubscribeDetailsActivity mActivity;

    TitleViewNew mTitleView;
    NestedScrollView mScrollView;
    private ImageView mImgHouse;
    TextView titleHouse, mTextHouseDescription, priceHouse, mTextPriceHouse, phoneHouse, submitClick, cancelTime;
    RecyclerView recycler;
    private SubscribeDetailsAdapter subscribeDetailsAdapter;
    private TextView mTextCancelEntrust;//取消委托
    RelativeLayout cancelLayout;


    /**
     * A value of 2 selects the sale paths (used-house details, sale price label). Any other value
     * takes the rental paths. It is also sent to the server as entrust_type.
     */
    private int type = 2;
    private String id;

    /**
     * The same list object is handed to the adapter, so index() refills it in place rather than
     * replacing it.
     */
    private List<SubscribeDetailsBean.SetepInfoBean> stepInfoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe_details);
        mActivity = SubscribeDetailsActivity.this;
        // findView must run before initView, which configures views it looks up. getIntentData
        // must run before index, which sends id and type.
        findView();
        getIntentData();
        initView();
        index();
    }

    private void findView() {
        mTextCancelEntrust = findViewById(R.id.text_cancel_entrust);
        mTitleView = findViewById(R.id.title_view);
        mScrollView = findViewById(R.id.scroll_view);
        mImgHouse = findViewById(R.id.img_house);
        titleHouse = findViewById(R.id.title_house);
        mTextHouseDescription = findViewById(R.id.text_house_description);
        priceHouse = findViewById(R.id.price_house);
        mTextPriceHouse = findViewById(R.id.price_house_price);
        phoneHouse = findViewById(R.id.phone_house);
        submitClick = findViewById(R.id.submit_click);
        recycler = findViewById(R.id.recycler);
        cancelTime = findViewById(R.id.cancel_time);
        cancelLayout = findViewById(R.id.cancel_layout);

        // Tapping this only opens the confirm dialog; the cancel request is sent from the dialog's
        // confirm button.
        mTextCancelEntrust.setOnClickListener(v -> {
            showDeleteSecondDialog();
        });

        submitClick.setOnClickListener(v -> {
            // Live entrustment: opens the first matched house, or does nothing while houseId is
            // still empty (before a response arrives, or when no house was returned). Cancelled:
            // opens the entrust form through launcher so its result code can be checked.
            if (del_flag == 0) {
                if (TextUtils.isEmpty(houseId)) {
                    return;
                }
                Intent intent = new Intent();
                if (type == 2) {
                    intent.setClass(mActivity, UsedDetailsActivity.class);
                } else {
                    intent.setClass(mActivity, RentDetailsActivity.class);
                }
                intent.putExtra("id", houseId);
                startActivity(intent);
            } else {
                Intent intent = new Intent(mActivity, SellersActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("id", id);
                intent.putExtra("title_text", "业主委托");
                // SINGLE_TOP reuses an existing SellersActivity at the top of the stack instead of
                // stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                launcher.launch(intent);
            }
        });
    }

    @OnClick(R.id.submit_click)
    public void onViewClicked(View view) {
        // Forwards to the listener set in findView, so both click routes run the same branching on
        // del_flag.
        submitClick.performClick();
    }

    private void getIntentData() {
        id = getIntent().getStringExtra("id");
        // Falls back to 2 (sale) when the Intent carries no type.
        type = getIntent().getIntExtra("type", 2);
    }

    private void initView() {
        mTitleView.setTitle("");
        mTitleView.setBjBackground(R.color.transparent);
        // Vertical scrolling is turned off so the step list does not scroll on its own inside the
        // NestedScrollView; the outer view scrolls the whole page.
        recycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        subscribeDetailsAdapter = new SubscribeDetailsAdapter(this, stepInfoList);
        recycler.setAdapter(subscribeDetailsAdapter);
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }
        });
    }

    /**
     * 委托详情
     */
    private void index() {
        // A TreeMap keeps the request parameters sorted by key.
        Map<String, Object> map = new TreeMap<>();
        map.put("entrust_type", type);
        map.put("id", id);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house.example//api/my/entrustInfo", RequestMethod.POST);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            // When isErrcode returns null the handler stops, so the views keep their previous
            // content.
            Object result = isErrcode("委托详情接口:", what, response.get());
            if (result == null) {
                return;
            }
            if (result instanceof JSONObject) {
                JSONObject JObj = (JSONObject) result;
                SubscribeDetailsBean subscribeDetailsBean = gson.fromJson(JObj.toString(), SubscribeDetailsBean.class);
                if (TextUtils.isEmpty(subscribeDetailsBean.getCommunity_image())) {
                    mImgHouse.setImageResource(R.mipmap.icon_no_house_pic_small);
                } else {
                    //使用Glide框架加载图片
                    Glide.with(mActivity).asBitmap()
                            .load(subscribeDetailsBean.getCommunity_image())
                            .placeholder(R.mipmap.icon_new_load_pic_small) //占位图
                            .error(R.mipmap.icon_new_fail_pic_small)   //失败图
                            .into(mImgHouse);
                }

                String houseName = subscribeDetailsBean.getCommunity_name();
                String rentWayText = subscribeDetailsBean.getRent_way_text();
                if (!TextUtils.isEmpty(rentWayText)) {
                    // For example, a rent way "A" and a community "B" give the title "A•B"; with
                    // no rent way only the community name is shown.
                    houseName = rentWayText + "•" + houseName;
                }
                titleHouse.setText(houseName);

                //户型信息
                String jointRoomType = subscribeDetailsBean.getJoint_room_type();
                String jointRoomNums = subscribeDetailsBean.getJoint_room_nums();
                String jointSex = subscribeDetailsBean.getJoint_sex();
                // Each non-empty part is added with a trailing "/", and the last slash is trimmed
                // at the end. For example, a room type "T", an acreage "90" and a floor "5" build
                // "T/90㎡/5层/", which is shown as "T/90㎡/5层".
                StringBuilder houseDetailStringBuffer = new StringBuilder();
                if (!TextUtils.isEmpty(jointRoomType)) {
                    houseDetailStringBuffer.append(jointRoomType).append("/");
                }
                if (!TextUtils.isEmpty(jointRoomNums)) {
                    houseDetailStringBuffer.append(jointRoomNums).append("/");
                }
                if (!TextUtils.isEmpty(jointSex)) {
                    houseDetailStringBuffer.append(jointSex).append("/");
                }

                // Bedroom and parlor are joined with no separator and count as one part of the
                // description.
                StringBuilder houseDetailStringBuffer2 = new StringBuilder();
                String bedRoom = subscribeDetailsBean.getBedroom();
                if (!TextUtils.isEmpty(bedRoom)) {
                    houseDetailStringBuffer2.append(bedRoom);
                }
                String parlor = subscribeDetailsBean.getParlor();
                if (!TextUtils.isEmpty(parlor)) {
                    houseDetailStringBuffer2.append(parlor);
                }

                if (!TextUtils.isEmpty(houseDetailStringBuffer2.toString())) {
                    houseDetailStringBuffer.append(houseDetailStringBuffer2).append("/");
                }

                if (!TextUtils.isEmpty(subscribeDetailsBean.getAcreage())) {
                    houseDetailStringBuffer.append(subscribeDetailsBean.getAcreage()).append("㎡/");
                }

                if (!TextUtils.isEmpty((subscribeDetailsBean.getOriented()))) {
                    houseDetailStringBuffer.append(subscribeDetailsBean.getOriented()).append("/");
                }

                if (!TextUtils.isEmpty(subscribeDetailsBean.getDecoration_title())) {
                    houseDetailStringBuffer.append(subscribeDetailsBean.getDecoration_title()).append("/");
                }

                if (!TextUtils.isEmpty(subscribeDetailsBean.getIs_elevator_title())) {
                    houseDetailStringBuffer.append(subscribeDetailsBean.getIs_elevator_title()).append("/");
                }

                if (!TextUtils.isEmpty(subscribeDetailsBean.getFloor_no())) {
                    houseDetailStringBuffer.append(subscribeDetailsBean.getFloor_no()).append("层/");
                }

                // The length check avoids substring(0, -1) when no part was present; in that case
                // the description is empty.
                String houseDetailString = houseDetailStringBuffer.length() > 0 ? houseDetailStringBuffer.substring(0, houseDetailStringBuffer.length() - 1) : "";
                mTextHouseDescription.setText(houseDetailString);
                priceHouse.setText(type == 2 ? "期望售价" : "期望租金");
                mTextPriceHouse.setText(subscribeDetailsBean.getExpect_price() + subscribeDetailsBean.getExpect_price_unit());
                phoneHouse.setText(subscribeDetailsBean.getContacts_mobile());

                // Clearing first keeps steps from doubling when index() runs again after a cancel.
                stepInfoList.clear();
                List<SubscribeDetailsBean.SetepInfoBean> list = subscribeDetailsBean.getSetep_info();
                if (list != null && list.size() > 0) {
                    stepInfoList.addAll(list);
                }
                // Stored in a field because the bottom button's listener reads it on each click.
                // The adapter gets the same flag.
                del_flag = subscribeDetailsBean.getDel_flag();
                subscribeDetailsAdapter.setDelFlag(del_flag);

                if (del_flag == 0) {
                    mTextCancelEntrust.setVisibility(View.VISIBLE);
                    cancelLayout.setVisibility(View.GONE);
                    List<RecommendSaleBean> recommendSaleList = subscribeDetailsBean.getHouse();
                    // The button is shown only when the entrustment is live, its status is not "3"
                    // and at least one house came back; only the first house's id is kept.
                    if (!TextUtils.equals(subscribeDetailsBean.getStatus(), "3")) {
                        if (recommendSaleList != null && recommendSaleList.size() > 0) {
                            houseId = recommendSaleList.get(0).getId();
                            submitClick.setText("查看房源详情");
                            submitClick.setVisibility(View.VISIBLE);
                        } else {
                            submitClick.setVisibility(View.GONE);
                        }
                    } else {
                        submitClick.setVisibility(View.GONE);
                    }

                } else {//已取消
                    submitClick.setText("重新委托");
                    cancelLayout.setVisibility(View.VISIBLE);
                    submitClick.setVisibility(View.VISIBLE);
                    cancelTime.setText("取消时间：" + subscribeDetailsBean.getDel_date());
                    mTextCancelEntrust.setVisibility(View.GONE);
                }

                // The scroll view is revealed only after a parsed response, so a failed request
                // leaves it as the layout set it.
                mScrollView.setVisibility(View.VISIBLE);
            }
        }, type + 1, true, true, null, null);
    }


    /**
     * 取消委托
     */
    private void entrust() {
        // Same parameters as index(), so it targets the entrustment this screen is showing.
        Map<String, Object> map = new TreeMap<>();
        map.put("entrust_type", type);
        map.put("id", id);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house.example//api/my/cancelEntrust", RequestMethod.POST);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            Object result = isErrcode("取消委托:", what, response.get());
            if (result == null) {
                return;
            }

            JSONObject jsonObject = response.get();
            // Shows the server's msg text from the raw response as a toast-style message via t().
            String msg = jsonObject.getString("msg");
            t(msg);

            // RESULT_OK tells the caller that the entrustment changed. index() then reloads, and
            // with del_flag now set the screen switches to its cancelled layout.
            setResult(RESULT_OK);
            index();
        }, 52, true, true, null, null);
    }

    //取消委托
    private void showDeleteSecondDialog() {
        // The layout is inflated with no parent; it is attached through publicWindowBottom, which
        // must run before publicShowBottom.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_2_2, null);
        ImageView imgClose = view.findViewById(R.id.img_close);
        TextView titleText = view.findViewById(R.id.text_title);
        TextView cancelTitle = view.findViewById(R.id.text_cancel);
        TextView confirmTitle = view.findViewById(R.id.text_confirm);
        confirmTitle.setText("确定");
        titleText.setText("是否确认取消委托？");
        // Both the close icon and the cancel text only dismiss the dialog and send nothing.
        imgClose.setOnClickListener(v -> mActivity.publicDismissBottom());
        cancelTitle.setOnClickListener(v -> mActivity.publicDismissBottom());
        confirmTitle.setOnClickListener(v -> {
            // entrust() only queues the request, so the dialog closes at once and the result
            // arrives later in its callback.
            entrust();
            mActivity.publicDismissBottom();
        });
        mActivity.publicWindowBottom(view);
        mActivity.publicShowBottom();
    }
  private int del_flag = 0;//0未取消,1已取消
  private String houseId = "";//房源id
  /**
   * Registered as a field initializer, so it is set up while the activity is constructed, before
   * it starts, as the Activity Result API requires.
   */
  private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            int resultCode = result.getResultCode();
            Intent intentData = result.getData();
            // Only this result code is handled. The activity passes the same code to its own
            // caller and closes; any other result leaves the screen open without reloading.
            if (resultCode == 20251229) {
                setResult(20251229);
                finish();
            }
        }
    });
}
