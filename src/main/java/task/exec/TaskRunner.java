/*
 * Declares a runner that executes a Task and returns its typed result.
 */
package task.exec;

/**
 * 任务执行器
 */
public interface TaskRunner {

    <T> T runTask(Task<T> task);

    interface Task<T> {
        T execute();
    }
}
