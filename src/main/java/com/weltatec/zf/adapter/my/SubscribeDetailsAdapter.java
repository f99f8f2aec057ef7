/*
 * Renders a list of step entries. Each row shows a title, a status label and a description, plus
 * an optional content line in which the characters that pass Q.isNum are colored. onBindViewHolder
 * reads the list passed to the constructor directly on every bind. The delFlag field, changed
 * through setDelFlag, switches every row between styling keyed on status_id and one fixed grey
 * style, then rebinds all rows. Two line views are shown or hidden by position, so the first row
 * and the last row each lose one of them.
 */
package com.weltatec.zf.adapter.my;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.my.SubscribeDetailsBean;
import com.weltatec.zf.utils.Q;

import java.util.List;

public class SubscribeDetailsAdapter extends RecyclerView.Adapter<SubscribeDetailsAdapter.ViewHolder> {
    private Context context;
    private List<SubscribeDetailsBean.SetepInfoBean> setepInfoList;
    /**
     * A value of 0 selects the per-status styling in onBindViewHolder. Any other value selects the
     * grey style, with title1Type and mImgComplete hidden.
     */
    private int delFlag = 0;

    public SubscribeDetailsAdapter(Context context, List<SubscribeDetailsBean.SetepInfoBean> setepInfoList) {

        this.context = context;
        this.setepInfoList = setepInfoList;
    }

    @NonNull
    @Override
    public SubscribeDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subscribe_details, parent, false);
        return new SubscribeDetailsAdapter.ViewHolder(view);
    }

    /**
     * 设置删除标记并刷新列表
     */
    public void setDelFlag(int isDel) {
        // notifyDataSetChanged rebinds every visible row so the new style applies at once. The
        // list itself is not touched.
        delFlag = isDel;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SubscribeDetailsAdapter.ViewHolder holder, int position) {
        SubscribeDetailsBean.SetepInfoBean setepInfoBean = setepInfoList.get(position);
        final String title = setepInfoBean.getTitle();
        holder.title2.setText(title);
        holder.title1Type.setText(setepInfoBean.getStatus());
        holder.content2.setText(setepInfoBean.getDes());
        String content = setepInfoBean.getContent();
        // Null or empty content hides content3. Otherwise the spanned text is rebuilt on every
        // bind, and setText replaces whatever a recycled row showed before.
        if (!TextUtils.isEmpty(content)) {
            holder.content3.setVisibility(View.VISIBLE);
            char[] chars = content.toCharArray();
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            // The char array and the builder come from the same string, so index i addresses the
            // same character in both. Each passing character gets its own one-character span. For
            // example, passes at offsets 5 and 6 give spans [5,6) and [6,7).
            for (int i = 0; i < chars.length; i++) {
                if (Q.isNum(String.valueOf(chars[i]))) {
                    builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.new_007eff)), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            holder.content3.setText(builder);
        } else {
            holder.content3.setVisibility(View.GONE);
        }


        // Every branch sets the title color, the label color, the complete icon and the circle
        // image. Holders are recycled, so any property left unset would keep the previous row's
        // look.
        if (delFlag == 0) {
            holder.title1Type.setVisibility(View.VISIBLE);
            final int status_id = setepInfoBean.getStatus_id();
            // This styling applies only when position is not 2. A row at position 2 with status 1
            // matches none of the later tests and falls to the final else, so it gets the m1A202A
            // title and the grey circle.
            if (status_id == 1 && position != 2) {
                holder.title2.setTextColor(ContextCompat.getColor(context, R.color.q3072F6));
                holder.title1Type.setTextColor(ContextCompat.getColor(context, R.color.qFD9D27));
                holder.mImgComplete.setVisibility(View.GONE);
                holder.mImgCircle.setImageResource(R.mipmap.icon_lan);
            } else if (status_id == 2) {
                holder.title2.setTextColor(ContextCompat.getColor(context, R.color.q3072F6));
                holder.title1Type.setTextColor(ContextCompat.getColor(context, R.color.m07A88C));
                holder.mImgComplete.setVisibility(View.VISIBLE);
                holder.mImgCircle.setImageResource(R.mipmap.icon_lan);

            } else if (status_id == 3) {
                holder.title2.setTextColor(ContextCompat.getColor(context, R.color.q3072F6));
                holder.title1Type.setTextColor(ContextCompat.getColor(context, R.color.qF6514D));
                holder.mImgComplete.setVisibility(View.GONE);
                holder.mImgCircle.setImageResource(R.mipmap.icon_lan);
            } else if (status_id == 4) {
                holder.title2.setTextColor(ContextCompat.getColor(context, R.color.q3072F6));
                holder.title1Type.setTextColor(ContextCompat.getColor(context, R.color.qF6514D));
                holder.mImgComplete.setVisibility(View.GONE);
                holder.mImgCircle.setImageResource(R.mipmap.icon_lan);
            } else if (status_id == 5) {
                holder.title2.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
                holder.title1Type.setTextColor(ContextCompat.getColor(context, R.color.q939BA2));
                holder.mImgComplete.setVisibility(View.GONE);
                holder.mImgCircle.setImageResource(R.mipmap.icon_grey_circle);
            } else {
                holder.title2.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
                holder.title1Type.setTextColor(ContextCompat.getColor(context, R.color.q939BA2));
                holder.mImgComplete.setVisibility(View.GONE);
                holder.mImgCircle.setImageResource(R.mipmap.icon_grey_circle);
            }
        } else {
            // This branch hides title1Type, which is why the delFlag == 0 branch sets it back to
            // VISIBLE before styling.
            holder.title1Type.setVisibility(View.GONE);
            holder.mImgComplete.setVisibility(View.GONE);
            holder.title2.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
            holder.mImgCircle.setImageResource(R.mipmap.icon_grey_circle);
        }

        // Position 0 is tested first. In a one-item list the only row is also the last, yet it
        // hides line2 and keeps line1.
        if (position == 0) {
            holder.line2.setVisibility(View.GONE);
            holder.line1.setVisibility(View.VISIBLE);
        } else if (getItemCount() - 1 == position) {
            holder.line2.setVisibility(View.VISIBLE);
            holder.line1.setVisibility(View.GONE);
        } else {
            holder.line2.setVisibility(View.VISIBLE);
            holder.line1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before data arrives.
        return setepInfoList == null ? 0 : setepInfoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView title1Type;
        private final TextView title2;
        private final TextView content2;
        private final TextView content3;
        private final ImageView mImgComplete;
        private final ImageView mImgCircle;
        private final View line2;
        private final View line1;

        ViewHolder(View itemView) {
            super(itemView);
            title1Type = itemView.findViewById(R.id.title1_type);
            title2 = itemView.findViewById(R.id.title2);
            content2 = itemView.findViewById(R.id.content2);
            content3 = itemView.findViewById(R.id.content3);
            mImgComplete = itemView.findViewById(R.id.img_complete);
            mImgCircle = itemView.findViewById(R.id.dian2);
            line2 = itemView.findViewById(R.id.line_2);
            line1 = itemView.findViewById(R.id.line_1);

        }
    }
}
