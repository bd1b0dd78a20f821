package app.callback;

/**
 * 结果回调。
 *
 * @param <T> 结果类型
 */
public interface ResultCallback<T> {
    /**
     * 操作完成并返回结果。
     *
     * @param result 结果对象
     */
    void onResult(T result);
}
