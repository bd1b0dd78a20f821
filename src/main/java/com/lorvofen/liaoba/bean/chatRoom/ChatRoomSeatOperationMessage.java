/*
 * Describes an action at one seat, such as an emoji with its image or SVGA animation, its type,
 * and a list of integer results. It can also hold a chat-room message attached locally.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.util.List;

public class ChatRoomSeatOperationMessage {
	private int seat_position;
	private String emoji_url;
	private String emoji_svga;
	private int emoji_type;
	private List<Integer> num_result;

	public List<Integer> getNum_result() {
		return num_result;
	}

	public String getEmoji_svga() {
		return emoji_svga==null?"":emoji_svga;
	}

	public void setNum_result(List<Integer> num_result) {
		this.num_result = num_result;
	}

	public void setEmoji_svga(String emoji_svga) {
		this.emoji_svga = emoji_svga;
	}

	public int getEmoji_type() {
		return emoji_type;
	}

	public void setEmoji_type(int emoji_type) {
		this.emoji_type = emoji_type;
	}

	public int getSeat_position() {
		return seat_position;
	}

	/**
	 * Unlike getEmoji_svga, this getter can return null.
	 */
	public String getEmoji_url() {
		return emoji_url;
	}

	public ChatRoomMessage getChatRoomMessage() {
		return chatRoomMessage;
	}

	public void setChatRoomMessage(ChatRoomMessage chatRoomMessage) {
		this.chatRoomMessage = chatRoomMessage;
	}

	/**
	 * Transient, so it is skipped when serialized. It only holds what setChatRoomMessage put on
	 * this instance.
	 */
	private transient ChatRoomMessage chatRoomMessage;

	public void setSeat_position(int seat_position) {
		this.seat_position = seat_position;
	}

	public void setEmoji_url(String emoji_url) {
		this.emoji_url = emoji_url;
	}
}
