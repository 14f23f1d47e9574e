// Stand-in for JsBridge (lzyzsd): receives the other side's reply to a message.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
