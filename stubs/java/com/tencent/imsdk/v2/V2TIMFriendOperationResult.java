// Stand-in for the Tencent IM SDK's V2TIMFriendOperationResult.
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
    private final String userID;

    V2TIMFriendOperationResult(String userID) { this.userID = userID; }

    public String getUserID() { return userID; }
    public int getResultCode() { return 0; }
}
