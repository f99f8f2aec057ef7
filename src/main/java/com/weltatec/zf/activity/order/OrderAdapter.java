/*
 * Fills each transaction order row from an OrderListBean, and the layout depends on the list type
 * given at construction. Every row shows the address and, when one is present, a status badge
 * tinted with the bean's colour. Type 3 rows show the signer's name and department plus the
 * creation date and no image. Other types show city, district and a cover image. The lease period
 * row stays visible only when the type is neither 2 nor 3. Row taps go to the listener with the
 * position captured at bind time.
 */
package com.weltatec.zf.activity.order;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.interfaces.NnSetClickListener;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

import java.util.List;

/**
 * 合同订单
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The caller's list is held by reference, and rows read from it at bind time.
     */
    private final List<OrderListBean> dataListList;
    private int type;
    private NnSetClickListener clickListener;

    public void setClickListener(NnSetClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public OrderAdapter(Context mContext, int type, List<OrderListBean> dataListList) {
        this.mContext = mContext;
        this.type = type;
        this.dataListList = dataListList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_transaction_order_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderListBean bean = dataListList.get(position);
        holder.title.setText(bean.getHouse_address());
        // The period is written only when both dates are non-empty; otherwise the text is cleared.
        if (!TextUtils.isEmpty(bean.getStart_date()) && !TextUtils.isEmpty(bean.getEnd_date())) {
            SpanUtil.create()
                    .addSection(bean.getStart_date())
                    .addSection("至")
                    .addSection(bean.getEnd_date())
                    .showIn(holder.rentDataText);
        } else {
            holder.rentDataText.setText("");
        }
        String status_title = bean.getStatus_title();
        if (!TextUtils.isEmpty(status_title)) {
            holder.status.setVisibility(View.VISIBLE);
            // The status view's background must be a GradientDrawable shape, because it is cast
            // directly so that it can be tinted.
            GradientDrawable drawable = (GradientDrawable) holder.status.getBackground();
            if (!TextUtils.isEmpty(bean.getStatus_color())) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as a hex value without the leading "#". The grey fallback applies only when
                // the value is empty.
                drawable.setColor(Color.parseColor(bean.getStatus_color()));
            } else {
                drawable.setColor(Color.parseColor("#777777"));
            }
            holder.status.setText(status_title);
            holder.status.setVisibility(View.VISIBLE);
        } else {
            // Holders are recycled, so the badge is hidden explicitly here; otherwise a row
            // without a status could keep the badge of an earlier bean.
            holder.status.setVisibility(View.GONE);
        }
        if (type == 3) {
            SpanUtil.create()
                    .addSection(bean.getSign_user_name())
                    .addSection(" ")
                    .addSection(bean.getSign_dept_name())
                    .showIn(holder.describe);
            //type=3是其他，显示发起日期
            holder.mTestCreateTime.setText("发起日期：" + bean.getCreate_time());
            holder.mTestCreateTime.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.GONE);
        } else {
            SpanUtil.create()
                    .addSection(bean.getCity_name())
                    .addSection(" ")
                    .addSection(bean.getDistrict())
                    .showIn(holder.describe);
            holder.mTestCreateTime.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
            String image_cover = bean.getImage_cover();
            // When the cover address is empty, a separate default picture is set without any Glide
            // request. Otherwise Glide shows bg_metu1 while loading and bg_metu3 if loading fails.
            if (!TextUtils.isEmpty(image_cover)) {
                Glide.with(mContext).asBitmap()
                        .load(image_cover)
                        .placeholder(R.mipmap.bg_metu1)
                        .error(R.mipmap.bg_metu3)
                        .into(holder.img);
            } else {
                holder.img.setImageResource(R.mipmap.bg_metu2);
            }
        }
        //type=2是买卖 3是其他，隐藏租赁数据
        if (type == 2 || type == 3) {
            holder.rentDataLayout.setVisibility(View.GONE);
        } else {
            holder.rentDataLayout.setVisibility(View.VISIBLE);
        }
        // The listener is called without a check, so it must be set before the first tap.
        holder.layoutClick.setOnClickListener(v -> clickListener.onClick(v, position));
    }

    @Override
    public int getItemCount() {
        return dataListList == null ? 0 : dataListList.size();
    }


    /**
     * Each view is looked up once per holder and reused on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        MyRadiuImageView img;
        MyTextView title;
        TextView describe, rentData, rentDataText, status;
        RelativeLayout layoutClick;
        LinearLayout rentDataLayout;
        //合同：发起日期
        TextView mTestCreateTime;

        ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            title = view.findViewById(R.id.title);
            describe = view.findViewById(R.id.describe);
            rentData = view.findViewById(R.id.rent_data);
            rentDataText = view.findViewById(R.id.rent_data_text);
            status = view.findViewById(R.id.status);
            layoutClick = view.findViewById(R.id.layout_click);
            rentDataLayout = view.findViewById(R.id.rent_data_layout);
            mTestCreateTime = view.findViewById(R.id.text_create_time);
        }
    }
}
