package com.lorvofen.liaoba.bean.chatRoom

/** The reply to a room avatar upload (the deprecated upLoadChatRoomAvatar request); nothing reads it. */
class ChatRoomInfoEditResult
