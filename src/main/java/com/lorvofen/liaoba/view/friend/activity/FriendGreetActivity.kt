/*
 * Shows received greetings as a stack of cards, where the top card (adapter index 0) is accepted
 * or refused with the buttons or by swiping. The button path removes the card under PropAnimator,
 * reports the new size to onCountChanged and calls onGreetAction. onGreetAction is also exposed to
 * the adapter as its GreetActionListener. It sends the choice to the presenter, lowers unreadCount
 * and logs an analytics event. unreadCount is observed so that both buttons hide when nothing is
 * left, and it is returned to the caller when the screen closes. onEvent depends on the adapter
 * and swipeCallback that onInitView creates; without them its safe calls skip the wiring.
 */
package com.lorvofen.liaoba.view.friend.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.ResponseListBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.friend.FriendGreetLogic
import com.lorvofen.liaoba.presenter.friend.impl.FriendGreetPresenterImp
import com.lorvofen.liaoba.presenter.friend.interfaces.FriendGreetContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.friend.adapter.FriendGreetAdapter
import com.lorvofen.liaoba.view.friend.wedget.GreetLayoutManager
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.tordaza.wagas.R
import toast.ToastUtils
import app.swipe.SwipeDismissCallback as SwipeCallback
import kotlin.properties.Delegates
import analytics.Analytics
import app.animator.PropAnimator
import app.binding2.FriendGreetBinding2

class FriendGreetActivity : ModelVBActivity<FriendGreetBinding2, FriendGreetLogic, FriendGreetPresenterImp>(), View.OnClickListener,
    FriendGreetAdapter.GreetActionListener, FriendGreetContract.View {

    // 未读打招呼数量
    private var unreadCount: Int by Delegates.observable(0) { property, oldValue, newValue ->
        val visibility = if (newValue > 0) View.VISIBLE else View.GONE
        // Runs on every assignment, including the decrement in onGreetAction. For example, going
        // from 1 to 0 after the last card hides both buttons, and any value of 0 or below keeps
        // them hidden.
        viewBinding.refuseButton.visibility = visibility
        viewBinding.agreeButton.visibility = visibility
    }

    /**
     * Item animator for card removals. Its reverse flag is set to true before a refuse removal and
     * to false before an agree removal.
     */
    private var swipeHelper: PropAnimator? = null
    private var adapter: FriendGreetAdapter? = null
    private var swipeCallback: SwipeCallback? = null
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Stays false while a removal is in progress, so button taps within 400 ms of an accepted tap
     * are ignored.
     */
    private var animationReady = true

    /**
     * 处理按钮操作和动画
     * @param view 触发点击事件的视图
     * @param isRefuse true表示拒绝，false表示同意
     */
    private fun handleGreetAction(view: View, isRefuse: Boolean) {
        // A second tap, such as agree pressed twice quickly, returns here until the delayed reset
        // below runs.
        if (!animationReady) return

        animationReady = false

        try {
            adapter?.let { adapter ->
                swipeHelper?.reverse = isRefuse
                // The animator is installed before adapter.remove so that the removal uses it.
                viewBinding.recyclerView.itemAnimator = swipeHelper
                if (adapter.data.isNotEmpty()) {
                    val bean = adapter.data[0]
                    // 16 means refuse and 32 means agree; onGreetAction treats only 32 as
                    // acceptance.
                    onGreetAction(if (isRefuse) 16 else 32, bean.userId, bean.id)
                    adapter.remove(bean)
                    // Reports the remaining size. For example, removing one of 4 cards reports 3,
                    // which makes onCountChanged reload the list.
                    onCountChanged(adapter.data.size)
                }
                view.postDelayed({ animationReady = true }, 400)
            }
        } catch (e: Exception) {
            // Clears the flag so that a thrown exception does not block later taps.
            animationReady = true
        }
    }

    private val touchInterceptor = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Dragging is enabled only for touches in the lower half. With a height of
                    // 1000, a touch at y=600 gives 1200 > 1000, so dragging is on; a touch at
                    // y=300 gives 600, so it is off.
                    swipeCallback?.setDragEnabled(2 * e.y > rv.layoutManager?.height ?: 0)
                }
            }
            // Returning false lets the event continue to ItemTouchHelper and the card views.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val llm = GreetLayoutManager()
        adapter = FriendGreetAdapter(this)
        adapter?.setListener(this)

        viewBinding.recyclerView.apply {
            swipeHelper = PropAnimator(this)
            layoutManager = llm
            adapter = this@FriendGreetActivity.adapter
            // swipeCallback and itemTouchHelper are kept in fields so that touchInterceptor can
            // toggle dragging and onCountChanged can detach swiping.
            swipeCallback = SwipeCallback(this@FriendGreetActivity.adapter)
            itemTouchHelper = ItemTouchHelper(swipeCallback!!)
            itemTouchHelper!!.attachToRecyclerView(this)
        }

        // 设置空视图
        val emptyView = LayoutInflater.from(this)
            .inflate(R.layout.topic_search_empty_view, null)
        // 10 dp converted to pixels is the padding unit: 30 dp horizontally and 10 dp vertically.
        val dp2px = DensityUtils.dp2px(10f)
        emptyView.findViewById<TextView>(R.id.empty_1).setText(R.string.friend_greet_operation_empty)
        emptyView.findViewById<TextView>(R.id.empty_2).apply {
            setPadding(3 * dp2px, dp2px, 3 * dp2px, dp2px)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            setText(R.string.find_friend)
            // A click on this view reaches onClick, which closes the screen with jumpSquare set to
            // true.
            setOnClickListener(this@FriendGreetActivity)
        }
        adapter?.setEmptyView(emptyView)
        // Initial load; refreshType 1 replaces the adapter content in getFriendGreetList.
        mPresenter?.getFriendGreetList(1, null)
    }

    override fun onEvent() {

        viewBinding.refuseButton.setOnClickListener(this)
        viewBinding.agreeButton.setOnClickListener(this)

        adapter?.setOnItemChildClickListener { _, view, adapterPosition ->
            when (view.id) {
                R.id.text_greet_more -> {
                    // Sends payload 1 so the adapter can rebind that card partially.
                    this@FriendGreetActivity.adapter?.notifyItemChanged(adapterPosition, 1)
                }

                R.id.report -> {
                    MenuSelectView.showMenuWithCallback(
                        this@FriendGreetActivity,
                        listOf(
                            MenuItem(1, R.string.add_black_list),
                            MenuItem(2, R.string.report)
                        )
                    ) { _, item ->
                        val adapter = this@FriendGreetActivity.adapter
                        // Both menu actions apply to the top card at index 0 and stop when the
                        // list is empty or the user id is null.
                        if (adapter?.data.isNullOrEmpty()) {
                            return@showMenuWithCallback
                        }
                        val value = adapter?.getItem(0)
                        val userId = value?.userId
                        if (userId == null) {
                            return@showMenuWithCallback
                        }
                        when (item.id) {
                            1 -> {
                                // 加入黑名单
                                showHUD(R.string.loading)
                                // The HUD shown here is dismissed in actionSuccess or in
                                // showErrorWithStatus.
                                mPresenter?.addToBlack(userId)
                            }

                            2 -> {
                                // 举报
                                val intent =
                                    Intent(this@FriendGreetActivity, FeedBackActivity::class.java)
                                intent.putExtra("feed_back_type", "2")
                                intent.putExtra("feed_back_id", "4")
                                intent.putExtra("report_user_id", userId)
                                intent.putExtra("report_room_id", "")
                                // Request code 0x1001 is matched in onActivityResult.
                                startActivityForResult(intent, 0x1001)
                            }
                        }

                    }
                }
            }
        }

        viewBinding.recyclerView.addOnItemTouchListener(touchInterceptor)

        swipeCallback?.setListener(object : SwipeCallback.SwipeListener {
            override fun onTransform(
                dX: Float,
                dY: Float,
                rotation: Float,
                alpha: Float
            ) {
                viewBinding.stateView.apply {
                    setImageResource(
                        when {
                            // With a left-to-right layout, dX > 0 shows the accept tag; with a
                            // right-to-left layout, dX <= 0 shows it. Every other case shows the
                            // refuse tag.
                            dX > 0 && !ResourceUtils.isRtl() -> R.drawable.icon_friend_greet_accept_tag
                            dX <= 0 && ResourceUtils.isRtl() -> R.drawable.icon_friend_greet_accept_tag
                            else -> R.drawable.icon_friend_greet_refuse_tag
                        }
                    )
                    // The badge follows the card's swipe offset, rotation and alpha.
                    translationX = dX
                    translationY = dY
                    this.rotation = rotation
                    this.alpha = alpha
                }
            }
        })
    }

    override fun finish() {
        // Every finish() call goes through finishWithResult, so the caller receives unreadCount.
        finishWithResult(false)
    }

    override fun getFriendGreetList(
        refreshType: Int,
        response: ResponseListBean<FriendGreetBean>
    ) {
        adapter?.let {
            // The server count is applied first. For example, count 2 with 5 cards loaded is
            // raised to 5 by the check below.
            unreadCount = response.count
            if (refreshType == 1) {
                // refreshType 1 replaces the list; any other value appends to it.
                it.setNewInstance(response.list)
            } else {
                it.addData(response.list)
            }
            // unreadCount is never left below the number of cards shown, so the buttons stay
            // visible while cards remain.
            if (unreadCount < it.data.size) {
                unreadCount = it.data.size
            }
        }
    }

    override fun greetFriend(content: String, userId: Int) {
    }

    override fun actionSuccess(position: Int) {
        dismiss()
        // Drops the top card through the refuse path, including the presenter call and the
        // animation.
        handleGreetAction(viewBinding.refuseButton, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed result from the report screen removes the card.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            0x1001 -> {
                handleGreetAction(viewBinding.refuseButton, true)
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.friend_say_hi).build(this)
    }

    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        // A null message dismisses the HUD but shows no toast.
        ToastUtils.showToast(this, msg ?: return)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.refuse -> {
                handleGreetAction(v, true)
            }

            R.id.agree -> {
                handleGreetAction(v, false)
            }

            R.id.empty_2 -> {
                finishWithResult(true)
            }
        }
    }


    override fun onGreetAction(action: Int, userId: String, id: String) {
        // The last argument is true only for action 32 (agree).
        mPresenter?.greetOperation(id, userId, action == 32)
        // Lowered once per action, matching the card that was removed.
        unreadCount--
        if (action == 32) {
            Analytics.getInstance().logBySex(
                "SC_Social_SayHi_Receive_Agreed_Male",
                "SC_Social_SayHi_Receive_Agreed_Female"
            )
        } else {
            Analytics.getInstance().logBySex(
                "SC_Social_SayHi_Receive_Disagreed_Male",
                "SC_Social_SayHi_Receive_Disagreed_Female"
            )
        }
    }

    fun finishWithResult(result: Boolean) {
        val data = Intent()
        data.putExtra("jumpSquare", result)
        data.putExtra("unreadCount", unreadCount)
        // RESULT_OK is set on every close; jumpSquare tells the caller whether to open the square.
        setResult(RESULT_OK, data)
        // The touch listener is removed before closing.
        viewBinding.recyclerView.removeOnItemTouchListener(touchInterceptor)
        super.finish()
    }

    override fun getUserData(userInfo: User) {

    }

    override fun getRecommendUser(users: MutableList<String>?) {

    }

    override fun onCountChanged(count: Int) {
        if (count == 0) {
            // When no cards are left, swiping is detached from the RecyclerView.
            itemTouchHelper?.attachToRecyclerView(null)
        }
        if (count == 3) {
            // When three cards remain, page 1 is requested again, passing the current data to the
            // presenter.
            mPresenter?.getFriendGreetList(1, adapter?.data)
        }
    }

    override fun getView(): BaseView<*> {
        return this
    }
}
