/*
 * Declares an empty final class with no constants or members.
 */
package app.chatroom3;

public final class ChatRoomConstants {
}
