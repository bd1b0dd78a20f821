/*
 * Drives the animations on one seat: headwear art on an image view or SVGA view, and one-shot
 * emoji effects on an effect view. playEmojiSvga sets a playing flag and starts an asynchronous
 * SVGA decode. When the effect view finishes, its callback clears the flag and sends any pending
 * seat message through ChatRoomManager; a failed decode only clears the flag. The callbacks hold
 * the loader weakly, so they do nothing once it is collected. setMember must come first, because
 * both play paths read the stored member.
 */
package app.chatroom.seat

import com.lorvofen.liaoba.common.utils.ImageUrls
import android.text.TextUtils
import android.webkit.URLUtil
import android.widget.ImageView
import app.chatroom.events.ChatRoomManager
import com.opensource.svgaplayer.SVGACallback as AnimationCallback
import com.opensource.svgaplayer.SVGADrawable as DynamicTextDrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji
import imageloader.ImageLoader
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.features.room.roommode.RoomModeUtils
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

class SeatSvgaLoader(private val imageView: ImageView? = null, private val svgaView: SVGAImageView? = null,
                     private val effectView: SVGAImageView? = null) {
    private var member : ChatRoomMember ?= null
    private var playing : Boolean = false
    private var pendingMessage : ChatRoomSeatOperationMessage ?= null
    /**
     * Sets the effect view to play each emoji once and clear its frame on stop. Its
     * SeatAnimationCallback is where a finished emoji resets playing.
     */
    init {
        effectView?.run {
            loops = 1
            clearsAfterStop = true
            callback = SeatAnimationCallback(this@SeatSvgaLoader)
        }
    }

    /**
     * clear resets only the headwear views, while stopSvgas stops both SVGA views and leaves the
     * image view alone.
     */
    fun clear() {
        imageView?.setImageDrawable(null)
        svgaView?.stopAnimation(true)
    }
    fun stopSvgas() {
        svgaView?.stopAnimation(true)
        effectView?.stopAnimation(true)
    }
    fun setMember(m : ChatRoomMember?) {
        member = m
    }

    /**
     * Drops the request while an emoji is playing, or when the message or member is missing, or
     * when memberId is not the stored member's user_id. For example, a member with user_id "7"
     * ignores a call with memberId "8".
     */
    fun playEmojiSvga(seatMessage : ChatRoomSeatOperationMessage?, memberId : String?) {
        if (playing || null == seatMessage || null == member || TextUtils.isEmpty(member?.user_id)
                || TextUtils.isEmpty(memberId) || memberId != member?.user_id) {
            return
        }

        // The flag is set before the decode starts, so a second call made during decoding is
        // dropped.
        playing = true
        pendingMessage = null
        try {
            // A remote emoji_svga URL wins. Otherwise a positive emoji_type picks a local asset
            // plus a dynamic entity built from num_result. Only this local path stores
            // pendingMessage, so only its message is sent after the animation ends.
            if (!TextUtils.isEmpty(seatMessage.emoji_svga)) {
                SVGAParser.shareParser().decodeFromURL(URL(seatMessage.emoji_svga), SvgaPlaybackCallback(this))
            } else if (seatMessage.emoji_type > 0) {
                val emojiUrl = DynamicEmoji.getLocalSvga(seatMessage.emoji_type)
                if (!TextUtils.isEmpty(emojiUrl)) {
                    val dynamicEntity = DynamicEmoji.getLocalEmojiSvgaDynamic(seatMessage.emoji_type, seatMessage.num_result)
                    SVGAParser.shareParser().decodeFromAssets(emojiUrl, SvgaPlaybackCallback(this, dynamicEntity))
                    pendingMessage = seatMessage
                } else {
                    // With nothing to play, the flag is released at once so later emojis are not
                    // blocked.
                    playing = false
                }
            } else {
                playing = false
            }
        } catch (e : Exception) {
            e.printStackTrace()
            playing = false
        }
    }

    /**
     * Skipped entirely in mask mode. An empty headwear clears the image view. A path ending in
     * ".svga", in any case, loops forever on svgaView. Anything else is loaded into imageView as a
     * plain image with a transparent placeholder.
     */
    fun loadHearwear() {
        if (RoomModeUtils.isMaskMode()) return
        member?.let {
            val hearwearSvga = it.hearwearSvga ?: ""
            if (TextUtils.isEmpty(hearwearSvga)) {
                imageView?.setImageDrawable(null)
            } else if (hearwearSvga.lowercase(Locale.getDefault()).endsWith(".svga")) {
                svgaView?.loops = 0
                svgaView?.clearsAfterStop = true
                try {
                    var cpAvatar = ""
                    // The cp avatar is added only when cpLevel is at least 3 and both cpId and
                    // cpAvatar are set. Otherwise the empty string makes CpAvatarCallback skip the
                    // image; a cpLevel of 2, for example, gives "".
                    if (it.cpLevel>=3 && !TextUtils.isEmpty(it.cpId) && !TextUtils.isEmpty(it.cpAvatar)){
                        cpAvatar = ImageUrls.getUserThumbnailCircle(it.cpAvatar)
                    }
                    val url = URL(it.hearwearSvga)
                    SVGAParser.shareParser().decodeFromURL(url, CpAvatarCallback(this, cpAvatar))
                } catch (e : MalformedURLException) {
                    e.printStackTrace()
                }
            } else {
                imageView?.run {
                    ImageLoader.load(context, hearwearSvga, this, R.color.transparent)
                }
            }
        }
    }

    /**
     * Shows the decoded emoji on effectView, with the dynamic entity when one was given. playing
     * is reset later by SeatAnimationCallback.onFinished, or right away by onError.
     */
    class SvgaPlaybackCallback(seatLoader : SeatSvgaLoader, private val dynamicEntity: SVGADynamicEntity? = null) : SVGAParser.ParseCompletion {
        private val loaderRef : WeakReference<SeatSvgaLoader> = WeakReference(seatLoader)
        override fun onComplete(videoItem: SVGAVideoEntity) {
            loaderRef.get()?.run {
                effectView?.run {
                    val drawable = if (null == dynamicEntity) {
                        DynamicTextDrawable(videoItem)
                    } else {
                        DynamicTextDrawable(videoItem, dynamicEntity)
                    }
                    setImageDrawable(drawable)
                    startAnimation()
                }
            }
        }

        override fun onError() {
            loaderRef.get()?.run {
                playing = false
            }
        }

    }

    class SeatAnimationCallback(seatLoader : SeatSvgaLoader) : AnimationCallback {

        private val loaderRef : WeakReference<SeatSvgaLoader> = WeakReference(seatLoader)

        override fun onRepeat() {
        }

        /**
         * Clears the flag, then sends the pending message's chatRoomMessage if it has one and
         * drops it. A pending message without chatRoomMessage stays until the next playEmojiSvga
         * call resets it.
         */
        override fun onFinished() {
            loaderRef.get()?.run {
                playing = false
                pendingMessage?.run {
                    if (null != chatRoomMessage) {
                        ChatRoomManager.getInstance().sendMessage(chatRoomMessage)
                        pendingMessage = null
                    }
                }
            }
        }

        override fun onStep(frame: Int, percentage: Double) {
        }

    }

    /**
     * Plays the headwear on svgaView. cpAvatar is bound to the "sender_avatar" key only when it is
     * a network URL. Decode errors are ignored.
     */
    class CpAvatarCallback(seatLoader : SeatSvgaLoader, private val cpAvatar: String) : SVGAParser.ParseCompletion {
        private val loaderRef : WeakReference<SeatSvgaLoader> = WeakReference(seatLoader)

        override fun onComplete(videoItem: SVGAVideoEntity) {
            loaderRef.get()?.run {
                svgaView?.run {
                    val dynamicEntity = SVGADynamicEntity()
                    if (!TextUtils.isEmpty(cpAvatar) && URLUtil.isNetworkUrl(cpAvatar))
                        dynamicEntity.setDynamicImage(cpAvatar, "sender_avatar")
                    setImageDrawable(DynamicTextDrawable(videoItem, dynamicEntity))
                    startAnimation()
                }
            }
        }

        override fun onError() {
        }

    }
}
