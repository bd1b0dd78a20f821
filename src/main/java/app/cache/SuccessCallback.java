/*
 * Callback with no arguments for reporting that an operation succeeded.
 */
package app.cache;

public interface SuccessCallback {
    void onSuccess();
}
