/*
 * Holds one row of a chat list: ids for the row and its target, message counts, an update time and
 * display fields. All nine values are strings, and each getter returns "" for null.
 */
package com.weltatec.zf.bean;

import java.io.Serializable;

public class RongChatListEntity implements Serializable {
    /**
     * msg_total and msg_unread are counts kept as strings, so arithmetic on them needs parsing
     * first.
     */
    private String id, to_type, to_id, msg_total, msg_unread, update_time, nick_name, user_logo, com_title;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTo_type() {
        return to_type == null ? "" : to_type;
    }

    public void setTo_type(String to_type) {
        this.to_type = to_type;
    }

    public String getTo_id() {
        return to_id == null ? "" : to_id;
    }

    public void setTo_id(String to_id) {
        this.to_id = to_id;
    }

    public String getMsg_total() {
        return msg_total == null ? "" : msg_total;
    }

    public void setMsg_total(String msg_total) {
        this.msg_total = msg_total;
    }

    /**
     * Gives "" rather than "0" when unset, so Integer.parseInt on the result throws
     * NumberFormatException unless the empty case is checked first.
     */
    public String getMsg_unread() {
        return msg_unread == null ? "" : msg_unread;
    }

    public void setMsg_unread(String msg_unread) {
        this.msg_unread = msg_unread;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getNick_name() {
        return nick_name == null ? "" : nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getUser_logo() {
        return user_logo == null ? "" : user_logo;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public String getCom_title() {
        return com_title == null ? "" : com_title;
    }

    public void setCom_title(String com_title) {
        this.com_title = com_title;
    }
}
