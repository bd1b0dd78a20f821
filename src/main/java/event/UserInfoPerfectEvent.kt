package event

/** Posted when the user has completed the profile (and a first room was created for them). */
class UserInfoPerfectEvent
