/*
 * Holds one room user's detail for display: the User, their medal list, a header wear string and
 * an int type, each behind a plain getter and setter with no checks.
 */
package com.lorvofen.liaoba.model.chatRoom;

import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.BackPacket;

import java.util.List;

public final class ChatRoomUserDetailBean {
    private User user;
    /**
     * setMedals stores the given list reference, so later changes to the caller's list show up
     * here.
     */
    private List<BackPacket> medals;
    private String headerWear;
    /**
     * type is stored as given, and no range is enforced.
     */
    private int type;

    public final String getHeaderWear() {
        return this.headerWear;
    }

    public final List<BackPacket> getMedals() {
        return this.medals;
    }

    public final int getType() {
        return this.type;
    }

    public final User getUser() {
        return this.user;
    }

    public final void setHeaderWear(String headerWearUrl) {
        this.headerWear = headerWearUrl;
    }

    public final void setMedals(List<BackPacket> medals) {
        this.medals = medals;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUser(User user) {
        this.user = user;
    }
}
