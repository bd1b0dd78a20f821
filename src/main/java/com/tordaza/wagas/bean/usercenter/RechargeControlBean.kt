/*
 * Reads the risk value from JSON into isRisk, an Int rather than a Boolean.
 */
package com.tordaza.wagas.bean.usercenter

import com.google.gson.annotations.SerializedName

data class RechargeControlBean(
    @SerializedName("risk")
    val isRisk: Int
)
