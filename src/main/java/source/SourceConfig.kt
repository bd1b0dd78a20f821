/*
 * Builds a map from the JSON "src" array, keyed by SourceItem.key and skipping UNKNOWN types. A
 * later entry with a duplicate key replaces the earlier one.
 */
package source

import org.json.JSONArray
import org.json.JSONObject

class SourceConfig(json: JSONObject) {
    val sources: HashMap<String, SourceItem> = HashMap()

    init {
        val jsonArray = json.getJSONArray("src")
        val count = jsonArray?.length() ?: 0
        for (i in 0 until count) {
            jsonArray?.getJSONObject(i)?.let { obj ->
                val item = SourceItem(obj)
                if (item.type != SourceItem.Type.UNKNOWN) {
                    sources[item.key] = item
                }
            }
        }
    }
}
