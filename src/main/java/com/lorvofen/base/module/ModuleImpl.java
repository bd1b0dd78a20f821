package com.lorvofen.base.module;

import android.app.Application;

/**
 * A module's application hook; BaseApplication instantiates each ModuleConfig entry and calls it.
 */
public interface ModuleImpl {

    void onLoad(Application application);

    void onLoadApplicationId(String applicationId);
}
