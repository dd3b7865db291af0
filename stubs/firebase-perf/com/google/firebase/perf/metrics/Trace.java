// Stand-in for com.google.firebase:firebase-perf (not served): a trace that records nothing.
package com.google.firebase.perf.metrics;

public class Trace {
    public void start() {
    }

    public void stop() {
    }
}
