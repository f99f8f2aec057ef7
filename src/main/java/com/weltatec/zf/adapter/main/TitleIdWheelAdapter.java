/*
 * Supplies the rows of a wheel picker, showing only each `IdTitleBean`'s title. `bindView`
 * inflates a row and caches its `TextView` in a tag-held holder when there is no `convertView`,
 * and reuses the recycled view and its holder otherwise. The items come from the list held by the
 * base adapter.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.IdTitleBean;
import com.wx.wheelview.adapter.BaseWheelAdapter;

public class TitleIdWheelAdapter extends BaseWheelAdapter<IdTitleBean> {

    private Context context;

    public TitleIdWheelAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the layout's root layout parameters are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_repair, null);
            holder.textView = (TextView) view.findViewById(R.id.item_name);
            view.setTag(holder);
        } else {
            view = convertView;
            // This cast depends on every recycled view having been created by the branch above,
            // which always sets the tag.
            holder = (ViewHolder) view.getTag();
        }
        holder.textView.setText(mList.get(position).getTitle());
        return view;
    }

    static class ViewHolder {
        TextView textView;
    }
}
