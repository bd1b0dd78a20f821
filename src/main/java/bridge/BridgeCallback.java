package bridge;

/** Answer channel of one call from the page: the data goes to the page's callback. */
public interface BridgeCallback {
    void onCallBack(String data);
}
