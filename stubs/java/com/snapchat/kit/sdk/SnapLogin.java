// Stand-in for Snap Kit's SnapLogin: Snapchat is not available, so the user is never signed in and a
// login attempt fails.
package com.snapchat.kit.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.snapchat.kit.sdk.core.controller.LoginStateController;
import com.snapchat.kit.sdk.core.networking.AuthTokenManager;
import com.snapchat.kit.sdk.login.networking.FetchUserDataCallback;

import java.util.Map;

public class SnapLogin {
    private static final LoginStateController LOGIN_STATE_CONTROLLER = new LoginStateController();
    private static final AuthTokenManager AUTH_TOKEN_MANAGER = new AuthTokenManager(LOGIN_STATE_CONTROLLER);

    public static boolean isUserLoggedIn(Context context) { return false; }

    public static LoginStateController getLoginStateController(Context context) { return LOGIN_STATE_CONTROLLER; }

    public static AuthTokenManager getAuthTokenManager(Context context) { return AUTH_TOKEN_MANAGER; }

    public static void fetchUserData(Context context, String query, Map<String, Object> variables, FetchUserDataCallback callback) {
        // Always reports a non-network 401 failure and sends no request, unlike Snap Kit, which
        // asks Snapchat's server for the data.
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(false, 401));
    }
}
