/*
 * Function object that shows a duration in whole seconds as text on the header, e.g. 15 becomes
 * "15s".
 */
package com.lorvofen.liaoba.view.mine.activity

import app.binding2.UserDetailHeaderBinding

internal class DurationTextUpdater(
        private val binding: UserDetailHeaderBinding
        ):(Int) -> Unit {
    override fun invoke(duration: Int) {
        binding.mTvVoiceTime.text = duration.toString() + "s"
    }
}
