// Stand-in for Snap Kit's LoginStateController: tells listeners about login results.
package com.snapchat.kit.sdk.core.controller;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoginStateController {
    private final List<OnLoginStateChangedListener> listeners = new CopyOnWriteArrayList<>();

    public interface OnLoginStateChangedListener {
        void onLoginSucceeded();

        void onLoginFailed();

        void onLogout();
    }

    public void addOnLoginStateChangedListener(OnLoginStateChangedListener listener) { listeners.add(listener); }

    public void removeOnLoginStateChangedListener(OnLoginStateChangedListener listener) { listeners.remove(listener); }

    public void onLoginFailed() {
        for (OnLoginStateChangedListener l : listeners) l.onLoginFailed();
    }

    public void onLogout() {
        for (OnLoginStateChangedListener l : listeners) l.onLogout();
    }
}
