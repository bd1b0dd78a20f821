package com.tordaza.wagas.bean.bd

/** One page of a BD's bound users (op bd_bind_list). */
class BdBindObjectBean(
    var list: List<BdBindInfoBean>? = null
)
