// Stand-in for the Weibo SDK: a sign-in token (never issued here, since every sign-in is cancelled).
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    private String accessToken;
    private String refreshToken;
    private String screenName;
    private String uid;
    private long expiresTime;

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getUid() {
        return uid;
    }
}
