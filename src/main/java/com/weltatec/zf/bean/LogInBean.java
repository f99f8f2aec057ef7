/*
 * Read-only login result with no setters, so values come only from deserialization; every getter
 * returns "" for a missing field, so an absent token and an empty one look the same.
 */
package com.weltatec.zf.bean;

/**
 * The user object returned on login and registration.
 */
public class LogInBean {
    private String id;
    private String token;
    private String nick_name;
    private String user_logo;
    private String user_tel;
    private String jpush_alias;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getNick_name() {
        return nick_name == null ? "" : nick_name;
    }

    public String getUser_logo() {
        return user_logo == null ? "" : user_logo;
    }

    public String getUser_tel() {
        return user_tel == null ? "" : user_tel;
    }

    public String getJpush_alias() {
        return jpush_alias == null ? "" : jpush_alias;
    }
}
