/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.lorvofen.liaoba.bean;

public class SmsCode {}
