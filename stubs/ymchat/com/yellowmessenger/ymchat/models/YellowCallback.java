// Stand-in for YellowMessenger ymchat (com.yellowmessenger.ymchat, not served): the result callback.
package com.yellowmessenger.ymchat.models;

public interface YellowCallback {
    void success();

    void failure(String message);
}
