package app.foodie

/** Which reward tier the last foodie round paid: a small reward, or a big one (win type 100 and up). */
enum class FoodieBetType {
    SMALL_REWARD,
    BIG_REWARD
}
