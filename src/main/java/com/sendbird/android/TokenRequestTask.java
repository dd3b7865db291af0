/*
 * Asks the app's session handler for a new session token and returns the answer through shared
 * state. The callback given to onSessionTokenRequired records success or failure in the shared
 * flag and stores the token on success. It releases the lock in both cases, so a thread waiting on
 * that lock can then read the flag and the token.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.SessionHandler;
import com.sendbird.android.handlers.SessionTokenRequester;
import com.sendbird.android.log.Logger;
import com.sendbird.android.utils.TimeoutLock;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class TokenRequestTask implements Runnable {
    public final SessionHandler sessionHandler;
    public final AtomicBoolean tokenValid;
    public final AtomicReference tokenHolder;
    public final TimeoutLock tokenLock;

    public TokenRequestTask(SessionHandler handler, AtomicBoolean tokenValid, AtomicReference tokenHolder, TimeoutLock lock) {
        this.sessionHandler = handler;
        this.tokenValid = tokenValid;
        this.tokenHolder = tokenHolder;
        this.tokenLock = lock;
    }

    @Override
    public void run() {
        Logger.d("request for new token");
        SessionTokenRequester requester = new SessionTokenRequester() {
            @Override
            public void onSuccess(String token) {
                Logger.d("new token : " + token);
                // The flag and the token are set before the lock is released, so a waiter that
                // wakes up sees both.
                tokenValid.set(true);
                tokenHolder.set(token);
                tokenLock.release();
            }

            @Override
            public void onFail() {
                Logger.d("failed");
                // On failure the holder keeps whatever token it had; only the flag changes.
                tokenValid.set(false);
                tokenLock.release();
            }
        };
        this.sessionHandler.onSessionTokenRequired(requester);
    }
}
