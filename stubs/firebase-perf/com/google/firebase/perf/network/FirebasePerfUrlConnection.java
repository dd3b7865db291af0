// Stand-in for com.google.firebase:firebase-perf (not served): instrument hands the connection back
// unwrapped.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
