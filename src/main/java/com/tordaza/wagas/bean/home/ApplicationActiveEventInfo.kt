package com.tordaza.wagas.bean.home

import com.google.gson.annotations.SerializedName

/** Recent records for the home "more" page: events to show and running room PKs. */
class ApplicationActiveEventInfo {
    @SerializedName("event_list")
    val activeEventList: List<HomeApplicationEventsBean.EventBean>? = null

    @SerializedName("pk_list")
    val pkList: List<ApplicationActivePkBean>? = null
}
