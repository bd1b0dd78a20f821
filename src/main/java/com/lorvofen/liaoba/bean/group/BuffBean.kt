package com.lorvofen.liaoba.bean.group

//聊天室状态BUFF
data class BuffBean(
    var status:Boolean=false,
    var endTime:Long = 0L,
    var user:String = ""
)
