/*
 * Reduces a LiveUserBean to a pair of its userId and isFollow, passed to onResult.
 */
package com.welnotec.live.viewmodel

import com.welnotec.live.bean.LiveUserBean

class UserInfoCallback(val onResult: (Pair<String, Int>) -> Unit) : (LiveUserBean) -> Unit {
    override fun invoke(it: LiveUserBean) {
        val result = Pair(it.userId, it.isFollow)
        onResult(result)
    }
}
