/*
 * Shows a list of QuestionBean items as question-and-answer rows in a RecyclerView, using one of
 * three row layouts per item. getItemViewType picks the kind from the adapter-wide type mode and
 * whether the item has an answer. onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills it from the bean at that position. Taps are passed on with the row's
 * current position to three MyOnClickListener fields that the host sets through the setters. The
 * list is stored as passed, not copied, so changes the caller makes to it show up once the adapter
 * is notified.
 */
package com.weltatec.zf.activity.newHouse;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.building.QuestionBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.MyTextView;

import java.util.List;

public class QuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives taps on the title and lineClick of ViewHolder rows, on the layout of OnHolder rows
     * and on the phone button of DetailsHolder rows.
     */
    private MyOnClickListener clickListener;
    /**
     * Receives taps on the praise count in ViewHolder and DetailsHolder rows; it is set through
     * setOniItemClickListener.
     */
    private MyOnClickListener praiseClickListener;
    /**
     * Receives taps on the answer prompt of OnHolder rows and on the message button of
     * DetailsHolder rows.
     */
    private MyOnClickListener answerClickListener;
    private Context mContext;
    private List<QuestionBean> questionList;
    /**
     * View-type codes returned by getItemViewType; answered rows in the per-row mode use the base
     * class's 0, which onCreateViewHolder maps to ViewHolder.
     */
    private final int TITLE = 1;
    private final int DETAILS = 2;
    /**
     * Mode for the whole list: 1 shows every row as DetailsHolder, 2 shows every row as OnHolder,
     * and 0 (or any other value) chooses per row by whether an answer exists; 0 and 2 also cap the
     * title and content line counts.
     */
    private int type = 0;

    /**
     * Leaves type at 0, the per-row mode.
     */
    public QuestionsAdapter(Context mContext, List<QuestionBean> questionList) {
        this.mContext = mContext;
        this.questionList = questionList;
    }

    /**
     * Same effect as the next constructor; the two differ only in argument order.
     */
    public QuestionsAdapter(Context mContext, List<QuestionBean> questionList, int type) {
        this.mContext = mContext;
        this.questionList = questionList;
        this.type = type;
    }

    public QuestionsAdapter(Context mContext, int type, List<QuestionBean> questionList) {
        this.mContext = mContext;
        this.type = type;
        this.questionList = questionList;
    }

    public void setAnswerClickListener(MyOnClickListener answerClickListener) {
        this.answerClickListener = answerClickListener;
    }

    public void setClickListener(MyOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Despite its name, this stores the praise listener, not the general click listener.
     */
    public void setOniItemClickListener(MyOnClickListener clickListener) {
        this.praiseClickListener = clickListener;
    }

    /**
     * Maps the code from getItemViewType to a layout: 1 to item_questions_no with OnHolder, 2 to
     * item_questions_details with DetailsHolder, and anything else to item_questions with
     * ViewHolder. Inflating with attachToRoot false lets RecyclerView attach the row itself while
     * keeping the parent's layout params.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (TITLE == viewType) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_questions_no, parent, false);
            return new OnHolder(view);
        }
        if (DETAILS == viewType) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_questions_details, parent, false);
            return new DetailsHolder(view);
        }
        view = LayoutInflater.from(mContext).inflate(R.layout.item_questions, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Fills the holder according to its concrete class, so the branch taken follows whatever
     * onCreateViewHolder built for this position's view type. Each visibility, text style and
     * image is set both ways on every bind, because holders are reused for other items and would
     * otherwise keep the previous item's state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionBean bean = questionList.get(position);
        // Read once here; only the OnHolder branch uses these two.
        String titleText = bean.getQuestion();
        String contentText = bean.getAnswer();
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.title.setText(bean.getQuestion());
            String avatarStr = bean.getAnswer_user_avatar();
            // With no avatar URL, any Glide load already made for this reused ImageView is cleared
            // first, so an earlier item's request cannot finish later and overwrite the default
            // circle image.
            if (TextUtils.isEmpty(avatarStr)) {
                Glide.with(mContext).clear(viewHolder.head);
                viewHolder.head.setImageResource(R.drawable.head_circle);
            } else {
                // Circle-crops the loaded image; the error drawable shows if the URL fails to
                // load.
                RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                Glide.with(mContext)
                        .load(avatarStr)
                        .error(R.mipmap.icon_mrtxx_error)
                        .centerCrop()
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Tags the view with the URL once its image is ready; returning
                                // false in both callbacks lets Glide still set the image or the
                                // error drawable itself.
                                viewHolder.head.setTag(avatarStr);
                                return false;
                            }
                        })
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .priority(Priority.NORMAL)
                        .apply(options)
                        .into(viewHolder.head);
            }
            // The name is set even when empty and its view hidden, so a reused row shows no old
            // name.
            String answer = bean.getAnswer_user_name();
            if (TextUtils.isEmpty(answer)) {
                viewHolder.phone.setVisibility(View.GONE);
            } else {
                viewHolder.phone.setVisibility(View.VISIBLE);
            }
            viewHolder.phone.setText(answer);
            String tv = bean.getAnswer_user_type_title();
            viewHolder.positionTv.setText(tv);
            if (TextUtils.isEmpty(bean.getAnswer_user_type_title())) {
                viewHolder.positionTv.setVisibility(View.GONE);
            } else {
                viewHolder.positionTv.setVisibility(View.VISIBLE);
            }
            viewHolder.contentTv.setText(bean.getAnswer());
            viewHolder.dateTv.setText(bean.getAnswer_time());
            // Builds the praise label from the fixed text, the praise count and a closing bracket;
            // for example, a count of "12" shows as 有用(12).
            SpanUtil.create().addSection("有用(")
                    .addSection(bean.getPraise())
                    .addSection(")")
                    .showIn(viewHolder.praiseTv);
            // An is_use of "1" shows the marked state: blue text, the praise_off icon and glyphs
            // drawn with a 1.2 px outline so they look heavier. Any other value, null included,
            // shows grey text and praise_on, since TextUtils.equals accepts null.
            if (TextUtils.equals(bean.getIs_use(), "1")) {
                viewHolder.praiseTv.setTextColor(0xff3072f6);
                viewHolder.praiseTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.praise_off, 0, 0, 0);
                TextPaint paint = viewHolder.praiseTv.getPaint();
                paint.setStrokeWidth(1.2F);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
            } else {
                // The style goes back to FILL here because the paint belongs to the reused
                // TextView and would otherwise keep the outline from an earlier marked item.
                viewHolder.praiseTv.getPaint().setStyle(Paint.Style.FILL);
                viewHolder.praiseTv.setTextColor(0xff889eaf);
                viewHolder.praiseTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.praise_on, 0, 0, 0);
            }
            // Listeners are set again on every bind and read getLayoutPosition at tap time, so a
            // row that moved after binding still reports its current position. The matching
            // listener must be set through its setter before any tap, because the lambdas call it
            // directly.
            viewHolder.praiseTv.setOnClickListener(v -> praiseClickListener.onClicktr(v, viewHolder.getLayoutPosition()));
            viewHolder.title.setOnClickListener(view -> clickListener.onClicktr(view, viewHolder.getLayoutPosition()));
            viewHolder.lineClick.setOnClickListener(view -> clickListener.onClicktr(view, viewHolder.getLayoutPosition()));
            // Mode 0 allows two title lines and three content lines, mode 2 one title line and two
            // content lines, each ending in an ellipsis; other modes keep the layout's own limits.
            if (type == 0) {
                viewHolder.title.setMaxLines(2);
                viewHolder.title.setEllipsize(TextUtils.TruncateAt.END);
                viewHolder.contentTv.setMaxLines(3);
                viewHolder.contentTv.setEllipsize(TextUtils.TruncateAt.END);
            } else if (type == 2) {
                viewHolder.title.setMaxLines(1);
                viewHolder.title.setSingleLine(true);
                viewHolder.title.setEllipsize(TextUtils.TruncateAt.END);
                viewHolder.contentTv.setMaxLines(2);
                viewHolder.contentTv.setEllipsize(TextUtils.TruncateAt.END);
            }
        } else if (holder instanceof OnHolder) {
            OnHolder holder1 = (OnHolder) holder;
            holder1.title.setText(titleText);
            // An answered question shows its answer text; an unanswered one hides the text and
            // shows the answer prompt instead, whose taps go to answerClickListener.
            if (!TextUtils.isEmpty(contentText)) {
                holder1.tvClick.setVisibility(View.GONE);
                holder1.tvContent.setVisibility(View.VISIBLE);
                holder1.tvContent.setText(contentText);
            } else {
                holder1.tvContent.setVisibility(View.GONE);
                holder1.tvClick.setVisibility(View.VISIBLE);
            }
            holder1.layout.setOnClickListener(view -> clickListener.onClicktr(view, holder1.getLayoutPosition()));
            holder1.tvClick.setOnClickListener(view -> answerClickListener.onClicktr(view, holder1.getLayoutPosition()));
            // Same line limits as in the ViewHolder branch above.
            if (type == 0) {
                holder1.title.setMaxLines(2);
                holder1.title.setEllipsize(TextUtils.TruncateAt.END);
                holder1.tvContent.setMaxLines(3);
                holder1.tvContent.setEllipsize(TextUtils.TruncateAt.END);
            } else if (type == 2) {
                holder1.title.setMaxLines(1);
                holder1.title.setSingleLine(true);
                holder1.title.setEllipsize(TextUtils.TruncateAt.END);
                holder1.tvContent.setMaxLines(2);
                holder1.tvContent.setEllipsize(TextUtils.TruncateAt.END);
            }

        } else if (holder instanceof DetailsHolder) {
            DetailsHolder viewHolder = (DetailsHolder) holder;
            String avatarStr = bean.getAnswer_user_avatar();
            if (TextUtils.isEmpty(avatarStr)) {
                Glide.with(mContext).clear(viewHolder.head);
                viewHolder.head.setImageResource(R.drawable.head_circle);
            } else {
                RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                Glide.with(mContext)
                        .load(avatarStr)
                        .error(R.mipmap.icon_mrtxx_error)
                        .centerCrop()
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                viewHolder.head.setTag(avatarStr);
                                return false;
                            }
                        })
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .priority(Priority.NORMAL)
                        .apply(options)
                        .into(viewHolder.head);
            }
            String answer = bean.getAnswer_user_name();
            if (TextUtils.isEmpty(answer)) {
                viewHolder.phone.setVisibility(View.GONE);
            } else {
                viewHolder.phone.setVisibility(View.VISIBLE);
            }

            viewHolder.phone.setText(answer);
            String tv = bean.getAnswer_user_type_title();
            viewHolder.positionTv.setText(tv);
            if (TextUtils.isEmpty(bean.getAnswer_user_type_title())) {
                viewHolder.positionTv.setVisibility(View.GONE);
            } else {
                viewHolder.positionTv.setVisibility(View.VISIBLE);
            }
            // The phone and message buttons show only when the bean has a create_user_mobile
            // value; phone taps go to clickListener and message taps to answerClickListener.
            if (!TextUtils.isEmpty(bean.getCreate_user_mobile())) {
                viewHolder.phoneClick.setVisibility(View.VISIBLE);
                viewHolder.msgClick.setVisibility(View.VISIBLE);
            } else {
                viewHolder.phoneClick.setVisibility(View.GONE);
                viewHolder.msgClick.setVisibility(View.GONE);
            }

            viewHolder.contentTv.setText(bean.getAnswer());
            viewHolder.dateTv.setText(bean.getAnswer_time());
            SpanUtil.create().addSection("有用(")
                    .addSection(bean.getPraise())
                    .addSection(")")
                    .showIn(viewHolder.praiseTv);
            if (TextUtils.equals(bean.getIs_use(), "1")) {
                viewHolder.praiseTv.setTextColor(0xff3072f6);
                viewHolder.praiseTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.praise_off, 0, 0, 0);
                TextPaint paint = viewHolder.praiseTv.getPaint();
                paint.setStrokeWidth(1.2F);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
            } else {
                viewHolder.praiseTv.getPaint().setStyle(Paint.Style.FILL);
                viewHolder.praiseTv.setTextColor(0xff889eaf);
                viewHolder.praiseTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.praise_on, 0, 0, 0);
            }
            viewHolder.praiseTv.setOnClickListener(v -> praiseClickListener.onClicktr(v, viewHolder.getLayoutPosition()));
            viewHolder.phoneClick.setOnClickListener(view -> clickListener.onClicktr(view, viewHolder.getLayoutPosition()));
            viewHolder.msgClick.setOnClickListener(view -> answerClickListener.onClicktr(view, viewHolder.getLayoutPosition()));
        }
    }

    /**
     * Example: with type 0, an item whose answer is null or "" returns TITLE (1) and becomes an
     * OnHolder row. An answered item falls through to the base class's 0 and becomes a ViewHolder
     * row. Types 1 and 2 ignore the answer.
     */
    @Override
    public int getItemViewType(int position) {
        String answer = questionList.get(position).getAnswer();//答案
        if (type == 1) {
            return DETAILS;
        } else if (type == 2) {
            return TITLE;
        } else if (TextUtils.isEmpty(answer))
            return TITLE;
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no position and the get calls
        // above are not reached.
        return questionList == null ? 0 : questionList.size();
    }

    /**
     * Row for an answered question in the per-row mode; ButterKnife.bind fills the annotated
     * fields through QuestionsAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        MyTextView title;
        @BindView(R.id.head)
        ImageView head;
        @BindView(R.id.phone)
        MyTextView phone;
        @BindView(R.id.position_tv)
        TextView positionTv;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.praise_tv)
        TextView praiseTv;
        @BindView(R.id.line_click)
        View lineClick;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row with a question title and either its answer or an answer prompt.
     */
    class OnHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        MyTextView title;
        @BindView(R.id.tv_click)
        MyTextView tvClick;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.layout)
        ConstraintLayout layout;

        OnHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for one answer with its author, contact buttons and praise count, without the question
     * title.
     */
    class DetailsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head)
        ImageView head;
        @BindView(R.id.phone)
        MyTextView phone;
        @BindView(R.id.position_tv)
        TextView positionTv;
        @BindView(R.id.phone_click)
        ImageView phoneClick;
        @BindView(R.id.msg_click)
        ImageView msgClick;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.praise_tv)
        TextView praiseTv;

        DetailsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
