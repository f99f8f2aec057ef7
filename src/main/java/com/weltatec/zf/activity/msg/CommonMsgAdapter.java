/*
 * Shows each KeyValueBean's title as a row with its own delete and edit controls, and passes taps
 * on those controls to listeners the host registers. The adapter keeps the list reference it is
 * given and reads it on every bind and count, so the host changes that list in place and then
 * notifies the adapter. Each tap reads the holder's current layout position, and a tap is dropped
 * when there is no valid position or no listener.
 */
package com.weltatec.zf.activity.msg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.databinding.ItemComMsgLayoutBinding;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

public class CommonMsgAdapter extends RecyclerView.Adapter<CommonMsgAdapter.ViewHolder> {

    private final Context context;
    /**
     * Owned by the host. A null list is tolerated by getItemCount, which reports no rows.
     */
    private final List<KeyValueBean> beanList;
    /**
     * Both listeners are optional and may be set after rows are already bound, because the click
     * lambdas read these fields when the tap happens.
     */
    private MyOnClickListener onDeleteClickListener;
    private MyOnClickListener onEditClickListener;

    public void setOnDeleteClickListener(MyOnClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setOnEditClickListener(MyOnClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    public CommonMsgAdapter(Context context, List<KeyValueBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemComMsgLayoutBinding inflate = ItemComMsgLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        KeyValueBean bean = beanList.get(position);
        holder.inflate.textContent.setText(bean.getTitle());
        // The position comes from the holder at tap time rather than the bound position argument.
        // A row that moved after binding therefore reports its present index, and a negative value
        // (no position) is ignored.
        holder.inflate.llDeleteLayout.setOnClickListener(view -> {
            int layoutPosition = holder.getLayoutPosition();
            if (layoutPosition >= 0 && onDeleteClickListener != null) {
                onDeleteClickListener.onClicktr(view, layoutPosition);
            }
        });
        holder.inflate.llEditLayout.setOnClickListener(view -> {
            int layoutPosition = holder.getLayoutPosition();
            if (layoutPosition >= 0 && onEditClickListener != null) {
                onEditClickListener.onClicktr(view, layoutPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows instead of failing.
        return beanList == null ? 0 : beanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemComMsgLayoutBinding inflate;

        ViewHolder(ItemComMsgLayoutBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }
}
