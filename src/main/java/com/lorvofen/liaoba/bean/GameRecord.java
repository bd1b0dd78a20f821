/*
 * Holds one game record's user, gift, event and room fields, mostly as plain getters and setters.
 */
package com.lorvofen.liaoba.bean;

public class GameRecord {
  private String gift_avatar;
  private String room_id;
  /**
   * password, room_id and text_room have no setters in this class, unlike the other fields.
   */
  private String password;
  private String text_room;
  private String user_avatar;
  private String user_name;
  private int event_type;
  private int start_id;
  private int end_id;
  private int gift_number;

  public int getEnd_id() {
    return end_id;
  }

  public int getEvent_type() {
    return event_type;
  }

  public String getGift_avatar() {
    return gift_avatar;
  }

  public int getGift_number() {
    return gift_number;
  }

  public String getPassword() {
    return password;
  }

  /**
   * Null reads as an empty string, while the other getters here return null as stored.
   */
  public String getRoom_id() {
    return room_id == null ? "" : room_id;
  }

  public int getStart_id() {
    return start_id;
  }

  /**
   * Like getRoom_id, this turns null into an empty string.
   */
  public String getText_room() {
    return text_room == null ? "" : text_room;
  }

  public String getUser_avatar() {
    return user_avatar;
  }

  public String getUser_name() {
    return user_name;
  }

  public void setEnd_id(int end_id) {
    this.end_id = end_id;
  }

  public void setEvent_type(int event_type) {
    this.event_type = event_type;
  }

  public void setGift_avatar(String gift_avatar) {
    this.gift_avatar = gift_avatar;
  }

  public void setGift_number(int gift_number) {
    this.gift_number = gift_number;
  }

  public void setStart_id(int start_id) {
    this.start_id = start_id;
  }

  public void setUser_avatar(String user_avatar) {
    this.user_avatar = user_avatar;
  }

  public void setUser_name(String user_name) {
    this.user_name = user_name;
  }
}
