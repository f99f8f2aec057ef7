/*
 * Static helpers that read and write one private SharedPreferences file named by SHARED_NAME, plus
 * the key names used across the app. put stores strings and boxed primitives natively and turns
 * any other object into a Gson JSON string, which the Class and Type overloads of get parse back;
 * the get that takes an Object default reads only the native types. Maps are kept as a JSON array
 * holding one object, and every write goes through SharedPreferencesCompat. Reading a key as a
 * different type than it was written with makes SharedPreferences throw ClassCastException.
 */
package com.weltatec.zf.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreferencesUtil {
    /**
     * Holds 28 labels in order: a leading "热" entry, A to Z, then "#".
     */
    public static String[] datas = {"热",
            "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z", "#"};
    public static final String CITY_TITLE = "city_title";
    public static final String CITY_ID = "city_id";
    public static final String CITY_LAT_LNG = "city_lat_lng";
    public static final String RONG_USER_ID = "rong_user_id";
    public static final String RONG_SERVICE_INFO = "rong_service_info";
    public static final String VERSION_UPDATE = "version_update";
    public final static String SEARCH_COMMUNITY_HISTORY = "searchCommunityHistory"; //楼盘搜索历史记录
    public static final String CHOICE_CITY_HISTORY = "choice_city_history"; // 选择城市记录

    public static final String USER_ID = "user_id";
    public static final String CITY_EXIST = "city_exist";
    public static final String POSITION_DATA = "position_data";
    public static final String HOME_AD = "homeAd";
    public static final String ALLOW_PWD_LOGIN = "allow_pwd_login";
    public static final String CITY_ID_TIME = "city_id_time";

    public static final String JI_G_ALIAS = "j_push_alias";
    //h5
    public static final String H5_URL = "h5Url";
    //用户名
    public static final String NIKE_NAME = "nick_name";
    //数据缓存
    public static final String MY_LOG = "myLog";
    //LOGIN_EMAS
    public static final String LOGIN_EMAS = "login_emas";
    //LOGIN_NOW_FIRST
    public static final String LOGIN_NOW_FIRST = "login_now_first";
    public static final String USER_TEL = "user_tel";
    public static final String TOKEN = "token";
    public static final String RONG_TOKEN = "rong_token";
    //是否是apk
    public static boolean ISAPK = true;
    //用户列表
    public static final String USER_LIST = "userList";
    //设备唯一标识码
    public static final String MY_ANDROID_ID = "android_id";
    //isFirstIn
    public static final String MY_ISFIRSTIN = "isFirstIn";
    /**
     * Every method here opens this file name, so changing it leaves all data saved under the old
     * name unread.
     */
    public static final String SHARED_NAME = "98House";
    //是否推送
    public static final String PUSH_SETTING = "push_setting";
    public static final String NOTIFICATION_EXTRAS = "notificationExtras";
    public static final String NOTIFICATION_DATA = "notification_data";

    //手机快捷登录
    public static final String FAST_LOGIN = "fast_login";

    public final static String FILTER_NEW = "filter_new_house"; // 新房搜索类别
    public final static String FILTER_OLD = "filter_old_house"; // 二手房搜索类别
    public final static String FILTER_RENT = "filter_rent_house"; // 租房搜索类别
    public final static String NEW_HOUSE_MODULE_STATUS = "new_house_module_status"; // 新房module状态
    //首页时间维护
    public final static String CONFIG_VALID_TIME = "main_valid_time";
    public final static String INT_TIME = "int_valid_time";

    public final static String TAB_HOME_ICON = "tab_home_icon"; // 首页默认icon
    public final static String TAB_HOME_SELECT_ICON = "tab_home_select_icon"; // 首页选中icon
    public final static String TAB_HOME_TITLE = "tab_home_title"; // 首页title

    public final static String TAB_FIRST_ICON = "tab_first_icon"; // 顶部样式1默认icon
    public final static String TAB_FIRST_SELECT_ICON = "tab_first_select_icon"; // 顶部样式1选中icon

    public final static String TAB_FIRST_TOP_ICON = "tab_first_top_icon"; //  顶部样式2icon
    public final static String TAB_FIRST_TITLE = "tab_first_title"; // 样式标题

    public final static String TAB_MSG_ICON = "tab_msg_icon"; // 消息默认icon
    public final static String TAB_MSG_SELECT_ICON = "tab_msg_select_icon"; // 消息选中icon
    public final static String TAB_MSG_TITLE = "tab_msg_title"; // 消息title

    public final static String TAB_MINE_ICON = "tab_mine_icon"; // 我的默认icon
    public final static String TAB_MINE_SELECT_ICON = "tab_mine_select_icon"; // 我的选中icon
    public final static String TAB_MINE_TITLE = "tab_mine_title"; // 我的title
    public final static String TAB_BG_ICON = "tab_bg_icon"; // 底部背景icon

    public final static String TAB_TITLE_COLOR = "tab_title_color";
    public final static String TAB_TITLE_SELECT_COLOR = "tab_title_select_color";

    public final static String CITY_DIALOG_TIMES = "city_dialog_times"; // 册请求城市次数

    public final static String BUILDING = "building"; // 是否新房改建

    /**
     * Dispatches on the runtime type of object. A Double is not one of the native types, so 1.5 is
     * stored as the JSON text "1.5" and can then be read back only through a Gson-based get. A
     * null object also goes to Gson and is stored as the text "null".
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, ((Integer) object).intValue());
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) object).booleanValue());
        } else if (object instanceof Float) {
            editor.putFloat(key, ((Float) object).floatValue());
        } else if (object instanceof Long) {
            editor.putLong(key, ((Long) object).longValue());
        } else {
            Gson gson = new Gson();
            String json = gson.toJson(object);
            editor.putString(key, json);
        }
        SharedPreferencesCompat.apply(editor);
    }
    /**
     * 得到保存数据
     *
     * @param context
     * @param key
     * @param defaultObject
     * @return
     */
    public static Object get(Context context, String key, Object defaultObject) {
        // The type of defaultObject picks both the getter and the type of the result. Without a
        // context or key the result is "", even for an Integer default; a default of any other
        // type, including null or a Double, gives null.
        if ((context != null) && (key != null)) {
            SharedPreferences sp = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
            if (defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return sp.getInt(key, ((Integer) defaultObject).intValue());
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, ((Boolean) defaultObject).booleanValue());
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, ((Float) defaultObject).floatValue());
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, ((Long) defaultObject).longValue());
            }
            return null;
        }
        return "";
    }


    /**
     * Returns null when the key is absent or holds an empty string; otherwise Gson parses the
     * stored text into clazz, which suits values that put saved through its Gson branch.
     */
    public static <T> Object get(Context context, String key,
                                 Class<T> clazz) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        String json = sp.getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            Gson gson = new Gson();
            return gson.fromJson(json, clazz);
        }
    }

    /**
     * Puts every entry into one JSONObject wrapped in a one-element array, so {a=1, b=x} is saved
     * as [{"a":1,"b":"x"}]. Keys must be Strings or the cast throws. An entry whose put throws
     * JSONException, such as a NaN number, is skipped, and a null value leaves its key out.
     */
    public static void setMap(Context context,String key, Map<String, Object> map) {
        JSONArray array = new JSONArray();
        Iterator iterator = map.entrySet().iterator();
        JSONObject obj = new JSONObject();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            try {
                obj.put((String) entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        array.put(obj);
        SharedPreferences sp = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, array.toString());
        SharedPreferencesCompat.apply(editor);
    }

    public static Map<String, Object> getMap(Context context,String key) {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        SharedPreferences sp = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        // A missing key yields "", which JSONArray cannot parse; the exception is caught and the
        // empty map is returned.
        String result = sp.getString(key, "");
        try {
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                JSONArray json = obj.names();
                if (json != null) {
                    for (int j = 0; j < json.length(); j++) {
                        String keys = json.getString(j);
                        // getString turns every value into text, so a stored 1 comes back as "1"
                        // and a nested object as its JSON text; a key repeated in a later array
                        // element overwrites the earlier one.
                        String value = obj.getString(keys);
                        dataMap.put(keys, value);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return dataMap;
    }

    /**
     * Works like the Class overload but takes a Type, so parameterized targets such as a list of
     * beans can be read.
     */
    public static Object get(Context context, String key,
                             Type type) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        String json = sp.getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            Gson gson = new Gson();
            return gson.fromJson(json, type);
        }
    }

    /**
     * remove
     * @param context
     * @param key
     */
    public static void removeKey(Context context,String key) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_NAME,Context.MODE_PRIVATE);
        // Opens an editor only when the key exists, so removing an absent key writes nothing.
        if (sp.contains(key)) {
            SharedPreferences.Editor editor = sp.edit();
            editor.remove(key);
            SharedPreferencesCompat.apply(editor);
        }
    }

    /**
     * 清除所有数据
     * @param context
     */
    public static void clearValues(Context context) {
        // Clears every key in the file, including the values stored under TOKEN and USER_ID.
        SharedPreferences sp = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }
    /**
     * 查询某个key是否已经存在
     * @param context
     * @param key
     * @return
     */
    public static boolean containsKey(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }
    /**
     * Looks up Editor.apply once, when the class is first used, and calls it reflectively. apply
     * updates memory at once and writes to disk in the background, while commit writes
     * synchronously.
     */
    private static class SharedPreferencesCompat {
        private static final Method sApplyMethod = findApplyMethod();
        private static Method findApplyMethod() {
            try {
                Class cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            // A failed lookup leaves sApplyMethod null, which sends every later write to commit.
            return null;
        }
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
            // Reached only when the lookup failed or the invoke threw, so the same editor's
            // changes are still saved, this time synchronously.
            editor.commit();
        }
    }
}
