/*
 * Centered dialog that lists configured sound effects in a four-column grid and plays one when
 * tapped. initContent inflates the layout into the content container and caches its views in
 * Views. initListeners then wires the grid, and sets up the back view to dismiss. Taps go through
 * a throttled listener to MusicPlayer with the item's soundId and filePath. No MVP view is
 * attached, since createView returns null.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click2.ThrottleItemClickListener
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R
import app.navigation.ConfigData
import chat.music.MusicPlayer

class ChatRoomSoundEffectDialog(context: Context) :
    BaseMvpDialogView<BaseModel, BasePresenter<*, *>>(context) {

    class Views(root: View) {
        val recyclerView: RecyclerView = root.findViewById(R.id.sound_effect_recycler)
        val backView: View = root.findViewById(R.id.sound_effect_back)
    }

    /**
     * Null until initContent inflates the layout; the safe calls below make listener setup do
     * nothing if it runs earlier.
     */
    private var views: Views? = null

    override fun createView(): BaseView<*>? {
        return null
    }

    override fun initContent() {
        val root = LayoutInflater.from(context).inflate(R.layout.view_chat_room_sound_effect_dialog, contentContainer)
        views = Views(root)
    }

    override fun initListeners() {
        initRecyclerView()
        views?.backView?.setOnClickListener {
            dismiss()
        }
    }

    override fun initOptions() {
        mPickerOptions.textColor = ResourceCompat.getColorCompat(context, R.color.transparent)
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    private fun initRecyclerView() {
        views?.recyclerView?.let { rv ->
            rv.layoutManager = GridLayoutManager(context, 4)
            val adapter = ChatRoomSoundEffectAdapter(context)
            rv.adapter = adapter
            // The list is loaded from ConfigData once, when listeners are set up.
            adapter.setList(ConfigData.getSoundEffects())
            // Throttled with 3000, the same value as the mic toggle; position indexes the list
            // passed to setList above.
            adapter.setOnItemClickListener(ThrottleItemClickListener(
                onItemClick = { _, _, position ->
                    val item = adapter.getItem(position)
                    MusicPlayer.instance.playSoundEffect(item.soundId, item.filePath)
                },
                3000L
            ))
        }
    }
}
