package com.ixdelin.mobile.module.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats dates and times of day in the device's default time zone.
 */
public class DateFormatUtil {

    public static String formatDate(Date date) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        // Example output: "2026-12-12 08:05".
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    public static String formatTime(long time) {
        return new SimpleDateFormat("HH:mm").format(new Date(time));
    }
}
