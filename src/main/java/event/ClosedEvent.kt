package event

/** Posted on EventBus: the account detail (wallet) screen closed. */
class ClosedEvent
