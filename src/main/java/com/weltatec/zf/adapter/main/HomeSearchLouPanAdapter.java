/*
 * A RecyclerView adapter that renders search results of RecommendSaleBean entries from the list
 * given to its constructor. Each row shows a cover, a VR badge, a title highlighted at matched
 * positions, the property type, a distance or subway line with the search keyword styled, tag
 * labels, area and built-area text, a price, and up to two layout entries plus a "more" entry. The
 * first, last and only rows get different corner backgrounds, so the visible rows read as one
 * card. Taps on the row, on either layout entry and on the "more" entry are passed to three
 * optional listeners. Each listener receives the holder's layout position at the moment of the
 * tap. The keyword set through setKeyword is read only when a row is bound.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.LayoutListBean;
import com.weltatec.zf.bean.main.MatchesPositionChild;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.interfaces.MyOnAlbumClickListener;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.MatchPosUtils;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜索楼盘
 */
public class HomeSearchLouPanAdapter extends RecyclerView.Adapter<HomeSearchLouPanAdapter.HomeSearchLouPanHolder> {
    private final Context context;
    /**
     * This is the caller's list reference, read on every bind; the adapter has no method to
     * replace it.
     */
    private final List<RecommendSaleBean> list;
    /**
     * 记录关键字
     */
    private String keyword = "";
    /**
     * 全部布局点击事件
     */
    private MyOnClickListener onAllLayoutClickListener;
    private MyOnClickListener myOnClickListener;
    /**
     * 布局点击事件
     */
    private MyOnAlbumClickListener onLayoutClickListener;

    public HomeSearchLouPanAdapter(List<RecommendSaleBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public void setOnAllLayoutClickListener(MyOnClickListener onAllLayoutClickListener) {
        this.onAllLayoutClickListener = onAllLayoutClickListener;
    }

    public void setOnLayoutClickListener(MyOnAlbumClickListener onLayoutClickListener) {
        this.onLayoutClickListener = onLayoutClickListener;
    }

    /**
     * Narrows the imported click contract: implementers write onClick, and the default onClicktr
     * that the adapter calls forwards to it. Because this member type shadows the import, the
     * setters here accept only this nested type.
     */
    public interface MyOnClickListener extends com.weltatec.zf.interfaces.MyOnClickListener {
        void onClick(View v, int position);

        default void onClicktr(View v, int position) {
            onClick(v, position);
        }
    }

    /**
     * Declares no methods of its own, so it is the same contract as the nested MyOnClickListener
     * under another name.
     */
    public interface OnAllLayoutClickListener extends MyOnClickListener {
    }

    /**
     * Adds a three-argument onClick, and a default onClicktr that forwards to it. The field is
     * typed as the base MyOnAlbumClickListener, so this interface is one accepted form among
     * others.
     */
    public interface OnLayoutClickListener extends MyOnAlbumClickListener {
        void onClick(View v, int position, int childPosition);

        default void onClicktr(View v, int position, int childPosition) {
            onClick(v, position, childPosition);
        }
    }

    /**
     * 记录搜索关键字
     */
    public void setKeyword(String keyword) {
        // Does not call notifyDataSetChanged, so rows already on screen keep their old styling
        // until they are bound again.
        this.keyword = keyword;
    }

    @NonNull
    @Override
    public HomeSearchLouPanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_search_lou_pan_list, parent, false);
        return new HomeSearchLouPanHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSearchLouPanHolder holder, int position) {
        //设置头尾布局样式
        if (list.size() == 1) {
            //数据只有一条的时候
            holder.mViewBlankTopLine.setVisibility(View.GONE);
            // A single row gets all four corners rounded, and its top spacer is GONE so no gap is
            // reserved above it.
            holder.mRLItemLayout.setBackgroundResource(R.drawable.white_fillet8dp);
        } else {
            // With two or more rows, the first gets the top corners and the last gets the bottom
            // corners. Rows in between are plain white, so together they form one rounded block.
            if (position == 0) {
                //第一个item布局
                holder.mRLItemLayout.setBackgroundResource(R.drawable.white_top_8);
                // INVISIBLE keeps the spacer's height on the first row while hiding it; the
                // single-row case above removes the height with GONE.
                holder.mViewBlankTopLine.setVisibility(View.INVISIBLE);
            } else if (position == list.size() - 1) {
                //最后一个item布局
                holder.mRLItemLayout.setBackgroundResource(R.drawable.white_bottom_8);
                holder.mViewBlankTopLine.setVisibility(View.VISIBLE);
            } else {
                holder.mRLItemLayout.setBackgroundResource(R.color.white);
                holder.mViewBlankTopLine.setVisibility(View.VISIBLE);
            }
        }

        RecommendSaleBean recommendSaleBean = list.get(position);
        //设置楼盘图片
        String imageCover = recommendSaleBean.getImage_cover();
        // An empty cover URL shows the local no-picture image with no network load.
        if (TextUtils.isEmpty(imageCover)) {
            holder.mImgLouPan.setImageResource(R.mipmap.icon_no_house_pic_small);
        } else {
            Q.loadCirclePic(context, imageCover, R.mipmap.icon_new_fail_pic_small, 4, holder.mImgLouPan);
        }

        //加载VR图标
        String vrUrl = recommendSaleBean.getVr_url();
        // The VR URL only decides visibility; the badge is always the bundled animated drawable,
        // loaded as a GIF.
        if (!TextUtils.isEmpty(vrUrl)) {
            Glide.with(context)
                    .asGif()
                    .load(R.drawable.icon_vr_htp)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.mImgGif);
            holder.mImgGif.setVisibility(View.VISIBLE);
        } else {
            holder.mImgGif.setVisibility(View.GONE);
        }

        //楼盘标题
        String title = recommendSaleBean.getTitle();
        // When the bean carries match positions for the title, MatchPosUtils builds highlighted
        // text from the title, those positions and the same int constant that SpanUtil gets below.
        // An empty position list shows the plain title.
        List<MatchesPositionChild> titleList = recommendSaleBean.get_matchesPosition().getTitle();
        if (titleList.size() > 0) {
            holder.mTextLouPanTitle.setText(MatchPosUtils.highlightTextWithByteOffset3(title, titleList, -13602058));
        } else {
            holder.mTextLouPanTitle.setText(title);
        }

        //物业类型
        if (TextUtils.isEmpty(recommendSaleBean.getProperty_type())) {
            holder.mTextLouPanProperty.setVisibility(View.GONE);
        } else {
            holder.mTextLouPanProperty.setText(recommendSaleBean.getProperty_type());
            holder.mTextLouPanProperty.setVisibility(View.VISIBLE);
        }

        //地铁和距离
        String subway_info = recommendSaleBean.getDistance_current();
        // distance_current takes priority, and subway_info is used only when distance_current is
        // empty. For example, distance_current "" with a non-empty subway_info shows the subway
        // text.
        if (TextUtils.isEmpty(subway_info)) {
            subway_info = recommendSaleBean.getSubway_info();
        }
        if (!TextUtils.isEmpty(subway_info)) {
            // SpanUtil styles each occurrence of the current keyword inside the shown text; the
            // keyword is "" until setKeyword is called.
            SpanUtil.create()
                    .addSection(subway_info)
                    .setForeColor(keyword, -13602058)
                    .showIn(holder.mTextDistance);
            holder.mTextDistance.setVisibility(View.VISIBLE);
        } else {
            holder.mTextDistance.setVisibility(View.GONE);
        }

        //标签
        List<String> labels = recommendSaleBean.getLabels();
        if (labels.size() > 0) {
            // A new label adapter is created on each bind with these labels and the argument 33.
            holder.mRecyclerLabel.setAdapter(new UsedDetailsTabelAdapter(context, labels, 33));
            // Replaces the touch listener set in the holder constructor, so touches on a bound
            // label list go to the list's own onTouchEvent and are no longer forwarded to the row
            // layout.
            holder.mRecyclerLabel.setOnTouchListener((v, event) -> holder.mRecyclerLabel.onTouchEvent(event));
            holder.mRecyclerLabel.setVisibility(View.VISIBLE);
        } else {
            holder.mRecyclerLabel.setVisibility(View.GONE);
        }

        //楼盘的区域和建面
        StringBuilder descriptionBuilder = new StringBuilder();
        String district = recommendSaleBean.getDistrict();
        String commercial = recommendSaleBean.getCommercial();
        String area = "";
        // Both parts present give "district·commercial", a single part is used alone, and none
        // leaves area empty, so no separator is added.
        if (!TextUtils.isEmpty(district) && !TextUtils.isEmpty(commercial)) {
            area = district + "·" + commercial;
        } else {
            if (TextUtils.isEmpty(district) && !TextUtils.isEmpty(commercial)) {
                area = commercial;
            } else if (!TextUtils.isEmpty(district) && TextUtils.isEmpty(commercial)) {
                area = district;
            }
        }

        if (!TextUtils.isEmpty(area)) {
            // Every segment ends with " | ", so the text always has exactly one trailing separator
            // to cut off later.
            descriptionBuilder.append(area).append(" | ");
        }

        if (!TextUtils.isEmpty(recommendSaleBean.getBuilding_areas())) {
            descriptionBuilder.append("建面").append(recommendSaleBean.getBuilding_areas()).append(" | ");
        }

        //去掉末尾的分隔符
        if (descriptionBuilder.length() > 0) {
            // Drops the last three characters, the length of " | ". For example, "A·B | " plus the
            // built-area segment and its " | " becomes "A·B | " followed by that segment alone.
            holder.mTextDescription.setText(descriptionBuilder.substring(0, descriptionBuilder.toString().length() - 3));
        } else {
            holder.mTextDescription.setText("");
        }

        //价格
        String price = recommendSaleBean.getPrice();
        // Any CJK ideograph means the price is shown whole in the unit view and the number view is
        // hidden. A numeric price fills both views.
        if (isChinese(price)) {
            holder.mTextPriceUnit.setText(recommendSaleBean.getPrice());
            holder.mTextPrice.setVisibility(View.GONE);
        } else {
            holder.mTextPrice.setText(price);
            holder.mTextPriceUnit.setText(recommendSaleBean.getPrice_unit());
            holder.mTextPrice.setVisibility(View.VISIBLE);
        }

        //在售户型布局
        List<LayoutListBean> layoutList = recommendSaleBean.getLayout_list();
        // No layouts hides the block. One layout hides the second entry and "more" with INVISIBLE,
        // keeping their space. Two show both entries without "more". Three or more show only the
        // first two entries plus "more".
        if (layoutList.size() == 0) {
            holder.mLLHouseTypeLayout.setVisibility(View.GONE);
        } else {
            LayoutListBean layoutListBeanOne = layoutList.get(0);
            holder.mTextHouseTypeOneTitle.setText(layoutListBeanOne.getTitle() + " " + layoutListBeanOne.getAcreage());
            // An empty total price shows just its unit text; otherwise the text is the
            // approximation prefix, then the total, then the unit.
            if (TextUtils.isEmpty(layoutListBeanOne.getPrice_sum())) {
                holder.mTextHouseTypeOneOnSale.setText(layoutListBeanOne.getPrice_sum_unit());
            } else {
                holder.mTextHouseTypeOneOnSale.setText("约" + layoutListBeanOne.getPrice_sum() + layoutListBeanOne.getPrice_sum_unit());
            }

            if (layoutList.size() == 1) {
                holder.mLLHouseTypeTwoLayout.setVisibility(View.INVISIBLE);
                holder.mLLMoreHouseTypeLayout.setVisibility(View.INVISIBLE);
            } else if (layoutList.size() == 2) {
                LayoutListBean layoutListBeanTwo = layoutList.get(1);
                holder.mTextHouseTypeTwoTitle.setText(layoutListBeanTwo.getTitle() + " " + layoutListBeanTwo.getAcreage());
                if (TextUtils.isEmpty(layoutListBeanTwo.getPrice_sum())) {
                    holder.mTextHouseTypeTwoOnSale.setText(layoutListBeanTwo.getPrice_sum_unit());
                } else {
                    holder.mTextHouseTypeTwoOnSale.setText("约" + layoutListBeanTwo.getPrice_sum() + layoutListBeanTwo.getPrice_sum_unit());
                }
                holder.mLLHouseTypeTwoLayout.setVisibility(View.VISIBLE);
                holder.mLLMoreHouseTypeLayout.setVisibility(View.INVISIBLE);
            } else {
                LayoutListBean layoutListBeanTwo = layoutList.get(1);
                holder.mTextHouseTypeTwoTitle.setText(layoutListBeanTwo.getTitle() + " " + layoutListBeanTwo.getAcreage());
                if (TextUtils.isEmpty(layoutListBeanTwo.getPrice_sum())) {
                    holder.mTextHouseTypeTwoOnSale.setText(layoutListBeanTwo.getPrice_sum_unit());
                } else {
                    holder.mTextHouseTypeTwoOnSale.setText("约" + layoutListBeanTwo.getPrice_sum() + layoutListBeanTwo.getPrice_sum_unit());
                }
                holder.mLLHouseTypeTwoLayout.setVisibility(View.VISIBLE);
                holder.mLLMoreHouseTypeLayout.setVisibility(View.VISIBLE);
            }

            holder.mLLHouseTypeOneLayout.setVisibility(View.VISIBLE);
            // Shown again here because a recycled holder may have had the block set to GONE for a
            // bean with no layouts.
            holder.mLLHouseTypeLayout.setVisibility(View.VISIBLE);
        }

        //整个布局点击事件
        holder.mRLItemLayout.setOnClickListener(v -> {
            // A click with no listener set does nothing.
            if (myOnClickListener != null) {
                // getLayoutPosition is read at tap time, so inserts or moves since the last bind
                // still report the row's current place.
                myOnClickListener.onClicktr(v, holder.getLayoutPosition());
            }
        });

        //在售户型布局1
        holder.mLLHouseTypeOneLayout.setOnClickListener(v -> {
            if (onLayoutClickListener != null)
                onLayoutClickListener.onClicktr(v, holder.getLayoutPosition(), 0);
        });

        //在售户型布局2
        holder.mLLHouseTypeTwoLayout.setOnClickListener(v -> {
            if (onLayoutClickListener != null)
                onLayoutClickListener.onClicktr(v, holder.getLayoutPosition(), 1);
        });

        //在售户型-更多
        holder.mLLMoreHouseTypeLayout.setOnClickListener(v -> {
            if (onAllLayoutClickListener != null)
                onAllLayoutClickListener.onClicktr(v, holder.getLayoutPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    /**
     * 判断是否包含中文
     */
    private boolean isChinese(String str) {
        // True as soon as any character in U+4E00 to U+9FA5, the CJK Unified Ideographs block,
        // appears anywhere in the string.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        return m.find();
    }

    /**
     * Caches every row view once per inflated layout and configures the label list one time per
     * holder.
     */
    static class HomeSearchLouPanHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout mRLItemLayout;
        private final View mViewBlankTopLine;

        private final ImageView mImgLouPan;
        private final ImageView mImgGif;

        private final TextView mTextLouPanTitle;
        private final TextView mTextLouPanProperty;

        private final TextView mTextDistance;
        private final RecyclerView mRecyclerLabel;

        private final TextView mTextDescription;
        private final TextView mTextPrice;
        private final TextView mTextPriceUnit;

        private final LinearLayout mLLHouseTypeLayout;
        private final LinearLayout mLLHouseTypeOneLayout;
        private final TextView mTextHouseTypeOneTitle;
        private final TextView mTextHouseTypeOneOnSale;

        private final LinearLayout mLLHouseTypeTwoLayout;
        private final TextView mTextHouseTypeTwoTitle;
        private final TextView mTextHouseTypeTwoOnSale;
        private final LinearLayout mLLMoreHouseTypeLayout;

        HomeSearchLouPanHolder(View view) {
            super(view);
            mRLItemLayout = view.findViewById(R.id.rl_item_layout);
            mViewBlankTopLine = view.findViewById(R.id.view_blank_top);

            mImgLouPan = view.findViewById(R.id.img_lou_pan);
            mImgGif = view.findViewById(R.id.img_gif);

            mTextLouPanTitle = view.findViewById(R.id.text_lou_pan_title);
            mTextLouPanProperty = view.findViewById(R.id.text_lou_pan_property);

            mTextDistance = view.findViewById(R.id.text_distance);
            mRecyclerLabel = view.findViewById(R.id.recycler_label);

            mTextDescription = view.findViewById(R.id.text_description);
            mTextPrice = view.findViewById(R.id.text_lou_pan_price);
            mTextPriceUnit = view.findViewById(R.id.text_lou_pan_unit);

            mLLHouseTypeLayout = view.findViewById(R.id.ll_house_type_layout);
            mLLHouseTypeOneLayout = view.findViewById(R.id.ll_house_type_one_layout);
            mTextHouseTypeOneTitle = view.findViewById(R.id.text_house_type_one_title);
            mTextHouseTypeOneOnSale = view.findViewById(R.id.text_house_type_one_on_sale);
            mLLHouseTypeTwoLayout = view.findViewById(R.id.ll_house_type_two_layout);
            mTextHouseTypeTwoTitle = view.findViewById(R.id.text_house_type_two_title);
            mTextHouseTypeTwoOnSale = view.findViewById(R.id.text_house_type_two_on_sale);
            mLLMoreHouseTypeLayout = view.findViewById(R.id.ll_more_house_type_layout);


            // The layout manager and decoration are set here, once per holder; adding the
            // decoration on every bind would stack it.
            mRecyclerLabel.setLayoutManager(new AutoLineFeedLayoutManager());
            mRecyclerLabel.addItemDecoration(new MyProfitDecoration(view.getResources().getDimensionPixelSize(R.dimen._4dp), true, 1));
            // Forwards touches on the label list to the row layout, so a tap there behaves like a
            // tap on the row. The bind step replaces this listener when the row has labels.
            mRecyclerLabel.setOnTouchListener((v, event) -> mRLItemLayout.onTouchEvent(event));
        }
    }
}
