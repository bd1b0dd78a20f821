/*
 * Shows each string of a debug console list as the text of one row through data binding; a row
 * whose binding is null is left as it was.
 */
package com.tordaza.wagas.features.debug

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import app.binding2.DebugConsoleItemBinding

class DebugConsoleAdapter  : BaseDBAdapter<String, DebugConsoleItemBinding>(R.layout.debug_item_console_list)  {

    override fun convert(
        holder: BaseDataBindingHolder<DebugConsoleItemBinding>,
        item: String
    ) {
        holder.dataBinding?.apply {
            consoleText.text = item
        }
    }
}
