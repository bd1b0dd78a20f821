package app.drawing;

import android.graphics.Path;

/**
 * Holds a single shared {@link Path} instance.
 */
public final class PathCache {

  /**
   * Every caller gets this same Path, so its contents persist between uses.
   */
  private final static Path path = new Path();


  public final static Path getPath() {
    return path;
  }

}
