/*
 * Carries the state of one turntable round: its id, creator, status, prize gift, members and
 * result strings. setGame_id starts a new round by wiping the previous one in place, so callers
 * still holding the old lists see them emptied.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TurntableResultInfo implements Serializable {
    private String game_id;
    private String turner_creator;
    private int status;
    private TurntableGift gift_info;
    private List<ChatRoomUser> members = new ArrayList<>();
    private List<String> result = new ArrayList<>();

    public String getCreator() {
        return turner_creator == null ? "" : turner_creator;
    }

    public String getGame_id() {
        return game_id == null ? "" : game_id;
    }

    public TurntableGift getGift_info() {
        return gift_info;
    }

    /**
     * A null members list yields a fresh empty list that is not stored, so items added to it are
     * lost; setMembers can set null.
     */
    public List<ChatRoomUser> getMembers() {
        return members == null ? new ArrayList<>() : members;
    }

    public List<String> getResult() {
        return result == null ? new ArrayList<>() : result;
    }

    public int getStatus() {
        return status;
    }

    public void setCreator(String turner_creator) {
        this.turner_creator = turner_creator;
    }

    public void setGame_id(String game_id) {
        // Clears the existing lists in place rather than replacing them, and checks for null
        // because setMembers accepts null.
        this.game_id = game_id;
        if (members != null) {
            members.clear();
        }
        if (result != null) {
            result.clear();
        }
        gift_info = null;
        turner_creator = "";
        // Status becomes 1 only for a non-empty id; a null or empty id leaves the previous status
        // unchanged.
        if (game_id != null && !game_id.isEmpty()) {
            status = 1;
        }
    }

    public void setGift_info(TurntableGift gift_info) {
        this.gift_info = gift_info;
    }

    public void setMembers(List<ChatRoomUser> members) {
        this.members = members;
    }

    public void setResult(List<String> result) {
        // Unlike setMembers, this stores a new empty list for null, so this setter never leaves
        // result null.
        if (result == null) {
            this.result = new ArrayList<>();
        } else {
            this.result = result;
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
