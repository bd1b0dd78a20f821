/*
 * Writes a tab's title into its item view for TabMediator.
 */
package app.binding

import app.binding2.TabLayoutItemBinding

internal object TabTextBinder {
    fun bindTabText(itemBinding: TabLayoutItemBinding, item: String) {
        itemBinding.tabText.text = item
    }
}
