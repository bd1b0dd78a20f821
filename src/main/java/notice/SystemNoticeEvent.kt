package notice

/** Posted on EventBus when the count of unread system notices changes. */
class SystemNoticeEvent
