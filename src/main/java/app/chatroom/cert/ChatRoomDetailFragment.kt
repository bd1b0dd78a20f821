/*
 * Shows a room's activities in a two-column grid that loads page by page and lets the user open an
 * activity or follow it. onInitView builds the list, and lazyFetchData asks the presenter for page
 * 1 of the current room. The presenter answers through getActivityList and subscribeSuccess, which
 * change the adapter. Clicks and load-more requests are wired in onEvent, and each request reads
 * the room id from the ChatRoomManager singleton at the moment it is made.
 */
package app.chatroom.cert

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.events.ChatRoomManager
import app.span.GridSpacingDecoration
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseFragment
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailActivityLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomDetailActivityPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailActivityContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomActivityListAdapter
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity
import com.tordaza.wagas.R

/**
 * 直播间 活动信息
 */
class ChatRoomDetailFragment : BaseFragment<ChatRoomDetailActivityLogic, ChatRoomDetailActivityPresenterImp>(), ChatRoomDetailActivityContract.View{
    private var mRv: RecyclerView? = null
    private var activityAdapter: ChatRoomActivityListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_chat_room_detail
    }

    /**
     * Returns null until onInitView has run.
     */
    fun getRecyclerView(): View? {
        return mRv
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        mRv = rootView?.findViewById(R.id.recycler)
        // Two columns, with 7dp spacing in both directions converted to pixels for the decoration.
        mRv?.layoutManager = GridLayoutManager(context, 2)
        mRv?.addItemDecoration(GridSpacingDecoration(DensityUtils.dp2px(7f), DensityUtils.dp2px(7f)))
        // The adapter is created only when the fragment has a context; without one, every later
        // call on activityAdapter is skipped by the safe calls.
        context?.let {
            activityAdapter = ChatRoomActivityListAdapter(it)
            mRv?.adapter = activityAdapter
        }

    }

    override fun lazyFetchData() {
        loadActivities()
    }

    private fun loadActivities(){
        // The loading layout stays as the empty view until the first page arrives; the empty
        // state's retry click runs this again.
        activityAdapter?.setEmptyView(R.layout.layout_base_adapter_state_def_loading);
        mPresenter?.getActivityList(1,ChatRoomManager.getInstance().roomId);
    }

    override fun onEvent() {
        activityAdapter?.apply {
            setOnItemClickListener { _, _, position ->
                getItem(position)?.also {
                    // Opens the detail screen for a result, keyed by the activity id.
                    ActivityDetailActivity.startForResult(this@ChatRoomDetailFragment,it.id)
                }
            }
            setOnItemChildClickListener { _, _, position ->
                getItem(position)?.also {
                    // Asks for the opposite of the current follow state; the row changes only when
                    // subscribeSuccess reports back with the same position.
                    mPresenter?.subscribe(it.id, !it.Is_follow(), position)
                }
            }
            loadMoreModule.setOnLoadMoreListener {
                // page is the adapter's own counter, so the adapter decides which page number
                // comes next.
                mPresenter?.getActivityList(page,ChatRoomManager.getInstance().roomId);
            }
        }
    }

    override fun showErrorWithStatus(msg: String?) {

    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun getActivityList(page: Int, mBeann: List<ActivityBean>?) {
        // The current rows are read only when page is -1, the case treated as a refresh; for any
        // other page, data stays null.
        val data = activityAdapter?.takeIf { page==-1  }?.data
        // 首页无数据，或刷新后列表为空时显示空视图
        if ((page == 1 && (mBeann==null||mBeann.isEmpty())) || (page == -1 && data != null && data.isEmpty())) {
            // Shows the empty state with a transparent background and an icon whose click reloads
            // from page 1. For example, page 1 with an empty list ends here, while page 2 with an
            // empty list falls through to addDataWithPage.
            mRv?.takeIf { activityAdapter!=null }?.run {
                activityAdapter?.showEmptyState(
                    this,
                    BaseAdapter.EmptyViewConfig()
                        .setBgColor(R.color.transparent)
                        .setIconRes(R.drawable.default_empty_dark)
                        .setClickListener { loadActivities() })
            }
            // Returning skips addDataWithPage, so the rows stay as they were.
            return
        }

        activityAdapter?.addDataWithPage(page, mBeann)
    }

    override fun subscribeSuccess(id: Int, isFav: Boolean, position: Int) {
        // apply returns the adapter, so notifyItemChanged runs on it after the edit; with no
        // adapter, nothing happens.
        activityAdapter?.apply {
            getItem(position)?.also {
                // The follow flag is stored as 1 or 0.
                it.setIs_follow(if (isFav) 1 else 0)
                // The count moves by one with the new state, so 12 becomes 13 on follow and 11 on
                // unfollow; it is not read again from the server.
                it.number  = if (isFav)  it.number+1 else  it.number-1
            }
        }?.notifyItemChanged(position)
    }

}
