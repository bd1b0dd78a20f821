package com.lorvofen.liaoba.bean

/**
 * 皮肤数据类
 */
data class SkinBean (
        val bottomTextColor: String?,
        val bottomTextNorColor: String?,

        val ic_skin_me_top_bar: String?,
        val ic_skip_bottom_bar: String?,
        val ic_skip_top_bar: String?,
        val ic_skip_top_bar_bottom: String?,

        val ic_tab_discover: String?,
        val ic_tab_discover_nor: String?,
        val ic_tab_home: String?,
        val ic_tab_home_nor: String?,
        val ic_tab_message: String?,
        val ic_tab_message_nor: String?,
        val ic_tab_my: String?,
        val ic_tab_my_nor: String?,
        val ic_tab_square: String?,
        val ic_tab_square_nor: String?
)
