package model

/**
 * A topic in a text: the label shown for it and the topic's id.
 */
data class TopicObject(val content: String, val id: String)
