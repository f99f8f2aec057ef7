/*
 * Binds timeline entries that each carry a date, a title, content and a horizontal strip of
 * images. Every bind builds a fresh image adapter for the row's nested list. An image tap is
 * reported through OnImgClickListener with both the row position and the tapped image's index, so
 * the host can find both the entry and the picture. The nested list's layout manager, spacing
 * decoration and fixed-size flag are set once, when the holder is created.
 */
package com.weltatec.zf.adapter.new_house;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.DynamicListBean;
import com.weltatec.zf.utils.MyProfitDecoration;

import java.util.List;

/**
 * 新房楼盘动态adapter
 */
public class NewHouseDynamicAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final Context context;
    /**
     * Given at construction and replaceable through setList, which does not notify. A null list
     * gives zero rows.
     */
    private List<DynamicListBean> mList;
    private OnImgClickListener onImgClickListener;

    public void setOnImgClickListener(OnImgClickListener onImgClickListener)
    {
        this.onImgClickListener = onImgClickListener;
    }

    public NewHouseDynamicAllAdapter(Context context, List<DynamicListBean> list)
    {
        this.context = context;
        this.mList = list;
    }

    public void setList(List<DynamicListBean> list)
    {
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View inflate =
                LayoutInflater.from(context).inflate(R.layout.item_new_house_dynamic_all_layout, parent, false);
        return new RentDetailAgentHolder(inflate);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        DynamicListBean itemBean = mList.get(position);
        if (holder instanceof RentDetailAgentHolder)
        {
            RentDetailAgentHolder h = (RentDetailAgentHolder) holder;

            /* 日期 */
            h.mTextDynamicTime.setText(itemBean.getCreate_time());

            /* 标题 */
            h.mTextDynamicTitle.setText(itemBean.getTitle());

            /* 内容 */
            h.mTextDynamicContent.setText(itemBean.getContent());

            /* 房源图片 */
            final List<String> imageList = itemBean.getImageList();
            // A non-empty image list gets its own new adapter on every bind, so a recycled row
            // never shows images from the entry it held before. An empty list hides the strip
            // instead.
            if (imageList.size() > 0)
            {
                /* 房源图片集 */
                final DynamicImageAdapter dynamicImageAdapter = new DynamicImageAdapter(context);
                h.mRecyclerImg.setAdapter(dynamicImageAdapter);
                dynamicImageAdapter.setImageList(imageList);
                // The list is handed over after the adapter is attached to the nested view, so the
                // adapter is notified explicitly to draw the images.
                dynamicImageAdapter.notifyDataSetChanged();

                /* 图片点击事件 */
                dynamicImageAdapter.setMyOnClickListener((view, position1) ->
                {
                    if (onImgClickListener != null)
                    {
                        // The outer row's position is read at tap time, while position1 is the
                        // index inside this row's image list. For example, the third image of the
                        // second row reports (1, 2).
                        onImgClickListener.onClickImg(h.getLayoutPosition(), position1);
                    }
                });

                h.mRecyclerImg.setVisibility(View.VISIBLE);
            } else
            {
                h.mRecyclerImg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount()
    {
        return (mList == null) ? 0 : mList.size();
    }

    static class RentDetailAgentHolder extends RecyclerView.ViewHolder
    {
        private final TextView mTextDynamicTime; // 日期
        private final TextView mTextDynamicTitle; // 标题
        private final TextView mTextDynamicContent; // 内容
        private final RecyclerView mRecyclerImg; // 房源图片

        RentDetailAgentHolder(@NonNull View itemView)
        {
            super(itemView);
            mTextDynamicTime = itemView.findViewById(R.id.text_dynamic_time);
            mTextDynamicTitle = itemView.findViewById(R.id.text_dynamic_title);
            mTextDynamicContent = itemView.findViewById(R.id.text_dynamic_content);
            mRecyclerImg = itemView.findViewById(R.id.recycler_img);

            /* 房源图片 */
            mRecyclerImg.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            // The decoration is added here rather than in onBindViewHolder because each
            // addItemDecoration call stacks another decoration. Adding it on bind would widen the
            // spacing every time a holder was rebound.
            mRecyclerImg.addItemDecoration(new MyProfitDecoration(itemView.getContext().getResources().getDimensionPixelOffset(R.dimen._10dp), true, 1));
            // Tells the nested list that its size does not depend on its adapter contents, which
            // lets it skip a full layout pass when the images change.
            mRecyclerImg.setHasFixedSize(true);
        }
    }

    /**
     * position is the outer row's layout position; position2 is the image's index within that row.
     */
    public interface OnImgClickListener
    {
        /* 图片点击事件 */
        void onClickImg(int position, int position2);
    }
}
