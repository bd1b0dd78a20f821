/*
 * Registers one item binder per bean class, so a single list can mix activity topics, discover
 * entries, application events, PK info and YoutubeHomeActivityBean rows, each row routed to a
 * binder by its runtime class. The optional event click callback goes only to the events binder,
 * and load-more is switched off at construction.
 */
package com.tordaza.wagas.features.home.ui.moreactivity

import app.home.binders.HomeActivityBinder
import app.home.binders.HomeApplicationEventsBinder
import app.home.binders.YoutubeHomeBinder
import com.lorvofen.liaoba.bean.home.ActivityTopicBean
import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean
import com.tordaza.wagas.bean.home.ApplicationActivePkInfo
import com.tordaza.wagas.bean.home.HomeApplicationEventsBean
import com.tordaza.wagas.bean.youtube.YoutubeHomeActivityBean
import com.tordaza.wagas.rvadapter.binder.BaseLoadMoreBinderAdapter

class HomeMoreBinderAdapter(onEventClick : ((HomeApplicationEventsBean.EventBean) -> Unit)? = null)
: BaseLoadMoreBinderAdapter() {

    init {
        addItemBinder(ActivityTopicBean::class.java,ItemBinderActivityTopic(),null)
        addItemBinder(NewHomeDiscoverBean::class.java,HomeActivityBinder(),null)
        addItemBinder(HomeApplicationEventsBean::class.java,HomeApplicationEventsBinder(onEventClick),null)
        addItemBinder(ApplicationActivePkInfo::class.java,ItemBinderGaldeTo(),null)
        addItemBinder(YoutubeHomeActivityBean::class.java,YoutubeHomeBinder(),null)
        loadMoreModule.isEnableLoadMore = false
    }
}
