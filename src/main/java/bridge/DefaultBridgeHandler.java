package bridge;

/** Takes the page's calls that no named handler takes, and answers them with empty data. */
public class DefaultBridgeHandler implements BridgeHandler {
    @Override
    public void handler(String data, BridgeCallback function) {
        if (function != null) function.onCallBack("");
    }
}
