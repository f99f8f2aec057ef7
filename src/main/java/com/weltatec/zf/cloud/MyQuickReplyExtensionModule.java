/*
 * Attaches RongCloud's quick-reply extension to the chat input unchanged, since the override only
 * calls the parent.
 */
package com.weltatec.zf.cloud;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.feature.quickreply.QuickReplyExtensionModule;

/**
 * 私信：添加一个 快捷回复
 */
public class MyQuickReplyExtensionModule extends QuickReplyExtensionModule {
    @Override
    public void onAttachedToExtension(Fragment fragment, RongExtension extension) {
        super.onAttachedToExtension(fragment, extension);
    }
}
