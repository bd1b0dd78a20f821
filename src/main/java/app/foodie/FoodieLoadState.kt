package app.foodie

/** Whether the foodie game has its round info yet: none loaded, or loading/loaded normally. */
enum class FoodieLoadState {
    NO_DATA,
    NORMAL
}
