/*
 * Empty final class with no fields or methods, usable only as a type.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

public final class InputPlaceholderOne {}
