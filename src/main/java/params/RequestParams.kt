/*
 * Collects request fields in insertion order and turns them into a string map or a joined string.
 * put returns the builder so calls chain, and each named helper writes one fixed key through put.
 */
package params

/**
 * Form fields of one request, in insertion order. Values are sent with toString(); null values
 * are left out.
 */
class RequestParams {
    private val params = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?): RequestParams {
        // Putting a key again replaces its value but keeps its first position in the
        // LinkedHashMap. A null value is stored here and only dropped in build.
        params[key] = value
        return this
    }

    fun op(op: String): RequestParams = put("op", op)

    fun subOp(subOp: String): RequestParams = put("sub_op", subOp)

    fun operate(operate: String): RequestParams = put("operate", operate)

    fun id(id: Any?): RequestParams = put("id", id)

    fun type(type: Any?): RequestParams = put("type", type)

    fun roomId(roomId: Any?): RequestParams = put("room_id", roomId)

    fun memberId(memberId: Any?): RequestParams = put("member_id", memberId)

    fun page(page: Int): RequestParams = put("page", page)

    fun pageIndex(pageIndex: Int): RequestParams = put("page_index", pageIndex)

    fun pageSize(pageSize: Int): RequestParams = put("page_size", pageSize)

    fun build(): MutableMap<String, String> {
        val map = LinkedHashMap<String, String>()
        // For example, put("a", 1).put("b", null) builds {a="1"}.
        for ((key, value) in params) if (value != null) map[key] = value.toString()
        return map
    }

    /**
     * Keys and values are joined as they are, without URL encoding, so a value holding & or = goes
     * into the string unchanged.
     */
    fun getParamsString(): String = build().entries.joinToString("&") { "${it.key}=${it.value}" }
}
