/*
 * Lets the user pick a house in a community by drilling down building, unit, floor and house
 * number, then returns the picks to the caller as a result intent. Intent extras seed the selected
 * ids and header texts. Each level's list is fetched from the server and shown in one
 * RecyclerView. Tapping a header tab reloads that level, and tapping a row stores the pick, clears
 * deeper picks when it changed, and loads the next level. A manual entry path hands off to
 * FloorMsgActivity and forwards its typed numbers instead. After every list refresh, a one-shot
 * layout pass sizes the list against the screen height.
 */
package com.weltatec.zf.activity.entrust;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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

import com.google.gson.Gson;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.my.ContractEntity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.Q;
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

public class FloorInfoActivity extends BaseActivity {

    /**
     * Holds this activity so lambdas and the inner adapter can use it as a Context.
     */
    private FloorInfoActivity mActivity;
    private RecyclerView mRecyclerInfo;
    private ImageView mImgNoData;
    private LinearLayout mLLBottomLayout;
    private TextView mTextInputFloor;
    private LinearLayout mLLBuildLayout;
    private TextView mTextBuildTitle;
    private TextView mTextBuildContent;
    private View mViewBuildLine;
    private LinearLayout mLLUnitLayout;
    private TextView mTextUnitTitle;
    private TextView mTextUnitContent;
    private View mViewUnitLine;
    private LinearLayout mLLFloorLayout;
    private TextView mTextFloorTitle;
    private TextView mTextFloorContent;
    private View mViewFloorLine;
    private LinearLayout mLLRoomLayout;
    private TextView mTextRoomTitle;
    private TextView mTextRoomContent;
    private View mViewRoomLine;

    /**
     * Each level keeps an id and a content pair: the id is sent as a request parameter and
     * compared against row ids to highlight the current pick, and the content is the title shown
     * in that level's header tab.
     */
    private String communityId;
    private String communityName;
    private String buildId;
    private String buildContent;
    private String unitId;
    private String unitContent;
    private String floorId;
    private String floorContent;
    private String roomId;
    private String roomContent;
    /**
     * Each level keeps its own list, and the adapter keeps a reference to whichever one is active
     * rather than a copy. Clearing or refilling a list therefore changes what the adapter sees,
     * and only notifyDataSetChanged in setInfoList makes the change visible.
     */
    private List<ContractEntity> mBuildList = new ArrayList<>();
    private List<ContractEntity> mUnitList = new ArrayList<>();
    private List<ContractEntity> mFloorList = new ArrayList<>();
    private List<ContractEntity> mRoomList = new ArrayList<>();
    /**
     * Seeded from the manual numbers in getIntentData and replaced by a row's index when a
     * building or unit row is tapped. Both are returned as build_index and unit_index.
     */
    private String buildIndex;
    private String unitIndex;
    /**
     * Set only when a house row is tapped, so the list path returns null here unless a house was
     * picked.
     */
    private String roomNumber;
    /**
     * Defaults to 1 when the extra is absent. Any other value makes the manual entry screen open
     * prefilled with the edit numbers.
     */
    private int house_num_type = 1;
    private ContractAdapter mInfoAdapter;
    private String editBuildNum;
    private String editUnitNum;
    private String editRoomNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floor_info_layout);
        mActivity = this;
        // The order matters: initView writes the seeded contents into the headers and creates the
        // adapter, and the response callback of getHouseInfo calls setInfoList, which needs that
        // adapter. The first load is always the building list, even when the caller passed deeper
        // picks.
        getIntentData();
        initView();
        initListener();
        getHouseInfo(1);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // Missing string extras stay null. The headers then show nothing, and null ids are sent as
        // request parameters.
        house_num_type = intent.getIntExtra("house_num_type", 1);
        communityId = intent.getStringExtra("community_id");
        communityName = intent.getStringExtra("community_name");
        buildId = intent.getStringExtra("build_id");
        buildContent = intent.getStringExtra("build_content");
        unitId = intent.getStringExtra("unit_id");
        unitContent = intent.getStringExtra("unit_content");
        floorId = intent.getStringExtra("floor_id");
        floorContent = intent.getStringExtra("floor_content");
        roomId = intent.getStringExtra("room_id");
        roomContent = intent.getStringExtra("room_content");
        editBuildNum = intent.getStringExtra("edit_build_num");
        editUnitNum = intent.getStringExtra("edit_unit_num");
        editRoomNum = intent.getStringExtra("edit_room_num");
        buildIndex = editBuildNum;
        unitIndex = editUnitNum;
    }

    private void initView() {
        TitleViewNew mTitleView = findViewById(R.id.title_view);
        mTitleView.setTitle("选择门牌号");
        mRecyclerInfo = findViewById(R.id.recycler_info);
        mImgNoData = findViewById(R.id.img_no_data);
        mLLBottomLayout = findViewById(R.id.ll_bottom_layout);
        mTextInputFloor = findViewById(R.id.text_input_floor);
        mLLBuildLayout = findViewById(R.id.ll_build_layout);
        mTextBuildTitle = findViewById(R.id.text_build_title);
        mTextBuildContent = findViewById(R.id.text_build_content);
        mViewBuildLine = findViewById(R.id.view_build_line);
        mLLUnitLayout = findViewById(R.id.ll_unit_layout);
        mTextUnitTitle = findViewById(R.id.text_unit_title);
        mTextUnitContent = findViewById(R.id.text_unit_content);
        mViewUnitLine = findViewById(R.id.view_unit_line);
        mLLFloorLayout = findViewById(R.id.ll_floor_layout);
        mTextFloorTitle = findViewById(R.id.text_floor_title);
        mTextFloorContent = findViewById(R.id.text_floor_content);
        mViewFloorLine = findViewById(R.id.view_floor_line);
        mLLRoomLayout = findViewById(R.id.ll_room_layout);
        mTextRoomTitle = findViewById(R.id.text_room_title);
        mTextRoomContent = findViewById(R.id.text_room_content);
        mViewRoomLine = findViewById(R.id.view_room_line);

        // The seeded contents fill the headers before any list arrives, so a reopened screen shows
        // the previous path at once.
        mTextBuildContent.setText(buildContent);
        mTextUnitContent.setText(unitContent);
        mTextFloorContent.setText(floorContent);
        mTextRoomContent.setText(roomContent);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerInfo.setLayoutManager(mLayoutManager);
        mInfoAdapter = new ContractAdapter();
        mRecyclerInfo.setAdapter(mInfoAdapter);

        // Shows the still-empty building list, marks the building tab active and schedules the
        // height check before the first response arrives.
        setInfoList(1);
    }

    private void initListener() {
        // Opens the manual entry screen. With house_num_type 1 it sends blank fields; otherwise it
        // prefills them with the caller's edit numbers. The answer is handled by launcher.
        mTextInputFloor.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, FloorMsgActivity.class);
            if (house_num_type == 1) {
                intent.putExtra("tung", "");
                intent.putExtra("unit", "");
                intent.putExtra("houseNumber", "");
            } else {
                intent.putExtra("tung", editBuildNum);
                intent.putExtra("unit", editUnitNum);
                intent.putExtra("houseNumber", editRoomNum);
            }
            intent.putExtra("type", "楼栋信息");
            launcher.launch(intent);
        });
        // Each header tab reloads its level with the current parent ids. For example, tapping the
        // floor tab re-queries floors for the current buildId and unitId. An empty parent id is
        // sent as an empty string.
        mLLBuildLayout.setOnClickListener(v -> {
            getHouseInfo(1);
        });
        mLLUnitLayout.setOnClickListener(v -> {
            getHouseInfo(2);
        });
        mLLFloorLayout.setOnClickListener(v -> {
            getHouseInfo(3);
        });
        mLLRoomLayout.setOnClickListener(v -> {
            getHouseInfo(4);
        });
    }

    /**
     * Callers only pass 1 to 4: buildings, units, floors and houses. Each deeper level adds one
     * more parent id to the parameters, so a level can only be loaded meaningfully once its
     * parents are chosen.
     */
    private void getHouseInfo(int inType) {
        String url_interface = "";
        if (inType == 1) {
            url_interface = "https://api.listings.example//api/house/buildings";
        } else if (inType == 2) {
            url_interface = "https://api.listings.example//api/house/units";
        } else if (inType == 3) {
            url_interface = "https://api.listings.example//api/house/floors";
        } else if (inType == 4) {
            url_interface = "https://api.listings.example//api/house/houses";
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url_interface, RequestMethod.POST);
        String title = "列表";
        // TreeMap keeps the parameters sorted by key.
        Map<String, String> data = new TreeMap<>();
        if (inType == 1) {
            title = "楼栋列表";
            data.put("community_id", communityId);
        } else if (inType == 2) {
            title = "单元列表";
            data.put("community_id", communityId);
            data.put("building_id", buildId);
        } else if (inType == 3) {
            title = "楼层列表";
            data.put("community_id", communityId);
            data.put("building_id", buildId);
            data.put("unit_id", unitId);
        } else if (inType == 4) {
            title = "门牌号列表";
            data.put("community_id", communityId);
            data.put("building_id", buildId);
            data.put("unit_id", unitId);
            data.put("floor_id", floorId);
        }
        // Copied into an effectively final local so the response lambda can capture it. It is used
        // only in the log line.
        String finalTitle = title;
        HttpServer.getInstance().add(mActivity, request, data, (what, response) -> {
            JSONObject jsonObject = response.get();
            mActivity.logOutPut(finalTitle + " = " + new Gson().toJson(jsonObject));
            int code = jsonObject.getInt("code");
            // The matching list is cleared before parsing so that reloading a level replaces its
            // rows instead of appending duplicates. On any other code the level's list is left as
            // it was and only the message and the no-data image are shown.
            if (code == 1) { //请求成功
                if (inType == 1) {
                    mBuildList.clear();
                } else if (inType == 2) {
                    mUnitList.clear();
                } else if (inType == 3) {
                    mFloorList.clear();
                } else if (inType == 4) {
                    mRoomList.clear();
                }
                // When data or data.list is missing or empty, the just-cleared list stays empty.
                // The adapter then shows no rows and the no-data image becomes visible.
                JSONObject dataJson = mJSONObject(jsonObject, "data");
                if (dataJson != null) {
                    JSONArray listJson = mJSONArray(dataJson, "list");
                    if (listJson != null && listJson.length() > 0) {
                        for (int i = 0; i < listJson.length(); i++) {
                            // Each element is converted to a ContractEntity through its JSON text
                            // and kept in server order.
                            ContractEntity contractEntity = gson.fromJson(listJson.getJSONObject(i).toString(), ContractEntity.class);
                            if (inType == 1) {
                                mBuildList.add(contractEntity);
                            } else if (inType == 2) {
                                mUnitList.add(contractEntity);
                            } else if (inType == 3) {
                                mFloorList.add(contractEntity);
                            } else if (inType == 4) {
                                mRoomList.add(contractEntity);
                            }
                        }
                        mImgNoData.setVisibility(View.GONE);
                        setInfoList(inType);
                    } else {
                        setInfoList(inType);
                        mImgNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    setInfoList(inType);
                    mImgNoData.setVisibility(View.VISIBLE);
                }
            } else {
                setInfoList(inType);
                t(mJSONString(jsonObject, "msg"));
                mImgNoData.setVisibility(View.VISIBLE);
            }
        }, 37, false, true, null, null);
    }

    /**
     * Points the shared adapter at the list for inType, redraws every row, highlights that tab and
     * queues one more height check for the next layout pass. Values outside 1 to 4 keep the
     * adapter's previous list but still refresh and leave every tab grey.
     */
    private void setInfoList(int inType) {
        if (inType == 1) {
            mInfoAdapter.setList(mBuildList, 1);
        } else if (inType == 2) {
            mInfoAdapter.setList(mUnitList, 2);
        } else if (inType == 3) {
            mInfoAdapter.setList(mFloorList, 3);
        } else if (inType == 4) {
            mInfoAdapter.setList(mRoomList, 4);
        }
        mInfoAdapter.notifyDataSetChanged();
        setTitleSelectStatus(inType);
        addRecyclerViewLayoutListener();
    }

    @SuppressLint("SetTextI18n")
    private class ContractAdapter extends RecyclerView.Adapter<ContractHolder> {
        private List<ContractEntity> mChildList = new ArrayList<>();
        private int type;

        /**
         * Keeps the caller's list object itself, which is why later clear and add calls on that
         * list show up after the next notify.
         */
        void setList(List<ContractEntity> inList, int type) {
            mChildList = inList;
            this.type = type;
        }

        @NonNull
        @Override
        public ContractHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_floor_info_layout,parent,false);
            return new ContractHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ContractHolder holder, int position) {
            if (mChildList != null){
                ContractEntity item = mChildList.get(position);
                holder.mTextFloor.setText(item.getTitle());
                // Highlights the row whose id equals the current pick for this level.
                showSelectStatus(type,item.getId(),holder);
                // The listener is set on every bind, so a recycled holder always acts for the item
                // it currently shows.
                holder.mTextFloor.setOnClickListener(v -> {
                    if (type == 1){ // 楼栋
                        // Picking a different building invalidates everything below it. For
                        // example, with buildId "A", tapping row "B" blanks unitId, floorId and
                        // roomId and their headers, then loads the units of "B". Tapping "A" again
                        // keeps the deeper picks.
                        if (!TextUtils.equals(buildId,item.getId())){ // 与之前的Id不相同则清除掉之后的数据
                            mTextUnitContent.setText("");
                            unitId = "";
                            mTextFloorContent.setText("");
                            floorId = "";
                            mTextRoomContent.setText("");
                            roomId = "";
                        }
                        // Stored before getHouseInfo(2) because that request reads buildId as its
                        // parent parameter.
                        buildId = item.getId();
                        buildContent = item.getTitle();
                        buildIndex = item.getIndex();
                        mTextBuildContent.setText(item.getTitle());
                        // This colour is short-lived: when the next level's response arrives,
                        // setTitleSelectStatus recolours every header.
                        mTextBuildContent.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
                        getHouseInfo(2);
                    } else if (type == 2){ // 单元
                        if (!TextUtils.equals(unitId,item.getId())){ // 与之前的Id不相同则清除掉之后的数据
                            mTextFloorContent.setText("");
                            floorId = "";
                            mTextRoomContent.setText("");
                            roomId = "";
                        }
                        unitId = item.getId();
                        unitContent = item.getTitle();
                        unitIndex = item.getIndex();
                        mTextUnitContent.setText(item.getTitle());
                        mTextUnitContent.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
                        getHouseInfo(3);
                    } else if (type == 3){ // 楼层
                        // A floor change only invalidates the house pick, the one level below
                        // floors.
                        if (!TextUtils.equals(floorId,item.getId())){ // 与之前的Id不相同则清除掉之后的数据
                            mTextRoomContent.setText("");
                            roomId = "";
                        }
                        floorId = item.getId();
                        floorContent = item.getTitle();
                        mTextFloorContent.setText(item.getTitle());
                        mTextFloorContent.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
                        getHouseInfo(4);
                    } else if (type == 4){ // 门牌号
                        roomId = item.getId();
                        roomContent = item.getTitle();
                        roomNumber = item.getNumber();
                        mTextRoomContent.setText(item.getTitle());
                        mTextRoomContent.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
                        setResultFinish();
                    }
                });
            }
        }

        /**
         * Chooses the current pick for the adapter's level. With any other type the row keeps
         * whatever colour and paint style it had before.
         */
        private void showSelectStatus(int type, String id, ContractHolder holder) {
            if (type == 1){
                showSelectStatus1(id, buildId,holder);
            } else if (type == 2){
                showSelectStatus1(id, unitId,holder);
            } else if (type == 3){
                showSelectStatus1(id, floorId,holder);
            } else if (type == 4){
                showSelectStatus1(id, roomId,holder);
            }
        }

        /**
         * Selected rows turn blue and look bolder because the text is both filled and stroked with
         * a 1.2 px stroke. Other rows return to the normal colour with fill only.
         */
        private void showSelectStatus1(String id,String selectId,ContractHolder holder) {
            TextPaint textPaint = holder.mTextFloor.getPaint();
            if (TextUtils.equals(id,selectId)){
                holder.mTextFloor.setTextColor(ContextCompat.getColor(mActivity,R.color.q3072F6));
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                textPaint.setStrokeWidth(1.2f);  // 设置画笔宽度
            } else {
                holder.mTextFloor.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
                textPaint.setStyle(Paint.Style.FILL);
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 when setList was given null, matching the null guard in onBindViewHolder.
            return mChildList == null ? 0 : mChildList.size();
        }

    }

    /**
     * Caches the single text view each row uses for its title and its tap target.
     */
    private static class ContractHolder extends RecyclerView.ViewHolder {
        private final TextView mTextFloor;
        public ContractHolder(@NonNull View itemView) {
            super(itemView);
            mTextFloor = itemView.findViewById(R.id.text_floor);
        }
    }

    /**
     * Registered in a field initializer so the launcher exists before the activity starts, which
     * the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    Intent resultIntent = result.getData();
                    // A cancelled result or one without data leaves this screen open with its
                    // current picks.
                    if (resultIntent != null && resultCode == Activity.RESULT_OK){
                        String tung = resultIntent.getStringExtra("tung");
                        String unit = resultIntent.getStringExtra("unit");
                        String houseNumber = resultIntent.getStringExtra("houseNumber");
                        // Manual entry returns blank ids and contents, puts the typed building and
                        // unit numbers into the index keys and the house number into room_number,
                        // and sets house_num_type to 2 so the caller can tell it apart from a list
                        // pick. It uses the same result code as setResultFinish.
                        Intent intent = new Intent();
                        intent.putExtra("build_id", "");
                        intent.putExtra("build_content","");
                        intent.putExtra("build_index",tung);
                        intent.putExtra("unit_id", "");
                        intent.putExtra("unit_content","");
                        intent.putExtra("unit_index",unit);
                        intent.putExtra("floor_id", "");
                        intent.putExtra("floor_content","");
                        intent.putExtra("room_id", "");
                        intent.putExtra("room_content","");
                        intent.putExtra("room_number",houseNumber);
                        intent.putExtra("house_num_type",2);
                        setResult(20251129,intent);
                        finish();
                    }
                }
            });

    /**
     * Each setInfoList call adds one listener. Every listener removes itself on its first
     * callback, so they do not pile up across refreshes.
     */
    private void addRecyclerViewLayoutListener() {
        ViewTreeObserver observer = mRecyclerInfo.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听避免重复回调
                mRecyclerInfo.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this);

                // 布局完成后检查内容高度
                checkContentHeight2();
            }
        });
    }

    private void checkContentHeight() {
        // 列表还能继续“向下滚动”时，认为内容已超出可见区域
        boolean filledScreen = mRecyclerInfo.canScrollVertically(1); // 1 表示向下方向
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRecyclerInfo.getLayoutParams();
        if (filledScreen) {
            // 占满剩余空间：height=0 且 weight=1
            params.height = 0;
            params.weight = 1;
        } else {
            // 恢复自适应高度
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.weight = 0;
        }
        mRecyclerInfo.setLayoutParams(params);
        mLLBottomLayout.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Switches the list between fill and wrap modes by comparing the summed row heights with the
     * screen height minus mTalkingHeight. For example, with heightPixels 2340 and mTalkingHeight
     * 450, the limit is 1890: content of 2000 px fills, and content of 1200 px wraps.
     */
    private void checkContentHeight2() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int mScreenHeight = outMetrics.heightPixels;
        int mTalkingHeight = Q.dip2px(mActivity, 150);
        int mCurrentMsgLayoutHeight = mScreenHeight - mTalkingHeight;
        int totalHeight = measureRecyclerContentHeight();

        // The cast requires the list's parent to be a LinearLayout. Height 0 with weight 1 gives
        // the list the parent's leftover space so it scrolls inside it, while wrap_content lets
        // the bottom layout sit right under the last row.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRecyclerInfo.getLayoutParams();
        if (totalHeight > mCurrentMsgLayoutHeight) {
            //  填满剩余空间，占满后不再布局底部
            params.height = 0;
            params.weight = 1f;
        } else {
            // 恢复自适应高度（不平分剩余空间，底部可正常布局）
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.weight = 0;
        }
        mLLBottomLayout.setOrientation(LinearLayout.VERTICAL);
        mRecyclerInfo.setLayoutParams(params);
    }

    /**
     * Computes the full content height without scrolling. Each item is bound into a fresh holder,
     * measured at exactly the list's current width with unbounded height, and the heights are
     * summed. The work grows with the item count, and the method returns 0 before an adapter or
     * layout manager is set.
     */
    private int measureRecyclerContentHeight() {
        if (mInfoAdapter == null) return 0;
        if (mRecyclerInfo.getLayoutManager() == null) return 0;

        int totalHeight = 0;
        int itemCount = mInfoAdapter.getItemCount();

        // 遍历所有子项，累加其实际高度
        for (int i = 0; i < itemCount; i++) {
            ContractHolder holder = mInfoAdapter.createViewHolder(mRecyclerInfo,
                    mInfoAdapter.getItemViewType(i));
            mInfoAdapter.onBindViewHolder(holder, i);

            // 测量 item 的高度
            holder.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(mRecyclerInfo.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );

            totalHeight += holder.itemView.getMeasuredHeight();
        }

        // 加上列表的 Padding（如果有）
        totalHeight += mRecyclerInfo.getPaddingTop() + mRecyclerInfo.getPaddingBottom();

        return totalHeight;
    }

    /**
     * The list path always reports house_num_type 1. buildIndex and unitIndex are the caller's
     * until a building or unit is tapped on this screen.
     */
    private void setResultFinish() {
        // The id and content keys are the same ones getIntentData reads, so the caller can pass
        // them back to reopen the screen with this path preselected.
        Intent intent = new Intent();
        intent.putExtra("build_id", buildId);
        intent.putExtra("build_content",buildContent);
        intent.putExtra("build_index",buildIndex);
        intent.putExtra("unit_id", unitId);
        intent.putExtra("unit_content",unitContent);
        intent.putExtra("unit_index",unitIndex);
        intent.putExtra("floor_id", floorId);
        intent.putExtra("floor_content",floorContent);
        intent.putExtra("room_id", roomId);
        intent.putExtra("room_content",roomContent);
        intent.putExtra("room_number",roomNumber);
        intent.putExtra("house_num_type",1);
        setResult(20251129,intent);
        finish();
    }

    /**
     * Each tab is tested on its own, so inType 1 to 4 leaves exactly one tab blue with an active
     * underline, and any other value greys all four.
     */
    private void setTitleSelectStatus(int inType) {
        if (inType == 1){ // 楼栋
            mTextBuildTitle.setTextColor(ContextCompat.getColor(mActivity,R.color.q3072F6));
            mTextBuildContent.setTextColor(ContextCompat.getColor(mActivity,R.color.q3072F6));
            mViewBuildLine.setBackgroundResource(R.drawable.blue_all_4);
        } else { // 不是 楼栋
            mTextBuildTitle.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
            mTextBuildContent.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
            mViewBuildLine.setBackgroundResource(R.drawable.grey_new_8dp_3);
        }

        if (inType == 2){ // 单元
            mTextUnitTitle.setTextColor(ContextCompat.getColor(mActivity,R.color.q3072F6));
            mTextUnitContent.setTextColor(ContextCompat.getColor(mActivity,R.color.q3072F6));
            mViewUnitLine.setBackgroundResource(R.drawable.blue_all_4);
        } else { // 不是 单元
            mTextUnitTitle.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
            mTextUnitContent.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
            mViewUnitLine.setBackgroundResource(R.drawable.grey_new_8dp_3);
        }

        if (inType == 3){ // 楼层
            mTextFloorTitle.setTextColor(ContextCompat.getColor(mActivity,R.color.q3072F6));
            mTextFloorContent.setTextColor(ContextCompat.getColor(mActivity,R.color.q3072F6));
            mViewFloorLine.setBackgroundResource(R.drawable.blue_all_4);
        } else { // 不是 楼层
            mTextFloorTitle.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
            mTextFloorContent.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
            mViewFloorLine.setBackgroundResource(R.drawable.grey_new_8dp_3);
        }

        if (inType == 4){ // 门牌号
            mTextRoomTitle.setTextColor(ContextCompat.getColor(mActivity,R.color.q3072F6));
            mTextRoomContent.setTextColor(ContextCompat.getColor(mActivity,R.color.q3072F6));
            mViewRoomLine.setBackgroundResource(R.drawable.blue_all_4);
        } else { // 不是 门牌号
            mTextRoomTitle.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
            mTextRoomContent.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
            mViewRoomLine.setBackgroundResource(R.drawable.grey_new_8dp_3);
        }
    }
}
