package notice

/** Posted on EventBus when the application notices have all been read. */
class NoticeReadEvent
