/*
 * Shows a three-page square screen: a ViewPager holding a follow feed, a recommended feed and the
 * topic list, tied to a SmartTabLayout, plus a create-post button. onInitView builds the pager
 * adapter and picks the starting page from MainActivity's currentTab, and onEvent wires the
 * button. lazyFetchData resolves the posting permission and registers this fragment as the page
 * listener, which onDestroy removes again. In right-to-left layouts, logical page indexes 0..2 are
 * mirrored to pager positions 2..0, both when selecting a page and when reading the current one.
 * onPageSelected saves the logical page and hides the create button on the topic page.
 */
package app.community.topic

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.viewpager.widget.ViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseFragment
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.community.HomeMainSquareLogic
import com.lorvofen.liaoba.presenter.community.impl.HomeMainSquarePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.HomeMainSquareContract
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity
import com.lorvofen.liaoba.view.community.fragment.HomeFollowSquareFragment
import com.lorvofen.liaoba.view.community.fragment.HomeSquareFragment
import com.tordaza.wagas.R
import com.tordaza.wagas.features.main.ui.MainActivity
import app.pager.RtlFragmentPagerAdapter
import app.router.UserSession
import app.skin.SkinManager
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems as PagerItemsBuilder

class HomeMainSquareFragment :
    BaseFragment<HomeMainSquareLogic?, HomeMainSquarePresenterImp?>(),
    HomeMainSquareContract.View, View.OnClickListener, ViewPager.OnPageChangeListener {
    private var viewPager: ViewPager? = null
    private var tabLayout: SmartTabLayout? = null
    private var createPost: ImageButton? = null
    /**
     * Set once getPermission has run, so checkPermission fetches the flag at most once per
     * fragment. hasPermission gates the create-post button.
     */
    private var requestPerm = false
    private var hasPermission = false
    /**
     * Read once at construction, while onPageSelected asks ResourceUtils.isRtl() again on each
     * call.
     */
    private val rtl = ResourceUtils.isRtl()
    private var pagerAdapter: RtlFragmentPagerAdapter? = null

    override fun getUnReadInfo() {
    }

    override fun updateUnReadInfo() {
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun showErrorWithStatus(error: String?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_square
    }

    /**
     * If canOperate is true, permission is granted directly. Otherwise the flag is fetched only on
     * the first call, and later calls keep whatever hasPermission already holds.
     */
    fun checkPermission() {
        if (ResourceUtils.canOperate()) {
            hasPermission = true
        } else {
            if (!requestPerm) {
                val permission = ResourceUtils.getPermissionFlag()
                getPermission(permission)
            }
        }
    }

    override fun getPermission(permission: Boolean) {
        requestPerm = true
        hasPermission = permission
    }

    override fun lazyFetchData() {
        checkPermission()
        viewPager?.addOnPageChangeListener(this)
    }

    // Mirrors the page index for right-to-left layouts
    private fun mapPageIndex(logicalPosition: Int): Int {
        // The constant 2 is the last index of the three pages: in RTL, 0 maps to 2, 1 stays 1, and
        // 2 maps to 0. The mapping is its own inverse.
        return if (rtl) {
            2 - logicalPosition
        } else {
            logicalPosition
        }
    }

    override fun onClick(view: View?) {
        val viewId = view?.id
        if (viewId == R.id.create_post) {
            // Without permission, a level tip formatted with "3" is shown and no editor opens.
            if (!hasPermission) {
                val tips = StringUtils.formatResourceCurrentLocale(R.string.auth_level, "3")
                ChatRoomDialogs.showLevelDetailTips(context, tips, false)
                return
            }
            val context = requireContext()
            // A true result from ensureProfileComplete ends the click here.
            if (UserSession.ensureProfileComplete(context)) {
                return
            }
            val adapter = pagerAdapter ?: return
            val selectedIndex = viewPager?.currentItem ?: 0
            // currentItem is a pager position, so it is mirrored back to the logical index before
            // the page fragment is taken as the origin for request code 4098.
            val target = adapter.getPage(mapPageIndex(selectedIndex))
            PostCreateActivity.startFromFragment(target, null, 4098)
        }
    }


    override fun onDestroy() {
        viewPager?.removeOnPageChangeListener(this)
        super.onDestroy()
    }

    override fun onEvent() {
        createPost?.setOnClickListener(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        viewPager = mRootView?.findViewById(R.id.view_pager)
        createPost = mRootView?.findViewById(R.id.create_post)
        tabLayout = mRootView?.findViewById(R.id.fragment_square_tab)

        val statusBar = mRootView?.findViewById<View>(R.id.status_bar)
        SkinManager.instance.applyBackground(statusBar, "ic_skin_top_bar")
        val adapter = RtlFragmentPagerAdapter(
            childFragmentManager,
            PagerItemsBuilder.with(context)
                .add(R.string.follow, HomeFollowSquareFragment::class.java)
                .add(R.string.recommend, HomeSquareFragment::class.java)
                .add(R.string.topic_create_title, TopicListFragment::class.java)
                .create()
        )
        pagerAdapter = adapter
        viewPager?.adapter = adapter
        tabLayout?.setViewPager(viewPager)
        // Defaults to 1, the recommend page.
        var lastSelection = 1
        val front = activity
        if (front is MainActivity) {
            lastSelection = front.currentTab
        }
        val tabCount = pagerAdapter?.count ?: 1
        // With 3 pages the limit is 2, so every page stays alive while swiping.
        viewPager?.offscreenPageLimit = tabCount - 1
        // A currentTab is used only when it is above 9, reduced modulo 5: for example, 11 gives 1
        // and 12 gives 2. Any other value falls back to page 1. The result is then mirrored for
        // RTL.
        viewPager?.currentItem = mapPageIndex(if (lastSelection > 9) lastSelection % 5 else 1)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        var currentPosition = position
        if (ResourceUtils.isRtl()) {
            // For positions 0..2, abs(p - 2) equals 2 - p, the same mirroring as mapPageIndex.
            currentPosition = Math.abs(currentPosition - 2)
        }
        // The logical index, not the pager position, is saved under "square_preview".
        ResourceUtils.putInt("square_preview", currentPosition)
        // On the topic page (logical 2), the main activity's broadcast is disabled and the create
        // button is hidden. The other pages re-enable both.
        if (currentPosition == 2) {
            val mainActivity = activity
            if (mainActivity is MainActivity) {
                val activity = mainActivity
                activity.commonController?.setBroadcastEnabled(false)
            }
            createPost?.visibility = View.GONE
        } else {
            val mainActivity = activity
            if (mainActivity is MainActivity) {
                val activity = mainActivity
                activity.commonController?.setBroadcastEnabled(true)
            }
            createPost?.visibility = View.VISIBLE
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    companion object
}
