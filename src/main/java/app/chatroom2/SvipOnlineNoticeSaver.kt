/*
 * Ignores the JSON result and stores is_svip_online_notice as true through MmkvStore, with an
 * expiry of 3600.
 */
package app.chatroom2

import com.google.gson.JsonElement
import com.lorvofen.liaoba.common.utils.MmkvStore

private object SvipOnlineNoticeSaver : (JsonElement) -> Unit {
    override fun invoke(it: JsonElement) {
        MmkvStore.getInstance().putBooleanWithExpire(
            "is_svip_online_notice", true,
            3600L
        )
    }
}
