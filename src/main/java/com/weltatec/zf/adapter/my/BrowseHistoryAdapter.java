/*
 * Binds a list of browse-history entries into swipeable RecyclerView rows, using one row layout
 * for rent and resale houses and another for new houses. The adapter-wide type field picks the
 * view type for every row, so all rows in one list share a layout. Changing that type through
 * setType rebinds the whole list. onBindViewHolder fills text, images, tags and prices from each
 * RecommendSaleBean, and the helper methods handle status badges, text colours and cover images. A
 * row tap and a delete tap are each passed to their own MyOnClickListener with the bound position,
 * and the swipe menu then closes.
 */
package com.weltatec.zf.adapter.my;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.UsedDetailsTabelAdapter;
import com.weltatec.zf.adapter.main.UsedDetailsTabelNewAdapter;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 浏览历史的二手房/新房/租房
 */
public class BrowseHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating layouts, resolving colours and dimensions, and as the Glide context.
     */
    private final Context context;
    /**
     * Adapter-wide listing kind, compared with the three constants below; it alone decides the
     * view type of every row.
     */
    private int type;
    /**
     * These three constants are both listing kinds and the view-type values returned by
     * getItemViewType.
     */
    private final int RENT_HOUSE = 1; //租房
    private final int OLD_HOUSE = 2; //二手房
    private final int NEW_HOUSE = 3; //新房
    /**
     * The caller's list is kept by reference, so changes to it show only after the caller triggers
     * a notify call.
     */
    private final List<RecommendSaleBean> beanList;
    /**
     * Receives taps on the swipe menu's delete text.
     */
    private MyOnClickListener myOnClickListener;
    /**
     * Receives taps on the whole row body.
     */
    private MyOnClickListener XQonClickListener;

    public BrowseHistoryAdapter(Context context, int type, List<RecommendSaleBean> beanList) {
        this.context = context;
        this.type = type;
        this.beanList = beanList;
    }

    /**
     * Because every row's view type comes from this field, notifyDataSetChanged is needed so
     * existing holders are replaced by ones matching the new type.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public void setXQonClickListener(MyOnClickListener XQonClickListener) {
        this.XQonClickListener = XQonClickListener;
    }

    /**
     * Rent and resale share one layout and ViewOldHolder; only NEW_HOUSE gets ViewNewHolder, and
     * any other view type also falls back to the rent/resale layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == RENT_HOUSE) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_browse_history_old_rent_house_layout, viewGroup, false);
            return new ViewOldHolder(view);
        } else if (viewType == OLD_HOUSE) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_browse_history_old_rent_house_layout, viewGroup, false);
            return new ViewOldHolder(view);
        } else if (viewType == NEW_HOUSE) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_browse_history_new_house_layout, viewGroup, false);
            return new ViewNewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_browse_history_old_rent_house_layout, viewGroup, false);
            return new ViewOldHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A null entry skips binding for that row.
        final RecommendSaleBean bean = beanList.get(position);
        if (bean == null) {
            return;
        }
        // The holder class, not the type field, picks the branch, so binding always matches the
        // layout that was inflated.
        if (holder instanceof ViewOldHolder) {
            final ViewOldHolder holder2 = (ViewOldHolder) holder;
            String house_status = bean.getShow_status();
            // A value of "1" marks the entry that heads its browse-time group: the date header is
            // shown and the bottom spacer is hidden; every other entry shows the spacer instead.
            if (TextUtils.equals(bean.getBrowse_first(), "1")) {
                holder2.mTextData.setText(bean.getBrowse_time());
                holder2.mTextData.setVisibility(View.VISIBLE);
                holder2.mViewBlankBottom.setVisibility(View.GONE);
            } else {
                holder2.mTextData.setVisibility(View.GONE);
                holder2.mViewBlankBottom.setVisibility(View.VISIBLE);
            }

            //房屋状态
            showHouseStatus(holder2, house_status);
            //图片
            if (!TextUtils.equals(house_status, "1")) {
                // Only status "1" may show the VR cover; every other status goes through
                // showImageCover, which for status "3" uses the floor-plan image.
                showImageCover(holder2, bean.getImage_cover(), bean.getImage_layout(), house_status);
            } else {
                //有vr才显示vr封面
                if (!TextUtils.isEmpty(bean.getVr_url()) && TextUtils.equals(bean.getHas_vr(), "1")) {
                    showImageCover2(holder2, bean.getVr_image());
                } else {
                    showImageCover(holder2, bean.getImage_cover(), bean.getImage_layout(), house_status);
                }
            }

            //标题+户型
            if (TextUtils.equals(house_status, "3")) {
                //成交纪录
                holder2.mTextTitle.setText(bean.getTitle() + " " + bean.getRoom());
            } else {
                // This local shadows the field, which is why the resale checks below use
                // this.type.
                String type = bean.getType();
                // With a non-empty type the title becomes type·title, for example "精装·X小区";
                // otherwise the title is shown alone.
                holder2.mTextTitle.setText(TextUtils.isEmpty(type) ? bean.getTitle() : type + "·" + bean.getTitle());
            }

            // The bean's own list gets the inserts below, and each insert checks contains first so
            // rebinding the same bean does not add a tag twice.
            List<String> label = bean.getLabel();
            String isNew = bean.getIs_new();
            String isSale = bean.getIs_sale();
            //降价，新上
            if (TextUtils.equals(isSale, "1") && !label.contains("降价")) {
                // Each later insert also goes to index 0, so for a resale bean with is_sale "1",
                // is_new set and is_select "2", the final order is 明星好房, 新上, 降价, then the original
                // tags.
                label.add(0, "降价");
            }
            if (!TextUtils.isEmpty(isNew) && !label.contains("新上")) {
                label.add(0, "新上");
            }
            //优选标签，只有二手房要加
            if (this.type == OLD_HOUSE) {
                // Only one selection tag is added, picked by is_select "1", "2" or "3"; any other
                // value adds none.
                if (TextUtils.equals(bean.getIs_select(), "1") && !label.contains("优选好房")) {
                    label.add(0, "优选好房");
                } else if (TextUtils.equals(bean.getIs_select(), "2") && !label.contains("明星好房")) {
                    label.add(0, "明星好房");
                } else if (TextUtils.equals(bean.getIs_select(), "3") && !label.contains("必看好房")) {
                    label.add(0, "必看好房");
                }
            }
            //标签
            if (label != null && label.size() > 0 && TextUtils.equals(house_status, "1")) {
                holder2.mRecyclerView.setVisibility(View.VISIBLE);
                holder2.mRecyclerView.setAdapter(new UsedDetailsTabelNewAdapter(context, label, bean.getHouse_type()));
                // Forwarding touches to the row body lets a tap on the tag list act as a row tap;
                // this replaces the listener set in the holder constructor with one that does the
                // same.
                holder2.mRecyclerView.setOnTouchListener((v, event) -> holder2.mLLAllClick.onTouchEvent(event));
            } else {
                holder2.mRecyclerView.setVisibility(View.GONE);
            }

            //房屋描述
            if (TextUtils.equals(house_status, "3")) {
                //成交纪录
                SpannableStringBuilder format = new SpannableStringBuilder();
                // Each part ends with " | ", and the last three characters are cut off below.
                if (!TextUtils.isEmpty(bean.getOriented())) {
                    format.append(bean.getOriented()).append(" | ");
                }
                if (!TextUtils.isEmpty(bean.getAcreage())) {
                    format.append(bean.getAcreage()).append(" | ");
                }
                // Floor text depends on which parts are present: "中层" and "18" give "中层-18层", only
                // "18" gives "18层", and only "中层" gives "中层".
                if (!TextUtils.isEmpty(bean.getFloor_type()) && !TextUtils.isEmpty(bean.getFloor_total())) {
                    format.append(bean.getFloor_type()).append("-").append(bean.getFloor_total()).append("层").append(" | ");
                } else if (TextUtils.isEmpty(bean.getFloor_type()) && !TextUtils.isEmpty(bean.getFloor_total())) {
                    format.append(bean.getFloor_total()).append("层").append(" | ");
                } else if (!TextUtils.isEmpty(bean.getFloor_type()) && TextUtils.isEmpty(bean.getFloor_total())) {
                    format.append(bean.getFloor_type()).append(" | ");
                }
                if (!TextUtils.isEmpty(format.toString())) {
                    // Removes the final " | " separator, so "南 | 89㎡ | " becomes "南 | 89㎡". The
                    // builder is non-empty here, so it always ends with that three-character
                    // separator.
                    holder2.mTextHouseDescribe.setText(format.toString().substring(0, format.toString().length() - 3));
                    holder2.mTextHouseDescribe.setVisibility(View.VISIBLE);
                } else {
                    holder2.mTextHouseDescribe.setText("");
                    holder2.mTextHouseDescribe.setVisibility(View.GONE);
                }

                //成交日期
                if (!TextUtils.isEmpty(bean.getSign_date())) {
                    // The date row is always shown for deals, with "暂无" when sign_date is empty.
                    holder2.mTextDealDate.setText("成交日期：" + bean.getSign_date());
                } else {
                    holder2.mTextDealDate.setText("成交日期：暂无");
                }
                holder2.mTextDealDate.setVisibility(View.VISIBLE);
                holder2.mTextDealHouseTitle.setVisibility(View.VISIBLE);

                //价格
                String price = bean.getPrice();
                // A price with any CJK character goes whole into the unit view and the number view
                // is cleared; otherwise the number and price_unit are shown apart. For example
                // "暂无" is shown only in the unit view, while "320" and "万" fill both views.
                if (isChinese(price)) {
                    holder2.mTextSaleMoney.setText("");
                    holder2.mTextSaleMoneyUnit.setText(price);
                } else {
                    holder2.mTextSaleMoney.setText(price);
                    holder2.mTextSaleMoneyUnit.setText(bean.getPrice_unit());
                }
                // Deal rows never show the average price.
                holder2.mTextAveragePrice.setVisibility(View.GONE);
            } else {
                //非成交记录展示
                SpannableStringBuilder format = new SpannableStringBuilder();
                // Non-deal rows list room, acreage and community, trimmed of the last separator in
                // the same way as the deal description.
                if (!TextUtils.isEmpty(bean.getRoom())) {
                    format.append(bean.getRoom()).append(" | ");
                }
                if (!TextUtils.isEmpty(bean.getAcreage())) {
                    format.append(bean.getAcreage()).append(" | ");
                }
                if (!TextUtils.isEmpty(bean.getCommunity_name())) {
                    format.append(bean.getCommunity_name()).append(" | ");
                }
                if (!TextUtils.isEmpty(format.toString())) {
                    holder2.mTextHouseDescribe.setText(format.toString().substring(0, format.toString().length() - 3));
                    holder2.mTextHouseDescribe.setVisibility(View.VISIBLE);
                } else {
                    holder2.mTextHouseDescribe.setText("");
                    holder2.mTextHouseDescribe.setVisibility(View.GONE);
                }

                //成交日期
                holder2.mTextDealDate.setVisibility(View.GONE);
                holder2.mTextDealHouseTitle.setVisibility(View.GONE);

                //价格
                String price = bean.getPrice();
                if (isChinese(price)) {
                    holder2.mTextSaleMoney.setText("");
                    holder2.mTextSaleMoneyUnit.setText(price);
                } else {
                    holder2.mTextSaleMoney.setText(price);
                    holder2.mTextSaleMoneyUnit.setText(bean.getPrice_unit());
                }

                //均价（二手房）
                if (this.type == OLD_HOUSE) {
                    // Only resale rows show the average price; rent and other types hide it.
                    String unit_price = bean.getUnit_price();
                    //价格单位
                    if (isChinese(price)) {
                        holder2.mTextAveragePrice.setText(unit_price);
                    } else {
                        holder2.mTextAveragePrice.setText(unit_price + bean.getUnit_price_unit());
                    }
                    holder2.mTextAveragePrice.setVisibility(View.VISIBLE);
                } else {
                    holder2.mTextAveragePrice.setVisibility(View.GONE);
                }
            }

            //文字颜色
            showTextColor(holder2, house_status);

            holder2.mLLAllClick.setOnClickListener(view -> {
                // The listener field is read at tap time, so a listener set after binding still
                // receives taps; with no listener the tap does nothing and the swipe menu stays as
                // it is.
                MyOnClickListener listener = XQonClickListener;
                if (listener != null) {
                    // The position captured at bind time is passed to the listener.
                    listener.onClicktr(view, position);
                    // Closes the swipe menu after the callback so the recycled row does not stay
                    // open.
                    holder2.mSwipeLayout.resetStatus();
                }
            });

            // The delete text in the swipe menu goes to myOnClickListener, separate from the
            // row-body listener.
            holder2.mTextDelete.setOnClickListener(view -> {
                MyOnClickListener listener = myOnClickListener;
                if (listener != null) {
                    listener.onClicktr(view, position);
                    holder2.mSwipeLayout.resetStatus();
                }
            });

        } else if (holder instanceof ViewNewHolder) {
            final ViewNewHolder holder2 = (ViewNewHolder) holder;
            //历史日期
            if (TextUtils.equals(bean.getBrowse_first(), "1")) {
                holder2.mTextData.setText(bean.getBrowse_time());
                holder2.mTextData.setVisibility(View.VISIBLE);
                holder2.mViewBlankBottom.setVisibility(View.GONE);
            } else {
                holder2.mTextData.setVisibility(View.GONE);
                holder2.mViewBlankBottom.setVisibility(View.VISIBLE);
            }

            //图片
            String image_cover = bean.getImage_cover();
            // New-house rows never show the VR overlay, so it is hidden on each bind in case the
            // view held one before.
            holder2.mImgGif.setVisibility(View.GONE);
            if (TextUtils.isEmpty(image_cover)) {
                // Clearing cancels any pending load on this recycled view, so an older request
                // cannot finish later and overwrite the placeholder.
                Glide.with(context).clear(holder2.mImgHousePic);
                holder2.mImgHousePic.setImageResource(R.mipmap.icon_no_house_pic_big);
            } else {
                Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8,
                        holder2.mImgHousePic, true, true, true, true);
            }

            //售卖状态
            String status = bean.getStatus();
            // An empty status hides the badge; any non-empty text is shown as given.
            if (TextUtils.isEmpty(status)) {
                holder2.mTextSaleStatus.setVisibility(View.GONE);
            } else {
                holder2.mTextSaleStatus.setText(status);
                // 在售 is blue and 待售 is yellow; 售罄 and any other text share the grey background.
                if (TextUtils.equals(status, "在售")) {
                    holder2.mTextSaleStatus.setBackgroundResource(R.drawable.blue_all_2);
                } else if (TextUtils.equals(status, "待售")) {
                    holder2.mTextSaleStatus.setBackgroundResource(R.drawable.yellow_new_2dp);
                } else if (TextUtils.equals(status, "售罄")) {
                    holder2.mTextSaleStatus.setBackgroundResource(R.drawable.grey_new_2dp_2);
                } else {
                    //非正常状态
                    holder2.mTextSaleStatus.setBackgroundResource(R.drawable.grey_new_2dp_2);
                }
                holder2.mTextSaleStatus.setVisibility(View.VISIBLE);
            }

            //标题
            holder2.mTextTitle.setText(bean.getTitle());

            //物业类型
            if (TextUtils.isEmpty(bean.getProperty_type())) {
                holder2.mTextPropertyType.setVisibility(View.GONE);
            } else {
                holder2.mTextPropertyType.setText(bean.getProperty_type());
                holder2.mTextPropertyType.setVisibility(View.VISIBLE);
            }

            //标签
            List<String> labels = bean.getLabels();
            // A null tag list is treated as empty, which hides the tag list.
            if (labels == null) {
                labels = new ArrayList<>();
            }
            if (labels.size() > 0) {
                // New houses use UsedDetailsTabelAdapter with its own fixed argument, unlike the
                // UsedDetailsTabelNewAdapter used for resale and rent rows.
                holder2.mRecyclerView.setAdapter(new UsedDetailsTabelAdapter(context, labels, 33));
                // Tag-list touches are passed to the row body here too, so tapping tags opens the
                // item.
                holder2.mRecyclerView.setOnTouchListener((v, event) -> holder2.mLLAllClick.onTouchEvent(event));
                holder2.mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                holder2.mRecyclerView.setVisibility(View.GONE);
            }

            //房源信息
            StringBuilder format = new StringBuilder();
            StringBuilder format2 = new StringBuilder();
            // District and commercial area are joined with "·" and the trailing dot is cut, so
            // "朝阳" and "望京" become "朝阳·望京"; with only one of them the result is just that one
            // name.
            String district = bean.getDistrict();
            String commercial = bean.getCommercial();
            if (!TextUtils.isEmpty(district)) {
                format2.append(district).append("·");
            }
            if (!TextUtils.isEmpty(commercial)) {
                format2.append(commercial).append("·");
            }
            String format3 = "";
            if (!TextUtils.isEmpty(format2.toString())) {
                // Cuts only the final one-character "·", unlike the three-character " | " cut used
                // for the full description.
                format3 = format2.substring(0, format2.toString().length() - 1);
            }
            if (!TextUtils.isEmpty(format3)) {
                format.append(format3).append(" | ");
            }
            if (!TextUtils.isEmpty(bean.getBuilding_areas())) {
                // Building area is prefixed with "建面", so "89㎡" is shown as "建面89㎡".
                format.append("建面").append(bean.getBuilding_areas()).append(" | ");
            }
            if (!TextUtils.isEmpty(bean.getBedroom_num())) {
                format.append(bean.getBedroom_num()).append(" | ");
            }
            if (TextUtils.isEmpty(format.toString())) {
                holder2.mTextHouseDescribe.setVisibility(View.GONE);
            } else {
                // The description always ends with " | " here, so cutting three characters removes
                // only the final separator.
                holder2.mTextHouseDescribe.setText(format.substring(0, format.toString().length() - 3));
                holder2.mTextHouseDescribe.setVisibility(View.VISIBLE);
            }

            //价格
            String price = bean.getPrice();
            //价格单位
            if (isChinese(price)) {
                holder2.mTextSaleMoney.setText("");
                holder2.mTextSaleMoneyUnit.setText(price);
            } else {
                holder2.mTextSaleMoney.setText(price);
                holder2.mTextSaleMoneyUnit.setText(bean.getPrice_unit());
            }

            // Row and delete taps work as in the resale branch: the listener is read at tap time
            // and the swipe menu closes after the callback.
            holder2.mLLAllClick.setOnClickListener(view -> {
                MyOnClickListener listener = XQonClickListener;
                if (listener != null) {
                    listener.onClicktr(view, position);
                    holder2.mSwipeLayout.resetStatus();
                }
            });

            holder2.mTextDelete.setOnClickListener(view -> {
                MyOnClickListener listener = myOnClickListener;
                if (listener != null) {
                    listener.onClicktr(view, position);
                    holder2.mSwipeLayout.resetStatus();
                }
            });
        }
    }

    /**
     * 文字颜色
     */
    private void showTextColor(ViewOldHolder holder2, String statusType) {
        // Status "2" greys the title, description and both price views; every other status uses
        // the dark text colour and the price colour. The average price and the other views keep
        // their colours either way.
        if (TextUtils.equals(statusType, "2")) {
            holder2.mTextTitle.setTextColor(ContextCompat.getColor(context, R.color.q939BA2));
            holder2.mTextHouseDescribe.setTextColor(ContextCompat.getColor(context, R.color.q939BA2));
            holder2.mTextSaleMoney.setTextColor(ContextCompat.getColor(context, R.color.q939BA2));
            holder2.mTextSaleMoneyUnit.setTextColor(ContextCompat.getColor(context, R.color.q939BA2));
        } else {
            holder2.mTextTitle.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
            holder2.mTextHouseDescribe.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
            holder2.mTextSaleMoney.setTextColor(ContextCompat.getColor(context, R.color.qF6514D));
            holder2.mTextSaleMoneyUnit.setTextColor(ContextCompat.getColor(context, R.color.qF6514D));
        }
    }

    /**
     * 房屋状态
     */
    private void showHouseStatus(ViewOldHolder holder2, String house_status) {
        // Only "2" and "3" get a badge; other values hide it so a recycled row does not keep an
        // old badge.
        if (TextUtils.equals(house_status, "2")) {
            holder2.mTextHouseStatus.setText("已无效");
            holder2.mTextHouseStatus.setBackgroundResource(R.drawable.grey_right8);
            holder2.mTextHouseStatus.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(house_status, "3")) {
            holder2.mTextHouseStatus.setText("已成交");
            holder2.mTextHouseStatus.setBackgroundResource(R.drawable.red_right8);
            holder2.mTextHouseStatus.setVisibility(View.VISIBLE);
        } else {
            holder2.mTextHouseStatus.setVisibility(View.GONE);
        }
    }

    /**
     * vr封面图片
     */
    private void showImageCover2(ViewOldHolder holder2, String image_cover) {
        // Shows the animated VR marker over the cover; the cover itself loads into the separate
        // house picture view below.
        holder2.mImgGif.setVisibility(View.VISIBLE);
        // The marker is a local drawable decoded as a GIF, with disk caching set to ALL.
        Glide.with(context)
                .asGif()
                .load(R.drawable.icon_vr_htp)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder2.mImgGif);
        //图片
        if (TextUtils.isEmpty(image_cover)) {
            // Without a VR image url the no-picture placeholder is shown, after clearing any Glide
            // request on the view.
            Glide.with(context).clear(holder2.mImgHousePic);
            holder2.mImgHousePic.setImageResource(R.mipmap.icon_no_house_pic_big);
        } else {
            Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8,
                    holder2.mImgHousePic, true, true, true, true);
        }
    }

    /**
     * 图片
     */
    private void showImageCover(ViewOldHolder holder2, String image_cover, String image_layout, String house_status) {
        // The VR marker is hidden on every normal cover, since a recycled holder may still show it
        // from a VR row.
        holder2.mImgGif.setVisibility(View.GONE);
        // Deal records ("3") show the floor-plan image instead of the cover; an empty url in
        // either case falls back to the placeholder.
        if (TextUtils.equals(house_status, "3")) {
            //使用image_layout
            if (TextUtils.isEmpty(image_layout)) {
                Glide.with(context).clear(holder2.mImgHousePic);
                holder2.mImgHousePic.setImageResource(R.mipmap.icon_no_house_pic_big);
            } else {
                // Same loader call and rounding argument as the other cover loads, with separate
                // loading and failure images.
                Q.loadCirclePic(context, image_layout, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8,
                        holder2.mImgHousePic, true, true, true, true);
            }
        } else {
            if (TextUtils.isEmpty(image_cover)) {
                Glide.with(context).clear(holder2.mImgHousePic);
                holder2.mImgHousePic.setImageResource(R.mipmap.icon_no_house_pic_big);
            } else {
                Q.loadCirclePic(context, image_cover, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big, 8,
                        holder2.mImgHousePic, true, true, true, true);
            }
        }
    }

    //二手房/租房条目
    static class ViewOldHolder extends RecyclerView.ViewHolder {
        /**
         * The row body; a tap here goes to XQonClickListener, and both tag lists pass their
         * touches here.
         */
        private final RelativeLayout mLLAllClick;
        private final TextView mTextData;
        private final ImageView mImgHousePic;
        private final ImageView mImgGif;
        private final ImageView mImgPlayVideo;
        private final TextView mTextHouseStatus;
        private final TextView mTextTitle;
        /**
         * Nested tag list whose layout manager and spacing are set once in the constructor.
         */
        private final RecyclerView mRecyclerView;
        private final TextView mTextHouseDescribe;
        private final TextView mTextDealHouseTitle;
        private final TextView mTextDealDate;
        private final TextView mTextSaleMoney;
        private final TextView mTextSaleMoneyUnit;
        private final TextView mTextAveragePrice;
        /**
         * Swipe container whose resetStatus is called after each tap callback.
         */
        private final EasySwipeMenuLayout mSwipeLayout;
        private final TextView mTextDelete;
        /**
         * Spacer shown for rows that do not start a date group.
         */
        private final View mViewBlankBottom;


        ViewOldHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder here, so binding never calls findViewById again.
            mTextDealHouseTitle = (TextView) itemView.findViewById(R.id.text_deal_title);
            mTextData = (TextView) itemView.findViewById(R.id.text_data);
            mSwipeLayout = (EasySwipeMenuLayout) itemView.findViewById(R.id.layout_swipe);
            mLLAllClick = (RelativeLayout) itemView.findViewById(R.id.rl_info);
            mImgHousePic = (ImageView) itemView.findViewById(R.id.img_house_pic);
            mTextTitle = (TextView) itemView.findViewById(R.id.text_house_title);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recommend_recycler);
            mTextHouseDescribe = (TextView) itemView.findViewById(R.id.text_house_describe);
            mTextDealDate = (TextView) itemView.findViewById(R.id.text_deal_date);
            mTextSaleMoney = (TextView) itemView.findViewById(R.id.text_sale_money);
            mTextSaleMoneyUnit = (TextView) itemView.findViewById(R.id.text_sale_money_unit);
            mTextAveragePrice = (TextView) itemView.findViewById(R.id.text_average_price);
            mImgGif = (ImageView) itemView.findViewById(R.id.img_gif);
            mImgPlayVideo = (ImageView) itemView.findViewById(R.id.img_play_video);
            mTextHouseStatus = (TextView) itemView.findViewById(R.id.text_house_status);
            mTextDelete = (TextView) itemView.findViewById(R.id.text_delete);
            mViewBlankBottom = itemView.findViewById(R.id.view_blank_bottom);

            // The null check lets a layout without the tag list still create a holder.
            if (mRecyclerView != null) {
                //标签换行
                mRecyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
                // The spacing decoration is added here, not while binding, so each holder gets it
                // once instead of once per bind.
                mRecyclerView.addItemDecoration(new MyProfitDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
                // Default touch forwarding so tag-list taps count as row taps, even before a bind
                // replaces it.
                mRecyclerView.setOnTouchListener((v, event) -> mLLAllClick.onTouchEvent(event));
            }
        }

    }

    //新房条目
    static class ViewNewHolder extends RecyclerView.ViewHolder {
        private final TextView mTextData;
        private final RelativeLayout mLLAllClick;
        private final ImageView mImgHousePic;
        private final TextView mTextSaleStatus;
        private final TextView mTextPropertyType;
        private final ImageView mImgGif;
        private final ImageView mImgPlayVideo;
        private final TextView mTextTitle;
        private final RecyclerView mRecyclerView;
        private final TextView mTextHouseDescribe;
        private final TextView mTextSaleMoney;
        private final TextView mTextSaleMoneyUnit;
        private final EasySwipeMenuLayout mSwipeLayout;
        private final TextView mTextDelete;
        private final View mViewBlankBottom;

        /**
         * Same lookup-once pattern as ViewOldHolder, with the sale-status and property-type views
         * instead of the deal views.
         */
        ViewNewHolder(View itemView) {
            super(itemView);
            mTextData = (TextView) itemView.findViewById(R.id.text_data);
            mSwipeLayout = (EasySwipeMenuLayout) itemView.findViewById(R.id.layout_swipe);
            mLLAllClick = (RelativeLayout) itemView.findViewById(R.id.rl_info);
            mImgHousePic = (ImageView) itemView.findViewById(R.id.img_house_pic);
            mTextSaleStatus = (TextView) itemView.findViewById(R.id.text_sale_status);
            mTextTitle = (TextView) itemView.findViewById(R.id.text_house_title);
            mTextPropertyType = (TextView) itemView.findViewById(R.id.text_property_type);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recommend_recycler);
            mTextHouseDescribe = (TextView) itemView.findViewById(R.id.text_house_describe);
            mTextSaleMoney = (TextView) itemView.findViewById(R.id.text_sale_money);
            mTextSaleMoneyUnit = (TextView) itemView.findViewById(R.id.text_sale_money_unit);
            mImgGif = (ImageView) itemView.findViewById(R.id.img_gif);
            mImgPlayVideo = (ImageView) itemView.findViewById(R.id.img_play_video);
            mTextDelete = (TextView) itemView.findViewById(R.id.text_delete);
            mViewBlankBottom = itemView.findViewById(R.id.view_blank_bottom);
            if (mRecyclerView != null) {
                //标签换行
                mRecyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
                // The decoration is added once per holder, matching the resale holder's spacing.
                mRecyclerView.addItemDecoration(new MyProfitDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
                mRecyclerView.setOnTouchListener((v, event) -> mLLAllClick.onTouchEvent(event));
            }
        }
    }

    /**
     * 是否包含汉字
     */
    private boolean isChinese(String str) {
        // The pattern matches one character in the CJK range U+4E00 to U+9FA5 and is compiled anew
        // on each call.
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher matcher = pattern.matcher(str);
        // find succeeds if any single character in the range appears anywhere, so "320万" counts as
        // Chinese as well as "暂无", while "320" does not.
        if (matcher.find()) {
            return true;
        }
        return false;
    }


    @Override
    public int getItemViewType(int position) {
        // The position is ignored: every row gets the adapter-wide type, and an unknown type falls
        // back to the default from super, which onCreateViewHolder maps to the rent/resale layout.
        if (type == RENT_HOUSE) {
            return RENT_HOUSE;
        } else if (type == OLD_HOUSE) {
            return OLD_HOUSE;
        } else if (type == NEW_HOUSE) {
            return NEW_HOUSE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of a crash.
        return beanList == null ? 0 : beanList.size();
    }
}
