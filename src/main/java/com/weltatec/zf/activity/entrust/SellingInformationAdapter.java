/*
 * Binds a caller-owned list of InformtionBean to rows that show a cover image and a shortened
 * title, and reports row taps to a listener by adapter position. The list is passed in the
 * constructor, and taps go to the listener given through setClickListener.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.InformtionBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.view.MyRadiuImageView;

import java.util.List;

public class SellingInformationAdapter extends RecyclerView.Adapter<SellingInformationAdapter.ViewHolder> {

    private Context mContext;
    private List<InformtionBean> dataList;
    private MyOnClickListener clickListener;
    /**
     * Needs to be set before any row can be tapped, because the row click handler calls this
     * listener directly.
     */
    public void setClickListener(MyOnClickListener listener){
        this.clickListener = listener;
    }
    public SellingInformationAdapter(Context context, List<InformtionBean> list){
        this.mContext = context;
        this.dataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selling_information, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        InformtionBean bean = dataList.get(position);
        String cover = bean.getCover();//封面
        // An empty cover cancels any pending load and shows the local placeholder directly.
        if (TextUtils.isEmpty(cover)){
            Glide.with(mContext).clear(holder.img);
            holder.img.setImageResource(R.mipmap.icon_new_load_pic_small);
        } else {
            // While fetching, Glide shows the small load placeholder, and it shows the fail image
            // if the load errors.
            Glide.with(mContext).asBitmap()
                    .load(cover)
                    .placeholder(R.mipmap.icon_new_load_pic_small)
                    .error(R.mipmap.icon_new_fail_pic_small)
                    .into(holder.img);
        }
        String title = bean.getTitle();//标题
        String text = title;
        // Titles longer than 20 characters are cut to their first 20 plus "...", so a 25-character
        // title shows as 23 characters. Null and shorter titles are shown unchanged.
        if (!TextUtils.isEmpty(title)){
            if (title.length() > 20){
                text = title.substring(0, 20)+"...";
            }
        }
        holder.text.setText(text);

        // The position is read when the tap happens, not captured at bind time, so it stays
        // correct after items move. A negative value means the row is no longer laid out, and the
        // tap is ignored.
        holder.layoutClick.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            if (pos >= 0){
                clickListener.onClicktr(v,pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Holds the image, text and click container of item_selling_information, found once per view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        private final MyRadiuImageView img;
        private final TextView text;
        private final LinearLayout layoutClick;
        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            text = itemView.findViewById(R.id.text);
            layoutClick = itemView.findViewById(R.id.layout_click);
        }
    }
}
