/*
 * Plain holder of a member's role, id, nickname, level and value; lastSeen is marked @Transient.
 */
package user

class MemberInfo {
    var role = 0
    var userId: String
    var nickname: String?
    var level = 0
    var value: String
    @Transient
    var lastSeen: Long = 0

    constructor() {
        userId = ""
        nickname = ""
        value = ""
    }

    constructor(nickname: String, userId: String, value: String, level: Int) {
        this.level = level
        this.userId = userId
        this.nickname = nickname
        this.value = value
    }

    /**
     * Roles 1 and 2 map to 1, role 4 maps to 2, and any other role, including the default 0, maps
     * to 0.
     */
    fun getRoleCode(): Int {
        return when (role) {
            1, 2 -> 1
            4 -> 2
            else -> 0
        }
    }
}
