/*
 * Pairs an operation type with an icon; isSelected stays outside data-class equality and copy.
 */
package com.lorvofen.liaoba.bean.group

data class OperationBean(val type: Int, val icon: Int) {
    var isSelected: Boolean = false
}
