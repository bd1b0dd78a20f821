/*
 * Five possible states of a download task.
 */
package download;

/**
 * 任务状态
 */
public enum TaskStatus {
  PENDING,
  RUNNING,
  COMPLETED,
  IDLE,
  UNKNOWN;
}
