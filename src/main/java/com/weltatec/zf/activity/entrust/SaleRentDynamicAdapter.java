/*
 * A RecyclerView adapter that shows one row per house statistic: a total, a description and, when
 * there is a non-zero change, a "较昨日" label with the change value, a color and an up or down icon.
 * Each row's diff string decides whether the change views show and which direction they take.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.HouseDynamicEntity;
import com.weltatec.zf.utils.NumberParser;

import java.util.List;

public class SaleRentDynamicAdapter extends RecyclerView.Adapter<SaleRentDynamicAdapter.ViewHolder> {

  private final Context                   mContext;
  /**
   * Held by reference; the caller must notify the adapter after changing this list.
   */
  private final List<HouseDynamicEntity> infoList;

  public SaleRentDynamicAdapter(Context mContext, List<HouseDynamicEntity> infoList) {
    this.mContext = mContext;
    this.infoList = infoList;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.item_sale_rent_dynamic_layout, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    HouseDynamicEntity bean = infoList.get(position);

    if (bean != null) {
      holder.mTextDynamicNumber.setText(bean.getTotal_text());
      holder.mTextDynamicTitle.setText(bean.getDes());

      // Empty, "0", "+0" and "-0" all count as no change and hide all three change views.
      String diff = bean.getDiff();
      if (TextUtils.isEmpty(diff) || TextUtils.equals(diff, "0") ||
              TextUtils.equals(diff, "+0") || TextUtils.equals(diff, "-0")) {
        holder.mTextChangeTitle.setVisibility(View.GONE);
        holder.mTextChangeNumber.setVisibility(View.GONE);
        holder.mImgChangeType.setVisibility(View.GONE);
      } else {
        holder.mTextChangeTitle.setText("较昨日");
        holder.mTextChangeNumber.setText(diff);
        // The sign decides the style: a diff parsed as 5 gets the qF6514D color and the up icon,
        // while one parsed as -5, or any value that is not above zero, gets the m07A88C color and
        // the down icon.
        if (NumberParser.parseInteger(diff) > 0) {
          holder.mTextChangeNumber.setTextColor(ContextCompat.getColor(mContext, R.color.qF6514D));
          holder.mImgChangeType.setImageResource(R.mipmap.icon_up_price);
        } else {
          holder.mTextChangeNumber.setTextColor(ContextCompat.getColor(mContext, R.color.m07A88C));
          holder.mImgChangeType.setImageResource(R.mipmap.icon_down_price_old_house);
        }
        // Visibility is set in both branches because rows are recycled and may still be hidden
        // from an earlier zero-diff item.
        holder.mTextChangeTitle.setVisibility(View.VISIBLE);
        holder.mTextChangeNumber.setVisibility(View.VISIBLE);
        holder.mImgChangeType.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public int getItemCount() {
    // Returns 0 for a null list, so a null list shows no rows instead of throwing.
    return infoList == null ? 0 : infoList.size();
  }

  static
  class ViewHolder extends RecyclerView.ViewHolder {

    private final ImageView mImgChangeType;
    private final TextView  mTextDynamicNumber, mTextDynamicTitle, mTextChangeTitle, mTextChangeNumber;

    ViewHolder(View itemView) {
      super(itemView);

      mTextDynamicNumber = itemView.findViewById(R.id.text_dynamic_number);
      mTextDynamicTitle = itemView.findViewById(R.id.text_dynamic_title);
      mTextChangeTitle = itemView.findViewById(R.id.text_change_title);
      mTextChangeNumber = itemView.findViewById(R.id.text_change_number);
      mImgChangeType = itemView.findViewById(R.id.img_change_type);
    }
  }
}
