package app.solvira

/** EventBus event: unread counts of a kind (type 2: masked chats) changed. */
class UnreadCountInfo {
    var type: Int = 0
}
