/*
 * A static wrapper over one private SharedPreferences file, share_data. getInstance only stores a
 * context in a static field, and every static put and get reads through that field, so getInstance
 * must be called once before them or they throw. put picks the typed writer from the value's
 * runtime type and get picks the typed reader from the default's type. putUserInfo and
 * removeUserInfo each write or clear the user keys in a single edit.
 */
package com.cynenia.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取。getInstance(context) 记下 context，之后的静态 put/get 都用它，
 * 所以先调用 getInstance。get 按默认值的类型读取。
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    private static SPUtils instance;
    private static Context context;

    public static SPUtils getInstance(Context ctx) {
        // Falls back to ctx itself when it has no application context. Every call overwrites the
        // stored context.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // instance holds no state; only the stored context matters to the static methods.
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    private static SharedPreferences sp() {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = sp().edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Any other type, such as String, is stored as its toString. A null value stores a
            // null string, which SharedPreferences treats as removing the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply writes to disk asynchronously, but an immediate get still sees the new value
        // through the in-memory preferences.
        editor.apply();
    }

    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // A String or null default reads a string, and a default of any other type throws
        // ClassCastException on this cast. Reading a key stored as another type also throws; for
        // example, get("tel", 0) fails when tel was saved as a string.
        return sp.getString(key, (String) defaultObject);
    }

    /**
     * 保存登录用户的信息，键名与 BaseActivity / BaseFragment 的 getXxx 读取的一致
     */
    public static void putUserInfo(String memberType, String walletStatus, String userName, String userId,
                                   String companyName, String employeeId, String loginUser,
                                   String headPortrait, String companyAddress, String tel) {
        // One editor and one apply, so all ten values are committed together.
        sp().edit()
                .putString("memberType", memberType)
                .putString("walletStatus", walletStatus)
                .putString("userName", userName)
                .putString("userId", userId)
                .putString("companyName", companyName)
                .putString("employeeId", employeeId)
                .putString("loginUser", loginUser)
                .putString("headPortrait", headPortrait)
                .putString("companyAddress", companyAddress)
                .putString("tel", tel)
                .apply();
    }

    /**
     * 退出登录：清掉用户信息
     */
    public static void removeUserInfo() {
        // Clears the ten keys putUserInfo writes plus user. Other keys such as jsessionid and
        // ISLOGIN are kept.
        sp().edit()
                .remove("memberType").remove("walletStatus").remove("userName").remove("userId")
                .remove("companyName").remove("employeeId").remove("loginUser").remove("headPortrait")
                .remove("companyAddress").remove("tel").remove("user")
                .apply();
    }
}
