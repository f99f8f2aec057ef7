/*
 * Shows a list of selectable district rows, or of community rows, in a RecyclerView, and tracks
 * which ones the user has picked. The mode comes from the type string passed to the constructor:
 * "area" binds DistrictBean entries against selectedList, and any other value binds ChildBean
 * entries against selectedCommunityList. Callers change the selection through the setters, each of
 * which refreshes every row. Binding then marks picked rows with a colour and a stroked text
 * style. Row taps are passed to the registered listener with the row's current position.
 */
package com.weltatec.zf.activity.help;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.DistrictBean;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class PurchaseHelpAdapter extends RecyclerView.Adapter<PurchaseHelpAdapter.ViewHolder> {

    private Context context;
    private MyOnClickListener onClickListenter;
    /**
     * Compared to "area" in both onBindViewHolder and getItemCount, so it must match the
     * constructor used; "area" with the community constructor leaves beanList null and the list
     * shows no rows.
     */
    private String stringType;
    private List<DistrictBean> beanList;
    private List<DistrictBean.ChildBean> communityList;
    /**
     * Picked districts, matched to rows by id; an entry with id "0" acts as the single
     * all-districts choice.
     */
    private List<DistrictBean> selectedList = new ArrayList<>();
    private List<DistrictBean.ChildBean> selectedCommunityList = new ArrayList<>();

    public PurchaseHelpAdapter(Context context, String stringType, List<DistrictBean> beanList) {
        this.context = context;
        this.beanList = beanList;
        this.stringType = stringType;
    }

    public PurchaseHelpAdapter(Context context, List<DistrictBean.ChildBean> communityList, String stringType) {
        this.context = context;
        this.communityList = communityList;
        this.stringType = stringType;
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller alter what the next
     * bind highlights.
     */
    public List<DistrictBean> getSelectedList() {
        return selectedList;
    }

    public void setSelectedList(DistrictBean price) {
        if (price != null) {
            String id = price.getId();
            // Picking id "0" replaces the whole selection with that one entry.
            if (TextUtils.equals(id, "0")) {
                selectedList.clear();
                selectedList.add(price);
            } else {
                boolean isNew = true;
                List<DistrictBean.ChildBean> matchedChild = null;
                // Finds any entry with the same id, and also drops every entry that has no
                // children; the i-- keeps the index on the element that moved into the removed
                // slot.
                for (int i = 0; i < selectedList.size(); i++) {
                    DistrictBean districtBean = selectedList.get(i);
                    String districId = districtBean.getId();
                    List<DistrictBean.ChildBean> child = districtBean.getChild();
                    if (TextUtils.equals(id, districId)) {
                        isNew = false;
                        matchedChild = child;
                    }
                    if (child == null || child.size() == 0) {
                        selectedList.remove(i);
                        i--;
                    }
                }
                // The new item is added unless an entry with the same id already has children. For
                // example, with [A id "3", no children], picking id "3" removes A in the loop and
                // adds the new bean in its place. With [B id "5", one child], picking "7" gives
                // [B, new].
                if (isNew) {
                    selectedList.add(price);
                } else {
                    if (matchedChild == null || matchedChild.size() == 0) {
                        selectedList.add(price);
                    }
                }

            }
        } else {
            selectedList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Copies the given items into the adapter's own list, so a later change to the caller's list
     * has no effect here; null leaves the selection empty.
     */
    public void setSelected(List<DistrictBean> selected) {
        selectedList.clear();
        if (selected != null) {
            selectedList.addAll(selected);
        }
        notifyDataSetChanged();
    }

    public List<DistrictBean.ChildBean> getSelectedCommunityList() {
        return selectedCommunityList;
    }

    /**
     * Toggles one community. Null clears the selection, and id "0" makes it the only entry.
     */
    public void setSelectedCommunity(DistrictBean.ChildBean price) {
        if (price != null) {
            String id = price.getId();
            if (!TextUtils.equals(id, "0")) {
                int have = -1;
                for (int i = 0; i < selectedCommunityList.size(); i++) {
                    DistrictBean.ChildBean childBean = selectedCommunityList.get(i);
                    String districId = childBean.getId();
                    // Drops an "0" entry so that the all choice does not stay alongside a specific
                    // community.
                    if (districId.equals("0")) {
                        selectedCommunityList.remove(i);
                    } else {
                        if (TextUtils.equals(id, districId)) {
                            have = i;
                            break;
                        }
                    }
                }
                // When the id is already picked it is removed, otherwise it is added. Two taps on
                // the same community leave the selection as it was.
                if (have >= 0) {
                    selectedCommunityList.remove(have);
                } else {
                    selectedCommunityList.add(price);
                }
            } else {
                selectedCommunityList.clear();
                selectedCommunityList.add(price);
            }
        } else {
            selectedCommunityList.clear();
        }
        notifyDataSetChanged();
    }

    public void setSelectedCommunityList(List<DistrictBean.ChildBean> selected) {
        selectedCommunityList.clear();
        if (selected != null) {
            selectedCommunityList.addAll(selected);
        }
        notifyDataSetChanged();

    }

    /**
     * Must be called before any row is clicked, because the click handler calls this listener
     * without a null check.
     */
    public void setOnClickListener(MyOnClickListener onClickListenter) {
        this.onClickListenter = onClickListenter;
    }

    /**
     * The default onClicktr forwards to onClick, so an implementation only needs to supply
     * onClick(View, int).
     */
    public interface onClickListener extends MyOnClickListener {
        void onClick(View v, int position);

        default void onClicktr(View v, int position) {
            onClick(v, position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.iten_area, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The paint is reset on every bind because holders are recycled and would otherwise keep
        // the style of the row they showed before.
        TextPaint tp = holder.check.getPaint();
        if (stringType.equals("area")) {
            DistrictBean bean = beanList.get(position);
            String title = bean.getTitle();
            holder.check.setText(title);
            String id = bean.getId();
            // When at least one district is picked, a row is highlighted only if its id is in the
            // selection.
            if (selectedList.size() > 0) {
                boolean have = false;
                for (int i = 0; i < selectedList.size(); i++) {
                    DistrictBean priceBean = selectedList.get(i);
                    String idPrice = priceBean.getId();
                    if (TextUtils.equals(id, idPrice)) {
                        have = true;
                        break;
                    }
                }
                if (have) {
                    holder.check.setTextColor(ContextCompat.getColor(context, R.color.q3072F6));
                    tp.setStyle(Paint.Style.FILL_AND_STROKE);//实心
                    tp.setStrokeWidth(1);//画笔粗细
                } else {
                    holder.check.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));
                    tp.setStyle(Paint.Style.FILL);
                }
            } else {
                // With nothing picked, the row with id "0" is highlighted as the default choice.
                if (bean.getId().equals("0")) {
                    holder.check.setTextColor(ContextCompat.getColor(context, R.color.q3072F6));
                    tp.setStyle(Paint.Style.FILL_AND_STROKE);//实心
                    tp.setStrokeWidth(1);//画笔粗细
                } else {
                    holder.check.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));
                    tp.setStyle(Paint.Style.FILL);
                }
            }
            holder.layoutBj.setBackgroundResource(R.color.new_F7F7F7);
            // District rows show no end icon, so any drawable set in community mode is cleared.
            holder.check.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        } else {
            DistrictBean.ChildBean bean = communityList.get(position);
            holder.check.setText(bean.getTitle());
            holder.layoutBj.setBackgroundResource(R.color.new_F7F7F7);

            String id = bean.getId();
            // Each community row gets one end drawable when picked and another when not. With an
            // empty selection every row gets the unpicked look, and no "0" default is highlighted.
            if (selectedCommunityList.size() > 0) {
                boolean have = false;
                for (int i = 0; i < selectedCommunityList.size(); i++) {
                    DistrictBean.ChildBean childBean = selectedCommunityList.get(i);
                    String idPrice = childBean.getId();
                    if (TextUtils.equals(id, idPrice)) {
                        have = true;
                        break;
                    }
                }

                if (have) {
                    holder.check.setTextColor(ContextCompat.getColor(context, R.color.q3072F6));
                    tp.setStyle(Paint.Style.FILL_AND_STROKE);//实心
                    tp.setStrokeWidth(1);//画笔粗细
                    // FILL_AND_STROKE with a stroke width of 1 thickens the glyphs, which gives
                    // picked rows a bold look without changing the typeface.
                    holder.check.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.icon_gx_tow), null);
                } else {
                    holder.check.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));
                    tp.setStyle(Paint.Style.FILL);
                    holder.check.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.icon_wgx_tow), null);
                }
            } else {
                holder.check.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));
                tp.setStyle(Paint.Style.FILL);
                holder.check.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.icon_wgx_tow), null);
            }
        }

        holder.check.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind time, so it stays
            // correct after items move. A value of -1 means the row is not laid out, and that tap
            // is ignored.
            int po = holder.getLayoutPosition();
            if (po >= 0) {
                onClickListenter.onClicktr(v, po);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter built with the other constructor shows
        // nothing instead of failing.
        if (stringType.equals("area")) {
            return (beanList != null) ? beanList.size() : 0;
        } else {
            return (communityList != null) ? communityList.size() : 0;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView check;
        public LinearLayout layoutBj;

        ViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in the row layout inflated in onCreateViewHolder; the casts
            // assume a TextView and a LinearLayout.
            check = (TextView) itemView.findViewById(R.id.check);
            layoutBj = (LinearLayout) itemView.findViewById(R.id.layout_bj);
        }

    }
}
