/*
 * Holds a group id that Gson reads from the JSON key group_id, alongside a numeric serial.
 */
package app.chatroom.data

import com.google.gson.annotations.SerializedName

class GroupInfo2 {
    var serial = 0L
    @SerializedName("group_id")
    var groupId: String = ""
}
