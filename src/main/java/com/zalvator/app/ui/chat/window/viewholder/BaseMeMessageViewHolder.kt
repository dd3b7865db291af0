/*
 * Gives holders of the sender's own messages helpers that switch two overlays on a message: an
 * uploading overlay with a progress bar, and a send-failed overlay with delete and resend buttons.
 * Each show method covers tintLayout with the same tint foreground, and each hide method clears it
 * to null. Callers should therefore pass the same tintLayout to the matching show and hide.
 */
package com.zalvator.app.ui.chat.window.viewholder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import com.zalvator.app.databinding.ViewChatMessageResendBinding
import com.zalvator.app.databinding.ViewChatMessageUploadingBinding

abstract class BaseMeMessageViewHolder(val meMessageView: View) : BaseMessageViewHolder(meMessageView) {

    fun showUploading(binding: ViewChatMessageUploadingBinding, tintLayout: View, progress: Int) {
        binding.layoutUploading.visibility = View.VISIBLE
        tintLayout.foreground = ColorDrawable(Color.parseColor("#80FFFFFF"))
        // setProgress with an animate flag exists only from API level N, so older devices set the
        // value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.pgUploading.setProgress(progress, true)
        } else {
            binding.pgUploading.progress = progress
        }
    }

    fun hideUploading(binding: ViewChatMessageUploadingBinding, tintLayout: View) {
        binding.layoutUploading.visibility = View.GONE
        tintLayout.foreground = null
    }

    fun showSendFailed(
        binding: ViewChatMessageResendBinding,
        tintLayout: View,
        onDelete: () -> Unit,
        onResend: () -> Unit,
        vararg layoutToShow: View
    ) {
        tintLayout.foreground = ColorDrawable(Color.parseColor("#80FFFFFF"))
        binding.root.visibility = View.VISIBLE
        // The listeners are replaced on every call, so a recycled holder's buttons act on the
        // message passed last.
        binding.ivDelete.setOnClickListener { onDelete.invoke() }
        binding.ivResend.setOnClickListener { onResend.invoke() }
        layoutToShow.map {
            it.visibility = View.VISIBLE
        }
    }

    fun hideSendFailed(binding: ViewChatMessageResendBinding, tintLayout: View, vararg layoutToShow: View) {
        tintLayout.foreground = null
        binding.root.visibility = View.GONE
        layoutToShow.map {
            it.visibility = View.GONE
        }
    }
}
