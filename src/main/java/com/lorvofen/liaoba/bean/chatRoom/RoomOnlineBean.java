/*
 * Holds a room's online count and a list of avatar urls.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.util.List;

public class RoomOnlineBean {

    private List<String> avatar;
    private int count;

    public List<String> getAvatar() {
        return avatar;
    }

    public int getCount() {
        return count;
    }

    public int getSpanCount() {
        // Returns the size of the avatar list, or 1 when the list is null or empty, so a grid
        // never gets zero spans; three avatars give 3.
        return avatar != null && avatar.size() > 0 ? avatar.size() : 1;
    }

    public void setAvatar(List<String> avatar) {
        this.avatar = avatar;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
