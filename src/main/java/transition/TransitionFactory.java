package transition;

import cache.CacheStrategy;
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
  Transition<R> build(CacheStrategy cacheDiskStrategy, boolean isFromMemoryCache);
}
