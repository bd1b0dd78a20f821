/*
 * Adapts a Kotlin lambda to CustomHorizontalView's load-more listener.
 */
package com.lorvofen.liaoba.view.common.wedget

class LoadMoreCallback(private val listener: () -> Unit) : CustomHorizontalView.OnLoadMoreListener2 {
    override fun onLoadMore() {
        listener.invoke()
    }
}
