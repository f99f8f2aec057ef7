/*
 * Binds a list of Baidu PoiInfo results into one of three row layouts, chosen for the whole list
 * by the type passed to the constructor: 1 gives an icon row, 2 a compact name-and-distance row,
 * and any other value a text row with an address and a click callback. getItemViewType returns the
 * same value for every position, so onCreateViewHolder inflates one layout and onBindViewHolder
 * fills it by checking the holder's class. Only the text row reports clicks, through
 * OnClickItemListener.
 */
package com.weltatec.zf.activity.newHouse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

import java.util.List;

public class SurroundingMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnClickItemListener onClickItemListener;
    private Context context;
    private List<PoiInfo> infoList;
    /**
     * Fixed at construction with no setter; getItemViewType maps it to a view type.
     */
    private int type;
    private final int TYPE_IS = 0x01;
    private final int RENT_DETAIL_STYLE = 0x02;

    /**
     * Icon shown in the icon rows; it stays the traffic icon until setLeftImg replaces it.
     */
    private int leftImg = R.mipmap.icon_traffic;

    public SurroundingMapAdapter(Context context, List<PoiInfo> infoList, int type) {
        this.context = context;
        this.infoList = infoList;
        this.type = type;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * 设置左侧图标
     *
     * @param leftImg 图标
     */
    public void setLeftImg(int leftImg) {
        this.leftImg = leftImg;
        // Rebinds every row, so icon rows already on screen pick up the new image.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (TYPE_IS == viewType) {
            view = LayoutInflater.from(context).inflate(R.layout.item_surrunding_tow, parent, false);
            return new ViewHolderImg(view);
        } else if (RENT_DETAIL_STYLE == viewType) {
            view = LayoutInflater.from(context).inflate(R.layout.item_surrunding_three, parent, false);
            return new ViewHolderRentDetail(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_surrunding_map, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getDistance returns an int that is printed with an m suffix, so 350 becomes 350m, or
        // 直线350m in the icon row.
        PoiInfo poiInfo = infoList.get(position);
        if (holder instanceof ViewHolder) {
            ViewHolder initHolder = (ViewHolder) holder;
            initHolder.title.setText(poiInfo.getName());
            initHolder.contentTv.setText(poiInfo.getAddress());
            int distance = poiInfo.getDistance();

            initHolder.distance.setText(distance + "m");
            // The listener field is read at click time, so a listener set after binding still
            // receives clicks; with none set, the click is ignored.
            initHolder.layoutClick.setOnClickListener(view -> {
                if (null != onClickItemListener) {
                    onClickItemListener.onClickLocation(poiInfo);
                }
            });

        } else if (holder instanceof ViewHolderImg) {
            ViewHolderImg initHolder = (ViewHolderImg) holder;
            initHolder.title.setText(poiInfo.getName());
            int distance = poiInfo.getDistance();
            initHolder.distance.setText("直线" + distance + "m");
            initHolder.img.setImageResource(leftImg);

        } else if (holder instanceof ViewHolderRentDetail) {
            ViewHolderRentDetail initHolder = (ViewHolderRentDetail) holder;
            initHolder.mTextAddress.setText(poiInfo.getName());
            int distance = poiInfo.getDistance();
            initHolder.mTextDistance.setText(distance + "m");
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (type == 1) {
            return TYPE_IS;
        } else if (type == 2) {
            return RENT_DETAIL_STYLE;
        }
        // Any other type falls back to the default view type 0, which onCreateViewHolder maps to
        // the text layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return null == infoList ? 0 : infoList.size();
    }

    /**
     * 类型二（图片显示）
     */
    static class ViewHolderImg extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView distance;
        LinearLayout layoutClick;

        ViewHolderImg(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            distance = itemView.findViewById(R.id.distance);
            layoutClick = itemView.findViewById(R.id.layout_click);
        }
    }

    /**
     * 类型一（文本显示）
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView contentTv;
        MyTextView title;
        MyTextView distance;
        RelativeLayout layoutClick;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            contentTv = itemView.findViewById(R.id.content_tv);
            title = itemView.findViewById(R.id.title);
            distance = itemView.findViewById(R.id.distance);
            layoutClick = itemView.findViewById(R.id.layout_click);
        }
    }

    static class ViewHolderRentDetail extends RecyclerView.ViewHolder {
        private final TextView mTextAddress;
        private final TextView mTextDistance;

        ViewHolderRentDetail(@NonNull View itemView) {
            super(itemView);
            mTextAddress = itemView.findViewById(R.id.text_address);
            mTextDistance = itemView.findViewById(R.id.text_distance);
        }
    }

    /**
     * 点击监听器
     */
    public interface OnClickItemListener {
        void onClickLocation(PoiInfo poiInfo);
    }


}
