// Stand-in for Snap Kit's UserDataResponse ({data: {me: {externalId}}}).
package com.snapchat.kit.sdk.login.models;

public class UserDataResponse {
    private UserData data;

    public UserData getData() { return data; }

    public static class UserData {
        private MeData me;

        public MeData getMe() { return me; }
    }

    public static class MeData {
        private String externalId;

        public String getExternalId() { return externalId; }
    }
}
