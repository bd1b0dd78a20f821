package listener;

import android.animation.Animator;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

/** Turntable animation callbacks: the spin started, and it ended on a player. */
public interface TurntableListener {
    void onTurntableStart();

    void onTurntableEnd(Animator animation, ChatRoomUser player);
}
