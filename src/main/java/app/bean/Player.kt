/*
 * Holds one game-room participant's profile, seat and state flags, all mutable. Equality and
 * hashing use only userId, so two Player objects with the same id but different scores count as
 * one in sets or map keys.
 */
package app.bean

class Player (var userId : String){
    var nickname : String? = ""
    var avatar : String? = ""
    var score : Int = 0
    var remark: String? = ""
    var tag: String? = ""
    var isReady = false
    var isVisible = false
    var seatIndex: Int = 0
    var golds: String? = ""
    var escaped = false
    var managed = false
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Player) return false
        if (userId != other.userId) return false
        return true
    }
    
    override fun hashCode(): Int {
        return userId.hashCode()
    }
    
    override fun toString(): String {
        return "Player(userId=$userId)"
    }
    

}
