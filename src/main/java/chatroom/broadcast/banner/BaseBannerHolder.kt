/*
 * Base class for a broadcast banner view: each subclass fixes a bean type T and a view-binding
 * type VB, and the constructor inflates VB by reflection. A caller binds a message, which stores
 * it, computes resourceKey and calls renderContent. The caller may then pass an SVGA view to
 * playSvga, which hands it to the subclass's playAnimation. A click on the root opens the
 * message's room, asking first when leaving a seat in another room.
 */
package chatroom.broadcast.banner

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.chatroom.events.ChatRoomManager
import app.navigation.RoomEntryManager
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.broadcastbanner.BroadcastMessageBaseBean
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import java.lang.reflect.ParameterizedType

abstract class BaseBannerHolder<T : BroadcastMessageBaseBean, VB : ViewBinding>(
    val context: Context
) {

    /**
     * Only inflateBinding assigns this, during construction. If reflection fails, the exception is
     * printed and the property stays unset, so reading binding or rootView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    protected val requestManager: RequestManager = Glide.with(context)
    private var data: T? = null
    private var svgaImage: SVGAImageView? = null
    /**
     * Empty until the first bind and recomputed on every bind. playSvga passes it to
     * playAnimation, and PopupHelper parses it into its own SVGA view when playSvga returns false.
     */
    var resourceKey = ""
        private set

    private val clickListener = View.OnClickListener { v: View -> onItemClick(v) }

    init {
        inflateBinding()
    }

    abstract fun renderContent(data: T)

    private fun inflateBinding() {
        // genericSuperclass is only the direct parent, so this works when the concrete holder
        // extends BaseBannerHolder directly. For example, class X : BaseBannerHolder<GiftBean,
        // XBinding> yields XBinding at index 1, and its static inflate(LayoutInflater) is invoked
        // with a null receiver.
        val superClass = javaClass.genericSuperclass
        try {
            if (superClass is ParameterizedType) {
                val vbClass = superClass.actualTypeArguments[1] as Class<Any>
                val inflateMethod = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                val inflater = LayoutInflater.from(context)
                binding = inflateMethod.invoke(null, inflater) as VB


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected abstract fun buildResourceKey(data: T): String


    protected abstract fun playAnimation(
        svga: SVGAImageView,
        resourceKey: String,
        data: T
    ): Boolean

    protected open fun setClickListener(listener: View.OnClickListener) {
        binding.root.setOnClickListener(clickListener)
    }


    private fun onItemClick(v: View) {
        Log.d("BaseViewHolder", "OnViewClick")
        data?.let { checkAndEnterRoom(it) }
    }

    /**
     * A blank room id does nothing. If the user is in no room, the room opens at once. If the user
     * is in another room, a dialog asks first when they hold a seat there and are not live;
     * otherwise the room opens directly. If it is the same room, the room opens only when
     * roomCallbacks is null.
     */
    open fun checkAndEnterRoom(data: T) {
        if (!TextUtils.isEmpty(data.getRoomId())) {
            if (ChatRoomManager.getInstance().roomId.isNullOrEmpty()) {
                enterRoom(data)
                return
            }
            if (ChatRoomManager.getInstance().roomId != data.getRoomId()) {
                val roomContext = ChatRoomManager.getInstance()
                if (roomContext.isOnSeat(ResourceUtils.getUserId()) && !roomContext.isSelfInLive()) {
                    ChatRoomDialogs.showChatRoomTipsByText(
                        context,
                        ResourceUtils.getString(R.string.chat_room_enter_hint)
                    ){onEnterConfirmed(data,it)}
                } else {
                    enterRoom(data)
                }
            } else {
                // 同一个房间
                if (ChatRoomManager.getInstance().roomCallbacks != null) {
                    return
                }
                enterRoom(data)
            }
        }
    }

    private fun onEnterConfirmed(data: T, roomId: String) {
        enterRoom(data)
    }
    open fun enterRoom(data: T) {
        RoomEntryManager.RoomOptions()
            .withMaxMembers(data.getType())
            .withForceEnter(true)
            .enterRoom(context, data.getRoomId())
    }

    open fun releaseSvga() {
        svgaImage?.let { svga ->
            svga.callback = null
            svga.stopAnimation(true)     // 重置内容
        }
    }

    fun reset() {
    }


    val rootView: View
        get() = binding.root

    /**
     * One loop plus the clear flags make the view play once and end up empty after a stop or
     * detach. With nothing bound yet, it returns false before the view is stored or changed.
     */
    open fun playSvga(defSvgaImage: SVGAImageView): Boolean {
        val data = this.data ?: return false
        svgaImage = defSvgaImage
        svgaImage?.apply {
            loops = 1
            clearsAfterDetached = true
            clearsAfterStop = true
        }
        return playAnimation(defSvgaImage, resourceKey, data)
    }

    fun bind(
        message: BroadcastMessageBaseBean
    ) {
        if (message != null) {
            // Erasure leaves this cast unchecked. A bean of the wrong class fails with
            // ClassCastException only once a subclass method typed on T receives it.
            @Suppress("UNCHECKED_CAST")
            this.data = message as T
            // 先设置数据，再渲染
            resourceKey = buildResourceKey(this.data!!)
            renderContent(this.data!!)
            setClickListener(clickListener)
        }
    }
}
