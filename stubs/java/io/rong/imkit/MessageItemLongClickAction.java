// Stand-in for RongCloud IM kit: an entry of a message's long-press menu.
package io.rong.imkit;

import android.content.Context;

public interface MessageItemLongClickAction {
    String getTitle(Context context);
}
