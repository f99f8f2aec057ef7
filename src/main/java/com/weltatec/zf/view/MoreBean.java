/*
 * Holds one filter or form item: its labels and hints, flag values kept as strings, budget bounds,
 * the option list and two selection lists. The budget getters turn a null field into a default (""
 * for the titles, amounts and price, "1" for first_budget_type, "2" for budget_type), while the
 * other getters return fields as stored. The current selection lives in valueList, which the
 * single-item setValueList toggles according to isMultiple, and in valueSelectedList, which is
 * replaced or appended to. Both selection lists are created once and after that only cleared and
 * refilled, so a list obtained from a getter stays the one the bean changes.
 */
package com.weltatec.zf.view;

import android.text.TextUtils;

import com.weltatec.zf.bean.KeyValueBean;

import java.util.ArrayList;
import java.util.List;

public class MoreBean {
    private String title;
    private int type = 0;
    private String isEdit;
    private String small = "";
    private String large = "";
    private String smallHint;
    private String largeHint;
    /**
     * Chooses how setValueList(KeyValueBean) treats a newly picked option: true appends it to the
     * selection, false replaces the whole selection with it.
     */
    private boolean isMultiple = true;
    private String company;
    private String id = "";
    private String table_type = "";
    private String is_must = "";
    private String first_rate = "";
    private String second_rate = "";

    private String min_total_budget_title;
    private String max_total_budget_title;
    private String min_total_budget;
    private String max_total_budget;
    private String first_budget_price;
    private String first_budget_type;
    private String budget_type;

    public String getMin_total_budget_title() {
        return min_total_budget_title == null ? "" : min_total_budget_title;
    }

    public void setMin_total_budget_title(String min_total_budget_title) {
        this.min_total_budget_title = min_total_budget_title;
    }

    public String getMax_total_budget_title() {
        return max_total_budget_title == null ? "" : max_total_budget_title;
    }

    public void setMax_total_budget_title(String max_total_budget_title) {
        this.max_total_budget_title = max_total_budget_title;
    }

    public String getMin_total_budget() {
        return min_total_budget == null ? "" : min_total_budget;
    }

    public void setMin_total_budget(String min_total_budget) {
        this.min_total_budget = min_total_budget;
    }

    public String getMax_total_budget() {
        return max_total_budget == null ? "" : max_total_budget;
    }

    public void setMax_total_budget(String max_total_budget) {
        this.max_total_budget = max_total_budget;
    }

    public String getFirst_budget_price() {
        return first_budget_price == null ? "" : first_budget_price;
    }

    public void setFirst_budget_price(String first_budget_price) {
        this.first_budget_price = first_budget_price;
    }

    /**
     * This getter and getBudget_type return a fixed code ("1" and "2") instead of null when their
     * field is unset, while the other budget getters fall back to an empty string.
     */
    public String getFirst_budget_type() {
        return first_budget_type == null ? "1" : first_budget_type;
    }

    public void setFirst_budget_type(String first_budget_type) {
        this.first_budget_type = first_budget_type;
    }

    public String getBudget_type() {
        return budget_type == null ? "2" : budget_type;
    }

    public void setBudget_type(String budget_type) {
        this.budget_type = budget_type;
    }

    /**
     * Options offered for this item, stored by reference; it stays null until setList is called.
     */
    private List<KeyValueBean> list;

    /**
     * Current selection, changed by both setValueList overloads; the same instance is handed out
     * by getValueList.
     */
    private List<KeyValueBean> valueList = new ArrayList<>();
    /**
     * Second selection list, filled by the setValueSelectedList overloads independently of
     * valueList.
     */
    private List<KeyValueBean> valueSelectedList = new ArrayList<>();

    public String getFirst_rate() {
        return first_rate;
    }

    public void setFirst_rate(String first_rate) {
        this.first_rate = first_rate;
    }

    public String getSecond_rate() {
        return second_rate;
    }

    public void setSecond_rate(String second_rate) {
        this.second_rate = second_rate;
    }

    public boolean isMultiple() {
        return isMultiple;
    }

    public void setMultiple(boolean multiple) {
        isMultiple = multiple;
    }


    /**
     * Returns the live list, not a copy, so changes made through it alter this bean's selection.
     */
    public List<KeyValueBean> getValueList() {
        return valueList;
    }

    /**
     * Toggles one picked option in valueList. Null input, or an option titled "不限", clears the
     * selection. Otherwise an entry with the same id (compared null-safely with TextUtils.equals)
     * is removed if present, and only when no such entry existed is the option added: appended in
     * multi mode, replacing everything in single mode. Multi mode: [A, B] + B gives [A], and [A] +
     * C gives [A, C]. Single mode: [A] + C gives [C], then C again gives [].
     */
    public void setValueList(KeyValueBean valueList) {
        if (valueList == null) {
            this.valueList.clear();
            return;
        }

        if (valueList.getTitle().equals("不限")) {
            this.valueList.clear();
            return;
        }

        String id = valueList.getId();

        boolean isSelect = false;

        // Stops at the first matching id, so if several entries share that id only one is removed.
        for (int i = 0; i < this.valueList.size(); i++) {
            if (TextUtils.equals(this.valueList.get(i).getId(), id)) {
                this.valueList.remove(this.valueList.get(i));
                isSelect = true;
                break;
            }
        }

        if (isMultiple) {
            if (!isSelect) {
                this.valueList.add(valueList);
            }
        } else {
            if (!isSelect) {
                this.valueList.clear();
                this.valueList.add(valueList);
            }
        }
    }

    /**
     * Replaces valueList's contents with the given items while keeping the same list instance;
     * null or empty input leaves it empty.
     */
    public void setValueList(List<KeyValueBean> valueList1, int all) {
        valueList.clear();
        if (valueList1 != null && valueList1.size() > 0) {
            for (int i = 0; i < valueList1.size(); i++) {
                valueList.add(valueList1.get(i));
            }
        }
    }

    public List<KeyValueBean> getValueSelectedList() {
        return valueSelectedList;
    }

    /**
     * Replaces valueSelectedList's contents by copying the given items; null or empty input just
     * clears it.
     */
    public void setValueSelectedList(List<KeyValueBean> valueList1) {
        valueSelectedList.clear();
        if (valueList1 != null && valueList1.size() > 0) {
            valueSelectedList.addAll(valueList1);
        }
    }

    /**
     * Appends one item without any duplicate check; passing null clears the whole list instead.
     */
    public void setValueSelectedList(KeyValueBean valueList, int all) {
        if (valueList != null) {
            valueSelectedList.add(valueList);
        } else {
            valueSelectedList.clear();
        }
    }

    public String getSmallHint() {
        return smallHint;
    }

    public void setSmallHint(String smallHint) {
        this.smallHint = smallHint;
    }

    public String getLargeHint() {
        return largeHint;
    }

    public void setLargeHint(String largeHint) {
        this.largeHint = largeHint;
    }


    public List<KeyValueBean> getList() {
        return list;
    }

    public void setList(List<KeyValueBean> list) {
        this.list = list;
    }

    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public String getLarge() {
        return large;
    }

    public void setLarge(String large) {
        this.large = large;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTable_type() {
        return table_type;
    }

    public void setTable_type(String table_type) {
        this.table_type = table_type;
    }

    public String getIs_must() {
        return is_must;
    }

    public void setIs_must(String is_must) {
        this.is_must = is_must;
    }

    @Override
    public String toString() {
        return "MoreBean{" +
                "title='" + title + '\'' +
                ", type=" + type +
                ", isEdit='" + isEdit + '\'' +
                ", small='" + small + '\'' +
                ", large='" + large + '\'' +
                ", smallHint='" + smallHint + '\'' +
                ", largeHint='" + largeHint + '\'' +
                ", isMultiple=" + isMultiple +
                ", company='" + company + '\'' +
                ", id='" + id + '\'' +
                ", table_type='" + table_type + '\'' +
                ", is_must='" + is_must + '\'' +
                ", first_rate='" + first_rate + '\'' +
                ", second_rate='" + second_rate + '\'' +
                ", list=" + list +
                ", valueList=" + valueList +
                ", valueSelectedList=" + valueSelectedList +
                '}';
    }
}
