/*
 * Holds an AnimatorSet, its target view and its chaining builder.
 */
package app.chatroom

import android.animation.AnimatorSet
import android.view.View

data class AnimatorViewSet(
    val animatorSet: AnimatorSet,
    val view: View,
    var animatorSetBuilder: AnimatorSet.Builder? = null
)
