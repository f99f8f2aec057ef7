/*
 * Customises the kit's chat screen: after the view is built it whitens the input extension bar,
 * routes conversation screens to MyConversationActivity, logs each incoming message and wires the
 * add-friend button in that bar. That button may be inflated late, so a poll on the root view
 * looks for it for about six seconds. The receive listener added on view creation is removed on
 * view destruction.
 */
package com.weltatec.zf.cloud;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.MyConversationActivity;
import com.yanzhenjie.nohttp.Logger;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class AppConversationFragment extends ConversationFragment {


    private String TAG = "AppConversationFragment";
    /**
     * Last requested add-friend visibility, kept so that a value set before the button exists is
     * applied when the poll finds it.
     */
    private boolean mAddFriendVisible = false;
    private RongIMClient.OnReceiveMessageWrapperListener mReceiveMessageListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RongExtension rongExtension = getRongExtension();
        if (null != rongExtension) {
            rongExtension.setBackgroundColor(Color.WHITE);
        }
        // Runs on each view creation, so the kit opens MyConversationActivity for conversation
        // screens.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MyConversationActivity.class);

        /// 获取接受消息
        mReceiveMessageListener = new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                Logger.e("接收消息 = " + new Gson().toJson(message));
                return false;
            }
        };
        IMCenter.getInstance().addOnReceiveMessageListener(mReceiveMessageListener);

        // 绑定“加好友”按钮点击（按钮 id: ext_add_friend）
        bindAddFriendClick(view);
    }

    @Override
    public void onDestroyView() {
        // Removing the listener before super keeps listeners from piling up when the view is
        // destroyed and created again, since each creation adds a fresh one.
        if (mReceiveMessageListener != null) {
            IMCenter.getInstance().removeOnReceiveMessageListener(mReceiveMessageListener);
            mReceiveMessageListener = null;
        }
        super.onDestroyView();
    }

    /**
     * 是否显示“加好友”按钮
     */
    public void setAddFriendVisible(boolean visible) {
        mAddFriendVisible = visible;
        RongExtension rongExtension = getRongExtension();
        // Without the extension bar only the field is updated; the poll in bindAddFriendClick
        // applies it if it has not yet found the button.
        if (rongExtension == null) {
            return;
        }
        TextView add = rongExtension.findViewById(R.id.ext_add_friend);
        if (add != null) {
            add.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void bindAddFriendClick(View root) {
        // 按钮可能稍后才生成，用轮询等待，最多约 6 秒
        root.post(new Runnable() {
            private int retry = 0;

            @Override
            public void run() {
                // Counts attempts: calls with retry 0 to 29 search, and the call with 30 gives up.
                // Thirty waits of 200 ms make about 6 s.
                if (retry++ >= 30) {
                    Logger.e("未找到 加好友 按钮（可能常用语数据未加载，SDK 未 inflate 布局）");
                    return;
                }
                RongExtension rongExtension = getRongExtension();
                if (rongExtension == null) {
                    root.postDelayed(this, 200);
                    return;
                }
                TextView view = rongExtension.findViewById(R.id.ext_add_friend);
                if (view == null) {
                    root.postDelayed(this, 200);
                    return;
                }
                // When the host is MyConversationActivity, its isQywxShow result replaces any
                // value given to setAddFriendVisible.
                if (getActivity() instanceof MyConversationActivity) {
                    mAddFriendVisible = ((MyConversationActivity) getActivity()).isQywxShow();
                }
                view.setVisibility(mAddFriendVisible ? View.VISIBLE : View.GONE);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getActivity() instanceof MyConversationActivity) {
                            ((MyConversationActivity) getActivity()).getCompanyWeChatLink();
                        }
                    }
                });
            }
        });
    }
}
