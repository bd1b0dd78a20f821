/*
 * Base for the gift tab pages: keeps a numeric prop type, which subclasses set, and turns it into
 * a tab title string.
 */
package com.lorvofen.liaoba.view.chatRoom.view.gift

import androidx.databinding.ViewDataBinding
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R

abstract class BaseGiftFragment<V : ViewDataBinding?, VM : BaseViewModel?> :
    BaseMvvmFragment2<V, VM>() {
    protected var propType = 0

    /**
     * Maps -51 and the codes 1 to 6 to their own string resources. Any other value, including the
     * default 0, gets the generic chat room gift title.
     */
    val tabTitle: String
        get() = when (propType) {
            -51 -> AppUtils.getString(R.string.activity)
            1 -> AppUtils.getString(R.string.special_relation_tag)
            2 -> AppUtils.getString(R.string.gift_type_national)
            3 -> AppUtils.getString(R.string.gift_type_other)
            4 -> AppUtils.getString(R.string.ranking_cp)
            5 -> AppUtils.getString(R.string.svip)
            6 -> AppUtils.getString(R.string.silver)
            else -> AppUtils.getString(R.string.chat_room_gift)
        }

    companion object {
    }
}
