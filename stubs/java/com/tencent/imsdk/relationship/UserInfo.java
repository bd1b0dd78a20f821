// Stand-in for the Tencent IM SDK's relationship UserInfo.
package com.tencent.imsdk.relationship;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String userID, nickname;

    public String getUserID() { return userID; }
    public void setUserID(String userID) { this.userID = userID; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
}
