// Stand-in for RongCloud IM kit: a module that adds itself to each input panel.
package io.rong.imkit.conversation.extension;

import androidx.fragment.app.Fragment;

public interface IExtensionModule {
    void onAttachedToExtension(Fragment fragment, RongExtension extension);
}
