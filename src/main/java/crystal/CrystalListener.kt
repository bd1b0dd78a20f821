package crystal

import com.lorvofen.liaoba.socket.bean.receive.CrystalBean
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import dispatch.DispatchHandler

/** The room's crystal panel (HandlerRegistry type 8): progress, queued crystal messages and state updates. */
interface CrystalListener : DispatchHandler {
    fun showProgress(bean: CrystalMessageStructBean?)
    fun queueCrystalMessage(bean: CrystalMessageStructBean)
    fun onCrystalBeanUpdate(bean: CrystalBean)
}
