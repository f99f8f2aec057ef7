/*
 * Shows one signing order: initView reads the order type, id and sign mode from the Intent, sets
 * the title and starts index(), whose response fills the header, the status line, the agent tip,
 * the fee and the shared contractList behind ContractAdapter. Tapping a contract row picks a path
 * by that row's status: a preview request, a sign-page request, a sign-after page, or an offline
 * photo request. Pages opened through launcher that return RESULT_OK make the activity reload the
 * order and remember the code. The back key then hands RESULT_OK on to the caller.
 */
package com.weltatec.zf.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.DealManageListEntity;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;
import com.weltatec.zf.web.H5Activity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseActivity {
    /**
     * Bound by ButterKnife annotations. Each row of the contract list finds its own views with the
     * same ids in ViewHolder.
     */
    @BindView(R.id.contract_click) MyTextView contractClick;
    @BindView(R.id.contract_title) MyTextView contractTitle;

    /**
     * Set in onCreate before any request starts. It is the context for every request, callback,
     * span and row inflation below.
     */
    private OrderDetailsActivity mActivity;
    TextView startView, agentTip, describe, rentData, rentDataText, serviceFee, serviceFeeTitle;
    LinearLayout rentDataLayout;
    TextView mTitle;
    MyRadiuImageView img;
    TitleViewNew titleView;
    /**
     * Read from the "type" extra in initView, keeping 2 when the extra is absent. 1 gives the
     * lease title and shows the rent date row, 2 gives the sale contract title, and any other
     * value hides layoutClick. It is also passed on to ContractDetailsActivity.
     */
    private int type = 2;
    /**
     * Replaced by the "id" extra in initView. It ends the order URL, is the "id" parameter of the
     * offline photo request and is the "orderId" given to the sign-after page.
     */
    private String id = "";
    ConstraintLayout layoutClick;
    /**
     * Status code of the order from the latest index() response. It chooses the colour, icon and
     * tip text of the status line.
     */
    private String status = "";
    /**
     * Stays 0 until a page started through launcher returns. onKeyDown compares it with RESULT_OK.
     */
    private int resultCode = 0;
    /**
     * Replaced by the "signWay" extra. Only "1" switches index() to the offline order endpoint.
     */
    private String signWay = "2";
    /**
     * Backing list of ContractAdapter. index() refills this same list in place, so the adapter's
     * reference stays valid.
     */
    private List<OrderDetailsBean.ContractBean> contractList = new ArrayList<>();
    private RecyclerView recycler;
    /**
     * Colour string from the order response, parsed by Color.parseColor for each row's status
     * text. index() sets it before notifying the adapter, so rows bound after a load use the new
     * value.
     */
    private String status_title_color = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        mActivity = this;
        // findView must run before initView, because initView uses titleView, layoutClick and
        // recycler.
        findView();
        initView();
    }


    private void findView() {
        titleView = findViewById(R.id.title_view);
        startView = findViewById(R.id.start_view);
        agentTip = findViewById(R.id.agent_tip);
        img = findViewById(R.id.img);
        mTitle = findViewById(R.id.m_title);
        describe = findViewById(R.id.describe);
        rentData = findViewById(R.id.rent_data);
        rentDataText = findViewById(R.id.rent_data_text);
        layoutClick = findViewById(R.id.layout_click);
        serviceFee = findViewById(R.id.service_fee);
        rentDataLayout = findViewById(R.id.rent_data_layout);
        serviceFeeTitle = findViewById(R.id.service_fee_title);
        recycler = findViewById(R.id.recycler);
    }

    private void initView() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 2);
        id = intent.getStringExtra("id");
        signWay = intent.getStringExtra("signWay");
        // The type chooses both the title text and whether layoutClick is visible. Types 1 and 2
        // show it, and every other value hides it.
        if (type == 1) {
            layoutClick.setVisibility(View.VISIBLE);
            titleView.setTitle("租约详情");
        } else if (type == 2) {
            layoutClick.setVisibility(View.VISIBLE);
            titleView.setTitle("买卖合约详情");
        } else {
            layoutClick.setVisibility(View.GONE);
            titleView.setTitle("订单详情");
        }
        // It starts as false and becomes true in the launcher callback after a launched page
        // returns RESULT_OK.
        titleView.setResult(false);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        int cellSpacing = getResources().getDimensionPixelOffset(R.dimen._10dp);
        // The spacing comes from the _10dp dimension resource and is converted to pixels before
        // the decoration gets it.
        recycler.addItemDecoration(new MyProfitDecoration(cellSpacing, false));
        ContractAdapter contractAdapter = new ContractAdapter();
        // The adapter is attached before index() starts, so the response handler finds a non-null
        // adapter and can refresh the rows.
        recycler.setAdapter(contractAdapter);
        index();
        layoutClick.setOnClickListener(v -> {
        });
    }


    // layout_click has no action (see initView); contract clicks are handled per row in ContractAdapter.
    @OnClick({R.id.layout_click, R.id.contract_click})
    public void onClick(View view) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down event of the back key is handled here. Both branches still return the
        // default handling, so the activity closes as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The caller gets RESULT_OK only if a page opened through the launcher returned it.
            // Otherwise the result is left as it is.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    // 预览合同
    private void indexView(String contract_code, String sence) {
        // Fetches the preview of one contract. ContractDetailsActivity opens only when the
        // response has a non-empty "files" array. A missing or empty array, or a failed check in
        // isErrcode, leaves the screen unchanged.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate.example//api/esign/view/" + contract_code, RequestMethod.GET);
        Map<String, Object> params = new TreeMap<>();
        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            Object object = isErrcode("预览合同", what, response.get());
            if (object != null && object instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) object;
                String pdf_url = mJSONString(jsonObject, "pdf_url");
                String sign_url = mJSONString(jsonObject, "sign_url");
                JSONArray jsonArray = mJSONArray(jsonObject, "files");
                if (jsonArray != null && jsonArray.length() > 0) {
                    ArrayList<String> fileList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        fileList.add(jsonArray.getString(i));
                    }
                    Intent intent = new Intent(mActivity, ContractDetailsActivity.class);
                    intent.putExtra("type", type);
                    // Scene "1" or "2" sends an empty name. Any other scene sends the house
                    // address currently shown in mTitle.
                    if (TextUtils.equals(sence, "1")) {
                        intent.putExtra("name", "");
                    } else if (TextUtils.equals(sence, "2")) {
                        intent.putExtra("name", "");
                    } else {
                        intent.putExtra("name", mTitle.getText().toString());
                    }
                    intent.putExtra("id", contract_code);
                    intent.putExtra("status", 1);
                    intent.putExtra("houseTitle", houseTitle);
                    intent.putExtra("pdfUrl", pdf_url);
                    intent.putExtra("signUrl", sign_url);
                    intent.putStringArrayListExtra("list", fileList);
                    // Started through launcher, so a RESULT_OK from the details page reloads the
                    // order.
                    launcher.launch(intent);
                }
            }
        }, 60, true, true, null, null);
    }

    /**
     * The house address from the last successful index() call. It is null until then and is passed
     * as "houseTitle" to both contract pages.
     */
    private String houseTitle;

    // 查看合同信息
    private void indexSign(String short_code, String sence) {
        // Fetches the sign page of one contract and opens it in H5Activity with the title 合同详情.
        // The pdf_url from the response is passed along as well.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate.example//api/esign/sign/" + short_code, RequestMethod.GET);
        Map<String, Object> params = new TreeMap<>();
        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            Object object = isErrcode("查看合同", what, response.get());
            if (object != null && object instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) object;
                String sign_url = mJSONString(jsonObject, "sign_url");
                String pdf_url = mJSONString(jsonObject, "pdf_url");
                Intent intent = new Intent(mActivity, H5Activity.class);
                intent.putExtra("url", sign_url);
                intent.putExtra("pdfUrl", pdf_url);
                intent.putExtra("name", "合同详情");
                intent.putExtra("houseTitle", houseTitle);
                launcher.launch(intent);
            }
        }, 61, true, true, null, null);
    }

    /**
     * 交易订单详情
     */
    private void index() {
        // The online order endpoint is the default. Only signWay "1" switches to the offline
        // endpoint, and both end with the same order id.
        String url = "https://api.estate.example//api/esign/order/" + id;
        if (TextUtils.equals(signWay, "1")) {
            url = "https://api.estate.example//api/esign/offlineOrder/" + id;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        TreeMap<String, Object> params = new TreeMap<>();
        HttpServer.getInstance().add(mActivity, request, params, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                Object object = isErrcode("交易订单详情", what, response.get());
                if (object != null && object instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) object;
                    // The whole response object is mapped onto OrderDetailsBean, and every view
                    // below is filled from that bean.
                    OrderDetailsBean orderDetailsBean = gson.fromJson(jsonObject.toString(), OrderDetailsBean.class);
                    houseTitle = orderDetailsBean.getHouse_address();
                    status_title_color = orderDetailsBean.getStatus_title_color();
                    mTitle.setText(orderDetailsBean.getHouse_address());
                    if (type == 1) {
                        rentDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        rentDataLayout.setVisibility(View.GONE);
                    }
                    SpanUtil.create().addSection(orderDetailsBean.getCity_name()).addSection(" ")
                            .addSection(orderDetailsBean.getDistrict()).showIn(describe);
                    // The date range is written only when both the start and end dates are
                    // non-empty. Otherwise rentDataText keeps its previous text.
                    if (!TextUtils.isEmpty(orderDetailsBean.getStart_date()) && !TextUtils.isEmpty(orderDetailsBean.getEnd_date())) {
                        SpanUtil.create().addSection(orderDetailsBean.getStart_date()).addSection("至")
                                .addSection(orderDetailsBean.getEnd_date()).showIn(rentDataText);
                    }
                    status = orderDetailsBean.getStatus();
                    // Status codes 1, 2, 3, 4 and 6 each set their own colour, icon and tip. Any
                    // other code leaves these as they were, and only the title text at the end of
                    // this block is updated.
                    if (status.equals("1")) {
                        startView.setTextColor(ContextCompat.getColor(mActivity, R.color.q72C278));
                        startView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_gou_green, 0, 0, 0);
                        String agent_name = orderDetailsBean.getAgent_name();
                        String agent_tel = orderDetailsBean.getAgent_tel();
                        // The combined length of the agent name, the space and the phone number,
                        // which are the last three sections added. For example, a 3-character name
                        // and an 11-digit number give 15, so both spans below cover the last 15
                        // characters.
                        int length = agent_tel.length() + agent_name.length() + 1;
                        SpannableStringBuilder spanStrBuilder = SpanUtil.create()
                                .addSection("您有一份合同可预览，如您对合同内容有疑问，请及时联系经纪人：")
                                .addTypefaceSection(agent_name, "sans-serif-medium").addSection(" ")
                                .addTypefaceSection(agent_tel, "sans-serif-medium")
                                .getSpanStrBuilder();
                        // Tapping the name-and-number range passes agent_tel to Q.phoneDial.
                        spanStrBuilder.setSpan(new ClickableSpan() {
                                                   @Override
                                                   public void onClick(View widget) {
                                                       Q.phoneDial(mActivity, agent_tel);
                                                   }

                                                   @Override
                                                   public void updateDrawState(TextPaint ds) {
                                                       super.updateDrawState(ds);
                                                       // Removes the underline that ClickableSpan draws by
                                                       // default, leaving only the colour from the next
                                                       // span.
                                                       ds.setUnderlineText(false);
                                                   }
                                               },
                                spanStrBuilder.length() - length, spanStrBuilder.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // SPAN_EXCLUSIVE_INCLUSIVE lets any text appended at the end take this
                        // colour too. That text would not be clickable, because the ClickableSpan
                        // is exclusive at both ends.
                        spanStrBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.q3072F6)),
                                spanStrBuilder.length() - length, spanStrBuilder.length(),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        agentTip.setText(spanStrBuilder);
                        // Without LinkMovementMethod the ClickableSpan never receives taps. The
                        // transparent highlight on the next line hides the pressed background.
                        agentTip.setMovementMethod(LinkMovementMethod.getInstance());
                        agentTip.setHighlightColor(ContextCompat.getColor(mActivity, R.color.transparent));
                    } else if (status.equals("2")) {
                        startView.setTextColor(ContextCompat.getColor(mActivity, R.color.qFECA2E));
                        startView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_waiting, 0, 0, 0);
                        String sign_etime = orderDetailsBean.getSign_etime();
                        // Only the deadline inside the sentence gets the foreground colour.
                        SpanUtil.create().addSection("您有一份合同待签署，请在").addForeColorSection(sign_etime, 0xFFFF5000)
                                .addSection("前完成签署").showIn(agentTip);
                    } else if (status.equals("3")) {
                        startView.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072F6));
                        startView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_ongoing, 0, 0, 0);
                        agentTip.setText("您的合同已生效，正在履约中");
                    } else if (status.equals("4")) {
                        startView.setTextColor(ContextCompat.getColor(mActivity, R.color.qFF5000));
                        startView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.tip_two, 0, 0, 0);
                        agentTip.setText("您的合同已到期");
                    } else if (status.equals("6")) {
                        startView.setTextColor(ContextCompat.getColor(mActivity, R.color.a777777));
                        startView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_guanbi2, 0, 0, 0);
                        agentTip.setText("您的合同已超出签署截止时间，无法继续签署");
                    }
                    startView.setText(orderDetailsBean.getStatus_title());
                    String image_cover = orderDetailsBean.getImage_cover();
                    // A cover URL is loaded as a bitmap, with bg_metu3 shown if loading fails. No
                    // URL at all gives bg_metu2 instead.
                    if (!TextUtils.isEmpty(image_cover)) {
                        Glide.with(mActivity).asBitmap().load(image_cover).error(R.mipmap.bg_metu3).into(img);
                    } else {
                        img.setImageResource(R.mipmap.bg_metu2);
                    }
                    // The fee and its label are shown only when agency_fee_show equals "1". Any
                    // other value, including null, hides both.
                    if (TextUtils.equals(orderDetailsBean.getAgency_fee_show(), "1")) {
                        String agency_fee = orderDetailsBean.getAgency_fee();
                        serviceFee.setText(agency_fee);
                        serviceFee.setVisibility(View.VISIBLE);
                        serviceFeeTitle.setVisibility(View.VISIBLE);
                    } else {
                        serviceFee.setVisibility(View.GONE);
                        serviceFeeTitle.setVisibility(View.GONE);
                    }
                    List<OrderDetailsBean.ContractBean> contract_list = orderDetailsBean.getContract_list();
                    // The rows are replaced only when the response has at least one contract. A
                    // null or empty list keeps the rows from an earlier load.
                    if (contract_list != null && contract_list.size() > 0) {
                        contractList.clear();
                        contractList.addAll(contract_list);
                        if (recycler.getAdapter() != null) {
                            recycler.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }
        }, 58, true, true, null, null);
    }


    /**
     * Binds contractList to rows, reading status_title_color and the request methods of the
     * enclosing activity.
     */
    class ContractAdapter extends RecyclerView.Adapter<ContractAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_order_contract, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            OrderDetailsBean.ContractBean contractBean = contractList.get(position);
            String status = contractBean.getStatus();
            String statusTitle = contractBean.getStatus_title();
            String senceTitle = contractBean.getSence_title();
            // With a status title, the row reads "scene(status)" across three TextViews, and only
            // the status part is coloured. Without one, the two status views are cleared so a
            // recycled row keeps no old text.
            if (TextUtils.isEmpty(statusTitle)) {
                holder.contractTitle.setText(senceTitle);
                holder.contractTitleStatus.setText("");
                holder.contractTitleStatus2.setText("");
            } else {
                holder.contractTitle.setText(senceTitle + "(");
                holder.contractTitleStatus.setText(statusTitle);
                if (TextUtils.isEmpty(status_title_color)) {
                    holder.contractTitleStatus.setTextColor(Color.parseColor("#222222"));
                } else {
                    holder.contractTitleStatus.setTextColor(Color.parseColor(status_title_color));
                }
                holder.contractTitleStatus2.setText(")");
            }
            // Status "1" gets a preview label with a left icon. Every other status gets a details
            // label with a right arrow.
            if (status.equals("1")) {
                holder.contractClick.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_show_password_tow, 0, 0, 0);
                holder.contractClick.setText("预览合同");
            } else {
                holder.contractClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_blue, 0);
                holder.contractClick.setText("查看详情");
            }
            String short_code = contractBean.getShort_code();
            String sign_url = contractBean.getSign_url();
            // 1 预览合同，7 签后速达，8 线下合同照片，其余查看合同
            holder.mRLItemLayout.setOnClickListener(v -> {
                if (TextUtils.equals(status, "1")) {
                    // The row's scene is passed along and decides the name extra in indexView.
                    indexView(short_code, contractBean.getSence());
                } else if (TextUtils.equals(status, "7")) {
                    openSignAfterPage();
                } else if (TextUtils.equals(status, "8")) {
                    getOfflineImage();
                } else {
                    // The row's short_code becomes the last path segment of the sign request.
                    indexSign(short_code, contractBean.getSence());
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count follows contractList, which is empty until index() fills it.
            return contractList.size();
        }

        /**
         * Caches the row's views once per inflation, so binding does not search the layout again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private final RelativeLayout mRLItemLayout;
            private final TextView contractTitle;
            private final TextView contractTitleStatus;
            private final TextView contractTitleStatus2;
            private final TextView contractClick;

            ViewHolder(View itemView) {
                super(itemView);
                mRLItemLayout = itemView.findViewById(R.id.rl_item_layout);
                contractTitle = itemView.findViewById(R.id.contract_title);
                contractTitleStatus = itemView.findViewById(R.id.contract_title_status);
                contractTitleStatus2 = itemView.findViewById(R.id.contract_title_status_2);
                contractClick = itemView.findViewById(R.id.contract_click);
            }
        }
    }


    // 签后速达
    private void openSignAfterPage() {
        // Opened through LaunchUtil rather than launcher, so its result never reloads this order.
        Intent intent = new Intent(mActivity, SignAfterSpeedActivity.class);
        intent.putExtra("orderId", id);
        LaunchUtil.launchPage(mActivity, intent);
    }

    // 预览线下合同照片
    private void getOfflineImage() {
        // Requests the offline contract photos with the order id as the "id" parameter. Each item
        // in "list" is mapped to an ImageBean, and its image is collected in response order.
        String url = "https://api.estate.example//api/esign/offlineImages";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            Object object = isErrcode("线下合同照片", what, response.get());
            if (object instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) object;
                JSONArray jsonArray = mJSONArray(jsonObject, "list");
                ArrayList<String> imageList = new ArrayList<>();
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        DealManageListEntity.ImageBean imageBean = gson.fromJson(item.toString(), DealManageListEntity.ImageBean.class);
                        imageList.add(imageBean.getImage());
                    }
                    // Opens the viewer at the first photo. An empty or missing list instead passes
                    // the message to t.
                    openLookBigPic(0, imageList);
                } else {
                    t("经纪人暂未上传合同扫描件");
                }
            }
        }, 5988, true, true, null, null);
    }

    private void openLookBigPic(int position, ArrayList<String> imageList) {
        Intent intent = new Intent(this, LookChartActivity.class);
        // The viewer receives a 1-based position, so index 0 is sent as 1.
        intent.putExtra("pos", position + 1);
        intent.putStringArrayListExtra("imageList", imageList);
        LaunchUtil.launchPage(this, intent);
    }

    /**
     * Registered as a field initializer, which meets the Activity Result API rule that
     * registration happens before the activity is started. On RESULT_OK it reloads the order and
     * records the code for onKeyDown; any other result only overwrites resultCode.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            resultCode = result.getResultCode();
            Intent data = result.getData();
            if (resultCode == RESULT_OK) {
                index();
                titleView.setResult(true);
            }
        }
    });
}
