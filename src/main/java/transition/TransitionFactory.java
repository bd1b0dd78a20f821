package transition;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

/**
 * A class for producing transitions from one drawable to another.
 *
 * @param <R> The type of resource that will be transitioned.
 */
public interface TransitionFactory<R> {
  /**
   * Implementations may return a shared instance rather than a new one for each call.
   */
  Transition<R> build(DataSource cacheDiskStrategy, boolean isFromMemoryCache);
}
