/*
 * Holds two private reconnect-timer limits: a one-second start and a fifteen-minute maximum.
 */
package com.lorvofen.liaoba.pay.GooglePay;

public final class BillingRepositoryKt {
    private static final long RECONNECT_TIMER_START_MILLISECONDS = 1000;
    /**
     * 1000 * 60 * 15 = 900000 milliseconds.
     */
    private static final long RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 1000 * 60 * 15;
}
