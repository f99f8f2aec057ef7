/*
 * Supplies rows for a WheelView through the library's BaseWheelAdapter, showing each
 * KeyValueBean's title in the item_repair layout. Inflated rows are reused through the convertView
 * tag, so each new row costs one findViewById.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.KeyValueBean;
import com.wx.wheelview.adapter.BaseWheelAdapter;

/**
 * 维修
 */
public class KeyValueWheelAdapter extends BaseWheelAdapter<KeyValueBean> {

    private final Context context;

    public KeyValueWheelAdapter(Context context) {

        this.context = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to reuse. A new row is inflated without a
        // parent, and its holder is stored as the tag that the else branch reads back.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_repair, null);
            viewHolder.textView = ((TextView) convertView.findViewById(R.id.item_name));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textView.setText(mList.get(position).getTitle());
        return convertView;
    }

    static class ViewHolder {
        TextView textView;
    }
}
