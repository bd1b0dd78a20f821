/*
 * Immutable vector of three floats; z is stored, but only x and y have getters.
 */
package util;

public final class Vector3f {
  private final float x;
  private final float y;
  private final float z;

  public Vector3f(float x, float y, float z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public final float getX() {
    return x;
  }

  public final float getY() {
    return y;
  }

}
