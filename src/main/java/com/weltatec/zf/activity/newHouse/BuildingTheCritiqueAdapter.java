/*
 * Shows a list of ReviewBean reviews in a RecyclerView using two row layouts. Reviews with a
 * non-empty image list use an image layout with a horizontal thumbnail strip, and all others use a
 * text-only layout. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills in the avatar, name, survey label, rating, text, date and
 * "useful" counter. Taps on the counter go to the listener set through setOniItemClickListener
 * with the row's current layout position. Taps on a thumbnail open LookChartActivity with the
 * full-size image sources. The adapter keeps the caller's list reference rather than a copy.
 */
package com.weltatec.zf.activity.newHouse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.adapter.main.AlbumImageAdapter;
import com.weltatec.zf.bean.building.ReviewBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.MyTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import per.wsj.library.AndRatingBar;

public class BuildingTheCritiqueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Read on every bind and type query; getItemCount treats null as zero rows, so no other method
     * runs on a null list.
     */
    private List<ReviewBean> list;
    /**
     * View type of rows that have images; every other row gets the base type from
     * super.getItemViewType and the text-only layout.
     */
    private final int IMG = 1;
    private MyOnClickListener clickListener;
    /**
     * Receives taps on the useful counter; it must be set before such a tap, because the click
     * handlers call it directly.
     */
    private MyOnClickListener praiseClickListener;

    public BuildingTheCritiqueAdapter(Context mContext, List<ReviewBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setClickListener(MyOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Sets the listener for the useful counter in each row, not for taps on the whole item.
     */
    public void setOniItemClickListener(MyOnClickListener listener) {
        this.praiseClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only IMG selects the image layout; any other view type falls through to the text-only
        // layout.
        if (IMG == viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_building_critique_img, parent, false);
            return new ImgHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_building_the_critique, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ReviewBean bean = list.get(position);
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;

            final String user_logo = bean.getUser_logo();
            // For a null or empty URL, any pending Glide request on this recycled view is cleared
            // first, so a late load for an earlier row cannot replace the default avatar.
            if (TextUtils.isEmpty(user_logo)) {
                Glide.with(mContext).clear(viewHolder.head);
                viewHolder.head.setImageResource(R.drawable.head_circle);
            } else {
                // The circle-crop options are merged in after the other builder settings; on a
                // load error the error mipmap is shown instead.
                RequestOptions transform = RequestOptions.bitmapTransform(new CircleCrop());
                Glide.with(mContext)
                        .load(user_logo)
                        .error(R.mipmap.icon_mrtxx_error)
                        .centerCrop()
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false leaves Glide to apply its normal error handling
                                // to the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Stores the URL on the view once its image has loaded; returning
                                // false lets Glide still set the drawable.
                                viewHolder.head.setTag(user_logo);
                                return false;
                            }
                        })
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .priority(Priority.NORMAL)
                        .apply(transform)
                        .into(viewHolder.head);
            }
            viewHolder.phone.setText(bean.getUser_name());

            // Only the exact string "1" shows the survey label; null or any other value hides it.
            // Both branches are needed because recycled rows keep their old visibility.
            if (TextUtils.equals(bean.getIs_survey(), "1")) {
                viewHolder.labTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labTv.setVisibility(View.GONE);
            }

            String score = bean.getScore();
            if (!TextUtils.isEmpty(score)) {
                // The score must be a plain integer string: "4" gives four stars, while a value
                // like "4.5" makes Integer.parseInt throw NumberFormatException.
                viewHolder.ratingBar.setRating(Integer.parseInt(score));
            } else {
                // Resetting to zero stops a recycled row from showing the previous review's
                // rating.
                viewHolder.ratingBar.setRating(0F);
            }

            viewHolder.contentTv.setText(bean.getContent());
            // The creation time is shown after a fixed text prefix and a space.
            viewHolder.dateTv.setText("找房邦 "+bean.getCreate_time());

            // Builds the counter text from three sections; with use_num "12" the text reads
            // 有用(12).
            SpanUtil.create()
                    .addSection("有用(")
                    .addSection(bean.getUse_num())
                    .addSection(")")
                    .showIn(viewHolder.praiseTv);
            String is_use = bean.getIs_use();
            TextPaint paint = viewHolder.praiseTv.getPaint();
            // Both branches set the paint style, because the TextPaint belongs to the recycled
            // TextView. In the "1" state, FILL_AND_STROKE with width 1.2 makes the glyphs heavier.
            // In the other state, FILL ignores the stroke width left over from that state.
            if (TextUtils.equals(is_use, "1")) {
                // 有用
                paint.setStrokeWidth(1.2F);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                viewHolder.praiseTv.setTextColor(0xff3072F6);// 蓝色
                viewHolder.praiseTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.praise_off, 0, 0, 0);
            } else {
                // 无用
                paint.setStyle(Paint.Style.FILL);
                viewHolder.praiseTv.setTextColor(0xff899EAF);// 灰色
                viewHolder.praiseTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.praise_on, 0, 0, 0);
            }


            // The position is read when the tap happens, not captured at bind time, so it follows
            // the row if items have shifted since binding.
            viewHolder.praiseTv.setOnClickListener(view -> praiseClickListener.onClicktr(view,viewHolder.getLayoutPosition()));
        } else if (holder instanceof ImgHolder) {
            // This branch repeats the text-row binding above, then adds the image count and
            // thumbnail strip.
            final ImgHolder viewHolder = (ImgHolder) holder;

            final String user_logo = bean.getUser_logo();
            if (TextUtils.isEmpty(user_logo)) {
                Glide.with(mContext).clear(viewHolder.head);
                viewHolder.head.setImageResource(R.drawable.head_circle);
            } else {
                RequestOptions transform = RequestOptions.bitmapTransform(new CircleCrop());
                Glide.with(mContext)
                        .load(user_logo)
                        .error(R.mipmap.icon_mrtxx_error)
                        .centerCrop()
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                viewHolder.head.setTag(user_logo);
                                return false;
                            }
                        })
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .priority(Priority.NORMAL)
                        .apply(transform)
                        .into(viewHolder.head);
            }
            viewHolder.phone.setText(bean.getUser_name());

            if (TextUtils.equals(bean.getIs_survey(), "1")) {
                viewHolder.labTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.labTv.setVisibility(View.GONE);
            }

            String score = bean.getScore();
            if (!TextUtils.isEmpty(score)) {
                viewHolder.ratingBar.setRating(Integer.parseInt(score));
            } else {
                viewHolder.ratingBar.setRating(0F);
            }

            viewHolder.contentTv.setText(bean.getContent());
            viewHolder.dateTv.setText("找房邦 "+bean.getCreate_time());

            SpanUtil.create()
                    .addSection("有用(")
                    .addSection(bean.getUse_num())
                    .addSection(")")
                    .showIn(viewHolder.praiseTv);
            String is_use = bean.getIs_use();
            TextPaint paint = viewHolder.praiseTv.getPaint();
            if (TextUtils.equals(is_use, "1")) {
                // 有用
                paint.setStrokeWidth(1.2F);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                viewHolder.praiseTv.setTextColor(0xff3072F6);// 蓝色
                viewHolder.praiseTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.praise_off, 0, 0, 0);
            } else {
                // 无用
                paint.setStyle(Paint.Style.FILL);
                viewHolder.praiseTv.setTextColor(0xff899EAF);// 灰色
                viewHolder.praiseTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.praise_on, 0, 0, 0);
            }

            // getItemViewType returns IMG only for a non-null, non-empty image list, so size() and
            // iteration are safe here.
            final List<ReviewBean.ImageBean> image = bean.getImage();

            int size = image.size();
            // The count badge appears only above three images; for example, five images give 共5张,
            // and one to three images hide the badge.
            if (size > 3) {
                viewHolder.numImg.setVisibility(View.VISIBLE);
                SpanUtil.create()
                        .addSection("共" + size)
                        .addSection("张")
                        .showIn(viewHolder.numImg);
            } else {
                viewHolder.numImg.setVisibility(View.GONE);
            }

            // Thumbnail URLs for the strip, kept in the same order as the image list; this local
            // hides the adapter's list field inside this branch.
            List<String> list = new ArrayList<>();
            for (Iterator<ReviewBean.ImageBean> iterator = image.iterator(); iterator.hasNext(); ) {
                ReviewBean.ImageBean next = iterator.next();
                list.add(next.getThumb());
            }

            // A new thumbnail adapter is created on every bind and replaces the strip's previous
            // adapter.
            AlbumImageAdapter adapter = new AlbumImageAdapter(mContext, "", list);
            viewHolder.recycler.setAdapter(adapter);
            // imagePosition indexes the thumbnail list. Because imageList is built from the same
            // image list in the same order, it points to the matching full-size src.
            adapter.setMyOnClickListener((view, imagePosition) -> {
                ArrayList<String> imageList = new ArrayList<>();
                for (Iterator<ReviewBean.ImageBean> iterator = image.iterator(); iterator.hasNext(); ) {
                    ReviewBean.ImageBean next = iterator.next();
                    imageList.add(next.getSrc());
                }
                Intent intent = new Intent(mContext, LookChartActivity.class);
                // The viewer gets the tapped index under "pos" and the full-size URLs under
                // "imageList".
                intent.putExtra("pos", imagePosition);
                intent.putStringArrayListExtra("imageList", imageList);
                LaunchUtil.launchPage(mContext, intent);
            });

            viewHolder.praiseTv.setOnClickListener(view -> praiseClickListener.onClicktr(view,viewHolder.getLayoutPosition()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Uses list.get directly, so it relies on getItemCount having limited positions to valid
        // indexes.
        final List<ReviewBean.ImageBean> image = list.get(position).getImage();
        if (image != null) {
            if (image.size() > 0) {
                return IMG;
            }
        }
        // For a null or empty image list, the base implementation's type is used, which the create
        // step maps to the text-only layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head)
        ImageView head;
        @BindView(R.id.phone)
        MyTextView phone;
        @BindView(R.id.lab_tv)
        TextView labTv;
        @BindView(R.id.rating_bar)
        AndRatingBar ratingBar;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.praise_tv)
        TextView praiseTv;

        /**
         * bind needs every annotated id in the inflated layout, or it throws.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }

    class ImgHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head)
        ImageView head;
        @BindView(R.id.phone)
        MyTextView phone;
        @BindView(R.id.lab_tv)
        TextView labTv;
        @BindView(R.id.rating_bar)
        AndRatingBar ratingBar;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.num_img)
        TextView numImg;
        @BindView(R.id.date_tv)
        TextView dateTv;

        @BindView(R.id.praise_tv)
        TextView praiseTv;

        ImgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager and spacing decoration are set once per holder rather than on
            // each bind, so recycled holders do not pile up decorations.
            recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            // The _10dp dimension is converted to whole pixels and used as the spacing between
            // thumbnails.
            int decorationSize = mContext.getResources().getDimensionPixelOffset(R.dimen._10dp);
            recycler.addItemDecoration(new MyProfitDecoration(decorationSize, true, 1));


        }
    }
}
