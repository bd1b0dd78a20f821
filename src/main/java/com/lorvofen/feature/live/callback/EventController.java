/*
 * Callback contract from the live room UI to its host, covering click actions, message and gift
 * delivery, navigation and stream switching. Each of the three gift callbacks takes the ViewGroup
 * to draw in and an animation payload. The seat variant also passes a seat number and a seat
 * colour id.
 */
package com.lorvofen.feature.live.callback;

import android.view.ViewGroup;

import com.lorvofen.feature.live.bean.IGiftAnimBean;
import com.lorvofen.feature.live.bean.TextMessageBean;

public interface EventController {
    void clickAgreeLive();

    void clickAnnounce();

    void clickBlockList();

    void clickConnect();

    void clickGift();

    void clickLiveRoomList();

    void clickMemberList();

    void clickMessage();

    void clickSendMsg(TextMessageBean message);

    void clickShare(boolean shareBtnShow);

    void clickShareRoom();

    void clickStartLive(String title);

    void onMusicOpen();

    void onReceiveGiftDispatch(ViewGroup container, IGiftAnimBean anim);

    void onReceiveGiftMessage(ViewGroup container, IGiftAnimBean anim);

    void onReceiveGiftOfSeatDispatch(
        ViewGroup container,
        int seatNumber,
        int seatColorId,
        IGiftAnimBean anim
    );

    void showUserDetail(String userId);

    void switchStream();

    void toEndLiveView(String roomId , String anchorDid);

    void toWebView(String url);
}
