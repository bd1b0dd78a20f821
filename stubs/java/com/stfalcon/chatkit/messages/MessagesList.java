// Stand-in for ChatKit's MessagesList: the RecyclerView that shows the messages.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class MessagesList extends RecyclerView {
    public MessagesList(Context context) { super(context); }

    public MessagesList(Context context, AttributeSet attrs) { super(context, attrs); }
}
