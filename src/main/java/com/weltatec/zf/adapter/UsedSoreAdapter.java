/*
 * Binds a list of KeyValueBean labels into selectable tag chips for a RecyclerView, with one of
 * ten layouts chosen for the whole list by the self_adaption mode rather than per item.
 * getItemViewType turns the mode into a view type, onCreateViewHolder inflates the matching layout
 * and holder class, and onBindViewHolder picks its styling branch by the holder's class. Selection
 * lives in the shared isCheck list, matched against each item by id; setIsChck and setBeanCheck
 * replace it and redraw every row. Taps go with the row's current adapter position to the listener
 * from setMyOnClickListener, which must be set before the first tap.
 */
package com.weltatec.zf.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.MyTextView;

import java.util.ArrayList;
import java.util.List;

public class UsedSoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<KeyValueBean> list;
    /**
     * Items currently selected, matched by id. The ViewHolderSore branch treats a null list
     * differently from an empty one; the other styling branches treat both as "nothing chosen" and
     * show the row titled 不限 as selected. The list is stored by reference, so setBeanCheck clears
     * and refills whatever list was passed in.
     */
    private List<KeyValueBean> isCheck;
    /**
     * Receives taps from every holder kind; no branch checks it for null, so it must be set
     * through setMyOnClickListener before rows can be tapped.
     */
    private MyOnClickListener myOnClickListenter;
    /**
     * Layout mode for the whole adapter, 0 by default. Values 1 to 10 select the constants below
     * in getItemViewType; any other value falls back to the default item_used_price layout.
     */
    private int self_adaption = 0;//判断使用哪种布局
    /**
     * These view-type ids must stay distinct and nonzero. getItemViewType returns 0 for unknown
     * modes, and onCreateViewHolder sends 0 to the default layout, so a constant equal to 0 would
     * be mistaken for the fallback.
     */
    private int SELF_ADAPTION = 1;//公寓底商
    private int PRIMARY_AREA = 2;//主推配套的标签
    private int PRIMARY_LAB = 3;//主推房源配套的标签
    private int ADVERTISING = 4;//关于租房找广告，的标签
    private int HOUSE_LAB = 5;//关于租房广告标签，最新收藏标签
    private int FOLLOW_LAB = 6;//关注的客户

    private int ADVERTISING_ONE = 7;//关于租房找广告，的标签

    private int HOUSE_LIST_FILTER = 8;//房客源列表筛选标签

    private int HOUSE_LIST_FILTER_2 = 9;//房客源列表筛选标签2

    private int FOLLOW_NEW = 10;//关注筛选按 默认时间排序标签

    /**
     * Leaves isCheck null and self_adaption 0, so every row uses the default layout and only rows
     * titled 不限 appear selected.
     */
    public UsedSoreAdapter(Context context, List<KeyValueBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Stores the given selection list by reference and keeps the default layout mode 0.
     */
    public UsedSoreAdapter(Context context, List<KeyValueBean> list, List<KeyValueBean> isCheck) {
        this.context = context;
        this.list = list;
        if (isCheck != null)
            this.isCheck = isCheck;
        else
            this.isCheck = null;
    }

    /**
     * Returns the live selection list, possibly null, not a copy; changes made through it show on
     * the next bind.
     */
    public List<KeyValueBean> getIsCheck() {
        return isCheck;
    }

    /**
     * Fixes the layout mode at construction with no selection; getItemViewType shows which values
     * are honoured.
     */
    public UsedSoreAdapter(Context context, List<KeyValueBean> list, int self_adaption) {
        this.context = context;
        this.list = list;
        this.self_adaption = self_adaption;
    }

    /**
     * Replaces the selection with the caller's list and rebinds all rows. Passing null clears it,
     * which most branches treat the same as an empty list.
     */
    public void setIsChck(List<KeyValueBean> isCheck) {
        if (isCheck != null)
            this.isCheck = isCheck;
        else
            this.isCheck = null;
        notifyDataSetChanged();
    }

    /**
     * Makes bean the single selected item. A null bean is ignored without a refresh; otherwise the
     * list is created if absent, emptied and given this one entry. Because the stored list may be
     * the caller's own, clear() also empties that caller's list.
     */
    public void setBeanCheck(KeyValueBean bean) {
        if (bean != null) {
            if (this.isCheck == null)
                this.isCheck = new ArrayList<>();
            this.isCheck.clear();
            this.isCheck.add(bean);
            notifyDataSetChanged();
        }
    }


    public void setMyOnClickListener(MyOnClickListener myOnClickListenter) {
        this.myOnClickListenter = myOnClickListenter;
    }

    /**
     * Switches the layout mode for every row and rebinds. Since getItemViewType now returns a
     * different type, RecyclerView inflates fresh holders instead of reusing ones built for the
     * old layout.
     */
    public void setBackground(int self_adaption) {
        this.self_adaption = self_adaption;
        notifyDataSetChanged();
    }

    /**
     * Maps each view type to a layout and a holder class. Types 1, 4, 5, 7 and the fallback share
     * ViewHolderSoreB, so they are bound alike and differ only by layout. Types 8 and 9 share a
     * layout but use the separate classes ViewHolderSoreC and ViewHolderSoreD, so binding can give
     * them different unselected backgrounds.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SELF_ADAPTION) {//公寓底商 根据viewType的不同加载的布局不同
            View view = LayoutInflater.from(context).inflate(R.layout.item_used_price2, parent, false);
            return new ViewHolderSoreB(view);
        } else if (viewType == HOUSE_LAB) {//关于租房广告标签，最新收藏标签
            View view = LayoutInflater.from(context).inflate(R.layout.item_used_price3, parent, false);
            return new ViewHolderSoreB(view);
        } else if (viewType == PRIMARY_AREA) {//主推区域配套的标签和带删除的布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_house_able_c, parent, false);
            return new CViewHolder(view);
        } else if (viewType == PRIMARY_LAB) {//主推房源配套的标签
            View view = LayoutInflater.from(context).inflate(R.layout.item_house_able_d, parent, false);
            return new ViewHolderSore(view);
        } else if (viewType == ADVERTISING) {//关于租房找广告，标签默认布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_advertising_abl, parent, false);
            return new ViewHolderSoreB(view);
        } else if (viewType == ADVERTISING_ONE) {//关于租房找广告，标签默认布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_advertising_lab, parent, false);
            return new ViewHolderSoreB(view);
        } else if (viewType == FOLLOW_LAB) {//关注的客户标签
            View view = LayoutInflater.from(context).inflate(R.layout.item_label_follow, parent, false);
            return new FollowHolder(view);
        } else if (viewType == HOUSE_LIST_FILTER) {//房客源列表筛选标签
            View view = LayoutInflater.from(context).inflate(R.layout.item_used_price3, parent, false);
            return new ViewHolderSoreC(view);
        } else if (viewType == HOUSE_LIST_FILTER_2) {//房客源列表筛选标签 2
            View view = LayoutInflater.from(context).inflate(R.layout.item_used_price3, parent, false);
            return new ViewHolderSoreD(view);
        } else if (viewType == FOLLOW_NEW) {//关注筛选 默认排序
            View view = LayoutInflater.from(context).inflate(R.layout.item_rent_filter_more_right_layout, parent, false);
            return new ViewHolderSoreE(view);
        } else {//默认加载布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_used_price, parent, false);
            return new ViewHolderSoreB(view);
        }
    }

    /**
     * Chooses the styling branch by the holder's runtime class. Each holder class extends
     * RecyclerView.ViewHolder directly, so at most one branch matches and their order does not
     * matter. Branches that style selection set color and background on both the selected and
     * unselected paths, because recycled holders would otherwise keep the look of the row bound
     * before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Delete-style row: it shows only the title, with no fallback to the name and no selection
        // styling. Taps go to the delete icon, not the label.
        if (holder instanceof CViewHolder) {//带删除的布局
            final CViewHolder viewHolder = (CViewHolder) holder;
            String poph = list.get(position).getTitle();
            viewHolder.popupPrice.setText(poph);
            viewHolder.deleteClick.setOnClickListener(v -> {
                // Reads the position at tap time rather than capturing the bound one, so a row
                // shifted by later inserts or removals reports where it is now. NO_POSITION means
                // the row is being removed, and the tap is dropped; the other listeners below
                // follow the same rule.
                int position1 = viewHolder.getAdapterPosition();
                if (position1 == RecyclerView.NO_POSITION) return;
                myOnClickListenter.onClicktr(v, position1);
            });
        } else if (holder instanceof ViewHolderSore) {
            final ViewHolderSore viewHolder = (ViewHolderSore) holder;
            final KeyValueBean keyValueBean = list.get(position);
            // Label text is the title, or the name when the title is null or empty.
            String strTimeNumber = keyValueBean.getTitle();
            if (TextUtils.isEmpty(strTimeNumber)) {
                strTimeNumber = keyValueBean.getName();
            }
            viewHolder.popupPrice.setText(strTimeNumber);

            // A row is selected when any entry of isCheck has an equal id. Every entry must have a
            // non-null id for the equals call, and duplicates change nothing because the loop
            // stops at the first match.
            boolean flag = false;
            if (this.isCheck != null) {
                for (int i = 0; i < isCheck.size(); i++) {
                    if (isCheck.get(i).getId().equals(keyValueBean.getId())) {
                        flag = true;
                        break;
                    }
                }
            }
            // The TextView's own paint is changed in place, so the style set here stays until this
            // holder is bound again.
            TextPaint paint = ((ViewHolderSore) holder).popupPrice.getPaint();

            if (flag) {//选中与不选中的背景色变化
                ((ViewHolderSore) holder).popupPrice.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));//颜色
                ((ViewHolderSore) holder).popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.able4_a10, null));//背景
                // FILL_AND_STROKE with a 1.2 stroke draws the selected label heavier. Unselected
                // rows switch back to FILL, where stroke width has no effect, which is why the
                // width is only set on the selected path.
                paint.setStyle(Paint.Style.FILL_AND_STROKE); //实心
                paint.setStrokeWidth(1.2f);
            } else {
                // Here 不限 is shown as selected only when isCheck is an empty list; with isCheck
                // null, no row of this layout looks selected. Example: after setIsChck(new
                // ArrayList<>()), the 不限 row gets q3072f6 text on able4_a10 while the rest use
                // a1D2D4C on yuan.
                if (isCheck != null && isCheck.size() <= 0 && TextUtils.equals(strTimeNumber, "不限")) {
                    ((ViewHolderSore) holder).popupPrice.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));//颜色
                    ((ViewHolderSore) holder).popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.able4_a10, null));//背景
                    paint.setStyle(Paint.Style.FILL_AND_STROKE); //实心
                    paint.setStrokeWidth(1.2f);
                } else {
                    ((ViewHolderSore) holder).popupPrice.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));//颜色
                    ((ViewHolderSore) holder).popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.yuan, null));//背景
                    paint.setStyle(Paint.Style.FILL);
                }
            }
            // lineFf is shown only when Q.getLength of the label is above 9: a result of 10 shows
            // it and 9 hides it. Both cases are set because the holder may be recycled from a row
            // that needed the other state.
            if (Q.getLength(strTimeNumber) > 9) {
                viewHolder.lineFf.setVisibility(View.VISIBLE);
            } else {
                viewHolder.lineFf.setVisibility(View.GONE);
            }
            viewHolder.popupPrice.setOnClickListener(v -> {
                int position12 = viewHolder.getAdapterPosition();
                if (position12 == RecyclerView.NO_POSITION) return;
                myOnClickListenter.onClicktr(v, position12);
            });
        } else if (holder instanceof ViewHolderSoreC) {//房客源列表筛选标签
            final ViewHolderSoreC viewHolder = (ViewHolderSoreC) holder;
            final KeyValueBean keyValueBean = list.get(position);
            String strTimeNumber = keyValueBean.getTitle();
            if (TextUtils.isEmpty(strTimeNumber)) {
                strTimeNumber = keyValueBean.getName();
            }
            viewHolder.popupPrice.setText(strTimeNumber);
            boolean flag = false;
            TextPaint paint = viewHolder.popupPrice.getPaint();
            if (this.isCheck != null && isCheck.size() > 0) {
                for (int i = 0; i < isCheck.size(); i++) {
                    if (isCheck.get(i).getId().equals(keyValueBean.getId())) {
                        flag = true;
                        break;
                    }
                }
                if (flag) {
                    viewHolder.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.white));
                    viewHolder.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.black_4, null));
                    paint.setStyle(Paint.Style.FILL_AND_STROKE); //实心
                    paint.setStrokeWidth(1.2f);
                } else {
                    viewHolder.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));
                    viewHolder.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.white, null));
                    paint.setStyle(Paint.Style.FILL);
                }
            } else {

                if (TextUtils.equals(strTimeNumber, "不限")) {
                    viewHolder.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.white));
                    viewHolder.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.black_4, null));
                    paint.setStyle(Paint.Style.FILL_AND_STROKE); //实心
                    paint.setStrokeWidth(1.2f);
                } else {
                    viewHolder.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));
                    viewHolder.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.white, null));
                    paint.setStyle(Paint.Style.FILL);
                }
            }
            viewHolder.popupPrice.setOnClickListener(v -> {
                int position2 = viewHolder.getAdapterPosition();
                if (position2 == RecyclerView.NO_POSITION) return;
                myOnClickListenter.onClicktr(v, position2);
            });
        } else if (holder instanceof ViewHolderSoreD) {//房客源列表筛选标签2
            final ViewHolderSoreD viewHolder = (ViewHolderSoreD) holder;
            final KeyValueBean keyValueBean = list.get(position);
            String strTimeNumber = keyValueBean.getTitle();
            if (TextUtils.isEmpty(strTimeNumber)) {
                strTimeNumber = keyValueBean.getName();
            }
            viewHolder.popupPrice.setText(strTimeNumber);
            boolean flag = false;
            TextPaint paint = viewHolder.popupPrice.getPaint();
            if (this.isCheck != null && isCheck.size() > 0) {
                for (int i = 0; i < isCheck.size(); i++) {
                    if (isCheck.get(i).getId().equals(keyValueBean.getId())) {
                        flag = true;
                        break;
                    }
                }
                if (flag) {
                    viewHolder.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.white));
                    viewHolder.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.black_4, null));
                    paint.setStyle(Paint.Style.FILL_AND_STROKE); //实心
                    paint.setStrokeWidth(1.2f);
                } else {
                    viewHolder.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));
                    viewHolder.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.gray_4_new, null));
                    paint.setStyle(Paint.Style.FILL);
                }
            } else {

                if (TextUtils.equals(strTimeNumber, "不限")) {
                    viewHolder.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.white));
                    viewHolder.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.black_4, null));
                    paint.setStyle(Paint.Style.FILL_AND_STROKE); //实心
                    paint.setStrokeWidth(1.2f);
                } else {
                    viewHolder.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));
                    viewHolder.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.gray_4_new, null));
                    paint.setStyle(Paint.Style.FILL);
                }
            }
            viewHolder.popupPrice.setOnClickListener(v -> {
                int position2 = viewHolder.getAdapterPosition();
                if (position2 == RecyclerView.NO_POSITION) return;
                myOnClickListenter.onClicktr(v, position2);
            });
        } else if (holder instanceof ViewHolderSoreB) {//默认加载布局
            final ViewHolderSoreB viewHolder = (ViewHolderSoreB) holder;
            final KeyValueBean keyValueBean = list.get(position);
            String strTimeNumber = keyValueBean.getTitle();
            if (TextUtils.isEmpty(strTimeNumber)) {
                strTimeNumber = keyValueBean.getName();
            }
            viewHolder.popupPrice.setText(strTimeNumber);
            boolean flag = false;
            TextPaint paint = viewHolder.popupPrice.getPaint();
            if (this.isCheck != null && isCheck.size() > 0) {
                for (int i = 0; i < isCheck.size(); i++) {
                    if (isCheck.get(i).getId().equals(keyValueBean.getId())) {
                        flag = true;
                        break;
                    }
                }
                if (flag) {
                    viewHolder.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));
                    viewHolder.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.able4_a10, null));
                    paint.setStyle(Paint.Style.FILL_AND_STROKE); //实心
                    paint.setStrokeWidth(1.2f);
                } else {
                    viewHolder.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));
                    viewHolder.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.yuan, null));
                    paint.setStyle(Paint.Style.FILL);

                }
            } else {
                if (TextUtils.equals(strTimeNumber, "不限")) {
                    viewHolder.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));
                    viewHolder.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.able4_a10, null));
                    paint.setStyle(Paint.Style.FILL_AND_STROKE); //实心
                    paint.setStrokeWidth(1.2f);
                } else {
                    viewHolder.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));
                    viewHolder.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.yuan, null));
                    paint.setStyle(Paint.Style.FILL);
                }
            }
            viewHolder.popupPrice.setOnClickListener(v -> {
                int position3 = viewHolder.getAdapterPosition();
                if (position3 == RecyclerView.NO_POSITION) return;
                myOnClickListenter.onClicktr(v, position3);
            });


        } else if (holder instanceof FollowHolder) {//关注列表筛选的标签，key 为 "1" 时显示红点
            final FollowHolder viewHolder = (FollowHolder) holder;
            final KeyValueBean keyValueBean = list.get(position);
            String title = keyValueBean.getTitle();
            String id = keyValueBean.getId();
            viewHolder.popupPrice.setText(title);
            if (TextUtils.equals(keyValueBean.getKey(), "1")) {
                viewHolder.dian.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dian.setVisibility(View.GONE);
            }
            boolean flag = false;
            if (this.isCheck != null && isCheck.size() > 0) {
                for (int i = 0; i < isCheck.size(); i++) {
                    if (isCheck.get(i).getId().equals(id)) {
                        flag = true;
                        break;
                    }
                }
            } else {
                // With no selection, the first row counts as selected only if its id is "0",
                // acting as the default choice, and that id must not be null. No later row is
                // selected in this case.
                if (position == 0 && id.equals("0")) {
                    flag = true;
                }
            }
            if (flag) {
                viewHolder.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));
                viewHolder.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.able4_a10, null));
            } else {
                viewHolder.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));
                viewHolder.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.yuan, null));
            }
            // An is_sel of 1 puts the icon_down_my_one image left of the text with 4 px padding.
            // Any other value removes all compound drawables and the padding, so a recycled holder
            // loses the icon.
            if (keyValueBean.getIs_sel() == 1) {
                viewHolder.popupPrice.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_down_my_one, 0, 0, 0);
                viewHolder.popupPrice.setCompoundDrawablePadding(4);
            } else {
                viewHolder.popupPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                viewHolder.popupPrice.setCompoundDrawablePadding(0);
            }
            viewHolder.popupPrice.setOnClickListener(v -> {
                int position14 = viewHolder.getAdapterPosition();
                if (position14 == RecyclerView.NO_POSITION) return;
                myOnClickListenter.onClicktr(v, position14);
            });


        } else if (holder instanceof ViewHolderSoreE) {
            final ViewHolderSoreE viewHolder = (ViewHolderSoreE) holder;
            final KeyValueBean keyValueBean = list.get(position);
            String strTimeNumber = keyValueBean.getTitle();
            if (TextUtils.isEmpty(strTimeNumber)) {
                strTimeNumber = keyValueBean.getName();
            }
            viewHolder.mTextTitle.setText(strTimeNumber);
            TextPaint paint = ((ViewHolderSoreE) holder).mTextTitle.getPaint();
            boolean flag = false;
            if (this.isCheck != null && isCheck.size() > 0) {
                for (int i = 0; i < isCheck.size(); i++) {
                    if (isCheck.get(i).getId().equals(keyValueBean.getId())) {
                        flag = true;
                        break;
                    }
                }

                if (flag) {//选中与不选中的背景色变化
                    ((ViewHolderSoreE) holder).mTextTitle.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));//颜色
                    ((ViewHolderSoreE) holder).mTextTitle.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.able4_a10, null));//背景
                    // The check image is set each time it is shown. Unselected rows hide it with
                    // GONE, so it takes no space.
                    viewHolder.mImgSelect.setImageResource(R.mipmap.icon_gou_blue_2);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE); //实心
                    paint.setStrokeWidth(1.2f);
                    viewHolder.mImgSelect.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderSoreE) holder).mTextTitle.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));//颜色
                    ((ViewHolderSoreE) holder).mTextTitle.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.grey_new_4dp, null));
                    paint.setStyle(Paint.Style.FILL);
                    viewHolder.mImgSelect.setVisibility(View.GONE);

                }
            } else {

                if (TextUtils.equals(strTimeNumber, "不限")) {
                    ((ViewHolderSoreE) holder).mTextTitle.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));//颜色
                    ((ViewHolderSoreE) holder).mTextTitle.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.able4_a10, null));//背景
                    viewHolder.mImgSelect.setImageResource(R.mipmap.icon_gou_blue_2);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE); //实心
                    paint.setStrokeWidth(1.2f);
                    viewHolder.mImgSelect.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderSoreE) holder).mTextTitle.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));//颜色
                    ((ViewHolderSoreE) holder).mTextTitle.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.grey_new_4dp, null));
                    paint.setStyle(Paint.Style.FILL);
                    viewHolder.mImgSelect.setVisibility(View.GONE);

                }
            }
            // The whole row container, not just the title, takes the tap here.
            viewHolder.mLLItemLayout.setOnClickListener(v -> {
                int position12 = viewHolder.getAdapterPosition();
                if (position12 == RecyclerView.NO_POSITION) return;
                myOnClickListenter.onClicktr(v, position12);
            });
        }
    }


    /**
     * Ignores position, so every row gets the type picked by self_adaption. For values outside 1
     * to 10, the base RecyclerView.Adapter returns 0, which no constant uses. Examples:
     * self_adaption 6 gives FOLLOW_LAB for all rows; 11 gives 0 and the default layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (self_adaption == 1) {
            return SELF_ADAPTION;
        } else if (self_adaption == 2) {
            return PRIMARY_AREA;
        } else if (self_adaption == 3) {
            return PRIMARY_LAB;
        } else if (self_adaption == 4) {
            return ADVERTISING;
        } else if (self_adaption == 5) {
            return HOUSE_LAB;
        } else if (self_adaption == 6) {
            return FOLLOW_LAB;
        } else if (self_adaption == 7) {
            return ADVERTISING_ONE;
        } else if (self_adaption == 8) {
            return HOUSE_LIST_FILTER;
        } else if (self_adaption == 9) {
            return HOUSE_LIST_FILTER_2;
        } else if (self_adaption == 10) {
            return FOLLOW_NEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder, which indexes list directly, is never
        // reached while list is null.
        return list ==null?0:list.size();
    }


    /**
     * Holder for FOLLOW_NEW rows: the row container that takes taps, the title text and the check
     * image.
     */
    public static class ViewHolderSoreE extends RecyclerView.ViewHolder {
        private RelativeLayout mLLItemLayout;
        private TextView mTextTitle;
        private ImageView mImgSelect;

        public ViewHolderSoreE(View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mImgSelect = itemView.findViewById(R.id.img_select);
        }
    }

    /**
     * Holds the same single label as ViewHolderSoreC; the separate class is what lets
     * onBindViewHolder give mode 9 the gray unselected background.
     */
    public static class ViewHolderSoreD extends RecyclerView.ViewHolder {//房客源列表筛选标签2
        TextView popupPrice;

        public ViewHolderSoreD(View itemView) {
            super(itemView);
            popupPrice = itemView.findViewById(R.id.popup_price);
        }
    }

    /**
     * Holder for mode 8 rows, holding only the popup_price label.
     */
    public static class ViewHolderSoreC extends RecyclerView.ViewHolder {//房客源列表筛选标签
        TextView popupPrice;

        public ViewHolderSoreC(View itemView) {
            super(itemView);
            popupPrice = itemView.findViewById(R.id.popup_price);
        }
    }

    /**
     * Holder shared by several layouts. Each of those layouts needs a view with id popup_price, or
     * popupPrice stays null and binding fails.
     */
    public static class ViewHolderSoreB extends RecyclerView.ViewHolder {
        TextView popupPrice;

        public ViewHolderSoreB(View itemView) {
            super(itemView);
            popupPrice = itemView.findViewById(R.id.popup_price);
        }
    }

    /**
     * Holder for PRIMARY_LAB rows. It adds lineFf, which binding toggles by label length.
     */
    public static class ViewHolderSore extends RecyclerView.ViewHolder {
        TextView popupPrice;
        TextView lineFf;

        public ViewHolderSore(View itemView) {
            super(itemView);
            popupPrice = itemView.findViewById(R.id.popup_price);
            lineFf = itemView.findViewById(R.id.line_ff);
        }
    }

    /**
     * Holder for FOLLOW_LAB rows: a MyTextView label and the dian view, shown only when the item's
     * key is "1".
     */
    static class FollowHolder extends RecyclerView.ViewHolder {
        MyTextView popupPrice;
        View dian;

        FollowHolder(View itemView) {
            super(itemView);
            popupPrice = itemView.findViewById(R.id.popup_price);
            dian = itemView.findViewById(R.id.dian);
        }

    }

    /**
     * Holder for PRIMARY_AREA rows: a label and the delete icon that receives taps.
     */
    static class CViewHolder extends RecyclerView.ViewHolder {
        TextView popupPrice;
        ImageView deleteClick;

        CViewHolder(View itemView) {
            super(itemView);
            popupPrice = itemView.findViewById(R.id.popup_price);
            deleteClick = itemView.findViewById(R.id.delete_click);
        }

    }
}
