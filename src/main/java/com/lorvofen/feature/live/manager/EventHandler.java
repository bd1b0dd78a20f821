/*
 * Listener contract for engine events passed on to app code. Each method matches one callback of
 * the Agora IRtcEngineEventHandler, with the same arguments and stats types. The interface has no
 * default methods, so an implementer must define all nineteen.
 */
package com.lorvofen.feature.live.manager;

import io.agora.rtc.IRtcEngineEventHandler.AudioVolumeInfo;
import io.agora.rtc.IRtcEngineEventHandler.LastmileProbeResult;
import io.agora.rtc.IRtcEngineEventHandler.LocalVideoStats;
import io.agora.rtc.IRtcEngineEventHandler.RemoteAudioStats;
import io.agora.rtc.IRtcEngineEventHandler.RemoteVideoStats;
import io.agora.rtc.IRtcEngineEventHandler.RtcStats;

/** A listener of the engine callbacks that AgoraEventHandler fans out. */
public interface EventHandler {
    /**
     * speakers has one entry per speaker the engine reports; totalVolume is a single overall level
     * for them.
     */
    void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume);
    void onLastmileProbeResult(LastmileProbeResult result);
    void onLastmileQuality(int quality);
    void onLeaveChannel(RtcStats stats);
    void onLocalVideoStats(LocalVideoStats stats);
    void onNetworkQuality(int uid, int txQuality, int rxQuality);
    /**
     * state and reason are the engine's integer codes, passed through unchanged.
     */
    void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);
    void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed);
    void onRemoteAudioStats(RemoteAudioStats stats);
    void onRemoteVideoStats(RemoteVideoStats stats);
    void onRtcStats(RtcStats stats);
    void onUserEnableLocalVideo(int uid, boolean enabled);
    void onUserEnableVideo(int uid, boolean enabled);
    void onUserMuteAudio(int uid, boolean muted);
    void onUserMuteVideo(int uid, boolean muted);
    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);
    void onJoinChannelSuccess(String channel, int uid, int elapsed);
    void onUserJoined(int uid, int elapsed);
    void onUserOffline(int uid, int reason);
}
