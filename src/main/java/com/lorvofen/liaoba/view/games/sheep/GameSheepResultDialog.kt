/*
 * Reads the match from GameSheepMatchViewModel: each show rebinds avatars, the win or lose state
 * and the button label from the creator and acceptor live data, so the same dialog can be shown
 * again after later rounds, and reset only relabels the open dialog.
 */
package com.lorvofen.liaoba.view.games.sheep

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding2.GameSheepResultDialogBinding
import app.game.GameSheepMatchViewModel
import com.lorvofen.liaoba.bean.games.GameSheepUserInfo
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.tordaza.wagas.R
import de.hdodenhof.circleimageview.CircleImageView
import imageloader.ImageLoader

/**
 * Result of a sheep/snake match: both players, whether this user won, and a rematch. The primary
 * button rematches (or, after [reset], accepts the opponent's rematch); the other button and the
 * close icon leave the match screen.
 */
class GameSheepResultDialog(
    private val activity: FragmentActivity,
    private val viewModel: GameSheepMatchViewModel
) : Dialog(activity) {
    private val binding = GameSheepResultDialogBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        // Back and outside taps do not close it; only the buttons do.
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.primaryButton.setText(activity.getString(R.string.match_again))
        binding.secondaryButton.setText(activity.getString(R.string.quit))
        binding.primaryButton.setOnClickListener {
            // The dialog closes before the view model is told, on both the rematch and the agree
            // path.
            dismiss()
            viewModel.onAcceptClicked()
        }
        binding.secondaryButton.setOnClickListener { leave() }
        binding.closeIcon.setOnClickListener { leave() }
    }

    override fun show() {
        // Not shown over a finishing activity; otherwise content is bound before it appears.
        if (activity.isFinishing) return
        bindResult()
        super.show()
    }

    /** The opponent offered a rematch: the primary button now accepts it. */
    fun reset() {
        binding.hintText.visibility = View.VISIBLE
        binding.hintText.setText(R.string.game_rematch_offered)
        binding.primaryButton.setText(activity.getString(R.string.agree))
    }

    private fun bindResult() {
        val creator = viewModel.getCreatorInfoLiveData().value
        val acceptor = viewModel.getAcceptorInfoLiveData().value
        loadAvatar(binding.ownerAvatar, creator)
        loadAvatar(binding.partnerAvatar, acceptor)
        val me = AppUtils.getUserId()
        // The creator counts as this user only on an id match, otherwise the acceptor does; a
        // creator id equal to getUserId picks the creator, and a null creator falls to the
        // acceptor.
        val mine = if (creator?.userId == me) creator else acceptor
        // A missing user, or isWin that is not true, counts as a loss.
        val win = mine?.isWin == true
        binding.winIcon.visibility = if (win) View.VISIBLE else View.GONE
        binding.loseIcon.visibility = if (win) View.GONE else View.VISIBLE
        binding.titleText.setText(if (win) R.string.game_result_win else R.string.game_result_lose)
        // Undoes an earlier reset so the hint and label start from the rematch state.
        binding.hintText.visibility = View.GONE
        binding.primaryButton.setText(activity.getString(R.string.match_again))
    }

    private fun loadAvatar(view: CircleImageView, user: GameSheepUserInfo?) {
        ImageLoader.with(activity).load(ImageUrls.getFullUrl(user?.avatar))
            .placeholder(R.drawable.game_sheep_def_avatar)
            .into(view)
    }

    private fun leave() {
        dismiss()
        // Leaving also finishes the host activity.
        activity.finish()
    }
}
