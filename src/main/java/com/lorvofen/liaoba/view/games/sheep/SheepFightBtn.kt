package com.lorvofen.liaoba.view.games.sheep

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The sheep match's fight button: a text button that shows the game name, or loading while a match starts. */
class SheepFightBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
