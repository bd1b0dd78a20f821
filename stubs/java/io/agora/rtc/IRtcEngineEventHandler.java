// Stand-in for Agora RTC 3.x IRtcEngineEventHandler: the callbacks the app overrides, with the stats holders.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public static class AudioVolumeInfo {
        public int uid, volume, vad;
        public String channelId;
    }

    /**
     * Only duration and user count are kept; Agora's RtcStats also carries byte counts, bitrates
     * and CPU use.
     */
    public static class RtcStats {
        public int totalDuration, users;
    }

    /**
     * Agora's result also holds uplink and downlink reports, which this stub lacks.
     */
    public static class LastmileProbeResult {
        public short state;
        public int rtt;
    }

    public static class LocalVideoStats {
        public int sentBitrate, sentFrameRate;
    }

    public static class RemoteAudioStats {
        public int uid, quality;
    }

    public static class RemoteVideoStats {
        public int uid, width, height, receivedBitrate;
    }

    public void onWarning(int warn) {}
    public void onError(int err) {}
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onLeaveChannel(RtcStats stats) {}
    public void onClientRoleChanged(int oldRole, int newRole) {}
    public void onUserJoined(int uid, int elapsed) {}
    public void onUserOffline(int uid, int reason) {}
    public void onConnectionStateChanged(int state, int reason) {}
    public void onConnectionInterrupted() {}
    public void onConnectionLost() {}
    public void onTokenPrivilegeWillExpire(String token) {}
    public void onRequestToken() {}
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {}
    public void onAudioQuality(int uid, int quality, short delay, short lost) {}
    public void onAudioRouteChanged(int routing) {}
    public void onAudioMixingFinished() {}
    public void onAudioMixingStateChanged(int state, int reason) {}
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {}
    public void onLastmileQuality(int quality) {}
    public void onLastmileProbeResult(LastmileProbeResult result) {}
    public void onRtcStats(RtcStats stats) {}
    public void onLocalVideoStats(LocalVideoStats stats) {}
    public void onRemoteAudioStats(RemoteAudioStats stats) {}
    public void onRemoteVideoStats(RemoteVideoStats stats) {}
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {}
    public void onUserEnableVideo(int uid, boolean enabled) {}
    public void onUserEnableLocalVideo(int uid, boolean enabled) {}
    public void onUserMuteAudio(int uid, boolean muted) {}
    public void onUserMuteVideo(int uid, boolean muted) {}
    public void onChannelMediaRelayStateChanged(int state, int code) {}
}
