package com.lorvofen.liaoba.bean.chatRoom;

import com.lorvofen.liaoba.common.utils.ResourceUtils;

import app.navigation.ConfigData;

/**
 * Room tag whose visible text comes from a local string resource keyed by id, not from the server
 * title.
 */
public class ChatRoomTag {
	private int id;
	private String title;

	/**
	 * The int id is returned as text, so an absent id gives "0".
	 */
	public String getId() {
		return String.valueOf(id);
	}

	// the title is looked up from the string resource mapped to the tag id
	public String getTitle() {
		return ResourceUtils.getString(ConfigData.getChatRoomTagResId(id));
	}

	public int getTranslateTitle(){
		return ConfigData.getChatRoomTagResId(id);
	}
}
