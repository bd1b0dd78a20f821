/*
 * Empty implementations of thirteen of the fifteen MusicEventListener callbacks, so a subclass
 * overrides only the events it needs. onUserJoined and onUserOffline get no default here. The
 * class stays abstract, so every concrete subclass must implement those two.
 */
package rtc;

import io.agora.rtc.IRtcEngineEventHandler;

public abstract class RtcEventAdapter implements MusicEventListener {
   @Override
   public void onConnectionLost() {
   }

   @Override
   public void onAudioRouteChanged(int routing) {
   }

   @Override
   public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
   }

   @Override
   public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
   }

   @Override
   public void onLeaveChannel(IRtcEngineEventHandler.RtcStats rtcStats) {
   }

   @Override
   public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
   }

   @Override
   public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
   }

   @Override
   public void onRequestToken() {
   }

   @Override
   public void onAudioMixingFinished() {
   }

   @Override
   public void onAudioMixingStateChanged(int state, int reason) {
   }

   @Override
   public void onTokenPrivilegeWillExpire(String token) {
   }

   @Override
   public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
   }

   @Override
   public void onConnectionStateChanged(int state, int reason) {
   }
}
