/*
 * Carries one user's profile fields (id, name, avatar, telephone, company name and title) plus
 * three values under the qywx_ prefix. It is Serializable, and since its fields are Strings and
 * ints, serialization needs nothing extra. Each String getter returns "" in place of null, so
 * readers never receive null text. The int fields start at 0 and are returned unchanged.
 */
package com.weltatec.zf.bean.main;

import java.io.Serializable;

public class RongUserInfoEntity implements Serializable
{

    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0;
     * qywx_status behaves the same way.
     */
    private int qywx_enabled;
    private String user_id;
    private String user_name;
    private String user_avatar;
    private String user_tel;
    private String com_name;
    private String com_title;
    private int qywx_status;
    private String qywx_userid;

    public String getUser_tel()
    {
        // Null turns into "", and an explicit "" reads back the same, so callers should test for
        // emptiness rather than null.
        return RongUserInfoEntity.this.user_tel==null?"":RongUserInfoEntity.this.user_tel;
    }

    public void setUser_tel(String user_tel)
    {
        this.user_tel = user_tel;
    }

    public int getQywx_status()
    {
        return RongUserInfoEntity.this.qywx_status;
    }

    public void setQywx_status(int qywx_status)
    {
        this.qywx_status = qywx_status;
    }

    public String getQywx_userid()
    {
        // Unlike qywx_status and qywx_enabled, this id is text, so it gets the same null-to-""
        // fallback as the other String getters.
        return RongUserInfoEntity.this.qywx_userid==null?"":RongUserInfoEntity.this.qywx_userid;
    }

    public void setQywx_userid(String qywx_userid)
    {
        this.qywx_userid = qywx_userid;
    }

    public int getQywx_enabled()
    {
        return RongUserInfoEntity.this.qywx_enabled;
    }

    public void setQywx_enabled(int qywx_enabled)
    {
        this.qywx_enabled = qywx_enabled;
    }

    public String getUser_id()
    {
        return RongUserInfoEntity.this.user_id==null?"":RongUserInfoEntity.this.user_id;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public String getUser_name()
    {
        return RongUserInfoEntity.this.user_name==null?"":RongUserInfoEntity.this.user_name;
    }

    public void setUser_name(String user_name)
    {
        this.user_name = user_name;
    }

    public String getUser_avatar()
    {
        return RongUserInfoEntity.this.user_avatar==null?"":RongUserInfoEntity.this.user_avatar;
    }

    public void setUser_avatar(String user_avatar)
    {
        this.user_avatar = user_avatar;
    }

    public String getCom_title()
    {
        return RongUserInfoEntity.this.com_title==null?"":RongUserInfoEntity.this.com_title;
    }

    public void setCom_title(String com_title)
    {
        this.com_title = com_title;
    }

    public String getCom_name()
    {
        return RongUserInfoEntity.this.com_name==null?"":RongUserInfoEntity.this.com_name;
    }

    public void setCom_name(String com_name)
    {
        this.com_name = com_name;
    }
}
