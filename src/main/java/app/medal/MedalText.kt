/*
 * Turns numeric medal codes into display text. medalName maps types 1 to 14 to names. Types 5 to 7
 * are fixed English words, while the rest are string resources. Type -1 appends the room trophy
 * string to the given name, and any other type returns the name unchanged. medalConditionText maps
 * condition types the same way. Conditions 13 and 14 format one resource with different literals,
 * and an unknown type returns the caller's default text. Both lookups go through stringOf, so the
 * text follows the app's current resources.
 */
package app.medal

import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R

object MedalText {
    fun medalName(type: Int, name: String): String {
        return when (type) {
            1 -> stringOf(R.string.medal_name_room_king)
            2 -> stringOf(R.string.medal_name_20)
            3 -> stringOf(R.string.medal_name_21)
            4 -> stringOf(R.string.medal_name_pk)
            // Types 5 to 7 are not localized, so they read the same in every language.
            5 -> "Jackpot"
            6 -> "Candy"
            7 -> "Fruit"
            8 -> stringOf(R.string.medal_name_41)
            9 -> stringOf(R.string.medal_name_42)
            10 -> stringOf(R.string.medal_name_43)
            11 -> stringOf(R.string.medal_name_44)
            // Type 12 gives the wealth level string in both functions.
            12 -> stringOf(R.string.wealth_level)
            13 -> stringOf(R.string.medal_name_28)
            14 -> stringOf(R.string.medal_name_25)
            -1 -> String.format("%s %s", name, ResourceUtils.getString(R.string.room_trophy))
            else -> name
        }
    }

    fun medalConditionText(conditionType: Int, defaultText: String): String {
        return when (conditionType) {
            1 -> stringOf(R.string.medal_condition2)
            2 -> stringOf(R.string.medal_condition20)
            3 -> stringOf(R.string.medal_condition21)
            4 -> stringOf(R.string.medal_condition1)
            5 -> stringOf(R.string.medal_condition33)
            6 -> stringOf(R.string.medal_condition34)
            7 -> stringOf(R.string.medal_condition19)
            8 -> stringOf(R.string.medal_condition41)
            9 -> stringOf(R.string.medal_condition42)
            10 -> stringOf(R.string.medal_condition43)
            11 -> stringOf(R.string.medal_condition44)
            12 -> stringOf(R.string.wealth_level)
            // Conditions 13 and 14 share medal_condition24 and differ only in the inserted name.
            13 -> StringUtils.formatResourceCurrentLocale(R.string.medal_condition24, "Moon for all")
            14 -> StringUtils.formatResourceCurrentLocale(R.string.medal_condition24, "StarForAll")
            else -> defaultText
        }
    }

    private fun stringOf(id: Int) = ResourceUtils.getString(id)
}
