/*
 * Shows each string of a list as a single text row inflated from one layout. It keeps the caller's
 * list object, has no click handling, and a null list yields no rows.
 */
package com.weltatec.zf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;

import java.util.List;

public class OneStringAdapter extends RecyclerView.Adapter<OneStringAdapter.ViewHolder> {

    private Context context;
    private List<String> list;

    public OneStringAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView oneTextView;

        ViewHolder(View view) {
            super(view);

            oneTextView = (TextView) view.findViewById(R.id.one_text_view);
        }
    }

    @Override
    public OneStringAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_is_it_text_view, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(OneStringAdapter.ViewHolder holder, final int position) {


        // The row displays the string as given, so a null entry shows an empty text view.
        String s = list.get(position);
        holder.oneTextView.setText(s);

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be constructed with a null list.
        return list == null ? 0 : list.size();
    }

}
