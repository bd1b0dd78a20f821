/*
 * Play, pause and stop states, with Kotlin enum entries built from values().
 */
package chat.music;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlayState {
    PLAY,
    PAUSE,
    STOP;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
