/*
 * Supplies a RecyclerView with one row per entry of a title array. Each row shows its title, an
 * icon from a parallel drawable-resource array, and a trailing arrow. The row titled "关于我们" also
 * shows a version string; setVersionName stores that string and rebinds every row. Clicks on a
 * row's title are forwarded, with the row position, to whatever listener is held when the click
 * happens.
 */
package com.weltatec.zf.adapter.my;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltatec.zf.R;
import com.weltatec.zf.interfaces.MyOnClickListener;

public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {
    private Context mContext;
    private String[] titleList;
    private int[] titleIcon;
    private MyOnClickListener myOnClickListener;
    /**
     * Starts empty, so the version row shows no text until setVersionName is called.
     */
    private String versionName = "";


    public MyListAdapter(Context context, String[] titleList, int[] titleIcon) {
        this.mContext = context;
        this.titleList = titleList;
        this.titleIcon = titleIcon;

    }
    public void setVersionName(String versionName1){
        versionName = versionName1;
        notifyDataSetChanged();
    }
    public void setMyOnClickListener(MyOnClickListener myOnClickListener){
        this.myOnClickListener = myOnClickListener;
    }

    @Override
    public MyListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false takes layout params from the parent and
        // leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_list, parent, false);
        MyListAdapter.ViewHolder holder = new MyListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyListAdapter.ViewHolder holder, final int position) {
        // The guard lets titleIcon be shorter than titleList without an index error. Rows past its
        // end have their drawables cleared here.
        if (titleIcon.length > position) {
            Drawable drawable = ContextCompat.getDrawable(mContext, titleIcon[position]);
            holder.title.setCompoundDrawablesWithIntrinsicBounds(drawable, null, ContextCompat.getDrawable(mContext, R.mipmap.home_icon_arrow), null);
        } else {
            holder.title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        if (titleList.length > position) {
            String str = titleList[position];
            holder.title.setText(str);
            // Only the "about us" entry shows the version name
            if (str.equals("关于我们")){
                holder.titleText.setVisibility(View.VISIBLE);
                holder.titleText.setText(versionName);
            }else {
                holder.titleText.setVisibility(View.GONE);
            }

        }

        // The listener field is read when the click happens, not when the row binds, so a later
        // setMyOnClickListener takes effect on rows already shown. The position is the one
        // captured at bind time.
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myOnClickListener.onClicktr(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both arrays must be non-null for any row to show, but only titleList sets the count.
        // With 5 titles and 3 icons there are 5 rows, and rows 3 and 4 have no drawables.
        if (titleIcon != null && titleList != null) {
            return titleList.length;
        } else {
            return 0;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.title_text)
        TextView titleText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
