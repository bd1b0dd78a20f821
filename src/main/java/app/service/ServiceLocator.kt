/*
 * Creates one NetErrorCallback by reflection on first access to service. Because lazy caches the
 * result, a failed or mismatched creation stays null and is never retried.
 */
package app.service

import net.NetErrorCallback
import com.lorvofen.liaoba.router.providerImpl.NetCommonEventImpl

object ServiceLocator {

    val service: NetErrorCallback? by lazy {
        try {
            //通过反射创建实现类，类型不符或创建失败时为null
            NetCommonEventImpl::class.java.newInstance() as? NetErrorCallback
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
}
