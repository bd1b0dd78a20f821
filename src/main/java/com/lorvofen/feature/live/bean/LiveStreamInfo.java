/*
 * Mutable holder for a stream's name, source, stream id and screen value, each starting as an
 * empty string.
 */
package com.lorvofen.feature.live.bean;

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

    public final void setName(String name) {
        this.name = name;
    }


    public final void setScreen(String screen) {
        this.screen = screen;
    }

    public final void setSource(String source) {
        this.source = source;
    }


    public final void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    /**
     * Chains to the no-argument constructor, so streamId and screen keep their "" defaults while
     * name and source take the given values, null included.
     */
    public LiveStreamInfo(String name, String source) {
        this();
        this.name = name;
        this.source = source;
    }
}
