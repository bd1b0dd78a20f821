// Stand-in for TUICore's DateTimeUtil (the called members only).
package com.tencent.qcloud.tuicore.util;

import java.util.Locale;

public class DateTimeUtil {
    /** 75 -> "01:15", 3675 -> "01:01:15". */
    public static String formatSecondsTo00(int seconds) {
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** The mute length from the message time to the mute end time (or a length in seconds), as "1d2h3m". */
    public static String getShutUpData(long timestamp, long shutUpTime) {
        long seconds = shutUpTime > timestamp ? shutUpTime - timestamp : shutUpTime;
        long d = seconds / 86400, h = seconds % 86400 / 3600, m = (seconds % 3600 + 59) / 60;
        StringBuilder sb = new StringBuilder();
        if (d > 0) sb.append(d).append('d');
        if (h > 0) sb.append(h).append('h');
        if (m > 0 || sb.length() == 0) sb.append(m).append('m');
        return sb.toString();
    }
}
