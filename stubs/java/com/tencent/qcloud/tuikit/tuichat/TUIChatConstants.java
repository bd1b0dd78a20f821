// Stand-in for TUIChat's TUIChatConstants (the called members only).
package com.tencent.qcloud.tuikit.tuichat;

import android.text.TextUtils;

public class TUIChatConstants {
    /** Wraps the text as highlighted HTML for Html.fromHtml. */
    public static String covert2HTMLString(String original) {
        return "<font color=\"#5B6B92\">" + TextUtils.htmlEncode(original) + "</font>";
    }
}
