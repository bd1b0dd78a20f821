/*
 * Copies server-sent prices and PK treasure thresholds from a CommonConfigBean into shared global
 * settings. Each target is overwritten only when its incoming value is positive or its list is
 * non-empty, so zero or missing fields keep the values already in place.
 */
package app.config

import app.galdeto.PkManager

import com.lorvofen.liaoba.bean.CommonConfigBean
import com.lorvofen.liaoba.common.utils.AppConstants

/**
 * 通用配置更新器，负责应用全局配置
 */
object CommonConfigUpdater {

    @JvmStatic
    fun applyCommonConfig(data: CommonConfigBean) {
        // 更新广播价格配置
        if (data.priceSendBroadcast > 0) {
            AppConstants.limitSmall = data.priceSendBroadcast.toString()
        }
        if (data.priceTopBroadcast > 0) {
            AppConstants.limitMedium = data.priceTopBroadcast.toString()
        }
        
        // 更新收费配置
        if (data.priceGatherFans > 0) {
            AppConstants.timeoutShort = data.priceGatherFans.toString()
        }
        if (data.priceGatherAgency > 0) {
            AppConstants.timeoutMedium = data.priceGatherAgency.toString()
        }
        
        // 更新PK档位配置
        val galdeToTreasureLevelValue = data.galdeToTreasureLevelValue
        if (!galdeToTreasureLevelValue.isNullOrEmpty()) {
            // Clears the shared list and refills it from the new values, so thresholds from an
            // earlier call do not linger.
            PkManager.TREASURE_THRESHOLDS.run {
                clear()
                addAll(galdeToTreasureLevelValue)
            }
        }
    }
}
