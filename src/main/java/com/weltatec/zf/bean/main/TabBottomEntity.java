/*
 * Holds seven String properties whose getters return an empty string in place of null, so callers
 * can use them without a null check. Setters store the value unchanged, null included.
 */
package com.weltatec.zf.bean.main;

import java.io.Serializable;

public class TabBottomEntity implements Serializable {
    private String icon;
    private String set_icon;
    private String tab_top;
    private String title;
    private String bg_icon;
    private String color;
    private String set_color;

    /**
     * Because null reads back as "", a caller cannot tell an unset title from one set to the empty
     * string. The same applies to every getter here.
     */
    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon==null?"":icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSet_icon() {
        return set_icon==null?"":set_icon;
    }

    public void setSet_icon(String set_icon) {
        this.set_icon = set_icon;
    }

    public String getBg_icon() {
        return bg_icon==null?"":bg_icon;
    }

    public void setBg_icon(String bg_icon) {
        this.bg_icon = bg_icon;
    }

    public String getColor() {
        return color==null?"":color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSet_color() {
        return set_color==null?"":set_color;
    }

    public void setSet_color(String set_color) {
        this.set_color = set_color;
    }

    /**
     * Same fallback as the other getters: an unset tab_top reads as "".
     */
    public String getTab_top() {
        return tab_top==null?"":tab_top;
    }

    public void setTab_top(String tab_top) {
        this.tab_top = tab_top;
    }
}
