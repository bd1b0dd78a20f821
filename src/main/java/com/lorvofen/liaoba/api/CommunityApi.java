/*
 * Declares Retrofit endpoints for the community area: posts, comments, likes, topics, messages,
 * rankings, moderation actions and access tokens. Almost every call sends a caller-built header
 * map plus a raw RequestBody. The body's own content type is used as sent, so encoding and field
 * names are the caller's job. A few calls send headers only. With no @Body, Retrofit still issues
 * the POST with an empty body. shareCurrentRoom is the one form-encoded call, and it goes to
 * /app/index.php?. Each response is wrapped in HttpResponse. Calls that only change state declare
 * Object, so the caller gets no typed payload from them.
 */
package com.lorvofen.liaoba.api;

import event.NoticeUpdateEvent;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.community.AccessToken;
import com.lorvofen.liaoba.bean.community.CommentBean;
import com.lorvofen.liaoba.bean.community.CommentNoticeBean;
import com.lorvofen.liaoba.bean.community.CommunityInfo;
import com.lorvofen.liaoba.bean.community.CommunityRecommendBean;
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean;
import com.lorvofen.liaoba.bean.community.GiftDetailBean;
import com.lorvofen.liaoba.bean.community.LikeBean;
import com.lorvofen.liaoba.bean.community.NoticeBean;
import com.lorvofen.liaoba.bean.community.PostListBean;
import com.lorvofen.liaoba.bean.community.RankingListOfPostBean;
import com.lorvofen.liaoba.bean.community.TopicBean;
import com.lorvofen.liaoba.bean.community.TopicCateBean;
import com.lorvofen.liaoba.bean.community.TopicListBean;
import com.lorvofen.liaoba.bean.mine.RecentStatusBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Retrofit rejects a null header map or a null key or value in it when it builds the request.
 * Paths with a leading slash resolve from the host root of the base URL. The few paths without
 * one, such as the Like ranking, gift list, message head and message delete calls, resolve
 * relative to the base URL's path. The two kinds reach the same place only when the base URL has
 * no path segment. Every method returns an Observable, so each subscription sends a fresh request.
 */
public interface CommunityApi {
    /**
     * 获取广场信息列表
     */
    @POST("/api/Message/messageList")
    Observable<HttpResponse<List<NoticeBean>>> getSquareNoticeList(@HeaderMap Map<String, String> headers,
                                                            @Body RequestBody requestBody);

    /**
     * 获取广场信息详情
     */
    @POST("/api/Post/postDetails")
    Observable<HttpResponse<PostListBean>> getPostDetail(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    /**
     * 获取广场评论
     */
    @POST("/api/Post/postDetailsComment")
    Observable<HttpResponse<List<CommentBean>>> getPostDetailComments(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    /**
     * 获取广场点赞
     */
    @POST("/api/Post/postDetailsLike")
    Observable<HttpResponse<List<LikeBean>>> getPostDetailLikes(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    /**
     * 创建评论
     */
    @POST("/api/Comment/createComment")
    Observable<HttpResponse<CommentBean>> createComment(@HeaderMap Map<String, String> headers,
                                                 @Body RequestBody requestBody);

    /**
     * 获取评论详情
     */
    @POST("/api/Comment/commentDetails")
    Observable<HttpResponse<CommentBean>> getCommentDetails(@HeaderMap Map<String, String> headers,
                                                     @Body RequestBody requestBody);

    /**
     * 获取评论点赞
     */
    @POST("/api/Comment/commentLike")
    Observable<HttpResponse<List<LikeBean>>> getCommentLikeList(@HeaderMap Map<String, String> headers,
                                                         @Body RequestBody requestBody);

    /**
     * 获取评论下面的评论列表
     */
    @POST("/api/Comment/commentList")
    Observable<HttpResponse<List<CommentBean>>> getCommentCommentList(@HeaderMap Map<String, String> headers,
                                                               @Body RequestBody requestBody);


    /**
     * 获取帖子列表
     */
    @POST("/api/Post/postList")
    Observable<HttpResponse<List<PostListBean>>> getPostList(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    /**
     * 获取最新列表
     */
    @POST("/api/Post/postNewList")
    Observable<HttpResponse<List<PostListBean>>> getNewPostList(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    /**
     * 创建点赞
     */
    @POST("/api/Like/createLike")
    Observable<HttpResponse<Object>> createLike(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    /**
     * 取消点赞
     */
    @POST("/api/Like/cancelLike")
    Observable<HttpResponse<Object>> cancelLike(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    /**
     * 根据分类获取话题列表
     */
    @POST("/api/Topic/topicCateList")
    Observable<HttpResponse<List<TopicBean>>> getTopicListByCate(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody requestBody);

    /**
     * 创建帖子
     */
    @POST("/api/Post/createPost")
    Observable<HttpResponse<PostListBean>> createPost(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    /**
     * This sends only headers, so the topic category list depends on whatever the header map
     * carries and not on a request body. Retrofit posts an empty body here. The payload is parsed
     * as a list of TopicCateBean.
     */
    @POST("/api/Cate/cateList")
    Observable<HttpResponse<List<TopicCateBean>>> getTopicCate(@HeaderMap Map<String, String> headers);

    /**
     * This is a header-only POST with an empty body. Unlike getTopicListByCate and searchTopic,
     * the caller cannot narrow the hot topic list through body fields.
     */
    @POST("/api/Topic/hotTopic")
    Observable<HttpResponse<List<TopicBean>>> getHotTopicList(@HeaderMap Map<String, String> headers);

    /**
     * This overload and the next one share the path /api/Topic/myTopicList, and both parse the
     * payload into a list of TopicBean. This one sends only headers with an empty body, so use it
     * when the server should apply its defaults. The other overload passes a caller-built body,
     * for example with paging fields.
     */
    @POST("/api/Topic/myTopicList")
    Observable<HttpResponse<List<TopicBean>>> getMyTopicList(@HeaderMap Map<String, String> headers);

    /**
     * This is the same endpoint as the header-only overload, but it sends the given RequestBody as
     * is. Java picks the overload by argument count, so passing a body always selects this
     * version.
     */
    @POST("/api/Topic/myTopicList")
    Observable<HttpResponse<List<TopicBean>>> getMyTopicList(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    /**
     * This takes a body, unlike the header-only hot topic call. The server's view of which user's
     * followed topics to list comes from the headers and this body together. The payload is parsed
     * as a list of TopicBean.
     */
    @POST("/api/Topic/followTopicList")
    Observable<HttpResponse<List<TopicBean>>> getFollowTopicList(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody requestBody);

    /**
     * Unlike the other topic list calls, this one parses the payload as a single TopicListBean,
     * not a bare list. A response whose data field is a JSON array would not fit this type.
     */
    @POST("/api/Topic/topicList")
    Observable<HttpResponse<TopicListBean>> getTopicList(@HeaderMap Map<String, String> headers,
                                                  @Body RequestBody requestBody);

    /**
     * 创建新标签
     */
    @POST("/api/Topic/saveTopic")
    Observable<HttpResponse<Object>> createTopic(@HeaderMap Map<String, String> headers,
                                          @Body RequestBody requestBody);

    /**
     * 举报帖子
     */
    @POST("/api/Post/reportPost")
    Observable<HttpResponse<Object>> reportPost(@HeaderMap Map<String, String> headers,
                                         @Body RequestBody requestBody);

    /**
     * 举报评论
     */
    @POST("/api/Comment/reportComment")
    Observable<HttpResponse<Object>> reportComment(@HeaderMap Map<String, String> headers,
                                            @Body RequestBody requestBody);

    /**
     * 删除帖子
     */
    @POST("/api/Post/deletePost")
    Observable<HttpResponse<Object>> deletePost(@HeaderMap Map<String, String> headers,
                                         @Body RequestBody requestBody);

    /**
     * 获取话题下的帖子列表
     */
    @POST("/api/Topic/topicDetailsPost")
    Observable<HttpResponse<List<PostListBean>>> getTopicDetailPost(@HeaderMap Map<String, String> headers,
                                                             @Body RequestBody requestBody);

    /**
     * 获取话题详情
     */
    @POST("/api/Topic/topicDetails")
    Observable<HttpResponse<TopicBean>> getTopicDetail(@HeaderMap Map<String, String> headers,
                                                @Body RequestBody requestBody);

    /**
     * 话题关注/取消关注
     */
    @POST("/api/Topic/followTopic")
    Observable<HttpResponse<Object>> followTopic(@HeaderMap Map<String, String> headers,
                                          @Body RequestBody requestBody);

    /**
     * 关注/取消关注用户
     */
    @POST("/api/Post/followPost")
    Observable<HttpResponse<Object>> followUser(@HeaderMap Map<String, String> headers,
                                         @Body RequestBody requestBody);

    /**
     * 获取帖子中热门评论
     */
    @POST("/api/Post/postDetailsCommentHots")
    Observable<HttpResponse<List<CommentBean>>> getHotComments(@HeaderMap Map<String, String> headers,
                                                        @Body RequestBody requestBody);

    /**
     * 获取帖子中最新回复列表
     */
    @POST("/api/Post/postDetailsCommentNews")
    Observable<HttpResponse<List<CommentBean>>> getNewComments(@HeaderMap Map<String, String> headers,
                                                        @Body RequestBody requestBody);

    /**
     * 获取帖子中置顶评论
     */
    @POST("/api/Post/postDetailsCommentTops")
    Observable<HttpResponse<List<CommentBean>>> getTopComments(@HeaderMap Map<String, String> headers,
                                                        @Body RequestBody requestBody);

    /**
     * 广场置顶帖子列表
     */
    @POST("/api/Post/topPostList")
    Observable<HttpResponse<List<PostListBean>>> getTopPostList(@HeaderMap Map<String, String> headers);

    /**
     * 取消帖子置顶
     */
    @POST("/api/Post/dropPost")
    Observable<HttpResponse<Object>> dropPost(@HeaderMap Map<String, String> headers,
                                       @Body RequestBody requestBody);

    /**
     * 删除评论
     */
    @POST("/api/Comment/deleteComment")
    Observable<HttpResponse<Object>> deleteComment(@HeaderMap Map<String, String> headers,
                                            @Body RequestBody requestBody);

    /**
     * 话题移除
     */
    @POST("/api/Post/movePost")
    Observable<HttpResponse<Object>> topicRemove(@HeaderMap Map<String, String> headers,
                                          @Body RequestBody requestBody);

    /**
     * 获得我的帖子列表
     */
    @POST("/api/User/postList")
    Observable<HttpResponse<List<PostListBean>>> getPostListFromUser(@HeaderMap Map<String, String> headers,
                                                              @Body RequestBody requestBody);

    /**
     * 获得我的评论列表
     */
    @POST("/api/Comment/messageCommentList")
    Observable<HttpResponse<List<CommentBean>>> getMessageCommentList(@HeaderMap Map<String, String> headers,
                                                               @Body RequestBody requestBody);

    /**
     * 获得评论详情
     */
    @POST("/api/Comment/messageCommentDetails")
    Observable<HttpResponse<CommentNoticeBean>> getCommentNoticeDetail(@HeaderMap Map<String, String> headers,
                                                                @Body RequestBody requestBody);

    /**
     * 获得关注的人的帖子列表
     */
    @POST("/api/User/followUserPost")
    Observable<HttpResponse<List<PostListBean>>> getFollowPostList(@HeaderMap Map<String, String> headers,
                                                            @Body RequestBody requestBody);

    /**
     * 删除消息评论
     */
    @POST("/api/Post/deletePostComment")
    Observable<HttpResponse<Object>> deleteCommentFromUser(@HeaderMap Map<String, String> headers,
                                                    @Body RequestBody requestBody);

    /**
     * 获取热门帖子信息
     */
    @POST("/api/User/postHotInfo")
    Observable<HttpResponse<Object>> getPopularPostFromUser(@HeaderMap Map<String, String> headers,
                                                     @Body RequestBody requestBody);

    /**
     * 获取热门帖子列表
     */
    @POST("/api/User/postHotList")
    Observable<HttpResponse<List<PostListBean>>> getPopularPostListFromUser(@HeaderMap Map<String, String> headers,
                                                                     @Body RequestBody requestBody);

    /**
     * 删除评论和消息
     */
    @POST("api/Message/messageDelete")
    Observable<HttpResponse<Object>> deleteNoticeAndComment(@HeaderMap Map<String, String> headers,
                                                     @Body RequestBody requestBody);

    /**
     * 获取已读/未读状态信息
     */
    @POST("api/Message/messageHead")
    Observable<HttpResponse<RecentStatusBean>> getRecentStatus(@HeaderMap Map<String, String> headers,
                                                        @Body RequestBody requestBody);

    /**
     * 获得最新广场状态信息
     */
    @POST("/api/Message/messageNoReadInfo")
    Observable<HttpResponse<NoticeUpdateEvent>> getPostNotice(@HeaderMap Map<String, String> headers,
                                                       @Body RequestBody requestBody);

    /**
     * 消息设为已读
     */
    @POST("/api/Message/messageChangeRead")
    Observable<HttpResponse<Object>> haveRead(@HeaderMap Map<String, String> headers,
                                       @Body RequestBody requestBody);

    /**
     * 广场封禁
     */
    @POST("/api/Common/banned")
    Observable<HttpResponse<Object>> bannedSquare(@HeaderMap Map<String, String> headers,
                                           @Body RequestBody requestBody);

    /**
     * 拉黑某人
     */
    @POST("/api/Common/block")
    Observable<HttpResponse<Object>> blockUser(@HeaderMap Map<String, String> headers,
                                        @Body RequestBody requestBody);

    /**
     * 创建新的话题
     */
    @POST("/api/Topic/newSaveTopic")
    Observable<HttpResponse<Object>> newCreateTopic(@HeaderMap Map<String, String> headers,
                                             @Body RequestBody requestBody);

    /**
     * 更新关注用户的未读信息
     */
    @POST("/api/User/updateFollowToUserInfo")
    Observable<HttpResponse<Object>> updatePostUnReadInfo(@HeaderMap Map<String, String> headers);

    /**
     * 获取关注用户的未读信息
     */
    @POST("/api/User/followToUserInfo")
    Observable<HttpResponse<Map<String, Boolean>>> getPostUnReadInfo(@HeaderMap Map<String, String> headers);

    /**
     * 设置评论权限
     */
    @POST("/api/Post/commentPostAdmin")
    Observable<HttpResponse<Object>> setCommentingPermission(@HeaderMap Map<String, String> headers,
                                                      @Body RequestBody requestBody);

    /**
     * 获得用户社区资料
     */
    @POST("/api/User/info")
    Observable<HttpResponse<CommunityInfo>> getUserCommunityInfo(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody requestBody);

    /**
     * 设置评论置顶
     */
    @POST("/api/Comment/saveComment")
    Observable<HttpResponse<Object>> setCommentTop(@HeaderMap Map<String, String> headers,
                                            @Body RequestBody requestBody);

    /**
     * 获得话题中的关注人
     */
    @POST("/api/Topic/topicFollowList")
    Observable<HttpResponse<List<User>>> getTopicFollowMemberList(@HeaderMap Map<String, String> headers,
                                                           @Body RequestBody requestBody);

    /**
     * 搜索话题
     */
    @POST("/api/Topic/searchTopicList")
    Observable<HttpResponse<List<TopicBean>>> searchTopic(@HeaderMap Map<String, String> headers,
                                                   @Body RequestBody requestBody);

    /**
     * 话题下帖子置顶
     */
    @POST("/api/Post/topTopicPost")
    Observable<HttpResponse<Map<String, String>>> topTopicPost(@HeaderMap Map<String, String> headers,
                                                        @Body RequestBody requestBody);

    /**
     * 首页帖子置顶
     */
    @POST("/api/Post/topPost")
    Observable<HttpResponse<Map<String, String>>> topPost(@HeaderMap Map<String, String> headers,
                                                   @Body RequestBody requestBody);

    /**
     * 屏蔽广场帖子
     */
    @POST("/api/Post/screenPost")
    Observable<HttpResponse<Object>> shieldPost(@HeaderMap Map<String, String> headers,
                                         @Body RequestBody requestBody);

    /**
     * 帖子阅读计数
     */
    @POST("/api/Post/readPost")
    Observable<HttpResponse<Object>> readPost(@HeaderMap Map<String, String> headers,
                                       @Body RequestBody requestBody);

    /**
     * 帖子分享计数
     */
    @POST("/api/Common/share")
    Observable<HttpResponse<Object>> shareCount(@HeaderMap Map<String, String> headers,
                                         @Body RequestBody requestBody);

    /**
     * @description 分享当前房间信息
     */
    @FormUrlEncoded
    @POST("/app/index.php?")
    Observable<HttpResponse<String>> shareCurrentRoom(@FieldMap Map<String, String> options);

    /**
     * 投票
     */
    @POST("/api/Vote/savePostVote")
    Observable<HttpResponse<PostListBean>> votePost(@HeaderMap Map<String, String> headers,
                                             @Body RequestBody requestBody);

    /**
     * 获得排行榜单类型帖子列表
     */
    @POST("api/Like/topRankList")
    Observable<HttpResponse<RankingListOfPostBean>> getRankingListOfPostByType(@HeaderMap Map<String, String> headers,
                                                                        @Body RequestBody requestBody);

    /**
     * The path has no leading slash, so it resolves against the base URL's path. This is a
     * header-only POST with an empty body. Its payload is one CommunityRecommendBean, whereas
     * getRankingListOfPostByType takes a body and returns RankingListOfPostBean.
     */
    @POST("api/Like/topRank")
    Observable<HttpResponse<CommunityRecommendBean>> getRecommendRank(@HeaderMap Map<String, String> headers);

    /**
     * This sends only headers, so any credentials the server needs to issue an access token must
     * already be in the header map. The payload is parsed as an AccessToken. Nothing in this
     * interface stores the result, so the caller must keep it and pass it in later header maps.
     */
    @POST("/api/Auth/getAccessToken")
    Observable<HttpResponse<AccessToken>> getVerification(@HeaderMap Map<String, String> headers);

    /**
     * This mirrors getVerification but posts to the refresh path. It sends headers only and parses
     * the same AccessToken type. The caller has to supply the refresh credentials in the headers
     * and replace any stored token with the result.
     */
    @POST("/api/Auth/getRefreshToken")
    Observable<HttpResponse<AccessToken>> refreshVerification(@HeaderMap Map<String, String> headers);

    /**
     * 推荐帖子
     */
    @POST("/api/Post/recommendPost")
    Observable<HttpResponse<Object>> recommendPost(@HeaderMap Map<String, String> headers,
                                            @Body RequestBody requestBody);

    /**
     * The path has no leading slash, so it resolves against the base URL's path, like the other
     * Like and Rule endpoints here. The body chooses which post's gifts are listed, and the
     * payload is parsed as a list of GiftDetailBean.
     */
    @POST("api/Post/postGiftList")
    Observable<HttpResponse<List<GiftDetailBean>>> getPostGiftDetail(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    /**
     * 发帖的权限
     */
    @POST("api/Rule/createPostPower")
    Observable<HttpResponse<CreatePostPermissionBean>> getCreatePostPermission(@HeaderMap Map<String, String> headers);
}
