/*
 * Binds a list of followed listings into swipeable rows, each showing a photo, a status badge, a
 * title, a size/orientation line and a price. setList supplies both the rows and a mode flag that
 * onBindViewHolder reads through initNew. Mode 1 shifts each row's content sideways, shows a
 * selection check mark and blocks left swipe. Mode 2 restores the normal layout. Taps on the check
 * mark or the row body go to one listener, and taps on the swipe-revealed delete button go to
 * another.
 */
package com.weltatec.zf.adapter.my;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.LayoutListBean;
import com.weltatec.zf.databinding.ItemHouseFocusNewChildBinding;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.GeneralUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FollowRecommendNewChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    private List<LayoutListBean> beanList;

    private MyOnClickListener cancelFollowClickListener;
    /**
     * Receives taps on both the check mark and the row body, with the adapter position; the
     * callback can tell the two apart by the View it is given.
     */
    private MyOnClickListener XQonClickListener;
    /**
     * Mode read on every bind: 1 is selection mode and 2 is normal mode. Any other value,
     * including the initial 0, changes neither branch in initNew, so a recycled row keeps whatever
     * check mark, offset and swipe setting it last had.
     */
    private int isAnimate = 0;


    /**
     * 取消关注点击事件
     *
     * @param cancelFollowClickListener 点击接口
     */
    public void
    setCancelFollowClickListener(MyOnClickListener
                                         cancelFollowClickListener) {
        this.cancelFollowClickListener = cancelFollowClickListener;
    }

    /**
     * 详情点击事件
     *
     * @param  listener 点击接口
     */
    public void
    setXQonClickListener(MyOnClickListener
                                 listener) {
        this.XQonClickListener = listener;
    }


    public FollowRecommendNewChildAdapter(Context context) {
        this.context = context;
    }

    /**
     * data设置
     *
     * @param list 列表数据
     */
    public void setList(List<LayoutListBean> list, int isAnimate) {
        beanList = list;
        this.isAnimate = isAnimate;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemHouseFocusNewChildBinding inflate = ItemHouseFocusNewChildBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewNewHolder(inflate.getRoot(), inflate);
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LayoutListBean bean = beanList.get(position);
        // A null entry returns before any view is touched, so a recycled row keeps showing the
        // listing it was last bound to.
        if (bean == null) {
            return;
        }
        if (holder instanceof ViewNewHolder) {
            initNew((ViewNewHolder) holder, bean);
        }
    }

    private boolean isChinese(String str) {
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }

    private void initNew(ViewNewHolder holder, LayoutListBean bean) {
        //处理图片
        String thumb = bean.getThumb();
        if (TextUtils.isEmpty(thumb)) {
            // Cancels any pending Glide load on this recycled view first, so an older image
            // request cannot replace the placeholder after it is set.
            Glide.with(context).clear(holder.inflate.imgHousePic);
            holder.inflate.imgHousePic.setImageResource(R.mipmap.icon_no_house_pic_small);
        } else {
            GeneralUtils.loadCirclePic(context, thumb, R.mipmap.icon_new_fail_pic_small, 8, holder.inflate.imgHousePic);
        }
        //处理状态

        //房源状态 字段：status， 有值则显示，空值不显示
        String status = bean.getStatus();
        if (!TextUtils.isEmpty(status)) {
            holder.inflate.textHouseStatus.setVisibility(View.VISIBLE);
            // The badge colour depends on which character the status text contains: text with 在
            // gets the first background, otherwise text with 待 gets the yellow one, and anything
            // else gets grey. 在 is tested first, so text holding both characters takes the first
            // background.
            if (status.contains("在")) {
                holder.inflate.textHouseStatus.setBackgroundResource(R.drawable.able_l_4dp);
            } else if (status.contains("待")) {
                holder.inflate.textHouseStatus.setBackgroundResource(R.drawable.yellow_new_4dp);
            } else {
                holder.inflate.textHouseStatus.setBackgroundResource(R.drawable.grey4_939ba2);
            }
            holder.inflate.textHouseStatus.setText(status);
        } else {
            holder.inflate.textHouseStatus.setVisibility(View.GONE);
        }
        //处理title
        holder.inflate.textHouseTitle.setText(bean.getTitle());
        //处理描述
        String acreage = bean.getAcreage();
        String oriented = bean.getOriented();
        // Each present part is followed by " | ". For example, acreage "89㎡" and orientation "南"
        // build "建面89㎡ | 南 | ", and the last three characters are then cut to give "建面89㎡ | 南".
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(acreage)) {
            sb.append("建面").append(acreage).append(" | ");
        }
        if (!TextUtils.isEmpty(oriented)) {
            sb.append(oriented).append(" | ");
        }
        // With both parts empty the text is cleared, which also keeps the substring below from
        // running on an empty builder.
        if (TextUtils.isEmpty(sb.toString())) {
            holder.inflate.textHouseDes.setText("");
        } else {
            holder.inflate.textHouseDes.setText(sb.substring(0, sb.toString().length() - 3));
        }
        //处理底部信息
        //价格
        String price_sum = bean.getPrice_sum();
        String price_sum_unit = bean.getPrice_sum_unit();
        holder.inflate.textPrice.setText(price_sum);
        holder.inflate.textPriceUnit.setText(price_sum_unit);
        if (isAnimate == 1) {
            //处于动画状态
            holder.inflate.checkThe.setVisibility(View.VISIBLE);
            // A duration of 0 moves the content by the dimension at once, with no visible
            // animation, so rows bound while scrolling look the same as rows already on screen.
            // Left swipe is turned off so the delete button cannot be revealed during selection.
            holder.inflate.rlInfo.animate().translationX(context.getResources().getDimensionPixelOffset(R.dimen._35dp)).setDuration(0).start();
            holder.inflate.layoutSwipe.setCanLeftSwipe(false);
            if (bean.isSelect()) {
                holder.inflate.checkThe.setImageResource(R.mipmap.icon_check_the);
            } else {
                holder.inflate.checkThe.setImageResource(R.mipmap.icon_this_option);
            }
        } else if (isAnimate == 2) {
            holder.inflate.checkThe.setVisibility(View.GONE);
            holder.inflate.rlInfo.animate().translationX(0).setDuration(0).start();
            holder.inflate.layoutSwipe.setCanLeftSwipe(true);
        }
        //处理点击事件
        holder.inflate.checkThe.setOnClickListener(v -> {
            if (XQonClickListener != null) {
                XQonClickListener.onClicktr(v, holder.getAdapterPosition());
            }
        });
        //跳转详情
        holder.inflate.rlInfo.setOnClickListener(v -> {
            if (XQonClickListener != null) {
                XQonClickListener.onClicktr(v, holder.getAdapterPosition());
            }

        });
        // Uses the layout position, unlike the two handlers above. The swipe layout is closed only
        // when a listener is set; with no listener the tap does nothing and the row stays open.
        holder.inflate.delete.setOnClickListener(v -> {
            if (cancelFollowClickListener != null) {
                cancelFollowClickListener.onClicktr(v, holder.getLayoutPosition());
                holder.inflate.layoutSwipe.resetStatus();
            }
        });

    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty rather than failing.
        return beanList == null ? 0 : beanList.size();
    }

    static class ViewNewHolder extends RecyclerView.ViewHolder {
        ItemHouseFocusNewChildBinding inflate;

        ViewNewHolder(View view, ItemHouseFocusNewChildBinding inflate) {
            super(view);
            this.inflate = inflate;
        }
    }
}
