package com.cynenia.clientservice.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Format checks for the values users type in.
 */
public class VerifyUtils {

    /** An 11-digit mainland mobile number starting 13x-19x, e.g. "13800138000". */
    public static boolean isMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    /** An e-mail address such as "name@example.com". */
    public static boolean checkEmaile(String email) {
        return !TextUtils.isEmpty(email)
                && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }
}
