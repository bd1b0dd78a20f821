// Part of the TUIChat stand-in: shows the built-in messages (text, image, video) by their display text.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class TextMessageHolder extends MessageContentHolder {
    private final TextView textView;

    public TextMessageHolder(View itemView) {
        super(itemView);
        textView = new TextView(itemView.getContext());
        int pad = Math.round(10 * itemView.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        msgContentFrame.addView(textView);
    }

    @Override
    public int getVariableLayout() { return 0; }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        textView.setText(msg.onGetDisplayString());
        textView.setOnLongClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onTextSelected(v, position, msg);
            return true;
        });
    }
}
