/*
 * Builds the chat input's plugin list by taking the superclass's default set, dropping its file
 * and image plugins, then appending four app-defined plugins in a fixed order. Callers get back
 * the same list object the superclass returned, edited in place.
 */
package com.weltatec.zf.cloud;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.ListIterator;

public class MyExtensionConfig extends DefaultExtensionConfig {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType, targetId);
        // A ListIterator is used so that removal during traversal goes through the iterator and
        // does not raise ConcurrentModificationException. The returned list must be modifiable.
        ListIterator<IPluginModule> iterator = pluginModules.listIterator();
        while (iterator.hasNext()) {
            IPluginModule module = iterator.next();
            if (module instanceof FilePlugin) {
                iterator.remove();
            }
            //有了图片插件,屏蔽掉原来的
            if (module instanceof ImagePlugin) {
                iterator.remove();
            }
        }
        pluginModules.add(new MyImagePlugin());
        pluginModules.add(new MyImagePhotoPlugin());
        pluginModules.add(new MyChatRecordPlugin());
        pluginModules.add(new MyChatCommonSetPlugin());
        return pluginModules;
    }
}
