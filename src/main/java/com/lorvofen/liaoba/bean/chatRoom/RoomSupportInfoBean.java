/*
 * Holds a room's support settings: creator id, admin and edit flags, a maximum number, a member
 * list and weekly cost figures. From these it works out the current user's role.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.common.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.navigation.NumberFormatUtils;

public class RoomSupportInfoBean {

	@SerializedName("creater")
	private String creator;
	@SerializedName("is_admin")
	private int isAdmin;
	@SerializedName("is_edit")
	private int isEdit;
	@SerializedName("is_get")
	private int isGet;
	@SerializedName("max_number")
	private int maxNum;

	private int poor = 0;
	private List<ChatRoomOnlineMember> poor_user;
	private double this_week_cost;
	private double week_cost;

	public int getMaxNum() {
		return maxNum;
	}

	// 1: creator, 2: admin listed in poor_user, 3: anyone else
	public int getMemberRole() {
		// Roles are checked in order: creator first, then the admin path only when isAdmin is 1,
		// otherwise 3. A user who is both creator and admin gets 1.
		if (TextUtils.equals(ResourceUtils.getUserId(), creator))
			return 1;

		if (isAdmin == 1) {
			String currentUserId = ResourceUtils.getUserId();
			List<ChatRoomOnlineMember> admins = getPoor_user();
			// Skips entries whose is_admin is 0 and returns 2 on the first user id equal to the
			// current one. A null list yields an empty one, so the loop ends and role 3 follows.
			for (ChatRoomOnlineMember admin : admins) {
				if (admin.is_admin == 0) continue;
				if (TextUtils.equals(admin.getUser_id(), currentUserId))
					return 2;
			}
		}
		return 3;
	}

	public List<ChatRoomOnlineMember> getPoor_user() {
		// Returns a new empty list on each call when the field is null, so adding to that list
		// stores nothing on this bean.
		return poor_user == null ? new ArrayList<>() : poor_user;
	}

	public double getThis_week_cost() {
		return this_week_cost;
	}

	public double getWeek_cost() {
		return week_cost;
	}

	public boolean isEdit() {
		return isEdit == 1;
	}

	public boolean isGet() {
		return isGet == 1;
	}

	public String getThisWeekCost() {
		// Both string getters pass a fixed English locale rather than the device default.
		return NumberFormatUtils.format(this_week_cost, Locale.ENGLISH);
	}

	public String getWeekCost() {
		return NumberFormatUtils.format(week_cost, Locale.ENGLISH);
	}

	public boolean isSupport() {
		return poor == 1;
	}

	public void setPoor_user(List<ChatRoomOnlineMember> poor_user) {
		this.poor_user = poor_user;
	}

	public void setSupport(boolean isSupport) {
		if (isSupport)
			poor = 1;
		else
			poor = 0;

	}

	public void setWeek_cost(double week_cost) {
		this.week_cost = week_cost;
	}

}
