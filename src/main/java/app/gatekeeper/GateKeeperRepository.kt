/*
 * Keeps a name-keyed map of GateKeeper flags for each app id, all in concurrent maps.
 * setGateKeepers swaps in a whole new map, and getGateKeepers returns a list copied from it.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperRepository {

    private val gateKeepersByApp =
        ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    fun getGateKeepers(appId: String): List<GateKeeper>? {
        // Returns null when nothing was ever set for appId, and an empty list when an empty list
        // was set.
        return gateKeepersByApp[appId]?.values?.toList()
    }

    fun setGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val oldMapping = ConcurrentHashMap<String, GateKeeper>()
        gateKeeperList.forEach {
            // A later entry with a repeated name replaces the earlier one, so [a=true, a=false]
            // stores a=false.
            oldMapping[it.name] = it
        }
        gateKeepersByApp[appId] = oldMapping
    }
}
