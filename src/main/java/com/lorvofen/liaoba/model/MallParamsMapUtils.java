/*
 * Builds parameter maps for shop and medal requests, all under the "shop" key. Each method starts
 * from the default params, adds an op and any ids, and hands them to getRequestParamsMap. The ids
 * are passed through ParamEncoder.encode before they are put. Integer arguments are put as ints,
 * not as concatenated strings.
 */
package com.lorvofen.liaoba.model;

import com.lorvofen.liaoba.common.utils.ParamEncoder;

import params.RequestParams;

import java.util.Map;

public class MallParamsMapUtils extends BaseParamsMapUtils {
    /**
     * Puts type and page as int values straight into RequestParams, rather than converting them
     * with + "" as the home builders do.
     */
    public static Map<String, String> getPropsParams(int type, int page) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "shop_list");
        params.put("type", type);
        params.put("page", page);
        return BaseParamsMapUtils.getRequestParamsMap("shop", params);
    }

    public static Map<String, String> getMedalsWallParams() {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "auto_honour");
        return BaseParamsMapUtils.getRequestParamsMap("shop", params);
    }

    public static Map<String, String> getUserMedalDescInfoParams() {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "medal_level_info");
        return BaseParamsMapUtils.getRequestParamsMap("shop", params);
    }

    /**
     * Delegates with isONe false, so the resulting map has no "type" field.
     */
    public static Map<String, String> getPropBuyParams(String pid, String uid) {
        return getPropBuyParams(pid, uid, false);
    }

    /**
     * Both ids are run through ParamEncoder.encode before being stored. "type" is added as the int
     * 1 only when isONe is true; otherwise it is left out.
     */
    public static Map<String, String> getPropBuyParams(String pid, String uid, boolean isONe) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "shop_buy");
        params.put("id", ParamEncoder.encode(pid));
        params.put("other_id", ParamEncoder.encode(uid));
        if (isONe) params.put("type", 1);
        return BaseParamsMapUtils.getRequestParamsMap("shop", params);
    }

    /**
     * The medal id is encoded the same way as the purchase ids before it is sent as "id".
     */
    public static Map<String, String> getActiveMedalParams(String honour_id) {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "get_honour");
        params.put("id", ParamEncoder.encode(honour_id));
        return BaseParamsMapUtils.getRequestParamsMap("shop", params);
    }

    public static Map<String, String> getUserMedalInfoParams() {
        RequestParams params = BaseParamsMapUtils.getDefaultParams();
        params.put("op", "user_medal_info");
        return BaseParamsMapUtils.getRequestParamsMap("shop", params);
    }

}
