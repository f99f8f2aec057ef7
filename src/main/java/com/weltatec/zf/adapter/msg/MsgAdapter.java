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
 * Binds one MsgBean per row into item_msg. Tapping the row and tapping delete report to separate
 * listeners.
 */
public class MsgAdapter extends BaseRecyclerViewAdapter<MsgBean> {

    private MyOnClickListener myOnClickListenter;

    /**
     * Defaults to 3. Only type 1 swaps the avatar fallbacks for the icons below.
     */
    private int type = 3;
    /**
     * Per-row fallback icons. They apply only when type is 1 and the row index is 0 to 4.
     */
    private int[] img = {R.mipmap.icon_new_house_trends, R.mipmap.icon_dynamics_of_cell,
            R.mipmap.icon_house_dynamics, R.mipmap.icon_house_hunting_hrends,
            R.mipmap.icon_house_face_visit};
    private RequestOptions override;
    private Context mContext;

    public MsgAdapter(Context context, List<MsgBean> data) {
        super(context, data, R.layout.item_msg);
        this.mContext = context;
        // Built once so every avatar shares the same circle crop.
        override = RequestOptions.bitmapTransform(new CircleCrop());

    }


    public void setType(int type) {
        this.type = type;
        // Rebinds all rows so the avatar fallbacks follow the new type right away.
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

        // With type 1, row 0 falls back to icon_new_house_trends, and row 7 gets icon_mrtxx. The
        // same image is used as placeholder, null fallback and error image.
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
        // The unread count is a string. Null, empty and "0" hide the badge, and any other value is
        // shown as is.
        if (TextUtils.isEmpty(unread_num) || unread_num.equals("0")) {
            ((TextView) holder.getView(R.id.num)).setVisibility(View.GONE);
        } else {
            ((TextView) holder.getView(R.id.num)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.num)).setText(unread_num);

        }
        ((MyTextView) holder.getView(R.id.name)).setText(bean.getAgent_nick_name());


        TextView shop = ((TextView) holder.getView(R.id.shop));
        String company_name = bean.getCompany_name();
        if (TextUtils.isEmpty(company_name)) {
            // INVISIBLE rather than GONE keeps the row layout from shifting when there is no
            // company name.
            shop.setVisibility(View.INVISIBLE);
        } else {
            shop.setVisibility(View.VISIBLE);
            shop.setText(company_name);
        }


        String last_time_str = bean.getLast_time_str();

        ((TextView) holder.getView(R.id.time)).setText(last_time_str);


        TextView describe = ((TextView) holder.getView(R.id.describe));
        String msg_type = bean.getMsg_type();
        // The highlight color goes only to message type "52" that is unread ("0"). Every other
        // case, null included, gets the plain color. A color is set on every path for recycled
        // rows.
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


        // Replaced on every bind. The click reports the position captured at that bind.
        holder.getView(R.id.layout_click).setOnClickListener(v -> {
            if (XQonClickListenter != null) {
                XQonClickListenter.onClicktr(v, i);
            }
        });

        View tv_delete = holder.getView(R.id.tv_delete);
        // Tags the view with the bound position.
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
