package com.welnotec.live.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding2.RoomLiveAnnounceBinding
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.tordaza.wagas.R
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.welnotec.live.api.LiveApi
import io.reactivex.disposables.CompositeDisposable
import net.NetworkClient
import toast.ToastUtils

/**
 * Edits the announcement of a live room. Extras: "roomId" and "announce" (the text now shown).
 * The new text is sent as room setting 4 (live_room_set); the room refreshes its info from the
 * server afterwards.
 */
class LiveAnnounceActivity : RxAppCompatActivity() {

    private lateinit var binding: RoomLiveAnnounceBinding

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_live_announce)
        val roomId = intent.getStringExtra("roomId") ?: ""
        binding.announceEdit.setText(intent.getStringExtra("announce") ?: "")
        binding.announceText.setText(R.string.save)
        binding.announceIcon.setOnClickListener { finish() }
        binding.announceText.setOnClickListener {
            // Without a room there is nothing to save to.
            if (roomId.isEmpty()) {
                finish()
                return@setOnClickListener
            }
            val announce = binding.announceEdit.text?.toString()?.trim() ?: ""
            binding.announceText.isEnabled = false
            NetworkClient.getInstance().create(LiveApi::class.java)
                .liveRoomSet(
                    RequestParamsBuilder()
                        .put("type", "4")
                        .put("room_id", roomId)
                        .put("operation", announce)
                        .put("op", "live_room_set")
                        .buildParam("room_live")
                )
                .subscribeHttpResult({
                    ToastUtils.showToast(this, R.string.action_success_tips)
                    setResult(RESULT_OK)
                    finish()
                }, {
                    // The text stays in the editor so that the user may retry.
                    ToastUtils.showToast(this, it.msg)
                    binding.announceText.isEnabled = true
                })
                .addDisposable(compositeDisposable)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }
}
