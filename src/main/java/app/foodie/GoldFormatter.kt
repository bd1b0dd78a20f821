package app.foodie

import app.navigation.NumberFormatUtils

/** Gold amounts and food icons of the foodie game. */
object GoldFormatter {
    /** Gold with thousands separators ("12,500"). */
    @JvmStatic fun formatGold(gold: Any?): String = NumberFormatUtils.format(gold, ",###")

    /** Picture of the food of game type [type]. */
    @JvmStatic fun getTypeIconUrl(type: Int): String = "https://cdn.media.example/foodie/type_$type.png"
}
