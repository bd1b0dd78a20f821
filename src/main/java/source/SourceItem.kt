package source

import org.json.JSONObject

/**
 * One entry of an animation's "src" list: the id of a slot and whether an image or a text fills it.
 */
class SourceItem(json: JSONObject) {
    enum class Type { UNKNOWN, IMG, TXT }

    val key: String = json.optString("srcId")
    val type: Type = when (json.optString("srcType")) {
        "img" -> Type.IMG
        "txt" -> Type.TXT
        else -> Type.UNKNOWN
    }
}
