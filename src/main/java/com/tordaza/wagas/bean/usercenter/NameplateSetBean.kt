/*
 * Groups Nameplate entries under the JSON show and hide keys; both lists are nullable.
 */
package com.tordaza.wagas.bean.usercenter

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.mine.Nameplate

data class NameplateSetBean(
    @SerializedName("show")
    val showList: List<Nameplate>?,
    @SerializedName("hide")
    val hideList: List<Nameplate>?
)
