/*
 * Base for content holders that use data binding. The binding is created once for each holder.
 * layoutVariableViews passes any non-null bean to convert, cast to the subclass's message type.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

abstract class MessageContentDataBindingHolder<T : TUIMessageBean, DB : ViewDataBinding>(itemView: View) :
    MessageContentHolder(itemView) {

    var binding: DB

    init {
        // The item view must come from a data-binding layout; otherwise construction fails here.
        binding = DataBindingUtil.bind(itemView)!!
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        bean?.let { convert(it as T, position) }
    }

    abstract fun convert(bean: T, position: Int)

}
