/*
 * Models a family's member list: the member rows, the caller's identity, team and family info, and
 * the member count, all filled by Gson from keys that match the field names.
 */
package com.lorvofen.liaoba.bean.home

import android.text.TextUtils
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.bean.User

class FamilyMemberBean {
    var member_list: List<Member> = ArrayList()
    var identity = 0
    var team_info: User? = null
    var family_info: FamilyBean = FamilyBean()
    var family_number = 0

    class Member {
        var user_id: String = ""
        var nickname: String = ""
        private var sex = ""
        var avatar: String = ""
        var user_no: String = ""
        var today_money: String = ""
        var month_money: String = ""
        var order = 0

        /**
         * Falls back to "0" when sex is null or empty, so callers get a non-empty string.
         */
        fun getSex(): String {
            return if (TextUtils.isEmpty(sex)) "0" else sex
        }
    }
}
