/*
 * Fallback answers behind MenuInterceptor's default methods: both return false, so without an
 * override no mic toggle or user-detail popup is blocked.
 */
package chatroom.menu;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;

import app.chatroom3.ChatRoomMemberState;

/**
 * {@link ChatRoomMenu.MenuInterceptor} 的默认实现。
 */
public final class MenuInterceptorDefaults {

    /**
     * 默认：不拦截麦位操作，继续执行原有逻辑。
     */
    public static boolean defaultMicIntercept(ChatRoomMenu.MenuInterceptor interceptor,
            ChatRoomMember member, int seatIndex, boolean uploadMic) {
        return false;
    }

    /**
     * 默认：不拦截用户详情弹窗，继续展示。
     */
    public static Boolean defaultDetailIntercept(ChatRoomMenu.MenuInterceptor interceptor,
            ChatRoomMemberState user) {
        return Boolean.FALSE;
    }

}
