/*
 * Adapts a list of RecommendSaleBean into item_recommend_sale rows for a RecyclerView.
 * onCreateViewHolder inflates a row, and the ViewHolder constructor binds its views with
 * ButterKnife and sets up the nested horizontal tag recycler once. onBindViewHolder then fills the
 * title, a description whose layout depends on the type field, the price views, up to four tags
 * and the cover image, and attaches a click handler that reports the position. setType changes
 * type and rebinds every row.
 */
package com.weltatec.zf.clinchadeal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.UsedDetailsTabelAdapter;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;

import java.util.List;

public class SaleRecommendAdapter extends RecyclerView.Adapter<SaleRecommendAdapter.ViewHolder> {
    private List<RecommendSaleBean> list;
    private Context context;
    private MyOnClickListener myOnClickListenter;
    /**
     * The constructor always overwrites this default; 3 selects the district/commercial format
     * with a status badge, 2 adds the unit price, and any other value uses the
     * room/acreage/decoration format.
     */
    private int type = 3;

    public SaleRecommendAdapter(List<RecommendSaleBean> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListenter) {
        this.myOnClickListenter = myOnClickListenter;
    }

    /**
     * The row is inflated with the parent but not attached to it, because the RecyclerView
     * attaches rows itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_sale, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        RecommendSaleBean bean = list.get(position);
        String title = bean.getTitle();
        StringBuilder builder = new StringBuilder();
        String district = bean.getDistrict();
        List<String> labels = null;
        if (type == 3) {
            //区域-板块 标签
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
            // For type 3 the joined text, such as "A - B", goes straight into the description
            // view.
            holder.rceommendItemDescribe.setText(builder.toString());

            //添加右上角说明
            String status = bean.getStatus();
            if (!TextUtils.isEmpty(status)) {
                holder.propertyIcon.setVisibility(View.VISIBLE);
                // A status containing "在" gets the new_007eff background, one containing "待" gets
                // new_fa4d37, and any other text gets new_cccccc.
                if (status.contains("在")) {
                    //蓝色
                    holder.propertyIcon.setBackgroundResource(R.color.new_007eff);
                } else if (status.contains("待")) {
                    //橙色
                    holder.propertyIcon.setBackgroundResource(R.color.new_fa4d37);
                } else {
                    //灰色
                    holder.propertyIcon.setBackgroundResource(R.color.new_cccccc);
                }
                holder.propertyIcon.setText(status);
            } else {
                holder.propertyIcon.setVisibility(View.GONE);
            }
            holder.rceommendItemPrice.setVisibility(View.GONE);
            // The three extra text views are used only by the other format; hiding them here keeps
            // a recycled holder from showing text from an earlier row.
            holder.content.setVisibility(View.GONE);
            holder.content1.setVisibility(View.GONE);
            holder.content2.setVisibility(View.GONE);
            labels = bean.getLabels();
        } else {
            //区域 ·户型 ·面积 ·装修
            labels = bean.getLabel();
            holder.propertyIcon.setVisibility(View.GONE);
            // Cleared first, so a recycled holder shows nothing when every part is empty.
            holder.rceommendItemDescribe.setText("");
            // The first non-empty part goes into the description view, and later parts go into
            // content, content1 and content2; builder is only a test for whether an earlier part
            // was shown. For example, with an empty district, room "3", acreage "90" and
            // decoration "D", the description is "3", content is hidden, and content1 and content2
            // show "90" and "D".
            if (!TextUtils.isEmpty(district)) {
                builder.append(district);
                holder.rceommendItemDescribe.setText(district);
            }
            String room = bean.getRoom();
            if (!TextUtils.isEmpty(room)) {
                // This can test district instead of builder because at this point builder holds
                // only the district.
                if (!TextUtils.isEmpty(district)) {
                    holder.content.setVisibility(View.VISIBLE);
                    holder.content.setText(room);
                } else {
                    holder.rceommendItemDescribe.setText(room);
                    holder.content.setVisibility(View.GONE);
                }
                builder.append(room);
            } else {
                holder.content.setVisibility(View.GONE);
            }

            String acreage = bean.getAcreage();
            if (!TextUtils.isEmpty(acreage)) {
                if (!TextUtils.isEmpty(builder)) {
                    holder.content1.setVisibility(View.VISIBLE);
                    holder.content1.setText(acreage);
                } else {
                    holder.rceommendItemDescribe.setText(acreage);
                    holder.content1.setVisibility(View.GONE);
                }
                builder.append(acreage);
            } else {
                holder.content1.setVisibility(View.GONE);
            }

            String decoration = bean.getDecoration();
            if (!TextUtils.isEmpty(decoration)) {
                if (!TextUtils.isEmpty(builder)) {
                    holder.content2.setVisibility(View.VISIBLE);
                    holder.content2.setText(decoration);
                } else {
                    holder.rceommendItemDescribe.setText(decoration);
                    holder.content2.setVisibility(View.GONE);
                }
                builder.append(decoration);
            } else {
                holder.content2.setVisibility(View.GONE);
            }
        }
        holder.rceommendItemTitle.setText(title);

        String price = bean.getPrice();
        // A price containing "待定" hides both amount views and shows the raw price in
        // rceommend_item_tv instead of the price unit.
        if (!TextUtils.isEmpty(price) && price.contains("待定")) {
            holder.rceommendItemMoney.setVisibility(View.GONE);
            holder.rceommendItemPrice.setVisibility(View.GONE);
            holder.rceommendItemTv.setText(bean.getPrice());
        } else {
            holder.rceommendItemMoney.setVisibility(View.VISIBLE);
            // Only type 2 shows the unit price line, built by joining the unit price and its unit.
            if (type == 2) {
                //显示单价
                holder.rceommendItemPrice.setVisibility(View.VISIBLE);
                holder.rceommendItemPrice.setText(bean.getUnit_price() + bean.getUnit_price_unit());
            } else {
                holder.rceommendItemPrice.setVisibility(View.GONE);
            }
            holder.rceommendItemTv.setText(bean.getPrice_unit());
            holder.rceommendItemMoney.setText(price);
        }

        holder.rceommendItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called with no null check, so setMyOnClickListener must be called before any row
                // is tapped.
                myOnClickListenter.onClicktr(v, position);
            }
        });


        List<String> finalLs;
        if (labels != null && labels.size() > 0) {
            holder.recycler.setVisibility(View.VISIBLE);
            if (labels.size() > 4) {
                // At most four tags are shown; subList is a view of the bean's list, not a copy.
                finalLs = labels.subList(0, 4);
            } else {
                finalLs = labels;
            }
            holder.recycler.setAdapter(new UsedDetailsTabelAdapter(context, finalLs));
            // Touches on the tag list are passed to the row's onTouchEvent, so pressing over the
            // tags still presses and clicks the row, and the row's result becomes the touch
            // result.
            holder.recycler.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return holder.rceommendItem.onTouchEvent(event);
                }
            });
        } else {
            holder.recycler.setVisibility(View.GONE);
        }

        String image_cover = bean.getImage_cover();
        if (TextUtils.isEmpty(image_cover)) {
            // An empty cover URL loads the local bg_metu2 resource; bg_metu3 and the 8 are passed
            // in both cases.
            Q.loadCirclePic(context, R.mipmap.bg_metu2, R.mipmap.bg_metu3, 8, holder.rceommendItemImage);
        } else {
            Q.loadCirclePic(context, image_cover, R.mipmap.bg_metu3, 8, holder.rceommendItemImage);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rceommend_item_image)
        ImageView rceommendItemImage;
        @BindView(R.id.rceommend_item_title)
        TextView rceommendItemTitle;
        @BindView(R.id.rceommend_item_describe)
        TextView rceommendItemDescribe;
        @BindView(R.id.rceommend_item_money)
        TextView rceommendItemMoney;
        @BindView(R.id.rceommend_item_price)
        TextView rceommendItemPrice;
        @BindView(R.id.rceommend_item)
        ConstraintLayout rceommendItem;
        @BindView(R.id.rceommend_recycler)
        RecyclerView recycler;
        @BindView(R.id.rceommend_item_property_icon)
        TextView propertyIcon;
        @BindView(R.id.rceommend_item_tv)
        TextView rceommendItemTv;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.content1)
        TextView content1;
        @BindView(R.id.content2)
        TextView content2;


        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before recycler is touched, since the field stays null until ButterKnife
            // binds it.
            ButterKnife.bind(this, itemView);
            //设置布局管理器
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            recycler.setLayoutManager(linearLayoutManager);
            // The decoration is added once per holder here, because adding it on each bind would
            // stack another copy every time the holder is reused.
            recycler.addItemDecoration(new MyProfitDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen._4dp), true, 1));
        }
    }
}
