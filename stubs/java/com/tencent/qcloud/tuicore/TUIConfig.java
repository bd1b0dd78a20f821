// Stand-in for TUICore's TUIConfig: the app context and the media download folders.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import java.io.File;

public class TUIConfig {
    private static Context appContext;

    public static Context getAppContext() { return appContext; }

    public static void setAppContext(Context context) { appContext = context.getApplicationContext(); }

    private static String dir(String name) {
        File dir = new File(appContext.getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getImageDownloadDir() { return dir("image/download"); }

    public static String getVideoDownloadDir() { return dir("video/download"); }
}
