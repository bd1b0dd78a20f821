package com.lorvofen.feature.live.message

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holds the row's binding so the adapter reaches its views without looking them up.
 */
class MessageContentViewHolder<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
