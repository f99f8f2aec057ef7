/*
 * Binds one row per service update: a header of date and title, a nested non-scrolling list of
 * title/value pairs, and lines above and below the row that are hidden at the ends of the list.
 * The caller hands over its list with setList and must call notifyDataSetChanged itself. Each bind
 * builds a fresh ServiceDynamicChildAdapter and, when a listener is set here, forwards that
 * adapter's image taps to it, so a tap on any image reaches the activity.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.entrust.ServiceDynamicEntity;
import com.weltatec.zf.bean.entrust.TitleValueEntity;

import java.util.List;

public class ServiceDynamicAdapter extends RecyclerView.Adapter<ServiceDynamicAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Holds the caller's list itself; while it is null, getItemCount reports zero rows.
     */
    private List<ServiceDynamicEntity> infoList;

    public interface OnImgClickListener {
        void onImageClick(List<String> imageStrings, int pos);
    }

    /**
     * Read during each bind, so it must be set before rows are bound; rows bound earlier keep no
     * link to a listener set later.
     */
    private OnImgClickListener onImgClickListener;

    public void setOnImgClickListener(OnImgClickListener onImgClickListener) {
        this.onImgClickListener = onImgClickListener;
    }

    public ServiceDynamicAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setList(List<ServiceDynamicEntity> list) {
        this.infoList = list;
    }

    @NonNull
    @Override
    public ServiceDynamicAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_service_dynamic_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceDynamicAdapter.ViewHolder holder, int position) {
        // Rows whose entry is null return early and keep whatever the recycled holder last showed.
        ServiceDynamicEntity info = infoList.get(position);
        if (null == info) {
            return;
        }
        
        // 处理第一个和最后一个item的线条显示
        if (infoList.size() == 1) {
            // 只有一个item时，两条线都隐藏
            holder.mViewLineTop.setVisibility(View.INVISIBLE);
            holder.mViewLineBottom.setVisibility(View.INVISIBLE);
        } else {
            // 第一个item隐藏顶部线，最后一个item隐藏底部线
            if (position == 0) {
                // Example with three rows: row 0 hides its top line, row 1 shows both, row 2 hides
                // its bottom line; a single row hides both.
                holder.mViewLineTop.setVisibility(View.INVISIBLE);
            } else {
                holder.mViewLineTop.setVisibility(View.VISIBLE);
            }
            
            if (position == infoList.size() - 1) {
                holder.mViewLineBottom.setVisibility(View.INVISIBLE);
            } else {
                holder.mViewLineBottom.setVisibility(View.VISIBLE);
            }
        }
        
        // Date and title are joined by three spaces; a null field is printed as "null" by string
        // concatenation.
        holder.mTextDynamicTitle.setText(info.getDate() + "   " + info.getTitle());
        
        List<TitleValueEntity> titleValueList = info.getList();
        if (null != titleValueList && titleValueList.size() != 0) {
            holder.mRecyclerInfo.setVisibility(View.VISIBLE);
            // A new child adapter is built on each bind, so a recycled holder never shows the
            // pairs of its previous row.
            ServiceDynamicChildAdapter serviceDynamicChildAdapter = new ServiceDynamicChildAdapter(mContext);
            serviceDynamicChildAdapter.setList(titleValueList);
            holder.mRecyclerInfo.setAdapter(serviceDynamicChildAdapter);

            if (onImgClickListener != null) {
                serviceDynamicChildAdapter.setOnImgClickListener((imageStrings, pos) -> {
                    onImgClickListener.onImageClick(imageStrings, pos);
                });
            }
        } else {
            // With no pairs the nested list is removed from layout and the row shows only its
            // header.
            holder.mRecyclerInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return infoList == null ? 0 : infoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final View mViewLineTop;
        private final View mViewLineBottom;
        private final TextView mTextDynamicTitle;
        private final RecyclerView mRecyclerInfo;

        ViewHolder(View view) {
            super(view);
            mViewLineTop = view.findViewById(R.id.view_line_top);
            mViewLineBottom = view.findViewById(R.id.view_line_bottom);
            mTextDynamicTitle = view.findViewById(R.id.text_dynamic_title);
            mRecyclerInfo = view.findViewById(R.id.recycler_info);
            // Vertical scrolling is turned off for the nested list so that it does not scroll on
            // its own inside the outer list.
            mRecyclerInfo.setLayoutManager(new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
    }
}
