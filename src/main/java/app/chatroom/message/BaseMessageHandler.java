/*
 * Marker base class that plugs into ChatRoomMessageDispatcher as a message listener.
 */
package app.chatroom.message;

public abstract class BaseMessageHandler implements ChatRoomMessageDispatcher.MessageListener {
}
