package app.drawing

import com.opensource.svgaplayer.proto.FrameEntity
import org.json.JSONObject

/**
 * One vector shape of a frame, from the binary or the JSON form of the file.
 */
class Shape {
    val json: JSONObject?

    constructor(obj: FrameEntity.ShapeEntity) {
        json = null
    }

    constructor(obj: JSONObject) {
        json = obj
    }
}
