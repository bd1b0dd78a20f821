/*
 * Shows one ranking entry in a centred dialog. initContent inflates the layout and keeps its
 * avatar, name, value and close views, initListeners makes close dismiss the dialog, and
 * show(score) fills those views before showing it. Each view is used through a safe call, so a
 * view that initContent has not yet found is simply left unfilled.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.games.GameRankingBean
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R

import app.navigation.NumberFormatUtils
import imageloader.ImageLoader
import java.util.Locale

/**
 * The current user's own row of a game ranking: avatar, name and the value ranked by.
 */
class GameRankingScoreDialog(context: Context) : BaseMvpDialogView<BaseModel, BasePresenter<*, *>>(context) {

    private var avatarImage: ImageView? = null
    private var nameText: TextView? = null
    private var valueText: TextView? = null
    private var closeButton: View? = null

    /**
     * No MVP view is supplied here; the content is built in initContent instead.
     */
    override fun createView(): BaseView<*>? {
        return null
    }

    override fun initContent() {
        // With contentContainer as parent the layout is attached to it and root is the container
        // itself, so the lookups below search inside it.
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_game_ranking_score, contentContainer)
        avatarImage = root.findViewById(R.id.avatar)
        nameText = root.findViewById(R.id.name)
        valueText = root.findViewById(R.id.gross_value)
        closeButton = root.findViewById(R.id.close)
    }

    override fun initListeners() {
        closeButton?.setOnClickListener { dismiss() }
    }

    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    fun show(score: GameRankingBean) {
        avatarImage?.let {
            // The avatar URL goes through ImageUrlUtils.resizeFill150; the default avatar is shown
            // both while loading and when loading fails.
            ImageLoader.with(it).load(ImageUrlUtils.resizeFill150(score.avatar))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(it)
        }
        nameText?.text = score.nickname
        // A fixed English locale is passed rather than the device default.
        valueText?.text = NumberFormatUtils.format(score.value, Locale.ENGLISH)
        // The no-argument show() of the base dialog runs only after the views are filled.
        show()
    }
}
