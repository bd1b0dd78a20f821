/*
 * Implements UnityDisplayHost.Listener and holds the UnityBridgeManager passed in at construction.
 */
package app.bridge;

import app.display.UnityDisplayHost;

public class BridgeListener implements UnityDisplayHost.Listener {

    public final UnityBridgeManager bridge;

    public BridgeListener(UnityBridgeManager bridge) {
        this.bridge = bridge;
    }
}
