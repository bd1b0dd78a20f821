package com.lorvofen.liaoba.bean.chatRoom

/** A preset number of gifts to send at once, with its name (empty for plain numbers). */
class GiftNum(val number: Int, val name: String)
