/*
 * Extends the task model with the gold amount, user id and avatar of a reward claim, and derives
 * the display text from them.
 */
package com.lorvofen.liaoba.bean

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R

/**
 * 任务领奖bean
 */

class TaskReceivedBean : TaskBean() {

    var gold: Int = 0

    @SerializedName("user_id")
    var userId: String = ""

    var avatar: String = ""

    val content: String
        get() {
            // Uses the inherited gift text first. Only when it is empty does it format gold into
            // the localized silver-reward string, so gold 5 with no gift text gives that string
            // with 5.
            var reward = giftInfo
            if (reward.isEmpty()) {
                reward = StringUtils.formatResourceCurrentLocale(R.string.num_reward_silver, gold)
            }
            return reward
        }
}
