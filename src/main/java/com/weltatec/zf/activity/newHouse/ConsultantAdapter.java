/*
 * Shows a list of agent records in a RecyclerView with one of two row layouts, chosen for the
 * whole list by the start value given at construction. Each bind reads the name, counts and logo
 * of the record and fills the matching holder. Click listeners set through the setters are called
 * back with the row's position. has_agent_info takes effect on the next bind, while setPos redraws
 * at once.
 */
package com.weltatec.zf.activity.newHouse;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.DetailsAgentBean;
import com.weltatec.zf.interfaces.NnSetClickListener;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.MyTextView;

import java.util.List;

public class ConsultantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DetailsAgentBean> agentList;
    private NnSetClickListener msgClickListener;
    private NnSetClickListener telClickListener;
    /**
     * 1 selects the TowHolder layout for every row; any other value keeps the default layout.
     */
    private int start = 0;
    /**
     * Index of the single two-style row whose phone button is visible; -1 matches no row.
     */
    private int pos = -1;
    private final int TOW = 1;
    /**
     * "0" hides the message button in default rows; any other value shows it.
     */
    private String has_agent_info = "1";

    public ConsultantAdapter(Context context, List<DetailsAgentBean> agentList) {
        this.context = context;
        this.agentList = agentList;
    }

    public ConsultantAdapter(Context context, List<DetailsAgentBean> agentList, int start) {
        this.context = context;
        this.agentList = agentList;
        this.start = start;
    }

    public void setHas_agent_info(String has_agent_info) {
        this.has_agent_info = has_agent_info;
    }

    /**
     * Rebinds all rows, so the previously chosen row hides its phone button and the new one shows
     * it.
     */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    public void setTelClickListener(NnSetClickListener telClickListener) {
        this.telClickListener = telClickListener;
    }

    public void setMsgClickListener(NnSetClickListener msgClickListener) {
        this.msgClickListener = msgClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so it equals TOW only when start is 1.
        if (TOW == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_consultant_tow, parent, false);
            return new TowHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_consultant, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailsAgentBean bean = agentList.get(position);
        String user_name = bean.getUser_name();
        String look_count = "" + bean.getLook_count();
        String sign_count = "" + bean.getSign_count();
        String user_logo = bean.getUser_logo();

        if (holder instanceof ConsultantAdapter.ViewHolder) {
            ConsultantAdapter.ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.name.setText(user_name);
            if (!TextUtils.isEmpty(look_count) && !TextUtils.isEmpty(sign_count)) {
                SpanUtil.create().addSection("带看本楼盘").addSection(look_count).addSection("次 成交").addSection(sign_count).addSection("单").showIn(viewHolder.num);
            } else {
                viewHolder.num.setText(bean.getCompany_name());
            }

            // Clearing the drawable matters because rows are recycled: a reused view would
            // otherwise keep the previous agent's picture over the default background.
            if (TextUtils.isEmpty(user_logo)) {
                viewHolder.agentImg.setImageDrawable(null);
                viewHolder.agentImg.setBackgroundResource(R.mipmap.icon_mrtxx);
            } else {
                Q.loadCirclePic(context, user_logo, viewHolder.agentImg);
            }
            if (has_agent_info.equals("0")) {
                viewHolder.msgClick.setVisibility(View.GONE);
            } else {
                viewHolder.msgClick.setVisibility(View.VISIBLE);
            }
            // getLayoutPosition is read at click time, so the callback gets the row's current
            // index rather than the position it had when it was bound.
            viewHolder.msgClick.setOnClickListener(view -> msgClickListener.onClick(view, holder.getLayoutPosition()));
            viewHolder.telClick.setOnClickListener(view -> telClickListener.onClick(view, holder.getLayoutPosition()));
        } else if (holder instanceof ConsultantAdapter.TowHolder) {
            ConsultantAdapter.TowHolder towHolder = (TowHolder) holder;
            towHolder.name.setText(user_name);
            if (!TextUtils.isEmpty(look_count)) {
                SpanUtil.create().addSection("带看本楼盘").addSection(look_count).addSection("次").showIn(towHolder.num);
            } else {
                towHolder.num.setText(bean.getCompany_name());
            }

            if (TextUtils.isEmpty(user_logo)) {
                towHolder.agentImg.setImageDrawable(null);
                towHolder.agentImg.setBackgroundResource(R.mipmap.icon_mrtxx);
            } else {
                Q.loadCirclePic(context, user_logo, towHolder.agentImg);
            }
            // Visibility is set in both branches because a recycled row keeps whatever state its
            // last bind left; e.g. with pos 2, only the row at position 2 shows the phone button.
            if (pos == position) {
                towHolder.telClick.setVisibility(View.VISIBLE);
            } else {
                towHolder.telClick.setVisibility(View.GONE);
            }
            // In this layout the whole row reports to msgClickListener; telClickListener is not
            // called.
            towHolder.itemClick.setOnClickListener(view -> msgClickListener.onClick(view, holder.getLayoutPosition()));

        }

    }

    @Override
    public int getItemViewType(int position) {
        // E.g. start 1 gives type 1 for every position, while start 0 falls through to the base
        // class, which returns 0, so onCreateViewHolder builds a ViewHolder.
        if (this.start == 1) {
            return TOW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound from it.
        return agentList == null ? 0 : agentList.size();
    }


    /**
     * Holder for the default layout; ButterKnife.bind in the constructor fills the annotated
     * fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.agent_img)
        ImageView agentImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.msg_click)
        ImageView msgClick;
        @BindView(R.id.tel_click)
        ImageView telClick;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the second layout, which has no message button and makes the whole row clickable.
     */
    class TowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.agent_img)
        ImageView agentImg;
        @BindView(R.id.name)
        MyTextView name;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.tel_click)
        ImageView telClick;
        @BindView(R.id.item_click)
        ConstraintLayout itemClick;

        TowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
