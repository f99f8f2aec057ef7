/*
 * Shows a list of IdTitleBean entries in a RecyclerView, one item_comparing_layout row each.
 * onCreateViewHolder inflates the row and ViewHolder looks up its two text views once.
 * onBindViewHolder copies the entry's title into text_tow and its id into text. A null list counts
 * as empty.
 */
package com.weltatec.zf.activity.newHouse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.IdTitleBean;
import com.weltatec.zf.view.MyTextView;

import java.util.List;

public class LayoutAdapter extends RecyclerView.Adapter<LayoutAdapter.ViewHolder> {

    private Context mContext;
    private List<IdTitleBean> layout;

    public LayoutAdapter(Context context, List<IdTitleBean> layoutInfo) {
        mContext = context;
        layout = layoutInfo;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_comparing_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The id is displayed as row text rather than used for identity; position must be within
        // the list, which getItemCount ensures.
        IdTitleBean comparingDetailBean = layout.get(position);
        holder.textTow.setText(comparingDetailBean.getTitle());
        holder.text.setText(comparingDetailBean.getId());
    }

    @Override
    public int getItemCount() {
        return layout == null ? 0 : layout.size();
    }

    /**
     * Holds the two text views of one row, looked up once per inflated row and reused on every
     * rebind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        MyTextView textTow;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            textTow = itemView.findViewById(R.id.text_tow);
        }
    }
}
