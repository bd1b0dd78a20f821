package com.lorvofen.liaoba.bean

/**
 *
 * @param page 当前页数
 * @param data 数据
 */
data class DataListBean<T>(
        val page: Int,
        val data: MutableList<T>?
)
