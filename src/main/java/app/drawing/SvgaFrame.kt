/*
 * Builds one animation frame's drawing state (opacity, layout rectangle, 2D affine matrix,
 * optional clip path and shapes) from either a protobuf FrameEntity or a JSONObject. Both
 * constructors apply the same defaults, so a frame decoded from either source ends up with the
 * same values.
 */
package app.drawing

import android.graphics.Matrix
import com.opensource.svgaplayer.proto.FrameEntity
import org.json.JSONObject
import util.DoubleRect

class SvgaFrame {
    val alpha: Double
    val layout: DoubleRect
    val transform: Matrix
    val clipPath: ClipPath?
    var shapes: List<Shape>

    constructor(entity: FrameEntity) {
        // A missing alpha becomes 0.0, not 1.0.
        alpha = entity.alpha?.toDouble() ?: 0.0
        layout = entity.layout?.let { DoubleRect(it.x?.toDouble() ?: 0.0, it.y?.toDouble() ?: 0.0, it.width?.toDouble() ?: 0.0, it.height?.toDouble() ?: 0.0) } ?: DoubleRect(0.0, 0.0, 0.0, 0.0)
        // Matrix.setValues takes row-major 3x3 values [a c tx; b d ty; 0 0 1]. If transform is
        // absent, the new Matrix stays identity. A missing a or d becomes 1 so the scale stays
        // unchanged; for example, only tx=5 gives a pure x-translation of 5.
        transform = Matrix().apply {
            entity.transform?.let { t ->
                setValues(floatArrayOf(
                    t.a?.toFloat() ?: 1.0f, t.c?.toFloat() ?: 0.0f, t.tx?.toFloat() ?: 0.0f,
                    t.b?.toFloat() ?: 0.0f, t.d?.toFloat() ?: 1.0f, t.ty?.toFloat() ?: 0.0f,
                    0f, 0f, 1f
                ))
            }
        }
        // An empty clip string means no clip, the same as in the JSON branch.
        clipPath = entity.clipPath?.let { if (it.isEmpty()) null else ClipPath(it) }
        shapes = entity.shapes.map { Shape(it) }
    }

    constructor(json: JSONObject) {
        alpha = json.optDouble("alpha", 0.0)
        layout = json.optJSONObject("layout")?.let { DoubleRect(it.optDouble("x", 0.0), it.optDouble("y", 0.0), it.optDouble("width", 0.0), it.optDouble("height", 0.0)) } ?: DoubleRect(0.0, 0.0, 0.0, 0.0)
        transform = Matrix().apply {
            json.optJSONObject("transform")?.let { t ->
                val a = t.optDouble("a", 1.0).toFloat()
                val b = t.optDouble("b", 0.0).toFloat()
                val c = t.optDouble("c", 0.0).toFloat()
                val d = t.optDouble("d", 1.0).toFloat()
                val tx = t.optDouble("tx", 0.0).toFloat()
                val ty = t.optDouble("ty", 0.0).toFloat()
                setValues(floatArrayOf(a, c, tx, b, d, ty, 0f, 0f, 1f))
            }
        }
        val pathString = json.optString("clipPath")
        clipPath = pathString.takeIf { it.isNotEmpty() }?.let { ClipPath(it) }
        // mapNotNull drops array entries that are not JSON objects, and a missing "shapes" array
        // gives an empty list.
        shapes = json.optJSONArray("shapes")?.let { array ->
            (0 until array.length()).mapNotNull { array.optJSONObject(it)?.let(::Shape) }
        } ?: emptyList()
    }
}
