/*
 * Builds a ChatRoomMenuPickerView for the given context, fills it with the requested operation
 * types and listener, and shows it at once, without keeping any reference to it.
 */
package app.chatroom.message;

import android.content.Context;

import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomMenuPickerView;

import chatroom.menu.OperationType;

public class ChatRoomMenuLauncher {
    public static void show(Context context, ChatRoomMenuPickerView.MenuItemClickListener listener, OperationType... types) {
        ChatRoomMenuPickerView pickerView = new ChatRoomMenuPickerView(context);
        pickerView.setMenuItems(types);
        pickerView.setListener(listener);
        pickerView.show();
    }
}
