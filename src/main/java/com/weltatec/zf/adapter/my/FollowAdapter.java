/*
 * Binds a list of followed housing entries into one RecyclerView using four card layouts: a
 * failure header, a new-project card with a nested layout list, an area card with a nested
 * horizontal house list, and a default card. getItemViewType picks the layout from the
 * adapter-wide type and each bean's failure count. onCreateViewHolder inflates the matching view
 * binding, and onBindViewHolder dispatches on the holder class to initFailureTitle, initNew,
 * initDistrict or initOld. The fields isAnimate and showPicType are shared state read during
 * binding, and the listener fields receive clicks tagged with positions read at click time. Only
 * setType refreshes the list itself; after setIsAnimate or setShowPicType the caller must trigger
 * a rebind.
 */
package com.weltatec.zf.adapter.my;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.HomePageTowAdapter;
import com.weltatec.zf.bean.main.LayoutListBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.databinding.ItemFailureTitleBinding;
import com.weltatec.zf.databinding.ItemFollowOldHouseBinding;
import com.weltatec.zf.databinding.ItemHouseFocusDistrictBinding;
import com.weltatec.zf.databinding.ItemHouseFocusNewBinding;
import com.weltatec.zf.interfaces.MyOnAlbumClickListener;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.interfaces.OnThreeListener;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.yanzhenjie.nohttp.Logger;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every row is a RecommendSaleBean; the same bean class carries header, project, area and listing
 * data, and which of its fields are read depends on the chosen view type.
 */
public class FollowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate bindings, resolve colors and dimensions, and start Glide loads.
     */
    private final Context context;
    /**
     * View-type codes returned by getItemViewType. The default card comes from the base class's
     * value 0, so these three must stay distinct from 0 and from each other.
     */
    private final int HOUSE_NEW = 2;
    private final int HOUSE_DISTRICT = 3;
    private final int HOUSE_FAILURE = 5;
    /**
     * Held by reference, so the caller's later changes show after a notify; getItemCount treats
     * null as empty.
     */
    private List<RecommendSaleBean> beanList;
    /**
     * Adapter-wide mode read both when choosing view types and when binding: 3 yields project
     * cards and 4 area cards, while 1 and 2 only change titles and labels on default cards and the
     * failure header.
     */
    private int type;

    /**
     * myOnClickListener handles the delete button, onDetailClickListener taps on a project's
     * expanded layout, and XQonClickListener both the selection checkbox and the card body.
     */
    private MyOnClickListener myOnClickListener, onDetailClickListener, XQonClickListener;

    /**
     * Invoked by the share button on default and project cards, after which the card's swipe state
     * is reset.
     */
    private MyOnClickListener shareClickListener;

    /**
     * Both receive the outer row position plus the position inside a project card's nested layout
     * list.
     */
    private MyOnAlbumClickListener onChildClickListener, onChildCancelFollowClickListener;

    /**
     * Display mode: 1 is management (checkbox shown, content slid right by the _35dp dimension), 2
     * is done (checkbox hidden, content back at 0). The initial 0 matches neither branch in the
     * bind methods, so those views keep their inflated or recycled state.
     */
    private int isAnimate = 0;
    /**
     * 1 shows the cover image with an optional VR badge on default cards; any other value shows
     * the layout picture instead.
     */
    private int showPicType = 1;
    /**
     * onThreeListener receives area-card clicks with an action code; onCancelListener receives the
     * clear buttons of the failure header.
     */
    private OnThreeListener onThreeListener, onCancelListener;

    /**
     * Stores the mode and list without notifying; the first layout pass reads them.
     */
    public FollowAdapter(Context context, int type, List<RecommendSaleBean> beanList) {
        this.context = context;
        this.type = type;
        this.beanList = beanList;
    }


    /**
     * Only stores the value; rows pick it up at their next bind, so the caller has to notify after
     * switching modes.
     */
    public void setIsAnimate(int isAnimate) {
        this.isAnimate = isAnimate;
    }

    public void setOnChildCancelFollowClickListener(MyOnAlbumClickListener onChildCancelFollowClickListener) {
        this.onChildCancelFollowClickListener = onChildCancelFollowClickListener;
    }

    public void setOnChildClickListener(MyOnAlbumClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public void setOnDetailClickListener(MyOnClickListener onDetailClickListener) {
        this.onDetailClickListener = onDetailClickListener;
    }

    public void setOnThreeListener(OnThreeListener onThreeListener){
        this.onThreeListener = onThreeListener;
    }

    public void setOnCancelListener(OnThreeListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public void setShareClickListener(MyOnClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    /**
     * Notifies because getItemViewType depends on type, so any row may now need a different holder
     * class.
     */
    public void setType(int type) {
        this.type = type;
        this.notifyDataSetChanged();
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public void setXQonClickListener(MyOnClickListener XQonClickListener) {
        this.XQonClickListener = XQonClickListener;
    }

    /**
     * Like setIsAnimate, no refresh happens here; the value is read at the next bind.
     */
    public void setShowPicType(int showPicType) {
        this.showPicType = showPicType;
    }

    /**
     * Inflates the binding for the code from getItemViewType; any code other than the three
     * constants, including the base value 0, gets the default card.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (HOUSE_NEW == viewType) {
            ItemHouseFocusNewBinding inflate = ItemHouseFocusNewBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewNewHolder(inflate.getRoot(), inflate);
        } else if (HOUSE_DISTRICT == viewType) {
            ItemHouseFocusDistrictBinding inflate = ItemHouseFocusDistrictBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewHolderDistrict(inflate.getRoot(), inflate);
        } else if (HOUSE_FAILURE == viewType) {
            ItemFailureTitleBinding inflate = ItemFailureTitleBinding.inflate(LayoutInflater.from(context), parent, false);
            return new FailureTitleHolder(inflate.getRoot(), inflate);
        } else {
            ItemFollowOldHouseBinding inflate = ItemFollowOldHouseBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewHolder(inflate.getRoot(), inflate);
        }

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry returns early, so the holder keeps the content of whatever row it last
        // showed.
        RecommendSaleBean saleBean = beanList.get(position);
        if (saleBean == null) {
            return;
        }
        // Dispatch is by holder class rather than view type, which works because each type code
        // maps to exactly one holder class in onCreateViewHolder.
        if (holder instanceof ViewHolder) {
            initOld((ViewHolder) holder, saleBean);
        } else if (holder instanceof FailureTitleHolder) {
            initFailureTitle((FailureTitleHolder) holder, saleBean);
        } else if (holder instanceof ViewNewHolder) {
            initNew((ViewNewHolder) holder, saleBean);
        } else if (holder instanceof ViewHolderDistrict) {
            initDistrict((ViewHolderDistrict) holder, saleBean);
        }
    }

    /**
     * Fills an area card: location and build date, price, new-listing and favorite notes, three
     * count tabs, and the nested house list for the tab named by house_type.
     */
    private void initDistrict(ViewHolderDistrict holder, RecommendSaleBean saleBean) {
        String title = saleBean.getTitle();
        StringBuilder stringBuilder = new StringBuilder();

        // The location reads district alone or district-commercial, e.g. "A" and "B" give "A-B"; a
        // commercial area without a district is dropped.
        String district = saleBean.getDistrict();
        if (!TextUtils.isEmpty(district)) {
            stringBuilder.append(district);
        }

        if (!TextUtils.isEmpty(district)) {
            String commercial = saleBean.getCommercial();
            if (!TextUtils.isEmpty(commercial)) {
                stringBuilder.append("-");
                stringBuilder.append(commercial);
            }
        }

        String describe1 = stringBuilder.toString();

        holder.inflate.textDescribe.setText(describe1);
        // The build date goes to the second slot when a location exists and otherwise takes the
        // main description slot, so with no district the row shows only the date.
        String describe2 = saleBean.getBuild_date();

        if (!TextUtils.isEmpty(describe2)) {
            if (!TextUtils.isEmpty(describe1)) {
                holder.inflate.itemDescribe1.setText(describe2);
                holder.inflate.itemDescribe1.setVisibility(View.VISIBLE);
            } else {
                holder.inflate.textDescribe.setText(describe2);
                holder.inflate.itemDescribe1.setVisibility(View.GONE);
            }
        } else {
            holder.inflate.itemDescribe1.setVisibility(View.GONE);
        }

        // getPrice must not return null here, since isEmpty is called on it directly. An empty
        // price shows the no-data text in the q939BA2 color; otherwise the unit text turns
        // qF6514D.
        String priceNum = saleBean.getPrice();
        if (priceNum.isEmpty()) {
            holder.inflate.textMoney.setText("");
            holder.inflate.textUnit.setText("暂无数据");
            holder.inflate.textUnit.setTextColor(ContextCompat.getColor(context, R.color.q939BA2));
        } else {
            holder.inflate.textUnit.setTextColor(ContextCompat.getColor(context, R.color.qF6514D));
            // A price holding Chinese characters is a text label, so it goes in the unit field and
            // the number field is cleared; e.g. "350" instead shows as "350" followed by
            // getPrice_unit.
            if (isChinese(priceNum)) {
                holder.inflate.textMoney.setText("");
                holder.inflate.textUnit.setText(priceNum);
            } else {
                holder.inflate.textUnit.setText(saleBean.getPrice_unit());
                holder.inflate.textMoney.setText(priceNum);
            }
        }

        String newAdd = saleBean.getNew_add_title();
        if (!TextUtils.isEmpty(newAdd)) {
            holder.inflate.textNewUp.setVisibility(View.VISIBLE);
            holder.inflate.textNewUp.setText(newAdd);
        } else {
            holder.inflate.textNewUp.setVisibility(View.GONE);
        }


        String content = saleBean.getFavorite_title();
        if (!TextUtils.isEmpty(content)) {
            holder.inflate.textContent.setVisibility(View.VISIBLE);
            holder.inflate.textContent.setText(content);
        } else {
            holder.inflate.textContent.setVisibility(View.GONE);
        }


        // Area cards do not use the second description slot.
        holder.inflate.itemDescribe2.setVisibility(View.GONE);

        // Counts for the sale, rent and signed tabs, e.g. sale_num "12" gives "在售12套"; an empty
        // count leaves that tab's earlier text in place.
        String oldHouseNumber = saleBean.getSale_num();
        String newHouseNumber = saleBean.getRent_num();
        String allHouseNumber = saleBean.getSign_num();

        if (!TextUtils.isEmpty(oldHouseNumber)) {
            holder.inflate.newSellClick.setText("在售" + oldHouseNumber + "套");
        }

        if (!TextUtils.isEmpty(newHouseNumber)) {
            holder.inflate.newRentClick.setText("在租" + newHouseNumber + "套");
        }

        if (!TextUtils.isEmpty(allHouseNumber)) {
            holder.inflate.allHouseClick.setText("成交" + allHouseNumber + "套");
        }


        holder.inflate.textTitle.setText(title);

        // The three tabs below are shown only when their lists are non-empty, independent of the
        // counts above.
        if (holder.homePageTowAdapter != null) {
            List<RecommendSaleBean> old_list = saleBean.getSale_list();
            List<RecommendSaleBean> new_list = saleBean.getRent_list();
            List<RecommendSaleBean> all_list = saleBean.getSold_list();
            String house_type = saleBean.getHouse_type();

            if (old_list != null && old_list.size() > 0) {
                holder.inflate.newSellClick.setVisibility(View.VISIBLE);
            } else {
                holder.inflate.newSellClick.setVisibility(View.GONE);
            }

            if (all_list != null && all_list.size() > 0) {
                holder.inflate.allHouseClick.setVisibility(View.VISIBLE);
            } else {
                holder.inflate.allHouseClick.setVisibility(View.GONE);
            }

            if (new_list != null && new_list.size() > 0) {
                holder.inflate.newRentClick.setVisibility(View.VISIBLE);
            } else {
                holder.inflate.newRentClick.setVisibility(View.GONE);
            }


            // These paints belong to the TextViews and keep their style across rebinds, so each
            // branch thickens the selected tab with FILL_AND_STROKE and resets the other two to
            // FILL.
            TextPaint allTp = holder.inflate.allHouseClick.getPaint();
            TextPaint newRentTp = holder.inflate.newRentClick.getPaint();
            TextPaint oldTp = holder.inflate.newSellClick.getPaint();

            Logger.e("当时房源类型 = " + house_type);
            // house_type "1" selects rent, "2" sale and "0" sold. The nested adapter gets the same
            // code, a header such as "5套在租房源" built from the matching count, and that tab's list,
            // and only that tab's underline shows.
            if (TextUtils.equals(house_type, "1")) {
                holder.inflate.recyclerHouse.setVisibility(View.VISIBLE);
                holder.homePageTowAdapter.setHouse("1", newHouseNumber + "套在租房源", new_list);

                newRentTp.setStrokeWidth(1F);
                newRentTp.setStyle(Paint.Style.FILL_AND_STROKE);

                allTp.setStyle(Paint.Style.FILL);
                oldTp.setStyle(Paint.Style.FILL);

                holder.inflate.newRentLine.setVisibility(View.VISIBLE);
                holder.inflate.newSellLine.setVisibility(View.GONE);
                holder.inflate.allHouseLine.setVisibility(View.GONE);
            } else if (TextUtils.equals(house_type, "2")) {
                holder.inflate.recyclerHouse.setVisibility(View.VISIBLE);
                holder.homePageTowAdapter.setHouse("2", oldHouseNumber + "套在售房源", old_list);

                oldTp.setStrokeWidth(1F);
                oldTp.setStyle(Paint.Style.FILL_AND_STROKE);

                allTp.setStyle(Paint.Style.FILL);
                newRentTp.setStyle(Paint.Style.FILL);

                holder.inflate.newRentLine.setVisibility(View.GONE);
                holder.inflate.newSellLine.setVisibility(View.VISIBLE);
                holder.inflate.allHouseLine.setVisibility(View.GONE);
            } else if (TextUtils.equals(house_type, "0")) {
                holder.inflate.recyclerHouse.setVisibility(View.VISIBLE);
                holder.homePageTowAdapter.setHouse("0", allHouseNumber + "套成交房源", all_list);

                allTp.setStrokeWidth(1F);
                allTp.setStyle(Paint.Style.FILL_AND_STROKE);

                newRentTp.setStyle(Paint.Style.FILL);
                oldTp.setStyle(Paint.Style.FILL);

                holder.inflate.newRentLine.setVisibility(View.GONE);
                holder.inflate.newSellLine.setVisibility(View.GONE);
                holder.inflate.allHouseLine.setVisibility(View.VISIBLE);
            } else {
                holder.inflate.recyclerHouse.setVisibility(View.GONE);
            }


            // A nested item reports code 3 with its own position; the nested look action reports
            // code 4 with -1. Both read the row position when clicked, not when bound.
            holder.homePageTowAdapter.setMyOnClickListener((view, position12) -> onThreeListener.onClick(view,3,holder.getAdapterPosition(),position12));

            holder.homePageTowAdapter.setOnLookClickListener((view, position1) -> onThreeListener.onClick(view,4,holder.getAdapterPosition(),-1));
        }


        // Tab codes match the house_type codes (sale 2, rent 1, sold 0). onThreeListener is called
        // without a null check, so it must be set whenever area cards are shown.
        holder.inflate.newSellClick.setOnClickListener(v -> onThreeListener.onClick(v,2,holder.getAdapterPosition(),-1));

        holder.inflate.newRentClick.setOnClickListener(v -> onThreeListener.onClick(v,1,holder.getAdapterPosition(),-1));

        holder.inflate.allHouseClick.setOnClickListener(v -> onThreeListener.onClick(v,0,holder.getAdapterPosition(),-1));


        // In management mode the card body slides right by _35dp to make room for the checkbox,
        // whose image follows the bean's follow_select flag; setDuration(0) applies the shift
        // instantly on each rebind.
        if (isAnimate == 1) {
            //管理状态
            holder.inflate.checkThe.setVisibility(View.VISIBLE);
            holder.inflate.llAllClick.animate().translationX(context.getResources().getDimensionPixelOffset(R.dimen._35dp))
                    .setDuration(0).start();
            if (saleBean.isFollow_select()) {
                holder.inflate.checkThe.setImageResource(R.mipmap.icon_check_the);//选中
            } else {
                holder.inflate.checkThe.setImageResource(R.mipmap.icon_this_option);//未选中
            }
        } else if (isAnimate == 2) {
            //完成状态
            holder.inflate.checkThe.setVisibility(View.GONE);
            holder.inflate.llAllClick.animate().translationX(0).setDuration(0).start();
        }

        // Checkbox and card body report to the same XQonClickListener, distinguishable only by the
        // view passed in.
        holder.inflate.checkThe.setOnClickListener(v -> {
            if (XQonClickListener != null)
                XQonClickListener.onClicktr(v, holder.getAdapterPosition());
        });

        holder.inflate.llAllClick.setOnClickListener(v -> {
            if (XQonClickListener != null) {
                XQonClickListener.onClicktr(v, holder.getAdapterPosition());
            }
        });

    }

    /**
     * Fills a project card. With show_status "1" and a non-empty layout list it uses the second
     * layout plus the nested list; with "1" and no layouts, the first layout in normal colors;
     * with any other status, the first layout in q939BA2 colors with the deal marker.
     */
    private void initNew(ViewNewHolder holder, RecommendSaleBean saleBean) {

        String priceNum = saleBean.getPrice();
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder sb = new StringBuilder();
        //地址
        String aliDrown = saleBean.getDistrict();
        String hsCommercial = saleBean.getCommercial();

        // The location joins district and commercial with "·" and then drops the trailing
        // separator, e.g. "A" and "B" give "A·B·" and then "A·B".
        if (!TextUtils.isEmpty(aliDrown)) {//有地址
            sb.append(aliDrown).append("·");
        }
        if (!TextUtils.isEmpty(hsCommercial)) {
            sb.append(hsCommercial).append("·");
        }

        String address = "";
        if (!TextUtils.isEmpty(sb.toString())) {
            address = sb.substring(0, sb.toString().length() - 1);
        }

        // Each present part is followed by " | ", so a non-empty text always ends with that
        // three-character separator, which later substring calls cut off; e.g. "A·B | 建面89㎡ | "
        // shows as "A·B | 建面89㎡".
        if (!TextUtils.isEmpty(address)) {
            stringBuilder.append(address).append(" | ");
        }

        if (!TextUtils.isEmpty(saleBean.getBuilding_areas())) {//建面
            stringBuilder.append("建面").append(saleBean.getBuilding_areas()).append(" | ");
        }

        if (!TextUtils.isEmpty(saleBean.getBedroom_num())) {//居室
            stringBuilder.append(saleBean.getBedroom_num()).append(" | ");
        }

        // Must be non-null: its size is read further down whatever the status.
        List<LayoutListBean> houseTypeList = saleBean.getLayout_list();


        if (TextUtils.equals(saleBean.getShow_status(), "1")) {
            int houseSize = houseTypeList.size();
            if (houseSize > 0) {
                holder.inflate.llHouseFollowLayout.setVisibility(View.GONE);
                holder.inflate.llHouseFollowLayout2.setVisibility(View.VISIBLE);
                holder.inflate.textHouseTitle2.setText(saleBean.getTitle());

                String property_type = saleBean.getProperty_type();
                if (TextUtils.isEmpty(property_type)) {
                    holder.inflate.textPropertyType2.setVisibility(View.GONE);
                } else {
                    holder.inflate.textPropertyType2.setText(property_type);
                    holder.inflate.textPropertyType2.setVisibility(View.VISIBLE);
                }

                if (isChinese(priceNum)) {
                    holder.inflate.textPrice2.setText("");
                    holder.inflate.textPriceUnit2.setText(priceNum);
                } else {
                    holder.inflate.textPrice2.setText(priceNum);
                    holder.inflate.textPriceUnit2.setText(saleBean.getPrice_unit());
                }

                if (TextUtils.isEmpty(stringBuilder.toString())) {
                    holder.inflate.textDescribe2.setVisibility(View.GONE);
                } else {
                    holder.inflate.textDescribe2.setText(stringBuilder.substring(0,
                            stringBuilder.toString().length() - 3));
                    holder.inflate.textDescribe2.setVisibility(View.VISIBLE);
                }

                // Passes the current mode along with the layouts to the nested adapter.
                if (holder.houseTypeAdapter != null) {
                    holder.houseTypeAdapter.setList(houseTypeList, isAnimate);
                }
            } else {
                holder.inflate.llHouseFollowLayout.setVisibility(View.VISIBLE);
                holder.inflate.llHouseFollowLayout2.setVisibility(View.GONE);

                // Clearing first cancels any Glide load still pending for this recycled ImageView,
                // so an earlier row's image cannot land over the placeholder.
                String imgPicSmall = saleBean.getImage_cover();
                if (TextUtils.isEmpty(imgPicSmall)) {
                    Glide.with(context).clear(holder.inflate.imgShow);
                    holder.inflate.imgShow.setImageResource(R.mipmap.icon_no_house_pic_small);
                } else {
                    Q.loadCirclePic(context, imgPicSmall, R.mipmap.icon_new_fail_pic_small, 8,
                            holder.inflate.imgShow);
                }

                holder.inflate.imgDeal.setVisibility(View.GONE);

                String status = saleBean.getStatus();
                if (TextUtils.isEmpty(status)) {
                    holder.inflate.textSaleStatus.setVisibility(View.GONE);
                } else {
                    holder.inflate.textSaleStatus.setText(status);

                    // The status text picks the tag background: 在售, 待售 and 售罄 each have a
                    // drawable, and any other text falls back to the 售罄 one.
                    if (status.equals("在售")) {
                        holder.inflate.textSaleStatus.setBackgroundResource(R.drawable.blue_all_2);
                    } else if (status.equals("待售")) {
                        holder.inflate.textSaleStatus.setBackgroundResource(R.drawable.yellow_new_2dp);
                    } else if (status.equals("售罄")) {
                        holder.inflate.textSaleStatus.setBackgroundResource(R.drawable.grey_new_2dp_2);
                    } else {
                        holder.inflate.textSaleStatus.setBackgroundResource(R.drawable.grey_new_2dp_2);
                    }

                    holder.inflate.textSaleStatus.setVisibility(View.VISIBLE);
                }

                holder.inflate.textTitle.setText(saleBean.getTitle());
                holder.inflate.textTitle.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));


                String property_type = saleBean.getProperty_type();
                if (TextUtils.isEmpty(property_type)) {
                    holder.inflate.textPropertyType.setVisibility(View.GONE);
                } else {
                    holder.inflate.textPropertyType.setText(property_type);
                    holder.inflate.textPropertyType.setVisibility(View.VISIBLE);
                }

                // Colors are set on every bind because the inactive branch changes them on the
                // same recycled views.
                holder.inflate.textPropertyType.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));

                if (TextUtils.isEmpty(stringBuilder.toString())) {
                    holder.inflate.textDescribe.setVisibility(View.GONE);
                } else {
                    holder.inflate.textDescribe.setText(stringBuilder.substring(0,stringBuilder.toString().length() - 3));
                    holder.inflate.textDescribe.setVisibility(View.VISIBLE);
                }
                holder.inflate.textDescribe.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));


                String recent_num = saleBean.getRecent_num();
                if (TextUtils.isEmpty(recent_num)) {
                    holder.inflate.textLookTips.setVisibility(View.GONE);
                } else {
                    holder.inflate.textLookTips.setText(recent_num);
                    holder.inflate.textLookTips.setVisibility(View.VISIBLE);
                }

                if (isChinese(priceNum)) {
                    holder.inflate.textPrice.setText("");
                    holder.inflate.textPriceUnit.setText(priceNum);
                } else {
                    holder.inflate.textPrice.setText(priceNum);
                    holder.inflate.textPriceUnit.setText(saleBean.getPrice_unit());
                }

                holder.inflate.textPrice.setTextColor(ContextCompat.getColor(context, R.color.qF6514D));
                holder.inflate.textPriceUnit.setTextColor(ContextCompat.getColor(context, R.color.qF6514D));
            }
        } else {
            //失效
            holder.inflate.llHouseFollowLayout.setVisibility(View.VISIBLE);
            // Inactive project: the same first layout, but the deal marker is shown, the sale
            // status and viewing tip are hidden, and all text uses the q939BA2 color.
            holder.inflate.llHouseFollowLayout2.setVisibility(View.GONE);

            String imgPicSmall = saleBean.getImage_cover();
            if (TextUtils.isEmpty(imgPicSmall)) {
                Glide.with(context).clear(holder.inflate.imgShow);
                holder.inflate.imgShow.setImageResource(R.mipmap.icon_no_house_pic_small);
            } else {
                Q.loadCirclePic(context, imgPicSmall, R.mipmap.icon_new_fail_pic_small, 8,
                        holder.inflate.imgShow);
            }

            holder.inflate.imgDeal.setVisibility(View.VISIBLE);
            holder.inflate.textSaleStatus.setVisibility(View.GONE);

            holder.inflate.textTitle.setText(saleBean.getTitle());
            holder.inflate.textTitle.setTextColor(ContextCompat.getColor(context, R.color.q939BA2));

            String property_type = saleBean.getProperty_type();
            if (TextUtils.isEmpty(property_type)) {
                holder.inflate.textPropertyType.setVisibility(View.GONE);
            } else {
                holder.inflate.textPropertyType.setText(property_type);
                holder.inflate.textPropertyType.setVisibility(View.VISIBLE);
            }

            holder.inflate.textPropertyType.setTextColor(ContextCompat.getColor(context, R.color.q939BA2));

            if (TextUtils.isEmpty(stringBuilder.toString())) {
                holder.inflate.textDescribe.setVisibility(View.GONE);
            } else {
                holder.inflate.textDescribe.setText(stringBuilder.substring(0,
                        stringBuilder.toString().length() - 3));
                holder.inflate.textDescribe.setVisibility(View.VISIBLE);
            }
            holder.inflate.textDescribe.setTextColor(ContextCompat.getColor(context, R.color.q939BA2));

            holder.inflate.textLookTips.setVisibility(View.GONE);

            if (isChinese(priceNum)) {
                holder.inflate.textPrice.setText("");
                holder.inflate.textPriceUnit.setText(priceNum);
            } else {
                holder.inflate.textPrice.setText(priceNum);
                holder.inflate.textPriceUnit.setText(saleBean.getPrice_unit());
            }

            holder.inflate.textPrice.setTextColor(ContextCompat.getColor(context, R.color.q939BA2));
            holder.inflate.textPriceUnit.setTextColor(ContextCompat.getColor(context, R.color.q939BA2));
        }


        // Cards with layouts disable swipe both ways and hide the checkbox in every mode.
        // Management then applies only to cards without layouts, and among those only show_status
        // "1" gets the checkbox and the slide.
        if (houseTypeList.size() > 0) {
            holder.inflate.layoutSwipe.setCanLeftSwipe(false);
            holder.inflate.layoutSwipe.setCanRightSwipe(false);
            holder.inflate.checkThe.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals(saleBean.getShow_status(), "1")) {
                holder.inflate.share.setVisibility(View.VISIBLE);
            } else {
                holder.inflate.share.setVisibility(View.GONE);
            }
            if (isAnimate == 1) {//管理状态
                if (TextUtils.equals(saleBean.getShow_status(), "1")) {
                    //正常管理
                    holder.inflate.checkThe.setVisibility(View.VISIBLE);
                    if (saleBean.isFollow_select()) {
                        holder.inflate.checkThe.setImageResource(R.mipmap.icon_check_the);//选中
                    } else {
                        holder.inflate.checkThe.setImageResource(R.mipmap.icon_this_option);//未选中
                    }

                    holder.inflate.checkThe.setVisibility(View.VISIBLE);
                    holder.inflate.llHouseFollowLayout.animate().translationX(context.getResources().getDimensionPixelOffset(R.dimen._35dp))
                            .setDuration(0).start();
                } else {
                    holder.inflate.checkThe.setVisibility(View.GONE);
                    holder.inflate.llHouseFollowLayout.animate().translationX(0).setDuration(0).start();
                }

                // Left swipe is off in management mode whatever the status and turns back on in
                // done mode.
                holder.inflate.layoutSwipe.setCanLeftSwipe(false);
            } else if (isAnimate == 2) {//完成状态
                holder.inflate.checkThe.setVisibility(View.GONE);
                holder.inflate.llHouseFollowLayout.animate().translationX(0).setDuration(0).start();
                holder.inflate.layoutSwipe.setCanLeftSwipe(true);
            }
        }

        // Nested callbacks use getLayoutPosition for the outer row, unlike the getAdapterPosition
        // lookups used by the other clicks here.
        if (holder.houseTypeAdapter != null) {
            holder.houseTypeAdapter.setXQonClickListener((view, position12) -> {
                if (onChildClickListener != null)
                    onChildClickListener.onClicktr(view, holder.getLayoutPosition(), position12);
            });

            holder.houseTypeAdapter.setCancelFollowClickListener((view, position12) -> {
                if (onChildCancelFollowClickListener != null)
                    onChildCancelFollowClickListener.onClicktr(view, holder.getLayoutPosition(), position12);
            });
        }

        // Both the expanded container and its description trigger the detail callback.
        holder.inflate.llHouseLayout2.setOnClickListener(v -> {
            if (onDetailClickListener != null)
                onDetailClickListener.onClicktr(v, holder.getLayoutPosition());
        });

        holder.inflate.textDescribe2.setOnClickListener(v -> {
            if (onDetailClickListener != null)
                onDetailClickListener.onClicktr(v, holder.getLayoutPosition());
        });

        holder.inflate.checkThe.setOnClickListener(v -> {
            if (XQonClickListener != null)
                XQonClickListener.onClicktr(v, holder.getAdapterPosition());
        });

        // After a body, delete or share click the swipe layout is reset, but only when the
        // matching listener is set.
        holder.inflate.llHouseFollowLayout.setOnClickListener(v -> {
            if (XQonClickListener != null) {
                XQonClickListener.onClicktr(v, holder.getAdapterPosition());
                holder.inflate.layoutSwipe.resetStatus();
            }
        });


        holder.inflate.delete.setOnClickListener(v -> {
            if (myOnClickListener != null) {
                myOnClickListener.onClicktr(v, holder.getAdapterPosition());
                holder.inflate.layoutSwipe.resetStatus();
            }
        });

        holder.inflate.share.setOnClickListener(v -> {
            if (shareClickListener != null) {
                shareClickListener.onClicktr(v, holder.getAdapterPosition());
                holder.inflate.layoutSwipe.resetStatus();
            }
        });
    }


    /**
     * Fills a default card: description line, title, price-drop tag, favorite note, price, average
     * price, picture, and a status-specific look for show_status "2" (invalid), "3" (deal) or
     * anything else (normal). show_status must be non-null, since it is compared with equals
     * directly below.
     */
    private void initOld(ViewHolder holder, RecommendSaleBean saleBean) {

        String show_status = saleBean.getShow_status();

        String title_second = "";
        String title = saleBean.getTitle();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        // Deal listings describe orientation, acreage and floor; all others describe room, acreage
        // and community name.
        if (TextUtils.equals(show_status, "3")) {
            if (!TextUtils.isEmpty(saleBean.getOriented())) {
                stringBuilder.append(saleBean.getOriented()).append(" | ");
            }
            if (!TextUtils.isEmpty(saleBean.getAcreage())) {
                stringBuilder.append(saleBean.getAcreage()).append(" | ");
            }

            // Floor text covers the three non-empty combinations, e.g. type "T" and total "18"
            // give "T-18层", total alone gives "18层", type alone gives "T"; with neither, nothing
            // is added.
            if (!TextUtils.isEmpty(saleBean.getFloor_type()) && !TextUtils.isEmpty(saleBean.getFloor_total())) {
                stringBuilder.append(saleBean.getFloor_type()).append("-").append(saleBean.getFloor_total()).append("层").append(" | ");
            } else if (TextUtils.isEmpty(saleBean.getFloor_type()) && !TextUtils.isEmpty(saleBean.getFloor_total())) {
                stringBuilder.append(saleBean.getFloor_total()).append("层").append(" | ");
            } else if (!TextUtils.isEmpty(saleBean.getFloor_type()) && TextUtils.isEmpty(saleBean.getFloor_total())) {
                stringBuilder.append(saleBean.getFloor_type()).append(" | ");
            }

        } else {
            if (!TextUtils.isEmpty(saleBean.getRoom())) {
                stringBuilder.append(saleBean.getRoom()).append(" | ");
            }

            if (!TextUtils.isEmpty(saleBean.getAcreage())) {
                stringBuilder.append(saleBean.getAcreage()).append(" | ");
            }

            if (!TextUtils.isEmpty(saleBean.getCommunity_name())) {
                stringBuilder.append(saleBean.getCommunity_name()).append(" | ");
            }
        }


        // Every part ends with " | ", so a non-empty text drops its last three characters; an
        // empty one clears the field.
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            String describe = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 3);
            holder.inflate.textHouseDes.setText(describe);
        } else {
            holder.inflate.textHouseDes.setText("");
        }

        // In management mode only show_status "1" listings get the checkbox and the _35dp slide;
        // others stay unshifted without a checkbox.
        if (isAnimate == 1) {
            //管理状态
            holder.inflate.layoutSwipe.setCanLeftSwipe(false);

            if (show_status.equals("1")) {//正常显示
                holder.inflate.checkThe.setVisibility(View.VISIBLE);//显示选框

                if (saleBean.isFollow_select()) {
                    holder.inflate.checkThe.setImageResource(R.mipmap.icon_check_the);//选中
                } else {
                    holder.inflate.checkThe.setImageResource(R.mipmap.icon_this_option);//未选中
                }

                holder.inflate.llAllClick.animate().translationX(context.getResources().getDimensionPixelOffset(R.dimen._35dp))
                        .setDuration(0).start();
            } else {
                //过期不显示
                holder.inflate.checkThe.setVisibility(View.GONE);
                holder.inflate.llAllClick.animate().translationX(0).setDuration(0).start();
            }
        } else if (isAnimate == 2) {
            //完成状态
            holder.inflate.checkThe.setVisibility(View.GONE);
            holder.inflate.llAllClick.animate().translationX(0).setDuration(0).start();
            holder.inflate.layoutSwipe.setCanLeftSwipe(true);
        }


        // With type 1 the listing's type is prefixed, e.g. "T" and "Title" give "T•Title".
        String typeTitle = saleBean.getType();
        if (!TextUtils.isEmpty(typeTitle) && this.type == 1) {
            title = typeTitle + "•" + title;
        }


        String textDrop = saleBean.getIs_sale();//显示降价标识
        String priceDesc = saleBean.getIs_sale_title();

        // The drop tag needs both is_sale "1" and a non-empty tag text.
        if (TextUtils.equals(textDrop, "1") && !TextUtils.isEmpty(priceDesc)) {
            holder.inflate.textDrop.setText(priceDesc);
            holder.inflate.textDrop.setVisibility(View.VISIBLE);
        } else {
            // 不显示降价的
            holder.inflate.textDrop.setVisibility(View.GONE);//隐藏
        }

        String content = saleBean.getFavorite_title();
        if (!TextUtils.isEmpty(content)) {
            holder.inflate.textContent.setText(content);
            holder.inflate.textContent.setVisibility(View.VISIBLE);
        } else {
            holder.inflate.textContent.setVisibility(View.GONE);
        }


        // A Chinese-text price is drawn at 14sp and thicker with a 1.2 stroke in the unit field; a
        // numeric price resets the paint to FILL at 12sp, since the paint change would otherwise
        // persist on recycled views.
        String priceNum = saleBean.getPrice();
        TextPaint tp = holder.inflate.textUnit.getPaint();


        if (isChinese(priceNum)) {//设置带单位的
            holder.inflate.textMoney.setText("");
            holder.inflate.textUnit.setText(priceNum);
            tp.setStyle(Paint.Style.FILL_AND_STROKE);
            tp.setStrokeWidth((float) 1.2);
            holder.inflate.textUnit.setTextSize(14);
        } else {
            holder.inflate.textUnit.setText(saleBean.getPrice_unit());
            holder.inflate.textMoney.setText(priceNum);
            tp.setStyle(Paint.Style.FILL);
            holder.inflate.textUnit.setTextSize(12);
        }


        // Average price is hidden for type 1 and for deal listings; otherwise unit price and unit
        // are concatenated as given.
        if (this.type == 1) {
            holder.inflate.textAverage.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals(show_status, "3")) {
                holder.inflate.textAverage.setVisibility(View.GONE);
            } else {
                //均价
                String unitPrice = saleBean.getUnit_price();
                String unit = saleBean.getUnit_price_unit();
                holder.inflate.textAverage.setText(unitPrice + unit);
                holder.inflate.textAverage.setVisibility(View.VISIBLE);
            }
        }


        // showPicType 1 loads the cover and shows the animated VR badge when a VR url exists and
        // has_vr is "1"; otherwise the layout picture is used with no badge.
        if (showPicType == 1) {
            String imgPicSmall = saleBean.getImage_cover();

            if (TextUtils.isEmpty(imgPicSmall)) {
                Glide.with(context).clear(holder.inflate.imgShow);
                holder.inflate.imgShow.setImageResource(R.mipmap.icon_no_house_pic_small);
            } else {
                Q.loadCirclePic(context, imgPicSmall, R.mipmap.icon_new_fail_pic_small, 8,
                        holder.inflate.imgShow);
            }

            String vr_url = saleBean.getVr_url();
            String hasVR = saleBean.getHas_vr();

            if (!TextUtils.isEmpty(vr_url) && TextUtils.equals(hasVR, "1")) {
                holder.inflate.imgGif.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .asGif()
                        .load(R.drawable.icon_vr_htp)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.inflate.imgGif);
            } else {
                holder.inflate.imgGif.setVisibility(View.GONE);
            }
        } else {
            String layoutPic = saleBean.getImage_layout();
            holder.inflate.imgGif.setVisibility(View.GONE);
            if (TextUtils.isEmpty(layoutPic)) {
                Glide.with(context).clear(holder.inflate.imgShow);
                holder.inflate.imgShow.setImageResource(R.mipmap.icon_no_house_pic_small);
            } else {
                Q.loadCirclePic(context, layoutPic, R.mipmap.icon_new_fail_pic_small, 8,
                        holder.inflate.imgShow);
            }
        }


        // Invalid listings get the overlay and a tag reading 已停售 for type 2 or 已下架 otherwise, and
        // lose share, date, content, the badges and the single-line title.
        if (show_status.equals("2")) {//失效
            holder.inflate.imgDeal.setVisibility(View.VISIBLE);
            holder.inflate.imgDeal.setBackgroundResource(R.drawable.grey_right8);//灰色

            if (this.type == 2) {
                holder.inflate.imgDeal.setText("已停售");//状态
            } else {
                holder.inflate.imgDeal.setText("已下架");
            }
            holder.inflate.textContent.setVisibility(View.GONE);
            holder.inflate.viewInvalid.setVisibility(View.VISIBLE);//遮罩
            holder.inflate.share.setVisibility(View.GONE);//不显示分享
            holder.inflate.textData.setVisibility(View.GONE);//日期
            holder.inflate.titleMoney.setVisibility(View.GONE);
            holder.inflate.imgGif.setVisibility(View.GONE);

            holder.inflate.imgVideo.setVisibility(View.GONE);

            holder.inflate.textTitleSingle.setVisibility(View.GONE);
            holder.inflate.textTitle.setVisibility(View.VISIBLE);

            holder.inflate.textMoney.setTextColor(ContextCompat.getColor(context, R.color.q939BA2));
            holder.inflate.textUnit.setTextColor(ContextCompat.getColor(context, R.color.q939BA2));
            holder.inflate.textTitle.setText(title);
        } else if (show_status.equals("3")) {//成交
            holder.inflate.textContent.setVisibility(View.GONE);
            holder.inflate.imgDeal.setVisibility(View.VISIBLE);
            holder.inflate.textData.setVisibility(View.VISIBLE);//日期
            holder.inflate.titleMoney.setVisibility(View.VISIBLE);

            holder.inflate.viewInvalid.setVisibility(View.GONE);//遮罩
            holder.inflate.imgGif.setVisibility(View.GONE);
            holder.inflate.imgVideo.setVisibility(View.GONE);

            holder.inflate.textTitleSingle.setVisibility(View.VISIBLE);
            holder.inflate.textTitle.setVisibility(View.GONE);

            holder.inflate.imgDeal.setBackgroundResource(R.drawable.red_right8);
            holder.inflate.imgDeal.setText("已成交");//状态

            holder.inflate.share.setVisibility(View.VISIBLE);

            holder.inflate.textMoney.setTextColor(ContextCompat.getColor(context, R.color.qF6514D));
            holder.inflate.textUnit.setTextColor(ContextCompat.getColor(context, R.color.qF6514D));

            // A second title is appended after a space and also passed to setTextEnd, e.g. "Title"
            // and "Sub" give "Title Sub".
            title_second = saleBean.getTitle_second();

            if (!TextUtils.isEmpty(title_second)) {
                title += " " + title_second;
                holder.inflate.textTitleSingle.setTextEnd(title_second);
            }

            holder.inflate.textTitleSingle.setText(title);

            // The date falls back to 暂无 when sign_date is empty.
            String sing_date = saleBean.getSign_date();
            if (!TextUtils.isEmpty(sing_date)) {
                holder.inflate.textData.setText("成交日期：" + sing_date);//成交时间
            } else {
                holder.inflate.textData.setText("成交日期：暂无");//成交时间
            }

            // With showPicType 1 deal listings replace the cover with the layout picture; the
            // other setting already loaded it above.
            if (showPicType == 1) {
                String layoutPic = saleBean.getImage_layout();
                holder.inflate.imgGif.setVisibility(View.GONE);
                if (TextUtils.isEmpty(layoutPic)) {
                    holder.inflate.imgShow.setImageResource(R.mipmap.icon_no_house_pic_small);
                } else {
                    Q.loadCirclePic(context, layoutPic, R.mipmap.icon_new_fail_pic_small, 8,
                            holder.inflate.imgShow);
                }
            }

        } else {
            // Normal listings hide overlay, tag, date and single-line title, and show share with
            // the qF6514D price color.
            holder.inflate.imgDeal.setVisibility(View.GONE);
            holder.inflate.viewInvalid.setVisibility(View.GONE);//遮罩

            holder.inflate.textData.setVisibility(View.GONE);//日期
            holder.inflate.titleMoney.setVisibility(View.GONE);

            holder.inflate.textTitleSingle.setVisibility(View.GONE);
            holder.inflate.textTitle.setVisibility(View.VISIBLE);
            holder.inflate.share.setVisibility(View.VISIBLE);

            holder.inflate.textMoney.setTextColor(ContextCompat.getColor(context, R.color.qF6514D));
            holder.inflate.textUnit.setTextColor(ContextCompat.getColor(context, R.color.qF6514D));
            holder.inflate.textTitle.setText(title);
        }


        holder.inflate.checkThe.setOnClickListener(v -> {
            if (XQonClickListener != null)
                XQonClickListener.onClicktr(v, holder.getAdapterPosition());
        });

        holder.inflate.llAllClick.setOnClickListener(v -> {
            if (XQonClickListener != null) {
                XQonClickListener.onClicktr(v, holder.getAdapterPosition());
                holder.inflate.layoutSwipe.resetStatus();
            }
        });


        holder.inflate.delete.setOnClickListener(v -> {
            if (myOnClickListener != null) {
                myOnClickListener.onClicktr(v, holder.getAdapterPosition());
                holder.inflate.layoutSwipe.resetStatus();
            }
        });

        holder.inflate.share.setOnClickListener(v -> {
            if (shareClickListener != null) {
                shareClickListener.onClicktr(v, holder.getAdapterPosition());
                holder.inflate.layoutSwipe.resetStatus();
            }
        });

        // Sizes the right-hand column to the info block's height once layout has run; the listener
        // removes itself on its first call, so each bind adds one such pass.
        holder.inflate.rlInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = holder.inflate.layoutRight.getLayoutParams();
                // The height is only known after layout, which is why this runs in the global
                // layout callback rather than directly in the bind.
                layoutParams.height = holder.inflate.rlInfo.getHeight();
                holder.inflate.layoutRight.setLayoutParams(layoutParams);
                holder.inflate.rlInfo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Fills a failure header row with the failure count from the bean, and picks button labels and
     * visibility from type.
     */
    private void initFailureTitle(FailureTitleHolder holder, RecommendSaleBean saleBean) {
        String failure_house_type = saleBean.getFailure_house_type();
        //1正常数据2非正常停售数据3非正常成交数据

        if (type == 2) {
            // For type 2, failure_house_type must be non-null. "3" shows only the clear-deals
            // button, "2" only the clear-stopped button, and anything else both with the divider
            // between them.
            holder.inflate.title.setText("失效房源(" + saleBean.getFailure_house_cont() + ")");//失效套数
            holder.inflate.clearClick.setText("清空成交");//清空动作名称
            holder.inflate.clearStopClick.setText("清空停售");//清空动作名称
            holder.inflate.line.setVisibility(View.VISIBLE);//显示线

            if (failure_house_type.equals("3")) {
                holder.inflate.clearClick.setVisibility(View.VISIBLE);
                holder.inflate.clearStopClick.setVisibility(View.GONE);
                holder.inflate.line.setVisibility(View.GONE);
            } else if (failure_house_type.equals("2")) {
                holder.inflate.clearClick.setVisibility(View.GONE);
                holder.inflate.clearStopClick.setVisibility(View.VISIBLE);
                holder.inflate.line.setVisibility(View.GONE);
            } else {
                holder.inflate.line.setVisibility(View.VISIBLE);
                holder.inflate.clearClick.setVisibility(View.VISIBLE);
                holder.inflate.clearStopClick.setVisibility(View.VISIBLE);
            }
        } else if (type == 3) {


            // Type 3 counts projects instead of listings and relabels the second button 清空失效 while
            // hiding the first.
            holder.inflate.title.setText("失效楼盘(" + saleBean.getFailure_house_cont() + ")");//失效楼盘
            holder.inflate.line.setVisibility(View.GONE);
            holder.inflate.clearClick.setVisibility(View.GONE);
            holder.inflate.clearStopClick.setText("清空失效");//清空动作名称
        } else {


            // Other types hide the first button and label the second 清空下架.
            holder.inflate.title.setText("失效房源(" + saleBean.getFailure_house_cont() + ")");//失效套数
            holder.inflate.line.setVisibility(View.GONE);
            holder.inflate.clearClick.setVisibility(View.GONE);
            holder.inflate.clearStopClick.setText("清空下架");//清空动作名称
        }

        // The first button reports code 3 and the second code 2, both with 0 as the last argument;
        // these codes match the failure_house_type values that choose which button shows.
        holder.inflate.clearClick.setOnClickListener(v -> {
            if (null != onCancelListener) {
                onCancelListener.onClick(v, 3, holder.getAdapterPosition(), 0);
            }
        });

        holder.inflate.clearStopClick.setOnClickListener(v -> {
            //清空停售。清空失效，清空下架
            if (null != onCancelListener) {
                onCancelListener.onClick(v, 2, holder.getAdapterPosition(), 0);
            }
        });
    }

    /**
     * Default card holder; keeps the generated binding so the bind methods reach views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemFollowOldHouseBinding inflate;

        public ViewHolder(View view, ItemFollowOldHouseBinding inflate) {
            super(view);
            this.inflate = inflate;
        }
    }

    /**
     * Project card holder; builds its nested layout list once per holder, so rebinding only swaps
     * the data.
     */
    static class ViewNewHolder extends RecyclerView.ViewHolder {
        ItemHouseFocusNewBinding inflate;

        FollowRecommendNewChildAdapter houseTypeAdapter = null;

        public ViewNewHolder(View view, ItemHouseFocusNewBinding inflate) {
            super(view);
            this.inflate = inflate;
            // Disables vertical scrolling of the nested list, leaving scrolling to the outer list.
            inflate.recyclerHouseType.setLayoutManager(new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            inflate.recyclerHouseType.addItemDecoration(
                    new MyProfitDecoration(view.getContext().getResources()
                            .getDimensionPixelOffset(R.dimen._15dp), false, LinearLayout.VERTICAL));

            houseTypeAdapter = new FollowRecommendNewChildAdapter(view.getContext());
            inflate.recyclerHouseType.setAdapter(houseTypeAdapter);
        }
    }

    /**
     * Non-static because the nested adapter is built with the outer adapter's context field.
     */
    class ViewHolderDistrict extends RecyclerView.ViewHolder {
        ItemHouseFocusDistrictBinding inflate;

        HomePageTowAdapter homePageTowAdapter = null;

        public ViewHolderDistrict(View view, ItemHouseFocusDistrictBinding inflate) {
            super(view);
            this.inflate = inflate;
            // The nested house list scrolls horizontally inside the vertical outer list.
            inflate.recyclerHouse.setLayoutManager(
                    new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));

            inflate.recyclerHouse.addItemDecoration(
                    new MyProfitDecoration(view.getContext().getResources()
                            .getDimensionPixelOffset(R.dimen._10dp),
                            view.getContext().getResources()
                                    .getDimensionPixelOffset(R.dimen._15dp),
                            false, 16));

            homePageTowAdapter = new HomePageTowAdapter(context);
            inflate.recyclerHouse.setAdapter(homePageTowAdapter);
        }
    }

    static class FailureTitleHolder extends RecyclerView.ViewHolder {

        ItemFailureTitleBinding inflate;

        public FailureTitleHolder(View view, ItemFailureTitleBinding inflate) {
            super(view);
            this.inflate = inflate;
        }
    }

    /**
     * True when any character lies in U+4E00 to U+9FA5; find stops at the first one, e.g. "350" is
     * false and "350万" is true. The pattern is compiled again on every call.
     */
    private boolean isChinese(String str) {
        Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher m = p.matcher(str);
        if (m.find()) return true;
        return false;
    }


    /**
     * Type 3 gives the header when the failure count is above 0 and a project card otherwise; type
     * 4 always gives an area card; other types give the header or the base value 0, which is the
     * default card. E.g. type 2 with failure count 4 gives HOUSE_FAILURE.
     */
    @Override
    public int getItemViewType(int position) {
        if (type == 3) {
            if (beanList.get(position).getFailure_house_cont() > 0) {
                return HOUSE_FAILURE;
            } else {
                return HOUSE_NEW;
            }
        } else if (type == 4) {
            return HOUSE_DISTRICT;
        } else {
            if (beanList.get(position).getFailure_house_cont() > 0) {
                return HOUSE_FAILURE;
            }
            return super.getItemViewType(position);
        }
    }

    /**
     * Null-safe count; a null list shows an empty RecyclerView.
     */
    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }
}
