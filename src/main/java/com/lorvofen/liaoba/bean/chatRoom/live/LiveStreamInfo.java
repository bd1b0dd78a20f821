/*
 * Pairs a stream's name and source with a stream id and a screen picture. The constructor sets
 * name and source, and Gson maps stream_id, live_picture and url, with name binding by its own
 * field name.
 */
package com.lorvofen.liaoba.bean.chatRoom.live;

import com.google.gson.annotations.SerializedName;

public final class LiveStreamInfo {
    private String name;

    @SerializedName("stream_id")
    private String streamId = "";

    @SerializedName("live_picture")
    private String screen = "";

    @SerializedName("url")
    private String source;


    /**
     * Because the class has no no-arg constructor, Gson creates instances without running field
     * initializers, so an absent stream_id or live_picture key leaves null instead of "" on that
     * path.
     */
    public LiveStreamInfo(String name, String source) {
        this.name = name;
        this.source = source;
    }

    public final String getName() {
        return name;
    }

    public final String getScreen() {
        return screen;
    }

    public final String getSource() {
        return source;
    }

    public final String getStreamId() {
        return streamId;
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
}
