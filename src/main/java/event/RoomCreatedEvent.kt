package event

/** Posted on EventBus: a new user's first room was created. */
class RoomCreatedEvent
