/*
 * Shows a list of InformtionBean articles in a RecyclerView, highlighting the search term ko in
 * the title and brief when one is set. The type given at construction fixes the layout for the
 * whole adapter: 1 picks the search-result layout, and anything else picks the normal one. Both
 * layouts are bound through the same holder. setKo stores a new term and rebinds every row, and
 * row taps go to the registered MyOnClickListener.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.InformtionBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;

import java.util.List;

/**
 * 资讯的条目
 * */

public class InformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<InformtionBean> list;

    private MyOnClickListener myOnClickListener;

    private int type;  //为1时使用搜索结果的条目布局
    private String ko = "";  //搜索条件

    /**
     * The term starts empty, which shows plain text. notifyDataSetChanged makes rows already on
     * screen pick up the new term at once.
     */
    public void setKo(String ko) {
        this.ko = ko;
        notifyDataSetChanged();
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public InformationAdapter(Context context, List<InformtionBean> list,int type) {
        this.type = type;
        this.context = context;
        this.list = list;
    }

    /**
     * Because both layouts feed one ViewHolder, item_information_search_layout and
     * item_information must each declare every id the holder looks up.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (type==1){
            view = LayoutInflater.from(context).inflate(R.layout.item_information_search_layout, parent, false);
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.item_information, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //查找数据并赋值
        InformtionBean bean = list.get(position);

        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            //标题，搜索词高亮
            String title = bean.getTitle();
            // An empty term sets the text directly. Otherwise the text goes through SpanUtil with
            // the term and the color 0xFF3072F6.
            if (TextUtils.isEmpty(ko)) {
                viewHolder.title.setText(title);
            } else {
                SpanUtil.create().addSection(title).setForeColor(ko, 0xFF3072F6).showIn(viewHolder.title);
            }

            //描述
            String brief = bean.getBrief();
            // A missing brief hides the view, and the else branch makes it visible again, so a
            // recycled row that was hidden shows its brief.
            if (TextUtils.isEmpty(brief)) {
                viewHolder.contentTv.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(ko)) {
                    viewHolder.contentTv.setText(brief);
                } else {
                    SpanUtil.create().addSection(brief).setForeColor(ko, 0xFF3072F6).showIn(viewHolder.contentTv);
                }
                viewHolder.contentTv.setVisibility(View.VISIBLE);
            }
            //发布时间
            viewHolder.trimData.setText(bean.getPublish_date());
            //阅读量
            String pv = bean.getPv();
            viewHolder.reading.setText(pv);
            //图片
            String cover = bean.getCover();
            // The image view is shown only when a cover is present, and it is set in both branches
            // for the same recycling reason.
            if (!TextUtils.isEmpty(cover)) {
                viewHolder.image.setVisibility(View.VISIBLE);
                Q.loadCirclePicNew(context,cover, viewHolder.image);
            } else {
                viewHolder.image.setVisibility(View.GONE);
            }

            viewHolder.onClickTitle.setOnClickListener(view -> {
                // Passes the tapped view and the position captured when the row was bound. Nothing
                // happens while no listener is set.
                if (myOnClickListener!=null){
                    myOnClickListener.onClicktr(view,position);
                }
            });
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Gives every row the default view type, because the layout choice is made in
        // onCreateViewHolder from type.
        return super.getItemViewType(position);

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView title;
        private final TextView contentTv;
        private final TextView trimData;
        private final TextView reading;
        private final LinearLayout onClickTitle;

        ViewHolder(View itemView) {
            super(itemView);
            image = ((ImageView) itemView.findViewById(R.id.image));
            title = ((TextView) itemView.findViewById(R.id.title));
            contentTv = ((TextView) itemView.findViewById(R.id.content_tv));
            trimData = ((TextView) itemView.findViewById(R.id.trim_data));
            reading = ((TextView) itemView.findViewById(R.id.reading));
            onClickTitle = ((LinearLayout) itemView.findViewById(R.id.onClick));
        }
    }

}
