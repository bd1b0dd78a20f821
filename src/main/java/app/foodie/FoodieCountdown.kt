package app.foodie

import androidx.appcompat.app.AppCompatActivity
import app.chatroom.CountdownController

/**
 * Counts down the current foodie round on the game screen: each round info the view model loads
 * restarts it from the seconds left (endTime - nowTime), and at zero the round's draw result is
 * requested.
 */
class FoodieCountdown(activity: AppCompatActivity, private val viewModel: FoodieViewModel) {
    private val controller = CountdownController()

    /** Seconds left in the current round; 0 when none is running. */
    var remaining: Int = 0
        private set

    init {
        viewModel.gameInfoLiveData.observe(activity) { info ->
            controller.dispose()
            val left = (info.endTime - info.nowTime).toInt()
            if (left <= 0) {
                remaining = 0
                return@observe
            }
            controller.startCountdown(left,
                onStart = { remaining = it },
                onTick = { remaining = it },
                onFinish = {
                    remaining = 0
                    viewModel.requestFoodieResult()
                })
        }
    }

    fun cancel() {
        controller.dispose()
        remaining = 0
    }
}
