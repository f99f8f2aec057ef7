/*
 * Holds a summary as strings: a total and its text, a title, a description, today's count and a
 * difference, and it can be serialized through Serializable. No getter returns null. total_text,
 * total and today_num fall back to "0", while des, change_title and diff fall back to an empty
 * string.
 */
package com.weltatec.zf.bean.main;

import java.io.Serializable;

public class HouseDynamicEntity implements Serializable {
    private String total_text; //内容
    private String total; //最新的数字
    private String des; //描述
    private String change_title; //最近动态标题
    private String today_num; //今新增房源
    private String diff; //昨日新增房源

    public String getTotal_text() {
        return total_text == null ? "0" : total_text;
    }

    public void setTotal_text(String total_text) {
        this.total_text = total_text;
    }

    public String getTotal() {
        return total == null ? "0" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getDes() {
        return des == null ? "" : des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getChange_title() {
        return change_title == null ? "" : change_title;
    }

    public void setChange_title(String change_title) {
        this.change_title = change_title;
    }

    public String getToday_num() {
        return today_num == null ? "0" : today_num;
    }

    public void setToday_num(String today_num) {
        this.today_num = today_num;
    }

    public String getDiff() {
        // Defaults to "" rather than "0", unlike today_num, so code treating it as a number must
        // handle an empty string.
        return diff == null ? "" : diff;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }
}
