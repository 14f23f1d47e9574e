// Stand-in for JsBridge (lzyzsd): a WebView exchanging JSON messages with the page's bridge script
// (window.WebViewJavascriptBridge, see assets/dist/index.html) through the "AndroidBridge" interface.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private List<String> queue = new ArrayList<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private long uniqueId;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "AndroidBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The queue restarts on each page load; the library's startup queue serves only
                // until the first page finishes.
                if (queue == null) {
                    queue = new ArrayList<>();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The page must load its own bridge script; the library injects one from its
                // assets when a page finishes.
                List<String> pending = queue;
                queue = null;
                if (pending != null) {
                    for (String message : pending) {
                        dispatch(message);
                    }
                }
            }
        });
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName).put("data", data);
            if (callBack != null) {
                String callbackId = "java_cb_" + (++uniqueId);
                callbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        if (queue != null) {
            queue.add(message.toString());
        } else {
            dispatch(message.toString());
        }
    }

    private void dispatch(String message) {
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(message) + ")", null);
    }

    /** Called by the page's script on a background thread; handled on the UI thread. */
    @JavascriptInterface
    public void postMessage(final String message) {
        post(new Runnable() {
            @Override
            public void run() {
                handleMessageFromPage(message);
            }
        });
    }

    private void handleMessageFromPage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction callBack = callbacks.remove(responseId);
            if (callBack != null) {
                callBack.onCallBack(message.optString("responseData", null));
            }
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        // Without a callbackId the handler gets null; the library passes a callback that does
        // nothing.
        CallBackFunction reply = callbackId == null ? null : new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId).put("responseData", data);
                } catch (JSONException ignored) {
                }
                dispatch(response.toString());
            }
        };
        // An unregistered handler name falls back to defaultHandler here; the library then calls
        // no handler at all.
        BridgeHandler handler = handlers.get(message.optString("handlerName"));
        (handler != null ? handler : defaultHandler).handler(message.optString("data", null), reply);
    }
}
