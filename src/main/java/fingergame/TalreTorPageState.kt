package fingergame

/** How a finger-guessing head shows its side: plain, as winner, or in a draw. */
enum class TalreTorPageState {
    NORMAL, WIN, DRAW
}
