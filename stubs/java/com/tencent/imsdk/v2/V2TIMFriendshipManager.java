// Stand-in for the Tencent IM SDK's V2TIMFriendshipManager: an in-memory friend list.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * addFriend adds the user at once without sending any request, and deleteFromFriendList ignores
 * deleteType, removing the entry the same way every time; the SDK sends both operations to the
 * server.
 */
public class V2TIMFriendshipManager {
    private final Map<String, V2TIMFriendInfo> friends = new LinkedHashMap<>();

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        V2TIMFriendInfo info = new V2TIMFriendInfo();
        info.setUserID(application.getUserID());
        friends.put(application.getUserID(), info);
        V2TIMManager.ok(callback, new V2TIMFriendOperationResult(application.getUserID()));
    }

    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        V2TIMFriendInfo friend = friends.get(info.getUserID());
        if (friend == null) { V2TIMManager.fail(callback, 30001, "not a friend: " + info.getUserID()); return; }
        friend.setFriendRemark(info.getFriendRemark());
        V2TIMManager.ok(callback);
    }

    String remarkOf(String userID) {
        V2TIMFriendInfo friend = friends.get(userID);
        return friend == null ? null : friend.getFriendRemark();
    }

    public void deleteFromFriendList(List<String> userIDList, int deleteType, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) {
            friends.remove(id);
            results.add(new V2TIMFriendOperationResult(id));
        }
        V2TIMManager.ok(callback, results);
    }
}
