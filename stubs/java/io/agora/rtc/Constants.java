// Stand-in for Agora RTC 3.x Constants (the values the app uses).
package io.agora.rtc;

public class Constants {
    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
    public static final int MEDIA_ENGINE_AUDIO_MIXING_STATE_PLAYING = 710;
    public static final int MEDIA_ENGINE_AUDIO_MIXING_STATE_PAUSED = 711;
    public static final int MEDIA_ENGINE_AUDIO_MIXING_STATE_STOPPED = 713;
}
