package com.welnotec.live.bean

/** EventBus event: the live room closes, so a chat opened over it closes too. */
class ChatActivityFinishEvent
