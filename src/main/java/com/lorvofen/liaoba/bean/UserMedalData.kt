/*
 * Serializable ranking entry for a user, holding rank, value, the medals shown and the medal
 * messages; the nickname, avatar and both lists may be null.
 */
package com.lorvofen.liaoba.bean

import java.io.Serializable

data class UserMedalData(val user_id:Int,
                         val nickname:String?,
                         val avatar:String?,
                         val rank:Long,
                         val value:Long,
                         val medal_shows:List<String>?,
                         val get_medal_message:List<GetMedalMessage>?
                        ):Serializable
