package com.weltatec.zf.adapter.msg;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.my.BaseRecyclerViewAdapter;
import com.weltatec.zf.adapter.my.RecyclerViewHolder;
import com.weltatec.zf.bean.msg.MsgBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.view.MyTextView;

import java.util.List;

/**
 * Binds one MsgBean per row into item_msg. Row clicks and delete clicks go to two separate
 * listeners.
 */
public class ChatRecordListAdapter extends BaseRecyclerViewAdapter<MsgBean> {

    private MyOnClickListener myOnClickListenter;

    /**
     * Starts at 3. Only type 1 changes the avatar fallback images.
     */
    private int type = 3;
    /**
     * Fallback icons by row. They are used only when type is 1 and the row is one of the first
     * five (0 to 4).
     */
    private int[] img = {R.mipmap.icon_new_house_trends, R.mipmap.icon_dynamics_of_cell,
            R.mipmap.icon_house_dynamics, R.mipmap.icon_house_hunting_hrends,
            R.mipmap.icon_house_face_visit};
    private RequestOptions override;
    private Context mContext;

    public ChatRecordListAdapter(Context context, List<MsgBean> data) {
        super(context, data, R.layout.item_msg);
        this.mContext = context;
        // One circle-crop option is built once and reused for every avatar.
        override = RequestOptions.bitmapTransform(new CircleCrop());

    }


    public void setType(int type) {
        this.type = type;
        // Rebinds every row so the new avatar fallbacks show at once.
        notifyDataSetChanged();
    }

    public void setMyOnClickListenter(MyOnClickListener myOnClickListenter) {
        this.myOnClickListenter = myOnClickListenter;
    }


    private MyOnClickListener XQonClickListenter;

    public void setXQonClickListenter(MyOnClickListener myOnClickListenter) {
        this.XQonClickListenter = myOnClickListenter;
    }


    @Override
    protected void onBindData(RecyclerViewHolder holder, MsgBean bean, int i) {

        // With type 1, row 2 falls back to icon_house_dynamics, while row 5 uses icon_mrtxx. The
        // same image serves as placeholder, null fallback and error image.
        if (type == 1 && img.length > i) {
            int i1 = img[i];
            Glide.with(mContext)
                    .load(bean.getAgent_logo())
                    .placeholder(i1).fallback(i1).error(i1)
                    .apply(override)
                    .into(((ImageView) holder.getView(R.id.img)));
        } else {
            Glide.with(mContext)
                    .load(bean.getAgent_logo())
                    .placeholder(R.mipmap.icon_mrtxx).fallback(R.mipmap.icon_mrtxx).error(R.mipmap.icon_mrtxx)
                    .apply(override)
                    .into(((ImageView) holder.getView(R.id.img)));
        }

        //                在线消息未读数量
        String unread_num = bean.getUnread_num();
        // The unread count arrives as a string. Null, empty and "0" hide the badge.
        if (TextUtils.isEmpty(unread_num) || unread_num.equals("0")) {
            ((TextView) holder.getView(R.id.num)).setVisibility(View.GONE);
        } else {
            ((TextView) holder.getView(R.id.num)).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.num)).setText(unread_num);

        }
        ((MyTextView) holder.getView(R.id.name)).setText(bean.getAgent_nick_name());


        TextView shop = ((TextView) holder.getView(R.id.shop));
        String company_name = bean.getCompany_name();
        if (TextUtils.isEmpty(company_name)) {
            // INVISIBLE keeps the company name's space so the rest of the row does not shift.
            shop.setVisibility(View.INVISIBLE);
        } else {
            shop.setVisibility(View.VISIBLE);
            shop.setText(company_name);
        }


        String last_time_str = bean.getLast_time_str();

        ((TextView) holder.getView(R.id.time)).setText(last_time_str);


        TextView describe = ((TextView) holder.getView(R.id.describe));
        String msg_type = bean.getMsg_type();
        // Only message type "52" with is_read "0" gets the highlight color. Anything else,
        // including null, gets the plain color. Every path sets a color so recycled rows do not
        // keep the old one.
        if (!TextUtils.isEmpty(msg_type) && msg_type.equals("52")) {
            String is_read = bean.getIs_read();
            if (!TextUtils.isEmpty(is_read) && is_read.equals("0")) {
                describe.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
            } else {
                describe.setTextColor(ContextCompat.getColor(mContext, R.color.a6B7891));
            }
        } else {
            describe.setTextColor(ContextCompat.getColor(mContext, R.color.a6B7891));
        }
        describe.setText(bean.getLast_content());


        // A new listener is set on each bind and reports the position from that bind.
        holder.getView(R.id.layout_click).setOnClickListener(v -> {
            if (XQonClickListenter != null) {
                XQonClickListenter.onClicktr(v, i);
            }
        });

        View tv_delete = holder.getView(R.id.tv_delete);
        // The tag carries the bound position.
        tv_delete.setTag(i);


        if (!tv_delete.hasOnClickListeners()) {
            holder.getView(R.id.delete).setOnClickListener(v -> {
                if (myOnClickListenter != null) {
                    myOnClickListenter.onClicktr(v, i);
                }
            });
        }


    }
}
