package com.lorvofen.liaoba.bean.chatRoom

/**
 * 厅等级信息
 */
class SupportLevelInfo {

    var levelId: Int = 0       //等级id
    var level = "-"           //等级名
    /**
     * limit and onlineNum are plain counts; nothing here checks onlineNum against limit.
     */
    var limit: Int = 0         //在线人数限制
    var onlineNum: Int = 0     //在线人数
    /**
     * The three reward fields are percentages, so 5.0 means 5 percent, not 0.05.
     */
    var rewardTrophy: Double = 0.0 //支持奖杯比例  %
    var rewardAdmin: Double = 0.0  //管理员获得的奖杯比例 %
    var rewardOwner: Double = 0.0  //群主获得的奖杯比例 %

}
