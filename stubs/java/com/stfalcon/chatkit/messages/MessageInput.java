// Stand-in for the app's ChatKit MessageInput: a MySpanEditTextView with a send button that hands the text and mentions to the listener.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import com.stfalcon.chatkit.commons.models.AtUser;
import com.tordaza.wagas.R;
import java.util.List;
import kotlin.Unit;

public class MessageInput extends LinearLayout {
    public interface InputListener {
        boolean onSubmit(CharSequence input, List<AtUser> mentions);

        void onAtListener();
    }

    private final MySpanEditTextView inputEditText;
    private InputListener inputListener;

    public MessageInput(Context context) { this(context, null); }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputEditText = new MySpanEditTextView(context);
        inputEditText.setId(R.id.messageInput);
        addView(inputEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ImageButton send = new ImageButton(context);
        send.setId(R.id.messageSendButton);
        send.setImageResource(android.R.drawable.ic_menu_send);
        addView(send);
        send.setOnClickListener(v -> {
            CharSequence text = inputEditText.getText();
            if (inputListener != null && text != null && text.length() > 0 && inputListener.onSubmit(text, inputEditText.getAtUserList())) {
                inputEditText.setText("");
                inputEditText.clearAtUsers();
            }
        });
        inputEditText.setOnAtListener(() -> {
            if (inputListener != null) inputListener.onAtListener();
            return Unit.INSTANCE;
        });
    }

    public void setInputListener(InputListener inputListener) { this.inputListener = inputListener; }

    public MySpanEditTextView getInputEditText() { return inputEditText; }
}
