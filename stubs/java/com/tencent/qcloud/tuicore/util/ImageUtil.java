// Stand-in for TUICore's ImageUtil (the called members only).
package com.tencent.qcloud.tuicore.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.TUIConfig;

public class ImageUtil {
    public static String generateImagePath(String uuid, int imageType) {
        return TUIConfig.getImageDownloadDir() + uuid + "_" + imageType;
    }

    public static Bitmap getBitmapFormPath(String path) {
        return TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path);
    }
}
