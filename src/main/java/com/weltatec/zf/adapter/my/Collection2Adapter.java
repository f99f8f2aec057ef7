/*
 * Shows a list of RecommendSaleBean records in a RecyclerView using three row layouts: a
 * building-comparison row for every position when pageType exceeds 2, a drop row when the bean's
 * is_sale is "1", and a plain collection row otherwise. getItemViewType picks the layout,
 * onCreateViewHolder inflates it into a ViewHolder or BuildingHolder, and onBindViewHolder fills
 * the title, description pieces, price, label chips, cover image and swipe-menu buttons, with the
 * type field choosing which bean fields feed the non-building rows. Clicks are not acted on here;
 * each is forwarded with a row position to one of three MyOnClickListener instances set from
 * outside. Two selection lists, selectedList and sList, are filled through the setSelectedList
 * overloads and read by the building rows, whose check icon reflects membership in them.
 */
package com.weltatec.zf.adapter.my;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.UsedDetailsTabelAdapter;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.weltatec.zf.view.MyTextView;

import java.util.ArrayList;
import java.util.List;

public class Collection2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Chooses which bean fields the ViewHolder rows show: 3 and 4 each have their own branch,
     * every other value uses the general branch, and 2 also shows the unit price; building rows
     * ignore it.
     */
    private int type;
    /**
     * Kept by reference as passed in; getItemCount reports 0 when it is null, and a null element
     * makes onBindViewHolder return without touching that row.
     */
    private List<RecommendSaleBean> beanList;
    private MyOnClickListener myOnClickListenter;

    /**
     * Records toggled or added through the single-bean setSelectedList overloads, matched by id; a
     * building row whose id is here shows the green check icon.
     */
    private List<RecommendSaleBean> selectedList = new ArrayList<>();
    /**
     * Replaced as a whole by setSelectedList(List); in building rows a match here wins over a
     * match in selectedList because it is checked second.
     */
    private List<RecommendSaleBean> sList = new ArrayList<>();
    private MyOnClickListener XQonClickListenter;
    private MyOnClickListener selectedClickListener;
    /**
     * Row view types; getItemViewType returns the literals 1 and 2, which must stay equal to these
     * constants for onCreateViewHolder to pick the right layout.
     */
    private final int IS_SALE = 1;
    private final int BUILDING_CONTRAST = 2;
    /**
     * Values above 2 send every row to the building layout; 1 gives plain rows the two-line
     * unfollow label and 4 gives building rows that label, while all other values show the delete
     * label.
     */
    private int pageType;

    public Collection2Adapter(Context context, int type, List<RecommendSaleBean> beanList, int pageType) {
        this.context = context;
        this.type = type;
        this.beanList = beanList;
        this.pageType = pageType;
    }

    public void setSelectedClickListener(MyOnClickListener selectedClickListener) {
        this.selectedClickListener = selectedClickListener;
    }

    /**
     * Rebinds every row because the field mapping of each visible ViewHolder row depends on type.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made by the caller show up in the
     * check icons at the next bind.
     */
    public List<RecommendSaleBean> getSelectedList() {
        return selectedList;
    }

    public List<RecommendSaleBean> getsList() {
        return sList;
    }

    /**
     * Copies the elements into sList instead of keeping the argument, so later edits to the
     * caller's list do not reach the adapter; nothing is notified, so visible rows change only
     * when they are next bound.
     */
    public void setSelectedList(List<RecommendSaleBean> selectedList) {
        this.sList.clear();
        this.sList.addAll(selectedList);
    }

    /**
     * Appends the bean only when no element with an equal id is present, so two instances of the
     * same record count once; for example, with ids "7" and "9" stored, adding another "9" leaves
     * the size at 2. No row is refreshed.
     */
    public void setSelectedList(RecommendSaleBean recommendSaleBean) {
        // Stays true until an element with the same id is found.
        boolean ishave = true;
        for (int i = 0; i < selectedList.size(); i++) {
            String id = selectedList.get(i).getId();
            if (recommendSaleBean.getId().equals(id)) {
                ishave = false;
                break;
            }
        }
        if (ishave) {
            selectedList.add(recommendSaleBean);
        }
    }

    /**
     * Toggles the bean by id: the first element with the same id is removed, otherwise the bean is
     * appended; then only the given row is rebound and the new size is returned. With ids ["3"]
     * stored, passing id "3" returns 0, and passing "5" instead returns 2.
     */
    public int setSelectedList(RecommendSaleBean recommendSaleBean, int position) {
        boolean ishave = true;
        String id = recommendSaleBean.getId();
        for (int i = 0; i < selectedList.size(); i++) {
            if (id.equals(selectedList.get(i).getId())) {
                // The loop breaks right after removing, so the indices shifted by the removal are
                // never read.
                selectedList.remove(i);
                ishave = false;
                break;
            }
        }
        if (ishave) {
            selectedList.add(recommendSaleBean);
        }
        // position must be the adapter position of this bean, or the wrong row redraws its check
        // icon.
        notifyItemChanged(position);
        return selectedList.size();
    }

    public void setMyOnClickListenter(MyOnClickListener myOnClickListenter) {
        this.myOnClickListenter = myOnClickListenter;
    }

    public void setXQonClickListenter(MyOnClickListener XQonClickListenter) {
        this.XQonClickListenter = XQonClickListenter;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType; any value other than 1 or 2, including the
        // default 0, gets the plain collection layout.
        if (viewType == BUILDING_CONTRAST) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_building_contrast, parent, false);
            return new BuildingHolder(view);
        } else if (viewType == IS_SALE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_my_collection_drop, parent, false);
            return new ViewHolder(view);
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_my_collection, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        RecommendSaleBean recommendSaleBean = beanList.get(position);
        if (recommendSaleBean == null) {
            return;
        }
        // ViewHolder serves both the drop layout and the plain layout, so this branch handles
        // both.
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // Plain rows show the two-line unfollow label only when pageType is 1; otherwise they
            // show the delete label.
            if (pageType == 1) {
                holder.mTextDelete.setText("取消\n关注");
            } else {
                holder.mTextDelete.setText("删除");
            }

            // A row whose browse_first is "1" shows the browse time above the card; other rows
            // show the blank spacer instead. Both branches set both views because holders are
            // recycled between rows.
            if (TextUtils.equals(recommendSaleBean.getBrowse_first(), "1")) {
                holder.mTextData.setVisibility(View.VISIBLE);
                holder.mViewBlank.setVisibility(View.GONE);
                holder.mTextData.setText(recommendSaleBean.getBrowse_time());
            } else {
                holder.mTextData.setVisibility(View.GONE);
                holder.mViewBlank.setVisibility(View.VISIBLE);
            }

            // Stays null on the type 4 path, which therefore always hides the label chips.
            List<String> strings = null;
            String flagString = recommendSaleBean.getShow_status();
            String title = recommendSaleBean.getTitle();
            StringBuilder tabelBuild = new StringBuilder();
            String district = recommendSaleBean.getDistrict();
            // Colours are applied before the content so every text view gets the palette for this
            // row's show_status, whatever the recycled holder showed before.
            this.setContentColor(flagString, holder);


            // General branch: the status badge, then up to four description pieces, then the
            // decorated title.
            if (type != 4 && type != 3) {
                // show_status "1" hides the badge; "2" and "3" each select their own badge image.
                if (!TextUtils.equals(flagString, "1")) {
                    holder.mImgDealOrNo.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(flagString, "2")) {
                        holder.mImgDealOrNo.setImageResource(R.mipmap.icon_invalid);
                    } else if (TextUtils.equals(flagString, "3")) {
                        holder.mImgDealOrNo.setImageResource(R.mipmap.icon_deal_done);
                    }
                } else {
                    holder.mImgDealOrNo.setVisibility(View.GONE);
                }

                // The first non-empty piece among district, room, acreage and decoration goes into
                // mTextDescribe and later ones fill itemDescribe1 to 3; tabelBuild only collects
                // the pieces to tell whether an earlier one exists. Example: district empty, room
                // "R", acreage "A", decoration empty gives mTextDescribe "R", itemDescribe1
                // hidden, itemDescribe2 "A" and itemDescribe3 hidden.
                strings = recommendSaleBean.getLabel();
                // Cleared first so a recycled holder does not keep old text when every piece is
                // empty.
                holder.mTextDescribe.setText("");
                if (!TextUtils.isEmpty(district)) {
                    tabelBuild.append(district);
                    holder.mTextDescribe.setText(district);
                }
                String room = recommendSaleBean.getRoom();
                if (!TextUtils.isEmpty(room)) {
                    if (!TextUtils.isEmpty(district)) {
                        holder.itemDescribe1.setText(room);
                        holder.itemDescribe1.setVisibility(View.VISIBLE);
                    } else {
                        holder.mTextDescribe.setText(room);
                        holder.itemDescribe1.setVisibility(View.GONE);
                    }
                    tabelBuild.append(room);
                } else {
                    holder.itemDescribe1.setVisibility(View.GONE);
                }
                String acreage = recommendSaleBean.getAcreage();
                if (!TextUtils.isEmpty(acreage)) {
                    // Tests tabelBuild rather than a single field, so acreage goes to its own slot
                    // whenever district or room came before it.
                    if (!TextUtils.isEmpty(tabelBuild)) {
                        holder.itemDescribe2.setText(acreage);
                        holder.itemDescribe2.setVisibility(View.VISIBLE);
                    } else {
                        holder.itemDescribe2.setVisibility(View.GONE);
                        holder.mTextDescribe.setText(acreage);
                    }
                    tabelBuild.append(acreage);
                } else {
                    holder.itemDescribe2.setVisibility(View.GONE);

                }
                String decoration = recommendSaleBean.getDecoration();
                if (!TextUtils.isEmpty(decoration)) {
                    if (!TextUtils.isEmpty(tabelBuild)) {
                        holder.itemDescribe3.setText(decoration);

                        holder.itemDescribe3.setVisibility(View.VISIBLE);
                    } else {
                        holder.itemDescribe3.setVisibility(View.GONE);
                        holder.mTextDescribe.setText(decoration);
                    }
                    tabelBuild.append(decoration);
                } else {
                    holder.itemDescribe3.setVisibility(View.GONE);

                }
                // Orientation is appended after a space and property type is prefixed with a
                // bullet, so title "T", orientation "S" and type "P" give "P•T S".
                String windowed = recommendSaleBean.getOriented();
                if (!TextUtils.isEmpty(windowed)) {
                    title = title + " " + windowed;
                }
                String property_type = recommendSaleBean.getType();
                if (!TextUtils.isEmpty(property_type)) {
                    title = property_type + "•" + title;
                }
                // is_sale "1" rows were inflated from the drop layout by getItemViewType under the
                // same condition, so this branch fills priceReduction and puts the drop icon
                // before the title; is_select "1" adds the preferred icon after it.
                if (TextUtils.equals(recommendSaleBean.getIs_sale(), "1")) {
                    String is_sale_title = recommendSaleBean.getIs_sale_title();
                    holder.priceReduction.setText(is_sale_title);
                    if (TextUtils.equals(recommendSaleBean.getIs_select(), "1")) {
                        SpanUtil.create()
                                .addImage(context, R.mipmap.icon_drop)
                                .addSection(" ")
                                .addImage(context, R.mipmap.icon_preferred_house)
                                .addSection(" ")
                                .addSection(title)
                                .showIn(holder.mTextTitle);
                    } else {
                        SpanUtil.create()
                                .addImage(context, R.mipmap.icon_drop)
                                .addSection(" ")
                                .addSection(title)
                                .showIn(holder.mTextTitle);
                    }
                } else {
                    if (TextUtils.equals(recommendSaleBean.getIs_select(), "1")) {
                        SpanUtil.create()
                                .addImage(context, R.mipmap.icon_preferred_house)
                                .addSection(" ")
                                .addSection(title)
                                .showIn(holder.mTextTitle);
                    } else {
                        holder.mTextTitle.setText(title);
                    }
                }

            } else if (type == 4) {
                if (!TextUtils.isEmpty(district)) {
                    tabelBuild.append(district);
                    holder.mTextDescribe.setText(district);
                }
                String commercial = recommendSaleBean.getCommercial();
                if (!TextUtils.isEmpty(commercial)) {
                    if (!TextUtils.isEmpty(district)) {
                        holder.itemDescribe1.setText(commercial);
                        holder.itemDescribe1.setVisibility(View.VISIBLE);
                    } else {
                        holder.mTextDescribe.setText(commercial);
                        holder.itemDescribe1.setVisibility(View.GONE);
                    }
                    tabelBuild.append(commercial);
                } else {
                    holder.itemDescribe1.setVisibility(View.GONE);
                }
                String build_date = recommendSaleBean.getBuild_date();
                if (!TextUtils.isEmpty(build_date)) {
                    if (!TextUtils.isEmpty(tabelBuild)) {
                        holder.itemDescribe2.setText(build_date);
                        holder.itemDescribe2.setVisibility(View.VISIBLE);
                    } else {
                        holder.itemDescribe2.setVisibility(View.GONE);
                        holder.mTextDescribe.setText(build_date);
                    }
                    tabelBuild.append(build_date);
                } else {
                    holder.itemDescribe2.setVisibility(View.GONE);
                }
                holder.mTextTitle.setText(title);
            } else if (type == 3) {
                if (!TextUtils.isEmpty(district)) {
                    tabelBuild.append(district);
                }
                String commercial = recommendSaleBean.getCommercial();
                if (!TextUtils.isEmpty(commercial)) {
                    if (!TextUtils.isEmpty(district)) {
                        tabelBuild.append(" - ");
                    }
                    tabelBuild.append(commercial);
                }
                holder.mTextDescribe.setText(tabelBuild.toString());
                holder.itemDescribe1.setVisibility(View.GONE);
                holder.itemDescribe2.setVisibility(View.GONE);
                holder.itemDescribe3.setVisibility(View.GONE);
                holder.mTextAverage.setVisibility(View.GONE);
                // The status is put first among the labels unless it is already there, so it
                // always leads the chips without appearing twice.
                strings = recommendSaleBean.getLabels();
                String status = recommendSaleBean.getStatus();
                if (!TextUtils.isEmpty(status)) {
                    if (strings == null) {
                        strings = new ArrayList<>();
                    }
                    if (!strings.contains(status)) {
                        strings.add(0, status);
                    }
                }
                holder.mTextTitle.setText(title);
            }
            // A price containing either placeholder word hides the numeric views and shows the
            // whole price text in the unit view; otherwise the number and unit are shown, plus the
            // on-sale count for type 4 or the unit price for type 2.
            String price_type = recommendSaleBean.getPrice();
            if (price_type.contains("待定") || price_type.contains("暂无")) {
                holder.mTextMoney.setVisibility(View.GONE);
                holder.mTextAverage.setVisibility(View.GONE);
                if (type == 4) {
                    holder.textNum.setVisibility(View.GONE);
                }
                holder.mTextUnit.setText(recommendSaleBean.getPrice());
            } else {
                holder.mTextMoney.setVisibility(View.VISIBLE);
                if (type == 4) {
                    holder.textNum.setVisibility(View.VISIBLE);
                    holder.textNum.setText(recommendSaleBean.getSale_num() + "套在售");
                } else if (type == 2) {
                    holder.mTextAverage.setVisibility(View.VISIBLE);
                    holder.mTextAverage.setText(recommendSaleBean.getUnit_price() + recommendSaleBean.getUnit_price_unit());
                } else {
                    holder.mTextAverage.setVisibility(View.GONE);
                }
                holder.mTextUnit.setText(recommendSaleBean.getPrice_unit());
                holder.mTextMoney.setText(price_type);
            }

            // Chips are drawn by a new UsedDetailsTabelAdapter on every bind, with style 4 for
            // show_status "2" rows and 0 otherwise.
            if (strings != null && strings.size() > 0) {
                holder.mRecyclerView.setVisibility(View.VISIBLE);
                int i = 0;
                if (TextUtils.equals(flagString, "2")) {
                    i = 4;
                }
                holder.mRecyclerView.setAdapter(new UsedDetailsTabelAdapter(context, strings, i));
                // Touches on the chip list are passed to the card view so that a tap on the chips
                // still reaches the card's click handling instead of stopping at the inner list.
                holder.mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return holder.mLLAllClick.onTouchEvent(event);
                    }
                });
            } else {
                holder.mRecyclerView.setVisibility(View.GONE);
            }

            // An empty cover URL shows a fixed placeholder; otherwise the image loads through
            // Q.loadCirclePic with bg_metu1 as its placeholder.
            String image_url = recommendSaleBean.getImage_cover();
            if (TextUtils.isEmpty(image_url)) {
                holder.mImgShowPic.setImageResource(R.mipmap.bg_metu2);
            } else {
                Q.loadCirclePic(context, image_url, R.mipmap.bg_metu1, 8, holder.mImgShowPic);
            }
            // Both listeners capture the position from bind time, act only when their listener is
            // set, and close the swipe menu after calling back.
            holder.mLLAllClick.setOnClickListener(view -> {
                if (XQonClickListenter != null) {
                    XQonClickListenter.onClicktr(view, position);
                    holder.mSwipeLayout.resetStatus();
                }

            });
            holder.mTextDelete.setOnClickListener(view -> {
                if (myOnClickListenter != null) {
                    myOnClickListenter.onClicktr(view, position);
                    holder.mSwipeLayout.resetStatus();
                }
            });

        } else if (viewHolder instanceof BuildingHolder) {
            BuildingHolder holder = (BuildingHolder) viewHolder;
            // Building rows show the two-line unfollow label only when pageType is 4.
            if (pageType == 4) {
                holder.mTextDelete.setText("取消\n关注");
            } else {
                holder.mTextDelete.setText("删除");
            }
            // The description joins district and commercial area with "·", then adds " | 建面"
            // before the building areas and " | " before the bedroom count, each separator only
            // when an earlier piece exists. Example: district empty, commercial "C", areas "80",
            // bedroom "B" gives "C | 建面80 | B".
            SpanUtil.SpanBuilder builder = SpanUtil.create();
            String name = recommendSaleBean.getTitle();

            String district = recommendSaleBean.getDistrict();
            if (!TextUtils.isEmpty(district)) {
                builder.addSection(district);
            }
            String commercial = recommendSaleBean.getCommercial();
            if (!TextUtils.isEmpty(commercial)) {
                if (!TextUtils.isEmpty(district)) {
                    builder.addSection("·");
                }
                builder.addSection(commercial);
            }
            String acreages = recommendSaleBean.getBuilding_areas();
            if (!TextUtils.isEmpty(acreages)) {
                if (!TextUtils.isEmpty(district) || !TextUtils.isEmpty(commercial)) {
                    builder.addSection(" | ");
                }
                builder.addSection("建面");
                builder.addSection(acreages);
            }
            String rotating = recommendSaleBean.getBedroom_num();
            if (!TextUtils.isEmpty(rotating)) {
                if (!TextUtils.isEmpty(district) || !TextUtils.isEmpty(commercial)
                        || !TextUtils.isEmpty(acreages)) {
                    builder.addSection(" | ");
                }
                builder.addSection(rotating);
            }
            builder.showIn(holder.mTextDescribe);

            // The status badge background depends only on the status's first character, with the
            // grey background for any other first character; an empty status hides the badge.
            String status = recommendSaleBean.getStatus();
            if (!TextUtils.isEmpty(status)) {
                holder.startKey.setVisibility(View.VISIBLE);
                if (status.startsWith("在")) {
                    holder.startKey.setBackgroundResource(R.drawable.able_l_4dp);
                } else if (status.startsWith("待")) {
                    holder.startKey.setBackgroundResource(R.drawable.yellow);
                } else {
                    holder.startKey.setBackgroundResource(R.drawable.grey4_899eaf);
                }
                holder.startKey.setText(status);
            } else {
                holder.startKey.setVisibility(View.GONE);
            }
            holder.mTextTitle.setText(name);

            // A price starting with either placeholder word hides the number and shows the whole
            // text in the unit view.
            String price = recommendSaleBean.getPrice();
            if (price.startsWith("暂无") || price.startsWith("价格")) {
                holder.mTextMoney.setVisibility(View.GONE);
                holder.mTextUnit.setText(recommendSaleBean.getPrice());
            } else {
                holder.mTextMoney.setVisibility(View.VISIBLE);
                String price_unit = recommendSaleBean.getPrice_unit();
                holder.mTextUnit.setText(price_unit);
                holder.mTextMoney.setText(price);
            }

            // A non-empty property type is put first among the labels unless already present and
            // switches the chip style to 5; otherwise the style stays 0.
            List<String> labels = recommendSaleBean.getLabels();
            int i = 0;
            String count = recommendSaleBean.getProperty_type();
            if (!TextUtils.isEmpty(count)) {
                i = 5;
                if (labels == null) {
                    labels = new ArrayList<>();
                }
                if (!labels.contains(count)) {
                    labels.add(0, count);
                }
            }
            if (labels != null && labels.size() > 0) {
                holder.mRecyclerView.setVisibility(View.VISIBLE);
                holder.mRecyclerView.setAdapter(new UsedDetailsTabelAdapter(context, labels, i));
                holder.mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return holder.mLLAllClick.onTouchEvent(event);
                    }
                });
            } else {
                holder.mRecyclerView.setVisibility(View.GONE);
            }

            // A failed load shows bg_metu3; on success the view is tagged with the URL, and both
            // callbacks return false so Glide still sets the error or loaded image itself.
            String image_url = recommendSaleBean.getImage_cover();
            if (TextUtils.isEmpty(image_url)) {
                holder.mImgShowPic.setImageResource(R.mipmap.bg_metu2);
            } else {
                Glide.with(context).load(image_url)
                        .error(R.mipmap.bg_metu3)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.mImgShowPic.setTag(image_url);
                                return false;
                            }
                        })
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .priority(Priority.NORMAL)
                        .into(holder.mImgShowPic);
            }
            // Check state: 0 when the id is in neither list, 1 when in selectedList, 2 when in
            // sList; sList is searched second, so it decides when the id is in both.
            String id = recommendSaleBean.getId();
            int statu = 0;
            for (int i1 = 0; i1 < selectedList.size(); i1++) {
                if (id.equals(selectedList.get(i1).getId())) {
                    statu = 1;
                    break;
                }
            }

            for (int i2 = 0; i2 < sList.size(); i2++) {
                RecommendSaleBean saleBean = sList.get(i2);
                if (saleBean != null && id.equals(saleBean.getId())) {
                    statu = 2;
                    break;
                }
            }
            if (statu == 1) {
                holder.checkThe.setImageResource(R.mipmap.icon_check_green);
            } else if (statu == 2) {
                holder.checkThe.setImageResource(R.mipmap.icon_check_four_green);
            } else {
                holder.checkThe.setImageResource(R.mipmap.icon_this_option_green);
            }
            // Unlike the ViewHolder listeners, these read getLayoutPosition when the click happens
            // instead of the position captured at bind time.
            holder.mLLAllClick.setOnClickListener(view -> {
                XQonClickListenter.onClicktr(view, holder.getLayoutPosition());
                holder.mSwipeLayout.resetStatus();
            });
            holder.mTextDelete.setOnClickListener(view -> {
                myOnClickListenter.onClicktr(view, holder.getLayoutPosition());
                holder.mSwipeLayout.resetStatus();
            });
            holder.checkThe.setOnClickListener(view -> {
                selectedClickListener.onClicktr(view, holder.getLayoutPosition());
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // pageType above 2 returns the building type for every row, whatever is_sale holds.
        if (pageType > 2){
            return 2;
        }
        if (TextUtils.equals(beanList.get(position).getIs_sale(), "1")){
            return 1;
        }
        // The default type is 0, which onCreateViewHolder maps to the plain collection layout.
        return super.getItemViewType(position);
    }

    /**
     * show_status "2" greys every text view; any other value uses the dark text colour with the
     * accented money and unit, while the average price stays grey. Each branch sets all eight
     * views so recycled holders never keep the other palette.
     */
    private void setContentColor(String flagString, ViewHolder holder) {
        if (TextUtils.equals(flagString, "2")) {
            holder.mTextTitle.setTextColor(ContextCompat.getColor(context, R.color.a6B7891));
            holder.mTextDescribe.setTextColor(ContextCompat.getColor(context, R.color.a6B7891));
            holder.itemDescribe1.setTextColor(ContextCompat.getColor(context, R.color.a6B7891));
            holder.itemDescribe2.setTextColor(ContextCompat.getColor(context, R.color.a6B7891));
            holder.itemDescribe3.setTextColor(ContextCompat.getColor(context, R.color.a6B7891));
            holder.mTextMoney.setTextColor(ContextCompat.getColor(context, R.color.a6B7891));
            holder.mTextUnit.setTextColor(ContextCompat.getColor(context, R.color.a6B7891));
            holder.mTextAverage.setTextColor(ContextCompat.getColor(context, R.color.a6B7891));
        } else {
            holder.mTextTitle.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));
            holder.mTextDescribe.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));
            holder.itemDescribe1.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));
            holder.itemDescribe2.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));
            holder.itemDescribe3.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));
            holder.mTextMoney.setTextColor(ContextCompat.getColor(context, R.color.qFF5000));
            holder.mTextUnit.setTextColor(ContextCompat.getColor(context, R.color.qFF5000));
            holder.mTextAverage.setTextColor(ContextCompat.getColor(context, R.color.a6B7891));
        }


    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is requested.
        return beanList == null ? 0 : beanList.size();
    }


    /**
     * Field lookups run once per inflated view; bind only sets content on them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView itemDescribe3;
        TextView mTextData;
        View mViewBlank;
        TextView mTextDelete;
        EasySwipeMenuLayout mSwipeLayout;
        ConstraintLayout mLLAllClick;
        RoundedImageView mImgShowPic;
        ImageView mImgDealOrNo;
        TextView mTextTitle;
        TextView mTextDescribe;
        TextView itemDescribe1;
        TextView itemDescribe2;
        RecyclerView mRecyclerView;

        TextView mTextMoney;
        TextView mTextUnit;
        TextView mTextAverage;
        TextView textNum;
        TextView priceReduction;
        View line;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTextData = itemView.findViewById(R.id.text_data);
            mViewBlank = itemView.findViewById(R.id.view_blank);
            mLLAllClick = itemView.findViewById(R.id.ll_all_click);
            mImgShowPic = itemView.findViewById(R.id.img_show);
            mImgDealOrNo = itemView.findViewById(R.id.img_deal);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mTextDescribe = itemView.findViewById(R.id.text_describe);
            itemDescribe1 = itemView.findViewById(R.id.item_describe1);
            itemDescribe2 = itemView.findViewById(R.id.item_describe2);
            itemDescribe3 = itemView.findViewById(R.id.item_describe3);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
            mTextMoney = itemView.findViewById(R.id.text_money);
            mTextUnit = itemView.findViewById(R.id.text_unit);
            mTextAverage = itemView.findViewById(R.id.text_average);
            textNum = itemView.findViewById(R.id.text_num);
            mTextDelete = itemView.findViewById(R.id.delete);
            priceReduction = itemView.findViewById(R.id.price_reduction);
            line = itemView.findViewById(R.id.line);
            mSwipeLayout = itemView.findViewById(R.id.layout_swipe);

            // The null check lets a layout without recycler_view inflate without failing here. The
            // wrapping layout manager and the spacing decoration are set once in the constructor,
            // not in bind, so the decorations do not pile up when the holder is bound again.
            if (mRecyclerView != null) {
                mRecyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
                mRecyclerView.addItemDecoration(
                        new MyProfitDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen._4dp),
                                true, 1));

            }

        }
    }

    /**
     * The building-comparison layout also holds the check icon whose image reflects the selection
     * lists.
     */
    class BuildingHolder extends RecyclerView.ViewHolder {
        MyTextView mTextDelete;
        EasySwipeMenuLayout mSwipeLayout;
        ConstraintLayout mLLAllClick;
        RoundedImageView mImgShowPic;

        MyTextView mTextTitle;
        RecyclerView mRecyclerView;
        MyTextView startKey;
        TextView mTextDescribe;
        TextView mTextUnit;
        TextView mTextMoney;
        ImageView checkThe;

        BuildingHolder(@NonNull View itemView) {
            super(itemView);
            mSwipeLayout = itemView.findViewById(R.id.layout_swipe);
            mTextDelete = itemView.findViewById(R.id.delete);
            mTextUnit = itemView.findViewById(R.id.text_unit);
            mTextMoney = itemView.findViewById(R.id.text_money);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
            mTextDescribe = itemView.findViewById(R.id.text_describe);
            startKey = itemView.findViewById(R.id.start_key);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mImgShowPic = itemView.findViewById(R.id.img_show);
            mLLAllClick = itemView.findViewById(R.id.ll_all_click);
            checkThe = itemView.findViewById(R.id.check_the);
            // Unlike ViewHolder there is no null check, so item_building_contrast must contain
            // recycler_view; the decoration is added once here for the same reason as in
            // ViewHolder.
            mRecyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
            mRecyclerView.addItemDecoration(
                    new MyProfitDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen._4dp),
                            true, 1));

        }
    }
}
