/*
 * Subclasses PrivateConversationProvider without overriding anything, so it inherits all behavior
 * unchanged.
 */
package com.weltatec.zf.cloud;

import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;

public class CustomConversationProvider extends PrivateConversationProvider {
}
