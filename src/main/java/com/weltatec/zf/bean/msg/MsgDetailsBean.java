/*
 * Holds one chat message: who sent it to whom, its type and content, an optional house card, and
 * its read and send state. Every field has a setter, so a message can be assembled field by field
 * in code, and the string getters return "" for null.
 */
package com.weltatec.zf.bean.msg;

import com.weltatec.zf.bean.main.RecommendSaleBean;

/**
 * One chat message of the legacy chat and the chat records; msg_json carries a house card.
 */
public class MsgDetailsBean {
    private String id;
    /**
     * type and msg_type are separate strings; each getter reads only its own field.
     */
    private String type;
    private String msg_type;
    private String msg_content;
    private RecommendSaleBean msg_json;
    private String msg_url;
    private String chat_user_id;
    private String chat_user_logo;
    private String chat_user_name;
    private String chat_user_nick;
    private String to_id;
    /**
     * is_read and is_show_line are flag strings, not booleans. An unset flag reads as "", and any
     * test of its value has to be a string comparison.
     */
    private String is_read;
    private String is_show_line;
    /**
     * send_time is kept as text; nothing here parses it or orders messages by it.
     */
    private String send_time;
    private String read_time;
    private String time_line;

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * The setters store the value as given, null included; the getters then turn a stored null
     * back into "".
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg_type() {
        return msg_type == null ? "" : msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getMsg_content() {
        return msg_content == null ? "" : msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    /**
     * Returns the field as it is, so it is null for a message without a card; check for null
     * before reading the card.
     */
    public RecommendSaleBean getMsg_json() {
        return msg_json;
    }

    public void setMsg_json(RecommendSaleBean msg_json) {
        this.msg_json = msg_json;
    }

    public void setMsg_url(String msg_url) {
        this.msg_url = msg_url;
    }

    public String getChat_user_id() {
        return chat_user_id == null ? "" : chat_user_id;
    }

    public void setChat_user_id(String chat_user_id) {
        this.chat_user_id = chat_user_id;
    }

    public void setChat_user_logo(String chat_user_logo) {
        this.chat_user_logo = chat_user_logo;
    }

    public void setChat_user_name(String chat_user_name) {
        this.chat_user_name = chat_user_name;
    }

    public void setChat_user_nick(String chat_user_nick) {
        this.chat_user_nick = chat_user_nick;
    }

    public String getTo_id() {
        return to_id == null ? "" : to_id;
    }

    public void setTo_id(String to_id) {
        this.to_id = to_id;
    }

    public String getIs_read() {
        return is_read == null ? "" : is_read;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public String getIs_show_line() {
        return is_show_line == null ? "" : is_show_line;
    }

    public void setIs_show_line(String is_show_line) {
        this.is_show_line = is_show_line;
    }

    public String getSend_time() {
        return send_time == null ? "" : send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public void setRead_time(String read_time) {
        this.read_time = read_time;
    }

    public void setTime_line(String time_line) {
        this.time_line = time_line;
    }
}
