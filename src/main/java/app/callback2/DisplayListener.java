/*
 * Receives visibility changes together with a flag saying whether to animate.
 */
package app.callback2;

public interface DisplayListener {

    void onVisibilityChanged(boolean visible, boolean animate);

}
