/*
 * Shows a paged list of reviews for a residential community or a development, chosen by the "type"
 * intent extra, under a header that describes the place and its score. onCreate reads the intent,
 * binds the views and the list, wires the listeners, and then fetches page one. Pull-to-refresh
 * resets the page to 1, and load-more moves it forward; both call getComment again. Each response
 * adds its items to mCommentList, which the comment adapter shares, fills the header from an
 * "info" or "community_info" object, and switches between the list and the empty view. A review
 * row can hold a strip of thumbnails, and tapping one opens a full-size viewer with every image of
 * that review.
 */
package com.weltatec.zf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.building.ReviewBean;
import com.weltatec.zf.bean.main.CommunityInfoEntity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.NumberParser;
import com.weltatec.zf.utils.Q;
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

import per.wsj.library.AndRatingBar;

/**
 * 描述：点评列表页
 */
public class XQAllCommentActivity extends BaseActivity {

    //小区/楼盘id
    private String communityId;
    /**
     * Created once in initView; each response hands it mCommentList and then notifies it.
     */
    private XQCommentAdapter xqCommentAdapter;
    /**
     * The layout handle from the last refresh or load-more callback. It stays null for the first
     * load from onCreate, so that response does not call finishRefresh or finishLoadMore.
     */
    private RefreshLayout refresh;
    /**
     * Holds the items of every page loaded so far and is cleared when a page-1 response arrives.
     * Being final, the reference the adapter holds keeps pointing at the live list.
     */
    private final List<ReviewBean> mCommentList = new ArrayList<>();
    /**
     * 1-based page number sent as the "page" parameter, with 10 items requested per page.
     */
    private int page = 1;
    /**
     * True at start and after each response, and false while a refresh or load-more request is
     * made; its value at request time is passed to HttpServer.add.
     */
    private boolean isUsedList = true;
    //类型 0.小区 1.楼盘
    private int type = 0;

    private ImageView mImgBack;
    private ImageView mImgCommunityPic;
    private TextView mTextCommunityName;
    private TextView mTextCommunityInfo;
    private TextView mTextCommunityDetail;
    private AndRatingBar andRatingBar;
    private TextView mTextScore;
    private TextView mTextScoreUnit;
    private RecyclerView mRecyclerFb;
    private SmartRefreshLayout mRefreshLayout;
    private NoView mNoView;

    /**
     * Kept as the context for requests, image loading and launches made from lambdas and the inner
     * adapters.
     */
    private XQAllCommentActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIntentData must run before initView because the title and the detail link depend on
        // type. getComment runs last because its response writes into the views and the adapter
        // that initView sets up.
        setContentView(R.layout.activity_xq_all_comment_layout);
        mActivity = this;
        getIntentData();
        initView();
        initListener();
        getComment();
    }

    private void getIntentData() {
        // With no extras, communityId is null and type falls back to 0, the community case.
        communityId = getIntent().getStringExtra("communityId");
        type = getIntent().getIntExtra("type", 0);
    }

    private void initView() {
        mImgBack = findViewById(R.id.img_back);
        mImgCommunityPic = findViewById(R.id.img_community_pic);
        mTextCommunityName = findViewById(R.id.text_community_name);
        mTextCommunityInfo = findViewById(R.id.text_community_info);
        mTextCommunityDetail = findViewById(R.id.text_community_detail);
        andRatingBar = findViewById(R.id.rating_bar_view);
        mTextScore = findViewById(R.id.text_score);
        mTextScoreUnit = findViewById(R.id.text_score_unit);
        mRefreshLayout = findViewById(R.id.smart_refresh);
        mRecyclerFb = findViewById(R.id.recycler_look_fb);
        mNoView = findViewById(R.id.no_view);

        TextView textTitle = findViewById(R.id.text_title);
        // Only the community case (type 0) shows the detail link that opens the community page.
        if (type == 1) {
            textTitle.setText("楼盘点评");
            mTextCommunityDetail.setVisibility(View.GONE);
        } else {
            textTitle.setText("小区点评");
            mTextCommunityDetail.setVisibility(View.VISIBLE);
        }

        // Reviews are stacked vertically; each row configures its own horizontal image strip.
        mRecyclerFb.setLayoutManager(new LinearLayoutManager(this));
        xqCommentAdapter = new XQCommentAdapter();
        mRecyclerFb.setAdapter(xqCommentAdapter);
    }

    private void initListener() {
        mImgBack.setOnClickListener(v -> finish());
        // Setting page back to 1 makes the response clear the old items before adding new ones.
        mRefreshLayout.setOnRefreshListener(refresh -> {
            this.refresh = refresh;
            isUsedList = false;
            page = 1;
            getComment();
        });
        // Load more asks for the next page. The page is counted up before the request, and the
        // response counts it back if that page brings no items.
        mRefreshLayout.setOnLoadMoreListener(refresh -> {
            this.refresh = refresh;
            isUsedList = false;
            page++;
            getComment();
        });
        // Opens the detail page for the same id these reviews were loaded for.
        mTextCommunityDetail.setOnClickListener(v -> openCommunityPage());
    }


    /**
     * Picks the endpoint from type and sends page, page_limit and id as GET parameters through
     * HttpServer. The callback below updates both the list and the header from the same response.
     */
    private void getComment() {
        String url = "";
        if (type == 1) {
            url = "https://api.rental.example//api/loupan/commentlist";
        } else {
            url = "https://api.rental.example//api/community/commentList";
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final Request<JSONObject> request =
                NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        // A TreeMap keeps its String keys sorted, so the logged JSON lists id, page and page_limit
        // in that order.
        Map<String, Object> map = new TreeMap<>();
        map.put("page", page);
        map.put("page_limit", 10);
        map.put("id", communityId);
        Logger.e("小区/楼盘点评列表入参 = " + new Gson().toJson(map));
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            // The size is taken before anything changes, so a later page that added nothing can be
            // spotted. For example, with 20 items loaded, a page-3 response with an empty list
            // leaves the size at 20, and page drops back to 2.
            final int sizeBefore = mCommentList.size();
            // The page-1 clear happens before the error check. A failed first-page response
            // therefore leaves the list empty, and the empty view is shown.
            if (page == 1) {
                mCommentList.clear();
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }
            // Only a JSONObject result goes on to fill the list and header. Any other result
            // leaves them as they were, apart from the page-1 clear above.
            Object object = isErrcode("小区/楼盘点评出参:", what, response.get());
            if (object != null && object instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) object;
                // Each element of "list" is turned into a ReviewBean by Gson and appended in
                // response order.
                JSONArray jsonArray = mJSONArray(jsonObject, "list");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ReviewBean bean = gson.fromJson(jsonArray.getJSONObject(i).toString(), ReviewBean.class);
                        mCommentList.add(bean);
                    }
                }
                //加载更多
                loadMore(jsonArray, mCommentList, refresh);
                // The development case (type 1) reads "info" with district_title,
                // commercial_title, property_type and score. The community case reads
                // "community_info" with district, commercial, the rental count and comment_score.
                if (type == 1) {
                    JSONObject infoObj = mJSONObject(jsonObject, "info");
                    CommunityInfoEntity infoEntity = gson.fromJson(infoObj.toString(), CommunityInfoEntity.class);
                    if (infoEntity != null) {
                        //小区图片
                        if (TextUtils.isEmpty(infoEntity.getImage_cover())) {
                            mImgCommunityPic.setImageResource(R.mipmap.icon_community_pic);
                        } else {
                            Q.loadCirclePic(mActivity, infoEntity.getImage_cover()
                                    , R.mipmap.bg_metu1_ban, R.mipmap.bg_metu3_ban, 8, mImgCommunityPic, true, true, true, true);
                        }
                        //小区名称
                        mTextCommunityName.setText(infoEntity.getTitle());
                        //小区其他信息（商圈·板块 | 物业类型）
                        String area = "";
                        String districtTitle = infoEntity.getDistrict_title(); //商圈
                        String commercial = infoEntity.getCommercial_title(); //板块
                        String property_type = infoEntity.getProperty_type(); //物业类型
                        // With both names present the area is "A·B"; with one present it is that
                        // name alone; with neither it stays empty.
                        if (!TextUtils.isEmpty(districtTitle) || !TextUtils.isEmpty(commercial)) {
                            if (!TextUtils.isEmpty(districtTitle) && !TextUtils.isEmpty(commercial)) {
                                area = districtTitle + "·" + commercial;
                            } else if (TextUtils.isEmpty(districtTitle) && !TextUtils.isEmpty(commercial)) {
                                area = commercial;
                            } else if (!TextUtils.isEmpty(districtTitle) && TextUtils.isEmpty(commercial)) {
                                area = districtTitle;
                            }
                        }
                        // Each non-empty part gets " | " appended, and the substring below cuts
                        // the last three characters, the trailing separator. For example, area
                        // "A·B" and type "T" build "A·B | T | ", which is shown as "A·B | T".
                        StringBuilder infoBul = new StringBuilder();
                        if (!TextUtils.isEmpty(area)) {
                            infoBul.append(area).append(" | ");
                        }
                        if (!TextUtils.isEmpty(property_type)) {
                            infoBul.append(property_type).append(" | ");
                        }
                        // When both the area and the property type are empty, a fixed
                        // no-information text is shown instead.
                        if (TextUtils.isEmpty(infoBul.toString())) {
                            mTextCommunityInfo.setText("暂无信息");
                        } else {
                            mTextCommunityInfo.setText(infoBul.substring(0, infoBul.toString().length() - 3));
                        }
                        //小区评分
                        int score = infoEntity.getScore();
                        andRatingBar.setRating(score);
                        if (score < 4) {
                            mTextScore.setTextColor(ContextCompat.getColor(mActivity, R.color.qFD9D27));
                        } else {
                            mTextScore.setTextColor(ContextCompat.getColor(mActivity, R.color.m07A88C));
                        }
                        mTextScore.setText(String.valueOf(score));
                        mTextScoreUnit.setText("分");
                    }
                } else {
                    JSONObject infoObj = mJSONObject(jsonObject, "community_info");
                    CommunityInfoEntity infoEntity = gson.fromJson(infoObj.toString(), CommunityInfoEntity.class);
                    if (infoEntity != null) {
                        //小区图片
                        if (TextUtils.isEmpty(infoEntity.getImage_cover())) {
                            mImgCommunityPic.setImageResource(R.mipmap.icon_community_pic);
                        } else {
                            Q.loadCirclePic(mActivity, infoEntity.getImage_cover()
                                    , R.mipmap.bg_metu1_ban, R.mipmap.bg_metu3_ban, 8, mImgCommunityPic, true, true, true, true);
                        }
                        //小区名称
                        mTextCommunityName.setText(infoEntity.getTitle());
                        //小区其他信息（商圈·板块 | 在租xx套）
                        String area = "";
                        String district = infoEntity.getDistrict(); //商圈
                        String commercial = infoEntity.getCommercial(); //板块
                        int rentNum = infoEntity.getRent_num(); //在租数量
                        // Same area rule as the development case: "A·B", a single name, or empty.
                        if (!TextUtils.isEmpty(district) || !TextUtils.isEmpty(commercial)) {
                            if (!TextUtils.isEmpty(district) && !TextUtils.isEmpty(commercial)) {
                                area = district + "·" + commercial;
                            } else if (TextUtils.isEmpty(district) && !TextUtils.isEmpty(commercial)) {
                                area = commercial;
                            } else if (!TextUtils.isEmpty(district) && TextUtils.isEmpty(commercial)) {
                                area = district;
                            }
                        }
                        // The rental count is always shown. With no area and 12 units this gives
                        // "在租12套"; with area "A·B" it gives "A·B | 在租12套".
                        if (TextUtils.isEmpty(area)) {
                            mTextCommunityInfo.setText("在租" + rentNum + "套");
                        } else {
                            mTextCommunityInfo.setText(area + " | " + "在租" + rentNum + "套");
                        }
                        //小区评分
                        int score = infoEntity.getComment_score();
                        andRatingBar.setRating(score);
                        if (score < 4) {
                            mTextScore.setTextColor(ContextCompat.getColor(mActivity, R.color.qFD9D27));
                        } else {
                            mTextScore.setTextColor(ContextCompat.getColor(mActivity, R.color.m07A88C));
                        }
                        mTextScore.setText(String.valueOf(score));
                        mTextScoreUnit.setText("分");
                    }
                }
            }
            // The adapter is handed this same list object, not a copy. Clearing or appending to
            // mCommentList later changes what the adapter holds even before the next notify.
            // A later page that brought no items is asked for again on the next load more.
            if (page > 1 && mCommentList.size() == sizeBefore) {
                page--;
            }
            // Reassigning the same list reference is harmless; notifyDataSetChanged makes the list
            // redraw all rows from it.
            xqCommentAdapter.setList(mCommentList);
            xqCommentAdapter.notifyDataSetChanged();
            // A non-empty list shows the refresh layout and hides the empty view. An empty one
            // hides the whole refresh layout and shows the empty view.
            if (mCommentList.size() > 0) {
                mRefreshLayout.setVisibility(View.VISIBLE);
                if (mNoView != null)
                    mNoView.setVisibility(View.GONE);
            } else {
                mRefreshLayout.setVisibility(View.GONE);
                mNoView.setVisibility(View.VISIBLE);
            }
            // Restored after every response that reaches this callback, so the next request made
            // outside refresh or load-more passes true.
            isUsedList = true;
        }, 19888, isUsedList, true, mNoView, mRecyclerFb);
    }

    /**
     * 看实勘大图
     */
    private void openLookBigPic(int pos, ArrayList<String> imageList) {
        // pos is the index of the tapped thumbnail, and imageList holds the full-size src values
        // in the same order, so the viewer can open at that image.
        Intent intent = new Intent(mActivity, LookChartActivity.class);
        intent.putExtra("pos", pos);
        intent.putStringArrayListExtra("imageList", imageList);
        LaunchUtil.launchPage(mActivity, intent);
    }

    /**
     * 打开小区页面
     */
    private void openCommunityPage() {
        // The same id used to load the reviews is passed under the "id" key.
        Intent intent = new Intent(mActivity, DistricDetailsActivity.class);
        intent.putExtra("id", communityId);//小区id
        LaunchUtil.launchPage2(mActivity, intent);
    }

    /**
     * Caches the views of one review row. Its image strip gets its layout manager and spacing once
     * here rather than on every bind.
     */
    private static class XQCommentHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgAgentHead;
        private final TextView mTextAgentName;
        private final TextView mTextLookType;
        private final AndRatingBar mAndRatingBarItem;
        private final TextView mTextScoreItem;
        private final TextView mTextFbContent;
        private final RecyclerView mRecyclerImg;
        private final View mViewBlank;
        private final View mViewBlankBottom;
        private final TextView mTextCreateTime;

        public XQCommentHolder(@NonNull View itemView) {
            super(itemView);
            mImgAgentHead = itemView.findViewById(R.id.img_custom_head);
            mTextAgentName = itemView.findViewById(R.id.text_custom_name);
            mTextLookType = itemView.findViewById(R.id.text_look_type);
            mAndRatingBarItem = itemView.findViewById(R.id.rating_bar_view_item);
            mTextScoreItem = itemView.findViewById(R.id.text_score_item);
            mTextFbContent = itemView.findViewById(R.id.text_comment_content);
            mRecyclerImg = itemView.findViewById(R.id.recycler_img);
            mViewBlank = itemView.findViewById(R.id.view_blank);
            mViewBlankBottom = itemView.findViewById(R.id.view_blank_bottom);
            mTextCreateTime = itemView.findViewById(R.id.text_create_time);

            // The strip scrolls sideways only. Refusing vertical scrolling and turning off nested
            // scrolling lets vertical swipes over it move the outer review list.
            mRecyclerImg.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mRecyclerImg.setNestedScrollingEnabled(false);
            mRecyclerImg.addItemDecoration(new MyProfitDecoration(itemView.getResources().getDimensionPixelOffset(R.dimen._8dp),
                    itemView.getResources().getDimensionPixelOffset(R.dimen._15dp), false, 16));
        }
    }

    /**
     * 列表适配器
     */
    private class XQCommentAdapter extends RecyclerView.Adapter<XQCommentHolder> {
        /**
         * After setList this is the activity's own mCommentList, not a copy.
         */
        private List<ReviewBean> mChildList;

        XQCommentAdapter() {
            this.mChildList = new ArrayList<>();
        }

        /**
         * Only stores the reference. The caller must call notifyDataSetChanged for the rows to
         * redraw.
         */
        void setList(List<ReviewBean> mChildList) {
            this.mChildList = mChildList;
        }

        @NonNull
        @Override
        public XQCommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View mLayout = LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_rent_house_comment_all_layout, parent, false);
            return new XQCommentHolder(mLayout);
        }

        @Override
        public void onBindViewHolder(@NonNull XQCommentHolder holder, int position) {
            if (mChildList != null) {
                // Only the last row shows the bottom spacer; every other row hides it, so recycled
                // rows keep no stale spacing.
                if (position == mChildList.size() - 1) {
                    holder.mViewBlankBottom.setVisibility(View.VISIBLE);
                } else {
                    holder.mViewBlankBottom.setVisibility(View.GONE);
                }
                ReviewBean bean = mChildList.get(position);
                // The avatar is cropped to a circle. The same default image is used while loading,
                // for a null URL and on failure.
                RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                Glide.with(mActivity).load(bean.getUser_logo()).placeholder(R.mipmap.icon_mrtxx).fallback(R.mipmap.icon_mrtxx).error(R.mipmap.icon_mrtxx).apply(options).into(holder.mImgAgentHead);
                holder.mTextAgentName.setText(bean.getUser_name());
                // The on-site viewing tag appears only when is_survey equals "1". TextUtils.equals
                // also treats a null flag as not matching.
                if (TextUtils.equals(bean.getIs_survey(), "1")) {
                    holder.mTextLookType.setText("实地看房");
                    holder.mTextLookType.setVisibility(View.VISIBLE);
                } else {
                    holder.mTextLookType.setText("");
                    holder.mTextLookType.setVisibility(View.GONE);
                }
                String score = bean.getScore();
                holder.mAndRatingBarItem.setRating(NumberParser.parseFloat(score));
                // An empty score string leaves the score text blank; otherwise the unit is added,
                // so "4" shows as "4分".
                if (TextUtils.isEmpty(score)) {
                    holder.mTextScoreItem.setText("");
                } else {
                    holder.mTextScoreItem.setText(score + "分");
                }
                holder.mTextFbContent.setText(bean.getContent());
                // Every '-' in the creation time becomes '.', and the publish suffix is added.
                holder.mTextCreateTime.setText(bean.getCreate_time().replace("-", ".") + "发布");
                // Each bind makes a new ImageAdapter over this review's image list. A review
                // without images hides the strip, so a recycled row does not keep images from
                // another review.
                if (bean.getImage().size() > 0) {
                    ImageAdapter imageAdapter = new ImageAdapter();
                    holder.mRecyclerImg.setAdapter(imageAdapter);
                    imageAdapter.setList(bean.getImage());
                    imageAdapter.notifyDataSetChanged();
                    holder.mRecyclerImg.setVisibility(View.VISIBLE);
                } else {
                    holder.mRecyclerImg.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    private static class ImageHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgPic;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            mImgPic = itemView.findViewById(R.id.img_view);
        }

    }

    /**
     * 图片列表适配器
     */
    private class ImageAdapter extends RecyclerView.Adapter<ImageHolder> {
        /**
         * Points at the image list of the review this strip was bound to.
         */
        private List<ReviewBean.ImageBean> mChildList;

        ImageAdapter() {
            this.mChildList = new ArrayList<>();
        }

        void setList(List<ReviewBean.ImageBean> mChildList) {
            this.mChildList = mChildList;
        }

        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View mLayout = LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_comment_pic_layout, parent, false);
            return new ImageHolder(mLayout);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
            if (mChildList != null) {
                ReviewBean.ImageBean bean = mChildList.get(position);
                // The strip loads the thumb URL and caches it on disk; the viewer opened on tap
                // uses the src URLs instead.
                Glide.with(mActivity).load(bean.getThumb()).error(R.mipmap.bg_metu1).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mImgPic);
                // The src list is built at tap time from this adapter's list, and
                // getLayoutPosition gives the thumbnail's current index to open at.
                holder.mImgPic.setOnClickListener(v -> {
                    ArrayList<String> imageList = new ArrayList<>();
                    for (int i = 0; i < mChildList.size(); i++) {
                        imageList.add(mChildList.get(i).getSrc());
                    }
                    openLookBigPic(holder.getLayoutPosition(), imageList);
                });
            }
        }

        @Override
        public int getItemCount() {
            // Zero rows when no list is set, matching the null check in onBindViewHolder.
            return mChildList == null ? 0 : mChildList.size();
        }
    }
}
