package params

import org.json.JSONArray

/**
 * Form fields of a gift send: type is the send operation, targetId the receiver (empty for the
 * whole room). build sends the gift from the backpack, buildAlt pays for it (GiftViewModel: useBackpackOrNot is true
 * for a bought gift).
 */
object GiftParams {
    @JvmStatic
    fun build(type: Int, roomId: String, targetId: String, giftId: Int, count: Int, text: String): Map<String, String> =
        params("send_backpack", type, roomId, targetId, giftId, count, text)

    @JvmStatic
    fun buildAlt(type: Int, roomId: String, targetId: String, giftId: Int, count: Int, text: String): Map<String, String> =
        params("send_gift", type, roomId, targetId, giftId, count, text)

    private fun params(op: String, type: Int, roomId: String, targetId: String, giftId: Int, count: Int, text: String) =
        RequestParams().put("op", op).put("type", type).put("room_id", roomId.toIntOrNull() ?: 0)
            .put("other_ids", if (targetId.isEmpty()) JSONArray() else JSONArray().put(targetId.toIntOrNull() ?: 0))
            .put("gift_id", giftId).put("gift_number", count).put("text", text).build()
}
