/*
 * Width and height pair compared by value; equal sizes give equal hashes, e.g. 2x3 hashes to
 * 2*32713+3 = 65429 and prints as "2x3".
 */
package barcode.writer;

public final class Dimension {

    private int width;
    private int height;

    public Dimension() {
    }

    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        if (o instanceof Dimension) {
            Dimension that = (Dimension) o;
            return width == that.width && height == that.height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return width * 32713 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
