/*
 * Holds one product id and its plan list; each plan has a selection flag that starts false.
 */
package com.lorvofen.liaoba.bean

/**
 * 商品详情
 */
class SubProductDetail {

    var productId: String = ""
    var plans: List<PlanDetail>? = null

    class PlanDetail(var planId: String?, var price: String?, var duration: String?, var disCountDes: String?) {

        var isSelected: Boolean = false
    }
}
