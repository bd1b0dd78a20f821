/*
 * Routes a numeric link type and its string value to a screen or action. The value is passed as
 * the URL or id that each starter expects.
 */
package app.router

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.navigation.RoomEntryManager
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity
import com.lorvofen.liaoba.view.main.activity.ActivityTopicActivity
import com.lorvofen.liaoba.view.mine.activity.AccountDetailActivity

object JumpRouter {
    @JvmStatic
    fun jump(context: Context, type: Int, value: String) {
        // Types not listed here fall through the when and do nothing.
        when (type) {
            1 -> WebViewActivity.startWithUrl(context, value) // Page
            // Types 2 and 5 use the same room entry call and differ only in the boolean flag:
            // false for audio, true for video.
            2 -> RoomEntryManager.enterRoomByStrId(context, value, false) // Channel,audio
            7 -> IMManager.INSTANCE.startC2CChat(context, value, "") // Message
            4 -> GroupInfoDetailsActivity.start(context, value) // Group info
            3 -> ActivityTopicActivity.start(context, value, "") // Topic
            5 -> RoomEntryManager.enterRoomByStrId(context, value, true) // video room
            6 -> ActivityDetailActivity.startWithId(context, value) // activity
            8 -> IMManager.INSTANCE.joinGroup2(context, value, "") // group
            // Type 9 ignores value and opens AccountDetailActivity with no extras.
            9 -> // 跳转到账号资料
                ContextCompat.startActivity(
                    context,
                    Intent(context, AccountDetailActivity::class.java), null
                )
        }
    }

}
