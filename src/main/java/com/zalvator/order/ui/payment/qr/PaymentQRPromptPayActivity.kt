/*
 * Shows a PromptPay QR payment screen built from intent extras: the QR link, the invoice or order
 * number, the merchant name, the total and an optional expiry time. onCreate sets the binding
 * before it calls setupViews, because the binding is lateinit. It then observes countDownTimer,
 * which setupViews creates only for a future expiry, so the observer is registered only in that
 * case. The save button draws layoutPromptpay to a bitmap and passes it to c_2.K1. A granted
 * result for the request keyed by layoutResId repeats the save.
 */
package com.zalvator.order.ui.payment.qr

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import base.BaseCheckoutActivity
import com.bumptech.glide.c_2
import com.zalvator.app.prod.R
import com.zalvator.model.R as ModelR
import countdown.PaymentCountDownTimer
import databinding.ActivityPaymentQrPromptpayBinding
import dateformat.DateFormatter
import pricing.toPriceText
import viewcapture.drawToBitmap
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PaymentQRPromptPayActivity : BaseCheckoutActivity() {

    val layoutResId: Int = R.layout.activity_payment_qr_promptpay

    private lateinit var binding: ActivityPaymentQrPromptpayBinding
    /**
     * Nullable, but setupViews assigns it before any read; it is 0 when the extra is missing.
     */
    private var expiryDateMillis: Long? = null
    private var countDownTimer: PaymentCountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_qr_promptpay)
        setupViews()
        countDownTimer?.observe(this) {

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The layout id doubles as the permission request code.
        if (requestCode == layoutResId) {
            // A cancelled request gives an empty grantResults and counts as denied; only the first
            // permission's result is checked.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveLayoutAsImage()
            } else {
                Toast.makeText(
                    this,
                    "Please allow permission to save image to your storage",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun setupViews() {
        binding.apply {
            // A missing extra gives INIT_VALUE (0), which hides both the countdown and the due
            // date.
            expiryDateMillis = intent.getLongExtra("PAYMENT_EXPIRY_DATE", INIT_VALUE.toLong())
            layoutCountDown.isVisible = expiryDateMillis!! > INIT_VALUE
            tvDueDate.isVisible = expiryDateMillis!! > INIT_VALUE

            val now = Calendar.getInstance().timeInMillis

            // Example: if expiry is now + 90_000 ms, the timer runs 90000 ms and ticks every 1000
            // ms. A past or zero expiry leaves countDownTimer null and tvExpiredAt unset.
            if (expiryDateMillis!! > now) {
                countDownTimer = PaymentCountDownTimer((expiryDateMillis!! - now), 1_000).apply {
                    start()
                }.also {
                    tvExpiredAt = getString(
                        ModelR.string.payment_method_qr_pay_within_date,
                        DateFormatter.format(
                            Date(expiryDateMillis!!),
                            if (Locale.getDefault().language == "th") "dd MMMM yyyy เวลา HH:mm" else "dd MMMM yyyy HH:mm"
                        )
                    ).format()
                }
            }

            tvQr = intent.getStringExtra("QR_URL")
            // The invoice number takes priority, and the order number is the fallback; if both are
            // absent the field is null.
            tvOrderNo =
                intent.getStringExtra("INVOICE_NO") ?: intent.getStringExtra("ORDER_NO")
            tvOrderSummary = intent.getStringExtra("MERCHANT_NAME")
            // A missing total becomes 0.0 before it is formatted as price text.
            tvTotal = intent.getDoubleExtra("TOTAL_PRICE", INIT_VALUE.toDouble()).toPriceText()
            tvPaymentName = getString(R.string.payment_method_qr)

            hHeader.layoutHeader.elevation = resources.getDimension(ModelR.dimen.space__5)

            hHeader.ibClose.setOnClickListener {
                onBackPressed()
            }

            btnSave.setOnClickListener {
                saveLayoutAsImage()
            }

        }
    }

    /**
     * Built once, at construction, from the running SDK. API 33+ gets READ_MEDIA_IMAGES and
     * ACCESS_MEDIA_LOCATION, API 29–32 gets ACCESS_MEDIA_LOCATION and WRITE_EXTERNAL_STORAGE, and
     * below 29 only WRITE_EXTERNAL_STORAGE.
     */
    private val storagePermissions = mutableListOf<String>().apply {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> add(Manifest.permission.READ_MEDIA_IMAGES)
        }

        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> add(Manifest.permission.ACCESS_MEDIA_LOCATION)
        }

        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }.toTypedArray()

    private fun saveLayoutAsImage() {
        // Captures layoutPromptpay as it is drawn at that moment, including the current countdown
        // text, in ARGB_8888.
        c_2.K1(this, binding.layoutPromptpay.drawToBitmap(Bitmap.Config.ARGB_8888)) {

        }

    }

    companion object {
        /**
         * Sentinel used as the default for the absent long and double extras.
         */
        private const val INIT_VALUE = 0
    }
}
