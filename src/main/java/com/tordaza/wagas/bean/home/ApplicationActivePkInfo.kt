package com.tordaza.wagas.bean.home

/** The PK row of the home "more" page. */
class ApplicationActivePkInfo {
    var list: List<ApplicationActivePkBean>? = null
}
