/*
 * Callbacks that report one download task's life cycle: start, retry, info ready, per-connection
 * events and progress, resume points, and failure. Every callback receives the task, and the
 * index-bearing ones add an int index. Header maps give each header name its list of values.
 */
package download;

import breakpoint.DownloadInfo;

import cause.DownloadErrorCause;
import cause.ResumeFailureCause;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.Map;

public interface DownloadListener {

  void onTaskStart(@NotNull SudResult task);

  void onRetry(@NotNull SudResult task, @NotNull Map<String, List<String>> headerFields);

  void onInfoReady(@NotNull SudResult task, @NotNull DownloadInfo info);

  void onConnectionStart(@NotNull SudResult task, int index, int responseCode,
                         @NotNull Map<String, List<String>> headerFields);

  void onResumePoint(@NotNull SudResult task, int index, long offset);

  void onDownloadProgress(@NotNull SudResult task, int index, long increaseBytes);

  void onConnectionReady(@NotNull SudResult task, int index,
                         @NotNull Map<String, List<String>> headerFields);

  void onProgressRestored(@NotNull SudResult task, int index, long offset);

  void onResponseHeaders(@NotNull SudResult task, int index,
                         @NotNull Map<String, List<String>> headerFields);

  /**
   * cause may be null.
   */
  void onResumeFailed(@NotNull SudResult task, @NotNull DownloadInfo info, @Nullable ResumeFailureCause cause);

  /**
   * realCause may be null, so only the DownloadErrorCause is guaranteed.
   */
  void onTaskFailure(@NotNull SudResult task, @NotNull DownloadErrorCause cause, @Nullable Exception realCause);
}
