package app.chatroom4;

/** Asks the room page to open the music list. */
public class ShowMusicListEvent {
}
