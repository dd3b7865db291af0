/*
 * Filters broadcasts by the SMS Retriever action and reads their Status extra. It passes a success
 * or a timeout to the listener set by init. Any other status code is ignored.
 */
package com.zalvator.app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever broadcast and hands the six-digit code of the message, or the
 * timeout, to the listener given to init.
 */
class MySMSBroadCastReceiver : BroadcastReceiver() {
    /**
     * Null until init is called, so broadcasts that arrive before then reach no one.
     */
    private var otpReceiveListener: OTPReceiveListener? = null

    fun init(otpReceiveListener: OTPReceiveListener?) {
        this.otpReceiveListener = otpReceiveListener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        // Bundle.get is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
                // Picks the first run of six digits in the message, so "Code 123456" gives
                // "123456". A run of seven digits yields its first six, and a message with no such
                // run yields null.
                otpReceiveListener?.onOTPReceived(Regex("\\d{6}").find(message)?.value)
            }
            CommonStatusCodes.TIMEOUT -> otpReceiveListener?.onOTPTimeOut()
        }
    }

    interface OTPReceiveListener {
        fun onOTPReceived(otp: String?)
        fun onOTPTimeOut()
    }
}
