package event

/** Posted on EventBus: the user saved a new medal order. */
class MedalSortedEvent
