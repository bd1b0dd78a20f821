/*
 * Carries shared content; when shareType is 2, shareContent wraps content in a localized
 * room-share hint.
 */
package com.lorvofen.liaoba.bean.community

import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R

class CommunityShareBean {

    var type = 0

    var objectId = 0

    var actionId = 0

    var content = ""

    @Transient
    var shareType = 0

    val shareContent: String
        get() = if (shareType == 2)
            StringUtils.formatResourceCurrentLocale(R.string.group_share_to_room_hint, content)
        else
            content

    var voice = ""
    var image = ""
    var avatar = ""
}
