/*
 * Carries the detail of one feedback ticket: the submitter's profile figures, the original
 * question with its media, the reply fields, and a thread of FeedbackReply messages. JSON keys are
 * mapped by the @SerializedName annotations; the other fields use their own names. The reply list
 * is created lazily, so getList never returns null. Each reply maps its numeric type onto one of
 * two item types for a multi-item list. A reply's order number is never deserialized and must be
 * set in code before getOrderNumber returns a labelled text.
 */
package com.lorvofen.liaoba.bean.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.tordaza.wagas.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDetailBean {
    private String client_version;

    @SerializedName("active_value")
    private double activeValue;

    @SerializedName("charm_value")
    private double charmValue;

    @SerializedName("contribution_value")
    private double conValue;

    private String avatar;
    @SerializedName("country_name")
    private String country;
    private String create_time;
    private Integer grade;
    private String id;
    private List<String> images;
    private int is_video;
    private String nickname;
    private String order_number;
    private String question_des;
    private String reply_desc;
    private String reply_id;
    private List<String> reply_images;
    private String reply_time;
    private String reply_video_time;
    private String user_id;
    @SerializedName("user_no")
    private String userNo;
    private String video_time;
    private int vip;
    @SerializedName("s_vip")
    private int sVip;
    private String qid;
    /**
     * Null until getList or setList is called. setList may store null again, and getList then
     * replaces it with a new empty list.
     */
    private List<FeedbackReply> list;
    @SerializedName("is_close")
    private int isClose;

    public double getActiveValue() {
        return activeValue;
    }

    public String getAvatar() {
        return avatar;
    }

    public double getCharmValue() {
        return charmValue;
    }

    public String getClient_version() {
        return client_version;
    }

    public double getConValue() {
        return conValue;
    }

    public String getCountry() {
        return country;
    }

    public String getCreateTime() {
        return create_time;
    }

    public Integer getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Only exactly 1 means video; 0, 2 or any other value reads as false.
     */
    public boolean getIs_video() {
        return is_video == 1;
    }

    /**
     * Creates and stores an empty list on first use, so later calls return the same instance and
     * items added by callers stay in this bean.
     */
    public List<FeedbackReply> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getQid() {
        return qid;
    }

    public String getQuestion_des() {
        return question_des;
    }

    public String getReply_desc() {
        return reply_desc;
    }

    public String getReply_id() {
        return reply_id;
    }

    public List<String> getReply_images() {
        return reply_images;
    }

    public String getReply_time() {
        return reply_time;
    }

    public String getReply_video_time() {
        return reply_video_time;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVideo_time() {
        return video_time;
    }

    public int getVip() {
        return vip;
    }

    public int getsVip() {
        return sVip;
    }

    /**
     * Only exactly 1 counts as closed; any other value, including a missing is_close read as 0,
     * means open.
     */
    public boolean isClose() {
        return isClose == 1;
    }

    public void setList(List<FeedbackReply> list) {
        this.list = list;
    }

    /**
     * This is a non-static inner class, so creating one in code needs an enclosing
     * FeedbackDetailBean instance.
     */
    public class FeedbackReply implements MultiItemEntity {
        private String qid;
        private String content;
        private String images;
        private List<FeedbackImageBean> imageList;
        @SerializedName("add_time")
        private String addTime;
        private int type;
        private String id;
        private int itemType;
        @SerializedName("video_time")
        private String videoTime;
        /**
         * 来自接口层数据
         */
        @SerializedName("user_no")
        private String userNo;
        /**
         * 来自接口层数据
         */
        @SerializedName("submit_id")
        private String submitId;

        /**
         * Marked transient, so Gson neither reads nor writes it; it gets a value only through
         * setOrderNumber.
         */
        private transient String orderNumber;

        public String getAddTime() {
            return addTime;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public List<FeedbackImageBean> getImageList() {
            return imageList;
        }

        public String getImages() {
            return images;
        }

        /**
         * Maps type 2 to item type 0 and every other type, including the default 0, to item type
         * 1. For example, type 2 gives 0 and type 1 gives 1.
         */
        @Override
        public int getItemType() {
            return type == 2 ? 0 : 1;
        }

        /**
         * Returns "" when no order number is set or it is empty. Otherwise it joins the localized
         * feedback_order_no label and the number with a colon, e.g. number "A12" becomes
         * "<label>:A12".
         */
        public String getOrderNumber() {
            if (orderNumber != null && !orderNumber.isEmpty()) {
                return String.format("%s:%s", ResourceUtils.getString(R.string.feedback_order_no), orderNumber);
            }
            return "";
        }

        public String getQid() {
            return qid;
        }

        public String getSubmitId() {
            return submitId;
        }

        public int getType() {
            return type;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageList(List<FeedbackImageBean> imageList) {
            this.imageList = imageList;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setQid(String qid) {
            this.qid = qid;
        }

        public void setSubmitId(String submitId) {
            this.submitId = submitId;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
