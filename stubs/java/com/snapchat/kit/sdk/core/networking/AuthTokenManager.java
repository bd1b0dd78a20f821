// Stand-in for Snap Kit's AuthTokenManager: there is no Snapchat app to grant a token, so a grant fails.
package com.snapchat.kit.sdk.core.networking;

import android.os.Handler;
import android.os.Looper;

import com.snapchat.kit.sdk.core.controller.LoginStateController;

public class AuthTokenManager {
    private final LoginStateController controller;

    public AuthTokenManager(LoginStateController controller) { this.controller = controller; }

    public void startTokenGrant() {
        new Handler(Looper.getMainLooper()).post(controller::onLoginFailed);
    }

    public void clearToken() {
        controller.onLogout();
    }
}
