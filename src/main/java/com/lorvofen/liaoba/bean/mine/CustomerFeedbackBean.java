/*
 * Models a page of customer feedback records: count as a string and result as a list of
 * FeedbackBean entries. Each entry carries question fields, user ids, a creation time string and
 * three numeric values read from JSON. It also holds a userLevel that is never read from JSON.
 * getCreateTime turns the stored creation time into seconds elapsed, and isUnread reads the
 * is_customer_read flag.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerFeedbackBean {
    /**
     * A non-static inner class, so every instance is tied to an enclosing CustomerFeedbackBean.
     */
    public class FeedbackBean {

        private String id;

        private String qid;

        private String question_des;

        @SerializedName("country_name")
        private String countryName;


        @SerializedName("is_customer_read")
        private int isCustomerRead;

        private String create_time;

        private String user_id;

        private String user_no;

        /**
         * Transient, so it is skipped by Gson and is filled only through setUserLevel.
         */
        private transient String userLevel;

        @SerializedName("contribution_value")
        private double conValue;

        @SerializedName("charm_value")
        private double charmValue;

        @SerializedName("active_value")
        private double activeValue;

        public double getActiveValue() {
            return activeValue;
        }

        public double getConValue() {
            return conValue;
        }

        public double getCharmValue() {
            return charmValue;
        }

        public int getCreateTime() {
            // Seconds elapsed since create_time, parsed as epoch seconds. For example, a clock at
            // 1000 and a create_time of "400" give 600. A null or non-numeric value throws inside
            // the try and gives 0, and the long difference is cast to int.
            try {
                return (int) (System.currentTimeMillis() / 1000 - Long.valueOf(create_time));
            } catch (Exception e) {
                return 0;
            }

        }

        public String getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_no() {
            return user_no;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setUser_no(String user_no) {
            this.user_no = user_no;
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getQid() {
            return qid;
        }

        public void setQid(String qid) {
            this.qid = qid;
        }

        public String getQuestion_des() {
            return question_des;
        }

        public void setQuestion_des(String question_des) {
            this.question_des = question_des;
        }

        public boolean isUnread() {
            // Returns true exactly when is_customer_read equals 1; any other value gives false.
            return isCustomerRead == 1;
        }

    }


    /**
     * Kept as a String as the server sends it, so callers must parse it for arithmetic.
     */
    private String count;
    private List<FeedbackBean> result;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<FeedbackBean> getResult() {
        return result;
    }

    public void setResult(List<FeedbackBean> result) {
        this.result = result;
    }

}
