/*
 * Holds the icons, text, limit and medal flag for one level privilege.
 */
package com.lorvofen.liaoba.bean.mine

data class LevelPrivilegeBean(
    var iconRes: Int = 0, var iconLightRes: Int = 0,
    var name: String = "", var desc: String = "",
    var limit: Int = 0, var showMedal: Boolean=false
)
