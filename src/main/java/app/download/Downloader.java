package app.download;

import java.io.File;

/** 下载器接口 */
public interface Downloader {
    /** 下载监听器 */
    interface Listener {}

    /** 执行下载 */
    void download(File outputDir, long totalBytes, Object target, Listener listener);
}
