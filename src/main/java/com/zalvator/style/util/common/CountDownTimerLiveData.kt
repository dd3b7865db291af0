package com.zalvator.style.util.common

import android.os.CountDownTimer
import androidx.lifecycle.LiveData

/**
 * Counts down [countDownInterval] ms, posting the time left every [tickInterval] ms and 0 at the
 * end. stop pauses, start goes on from where it stopped, reset goes back to the full time.
 */
class CountDownTimerLiveData(
    private val countDownInterval: Long,
    private val tickInterval: Long,
) : LiveData<Long>() {
    private var timer: CountDownTimer? = null
    private var remaining = countDownInterval

    var isTimerRunning = false
        private set

    fun getMaxTime(): Long = countDownInterval

    fun start() {
        if (isTimerRunning) return
        isTimerRunning = true
        timer = object : CountDownTimer(remaining, tickInterval) {
            override fun onTick(millisUntilFinished: Long) {
                remaining = millisUntilFinished
                value = millisUntilFinished
            }

            override fun onFinish() {
                isTimerRunning = false
                remaining = countDownInterval
                value = 0L
            }
        }.start()
    }

    fun stop() {
        timer?.cancel()
        isTimerRunning = false
    }

    fun reset() {
        stop()
        remaining = countDownInterval
    }
}
