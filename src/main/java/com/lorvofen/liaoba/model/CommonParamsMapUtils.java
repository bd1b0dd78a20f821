/*
 * Builds the request maps for the app's endpoints: SMS and email code requests, activity and
 * new-user reports, startup and list lookups, customer-service feedback and the block list. Each
 * builder takes a fresh RequestParams, sets an "op" and its own fields, and hands it with the api
 * name to a base getRequestParamsMap variant. Feedback images go through the list overload as a
 * JSON array. The code-request builders sign their input with CODE_SECRET through
 * ResourceUtils.getSign. The three builders that send session_id read the shared SMS_VERIFY_CODE
 * and clear it, so it must be set just before the call it belongs to.
 */
package com.lorvofen.liaoba.model;

import android.os.Build;
import android.text.TextUtils;

import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ResourceUtils;

import params.RequestParams;

import java.util.List;
import java.util.Map;

public class CommonParamsMapUtils extends BaseParamsMapUtils{


    /**
     * Appended last to each string passed to getSign, after the target and the type digit.
     */
    public static String CODE_SECRET = "YOUR_CODE_SECRET";
    /**
     * Shared, mutable session id: each SMS builder sends its current value as session_id and then
     * resets it, so a value set once goes out with one request only.
     */
    public static String SMS_VERIFY_CODE = "";
    /**
     * 发送验证码
     */
    public static Map<String, String> getCodeParams(String mobile, String code) {
        RequestParams params = getDefaultParams();
        params.put("mobile", mobile);
        params.put("region", code);
        params.put("type", "2");
        // The signed string joins mobile, the type digit and the secret. For example, "5551234" +
        // "2" gives "55512342" followed by the secret, and the digit must match the type put
        // above.
        params.put("sign", ResourceUtils.getSign(mobile + "2" + CODE_SECRET));
        params.put("device_token", ResourceUtils.getDeviceId());
        params.put("session_id", SMS_VERIFY_CODE);
        SMS_VERIFY_CODE = "";
        return getRequestParamsMap("send_sms", params);
    }

    /**
     * 发送验证码
     */
    public static Map<String, String> getCodeParams() {
        RequestParams params = getDefaultParams();
        params.put("type", "1");
        // With no mobile, the sign covers only the type digit and the secret.
        params.put("sign", ResourceUtils.getSign("1" + CODE_SECRET));
        params.put("device_token", ResourceUtils.getDeviceId());
        params.put("session_id", SMS_VERIFY_CODE);
        SMS_VERIFY_CODE = "";
        return getRequestParamsMap("send_sms", params);
    }

    public static Map<String, String> getCodeParamsWithLogin(String phone, String region) {
        RequestParams params = getDefaultParams();
        params.put("mobile", phone);
        params.put("region", region);
        params.put("type", "4");
        // Same scheme as the mobile overload but with type "4", so phone, "4" and the secret are
        // signed.
        params.put("sign", ResourceUtils.getSign(phone + "4" + CODE_SECRET));
        params.put("device_token", ResourceUtils.getDeviceId());
        params.put("session_id", SMS_VERIFY_CODE);
        SMS_VERIFY_CODE = "";
        return getRequestParamsMap("send_sms", params);
    }

    /**
     * 上报新用户
     */
    public static Map<String, String> reportNewUser() {
        RequestParams params = getDefaultParams();
        params.put("op", "invite_new_user");
        return getRequestParamsMap("index_collect_room", params);
    }

    public static Map<String, String> getReportActiveRankParams(int process) {
        RequestParams params = getDefaultParams();
        params.put("op", "share_number");
        // The int is turned into a string before it is stored.
        params.put("process", process + "");
        return getRequestParamsMap("index_active_rank", params);
    }

    /**
     * 上报活跃用户
     */
    public static Map<String, String> getReportActiveParams(String pushToken) {
        RequestParams params = getDefaultParams();
        params.put("op", "active");
        params.put("phone_version", Build.VERSION.RELEASE);
        params.put("phone_name", Build.MODEL);
        // Each optional field is added only when it has a value, so an absent push token,
        // advertising id or Firebase token leaves its key out rather than sending an empty one.
        if (pushToken != null && !pushToken.isEmpty()) {
            params.put("push_token", pushToken);
        }
        if (!TextUtils.isEmpty(BaseApplication.advertisingId)) {
            params.put("ad_id", BaseApplication.advertisingId);
        }
        // getFirebaseToken_ is read twice, once for the check and once for the value.
        if (!TextUtils.isEmpty(BaseApplication.getApplicationInstance().getFirebaseToken_())) {
            params.put("google_push_token", BaseApplication.getApplicationInstance().getFirebaseToken_());
        }
        return getRequestParamsMap("message", params);
    }


    /**
     * 获取启动页信息
     */
    public static Map<String, String> getSplashInfo() {
        RequestParams params = getDefaultParams();
        params.put("op", "start_up_list");
        return getRequestParamsMap("index_find", params);
    }


    public static Map<String, String> getBateParams() {
        RequestParams params = getDefaultParams();
        params.put("op", "bate_list");
        return getRequestParamsMap("list", params);
    }

    public static Map<String, String> getCountryListParams() {
        RequestParams params = getDefaultParams();
        params.put("op", "country_list");
        return getRequestParamsMap("list", params);
    }


    public static Map<String, String> getMyFAQListParams(String qid, int type, int page) {
        RequestParams params = getDefaultParams();
        params.put("op", "myfeedback");
        // other_id and type are only sent together, and only for a non-empty qid, while page is
        // always sent.
        if (!TextUtils.isEmpty(qid)) {
            params.put("other_id", qid);
            params.put("type", "" + type);
        }
        params.put("page", page);
        return getRequestParamsMap("index_center_service", params);
    }


    public static Map<String, String> getQuestionLibrary(int stop, String language, int page) {
        RequestParams params = getDefaultParams();
        params.put("op", "question_bank");
        // The stop argument is what goes out as type.
        params.put("type",""+stop);
        params.put("select_language", language);
        params.put("page", page + "");
        return getRequestParamsMap("index_center_service", params);
    }

    public static Map<String, String> getFeedbackListByType(int op, int p, String sort, String type) {
        RequestParams params = getDefaultParams();
        // The int first argument goes out as type and the last string as search, while sort goes
        // out as order.
        params.put("type", op);
        params.put("page", p);
        params.put("order", sort);
        params.put("search", type);
        params.put("op", "refreeback");
        return getRequestParamsMap("index_center_service", params);

    }

    /**
     * op is supplied by the caller, so one builder serves several detail calls against
     * index_center_service.
     */
    public static Map<String, String> getFeedbackDetailById(String type, String id, String op) {
        RequestParams params = getDefaultParams();
        params.put("qid",id);
        params.put("op", op);
        params.put("type", type);
        return getRequestParamsMap("index_center_service", params);
    }

    public static Map<String, String> toFeedback(String id, String content ,String order, boolean isVideo,String videoTime, List<String> images) {
        RequestParams params = getDefaultParams();
        params.put("op", "submit");
        params.put("type", id);
        params.put("question_des", content);
        params.put("is_video", isVideo ? "1":"0");
        params.put("video_time", videoTime);
        // order_number is only sent for feedback type "3". id must not be null, because equals is
        // called on it outside any try block.
        if(id.equals("3")){
            params.put("order_number",order);
        }
        // Images go through the list overload, which puts them as a JSON array under images and
        // logs the request.
        return getRequestParamsMap("index_center_service", params, "images", images);
    }

    public static Map<String, String> userEvaluation(String qid,String score) {
        RequestParams params = getDefaultParams();
        params.put("op", "FeedbackScore");
        params.put("qid", qid);
        params.put("score", score);
        return getRequestParamsMap("index_center_service", params);
    }

    public static Map<String, String> loginFeedback(String content, String qqWechat, String phoneSystem ,String deviceType, List<String> images ,  int phoneType) {
        RequestParams params = getDefaultParams();
        params.put("op", "login_help");
        params.put("contact", qqWechat);
        params.put("description", content);
        params.put("phone_name", deviceType);
        params.put("phone_version", phoneSystem);
        params.put("type", phoneType);
        // Unlike the other feedback builders, this one targets the register api, with the images
        // list again sent as a JSON array.
        return getRequestParamsMap("register", params, "images", images);
    }

    public static Map<String, String> getPersonBlackList(int page) {
        RequestParams params = getDefaultParams();
        params.put("op", "black_list");
        params.put("page", page);
        return getRequestParamsMap("list", params);
    }


    public static Map<String, String> getBlackListSearchParams(String userNo, int type,String roomId) {
        RequestParams params = getDefaultParams();
        params.put("op", "query_black");
        params.put("user_no", userNo);
        // The int type is converted to a string, while room_id is passed through as given.
        params.put("type", type + "");
        params.put("room_id", roomId);
        return getRequestParamsMap("index_find", params);
    }

    public static Map<String, String> getRemoveBlackListParams(String otherId) {
        RequestParams params = getDefaultParams();
        params.put("other_id", otherId);
        params.put("type", 2);
        params.put("op", "set_black");
        return getRequestParamsMap("change_info", params);
    }

    public static Map<String, String> checkUnRead(String type) {
        RequestParams params = getDefaultParams();
        params.put("op", "read");
        params.put("type", type);
        return getRequestParamsMap("index_center_service", params);
    }

    public static Map<String, String> getQuickReplyRecent(int page) {
        RequestParams params = getDefaultParams();
        params.put("op","feedback_history");
        params.put("page",page);
        return getRequestParamsMap("index_center_service",params);
    }

    public static Map<String, String> getQusLibDetailById(String id) {
        RequestParams params = getDefaultParams();
        params.put("id", id);
        params.put("op", "question_bank_detail");
        return getRequestParamsMap("index_center_service", params);
    }

    public static Map<String, String> replyFeedback(String qid, String content,String timeString ,List<String> images) {
        RequestParams params = getDefaultParams();
        params.put("reply_desc", content);
        params.put("qid", qid);
        params.put("reply_video_time", timeString);
        params.put("op", "replyback");
        // Reply images use the key reply_images rather than images.
        return getRequestParamsMap("index_center_service", params, "reply_images", images);
    }

    public static Map<String, String> getFeedBackTypeListParams(String op) {
        RequestParams params = getDefaultParams();
        params.put("op", "complain_list");
        // The caller's op string is sent as type, while the op field itself is fixed to
        // complain_list.
        params.put("type", op);
        return getRequestParamsMap("list", params);
    }

    public static Map<String, String> getEmailCodeParams(String email) {
        RequestParams params = getDefaultParams();
        params.put("op", "sendmail");
        params.put("mailbox", email);
        params.put("type", "3");
        // Signs email, "3" and the secret, matching the type above. The device id goes out as
        // device_id, not device_token as in the SMS builders, and SMS_VERIFY_CODE is neither read
        // nor cleared.
        params.put("sign", ResourceUtils.getSign(email + "3" + CODE_SECRET));
        params.put("device_id", ResourceUtils.getDeviceId());
        return getRequestParamsMap("send_sms", params);
    }

}
