package lanrotia

import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToInfoBean
import dispatch.DispatchHandler

/** The room's PK panel (HandlerRegistry type 4): told of PK info changes and of the PK's end. */
interface GaldeTo2View : DispatchHandler {
    fun onPkEnded()
    fun onPkInfoChanged(data: GaldeToInfoBean, selfDismiss: Boolean)
}
