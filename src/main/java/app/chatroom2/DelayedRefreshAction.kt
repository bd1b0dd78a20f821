/*
 * Suspends five seconds without blocking, then calls viewModel.checkNotice.
 */
package app.chatroom2

import kotlinx.coroutines.delay

private suspend fun delayedRefreshAction(viewModel: MainViewModel) {
    delay(5000)
    viewModel.checkNotice()
}
