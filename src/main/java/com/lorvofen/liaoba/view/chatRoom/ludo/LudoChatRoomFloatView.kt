/*
 * Shows a floating chat-room badge: a game icon with up to two member avatars over it. The base
 * float view inflates ludo_chat_room_float, and onCustomViewInflated then captures the two avatars
 * and the background icon. After that, setGameType chooses the icon pair and setMemInfo decides
 * visibility and which icon shows. The single icon (iconRes) is used when no member has a user id,
 * and the alternate icon (iconRes1) sits behind the avatars once at least one does. The avatars
 * are lateinit, so both setters throw if called before inflation has filled them.
 */
package com.lorvofen.liaoba.view.chatRoom.ludo

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoMember
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBaseFloatView
import com.tordaza.wagas.R
import app.game2.GameTypeResources
import de.hdodenhof.circleimageview.CircleImageView
import imageloader.ImageLoader
import image.ImageLoader2

class LudoChatRoomFloatView : ChatRoomBaseFloatView {

    private lateinit var avatar1: CircleImageView
    private lateinit var avatar2: CircleImageView

    /**
     * These options, built from ludo_chat_room_float_df, apply to both avatar loads, including an
     * empty second slot.
     */
    private val imageOptions = ImageLoader2.getMemoryCacheOption2(R.drawable.ludo_chat_room_float_df)
    /**
     * Both icons keep these defaults until setGameType replaces them with values from
     * GameTypeResources.
     */
    private var iconRes = R.drawable.chat_room_ludo_icon
    private var iconRes1 = R.drawable.chat_room_ludo_icon2
    private var bgIcon: ImageView? = null
    private val borderWidth = DensityUtils.dp2px(1f)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun getCustomViewLayoutId(): Int = R.layout.ludo_chat_room_float

    override fun onCustomViewInflated(customView: View?) {
        // With a null view nothing is assigned, and the later setters fail on the uninitialized
        // avatars.
        customView?.let {
            avatar1 = customView.findViewById(R.id.avatar1)
            avatar2 = customView.findViewById(R.id.avatar2)
            bgIcon = customView.findViewById(R.id.bg_icon)
        }
    }

    fun setGameType(gameType: Int) {
        if (gameType == 2) {
            // Only type 2 changes avatar1's border color. avatar2 keeps its layout color, and
            // switching to another type later does not undo this.
            avatar1.borderColor = Color.parseColor("#45a562")
        }
        iconRes = GameTypeResources.INSTANCE.getIconRes(gameType)
        iconRes1 = GameTypeResources.INSTANCE.getAltIconRes(gameType)
        // Shows the single icon at once; a later setMemInfo with a seated member swaps in
        // iconRes1.
        bgIcon?.setImageDrawable(ResourceCompat.getDrawableFromApp(iconRes))
    }

    /**
     * Only members with a non-empty userId count. For example, [A, empty, C, D] collects the urls
     * of A and C, and D is skipped because two are already taken.
     */
    fun setMemInfo(members: List<LudoMember>?) {
        if (!members.isNullOrEmpty()) {
            setVisibility(View.VISIBLE)
            // avatars of at most the first two seated members
            val members1 = mutableListOf<String?>()
            members.forEach {
                if (!TextUtils.isEmpty(it.userId) && members1.size < 2) {
                    members1.add(ImageUrls.getFullUrl(it.avatar))
                }
            }
            // A non-empty list whose ids are all empty leaves the badge visible, with only the
            // single icon and no avatars.
            if (members1.size == 0) {
                bgIcon?.setImageDrawable(ResourceCompat.getDrawableFromApp(iconRes))
                avatar1.setVisibility(View.GONE)
                avatar2.setVisibility(View.GONE)
                avatar1.borderWidth = 0
                avatar2.borderWidth = 0
                return
            }
            // keep the second slot filled so it shows the placeholder image
            if (members1.size == 1) {
                members1.add("")
            }
            bgIcon?.setImageDrawable(ResourceCompat.getDrawableFromApp(iconRes1))
            avatar1.setVisibility(View.VISIBLE)
            avatar2.setVisibility(View.VISIBLE)
            avatar1.borderWidth = borderWidth
            // With one seated member the list is [urlA, ""], so avatar2 gets a border of 0 while
            // avatar1 keeps 1dp.
            avatar2.borderWidth = if (TextUtils.isEmpty(members1[1])) 0 else borderWidth
            ImageLoader.with(context).load(members1[0]).apply(imageOptions).into(avatar1)
            ImageLoader.with(context).load(members1[1]).apply(imageOptions).into(avatar2)
        } else {
            // A null or empty list hides the whole badge; border widths keep whatever the last
            // call set.
            setVisibility(View.GONE)
            bgIcon?.setImageDrawable(ResourceCompat.getDrawableFromApp(iconRes))
            avatar1.setVisibility(View.GONE)
            avatar2.setVisibility(View.GONE)
        }
    }
}
