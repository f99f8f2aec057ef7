/*
 * A RecyclerView adapter that draws the owner's entrusted listings as cards. Each bind fills one
 * card from the EntrustInfoBean at that position: a numbered title, the status badge style, the
 * action button, the image, the joined attributes, the price and the parking price. Taps go to one
 * of three MyOnClickListener callbacks set through the setters, with the holder's current layout
 * position. A tap whose listener is unset is ignored. The list is kept by reference, so the caller
 * must notify the adapter after it changes the list.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.MyRadiuImageView;

import java.util.List;

/*
 *  类型:我的委托页面
 */
public class EntrustHouseAdapter extends RecyclerView.Adapter<EntrustHouseAdapter.ViewHolder> {

    private final Context mContext;
    private final List<EntrustInfoBean> infoList;
    /**
     * Shared by two targets: the house block and the whole item both report to this listener.
     */
    private MyOnClickListener detailsClickListener;
    private MyOnClickListener clickListener;
    private MyOnClickListener clickInterviewListener;

    public void setOnClickInterviewListener(MyOnClickListener myOnClickListener) {
        clickInterviewListener = myOnClickListener;
    }

    public void setClickListener(MyOnClickListener myOnClickListener) {
        clickListener = myOnClickListener;
    }

    public void setDetailsClickListener(MyOnClickListener myOnClickListener) {
        detailsClickListener = myOnClickListener;
    }

    /**
     * The list reference is stored as given, so later changes by the caller show up on the next
     * bind.
     */
    public EntrustHouseAdapter(Context context, List<EntrustInfoBean> list) {
        mContext = context;
        infoList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_entrust_house_layout, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        EntrustInfoBean infoBean = infoList.get(position);

        // The interview entry is shown only when show_interview equals "1".
        if (TextUtils.equals(infoBean.getShow_interview(),"1")){
            holder.mLLInterviewLayout.setVisibility(View.VISIBLE);
        }else {
            holder.mLLInterviewLayout.setVisibility(View.GONE);
        }

        // Gives the 1-based index out of the total; for example, the second of three items reads
        // "我的家(2/3)".
        holder.mTextMyTitle.setText("我的家(" + (position + 1) + "/" + infoList.size() + ")");
        holder.titleHouse.setText(infoBean.getCommunity_name());
        //房源状态样式
        String status = infoBean.getStatus();
        // Each branch sets both the background and the text colour because holders are reused, and
        // a value left from an earlier item would otherwise remain. "3" and "0" look the same, and
        // unknown statuses get grey with white text.
        if(status.equals("1")){
            holder.mTextHouseStatus.setBackgroundResource(R.drawable.yellow_light_4);
            holder.mTextHouseStatus.setTextColor(ContextCompat.getColor(mContext,R.color.qFD9D27));
        }else if(status.equals("2")){
            holder.mTextHouseStatus.setBackgroundResource(R.drawable.green_all_4dp_10_2);
            holder.mTextHouseStatus.setTextColor(ContextCompat.getColor(mContext,R.color.m07A88C));
        }else if(status.equals("3")){
            holder.mTextHouseStatus.setBackgroundResource(R.drawable.bule_eaf0fe);
            holder.mTextHouseStatus.setTextColor(ContextCompat.getColor(mContext,R.color.q3072f6));
        }else if(status.equals("0")){
            holder.mTextHouseStatus.setBackgroundResource(R.drawable.bule_eaf0fe);
            holder.mTextHouseStatus.setTextColor(ContextCompat.getColor(mContext,R.color.q3072f6));
        }else {
            holder.mTextHouseStatus.setBackgroundResource(R.drawable.grey4_939ba2);
            holder.mTextHouseStatus.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        }

        String button_left_content = infoBean.getButton_left_content();
        holder.describeHouse.setText(button_left_content);
        String button_show_status_title = infoBean.getButton_show_status_title();
        // The action button shows the status button title and is hidden when that title is empty.
        if (!TextUtils.isEmpty(button_show_status_title)){
            holder.sellClick.setVisibility(View.VISIBLE);
            holder.sellClick.setText(button_show_status_title);
        }else {
            holder.sellClick.setVisibility(View.GONE);
        }
        //房源状态标题
        String statusTitle = infoBean.getStatus_title();
        if (TextUtils.isEmpty(statusTitle)){
            holder.mTextHouseStatus.setVisibility(View.GONE);
        }else {
            holder.mTextHouseStatus.setVisibility(View.VISIBLE);
        }
        holder.mTextHouseStatus.setText(statusTitle);

        String community_image = infoBean.getCommunity_image();
        if (TextUtils.isEmpty(community_image)) {
            // Clearing first cancels any Glide load still pending from the holder's previous item,
            // so it cannot overwrite the bundled fallback image.
            Glide.with(mContext).clear(holder.imgHouse);
            holder.imgHouse.setImageResource(R.mipmap.icon_no_house_pic_small);
        } else {
            Glide.with(mContext).asBitmap().load(community_image).placeholder(R.color.aF6F8FA).error(R.mipmap.icon_new_fail_pic_small).into(holder.imgHouse);
        }
        //拼接户型、面积、朝向、装修、是否有电梯['layout_title','acreage_title','oriented_title','decoration_title','is_elevator_title']
        StringBuilder sb = new StringBuilder();
        // Every present part gets a trailing slash, and the last character is removed later. For
        // example, "2室" and "89㎡" build "2室/89㎡/", which displays as "2室/89㎡".
        if (!TextUtils.isEmpty(infoBean.getLayout_title()))
            //户型
            sb.append(infoBean.getLayout_title()).append("/");
        //面积
        if (!TextUtils.isEmpty(infoBean.getAcreage_title()))
            sb.append(infoBean.getAcreage_title()).append("/");
        if (!TextUtils.isEmpty(infoBean.getOriented_title()))
            //朝向
            sb.append(infoBean.getOriented_title()).append("/");
        if (!TextUtils.isEmpty(infoBean.getDecoration_title()))
            //装修
            sb.append(infoBean.getDecoration_title()).append("/");
        if (!TextUtils.isEmpty(infoBean.getIs_elevator_title()))
            //是否有电梯
            sb.append(infoBean.getIs_elevator_title()).append("/");
        //拼接的字符串，去掉末尾的"/"
        String end = sb.toString();
        // The empty check avoids substring(0, -1) when no part is present.
        holder.contentHouse.setText(end.isEmpty() ? end : end.substring(0, end.length() - 1));
        String expect_price = infoBean.getExpect_price();
        // When Q.checkCountName accepts the price text, that text goes in the unit view and the
        // number view is made INVISIBLE, which keeps its space. Otherwise the number and its unit
        // are shown normally.
        if (Q.checkCountName(expect_price)) {
            //价格文字显示在单位处
            holder.priceUnitHouse.setText(expect_price);
            //价格清空
            holder.priceHouse.setText("");
            //价格不可见
            holder.priceHouse.setVisibility(View.INVISIBLE);
        } else {
            //正常值显示
            holder.priceUnitHouse.setText(infoBean.getExpect_price_unit());
            //价格数据
            holder.priceHouse.setText(expect_price);
            //设置可见
            holder.priceHouse.setVisibility(View.VISIBLE);
        }
        String parkPrice = infoBean.getPark_price();
        // The parking price reuses the expected-price unit; an empty value hides both it and its
        // tip.
        if (TextUtils.isEmpty(parkPrice)){
            holder.mTextParkPrice.setVisibility(View.GONE);
            holder.mTextPariPriceTips.setVisibility(View.GONE);
        }else {
            holder.mTextParkPrice.setText(parkPrice+infoBean.getExpect_price_unit());
            holder.mTextParkPrice.setVisibility(View.VISIBLE);
            holder.mTextPariPriceTips.setVisibility(View.VISIBLE);
        }
        // The position is read at tap time rather than taken from the bind argument, so it stays
        // right after moves. A negative value (RecyclerView.NO_POSITION) means the holder is not
        // laid out, and the tap is dropped.
        holder.mLLMyHouse.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            if (pos >= 0 && detailsClickListener != null)
                detailsClickListener.onClicktr(v, pos);
        });
        holder.mLLItemLayout.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            if (pos >= 0 && detailsClickListener != null)
                detailsClickListener.onClicktr(v, pos);
        });
        // The action button reports to clickListener, separately from the detail taps.
        holder.sellClick.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            if (pos >= 0 && clickListener != null)
                clickListener.onClicktr(v, pos);
        });

        holder.mLLInterviewLayout.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            if (pos >= 0 && clickInterviewListener != null)
                clickInterviewListener.onClicktr(v, pos);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is attempted.
        return infoList == null ? 0 : infoList.size();
    }


    /**
     * Looks up each card view once per holder, so binds only set values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        //房源头像
        private final MyRadiuImageView imgHouse;
        //标题
        private final TextView titleHouse;
        //内容
        private final TextView contentHouse;
        //价格数据
        private final TextView priceHouse;
        //价格单位
        private final TextView priceUnitHouse;
        //房源描述
        private final TextView describeHouse;
        //出售点击
        private final TextView sellClick;
        private final LinearLayout mLLMyHouse;
        private final TextView mTextHouseStatus;
        private final TextView mTextMyTitle;
        private final LinearLayout mLLItemLayout;
        private final TextView mTextParkPrice;
        /**
         * Tip label that is shown or hidden together with mTextParkPrice.
         */
        private final TextView mTextPariPriceTips;
        private final LinearLayout mLLInterviewLayout;

        ViewHolder(View itemView) {
            super(itemView);
            mLLInterviewLayout = itemView.findViewById(R.id.ll_interview_layout);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextMyTitle = itemView.findViewById(R.id.text_my_title);
            //找到布局
            mLLMyHouse = itemView.findViewById(R.id.ll_my_house_layout);
            mTextHouseStatus = itemView.findViewById(R.id.text_house_status);
            //房源头像
            imgHouse = itemView.findViewById(R.id.img_house);
            //标题
            titleHouse = itemView.findViewById(R.id.title_house);
            //内容
            contentHouse = itemView.findViewById(R.id.content_house);
            //价格数据
            priceHouse = itemView.findViewById(R.id.price_house);
            //价格单位
            priceUnitHouse = itemView.findViewById(R.id.price_unit_house);
            //房源描述
            describeHouse = itemView.findViewById(R.id.describe_house);
            //出售点击
            sellClick = itemView.findViewById(R.id.sell_click);
            mTextParkPrice = itemView.findViewById(R.id.text_park_price);
            mTextPariPriceTips = itemView.findViewById(R.id.text_park_price_tips);
        }
    }
}
