/*
 * Keeps app data in two private SharedPreferences files. The general store holds single values
 * plus the flattened fields of a user record and a login record. The cookie store holds at most
 * one session cookie for OkHttp. A lazily created singleton owns both handles, which init fills
 * from a Context; every getter and setter dereferences them, so init must run first. cleanUserBean
 * empties both stores.
 */
package com.cynenia.clientservice.fresh.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cynenia.clientservice.fresh.home.bean.UserBean;
import com.cynenia.clientservice.fresh.login.bean.LoginBean;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;

/**
 * @describe SharedPreferences 管理类
 */

public class SharedPrefsUtil {
    /**
     * These are the file names of the two stores; renaming either leaves data already saved under
     * the old name unread.
     */
    private static final String NAME = "CYNENIA";
    private static final String COOKIES = "COOKIES";
    private SharedPreferences mPreferences;
    private SharedPreferences mCookies;
    private SharedPrefsUtil() {
    }

    public static SharedPrefsUtil getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class is initialised on the first getInstance call, and the JVM's class
     * initialisation rules ensure the instance is built exactly once.
     */
    private static class SingletonHolder {
        private static SharedPrefsUtil instance = new SharedPrefsUtil();
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        mPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        mCookies = context.getSharedPreferences(COOKIES, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A missing key reads as an empty string.
        return mPreferences.getString(key, "");
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(key, value).apply();
        editor.commit();
    }

    public Double getDouble(String key) {
        // Doubles are stored as text, and a missing key gives 0.0. For example, a stored "12.5"
        // returns 12.5, while text that does not parse throws NumberFormatException.
        return Double.valueOf(mPreferences.getString(key, "0"));
    }

    public void putDouble(String key, Double value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        // String.valueOf writes the decimal form, so 12.5 is saved as "12.5" for getDouble to
        // parse back.
        editor.putString(key, String.valueOf(value)).apply();
        editor.commit();
    }

    public void putUserBean(UserBean userBean) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("shopOrder", userBean.getShopOrder());
        editor.putString("userName", userBean.getUserName());
        editor.putString("codeId", userBean.getCodeId());
        editor.putString("placeOrder", userBean.getPlaceOrder());
        editor.putString("meetingOrder", userBean.getMeetingOrder());
        editor.putBoolean("isPerfect", userBean.isIsPerfect());
        editor.putString("attention", userBean.getAttention());
        editor.putString("topic", userBean.getTopic());
        editor.putString("fans", userBean.getFans());
        editor.putString("otherOrder", userBean.getOtherOrder());
        // headPortrait and isVip use the same keys as putLoginBean, so whichever bean was saved
        // last supplies these two values to both getters.
        editor.putString("headPortrait", userBean.getHeadPortrait());
        editor.putString("isVip", userBean.getIsVip());
        editor.apply();
        editor.commit();
    }

    public UserBean getUserBean() {
        UserBean userBean = new UserBean();
        String userName = mPreferences.getString("userName", "");
        // An empty or absent userName means no user was saved, so the method returns null instead
        // of a bean filled with defaults.
        if (TextUtils.isEmpty(userName)) {
            return null;
        }
        userBean.setUserName(userName);
        // When their keys are missing, the counters default to "0" and isPerfect defaults to true.
        userBean.setShopOrder(mPreferences.getString("shopOrder", "0"));
        userBean.setCodeId(mPreferences.getString("codeId", ""));
        userBean.setPlaceOrder(mPreferences.getString("placeOrder", "0"));
        userBean.setMeetingOrder(mPreferences.getString("meetingOrder", "0"));
        userBean.setIsPerfect(mPreferences.getBoolean("isPerfect", true));
        userBean.setAttention(mPreferences.getString("attention", "0"));
        userBean.setTopic(mPreferences.getString("topic", "0"));
        userBean.setFans(mPreferences.getString("fans", "0"));
        userBean.setOtherOrder(mPreferences.getString("otherOrder", "0"));
        userBean.setHeadPortrait(mPreferences.getString("headPortrait", ""));
        userBean.setIsVip(mPreferences.getString("isVip", ""));
        return userBean;
    }

    public void putLoginBean(LoginBean loginBean) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("id", loginBean.getId());
        editor.putString("birthday", loginBean.getBirthday());
        editor.putString("gender", loginBean.getGender());
        editor.putString("loginUser", loginBean.getLoginUser());
        editor.putString("tel", loginBean.getTel());
        editor.putString("employeeId", loginBean.getEmployeeId());
        editor.putString("employeeName", loginBean.getEmployeeName());
        editor.putString("companyName", loginBean.getCompanyName());
        editor.putString("companyId", loginBean.getCompanyId());
        editor.putString("companyAddress", loginBean.getCompanyAddress());
        editor.putString("headPortrait", loginBean.getHeadPortrait());
        editor.putString("username", loginBean.getUsername());
        editor.putString("walletStatus", loginBean.getWalletStatus());
        editor.putString("isPayPassword", loginBean.getIsPayPassword());
        editor.putString("isAdmin", loginBean.getIsAdmin());
        editor.putString("memberType", loginBean.getMemberType());
        editor.putString("isVip", loginBean.getIsVip());
        editor.apply();
        editor.commit();
    }

    public LoginBean getLoginBean() {
        LoginBean loginBean = new LoginBean();
        String id = mPreferences.getString("id", "");
        // The id key decides whether a login record exists; without it the caller gets null.
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        loginBean.setId(id);
        loginBean.setBirthday(mPreferences.getString("birthday", ""));
        loginBean.setGender(mPreferences.getString("gender", ""));
        loginBean.setLoginUser(mPreferences.getString("loginUser", ""));
        loginBean.setTel(mPreferences.getString("tel", ""));
        loginBean.setEmployeeId(mPreferences.getString("employeeId", ""));
        loginBean.setEmployeeName(mPreferences.getString("employeeName", ""));
        loginBean.setCompanyName(mPreferences.getString("companyName", ""));
        loginBean.setCompanyAddress(mPreferences.getString("companyAddress", ""));
        loginBean.setCompanyId(mPreferences.getString("companyId", ""));
        loginBean.setHeadPortrait(mPreferences.getString("headPortrait", ""));
        loginBean.setUsername(mPreferences.getString("username", ""));
        loginBean.setWalletStatus(mPreferences.getString("walletStatus", ""));
        loginBean.setIsPayPassword(mPreferences.getString("isPayPassword", ""));
        loginBean.setIsAdmin(mPreferences.getString("isAdmin", ""));
        loginBean.setMemberType(mPreferences.getString("memberType", ""));
        loginBean.setIsVip(mPreferences.getString("isVip", ""));
        return loginBean;
    }

    public void cleanUserBean() {
        // Clears every key in the general store, not only user fields, and also drops the saved
        // session cookie.
        cleanSharedPreferences(mPreferences);
        cleanSharedPreferences(mCookies);
    }

    private void cleanSharedPreferences(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit().clear();
        editor.apply();
        editor.commit();
    }

    public boolean getBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(key, value).apply();
        editor.commit();
    }

    /**
     * 持久化保存Cookies
     */
    public void putCookies(List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            // Only the JSESSIONID cookie is kept. Each match clears the store first, so if the
            // list holds several, the last one wins, and other cookies are never saved.
            if ("JSESSIONID".equals(cookie.name())) {
                SharedPreferences.Editor editor = mCookies.edit();
                editor.clear();
                editor.putString("domain", cookie.domain());
                // expiresAt is OkHttp's expiry in epoch milliseconds, which getCookies restores
                // unchanged.
                editor.putLong("expiresAt", cookie.expiresAt());
                editor.putString("name", cookie.name());
                editor.putString("path", cookie.path());
                editor.putString("value", cookie.value());
                Logger.e("JSESSIONID saved");
                editor.apply();
                editor.commit();
            }
        }

    }

    public  List<Cookie> getCookies() {
        List<Cookie> cookies = new ArrayList<>();
        String value = mCookies.getString("value", "");
        // No saved value means no session, and the method returns an empty list rather than null.
        if (TextUtils.isEmpty(value)) {
            return cookies;
        }
        Cookie.Builder cookiesBuilder = new Cookie.Builder();
        // The rebuilt cookie is host-only for the saved domain and always flagged secure and
        // httpOnly, whatever flags the original carried.
        cookiesBuilder.name(mCookies.getString("name", "")).
                value(value).
                expiresAt(mCookies.getLong("expiresAt", 0)).
                hostOnlyDomain(mCookies.getString("domain", "")).
                path(mCookies.getString("path", "")).
                secure().
                httpOnly();
        cookies.add(cookiesBuilder.build());
        return cookies;
    }
}
