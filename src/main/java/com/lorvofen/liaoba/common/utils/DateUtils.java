/*
 * Converts epoch times and second counts into display strings: formatted dates, relative "ago"
 * labels, countdowns and compact durations such as "2h" or "1d 3h". Epoch inputs are in seconds
 * unless the name says millis, and they are multiplied by 1000 before reaching SimpleDateFormat.
 * Localized labels come from string resources filled in through StringUtils in the app's current
 * locale, while duration and clock strings use fixed suffixes. Each formatting call creates its
 * own SimpleDateFormat, so no formatter is shared.
 */
package com.lorvofen.liaoba.common.utils;

import com.tordaza.wagas.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Formats the Date with a caller-supplied SimpleDateFormat pattern in the app's current
     * locale; an invalid pattern makes the constructor throw IllegalArgumentException.
     */
    public static String format2(Date date, String pattern) {
        // HH:mm:ss
        // yyyy-MM-dd HH:mm:ss
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, ResourceCompat.getCurrentLocale());
        return simpleDateFormat.format(date);
    }

    /**
     * Takes epoch seconds as text, and null or unparsable text becomes 0, which yields the
     * just-now label. Ages over a day give whole days, over an hour whole hours, and over five
     * minutes whole minutes. Anything else, future times included, gives just-now; 7,500 seconds
     * ago is over 3,600, so it reads as 2 hours.
     */
    @SuppressWarnings("SpellCheckingInspection")
    public static String timeAgo(String timeString) {
        long timeInt = 0L;
        try {
            timeInt = Long.valueOf(timeString);
        } catch (Exception e) {
        }

        if (timeInt == 0L) return ResourceUtils.getString(R.string.just_now);
        Date now = new Date();
        String ago = "";
        long angoInt = now.getTime() / 1000 - timeInt;

        if (angoInt > 60 * 60 * 24) ago = StringUtils.formatResourceCurrentLocale(R.string.time_d, (int) (angoInt / (60 * 60 * 24)));
        else if (angoInt > 60 * 60) ago = StringUtils.formatResourceCurrentLocale(R.string.time_h, (int) (angoInt / (60 * 60)));
        else if (angoInt > 60 * 5) ago = StringUtils.formatResourceCurrentLocale(R.string.time_m, (int) (angoInt / 60));
        else ago = ResourceUtils.getString(R.string.just_now);

        return ago;
    }

    /**
     * Scales epoch seconds to milliseconds before formatting in the current locale.
     */
    public static String formatTimestamp(long timestamp, String pattern) {
        try {
            Date date = new Date(timestamp * 1000L);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, ResourceCompat.getCurrentLocale());
            return simpleDateFormat.format(date.getTime());
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Parses the seconds from text; null or non-numeric text returns an empty string.
     */
    public static String formatTimestampString(String timestamp, String pattern) {
        try {
            Date date = new Date(Long.parseLong(timestamp) * 1000L);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, ResourceCompat.getCurrentLocale());
            return simpleDateFormat.format(date.getTime());
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Takes numeric epoch seconds; 0, and any age of three minutes or less including future times,
     * returns an empty string instead of a just-now label, while 200 seconds ago gives 3 minutes.
     */
    public static String timeAgoShort(long timeInt) {
        if (timeInt == 0L) return "";
        Date now = new Date();
        String ago = "";
        long angoInt = now.getTime() / 1000 - timeInt;
        if (angoInt > 60 * 60 * 24) ago = StringUtils.formatResourceCurrentLocale(R.string.time_d, (int) (angoInt / (60 * 60 * 24)));
        else if (angoInt > 60 * 60) ago = StringUtils.formatResourceCurrentLocale(R.string.time_h, (int) (angoInt / (60 * 60)));
        else if (angoInt > 60 * 3) ago = StringUtils.formatResourceCurrentLocale(R.string.time_m, (int) (angoInt / 60));
        return ago;
    }

    /**
     * Uses Locale.CHINA instead of the current locale used by the other formatters.
     */
    public static String formatNow(String pattern) {
        Date dateTime = new Date();
        // HH:mm:ss
        // yyyy-MM-dd HH:mm:ss
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        return simpleDateFormat.format(dateTime);
    }

    /**
     * Truncated to whole seconds, the unit the timestamp methods here expect.
     */
    public static long currentSeconds() {
        return new Date().getTime() / 1000;
    }

    public static long currentMillis() {
        return new Date().getTime();
    }

    //  秒数 转 几天几时几分
    public static String formatDuration(int seconds) {
        // Only the largest whole unit is kept, truncated: 90,061 gives "1d", 3,599 gives "59m" and
        // 45 gives "45s". Negative input fails every check and falls through to "0s".
        int days = seconds / (60 * 60 * 24);
        if (days > 0) return "" + days + "d";

        int hours = seconds / (60 * 60);
        if (hours > 0) return "" + hours + "h";

        int mins = seconds / (60);
        if (mins > 0) return "" + mins + "m";

        if (seconds >= 0) return seconds + "s";

        return "0s";
    }

    //  秒数 转 小时分
    public static String formatHourMinute(int seconds) {
        // Seconds are dropped: 3,725 is 1 hour with 125 left, or 2 minutes, printed as "1h2m" with
        // the current locale's digits.
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;

        // 格式化输出
        return StringUtils.formatStringCurrentLocale("%dh%dm", hours, minutes);
    }

    // 秒数 转 天
    public static String formatDurationShort(int seconds) {
        try {
            // Uses != 0, so negative input yields negative counts such as "-1h", and anything
            // under a minute of either sign gives "0min".
            int days = seconds / (60 * 60 * 24);
            if (days != 0) return "" + days + "d";

            int hours = seconds / (60 * 60);
            if (hours != 0) return "" + hours + "h";

            int mins = seconds / (60);
            return "" + mins + "min";
        } catch (Exception e) {
        }
        return "0d";
    }

    // 到明天的秒数
    public static int secondsUntilMidnight() {
        long currentTimeMillis = System.currentTimeMillis();
        // Adding the default time zone's offset for this instant makes the remainder by 86,400
        // count seconds since local midnight.
        long currentTimeSeconds = (currentTimeMillis + TimeZone.getDefault().getOffset(currentTimeMillis)) / 1000;

        // Calculate the number of seconds until midnight
        int secondsUntilMidnight = 86400 - (int)(currentTimeSeconds % 86400);

        // Ranges from 1 to 86,400: at local 23:59:00 the remainder is 86,340 and 60 is returned,
        // while exactly at midnight 86,400 is returned.
        return secondsUntilMidnight;
    }

    public static String formatDurationCompact(int seconds) {
        try {
            // 计算天数
            int days = seconds / (60 * 60 * 24);

            // 计算剩余的小时数
            int remainingSeconds = seconds % (60 * 60 * 24);
            // Only the hours left after whole days, used for the combined "d h" form.
            int hours = remainingSeconds / (60 * 60);

            // Under a day, it is whole minutes below an hour and whole hours otherwise: 3,000
            // gives "50min" and 7,300 gives "2h".
            if (days==0) {
                if (hours==0 ) {
                    return "" + (seconds / 60) + "min";
                } else {
                    return "" + (seconds / (60 * 60)) + "h";
                }

            }

            // 格式化输出
            if(hours>0){
                // 90,000 seconds is 1 day with 3,600 left, so "1d 1h"; exactly 86,400 has no
                // leftover hour and gives "1d".
                return "" + days + "d " + hours + "h";
            }else{
                return "" + days + "d";
            }

        } catch (Exception e) {
        }

        // 默认返回
        return "0d";
    }


    // 到哪时的倒计时
    public static String formatCountdown(long timestamp) {
        // timestamp is a target epoch time in seconds; over an hour away it shows whole hours,
        // otherwise whole minutes, with past times clamped to 0. For example, 5,400 seconds ahead
        // shows 1 hour.
        Date now = new Date();
        long angoInt = timestamp - now.getTime() / 1000;
        String ago = "";

        if (angoInt > 60 * 60) ago = StringUtils.formatResourceCurrentLocale(R.string.time_h, (int) (angoInt / (60 * 60)));
        else ago = StringUtils.formatResourceCurrentLocale(R.string.time_m, angoInt < 0 ? 0 : (int) (angoInt / 60));

        return ago;
    }

    public static long toMillis(Date date) {
        // A null date gives 0; otherwise the Calendar round trip returns the same instant as
        // date.getTime().
        if (date == null) return 0;
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);
        return dateCalendar.getTimeInMillis();
    }

    // 当日凌晨时间戳
    public static long todayStartMillis() {
        long now = System.currentTimeMillis();
        long gmt8Offset = 8 * 60 * 60 * 1000; // GMT+8时区偏移量（单位：毫秒）
        long oneDayInMillis = 24 * 60 * 60 * 1000; // 一天的毫秒数
        // Subtracting the time since midnight at UTC+8 gives that midnight as an epoch value. At
        // 02:00 UTC the shifted time is 10:00, so 10 hours are removed, giving 16:00 UTC the day
        // before, which is 00:00 at UTC+8. The device time zone is not consulted.
        long startOfDayGMT8 = now - (now + gmt8Offset) % oneDayInMillis;
        return startOfDayGMT8;
    }

    //  秒数 转 几天几时几分
    public static String formatDurationCapped(int seconds) {
        int days = seconds / (60 * 60 * 24);
        // Four or more days all read "3d"; below that it matches formatDuration.
        if (days > 3) {
            return "3d";
        } else if (days > 0) {
            return "" + days + "d";
        }

        int hours = seconds / (60 * 60);
        if (hours > 0) return "" + hours + "h";

        int minutes = seconds / 60;
        if (minutes > 0) return "" + minutes + "m";

        if (seconds >= 0) return seconds + "s";

        return "0s";
    }

    public static String formatDate(long value, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, ResourceCompat.getCurrentLocale());
        // value is epoch seconds, and because it is a long the multiplication by 1000 is done in
        // long arithmetic.
        return simpleDateFormat.format(new Date(value * 1000));
    }
    // "%02d:%02d:%02d"
    // "%1d:%02d:%02d"
    // "%1d:%1d:%1d"
    // "%1d: %02d"
    public static String formatClock(long timeCount) {
        // An hour or more gives hours:minutes:seconds and less gives minutes:seconds: 3,725 gives
        // "01:02:05" and 125 gives "02:05". Locale.ENGLISH keeps ASCII digits whatever the app
        // language.
        long hour = timeCount / 3600;
        if (hour > 0)
            return StringUtils.formatString("%02d:%02d:%02d", Locale.ENGLISH, hour, (timeCount % 3600) / 60, timeCount % 60);

        return StringUtils.formatString("%02d:%02d", Locale.ENGLISH, timeCount / 60, timeCount % 60);
    }
}
