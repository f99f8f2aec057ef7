// Stand-in for RongCloud IM kit: opens the conversation screen the app registered.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.rong.imlib.model.ConversationIdentifier;

import java.util.EnumMap;
import java.util.Map;

public class RouteUtils {
    /** Intent extras of the conversation screen: the target id and the ConversationType name. */
    public static final String TARGET_ID = "targetId";
    public static final String CONVERSATION_TYPE = "ConversationType";
    private static final Map<RongActivityType, Class<? extends Activity>> activities = new EnumMap<>(RongActivityType.class);

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activityClass) {
        activities.put(type, activityClass);
    }

    /** Starts the registered ConversationActivity with the target id, type and the given extras. */
    public static void routeToConversationActivity(Context context, ConversationIdentifier identifier, boolean disableSystemEmoji, Bundle extras) {
        Class<? extends Activity> activityClass = activities.get(RongActivityType.ConversationActivity);
        if (activityClass == null) return;
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(TARGET_ID, identifier.getTargetId());
        intent.putExtra(CONVERSATION_TYPE, identifier.getType().name());
        if (extras != null) intent.putExtras(extras);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public enum RongActivityType {
        ConversationActivity
    }
}
