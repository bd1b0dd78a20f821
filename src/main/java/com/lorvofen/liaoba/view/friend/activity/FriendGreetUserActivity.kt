/*
 * Shows the greetings already sent to one person from a friend-square item, sends new ones and
 * adds tip rows that offer to follow the person or to view noble details. The item is read from
 * the intent in setToolbar, and every later step skips its work when it is null. onEvent asks for
 * the greet list; getFriendGreetList stores the cost and count and then asks for user info;
 * getUserData can then insert the follow tip. Tip rows are FriendGreetBean entries with itemType
 * 1: tipsType 1 is the follow tip and tipsType 2 is the noble tip. The tipsAdded flag moves the
 * noble tip down one row when the follow tip is already in the list.
 */
package com.lorvofen.liaoba.view.friend.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.bean.friend.ResponseListBean
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.friend.FriendGreetLogic
import com.lorvofen.liaoba.presenter.friend.impl.FriendGreetPresenterImp
import com.lorvofen.liaoba.presenter.friend.interfaces.FriendGreetContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.friend.adapter.FriendGreetUserAdapter
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import app.binding2.FriendGreetDialogBinding
import app.chatroom.KeyboardUtils
import toast.ToastUtils
import imageloader.ImageLoader

/**
 * Acts as the contract's view: the presenter sends the list, user info, greet result and follow
 * result back through the overridden callbacks.
 */
class FriendGreetUserActivity : ModelVBActivity<FriendGreetDialogBinding, FriendGreetLogic, FriendGreetPresenterImp>(), FriendGreetContract.View {
    /** 动态用户信息  */
    private var friendSquareItem: FriendSquareBean? = null

    /** 聊天消息list  */
    private var adapter: FriendGreetUserAdapter? = null

    /** 当前聊天用户  */
    private var user: User? = null

    /** 打招呼需要？金币  */
    private var greetCost = 10

    /** 是否已经展示过贵族文案  */
    private var nobleTipShown = false

    /** 是否已经展示过关注文案  */
    private var tipsAdded = false

    override fun setToolbar(): CommonToolbar? {
        // The item is the parcelable "friend_square_item" inside the "bundle" extra; if either is
        // absent, the field stays null and the header, nickname, list request and sending are all
        // skipped.
        friendSquareItem = intent.getBundleExtra("bundle")?.getParcelable("friend_square_item")
        // Returning null gives this screen no toolbar.
        return null
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding.recycler.run {

            // Example: with a 2000px screen, a 60px status bar and 48dp as 144px, the top margin
            // is 1796px, so the list starts 48dp above the bottom edge.
            val maxHeight = DensityUtils.getScreenHeight(context) - DensityUtils.getStatusBarHeight(context) - DensityUtils.dp2px(48F)
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = maxHeight
            this@run.layoutParams = layoutParams

            layoutManager = LinearLayoutManager(context)

            // The adapter is kept in the activity field so the click handler and presenter
            // callbacks can reach it; the recycler then takes the same instance.
            this@FriendGreetUserActivity.adapter = FriendGreetUserAdapter(context)
            adapter = this@FriendGreetUserActivity.adapter
        }

        friendSquareItem?.run {
            viewBinding.avatar.let {
                ImageLoader.with(this@FriendGreetUserActivity).load(avatar).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into(it)
            }

            viewBinding.nickname.run {
                text = nick
                // Puts the sex icon at the end side of the nickname.
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getSexDrawable(sex), null)
            }
        }

        // This must run after the adapter is created, because the header is added to that adapter.
        addHeaderImages()
    }

    override fun onEvent() {
        viewBinding.imageSend.setOnClickListener {
            sendGreeting()
        }

        viewBinding.avatar.setOnClickListener { openUserDetail() }
        viewBinding.dismiss.setOnClickListener { closeOnClick() }

        // Only tip rows react to taps: tipsType 1 follows the loaded user and tipsType 2 opens
        // noble details with vip_type 4; a follow tap does nothing until getUserData has set user.
        adapter?.let { greetAdapter ->
            greetAdapter.setOnItemClickListener { adapter, view, position ->
                val friendGreetBean = greetAdapter.data[position] as FriendGreetBean
                if (friendGreetBean.itemType == 1) {
                    when (friendGreetBean.tipsType) {
                        1 -> {
                            user?.run {
                                mPresenter?.follow(user_id, true)
                            }
                        }
                        2 -> {
                            val intent = Intent(this, NobleDetailsActivity::class.java)
                            intent.putExtra("vip_type", 4)
                            startActivity(intent)
                        }
                    }

                }

            }
        }

        // Loading starts here; user info is requested only after the list arrives.
        friendSquareItem?.userId?.let {
            mPresenter?.getFriendGreetListByUser(it)
        }
    }

    override fun getFriendGreetList(refreshType: Int, response: ResponseListBean<FriendGreetBean>) {
        // golds is the amount later shown in the not-enough dialog.
        greetCost = response.golds
        // mode counts sent greetings; addNobleTip waits until it reaches 3.
        adapter?.mode = response.list.size
        adapter?.setNewInstance(response.list)
        // User info comes after the list, so addFollowTip in getUserData inserts at index 1 of an
        // already filled list.
        friendSquareItem?.userId?.let { mPresenter?.getUserInfo(it) }
        addNobleTip()
    }

    override fun getUserData(userInfo: User) {
        this.user = userInfo
        addFollowTip()
    }

    override fun greetFriend(content: String, code: Int) {
        // Code 585 passes the text to the confirm dialog instead of adding it to the list; any
        // other code is treated as a sent greeting.
        if (code == 585) {
            showNotEnoughTimesDialog(content)
        } else {
            viewBinding.editContent.clearFocus()
            viewBinding.editContent.setText("")
            adapter?.run {
                // The new greeting raises the count, so the noble tip can appear once the third
                // greeting is sent.
                mode = mode + 1
                FriendGreetBean().run {
                    this.content = content
                    // The time is stored as the text form of LevelBadgeUtils.getServerTime.
                    addTime = LevelBadgeUtils.getServerTime().toString()
                    /* 添加到下面 */
                    addData(this)
                    /* 是否需要添加Tips */
                    if (data.size == 1) {
                        // With only one row, index 1 is just past it, so the tip goes after the
                        // first greeting.
                        addFollowTip() // 添加关注提示
                    }
                    addNobleTip() // 添加贵族特权提示
                    /* 滚动到底部 */
                    viewBinding.recycler.scrollToPosition(data.size - 1)
                }
            }
        }
    }

    override fun getRecommendUser(list: MutableList<String>?) {
    }

    /**
     * 关注用户成功
     */
    override fun actionSuccess(action: Int) {
        // Only action 1 is handled: it marks the user as favorited so addFollowTip stops
        // inserting, and it removes the follow tip if one sits at index 1.
        if (action == 1) {
            ToastUtils.showToast(this, R.string.follow_success)

            user?.run {
                isIs_favorite = true
            }
            /* 把关注的提醒ITEM频除 */
            adapter?.run {
                if (data.size > 1) {
                    val item = data[1] as FriendGreetBean
                    if (item.itemType == 1
                        && item.tipsType == 1
                    ) {
                        remove(1)
                    }
                }
            }
        }
    }

    override fun getView(): BaseView<*> {
        return this
    }

    override fun showErrorWithStatus(error: String?) {
        ToastUtils.showToast(this, error)
    }

    /**
     * 发送打招呼
     */
    private fun sendGreeting() {
        // Sending needs user info to be loaded, non-empty text and the item's userId; otherwise
        // nothing is sent.
        user ?: return

        val greetingString: String = viewBinding.editContent.editableText.toString()
        if (greetingString.isEmpty()) {
            return
        }

        /* 发送方法 */
        mPresenter?.greetFriend(friendSquareItem?.userId ?: return, greetingString, 0)

        /* 隐藏软键盘 */
        KeyboardUtils.hideKeyboard(this@FriendGreetUserActivity, viewBinding.editContent)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so the bottom slide-out animation also applies when the close
        // button is used.
        overridePendingTransition(0, R.anim.pickerview_slide_out_bottom)
    }

    /**
     * 跳转用户信息页面
     */
    private fun openUserDetail() {
        friendSquareItem?.userId?.run {
            UserDetailActivity.start(this@FriendGreetUserActivity, this)
        }
    }

    /**
     * 关闭
     */
    private fun closeOnClick() {
        finish()
    }

    /**
     * 添加贵族特权提示ITEM
     */
    private fun addNobleTip() {
        // The noble tip is inserted at most once per screen.
        if (nobleTipShown) {
            return
        }

        /* 贵族等级大于3时不显示此提示 */
        if (LevelBadgeUtils.getActiveNobleLevel() > 3) {
            return
        }

        adapter?.let {
            synchronized(it) {
                // Below 3 greetings it returns before setting the flag, so a later greeting can
                // try again.
                if (it.mode < 3) {
                    /* 如果发送次数小于3次不提示 */
                    return
                } else {
                    nobleTipShown = true
                }

                // Example: without a follow tip the index is 3, right after the third greeting;
                // with the follow tip at index 1 it becomes 4, which is still after the third
                // greeting.
                val itemPosition = 2 + if (tipsAdded) {
                    2
                } else {
                    1
                }

                // An index equal to the size appends the tip; a shorter list gets no tip.
                if (it.data.size >= itemPosition) {
                    FriendGreetBean().let { friendGreetBean ->
                        friendGreetBean.itemType = 1
                        friendGreetBean.tipsType = 2
                        it.addData(itemPosition, friendGreetBean)
                    }
                }
            }
        }
    }

    /**
     * 在列表中添加关注文案提示
     */
    private fun addFollowTip() {
        /* 如果用户不为空，且已经关注，不显示关注提示 */
        if (user?.isIs_favorite == true) {
            return
        }

        adapter?.let {
            synchronized(it) {
                // An empty list gets no follow tip; tipsAdded is set only when the tip is actually
                // inserted, and this shifts the noble tip's index.
                if (it.data.size > 0) {
                    FriendGreetBean().let { friendGreetBean ->
                        friendGreetBean.itemType = 1
                        friendGreetBean.tipsType = 1
                        it.addData(1, friendGreetBean)
                        tipsAdded = true
                    }
                }
            }
        }
    }

    /**
     * 设置头部图片
     */
    private fun addHeaderImages() {
        // Without images, no header is added.
        if (friendSquareItem?.images?.isNotEmpty() != true) {
            return
        }

        /* 加载HeaderView */
        val headerView: View = LayoutInflater.from(this@FriendGreetUserActivity).inflate(R.layout.view_friend_greet_dialog_header, null)
        adapter?.addHeaderView(headerView)

        val imageView1 = headerView.findViewById<ImageView>(R.id.head_img1)
        val imageView2 = headerView.findViewById<ImageView>(R.id.head_img2)
        val imageView3 = headerView.findViewById<ImageView>(R.id.head_img3)

        friendSquareItem?.images?.run {
            // Up to three images are shown; the second and third views become visible only when
            // they have an image, and any images after the third are ignored.
            if (size > 0) {
                loadImage(this[0], imageView1)
            }

            if (size > 1) {
                imageView2.visibility = View.VISIBLE
                loadImage(this[1], imageView2)
            }

            if (this.size > 2) {
                imageView3.visibility = View.VISIBLE
                loadImage(this[2], imageView3)
            }
        }
    }

    /**
     * 加载头图
     */
    private fun loadImage(imgUrl: String, imgView: ImageView) {
        // Loads the 400 variant from ImageUrls.withSize, while a tap opens the unsized URL in the
        // photo viewer.
        ImageLoader.with(this).load(ImageUrls.withSize(imgUrl, 400)).placeholder(R.color.default_preloading).error(R.color.default_preloading).into(imgView)
        imgView.setOnClickListener {
            openPhotoView(this, imgUrl, it)
        }
    }

    /**
     * 打开图片查看界面
     */
    private fun openPhotoView(activity: FriendGreetUserActivity, img: String, view: View) {
        PhotoViewActivity.startWithImage(activity, img, true)
    }

    /**
     * 显示打招呼的金币提示
     */
    fun showNotEnoughTimesDialog(content: String) {
        // The dialog shows greetCost; confirming sends the same content again with 1 instead of 0
        // as the last argument and hides the keyboard.
        friendSquareItem?.let { item ->
            ChatRoomDialogs.showConfirmTipsFlag(this, this.getString(R.string.sure), StringUtils.formatResourceCurrentLocale(R.string.greet_free_times_no_enough_tips, greetCost), true) { _ ->
                mPresenter?.greetFriend(item.userId, content, 1)
                KeyboardUtils.hideKeyboard(this, viewBinding.editContent)
            }
        }
    }
}
