package guild

/** Posted on EventBus when the count of unread guild notices changes. */
class GuildNoticeEvent
