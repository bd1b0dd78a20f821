/*
 * Holds shared public static values: limits and timeouts as numeric strings, a type key with two
 * int codes, and a key name. None is final.
 */
package com.lorvofen.liaoba.common.utils;

public class AppConstants {

    public static String limitSmall = "100";
    public static String limitMedium = "300";
    public static String limitLarge = "5000";
    public static String timeoutShort = "3000";
    public static String timeoutMedium = "2000";
    public static String limitHuge = "50000";
    public static String typeKey = "type";
    public static int typeFirst = 1;
    public static int typeSecond = 2;
    public static String previousSvipExpireOccurTimeKey = "previous_svip_expire_occur_time";
}
