package com.welnotec.live.view

import android.os.Bundle
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

/**
 * The list of live rooms now on air, shown by ChatLiveRoomListFragment filling the screen.
 */
class ChatLiveRoomListActivity : RxAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored activity keeps the fragment the system brought back.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ChatLiveRoomListFragment())
                .commit()
        }
    }
}
