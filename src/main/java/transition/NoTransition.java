package transition;

import cache.CacheStrategy;

/**
 * A transition that never animates.
 */
public class NoTransition<R> implements ImageTransition<R> {
  /**
   * One shared instance serves every type parameter. The unchecked casts below work because
   * transition ignores both of its arguments.
   */
  static final NoTransition<?> NO_TRANSITION = new NoTransition<Object>();
  private static final TransitionFactory<?> NO_TRANSITION_FACTORY =
      new NoTransitionFactory<Object>();

  @SuppressWarnings("unchecked")
  public static <R> ImageTransition<R> get() {
    return (ImageTransition<R>) NO_TRANSITION;
  }

  @SuppressWarnings("unchecked")
  public static <R> TransitionFactory<R> getFactory() {
    return (TransitionFactory<R>) NO_TRANSITION_FACTORY;
  }

  @Override
  public boolean transition(R current, ImageTransition.ViewAdapter adapter) {
    // Always returns false and never touches the adapter.
    return false;
  }

  public static class NoTransitionFactory<R> implements TransitionFactory<R> {
    @SuppressWarnings("unchecked")
    @Override
    public ImageTransition<R> build(CacheStrategy cacheStrategy, boolean isFirstResource) {
      // Returns the shared instance whatever the arguments are.
      return (ImageTransition<R>) NO_TRANSITION;
    }
  }
}
