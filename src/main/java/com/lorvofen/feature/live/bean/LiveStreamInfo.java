package com.lorvofen.feature.live.bean;

/**
 * Stream descriptor whose fields default to "", so the no-arg constructor never leaves null
 * strings.
 */
public final class LiveStreamInfo {
    private String name = "";
    private String source = "";
    private String streamId = "";
    private String screen = "";

    public LiveStreamInfo() {
    }

    public final String getName() {
        return this.name;
    }

    public final String getScreen() {
        return this.screen;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getStreamId() {
        return this.streamId;
    }

    public final void setName(String str) {
        this.name = str;
    }


    public final void setScreen(String str) {
        this.screen = str;
    }

    public final void setSource(String str) {
        this.source = str;
    }


    public final void setStreamId(String str) {
        this.streamId = str;
    }

    /**
     * Chains to the no-arg constructor so streamId and screen stay "" while name and source are
     * set.
     */
    public LiveStreamInfo(String name, String source) {
        this();
        this.name = name;
        this.source = source;
    }
}
