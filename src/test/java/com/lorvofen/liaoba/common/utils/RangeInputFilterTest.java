/*
 * Each test calls filter() the way an EditText does. A result of null accepts the edit as typed,
 * and "" drops the typed text, so the field keeps its old value.
 */
package com.lorvofen.liaoba.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The numeric range rule of the room edit screens' number fields. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RangeInputFilterTest {

    /**
     * Simulates typing at the end of the text: the destination range starts and ends at
     * before.length().
     */
    private static CharSequence type(RangeInputFilter filter, String before, String typed) {
        return filter.filter(typed, 0, typed.length(), new SpannedString(before), before.length(), before.length());
    }

    @Test
    public void anEditThatStaysInRangeIsAcceptedAndOneThatLeavesItIsRefused() {
        RangeInputFilter filter = new RangeInputFilter(1, 100);
        // "10" lies within 1..100 and is accepted. "101" lies above 100 and is refused. "0" alone
        // lies below 1 and is refused.
        assertNull(type(filter, "1", "0"));
        assertEquals("", type(filter, "10", "1"));
        assertEquals("", type(filter, "", "0"));
    }

    @Test
    public void boundsGivenInEitherOrderAcceptTheSameValues() {
        // The bounds are swapped. "55" is still accepted and "505" is still refused, as with
        // 1..100.
        assertNull(type(new RangeInputFilter("100", "1"), "5", "5"));
        assertEquals("", type(new RangeInputFilter("100", "1"), "50", "5"));
    }

    @Test
    public void anEditInsideTheTextIsJudgedOnTheWholeNewValue() {
        RangeInputFilter filter = new RangeInputFilter(1, 150);
        // The cursor is at offset 1 of "15". Typing "2" makes "125", which is within 150. Typing
        // "9" makes "195", which is above it.
        assertNull(filter.filter("2", 0, 1, new SpannedString("15"), 1, 1));
        assertEquals("", filter.filter("9", 0, 1, new SpannedString("15"), 1, 1));
    }
}
