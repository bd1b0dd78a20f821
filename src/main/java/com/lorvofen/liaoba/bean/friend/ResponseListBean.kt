/*
 * Wraps a generic list response with a count, a golds amount and the items.
 */
package com.lorvofen.liaoba.bean.friend

class ResponseListBean<T> {
    var count: Int = 0
    /**
     * This stays 10 when the response omits golds.
     */
    var golds: Int = 10
    var list: MutableList<T> = mutableListOf()
}
