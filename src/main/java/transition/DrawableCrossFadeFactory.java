/*
 * Gives Glide requests a drawable cross-fade for resources from any source except the memory
 * cache, and no animation for memory-cache hits. The factory creates one
 * DrawableCrossFadeTransition lazily and returns that same instance on every later build.
 */
package transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;
import com.bumptech.glide.request.transition.Transition;

/**
 * A factory class that produces cross-fading transitions for {@link android.graphics.drawable.Drawable}s.
 */
public class DrawableCrossFadeFactory implements TransitionFactory<Drawable> {
  private final int duration;
  private final boolean crossFadeEnabled;
  private DrawableCrossFadeTransition transition;

  /**
   * A builder class to create a {@link DrawableCrossFadeFactory}.
   */
  public static class Builder {
    private final int duration;
    private boolean crossFadeEnabled;

    /**
     * The duration is passed straight to DrawableCrossFadeTransition.
     */
    public Builder(int duration) {
      this.duration = duration;
    }

    public DrawableCrossFadeFactory build() {
      return new DrawableCrossFadeFactory(duration, crossFadeEnabled);
    }
  }

  protected DrawableCrossFadeFactory(int duration, boolean crossFadeEnabled) {
    this.duration = duration;
    this.crossFadeEnabled = crossFadeEnabled;
  }

  private Transition<Drawable> getTransition() {
    if (transition == null) {
      transition = new DrawableCrossFadeTransition(duration, crossFadeEnabled);
    }
    return transition;
  }

  @Override
  public Transition<Drawable> build(DataSource cacheDiskStrategy, boolean isFromMemoryCache) {
    // Only the DataSource decides, and the boolean is never read. MEMORY_CACHE yields
    // NoTransition, while a source such as REMOTE yields the shared cross-fade.
    return (cacheDiskStrategy != DataSource.MEMORY_CACHE)
        ? getTransition() : NoTransition.<Drawable>get();
  }
}
