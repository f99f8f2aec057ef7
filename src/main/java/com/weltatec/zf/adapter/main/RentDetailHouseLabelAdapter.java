/*
 * Renders a list of KeyValueBean entries as colored house labels. The value is the shown text, and
 * the key picks the text color, background drawable and paint style. Keys "1" to "5" each have
 * their own branch, and any other key, null included, gets the same look as "3".
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.KeyValueBean;

import java.util.List;

public class RentDetailHouseLabelAdapter extends RecyclerView.Adapter<RentDetailHouseLabelAdapter.ViewHolderDetails> {
    private Context context;
    /**
     * A null list yields zero rows through getItemCount.
     */
    private List<KeyValueBean> list;

    public RentDetailHouseLabelAdapter(Context context, List<KeyValueBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolderDetails onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rent_detail_house_label_layout, viewGroup, false);
        return new ViewHolderDetails(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderDetails holder, int position) {
        // RecyclerView only binds positions below getItemCount, so the list is non-null here.
        KeyValueBean bean = list.get(position);
        String key = bean.getKey();
        String value = bean.getValue();
        holder.mTextHouseLabel.setText(value);
        // This is the TextView's own paint, so style changes made through it affect how this label
        // draws its text.
        TextPaint paint = holder.mTextHouseLabel.getPaint();
        // Keys "1" and "2" give white text on green or red backgrounds; "3" and any unknown key
        // give the blue-bordered look.
        if (TextUtils.equals(key, "1")) {
            holder.mTextHouseLabel.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.mTextHouseLabel.setBackgroundResource(R.drawable.green_light_2);
            // Every branch sets the paint style because holders are recycled. FILL removes the
            // thickening left by a key "4" or "5" row, since stroke width only acts in stroke
            // styles.
            paint.setStyle(Paint.Style.FILL);
        } else if (TextUtils.equals(key, "2")) {
            holder.mTextHouseLabel.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.mTextHouseLabel.setBackgroundResource(R.drawable.red_light_2);
            paint.setStyle(Paint.Style.FILL);
        } else if (TextUtils.equals(key, "3")) {
            holder.mTextHouseLabel.setTextColor(ContextCompat.getColor(context, R.color.q2B5596));
            holder.mTextHouseLabel.setBackgroundResource(R.drawable.blue_all_2_2);
            paint.setStyle(Paint.Style.FILL);
        } else if (TextUtils.equals(key, "4")) {
            holder.mTextHouseLabel.setTextColor(ContextCompat.getColor(context, R.color.m07A88C));
            holder.mTextHouseLabel.setBackgroundResource(R.drawable.white_2dp);
            // FILL_AND_STROKE with a stroke width of 1.2 also outlines each glyph, thickening the
            // text for keys "4" and "5" on the plain white background.
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(1.2f);
        } else if (TextUtils.equals(key, "5")) {
            holder.mTextHouseLabel.setTextColor(ContextCompat.getColor(context, R.color.qF6514D));
            holder.mTextHouseLabel.setBackgroundResource(R.drawable.white_2dp);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(1.2f);
        } else {
            holder.mTextHouseLabel.setTextColor(ContextCompat.getColor(context, R.color.q2B5596));
            holder.mTextHouseLabel.setBackgroundResource(R.drawable.blue_all_2_2);
            paint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        } else
            return list.size();
    }


    static class ViewHolderDetails extends RecyclerView.ViewHolder {
        private final TextView mTextHouseLabel;

        public ViewHolderDetails(View view) {
            super(view);
            mTextHouseLabel = view.findViewById(R.id.text_house_label);
        }
    }
}
