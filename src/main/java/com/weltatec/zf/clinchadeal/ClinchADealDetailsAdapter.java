/*
 * Turns a flat list of DetailsBean rows into the sections of a deal detail screen. getItemViewType
 * maps each bean's type code (0 to 8) to one of nine view types, onCreateViewHolder inflates that
 * section's layout and holder, and onBindViewHolder fills the holder from the part of the bean
 * that section reads. Several sections host nested adapters: tags, agents, history, same-layout
 * deals, similar houses, and a tabbed ViewPager2 of community fragments. Their taps go to listener
 * callbacks that the hosting screen installs through the setters, each with the outer row position
 * plus an index or action code. The setters must run before the user can tap, because each
 * forwarding call uses its listener field without a null check.
 */
package com.weltatec.zf.clinchadeal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.rentHouse.RentActivity;
import com.weltatec.zf.activity.usedHouse.HomeUsedActivity;
import com.weltatec.zf.adapter.main.RecommendAdapter;
import com.weltatec.zf.adapter.main.UsedDetailsTabelAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.DetailsAgentBean;
import com.weltatec.zf.bean.main.DetailsBean;
import com.weltatec.zf.bean.main.DetailsGpsBean;
import com.weltatec.zf.bean.main.DetailsHistoryBean;
import com.weltatec.zf.bean.main.DetailsSoldReviewBean;
import com.weltatec.zf.bean.main.DetailsTitleBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.fragment.ClinchADealcommunityFragment;
import com.weltatec.zf.interfaces.MyOnAlbumClickListener;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.interfaces.NnSetClickListener;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.MyTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 成交单 详情 adapter
 */

public class ClinchADealDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes. Each one equals the DetailsBean type code that getItemViewType maps to it,
     * so bean type 0 gives a placeholder row and 8 gives the similar-houses row.
     */
    private final int PLACEHOLDER = 0;
    private final int TITLE = 1;
    private final int MAP_URL = 2;
    private final int SOLD_REVIEW = 3;
    private final int AGENT = 4;
    private final int HISTORY = 5;
    private final int WITH_THE_COMMUNITY = 6;
    private final int SAME_RESIDENTIAL_TY = 7;
    private final int SIMILAR_HOUSE = 8;
    /**
     * Used for inflating layouts, resolving colours and dimensions, and constructing the nested
     * adapters.
     */
    private Context mContext;
    /**
     * The caller's list is kept by reference and read by position, so its size and order must
     * match what RecyclerView was last notified of. A null list gives a count of 0.
     */
    private List<DetailsBean> detailsBeans;
    /**
     * Receives the view, the agent row's layout position and the index of the tapped agent inside
     * the nested agent list.
     */
    private MyOnAlbumClickListener consultingClickListener;
    /**
     * Same arguments as the consulting listener, but fired by the nested adapter's phone callback.
     */
    private MyOnAlbumClickListener phoneClickListener;
    /**
     * The third argument is an action code: 0 for the community tap, 1 for the title row's more
     * button, 2 for the map image and 3 for the placeholder row.
     */
    private MyOnAlbumClickListener clickListener;//头部点击
    /**
     * Fired from the same-layout deals row with that row's position and action code 3.
     */
    private MyOnAlbumClickListener startClickListener;//同小区同户型点击
    private MyOnAlbumClickListener withTheCommunityClickListener;//同小区点击
    /**
     * Receives the similar-houses row's adapter position and the index of the tapped house in the
     * nested list.
     */
    private MyOnAlbumClickListener similarClickListener;//相似点击

    /**
     * Plain setters. Each replaces the callback that the matching bind path reads at click time,
     * so a new listener takes effect on the next tap without rebinding.
     */
    public void setStartClickListener(MyOnAlbumClickListener startClickListener) {
        this.startClickListener = startClickListener;
    }

    public void setWithTheCommunityClickListener(MyOnAlbumClickListener withTheCommunityClickListener) {
        this.withTheCommunityClickListener = withTheCommunityClickListener;
    }

    public void setSimilarClickListener(MyOnAlbumClickListener similarClickListener) {
        this.similarClickListener = similarClickListener;
    }

    public void setConsultingClickListener(MyOnAlbumClickListener consultingClickListener) {
        this.consultingClickListener = consultingClickListener;
    }

    public void setPhoneClickListener(MyOnAlbumClickListener phoneClickListener) {
        this.phoneClickListener = phoneClickListener;
    }

    public void setClickListener(MyOnAlbumClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Only stores the context and the list; nothing is inflated or bound until RecyclerView asks.
     */
    public ClinchADealDetailsAdapter(Context mContext, List<DetailsBean> detailsBeans) {
        this.mContext = mContext;
        this.detailsBeans = detailsBeans;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the item view itself. The
     * null return is reached only for a code outside the nine constants, which getItemViewType
     * never yields, since its fallback returns 0.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == PLACEHOLDER) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_details_placeholder, parent, false);
            // The placeholder binds no data, so its click is wired once here. It always reports
            // position 0 and action code 3, whatever row it sits in.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClicktr(v, 0, 3);
                }
            });
            return new ViewHolderPlaceholder(view);
        } else if (viewType == TITLE) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_details_title, parent, false);
            return new ViewHolderTitle(view);
        } else if (viewType == MAP_URL) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_details_map, parent, false);
            return new ViewHolderMap(view);
        } else if (viewType == SOLD_REVIEW) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_details_sold_review, parent, false);
            return new ViewHolderReview(view);
        } else if (viewType == AGENT) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_details_agent, parent, false);
            return new ViewHolderAgent(view);
        } else if (viewType == HISTORY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_details_history, parent, false);
            return new ViewHolderHistory(view);
        } else if (viewType == WITH_THE_COMMUNITY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_details_community, parent, false);
            return new ViewHolderCommunity(view);
        } else if (viewType == SAME_RESIDENTIAL_TY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_details_community_room, parent, false);
            return new ViewHolderCommunityRoom(view);
        } else if (viewType == SIMILAR_HOUSE) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_like_house, parent, false);
            return new ViewHolderLike(view);
        }
        return null;
    }

    /**
     * Each branch reads only the DetailsBean part its section uses, for example getTitleBean for
     * the title row or getGpsBean for the map row. That part must be non-null, because its getters
     * are called without checks.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Marks the holder as not recyclable, so a holder that scrolls away is dropped instead of
        // being reused for another row. Each bind therefore starts from a holder's own state,
        // although the community row still clears its list and tabs before rebuilding them.
        holder.setIsRecyclable(false);
        DetailsBean detailsBean = detailsBeans.get(position);
        // Nothing to fill; the placeholder's click was attached in onCreateViewHolder.
        if (holder instanceof ViewHolderPlaceholder) {

        } else if (holder instanceof ViewHolderTitle) {
            ViewHolderTitle viewHolderTitle = (ViewHolderTitle) holder;
            DetailsTitleBean titleBean = detailsBean.getTitleBean();
            List<String> label = titleBean.getLabel();
            // The tag strip is shown only when there is at least one label; a null or empty list
            // hides it, which also removes its height from the row.
            if (label != null && label.size() > 0) {
                viewHolderTitle.labRecycler.setVisibility(View.VISIBLE);
                UsedDetailsTabelAdapter labadapter = new UsedDetailsTabelAdapter(mContext, label);
                viewHolderTitle.labRecycler.setAdapter(labadapter);
            } else {
                viewHolderTitle.labRecycler.setVisibility(View.GONE);
            }
            viewHolderTitle.detailsTitle.setText(titleBean.getTitle());
            viewHolderTitle.price.setText(titleBean.getPrice());
            viewHolderTitle.priceUnit.setText(titleBean.getPrice_unit());
            viewHolderTitle.theUnitPrice.setText(titleBean.getUnit_price());
            viewHolderTitle.theUnitPriceUnit.setText(titleBean.getUnit_price_unit());
            // Each fact line is a fixed label followed by two spaces, then the value coloured
            // a1D2D4C, so only the value stands out.
            SpanUtil.create().addSection("成交  ").addForeColorSection(titleBean.getSold_time(), ContextCompat.getColor(mContext, R.color.a1D2D4C)).showIn(viewHolderTitle.clinch);
            SpanUtil.create().addSection("朝向  ").addForeColorSection(titleBean.getOriented(), ContextCompat.getColor(mContext, R.color.a1D2D4C)).showIn(viewHolderTitle.orientation);
            // Floor type and total are joined with a slash, for example type "mid" and total 18
            // show "mid/18". A null part prints as the text "null", per Java string concatenation.
            SpanUtil.create().addSection("楼层  ").addForeColorSection(titleBean.getFloor_type() + "/" + titleBean.getFloor_total(), ContextCompat.getColor(mContext, R.color.a1D2D4C)).showIn(viewHolderTitle.floor);
            SpanUtil.create().addSection("楼型  ").addForeColorSection(titleBean.getBuilding_category(), ContextCompat.getColor(mContext, R.color.a1D2D4C)).showIn(viewHolderTitle.buildingType);
            SpanUtil.create().addSection("电梯  ").addForeColorSection(titleBean.getIs_elevator(), ContextCompat.getColor(mContext, R.color.a1D2D4C)).showIn(viewHolderTitle.elevator);
            SpanUtil.create().addSection("装修  ").addForeColorSection(titleBean.getDecoration(), ContextCompat.getColor(mContext, R.color.a1D2D4C)).showIn(viewHolderTitle.renovationValue);
            SpanUtil.create().addSection("年代  ").addForeColorSection(titleBean.getBuilding_age(), ContextCompat.getColor(mContext, R.color.a1D2D4C)).showIn(viewHolderTitle.years);
            SpanUtil.create().addSection("用途  ").addForeColorSection(titleBean.getUse_type(), ContextCompat.getColor(mContext, R.color.a1D2D4C)).showIn(viewHolderTitle.use);
            SpanUtil.create().addSection("小区  ").addForeColorSection(titleBean.getCommunity_name(), ContextCompat.getColor(mContext, R.color.a1D2D4C)).showIn(viewHolderTitle.residentialClick);
            // The arrow icon is shown unless the community id is exactly "0". TextUtils.equals
            // treats null as unequal to "0", so a null id still shows the arrow.
            if (!TextUtils.equals(titleBean.getCommunity_id(), "0")) {
                viewHolderTitle.residentialClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_icon_arrow, 0);
            } else {
                viewHolderTitle.residentialClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // The click is attached whether or not the arrow shows. It reports position -1 with
            // action code 0, so the receiver cannot tell which row it came from.
            viewHolderTitle.residentialClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClicktr(v, -1, 0);
                }
            });

            //更多
            viewHolderTitle.moreHouseClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read when the tap happens, not when binding, so the
                    // reported position follows later moves of the row.
                    clickListener.onClicktr(v, viewHolderTitle.getLayoutPosition(), 1);
                }
            });

        } else if (holder instanceof ViewHolderMap) {
            ViewHolderMap map = (ViewHolderMap) holder;
            DetailsGpsBean gpsBean = detailsBean.getGpsBean();
            Q.loadCirclePic(mContext, gpsBean.getMap_img(), R.mipmap.bg_metu5, 8, map.gpsImgClick);
            //地图
            map.addressTitle.setText(gpsBean.getCommunity_name());
            // Tapping the map image reports action code 2 with the map row's current position.
            map.gpsImgClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClicktr(v, map.getLayoutPosition(), 2);
                }
            });
        } else if (holder instanceof ViewHolderReview) {
            ViewHolderReview review = (ViewHolderReview) holder;
            DetailsSoldReviewBean soldReviewBean = detailsBean.getSoldReviewBean();
            // Values from the review bean go straight into the text views; the label views in the
            // holder keep their layout text.
            review.price.setText(soldReviewBean.getPrice());
            review.days.setText(soldReviewBean.getSold_days());
            review.changePrice.setText(soldReviewBean.getChange_price_times());
            review.look.setText(soldReviewBean.getLook_times());
            review.favorites.setText(soldReviewBean.getFavorites());
            review.viewTimes.setText(soldReviewBean.getView_times());
        } else if (holder instanceof ViewHolderAgent) {
            ViewHolderAgent agent = (ViewHolderAgent) holder;
            List<DetailsAgentBean> agentBean = detailsBean.getAgentBean();
            // A fresh nested adapter is created on every bind. Its two callbacks are wrapped so
            // the outer listeners get both this row's position and the inner agent index.
            DetailsAgentAdapter agentAdapter = new DetailsAgentAdapter(mContext, agentBean);
            agent.recycler.setAdapter(agentAdapter);
            //经纪人 咨询
            agentAdapter.setConsultingClickListener(new NnSetClickListener() {
                @Override
                public void onClick(View view, int consultingPosition) {
                    consultingClickListener.onClicktr(view, agent.getLayoutPosition(), consultingPosition);
                }
            });
            //经纪人 电话
            agentAdapter.setPhoneClickListener(new NnSetClickListener() {
                @Override
                public void onClick(View view, int phonePosition) {
                    phoneClickListener.onClicktr(view, agent.getLayoutPosition(), phonePosition);
                }
            });
        } else if (holder instanceof ViewHolderHistory) {
            ViewHolderHistory history = (ViewHolderHistory) holder;
            List<DetailsHistoryBean> historyBeanList = detailsBean.getHistoryBeanList();
            // History entries are shown through their own nested adapter; this row has no click
            // handling.
            DetailsHistoryAdapter historyAdapter = new DetailsHistoryAdapter(mContext, historyBeanList);
            history.recycler.setAdapter(historyAdapter);
        } else if (holder instanceof ViewHolderCommunity) {
            ViewHolderCommunity community = (ViewHolderCommunity) holder;
            // Captured as final so the pager adapter's createFragment can use it after this bind
            // method has returned.
            final String house_id = detailsBean.getHouse_id();
            community.community_name = detailsBean.getCommunity_name();
            community.community_id = detailsBean.getCommunity_id();
            // The rent count comes from getPlaceholder and the sale count from getPlaceholder_tow.
            // Both are kept on the holder because its tab listener rewrites the header from them
            // later.
            community.rent_num = detailsBean.getPlaceholder();
            community.sale_num = detailsBean.getPlaceholder_tow();
            // The label list drives both tabs and pages. It is cleared so a rebind cannot keep or
            // duplicate labels from earlier data.
            community.list.clear();
            // The sale label goes first and appears only for a non-empty count other than "0". For
            // example, sale "3" with rent "0" gives the list [在售], one tab and one page.
            if (!TextUtils.isEmpty(community.sale_num) && !community.sale_num.equals("0")) {
                community.list.add("在售");
            }
            if (!TextUtils.isEmpty(community.rent_num) && !community.rent_num.equals("0")) {
                community.list.add("在租");
            }

            // Sets the header from the bean's own house type before any tab exists. Selecting the
            // first tab below overwrites it, so this text survives only when the list is empty.
            if (detailsBean.getType_house() == 2) {
                SpanUtil.create().addSection("同小区在售").addSection(community.sale_num).addSection("套房源").showIn(community.moreHouseClick);
            } else {
                SpanUtil.create().addSection("同小区在租").addSection(community.rent_num).addSection("套房源").showIn(community.moreHouseClick);
            }

            community.communityTitle.setText(community.community_name);
            // The community details link reports action code 0 with this row's current position.
            community.communityDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClicktr(v, community.getLayoutPosition(), 0);
                }
            });
            // The pager's fragments are hosted by the static BaseActivity.baseActivity's fragment
            // manager and lifecycle, so that field must refer to a live activity when this row
            // binds.
            FragmentStateAdapter adapter = new FragmentStateAdapter(BaseActivity.baseActivity.getSupportFragmentManager(), BaseActivity.baseActivity.getLifecycle()) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    // The tab label picks the fragment's mode: "在租" passes 1, and anything else
                    // passes 2.
                    String s = community.list.get(position);
                    return ClinchADealcommunityFragment.newInstance(house_id, community.community_id, TextUtils.equals(s, "在租") ? 1 : 2);
                }

                @Override
                public int getItemCount() {

                    // Reads the holder's list at call time, so the page count always equals the
                    // number of tab labels built above.
                    return community.list != null ? community.list.size() : 0;
                }
            };
            community.viewPager2.setAdapter(adapter);
            // Tabs are cleared before rebuilding so their count and order match the rebuilt list.
            community.houseTab.removeAllTabs();
            for (int i = 0; i < community.list.size(); i++) {
                TabLayout.Tab tab = community.houseTab.newTab();
                TextView loanTab = new TextView(mContext);
                loanTab.setHeight(mContext.getResources().getDimensionPixelOffset(R.dimen._40dp));
                loanTab.setTextSize(14);
                loanTab.setTextColor(ContextCompat.getColor(mContext, R.color.a1D2D4C));
                loanTab.setGravity(Gravity.CENTER);
                loanTab.setText(community.list.get(i));
                tab.setCustomView(loanTab);
                // Adding with setSelected false keeps onTabSelected from firing for each tab while
                // the list is still being built.
                community.houseTab.addTab(tab, false);
            }
            // Selecting the first tab fires onTabSelected, which moves the pager, styles the tab,
            // sets type_house and rewrites the header. For example, sale "3" and rent "5" select
            // 在售, giving header 同小区在售3套房源 and type_house 2. With an empty list there is no tab 0,
            // so nothing fires.
            TabLayout.Tab firstTab = community.houseTab.getTabAt(0);
            if (firstTab != null) {
                firstTab.select();
            }

        } else if (holder instanceof ViewHolderCommunityRoom) {
            ViewHolderCommunityRoom room = (ViewHolderCommunityRoom) holder;
            // DetailsSameBean and DetailsSameAdapter come from this package. The list must be
            // non-null because its size goes into the title; four entries show 同小区同户型成交(4).
            List<DetailsSameBean> listSame = detailsBean.getListSame();
            DetailsSameAdapter sameAdapter = new DetailsSameAdapter(mContext, listSame);
            room.recycler.setAdapter(sameAdapter);
            SpanUtil.create().addSection("同小区同户型成交(").addSection(String.valueOf(listSame.size())).addSection(")").showIn(room.roomTitle);
            room.roomList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "see the list" link reports action code 3 through startClickListener,
                    // not through the general clickListener.
                    startClickListener.onClicktr(v, room.getLayoutPosition(), 3);
                }
            });

        } else if (holder instanceof ViewHolderLike) {
            ViewHolderLike like = (ViewHolderLike) holder;
            List<RecommendSaleBean> house = detailsBean.getListHouse();
            // The recommended houses are shown through the shared RecommendAdapter, and its tap
            // callback is forwarded below.
            RecommendAdapter usedAdapter = new RecommendAdapter(house, mContext, 2, 2);
            like.likeRecycler.setAdapter(usedAdapter);
            usedAdapter.setMyOnClickListener(new MyOnClickListener() {
                @Override
                public void onClicktr(View view, int position) {
                    // Uses getAdapterPosition for the outer row and passes the inner house index
                    // unchanged.
                    similarClickListener.onClicktr(view, like.getAdapterPosition(), position);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Bean type codes map one-to-one onto the view-type constants of the same value.
        int type = detailsBeans.get(position).getType();
        if (type == 0) {
            return PLACEHOLDER;
        } else if (type == 1) {
            return TITLE;
        } else if (type == 2) {
            return MAP_URL;
        } else if (type == 3) {
            return SOLD_REVIEW;
        } else if (type == 4) {
            return AGENT;
        } else if (type == 5) {
            return HISTORY;
        } else if (type == 6) {
            return WITH_THE_COMMUNITY;
        } else if (type == 7) {
            return SAME_RESIDENTIAL_TY;
        } else if (type == 8) {
            return SIMILAR_HOUSE;
        }
        // The library default returns 0, which equals PLACEHOLDER, so any unknown type code is
        // drawn as a placeholder row.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return null == detailsBeans ? 0 : detailsBeans.size();
    }

    /**
     * Holds only the inflated placeholder view; its click is set in onCreateViewHolder.
     */
    class ViewHolderPlaceholder extends RecyclerView.ViewHolder {

        public ViewHolderPlaceholder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Title section: price, unit price, the fact lines, the community link, the more button and
     * the horizontal tag strip.
     */
    class ViewHolderTitle extends RecyclerView.ViewHolder {
        @BindView(R.id.details_title)
        TextView detailsTitle;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.price_unit)
        MyTextView priceUnit;
        @BindView(R.id.the_unit_price)
        TextView theUnitPrice;
        @BindView(R.id.the_unit_price_unit)
        MyTextView theUnitPriceUnit;
        @BindView(R.id.clinch)
        TextView clinch;
        @BindView(R.id.orientation)
        TextView orientation;
        @BindView(R.id.floor)
        TextView floor;
        @BindView(R.id.building_type)
        TextView buildingType;
        @BindView(R.id.elevator)
        TextView elevator;
        @BindView(R.id.renovation_value)
        TextView renovationValue;
        @BindView(R.id.years)
        TextView years;
        @BindView(R.id.use)
        TextView use;
        @BindView(R.id.residential_click)
        TextView residentialClick;
        @BindView(R.id.more_house_click)
        MyTextView moreHouseClick;
        @BindView(R.id.lab_recycler)
        RecyclerView labRecycler;

        public ViewHolderTitle(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager and spacing decoration are set once per holder here. Putting them
            // in bind would stack another decoration on every bind.
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            labRecycler.setLayoutManager(manager);
            MyProfitDecoration decoration = new MyProfitDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen._5dp), true, 1);
            labRecycler.addItemDecoration(decoration);
        }
    }

    /**
     * Map section. Bind sets only the image and the community name.
     */
    class ViewHolderMap extends RecyclerView.ViewHolder {
        @BindView(R.id.gps_img_click)
        ImageView gpsImgClick;
        @BindView(R.id.address_title)
        TextView addressTitle;
        @BindView(R.id.address_img)
        ImageView addressImg;
        @BindView(R.id.address_title_j)
        ImageView addressTitleJ;

        ViewHolderMap(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Review section. Each value view has a matching label view, and bind sets only the values.
     */
    class ViewHolderReview extends RecyclerView.ViewHolder {
        @BindView(R.id.clinch_title1)
        TextView clinchTitle1;
        @BindView(R.id.clinch_review_title1)
        TextView clinchReviewTitle1;
        @BindView(R.id.price_text)
        TextView priceText;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.days)
        TextView days;
        @BindView(R.id.days_text)
        TextView daysText;
        @BindView(R.id.change_price)
        TextView changePrice;
        @BindView(R.id.change_price_text)
        TextView changePriceText;
        @BindView(R.id.look)
        TextView look;
        @BindView(R.id.look_text)
        TextView lookText;
        @BindView(R.id.favorites)
        TextView favorites;
        @BindView(R.id.favorites_text)
        TextView favoritesText;
        @BindView(R.id.view_times)
        TextView viewTimes;
        @BindView(R.id.view_times_text)
        TextView viewTimesText;

        ViewHolderReview(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHolderAgent extends RecyclerView.ViewHolder {
        @BindView(R.id.agent_title)
        TextView agentTitle;
        @BindView(R.id.recycler)
        RecyclerView recycler;

        ViewHolderAgent(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Vertical scrolling is turned off so the nested list lays out all its items inside
            // the outer list, and vertical drags scroll the outer list instead.
            recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
    }

    /**
     * Uses the same view ids as the agent holder (agent_title, recycler) in its own history
     * layout.
     */
    class ViewHolderHistory extends RecyclerView.ViewHolder {
        @BindView(R.id.agent_title)
        TextView agentTitle;
        @BindView(R.id.recycler)
        RecyclerView recycler;

        ViewHolderHistory(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
    }

    /**
     * Keeps per-row state that the constructor's listeners read later: counts, community name and
     * id, tab labels and the current house type.
     */
    class ViewHolderCommunity extends RecyclerView.ViewHolder {
        @BindView(R.id.community_details)
        TextView communityDetails;
        @BindView(R.id.community_title)
        TextView communityTitle;
        @BindView(R.id.house_tab)
        TabLayout houseTab;
        @BindView(R.id.view_pager)
        ViewPager2 viewPager2;
        @BindView(R.id.more_house_click)
        TextView moreHouseClick;
        String rent_num = "";
        String sale_num = "";
        String community_name = "";
        String community_id = "";
        /**
         * Shared with the pager adapter created in bind. Its order fixes both the tab order and
         * the page order.
         */
        List<String> list = new ArrayList<>();
        /**
         * Decides where the more button goes: 1 opens the rent list and any other value opens the
         * used-house list. Only onTabSelected changes it, so it stays 2 if no tab is ever
         * selected.
         */
        private int type_house = 2;
        private Context context;

        ViewHolderCommunity(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            // -1 is ViewPager2's OFFSCREEN_PAGE_LIMIT_DEFAULT, which leaves offscreen page
            // handling to the library.
            viewPager2.setOffscreenPageLimit(-1);
            // Swiping is disabled, so pages change only when a tab is selected.
            viewPager2.setUserInputEnabled(false);
            viewPager2.canScrollVertically(1);
            // Registered once per holder, so repeated binds do not add further listeners to the
            // same TabLayout.
            houseTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    // Jumps to the matching page without a scroll animation, which works because
                    // tab and page positions share the list order.
                    viewPager2.setCurrentItem(position, false);
                    TextView customView = (TextView) tab.getCustomView();
                    // The cast needs the custom TextView that bind sets on every tab.
                    customView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.q3072F6));
                    TextPaint paint = customView.getPaint();
                    // Fill plus a 1-pixel stroke thickens the glyphs so the selected tab looks
                    // bold.
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1);
                    // The choice depends on the tab's trimmed text, so tab labels must stay
                    // exactly 在售 or 在租.
                    String tabText = customView.getText().toString().trim();
                    if (TextUtils.equals(tabText, "在售")) {
                        type_house = 2;
                        SpanUtil.create().addSection("同小区在售").addSection(sale_num).addSection("套房源").showIn(moreHouseClick);
                    } else {
                        type_house = 1;
                        SpanUtil.create().addSection("同小区在租").addSection(rent_num).addSection("套房源").showIn(moreHouseClick);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView customView = (TextView) tab.getCustomView();
                    // The unselected tab goes back to a1D2D4C and plain fill. The stroke width
                    // stays 1, but the FILL style does not draw the stroke.
                    customView.setTextColor(ContextCompat.getColor(mContext, R.color.a1D2D4C));
                    TextPaint paint = customView.getPaint();
                    paint.setStyle(Paint.Style.FILL);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // Reads type_house, community_id and community_name at tap time, so it uses the latest
            // tab choice and the latest bind.
            moreHouseClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type_house == 1) {
                        Intent intent = new Intent(context, RentActivity.class);
                        // Both target screens receive the same two extras under the keys
                        // "community_id" and "community_name".
                        intent.putExtra("community_id", community_id);
                        intent.putExtra("community_name", community_name);
                        LaunchUtil.launchPage(context, intent);
                    } else {
                        Intent intent = new Intent(context, HomeUsedActivity.class);
                        intent.putExtra("community_id", community_id);
                        intent.putExtra("community_name", community_name);
                        LaunchUtil.launchPage(context, intent);
                    }
                }
            });
        }
    }

    /**
     * Same-layout deals section: a title with the count, a nested list and a link.
     */
    class ViewHolderCommunityRoom extends RecyclerView.ViewHolder {
        @BindView(R.id.room_title)
        TextView roomTitle;
        @BindView(R.id.recycler)
        RecyclerView recycler;
        @BindView(R.id.room_list)
        TextView roomList;

        ViewHolderCommunityRoom(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
    }

    /**
     * Similar-houses section. Its nested list is given an adapter on every bind.
     */
    class ViewHolderLike extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.like_recycler)
        RecyclerView likeRecycler;


        ViewHolderLike(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Vertical scrolling is turned off here too, so the outer list does all the vertical
            // scrolling.
            likeRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
                /**
                 * 禁止RecyclerView滚动
                 */
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
    }
}
