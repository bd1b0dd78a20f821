package com.lorvofen.liaoba.bean.group

import app.props.PropHelper
import com.google.gson.annotations.SerializedName

/**
 * One user's state of a chat-channel skill (fun_info, fun_skill_up): type, level, experience
 * within the level and the end time of its running effect.
 */
class AVChatRoomPropsUserBean {
    var type: Int = 0
    var level: Int = 0
    var value: Int = 0
    @SerializedName("current_value")
    var currentValue: Int = 0
    @SerializedName("next_value")
    var nextValue: Int = 0
    @SerializedName("end_time")
    var endTime: Long = 0

    val propsName: String get() = PropHelper.getPropName(type)
    val drawableRes: Int get() = PropHelper.getIconRes(type)
}
