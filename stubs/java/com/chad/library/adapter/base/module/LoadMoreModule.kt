// Stand-in for BaseRecyclerViewAdapterHelper's LoadMoreModule: adapters implementing it get a BaseLoadMoreModule.
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

interface LoadMoreModule {
    fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule = BaseLoadMoreModule(baseQuickAdapter)
}
