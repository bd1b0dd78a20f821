/*
 * Exposes an integer index and an integer size for implementers.
 */
package app.fragment;

public interface ValueSource {

    public int getIndex();

    public int getSize();
}
