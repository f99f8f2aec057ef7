/*
 * Binds one row per SuggestionInfo: the address, and the key as the name. pos marks the chosen
 * row, which gets a tick and blue text. keyWord is highlighted inside the other rows' names.
 * setKow and setPos redraw every row. A row click passes the row's current position to
 * NnSetClickListener, and the caller decides whether to set pos from it.
 */
package com.weltatec.zf.activity.msg;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.weltatec.zf.R;
import com.weltatec.zf.databinding.AdapterSelectAddressLayoutBinding;
import com.weltatec.zf.interfaces.NnSetClickListener;

import java.util.List;

/**
 * The places to send as a location: name and address of each, the chosen one (pos) ticked and
 * highlighted, the typed keyword coloured in the others. The list is held by reference.
 */
public class SendingLocationAdapter extends RecyclerView.Adapter<SendingLocationAdapter.ViewHolder> {
    private final Context context;
    /**
     * Not copied; when the caller changes the list it must call one of the setters or a notify
     * method so the rows are redrawn.
     */
    private final List<SuggestionResult.SuggestionInfo> list;
    /**
     * May stay null, in which case row clicks do nothing.
     */
    private NnSetClickListener clickListener;
    private String keyWord = "";
    /**
     * -1 matches no row, since positions start at 0, so nothing is ticked.
     */
    private int pos = -1;

    public SendingLocationAdapter(Context context, List<SuggestionResult.SuggestionInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setClickListener(NnSetClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * New keyword to colour and chosen row (-1 for none).
     */
    public void setKow(String keyWord, int pos) {
        this.keyWord = keyWord;
        this.pos = pos;
        notifyDataSetChanged();
    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterSelectAddressLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SuggestionResult.SuggestionInfo info = list.get(position);
        String name = info.getKey();
        holder.binding.textAddress.setText(info.getAddress());
        // The position is read at click time with getLayoutPosition, not captured from the bind
        // call, so it stays right after rows move.
        holder.binding.llItemInfo.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v, holder.getLayoutPosition());
            }
        });
        // The chosen row shows its whole name in the highlight colour, with no separate keyword
        // colouring.
        if (pos == position) {
            holder.binding.imgSelect.setVisibility(View.VISIBLE);
            holder.binding.textAddressName.setText(name);
            holder.binding.textAddressName.setTextColor(ContextCompat.getColor(context, R.color.q3072F6));
        } else {
            holder.binding.imgSelect.setVisibility(View.GONE);
            holder.binding.textAddressName.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
            // Only the first match is coloured. Example: name "ABC Park" with keyWord "Park" gives
            // start 4 and end 8, so "ABC " stays plain and "Park" is wrapped in the font tag.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(keyWord) && name.contains(keyWord)) {
                int start = name.indexOf(keyWord);
                int end = start + keyWord.length();
                holder.binding.textAddressName.setText(Html.fromHtml(name.substring(0, start) + "<font color=#3072F6>" + name.substring(start, end) + "</font>" + name.substring(end)));
            } else {
                holder.binding.textAddressName.setText(name);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterSelectAddressLayoutBinding binding;

        ViewHolder(AdapterSelectAddressLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
