package app.bean

/**
 * A room game as the game controllers show it: its id, state, stake and the players on its seats.
 */
class GameInfo {
    var gameId: String = ""
    var status: Int = -1
    var type: Int = 0
    var creator: String = ""
    var roomId: String = ""
    var gold: Int = 0
    var currency: Int = 0
    var joinNumber: Int = 0
    var rankGolds: String = "0"
    var belmeNexId: Int = 0
    var players: List<Player> = emptyList()
}
