/*
 * start() passes the list type as an extra. onCreate requests the users of the room that
 * ChatRoomManager currently holds, fills the adapter on success and shows the error message as a
 * toast on failure. The request lives in disposables, which onDestroy clears, so no result reaches
 * the screen after it is gone.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ChatRoomApi2
import app.binding2.ChatRoomMemberListBinding
import app.chatroom.events.ChatRoomManager
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOnlineListNewAdapter
import io.reactivex.disposables.CompositeDisposable
import toast.ToastUtils

/**
 * Users of the current room by type, as the room_user request takes it (0 everyone online, 1 the
 * certification queue, 2 the admins); a tap opens the user's room menu.
 */
class ChatRoomMemberListActivity : AppCompatActivity() {
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ChatRoomMemberListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = ChatRoomOnlineListNewAdapter(this)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val member = adapter.getItemOrNull(position) ?: return@setOnItemClickListener
            // If the room has no menu, the tap does nothing.
            ChatRoomManager.getInstance().chatRoomMenu?.openUserMenu(ChatRoomUser(member.user_id, member.nickname, member.avatar))
        }
        val roomId = ChatRoomManager.getInstance().roomId
        // Without the extra, the type defaults to 0.
        disposables.add(subscribeHttpResult(ChatRoomApi2.getRoomUsers(roomId, intent.getIntExtra(TYPE, 0), 1),
            { adapter.setList(it) }, { ToastUtils.showToast(this, it.message) }))
    }

    override fun onDestroy() {
        // clear() disposes a request that is still running, so its callbacks do not touch the
        // adapter or show a toast on a destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        private const val TYPE = "type"

        @JvmStatic
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, ChatRoomMemberListActivity::class.java).putExtra(TYPE, type))
        }
    }
}
