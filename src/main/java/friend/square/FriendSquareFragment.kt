/*
 * Shows the friend square as a paged, pull-to-refresh list. A refresh or load-more asks the
 * presenter for a page, and the presenter answers through getDataList, which feeds the adapter.
 * onInitView creates the adapter, lazyFetchData attaches it and triggers the first refresh, and
 * onEvent wires the refresh, load-more and click listeners. These steps depend on the adapter and
 * listeners already existing when autoRefresh fires. Tapping a row either opens the greeting
 * screen or, if saying hi is turned off in settings, shows a dialog that leads to the settings
 * screen.
 */
package friend.square

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.model.friend.FriendSquareLogic
import com.lorvofen.liaoba.presenter.friend.impl.FriendSquarePresenterImp
import com.lorvofen.liaoba.presenter.friend.interfaces.FriendSquareContract
import com.lorvofen.liaoba.view.friend.activity.FriendGreetUserActivity
import com.lorvofen.liaoba.view.friend.adapter.FriendSquareAdapter
import com.lorvofen.liaoba.view.mine.activity.SetActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import app.binding2.HomeNewChatRoomBinding
import app.span.GridDividerDecoration
import toast.ToastUtils

class FriendSquareFragment : BaseVBFragment<HomeNewChatRoomBinding, FriendSquareLogic, FriendSquarePresenterImp>(), FriendSquareContract.View {

    /**
     * The adapter is created in onInitView. Every other use goes through safe calls, so those
     * calls do nothing if the adapter has not been created yet.
     */
    private var adapter: FriendSquareAdapter? = null

    override fun getDataList(finalPage: Int, data: List<FriendSquareBean>) {
        // Page 1 is the refresh result: it stops the refresh spinner and shows the empty layout
        // when no rows came back. Every page, including page 1, is then handed to addDataWithPage.
        if (finalPage == 1) {
            viewBinding?.refreshLayout?.finishRefresh()
            if (data.isEmpty()) {
                adapter?.setEmptyView(R.layout.layout_base_adapter_state_def_empty)
            }
        }
        adapter?.addDataWithPage(finalPage, data)
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun lazyFetchData() {
        viewBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        // Divider sizes are given in dp and converted to pixels, so the spacing scales with screen
        // density.
        viewBinding?.recyclerView?.addItemDecoration(GridDividerDecoration(context, R.color.main_bg, DensityUtils.dp2px(1f), 0, DensityUtils.dp2px(12f)))
        viewBinding?.recyclerView?.adapter = adapter
        // autoRefresh fires the refresh listener set in onEvent, which is what requests the first
        // page. Without that listener the list stays empty.
        viewBinding?.refreshLayout?.autoRefresh()
    }

    override fun onEvent() {
        viewBinding?.refreshLayout?.setOnRefreshListener {
            // Stop the refresh animation after 10 s at the latest
            it.finishRefresh(10000, false, false)
            // A refresh always restarts at page 1 with a new empty list, so rows already shown are
            // not passed back to the presenter.
            mPresenter?.getFriendSquareData(1, mutableListOf())
        }

        adapter?.loadMoreModule?.setOnLoadMoreListener {
            // Load-more passes the adapter's own page counter and current data. The presenter
            // decides the next page from these and returns it through getDataList.
            adapter?.run { mPresenter?.getFriendSquareData(page, data) }
        }

        adapter?.apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = getItem(position) ?: return@setOnItemChildClickListener
                val userId = item.userId

                when (view.id) {
                    R.id.image_avatar -> UserDetailActivity.start(this@FriendSquareFragment.context, userId)
                }
            }

            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position) ?: return@setOnItemClickListener
                // The "user_say_hi_status" flag defaults to true, so the greeting screen opens
                // unless the user has turned the flag off. In that case the dialog offers a route
                // to SetActivity instead.
                if (!AppUtils.getBoolean("user_say_hi_status", true)) {
                    showSayHiDialog()
                } else {
                    openGreetUser(item)
                    // This logs one of two event names, chosen by the user's sex inside Analytics.
                    Analytics.getInstance().logBySex("SC_Popular_Social_SayHi_Male", "SC_Popular_Social_SayHi_Female")
                }
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The !! throws if the fragment has no context yet, so the adapter can only be created
        // once the fragment is attached.
        adapter = FriendSquareAdapter(context!!)
    }

    override fun showErrorWithStatus(content: String?) {
        val appContext = BaseApplication.applicationInstance
        // A null message is dropped without a toast. Showing the toast with the application
        // context means it does not depend on the fragment still being attached.
        content ?: return
        ToastUtils.showToast(appContext, content)
    }

    private fun showSayHiDialog() {
        DialogUtils.showConfirmTipsFlag(context, getString(R.string.sure),
            getString(R.string.open_say_hi_status_tips), true) {
            val intent = Intent(activity, SetActivity::class.java)
            startActivity(intent)
        }
    }


    private fun openGreetUser(bean: FriendSquareBean) {
        val intent = Intent(activity, FriendGreetUserActivity::class.java)
        val bundle = Bundle()
        // The receiving activity must read the "bundle" extra first and then the
        // "friend_square_item" parcelable inside it.
        bundle.putParcelable("friend_square_item", bean)
        intent.putExtra("bundle", bundle)
        startActivity(intent)
        // The screen slides in from the bottom. Passing 0 for the exit animation leaves the
        // current screen without one.
        activity?.overridePendingTransition(R.anim.pickerview_slide_in_bottom, 0)
    }
}
