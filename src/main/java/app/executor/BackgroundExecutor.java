/*
 * Shares one single-thread executor, so submitted tasks run one at a time.
 */
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
