// Stand-in for TUICore's FileUtil (the called members only).
package com.tencent.qcloud.tuicore.util;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public class FileUtil {
    public static Uri getUriFromPath(String path) {
        return TextUtils.isEmpty(path) ? null : Uri.fromFile(new File(path));
    }
}
