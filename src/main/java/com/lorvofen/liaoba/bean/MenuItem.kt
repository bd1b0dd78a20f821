/*
 * Secondary constructors set menuStr or menuResId after the defaults run, so the other keeps "" or
 * 0.
 */
package com.lorvofen.liaoba.bean

class MenuItem(var id: Int) {
    constructor(id: Int, menuStr: String) : this(id) {
        this.menuStr = menuStr
    }

    constructor(id: Int, menuResId: Int) : this(id) {
        this.menuResId = menuResId
    }

    var menuResId: Int = 0
    var menuStr: String? = ""
}
