package com.weltatec.zf.order;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.utils.PreferencesUtil;

import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;
import apistub.Store;

/** A user who logged in before: the account is on the server and its token in the app's preferences. */
public final class SignedIn {
    private SignedIn() {
    }

    public static MainActivity home(AppHost host, String tel) throws Exception {
        Store store = ApiServer.store();
        Store.User user = store.userByTel(tel) != null ? store.userByTel(tel) : store.createUser(tel);
        PreferencesUtil.put(RuntimeEnvironment.getApplication(), "token", store.login(user));
        PreferencesUtil.put(RuntimeEnvironment.getApplication(), "user_id", String.valueOf(user.id));
        PreferencesUtil.put(RuntimeEnvironment.getApplication(), "user_tel", tel);
        return host.home();
    }
}
