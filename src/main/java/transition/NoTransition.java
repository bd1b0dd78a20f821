/*
 * Supplies a shared do-nothing transition, and a shared factory that always returns it, for any
 * resource type. Both single instances are cast to the requested type, and the casts hold because
 * neither one ever reads or stores a resource.
 */
package transition;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

/**
 * A transition that never animates.
 */
public class NoTransition<R> implements Transition<R> {
  static final NoTransition<?> NO_TRANSITION = new NoTransition<Object>();
  private static final TransitionFactory<?> NO_TRANSITION_FACTORY =
      new NoTransitionFactory<Object>();

  @SuppressWarnings("unchecked")
  public static <R> Transition<R> get() {
    return (Transition<R>) NO_TRANSITION;
  }

  @SuppressWarnings("unchecked")
  public static <R> TransitionFactory<R> getFactory() {
    return (TransitionFactory<R>) NO_TRANSITION_FACTORY;
  }

  @Override
  public boolean transition(R current, Transition.ViewAdapter adapter) {
    // Returning false tells Glide that the transition did not set the resource, so Glide sets it
    // itself.
    return false;
  }

  public static class NoTransitionFactory<R> implements TransitionFactory<R> {
    @SuppressWarnings("unchecked")
    @Override
    public Transition<R> build(DataSource cacheStrategy, boolean isFirstResource) {
      return (Transition<R>) NO_TRANSITION;
    }
  }
}
