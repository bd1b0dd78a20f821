/*
 * Contract for a view that receives supporter entries and members by position, paired countdown
 * and score values, a PK enabled flag, a countdown time for role changes and an integer state. It
 * also extends BaseView and DispatchHandler.
 */
package app.galdeto;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToInfoBean;
import com.lorvofen.liaoba.common.utils.CountdownHelper;

import com.lorvofen.base.base.BaseView;
import dispatch.DispatchHandler;

public interface GaldeToView extends BaseView, DispatchHandler {
    void onSupportUserUpdated(boolean show, int position, GaldeToInfoBean.SupportUserBean supportUserBean);

    void onMemberChanged(int position, ChatRoomMember chatRoomMember);

    void onPkCountdownChanged(int first, int second);

    void onPkEnabledChanged(boolean enabled);

    void onPkRoleChanged(CountdownHelper.CountdownTime countdownTime);

    void onPkScoreChanged(int first, int second);

    void onPkStateChanged(int state);
}
