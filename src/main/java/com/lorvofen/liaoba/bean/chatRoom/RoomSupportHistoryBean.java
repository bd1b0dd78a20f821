/*
 * Holds one support history record as strings, with add_time parsed to a long when read.
 */
package com.lorvofen.liaoba.bean.chatRoom;

public class RoomSupportHistoryBean {
	private String admin_gold;
	private String admin_no;//总监no
	private String money;//每周奖励多少台费
	private String owner_gold;
	private String support_level;//扶持等级
	private String user_id;
	private String add_time;
	private String creater_no;

	public long getAdd_time() {
		try {
			// A null or non-numeric add_time falls back to 1 instead of throwing, while "1700"
			// parses to 1700.
			return Long.parseLong(add_time);
		}catch (Exception e){
			return 1L;
		}
	}

	public String getAdmin_gold() {
		return admin_gold;
	}

	public String getAdmin_no() {
		return admin_no;
	}

	/**
	 * These getters return the stored strings unchanged, possibly null.
	 */
	public String getMoney() {return money;}

	public String getOwner_gold() {return owner_gold;}

	public String getSupport_level() {return support_level;}

	public String getUser_id() {return user_id;}

	/**
	 * Stores the text as given; it is parsed only when getAdd_time is called.
	 */
	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public void setAdmin_gold(String admin_gold) {
		this.admin_gold = admin_gold;
	}

	public void setAdmin_no(String admin_no) {
		this.admin_no = admin_no;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setOwner_gold(String owner_gold) {
		this.owner_gold = owner_gold;
	}

	public void setSupport_level(String support_level) {
		this.support_level = support_level;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	/**
	 * Accessor pair for the creater_no field; the accessor names don't match the field name.
	 */
	public String getCreate_no() {
		return creater_no;
	}

	public void setCreate_no(String creater_no) {
		this.creater_no = creater_no;
	}
}
