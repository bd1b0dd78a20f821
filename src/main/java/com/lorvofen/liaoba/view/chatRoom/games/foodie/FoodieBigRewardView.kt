package com.lorvofen.liaoba.view.chatRoom.games.foodie

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding2.FoodieBigRewardBinding

/**
 * The big reward badge of the foodie game (view_foodie_big_reward): its image, shadow and reward type.
 * The views are reached through [binding].
 */
class FoodieBigRewardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    val binding: FoodieBigRewardBinding = FoodieBigRewardBinding.inflate(LayoutInflater.from(context), this, true)
}
