/*
 * View holder for custom messages. It supplies its own content layout and always shows the
 * no_support_custom_msg text, whatever the message or position.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomMessageHolder extends MessageContentHolder {

    private TextView textView;

    public CustomMessageHolder(View itemView) {
        super(itemView);
        // The text view is looked up once here and reused on every bind.
        textView = itemView.findViewById(R.id.custom_message);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_custom;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // A color of 0 counts as unset, so the layout's own text color stays.
        if (properties.getUnSupportMessageTextColor() != 0) {
            textView.setTextColor(properties.getUnSupportMessageTextColor());
        }
        textView.setText(R.string.no_support_custom_msg);
    }
}
