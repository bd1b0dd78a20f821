/*
 * Fans out RTC engine callbacks to a set of MusicEventListener objects. getEngineHandler exposes
 * the handler that receives the engine callbacks. Each forwarded callback loops over the listener
 * set and calls the matching listener method. Some callbacks only log, toast or do nothing, and
 * never reach listeners. On a successful join the uid is first written into the shared RtcConfig,
 * then listeners are told.
 */
package rtc;

import android.content.Context;

import toast.ToastUtils;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RtcChannel {
   /**
    * Used as a concurrent set: the Integer value is always 0 and only keys matter. Iterating
    * keySet is weakly consistent, so a listener added or removed during a dispatch may or may not
    * get that event, but no ConcurrentModificationException is thrown.
    */
   private final ConcurrentHashMap<MusicEventListener, Integer> listeners = new ConcurrentHashMap<>();
   private final Context context;
   /**
    * Shared by reference with whoever built this channel; onJoinChannelSuccess writes the joined
    * uid into it.
    */
   private final RtcConfig channelState;
   /**
    * Listeners get nothing from onAudioQuality, onLastmileQuality, onError, onWarning,
    * onConnectionInterrupted, onRtcStats, onRemoteAudioStateChanged, onClientRoleChanged or
    * onChannelMediaRelayStateChanged; those only log, toast or defer to the base class.
    */
   private final IRtcEngineEventHandler engineHandler = new IRtcEngineEventHandler() {
      private final Logger logger = LoggerFactory.getLogger(getClass());

      @Override
      public void onAudioQuality(int uid, int quality, short delay, short lost) {
      }

      @Override
      public void onLastmileQuality(int quality) {
         this.logger.debug("onLastmileQuality " + quality);
      }

      @Override
      public void onError(int err) {
         // Shows a toast as well as logging, but the error code is not passed to listeners.
         ToastUtils.info("sc_rtc_info", "onError_" + err);
         this.logger.debug("onError " + err);
      }

      @Override
      public void onWarning(int warn) {
         this.logger.debug("onWarning " + warn);
      }

      @Override
      public void onConnectionInterrupted() {
         this.logger.debug("onConnectionInterrupted");
      }

      @Override
      public void onConnectionLost() {
         this.logger.debug("onConnectionLost");
         for (MusicEventListener listener : RtcChannel.this.listeners.keySet()) {
            listener.onConnectionLost();
         }
      }

      @Override
      public void onAudioRouteChanged(int routing) {
         this.logger.debug("onAudioRouteChanged " + routing);
         for (MusicEventListener listener : RtcChannel.this.listeners.keySet()) {
            listener.onAudioRouteChanged(routing);
         }
      }

      @Override
      public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
         for (MusicEventListener listener : RtcChannel.this.listeners.keySet()) {
            // A null speakers array is dropped, so listeners never receive null speakers. The
            // check runs once per listener, and with no listeners nothing happens.
            if (speakers != null) {
               listener.onAudioVolumeIndication(speakers, totalVolume);
            }
         }
      }

      @Override
      public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
         // Masking with 4294967295L prints the uid as unsigned, so a uid of -1 logs as 4294967295.
         this.logger.debug("chatroomonJoinChannelSuccess " + channel + " " + (((long) uid) & 4294967295L) + " " + elapsed);
         // Stored before the listener loop, so a listener that reads RtcConfig.getUid inside its
         // callback already sees the new uid.
         RtcChannel.this.channelState.setUid(uid);
         for (MusicEventListener listener : RtcChannel.this.listeners.keySet()) {
            listener.onJoinChannelSuccess(channel, uid, elapsed);
         }
      }

      @Override
      public void onLeaveChannel(RtcStats rtcStats) {
         for (MusicEventListener listener : RtcChannel.this.listeners.keySet()) {
            listener.onLeaveChannel(rtcStats);
         }
      }

      @Override
      public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
         super.onNetworkQuality(uid, txQuality, rxQuality);
         for (MusicEventListener listener : RtcChannel.this.listeners.keySet()) {
            listener.onNetworkQuality(uid, txQuality, rxQuality);
         }
      }

      @Override
      public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
         // Unlike onJoinChannelSuccess, a rejoin does not write the uid into RtcConfig.
         this.logger.debug("onRejoinChannelSuccess " + channel + " " + (((long) uid) & 4294967295L) + " " + elapsed);
         for (MusicEventListener listener : RtcChannel.this.listeners.keySet()) {
            listener.onRejoinChannelSuccess(channel, uid, elapsed);
         }
      }

      @Override
      public void onRtcStats(RtcStats rtcStats) {
      }

      @Override
      public void onUserOffline(int uid, int reason) {
         this.logger.debug("chatroomonUserOffline " + (((long) uid) & 4294967295L) + " " + reason);
         for (MusicEventListener listener : RtcChannel.this.listeners.keySet()) {
            listener.onUserOffline(uid, reason);
         }
      }

      @Override
      public void onUserJoined(int uid, int elapsed) {
         // The uid is shown signed here, unlike the masked value logged in the join and offline
         // callbacks.
         ToastUtils.info("chatroomonUserJoined", "" + uid);
         for (MusicEventListener listener : RtcChannel.this.listeners.keySet()) {
            listener.onUserJoined(uid, elapsed);
         }
      }

      @Override
      public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
         super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
      }

      @Override
      public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
         super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
         for (MusicEventListener listener : RtcChannel.this.listeners.keySet()) {
            listener.onRemoteVideoStateChanged(uid, state, reason, elapsed);
         }
      }

      @Override
      public void onClientRoleChanged(int oldRole, int newRole) {
         super.onClientRoleChanged(oldRole, newRole);
      }

      @Override
      public void onAudioMixingFinished() {
         super.onAudioMixingFinished();
         for (MusicEventListener listener : RtcChannel.this.listeners.keySet()) {
            listener.onAudioMixingFinished();
         }
      }

      @Override
      public void onAudioMixingStateChanged(int state, int reason) {
         super.onAudioMixingStateChanged(state, reason);
         for (MusicEventListener listener : RtcChannel.this.listeners.keySet()) {
            listener.onAudioMixingStateChanged(state, reason);
         }
      }

      @Override
      public void onChannelMediaRelayStateChanged(int state, int code) {
         super.onChannelMediaRelayStateChanged(state, code);
      }

      @Override
      public void onTokenPrivilegeWillExpire(String token) {
         super.onTokenPrivilegeWillExpire(token);
         for (MusicEventListener listener : RtcChannel.this.listeners.keySet()) {
            listener.onTokenPrivilegeWillExpire(token);
         }
      }

      @Override
      public void onRequestToken() {
         super.onRequestToken();
         for (MusicEventListener listener : RtcChannel.this.listeners.keySet()) {
            listener.onRequestToken();
         }
      }

      @Override
      public void onConnectionStateChanged(int state, int reason) {
         super.onConnectionStateChanged(state, reason);
         for (MusicEventListener listener : RtcChannel.this.listeners.keySet()) {
            listener.onConnectionStateChanged(state, reason);
         }
      }
   };

   /**
    * Keeps rtcConfig by reference rather than copying it, so later uid writes are visible to the
    * caller.
    */
   public RtcChannel(Context context, RtcConfig rtcConfig) {
      this.context = context;
      this.channelState = rtcConfig;
   }

   /**
    * Null is ignored. Adding a listener that is already present only overwrites its 0 value, so it
    * is still notified once per event.
    */
   public void addListener(MusicEventListener rtcEventListener) {
      if (rtcEventListener != null) {
         this.listeners.put(rtcEventListener, 0);
      }
   }

   public IRtcEngineEventHandler getEngineHandler() {
      return this.engineHandler;
   }

   /**
    * Null is ignored, and removing a listener that was never added has no effect.
    */
   public void removeListener(MusicEventListener rtcEventListener) {
      if (rtcEventListener != null) {
         this.listeners.remove(rtcEventListener);
      }
   }

}
