package com.cynenia.library.utils;

public class Constants {

    /**
     * SPUtils 中的键：已经过了引导页（没有时按 true 处理）
     */
    public static final String ISLOGIN = "ISLOGIN";
}
