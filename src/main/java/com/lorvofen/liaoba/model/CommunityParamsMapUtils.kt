/*
 * Builds the string maps the client sends to the server. One is a header map carrying the stored
 * token and user id. One is a share-to-room map that the base class wraps under the "message" API.
 * The other two are credential maps. getVerification must compute its signature before it drops
 * the secret and adds the token, because the signature only covers the keys present at that
 * moment. refreshVerification sends the refresh token without a request time or signature. Each
 * call builds and returns a new HashMap.
 */
package com.lorvofen.liaoba.model

import com.lorvofen.liaoba.common.utils.ResourceUtils
import signing.SignHelper
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap

/**
 * 工具类(通过一定的规则，生成满足服务器通信的参数)
 */
class CommunityParamsMapUtils : BaseParamsMapUtils() {

    companion object {

        /**
         * Reads the token and user id from ResourceUtils on every call, so the header always
         * reflects whatever is stored at that moment.
         */
        fun getBaseHeader(): Map<String, String> {
            val params = HashMap<String, String>()
            val token = ResourceUtils.getToken()
            params["user-token"] = token
            val id = ResourceUtils.getUserId()
            params["user-id"] = id
            params["platform"] = "android"
            params["version"] = "1.14.1"
            // Milliseconds divided by 1000 give whole seconds, truncated toward zero; for example,
            // 1234567 ms becomes "1234".
            params["request-time"] = (System.currentTimeMillis() / 1000.toLong()).toString()
            return params
        }

        /**
         * Starts from the base default params, stores each int as a decimal string, and lets
         * getRequestParamsMap package everything under the "message" API name.
         */
        fun getShareCommunityToRoom(roomId: String, type: Int, id: Int, feedId: Int): Map<String, String> {

            val mParams = BaseParamsMapUtils.getDefaultParams()
            mParams.put("op", "share_message")
            mParams.put("action_id", id.toString())
            mParams.put("object_id", feedId.toString())
            mParams.put("type", type.toString())
            mParams.put("room_id", roomId)
            return BaseParamsMapUtils.getRequestParamsMap("message", mParams)
        }

        /**
         * 获取认证参数
         */
        fun getVerification(): Map<String, String> {
            val params = HashMap<String, String>()
            params["grant-type"] = "client_credentials"
            params["platform"] = "android"
            params["version"] = "11401"
            params["request-time"] = (System.currentTimeMillis() / 1000.toLong()).toString()
            // If encoding throws, the trace is printed and no secret key is added, so the
            // signature is computed without it.
            try {
                val secret = URLEncoder.encode("YOUR_API_SECRET", "UTF-8")
                params["secret"] = secret
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            // secret 只参与签名，不随请求发送
            val sign = SignHelper.getInstance().sign(params)
            params["sign"] = sign
            if (params.containsKey("secret")) {
                params.remove("secret");
            }
            // user-token 在签名之后加入，不参与签名
            val token = ResourceUtils.getToken()
            params["user-token"] = token
            return params
        }

        /**
         * 刷新认证参数
         */
        fun refreshVerification(refreshToken: String): Map<String, String> {
            // Unlike getVerification, this map has no request-time and no sign; the token is read
            // when the call is made.
            val params = HashMap<String, String>()
            params["grant-type"] = "refresh_token"
            params["refresh-token"] = refreshToken
            val token = ResourceUtils.getToken()
            params["user-token"] = token
            return params
        }

    }
}
