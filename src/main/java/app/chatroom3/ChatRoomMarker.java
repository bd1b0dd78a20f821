package app.chatroom3;

/**
 * 聊天室标记接口
 */
public interface ChatRoomMarker {
}
