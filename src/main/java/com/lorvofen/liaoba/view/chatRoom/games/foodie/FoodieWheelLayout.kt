package com.lorvofen.liaoba.view.chatRoom.games.foodie

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding2.FoodieWheelBinding

/**
 * The foodie wheel (view_foodie_wheel): the eight slots around the centre, the count-down and the result texts.
 * The views are reached through [binding].
 */
class FoodieWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    val binding: FoodieWheelBinding = FoodieWheelBinding.inflate(LayoutInflater.from(context), this, true)
}
