/*
 * Messages travel from page script to native code as one JSON string per call, through the
 * Receiver registered under NAME. dispatch parses each message on the main thread and looks up a
 * handler by handlerName, falling back to the default handler. A handler's answer goes back by
 * evaluating the page's _reply function with the callback id. The handler map and the default
 * handler are the only shared state, and dispatch reads them.
 */
package com.lorvofen.liaoba.common.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import bridge.BridgeCallback;
import bridge.BridgeHandler;
import bridge.DefaultBridgeHandler;

/**
 * WebView with a JS bridge: the page calls window.WebViewJavascriptBridge.callHandler(name, data,
 * callback), the handler registered under that name runs on the main thread and its answer goes
 * back to the callback. The script is injected by BridgeWebViewClient when a page finishes.
 */
public class BridgeWebView extends WebView {
    private static final String NAME = "_jsBridge";
    /**
     * Returns early when the bridge object already exists, so a second onPageFinished for the same
     * page does not reset the pending callback table. Each callback is stored under an id such as
     * 'cb_1', 'cb_2'. Data that is neither null nor a string is passed through JSON.stringify. The
     * WebViewJavascriptBridgeReady event tells the page it may call in.
     */
    static final String SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;var cbs={},n=0;"
            + "function call(h,d,cb){var id='';if(cb){id='cb_'+(++n);cbs[id]=cb;}"
            + NAME + ".send(JSON.stringify({handlerName:h||'',data:(d==null||typeof d=='string')?d:JSON.stringify(d),callbackId:id}));}"
            + "window.WebViewJavascriptBridge={callHandler:call,send:function(d,cb){call('',d,cb);},init:function(){},registerHandler:function(){},"
            + "_reply:function(id,d){var cb=cbs[id];delete cbs[id];if(cb)cb(d);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";

    /**
     * Keyed by handlerName; calls made through the script's send use the empty name, so they reach
     * the default handler unless something is registered under "".
     */
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultBridgeHandler();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // The interface name must match the NAME used inside SCRIPT, or the page's send calls find
        // no object.
        addJavascriptInterface(this.new Receiver(), NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String name, BridgeHandler handler) {
        // A null handler is ignored, and a repeated name replaces the earlier handler.
        if (handler != null) handlers.put(name, handler);
    }

    public void unregisterHandler(String name) {
        handlers.remove(name);
    }

    public BridgeHandler getDefaultHandler() {
        return defaultHandler;
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Drops the handlers and the page's way in. */
    public void release() {
        handlers.clear();
        // Per WebView's documented behaviour, the page still sees the interface until it is next
        // loaded.
        removeJavascriptInterface(NAME);
    }

    void injectBridge() {
        evaluateJavascript(SCRIPT, null);
    }

    private void dispatch(String message) {
        try {
            JSONObject json = new JSONObject(message);
            String name = json.optString("handlerName");
            // isNull is true both for a missing key and for a JSON null, so either reaches the
            // handler as null.
            String data = json.isNull("data") ? null : json.optString("data");
            final String callbackId = json.optString("callbackId");
            BridgeHandler handler = handlers.get(name);
            if (handler == null) handler = defaultHandler;
            // Reached only after setDefaultHandler(null); the message is then dropped without a
            // reply.
            if (handler == null) return;
            // An empty callbackId means the page passed no callback, so the answer is discarded.
            // Otherwise both values are quoted as JS string literals. For example, id cb_3 with
            // answer ok evaluates WebViewJavascriptBridge._reply("cb_3","ok").
            handler.handler(data, callbackId.isEmpty() ? answer -> { } : answer ->
                    evaluateJavascript("WebViewJavascriptBridge._reply(" + JSONObject.quote(callbackId)
                            + "," + (answer == null ? "null" : JSONObject.quote(answer)) + ")", null));
        } catch (JSONException e) {
            // A message that is not valid JSON is logged and dropped, and any page callback
            // waiting on it never fires.
            e.printStackTrace();
        }
    }

    private class Receiver {
        @JavascriptInterface
        public void send(String message) {
            // JavascriptInterface methods run off the main thread, and WebView calls such as
            // evaluateJavascript must run on it, so each message is reposted.
            post(() -> dispatch(message));
        }
    }
}
