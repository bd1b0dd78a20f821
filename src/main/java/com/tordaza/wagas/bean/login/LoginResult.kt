package com.tordaza.wagas.bean.login

/**
 * A login the server refused with code 1030 (account pending deletion): the server's data (JSON
 * with user_id, user_no, frozen_time) and the login's type and credentials, to repeat it once the
 * deletion is cancelled. type: 1 facebook, 2 google, 3 snap, 4 mobile (other = area code), 5 email.
 */
class LoginResult {
    var data: String? = null
    var type: Int = 0
    var id: String? = null
    var token: String? = null
    var other: String? = null
}
