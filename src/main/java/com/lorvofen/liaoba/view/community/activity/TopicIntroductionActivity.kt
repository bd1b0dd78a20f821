/*
 * Shows one topic's introduction as a header above a paged list of users who follow the topic.
 * onInitView reads the TopicBean from the intent, builds the header, stores topicId and triggers a
 * refresh. The refresh and load-more listeners from onEvent ask the presenter for member pages.
 * The presenter answers through getFollowMemberList or showErrorWithStatus, which end the refresh
 * and update the shared listAdapter.
 */
package com.lorvofen.liaoba.view.community.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.HomeNewChatRoomBinding
import app.span.GridDividerDecoration
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.model.community.TopicIntroductionLogic
import com.lorvofen.liaoba.presenter.community.impl.TopicIntroductionPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.TopicIntroductionContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.adapter.UserListAdapter
import com.tordaza.wagas.R
import toast.ToastUtils
import imageloader.ImageLoader

/**
 * 话题介绍
 */
class TopicIntroductionActivity : ModelVBActivity<HomeNewChatRoomBinding, TopicIntroductionLogic, TopicIntroductionPresenterImp>(),
    TopicIntroductionContract.View {


    /**
     * Adapter for the follower list; it also holds the topic header, so the header scrolls with
     * the members.
     */
    private var listAdapter: UserListAdapter? = null
    /**
     * Member label inside the header, kept so that the first non-empty page can make it visible.
     */
    private var tagMember: AppCompatTextView? = null
    private var hostAdapter: UserListAdapter? = null

    /**
     * Stays 0 until a topic arrives in the intent; every member request sends this value.
     */
    private var topicId = 0

    /**
     * A pull-to-refresh always asks for page 1, and load-more asks for the adapter's own page
     * counter. The load-more listener is attached only if listAdapter already exists when this
     * runs.
     */
    override fun onEvent() {
        viewBinding.refreshLayout.setOnRefreshListener {
            mPresenter?.getFollowMemberList(1, topicId)
        }
        listAdapter?.let { adapter ->
            adapter.loadMoreModule.setOnLoadMoreListener {
                mPresenter?.getFollowMemberList(adapter.page, topicId)
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val topicData = intent.getParcelableExtra<TopicBean>("topicData")
        listAdapter = UserListAdapter(this, mPresenter?.disposable)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The 15dp inset is converted to pixels for the current screen density before the divider
        // is built.
        viewBinding.recyclerView.addItemDecoration(
            GridDividerDecoration(
                this,
                R.color.view_line_normal,
                2,
                1,
                DensityUtils.dp2px(this, 15f),
                0
            )
        )
        viewBinding.recyclerView.adapter = listAdapter

        // Without a topic there is no header and no request, and topicId stays 0.
        if (topicData != null) {

            listAdapter?.setHeaderView(buildHeaderView(topicData))

            topicId = topicData.id
            // Starts the refresh listener registered in onEvent, so the first page is loaded as
            // page 1.
            viewBinding.refreshLayout.autoRefresh()
        }
    }

    private fun buildHeaderView(topicData: TopicBean): View {
        // Inflated with no parent, because setHeaderView attaches it to the list.
        val header = LayoutInflater.from(this).inflate(R.layout.header_topic_introduction, null)

        val topImg = header.findViewById<AppCompatImageView>(R.id.topic_img)
        ImageLoader.with(this).load(topicData.getImage()).into(topImg)
        header.findViewById<AppCompatTextView>(R.id.topic_title).text = topicData.getTitle()
        header.findViewById<AppCompatTextView>(R.id.read_num).text = topicData.followUserNumber.toString()
        header.findViewById<AppCompatTextView>(R.id.comment_num).text = topicData.totalComment.toString()
        header.findViewById<AppCompatTextView>(R.id.topic_content).text = topicData.getIntroduce()

        tagMember = header.findViewById(R.id.tag_member)

        val recyclerHost = header.findViewById<RecyclerView>(R.id.recycler_host)
        recyclerHost.layoutManager = LinearLayoutManager(this)
        hostAdapter = UserListAdapter(this, mPresenter?.disposable)
        recyclerHost.adapter = hostAdapter

        // A null admin list is treated as empty, so the header still builds and the host group is
        // hidden.
        val admins = topicData.admins?: ArrayList()

        val adminList = ArrayList<User>()
        // Each admin is copied into a User so that the same UserListAdapter can render hosts. Raw
        // active, charm and contribution values are turned into level numbers through
        // LevelBadgeUtils.
        for (admin in admins) {
            val user = User()
            user.nickname = admin.nickname
            user.avatar = admin.avatar
            user.user_id = admin.userId
            user.user_no = admin.userNo
            user.vip = admin.vip
            user.vip_time = admin.vipTime
            user.sex = admin.sex
            user.active_level = LevelBadgeUtils.getSignificantlyLevel(admin.activeValue)
            user.charm_level = LevelBadgeUtils.getCharmLevel(admin.charmValue)
            user.wealth_level = LevelBadgeUtils.getWealthLevel(admin.contributionValue)
            adminList.add(user)
        }
        hostAdapter?.setNewInstance(adminList)

        // Checks the original field, so both null and empty give GONE; for example, null makes the
        // comparison null == true, which is false.
        header.findViewById<Group>(R.id.group_host).visibility = if (topicData.admins?.isNotEmpty() == true) View.VISIBLE else View.GONE
        header.findViewById<AppCompatImageView>(R.id.image_host_rule).setOnClickListener(this::onHostRuleClick)

        return header
    }

    private fun onHostRuleClick(view: View) {
        ChatRoomDialogs.showTitledTipsById(this, R.string.topic_rule_title_1, R.string.topic_rule_desc_1)
    }

    /**
     * Load-more is marked failed only while it is loading, so a failed pull-to-refresh does not
     * change the load-more footer.
     */
    override fun showErrorWithStatus(msg: String) {
        viewBinding.refreshLayout.finishRefresh()
        listAdapter?.loadMoreModule?.let { if (it.isLoading) it.loadMoreFail() }
        ToastUtils.showToast(this, msg)
    }

    /**
     * Only a non-empty page 1 shows the member label, and nothing here hides it again. The page
     * number is passed on so the adapter can choose to replace or append.
     */
    override fun getFollowMemberList(page: Int, adapterList: MutableList<User>?) {
        viewBinding.refreshLayout.finishRefresh()
        if (page == 1 && adapterList != null && adapterList.size > 0) {
            tagMember?.visibility = View.VISIBLE
        }
        listAdapter?.addDataWithPage(page, adapterList)
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.topic_introduction).build(this)
    }

    /**
     * This activity is itself the contract view the presenter reports to.
     */
    override fun getView() = this
}
