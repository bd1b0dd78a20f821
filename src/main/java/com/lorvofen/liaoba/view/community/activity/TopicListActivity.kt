/*
 * Hosts the topic square: a view pager with a "mine" tab and a "recommend" tab, whose tabs sit in
 * the toolbar. Both tabs get the launch type, and only type 0 adds a search button. Fragments call
 * handleTopicClick with flag 0 to open a topic's detail page, or with flag 1 to pick a topic.
 * Picking checks the official-topic permission and the region, then returns the topic to the
 * caller as the "topicData" result. No presenter is used.
 */
package com.lorvofen.liaoba.view.community.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.collection.ArraySet
import app.binding2.ActivitySquareBinding
import app.community.topic.TopicListFragment
import app.community.topic.TopicListFragment2
import app.pager.RtlFragmentPagerAdapter
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.tordaza.wagas.R
import toast.ToastUtils
import app.navigation.ConfigData

class TopicListActivity : ModelVBActivity<ActivitySquareBinding, BaseModel, BasePresenter<BaseView<*>, BaseModel>>() {

    override fun onInitView(savedInstanceState: Bundle?) {
        // Defaults to 0 when the caller passed no type.
        val type = intent.getIntExtra("type", 0)

        // The tab strip is inflated with no parent and placed in the toolbar instead of the page
        // layout.
        val tabsLayout = LayoutInflater.from(this).inflate(R.layout.toolbar_chat_room_themes, null) as SmartTabLayout
        commonToolbar?.addCustomView(tabsLayout)

        val pages = FragmentPagerItems.with(this)
            .add(R.string.mine, TopicListFragment2::class.java, Bundle().also { it.putInt("type", type) })
            .add(R.string.recommend, TopicListFragment::class.java, Bundle().also { it.putInt("type", type) })
            .create()
        viewBinding.viewPager.adapter = RtlFragmentPagerAdapter(supportFragmentManager, pages)

        tabsLayout.setViewPager(viewBinding.viewPager)
        if (type == 0) {
            commonToolbar?.showImageRight(R.drawable.icon_ser, this::onSearchClick)
        }

        // Index 0 is the "mine" tab and index 1 is "recommend", as added to pages above.
        viewBinding.viewPager.currentItem = if (AppUtils.preferMineTab()) 0 else 1
    }

    override fun setToolbar(): CommonToolbar {
        // Called before the toolbar is built, while setToolbar sets up the screen.
        setIsShowBroadcast(false)
        return CommonToolbar.Builder().build(this)
    }

    override fun onEvent() {
    }

    /**
     * There is no presenter, so there is no contract view to return.
     */
    override fun getView(): BaseView<*>? {
        return null
    }

    private fun onSearchClick(view: View) {
        startActivity(Intent(this, TopicSearchActivity::class.java))
    }

    /**
     * Any flag other than 0 or 1 does nothing.
     */
    fun handleTopicClick(topic: TopicBean, flag: Int) {
        when (flag) {
            0 -> {//跳转到详情页
                TopicDetailActivity.startWithBean(this, topic.id, topic)
            }
            1 -> {//选中这个话题
                //需要加判断（2个都要判断）
                if (topic.isOfficial_2() && !AppUtils.isAdmin()) {
                    ToastUtils.showToast(this, R.string.topic_permission_official_tip)
                    return
                }
                // The topic's region string becomes a set; for example, "1,3" gives {"1","3"}, and
                // a string with no comma becomes a single entry. A null region throws at the !!
                // calls.
                val regionList = ArraySet<String?>()
                if (topic.getRegion()!!.contains(",")) {
                    topic.getRegion()!!.split(",").forEach {
                        regionList.add(it)
                    }
                } else {
                    regionList.add(topic.getRegion())
                }
                // When ConfigData.isRegionIn("0","1","2") holds, a topic passes if it lists any of
                // "0", "1" or "2". Otherwise the topic must list AppUtils.getRegion() exactly; for
                // example, a topic with "2,5" fails for a user whose region is "7".
                if (ConfigData.isRegionIn("0", "1", "2")) {
                    if (!regionList.contains("0") && !regionList.contains("1") && !regionList.contains("2")) {
                        ToastUtils.showToast(this, R.string.topic_diff_region_tip)
                        return
                    }
                } else {
                    if (!regionList.contains(AppUtils.getRegion())) {
                        ToastUtils.showToast(this, R.string.topic_diff_region_tip)
                        return
                    }
                }
                returnResult(topic)
            }
            else -> {
            }
        }
    }

    /**
     * The caller reads the picked topic from the "topicData" extra with RESULT_OK, and the screen
     * then closes.
     */
    private fun returnResult(topic: TopicBean) {
        val intent = Intent()
        intent.putExtra("topicData", topic)
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * A null activity starts nothing; the caller's result handler must match request code
         * 4097.
         */
        fun startForResult(activity: Activity?, type: Int) {
            activity?.let {
                val intent = Intent(it, TopicListActivity::class.java)
                intent.putExtra("type", type)
                it.startActivityForResult(intent, 4097)
            }
        }

        /**
         * 话题广场
         * 不进行回调
         */
        fun start(context: Context?) {
            // Starts the square without a request code, so a flag-1 pick has no caller to receive
            // its result.
            context?.startActivity(Intent(context, TopicListActivity::class.java))
        }
    }
}
