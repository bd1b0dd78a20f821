/*
 * Holds an access token and a refresh token, each with its expiry value.
 */
package com.lorvofen.liaoba.bean.community

class AccessToken {

    var access_token_expires: Int = 0

    var access_token: String = ""

    var refresh_token: String = ""

    var refresh_token_expires: Int = 0
}
