/*
 * Renders a list of MoreBean rows as cards of five layouts, picking each row's layout from its
 * table_type or isEdit value, and writes whatever the user types or picks back into that row's
 * bean. Edits go into the same list the caller passed in and can read through getBeanList, stored
 * at the holder's current layout position. Events that need screen-level handling (picking a
 * value, the min and max budget bounds, focus on some inputs) go out through three listeners as
 * position plus an int code. The budget card switches between a total-price mode and a per-unit
 * mode; in per-unit mode it turns an entered price and a down-payment rate into a total-price tip.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.adapter.UsedSoreAdapter;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.interfaces.MyOnAlbumClickListener;
import com.weltatec.zf.utils.DataUtil;
import com.weltatec.zf.utils.EditTextLimitUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.NumberParser;
import com.weltatec.zf.utils.RangeCalculator;
import com.weltatec.zf.utils.SpanUtil;
import com.yanzhenjie.nohttp.Logger;

import java.util.List;

public class HouseCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder. Any other
     * code, such as the 0 from the base class, falls to the ViewHolderTow layout.
     */
    private final int IS_EDIT = 1;
    private final int IS_THREE = 2;
    private final int IS_FOUR = 3;
    private final int IS_FIVE = 4;
    private final int IS_FIVE_2 = 5;
    /**
     * The caller's list, not a copy. Every bind reads from it, and every edit sets the same bean
     * back at the holder's layout position. The caller sees these changes through getBeanList.
     */
    private List<MoreBean> beanList;
    /**
     * Pixel width that initWidth gives to the four range fields of the IS_EDIT card.
     */
    private int width;
    /**
     * Passed unchanged to each HouseCardChildAdapter created for an IS_THREE card.
     */
    private String houseType;
    /**
     * Gets code 1 when the IS_FOUR value text is tapped and 3 when its clear icon is tapped. Gets
     * code 2 when the IS_FIVE text field or the per-unit price field gains focus.
     */
    private MyOnAlbumClickListener clickListener;
    /**
     * Gets code 1 when the budget card's lower-bound text is tapped. onClickMaxListener gets code
     * 2 for the upper bound.
     */
    private MyOnAlbumClickListener onClickMinListener;
    private MyOnAlbumClickListener onClickMaxListener;

    public HouseCardAdapter(Context context, List<MoreBean> beanList, int width, String houseType) {
        this.context = context;
        this.beanList = beanList;
        this.width = width;
        this.houseType = houseType;
    }

    public void setClickListener(MyOnAlbumClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnClickMinListener(MyOnAlbumClickListener onClickMinListener) {
        this.onClickMinListener = onClickMinListener;
    }

    public void setOnClickMaxListener(MyOnAlbumClickListener onClickMaxListener) {
        this.onClickMaxListener = onClickMaxListener;
    }

    /**
     * Returns the live list, so it already holds every edit the cards have written back.
     */
    public List<MoreBean> getBeanList() {
        return beanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type inflates its own layout with the parent, so the views get layout params;
        // initWidth depends on that. An unknown type falls through to the two-level select layout.
        if (viewType == IS_EDIT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_more, parent, false);
            return new ViewHolder(view);
        } else if (viewType == IS_THREE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_house_card_parent_select_layout, parent, false);
            return new ViewHolderTow(view);
        } else if (viewType == IS_FOUR) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_house_card_select_area_layout, parent, false);
            return new ViewHolderFour(view);
        } else if (viewType == IS_FIVE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_house_card_edit_big_layout, parent, false);
            return new ViewHolderFive(view);
        } else if (viewType == IS_FIVE_2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_house_card_old_budget_layout, parent, false);
            return new ViewHolderFive2(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_house_card_parent_select_layout, parent, false);
            return new ViewHolderTow(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bean read here is captured by every listener made below. Those listeners keep
        // writing to this bean until the holder is bound again.
        MoreBean moreBean = beanList.get(position);
        String title = moreBean.getTitle();
        List<KeyValueBean> list = moreBean.getList();

        // Preset-or-range card: a 4-column grid of preset values plus two free-text fields for a
        // small and a large bound. Picking a preset clears the bounds, and focusing a bound field
        // clears the preset, so the bean holds only one of the two.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            // A new inner adapter is made on each bind, so the grid always shows this bean's list
            // and current pick, even when the holder is recycled.
            UsedSoreAdapter adapter = new UsedSoreAdapter(context, list, moreBean.getValueList());
            viewHolder.recycler.setAdapter(adapter);
            adapter.setMyOnClickListener((view, position1) -> {
                // NO_POSITION means the holder is being removed or is not laid out, so the tap is
                // ignored before the bean is changed.
                int layoutPosition = viewHolder.getLayoutPosition();
                if (layoutPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                KeyValueBean keyValueBean = list.get(position1);
                moreBean.setValueList(keyValueBean);
                // Picking a preset wipes any typed range in the bean and in both the mirror texts
                // and the edit fields. Clearing itemSmall and itemLarge also fires their watchers,
                // which store "" again.
                moreBean.setSmall("");
                moreBean.setLarge("");
                viewHolder.textSmall.setText("");
                viewHolder.textLarge.setText("");
                viewHolder.itemSmall.setText("");
                viewHolder.itemLarge.setText("");
                // Stores the same bean object back at its current position, which may differ from
                // the bind position if rows moved.
                beanList.set(layoutPosition, moreBean);
                adapter.setIsChck(moreBean.getValueList());
            });
            viewHolder.title.setText(title);
            viewHolder.company.setText(moreBean.getCompany());

            // The watcher from the previous bind is kept in the view tag. It is removed before
            // setText below; otherwise the old watcher would fire and write this row's text into
            // the bean it captured, which may belong to another row.
            if (viewHolder.itemSmall.getTag() instanceof TextWatcher) {
                viewHolder.itemSmall.removeTextChangedListener((TextWatcher) viewHolder.itemSmall.getTag());
                viewHolder.itemSmall.clearFocus();
            }
            if (viewHolder.itemLarge.getTag() instanceof TextWatcher) {
                viewHolder.itemLarge.removeTextChangedListener((TextWatcher) viewHolder.itemLarge.getTag());
                viewHolder.itemLarge.clearFocus();
            }

            // textSmall and textLarge mirror what is typed in itemSmall and itemLarge; the
            // watchers below keep them in step.
            viewHolder.textSmall.setHint(moreBean.getSmallHint());
            viewHolder.textLarge.setHint(moreBean.getLargeHint());
            String small = moreBean.getSmall();
            String large = moreBean.getLarge();
            viewHolder.textSmall.setText(small);
            viewHolder.textLarge.setText(large);
            viewHolder.itemSmall.setText(small);
            viewHolder.itemLarge.setText(large);
            // Gaining focus in either bound field drops the preset pick from both the bean and the
            // grid.
            viewHolder.itemSmall.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    moreBean.setValueList(null);
                    adapter.setIsChck(null);
                }
            });

            viewHolder.itemLarge.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    moreBean.setValueList(null);
                    adapter.setIsChck(null);
                }
            });

            // beforeTextChanged clears the mirror and onTextChanged copies the new text into it.
            // afterTextChanged saves the text as the bean's small value.
            TextWatcher small_watcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    viewHolder.textSmall.setText("");
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    viewHolder.textSmall.setText(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int layoutPosition = viewHolder.getLayoutPosition();
                    if (layoutPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    moreBean.setSmall(s.toString());
                    beanList.set(layoutPosition, moreBean);
                }
            };
            // The watcher is added only after setText above, so loading saved text does not count
            // as an edit. The tag lets the next bind find the watcher and remove it.
            viewHolder.itemSmall.addTextChangedListener(small_watcher);
            viewHolder.itemSmall.setTag(small_watcher);

            TextWatcher textWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    viewHolder.textLarge.setText("");
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    viewHolder.textLarge.setText(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int layoutPosition = viewHolder.getLayoutPosition();
                    if (layoutPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    moreBean.setLarge(s.toString());
                    beanList.set(layoutPosition, moreBean);
                }
            };
            viewHolder.itemLarge.addTextChangedListener(textWatcher);
            viewHolder.itemLarge.setTag(textWatcher);
            // The last row gets extra bottom space and a fixed left inset. Other rows get back the
            // padding captured when the holder was made, so a recycled holder that was once last
            // does not keep that space.
            if (getItemCount() - 1 == position) {
                viewHolder.layout.setPadding(context.getResources().getDimensionPixelOffset(R.dimen._12dp), 0, 0, context.getResources().getDimensionPixelOffset(R.dimen._50dp));
            } else {
                viewHolder.layout.setPadding(viewHolder.padLeft, viewHolder.padTop, viewHolder.padRight, viewHolder.padBottom);
            }
        } else if (holder instanceof ViewHolderTow) {
            ViewHolderTow holder1 = (ViewHolderTow) holder;
            holder1.mTextTitle.setText(title);
            // Two-level select card: the child adapter shows the bean's options with the current
            // pick marked. A tap stores the picked KeyValueBean in the bean and marks it in the
            // grid.
            HouseCardChildAdapter childAdapter = new HouseCardChildAdapter(context, list, moreBean.getValueList(), houseType);
            holder1.mRecyclerSelect.setAdapter(childAdapter);
            childAdapter.setMyOnClickListener((view, position1) -> {
                int layoutPosition = holder1.getLayoutPosition();
                if (layoutPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                KeyValueBean keyValueBean = list.get(position1);
                moreBean.setValueList(keyValueBean);
                childAdapter.setIsCheck(moreBean.getValueList());
                beanList.set(layoutPosition, moreBean);
            });
        } else if (holder instanceof ViewHolderFour) {
            ViewHolderFour viewHolder = (ViewHolderFour) holder;
            viewHolder.title.setText(title);
            // Tap-to-pick card. An empty isEdit shows the literal that also means nothing is
            // chosen; that literal, empty or not, hides the clear icon. Any other value shows the
            // icon.
            String is_edit = moreBean.getIsEdit();
            if (TextUtils.isEmpty(is_edit)) {
                viewHolder.emptyClick.setVisibility(View.GONE);
                is_edit = "不限";
            } else if (is_edit.equals("不限")) {
                viewHolder.emptyClick.setVisibility(View.GONE);
            } else {
                viewHolder.emptyClick.setVisibility(View.VISIBLE);
            }
            viewHolder.textClick.setText(is_edit);
            // The card only reports taps; the listener is expected to show the choice and update
            // the bean. Without a listener, taps do nothing.
            viewHolder.textClick.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onClicktr(v, viewHolder.getLayoutPosition(), 1);
                }
            });
            viewHolder.emptyClick.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onClicktr(v, viewHolder.getLayoutPosition(), 3);
                }
            });
        } else if (holder instanceof ViewHolderFive) {
            ViewHolderFive viewHolder = (ViewHolderFive) holder;
            viewHolder.title.setText(title);
            // Same watcher swap as the range card, so setText below does not write into a bean
            // from an earlier bind.
            if (viewHolder.editText.getTag() instanceof TextWatcher) {
                viewHolder.editText.removeTextChangedListener((TextWatcher) viewHolder.editText.getTag());
                viewHolder.editText.clearFocus();
            }
            viewHolder.editText.setText(moreBean.getSmall());
            // The counter reads "length/200"; for example, a saved 35-character note shows
            // "35/200". The text watcher keeps it updated as the user types.
            viewHolder.num.setText(moreBean.getSmall().length() + "/200");
            viewHolder.editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    clickListener.onClicktr(v, viewHolder.getLayoutPosition(), 2);
                }
            });
            // Only afterTextChanged stores the text, as the bean's small value. onTextChanged only
            // refreshes the counter.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    viewHolder.num.setText(s.toString().length() + "/200");
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int layoutPosition = viewHolder.getLayoutPosition();
                    if (layoutPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    moreBean.setSmall(s.toString());
                    beanList.set(layoutPosition, moreBean);
                }
            };
            viewHolder.editText.addTextChangedListener(textWatcher);
            viewHolder.editText.setTag(textWatcher);
        } else if (holder instanceof ViewHolderFive2) {
            ViewHolderFive2 viewHolder = (ViewHolderFive2) holder;
            // These values are captured once per bind. The listeners below keep using the rates
            // until the row is bound again; the house type is read from the bean on each entry.
            String budget_type = moreBean.getBudget_type();//1 单价预算 2 总价预算
            String first_budget_type = moreBean.getFirst_budget_type();//1 首套 2 非首套
            String first_budget_price = moreBean.getFirst_budget_price();
            String first_rate = moreBean.getFirst_rate();
            String second_rate = moreBean.getSecond_rate();
            MyEditView myEditView = viewHolder.mEditSinglePrice;
            // The limit helper reports the final whole-number value typed into the per-unit price
            // field. This callback saves it and redraws the total-price tip.
            EditTextLimitUtil.setupEditTextLimit(myEditView, 5000, new EditTextLimitUtil.OnFinalValueListener() {
                @Override
                public void onFinalValue(int finalValue) {
                    Logger.e("输入结果值 = " + finalValue);
                    String value = String.valueOf(finalValue);
                    int layoutPosition = viewHolder.getLayoutPosition();
                    if (layoutPosition == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // A 0 is saved as an empty price, so showFirstBudget later treats it as no
                    // price and hides the tip.
                    moreBean.setFirst_budget_price(TextUtils.equals(value, "0") ? "" : value);
                    beanList.set(layoutPosition, moreBean);

                    // 如果输入为空或0，直接返回
                    if (TextUtils.isEmpty(value) || TextUtils.equals(value, "0")) {
                        viewHolder.mTextSinglePriceTips.setText("");
                        viewHolder.mTextSinglePriceTips.setVisibility(View.GONE);
                        return;
                    }

                    // The tip is built from two spans: a lead-in naming the rate as a percent,
                    // then the total price range in blue. The rate used is first_rate or
                    // second_rate, chosen by the bean's current house type.
                    SpanUtil builder = SpanUtil.create();

                    if (TextUtils.equals(moreBean.getFirst_budget_type(), "1")) { // 1 首套
                        // 根据首付比例计算
                        String startPrice = "按首付" + getRate(first_rate) + "比例计算，您的购房总价为";
                        // The entered price and the rate go to DataUtil.divide at scale 2. The
                        // result is parsed as a double and handed to
                        // RangeCalculator.calculateRange for the blue range text.
                        String endPrice = DataUtil.divide(value, first_rate, 2);

                        builder.addSection(startPrice)
                                .addForeColorSection(
                                        RangeCalculator.calculateRange(Double.parseDouble(endPrice)),
                                        0xFF3072F6
                                ).showIn(viewHolder.mTextSinglePriceTips);
                    } else if (TextUtils.equals(moreBean.getFirst_budget_type(), "2")) { // 2 非首套
                        // 根据首付比例计算
                        String startPrice = "按首付" + getRate(second_rate) + "比例计算，您的购房总价为";
                        String endPrice = DataUtil.divide(value, second_rate, 2);

                        builder.addSection(startPrice)
                                .addForeColorSection(
                                        RangeCalculator.calculateRange(Double.parseDouble(endPrice)),
                                        0xFF3072F6
                                ).showIn(viewHolder.mTextSinglePriceTips);
                    } else {
                        viewHolder.mTextSinglePriceTips.setText("");
                        viewHolder.mTextSinglePriceTips.setVisibility(View.GONE);
                        return;
                    }
                    // The tip is shown whenever the value is non-zero and a house type is chosen.
                    viewHolder.mTextSinglePriceTips.setVisibility(View.VISIBLE);
                }
            });
            viewHolder.mEditSinglePrice.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    clickListener.onClicktr(v, viewHolder.getLayoutPosition(), 2);
                }
            });


            // Restores the saved mode: "1" shows per-unit entry with the saved house type and
            // price. "2" shows the min and max total-price pickers. Any other value leaves the
            // layout's views as inflated or as the last bind left them.
            if (TextUtils.equals(budget_type, "1")) {
                showFirstBudget(viewHolder, first_budget_type, first_budget_price, first_rate, second_rate);
            } else if (TextUtils.equals(budget_type, "2")) {
                showPriceAllBudget(viewHolder);
            }

            // Switching modes only changes views and the bean's budget_type. The saved price and
            // house type stay in the bean.
            viewHolder.mTextPriceAll.setOnClickListener(v -> {
                // 显示总价预算
                showPriceAllBudget(viewHolder);
                moreBean.setBudget_type("2");
            });

            // Passing empty type and price redraws the per-unit mode with neither house button
            // marked, an empty price field and no tip.
            viewHolder.mTextPriceSingle.setOnClickListener(v -> {
                // 显示单价预算
                showFirstBudget(viewHolder, "", "", first_rate, second_rate);
                moreBean.setBudget_type("1");
            });
            // Min and max titles come from the bean. The listeners are expected to pick the bounds
            // and update the bean.
            viewHolder.mTextAllPriceMin.setText(moreBean.getMin_total_budget_title());
            viewHolder.mTextAllPriceMax.setText(moreBean.getMax_total_budget_title());
            viewHolder.mTextAllPriceMin.setOnClickListener(v -> {
                if (onClickMinListener != null) {
                    onClickMinListener.onClicktr(v, viewHolder.getLayoutPosition(), 1);
                }
            });
            viewHolder.mTextAllPriceMax.setOnClickListener(v -> {
                if (onClickMaxListener != null) {
                    onClickMaxListener.onClicktr(v, viewHolder.getLayoutPosition(), 2);
                }
            });
            // Choosing a house type clears the typed price and hides the tip, because the old tip
            // was worked out with the other rate.
            viewHolder.mTextFirstHouse.setOnClickListener(v -> {
                showFirstBudgetOne(viewHolder);
                moreBean.setFirst_budget_type("1");
            });
            viewHolder.mTextNotFirstHouse.setOnClickListener(v -> {
                showFirstBudgetMany(viewHolder);
                moreBean.setFirst_budget_type("2");
            });
        }

    }

    /**
     * Marks the not-first-house button: blue text, outlined background and a stroked paint that
     * draws the text bolder. The first-house button goes back to grey with plain fill, then the
     * price and tip are cleared. showFirstBudgetOne is the mirror image.
     */
    private void showFirstBudgetMany(ViewHolderFive2 viewHolder) {
        TextPaint boldFirstPaint = viewHolder.mTextFirstHouse.getPaint();
        TextPaint boldPaint = viewHolder.mTextNotFirstHouse.getPaint();
        viewHolder.mTextFirstHouse.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
        viewHolder.mTextFirstHouse.setBackgroundResource(R.drawable.grey_all_4_2);
        // getPaint returns the view's own paint, so the style set here changes how that text is
        // drawn.
        boldFirstPaint.setStyle(Paint.Style.FILL);
        viewHolder.mTextNotFirstHouse.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));
        viewHolder.mTextNotFirstHouse.setBackgroundResource(R.drawable.blue_line_4_eaf1fe);
        boldPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        boldPaint.setStrokeWidth(1.2f);
        viewHolder.mEditSinglePrice.setText("");
        viewHolder.mTextSinglePriceTips.setVisibility(View.GONE);
    }

    private void showFirstBudgetOne(ViewHolderFive2 viewHolder) {
        TextPaint boldFirstPaint = viewHolder.mTextFirstHouse.getPaint();
        TextPaint boldPaint = viewHolder.mTextNotFirstHouse.getPaint();
        viewHolder.mTextFirstHouse.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));
        viewHolder.mTextFirstHouse.setBackgroundResource(R.drawable.blue_line_4_eaf1fe);
        boldFirstPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        boldFirstPaint.setStrokeWidth(1.2f);
        viewHolder.mTextNotFirstHouse.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
        viewHolder.mTextNotFirstHouse.setBackgroundResource(R.drawable.grey_all_4_2);
        boldPaint.setStyle(Paint.Style.FILL);
        viewHolder.mEditSinglePrice.setText("");
        viewHolder.mTextSinglePriceTips.setVisibility(View.GONE);
    }

    /**
     * Total-price mode: highlights the total tab, greys the per-unit tab, shows the min and max
     * block, and hides the house-type row, price field and tip.
     */
    private void showPriceAllBudget(ViewHolderFive2 viewHolder) {
        viewHolder.mTextBudgetTitle.setText("您的预算是多少？");
        viewHolder.mTextPriceAll.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
        viewHolder.mTextPriceAll.setBackgroundResource(R.drawable.white_16);
        viewHolder.mTextPriceSingle.setTextColor(ContextCompat.getColor(context, R.color.q939BA2));
        viewHolder.mTextPriceSingle.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        viewHolder.mLLAllPriceLayout.setVisibility(View.VISIBLE);
        viewHolder.mLLSinglePriceSelectLayout.setVisibility(View.GONE);
        viewHolder.mLLSinglePriceEditLayout.setVisibility(View.GONE);
        viewHolder.mTextSinglePriceTips.setVisibility(View.GONE);
    }

    /**
     * Per-unit mode. The budget_type parameter receives the house-type code, which picks both the
     * marked button and the rate used for the tip. For example, "2" marks not-first-house and uses
     * second_rate.
     */
    private void showFirstBudget(ViewHolderFive2 viewHolder, String budget_type, String first_budget_price, String first_rate, String second_rate) {
        viewHolder.mTextBudgetTitle.setText("您购买的是？");
        viewHolder.mTextPriceAll.setTextColor(ContextCompat.getColor(context, R.color.q939BA2));
        viewHolder.mTextPriceAll.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        viewHolder.mTextPriceSingle.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
        viewHolder.mTextPriceSingle.setBackgroundResource(R.drawable.white_16);
        viewHolder.mLLAllPriceLayout.setVisibility(View.GONE);
        viewHolder.mLLSinglePriceSelectLayout.setVisibility(View.VISIBLE);
        viewHolder.mLLSinglePriceEditLayout.setVisibility(View.VISIBLE);
        TextPaint boldFirstPaint = viewHolder.mTextFirstHouse.getPaint();
        TextPaint boldPaint = viewHolder.mTextNotFirstHouse.getPaint();
        // Each branch sets both buttons fully, since a recycled holder may still carry styling
        // from another row.
        if (TextUtils.equals(budget_type, "1")) { //1 首套
            viewHolder.mTextFirstHouse.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));
            viewHolder.mTextFirstHouse.setBackgroundResource(R.drawable.blue_line_4_eaf1fe);
            boldFirstPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            boldFirstPaint.setStrokeWidth(1.2f);
            viewHolder.mTextNotFirstHouse.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
            viewHolder.mTextNotFirstHouse.setBackgroundResource(R.drawable.grey_all_4_2);
            boldPaint.setStyle(Paint.Style.FILL);
            viewHolder.mEditSinglePrice.setText(first_budget_price);
            showPriceTip(viewHolder.mTextSinglePriceTips, first_budget_price, first_rate);
        } else if (TextUtils.equals(budget_type, "2")) {//2 非首套
            viewHolder.mTextFirstHouse.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
            viewHolder.mTextFirstHouse.setBackgroundResource(R.drawable.grey_all_4_2);
            boldFirstPaint.setStyle(Paint.Style.FILL);
            viewHolder.mTextNotFirstHouse.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));
            viewHolder.mTextNotFirstHouse.setBackgroundResource(R.drawable.blue_line_4_eaf1fe);
            boldPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            boldPaint.setStrokeWidth(1.2f);
            viewHolder.mEditSinglePrice.setText(first_budget_price);
            showPriceTip(viewHolder.mTextSinglePriceTips, first_budget_price, second_rate);
        } else {
            viewHolder.mTextFirstHouse.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
            viewHolder.mTextFirstHouse.setBackgroundResource(R.drawable.grey_all_4_2);
            boldFirstPaint.setStyle(Paint.Style.FILL);
            viewHolder.mTextNotFirstHouse.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
            viewHolder.mTextNotFirstHouse.setBackgroundResource(R.drawable.grey_all_4_2);
            boldPaint.setStyle(Paint.Style.FILL);
            viewHolder.mEditSinglePrice.setText("");
            viewHolder.mTextSinglePriceTips.setText("");
            viewHolder.mTextSinglePriceTips.setVisibility(View.GONE);
        }
    }

    /** Shows the total price that the saved price and the down-payment rate give; no price hides the tip. */
    private void showPriceTip(TextView tips, String price, String rate) {
        // Leaves out the tip text when no price is saved, which includes a price of 0, since 0 is
        // saved as empty.
        if (TextUtils.isEmpty(price)) {
            tips.setText("");
            tips.setVisibility(View.GONE);
            return;
        }
        String startPrice = "按首付" + getRate(rate) + "比例计算，您的购房总价为";
        // The rate comes from the caller, which picks it by house type.
        String endPrice = DataUtil.divide(price, rate, 2);
        SpanUtil.create()
                .addSection(startPrice)
                .addForeColorSection(RangeCalculator.calculateRange(Double.parseDouble(endPrice)),
                        0xFF3072F6)
                .showIn(tips);
        tips.setVisibility(View.VISIBLE);
    }

    /**
     * A non-empty table_type decides the layout: "3" gives IS_FOUR, "4" IS_FIVE, "5" IS_FIVE_2,
     * and any other value such as "1" gives IS_THREE. Only when table_type is empty does isEdit
     * "1" give IS_EDIT; otherwise the base class returns 0.
     */
    @Override
    public int getItemViewType(int position) {
        MoreBean moreBean = beanList.get(position);
        String table_type = moreBean.getTable_type();
        if (!TextUtils.isEmpty(table_type)) {
            if (table_type.equals("3")) {
                return IS_FOUR;
            } else if (table_type.equals("4")) {
                return IS_FIVE;
            } else if (TextUtils.equals(table_type, "5")) {
                return IS_FIVE_2;
            }
            return IS_THREE;
        }
        String isEdit = moreBean.getIsEdit();
        if (!TextUtils.isEmpty(isEdit) && isEdit.equals("1")) {
            return IS_EDIT;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return beanList == null ? 0 : beanList.size();
    }

    /**
     * Turns a fractional rate into percent text. For example, "0.25" parses to 0.25, times 100
     * gives 25.0, and the string "25.0" goes through DataUtil.trimZero before "%" is added.
     */
    private String getRate(String rate) {
        double d = NumberParser.parseDouble(rate);
        String row = String.valueOf(d * 100);
        return DataUtil.trimZero(row) + "%";
    }

    /**
     * Overwrites only the width in the view's existing layout params; the view must already have
     * them from inflation.
     */
    private void initWidth(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Holder for the preset-or-range card; the fields are reused on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        MyTextView title;
        RecyclerView recycler;
        EditText itemSmall;
        EditText itemLarge;
        TextView company;
        TextView textSmall;
        TextView textLarge;
        ConstraintLayout layout;
        int padLeft;
        int padTop;
        int padRight;
        int padBottom;

        ViewHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.title);
            recycler = view.findViewById(R.id.recycler);
            itemSmall = view.findViewById(R.id.item_small);
            itemLarge = view.findViewById(R.id.item_large);
            company = view.findViewById(R.id.company);
            textSmall = view.findViewById(R.id.text_small);
            textLarge = view.findViewById(R.id.text_large);
            layout = view.findViewById(R.id.layout);
            // The padding from the inflated layout is captured once, so onBindViewHolder can
            // restore it after the last row's special padding.
            padLeft = layout.getPaddingLeft();
            padTop = layout.getPaddingTop();
            padRight = layout.getPaddingRight();
            padBottom = layout.getPaddingBottom();

            initWidth(itemSmall);
            initWidth(itemLarge);
            initWidth(textSmall);
            initWidth(textLarge);

            // A 4-column grid with vertical scrolling turned off, so the inner grid does not
            // scroll on its own inside the outer list.
            recycler.setLayoutManager(new GridLayoutManager(view.getContext(), 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recycler.addItemDecoration(new MyProfitDecoration(view.getContext().getResources().getDimensionPixelSize(R.dimen._15dp), true));
        }
    }

    /**
     * Holder for the two-level select card: a title and a 4-column preset grid that does not
     * scroll, with 10dp decoration spacing.
     */
    static class ViewHolderTow extends RecyclerView.ViewHolder {
        private final TextView mTextTitle;
        private final RecyclerView mRecyclerSelect;

        ViewHolderTow(@NonNull View view) {
            super(view);
            mTextTitle = view.findViewById(R.id.text_title);
            mRecyclerSelect = view.findViewById(R.id.recycler_select);
            mRecyclerSelect.setLayoutManager(new GridLayoutManager(view.getContext(), 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mRecyclerSelect.addItemDecoration(new MyProfitDecoration(view.getContext().getResources().getDimensionPixelSize(R.dimen._10dp), false));
        }
    }

    /**
     * Holder for the tap-to-pick card: title, value text and clear icon.
     */
    static class ViewHolderFour extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView textClick;
        private final ImageView emptyClick;

        ViewHolderFour(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.title);
            textClick = view.findViewById(R.id.text_click);
            emptyClick = view.findViewById(R.id.empty_click);
        }
    }

    /**
     * Holder for the free-text card with its character counter.
     */
    static class ViewHolderFive extends RecyclerView.ViewHolder {
        private final TextView title;
        private final EditText editText;
        private final TextView num;

        ViewHolderFive(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.title);
            editText = view.findViewById(R.id.edit_text);
            num = view.findViewById(R.id.num);
        }
    }

    /**
     * Holder for the budget card. The two mode tabs switch between the total-price block (min and
     * max pickers) and the per-unit block (house-type buttons, price field and tip).
     */
    static class ViewHolderFive2 extends RecyclerView.ViewHolder {
        private final TextView mTextBudgetTitle;
        private final TextView mTextPriceAll;
        private final TextView mTextPriceSingle;
        private final LinearLayout mLLAllPriceLayout;
        private final TextView mTextAllPriceMin;
        private final TextView mTextAllPriceMax;
        private final LinearLayout mLLSinglePriceSelectLayout;
        private final TextView mTextFirstHouse;
        private final TextView mTextNotFirstHouse;
        private final LinearLayout mLLSinglePriceEditLayout;
        private final MyEditView mEditSinglePrice;
        private final TextView mTextSinglePriceTips;

        ViewHolderFive2(@NonNull View view) {
            super(view);
            mTextBudgetTitle = view.findViewById(R.id.text_budget_title);
            mTextPriceAll = view.findViewById(R.id.text_price_all);
            mTextPriceSingle = view.findViewById(R.id.text_price_single);
            mLLAllPriceLayout = view.findViewById(R.id.ll_all_price_layout);
            mTextAllPriceMin = view.findViewById(R.id.text_all_price_min);
            mTextAllPriceMax = view.findViewById(R.id.text_all_price_max);
            mLLSinglePriceSelectLayout = view.findViewById(R.id.ll_single_price_select_layout);
            mTextFirstHouse = view.findViewById(R.id.text_first_house);
            mTextNotFirstHouse = view.findViewById(R.id.text_not_first_house);
            mLLSinglePriceEditLayout = view.findViewById(R.id.ll_single_price_edit_layout);
            mEditSinglePrice = view.findViewById(R.id.edit_single_price);
            mTextSinglePriceTips = view.findViewById(R.id.text_single_price_tips);
        }
    }
}
