/*
 * Holds a turntable game's status, id, acting user, members, gift, result strings and creator.
 * Getters for the id, creator and lists fall back to "" or an empty list when the data is missing.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomTurntableOperationMessage {
	/**
	 * 轮盘游戏相关请求返回的消息模型
	 */
	private int status;
	private String game_id;
	private ChatRoomUser user;
	private List<ChatRoomUser> members;
	private TurntableGift gift;
	private List<String> result;

	/**
	 * Reached only through getCreator and setCreator. Neither name matches the field name.
	 */
	private String turner_creator;
	public String getCreator() {
		return turner_creator==null?"":turner_creator;
	}

	public List<ChatRoomUser> getMembers() {
		// A null list yields a new empty ArrayList on each call, and it is not stored. Items added
		// to it are lost, so use setMembers or setResult to keep changes.
		return members==null?new ArrayList<>():
				members;
	}

	public List<String> getResult() {
		return result==null?new ArrayList<>():result;
	}

	public int getStatus() {
		return status;
	}

	public ChatRoomUser getUser() {
		return user;
	}

	public String getGame_id() {
		return game_id==null?"":game_id;
	}

	public TurntableGift getGift() {
		return gift;
	}

	public void setGame_id(String game_id) {
		this.game_id = game_id;
	}

	public void setUser(ChatRoomUser user) {
		this.user = user;
	}

	public void setCreator(String creator) {
		this.turner_creator = creator;
	}

	public void setGift(TurntableGift gift) {
		this.gift = gift;
	}

	public void setMembers(List<ChatRoomUser> members) {
		this.members = members;
	}

	public void setResult(List<String> result) {
		this.result = result;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
