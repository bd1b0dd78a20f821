/*
 * Holds one chat room category's data as parsed from the response: the rooms plus two lists of
 * GameRecord entries. The fields are mapped by their exact snake_case names, so renaming one
 * breaks parsing.
 */
package com.lorvofen.liaoba.model.home.bean;

import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.GameRecord;

import java.util.List;

public class TypeOfChatRoom {
    /**
     * The getter returns null when the response had no room_list key.
     */
    private List<ChatRoom> room_list;
    private List<GameRecord> red_packet_record;
    private List<GameRecord> figer_guessing_record;

    public List<GameRecord> getFiger_guessing_record() {
        return figer_guessing_record;
    }

    public List<GameRecord> getRed_packet_record() {
        return red_packet_record;
    }

    public List<ChatRoom> getRoom_list() {
        return room_list;
    }

    public void setFiger_guessing_record(List<GameRecord> figer_guessing_record) {
        this.figer_guessing_record = figer_guessing_record;
    }

    public void setRed_packet_record(List<GameRecord> red_packet_record) {
        this.red_packet_record = red_packet_record;
    }

    public void setRoom_list(List<ChatRoom> room_list) {
        this.room_list = room_list;
    }
}
