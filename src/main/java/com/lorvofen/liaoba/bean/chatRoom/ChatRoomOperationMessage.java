/*
 * Carries one chat-room operation event: who sent it, its operation code, and an optional target,
 * seat, room, entry effect, top-list info, couple info and bind info. Instances come either from
 * data mapped onto the snake_case fields or from one of the three constructors, each of which sets
 * the operation code plus a sender name or sender and target ids. Most string getters return "" in
 * place of null, so callers can use the values without null checks.
 */
package com.lorvofen.liaoba.bean.chatRoom;

public class ChatRoomOperationMessage {
	private String sender_id;
	private String sender_name;
	private String sender_avatar;
	private int operation;
	private int role_type;
	private String target_id;
	private String target_name;
	private int seat;
	private String room_id;
	private String enter_effect;
	private String enter_effect_name;
	private TopInfo top_info;

	/**
	 * Public and read straight from the field with no getter. It stays null when the event carries
	 * no couple data.
	 */
	public CPInfo cp_info;

	public static class CPInfo {
		public String other_avatar;
		public int cp_level;
	}

	public TopInfo getTop_info() {
		return top_info;
	}

	private String sender_no;


	private int sender_user_type;

	public int getSender_user_type() {
		return sender_user_type;
	}

	public String getRoom_id() {
		return room_id;
	}

	public String getSender_no() {
		return sender_no;
	}

	public String getEnter_effect() {
		return enter_effect == null ? "" :
				enter_effect;
	}

	public String getEnter_effect_name() {
		return enter_effect_name == null ? "" :
				enter_effect_name;
	}

	/**
	 * When bind_info is null, each call returns a fresh empty BindInfo that is never stored.
	 * Changes made to that object are lost on the next call.
	 */
	public BindInfo getBindInfo() {
		return bind_info == null ? new BindInfo()
				: bind_info;
	}

	private BindInfo bind_info;

	/**
	 * Leaves every field except the operation code at null or 0. The getters below then report ""
	 * for the strings.
	 */
	public ChatRoomOperationMessage(int operation) {
		this.operation = operation;
	}

	public ChatRoomOperationMessage(int operation, String sender_id, String target_id) {
		this.operation = operation;
		this.sender_id = sender_id;
		this.target_id = target_id;
	}

	/**
	 * The name goes into sender_name, the same field that setUser_name and getUser_name use.
	 */
	public ChatRoomOperationMessage(int operation, String sender_name) {
		this.operation = operation;
		this.sender_name = sender_name;
	}

	public String getSender_id() {
		return sender_id == null ? "" :
				sender_id;
	}

	public String getSender_name() {
		return sender_name == null ? "" :
				sender_name;
	}

	public String getSender_avatar() {
		return sender_avatar == null ? "" :
				sender_avatar;
	}

	public int getOperation() {
		return operation;
	}

	public int getRole_type() {
		return role_type;
	}

	public String getTarget_id() {
		return target_id == null ? "" :
				target_id;
	}

	public String getTarget_name() {
		return target_name == null ? "" :
				target_name;
	}

	public int getSeat() {
		return seat;
	}

	public void setOperation(int operation) {
		this.operation = operation;
	}

	public void setRole_type(int role_type) {
		this.role_type = role_type;
	}

	/**
	 * An alias for sender_name. Setting a user name and then calling getSender_name returns the
	 * same value.
	 */
	public void setUser_name(String user_name) {
		this.sender_name = user_name;
	}

	public String getUser_name() {
		return sender_name==null?"":sender_name;
	}

	public void setSender_avatar(String avatar) {
		this.sender_avatar = avatar;
	}

	public void setTarget_name(String target_name) {
		this.target_name = target_name;
	}

	public void setEnter_effect(String enter_effect) {
		this.enter_effect = enter_effect;
	}

	public void setEnter_effect_name(String enter_effect_name) {
		this.enter_effect_name = enter_effect_name;
	}

	public void setTarget_id(String target_id) {
		this.target_id = target_id;
	}

	public void setSender_id(String sender_id) {
		this.sender_id = sender_id;
	}

	public void setSender_name(String sender_name) {
		this.sender_name = sender_name;
	}

	/**
	 * The top-list details attached to an event. getTop_info returns null when the event has none,
	 * and these getters can return null too.
	 */
	public static class TopInfo {
		private String room_number;

		public String getNickname() {
			return nickname;
		}

		private String nickname;
		private String times;

		public String getRoom_number() {
			return room_number;
		}

		public String getTimes() {
			return times;
		}

	}
}
