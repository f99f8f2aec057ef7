/*
 * Shows a paged list of new-house listings and a horizontal row of quick feature tags inside
 * AllHouseActivity. onCreateView builds the views, wires the listeners and sends the first
 * request. Pull-to-refresh, filter confirmation and tag taps reset to page 1. Scrolling near the
 * end and the footer load-more ask for the next page. Every path ends in getLouPanList, which
 * builds the filter string from the filter view and the host activity's search state. Its callback
 * replaces or appends list rows, updates the empty view and, on the first reply, fills the tag
 * row.
 */
package com.weltatec.zf.activity.allHouse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.adapter.main.RecommendNewAdapter;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.NewHouseFilterView;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("NotifyDataSetChanged")
public class NewHouseFragment extends Fragment {// 全部房源-新房
    private NewHouseFilterView newHouseFilterView;
    private SmartRefreshLayout smartRefresh;
    private RecyclerView mRecyclerLouPan, mRecyclerHouseLabel;
    private NoView mNoView;
    /**
     * Page number sent by the next request. Refresh, filter confirm and tag taps set it to 1,
     * load-more raises it by one, and the reply callback reads a captured copy rather than this
     * field.
     */
    protected int page = 1;//当前页码

    /**
     * Set when a next page is requested and cleared by the accepted reply. While it is true, both
     * the scroll listener and the footer load-more listener refuse to start another request.
     */
    private boolean isLoading = false;//底部刷新broswer滑动加载用
    /**
     * Set from the last accepted reply whose payload had a list: true only when that list was
     * empty. A reply without a list leaves the previous value, and only the scroll listener checks
     * it.
     */
    private boolean noMorePages = false;
    /**
     * Raised on every page-1 request. Each reply compares the value it captured so that replies
     * from before the latest page-1 request are ignored.
     */
    private int listGeneration = 0;
    private boolean isUsedList = true;//刷新数据用

    private RecommendNewAdapter louPanAdapter;
    private List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();
    /**
     * The layout passed to the most recent refresh or load-more callback. It stays null until the
     * user first pulls or loads more, so replies before that skip finishRefresh and
     * finishLoadMore.
     */
    private RefreshLayout refresh;

    private FastAdapter fastAdapter;
    /**
     * Reset in initView so each newly created view fills its tag row once, from the first reply.
     */
    private boolean isFirstFastFeature = true;
    /**
     * The click handler treats the item with id "1000" as the all entry and keeps index 0's
     * selection in step with whether any other tag is selected.
     */
    private List<KeyValueBean> mFastFeatureList = new ArrayList<>();// 快捷特色标签集合，第0项为“全部”
    /**
     * Stays null if the host is not AllHouseActivity, and almost every method here dereferences
     * it.
     */
    private AllHouseActivity mActivity;

    public static NewHouseFragment newInstance() {
        return new NewHouseFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof AllHouseActivity) {
            mActivity = (AllHouseActivity) context;
        }
    }

    /**
     * initView must run first: initListener attaches to the adapter and views it creates, and
     * getLouPanList reads the filter view it finds.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_house_new_house_layout, container, false);
        initView(view);
        initListener();
        getLouPanList();
        return view;
    }

    /**
     * Cancels any pending tag-polling run; otherwise it would keep reposting every two seconds and
     * touch views of a destroyed layout.
     */
    @Override
    public void onDestroyView() {
        handler.removeCallbacks(runnable);
        super.onDestroyView();
    }

    private void initView(View view) {
        newHouseFilterView = view.findViewById(R.id.new_house_filter_view);
        smartRefresh = view.findViewById(R.id.smart_refresh);
        mRecyclerLouPan = view.findViewById(R.id.recycler_lou_pan);
        mRecyclerHouseLabel = view.findViewById(R.id.recycler_house_lab);
        mNoView = view.findViewById(R.id.no_view);

        mNoView.setAllBackgroundColor(mActivity, R.color.transparent);
        newHouseFilterView.setFilterBackground(R.color.white);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerLouPan.setLayoutManager(layoutManager);
        mRecyclerLouPan.setItemAnimator(new DefaultItemAnimator());
        mRecyclerLouPan.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true, 15));
        // The reply callback clears and appends to recommendNewtBeanList in place and then
        // notifies this adapter.
        louPanAdapter = new RecommendNewAdapter(recommendNewtBeanList, mActivity, 3, 4, 0);
        mRecyclerLouPan.setAdapter(louPanAdapter);

        mRecyclerLouPan.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Needs more than 8 items and the last visible position at least total minus 9;
                // with 30 items, scrolling to position 21 asks for page 2. Lists of 8 or fewer
                // rely on the footer load-more. isLoading is set right after the call so further
                // scroll events wait for the reply.
                if (!isLoading && !noMorePages && (totalItemCount - 3) > 5 && lastVisibleItemPosition >= totalItemCount - 3 - 6) {
                    loadMoreItems(page + 1);
                    isLoading = true;
                }
            }
        });

        mRecyclerHouseLabel.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        mRecyclerHouseLabel.addItemDecoration(new MyProfitDecoration(
                getResources().getDimensionPixelOffset(R.dimen._4dp),
                getResources().getDimensionPixelOffset(R.dimen._4dp),
                getResources().getDimensionPixelOffset(R.dimen._margin_dp),
                getResources().getDimensionPixelOffset(R.dimen._8dp),
                true, 12));
        fastAdapter = new FastAdapter();
        isFirstFastFeature = true;
        mRecyclerHouseLabel.setAdapter(fastAdapter);
    }

    private void initListener() {
        louPanAdapter.setMyOnClickListener((id, position) -> {
            // position indexes recommendNewtBeanList, and the size check skips clicks while the
            // list is empty.
            if (recommendNewtBeanList.size() > 0) {
                Intent intent = new Intent(mActivity, NewDetailsActivity.class);
                intent.putExtra("id", recommendNewtBeanList.get(position).getId());
                LaunchUtil.launchPage(mActivity, intent);
            }
        });

        // Going back to page 1 raises listGeneration inside getLouPanList, so a load-more reply
        // still in flight is discarded.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            this.refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            getLouPanList();
        });

        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            this.refresh = refreshLayout;
            // Returns when the scroll listener already asked for a page, so the same page is not
            // requested twice.
            if (isLoading) {
                return;
            }
            isUsedList = false;
            isLoading = true;
            page++;
            getLouPanList();
        });
        newHouseFilterView.setOnSoftKeyClickListener(flag -> {
            // Hides the soft keyboard only for flag 0x20D while it is showing; for any flag the
            // captured layout's no-more-data state is cleared.
            if (flag == 0x20D && SoftKeyUtils.isSoftShowing(mActivity)) {
                SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
            }
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
        });

        // A confirmed filter re-requests from page 1 with the filter view's new selections.
        newHouseFilterView.setOnClickConfirmListener((id, mineHouseFilterBean) -> {
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
            page = 1;
            getLouPanList();
        });
    }

    private void loadMoreItems(int page) {
        this.page = page;
        getLouPanList();
    }

    /**
     * The filter string concatenates the filter view's fragments in a fixed order and the sort id,
     * then the host's paramListInfo and "kw" plus the search title. The TreeMap orders keys, so
     * the logged JSON is sorted by key. community_name is always sent, even when empty.
     */
    protected void getLouPanList() {
        StringBuilder param = new StringBuilder();
        param.append(newHouseFilterView.getRentalSelectParam());
        param.append(newHouseFilterView.getHouseTypeSelectParam());
        param.append(newHouseFilterView.getMoreAreaSelectParam());
        param.append(newHouseFilterView.getMoreTypeSelectParam());
        param.append(newHouseFilterView.getMoreFeatureSelectParam());
        param.append(newHouseFilterView.getMoreFloorSelectParam());
        param.append(newHouseFilterView.getMoreOrientationSelectParam());
        param.append(newHouseFilterView.getSortSelectId());

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house.example//v2/api/new/house/list", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("page", page);//当前页码
        map.put("page_limit", 30);
        map.put("type", 1);
        if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
            param.append(mActivity.paramListInfo);
        }
        // community_id is sent only when searchId is non-empty and not "0".
        if (!TextUtils.isEmpty(mActivity.searchId) && !TextUtils.equals(mActivity.searchId, "0")) {
            map.put("community_id", mActivity.searchId);
        }
        if (!TextUtils.isEmpty(mActivity.searchTitle)) {
            param.append("kw");
            param.append(mActivity.searchTitle);
        }
        map.put("community_name", mActivity.searchTitle);
        map.put("filter", param.toString());
        mActivity.logOutPut("全部房源-新房-入参 =  = " + new Gson().toJson(map));

        // Later pages share the generation of the page-1 request that started the list. Page 1
        // sets generation 3 and page 2 is sent under 3. A refresh then moves it to 4, so the late
        // page-2 reply carrying 3 is dropped.
        if (page == 1) {
            listGeneration++;
        }
        final int requestGeneration = listGeneration;
        // Captured because page can change before the reply arrives; a page-1 reply must clear the
        // list even if load-more has already raised page.
        final int requestPage = page;
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            // Replies to requests issued before the latest page-1 request are dropped.
            if (requestGeneration != listGeneration) {
                return;
            }
            isLoading = false;
            isUsedList = false;

            // A page-1 reply replaces the list and ends the refresh animation. Any other page
            // appends and ends the load-more animation.
            if (requestPage == 1) {
                recommendNewtBeanList.clear();
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }
            int size;
            int size3 = 0;
            // Only a JSONObject result is read. Any other result leaves size3 at 0 and the list as
            // it was after the optional clear.
            Object errcode = mActivity.isErrcode("搜索-小区/楼盘-新房楼盘-出参 = ", what, response.get());
            if (null != errcode && errcode instanceof JSONObject) {
                JSONObject objectJSONObject = (JSONObject) errcode;
                JSONArray jsonArray = mActivity.mJSONArray(objectJSONObject, "list");
                if (null != jsonArray) {
                    size3 = jsonArray.length();
                    noMorePages = size3 == 0;
                    for (int i = 0; i < size3; i++) {
                        RecommendSaleBean recommendSaleBean = mActivity.gson.fromJson(jsonArray.getJSONObject(i).toString(), RecommendSaleBean.class);
                        recommendNewtBeanList.add(recommendSaleBean);
                    }
                    mActivity.loadMore(jsonArray, recommendNewtBeanList, refresh);
                }
            }

            size = recommendNewtBeanList.size();
            // Appends notify only the new range: 30 old plus 30 new rows gives size 60 and
            // notifyItemRangeInserted(30, 30). Page 1 or an empty append redraws everything.
            if (requestPage == 1 || size3 <= 0) {
                louPanAdapter.notifyDataSetChanged();
            } else {
                louPanAdapter.notifyItemRangeInserted(size - size3, size3);
            }

            if (size > 0) {
                mNoView.setVisibility(View.GONE);
            } else {
                // With no search title, a non-empty filter string shows "not found" and an empty
                // one shows "no new houses in this city". A search title shows the
                // no-search-result text.
                if (TextUtils.isEmpty(mActivity.searchTitle)) {
                    if (!TextUtils.isEmpty(param.toString())) {
                        mNoView.setNo_text(R.mipmap.icon_default_no_data_new, "未找到相关房源", "");
                    } else {
                        mNoView.setNo_text(R.mipmap.icon_default_no_data_new, "当前城市没有新房楼盘", "");
                    }
                } else {
                    mNoView.setNo_text(R.mipmap.icon_default_no_search_new, "暂无搜索结果", "换个条件重新试试~");
                }
            }

            // The tag row is filled only on the first response after the view is created, and
            // later requests leave it alone.
            if (isFirstFastFeature) {
                isFirstFastFeature = false;
                mFastFeatureList = newHouseFilterView.getFastFeaList(1);
                // More than one entry means tags exist beyond the all entry. Otherwise polling
                // starts after one second.
                if (mFastFeatureList.size() > 1) {
                    mFastFeatureList.get(0).setSelect(true);
                    fastAdapter.setList(mFastFeatureList, 1);
                    Logger.e("当前状态5");
                    fastAdapter.notifyDataSetChanged();
                } else {
                    handler.postDelayed(runnable, 1000);
                }
            }
        }, 14, false, true, mNoView, mRecyclerLouPan);
    }

    /**
     * Sends the ids of selected tags after index 0 to the filter view's feature selection, then
     * reloads page 1. isAll 1 forces the all entry selected, while 2 keeps index 0 as the caller
     * set it.
     */
    private void setFilterMoreFeature(int isAll) {
        List<String> list = new ArrayList<>();
        if (isAll == 1) {
            mFastFeatureList.get(0).setSelect(true);
        }
        for (int i = 1; i < mFastFeatureList.size(); i++) {
            if (mFastFeatureList.get(i).isSelect()) {
                list.add(mFastFeatureList.get(i).getId());
            }
        }
        newHouseFilterView.setMoreFeatureSelect(list);

        page = 1;
        getLouPanList();
    }

    private void openLookBigPic(int position, ArrayList<String> imageList) {
        Intent intent = new Intent(mActivity, LookChartActivity.class);
        // The list position is passed on as a 1-based "pos".
        intent.putExtra("pos", position + 1);
        intent.putStringArrayListExtra("imageList", imageList);
        LaunchUtil.launchPage(mActivity, intent);
    }

    /**
     * The no-argument Handler binds to the looper of the thread creating the fragment.
     */
    private final Handler handler = new Handler();
    // 轮询直到筛选视图的快捷标签数据就绪
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reposts itself every two seconds with no limit until the filter view yields more
            // than one tag; only onDestroyView stops it.
            mFastFeatureList = newHouseFilterView.getFastFeaList(1);
            if (mFastFeatureList.size() > 1) {
                mFastFeatureList.get(0).setSelect(true);
                fastAdapter.setList(mFastFeatureList, 1);
                fastAdapter.notifyDataSetChanged();
            } else {
                handler.postDelayed(runnable, 2000);
            }
        }
    };

    /**
     * Renders the quick tag row. setList stores the list passed in, here mFastFeatureList itself,
     * so the click handler's selection changes show on the next notify. foldType picks the
     * unselected background: 0 white, anything else grey; this fragment passes 1.
     */
    private class FastAdapter extends RecyclerView.Adapter<FastHolder> {
        private List<KeyValueBean> mChildList;
        private int foldType;

        FastAdapter() {
            mChildList = new ArrayList<>();
            foldType = 0;
        }

        void setList(List<KeyValueBean> list, int foldType) {
            this.mChildList = list;
            this.foldType = foldType;
        }

        @NonNull
        @Override
        public FastHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_rent_fast_filter_layout, parent, false);
            return new FastHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull FastHolder holder, final int position) {
            KeyValueBean childBean = mChildList.get(position);
            if (null != childBean) {
                holder.mTextTitle.setText(childBean.getTitle());
                TextPaint mTextPaint = holder.mTextTitle.getPaint();
                // Selected tags draw with a 1.2 stroke for heavier text, white text and a black
                // background. Unselected ones use a plain fill and dark text.
                if (childBean.isSelect()) {
                    mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    mTextPaint.setStrokeWidth(1.2f);
                    holder.mTextTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                    holder.mTextTitle.setBackgroundResource(R.drawable.black_new_6dp);
                } else {
                    mTextPaint.setStyle(Paint.Style.FILL);
                    holder.mTextTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                    if (foldType == 0) {
                        holder.mTextTitle.setBackgroundResource(R.drawable.white_6dp);
                    } else {
                        holder.mTextTitle.setBackgroundResource(R.drawable.grey_new_6dp);
                    }
                }
                holder.mTextTitle.setOnClickListener(view -> {
                    // Tapping the all entry acts only when it is unselected: it clears every other
                    // tag and reloads with no feature filter. Tapping it again while selected does
                    // nothing.
                    if (TextUtils.equals(childBean.getId(), "1000")) {
                        if (!childBean.isSelect()) {
                            childBean.setSelect(true);
                            for (int i = 1; i < mFastFeatureList.size(); i++) {
                                mFastFeatureList.get(i).setSelect(false);
                            }
                            fastAdapter.setList(mFastFeatureList, foldType);
                            fastAdapter.notifyDataSetChanged();
                            setFilterMoreFeature(1);
                        }
                    } else {
                        // Other tags toggle, and the all entry is selected exactly when no other
                        // tag remains selected. With [all, A, B] and only A selected, tapping A
                        // clears it, selects all and reloads with an empty feature list.
                        if (childBean.isSelect()) {
                            childBean.setSelect(false);
                        } else {
                            childBean.setSelect(true);
                        }

                        boolean isAllNo = false;
                        for (int i = 1; i < mFastFeatureList.size(); i++) {
                            if (mFastFeatureList.get(i).isSelect()) {
                                isAllNo = true;
                            }
                        }

                        if (isAllNo) {
                            mFastFeatureList.get(0).setSelect(false);
                        } else {
                            mFastFeatureList.get(0).setSelect(true);
                        }

                        fastAdapter.setList(mFastFeatureList, foldType);
                        fastAdapter.notifyDataSetChanged();
                        setFilterMoreFeature(2);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * Holds the single text view (R.id.popup_price) that each tag row binds its title and
     * selection styling to.
     */
    private static class FastHolder extends RecyclerView.ViewHolder {
        private final TextView mTextTitle;

        public FastHolder(@NonNull View itemView) {
            super(itemView);
            mTextTitle = itemView.findViewById(R.id.popup_price);
        }
    }

}
