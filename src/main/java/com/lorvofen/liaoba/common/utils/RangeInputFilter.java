/*
 * Lets an edit through only if the resulting text parses as an int within the bounds, given in
 * either order, or as a positive prefix that more digits could extend into them; otherwise
 * returning "" drops the inserted characters.
 */
package com.lorvofen.liaoba.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制输入范围
 */
public class RangeInputFilter implements InputFilter {
    private int min, max;

    public RangeInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public RangeInputFilter(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    // 判断是否在指定范围内
    private boolean inRange(int bound1, int bound2, int value) {
        return bound2 > bound1 ? value >= bound1 && value <= bound2 : value >= bound2 && value <= bound1;
    }

    // 判断继续输入数字后能否进入范围
    private boolean canReachRange(int value) {
        // With bounds 100 and 500, value 3 spans 30–39 and then 300–399, reaching 100 while 300 is
        // at most 500, so it is accepted. Value 6 jumps from 60–69 to 600, past 500, so it is not.
        long lo = Math.min(min, max), hi = Math.max(min, max);
        long from = value, to = value;
        while (from <= hi) {
            if (to >= lo) return true;
            from = from * 10;
            to = to * 10 + 9;
        }
        return false;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dStart, int dEnd) {
        try {
            String oldStr = dest.toString().trim();
            String m_newSourceText = oldStr.substring(0, dStart)
                    + source.toString().trim()
                    + oldStr.substring(dEnd);
            int input = Integer.parseInt(m_newSourceText);
            if (inRange(min, max, input) || (input > 0 && canReachRange(input)))
                return null; // null表示允许此种输入
        } catch (Exception nfe) {
        }
        return "";
    }
}
