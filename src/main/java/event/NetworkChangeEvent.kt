package event

/**
 * Posted when the connection changes: true on Wi-Fi, false on a mobile network.
 */
class NetworkChangeEvent(val isWifi: Boolean)
