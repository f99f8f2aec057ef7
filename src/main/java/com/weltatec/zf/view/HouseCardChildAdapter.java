/*
 * Binds a list of KeyValueBean options to text pills and shows which are selected. In selection
 * mode an item is highlighted when its id equals the id of any entry in the isCheck list. With no
 * selection list, or an empty one, only the item whose label is "不限" is highlighted. houseType "1"
 * picks one highlight color and drawable pair and any other value picks another. Clicks are
 * forwarded with the holder's layout position to a MyOnClickListener, which must be set for clicks
 * to do anything.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

public class HouseCardChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<KeyValueBean> list;
    /**
     * Null or empty switches binding to the default mode; otherwise it is matched by id against
     * each row.
     */
    private List<KeyValueBean> isCheck;
    private final Context context;
    private MyOnClickListener myOnClickListener;
    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }
    public void setIsCheck(List<KeyValueBean> isCheckList) {
        // Null and non-null both end up stored as given, and the whole list is rebound so every
        // pill redraws.
        if (isCheckList != null) {
            this.isCheck = isCheckList;
        } else {
            this.isCheck = null;
        }
        notifyDataSetChanged();
    }

    private String houseType;

    /**
     * The list is kept by reference and not copied, so later changes to it need a notify call to
     * show.
     */
    public HouseCardChildAdapter(Context context, List<KeyValueBean> list,List<KeyValueBean> isCheckList,String houseType) {
        this.context = context;
        this.list = list;
        this.houseType = houseType;
        if (isCheckList != null) {
            this.isCheck = isCheckList;
        } else {
            this.isCheck = null;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_house_card_select_layout, parent, false);
        return new ViewHolderSoreB(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderSoreB) {
            final ViewHolderSoreB mholde = (ViewHolderSoreB) holder;
            final KeyValueBean model = list.get(position);
            // Falls back to name when title is null or empty; the resulting text is also what the
            // default mode compares with "不限".
            String title = model.getTitle();

            if (TextUtils.isEmpty(title)) {
                title = model.getName();
            }
            mholde.popupPrice.setText(title);
            // Holders are recycled, so every branch below sets the paint style; otherwise a bold
            // style from an earlier row would stay.
            TextPaint popupPriceINfo = mholde.popupPrice.getPaint();

            if(isCheck !=null&& isCheck.size()>0){
                boolean isSelect = false;
                for (int i = 0; i < isCheck.size(); i++) {
                    // A linear scan over the selection per bound row; model ids must be non-null,
                    // since equals is called on each selected entry's id.
                    if (isCheck.get(i).getId().equals(model.getId())){
                        isSelect = true;
                        break;
                    }
                }

                if(isSelect){
                    if(TextUtils.equals(houseType, "1")){
                        mholde.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.m07A88C));
                        mholde.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.green_line_4_e6e6f4, null));
                    }else {
                        mholde.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));
                        mholde.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.blue_line_4_eaf1fe, null));
                    }
                    // FILL_AND_STROKE with a 1.2 px stroke thickens the glyphs for a bold look.
                    // The FILL branches leave the width as is, since FILL draws no stroke.
                    popupPriceINfo.setStyle(Paint.Style.FILL_AND_STROKE); //设置填充样式
                    popupPriceINfo.setStrokeWidth(1.2f); //设置画笔宽度

                }else {
                    mholde.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
                    mholde.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.grey_all_4_2, null));
                    popupPriceINfo.setStyle(Paint.Style.FILL); //设置填充样式

                }
            }else {
                // With no selection, the "不限" option is shown as selected by default.
                if(TextUtils.equals(title,"不限")){
                    if(TextUtils.equals(houseType, "1")){
                        mholde.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.m07A88C));
                        mholde.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.green_line_4_e6e6f4, null));
                    }else {
                        mholde.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));
                        mholde.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.blue_line_4_eaf1fe, null));
                    }
                    popupPriceINfo.setStyle(Paint.Style.FILL_AND_STROKE); //设置填充样式
                    popupPriceINfo.setStrokeWidth(1.2f); //设置画笔宽度

                }else {
                    mholde.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
                    mholde.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.grey_all_4_2, null));
                    popupPriceINfo.setStyle(Paint.Style.FILL); //设置填充样式

                }
            }

            mholde.popupPrice.setOnClickListener(v -> {
                // The position is read when the click happens rather than captured at bind time,
                // so it stays correct after items move; NO_POSITION means the holder is being
                // removed.
                int posInt = mholde.getLayoutPosition();
                if (posInt == RecyclerView.NO_POSITION) {
                    return;
                }
                if (null == myOnClickListener) {
                    return;
                }
                myOnClickListener.onClicktr(v, posInt);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * One view type; every row is a single popup_price text view.
     */
    public static class ViewHolderSoreB extends RecyclerView.ViewHolder {
        TextView popupPrice;

        public ViewHolderSoreB(View itemView) {
            super(itemView);
            popupPrice = itemView.findViewById(R.id.popup_price);
        }

    }
}
