/*
 * Shows the signed-in user's homes in a pull-to-refresh list and lets the user add, edit, open or
 * delete each one. initMain fetches the first page of up to 10 entries and keeps only those whose
 * house_type is empty or "0". It then switches between the list and an empty-state layout, and
 * FBAdapter renders the shared infoList. Adding, editing and logging in all go through one
 * ActivityResultLauncher, whose callback reloads the list; a successful delete also reloads it. A
 * tap on either add button while no token is held opens the login screen instead of the add page.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.NumberParser;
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

public class MyHomeActivity extends BaseActivity {
    /**
     * Set to this in onCreate before initView runs, so it is non-null for every view, adapter,
     * dialog and request that uses it.
     */
    private MyHomeActivity mActivity;
    private TextView mTextAddMyHome;
    private LinearLayout mLLNoData;
    private TextView mTextAddHome;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Holds the layout passed to the last pull-to-refresh. It is null until the first pull, so the
     * initial load never calls finishRefresh.
     */
    private RefreshLayout refresh;
    /**
     * Passed to HttpServer.add as a flag. It is true only for the first load from onCreate, and it
     * is cleared after each response and before each pull-to-refresh load.
     */
    private boolean isUsedList = true;
    private FBAdapter fbAdapter;
    private TitleViewNew mTitleView;
    /**
     * Filtered result of the latest load. After the first non-empty load the adapter holds this
     * same list object, so clearing it also empties the adapter's data.
     */
    private List<EntrustInfoBean> infoList = new ArrayList<>();
    /**
     * Registered in a field initializer so it exists before the activity starts, as the Activity
     * Result API requires registration before STARTED. Login, add and edit all launch through it.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    Intent data = result.getData();
                    // Either of these result codes reloads the list. Any other code, including a
                    // cancel, leaves the list as it is.
                    if (resultCode == 20250401 || resultCode == RESULT_OK) {
                        initMain();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_home_layout);
        mActivity = this;
        // Views must be found before listeners are attached and before initMain, whose callback
        // touches them.
        initView();
        initListener();
        initMain();
    }

    private void initListener() {
        mTextAddMyHome.setOnClickListener(view -> {
            openAddMyHomePage();
        });
        mTextAddHome.setOnClickListener(view -> {
            openAddMyHomePage();
        });
        mRefreshLayout.setOnRefreshListener(refresh -> {
            // Kept so the response callback can stop this spinner.
            this.refresh = refresh;
            isUsedList = false;
            initMain();
        });
    }

    /**
     * 打开添加我的家页面
     */
    private void openAddMyHomePage() {
        // An empty token means no one is signed in. Login is launched through launcher, so an
        // accepted result code on return reloads the list.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent = getLoginIntent();
            intent.putExtra("logResult", "1");
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            launcher.launch(intent);
        } else {
            // The add page opens only when isFastDoubleClick() returns true; otherwise the tap
            // does nothing.
            if (isFastDoubleClick()) {
                Intent intent = new Intent(mActivity, AddRealEstateActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                launcher.launch(intent);

            }
        }
    }

    private void initView() {
        mLLNoData = findViewById(R.id.ll_no_data_layout);
        mTextAddHome = findViewById(R.id.text_add_home);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        // Only page 1 is ever requested, so load-more stays off.
        mRefreshLayout.setEnableLoadMore(false);
        mTitleView = findViewById(R.id.title_view);
        mTextAddMyHome = findViewById(R.id.text_add_my_home);
        // Default title, which initMain replaces with a counted one once items load.
        mTitleView.setTitle("我的家");
        RecyclerView recyclerHouse = findViewById(R.id.recycler_house);
        LinearLayoutManager llm = new LinearLayoutManager(mActivity);
        recyclerHouse.setLayoutManager(llm);
        fbAdapter = new FBAdapter();
        recyclerHouse.setAdapter(fbAdapter);
    }

    private void initMain() {
        // Requests page 1 with a limit of 10. The TreeMap keeps the parameters in key order.
        final Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate-app.example//api/Owner/index", RequestMethod.GET);
        Map<String, Object> params = new TreeMap<>();
        params.put("page", 1);
        params.put("page_limit", 10);
        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            // isErrcode checks the response and returns an Object; only a JSONObject result is
            // parsed below.
            Object jsonObject = isErrcode("我的家:", what, response.get());
            // Stops a pull-to-refresh spinner whether or not the load succeeded.
            if (refresh != null) {
                refresh.finishRefresh();
            }
            if (jsonObject != null && jsonObject instanceof JSONObject) {
                JSONArray jsonArray = mJSONArray((JSONObject) jsonObject, "house_info");
                // Cleared only when a JSONObject arrived, so a failed response leaves the previous
                // items in place and the code below shows them again.
                infoList.clear();
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        EntrustInfoBean mInfo = gson.fromJson(obj.toString(), EntrustInfoBean.class);
                        String house_type = mInfo.getHouse_type();
                        // Keeps entries whose house_type is empty or "0" and drops any other
                        // value. For example, types null, "0" and "1" keep two entries.
                        if (!TextUtils.isEmpty(house_type)) {
                            if (TextUtils.equals(house_type, "0")) {
                                infoList.add(mInfo);
                            }
                        } else {
                            infoList.add(mInfo);
                        }
                    }
                }
            }
            // With no items, the list and the top add button are hidden and the empty-state
            // layout, which has its own add button, is shown.
            if (infoList.size() == 0) {
                mTitleView.setTitle("我的家");
                mRefreshLayout.setVisibility(View.GONE);
                mLLNoData.setVisibility(View.VISIBLE);
                mTextAddMyHome.setVisibility(View.GONE);
            } else {
                // The title gets the count appended, so three items give the base title followed
                // by (3).
                mTitleView.setTitle("我的家(" + infoList.size() + ")");
                fbAdapter.setList(infoList);
                fbAdapter.notifyDataSetChanged();
                mRefreshLayout.setVisibility(View.VISIBLE);
                mLLNoData.setVisibility(View.GONE);
                mTextAddMyHome.setVisibility(View.VISIBLE);
            }
            // From here on every load passes false.
            isUsedList = false;
        }, 1034, isUsedList, true, null, null);
    }

    /**
     * Opens the sale-details page with house_type parsed to an int; the adapter calls it only for
     * types "1" and "2".
     */
    private void openMyHousePage(String id, int type) {
        Intent intent;
        intent = new Intent(mActivity, EstateSellDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        LaunchUtil.launchPage(mActivity, intent);
    }

    /**
     * Opens the general details page, which the adapter uses for every house_type other than "1"
     * and "2", including an empty one.
     */
    private void openMyHousePage(String id) {
        Intent intent = new Intent(mActivity, EstateDetailsActivity.class);
        intent.putExtra("id", id);
        LaunchUtil.launchPage(mActivity, intent);
    }

    /**
     * Reuses the add page with an id and goes through launcher, so returning with an accepted
     * result code reloads the list.
     */
    private void openEditHouse(String id) {
        Intent intent = new Intent(mActivity, AddRealEstateActivity.class);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launcher.launch(intent);
    }

    /**
     * Builds a bottom-sheet confirm dialog. Close and cancel only dismiss it, while confirm starts
     * the delete and dismisses at once without waiting for the reply.
     */
    private void showDeleteSecondDialog(String id) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_2_2, null);
        ImageView imgClose = view.findViewById(R.id.img_close);
        TextView textTitle = view.findViewById(R.id.text_title);
        TextView textCancel = view.findViewById(R.id.text_cancel);
        TextView textConfirm = view.findViewById(R.id.text_confirm);
        textConfirm.setText("确定");
        textTitle.setText("您确认删除该房产吗？");
        imgClose.setOnClickListener(view12 -> {
            mActivity.publicDismissBottom();
        });
        textCancel.setOnClickListener(view1 -> mActivity.publicDismissBottom());
        textConfirm.setOnClickListener(view13 -> {
            deleteHouse(id);
            mActivity.publicDismissBottom();
        });
        // The content view must be set before the sheet is shown.
        mActivity.publicWindowBottom(view);
        mActivity.publicShowBottom();
    }

    private void deleteHouse(String id) {
        Map<String, Object> params = new TreeMap<>();
        final Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate-app.example//api/Owner/delHouse", RequestMethod.POST);
        params.put("id", id);
        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            JSONObject obj = response.get();
            // The server message is shown for every reply, but only code 1 reloads the list.
            int mCode = obj.getInt("code");
            t(obj.getString("msg"));
            if (mCode == 1) {
                initMain();
            }
        }, 83, true, true, null, null);
    }

    /**
     * Renders home cards from a list it receives by reference. setList does not copy the list and
     * does not notify, so notifyDataSetChanged must follow it.
     */
    private class FBAdapter extends RecyclerView.Adapter<FBHolder> {
        private List<EntrustInfoBean> mChildList = new ArrayList<>();

        void setList(List<EntrustInfoBean> list) {
            this.mChildList = list;
        }

        @NonNull
        @Override
        public FBHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_my_home_house_layout, parent, false);
            return new FBHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FBHolder holder, int position) {
            if (mChildList != null) {
                final EntrustInfoBean childBean = mChildList.get(position);
                // Only the last card shows the spacer view beneath it.
                if (position == (mChildList.size() - 1)) {
                    holder.mViewBlankBottom.setVisibility(View.VISIBLE);
                } else {
                    holder.mViewBlankBottom.setVisibility(View.GONE);
                }
                String image_cover = childBean.getCommunity_image();
                // Glide is cleared before the local image is set, so a pending load for a recycled
                // card cannot overwrite it.
                if (TextUtils.isEmpty(image_cover)) {
                    Glide.with(mActivity).clear(holder.mImgHouse);
                    holder.mImgHouse.setImageResource(R.mipmap.icon_no_house_pic_small);
                } else {
                    Glide.with(mActivity)
                            .asBitmap()
                            .load(image_cover)
                            .placeholder(R.color.aF6F8FA)
                            .error(R.mipmap.icon_new_fail_pic_small)
                            .into(holder.mImgHouse);
                }
                // Status colours: "1" is yellow, "2" is green, "3" and "0" are blue, and any other
                // value is grey with white text.
                String status = childBean.getStatus();
                if (TextUtils.equals(status, "1")) {
                    holder.mTextHouseStatus.setBackgroundResource(R.drawable.yellow_light_4);
                    holder.mTextHouseStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.qFD9D27));
                } else if (TextUtils.equals(status, "2")) {
                    holder.mTextHouseStatus.setBackgroundResource(R.drawable.green_all_4dp_10_2);
                    holder.mTextHouseStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.m07A88C));
                } else if (TextUtils.equals(status, "3")) {
                    holder.mTextHouseStatus.setBackgroundResource(R.drawable.bule_eaf0fe);
                    holder.mTextHouseStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072f6));
                } else if (TextUtils.equals(status, "0")) {
                    holder.mTextHouseStatus.setBackgroundResource(R.drawable.bule_eaf0fe);
                    holder.mTextHouseStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072f6));
                } else {
                    holder.mTextHouseStatus.setBackgroundResource(R.drawable.grey4_899eaf);
                    holder.mTextHouseStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                }
                String status_title = childBean.getStatus_title();
                // The tag is hidden when there is no status title or when status is "0".
                if (TextUtils.isEmpty(status_title)) {
                    holder.mTextHouseStatus.setVisibility(View.GONE);
                } else {
                    //状态为0的房源不显示状态
                    if (!TextUtils.equals(status, "0")) {
                        holder.mTextHouseStatus.setVisibility(View.VISIBLE);
                    } else {
                        holder.mTextHouseStatus.setVisibility(View.GONE);
                    }
                }
                holder.mTextHouseStatus.setText(status_title);
                holder.mTextHouseTitle.setText(childBean.getCommunity_name());
                // Joins the non-empty layout, acreage, orientation, decoration and elevator titles
                // with "/" and then drops the trailing slash. For example, A and B give "A/B/",
                // shown as "A/B".
                StringBuilder des = new StringBuilder();
                if (!TextUtils.isEmpty(childBean.getLayout_title())) {
                    des.append(childBean.getLayout_title()).append("/");
                }
                if (!TextUtils.isEmpty(childBean.getAcreage_title())) {
                    des.append(childBean.getAcreage_title()).append("/");
                }
                if (!TextUtils.isEmpty(childBean.getOriented_title())) {
                    des.append(childBean.getOriented_title()).append("/");
                }
                if (!TextUtils.isEmpty(childBean.getDecoration_title())) {
                    des.append(childBean.getDecoration_title()).append("/");
                }
                if (!TextUtils.isEmpty(childBean.getIs_elevator_title())) {
                    des.append(childBean.getIs_elevator_title()).append("/");
                }
                if (des.length() == 0) {
                    holder.mTextHouseDes.setText("");
                } else {
                    holder.mTextHouseDes.setText(des.substring(0, des.toString().length() - 1));
                }
                // Edit and delete actions show for an empty or "0" house_type and are hidden for
                // any other value.
                String house_type = childBean.getHouse_type();
                if (!TextUtils.isEmpty(house_type)) {
                    if (TextUtils.equals(house_type, "0")) {
                        holder.mLLOperationLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.mLLOperationLayout.setVisibility(View.GONE);
                    }
                } else {
                    holder.mLLOperationLayout.setVisibility(View.VISIBLE);
                }
                // Types "1" and "2" go to the sale-details page with the parsed number; every
                // other value, including empty, goes to the general details page.
                holder.mLLHouseInfoLayout.setOnClickListener(view -> {
                    if (!TextUtils.isEmpty(house_type)) {
                        if (TextUtils.equals(house_type, "1") || TextUtils.equals(house_type, "2")) {
                            openMyHousePage(childBean.getId(), NumberParser.parseInteger(house_type));
                        } else {
                            openMyHousePage(childBean.getId());
                        }
                    } else {
                        openMyHousePage(childBean.getId());
                    }
                });
                holder.mLLDeleteHouse.setOnClickListener(view -> {
                    showDeleteSecondDialog(childBean.getId());
                });
                holder.mLLEditeHouse.setOnClickListener(view -> {
                    openEditHouse(childBean.getId());
                });
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * Static, so it holds no reference to the activity. It finds the card's views once per
     * inflation.
     */
    private static class FBHolder extends RecyclerView.ViewHolder {
        private final LinearLayout mLLHouseInfoLayout;
        private final ImageView mImgHouse;
        private final TextView mTextHouseStatus;
        private final TextView mTextHouseTitle;
        private final TextView mTextHouseDes;
        private final LinearLayout mLLOperationLayout;
        private final LinearLayout mLLDeleteHouse;
        private final LinearLayout mLLEditeHouse;
        private final View mViewBlankBottom;

        public FBHolder(@NonNull View itemView) {
            super(itemView);
            mLLHouseInfoLayout = itemView.findViewById(R.id.ll_house_info_layout);
            mImgHouse = itemView.findViewById(R.id.img_house);
            mTextHouseStatus = itemView.findViewById(R.id.text_house_status);
            mTextHouseTitle = itemView.findViewById(R.id.title_house);
            mTextHouseDes = itemView.findViewById(R.id.content_house);
            mLLOperationLayout = itemView.findViewById(R.id.ll_operation_layout);
            mLLDeleteHouse = itemView.findViewById(R.id.ll_delete_house);
            mLLEditeHouse = itemView.findViewById(R.id.ll_edit_house);
            mViewBlankBottom = itemView.findViewById(R.id.view_blank_bottom);
        }
    }
}
