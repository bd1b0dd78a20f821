/*
 * Shows the room's members in a paged vertical list, with a family header once family info
 * arrives. lazyFetchData requests page 1 for the room id held by ChatRoomManager, and load-more
 * asks for the adapter's next page. The presenter feeds results back through getMemberList and
 * getFamilyInfo. Tapping a member copies that row into a ChatRoomUser, passes it to the room's
 * menu, then asks the room to refresh.
 */
package app.chatroom.cert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ChatRoomMemberBinding
import app.binding2.ChatRoomDetailMemberHeaderBinding
import app.chatroom.events.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailMemberLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomDetailMemberPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailMemberContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomDetailMemberListAdapter
import app.navigation.ImagePreviewHelper
import com.tordaza.wagas.R
import imageloader.ImageLoader
import image.ImageLoader2

/**
 * 直播间 成员列表
 */
class ChatRoomMemberFragment : BaseVBFragment<ChatRoomMemberBinding, ChatRoomDetailMemberLogic,ChatRoomDetailMemberPresenterImp>(),ChatRoomDetailMemberContract.View {
    private var memberAdapter: ChatRoomDetailMemberListAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        context?.also {
            // Created only with a context; without one, the list gets a null adapter and the safe
            // calls on memberAdapter do nothing.
            memberAdapter  = ChatRoomDetailMemberListAdapter(it)
        }
        viewBinding?.recyclerMembers?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = memberAdapter
        }

    }

    override fun lazyFetchData() {
        // The loading layout stays as the empty view until the first page replaces it.
        memberAdapter?.setEmptyView(R.layout.layout_base_adapter_state_def_loading);
        mPresenter?.getMemberList(1,ChatRoomManager.getInstance().roomId);
    }

    override fun onEvent() {
        memberAdapter?.apply {
            loadMoreModule.setOnLoadMoreListener {
                // page is the adapter's own counter, so the adapter decides which page number
                // comes next.
                mPresenter.getMemberList(page,ChatRoomManager.getInstance().roomId);
            }
            setOnItemClickListener { _, _, i ->
                getItem(i)?.also {
                    // Builds a ChatRoomUser from the online-member row, because openTimedUserMenu
                    // takes that type.
                    val chatRoomUser = ChatRoomUser()
                    chatRoomUser.id =it.user_id;
                    chatRoomUser.nickname = it.nickname;
                    chatRoomUser.avatar = it.avatar;
                    // sex is converted to Int here; the other fields are copied as they are.
                    chatRoomUser.sex =it.sex.toInt()
                    chatRoomUser.user_type = it.user_type;
                    chatRoomUser.vip = it.vip;
                    chatRoomUser.isOnline = it.isOnline
                    // join_time is passed along with the user. If chatRoomMenu is null, the menu
                    // is not opened, but the refresh below still runs whenever roomCallbacks is
                    // set.
                    ChatRoomManager.getInstance().chatRoomMenu?.openTimedUserMenu(chatRoomUser, it.join_time)
                    ChatRoomManager.getInstance().roomCallbacks?.refresh()
                }
            }
        }
    }

    override fun showErrorWithStatus(msg: String?) {

    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun getMemberList(page: Int, mBeann: MutableList<ChatRoomOnlineMember?>?) {
        // The page number and rows go to the adapter unchanged; unlike the activities list, no
        // empty state is chosen here.
        memberAdapter?.addDataWithPage(page,mBeann)
    }

    override fun getFamilyInfo(data: FamilyBean) {
        viewBinding?.recyclerMembers?.also {
            // Inflated against the recycler's parent for layout params but not attached;
            // addHeaderView gives it to the adapter.
            val inflate = ChatRoomDetailMemberHeaderBinding.inflate(LayoutInflater.from(context), it.parent as ViewGroup,false)
            memberAdapter?.addHeaderView(inflate.root)
            // The avatar is requested at size 150 through ImageUrls.withSize and drawn with 10dp
            // rounded corners.
            ImageLoader.with(inflate.familyAvatar)
                .load(ImageUrls.withSize(data.family_avatar, 150))
                .apply(ImageLoader2.roundedCorners(DensityUtils.dp2px(10F)))
                .into(inflate.familyAvatar)
            inflate.familyName.text=data.family_name;
            inflate.levelStar.setImageDrawable(data.starNumDrawable2)
            // member_number goes through parseIntSafe before being formatted into the localized
            // count string.
            inflate.memberNum.text=StringUtils.formatResourceCurrentLocale(R.string.chat_room_member_number, StringUtils.parseIntSafe(data.member_number));
            inflate.familyDetail.setOnClickListener {
                // Opens the family details by family_id, using the fragment's context.
                ImagePreviewHelper.openFamilyDetails(context,data.family_id);
            }
        }
    }

    /**
     * Returns the member list view, or null before the binding exists.
     */
    fun getRootView(): View? {
        return viewBinding?.recyclerMembers
    }

}
