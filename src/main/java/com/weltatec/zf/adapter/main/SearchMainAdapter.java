/*
 * Shows search results as RecyclerView rows, with the row layout chosen for the whole list by the
 * `start` mode rather than per item. `getItemViewType` turns `start` into a view type and
 * `onCreateViewHolder` turns that type into one of three holders. `onBindViewHolder` then fills
 * whichever holder it gets, highlighting `kw` inside each title through `SpanUtil`. Calling
 * `setKw` replaces the keyword (and optionally the mode) and rebinds every row. Row taps go to one
 * shared `MyOnClickListener` along with the row's current layout position.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.msg.SearchResidentialBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.MyTextView;

import java.util.List;

public class SearchMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Keyword highlighted in each title; an empty default means nothing is highlighted until
     * `setKw` is called.
     */
    private String kw = "";
    private List<SearchResidentialBean> list;
    private MyOnClickListener myOnClickListener;
    private Context context;
    /**
     * Search mode that drives both the view type and the highlight color; it stays 0 with the
     * two-argument constructor, which selects the generic `ViewHolder` layout.
     */
    private int start = 0;

    /**
     * View type codes returned by `getItemViewType`; they equal the `start` values that select
     * them, so 33 maps to `NEW_HOUSE_2`, not to 3.
     */
    private final int RENT_HOUSE = 1;
    private final int OLD_HOUSE = 2;
    private final int NEW_HOUSE = 3;
    private final int NEW_HOUSE_2 = 33;
    private final int COMMUNITY = 4;

    public SearchMainAdapter(List<SearchResidentialBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public SearchMainAdapter(List<SearchResidentialBean> list, Context context, int start) {
        this.list = list;
        this.context = context;
        this.start = start;
    }

    public void setKw(String kw) {
        this.kw = kw;
        notifyDataSetChanged();
    }

    /**
     * Changes the mode as well as the keyword, and `notifyDataSetChanged` makes every row request
     * a view type again, so rows can switch layouts.
     */
    public void setKw(String kw, int pos) {
        this.kw = kw;
        this.start = pos;
        notifyDataSetChanged();
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only `NEW_HOUSE` (3) gets the new-house card. Types 1, 2, 4 and 33 share the compact
        // list row, and any other type, such as the 0 returned when `start` is unrecognised, falls
        // back to `item_search_main`.
        if (NEW_HOUSE == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_new_house, parent, false);
            NewHouseHolder newHouseHolder = new NewHouseHolder(view);
            return newHouseHolder;
        } else if (RENT_HOUSE == viewType || OLD_HOUSE == viewType || COMMUNITY == viewType || NEW_HOUSE_2 == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_rent_list_layout, parent, false);
            RentHouseViewHolder rentHouseViewHolder = new RentHouseViewHolder(view);
            return rentHouseViewHolder;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_main, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the bean, decides which fields get bound, so every row in one
        // pass is bound the same way.
        SearchResidentialBean searchResidentialBean = list.get(position);
        if (holder instanceof RentHouseViewHolder) {
            final RentHouseViewHolder rentHouseViewHolder = (RentHouseViewHolder) holder;

            rentHouseViewHolder.typeText.setText(searchResidentialBean.getType_value());
            String name = searchResidentialBean.getTitle();
            // Mode 1 highlights the keyword in a different color from every other mode; the other
            // holder branches always use the second color.
            if (start == 1) {
                SpanUtil.create().addSection(name).setForeColor(kw, 0xff07a88c).showIn(rentHouseViewHolder.name);
            } else {
                SpanUtil.create().addSection(name).setForeColor(kw, 0xff3072f6).showIn(rentHouseViewHolder.name);
            }
            String type_name2 = searchResidentialBean.getPid_value();
            // Both branches set visibility explicitly because holders are recycled, and a hidden
            // label could otherwise stay hidden for a row that has a value.
            if (TextUtils.isEmpty(type_name2)) {
                rentHouseViewHolder.typeName2.setVisibility(View.GONE);
            } else {
                rentHouseViewHolder.typeName2.setVisibility(View.VISIBLE);
                rentHouseViewHolder.typeName2.setText(type_name2);
            }

            // An empty string is written explicitly so a recycled row does not keep the count from
            // the item it showed before.
            if (!TextUtils.isEmpty(searchResidentialBean.getNum())) {
                rentHouseViewHolder.typeNum.setText(searchResidentialBean.getNum());
            } else {
                rentHouseViewHolder.typeNum.setText("");
            }

            // The listener is set again on every bind, so a recycled view never keeps a handler
            // from its previous row.
            rentHouseViewHolder.searchItem.setOnClickListener(view -> {
                // The position is read at tap time instead of captured from `position`, so it
                // stays correct after items move. A negative value means the holder is no longer
                // laid out, and that tap is ignored.
                int layoutPositon = rentHouseViewHolder.getLayoutPosition();
                if (layoutPositon >= 0) {
                    if (myOnClickListener != null) {
                        myOnClickListener.onClicktr(view, layoutPositon);
                    }
                }
            });


        } else if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;

            viewHolder.typeText.setText(searchResidentialBean.getType_value());
            String name = searchResidentialBean.getTitle();
            SpanUtil.create().addSection(name).setForeColor(kw, 0xff3072f6).showIn(viewHolder.name);
            String type_name2 = searchResidentialBean.getPid_value();
            if (TextUtils.isEmpty(type_name2)) {
                viewHolder.typeName2.setVisibility(View.GONE);
            } else {
                viewHolder.typeName2.setVisibility(View.VISIBLE);
                viewHolder.typeName2.setText(type_name2);
            }
            String type_name = searchResidentialBean.getType_name();
            // Only beans whose `type_name` is exactly "loupan" show the tag and price block; every
            // other bean shows the plain count instead.
            if (!TextUtils.isEmpty(type_name) && type_name.equals("loupan")) {
                viewHolder.newsLayout.setVisibility(View.VISIBLE);
                List<String> tags = searchResidentialBean.getTags();
                if (tags != null && tags.size() > 0) {
                    viewHolder.num.setVisibility(View.VISIBLE);
                    String firstTag = tags.get(0);
                    // Checks run in order, so a first tag that contains both marker characters
                    // gets the first background.
                    if (firstTag.contains("在")) {
                        viewHolder.num.setBackgroundResource(R.drawable.blue_all_4);
                    } else if (firstTag.contains("待")) {
                        viewHolder.num.setBackgroundResource(R.drawable.yellow);
                    } else {
                        viewHolder.num.setBackgroundResource(R.drawable.grey4_899eaf);
                    }
                    viewHolder.num.setText(firstTag);
                    // At most two tags are shown. With tags ["A", "B", "C"], `num` shows A, `num2`
                    // shows B, and C is dropped.
                    if (tags.size() > 1) {
                        viewHolder.num2.setVisibility(View.VISIBLE);
                        viewHolder.num2.setText(tags.get(1));
                    } else {
                        viewHolder.num2.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.num.setVisibility(View.GONE);
                    viewHolder.num2.setVisibility(View.GONE);
                }
                viewHolder.price.setText(searchResidentialBean.getPrice());
                viewHolder.priceUnit.setText(searchResidentialBean.getPrice_unit());
            } else {
                viewHolder.newsLayout.setVisibility(View.GONE);
                viewHolder.typeNum.setText(searchResidentialBean.getNum());
            }

            viewHolder.searchItem.setOnClickListener(view -> {
                int layoutPositon = viewHolder.getLayoutPosition();
                if (layoutPositon >= 0) {
                    if (myOnClickListener != null) {
                        myOnClickListener.onClicktr(view, layoutPositon);
                    }
                }
            });

        } else if (holder instanceof NewHouseHolder) {
            final NewHouseHolder newHouseHolder = (NewHouseHolder) holder;
            String name = searchResidentialBean.getTitle();
            SpanUtil.create().addSection(name).setForeColor(kw, 0xff3072f6).showIn(newHouseHolder.name);
            String type_name2 = searchResidentialBean.getPid_value();
            if (TextUtils.isEmpty(type_name2)) {
                newHouseHolder.typeName2.setVisibility(View.GONE);
            } else {
                newHouseHolder.typeName2.setVisibility(View.VISIBLE);
                newHouseHolder.typeName2.setText(type_name2);
            }

            //新房
            List<String> tags = searchResidentialBean.getTags();
            // Same tag rules as the generic holder, but applied to every new-house row without
            // checking `type_name`.
            if (tags != null && tags.size() > 0) {
                newHouseHolder.num.setVisibility(View.VISIBLE);
                String firstTag = tags.get(0);
                if (firstTag.contains("在")) {
                    newHouseHolder.num.setBackgroundResource(R.drawable.blue_all_4);
                } else if (firstTag.contains("待")) {
                    newHouseHolder.num.setBackgroundResource(R.drawable.yellow);
                } else {
                    newHouseHolder.num.setBackgroundResource(R.drawable.grey4_899eaf);
                }
                newHouseHolder.num.setText(firstTag);
                if (tags.size() > 1) {
                    newHouseHolder.num2.setVisibility(View.VISIBLE);
                    newHouseHolder.num2.setText(tags.get(1));
                } else {
                    newHouseHolder.num2.setVisibility(View.GONE);
                }
            } else {
                newHouseHolder.num.setVisibility(View.GONE);
                newHouseHolder.num2.setVisibility(View.GONE);
            }

            // Price and unit are joined into one string here, whereas the generic holder puts them
            // in two separate views.
            newHouseHolder.price.setText(searchResidentialBean.getPrice() + searchResidentialBean.getPrice_unit());
            newHouseHolder.searchItem.setOnClickListener(view -> {
                int layoutPositon = newHouseHolder.getLayoutPosition();
                if (layoutPositon >= 0) {
                    if (myOnClickListener != null) {
                        myOnClickListener.onClicktr(view, layoutPositon);
                    }
                }
            });

        }


    }

    @Override
    public int getItemViewType(int position) {
        // The result ignores `position`, so all rows share one view type until `start` changes.
        if (start == 1) {
            return RENT_HOUSE;
        } else if (start == 2) {
            return OLD_HOUSE;
        } else if (start == 3) {
            return NEW_HOUSE;
        } else if (start == 33) {
            return NEW_HOUSE_2;
        } else if (start == 4) {
            return COMMUNITY;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Holder for `item_search_main`, covering both the new-house tag and price block and the plain
     * count; `onBindViewHolder` toggles `newsLayout` to pick between them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private MyTextView name;
        private TextView typeName2, num, price, priceUnit, num2;
        RelativeLayout searchItem, newsLayout;
        private TextView typeText, typeNum;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = (MyTextView) itemView.findViewById(R.id.name);
            num = (TextView) itemView.findViewById(R.id.num);
            num2 = (TextView) itemView.findViewById(R.id.num2);
            typeName2 = (TextView) itemView.findViewById(R.id.type_name2);
            price = (TextView) itemView.findViewById(R.id.price);
            searchItem = (RelativeLayout) itemView.findViewById(R.id.search_item);
            newsLayout = (RelativeLayout) itemView.findViewById(R.id.news_layout);
            priceUnit = (TextView) itemView.findViewById(R.id.price_unit);
            typeText = (TextView) itemView.findViewById(R.id.type_text);
            typeNum = (TextView) itemView.findViewById(R.id.type_num);
        }
    }

    //新房holder
    static class NewHouseHolder extends RecyclerView.ViewHolder {
        private MyTextView name;
        private TextView typeName2, num, num2;
        private MyTextView price;
        RelativeLayout searchItem;

        public NewHouseHolder(@NonNull View itemView) {
            super(itemView);
            name = (MyTextView) itemView.findViewById(R.id.name);
            num = (TextView) itemView.findViewById(R.id.num);
            num2 = (TextView) itemView.findViewById(R.id.num2);
            typeName2 = (TextView) itemView.findViewById(R.id.type_name2);
            price = (MyTextView) itemView.findViewById(R.id.price);
            searchItem = (RelativeLayout) itemView.findViewById(R.id.search_item);
        }
    }

    //租房holder
    static class RentHouseViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView typeName2;
        private final LinearLayout searchItem;
        private final TextView typeText;
        private final TextView typeNum;


        public RentHouseViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            typeName2 = itemView.findViewById(R.id.type_name2);
            searchItem = itemView.findViewById(R.id.search_item);
            typeText = itemView.findViewById(R.id.type_text);
            typeNum = itemView.findViewById(R.id.type_num);

        }
    }


}
