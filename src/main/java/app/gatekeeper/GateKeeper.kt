/*
 * Holds one named boolean flag, the unit stored per app by GateKeeperRepository.
 */
package app.gatekeeper

data class GateKeeper(
    val name: String,
    val value: Boolean
)
