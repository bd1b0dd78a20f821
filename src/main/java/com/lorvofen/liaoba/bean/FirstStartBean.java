/*
 * Holds one flag saying whether the operation window should be shown; it starts as true until
 * setShowOperationWindow changes it.
 */
package com.lorvofen.liaoba.bean;

public class FirstStartBean {

    private boolean isShowOperationWindow = true;

    public boolean isShowOperationWindow() {
        return isShowOperationWindow;
    }

    public void setShowOperationWindow(boolean showOperationWindow) {
        isShowOperationWindow = showOperationWindow;
    }

}
