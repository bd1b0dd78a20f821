package rtc;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * RtcChannel forwards these callbacks to every registered listener. RtcEventAdapter gives empty
 * defaults for all of them except onUserJoined and onUserOffline.
 */
public interface MusicEventListener {
   void onAudioMixingFinished();

   void onAudioMixingStateChanged(int i, int i2);

   void onAudioRouteChanged(int i);

   void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfoArr, int i);

   void onConnectionLost();

   void onConnectionStateChanged(int i, int i2);

   void onJoinChannelSuccess(String str, int i, int i2);

   void onLeaveChannel(IRtcEngineEventHandler.RtcStats rtcStats);

   void onNetworkQuality(int i, int i2, int i3);

   void onRejoinChannelSuccess(String str, int i, int i2);

   void onRemoteVideoStateChanged(int i, int i2, int i3, int i4);

   void onRequestToken();

   void onTokenPrivilegeWillExpire(String str);

   void onUserJoined(int i, int i2);

   void onUserOffline(int i, int i2);
}
