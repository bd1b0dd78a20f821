package app.chatroom.page

/** A room message list registered with HandlerRegistry (type 9). */
interface ChatMessageCallback
