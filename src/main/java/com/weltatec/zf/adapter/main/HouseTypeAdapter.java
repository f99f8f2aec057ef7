/*
 * Binds a list of LayoutListBean rows into a RecyclerView in one of three layouts. The type string
 * given at construction picks the layout for the whole list, not for each row. getItemViewType
 * maps that string to a view-type constant, onCreateViewHolder inflates the matching layout and
 * holder class, and onBindViewHolder fills that holder from the bean at the bound position. The
 * default and building holders share one layout and almost the same binding, differing only in
 * which price fields they read. The detail holder uses a second layout with a subscribe button.
 * Callers register click callbacks through three setters, and the fields are read only when a
 * click happens.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.LayoutListBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.MyTextView;

import java.util.List;

/**
 * 户型列表适配器
 */

public class HouseTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for layout inflation, Glide, loading images and resolving colors, so it must stay valid
     * for as long as rows are bound.
     */
    private Context context;
    /**
     * Compared against fixed strings in getItemViewType, and any value other than the two matched
     * there gives the default layout. It must not be null, since equals is called on it.
     */
    private String type;// 用于判断从哪传过来的
    //三种条目类型 0 默认 1 详情 2 楼栋
    private static final int IMAGE = 0x0, NEWS = 0x1, THREE = 0x2;

    /**
     * Receives whole-row taps in all three layouts, with the tapped view and the row's layout
     * position at click time.
     */
    private MyOnClickListener oniItemClickListener;//整个条目的监听事件

    /**
     * Receives subscribe-button taps, which exist only in detail rows.
     */
    public void setClickListener(MyOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private MyOnClickListener clickListener;//订阅按钮的事件

    /**
     * Receives taps on the follow pill in default and building rows. The adapter never changes
     * is_focus itself, so to flip the pill the caller must update the bean and rebind the row.
     */
    public void setOnFocusClickListener(MyOnClickListener onFocusClickListener) {
        this.onFocusClickListener = onFocusClickListener;
    }

    // 关注的监听事件
    private MyOnClickListener onFocusClickListener;

    /**
     * Can be set after construction, because the listeners below read this field at click time
     * rather than at bind time.
     */
    public void setOniItemClickListener(MyOnClickListener oniItemClickListener) {
        this.oniItemClickListener = oniItemClickListener;
    }

    /**
     * Held by reference, not copied, so changes to the caller's list must be followed by a notify
     * call. getItemCount treats a null list as empty.
     */
    private List<LayoutListBean> layoutList;

    /**
     * Leaves showSubscribe null, so detail rows built through this constructor hide the subscribe
     * button.
     */
    public HouseTypeAdapter(Context context, String type, List<LayoutListBean> layoutList) {
        this.context = context;
        this.type = type;
        this.layoutList = layoutList;
    }

    /**
     * Only the exact string "1" shows the button, and null or any other value hides it.
     */
    private String showSubscribe;//是否显示订阅按钮

    public HouseTypeAdapter(Context context, String type, String showSubscribe, List<LayoutListBean> layoutList) {
        this.context = context;
        this.type = type;
        this.showSubscribe = showSubscribe;
        this.layoutList = layoutList;
    }


    /**
     * IMAGE and THREE inflate the same item_house_type layout but get different holder classes, so
     * onBindViewHolder can tell them apart with instanceof. The only other type getItemViewType
     * returns is NEWS, which gets item_house_type2.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == IMAGE) {
            view = LayoutInflater.from(context).inflate(R.layout.item_house_type, parent, false);
            return new ViewHolder(view);
        } else if (viewType == THREE) {
            view = LayoutInflater.from(context).inflate(R.layout.item_house_type, parent, false);
            return new ThreeHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_house_type2, parent, false);
            return new DetailsHolder(view);
        }

    }

    /**
     * Branches on the holder's class rather than on type. Each condition sets state on both of its
     * sides, because a recycled holder keeps whatever the previous row left in its views.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //查找数据并赋值
        LayoutListBean bean = layoutList.get(position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            //图片
            String thumb = bean.getThumb();
            // Clearing through Glide cancels any load still pending for this recycled ImageView,
            // so a late result from an earlier row cannot replace the placeholder set next.
            if (TextUtils.isEmpty(thumb)) {
                Glide.with(context).clear(viewHolder.mImgHousePic);
                viewHolder.mImgHousePic.setImageResource(R.mipmap.icon_no_house_pic_small);
            } else {
                Q.loadCirclePic(context,
                        thumb,
                        R.mipmap.icon_new_fail_pic_small,
                        8,
                        viewHolder.mImgHousePic);
            }
            //状态
            String status = bean.getStatus();
            // The checks run in order, so a status containing both characters takes the first
            // background. A non-empty status with neither character gets the grey one. An empty or
            // null status hides the badge.
            if (!TextUtils.isEmpty(status)) {
                viewHolder.mTextHouseStatus.setVisibility(View.VISIBLE);
                if (status.contains("在")) {
                    viewHolder.mTextHouseStatus.setBackgroundResource(R.drawable.able_l_4dp);
                } else if (status.contains("待")) {
                    viewHolder.mTextHouseStatus.setBackgroundResource(R.drawable.yellow_new_4dp);
                } else {
                    viewHolder.mTextHouseStatus.setBackgroundResource(R.drawable.grey4_939ba2);
                }
                viewHolder.mTextHouseStatus.setText(status);
            } else {
                viewHolder.mTextHouseStatus.setVisibility(View.GONE);
            }

            //房间号 或者是标题
            String room = bean.getRoom();
            // A non-empty room takes priority over the title. A null title leaves the view showing
            // empty text.
            if (TextUtils.isEmpty(room)) {
                viewHolder.mTextHouseTitle.setText(bean.getTitle());
            } else {
                viewHolder.mTextHouseTitle.setText(room);
            }
            //描述 (面积+朝向)

            String acreage = bean.getAcreage();
            // Starts as an empty string and takes oriented only when that is non-empty, so the
            // builder below never sees null.
            String juli = "";
            String oriented = bean.getOriented();
            if (!TextUtils.isEmpty(oriented)) {
                juli = oriented;
            }

            // Each present part is appended with a trailing " | ". For acreage "89㎡" and oriented
            // "南" the builder holds "建面89㎡ | 南 | ", and the three-character trim below leaves
            // "建面89㎡ | 南". With only oriented it gives "南".
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(acreage)) {
                sb.append("建面").append(acreage).append(" | ");
            }
            if (!TextUtils.isEmpty(juli)) {
                sb.append(juli).append(" | ");
            }

            // An empty builder is handled on its own, because trimming three characters from it
            // would give a negative end index and substring would throw.
            if (TextUtils.isEmpty(sb.toString())) {
                viewHolder.mTextHouseDes.setText("");
            } else {
                viewHolder.mTextHouseDes.setText(sb.substring(0, sb.toString().length() - 3));
            }

            //售价
            String price_sum = bean.getPrice_sum();
            String price_sum_unit = bean.getPrice_sum_unit();
            // Default rows show the total-price fields, while building rows bind price and
            // price_unit instead.
            viewHolder.mTextPrice.setText(price_sum);
            viewHolder.mTextPriceUnit.setText(price_sum_unit);


            // Only the exact string "1" counts as followed. Null or any other value shows the
            // unfollowed icon, label, color and background.
            if (TextUtils.equals(bean.getIs_focus(), "1")) {
                //已关注
                viewHolder.mImgFollowStatus.setImageResource(R.mipmap.icon_follow_new_red_2);
                viewHolder.mTextFollowStatus.setText("已关注");
                viewHolder.mTextFollowStatus.setTextColor(ContextCompat.getColor(context, R.color.qF6514D));
                viewHolder.mLLFollowStatusLayout.setBackgroundResource(R.drawable.red_all_16dp_10);
            } else {
                viewHolder.mImgFollowStatus.setImageResource(R.mipmap.icon_follow_new_black_2);
                viewHolder.mTextFollowStatus.setText("关注");
                viewHolder.mTextFollowStatus.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
                viewHolder.mLLFollowStatusLayout.setBackgroundResource(R.drawable.grey_new_16dp);
            }

            //点击事件
            viewHolder.layoutClick.setOnClickListener(view -> {
                // The position is read from the holder at click time instead of capturing
                // position, so it stays current after rows are inserted or removed without a
                // rebind.
                if (oniItemClickListener != null) {
                    oniItemClickListener.onClicktr(view, holder.getLayoutPosition());
                }
            });
            //关注事件
            viewHolder.mLLFollowStatusLayout.setOnClickListener(view -> {
                // Same click-time position lookup as the row listener, and nothing happens while
                // no focus listener is set.
                if (onFocusClickListener != null) {
                    onFocusClickListener.onClicktr(view, holder.getLayoutPosition());
                }
            });


        } else if (holder instanceof DetailsHolder) {
            // Detail rows show the title, area, orientation, total price, a status tag and an
            // image in item_house_type2. They also show a subscribe button whose visibility comes
            // from showSubscribe.
            DetailsHolder viewHolder = (DetailsHolder) holder;
            //showSubscribe为"1"时显示订阅按钮
            if (TextUtils.equals(showSubscribe,"1")){
                viewHolder.subscribeClick.setVisibility(View.VISIBLE);
            }else {
                viewHolder.subscribeClick.setVisibility(View.GONE);
            }

            viewHolder.apartmentValue.setText(bean.getTitle());
            String acreage = bean.getAcreage();
            viewHolder.areaValue.setText(acreage);
            String oriented = bean.getOriented();
            // With both acreage and oriented present, oriented goes into the separate
            // itemDescribe1 line. With only oriented, it replaces the area text and the extra line
            // is hidden. With no oriented, the extra line is hidden and areaValue keeps the
            // acreage, which may be empty.
            if (!TextUtils.isEmpty(oriented)) {
                if (!TextUtils.isEmpty(acreage)) {
                    viewHolder.itemDescribe1.setText(oriented);
                    viewHolder.itemDescribe1.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.areaValue.setText(oriented);
                    viewHolder.itemDescribe1.setVisibility(View.GONE);
                }

            } else {
                viewHolder.itemDescribe1.setVisibility(View.GONE);
            }
            //售价
            String price_sum = bean.getPrice_sum();
            String price_sum_unit = bean.getPrice_sum_unit();
            viewHolder.priceValue.setText(price_sum);
            viewHolder.priceUnit.setText(price_sum_unit);
            //状态和图片
            String status = bean.getStatus();
            String thumb = bean.getThumb();

            // Same first-match rule as the default rows, but with the right-corner backgrounds
            // this layout uses.
            if (!TextUtils.isEmpty(status)) {
                viewHolder.apartmentKey.setVisibility(View.VISIBLE);
                if (status.contains("在")) {
                    viewHolder.apartmentKey.setBackgroundResource(R.drawable.able2_right8);
                } else if (status.contains("待")) {
                    viewHolder.apartmentKey.setBackgroundResource(R.drawable.yellow2_right8);
                } else {
                    viewHolder.apartmentKey.setBackgroundResource(R.drawable.grey2_right8);
                }
                viewHolder.apartmentKey.setText(status);
            } else {
                viewHolder.apartmentKey.setVisibility(View.GONE);
            }
            // Both sides go through Q.loadCirclePic. An empty thumb passes a drawable resource
            // where the other branch passes the URL.
            if (TextUtils.isEmpty(thumb)) {
                Q.loadCirclePic(context,
                        R.mipmap.bg_metu2,
                        0,
                        8,
                        viewHolder.itemImage);

            } else {
                Q.loadCirclePic(context,
                        thumb,
                        R.mipmap.bg_metu1,
                        8,
                        viewHolder.itemImage);

            }
            //点击事件
            viewHolder.layoutClick.setOnClickListener(view -> oniItemClickListener.onClicktr(view, holder.getLayoutPosition()));
            // These two lambdas call their callbacks with no null check, so
            // setOniItemClickListener and setClickListener must both be called before a detail row
            // can be tapped.
            viewHolder.subscribeClick.setOnClickListener(view -> clickListener.onClicktr(view,holder.getLayoutPosition()));

        } else if (holder instanceof ThreeHolder) {
            // Building rows repeat the default-row binding for image, status, title, description
            // and follow state. Only the price differs.
            ThreeHolder viewHolder = (ThreeHolder) holder;
            //图片
            String thumb = bean.getThumb();
            if (TextUtils.isEmpty(thumb)) {
                Glide.with(context).clear(viewHolder.mImgHousePic);
                viewHolder.mImgHousePic.setImageResource(R.mipmap.icon_no_house_pic_small);
            } else {
                Q.loadCirclePic(context,
                        thumb,
                        R.mipmap.icon_new_fail_pic_small,
                        8,
                        viewHolder.mImgHousePic);
            }
            //状态
            String status = bean.getStatus();
            if (!TextUtils.isEmpty(status)) {
                viewHolder.mTextHouseStatus.setVisibility(View.VISIBLE);
                if (status.contains("在")) {
                    viewHolder.mTextHouseStatus.setBackgroundResource(R.drawable.able_l_4dp);
                } else if (status.contains("待")) {
                    viewHolder.mTextHouseStatus.setBackgroundResource(R.drawable.yellow_new_4dp);
                } else {
                    viewHolder.mTextHouseStatus.setBackgroundResource(R.drawable.grey4_939ba2);
                }
                viewHolder.mTextHouseStatus.setText(status);
            } else {
                viewHolder.mTextHouseStatus.setVisibility(View.GONE);
            }

            //房间号 或者是标题
            String room = bean.getRoom();
            if (TextUtils.isEmpty(room)) {
                viewHolder.mTextHouseTitle.setText(bean.getTitle());
            } else {
                viewHolder.mTextHouseTitle.setText(room);
            }
            //描述 (面积+朝向)

            String acreage = bean.getAcreage();
            String juli = "";
            String oriented = bean.getOriented();
            if (!TextUtils.isEmpty(oriented)) {
                juli = oriented;
            }

            // Same trailing-separator and three-character trim as in the default rows, with the
            // same guard for an empty builder.
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(acreage)) {
                sb.append("建面").append(acreage).append(" | ");
            }
            if (!TextUtils.isEmpty(juli)) {
                sb.append(juli).append(" | ");
            }

            if (TextUtils.isEmpty(sb.toString())) {
                viewHolder.mTextHouseDes.setText("");
            } else {
                viewHolder.mTextHouseDes.setText(sb.substring(0, sb.toString().length() - 3));
            }

            //价格
            String price = bean.getPrice();
            // The per-unit price fields are used here instead of the total-price fields used in
            // the default and detail rows.
            String price_unit = bean.getPrice_unit();
            viewHolder.mTextPrice.setText(price);
            viewHolder.mTextPriceUnit.setText(price_unit);


            if (TextUtils.equals(bean.getIs_focus(), "1")) {
                //已关注
                viewHolder.mImgFollowStatus.setImageResource(R.mipmap.icon_follow_new_red_2);
                viewHolder.mTextFollowStatus.setText("已关注");
                viewHolder.mTextFollowStatus.setTextColor(ContextCompat.getColor(context, R.color.qF6514D));
                viewHolder.mLLFollowStatusLayout.setBackgroundResource(R.drawable.red_all_16dp_10);
            } else {
                viewHolder.mImgFollowStatus.setImageResource(R.mipmap.icon_follow_new_black_2);
                viewHolder.mTextFollowStatus.setText("关注");
                viewHolder.mTextFollowStatus.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
                viewHolder.mLLFollowStatusLayout.setBackgroundResource(R.drawable.grey_new_16dp);
            }

            //点击事件
            viewHolder.layoutClick.setOnClickListener(view -> {
                if (oniItemClickListener != null) {
                    oniItemClickListener.onClicktr(view, holder.getLayoutPosition());
                }
            });
            //关注事件
            viewHolder.mLLFollowStatusLayout.setOnClickListener(view -> {
                // Reports the holder's current layout position, as in the default rows.
                if (onFocusClickListener != null) {
                    onFocusClickListener.onClicktr(view, holder.getLayoutPosition());
                }
            });


        }


    }

    /**
     * Ignores position, so every row in one adapter gets the same layout. Since type has no
     * setter, switching layouts means building a new adapter.
     */
    @Override
    public int getItemViewType(int position) {
        if (type.equals("楼栋")) {
            return THREE;
        } else if (type.equals("详情")) {
            return NEWS;
        } else {
            return IMAGE;
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never asked to read from it.
        return layoutList == null ? 0 : layoutList.size();
    }

    //默认条目
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout layoutClick;
        private final ImageView mImgHousePic;
        private final TextView mTextHouseStatus;
        private final TextView mTextHouseTitle;
        private final TextView mTextHouseDes;
        private final TextView mTextPrice;
        private final TextView mTextPriceUnit;
        private final LinearLayout mLLFollowStatusLayout;
        private final ImageView mImgFollowStatus;
        private final TextView mTextFollowStatus;

        /**
         * Looks up each child once per inflated view, so binding does not repeat findViewById. The
         * casts require item_house_type to declare these ids with these view classes.
         */
        ViewHolder(View itemView) {
            super(itemView);
            layoutClick = ((RelativeLayout) itemView.findViewById(R.id.layout_click));
            mImgHousePic = ((ImageView) itemView.findViewById(R.id.img_house_pic));
            mTextHouseStatus = ((TextView) itemView.findViewById(R.id.text_house_status));
            mTextHouseTitle = ((TextView) itemView.findViewById(R.id.text_house_title));
            mTextHouseDes = ((TextView) itemView.findViewById(R.id.text_house_des));
            mTextPrice = ((TextView) itemView.findViewById(R.id.text_price));
            mTextPriceUnit = ((TextView) itemView.findViewById(R.id.text_price_unit));
            mLLFollowStatusLayout = ((LinearLayout) itemView.findViewById(R.id.ll_follow_status_layout));
            mImgFollowStatus = ((ImageView) itemView.findViewById(R.id.img_follow_status));
            mTextFollowStatus = ((TextView) itemView.findViewById(R.id.text_follow_status));

        }
    }

    //详情条目
    static class DetailsHolder extends RecyclerView.ViewHolder {
        ImageView itemImage;
        TextView apartmentKey;
        MyTextView apartmentValue;
        TextView areaValue;
        TextView itemDescribe1;
        TextView priceValue;
        MyTextView priceUnit;

        MyTextView subscribeClick;
        ConstraintLayout layoutClick;

        /**
         * The casts require item_house_type2 to declare these ids with matching view classes,
         * including MyTextView for the title, price unit and subscribe button. A mismatch throws
         * ClassCastException when the first detail row is created.
         */
        DetailsHolder(View itemView) {
            super(itemView);
            itemImage = ((ImageView) itemView.findViewById(R.id.item_image));
            apartmentKey = ((TextView) itemView.findViewById(R.id.apartment_key));
            apartmentValue = ((MyTextView) itemView.findViewById(R.id.apartment_value));
            areaValue = ((TextView) itemView.findViewById(R.id.area_value));
            itemDescribe1 = ((TextView) itemView.findViewById(R.id.item_describe1));
            priceValue = ((TextView) itemView.findViewById(R.id.price_value));
            priceUnit = ((MyTextView) itemView.findViewById(R.id.price_unit));
            subscribeClick = ((MyTextView) itemView.findViewById(R.id.subscribe_click));
            layoutClick = ((ConstraintLayout) itemView.findViewById(R.id.layout_click));
        }
    }


    //楼栋
    class ThreeHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout layoutClick;
        private final ImageView mImgHousePic;
        private final TextView mTextHouseStatus;
        private final TextView mTextHouseTitle;
        private final TextView mTextHouseDes;
        private final TextView mTextPrice;
        private final TextView mTextPriceUnit;
        private final LinearLayout mLLFollowStatusLayout;
        private final ImageView mImgFollowStatus;
        private final TextView mTextFollowStatus;

        /**
         * Reads the same ids from the same layout as ViewHolder. It exists as a separate class so
         * the instanceof checks in onBindViewHolder can route building rows to their own branch.
         * Unlike the other two holders it is an inner class, so each instance keeps a reference to
         * the adapter.
         */
        ThreeHolder(View itemView) {
            super(itemView);
            layoutClick = ((RelativeLayout) itemView.findViewById(R.id.layout_click));
            mImgHousePic = ((ImageView) itemView.findViewById(R.id.img_house_pic));
            mTextHouseStatus = ((TextView) itemView.findViewById(R.id.text_house_status));
            mTextHouseTitle = ((TextView) itemView.findViewById(R.id.text_house_title));
            mTextHouseDes = ((TextView) itemView.findViewById(R.id.text_house_des));
            mTextPrice = ((TextView) itemView.findViewById(R.id.text_price));
            mTextPriceUnit = ((TextView) itemView.findViewById(R.id.text_price_unit));
            mLLFollowStatusLayout = ((LinearLayout) itemView.findViewById(R.id.ll_follow_status_layout));
            mImgFollowStatus = ((ImageView) itemView.findViewById(R.id.img_follow_status));
            mTextFollowStatus = ((TextView) itemView.findViewById(R.id.text_follow_status));

        }
    }
}
