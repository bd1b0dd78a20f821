package bridge;

/** Handles one named call from the page; data is the page's payload (usually JSON). */
public interface BridgeHandler {
    void handler(String data, BridgeCallback function);
}
