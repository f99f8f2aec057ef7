/*
 * Shows a list of BasicsDetailsBean entries, using each bean's own type as the view type. Type 1
 * inflates the tip layout and shows only the title text. Any other type gets a title and a nested
 * row list built by BasicsDetailsAdapter, which does not scroll by itself. The click listener is
 * read at tap time, so it may be set before or after binding.
 */
package com.weltatec.zf.adapter.district;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.bean.main.BasicsDetailsBean;
import com.weltatec.zf.databinding.ItemBasicsTipBinding;
import com.weltatec.zf.databinding.ItemBasicsTitleBinding;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

/**
 * 更多信息: one titled group of key/value rows per entry; an entry of type 1 is the closing notice,
 * shown as a tip. A tap on a group reports its position.
 */
public class BasicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Matched against BasicsDetailsBean.getType; no other type value is named.
     */
    private static final int TYPE_TIP = 1;

    private final Context context;
    private final List<BasicsDetailsBean> beanList;
    /**
     * May stay null, in which case taps on a group do nothing.
     */
    private MyOnClickListener onClickListener;

    public BasicsAdapter(Context context, List<BasicsDetailsBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the bean's type, so any value other than 1 (e.g. 0 or 2) falls to the
        // title layout in onCreateViewHolder.
        return beanList.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_TIP) {
            return new TipHolder(ItemBasicsTipBinding.inflate(inflater, parent, false));
        }
        return new TitleHolder(ItemBasicsTitleBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BasicsDetailsBean bean = beanList.get(position);
        // The holder class is checked rather than the view type, since it was chosen from that
        // type at creation.
        if (holder instanceof TipHolder) {
            ((TipHolder) holder).binding.tips.setText(bean.getTitle());
        } else if (holder instanceof TitleHolder) {
            ItemBasicsTitleBinding binding = ((TitleHolder) holder).binding;
            binding.basicsTitle.setText(bean.getTitle());
            // A fresh nested adapter is set on every bind, so a recycled holder shows this entry's
            // rows, not those of the entry it held before.
            binding.basicsRecycler.setAdapter(new BasicsDetailsAdapter(context, bean.getData()));
            binding.layout.setOnClickListener(v -> {
                if (onClickListener != null) {
                    // The position is read when the tap happens, not when the row was bound, so it
                    // stays right after the list changes.
                    onClickListener.onClicktr(v, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return beanList == null ? 0 : beanList.size();
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        final ItemBasicsTitleBinding binding;

        TitleHolder(ItemBasicsTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The rows scroll with the outer list.
            binding.basicsRecycler.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
    }

    static class TipHolder extends RecyclerView.ViewHolder {
        final ItemBasicsTipBinding binding;

        TipHolder(ItemBasicsTipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
