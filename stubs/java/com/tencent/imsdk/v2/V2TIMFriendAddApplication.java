// Stand-in for the Tencent IM SDK's V2TIMFriendAddApplication.
package com.tencent.imsdk.v2;

/**
 * addFriend here never reads the wording or source set on the application.
 */
public class V2TIMFriendAddApplication {
    private final String userID;
    private String addWording, addSource;

    public V2TIMFriendAddApplication(String userID) { this.userID = userID; }

    public String getUserID() { return userID; }
    public void setAddWording(String addWording) { this.addWording = addWording; }
    public void setAddSource(String addSource) { this.addSource = addSource; }
}
