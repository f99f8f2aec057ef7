/*
 * Carries one broker row, which Gson fills from each object in the agent list reply. Most string
 * fields start as an empty string, so a key the JSON omits reads back as "" rather than null. The
 * list screen and its adapter read nick_name, company_name, shop_title, avatar, agent_labels,
 * user_number, im_id and id. nick_name and id are passed on to the web page, user_number to the
 * dialer and im_id to the chat call.
 */
package com.weltatec.zf.find;

import java.util.List;

public class BrokerBean {

    private String id="";
    private String role_type="";
    private String user_logo="";
    private String store_id="";
    private String nick_name="";
    private String company_name="";
    private String user_number="";
    private String tel_400="";
    private String status="";
    private String com_id="";
    private String erp_user_id="";
    private String shop_title="";
    private String avatar="";
    private String role="";
    private String username="";
    private String company_title="";
    /**
     * Chat target id; the greeting is sent only when this is non-empty.
     */
    private String im_id="";
    /**
     * agent_labels has no default, so it stays null when the reply omits it; BrokerStringAdapter
     * then shows no labels.
     */
    private List<String> agent_labels;

    public String getIm_id() {
        return im_id;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }

    /**
     * Passed as the "id" extra when the broker's web page opens.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRole_type() {
        return role_type;
    }

    public void setRole_type(String role_type) {
        this.role_type = role_type;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    /**
     * Used for the row title and as the web page title.
     */
    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    /**
     * The number dialed when the broker's details view is tapped.
     */
    public String getUser_number() {
        return user_number;
    }

    public void setUser_number(String user_number) {
        this.user_number = user_number;
    }

    public String getTel_400() {
        return tel_400;
    }

    public void setTel_400(String tel_400) {
        this.tel_400 = tel_400;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCom_id() {
        return com_id;
    }

    public void setCom_id(String com_id) {
        this.com_id = com_id;
    }

    public String getErp_user_id() {
        return erp_user_id;
    }

    public void setErp_user_id(String erp_user_id) {
        this.erp_user_id = erp_user_id;
    }

    public String getShop_title() {
        return shop_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public List<String> getAgent_labels() {
        return agent_labels;
    }

    public void setAgent_labels(List<String> agent_labels) {
        this.agent_labels = agent_labels;
    }

    /**
     * A URL containing ".mp4" makes BrokerAdapter show its pay marker.
     */
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCompany_title() {
        return company_title;
    }

    public void setCompany_title(String company_title) {
        this.company_title = company_title;
    }
}
