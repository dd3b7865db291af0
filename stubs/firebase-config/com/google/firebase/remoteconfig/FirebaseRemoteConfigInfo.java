// Stand-in for com.google.firebase:firebase-config (not served): FirebaseRemoteConfigInfo, named as a
// type only by the project's code.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
}
