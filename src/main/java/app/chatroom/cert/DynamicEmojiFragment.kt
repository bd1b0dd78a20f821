/*
 * Shows a grid of animated emojis for one category and sends the tapped emoji to the user's seat
 * in the current room. The category type arrives through the arguments set by newInstance.
 * lazyFetchData asks the presenter for the list, and the getDynamicEmojiList callback fills the
 * adapter, adding configured emojis for type 0. Taps are throttled and gated by
 * checkEmojiPermission, which may show an SVIP or hint dialog instead of sending.
 */
package app.chatroom.cert

import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager

import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.chatRoom.DynamicEmojiLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.DynamicEmojiPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.DynamicEmojiContract
import com.lorvofen.liaoba.view.chatRoom.adapter.DynamicEmojiNewAdapter
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomEmojiHintDialog
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.tordaza.wagas.R

import app.binding2.FragmentChatRoomEmojiBinding
import app.chatroom.ChatRoomMessages
import app.chatroom.events.ChatRoomManager
import app.chatroom.events.UserRole
import app.click2.ThrottleItemClickListener
import app.navigation.ConfigData
import app.vip.SVipPrivileges

class DynamicEmojiFragment : BaseVBFragment<FragmentChatRoomEmojiBinding,DynamicEmojiLogic,DynamicEmojiPresenterImp>(), DynamicEmojiContract.View {
    private var emojiAdapter: DynamicEmojiNewAdapter? = null
    /**
     * The category read from the arguments; checkEmojiPermission treats 1 as the SVIP category.
     */
    private var type: Int = 0

    override fun getViewImp(): BaseView<*> {
        return this
    }

    /**
     * Putting type into the arguments Bundle lets it survive re-creation of the fragment.
     */
    companion object FACTORY {
        fun newInstance(type: Int): DynamicEmojiFragment {
            val fragment = DynamicEmojiFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Checks run in order: no room menu denies, VIP level 2 or above allows, type 1 shows the SVIP
     * dialog and denies, and a tourist with noble level 0 gets the hint dialog and is denied. For
     * example, a tourist with no noble level on type 0 is shown the hint.
     */
    private fun checkEmojiPermission(): Boolean {
        if (ChatRoomManager.getInstance().chatRoomMenu == null) {
            return false
        }

        if (SVipPrivileges.isVipLevelAtLeast2()) {
            return true
        }

        //SVIP表情提示
        if (type == 1) {
            ChatRoomDialogs.showConfirmTipsSimple(context, getString(R.string.get), getString(R.string.svip_emoji_hint), true) { _ ->
                context?.let { SVIPDetailActivity.start(it) }
            }
            return false
        }

        val role = ChatRoomManager.getInstance().chatRoomMenu?.getRole()
        if (role == UserRole.TOURIST && LevelBadgeUtils.getActiveNobleLevel() == 0) {
            ChatRoomEmojiHintDialog(context).show()
            return false
        }

        return true
    }

    override fun onEvent() {
        // The listener is wired only if onInitView has already created the adapter.
        emojiAdapter?.let { adapter ->
            adapter.setOnItemClickListener(ThrottleItemClickListener({ _, _, position ->
                if (!checkEmojiPermission()) {
                    return@ThrottleItemClickListener
                }
                val emoji = adapter.getItemOrNull(position) ?: return@ThrottleItemClickListener
                // Only emojis with an SVGA file or a non-zero asset id are sent; any other emoji
                // is ignored silently.
                if (!TextUtils.isEmpty(emoji.getFaceSvga()) || emoji.getAssetsFileId() != 0) {
                    val seatIndex = ChatRoomManager.getInstance().findSeatIndex(ResourceUtils.getUserId())
                    // A negative index means the user is not on a seat, so nothing is sent.
                    if (seatIndex >= 0) {
                        ChatRoomManager.getInstance().sendTextMessage(
                            ChatRoomMessages.buildSeatEmojiJson(seatIndex, emoji))
                    }
                }
            }, 3000L))
        }
    }

    override fun onInitView(bundle: Bundle?) {
        type = arguments?.getInt("type") ?: 0
        // Returns before creating the adapter if the context or binding is missing, which leaves
        // emojiAdapter null.
        val ctx = context ?: return
        val vb = viewBinding ?: return
        emojiAdapter = DynamicEmojiNewAdapter(ctx)
        vb.recyclerView.layoutManager = GridLayoutManager(ctx, 4)
        vb.recyclerView.adapter = emojiAdapter
    }

    override fun lazyFetchData() {
        emojiAdapter?.setEmptyView(R.layout.layout_base_adapter_state_def_loading)
        // Reads type again from the arguments rather than the field, so it does not depend on
        // onInitView having run.
        mPresenter?.getDynamicEmojiList(arguments?.getInt("type") ?: 0)
    }

    override fun showErrorWithStatus(msg: String?) {
        // Marks the data as not fetched after an error; the loading empty view is left in place.
        hasFetchData = false
    }

    override fun getDynamicEmojiList(type: Int, list: MutableList<DynamicEmoji>) {
        if (type == 0) {
            // For type 0 the configured emojis are appended after the received ones, which changes
            // the passed list.
            list.addAll(ConfigData.getDynamicEmojis())
        }
        // If the list is still empty after merging, the dark empty view replaces the loading view.
        if (list.size == 0) {
            emojiAdapter?.setEmptyView(R.layout.empty_view_dark)
        } else {
            emojiAdapter?.setList(list)
        }
    }
}
