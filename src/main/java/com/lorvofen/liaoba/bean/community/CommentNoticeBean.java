/*
 * Pairs a CommentBean from comment_info with a PostListBean from post_info. Either one stays null
 * if its key is absent.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;

public final class CommentNoticeBean {

    @SerializedName("comment_info")
    private CommentBean commentInfo;

    @SerializedName("post_info")
    private PostListBean postInfo;

    public final CommentBean getCommentInfo() {
        return commentInfo;
    }

    public final PostListBean getPostInfo() {
        return postInfo;
    }

    public final void setCommentInfo(CommentBean commentInfo) {
        this.commentInfo = commentInfo;
    }

    public final void setPostInfo(PostListBean postInfo) {
        this.postInfo = postInfo;
    }

}
