/*
 * Builds parameter maps for chat tokens, message counts and message lists. Each method adds an op,
 * and sometimes paging or a user id, to the default params. It then returns getRequestParamsMap
 * under "user_token", "chat" or "message".
 */
package com.lorvofen.liaoba.model;

import params.RequestParams;

import java.util.Map;

public class NewsParamsMapUtils extends BaseParamsMapUtils {
    /**
     * Sends op "genUserSig" under "user_token" and adds no other fields.
     */
    public static Map<String, String> getTIMSig() {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "genUserSig");
        return BaseParamsMapUtils.getRequestParamsMap("user_token", params);
    }

    public static Map<String, String> getRefleshRongTokenParams() {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "getToken");
        return BaseParamsMapUtils.getRequestParamsMap("chat", params);
    }

    public static Map<String, String> getNoReadMessage() {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "noread_number");
        return BaseParamsMapUtils.getRequestParamsMap("message", params);
    }

    /**
     * Puts page and type as ints. The map comes from the "message" key, which getNoReadMessage
     * also uses.
     */
    public static Map<String, String> getSystemMessageParams(int page, int type) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "message_list");
        params.put("page", page);
        params.put("type", type);
        return BaseParamsMapUtils.getRequestParamsMap("message", params);
    }

    /**
     * Reuses the "chat" key from getRefleshRongTokenParams, but with op "refresh" and a user_id.
     */
    public static Map<String, String> getRefleshRongCloudUserInfoParams(String user_id) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "refresh");
        params.put("user_id", user_id);
        return BaseParamsMapUtils.getRequestParamsMap("chat", params);
    }

}
