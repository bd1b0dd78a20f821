package com.tordaza.wagas.features.main.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.binding2.MainActivityBinding
import app.community.topic.HomeMainSquareFragment
import app.home.HomeFragment
import app.message.MessageFragment2
import app.navigation.DeepLinkHandler
import app.router.UserSession
import app.socket.LiveSocketManager
import app.solvira.SolviRaMessageHandler
import app.ui.home.MineFragment
import com.lorvofen.base.BaseModuleApp
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.utils.MmkvStore
import com.lorvofen.liaoba.model.main.MainLogic
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.presenter.main.impl.MainImp
import com.lorvofen.liaoba.presenter.main.interfaces.MainContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.community.activity.SquareNoticeActivity
import com.lorvofen.liaoba.view.main.view.MainTabLayout
import com.tordaza.wagas.features.login.ui.ChoseLoginActivity
import event.NoticeUpdateEvent
import notice.NoticeListEvent
import toast.ToastUtils
import user.MemberInfo

/**
 * Launcher: opens the login choice while no user is signed in, else hosts the four bottom tabs
 * (0 home, 1 discover, 2 message, 3 me) and the main pages that they don't hold: 4 the square
 * (HomeMainSquareFragment) and 5 the popular home pages (app.ui.home.HomeFragment: mine, recommend,
 * gaming, online). currentTab is the sub-page the pages read: the home pages read it as it is,
 * values above 9 carry a sub-page as mainIndex * 5 + subIndex (the square reads currentTab % 5).
 */
class MainActivity : ModelVBActivity<MainActivityBinding, MainLogic, MainImp>(), MainContract.View,
    MainTabLayout.OnTabClickListener {

    var currentTab = 0
    private var mainIndex = -1
    private val tabs = arrayOfNulls<Fragment>(6)
    private var deepLinkHandler: DeepLinkHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!MmkvStore.getInstance().getBoolean("isLogin", false)) {
            super.onCreate(savedInstanceState)
            ChoseLoginActivity.launch(this)
            finish()
            return
        }
        BaseModuleApp.token = UserSession.getToken()
        super.onCreate(savedInstanceState)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        if (isFinishing) return
        viewBinding.activityMainGroup.setOnTabClickListener(this)
        // The square's unread like, comment and gift counters open its notice list.
        listOf(viewBinding.likeNum, viewBinding.commentNum, viewBinding.giftNum).forEach {
            it.setOnClickListener { startActivity(Intent(this, SquareNoticeActivity::class.java)) }
        }
        viewBinding.activityMainGroup.selectTab(0)
        deepLinkHandler = DeepLinkHandler(this)
        handleIntent(intent)
    }

    override fun onEvent() {
        if (isFinishing) return
        mPresenter?.getUserDetail(UserSession.getUserId().toString())
        mPresenter?.getIMCloudToken()
        // The live socket signs in with the user, not only for a room, and hands on the masked chat's matches (SolviRa).
        LiveSocketManager.instance.setStateListener(SolviRaMessageHandler.socketEvents)
        LiveSocketManager.instance.login(UserSession.getUserId(), UserSession.getToken())
        mPresenter?.checkPostUnReadNotice()
    }

    override fun getView(): BaseView<*> = this

    override fun showErrorWithStatus(msg: String?) = ToastUtils.showToast(this, msg)

    override fun setToolbar(): CommonToolbar? = null

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        val taskType = intent?.getIntExtra("taskType", -3) ?: -3
        // -1 the popular page (web "goToPopular"), -2 the games page (favourite games): the popular home pages.
        if (taskType in 0..3) selectTab(taskType, 0) else if (taskType == -1 || taskType == -2) selectTab(5, -taskType)
        else if (taskType != -3) selectTab(0, 0)
        deepLinkHandler?.handleIntent(intent)
    }

    override fun onTabSelected(index: Int) {
        if (index == mainIndex || index !in 0..5) return
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEach { if (it != null) transaction.hide(it) }
        val fragment = tabs[index] ?: createTab(index).also {
            tabs[index] = it
            transaction.add(viewBinding.activityMainContent.id, it, "main_tab_$index")
        }
        transaction.show(fragment).commitAllowingStateLoss()
        mainIndex = index
    }

    private fun createTab(index: Int): Fragment = when (index) {
        0 -> HomeFragment()
        1 -> DiscoverFragment()
        2 -> MessageFragment2.newInstance()
        3 -> MineFragment.newInstance()
        4 -> HomeMainSquareFragment()
        else -> app.ui.home.HomeFragment.newInstance()
    }

    fun selectTab(mainIndex: Int, subIndex: Int) {
        currentTab = if (mainIndex == 0 || mainIndex == 5) subIndex else mainIndex * 5 + subIndex
        viewBinding.activityMainGroup.selectTab(mainIndex)
    }

    /** A target of the form "main" or "main-sub" (tab indices), as the deep link sends it. */
    fun handleNavigationTarget(target: String) {
        val parts = target.split("-").map { it.trim().toIntOrNull() ?: 0 }
        selectTab(parts[0], parts.getOrElse(1) { 0 })
    }

    fun selectDiscoveryTab() = selectTab(1, 0)

    fun selectRecommendTab() = selectTab(0, 1)

    fun selectHotTab() = selectTab(0, 0)

    fun refreshBottomBar() {
        viewBinding.activityMainGroup.selectTab(mainIndex)
    }

    override fun getActivityNotice(messages: NoticeListEvent?) {}

    override fun getSystemNotice(messages: NoticeListEvent?) {}

    override fun checkUnReadNotification(sys: Int, tags: MutableList<String>?) {}

    override fun getPostNoticeUnRead(event: NoticeUpdateEvent?) {
        val notice = event ?: return
        viewBinding.likeNum.text = notice.likeNum.toString()
        viewBinding.commentNum.text = notice.commentNum.toString()
        viewBinding.giftNum.text = notice.giftNum.toString()
    }

    override fun getGuildNotice(messages: MemberInfo?) {}

    override fun getSayHiNotice(i: Int) {}

    override fun getKvDeepLink(deepLink: ChatRoom?) {}

    override fun getNewUserRecommendList(user: MutableList<User>?) {}

    override fun toCheckRecommendRoom() {}

    override fun toRecommendRoomSuccess() {}

    override fun getIMCloudToken(template: String?) {
        IMManager.INSTANCE.login2(UserSession.getUserId().toString(), template ?: return, null)
    }

    override fun getUserInfo(user: User?) {
        if (user != null) UserSession.saveUserInfo(user)
    }
}
