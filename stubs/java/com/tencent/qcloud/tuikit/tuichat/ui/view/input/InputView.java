// Stand-in for TUIChat's InputView: a text box with a send button, a tool row and a "more" panel.
// The text box, the send button and the panel get the app's ids chat_message_input, send_btn and more_groups.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class InputView extends LinearLayout {
    private final EditText inputText;
    private final Button sendButton;
    private final RecyclerView toolRecycler;
    private final FrameLayout moreGroups;
    private MessageHandler messageHandler;
    private OnStartActivityListener startActivityListener;
    private ChatInfo chatInfo;
    private boolean captureDisabled, sendPhotoDisabled, sendFileDisabled, videoRecordDisabled;

    public interface MessageHandler {
        void sendMessage(TUIMessageBean message);

        void scrollToEnd();

        void sendBroadcast(String text, List<String> groups);
    }

    /** Called when "@" is typed in a group chat, to pick the member to mention. */
    public interface OnStartActivityListener {
        void onStartGroupMemberSelectActivity();
    }

    public InputView(Context context) { this(context, null); }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        inputText = new EditText(context);
        inputText.setId(getResources().getIdentifier("chat_message_input", "id", context.getPackageName()));
        sendButton = new Button(context);
        sendButton.setId(getResources().getIdentifier("send_btn", "id", context.getPackageName()));
        sendButton.setText(android.R.string.ok);
        row.addView(inputText, new LayoutParams(0, -2, 1));
        row.addView(sendButton, new LayoutParams(-2, -2));
        addView(row, new LayoutParams(-1, -2));
        toolRecycler = new RecyclerView(context);
        toolRecycler.setVisibility(GONE);
        addView(toolRecycler, new LayoutParams(-1, -2));
        moreGroups = new FrameLayout(context);
        moreGroups.setId(getResources().getIdentifier("more_groups", "id", context.getPackageName()));
        moreGroups.setVisibility(GONE);
        addView(moreGroups, new LayoutParams(-1, -2));
        initSendButton();
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean at = count == 1 && s.charAt(start) == '@';
                if (at && chatInfo != null && chatInfo.getType() == V2TIMConversation.V2TIM_GROUP && startActivityListener != null) {
                    startActivityListener.onStartGroupMemberSelectActivity();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    public TextView getInputText() { return inputText; }
    public RecyclerView getToolRecycler() { return toolRecycler; }
    public void setMessageHandler(MessageHandler handler) { messageHandler = handler; }
    public void setStartActivityListener(OnStartActivityListener listener) { startActivityListener = listener; }
    /**
     * All four disable flags are only stored and never read in this stub, so no action is hidden.
     * In TUIChat these calls keep the matching capture, photo, file or video-record action out of
     * the input's more panel.
     */
    public void disableCaptureAction(boolean disable) { captureDisabled = disable; }
    public void disableSendPhotoAction(boolean disable) { sendPhotoDisabled = disable; }
    public void disableSendFileAction(boolean disable) { sendFileDisabled = disable; }
    public void disableVideoRecordAction(boolean disable) { videoRecordDisabled = disable; }

    /** (Re)binds the send button: a non-empty text is sent as a text message. */
    public void initSendButton() {
        sendButton.setEnabled(true);
        sendButton.setOnClickListener(v -> {
            String text = inputText.getText().toString();
            if (TextUtils.isEmpty(text.trim()) || messageHandler == null) return;
            messageHandler.sendMessage(ChatMessageBuilder.buildTextMessage(text));
            messageHandler.scrollToEnd();
        });
    }

    /** Restores the chat's draft. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatInfo.getDraft() != null && !TextUtils.isEmpty(chatInfo.getDraft().getDraftText())) {
            inputText.setText(chatInfo.getDraft().getDraftText());
        }
    }

    /** Saves the current text as the conversation's draft (an empty text clears it). */
    public void setDraft() {
        if (chatInfo == null) return;
        String id = (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP ? "group_" : "c2c_") + chatInfo.getId();
        V2TIMManager.getConversationManager().setConversationDraft(id, inputText.getText().toString(), null);
    }

    public void appendText(String text) {
        inputText.append(text);
    }

    public void addInputText(String name, String id) {
        addInputText(name, id, "");
    }

    /** Adds a mention "@name " (and the text after it) at the cursor. */
    public void addInputText(String name, String id, String text) {
        if (TextUtils.isEmpty(name)) return;
        inputText.getText().insert(Math.max(0, inputText.getSelectionStart()), "@" + name + " " + (text == null ? "" : text));
    }

    /** Completes an "@" typed by the user with the picked members (isNeedDel: the typed "@" is replaced). */
    public void updateInputText(boolean isNeedDel, List<String> names, List<String> ids) {
        Editable text = inputText.getText();
        int cursor = Math.max(0, inputText.getSelectionStart());
        if (isNeedDel && cursor > 0 && text.charAt(cursor - 1) == '@') text.delete(--cursor, cursor + 1);
        StringBuilder sb = new StringBuilder();
        for (String name : names) sb.append('@').append(name).append(' ');
        text.insert(cursor, sb);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
        inputText.clearFocus();
    }

    public void hideInputMoreLayout() {
        moreGroups.setVisibility(GONE);
    }

    /** A video message for the picked video (copied to the cache first when it is a content Uri); null if it can't be read. */
    public TUIMessageBean buildVideoMessage(Uri uri) {
        try {
            String path = uri.getPath();
            if ("content".equals(uri.getScheme())) {
                File copy = new File(getContext().getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
                try (InputStream in = getContext().getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
                path = copy.getAbsolutePath();
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            File snapshot = new File(getContext().getCacheDir(), "snapshot_" + System.currentTimeMillis() + ".jpg");
            android.graphics.Bitmap frame = retriever.getFrameAtTime();
            retriever.release();
            if (frame != null) {
                try (OutputStream out = new FileOutputStream(snapshot)) {
                    frame.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
                }
            }
            int duration = ms == null ? 0 : (int) (Long.parseLong(ms) / 1000);
            return ChatMessageBuilder.buildVideoMessage(path, frame == null ? null : snapshot.getAbsolutePath(), duration);
        } catch (Exception e) {
            return null;
        }
    }
}
