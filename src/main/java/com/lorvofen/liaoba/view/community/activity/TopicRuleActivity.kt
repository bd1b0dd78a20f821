/*
 * Shows the topic-creation rules in an expandable list, with a button that opens
 * TopicCreateActivity. On every resume a non-admin's community info is fetched, and loading blocks
 * clicks until getUserCommunityInfo or showErrorWithStatus clears it. That callback either
 * disables the button for a pending review or narrows canCreate by the like count. canCreate
 * starts true in onInitView and is only ever ANDed, so once it is false it stays false for this
 * activity instance.
 */
package com.lorvofen.liaoba.view.community.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import app.binding2.TopicRuleBinding
import app.community.topic.TopicListFragment
import adapter.TopicRuleAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.community.CommunityInfo
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.model.community.UserPostLogic
import com.lorvofen.liaoba.presenter.community.impl.UserPostPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.UserPostContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.tordaza.wagas.R
import toast.ToastUtils

/**
 * 话题创建
 */
class TopicRuleActivity : ModelVBActivity<TopicRuleBinding, UserPostLogic, UserPostPresenterImp>(), UserPostContract.View {

    //是否可以创建话题
    private var canCreate = false

    //检查创建话题权限
    private var loading = false

    /**
     * Group 0 is opened at start, and canCreate starts true before any server check.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        val ruleList = findViewById<ExpandableListView>(R.id.rule_list)
        ruleList.setAdapter(TopicRuleAdapter(this))
        ruleList.expandGroup(0)
        canCreate = true
    }

    override fun onEvent() {
        viewBinding.topicCreateButton.setOnClickListener(this::onCreateClick)
    }

    /**
     * Clicks are refused while the info request is pending. When the category cache is null or
     * empty, the click does nothing. Otherwise canCreate chooses between opening the create screen
     * with those categories and showing an error toast.
     */
    private fun onCreateClick(view: View) {
        if (loading) {
            ToastUtils.showToast(BaseApplication.applicationInstance, R.string.loading)
            return
        }
        val topicCateData = TopicListFragment.getTopicCateList()
        if (topicCateData.isNullOrEmpty()) {
            return
        }
        if (canCreate) {
            val intent = Intent(this, TopicCreateActivity::class.java)
            intent.putParcelableArrayListExtra("topicCateData", topicCateData)
            startActivity(intent)
        } else {
            ToastUtils.showToast(BaseApplication.applicationInstance, R.string.server_error_code549)
        }
    }

    /**
     * Every exit reports RESULT_OK, whatever happened on this screen.
     */
    override fun finish() {
        setResult(RESULT_OK)
        super.finish()
    }

    /**
     * Most contract callbacks have empty bodies; only getUserCommunityInfo and showErrorWithStatus
     * change state here.
     */
    override fun sendShareMessage() {
    }

    override fun topPostSuccess(date: String, postId: Int, position: Int) {
    }

    override fun cancelTopPostSuccess(postId: Int, position: Int) {
    }

    override fun likePost(postId: Int, isLiked: Boolean, position: Int) {
    }

    override fun recommendSuccess(postId: Int, position: Int) {
    }

    override fun delPost(postId: Int, position: Int) {
    }

    override fun setCommentingPermission(status: Boolean, postId: Int, position: Int) {
    }

    override fun votePost(postId: Int, totalVoteNumber: Int, voteList: List<VotePostBean>, position: Int) {
    }

    override fun timerListener(expireTime: Int, position: Int) {
    }

    override fun operationSuccess() {
    }

    override fun getPostListSuccess(bean: List<PostListBean>, flag: Int) {
    }

    override fun getPostListFail() {
    }

    override fun getHostTopicList(hostList: List<TopicBean>) {
    }

    /**
     * isCreate 2 relabels and disables the button without touching canCreate. Any other value
     * requires more than 999 likes; for example, 1000 keeps canCreate true and 999 makes it false.
     */
    override fun getUserCommunityInfo(communityInfo: CommunityInfo) {
        loading = false
        if (communityInfo.isCreate == 2) {
            viewBinding.topicCreateButton.setText(R.string.btn_topic_rule_review)
            viewBinding.topicCreateButton.isEnabled = false
        } else {
            //如果之前别的规则没达到 这里必须为false
            canCreate = canCreate && communityInfo.totalLike > 999
        }
    }

    override fun shareSuccess(postId: Int, isShare: Boolean) {
    }

    override fun topicRemove(topicId: Int, position: Int) {
    }

    /**
     * An error only clears loading, so a later click uses whatever canCreate already holds.
     */
    override fun showErrorWithStatus(error: String?) {
        loading = false
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.topic_host_rule_title).build(this)
    }

    override fun getView(): BaseView<*> {
        return this
    }

    /**
     * Repeats the check on each resume for non-admins; admins skip it and keep the true value from
     * onInitView.
     */
    override fun onResume() {
        super.onResume()
        if (!AppUtils.isAdmin()) {
            loading = true
            //用户社区信息
            mPresenter?.getUserCommunityInfo(AppUtils.getUserId().toInt())
        }else{
            loading = false
        }
    }
}
