// Stand-in for RongCloud IM kit: the extension config and modules the app registers for the input panel.
package io.rong.imkit.conversation.extension;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> extensionModules = new ArrayList<>();
    private DefaultExtensionConfig extensionConfig = new DefaultExtensionConfig();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void setExtensionConfig(DefaultExtensionConfig config) {
        extensionConfig = config;
    }

    public DefaultExtensionConfig getExtensionConfig() {
        return extensionConfig;
    }

    public void addExtensionModule(IExtensionModule module) {
        extensionModules.add(module);
    }

    public List<IExtensionModule> getExtensionModules() {
        return extensionModules;
    }
}
