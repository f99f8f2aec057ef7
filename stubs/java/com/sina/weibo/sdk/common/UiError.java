// Stand-in for the Weibo SDK: a sign-in error.
package com.sina.weibo.sdk.common;

public class UiError {
    public String errorDetail;
}
