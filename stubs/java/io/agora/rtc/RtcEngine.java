// Stand-in for Agora RTC 3.x RtcEngine: no media. It keeps the engine state the app sets, answers
// joinChannel/leaveChannel through the handlers (posted to the main thread), and, when volume
// indication is on, reports the local volume that state implies while in a channel.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.models.ChannelMediaOptions;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.CameraCapturerConfiguration;
import io.agora.rtc.video.ChannelMediaRelayConfiguration;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RtcEngine {
    private static RtcEngine instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private final IAudioEffectManager audioEffectManager = new IAudioEffectManager();
    private final Set<Integer> mutedRemoteAudio = new HashSet<>(), mutedRemoteVideo = new HashSet<>();
    private final Context context;
    private final String appId;
    private String channel;
    private int uid, channelProfile, clientRole = Constants.CLIENT_ROLE_AUDIENCE, audioProfile, audioScenario;
    private int recordingVolume = 100, audioMixingVolume = 100, audioMixingPosition, volumeInterval;
    private long joinTime;
    private boolean videoEnabled, localVideoEnabled = true, localAudioEnabled = true, localAudioMuted, localVideoMuted;
    private boolean allRemoteAudioMuted, allRemoteVideoMuted, defaultMuteAllRemoteAudio, previewing, frontCamera = true, beautyEnabled;
    private String audioMixingFile, parameters;
    private int audioMixingState = Constants.MEDIA_ENGINE_AUDIO_MIXING_STATE_STOPPED;
    private VideoCanvas localCanvas;
    private VideoEncoderConfiguration encoderConfiguration;
    private CameraCapturerConfiguration cameraConfiguration;
    private BeautyOptions beautyOptions;
    private ChannelMediaRelayConfiguration relayConfiguration;
    private final Runnable volumeReport = new Runnable() {
        @Override
        public void run() {
            if (channel == null || volumeInterval <= 0) return;
            IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
            local.uid = 0;
            local.channelId = channel;
            boolean sending = clientRole == Constants.CLIENT_ROLE_BROADCASTER && localAudioEnabled && !localAudioMuted;
            // The level is made up, not measured: a recording volume of 100 gives 100*255/400 =
            // 63, 400 or more gives 255, and only the local user is listed; Agora reports each
            // speaker's measured level.
            local.volume = sending ? Math.min(255, recordingVolume * 255 / 400) : 0;
            for (IRtcEngineEventHandler h : handlers) h.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{local}, local.volume);
            main.postDelayed(this, volumeInterval);
        }
    };

    private RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        if (handler != null) handlers.add(handler);
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("appId is empty");
        if (instance == null) instance = new RtcEngine(context, appId, handler);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) instance.leaveChannel();
        instance = null;
    }

    /**
     * Nothing ever draws on this view here; Agora renders video into it.
     */
    public static SurfaceView CreateRendererView(Context context) { return new SurfaceView(context); }

    private interface Event { void fire(IRtcEngineEventHandler h); }

    /**
     * Callbacks here always run later on the main thread, in the order posted; Agora calls its
     * handlers on an internal thread of its own.
     */
    private void post(Event event) {
        main.post(() -> { for (IRtcEngineEventHandler h : handlers) event.fire(h); });
    }

    public void addHandler(IRtcEngineEventHandler handler) { if (handler != null && !handlers.contains(handler)) handlers.add(handler); }
    public void removeHandler(IRtcEngineEventHandler handler) { handlers.remove(handler); }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        return joinChannel(token, channelName, optionalInfo, optionalUid, new ChannelMediaOptions());
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid, ChannelMediaOptions options) {
        if (channelName == null || channelName.isEmpty()) return -2;
        if (channel != null) return -17;
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : 1 + (int) (Math.random() * Integer.MAX_VALUE);
        joinTime = SystemClock.elapsedRealtime();
        allRemoteAudioMuted = defaultMuteAllRemoteAudio || !options.autoSubscribeAudio;
        allRemoteVideoMuted = !options.autoSubscribeVideo;
        String joined = channel;
        int joinedUid = uid;
        // Success is posted at once with elapsed 0 and no server is reached, so remote-user
        // callbacks such as onUserJoined never fire; Agora reports remote users as they join.
        post(h -> h.onJoinChannelSuccess(joined, joinedUid, 0));
        if (volumeInterval > 0) main.postDelayed(volumeReport, volumeInterval);
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinTime) / 1000);
        // Fixed at 1, as no remote user is ever present here; Agora counts the channel's users.
        stats.users = 1;
        channel = null;
        main.removeCallbacks(volumeReport);
        post(h -> h.onLeaveChannel(stats));
        return 0;
    }

    public int setChannelProfile(int profile) { channelProfile = profile; return 0; }

    public int setClientRole(int role) {
        int old = clientRole;
        clientRole = role;
        if (channel != null && old != role) post(h -> h.onClientRoleChanged(old, role));
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) { audioProfile = profile; audioScenario = scenario; return 0; }
    public int setParameters(String parameters) { this.parameters = parameters; return 0; }
    public int enableVideo() { videoEnabled = true; return 0; }
    public int disableVideo() { videoEnabled = false; return 0; }
    public int enableLocalVideo(boolean enabled) { localVideoEnabled = enabled; return 0; }
    public int enableLocalAudio(boolean enabled) { localAudioEnabled = enabled; return 0; }
    public int muteLocalAudioStream(boolean muted) { localAudioMuted = muted; return 0; }
    public int muteLocalVideoStream(boolean muted) { localVideoMuted = muted; return 0; }
    public int muteAllRemoteAudioStreams(boolean muted) { allRemoteAudioMuted = muted; return 0; }
    public int muteAllRemoteVideoStreams(boolean muted) { allRemoteVideoMuted = muted; return 0; }
    public int setDefaultMuteAllRemoteAudioStreams(boolean muted) { defaultMuteAllRemoteAudio = muted; return 0; }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        if (muted) mutedRemoteAudio.add(uid); else mutedRemoteAudio.remove(uid);
        return 0;
    }

    public int muteRemoteVideoStream(int uid, boolean muted) {
        if (muted) mutedRemoteVideo.add(uid); else mutedRemoteVideo.remove(uid);
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeInterval = interval;
        main.removeCallbacks(volumeReport);
        if (interval > 0 && channel != null) main.postDelayed(volumeReport, interval);
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) { recordingVolume = volume; return 0; }
    public int adjustAudioMixingVolume(int volume) { audioMixingVolume = volume; return 0; }

    private int mixingState(int state) {
        audioMixingState = state;
        post(h -> h.onAudioMixingStateChanged(state, 0));
        return 0;
    }

    /**
     * Nothing is played: the position moves only when set, the duration reads 0 and the mix never
     * ends by itself, so onAudioMixingFinished never fires; Agora plays the file and reports its
     * end.
     */
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        if (filePath == null || filePath.isEmpty()) return -2;
        audioMixingFile = filePath;
        audioMixingPosition = 0;
        return mixingState(Constants.MEDIA_ENGINE_AUDIO_MIXING_STATE_PLAYING);
    }

    public int pauseAudioMixing() {
        return audioMixingFile == null ? -3 : mixingState(Constants.MEDIA_ENGINE_AUDIO_MIXING_STATE_PAUSED);
    }

    public int resumeAudioMixing() {
        return audioMixingFile == null ? -3 : mixingState(Constants.MEDIA_ENGINE_AUDIO_MIXING_STATE_PLAYING);
    }

    public int stopAudioMixing() {
        if (audioMixingFile == null) return 0;
        audioMixingFile = null;
        return mixingState(Constants.MEDIA_ENGINE_AUDIO_MIXING_STATE_STOPPED);
    }

    public int setAudioMixingPosition(int pos) { audioMixingPosition = pos; return audioMixingFile == null ? -3 : 0; }
    public int getAudioMixingCurrentPosition() { return audioMixingFile == null ? -3 : audioMixingPosition; }
    public int getAudioMixingDuration() { return audioMixingFile == null ? -3 : 0; }

    public IAudioEffectManager getAudioEffectManager() { return audioEffectManager; }

    public int setupLocalVideo(VideoCanvas canvas) { localCanvas = canvas; return 0; }
    public int setupRemoteVideo(VideoCanvas canvas) { return canvas == null ? -2 : 0; }
    public int setRemoteRenderMode(int uid, int renderMode, int mirrorMode) { return 0; }
    public int setLocalRenderMode(int renderMode, int mirrorMode) { return 0; }
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) { encoderConfiguration = config; return 0; }
    public int setCameraCapturerConfiguration(CameraCapturerConfiguration config) { cameraConfiguration = config; return 0; }
    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) { beautyEnabled = enabled; beautyOptions = options; return 0; }
    public int startPreview() { previewing = true; return 0; }
    public int stopPreview() { previewing = false; return 0; }
    public int switchCamera() { frontCamera = !frontCamera; return 0; }

    public int startChannelMediaRelay(ChannelMediaRelayConfiguration config) {
        if (channel == null) return -7;
        relayConfiguration = config;
        post(h -> h.onChannelMediaRelayStateChanged(2, 0));
        return 0;
    }

    public int stopChannelMediaRelay() {
        relayConfiguration = null;
        post(h -> h.onChannelMediaRelayStateChanged(0, 0));
        return 0;
    }
}
