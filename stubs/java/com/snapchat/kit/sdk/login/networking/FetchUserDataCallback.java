// Stand-in for Snap Kit's FetchUserDataCallback.
package com.snapchat.kit.sdk.login.networking;

import com.snapchat.kit.sdk.login.models.UserDataResponse;

public interface FetchUserDataCallback {
    void onSuccess(UserDataResponse userDataResponse);

    void onFailure(boolean isNetworkError, int statusCode);
}
