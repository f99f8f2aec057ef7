/*
 * Binds a list of chat entries to rows that show a circle-cropped avatar, a name, a company and an
 * unread badge. The constructor keeps the caller's list object itself, so each bind and count
 * reads the current contents of that list. Two listeners are set separately after construction.
 * One fires when the whole row is tapped and the other when the delete text is tapped, and each
 * receives the tapped view and a row position. A listener left unset makes its tap do nothing. The
 * circle-crop request options are built once in the constructor and reused for every avatar load.
 */
package com.weltatec.zf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.RongChatListEntity;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

public class MicroChatNoUIAdapter extends RecyclerView.Adapter<MicroChatNoUIAdapter.ViewHolder> {
    private Context mContext;
    private List<RongChatListEntity> mRongChatList;
    /**
     * Receives the row position when the whole row is tapped; while null, row taps are ignored.
     */
    private MyOnClickListener XQonClickListener;

    private RequestOptions override;
    /**
     * Receives the row position when the delete text is tapped; it is read at tap time, so it can
     * be set after rows are bound.
     */
    private MyOnClickListener myOnClickListener;

    public void setXQonClickListenter(MyOnClickListener onClickListenter) {
        this.XQonClickListener = onClickListenter;
    }
    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public MicroChatNoUIAdapter(Context context, List<RongChatListEntity> rongChatListEntityList) {
        mContext = context;
        mRongChatList = rongChatListEntityList;
        // Built once so every bind applies the same circle-crop transform object instead of
        // creating a new one per row.
        override = RequestOptions.bitmapTransform(new CircleCrop());

    }

    /**
     * Looks up the row's child views once at inflation, so binding a recycled row does no further
     * view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgHead;
        private final TextView mTextChatName;
        private final TextView mTextCompanyName;
        private final TextView mTextTime;
        private final TextView mTextLastMsgDes;
        private final TextView mTextNoReadNum;
        private final TextView mTextDeleteMsg;
        private final LinearLayout mLLDeleteMsgLayout;
        private final LinearLayout mLLAllLayout;


        ViewHolder(View view) {
            super(view);

            mImgHead = (ImageView) view.findViewById(R.id.img_head);
            mTextChatName = (TextView) view.findViewById(R.id.text_agent_name);
            mTextCompanyName = (TextView) view.findViewById(R.id.text_company_name);
            mTextTime = (TextView) view.findViewById(R.id.text_time);
            mTextLastMsgDes = (TextView) view.findViewById(R.id.text_last_meg_des);
            mTextNoReadNum = (TextView) view.findViewById(R.id.text_no_read_num);
            mTextDeleteMsg = (TextView) view.findViewById(R.id.text_delete);
            mLLDeleteMsgLayout = (LinearLayout) view.findViewById(R.id.ll_delete_layout);
            mLLAllLayout = (LinearLayout) view.findViewById(R.id.ll_all_layout);
        }
    }
    @Override
    public MicroChatNoUIAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_micro_chat_no_ui_layout,
                parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MicroChatNoUIAdapter.ViewHolder holder, final int position) {

        RongChatListEntity rongChatListEntity = mRongChatList.get(position);

        String msg_unread = rongChatListEntity.getMsg_unread();
        // The unread count arrives as a string: "3" shows the badge with 3, while "0", "" or null
        // hides it. Both branches set visibility because a recycled row keeps the previous item's
        // visibility.
        if (TextUtils.equals(msg_unread, "0") || TextUtils.isEmpty(msg_unread)) {
            holder.mTextNoReadNum.setVisibility(View.GONE);
        } else {
            holder.mTextNoReadNum.setText(msg_unread);
            holder.mTextNoReadNum.setVisibility(View.VISIBLE);

        }
        // Placeholder, fallback and error all use the same default avatar, so a pending load, a
        // null logo and a failed load look alike. into() also replaces any earlier request on this
        // recycled image view.
        Glide.with(mContext).load(rongChatListEntity.getUser_logo())
                .placeholder(R.mipmap.icon_mrtxx)
                .fallback(R.mipmap.icon_mrtxx)
                .error(R.mipmap.icon_mrtxx).apply(override)
                .into(holder.mImgHead);

        holder.mTextChatName.setText(rongChatListEntity.getNick_name());
        holder.mTextCompanyName.setText(rongChatListEntity.getCom_title());

        // A new listener replaces the old one on every bind, and it captures the position passed
        // to this bind call.
        holder.mLLAllLayout.setOnClickListener(v ->{
            if (XQonClickListener!=null){
                XQonClickListener.onClicktr(v,position);
            }
        });
        // The listener is attached once per view; the current position is read from the tag
        holder.mTextDeleteMsg.setTag(position);
        if (!holder.mTextDeleteMsg.hasOnClickListeners()) {
            holder.mTextDeleteMsg.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, (Integer) v.getTag());
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return mRongChatList == null ? 0 : mRongChatList.size();
    }
}
