/*
 * Holds exchange rates, exposing to_balance_bate through getRealToBalance and to_balance_currency
 * as a public field.
 */
package com.lorvofen.liaoba.bean;

//汇率
public class Bate {
    private double recharge_bate;
    private double to_balance_bate;
    public double to_balance_currency;

    public double getRealToBalance() {
        return to_balance_bate;
    }
}
