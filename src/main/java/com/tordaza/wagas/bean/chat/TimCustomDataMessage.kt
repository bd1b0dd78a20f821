/*
 * Gson holder for a custom message payload.
 */
package com.tordaza.wagas.bean.chat

import com.google.gson.annotations.SerializedName

/**
 * msgId is read from the JSON key sys_type.
 */
data class TimCustomDataMessage(@SerializedName("sys_type")
                                val msgId: String?, val content: String?)
