/*
 * Binds a list of LayoutListBean floor-plan entries into RecyclerView rows that all share one
 * layout and one holder. The caller passes the list and the has_agent_info flag together through
 * setList and may register two click listeners. onBindViewHolder then fills each row's picture,
 * status badge, title, description and price from its entry. It also reports picture clicks and
 * consult clicks back to those listeners with the row position. setList only stores the reference
 * and does not notify the RecyclerView, so the caller must trigger the redraw.
 */
package com.weltatec.zf.adapter.new_house;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.LayoutListBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.GeneralUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewHouseTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<LayoutListBean> mList;
    private MyOnClickListener onClickHouseTypeListener;
    private MyOnClickListener onMsgClickListener;
    /**
     * Only the exact value "1" shows the consult button, so with this empty default the button
     * stays hidden in every row until setList passes "1".
     */
    private String has_agent_info = "";

    public void setOnClickHouseTypeListener(MyOnClickListener onClickHouseTypeListener) {
        this.onClickHouseTypeListener = onClickHouseTypeListener;
    }

    public void setOnMsgClickListener(MyOnClickListener onMsgClickListener) {
        this.onMsgClickListener = onMsgClickListener;
    }
    /**
     * Replaces the list and the flag in one call, and rows bound afterwards use both.
     */
    public void setList(List<LayoutListBean> mList,String has_agent_info) {
        this.mList = mList;
        this.has_agent_info=has_agent_info;
    }

    public NewHouseTypeAdapter(Context mContext) {
        super();
        this.context = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_house_type_layout,
                parent, false);
        return new RentDetailAgentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LayoutListBean entity = mList.get(position);
        if (holder instanceof RentDetailAgentHolder) {
            RentDetailAgentHolder rentDetailAgentHolder = (RentDetailAgentHolder) holder;
            // TextUtils.equals accepts a null flag, and a null flag hides the button.
            if (TextUtils.equals(has_agent_info,"1")){
                rentDetailAgentHolder.mTextConsult.setVisibility(View.VISIBLE);
            }else{
                rentDetailAgentHolder.mTextConsult.setVisibility(View.GONE);
            }

            String thumb = entity.getThumb();
            // A null or empty thumbnail shows the local no-picture image. Otherwise the URL is
            // loaded with a failure image and a radius argument of 8.
            if (TextUtils.isEmpty(thumb)) {
                rentDetailAgentHolder.mImgLouPanPic.setImageResource(R.mipmap.icon_no_house_pic_small);
            } else {
                GeneralUtils.loadCirclePic(context, thumb, R.mipmap.icon_new_fail_pic_small, 8, rentDetailAgentHolder.mImgLouPanPic);
            }
            String status = entity.getStatus();
            if (!TextUtils.isEmpty(status)) {
                rentDetailAgentHolder.mTextLouPanProperty.setVisibility(View.VISIBLE);
                // The badge background is chosen by the character the status contains, tested in
                // order: "在" first, then "待", else grey. A status that holds both characters gets
                // the first background.
                if (status.contains("在")) {
                    rentDetailAgentHolder.mTextLouPanProperty.setBackgroundResource(R.drawable.able2_right8);
                } else if (status.contains("待")) {
                    rentDetailAgentHolder.mTextLouPanProperty.setBackgroundResource(R.drawable.yellow3_right8);
                } else {
                    rentDetailAgentHolder.mTextLouPanProperty.setBackgroundResource(R.drawable.grey_right8);
                }
                rentDetailAgentHolder.mTextLouPanProperty.setText(status);
            } else {
                rentDetailAgentHolder.mTextLouPanProperty.setVisibility(View.GONE);
            }
            String room = entity.getRoom();
            // The room text takes priority, and the title is used when room is null or empty.
            rentDetailAgentHolder.mTextLouPanTitle.setText(TextUtils.isEmpty(room)?entity.getTitle():room);
            String acreage = entity.getAcreage();//建面
            String oriented = entity.getOriented();//朝向
            // Each present part is appended with a trailing " | ", so whenever anything was
            // appended the last three characters are a dangling separator.
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(acreage)) {
                sb.append("建面").append(acreage).append(" | ");
            }
            if (!TextUtils.isEmpty(oriented)) {
                sb.append(oriented).append(" | ");
            }
            if (TextUtils.isEmpty(sb.toString())) {
                rentDetailAgentHolder.mTextLouPanDes.setText("");
            } else {
                // Cuts that trailing separator off. Acreage "89" and orientation "南北" build "建面89
                // | 南北 | ", which is shown as "建面89 | 南北", and acreage alone shows "建面89".
                rentDetailAgentHolder.mTextLouPanDes.setText(sb.substring(0, sb.toString().length() - 3));
            }

            String price_sum = entity.getPrice_sum();
            String price_sum_unit = entity.getPrice_sum_unit();
            // A price containing a Chinese character is treated as text: it goes into the unit
            // view, the price view is cleared and price_sum_unit is ignored. For example, "120"
            // with unit "万" fills both views, while "价格待定" shows alone in the unit view.
            if(isChinese(price_sum)){
                rentDetailAgentHolder.mTextLouPanPrice.setText("");
                rentDetailAgentHolder.mTextLouPanPriceUnit.setText(price_sum);
            }else{
                rentDetailAgentHolder.mTextLouPanPrice.setText(price_sum);
                rentDetailAgentHolder.mTextLouPanPriceUnit.setText(price_sum_unit);
            }

            // The listener field is read at click time, so a listener set after binding still
            // receives the click. The position is the one captured when the row was bound.
            rentDetailAgentHolder.mImgLouPanPic.setOnClickListener(v -> {
                if (onClickHouseTypeListener != null) {
                    onClickHouseTypeListener.onClicktr(v, position);
                }
            });
            rentDetailAgentHolder.mTextConsult.setOnClickListener(v -> {
                if (onMsgClickListener != null) {
                    onMsgClickListener.onClicktr(v, position);
                }
            });
        }
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter stays empty until setList is called.
        return mList == null ? 0 : mList.size();
    }


    /**
     * Looks up the row's seven views once per inflated layout, and the layout must contain every
     * id used here.
     */
    static class RentDetailAgentHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgLouPanPic;
        private final TextView mTextLouPanProperty;
        private final TextView mTextLouPanTitle;
        private final TextView mTextLouPanDes;
        private final TextView mTextLouPanPrice;
        private final TextView mTextLouPanPriceUnit;
        private final TextView mTextConsult;


        RentDetailAgentHolder(View view) {
            super(view);
            mImgLouPanPic = itemView.findViewById(R.id.img_lou_pan_pic);
            mTextLouPanProperty = itemView.findViewById(R.id.text_lou_pan_property);
            mTextLouPanTitle = itemView.findViewById(R.id.text_lou_pan_title);
            mTextLouPanDes = itemView.findViewById(R.id.text_lou_pan_des);
            mTextLouPanPrice = itemView.findViewById(R.id.text_lou_pan_price);
            mTextLouPanPriceUnit = itemView.findViewById(R.id.text_lou_pan_price_unit);
            mTextConsult = itemView.findViewById(R.id.text_consult_lou_pan);
        }
    }
    //判断是否含有中文字符
    private boolean isChinese(String input) {
        // Finds a character in the CJK range anywhere in the input, and one match is enough to
        // return true. The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            return true;
        }
        return false;
    }
}
