// Stand-in for TUIChat's TUIChatConfigs.
package com.tencent.qcloud.tuikit.tuichat.config;

public class TUIChatConfigs {
    private static final TUIChatConfigs INSTANCE = new TUIChatConfigs();
    private final GeneralConfig generalConfig = new GeneralConfig();

    public static TUIChatConfigs getConfigs() { return INSTANCE; }

    public GeneralConfig getGeneralConfig() { return generalConfig; }

    public static class GeneralConfig {
        private boolean showRead = true;

        public boolean isShowRead() { return showRead; }
        public void setShowRead(boolean showRead) { this.showRead = showRead; }
    }
}
