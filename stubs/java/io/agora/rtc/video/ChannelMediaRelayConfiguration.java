// Stand-in for Agora RTC 3.x ChannelMediaRelayConfiguration.
package io.agora.rtc.video;

import java.util.HashMap;
import java.util.Map;

public class ChannelMediaRelayConfiguration {
    private ChannelMediaInfo srcInfo;
    private final Map<String, ChannelMediaInfo> destInfos = new HashMap<>();

    public void setSrcChannelInfo(ChannelMediaInfo srcInfo) { this.srcInfo = srcInfo; }
    public ChannelMediaInfo getSrcChannelMediaInfo() { return srcInfo; }
    public void setDestChannelInfo(String channelName, ChannelMediaInfo destInfo) { destInfos.put(channelName, destInfo); }
    public Map<String, ChannelMediaInfo> getDestChannelMediaInfos() { return destInfos; }
}
