/*
 * Shows DetailsAgentBean agents in item_agent rows, each with a name, an avatar, the company name
 * and two tappable icons. The RecyclerView inflates rows through onCreateViewHolder and fills them
 * in onBindViewHolder. A tap on the phone icon or the consulting icon is passed, with the row's
 * adapter position, to the matching NnSetClickListener given through the setters. Both listeners
 * have to be set before any row can be tapped, because the click handlers call them without a null
 * check.
 */
package com.weltatec.zf.clinchadeal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.DetailsAgentBean;
import com.weltatec.zf.interfaces.NnSetClickListener;
import com.weltatec.zf.utils.Q;

import java.util.List;

public class DetailsAgentAdapter extends RecyclerView.Adapter<DetailsAgentAdapter.ViewHolder> {
    private Context mContext;
    private List<DetailsAgentBean> agentBean;
    private NnSetClickListener phoneClickListener,consultingClickListener;

    public void setConsultingClickListener(NnSetClickListener consultingClickListener) {
        this.consultingClickListener = consultingClickListener;
    }

    public void setPhoneClickListener(NnSetClickListener phoneClickListener) {
        this.phoneClickListener = phoneClickListener;
    }

    public DetailsAgentAdapter(Context context, List<DetailsAgentBean> agentBean) {
        this.mContext = context;
        this.agentBean = agentBean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_agent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DetailsAgentBean bean = agentBean.get(position);
        holder.name.setText(bean.getUsername());
        // The avatar URL and the target headImg are handed to Q.loadCirclePic.
        Q.loadCirclePic(mContext, bean.getAvatar(), holder.headImg);
        // The department view shows company_name.
        holder.department.setText(bean.getCompany_name());
        // The adapter position is read at click time so it follows later inserts and removals.
        // RecyclerView.NO_POSITION means the row has no current position, and the click is
        // dropped.
        holder.phoneClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                if(position == RecyclerView.NO_POSITION) return;
                phoneClickListener.onClick(view, position);
            }
        });
        holder.consultingClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                if(position == RecyclerView.NO_POSITION) return;
                consultingClickListener.onClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so nothing is bound from it.
        return agentBean == null ? 0 : agentBean.size();
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter. It caches the five child
     * views looked up once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView headImg;
        TextView name;
        TextView department;
        ImageView phoneClick;
        ImageView consultingClick;

        ViewHolder(@NonNull View view) {
            super(view);
            headImg = view.findViewById(R.id.head_img);
            name = view.findViewById(R.id.name);
            department = view.findViewById(R.id.department);
            phoneClick = view.findViewById(R.id.phone_click);
            consultingClick = view.findViewById(R.id.consulting_click);
        }
    }
}
