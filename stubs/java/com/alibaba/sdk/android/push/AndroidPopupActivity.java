// Stand-in for Aliyun push: activity opened from a system notification; hands the push in its extras to onSysNoticeOpened.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

import org.json.JSONException;

/**
 * The intent carries the push as MessageReceiver's extras: EXTRA_TITLE, EXTRA_SUMMARY and EXTRA_EXT
 * (a JSON object of string values). Without EXTRA_TITLE it is not push data (onNotPushData); an
 * EXTRA_EXT that is not such an object fails to parse (onParseFailed).
 */
public abstract class AndroidPopupActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null || !intent.hasExtra(MessageReceiver.EXTRA_TITLE)) {
            onNotPushData(intent);
            return;
        }
        Map<String, String> extMap;
        try {
            extMap = MessageReceiver.parseExt(intent.getStringExtra(MessageReceiver.EXTRA_EXT));
        } catch (JSONException e) {
            onParseFailed(intent);
            return;
        }
        onSysNoticeOpened(intent.getStringExtra(MessageReceiver.EXTRA_TITLE), intent.getStringExtra(MessageReceiver.EXTRA_SUMMARY), extMap);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);

    public void onNotPushData(Intent intent) {
    }

    public void onParseFailed(Intent intent) {
    }
}
