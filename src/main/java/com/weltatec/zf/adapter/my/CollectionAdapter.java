/*
 * Binds RecommendSaleBean rows into the item_my_collection layout for a RecyclerView, where each
 * row is either a date header (browse_first "1") or a listing card. For a listing, onBindData
 * builds a title and a one-line description whose fields and separators depend on the type field.
 * It then picks the price views, shows up to four labels in the nested recycler, loads the cover
 * image and attaches the click handlers. The browse field is shared between binds: a date row sets
 * it, and the next listing row bound reads and clears it to hide its divider, so the result
 * depends on the order in which rows are bound. setType replaces type and rebinds every row.
 */
package com.weltatec.zf.adapter.my;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.UsedDetailsTabelAdapter;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Q;

import java.util.List;

public class CollectionAdapter extends BaseRecyclerViewAdapter<RecommendSaleBean> {
    private Context mContext;
    private MyOnClickListener myOnClickListenter;
    /**
     * Receives taps on the listing body; onBindData calls it with no null check, so it must be set
     * through setXQonClickListenter before any listing row can be tapped.
     */
    private MyOnClickListener XQonClickListenter;
    /**
     * The constructor always overwrites this value; onBindData compares it with 4, 3 and 2 to pick
     * the description format, labels and price line.
     */
    private int type = 3;
    /**
     * Set to 1 by a date row and reset to 0 by the next listing row bound, which uses it to hide
     * its divider line.
     */
    private int browse = 0;

    public CollectionAdapter(Context context, List<RecommendSaleBean> dataList, int type) {
        super(context, dataList, R.layout.item_my_collection);
        this.mContext = context;
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
        // Rebinds every row, because the type changes the description format, the label source and
        // the price views.
        notifyDataSetChanged();
    }

    public void setMyOnClickListenter(MyOnClickListener myOnClickListenter) {
        this.myOnClickListenter = myOnClickListenter;
    }

    public void setXQonClickListenter(MyOnClickListener onClickListenter) {
        this.XQonClickListenter = onClickListenter;
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, RecommendSaleBean bean, int position) {

        String browse_first = bean.getBrowse_first();
        // Stays null for type 4, so those rows fall into the no-label branch below and their label
        // area collapses.
        List<String> listls = null;
        // A browse_first "1" row only gets its date text. None of the listing views below are
        // bound for it, so the listing is hidden and shown again by the next listing row.
        if (!TextUtils.isEmpty(browse_first) && browse_first.equals("1")) {
            ((TextView) holder.getView(R.id.date)).setText(bean.getBrowse_time());
            ((TextView) holder.getView(R.id.date)).setVisibility(View.VISIBLE);
            ((LinearLayout) holder.getView(R.id.rceommend_item)).setVisibility(View.GONE);
            browse = 1;
        } else {
            ((TextView) holder.getView(R.id.date)).setVisibility(View.GONE);
            ((LinearLayout) holder.getView(R.id.rceommend_item)).setVisibility(View.VISIBLE);
            String title = bean.getTitle();
            StringBuilder builder = new StringBuilder();
            String district = bean.getDistrict();
            // Joins district, commercial and build_date with " | ", skipping empty parts; for
            // example district "A", no commercial and build_date "2010" gives "A | 2010".
            if (type == 4) {
                //新房 区域 | 板块 | 年代
                if (!TextUtils.isEmpty(district)) {
                    builder.append(district);
                }
                String commercial = bean.getCommercial();
                if (!TextUtils.isEmpty(commercial)) {

                    if (!TextUtils.isEmpty(district)) {
                        builder.append(" | ");
                    }
                    builder.append(commercial);
                }
                String build_date = bean.getBuild_date();
                if (!TextUtils.isEmpty(build_date)) {

                    // Checks the whole builder rather than one field, so the separator goes in
                    // only when district or commercial already added text.
                    if (!TextUtils.isEmpty(builder.toString())) {
                        builder.append(" | ");
                    }
                    builder.append(build_date);
                }
            } else if (type == 3) {
                //区域 - 板块 标签
                if (!TextUtils.isEmpty(district)) {
                    builder.append(district);
                }
                String commercial = bean.getCommercial();
                if (!TextUtils.isEmpty(commercial)) {
                    if (!TextUtils.isEmpty(district)) {
                        builder.append(" - ");
                    }

                    builder.append(commercial);
                }
                //添加右上角说明
                String status = bean.getStatus();
                // A status containing "在" gets the new_007eff background, one containing "待" gets
                // new_fa4d37, and any other text gets new_cccccc; an empty status hides the badge.
                if (!TextUtils.isEmpty(status)) {
                    ((TextView) holder.getView(R.id.rceommend_item_property_icon)).setVisibility(View.VISIBLE);
                    if (status.contains("在")) {
                        //蓝色
                        ((TextView) holder.getView(R.id.rceommend_item_property_icon)).setBackgroundResource(R.color.new_007eff);
                    } else if (status.contains("待")) {
                        //橙色
                        ((TextView) holder.getView(R.id.rceommend_item_property_icon)).setBackgroundResource(R.color.new_fa4d37);
                    } else {
                        //灰色
                        ((TextView) holder.getView(R.id.rceommend_item_property_icon)).setBackgroundResource(R.color.new_cccccc);
                    }
                    ((TextView) holder.getView(R.id.rceommend_item_property_icon)).setText(status);
                } else {
                    ((TextView) holder.getView(R.id.rceommend_item_property_icon)).setVisibility(View.GONE);
                }
                ((TextView) holder.getView(R.id.rceommend_item_price)).setVisibility(View.GONE);
                // Type 3 takes its tags from getLabels, while other types use getLabel.
                listls = bean.getLabels();
            } else {
                //区域 · 户型 ·面积 · 装修
                listls = bean.getLabel();
                ((TextView) holder.getView(R.id.rceommend_item_property_icon)).setVisibility(View.GONE);
                // Joins district, room, acreage and decoration with " | ", skipping empty parts;
                // for example an empty district, room "3" and acreage "90" give "3 | 90".
                if (!TextUtils.isEmpty(district)) {
                    builder.append(district);
                }
                String room = bean.getRoom();
                if (!TextUtils.isEmpty(room)) {

                    if (!TextUtils.isEmpty(district)) {
                        builder.append(" | ");
                    }

                    builder.append(room);
                }
                String acreage = bean.getAcreage();
                if (!TextUtils.isEmpty(acreage)) {

                    if (!TextUtils.isEmpty(builder)) {
                        builder.append(" | ");
                    }

                    builder.append(acreage);
                }
                String decoration = bean.getDecoration();
                if (!TextUtils.isEmpty(decoration)) {

                    if (!TextUtils.isEmpty(builder)) {
                        builder.append(" | ");
                    }

                    builder.append(decoration);
                }
                String oriented = bean.getOriented();
                // Orientation is appended after the title with a space, and the bean's type text
                // goes in front with "•"; title "T", oriented "S" and type "X" give "X•T S".
                if (!TextUtils.isEmpty(oriented)) {
                    title += " " + oriented;
                }
                // This local String shadows the int field only inside this block, so the type == 4
                // and type == 2 checks further down still read the field.
                String type = bean.getType();
                if (!TextUtils.isEmpty(type)) {
                    title = type + "•" + title;
                }
            }
            ((TextView) holder.getView(R.id.rceommend_item_title)).setText(title);
            ((TextView) holder.getView(R.id.rceommend_item_describe)).setText(builder.toString());
            String price = bean.getPrice();
            // A price containing "待定" hides both amount views and shows the raw price text in
            // rceommend_item_tv in place of the price unit.
            if (!TextUtils.isEmpty(price) && price.contains("待定")) {
                ((TextView) holder.getView(R.id.rceommend_item_money)).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.rceommend_item_price)).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.rceommend_item_tv)).setText(bean.getPrice());
            } else {
                ((TextView) holder.getView(R.id.rceommend_item_money)).setVisibility(View.VISIBLE);
                // The second price line shows the sale count with "套在售" for type 4, the unit price
                // and its unit for type 2, and nothing for any other type.
                if (type == 4) {
                    ((TextView) holder.getView(R.id.rceommend_item_price)).setVisibility(View.VISIBLE);
                    ((TextView) holder.getView(R.id.rceommend_item_price)).setText(bean.getSale_num() + "套在售");
                } else if (type == 2) {
                    ((TextView) holder.getView(R.id.rceommend_item_price)).setVisibility(View.VISIBLE);
                    ((TextView) holder.getView(R.id.rceommend_item_price)).setText(bean.getUnit_price() + bean.getUnit_price_unit());
                } else {
                    ((TextView) holder.getView(R.id.rceommend_item_price)).setVisibility(View.GONE);
                }
                ((TextView) holder.getView(R.id.rceommend_item_tv)).setText(bean.getPrice_unit());
                ((TextView) holder.getView(R.id.rceommend_item_money)).setText(price);
            }

            List<String> finalLs;
            if (listls != null && listls.size() > 0) {
                ((RelativeLayout) holder.getView(R.id.rl_recycler)).setVisibility(View.VISIBLE);
                // Shows at most four tags; subList(0, 4) is a view backed by the bean's list, not
                // a copy.
                if (listls.size() > 4) {
                    finalLs = listls.subList(0, 4);
                } else {
                    finalLs = listls;
                }
                holder.recycler.setAdapter(new UsedDetailsTabelAdapter(mContext, finalLs));
            } else {
                //新房类型 不显示标签
                if (type == 4) {
                    ((RelativeLayout) holder.getView(R.id.rl_recycler)).setVisibility(View.GONE);
                } else {
                    //占位 隐藏
                    ((RelativeLayout) holder.getView(R.id.rl_recycler)).setVisibility(View.INVISIBLE);
                }
            }


            String image_cover = bean.getImage_cover();
            // An empty cover URL loads the local bg_metu2 resource instead of a URL; bg_metu3 and
            // the 4 are passed in both cases.
            if (TextUtils.isEmpty(image_cover)) {
                Q.loadCirclePic(mContext, R.mipmap.bg_metu2, R.mipmap.bg_metu3, 4, (ImageView) holder.getView(R.id.rceommend_item_image));
            } else {
                Q.loadCirclePic(mContext, image_cover, R.mipmap.bg_metu3, 4, (ImageView) holder.getView(R.id.rceommend_item_image));
            }

            // The divider is hidden for the first row and for the listing bound right after a date
            // row; clearing browse makes sure only that one listing is affected.
            if (browse == 1 || position == 0) {
                holder.getView(R.id.line).setVisibility(View.GONE);
                browse = 0;
            } else {
                holder.getView(R.id.line).setVisibility(View.VISIBLE);
            }

            //详情
            ((LinearLayout) holder.getView(R.id.rceommend_item)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the tap with the position captured during this bind.
                    XQonClickListenter.onClicktr(v, position);
                }
            });

            View tv_delete = holder.getView(R.id.tv_delete);
            // Stores this bind's position on tv_delete, so a handler can read the row position
            // from the view.
            tv_delete.setTag(position);// 设置tag
            if (!tv_delete.hasOnClickListeners()) {
                ((TextView) holder.getView(R.id.delete)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete tap is passed on only when a listener has been set with
                        // setMyOnClickListenter; otherwise it is ignored.
                        if (myOnClickListenter != null) {
                            myOnClickListenter.onClicktr(v, position);
                        }
                    }
                });
            }
        }
    }
}
