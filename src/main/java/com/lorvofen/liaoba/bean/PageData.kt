/*
 * Wraps one page of list results with its page number, plus factories for empty error results.
 */
package com.lorvofen.liaoba.bean

data class PageData<T>(
    val page: Int,
    val data: List<T>
) {
    companion object {
        @JvmStatic
        fun <T> error(): PageData<T> {
            return PageData(-1, ArrayList())
        }

        @JvmStatic
        fun <T> error(page: Int): PageData<T> {
            // A failed page 1 keeps page 1; any other page gets -1, as error() does.
            return if (page == 1) {
                PageData(1, ArrayList())
            } else {
                PageData(-1, ArrayList())
            }
        }
    }
}
