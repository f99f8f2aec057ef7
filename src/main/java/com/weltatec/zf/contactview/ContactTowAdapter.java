/*
 * Shows a list of city beans as tappable title cells. Each click reports the cell's position
 * within this adapter's own list to the listener given by setOnClickListener. That listener must
 * be set before any cell is tapped.
 */
package com.weltatec.zf.contactview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.CiyChoiceBean;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

public class ContactTowAdapter extends RecyclerView.Adapter<ContactTowAdapter.ViewHolder> {

    private Context context;
    private List<CiyChoiceBean> ciyChoiceBeans;
    private MyOnClickListener onClickListener;

    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ContactTowAdapter(Context context, List<CiyChoiceBean> ciyChoiceBeans) {
        this.context = context;
        this.ciyChoiceBeans = ciyChoiceBeans;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         View view = LayoutInflater.from(context).inflate(R.layout.item_contact_tow,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CiyChoiceBean ciyChoiceBean = ciyChoiceBeans.get(position);
        holder.tjName.setText(ciyChoiceBean.getTitle());
        holder.tjName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at click time, so a cell that moved since binding
                // reports its current place. -1 means the cell is no longer laid out, and the
                // click is ignored.
                int position1 = holder.getLayoutPosition();
                if (position1 >= 0) {
                    onClickListener.onClicktr(v, position1);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return ciyChoiceBeans == null ? 0 : ciyChoiceBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tjName;

        ViewHolder(View view) {
            super(view);
            tjName = view.findViewById(R.id.tj_name);
        }

    }
}
