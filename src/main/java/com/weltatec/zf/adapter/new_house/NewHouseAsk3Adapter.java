/*
 * Renders answered-question cards from a list of QuestionBean. Each card always shows the
 * answerer's avatar, name and role, and the chat and call icons when their data exists. It also
 * shows the answer text, an optional horizontal strip of image thumbnails, the date prefixed with
 * "回答于", and a praise counter. For a card that has images, each bind builds a new
 * DynamicImageAdapter from the image thumbnails. Image taps go through OnImgClickListener with
 * both the card position and the image index. Chat, call and praise taps go to optional
 * MyOnClickListener callbacks with the holder's layout position.
 */
package com.weltatec.zf.adapter.new_house;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.building.QuestionBean;
import com.weltatec.zf.bean.main.ImageBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.SpanUtil;

import java.util.ArrayList;
import java.util.List;

public class NewHouseAsk3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Kept by reference, not copied. A null list gives a count of 0, and the caller must notify
     * after editing it.
     */
    private final List<QuestionBean> questionList;
    private OnImgClickListener onImgClickListener;
    private MyOnClickListener praiseClickListener;
    private MyOnClickListener onChatClickListener;
    private MyOnClickListener onCallClickListener;

    public void setOnImgClickListener(OnImgClickListener onImgClickListener) {
        this.onImgClickListener = onImgClickListener;
    }

    /**
     * Registers the callback for taps on the praise counter, not for whole-card taps.
     */
    public void setOniItemClickListener(MyOnClickListener praiseClickListener) {
        this.praiseClickListener = praiseClickListener;
    }

    public void setChatClickListener(MyOnClickListener chatClickListener) {
        this.onChatClickListener = chatClickListener;
    }

    public void setCallClickListener(MyOnClickListener callClickListener) {
        this.onCallClickListener = callClickListener;
    }

    public NewHouseAsk3Adapter(Context context, List<QuestionBean> questionList) {
        this.mContext = context;
        this.questionList = questionList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_new_house_ask_3_layout, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holderD, int position) {
        final ViewHolder holder = (ViewHolder) holderD;
        final QuestionBean questionBean = questionList.get(position);
        final String answer = questionBean.getAnswer();

        String answer_user_avatar = questionBean.getAnswer_user_avatar();
        // Clearing cancels any Glide load still pending from this holder's previous row, so it
        // cannot replace the default avatar.
        if (TextUtils.isEmpty(answer_user_avatar)) {
            Glide.with(mContext).clear(holder.mImgAgentHead);
            holder.mImgAgentHead.setImageResource(R.mipmap.icon_mrtxx);
        } else {
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(mContext).load(answer_user_avatar)
                    .placeholder(R.mipmap.icon_mrtxx)
                    .fallback(R.mipmap.icon_mrtxx)
                    .error(R.mipmap.icon_mrtxx)
                    .apply(options)
                    .into(holder.mImgAgentHead);
        }
        holder.mTextAgentTitle.setText(questionBean.getAnswer_user_name());
        holder.mTextAgentRole.setText(questionBean.getAnswer_user_type_title());

        // Each icon is shown only when its own value is non-empty; null and "" both hide it.
        if (TextUtils.isEmpty(questionBean.getIm_id())) {
            holder.mTextChat.setVisibility(View.GONE);
        } else {
            holder.mTextChat.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(questionBean.getUser_tel())) {
            holder.mTextCallPhone.setVisibility(View.GONE);
        } else {
            holder.mTextCallPhone.setVisibility(View.VISIBLE);
        }

        holder.mTextAnswerContent.setText(answer);

        List<ImageBean> imgList = questionBean.getImage();
        // getImage() must not return null, because size() is called on it directly. An empty list
        // hides the strip.
        if (imgList.size() > 0) {
            // Only the thumbnail URLs are collected. For example, three ImageBeans give three
            // thumb strings, and tapping the second reports image index 1.
            List<String> images = new ArrayList<>();
            for (int i1 = 0; i1 < imgList.size(); i1++) {
                images.add(imgList.get(i1).getThumb());
            }
            // A fresh adapter is made on each bind, so a recycled card never shows the previous
            // card's images. notifyDataSetChanged is called after the list is set so the new
            // adapter draws it.
            final DynamicImageAdapter adapter = new DynamicImageAdapter(mContext);
            holder.mRecyclerImg.setAdapter(adapter);
            adapter.setImageList(images);

            adapter.notifyDataSetChanged();
            // Reads the listener at tap time. It passes the outer card's current layout position
            // together with the image index from the inner adapter.
            adapter.setMyOnClickListener((view, Position) -> {
                OnImgClickListener listener = this.onImgClickListener;
                if (listener == null) {
                    return;
                }
                listener.onClickImg(holderD.getLayoutPosition(), Position);
            });
            holder.mRecyclerImg.setVisibility(View.VISIBLE);
        } else {
            // Only hidden. The earlier inner adapter stays attached until a later bind with images
            // replaces it.
            holder.mRecyclerImg.setVisibility(View.GONE);
        }

        // The prefix is joined as a plain string, so a null time shows as "回答于null".
        holder.mTextDate.setText("回答于" + questionBean.getAnswer_time());
        SpanUtil.create()
                .addSection("有用(")
                .addSection(questionBean.getPraise())
                .addSection(")")
                .showIn(holder.mTextPraise);
        // Only the exact string "1" gets the blue, stroked style. Everything else resets the paint
        // to FILL so recycled holders lose the bold look.
        if (TextUtils.equals(questionBean.getIs_use(), "1")) {
            holder.mTextPraise.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
            holder.mTextPraise.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.praise_off, 0, 0, 0);
            TextPaint paint1 = holder.mTextPraise.getPaint();
            paint1.setStrokeWidth(1.2f);
            paint1.setStyle(Paint.Style.FILL_AND_STROKE);
        } else {
            holder.mTextPraise.getPaint().setStyle(Paint.Style.FILL);
            holder.mTextPraise.setTextColor(ContextCompat.getColor(mContext, R.color.grey_new));
            holder.mTextPraise.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.praise_on, 0, 0, 0);
        }

        holder.mTextChat.setOnClickListener(v -> {
            MyOnClickListener listener = this.onChatClickListener;
            if (listener == null) {
                return;
            }
            listener.onClicktr(v, holder.getLayoutPosition());
        });
        holder.mTextCallPhone.setOnClickListener(v -> {
            MyOnClickListener listener = this.onCallClickListener;
            if (listener == null) {
                return;
            }
            listener.onClicktr(v, holder.getLayoutPosition());
        });
        holder.mTextPraise.setOnClickListener(v -> {
            MyOnClickListener listener = this.praiseClickListener;
            if (listener == null) {
                return;
            }
            listener.onClicktr(v, holder.getLayoutPosition());
        });
    }


    @Override
    public int getItemCount() {
        return questionList == null ? 0 : questionList.size();
    }


    /**
     * Caches each card's child views and sets up the image strip once per inflated layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgAgentHead;
        private final TextView mTextAgentTitle;
        private final TextView mTextAgentRole;
        private final ImageView mTextChat;
        private final ImageView mTextCallPhone;
        private final TextView mTextAnswerContent;
        private final RecyclerView mRecyclerImg;
        private final TextView mTextDate;
        private final TextView mTextPraise;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImgAgentHead = itemView.findViewById(R.id.img_agent_head);
            mTextAgentTitle = itemView.findViewById(R.id.text_agent_title);
            mTextAgentRole = itemView.findViewById(R.id.text_agent_role);
            mTextChat = itemView.findViewById(R.id.text_chat);
            mTextCallPhone = itemView.findViewById(R.id.text_call_phone);
            mTextAnswerContent = itemView.findViewById(R.id.text_comment_content);
            mRecyclerImg = itemView.findViewById(R.id.recycler_img);
            mTextDate = itemView.findViewById(R.id.text_date);
            mTextPraise = itemView.findViewById(R.id.text_praise);

            // Done here rather than in onBindViewHolder because addItemDecoration adds to a list.
            // Repeating it on each bind would stack the spacing once for every reuse of the
            // holder.
            mRecyclerImg.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mRecyclerImg.addItemDecoration(new MyProfitDecoration(itemView.getContext().getResources().getDimensionPixelOffset(R.dimen._10dp), true, 1));
            mRecyclerImg.setHasFixedSize(true);
        }
    }

    /**
     * Receives the outer card's layout position and the index of the tapped thumbnail within that
     * card's images.
     */
    public interface OnImgClickListener {
        void onClickImg(int position, int ImgPosi);
    }
}
