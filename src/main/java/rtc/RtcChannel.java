package rtc;

import android.content.Context;

import toast.ToastUtils;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One engine handler fans each callback out to all registered listeners. The call order among
 * listeners is unspecified.
 */
public class RtcChannel {
   /**
    * Used as a concurrent set, and the Integer value is ignored. Iteration is weakly consistent,
    * so a listener may add or remove listeners during dispatch without a
    * ConcurrentModificationException.
    */
   private final ConcurrentHashMap<MusicEventListener, Integer> listeners = new ConcurrentHashMap<>();
   private final Context context;
   private final RtcConfig channelState;
   private final IRtcEngineEventHandler engineHandler = new IRtcEngineEventHandler() {
      private final Logger logger = LoggerFactory.getLogger(getClass());

      @Override
      public void onAudioQuality(int i, int i2, short s, short s2) {
      }

      @Override
      public void onLastmileQuality(int i) {
         this.logger.debug("onLastmileQuality " + i);
      }

      @Override
      public void onError(int i) {
         // Errors are both reported and logged; warnings are only logged.
         ToastUtils.info("sc_rtc_info", "onError_" + i);
         this.logger.debug("onError " + i);
      }

      @Override
      public void onWarning(int i) {
         this.logger.debug("onWarning " + i);
      }

      @Override
      public void onConnectionInterrupted() {
         this.logger.debug("onConnectionInterrupted");
      }

      @Override
      public void onConnectionLost() {
         this.logger.debug("onConnectionLost");
         // A listener added while this loop runs may or may not receive this event.
         for (MusicEventListener onConnectionLost : RtcChannel.this.listeners.keySet()) {
            onConnectionLost.onConnectionLost();
         }
      }

      @Override
      public void onAudioRouteChanged(int i) {
         this.logger.debug("onAudioRouteChanged " + i);
         for (MusicEventListener onAudioRouteChanged : RtcChannel.this.listeners.keySet()) {
            onAudioRouteChanged.onAudioRouteChanged(i);
         }
      }

      @Override
      public void onAudioVolumeIndication(AudioVolumeInfo[] audioVolumeInfoArr, int i) {
         for (MusicEventListener musicEventListener : RtcChannel.this.listeners.keySet()) {
            // A null volume array is never forwarded, so listeners get nothing for that report.
            if (audioVolumeInfoArr != null) {
               musicEventListener.onAudioVolumeIndication(audioVolumeInfoArr, i);
            }
         }
      }

      @Override
      public void onJoinChannelSuccess(String str, int i, int i2) {
         // The mask prints the uid as an unsigned 32-bit value; for example, -1 logs as
         // 4294967295.
         this.logger.debug("chatroomonJoinChannelSuccess " + str + " " + (((long) i) & 4294967295L) + " " + i2);
         // The uid is stored before listeners run, so they can read getUid inside their callback.
         RtcChannel.this.channelState.setUid(i);
         for (MusicEventListener onJoinChannelSuccess : RtcChannel.this.listeners.keySet()) {
            onJoinChannelSuccess.onJoinChannelSuccess(str, i, i2);
         }
      }

      @Override
      public void onLeaveChannel(RtcStats rtcStats) {
         for (MusicEventListener onLeaveChannel : RtcChannel.this.listeners.keySet()) {
            onLeaveChannel.onLeaveChannel(rtcStats);
         }
      }

      @Override
      public void onNetworkQuality(int i, int i2, int i3) {
         super.onNetworkQuality(i, i2, i3);
         for (MusicEventListener onNetworkQuality : RtcChannel.this.listeners.keySet()) {
            onNetworkQuality.onNetworkQuality(i, i2, i3);
         }
      }

      @Override
      public void onRejoinChannelSuccess(String str, int i, int i2) {
         this.logger.debug("onRejoinChannelSuccess " + str + " " + (((long) i) & 4294967295L) + " " + i2);
         for (MusicEventListener onRejoinChannelSuccess : RtcChannel.this.listeners.keySet()) {
            onRejoinChannelSuccess.onRejoinChannelSuccess(str, i, i2);
         }
      }

      @Override
      public void onRtcStats(RtcStats rtcStats) {
      }

      @Override
      public void onUserOffline(int i, int i2) {
         this.logger.debug("chatroomonUserOffline " + (((long) i) & 4294967295L) + " " + i2);
         for (MusicEventListener onUserOffline : RtcChannel.this.listeners.keySet()) {
            onUserOffline.onUserOffline(i, i2);
         }
      }

      @Override
      public void onUserJoined(int i, int i2) {
         ToastUtils.info("chatroomonUserJoined", "" + i);
         for (MusicEventListener onUserJoined : RtcChannel.this.listeners.keySet()) {
            onUserJoined.onUserJoined(i, i2);
         }
      }

      @Override
      public void onRemoteAudioStateChanged(int i, int i2, int i3, int i4) {
         super.onRemoteAudioStateChanged(i, i2, i3, i4);
      }

      @Override
      public void onRemoteVideoStateChanged(int i, int i2, int i3, int i4) {
         super.onRemoteVideoStateChanged(i, i2, i3, i4);
         for (MusicEventListener onRemoteVideoStateChanged : RtcChannel.this.listeners.keySet()) {
            onRemoteVideoStateChanged.onRemoteVideoStateChanged(i, i2, i3, i4);
         }
      }

      @Override
      public void onClientRoleChanged(int i, int i2) {
         super.onClientRoleChanged(i, i2);
      }

      @Override
      public void onAudioMixingFinished() {
         super.onAudioMixingFinished();
         for (MusicEventListener onAudioMixingFinished : RtcChannel.this.listeners.keySet()) {
            onAudioMixingFinished.onAudioMixingFinished();
         }
      }

      @Override
      public void onAudioMixingStateChanged(int i, int i2) {
         super.onAudioMixingStateChanged(i, i2);
         for (MusicEventListener onAudioMixingStateChanged : RtcChannel.this.listeners.keySet()) {
            onAudioMixingStateChanged.onAudioMixingStateChanged(i, i2);
         }
      }

      @Override
      public void onChannelMediaRelayStateChanged(int i, int i2) {
         super.onChannelMediaRelayStateChanged(i, i2);
      }

      @Override
      public void onTokenPrivilegeWillExpire(String str) {
         super.onTokenPrivilegeWillExpire(str);
         for (MusicEventListener onTokenPrivilegeWillExpire : RtcChannel.this.listeners.keySet()) {
            onTokenPrivilegeWillExpire.onTokenPrivilegeWillExpire(str);
         }
      }

      @Override
      public void onRequestToken() {
         super.onRequestToken();
         for (MusicEventListener onRequestToken : RtcChannel.this.listeners.keySet()) {
            onRequestToken.onRequestToken();
         }
      }

      @Override
      public void onConnectionStateChanged(int i, int i2) {
         super.onConnectionStateChanged(i, i2);
         for (MusicEventListener onConnectionStateChanged : RtcChannel.this.listeners.keySet()) {
            onConnectionStateChanged.onConnectionStateChanged(i, i2);
         }
      }
   };

   public RtcChannel(Context context2, RtcConfig rtcConfig) {
      this.context = context2;
      this.channelState = rtcConfig;
   }

   /**
    * Null is ignored because ConcurrentHashMap rejects null keys. Adding the same listener twice
    * keeps one entry.
    */
   public void addListener(MusicEventListener rtcEventListener) {
      if (rtcEventListener != null) {
         this.listeners.put(rtcEventListener, 0);
      }
   }

   /**
    * Give this single handler to the engine. Listeners added later still receive events because
    * each dispatch reads the map afresh.
    */
   public IRtcEngineEventHandler getEngineHandler() {
      return this.engineHandler;
   }

   /**
    * Null is ignored, and removing an absent listener does nothing.
    */
   public void removeListener(MusicEventListener rtcEventListener) {
      if (rtcEventListener != null) {
         this.listeners.remove(rtcEventListener);
      }
   }

}
