package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

/**
 * 传入分支信息
 */
data class TransferBranchInfoBean (
    @SerializedName("user_id")
    var userId : String? = "",                //用户ID
    var avatar : String? = "",                //用户头像
    @SerializedName("user_no")
    var userNo : String? = "",                //用户註冊编号
    var sex : Int = 0,                        //用户性别
    var nickname : String? = "",              //用户昵称
    var vip : Int = 0,                        //vip
    @SerializedName("vip_time")
    var vipTime : Long = 0,                   //vip到期时间

    @SerializedName("activity_value")
    var activeValue : String?,                //活跃值
    @SerializedName("charm_value")
    var charmValue : String?,                 //魅力值
    @SerializedName("contribution_value")
    var contributionValue : String?,          //贡献值

    var activeLevel:Int = 0,                  //活跃值等级
    var charmLevel:Int = 0,                   //魅力值等级
    var wealthLevel:Int = 0,                  //富豪值等级

    @SerializedName("credit4")
    var availableMoney : String? = "",        //分支可转账金额

    @SerializedName("transfer_amount")
    var transferAmount : String? = "",        //分支1 已转多少钱 , 分支2转账限制金额

    @SerializedName("record_list")
    var recordList:MutableList<TransferRecord>? = null
)
