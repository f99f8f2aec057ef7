/*
 * Shows either districts or communities in one text column, chosen by the type string given at
 * construction. The type "area" uses the district list, and any other type uses the community
 * list. Districts are single-select and are highlighted when their id equals pos. Communities are
 * multi-select and are highlighted when their id is in stringList; each shows a checked or
 * unchecked icon, except the entry with id "0". Both selections are replaced from outside through
 * setPos and setStringList, and each setter redraws all rows. Taps go to the listener with the row
 * position.
 */
package com.weltatec.zf.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.DistrictBean;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

public class PurchaseLocationAdapter extends  RecyclerView.Adapter<PurchaseLocationAdapter.ViewHolder> {
    private Context context;
    private List<DistrictBean> beanList;
    /**
     * Filled only by the second constructor. After the first constructor it stays null, and
     * getItemCount then returns zero for any type other than "area".
     */
    private List<DistrictBean.ChildBean> communityList;
    /**
     * pos is the id of the selected district and defaults to "0". stringType must be non-null,
     * because both binding and counting call equals on it.
     */
    private String stringType,pos="0";
    private MyOnClickListener onClickListenter;
    /**
     * Ids of the selected communities; null means none is selected.
     */
    private List<String> stringList;

    public PurchaseLocationAdapter(Context context, String stringType, List<DistrictBean> beanList) {
        this.context = context;
        this.beanList = beanList;
        this.stringType = stringType;
    }

    public PurchaseLocationAdapter(Context context, List<DistrictBean.ChildBean> communityList, String stringType) {
        this.context = context;
        this.communityList = communityList;
        this.stringType = stringType;
    }


    /**
     * Normalises the selection inside the caller's own list, then keeps that list. An empty list
     * gets "0", and a list of two or more entries loses its first "0". For example, [] becomes
     * ["0"], ["0","12"] becomes ["12"], and ["12"] is left unchanged.
     */
    public void setStringList(List<String> stringList) {
        if(stringList!=null){
            int size = stringList.size();
            if(size==0) {
                stringList.add("0");
            }else if(size>1){
                if(stringList.contains("0")){
                    stringList.remove("0");
                }
            }
        }
        this.stringList = stringList;
        notifyDataSetChanged();
    }
    public void setPos(String pos) {
        // Null or empty resets pos to "0", so only a district whose id is "0" would be
        // highlighted.
        if(TextUtils.isEmpty(pos)){
            this.pos="0";
        }else{
            this.pos=pos;
        }
        notifyDataSetChanged();
    }

    public void setOnClickListener(MyOnClickListener onClickListenter) {
        this.onClickListenter = onClickListenter;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.iten_area,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,int position) {
        // The paint belongs to the TextView and keeps its style from bind to bind, so each branch
        // below sets the style explicitly.
        TextPaint paint = holder.check.getPaint();


        if (stringType.equals("area")){
            DistrictBean districtBean = beanList.get(position);
                String name = districtBean.getTitle();
                holder.check.setText(name);
                // The district id must be non-null here, because equals is called on it. The
                // comparison is string-based, for example id "5" against pos "5".
                if (districtBean.getId().equals(pos)) {
                    holder.check.setTextColor(ContextCompat.getColor(context,R.color.q3072F6));
                    // FILL_AND_STROKE with a stroke width of 1 thickens the glyphs of the selected
                    // entry.
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth((float) 1.0);

                } else {
                    holder.check.setTextColor(ContextCompat.getColor(context,R.color.a1D2D4C));
                    paint.setStyle(Paint.Style.FILL);
                }
            holder.layoutBj.setBackgroundResource(R.color.new_F7F7F7);

                //这里没有setTag
            holder.check.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);


        }else {//社区
            DistrictBean.ChildBean districtBean = communityList.get(position);

            holder.check.setText(districtBean.getTitle());
            holder.layoutBj.setBackgroundResource(R.color.new_F7F7F7);


            String id = districtBean.getId();
            boolean contains =false;
            if (stringList!=null) {
                contains = stringList.contains(id);
            }
            if (contains) {
                holder.check.setTextColor(ContextCompat.getColor(context,R.color.q3072F6));
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth((float) 1.0);

                // The "0" entry shows no side icon in either state, while every other selected
                // entry shows the checked drawable on the right.
                if(TextUtils.equals(id,"0")){
                    holder.check.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                }else{
                    holder.check.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.icon_gx_tow), null);
                }


            } else {
                holder.check.setTextColor(ContextCompat.getColor(context,R.color.a1D2D4C));
                paint.setStyle(Paint.Style.FILL);


                // Unselected entries other than "0" show the unchecked drawable, so every non-"0"
                // community row carries one of the two icons.
                if(TextUtils.equals(id,"0")){
                    holder.check.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }else {
                    holder.check.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.icon_wgx_tow), null);
                }

            }
        }

        // The position is read when the row is tapped, and a negative value means the holder is no
        // longer laid out, so that tap is dropped. The listener must be set before any tap.
        holder.check.setOnClickListener(view -> {
            final int position1 = holder.getLayoutPosition();
            if (position1 >= 0) {
                onClickListenter.onClicktr(view, position1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count uses the same type switch as binding, so each mode reads only the list that
        // its constructor filled.
        if(stringType.equals("area")) {
            return beanList == null ? 0 : beanList.size();
        }else{
            return communityList==null?0:communityList.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutBj;
        TextView check;

        ViewHolder(View itemView) {
            super(itemView);
            layoutBj = itemView.findViewById(R.id.layout_bj);
            check = itemView.findViewById(R.id.check);
        }
    }


}
