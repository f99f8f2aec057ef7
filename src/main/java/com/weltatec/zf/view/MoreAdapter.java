/*
 * Builds a form in a RecyclerView with one row per MoreBean, and picks one of five row layouts
 * from the bean's table type and edit flag. Grid rows let the user pick one KeyValueBean through a
 * nested UsedSoreAdapter. The edit row adds two inputs whose typed values and the grid pick
 * exclude each other. Type "3" rows show a text with tip and clear icons, and type "4" rows hold a
 * long text field with a length counter. Picks and edits are written back into the same MoreBean
 * objects in beanList, which callers read through getBeanList.
 */
package com.weltatec.zf.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.adapter.UsedSoreAdapter;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.interfaces.MyOnAlbumClickListener;
import com.weltatec.zf.utils.MyProfitDecoration;

import java.util.List;

/**
 * SetTextI18n is suppressed because the counters are built by joining a length with "/300".
 */
@SuppressLint("SetTextI18n")
public class MoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MoreBean> beanList;
    /**
     * Gets the clicks from type "3" and "4" rows through onClicktr, with child code 1 for the
     * text, 3 for the clear icon and 2 for focus on the long text field. It must be set before
     * those rows are tapped.
     */
    private MyOnAlbumClickListener clickListener;
    /**
     * The pixel width that initWidth gives the two inputs and the two mirror texts of edit rows.
     * The one-argument constructor leaves it at 0 and beanList null, so that adapter shows no
     * rows.
     */
    private int width;

    public void setClickListener(MyOnAlbumClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The default onClicktr forwards to onClick, so an implementer only has to write onClick.
     */
    public interface onClickListener extends MyOnAlbumClickListener {
        void onClick(View v, int position, int childPosition);

        default void onClicktr(View v, int position, int childPosition) {
            onClick(v, position, childPosition);
        }
    }

    public List<MoreBean> getBeanList() {
        return beanList;
    }

    /**
     * View type codes returned by getItemViewType. The default RecyclerView type, 0, is the
     * fallback.
     */
    private final int IS_EDIT = 1;
    private final int IS_THREE = 2;
    private final int IS_FOUR = 3;
    private final int IS_FIVE = 4;


    public MoreAdapter(Context context) {
        this.context = context;
    }

    public MoreAdapter(Context context, List<MoreBean> beanList, int width) {
        this.context = context;
        this.beanList = beanList;
        this.width = width;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // IS_THREE and the fallback type both bind through ViewHolderTow and differ only in the
        // layout they inflate.
        if (viewType == IS_EDIT) {
            View inflate1 = LayoutInflater.from(context).inflate(R.layout.item_more, parent, false);
            return new ViewHolder(inflate1);
        } else if (viewType == IS_THREE) {
            View inflate1 = LayoutInflater.from(context).inflate(R.layout.item_more_three, parent, false);
            return new ViewHolderTow(inflate1);
        } else if (viewType == IS_FOUR) {
            View inflate1 = LayoutInflater.from(context).inflate(R.layout.item_more_four, parent, false);
            return new ViewHolderFour(inflate1);
        } else if (viewType == IS_FIVE) {
            View inflate1 = LayoutInflater.from(context).inflate(R.layout.item_more_five, parent, false);
            return new ViewHolderFive(inflate1);
        } else {
            View inflate1 = LayoutInflater.from(context).inflate(R.layout.item_more_tow, parent, false);
            return new ViewHolderTow(inflate1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The table type wins over the edit flag: "3" gives IS_FOUR, "4" gives IS_FIVE, and any
        // other non-empty value gives IS_THREE. Only an empty type lets an edit flag of "1" give
        // IS_EDIT. Anything else, for example type "" with edit flag "0", returns the default type
        // 0.
        MoreBean bean = beanList.get(position);
        String type = bean.getTable_type();
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("3")) {
                return IS_FOUR;
            } else if (type.equals("4")) {
                return IS_FIVE;
            } else {
                return IS_THREE;
            }
        } else {
            String isEdit = bean.getIsEdit();
            if (!TextUtils.isEmpty(isEdit)) {
                if (isEdit.equals("1")) {
                    return IS_EDIT;
                }
            }
        }

        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoreBean moreBean = beanList.get(position);
        String title = moreBean.getTitle();
        List<KeyValueBean> list = moreBean.getList();
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            // A new nested adapter is made on every bind and seeded with the bean's options and
            // its current pick, so the checked chip survives recycling.
            UsedSoreAdapter usedSoreAdapter = new UsedSoreAdapter(context, list, moreBean.getValueList());
            holder1.recycler.setAdapter(usedSoreAdapter);
            // Picking a chip stores it and clears both typed bounds, in the bean and on screen, so
            // a chosen option and a typed range never coexist. The position is read again from the
            // holder because the bound one may be stale, and NO_POSITION means the row is gone.
            usedSoreAdapter.setMyOnClickListener((view, position1) -> {
                int positions = holder1.getAdapterPosition();
                if (positions == RecyclerView.NO_POSITION) {
                    return;
                }

                KeyValueBean keyValueBean = list.get(position1);
                moreBean.setValueList(keyValueBean);
                moreBean.setSmall("");
                moreBean.setLarge("");
                // Clearing the inputs here also runs their current watchers, which write the empty
                // text back into the bean.
                holder1.textSmall.setText("");

                holder1.textLarge.setText("");
                holder1.itemSmall.setText("");

                holder1.itemLarge.setText("");
                beanList.set(positions, moreBean);

                usedSoreAdapter.setIsChck(moreBean.getValueList());

            });
            holder1.title.setText(title);

            holder1.company.setText(moreBean.getCompany());

            // Each input keeps its watcher in its tag. The old watcher is removed before the
            // setText calls below; otherwise setting this bean's text would fire a watcher still
            // tied to the bean this holder showed before and overwrite that bean's value.
            if (null != holder1.itemSmall.getTag() && holder1.itemSmall.getTag() instanceof TextWatcher) {
                holder1.itemSmall.removeTextChangedListener((TextWatcher) holder1.itemSmall.getTag());
                holder1.itemSmall.clearFocus();
            }
            if (null != holder1.itemLarge.getTag() && holder1.itemLarge.getTag() instanceof TextWatcher) {
                holder1.itemLarge.removeTextChangedListener((TextWatcher) holder1.itemLarge.getTag());
                holder1.itemLarge.clearFocus();
            }

            holder1.textSmall.setHint(moreBean.getSmallHint());
            holder1.textLarge.setHint(moreBean.getLargeHint());
            String small = moreBean.getSmall();
            String large = moreBean.getLarge();

            holder1.textSmall.setText(small);
            holder1.textLarge.setText(large);
            holder1.itemSmall.setText(small);
            holder1.itemLarge.setText(large);

            // Focusing either input clears the chosen chip in the bean and in the grid, the
            // reverse of the chip listener above. setOnFocusChangeListener replaces the earlier
            // listener, so no removal is needed.
            holder1.itemSmall.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    moreBean.setValueList(null);
                    usedSoreAdapter.setIsChck(null);

                }
            });
            holder1.itemLarge.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    moreBean.setValueList(null);
                    usedSoreAdapter.setIsChck(null);
                }
            });

            // beforeTextChanged blanks the mirror text and onTextChanged copies the full new text
            // into it, so textSmall always matches itemSmall. afterTextChanged saves the text as
            // the bean's small value.
            TextWatcher watcher1 = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    holder1.textSmall.setText("");
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    holder1.textSmall.setText(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int positions = holder1.getAdapterPosition();
                    if (positions == RecyclerView.NO_POSITION) {
                        return;
                    }

                    moreBean.setSmall(s.toString());

                    beanList.set(positions, moreBean);
                }
            };
            // The watcher is attached after the setText calls above, so filling the fields on bind
            // does not write back into the bean.
            holder1.itemSmall.addTextChangedListener(watcher1);
            holder1.itemSmall.setTag(watcher1);

            // Same pattern as watcher1, for the large bound mirrored into textLarge.
            TextWatcher watcher2 = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    holder1.textLarge.setText("");
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    holder1.textLarge.setText(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int positions = holder1.getAdapterPosition();
                    if (positions == RecyclerView.NO_POSITION) {
                        return;
                    }
                    moreBean.setLarge(s.toString());
                    beanList.set(positions, moreBean);

                }
            };
            holder1.itemLarge.addTextChangedListener(watcher2);
            holder1.itemLarge.setTag(watcher2);

            // The last row gets 12dp left and 50dp bottom padding, with none on top or right.
            // Every other row gets back the padding read when its holder was created, because a
            // recycled holder may still carry the last-row values.
            if (getItemCount() - 1 == position) {
                holder1.layout.setPadding(context.getResources().getDimensionPixelOffset(R.dimen._12dp), 0, 0, context.getResources().getDimensionPixelOffset(R.dimen._50dp));
            } else {
                holder1.layout.setPadding(holder1.padding[0], holder1.padding[1], holder1.padding[2], holder1.padding[3]);
            }

        } else if (holder instanceof ViewHolderTow) {
            ViewHolderTow holder1 = (ViewHolderTow) holder;
            holder1.title.setText(title);
            UsedSoreAdapter usedSoreAdapter = new UsedSoreAdapter(context, list, moreBean.getValueList());
            holder1.recycler.setAdapter(usedSoreAdapter);
            // Same chip handling as the edit row, but there are no inputs to clear.
            usedSoreAdapter.setMyOnClickListener((view, position1) -> {
                int positions = holder1.getAdapterPosition();
                if (positions == RecyclerView.NO_POSITION) {
                    return;
                }

                KeyValueBean keyValueBean = list.get(position1);
                moreBean.setValueList(keyValueBean);
                usedSoreAdapter.setIsChck(moreBean.getValueList());
                beanList.set(positions, moreBean);
            });
        } else if (holder instanceof ViewHolderFour) {
            ViewHolderFour holder1 = (ViewHolderFour) holder;
            holder1.title.setText(title);
            // Type "3" rows show the edit flag as their text. An empty value or "不限" shows the tip
            // icon and hides the clear icon, and an empty value is displayed as "不限". Any other
            // text swaps the two icons; for example, "abc" shows the clear icon.
            String text = moreBean.getIsEdit();

            if (TextUtils.isEmpty(text)) {
                holder1.tipClick.setVisibility(View.VISIBLE);
                holder1.emptyClick.setVisibility(View.GONE);
                text = "不限";
            } else {
                if (text.equals("不限")) {
                    holder1.tipClick.setVisibility(View.VISIBLE);
                    holder1.emptyClick.setVisibility(View.GONE);
                } else {
                    holder1.tipClick.setVisibility(View.GONE);
                    holder1.emptyClick.setVisibility(View.VISIBLE);
                }
            }
            holder1.textClick.setText(text);


            // Child codes 1 and 3 tell the listener whether the text or the clear icon was tapped.
            // The position passed is the holder's current adapter position.
            holder1.textClick.setOnClickListener((v) -> clickListener.onClicktr(v, holder1.getAdapterPosition(), 1));
            holder1.emptyClick.setOnClickListener((v) -> clickListener.onClicktr(v, holder1.getAdapterPosition(), 3));

        } else if (holder instanceof ViewHolderFive) {
            ViewHolderFive holder1 = (ViewHolderFive) holder;
            holder1.title.setText(title);
            // The same tag-based watcher swap as in the edit row, for the single text field.
            if (null != holder1.editText.getTag() && holder1.editText.getTag() instanceof TextWatcher) {
                holder1.editText.removeTextChangedListener((TextWatcher) holder1.editText.getTag());
                holder1.editText.clearFocus();
            }
            holder1.editText.setText(moreBean.getSmall());
            // The counter shows the current length over 300, for example "12/300" for 12
            // characters. getSmall must return a non-null string for these rows, because length()
            // is called on it.
            holder1.num.setText(moreBean.getSmall().length() + "/300");

            // Gaining focus reports child code 2 to the listener.
            holder1.editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    clickListener.onClicktr(v, holder1.getAdapterPosition(), 2);
                }
            });

            // onTextChanged keeps the counter in step with every change. afterTextChanged saves
            // the text as the bean's small value, at the holder's current position.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    holder1.num.setText(s.toString().length() + "/300");
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int positions = holder1.getAdapterPosition();
                    if (positions == RecyclerView.NO_POSITION) {
                        return;
                    }
                    moreBean.setSmall(s.toString());
                    beanList.set(positions, moreBean);
                }
            };
            holder1.editText.addTextChangedListener(watcher);
            holder1.editText.setTag(watcher);
        }


    }

    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }

    /**
     * Unlike the other holders, this one is not static, because its constructor calls the
     * adapter's initWidth, which reads width.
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
        int[] padding;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            recycler = itemView.findViewById(R.id.recycler);
            itemSmall = itemView.findViewById(R.id.item_small);
            itemLarge = itemView.findViewById(R.id.item_large);
            company = itemView.findViewById(R.id.company);
            textSmall = itemView.findViewById(R.id.text_small);
            textLarge = itemView.findViewById(R.id.text_large);
            layout = itemView.findViewById(R.id.layout);
            // The padding is captured before any bind changes it, and onBindViewHolder restores it
            // for every row but the last.
            padding = new int[]{layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(), layout.getPaddingBottom()};
            initWidth(itemSmall);
            initWidth(itemLarge);
            initWidth(textSmall);
            initWidth(textLarge);
            // A four-column grid that does not scroll vertically on its own, which leaves vertical
            // scrolling to the outer list.
            recycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recycler.addItemDecoration(new MyProfitDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen._15dp), true));

        }
    }

    static class ViewHolderTow extends RecyclerView.ViewHolder {
        MyTextView title;
        RecyclerView recycler;

        ViewHolderTow(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            recycler = itemView.findViewById(R.id.recycler);
            recycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recycler.addItemDecoration(new MyProfitDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen._15dp), true));

        }
    }

    static class ViewHolderFour extends RecyclerView.ViewHolder {
        MyTextView title;
        TextView textClick;
        ImageView tipClick;
        ImageView emptyClick;


        ViewHolderFour(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            textClick = itemView.findViewById(R.id.text_click);
            tipClick = itemView.findViewById(R.id.tip_click);
            emptyClick = itemView.findViewById(R.id.empty_click);
            // Tapping the tip icon only hides it on screen. The next bind shows it again if the
            // text is still empty or "不限".
            tipClick.setOnClickListener((v) -> tipClick.setVisibility(View.GONE));

        }
    }


    static class ViewHolderFive extends RecyclerView.ViewHolder {
        MyTextView title;
        EditText editText;
        TextView num;


        ViewHolderFive(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            editText = itemView.findViewById(R.id.edit_text);
            num = itemView.findViewById(R.id.num);
        }
    }


    /**
     * Sets the view's layout width to the adapter's width field. The view must already have layout
     * params, as views found inside an inflated item layout do.
     */
    private void initWidth(View textSmall) {
        ViewGroup.LayoutParams params1 = textSmall.getLayoutParams();
        params1.width = width;
        textSmall.setLayoutParams(params1);
    }
}
