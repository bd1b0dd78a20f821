/*
 * Callbacks for channel events relayed by the engine handler in RtcChannel. Each method takes the
 * same arguments as the engine callback of the same name, and RtcChannel calls it on every
 * registered listener.
 */
package rtc;

import io.agora.rtc.IRtcEngineEventHandler;

public interface MusicEventListener {
   void onAudioMixingFinished();

   void onAudioMixingStateChanged(int state, int reason);

   void onAudioRouteChanged(int routing);

   void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);

   void onConnectionLost();

   void onConnectionStateChanged(int state, int reason);

   /**
    * The uid arrives as a signed int from the engine. RtcChannel logs it masked to its unsigned
    * 32-bit value.
    */
   void onJoinChannelSuccess(String channel, int uid, int elapsed);

   void onLeaveChannel(IRtcEngineEventHandler.RtcStats rtcStats);

   void onNetworkQuality(int uid, int txQuality, int rxQuality);

   void onRejoinChannelSuccess(String channel, int uid, int elapsed);

   void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);

   void onRequestToken();

   void onTokenPrivilegeWillExpire(String token);

   void onUserJoined(int uid, int elapsed);

   void onUserOffline(int uid, int reason);
}
