// Stand-in for the SUD SDK's ISudFSMMG: the app's listener for game events (the called member only).
package tech.renlefen.mgp.core;

public interface ISudFSMMG {
    void onGameDestroyed();
}
