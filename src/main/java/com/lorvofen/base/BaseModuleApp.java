package com.lorvofen.base;

import android.app.Application;
import android.content.Context;

import com.lorvofen.base.module.ModuleImpl;

/**
 * The base module's application hook and the process-wide state the base and net code share.
 */
public class BaseModuleApp implements ModuleImpl {

    public static Application app;

    public static Context instance;

    public static String applicationId;

    public static String appSetting;

    public static String token;

    public static String cachedToken;

    /** Server timestamp (seconds) from the last signed response. */
    public static long serverTime;

    public static boolean isStartOk;

    public static boolean isShow506;

    public static boolean updateRemindShowing;

    @Override
    public void onLoad(Application application) {
        app = application;
        instance = application.getApplicationContext();
    }

    @Override
    public void onLoadApplicationId(String id) {
        applicationId = id;
    }
}
