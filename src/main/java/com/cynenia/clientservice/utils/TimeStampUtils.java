package com.cynenia.clientservice.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's millisecond timestamps and date strings for display.
 */
public class TimeStampUtils {

    /** A Date in the given pattern, e.g. "yyyy-MM-dd". */
    public static String dateToString(Date date, String formatType) {
        return new SimpleDateFormat(formatType, Locale.CHINA).format(date);
    }

    /** A Date parsed from strTime in the given pattern. */
    public static Date stringToDate(String strTime, String formatType) throws ParseException {
        return new SimpleDateFormat(formatType, Locale.CHINA).parse(strTime);
    }

    /** A millisecond timestamp in the given pattern, e.g. 0 with "yyyy.MM.dd" gives "1970.01.01" (UTC+8). */
    public static String longToString(long currentTime, String formatType) throws ParseException {
        // Formatted and parsed once more, so the result has only the precision of the pattern.
        String sDateTime = dateToString(new Date(currentTime), formatType);
        return dateToString(stringToDate(sDateTime, formatType), formatType);
    }

    /** A "yyyy-MM-dd" date string in another pattern, e.g. "2024-03-09" with "MM-dd" gives "03-09". */
    public static String stringToString2(String strTime, String formatType) throws ParseException {
        return dateToString(stringToDate(strTime, "yyyy-MM-dd"), formatType);
    }

    /**
     * The leading "yyyy-MM-dd" date of a date or date-time string in another pattern, e.g.
     * "2024-03-09 14:05:09" with "yyyy-MM-dd" gives "2024-03-09".
     */
    public static String stringToString4(String strTime, String formatType) throws ParseException {
        // parse(String) stops after the pattern, so a trailing time part is ignored.
        return stringToString2(strTime, formatType);
    }

    /** Today's month, e.g. "03月". */
    public static String getMonthTime() {
        return dateToString(new Date(), "MM月");
    }

    /** Today's day of the month, e.g. "09". */
    public static String getDayTime() {
        return dateToString(new Date(), "dd");
    }
}
