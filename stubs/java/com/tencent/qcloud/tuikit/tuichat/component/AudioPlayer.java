// Stand-in for TUIChat's AudioPlayer: voice messages are not played by this stand-in, so there is nothing to stop.
package com.tencent.qcloud.tuikit.tuichat.component;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() { return INSTANCE; }

    public void stopPlay() {
    }
}
