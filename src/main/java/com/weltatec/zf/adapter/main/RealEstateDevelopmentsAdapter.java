/*
 * Renders a list of DynamicListBean entries as one of two row kinds. Entries with images get a row
 * with a horizontal thumbnail strip and a count badge, and entries without images get a text-only
 * row. getItemViewType picks the kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it by checking the holder's class. When the adapter's context is a
 * NewDetailsActivity, each row's description is measured before drawing and cut to two lines with
 * a visible more link. That link opens RealEstateDevelopmentsActivity for the activity's id.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.activity.publicActivity.RealEstateDevelopmentsActivity;
import com.weltatec.zf.bean.main.DynamicListBean;
import com.weltatec.zf.interfaces.MyOnAlbumClickListener;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.MyTextView;

import java.util.ArrayList;
import java.util.List;

public class RealEstateDevelopmentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DynamicListBean> dynamicList;
    /**
     * View type for entries without images; CONT_TYPE2 is for entries with at least one image.
     */
    private final int CONT_TYPE1 = 1;
    private final int CONT_TYPE2 = 2;
    private int typePos = -1;

    public RealEstateDevelopmentsAdapter(Context context, List<DynamicListBean> dynamicList) {
        this.context = context;
        this.dynamicList = dynamicList;
    }

    /**
     * Stores typePos and calls notifyDataSetChanged so every visible row is rebound.
     */
    public void setTypePos(int typePos) {
        this.typePos = typePos;
        notifyDataSetChanged();
    }


    private MyOnAlbumClickListener myOnClickListenter;

    public void setMyOnClickListener(MyOnAlbumClickListener myOnClickListenter) {
        this.myOnClickListenter = myOnClickListenter;
    }

    private MyOnClickListener onFullTextClickListenter;

    public void setOnFullTextClickListenter(MyOnClickListener onFullTextClickListenter) {
        this.onFullTextClickListenter = onFullTextClickListenter;
    }

    /**
     * Relies on getItemViewType: type 1 gets the text-only detail layout, and every other value
     * gets the list layout with the image strip.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == CONT_TYPE1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_real_estate_developments_detailst, parent, false);
            return new ViewHolderDetails(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_real_estate_developments_list, parent, false);
            return new ViewHolder(view);
        }

    }

    /**
     * Row holder for entries with images. Setup that must happen once per holder lives in the
     * constructor rather than in onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.item_describe)
        TextView itemDescribe;
        @BindView(R.id.more_click)
        MyTextView moreClick;
        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.num_img)
        TextView num_img;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Added once per holder; adding it on each bind would stack another decoration and
            // widen the spacing every time the holder is reused.
            recycler.addItemDecoration(new MyProfitDecoration(context.getResources().getDimensionPixelOffset(R.dimen._10dp), true, 1));
            // The more link gets a listener only inside NewDetailsActivity, whose id field becomes
            // the id extra of the launched page; in other contexts a tap does nothing.
            if (context instanceof NewDetailsActivity) {
                NewDetailsActivity activity = (NewDetailsActivity) context;
                moreClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, RealEstateDevelopmentsActivity.class);
                        intent.putExtra("id", activity.id);
                        LaunchUtil.launchPage(context, intent);
                    }
                });
            }
        }
    }

    /**
     * Row holder for entries without images; it has no thumbnail strip or count badge, and its
     * more link is wired the same way.
     */
    class ViewHolderDetails extends RecyclerView.ViewHolder {
        @BindView(R.id.item_title)
        MyTextView itemTitle;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.item_describe)
        TextView itemDescribe;
        @BindView(R.id.more_click)
        MyTextView moreClick;

        ViewHolderDetails(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (context instanceof NewDetailsActivity) {
                NewDetailsActivity activity = (NewDetailsActivity) context;
                moreClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, RealEstateDevelopmentsActivity.class);
                        intent.putExtra("id", activity.id);
                        LaunchUtil.launchPage(context, intent);
                    }
                });
            }
        }
    }

    /**
     * Fills whichever holder class onCreateViewHolder produced for this position, so the type
     * check must agree with getItemViewType.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DynamicListBean dynamicListBean = dynamicList.get(position);
        final String content = dynamicListBean.getContent();
        String create_time = dynamicListBean.getCreate_time();
        String title = dynamicListBean.getTitle();
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.itemTitle.setText(title);
            // An empty or null time hides the view, and a non-empty one must set VISIBLE again
            // because the recycled holder may have been hidden.
            if (TextUtils.isEmpty(create_time)) {
                viewHolder.time.setVisibility(View.GONE);
            } else {
                viewHolder.time.setText(create_time);
                viewHolder.time.setVisibility(View.VISIBLE);
            }
            viewHolder.itemDescribe.setText(content);
            final List<String> imageList = dynamicListBean.getImageList();
            if (imageList != null && imageList.size() > 0) {
                viewHolder.recycler.setVisibility(View.VISIBLE);
                int size = imageList.size();
                // The badge appears only above three images, e.g. five images show "共5" followed
                // by "张" built as two SpanUtil sections, while three or fewer hide it.
                if (size > 3) {
                    viewHolder.num_img.setVisibility(View.VISIBLE);
                    SpanUtil.create().addSection("共" + size).addSection("张").showIn(viewHolder.num_img);
                } else {
                    viewHolder.num_img.setVisibility(View.GONE);
                }
                // A fresh AlbumImageAdapter is created on every bind; a thumbnail tap opens
                // LookChartActivity with the tapped pos and the bean's getSrcList, not the
                // displayed imageList.
                AlbumImageAdapter albumImageAdapter = new AlbumImageAdapter(context, "", imageList);
                viewHolder.recycler.setAdapter(albumImageAdapter);
                albumImageAdapter.setMyOnClickListener(new MyOnClickListener() {
                    @Override
                    public void onClicktr(View v, int pos) {
                        ArrayList<String> urls = (ArrayList<String>) dynamicListBean.getSrcList();
                        Intent intent = new Intent(context, LookChartActivity.class);
                        intent.putExtra("pos", pos);
                        // 传值
                        intent.putStringArrayListExtra("imageList", urls);
                        LaunchUtil.launchPage(context, intent);
                    }
                });
            } else {
                // Both views are hidden so a recycled holder does not keep the previous entry's
                // thumbnails or count.
                viewHolder.recycler.setVisibility(View.GONE);
                viewHolder.num_img.setVisibility(View.GONE);
            }
            if (context instanceof NewDetailsActivity) {
                // Width is known only after layout, so measuring waits for the pre-draw pass. For
                // example, a description 300 px wide allows 600 px; content measuring 750 px is
                // cut to its first 40 characters plus "..." when longer than 40, limited to two
                // ellipsized lines, and the more link is shown.
                viewHolder.itemDescribe.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        TextPaint paint = viewHolder.itemDescribe.getPaint();
                        paint.setTextSize(viewHolder.itemDescribe.getTextSize());
                        int be = (int) paint.measureText(content);
                        int reWidth = viewHolder.itemDescribe.getWidth() * 2;
                        if (be > reWidth) {
                            if (viewHolder.itemDescribe.getText().length() > 40) {
                                String substring = content.substring(0, 40);
                                viewHolder.itemDescribe.setText(substring + "...");
                            }
                            viewHolder.itemDescribe.setLines(2);
                            viewHolder.itemDescribe.setEllipsize(TextUtils.TruncateAt.END);

                            viewHolder.moreClick.setVisibility(View.VISIBLE);
                        } else {
                            // Undoes the two-line limit and the ellipsis that a previous, longer
                            // entry may have left on this recycled TextView.
                            viewHolder.itemDescribe.setMinLines(0);
                            viewHolder.itemDescribe.setMaxLines(Integer.MAX_VALUE);
                            viewHolder.itemDescribe.setEllipsize(null);
                            viewHolder.moreClick.setVisibility(View.GONE);
                        }
                        // The listener removes itself so it runs once per bind, and returning
                        // false cancels this frame so the changed text is laid out before it is
                        // drawn.
                        viewHolder.itemDescribe.getViewTreeObserver().removeOnPreDrawListener(this);
                        return false;
                    }
                });
            }
        } else if (holder instanceof ViewHolderDetails) {
            final ViewHolderDetails viewHolderDetails = (ViewHolderDetails) holder;
            viewHolderDetails.itemTitle.setText(title);
            if (TextUtils.isEmpty(create_time)) {
                viewHolderDetails.time.setVisibility(View.GONE);
            } else {
                viewHolderDetails.time.setText(create_time);
                viewHolderDetails.time.setVisibility(View.VISIBLE);
            }
            viewHolderDetails.itemDescribe.setText(content);
            // Same measurement as the image row; the more link is shown here before the line limit
            // is applied, and both branches still finish within the same pre-draw pass.
            if (context instanceof NewDetailsActivity) {
                viewHolderDetails.itemDescribe.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        TextPaint paint = viewHolderDetails.itemDescribe.getPaint();
                        paint.setTextSize(viewHolderDetails.itemDescribe.getTextSize());
                        int be = (int) paint.measureText(content);
                        int reWidth = viewHolderDetails.itemDescribe.getWidth() * 2;
                        if (be > reWidth) {
                            if (viewHolderDetails.itemDescribe.getText().length() > 40) {
                                String substring = content.substring(0, 40);
                                viewHolderDetails.itemDescribe.setText(substring + "...");
                            }
                            viewHolderDetails.moreClick.setVisibility(View.VISIBLE);

                            viewHolderDetails.itemDescribe.setLines(2);
                            viewHolderDetails.itemDescribe.setEllipsize(TextUtils.TruncateAt.END);
                        } else {
                            viewHolderDetails.itemDescribe.setMinLines(0);
                            viewHolderDetails.itemDescribe.setMaxLines(Integer.MAX_VALUE);
                            viewHolderDetails.itemDescribe.setEllipsize(null);
                            viewHolderDetails.moreClick.setVisibility(View.GONE);
                        }

                        viewHolderDetails.itemDescribe.getViewTreeObserver().removeOnPreDrawListener(this);
                        return false;
                    }
                });
            }
        }
    }

    /**
     * A non-null, non-empty imageList picks CONT_TYPE2, e.g. two images give the image row, while
     * a null or empty list gives CONT_TYPE1.
     */
    @Override
    public int getItemViewType(int position) {
        List<String> imageList = dynamicList.get(position).getImageList();
        if (imageList != null && imageList.size() > 0) {
            return CONT_TYPE2;
        } else {
            return CONT_TYPE1;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType and onBindViewHolder, which read
        // dynamicList without a null check, are never asked for a position.
        if (dynamicList == null) {
            return 0;
        }
        return dynamicList.size();
    }
}
