/*
 * Fills in each user's active, charm and wealth levels from the matching raw value fields and
 * returns the same list, which suits an Rx map step.
 */
package app.couple

import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils

internal object UserLevelMapper : Function1<List<User>, List<User>> {
    /**
     * apply returns the list it was given, so the User objects are changed in place and nothing is
     * copied.
     */
    override fun invoke(users: List<User>): List<User> = users.apply {
        forEach { user ->
            user.active_level = LevelBadgeUtils.getSignificantlyLevel(user.active_value)
            user.charm_level = LevelBadgeUtils.getCharmLevel(user.charm_value)
            user.wealth_level = LevelBadgeUtils.getWealthLevel(user.contribution_value)
        }
    }
}
