/*
 * Carries one row title's data in eleven fields: eight Strings that start as "" and three ints
 * (start, order_rule, order_avg) that start as 0. Getters and setters pass values straight through
 * and never replace null. A setter given null therefore makes the matching getter return null.
 * toString writes every field, which is useful when logging.
 */
package com.weltatec.zf.bean.comparing;

public class RowTitle {
    private String title = "";
    private String num = "";
    private String value = "";
    private String key = "";
    /**
     * Flag-like values such as is_linkqd_self and is_channel are kept as Strings, and nothing here
     * converts or checks them.
     */
    private String is_linkqd_self = "";
    private String role_type = "";
    private String is_channel = "";
    private int start = 0;
    /**
     * order_by is a String while order_rule and order_avg are ints; this class only stores them
     * and does no ordering of its own.
     */
    private String order_by = "";
    private int order_rule = 0;
    private int order_avg = 0;

    /**
     * Strings are printed in quotes and ints are not, so a row that was never set prints title=''
     * and start=0.
     */
    @Override
    public String toString() {
        return "RowTitle{" +
                "title='" + title + '\'' +
                ", num='" + num + '\'' +
                ", value='" + value + '\'' +
                ", key='" + key + '\'' +
                ", is_linkqd_self='" + is_linkqd_self + '\'' +
                ", role_type='" + role_type + '\'' +
                ", is_channel='" + is_channel + '\'' +
                ", start=" + start +
                ", order_by='" + order_by + '\'' +
                ", order_rule=" + order_rule +
                ", order_avg=" + order_avg +
                '}';
    }

    public String getIs_linkqd_self() {
        return is_linkqd_self;
    }

    public void setIs_linkqd_self(String is_linkqd_self) {
        this.is_linkqd_self = is_linkqd_self;
    }

    public String getRole_type() {
        return role_type;
    }

    public void setRole_type(String role_type) {
        this.role_type = role_type;
    }

    public String getIs_channel() {
        return is_channel;
    }

    public void setIs_channel(String is_channel) {
        this.is_channel = is_channel;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getOrder_avg() {
        return order_avg;
    }

    public void setOrder_avg(int order_avg) {
        this.order_avg = order_avg;
    }

    public String getOrder_by() {
        return order_by;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    public int getOrder_rule() {
        return order_rule;
    }

    public void setOrder_rule(int order_rule) {
        this.order_rule = order_rule;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
