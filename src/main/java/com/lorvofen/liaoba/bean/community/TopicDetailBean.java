/*
 * Holds two lists from one response: PostListBean entries under post_info and TopicBean entries
 * under topic_info.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TopicDetailBean {

    @SerializedName("post_info")
    private List<PostListBean> postInfo;

    /**
     * Neither getter here substitutes an empty list, unlike TopicListBean.getList, so check for
     * null before iterating.
     */
    @SerializedName("topic_info")
    private List<TopicBean> topicInfo;

    public final List<PostListBean> getPostInfo() {
        return postInfo;
    }

    public final List<TopicBean> getTopicInfo() {
        return topicInfo;
    }

    public final void setPostInfo(List<PostListBean> postInfo) {
        this.postInfo = postInfo;
    }

    public final void setTopicInfo(List<TopicBean> topicInfo) {
        this.topicInfo = topicInfo;
    }

}
