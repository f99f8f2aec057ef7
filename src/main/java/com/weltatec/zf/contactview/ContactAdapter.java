/*
 * Turns a list of city beans into a RecyclerView list grouped under letter headers, with a
 * location, history and hot-city block inside the first header. handleContact gives each title an
 * upper-cased initial, sorts the titles by it, and builds resultList of header and name rows plus
 * characterList, which it also copies into the static PreferencesUtil.datas for a side index.
 * setData replaces all inputs and rebuilds. getItemViewType and onCreateViewHolder choose a holder
 * from each row's stored type, onBindViewHolder fills it, and getScrollPosition maps an index
 * letter back to a row. Clicks go to the listeners given through the setters.
 */
package com.weltatec.zf.contactview;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.CiyChoiceBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.interfaces.OnStringClickListener;
import com.weltatec.zf.utils.PreferencesUtil;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Description:
 * 其中添加了枚举 ITEM_TYPE 分别描述 字母部分 和 名字部分，以及 类型type
 */
public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private OnStringClickListener myOnClickListener;

    /**
     * Rows in display order, rebuilt by handleContact: a header row of character type before the
     * first name of each initial, followed by the name rows.
     */
    private List<Contact> resultList;
    /**
     * Distinct header letters in the order they first appear in resultList, with at most one "#"
     * that stands for every non-letter initial.
     */
    private List<String> characterList;
    /**
     * Read only when binding the first header, where "1" hides the city tip.
     */
    private String city_exist = "";
    private String city_title = "";
    private String searchWords = "";
    /**
     * Chooses between showing city_title (or the locating message) and the prompt to turn on
     * location.
     */
    private boolean isHavePermission = false;
    private List<CiyChoiceBean> data;
    private List<CiyChoiceBean> mHistoryList;
    /**
     * Hot-city beans. When non-empty and no search is active they fill the hot grid, and their
     * presence adds the "热" entry at the front of the side index.
     */
    private List<CiyChoiceBean> ciyChoiceBeans;
    private MyOnClickListener onTJClickListener;
    private MyOnClickListener onHistoryListener;
    private MyOnClickListener onGpsClickListener;
    private MyOnClickListener onGpsTitleClickListener;

    /**
     * handleContact runs before ciyChoiceBeans is set, so the first index built never has the
     * leading "热" entry. data must not be null because its size is read at once.
     */
    public ContactAdapter(Context con, List<CiyChoiceBean> data) {
        handleContact(data);
        mContext = con;
        mLayoutInflater = LayoutInflater.from(con);
        this.data = data;
    }

    public void setCity_exist(String city_exist) {
        this.city_exist = city_exist;
        notifyDataSetChanged();
    }
    /**
     * Every field is assigned before handleContact, so the index built there sees the new
     * ciyChoiceBeans. The rebuilt rows then reach the screen through notifyDataSetChanged.
     */
    public void setData(List<CiyChoiceBean> data, List<CiyChoiceBean> ciyChoiceBeans, String city_exist, String city_title,String searchWords,List<CiyChoiceBean> mHistoryList, boolean isHavePermission) {
        this.isHavePermission = isHavePermission;
        Logger.e("有没有权限 = "+isHavePermission);
        this.data = data;
        this.ciyChoiceBeans = ciyChoiceBeans;
        this.city_exist = city_exist;
        this.city_title = city_title;
        this.searchWords = searchWords;
        this.mHistoryList = mHistoryList;
        handleContact(data);
        notifyDataSetChanged();
    }

    public void setOnGpsTitleClickListener(MyOnClickListener myOnClickListener) {
        this.onGpsTitleClickListener = myOnClickListener;
    }
    public void setOnTJClickListener(MyOnClickListener myOnClickListener) {
        this.onTJClickListener = myOnClickListener;
    }
    public void setOnHistoryClickListener(MyOnClickListener myOnClickListener) {
        this.onHistoryListener = myOnClickListener;
    }
    public void setOnGpsClickListener(MyOnClickListener myOnClickListener) {
        this.onGpsClickListener = myOnClickListener;
    }
    public void setMyOnClickListener(OnStringClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    private ContactHolder contactHolder;

    /**
     * Rebuilds resultList, characterList and PreferencesUtil.datas from scratch. For example,
     * titles with initials "b", "S" and "#" sort as B, S, #. That gives rows [B, b-title, S,
     * S-title, #, #-title] and characterList [B, S, #]. datas is ["热", B, S, #] when hot cities
     * exist and [B, S, #] otherwise.
     */
    private void handleContact(List<CiyChoiceBean> contactList) {
        // 按首字母分组，生成列表项和右侧索引字母

        List<String> names = new ArrayList<>();
        // Maps each title to its upper-cased initial. A repeated title keeps only the last initial
        // put, so duplicate titles share one key.
        Map<String, String> pinyin = new HashMap<>();

        for (int i = 0; i < contactList.size(); i++) {
            String item = contactList.get(i).getTitle();
            String parent = contactList.get(i).getInitial();
            if (parent != null && !parent.isEmpty()) {
                pinyin.put(item, parent.toUpperCase(Locale.ENGLISH));
                names.add(item);
            } else {
                // When no initial is supplied, the first character of Utils.getPingYin(title) is
                // used instead.
                pinyin.put(item, ("" + Utils.getPingYin(item).charAt(0)).toUpperCase(Locale.ENGLISH));
                names.add(item);
            }
        }

        // Collections.sort is stable, so titles with the same initial keep their input order. Only
        // the initial is compared, never the full title.
        Collections.sort(names, (lhs, rhs) -> {
            String lc = pinyin.get(lhs);
            String rc = pinyin.get(rhs);
            if (lc == null) {
                lc = "#";
            }
            if (rc == null) {
                rc = "#";
            }
            // For a one-character string, hashCode equals its char code, so 65 to 90 is 'A' to
            // 'Z'. Letters sort first by code, and all other initials come after them.
            int l = lc.hashCode();
            int r = rc.hashCode();
            boolean lbf = l < 65 || l > 90;
            boolean rbf = r < 65 || r > 90;
            if (lbf && !rbf) {
                return 1;
            } else if (!lbf && rbf) {
                return -1;
            } else {
                return l - r;
            }
        });

        resultList = new ArrayList<>();
        characterList = new ArrayList<>();

        for (int i = 0; i < names.size(); i++) {
            String name = names.get(i);
            String p = pinyin.get(name);
            if (p == null || p.isEmpty()) {
                p = "#";
            }
            // A header row is added only the first time an initial is seen. Every non-letter
            // initial files under one "#" header that is added once, and because the sort puts
            // non-letters last, those names follow it together.
            if (!characterList.contains(p)) {
                if (p.hashCode() >= 65 && p.hashCode() <= 90) {
                    characterList.add(p);
                    resultList.add(new Contact(p, ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                } else if (!characterList.contains("#")) {
                    characterList.add("#");
                    resultList.add(new Contact("#", ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                }
            }
            resultList.add(new Contact(name, ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal()));
        }

        // position shifts the letters one slot to the right when the hot-city entry takes slot 0
        // of the index array.
        int position = 0;
        if (ciyChoiceBeans != null && ciyChoiceBeans.size() > 0){
            position = 1;
            PreferencesUtil.datas = new String[characterList.size() + 1];
            PreferencesUtil.datas[0] = "热" ;
        }else {
            PreferencesUtil.datas = new String[characterList.size()];
        }
        for (int i = 0; i < characterList.size(); i++) {
            String str = characterList.get(i);
            PreferencesUtil.datas[i + position] = str;
        }
    }

    /**
     * Header rows get the item_characters layout, and every other type falls through to
     * item_contact.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()) {
            View view = mLayoutInflater.inflate(R.layout.item_characters, parent, false);
            return new CharacterHolder(view);
        }
        View view = mLayoutInflater.inflate(R.layout.item_contact, parent, false);
        return new ContactHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CharacterHolder) {
            CharacterHolder characterHolder = (CharacterHolder) holder;
            // The first row is always a header, because the first name always adds one. Only that
            // row shows the top block, and every other header hides it.
            if (position == 0) {
                characterHolder.layout.setVisibility(View.VISIBLE);
                // Without a located city title, the text is a status or a prompt depending on
                // permission, and the tip is hidden.
                if (TextUtils.isEmpty(city_title)) {
                    if (isHavePermission) {
                        characterHolder.mTextCityName.setText("正在定位中...");
                    } else {
                        characterHolder.mTextCityName.setText("开启定位，为你推荐最适合的房源");
                    }
                    characterHolder.mTextCityNameTip.setVisibility(View.INVISIBLE);
                } else {

                    if (isHavePermission) {
                        characterHolder.mTextCityName.setText(city_title);
                    }else {
                        characterHolder.mTextCityName.setText("开启定位，为你推荐最适合的房源");
                    }
                    // The tip stays hidden when city_exist is "1" or when the title is the
                    // could-not-locate message.
                    if (city_exist.equals("1") || city_title.equals("无法定位到当前位置")){
                        characterHolder.mTextCityNameTip.setVisibility(View.INVISIBLE);
                    }else {
                        characterHolder.mTextCityNameTip.setVisibility(View.VISIBLE);
                    }
                }
                // An active search hides the whole top block. Otherwise the block shows only if
                // history or hot cities exist.
                if (!TextUtils.isEmpty(searchWords)){
                    characterHolder.mLLTopCityLayout.setVisibility(View.GONE);
                }else {
                    if ((mHistoryList == null || mHistoryList.size() == 0)
                            && (ciyChoiceBeans == null || ciyChoiceBeans.size() == 0)){
                        characterHolder.mLLTopCityLayout.setVisibility(View.GONE);
                    }else {
                        characterHolder.mLLTopCityLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (TextUtils.isEmpty(searchWords) && mHistoryList != null && mHistoryList.size() > 0) {
                    characterHolder.mLLHistoryCityLayout.setVisibility(View.VISIBLE);
                    characterHolder.mRecyclerHistoryCity.setVisibility(View.VISIBLE);
                    // A new nested adapter is built on each bind of row 0. The position passed on
                    // indexes mHistoryList, not this list.
                    ContactTowAdapter tjAdapter = new ContactTowAdapter(mContext, mHistoryList);
                    characterHolder.mRecyclerHistoryCity.setAdapter(tjAdapter);
                    tjAdapter.setOnClickListener((view, position1) -> {
                        if (onHistoryListener != null) {
                            onHistoryListener.onClicktr(view, position1);
                        }
                    });
                }else {
                    characterHolder.mLLHistoryCityLayout.setVisibility(View.GONE);
                    characterHolder.mRecyclerHistoryCity.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(searchWords) && ciyChoiceBeans != null && ciyChoiceBeans.size() > 0){
                    characterHolder.mLLHotCityLayout.setVisibility(View.VISIBLE);
                    characterHolder.mRecyclerHotCity.setVisibility(View.VISIBLE);
                    // As with history, position1 indexes ciyChoiceBeans and is forwarded to
                    // onTJClickListener.
                    ContactTowAdapter tjAdapter = new ContactTowAdapter(mContext, ciyChoiceBeans);
                    characterHolder.mRecyclerHotCity.setAdapter(tjAdapter);
                    tjAdapter.setOnClickListener((view, position1) -> {
                        if (onTJClickListener != null) {
                            onTJClickListener.onClicktr(view, position1);
                        }
                    });
                }else {
                    characterHolder.mLLHotCityLayout.setVisibility(View.GONE);
                    characterHolder.mRecyclerHotCity.setVisibility(View.GONE);
                }
                characterHolder.mTextCityName.setOnClickListener(v -> {
                    // getLayoutPosition returns -1 (RecyclerView.NO_POSITION) when the holder is
                    // not laid out, and such clicks are dropped.
                    int position1 = characterHolder.getLayoutPosition();
                    if (position1 >= 0) {
                        if (onGpsTitleClickListener != null) {
                            onGpsTitleClickListener.onClicktr(v, position1);
                        }
                    }
                });
                characterHolder.mTextCityAgainGps.setOnClickListener(v -> {
                    int position1 = characterHolder.getLayoutPosition();
                    if (position1 >= 0) {
                        if (onGpsClickListener != null) {
                            onGpsClickListener.onClicktr(v, position1);
                        }
                    }
                });
            } else {
                characterHolder.layout.setVisibility(View.GONE);
            }
            // Every header, including the first, shows its letter from the row's stored name.
            characterHolder.mTextCharacter.setText(resultList.get(position).getmName());
        } else if (holder instanceof ContactHolder) {
            contactHolder = (ContactHolder) holder;


            String item = resultList.get(position).getmName();
            if (!TextUtils.isEmpty(searchWords)) {
                if (!TextUtils.isEmpty(item) && item.contains(searchWords)) {

                    // Only the first match is highlighted. For example, item "Shanghai" with
                    // search "ang" splits into "Sh", "ang" and "hai", and the middle part is
                    // wrapped in a #3072F6 font tag before Html.fromHtml.
                    int startIndex = item.indexOf(searchWords);
                    int length = searchWords.length();

                    String preText = item.substring(0, startIndex);
                    String keyText = item.substring(startIndex, startIndex + length);
                    String subText = item.substring(startIndex + length);

                    Spanned result = Html.fromHtml(preText + "<font color=#3072F6>" + keyText + "</font>" + subText);
                    contactHolder.mTextCityName.setText(result);

                } else {
                    contactHolder.mTextCityName.setText(item);
                }
            } else {
                contactHolder.mTextCityName.setText(item);
            }
            // The click passes the row's title text, not its position, with 0L as the third
            // argument.
            contactHolder.mTextCityName.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, item, 0L);
                }
            });
        }
    }

    @Override

    //根据当前position的type类型去判断对应的item属于界普通item类型，还是字母类的item类型
    public int getItemViewType(int position) {
        // Returns the ordinal stored with the row, which onCreateViewHolder compares with
        // ITEM_TYPE_CHARACTER.ordinal().
        return resultList.get(position).getmType();
    }

    @Override
    public int getItemCount() {
        return resultList == null ? 0 : resultList.size();
    }

    /**
     * Scans rows from the top for the first one whose name equals the letter. Letters not in
     * characterList, such as "热", return -1.
     */
    public int getScrollPosition(String character) {
        if (characterList.contains(character)) {
            for (int i = 0; i < resultList.size(); i++) {
                if (resultList.get(i).getmName().equals(character)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The ordinals of these constants are the view types stored in rows and returned by
     * getItemViewType.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_CHARACTER,
        ITEM_TYPE_CONTACT
    }

    public static class ContactHolder extends RecyclerView.ViewHolder {
        private final TextView mTextCityName;

        ContactHolder(View view) {
            super(view);
            mTextCityName = view.findViewById(R.id.contact_name);
        }
    }

    /**
     * Holds the letter text plus the top block (location line, history grid and hot grid) that
     * only row 0 makes visible.
     */
    public static class CharacterHolder extends RecyclerView.ViewHolder {

        private final TextView mTextCharacter;
        private final LinearLayout layout;

        private final TextView mTextCityName;
        private final LinearLayout mLLTopCityLayout;
        private final TextView mTextCityNameTip;
        private final TextView mTextCityAgainGps;
        private final LinearLayout mLLHotCityLayout;
        private final RecyclerView mRecyclerHotCity;
        private final LinearLayout mLLHistoryCityLayout;
        private final RecyclerView mRecyclerHistoryCity;

        CharacterHolder(View view) {
            super(view);
            mTextCharacter = view.findViewById(R.id.text_character);
            layout = view.findViewById(R.id.layout);

            mTextCityName = view.findViewById(R.id.text_city_name);
            mLLTopCityLayout = view.findViewById(R.id.ll_top_city_layout);
            mTextCityNameTip = view.findViewById(R.id.text_city_name_tip);
            mTextCityAgainGps = view.findViewById(R.id.text_city_again_gps);
            mLLHotCityLayout = view.findViewById(R.id.ll_hot_city_layout);
            mRecyclerHotCity = view.findViewById(R.id.recycler_hot_city);

            mLLHistoryCityLayout = view.findViewById(R.id.ll_history_city_layout);
            mRecyclerHistoryCity = view.findViewById(R.id.recycler_history_city);

            // Both grids show four cells per row and report that they cannot scroll vertically.
            mRecyclerHotCity.setLayoutManager(new GridLayoutManager(view.getContext(), 4) {
                @Override
                public boolean canScrollVertically() {
                    //禁止纵向滚动
                    return false;
                }
            });
            mRecyclerHistoryCity.setLayoutManager(new GridLayoutManager(view.getContext(), 4) {
                @Override
                public boolean canScrollVertically() {
                    //禁止纵向滚动
                    return false;
                }
            });
        }
    }
}
