/*
 * Holds a room's reward figures as strings from the server; the getters turn null into "0" and the
 * cost value into a double.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;

import com.lorvofen.liaoba.bean.FamilyBean;

import java.io.Serializable;
import java.util.List;

public class RoomRewardBean implements Serializable {
	/**以下是房间奖励
	 * 今日奖励*/
	private String day_reward;
	/**
	 * 上月奖励
	 */
	private String last_month_reward;
	/**
	 * 本月奖励
	 */
	private String month_reward;
	/**
	 * 累计奖励
	 */
	private String total_reward;
	/**
	 * 房间魅力
	 */
	private String cost_money;
	/**
	 * 提取扶持数额
	 */
	private String get_reward_limit;

	/**以下是扶持曝光度*/
	public List<FamilyBean.RewardIncome> income_list;  //扶持曝光度
	/**
	 * Public fields can be read and written directly, which bypasses any getter defaults.
	 */
	public String have_get_reward;

	private String total_rebate;

	/**
	 * 房间魅力
	 */
	public double getCost_money() {
		// A null, empty or non-numeric cost_money makes parseDouble throw, and the catch then
		// returns 0.0; "12.5" returns 12.5.
		try {
			return Double.parseDouble(cost_money);
		} catch (Exception e) {
			return 0f;
		}

	}
	/**
	 * 今日奖励
	 */
	public String getDay_reward() {
		return day_reward == null?"0":day_reward;
	}

	/**
	 * 提取扶持数额
	 */
	public String getGet_reward_limit() {
		// Returns the raw value, which may be null, unlike the other reward getters.
		return get_reward_limit;
	}
	/**
	 * 上月奖励
	 */
	public String getLast_month_reward() {
		return last_month_reward == null?"0":last_month_reward;
	}
	/**
	 * 本月奖励
	 */
	public String getMonth_reward() {
		return month_reward == null?"0":month_reward;
	}
	/**
	 * 累计奖励
	 */
	public String getTotal_reward() {
		return total_reward == null?"0":total_reward;
	}

	public String getTotal_rebate() {
		// Maps an empty string to "0" as well as null.
		return TextUtils.isEmpty(total_rebate)?"0":total_rebate;
	}

	public void setTotal_rebate(String total_rebate) {
		this.total_rebate = total_rebate;
	}

}
