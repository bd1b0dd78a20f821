// Stand-in for GSYVideoPlayer's GSYVideoManager: releases every player that has started playing.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class GSYVideoManager {
    private static final Set<GSYBaseVideoPlayer> PLAYERS = Collections.newSetFromMap(new WeakHashMap<>());

    public static void register(GSYBaseVideoPlayer player) { PLAYERS.add(player); }

    /**
     * Releases each registered player, whereas GSYVideoPlayer's version releases its one shared
     * media player.
     */
    public static void releaseAllVideos() {
        for (GSYBaseVideoPlayer player : PLAYERS.toArray(new GSYBaseVideoPlayer[0])) player.release();
        PLAYERS.clear();
    }
}
