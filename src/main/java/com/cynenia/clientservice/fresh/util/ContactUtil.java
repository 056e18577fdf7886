/*
 * Converts Chinese text to pinyin with pinyin4j and supplies the letters A to Z used as contact
 * index titles, all from one shared instance. The three conversion methods share the public
 * StringBuffer sb and clear it at the start of each call, so a result is kept only once it has
 * been returned as a String.
 */
package com.cynenia.clientservice.fresh.util;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class ContactUtil {

    private ContactUtil() {
    }

    public static ContactUtil getInstance() {
        return SingletonHolder.instance;
    }

    // 通讯录索引字母 A-Z
    public final List<String> CONTACT_TITLE = new ArrayList<>(26);
    {
        // The instance initializer fills the list with the 26 capitals A through Z, in order.
        for (int i = 0; i < 26; i++) {
            CONTACT_TITLE.add(String.valueOf((char) ('A' + i)));
        }
    }

    private static class SingletonHolder {
        private static ContactUtil instance = new ContactUtil();
    }

    public List<String> getContactTitle() {
        return CONTACT_TITLE;
    }

    public StringBuffer sb = new StringBuffer();

    /**
     * 获取汉字拼音首字母 不获取多音字
     */
    public String getPinYinHeadChar(String chinese) {
        sb.setLength(0);// 重置
        char[] chinChar = chinese.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < chinChar.length; i++) {
            // Characters with a code above 128 go through pinyin4j, and all others, such as ASCII
            // letters and digits, are copied as they are. Only the first reading is used, so 张三
            // gives zs; a character with no reading is kept, and one whose conversion throws is
            // skipped.
            if (chinChar[i] > 128) {
                try {
                    String[] py = PinyinHelper.toHanyuPinyinStringArray(chinChar[i], defaultFormat);
                    sb.append(py != null ? py[0].charAt(0) : chinChar[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                sb.append(chinChar[i]);
            }
        }
        return sb.toString();
    }

    /**
     * 只获取单个汉字拼音首字母 获取多音字的拼音首字母
     */
    public String getPinYinFirstLetter(String hanzi) {
        sb.setLength(0);// 重置
        // Only the first character is converted, so the input must not be empty; the first letter
        // of its first reading is kept, or the character itself when pinyin4j has no reading for
        // it.
        final char c = hanzi.charAt(0);
        String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(c);
        if (pinyinArray != null) {
            sb.append(pinyinArray[0].charAt(0));
        } else {
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * 获取汉字拼音 中文转换成拼音 不获取多音字
     */
    public String getPinYin(String chinese) {
        sb.setLength(0);// 重置
        char[] chinChar = chinese.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < chinChar.length; i++) {
            if (chinChar[i] > 128) {
                try {
                    String[] py = PinyinHelper.toHanyuPinyinStringArray(chinChar[i], defaultFormat);
                    // Appends whole syllables without tone marks, so 张三 gives zhangsan.
                    sb.append(py != null ? py[0] : String.valueOf(chinChar[i]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                sb.append(chinChar[i]);
            }
        }
        return sb.toString();
    }
}
