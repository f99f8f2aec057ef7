package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;

import java.util.List;

/**
 * Shows one text label per string in the list. The type field picks the item layout and, for the
 * default layout, the label colors.
 */
public class UsedDetailsTabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<String> list;
    /**
     * Starts at 0, which keeps the default layout with the blue label style.
     */
    private int type = 0;
    private final int ONE = 1;
    private final int TWO = 2;
    private final int THREE = 3;
    private final int FOUR = 4;

    public UsedDetailsTabelAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }
    public UsedDetailsTabelAdapter(Context context, List<String> list, int i) {
        this.context = context;
        this.list = list;
        this.type = i;
    }
    /**
     * 7/8/1001/1002 切换条目布局，其余值决定标签颜色，0默认为蓝色
     * @param i 样式类型
     */
    public void setType(int i) {
        this.type = i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so ONE to FOUR appear only for type 7, 8, 1001 and
        // 1002. Any other type, including the default 0, gets the details label layout.
        if (ONE == viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_house_details_table, parent, false);
            return new ViewHolderOne(inflate);
        } else if (TWO == viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_shop_table, parent, false);
            return new ViewHolderTow(inflate);
        } else if (THREE == viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_note_label_layout, parent, false);
            return new ViewHolderThree(inflate);
        } else if (FOUR == viewType) {
            // Reuses ViewHolderThree because this layout also holds a text_label view.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_note_label_layout_2, parent, false);
            return new ViewHolderThree(inflate);
        } else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_details_tabel, parent, false);
            return new ViewHolderDetails(inflate);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Never reached with a null list, since getItemCount then returns 0.
        String msg = list.get(position);
        if (holder instanceof ViewHolderDetails) {
            ((ViewHolderDetails) holder).detailsTabel.setText(msg);
            // Sale status labels take priority over type and always get white text on a fixed
            // background.
            if (TextUtils.equals(msg, "在售")) {
                ((ViewHolderDetails) holder).detailsTabel.setBackgroundResource(R.drawable.blue_all_4);
                ((ViewHolderDetails) holder).detailsTabel.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else if (TextUtils.equals(msg, "待售")) {
                ((ViewHolderDetails) holder).detailsTabel.setBackgroundResource(R.drawable.yellow);
                ((ViewHolderDetails) holder).detailsTabel.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else if (TextUtils.equals(msg, "售罄")) {
                ((ViewHolderDetails) holder).detailsTabel.setBackgroundResource(R.drawable.grey4_899eaf);
                ((ViewHolderDetails) holder).detailsTabel.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                // Every branch sets both background and text color, so a recycled holder never
                // keeps the previous label's style. Types 3, 5 and 6 restyle a single position
                // only: 1 for type 3, and 0 for types 5 and 6. Their other items fall through to
                // the default blue style.
                if (this.type == 1) {
                    ((ViewHolderDetails) holder).detailsTabel.setBackgroundResource(R.drawable.light_blue_4);
                    ((ViewHolderDetails) holder).detailsTabel.setTextColor(ContextCompat.getColor(context, R.color.q4d6688));
                } else if (this.type == 3 && position == 1) {//蓝色框框
                    ((ViewHolderDetails) holder).detailsTabel.setBackgroundResource(R.drawable.blue_line4);
                    ((ViewHolderDetails) holder).detailsTabel.setTextColor(ContextCompat.getColor(context, R.color.q3072F6));
                } else if (this.type == 4) {
                    ((ViewHolderDetails) holder).detailsTabel.setBackgroundResource(R.drawable.yuan);
                    ((ViewHolderDetails) holder).detailsTabel.setTextColor(ContextCompat.getColor(context, R.color.a777777));
                } else if (this.type == 5 && position == 0) {
                    //蓝色框框
                    ((ViewHolderDetails) holder).detailsTabel.setBackgroundResource(R.drawable.blue_line4);
                    ((ViewHolderDetails) holder).detailsTabel.setTextColor(ContextCompat.getColor(context, R.color.q3072F6));
                } else if (this.type == 6 && position == 0) {
                    //红色框框
                    ((ViewHolderDetails) holder).detailsTabel.setBackgroundResource(R.drawable.red4_ede);
                    ((ViewHolderDetails) holder).detailsTabel.setTextColor(ContextCompat.getColor(context, R.color.qFF5000));
                } else if (this.type == 33) {
                    //全是蓝色
                    ((ViewHolderDetails) holder).detailsTabel.setBackgroundResource(R.drawable.blue_all_2_2);
                    ((ViewHolderDetails) holder).detailsTabel.setTextColor(ContextCompat.getColor(context, R.color.q2B5596));
                } else if (this.type == 99) {
                    ((ViewHolderDetails) holder).detailsTabel.setBackgroundResource(R.drawable.black_all_4dp_80);
                    ((ViewHolderDetails) holder).detailsTabel.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    ((ViewHolderDetails) holder).detailsTabel.setBackgroundResource(R.drawable.blue_all_2_2);
                    ((ViewHolderDetails) holder).detailsTabel.setTextColor(ContextCompat.getColor(context, R.color.q2B5596));
                }
            }
        } else if (holder instanceof ViewHolderOne) {
            ((ViewHolderOne) holder).detailsTabel.setText(msg);
            ((ViewHolderOne) holder).detailsTabel.setBackgroundResource(R.drawable.blue_line4);
            ((ViewHolderOne) holder).detailsTabel.setTextColor(ContextCompat.getColor(context, R.color.q3072F6));
        } else if (holder instanceof ViewHolderTow) {
            ((ViewHolderTow) holder).mTextLabel.setText(msg);
        } else if (holder instanceof ViewHolderThree) {
            ((ViewHolderThree) holder).mTextLabel.setText(msg);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The view type depends only on type, never on position, so all items share one layout.
        // setType does not notify the adapter, so items already shown keep their layout until the
        // list is refreshed.
        if (type == 7) {
            return ONE;
        } else if (type == 8) {
            return TWO;
        } else if (type == 1001) {
            return THREE;
        } else if (type == 1002) {
            return FOUR;
        }
        // The default view type is 0, which matches none of ONE to FOUR.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Not static because the constructor reads the outer type field.
     */
    class ViewHolderDetails extends RecyclerView.ViewHolder {

        TextView detailsTabel;

        public ViewHolderDetails(View inflate) {
            super(inflate);
            detailsTabel = inflate.findViewById(R.id.details_tabel);
            // The height is fixed when the holder is created, so a later type change does not
            // resize existing holders. Types 0 and 1 keep the layout's own height.
            if (type >= 2) {
                detailsTabel.setHeight(inflate.getResources().getDimensionPixelSize(R.dimen._20dp));
            }
        }
    }

    static class ViewHolderOne extends RecyclerView.ViewHolder {
        TextView detailsTabel;

        public ViewHolderOne(View inflate) {
            super(inflate);
            detailsTabel = inflate.findViewById(R.id.details_tabel);
        }
    }

    static class ViewHolderTow extends RecyclerView.ViewHolder {
        private final TextView mTextLabel;

        public ViewHolderTow(View inflate) {
            super(inflate);
            // The shop layout names its label details_tabel, not text_label.
            mTextLabel = inflate.findViewById(R.id.details_tabel);
        }
    }

    static class ViewHolderThree extends RecyclerView.ViewHolder {
        private final TextView mTextLabel;

        public ViewHolderThree(View inflate) {
            super(inflate);
            mTextLabel = inflate.findViewById(R.id.text_label);
        }
    }
}
