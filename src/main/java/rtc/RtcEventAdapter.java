package rtc;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Empty defaults so a subclass overrides only what it needs. onUserJoined and onUserOffline stay
 * abstract, so every subclass must handle users joining and leaving.
 */
public abstract class RtcEventAdapter implements MusicEventListener {
   @Override
   public void onConnectionLost() {
   }

   @Override
   public void onAudioRouteChanged(int i) {
   }

   @Override
   public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfoArr, int i) {
   }

   @Override
   public void onJoinChannelSuccess(String str, int i, int i2) {
   }

   @Override
   public void onLeaveChannel(IRtcEngineEventHandler.RtcStats rtcStats) {
   }

   @Override
   public void onNetworkQuality(int i, int i2, int i3) {
   }

   @Override
   public void onRemoteVideoStateChanged(int i, int i2, int i3, int i4) {
   }

   @Override
   public void onRequestToken() {
   }

   @Override
   public void onAudioMixingFinished() {
   }

   @Override
   public void onAudioMixingStateChanged(int i, int i2) {
   }

   @Override
   public void onTokenPrivilegeWillExpire(String str) {
   }

   @Override
   public void onRejoinChannelSuccess(String str, int i, int i2) {
   }

   @Override
   public void onConnectionStateChanged(int i, int i2) {
   }
}
