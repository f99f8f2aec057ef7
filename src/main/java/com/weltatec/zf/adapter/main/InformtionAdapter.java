/*
 * Shows a list of InformtionBean items in a RecyclerView, choosing per item between two layouts
 * inside one item view. Rows with a cover fill layout1 and load the cover with Glide. Rows without
 * a cover fill layout2 and show the brief text instead. Both layouts share the source logo and a
 * divider that is hidden on the last row, and clicks on the title area go to the listener set
 * through setMyOnClickListener.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.InformtionBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Q;

import java.util.List;

public class InformtionAdapter extends RecyclerView.Adapter<InformtionAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing list, used as passed; a null list shows zero rows.
     */
    private List<InformtionBean> list;
    /**
     * Set it before rows can be tapped; the click handler calls it directly.
     */
    private MyOnClickListener myOnClickListenter;

    public void setMyOnClickListener(MyOnClickListener myOnClickListenter) {
        this.myOnClickListenter = myOnClickListenter;
    }

    public InformtionAdapter(Context context, List<InformtionBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_informtion, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        InformtionBean informtionBean = list.get(position);
        String title = informtionBean.getTitle();
        String from = informtionBean.getFrom();
        // Joins source and date with two spaces, e.g. source "X" and date "D" give "X  D"; with an
        // empty source only the date is shown.
        StringBuilder from_date = new StringBuilder();
        if (!TextUtils.isEmpty(from)) {
            from_date.append(from);
            from_date.append("  ");
        }
        from_date.append(informtionBean.getPublish_date());
        String cover = informtionBean.getCover();
        // Both layouts exist in every recycled row view, so each branch sets the visibility of
        // both; skipping that would leave a previous row's layout showing in this one.
        if (!TextUtils.isEmpty(cover)) {
            holder.layout1.setVisibility(View.VISIBLE);
            holder.layout2.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            holder.title.setText(title);
            holder.trimData.setText(from_date.toString());
            Glide.with(context).load(cover).error(R.mipmap.bg_metu3).into(holder.image);
        } else {
            holder.layout1.setVisibility(View.GONE);
            holder.layout2.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
            holder.title2.setText(title);
            holder.trimData2.setText(from_date.toString());
            holder.num.setText(informtionBean.getBrief());
        }
        // 判断 是否有  图片
        String from_logo = informtionBean.getFrom_logo();
        // The logo goes into both layouts' image views, since either one may be the visible one.
        if (!TextUtils.isEmpty(from_logo)) {
            holder.imgAbl.setVisibility(View.VISIBLE);
            holder.imgAbl2.setVisibility(View.VISIBLE);
            Q.loadCirclePic(context, from_logo, R.mipmap.bg_metu1, 20, holder.imgAbl);
            Q.loadCirclePic(context, from_logo, R.mipmap.bg_metu1, 20, holder.imgAbl2);
        } else {
            holder.imgAbl.setVisibility(View.GONE);
            holder.imgAbl2.setVisibility(View.GONE);
        }

        // The listener receives the tapped view and the position captured at bind time.
        holder.onClickTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myOnClickListenter.onClicktr(v, position);
            }
        });
        //  如果 是最后一个 隐藏 底部 分割线
        if (getItemCount() - 1 == position) {
            holder.line.setVisibility(View.INVISIBLE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the item_informtion views; ButterKnife fills the annotated fields in the constructor,
     * so they are set from then on.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.trim_data)
        TextView trimData;
        @BindView(R.id.onClick)
        LinearLayout onClickTitle;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.img_abl)
        ImageView imgAbl;
        @BindView(R.id.layout1)
        LinearLayout layout1;
        @BindView(R.id.title2)
        TextView title2;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.trim_data2)
        TextView trimData2;
        @BindView(R.id.layout2)
        LinearLayout layout2;
        @BindView(R.id.img_abl2)
        ImageView imgAbl2;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
