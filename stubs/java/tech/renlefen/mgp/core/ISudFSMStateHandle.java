// Stand-in for the SUD SDK's ISudFSMStateHandle: how the app answers a game's state request.
package tech.renlefen.mgp.core;

public interface ISudFSMStateHandle {
    void success(String dataJson);

    void failure(String dataJson);
}
