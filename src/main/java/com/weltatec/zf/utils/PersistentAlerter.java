/*
 * Shows in-app notices as top-of-screen overlay windows that are added straight to the
 * WindowManager, using layouts inflated through the Alerter library. Two kinds can be on screen
 * together. The first is a single chat alert held in alerterView: it replaces any earlier one,
 * closes itself after eight seconds and opens a private conversation when tapped. The second is
 * any number of banner notifications tracked in viewList, which stay until they are swiped up,
 * tapped or cleared together. Each view is removed through the WindowManager that added it, and
 * the singleton keeps this state, plus the shared route fields, across calls.
 */
package com.weltatec.zf.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tapadoo.alerter.Alerter;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.MyConversationActivity;
import com.weltatec.zf.ancestor.App;
import com.weltatec.zf.bean.PersistentAlerterBean;
import com.weltatec.zf.fragment.MainBannerClick;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PersistentAlerter {
    private static PersistentAlerter instance;
    /**
     * The chat alert now on screen, or null when none is shown; dismissPersistentAlert relies on
     * the null to make repeat calls do nothing.
     */
    private View alerterView;
    /**
     * Bound to the main looper, so the auto-dismiss runs on the UI thread whichever thread first
     * built the instance.
     */
    private Handler autoDismissHandler;
    private Runnable autoDismissRunnable;
    private WindowManager windowManager;
    /**
     * Banners now on screen, each paired with the WindowManager it was added to; the chat alert is
     * never stored here.
     */
    private List<PersistentAlerterBean> viewList = new ArrayList<>();

    /**
     * These route fields are shared by every banner. Each call with parseable extras overwrites
     * them, and each banner captures them when it is shown, so its click uses the values current
     * at that time. Empty or malformed extras leave the previous values in place.
     */
    private String href = "";
    private String route_app = "";
    private String route_id = "";
    private int route_type = 0;

    private PersistentAlerter() {
        autoDismissHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Synchronized so that two threads calling this for the first time at once still share one
     * instance.
     */
    public static synchronized PersistentAlerter getInstance() {
        if (instance == null) {
            instance = new PersistentAlerter();
        }
        return instance;
    }

    /**
     * Replaces any chat alert already shown with a new one for targetId; does nothing when
     * activity is null.
     */
    public void showPersistentAlert(Activity activity, String targetId, String msg, String nameStr, String headStr) {
        if (activity == null) {
            return;
        }
        // Cancels the old alert's timer and removes its window before alerterView is reassigned;
        // otherwise the old window would stay with no reference left to remove it.
        dismissPersistentAlert();

        alerterView = Alerter.create(activity, R.layout.dialog_msg_top_layout)
                .setBackgroundColorRes(R.color.transparent)
                .setDuration(0)
                .enableSwipeToDismiss()
                .getLayoutContainer();

        if (alerterView != null) {
            // WindowManager.addView rejects a view that already has a parent, so the container is
            // detached first.
            if (alerterView.getParent() != null) {
                ((ViewGroup) alerterView.getParent()).removeView(alerterView);
            }

            // 获取WindowManager
            windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            // Full-width, content-height overlay pinned to the top; FLAG_NOT_FOCUSABLE leaves key
            // input with the activity underneath. The overlay window type needs the
            // draw-over-other-apps permission, and addView throws without it.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );
            params.gravity = Gravity.TOP;

            // 添加弹窗视图到WindowManager
            windowManager.addView(alerterView, params);

            LinearLayout ll_all_layout = alerterView.findViewById(R.id.ll_all_layout);

            String topColor = "#401a202a";
            String bottomColor = "#ffffff";
            ShadowDrawableUtil.setShadowDrawableRectangular(ll_all_layout, 12, 12, topColor, bottomColor);

            ImageView img_head = alerterView.findViewById(R.id.img_head);

            TextView text_msg_name = alerterView.findViewById(R.id.text_msg_name);
            TextView text_msg_content = alerterView.findViewById(R.id.text_msg_content);
            TextView text_reply_msg = alerterView.findViewById(R.id.text_reply_msg);
            // A null or empty head string shows the default avatar resource directly.
            if (TextUtils.isEmpty(headStr)) {
                img_head.setImageResource(R.mipmap.icon_mrtxx);
            } else {
                Activity currentActivity = activity;

                Q.loadCirclePic(currentActivity, headStr, img_head, R.mipmap.icon_mrtxx_error);
            }
            text_msg_name.setText(nameStr);
            text_msg_content.setText(msg);

            // 设置按钮点击事件
            text_reply_msg.setOnClickListener(view -> {
                // If the foreground screen is already a conversation, it is finished first, so the
                // route opens the new private conversation in its place.
                Activity activity1 = App.app.getCurrentActivity();
                if(activity1 instanceof MyConversationActivity){
                    activity1.finish();
                }
                RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MyConversationActivity.class);
                ConversationIdentifier conversationIdentifier = new ConversationIdentifier(Conversation.ConversationType.PRIVATE, targetId);
                // Routes from the activity that showed the alert, not from the foreground one,
                // then removes the alert, which also cancels its timer.
                RouteUtils.routeToConversationActivity(activity, conversationIdentifier, false, null);
                dismissPersistentAlert();
            });

            // 设置自动消失逻辑
            autoDismissRunnable = new Runnable() {
                @Override
                public void run() {
                    dismissPersistentAlert();
                }
            };
            autoDismissHandler.postDelayed(autoDismissRunnable, 8000); // 8秒后自动消失

            // 设置滑动操作
            alerterView.setOnTouchListener(new SwipeDismissTouchListener(activity, new SwipeDismissTouchListener.OnSwipeActionListener() {

                // Swiping up closes the alert early and cancels its timer.
                @Override
                public void onSwipeUp() {
                    dismissPersistentAlert();
                }


                // A tap on the alert body does the same as the reply button.
                @Override
                public void onClick() {
                    Activity activity1 = App.app.getCurrentActivity();
                    if(activity1 instanceof MyConversationActivity){
                        activity1.finish();
                    }
                    RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MyConversationActivity.class);
                    ConversationIdentifier conversationIdentifier = new ConversationIdentifier(Conversation.ConversationType.PRIVATE, targetId);
                    RouteUtils.routeToConversationActivity(activity, conversationIdentifier, false, null);
                    dismissPersistentAlert();
                }
            }));
        }
    }

    /**
     * Acts only while an alert is shown. Clearing alerterView makes later calls do nothing, such
     * as the timer firing after a tap has already closed the alert; windowManager is kept and
     * reused.
     */
    public void dismissPersistentAlert() {
        if (alerterView != null && windowManager != null) {
            autoDismissHandler.removeCallbacks(autoDismissRunnable);
            windowManager.removeView(alerterView);
            alerterView = null;
        }
    }

    /**
     * Adds another banner above any already shown. Unlike the chat alert, it has no timer and
     * replaces nothing. Nothing happens when activity is null.
     */
    public void sendBannerNotification(Activity activity,String title, String content, String extras, String type){
        if(activity == null){
            return;
        }

        View mAlerterView = Alerter.create(activity, R.layout.dialog_msg_top_notification)
                .setBackgroundColorRes(R.color.transparent)
                .setDuration(0)
                .enableSwipeToDismiss()
                .getLayoutContainer();

        if (mAlerterView != null) {
            if (mAlerterView.getParent() != null) {
                ((ViewGroup) mAlerterView.getParent()).removeView(mAlerterView);
            }

            // 获取WindowManager
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );
            params.gravity = Gravity.TOP;

            // 添加弹窗视图到WindowManager
            windowManager.addView(mAlerterView, params);

            // The WindowManager is saved with the view so the banner is later removed from the
            // same manager that added it.
            PersistentAlerterBean bean = new PersistentAlerterBean();
            bean.setAlerterView(mAlerterView);
            bean.setWindowManager(windowManager);
            viewList.add(bean);

            LinearLayout ll_all_layout = mAlerterView.findViewById(R.id.ll_all_layout);

            String topColor = "#401a202a";
            String bottomColor = "#ffffff";
            ShadowDrawableUtil.setShadowDrawableRectangular(ll_all_layout, 12, 12, topColor, bottomColor);

            ImageView img_head = mAlerterView.findViewById(R.id.img_head);

            TextView text_msg_name = mAlerterView.findViewById(R.id.text_msg_name);
            TextView text_msg_content = mAlerterView.findViewById(R.id.text_msg_content);
            text_msg_name.setText(title);
            text_msg_content.setText(content);

            // The opt calls turn missing keys into empty strings and a missing route_type into 0.
            // For example, extras {"route_id":"7"} sets route_id to "7", href and route_app to "",
            // and route_type to 0.
            if(!TextUtils.isEmpty(extras)){
                try {
                    JSONObject jsonObject = new JSONObject(extras);
                    href = jsonObject.optString("href");
                    route_app = jsonObject.optString("route_app");
                    route_id = jsonObject.optString("route_id");
                    route_type = jsonObject.optInt("route_type",0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // A later banner with new extras changes the fields but not these copies.
            final String bannerHref = href;
            final String bannerRouteApp = route_app;
            final String bannerRouteId = route_id;
            final int bannerRouteType = route_type;
            // 设置滑动操作
            mAlerterView.setOnTouchListener(new SwipeDismissTouchListener(activity, new SwipeDismissTouchListener.OnSwipeActionListener() {

                @Override
                public void onSwipeUp() {
                    removeNotification(mAlerterView);
                }


                // A tap removes the banner, then passes the captured route values, the title and
                // the fixed value 1 to MainBannerClick.mClick.
                @Override
                public void onClick() {
                    removeNotification(mAlerterView);

                    MainBannerClick.mClick(activity,title,bannerRouteId,bannerRouteType,bannerRouteApp,bannerHref,1);
                }
            }));
        }
    }

    /**
     * Removes every tracked banner from its own WindowManager and empties the list; the chat alert
     * is left alone.
     */
    public void removeNotificationAll(){
        for (PersistentAlerterBean bean : viewList){
            View alerterView = bean.getAlerterView();
            WindowManager windowManager = bean.getWindowManager();
            if (alerterView != null && windowManager != null) {
                windowManager.removeView(alerterView);
            }
        }
        viewList.clear();
    }

    /**
     * Matches by reference, so a null view or a view not in the list changes nothing.
     */
    public void removeNotification(View view){
        if (view != null) {
            for (PersistentAlerterBean bean : viewList){
                View alerterView = bean.getAlerterView();
                if(alerterView == view){
                    WindowManager windowManager = bean.getWindowManager();

                    windowManager.removeView(alerterView);
                    // The break right after this keeps the for-each from advancing over the
                    // changed list, which would throw ConcurrentModificationException.
                    viewList.remove(bean);
                    break;
                }
            }
        }
    }
}
