/*
 * Background task that writes one command through the socket client and reports the outcome to the
 * handler. A command that needs an acknowledgement and carries a request id gets a timed ack
 * session holding the handler, in place of an immediate success report. Any other command reports
 * success on the UI thread right after the write. Failures go either to the fallback API or to an
 * error report on the UI thread.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

public final class SendCommandTask extends JobTask {
    public final AuthErrors client;
    public final Command command;
    public final boolean fromReconnect;
    public final Command.SendCommandHandler handler;

    public SendCommandTask(AuthErrors client, Command command, boolean fromReconnect, Command.SendCommandHandler handler) {
        this.client = client;
        this.command = command;
        this.fromReconnect = fromReconnect;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Boolean result = Boolean.TRUE;
        try {
            Logger.d("++ request sendCommand[%s] connected : %s, isReconnectFromError : %s", command.getType(),
                    client.isConnected(), client.reconnectFromError.get());
            // Sending while disconnected is allowed only for commands issued by the reconnect
            // path; otherwise the send fails at once with code 800200.
            if (!client.isConnected() && !fromReconnect) {
                throw new SendBirdException("WS connection closed.", 800200);
            }
            if (command.isAckRequired() && command.getHasRequestId()) {
                String requestId = command.getRequestId();
                AckSession session = new AckSession(requestId, SendBird.Options.ackTimeoutSeconds * 1000L, handler);
                // Writing, starting the timer and registering the session all happen under the
                // ack-session map's lock, so other code holding that lock never sees the write
                // without its session; putIfAbsent keeps an existing session for a repeated
                // request id.
                synchronized (client.ackSessions) {
                    AuthErrors.writeCommand(client, command, fromReconnect);
                    session.start();
                    client.ackSessions.putIfAbsent(requestId, session);
                }
            } else {
                AuthErrors.writeCommand(client, command, fromReconnect);
                SendBird.runOnUIThread(new SendCommandSuccessNotifier(this));
            }
        } catch (Exception e) {
            SendBirdException exception;
            if (e instanceof SendBirdException) {
                exception = (SendBirdException) e;
            } else {
                // Any other exception is wrapped with code 800220, so the fallback check below and
                // the handler always get a SendBirdException.
                exception = new SendBirdException(e, 800220);
            }
            Logger.d("sendCommand error. code: %s", exception.getCode());
            // Certain error codes are retried through the fallback API when the command provides one.
            if (BaseMessage.fallbackApiErrorCodes.contains(exception.getCode()) && command.getFallbackApiHandler$sendbird_release() != null) {
                AuthErrors.runFallbackApi(handler, command, exception);
            } else {
                SendBird.runOnUIThread(new SendCommandErrorNotifier(this, exception));
            }
        }
        // TRUE is returned even after a failure; callers learn the outcome only through the
        // handler.
        return result;
    }
}
