/*
 * Binds a list of DetailsAgentBean agents into a RecyclerView with one of two row layouts, chosen
 * once for the whole list by the start value given to the constructor. When start equals TOW,
 * every row uses item_consultant_tow with TowHolder; any other value uses item_consultant with
 * ViewHolder. The first layout shows name, subtitle and avatar, and sends taps on the avatar,
 * message, telephone and license views to the matching NnSetClickListener with the row position.
 * The second layout shows phone, a styled count summary and a check image on the row last passed
 * to setPos, and sends whole-row taps to the message listener.
 */
package com.weltatec.zf.activity.newHouse;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.DetailsAgentBean;
import com.weltatec.zf.interfaces.NnSetClickListener;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.MyTextView;

import java.util.List;

/**
 * 新房经纪人适配器
 */
public class ConsultantNewHouseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DetailsAgentBean> agentList;
    private NnSetClickListener msgClickListener;
    private NnSetClickListener telClickListener;
    private NnSetClickListener onLookZJListener;
    private NnSetClickListener onLookAgentListener;
    /**
     * Index of the checked row in the second layout; -1 matches no row, so nothing is checked
     * until setPos is called.
     */
    private int pos = -1;
    /**
     * Layout selector set only by the three-argument constructor; 1 (TOW) picks the second layout
     * for every row, and the default 0 keeps the first.
     */
    private int start = 0;
    // 第二种条目样式
    private final int TOW = 1;

    public ConsultantNewHouseAdapter(Context context, List<DetailsAgentBean> agentList) {
        this.context = context;
        this.agentList = agentList;
    }

    public ConsultantNewHouseAdapter(Context context, List<DetailsAgentBean> agentList, int intExtra) {
        this.context = context;
        this.agentList = agentList;
        this.start = intExtra;
    }

    private String has_agent_info = "1";

    public void setHas_agent_info(String has_agent_info) {
        this.has_agent_info = has_agent_info;
    }

    /**
     * Redraws every row because both the newly checked row and the previously checked one must
     * swap their check image.
     */
    public void setPos(int pos) {
        this.pos = pos;
        this.notifyDataSetChanged();
    }

    public void setTelClickListener(NnSetClickListener telClickListener) {
        this.telClickListener = telClickListener;
    }

    public void setMsgClickListener(NnSetClickListener msgClickListener) {
        this.msgClickListener = msgClickListener;
    }

    public void setOnLookZJListener(NnSetClickListener onLookZJListener) {
        this.onLookZJListener = onLookZJListener;
    }

    public void setOnLookAgentListener(NnSetClickListener onLookAgentListener) {
        this.onLookAgentListener = onLookAgentListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType comes from getItemViewType, so TOW here means the adapter was built with start
        // 1.
        if (TOW == viewType) {
            View vTow = LayoutInflater.from(context).inflate(R.layout.item_consultant_tow, viewGroup, false);
            return new TowHolder(vTow);
        }
        View v = LayoutInflater.from(context).inflate(R.layout.item_consultant, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so the two layouts never mix within one list; the
        // default type 0 falls through to item_consultant.
        if (start == TOW) {
            return TOW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemCount reports 0 for a null list, so binding runs only when agentList has an entry
        // at this position.
        DetailsAgentBean itemData = agentList.get(position);
        String user_name = itemData.getUser_name();
        String user_logo = itemData.getUser_logo();
        String sub_title = itemData.getSub_title();
        String id = itemData.getId();
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            holder1.name.setText(user_name);
            if (!TextUtils.isEmpty(sub_title)) {
                holder1.num.setText(sub_title);
            } else {
                holder1.num.setText("");
            }
            // Clearing the drawable before setting the default background keeps a recycled row
            // from still showing a previous agent's loaded avatar.
            if (TextUtils.isEmpty(user_logo)) {
                holder1.agentImg.setImageDrawable(null);
                holder1.agentImg.setBackgroundResource(R.mipmap.icon_mrtxx);
            } else {
                Q.loadCirclePic(context, user_logo, holder1.agentImg);
            }
            // An agent id of "0" hides the message button; any other id, including null, shows it.
            if (TextUtils.equals(id, "0")) {
                holder1.msgClick.setVisibility(View.GONE);
            } else {
                holder1.msgClick.setVisibility(View.VISIBLE);
            }
            // getCompany_license() must not return null here because size() is called on it; an
            // empty list hides the license button.
            if (itemData.getCompany_license().size() == 0) {
                holder1.mImgLookZJ.setVisibility(View.GONE);
            } else {
                holder1.mImgLookZJ.setVisibility(View.VISIBLE);
            }
            // This listener reports the position captured at bind time, while the avatar, message
            // and telephone listeners read getLayoutPosition when tapped.
            holder1.mImgLookZJ.setOnClickListener(view -> {
                if (onLookZJListener != null) {
                    onLookZJListener.onClick(view, position);
                }
            });
            holder1.agentImg.setOnClickListener(view -> {
                if (onLookAgentListener != null) {
                    onLookAgentListener.onClick(view, holder.getLayoutPosition());
                }
            });
            holder1.msgClick.setOnClickListener(view -> {
                if (msgClickListener != null) {
                    msgClickListener.onClick(view, holder.getLayoutPosition());
                }
            });
            holder1.telClick.setOnClickListener(view -> {
                if (telClickListener != null) {
                    telClickListener.onClick(view, holder.getLayoutPosition());
                }
            });
        } else if (holder instanceof TowHolder) {
            TowHolder holderTow = (TowHolder) holder;
            holderTow.name.setText(user_name);
            holderTow.phone.setText(itemData.getUser_tel());
            // The summary is built only when sub_title is non-empty, yet its text comes from the
            // three counts; with answer 2, look 0, sign 5 it reads 解答2次 成交5单 plus a space, each
            // number bold and passed to setForeColor.
            if (!TextUtils.isEmpty(sub_title)) {
                SpanUtil.SpanBuilder sub_titleSpan = SpanUtil.create();
                if (itemData.getAnswer_count() > 0) {
                    String answer_count = "" + itemData.getAnswer_count();
                    sub_titleSpan.addSection("解答");
                    sub_titleSpan.addStyleSection(answer_count, Typeface.BOLD);
                    sub_titleSpan.setForeColor(answer_count, 0xff3072f6);
                    sub_titleSpan.addSection("次 ");
                }
                if (itemData.getLook_count() > 0) {
                    String look_count = "" + itemData.getLook_count();
                    sub_titleSpan.addSection("带看本楼盘");
                    sub_titleSpan.addStyleSection(look_count, Typeface.BOLD);
                    sub_titleSpan.setForeColor(look_count, 0xff3072f6);
                    sub_titleSpan.addSection("次 ");
                }
                if (itemData.getSign_count() > 0) {
                    String sign_count = "" + itemData.getSign_count();
                    sub_titleSpan.addSection("成交");
                    sub_titleSpan.addStyleSection(sign_count, Typeface.BOLD);
                    sub_titleSpan.setForeColor(sign_count, 0xff3072f6);
                    sub_titleSpan.addSection("单");
                }
                // The trailing space is added even when all three counts are zero, so such a row
                // shows only a space.
                sub_titleSpan.addSection(" ");
                sub_titleSpan.showIn(holderTow.num);
            } else {
                holderTow.num.setText("");
            }
            if (TextUtils.isEmpty(user_logo)) {
                holderTow.agentImg.setImageDrawable(null);
                holderTow.agentImg.setBackgroundResource(R.mipmap.icon_mrtxx);
            } else {
                Q.loadCirclePic(context, user_logo, holderTow.agentImg);
            }
            // Only the row whose position equals pos gets the green check image; all others get
            // the plain check image, which also resets recycled rows.
            if (this.pos == position) {
                holderTow.telClick.setImageResource(R.mipmap.icon_gou_green_2);
            } else {
                holderTow.telClick.setImageResource(R.mipmap.icon_check_log);
            }
            // In this layout a tap anywhere on the row goes to the message listener with the
            // current layout position.
            holderTow.itemClick.setOnClickListener(view -> {
                if (msgClickListener != null) {
                    msgClickListener.onClick(view, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return agentList == null ? 0 : agentList.size();
    }


    /**
     * Views of an item_consultant row, looked up once per inflated row so each rebind reuses them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView agentImg;
        private final TextView name;
        private final TextView num;
        private final ImageView telClick;
        private final ImageView msgClick;
        private final ImageView mImgLookZJ;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            agentImg = itemView.findViewById(R.id.agent_img);
            name = itemView.findViewById(R.id.name);
            num = itemView.findViewById(R.id.num);
            telClick = itemView.findViewById(R.id.tel_click);
            msgClick = itemView.findViewById(R.id.msg_click);
            mImgLookZJ = itemView.findViewById(R.id.img_look_zj);
        }
    }

    /**
     * Views of an item_consultant_tow row; telClick serves as the check mark and itemClick as the
     * whole-row tap target.
     */
    static class TowHolder extends RecyclerView.ViewHolder {
        ImageView agentImg;
        MyTextView name;
        TextView phone;
        TextView num;
        ImageView telClick;
        ConstraintLayout itemClick;
        TowHolder(@NonNull View itemView) {
            super(itemView);
            agentImg = itemView.findViewById(R.id.agent_img);
            name = itemView.findViewById(R.id.name);
            phone = itemView.findViewById(R.id.phone);
            num = itemView.findViewById(R.id.num);
            telClick = itemView.findViewById(R.id.tel_click);
            itemClick = itemView.findViewById(R.id.item_click);
        }
    }
}
