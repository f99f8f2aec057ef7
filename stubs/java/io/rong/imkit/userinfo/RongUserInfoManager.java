// Stand-in for RongCloud IM kit: caches chat user info; asks the app's provider for users not cached.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.MessageStore;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> cache = new HashMap<>();
    private UserInfoProvider userInfoProvider;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    /** The cached info, else what the provider answers at once (it may answer null and refresh the cache later). */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = cache.get(userId);
        if (info == null && userId != null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null) cache.put(userId, info);
        }
        return info;
    }

    /** Caches the info and redraws the kit's lists. */
    public void refreshUserInfoCache(UserInfo info) {
        cache.put(info.getUserId(), info);
        MessageStore.changed();
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
