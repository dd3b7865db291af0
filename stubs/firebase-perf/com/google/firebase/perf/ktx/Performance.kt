// Stand-in for com.google.firebase:firebase-perf-ktx (not served): Firebase.performance. The served
// firebase-common holds the Firebase object as com.google.firebase.Firebase.
package com.google.firebase.perf.ktx

import com.google.firebase.Firebase
import com.google.firebase.perf.FirebasePerformance

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
