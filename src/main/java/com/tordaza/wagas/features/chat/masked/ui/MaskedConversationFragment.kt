package com.tordaza.wagas.features.chat.masked.ui

import android.view.View
import android.widget.ImageView
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter
import com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces.IConversationCommonHolderReCovert
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationCommonHolder
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter
import com.tordaza.wagas.R
import databinding.MaskedConversationBinding
import app.solvira.MaskConversationFilter
import app.solvira.MaskConversationProvider
import app.solvira.UnreadCountInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lorvofen.liaoba.common.utils.ResourceUtils

/**
 * Lists the masked conversations, showing each peer under their mask name and avatar until the
 * conversation is unlocked.
 */
class MaskedConversationFragment: BaseMvvmFragment3<MaskedConversationBinding, MaskConversationFilter>()
{
    private lateinit var presenter: ConversationPresenter

    companion object
    {
        fun newInstance(): MaskedConversationFragment
        {
            return MaskedConversationFragment()
        }
    }

    override fun onInit()
    {
        // onInit may run more than once, and registering the same subscriber twice makes EventBus
        // throw.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStart()
    {
        super.onStart()
        // The list is rebuilt on every start, so it shows current mask state after returning from
        // a chat.
        setupConversationList()
    }

    override fun onDestroy()
    {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSolviRaEvent(event: UnreadCountInfo)
    {
        // Only type 2 events rebuild the list; other unread-count events are ignored here.
        if (event.type == 2)
        {
            setupConversationList()
        }
    }

    private fun onConversationItemClick(view: View, position: Int, info: ConversationInfo?)
    {
        // Assumes the list always hands over a non-null item; a null info throws here.
        IMManager.getInstance().startChat(view.context, info!!)
    }


    private fun setupConversationList()
    {
        // Each rebuild makes a new provider and presenter, so the mask lookup in the holder
        // matches the freshly loaded data.
        val provider = MaskConversationProvider(viewModel)
        presenter = ConversationPresenter(provider)
        presenter.setConversationListener()
        binding.conversationLayout.apply {
            setPresenter(presenter)
            initDefault()
        }

        // 定制化头像和昵称
        val adapter = presenter.getAdapter()
        if (adapter is ConversationListAdapter) {
            // Only the stock adapter type supports the rebinder hook; any other adapter keeps
            // default titles and avatars.
            adapter.commonHolderReCovert = MaskedHolderRebinder(provider)
        }

        setConversationListLayoutStyle()
    }


    // 会话列表样式与点击事件
    private fun setConversationListLayoutStyle()
    {
        val conversationList = binding.conversationLayout.getConversationList()
        if (conversationList != null)
        {
            // 基础参数设置
            conversationList.setItemAvatarRadius(1000)
            conversationList.setNormalTitleColor(ResourceCompat.getColorFromApp(R.color.text_normal))
            conversationList.setGroupTitleColor(ResourceCompat.getColorFromApp(R.color.text_normal))
            conversationList.setDraftsColor(ResourceCompat.getColorFromApp(R.color.special_message_tag))
            conversationList.setAtInfoColor(ResourceCompat.getColorFromApp(R.color.special_message_tag))

            conversationList.setOnItemClickListener { view, position, info -> onConversationItemClick(view, position, info) }
        }
    }

    private class MaskedHolderRebinder(private val provider: MaskConversationProvider): IConversationCommonHolderReCovert
    {
        override fun onHolderCreate(view: View, holder: ConversationCommonHolder)
        {
        }

        override fun onHolderBind(conversationInfo: ConversationInfo, position: Int, holder: ConversationCommonHolder)
        {
            // Conversations without mask info, or without another user, keep the stock title and
            // avatar.
            val maskInfo = provider.getMaskInfo(conversationInfo.id) ?: return
            val otherUser = maskInfo.otherUser ?: return
            if(maskInfo.unlock)
            {
                holder.titleText.text = otherUser.nickname
                // The icon list on the conversation is replaced before setConversation below,
                // which is what makes the new avatar show.
                conversationInfo.iconUrlList = arrayListOf(otherUser.avatar)
                // Holders are reused, so the mask badge must be hidden here as well as shown in
                // the other branch.
                holder.itemView.findViewById<ImageView>(R.id.mIconMask)?.apply {
                    visibility = View.GONE
                }
            }
            else
            {
                holder.titleText.text = otherUser.maskNickname
                conversationInfo.iconUrlList = arrayListOf(otherUser.maskAvatar)
                holder.itemView.findViewById<ImageView>(R.id.mIconMask)?.apply {
                    visibility = View.VISIBLE
                    setImageDrawable(ResourceUtils.getDrawable(R.drawable.mask_chat_icon_conversation_masked_item))
                }
            }
            holder.conversationIconView.setConversation(conversationInfo)
        }
    }
}
