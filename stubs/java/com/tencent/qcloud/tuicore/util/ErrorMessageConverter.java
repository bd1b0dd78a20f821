// Stand-in for TUICore's ErrorMessageConverter.
package com.tencent.qcloud.tuicore.util;

public class ErrorMessageConverter {
    /**
     * This stub only passes the description through, or gives "error " and the code when the
     * description is null or empty, where TUICore's converter maps known error codes to localized
     * text.
     */
    public static String convertCustomIMError(int code, String desc) {
        return desc == null || desc.isEmpty() ? "error " + code : desc;
    }
}
