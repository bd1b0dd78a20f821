/*
 * Shows the current user and an opponent side by side, each with a name and an avatar, and marks
 * the round's outcome with a win or draw badge. The layout is inflated into this frame once, at
 * construction, and a single image request manager loads both avatars. updateHead sets the names,
 * starts both avatar loads and toggles the badges from the given page state, and for win and draw
 * it also sets the info container's top margin.
 */
package com.lorvofen.liaoba.view.chatRoom.view.talretor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.lorvofen.feature.live.utils.ScreenUtils
import com.lorvofen.liaoba.common.utils.loadImage
import app.binding2.TalreTorHeadInfoBinding
import fingergame.TalreTorPageState
import com.bumptech.glide.RequestManager as ImageRequestManager
import imageloader.ImageLoader

class ChatRoomFGHeadInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated layout becomes this frame's child at once and the
     * binding's views can be used from construction on.
     */
    private val binding = TalreTorHeadInfoBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val requestManager = ImageLoader.with(context)

    fun updateHead(
        pageState: TalreTorPageState,
        myNickname: String?,
        myAvatar: String?,
        otherNickname: String?,
        otherAvatar: String?
    ) {

        binding.tvMineName.text = myNickname
        loadImage(requestManager, myAvatar).into(binding.cvMineAvatar)


        binding.tvTargetName.text = otherNickname
        loadImage(requestManager, otherAvatar).into(binding.cvTargetAvatar)

        // At most one badge is visible: NORMAL hides both, WIN shows only ivWin and DRAW shows
        // only ivDraw.
        when (pageState) {
            TalreTorPageState.NORMAL -> {
                binding.ivDraw.isGone = true
                binding.ivWin.isGone = true
            }
            TalreTorPageState.WIN -> {
                binding.ivDraw.isGone = true
                binding.ivWin.isVisible = true
                // The cast needs clInfo's parent to be a ConstraintLayout; with any other parent
                // type it throws ClassCastException.
                val containerParams = (binding.clInfo.layoutParams as ConstraintLayout.LayoutParams)
                containerParams.topMargin = ScreenUtils.getDp(19)
            }
            TalreTorPageState.DRAW -> {
                binding.ivDraw.isVisible = true
                binding.ivWin.isGone = true
                val containerParams = (binding.clInfo.layoutParams as ConstraintLayout.LayoutParams)
                containerParams.topMargin = ScreenUtils.getDp(19)
            }
        }


    }

    fun getRequestManager(): ImageRequestManager {
        return requestManager
    }



}
