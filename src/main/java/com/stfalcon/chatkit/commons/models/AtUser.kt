/*
 * A mentioned user. Gson reads and writes only the id and name, while the transient key and index
 * fields track where the user's span sits in the editor text.
 */
package com.stfalcon.chatkit.commons.models

import com.google.gson.annotations.SerializedName

class AtUser : IUser {
    @SerializedName("user_id")
    var userId: String? = ""
    @SerializedName("name")
    var userName: String? = ""
    @Transient
    var key: String = ""
    @Transient
    var startIndex: Int = 0
    @Transient
    var endIndex: Int = 0

    override fun getId(): String {
        return userId ?: ""
    }

    override fun getName(): String {
        return userName ?: ""
    }

    override fun getAvatar(): String {
        return ""
    }
}
