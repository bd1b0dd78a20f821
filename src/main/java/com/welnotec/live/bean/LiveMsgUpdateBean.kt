package com.welnotec.live.bean

/** Posted on EventBus when the messages read inside a live room change, so its unread mark is recounted. */
class LiveMsgUpdateBean
