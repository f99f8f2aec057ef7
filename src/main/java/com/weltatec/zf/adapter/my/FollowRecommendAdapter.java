/*
 * Binds a list of RecommendSaleBean records into RecyclerView rows, using one of two row layouts
 * for the whole list based on the adapter-wide type field: type 3 gives the new-house layout, and
 * any other value gives the old-house layout. onCreateViewHolder inflates the binding for the view
 * type that getItemViewType reports. onBindViewHolder then hands the row to initNew or initOld
 * according to the holder class. initOld also reads the mutable fields type, isAnimate and
 * showPicType. Only setType triggers a refresh itself, so the other setters affect only rows bound
 * after the change unless the caller refreshes. A tap on a row reports the holder's current
 * adapter position to the optional click listener.
 */
package com.weltatec.zf.adapter.my;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.databinding.ItemFollowRecommendOldHouseBinding;
import com.weltatec.zf.databinding.ItemHouseFocusRecommendNewBinding;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FollowRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Default is replaced by the constructor. 3 switches every row to the new layout. In initOld,
     * 2 selects the community name, the unit-price line and the "已停售" label, and 1 prefixes the
     * bean's own type to the title.
     */
    private int type = 2;
    private List<RecommendSaleBean> beanList;
    /**
     * Used as the view-type id for the new layout. The default getItemViewType returns 0, so
     * old-layout rows never collide with this value.
     */
    private final int HOUSE_NEW = 2;
    private MyOnClickListener XQonClickListener;
    /**
     * 1 shifts llAllClick right by the _35dp dimension and 2 moves it back to 0. Any other value
     * leaves the row's translation untouched, so a recycled row keeps whatever offset it last had.
     */
    private int isAnimate = 0;
    private List<String> idList = new ArrayList<>();
    /**
     * 1 shows the cover image and the VR gif badge. Any other value shows the layout image and
     * hides the badge.
     */
    private int showPicType = 1;

    public FollowRecommendAdapter(Context context, int type, List<RecommendSaleBean> beanList) {
        this.context = context;
        this.type = type;
        this.beanList = beanList;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public void setIsAnimate(int isAnimate) {
        this.isAnimate = isAnimate;
    }

    /**
     * Unlike the other setters, this one refreshes the list, because a type change can change
     * every row's view type and layout.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setXQonClickListener(MyOnClickListener XQonClickListener) {
        this.XQonClickListener = XQonClickListener;
    }

    public void setShowPicType(int showPicType) {
        this.showPicType = showPicType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so it is HOUSE_NEW only when type is 3 and 0
        // otherwise.
        if (HOUSE_NEW == viewType) {
            ItemHouseFocusRecommendNewBinding inflate = ItemHouseFocusRecommendNewBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewNewHolder(inflate.getRoot(), inflate);
        } else {
            ItemFollowRecommendOldHouseBinding inflate = ItemFollowRecommendOldHouseBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewHolder(inflate.getRoot(), inflate);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry returns early and binds nothing, so a recycled row keeps the previous
        // item's content.
        RecommendSaleBean bean = beanList.get(position);
        if (bean == null) {
            return;
        }
        if (holder instanceof ViewHolder) {
            initOld((ViewHolder) holder, bean);
        } else if (holder instanceof ViewNewHolder) {
            initNew((ViewNewHolder) holder, bean);
        }
    }

    private void initNew(ViewNewHolder holder, RecommendSaleBean bean) {
        String image = bean.getImage_cover();
        if (TextUtils.isEmpty(image)) {
            // Clearing cancels any Glide load still pending for this recycled ImageView, so a late
            // result cannot overwrite the placeholder.
            Glide.with(context).clear(holder.inflate.imgShow);
            holder.inflate.imgShow.setImageResource(R.mipmap.icon_no_house_pic_small);
        } else {
            Q.loadCirclePic(context, image, R.mipmap.icon_new_fail_pic_small, 8, holder.inflate.imgShow);
        }
        String status = bean.getStatus();
        if (TextUtils.isEmpty(status)) {
            holder.inflate.textSaleStatus.setVisibility(View.GONE);
        } else {
            holder.inflate.textSaleStatus.setText(status);
            // Each known sale status gets its own badge background. Any unrecognised status text
            // falls back to the same grey badge as "售罄".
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
        String title = bean.getTitle();
        holder.inflate.textTitle.setText(title);
        String propertyType = bean.getProperty_type();
        if (TextUtils.isEmpty(propertyType)) {
            holder.inflate.textPropertyType.setVisibility(View.GONE);
        } else {
            holder.inflate.textPropertyType.setText(propertyType);
            holder.inflate.textPropertyType.setVisibility(View.VISIBLE);
        }

        // The description line joins district and commercial with "·", then joins that area,
        // "建面"+building area and bedroom count with " | ". Example: district "A", commercial "B",
        // areas "90", no bedrooms gives areaB "A·B·", then area "A·B", then "A·B | 建面90 | ", and
        // finally "A·B | 建面90".
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder areaB = new StringBuilder();
        String district = bean.getDistrict();
        String commercial = bean.getCommercial();
        if (!TextUtils.isEmpty(district)) {
            areaB.append(district).append("·");
        }
        if (!TextUtils.isEmpty(commercial)) {
            areaB.append(commercial).append("·");
        }
        String area = "";
        if (!TextUtils.isEmpty(areaB.toString())) {
            // Drops the trailing "·" added after the last non-empty part.
            area = areaB.substring(0, areaB.toString().length() - 1);
        }
        if (!TextUtils.isEmpty(area)) {
            stringBuilder.append(area).append(" | ");
        }

        String buildingAreas = bean.getBuilding_areas();
        if (!TextUtils.isEmpty(buildingAreas)) {
            stringBuilder.append("建面").append(buildingAreas).append(" | ");
        }

        String bedroomNum = bean.getBedroom_num();
        if (!TextUtils.isEmpty(bedroomNum)) {
            stringBuilder.append(bedroomNum).append(" | ");
        }
        if (TextUtils.isEmpty(stringBuilder.toString())) {
            holder.inflate.textDescribe.setVisibility(View.GONE);
        } else {
            // The 3 removed characters are the trailing " | " separator, which is always present
            // when the builder is non-empty.
            holder.inflate.textDescribe.setText(stringBuilder.substring(0, stringBuilder.toString().length() - 3));
            holder.inflate.textDescribe.setVisibility(View.VISIBLE);
        }

        String recentNum = bean.getRecent_num();
        if (TextUtils.isEmpty(recentNum)) {
            holder.inflate.textLookTips.setVisibility(View.GONE);
        } else {
            holder.inflate.textLookTips.setText(recentNum);
            holder.inflate.textLookTips.setVisibility(View.VISIBLE);
        }

        String price = bean.getPrice();
        // A price containing any CJK ideograph is treated as text rather than a number. It is
        // moved into the unit view and the number view is cleared.
        if (isChinese(price)) {
            holder.inflate.textPrice.setText("");
            holder.inflate.textPriceUnit.setText(price);
        } else {
            holder.inflate.textPrice.setText(price);
            holder.inflate.textPriceUnit.setText(bean.getPrice_unit());
        }

        //item点击事件
        holder.inflate.llItemLayout.setOnClickListener(view -> {
            if (XQonClickListener != null) {
                // The position is read at click time rather than captured at bind time, so it
                // follows later moves. It can be RecyclerView.NO_POSITION if the row is being
                // removed.
                XQonClickListener.onClicktr(view, holder.getAdapterPosition());
            }
        });


    }


    /**
     * The first non-empty description part goes into textDescribe, and each later part goes into
     * its itemDescribe slot with its divider shown. setText only accumulates the parts to tell
     * whether a first part already exists. Example: no district, room "R", acreage "S" puts R in
     * textDescribe and hides slot 1, then shows S in slot 2.
     */
    private void initOld(ViewHolder holder, RecommendSaleBean bean) {
        String title = bean.getTitle();
        StringBuilder setText = new StringBuilder();
        //描述1
        String district = bean.getDistrict();
        if (!TextUtils.isEmpty(district)) {
            setText.append(district);
            holder.inflate.textDescribe.setText(district);
        }
        //描述2
        String type = bean.getRoom();
        // This local shadows the type field, which is why the field is read as this.type below.
        if (!TextUtils.isEmpty(type)) {
            // Because district is the only part that can precede the room, checking it is the same
            // as checking whether setText is non-empty here.
            if (!TextUtils.isEmpty(district)) {
                holder.inflate.itemDescribe1.setText(type);
                holder.inflate.itemDescribe1.setVisibility(View.VISIBLE);
                holder.inflate.lineDescribe1.setVisibility(View.VISIBLE);
            } else {
                holder.inflate.textDescribe.setText(type);
                holder.inflate.itemDescribe1.setVisibility(View.GONE);
                holder.inflate.lineDescribe1.setVisibility(View.GONE);
            }
            setText.append(type);
        } else {
            holder.inflate.itemDescribe1.setVisibility(View.GONE);
            holder.inflate.lineDescribe1.setVisibility(View.GONE);
        }
        //描述3
        String area = bean.getAcreage();
        if (!TextUtils.isEmpty(area)) {
            if (!TextUtils.isEmpty(setText)) {
                holder.inflate.itemDescribe2.setText(area);
                holder.inflate.itemDescribe2.setVisibility(View.VISIBLE);
                holder.inflate.lineDescribe2.setVisibility(View.VISIBLE);
            } else {
                holder.inflate.itemDescribe2.setVisibility(View.GONE);
                holder.inflate.lineDescribe2.setVisibility(View.GONE);
                holder.inflate.textDescribe.setText(area);
            }
            setText.append(area);
        } else {
            holder.inflate.itemDescribe2.setVisibility(View.GONE);
            holder.inflate.lineDescribe2.setVisibility(View.GONE);
        }
        //描述4
        String name;
        // Type 2 fills the fourth part from the community name. Every other type uses the
        // decoration value.
        if (this.type == 2) {
            name = bean.getCommunity_name();
            if (!TextUtils.isEmpty(name)) {
                if (!TextUtils.isEmpty(setText)) {
                    holder.inflate.itemDescribe3.setText(name);
                    holder.inflate.itemDescribe3.setVisibility(View.VISIBLE);
                    holder.inflate.lineDescribe3.setVisibility(View.VISIBLE);
                } else {
                    holder.inflate.itemDescribe3.setVisibility(View.GONE);
                    holder.inflate.lineDescribe3.setVisibility(View.GONE);
                    holder.inflate.textDescribe.setText(name);
                }
                setText.append(name);
            } else {
                holder.inflate.itemDescribe3.setVisibility(View.GONE);
                holder.inflate.lineDescribe3.setVisibility(View.GONE);
            }
        } else {
            name = bean.getDecoration();
            if (!TextUtils.isEmpty(name)) {
                if (!TextUtils.isEmpty(setText)) {
                    holder.inflate.itemDescribe3.setText(name);
                    holder.inflate.itemDescribe3.setVisibility(View.VISIBLE);
                    holder.inflate.lineDescribe3.setVisibility(View.VISIBLE);
                } else {
                    holder.inflate.itemDescribe3.setVisibility(View.GONE);
                    holder.inflate.lineDescribe3.setVisibility(View.GONE);
                    holder.inflate.textDescribe.setText(name);
                }
                setText.append(name);
            } else {
                holder.inflate.itemDescribe3.setVisibility(View.GONE);
                holder.inflate.lineDescribe3.setVisibility(View.GONE);
            }
        }

        String showStatus = bean.getShow_status();//房源状态 2已下架(出售) 3已成交（出售）

        if (isAnimate == 1) {
            // A zero duration makes the shift apply immediately on bind, without a visible slide.
            holder.inflate.llAllClick.animate().translationX(context.getResources().getDimensionPixelOffset(R.dimen._35dp)).setDuration(0).start();
        } else if (isAnimate == 2) {
            holder.inflate.llAllClick.animate().translationX(0).setDuration(0).start();
        }

        // The title is built in order: orientation appended after a space, then, for type 1 only,
        // the bean type prefixed with "•". Example: title "T", oriented "O", type "K" gives "K•T
        // O".
        String oriented = bean.getOriented();
        if (!TextUtils.isEmpty(oriented)) {
            title = title + " " + oriented;
        }
        // The room-type local is reused here to hold the bean's own type.
        type = bean.getType();
        if (!TextUtils.isEmpty(type) && this.type == 1) {
            title = type + "•" + title;
        }
        String isSale = bean.getIs_sale();
        String isSaleTitle = bean.getIs_sale_title();
        // TextUtils.equals is null-safe. The drop label appears only when is_sale is exactly "1"
        // and its title is non-empty.
        if (TextUtils.equals(isSale, "1") && !TextUtils.isEmpty(isSaleTitle)) {
            holder.inflate.textDrop.setText(isSaleTitle);
            holder.inflate.textDrop.setVisibility(View.VISIBLE);
        } else {
            holder.inflate.textDrop.setVisibility(View.GONE);
        }
        String favoriteTitle = bean.getFavorite_title();
        if (!TextUtils.isEmpty(favoriteTitle)) {
            holder.inflate.textContent.setText(favoriteTitle);
            holder.inflate.textContent.setVisibility(View.VISIBLE);
        } else {
            holder.inflate.textContent.setVisibility(View.GONE);
        }

        String price = bean.getPrice();
        if (isChinese(price)) {
            holder.inflate.textMoney.setVisibility(View.GONE);
            holder.inflate.textAverage.setVisibility(View.GONE);
            holder.inflate.textUnit.setText(price);
        } else {
            holder.inflate.textMoney.setVisibility(View.VISIBLE);
            // Only type 2 shows the unit-price line, built by concatenating the unit price and its
            // unit.
            if (this.type == 2) {
                holder.inflate.textAverage.setVisibility(View.VISIBLE);
                holder.inflate.textAverage.setText(bean.getUnit_price() + bean.getUnit_price_unit());
            } else {
                holder.inflate.textAverage.setVisibility(View.GONE);
            }
            holder.inflate.textUnit.setText(bean.getPrice_unit());
            holder.inflate.textMoney.setText(price);
        }

        // This picks the image source before the status branches run. A sold row may replace the
        // image again further down.
        if (showPicType == 1) {
            String imgUrl = bean.getImage_cover();
            if (TextUtils.isEmpty(imgUrl)) {
                Glide.with(context).clear(holder.inflate.imgShow);
                holder.inflate.imgShow.setImageResource(R.mipmap.bg_metu2);
            } else {
                Q.loadCirclePic(context, imgUrl, R.mipmap.bg_metu1, 8, holder.inflate.imgShow);
            }

            String vrUrl = bean.getVr_url();
            String hasVr = bean.getHas_vr();
            // The VR gif badge needs both a non-empty VR url and has_vr equal to "1".
            if (TextUtils.isEmpty(vrUrl) || !TextUtils.equals(hasVr, "1")) {
                holder.inflate.imgGif.setVisibility(View.GONE);
            } else {
                holder.inflate.imgGif.setVisibility(View.VISIBLE);
                Glide.with(context).asGif().load(R.drawable.icon_vr_htp).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.inflate.imgGif);
            }
        } else {
            String imgUrl = bean.getImage_layout();
            holder.inflate.imgGif.setVisibility(View.GONE);
            if (TextUtils.isEmpty(imgUrl)) {
                holder.inflate.imgShow.setImageResource(R.mipmap.bg_metu2);
            } else {
                Q.loadCirclePic(context, imgUrl, R.mipmap.bg_metu1, 8, holder.inflate.imgShow);
            }
        }


        // Show status "2" is off-shelf, "3" is sold, and any other value is a normal listing. Each
        // branch sets every view it controls, so a recycled row from another state does not keep
        // stale visibility or colours.
        if (showStatus.equals("2")) {
            //房源已下架
            holder.inflate.imgDeal.setVisibility(View.VISIBLE);
            holder.inflate.imgDeal.setBackgroundResource(R.drawable.grey_right8);
            if (this.type == 2) {
                holder.inflate.imgDeal.setText("已停售");
            } else {
                holder.inflate.imgDeal.setText("已下架");
            }
            holder.inflate.textContent.setVisibility(View.GONE);
            holder.inflate.viewInvalid.setVisibility(View.VISIBLE);
            holder.inflate.textData.setVisibility(View.GONE);
            holder.inflate.titleMoney.setVisibility(View.GONE);
            holder.inflate.imgGif.setVisibility(View.GONE);
            holder.inflate.imgVideo.setVisibility(View.GONE);
            holder.inflate.textTitleSingle.setVisibility(View.GONE);
            holder.inflate.textTitle.setVisibility(View.VISIBLE);
            holder.inflate.textMoney.setTextColor(ContextCompat.getColor(context, R.color.q939BA2));
            holder.inflate.textUnit.setTextColor(ContextCompat.getColor(context, R.color.q939BA2));
            String isSelect = bean.getIs_select();
            if (TextUtils.equals(isSelect, "1")) {
                // A preferred listing (is_select "1") gets an icon and a space before the title
                // through SpanUtil. Otherwise the plain title is set.
                SpanUtil.create().addImage(context, R.mipmap.icon_preferred_house).addSection(" ").addSection(title).showIn(holder.inflate.textTitle);
            } else {
                holder.inflate.textTitle.setText(title);
            }
        } else if (showStatus.equals("3")) {
            //房源已成交
            holder.inflate.textContent.setVisibility(View.GONE);
            holder.inflate.imgDeal.setVisibility(View.VISIBLE);
            holder.inflate.textData.setVisibility(View.VISIBLE);
            holder.inflate.titleMoney.setVisibility(View.VISIBLE);
            holder.inflate.viewInvalid.setVisibility(View.GONE);
            holder.inflate.imgGif.setVisibility(View.GONE);
            holder.inflate.imgVideo.setVisibility(View.GONE);
            holder.inflate.textTitleSingle.setVisibility(View.VISIBLE);
            holder.inflate.textTitle.setVisibility(View.GONE);

            holder.inflate.imgDeal.setBackgroundResource(R.drawable.red_right8);
            holder.inflate.imgDeal.setText("已成交");
            holder.inflate.textMoney.setTextColor(ContextCompat.getColor(context, R.color.qF6514D));
            holder.inflate.textUnit.setTextColor(ContextCompat.getColor(context, R.color.qF6514D));

            String soldTitle = bean.getTitle_second();
            if (!TextUtils.isEmpty(soldTitle)) {
                // The second title is appended to the single-line title and also passed separately
                // through setTextEnd.
                title += soldTitle;
                holder.inflate.textTitleSingle.setTextEnd(soldTitle);
            }
            holder.inflate.textTitleSingle.setText(title);


            String soldInfo = bean.getSign_date();
            if (!TextUtils.isEmpty(soldInfo)) {
                holder.inflate.textData.setText("成交日期：" + soldInfo);
            } else {
                holder.inflate.textData.setText("成交日期：暂无");
            }

            // When showPicType is 1, a sold row replaces the cover image loaded earlier with the
            // layout image. So sold rows show the layout image under either picture mode.
            if (showPicType == 1) {
                String imgUrl = bean.getImage_layout();
                holder.inflate.imgGif.setVisibility(View.GONE);
                if (TextUtils.isEmpty(imgUrl)) {
                    holder.inflate.imgShow.setImageResource(R.mipmap.bg_metu2);
                } else {
                    Q.loadCirclePic(context, imgUrl, R.mipmap.bg_metu1, 8, holder.inflate.imgShow);
                }
            }
        } else {
            //房源正常时
            holder.inflate.imgDeal.setVisibility(View.GONE);
            holder.inflate.viewInvalid.setVisibility(View.GONE);
            holder.inflate.textData.setVisibility(View.GONE);
            holder.inflate.titleMoney.setVisibility(View.GONE);
            holder.inflate.textTitleSingle.setVisibility(View.GONE);
            holder.inflate.textTitle.setVisibility(View.VISIBLE);
            holder.inflate.textMoney.setTextColor(ContextCompat.getColor(context, R.color.qF6514D));
            holder.inflate.textUnit.setTextColor(ContextCompat.getColor(context, R.color.qF6514D));
            String isSelect = bean.getIs_select();
            if (TextUtils.equals(isSelect, "1")) {
                SpanUtil.create().addImage(context, R.mipmap.icon_preferred_house).addSection(" ").addSection(title).showIn(holder.inflate.textTitle);
            } else {
                holder.inflate.textTitle.setText(title);
            }
        }

        // The listener is replaced on every bind, so it always uses this holder's current
        // position.
        holder.inflate.llAllClick.setOnClickListener(view -> {
            if (XQonClickListener != null) {
                XQonClickListener.onClicktr(view, holder.getAdapterPosition());
            }
        });
    }

    //检测是否是中文
    private boolean isChinese(String str) {
        // The class matches one character in the range U+4E00 to U+9FA5. find succeeds on the
        // first such character anywhere in the string, so "120" gives false and "待定" gives true.
        String regEx = "[\u4e00-\u9fa5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        if (m.find()) return true;
        else return false;
    }

    @Override
    public int getItemViewType(int position) {
        // type applies to the whole adapter, so every row gets the same view type.
        if (type == 3) {
            return HOUSE_NEW;
        }
        // The base implementation returns 0, which marks the old-house layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return beanList == null ? 0 : beanList.size();
    }

    /**
     * Holder for the old-house layout. It keeps the generated binding so initOld can reach the
     * views without repeated lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemFollowRecommendOldHouseBinding inflate;

        public ViewHolder(@NonNull View itemView, ItemFollowRecommendOldHouseBinding inflate) {
            super(itemView);
            this.inflate = inflate;
        }
    }

    /**
     * Holder for the new-house layout. It keeps its binding for initNew.
     */
    static class ViewNewHolder extends RecyclerView.ViewHolder {
        ItemHouseFocusRecommendNewBinding inflate;

        public ViewNewHolder(@NonNull View itemView, ItemHouseFocusRecommendNewBinding inflate) {
            super(itemView);
            this.inflate = inflate;
        }
    }
}
