/*
 * Draws one step of a sign-off process: a title with a status icon chosen by a finish code, and
 * below it a non-scrolling list of child rows. setData fills in the title, picks the text colour
 * and icon, hands the rows to InfoChildAdapter, and shows the list only when it has rows. Each
 * child row shows a title and a value, a call icon when the row has a mobile number, and its own
 * nested list of house_info rows drawn by InfoBookAdapter. Tapping a call icon passes that row's
 * number to the CallMobileBack the owner set.
 */
package com.weltatec.zf.view.signafter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.LoanTranSlipEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor inflates the layout into this view, so every child view exists before setData or
 * hiddenData is called.
 */
public class TransferView extends LinearLayout {
    private Context mContext;

    private TextView mTextProcessName;
    private RecyclerView mRecyclerChild;
    private InfoChildAdapter childAdapter;
    /**
     * Holds the list last passed to setData, which is the same object the child adapter shows, and
     * hiddenData reads its size.
     */
    private List<LoanTranSlipEntity> infoList = new ArrayList<>();
    private ImageView mImgProcessStatus;
    /**
     * Receives call-icon taps; while it is null, taps do nothing.
     */
    private CallMobileBack mCallMobileBack;

    public void setCallMobileBack(CallMobileBack callMobileBackOne) {
        this.mCallMobileBack = callMobileBackOne;
    }

    /**
     * This is the two-argument constructor a layout inflater calls, so the view is built from XML
     * with its attributes.
     */
    public TransferView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        //加载布局
        initView();
        initListener();
    }


    private void initView() {
        // Passing this as the root attaches the inflated views to this LinearLayout, which lets
        // the findViewById calls below find them.
        LayoutInflater.from(mContext).inflate(R.layout.view_sign_layout, this);
        mTextProcessName = findViewById(R.id.text_process);
        mRecyclerChild = findViewById(R.id.recycler_child);
        View viewSLine = findViewById(R.id.play_line_s);
        mImgProcessStatus = findViewById(R.id.img_item_status);
        // The connecting line is shown for every instance.
        viewSLine.setVisibility(VISIBLE);
        // Vertical scrolling is turned off so the list does not scroll on its own and leaves
        // scroll gestures to an enclosing view.
        mRecyclerChild.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter starts with an empty list and shows nothing until setData hands it rows.
        childAdapter = new InfoChildAdapter();
        mRecyclerChild.setAdapter(childAdapter);
    }

    /**
     * Only the value 1 can show the list, and then only if the last setData list had rows. For
     * example, 1 with 3 rows shows it, 1 with 0 rows hides it, and 0 hides it whatever the size.
     */
    public void hiddenData(int isHidden) {
        if (isHidden == 1) {
            if (infoList.size() > 0) {
                mRecyclerChild.setVisibility(VISIBLE);
            } else {
                mRecyclerChild.setVisibility(GONE);
            }
        } else {
            mRecyclerChild.setVisibility(GONE);
        }
    }

    /**
     * childEntity must not be null, because its size is read below. For finish, "0" gives the
     * default text colour with a gray circle, "1" gives another colour with a different icon, and
     * anything else, including null, gives the default colour with a third icon.
     */
    public void setData(BaseActivity mActivity, String mTitle, String finish, List<LoanTranSlipEntity> childEntity) {
        // Keeps the caller's list itself, not a copy, so later changes to it show up in
        // hiddenData's size check.
        infoList = childEntity;
        mTextProcessName.setText(mTitle);
        if (TextUtils.equals(finish, "0")) {
            mTextProcessName.setTextColor(ContextCompat.getColor(mContext, R.color.a1D2D4C));
            mImgProcessStatus.setImageResource(R.mipmap.icon_gray_circle);
        } else if (TextUtils.equals(finish, "1")) {
            mTextProcessName.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));
            mImgProcessStatus.setImageResource(R.mipmap.icon_lan);
        } else {
            mTextProcessName.setTextColor(ContextCompat.getColor(mContext, R.color.a1D2D4C));
            mImgProcessStatus.setImageResource(R.mipmap.icon_lan_circle);
        }
        childAdapter.setList(childEntity);
        // The adapter only swaps its list reference in setList, so this full refresh is what makes
        // the new rows appear.
        childAdapter.notifyDataSetChanged();
        if (childEntity.size() > 0) {
            mRecyclerChild.setVisibility(VISIBLE);
        } else {
            mRecyclerChild.setVisibility(GONE);
        }
    }


    /**
     * Caches the views of one item_sign_after_2_layout row so binding does not look them up again.
     */
    private static class InfoChildHolder extends RecyclerView.ViewHolder {
        private final LinearLayout mLLOtherLayout;
        private final TextView mTextTitle1;
        private final TextView mTextValue1;
        private final ImageView mImgCall;
        private final LinearLayout mLLBookLayout;
        private final RecyclerView mRecyclerBook;

        public InfoChildHolder(View itemView) {
            super(itemView);
            mLLOtherLayout = itemView.findViewById(R.id.ll_other_layout);
            mTextTitle1 = itemView.findViewById(R.id.text_other_title);
            mTextValue1 = itemView.findViewById(R.id.text_other_value);
            mImgCall = itemView.findViewById(R.id.img_call);
            mLLBookLayout = itemView.findViewById(R.id.ll_book_layout);
            mRecyclerBook = itemView.findViewById(R.id.recycler_book);
        }
    }

    /**
     * A non-static inner class, so it can reach mContext and mCallMobileBack from the enclosing
     * view.
     */
    private class InfoChildAdapter extends RecyclerView.Adapter<InfoChildHolder> {
        private List<LoanTranSlipEntity> mChildList = new ArrayList<>();

        /**
         * Stores the reference only; the caller must call notifyDataSetChanged afterwards.
         */
        void setList(List<LoanTranSlipEntity> mList) {
            this.mChildList = mList;
        }

        @NonNull
        @Override
        public InfoChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new InfoChildHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sign_after_2_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull InfoChildHolder holder, int position) {
            // A null list or a null entry leaves the holder showing whatever it was last bound
            // with.
            if (mChildList != null) {
                LoanTranSlipEntity info = mChildList.get(position);
                if (info != null) {
                    String title = info.getTitle();
                    String value = info.getValue();
                    // The title and value block is hidden only when both are empty. For example,
                    // title "A" with an empty value still shows the block, reading "A：".
                    if (TextUtils.isEmpty(title) && TextUtils.isEmpty(value)) {
                        holder.mLLOtherLayout.setVisibility(GONE);
                    } else {
                        holder.mLLOtherLayout.setVisibility(VISIBLE);
                    }
                    // Appends a full-width colon after the title, whatever the title holds.
                    holder.mTextTitle1.setText(title + "：");
                    holder.mTextValue1.setText(value);
                    String mobile = info.getMobile();
                    if (TextUtils.isEmpty(mobile)) {
                        holder.mImgCall.setVisibility(GONE);
                    } else {
                        holder.mImgCall.setVisibility(VISIBLE);
                    }
                    // getHouse_info must not return null, since its size is read at once.
                    List<LoanTranSlipEntity> book_name = info.getHouse_info();
                    if (book_name.size() > 0) {
                        // A new adapter and layout manager are made on every bind, so a recycled
                        // holder never keeps the nested rows of its earlier position.
                        InfoBookAdapter adapter = new InfoBookAdapter();
                        holder.mRecyclerBook.setLayoutManager(new LinearLayoutManager(mContext) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                        holder.mRecyclerBook.setAdapter(adapter);
                        adapter.setList(book_name);
                        adapter.notifyDataSetChanged();
                        holder.mLLBookLayout.setVisibility(VISIBLE);
                    } else {
                        holder.mLLBookLayout.setVisibility(GONE);
                    }
                    // The listener is set again on each bind and captures this row's mobile, so a
                    // recycled holder cannot dial an earlier row's number. It checks the callback
                    // and the number again when tapped.
                    holder.mImgCall.setOnClickListener(view -> {
                        if (mCallMobileBack != null) {
                            if (!TextUtils.isEmpty(mobile)) {
                                mCallMobileBack.onCallMobile(mobile);
                            }
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, matching the null check in onBindViewHolder.
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * Draws the nested house_info rows with item_sign_after_layout, using the same view ids as the
     * child rows.
     */
    private class InfoBookAdapter extends RecyclerView.Adapter<InfoBookHolder> {
        private List<LoanTranSlipEntity> mChildList = new ArrayList<>();

        void setList(List<LoanTranSlipEntity> mList) {
            this.mChildList = mList;
        }

        @NonNull
        @Override
        public InfoBookHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new InfoBookHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sign_after_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull InfoBookHolder holder, int position) {
            if (mChildList != null) {
                LoanTranSlipEntity info = mChildList.get(position);
                if (info != null) {
                    // Nested rows never show a call icon, and no click listener is set on it.
                    holder.mImgCall.setVisibility(GONE);
                    String title = info.getTitle();
                    String value = info.getValue();
                    holder.mTextTitle1.setText(title + "：");
                    holder.mTextValue1.setText(value);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * Caches only the title, value and call-icon views of a nested row.
     */
    private static class InfoBookHolder extends RecyclerView.ViewHolder {
        private final TextView mTextTitle1;
        private final TextView mTextValue1;
        private final ImageView mImgCall;

        public InfoBookHolder(View itemView) {
            super(itemView);
            mTextTitle1 = itemView.findViewById(R.id.text_other_title);
            mTextValue1 = itemView.findViewById(R.id.text_other_value);
            mImgCall = itemView.findViewById(R.id.img_call);
        }
    }

    private void initListener() {
    }

    /**
     * Implemented by the owner to act on the number behind a tapped call icon; the number is never
     * empty when this is called.
     */
    public interface CallMobileBack {
        void onCallMobile(String mobile);
    }
}
