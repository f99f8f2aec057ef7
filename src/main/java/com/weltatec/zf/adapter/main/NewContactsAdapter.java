/*
 * Shows a list of AgentBean contacts in one of two row layouts, chosen once per adapter by the
 * constructor's type argument: 1 gives OneHolder rows from item_agent_one, and any other value
 * gives FunctionaryHolder rows from item_new_functionary. getItemViewType turns that flag into a
 * view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from
 * the bean at that position. Four optional MyOnClickListener callbacks can be set at any time
 * through setters and receive the tapped view and a row index. The adapter keeps the caller's list
 * object rather than a copy and has no method to replace it.
 */
package com.weltatec.zf.adapter.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.AgentBean;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

public class NewContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<AgentBean> contacts;
    /**
     * View-type code returned for every row when type is 1; onCreateViewHolder compares against it
     * to pick the compact layout.
     */
    private final int ONE = 1;

    /**
     * Leaves type at its default 0, so every row uses the FunctionaryHolder layout.
     */
    public NewContactsAdapter(Context context, List<AgentBean> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    /**
     * Each listener may stay null, and then its tap does nothing. In FunctionaryHolder rows,
     * itemImg calls shop, itemMsg calls msg, itemCall calls onClickListener and mImgLookZJ calls
     * lookZJ. In OneHolder rows, head calls shop, name calls lookZJ and chat calls msg, and
     * onClickListener is not used.
     */
    private MyOnClickListener onShopClickListener, onMsgClickListener, onClickListener, onLookZJListener;


    public void setOnShopClickListener(MyOnClickListener onShopClickListener) {
        this.onShopClickListener = onShopClickListener;
    }

    public void setOnMsgClickListener(MyOnClickListener onMsgClickListener) {
        this.onMsgClickListener = onMsgClickListener;
    }

    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnLookZJListener(MyOnClickListener onLookZJListener) {
        this.onLookZJListener = onLookZJListener;
    }

    /**
     * Only getItemViewType reads this. A value of 1 selects OneHolder rows, and anything else
     * selects FunctionaryHolder rows.
     */
    private int type = 0;

    public NewContactsAdapter(Context context, List<AgentBean> contacts, int type) {
        this.context = context;
        this.contacts = contacts;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any viewType other than ONE, including the 0 that the base class returns, falls through
        // to the FunctionaryHolder layout.
        if (ONE == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_agent_one, parent, false);
            holder = new OneHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_new_functionary, parent, false);
            holder = new FunctionaryHolder(view);
        }

        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // getItemCount reports 0 for a null list, so this is never reached with a null list.
        AgentBean bean = contacts.get(position);
        if (holder instanceof FunctionaryHolder) {
            FunctionaryHolder functionaryHolder = (FunctionaryHolder) holder;
            functionaryHolder.itemName.setText(bean.getUser_name());
            functionaryHolder.itemType.setText(bean.getCompany_name());
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(context).load(bean.getUser_logo()).placeholder(R.mipmap.icon_mrtxx).fallback(R.mipmap.icon_mrtxx).error(R.mipmap.icon_mrtxx).apply(requestOptions).into(functionaryHolder.itemImg);
            // An id of "0" hides the message button. TextUtils.equals is null-safe, so a null id
            // counts as unequal and shows the button.
            if (TextUtils.equals(bean.getId(), "0")) {
                functionaryHolder.itemMsg.setVisibility(View.GONE);
            } else {
                functionaryHolder.itemMsg.setVisibility(View.VISIBLE);
            }
            // getCompany_license() must be non-null here. An empty list hides the licence icon,
            // and one or more entries show it.
            if (bean.getCompany_license().size() == 0) {
                functionaryHolder.mImgLookZJ.setVisibility(View.GONE);
            } else {
                functionaryHolder.mImgLookZJ.setVisibility(View.VISIBLE);
            }
            // These lambdas capture the position given to this bind call, so a tap reports the
            // index from the last bind. The OneHolder branch instead reads getLayoutPosition at
            // tap time.
            functionaryHolder.itemCall.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onClicktr(v, position);
                }
            });
            functionaryHolder.itemMsg.setOnClickListener(v -> {
                if (onMsgClickListener != null) {
                    onMsgClickListener.onClicktr(v, position);
                }
            });
            functionaryHolder.itemImg.setOnClickListener(v -> {
                if (onShopClickListener != null) {
                    onShopClickListener.onClicktr(v, position);
                }
            });
            functionaryHolder.mImgLookZJ.setOnClickListener(v -> {
                if (onLookZJListener != null) {
                    onLookZJListener.onClicktr(v, position);
                }
            });
        } else if (holder instanceof OneHolder) {
            OneHolder oneHolder = (OneHolder) holder;
            oneHolder.mTextAgentName.setText(bean.getUser_name());
            oneHolder.mTextAgentCompany.setText(bean.getCompany_name());
            // An empty or null company name hides the company line entirely instead of leaving a
            // blank gap.
            if (TextUtils.isEmpty(bean.getCompany_name())) {
                oneHolder.mTextAgentCompany.setVisibility(View.GONE);
            } else {
                oneHolder.mTextAgentCompany.setVisibility(View.VISIBLE);
            }
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(context).load(bean.getUser_logo())
                    .placeholder(R.mipmap.icon_mrtxx)
                    .fallback(R.mipmap.icon_mrtxx)
                    .error(R.mipmap.icon_mrtxx)
                    .apply(requestOptions)
                    .into(oneHolder.mImgAgentHead);
            // The empty branch clears the right-hand drawable explicitly. Without it, a recycled
            // holder that last showed a licensed agent would keep the marker.
            if (bean.getCompany_license().size() == 0) {
                oneHolder.mTextAgentName.setCompoundDrawablesWithIntrinsicBounds(null,
                        null, null, null);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_agent_company_mark);
                oneHolder.mTextAgentName.setCompoundDrawablesWithIntrinsicBounds(null,
                        null, drawable, null);
            }
            if (TextUtils.equals(bean.getId(), "0")) {
                oneHolder.mImgChat.setVisibility(View.GONE);
            } else {
                oneHolder.mImgChat.setVisibility(View.VISIBLE);
            }
            // getLayoutPosition is read when the tap happens, so the index matches the row's
            // current place in the layout.
            oneHolder.mImgAgentHead.setOnClickListener(v -> {
                if (null != onShopClickListener) {
                    onShopClickListener.onClicktr(v, oneHolder.getLayoutPosition());
                }
            });
            oneHolder.mTextAgentName.setOnClickListener(v -> {
                if (onLookZJListener != null) {
                    onLookZJListener.onClicktr(v, oneHolder.getLayoutPosition());
                }
            });
            oneHolder.mImgChat.setOnClickListener(v -> {
                if (onMsgClickListener != null) {
                    onMsgClickListener.onClicktr(v, oneHolder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same view type. The base implementation returns 0, which
        // onCreateViewHolder maps to FunctionaryHolder.
        if (type == 1) {
            return ONE;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no bind call can reach contacts.get on null.
        return contacts == null ? 0 : contacts.size();
    }

    /**
     * Caches the item_new_functionary views so each bind avoids repeated findViewById lookups.
     */
    static class FunctionaryHolder extends RecyclerView.ViewHolder {
        private final ImageView itemImg, itemMsg, itemCall, mImgLookZJ;
        private final TextView itemName;
        private final TextView itemType;
        private final RelativeLayout itemRl;

        FunctionaryHolder(View itemView) {
            super(itemView);
            itemImg = itemView.findViewById(R.id.item_img);
            itemName = itemView.findViewById(R.id.item_name);
            itemType = itemView.findViewById(R.id.item_type);
            itemMsg = itemView.findViewById(R.id.item_msg);
            itemCall = itemView.findViewById(R.id.item_call);
            itemRl = itemView.findViewById(R.id.item_rl);
            mImgLookZJ = itemView.findViewById(R.id.img_look_zj);
            // Touches on the name and company text are forwarded to the avatar
            itemName.setOnTouchListener((v, event) -> itemImg.onTouchEvent(event));
            itemType.setOnTouchListener((v, event) -> itemImg.onTouchEvent(event));
        }
    }

    /**
     * Looks up the same ids as FunctionaryHolder (item_img, item_name, item_type, item_msg), but
     * inside the item_agent_one layout.
     */
    static class OneHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgAgentHead, mImgChat;
        private final TextView mTextAgentName, mTextAgentCompany;

        OneHolder(View itemView) {
            super(itemView);
            mImgAgentHead = itemView.findViewById(R.id.item_img);
            mTextAgentName = itemView.findViewById(R.id.item_name);
            mTextAgentCompany = itemView.findViewById(R.id.item_type);
            mImgChat = itemView.findViewById(R.id.item_msg);
        }
    }

}
