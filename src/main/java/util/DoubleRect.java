/*
 * Immutable rectangle with double-precision edges set once in the constructor; only bottom and
 * right have getters.
 */
package util;

public final class DoubleRect
{
  private final double left;
  private final double top;
  private final double right;
  private final double bottom;

  public DoubleRect(double left, double top, double right, double bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public final double getBottom() {
    return bottom;
  }

  public final double getRight() {
    return right;
  }

}
