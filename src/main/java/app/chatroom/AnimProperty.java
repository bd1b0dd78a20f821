/*
 * Names the view properties an animation can target, with a private Kotlin entries list built from
 * values().
 */
package app.chatroom;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnimProperty {
    ALPHA, TranslationX, TranslationY, ScaleX, ScaleY,Rotation,RotationY;
    private static final EnumEntries<AnimProperty> properties =  EnumEntriesKt.enumEntries(values());
}
