package com.zalvator.app.ui.common.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewEmptyStateBinding

/**
 * The "log in to see this" state: image, title, description and a log in button.
 */
class LoginRequireViewHolder(
    val binding: ViewEmptyStateBinding,
    private val onLoginClick: (Unit) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.btnStartEmptyStateAction.setText(R.string.login_and_register_login_btn_label)
        binding.btnStartEmptyStateAction.isVisible = true
        binding.btnEndEmptyStateAction.isVisible = false
        binding.btnStartEmptyStateAction.setOnClickListener { onLoginClick(Unit) }
    }

    fun bind(@DrawableRes imageResource: Int, title: String, description: String) {
        binding.ivEmptyState.setImageResource(imageResource)
        binding.tvEmptyStateTitle.text = title
        binding.tvEmptyStateDescription.text = description
    }

    companion object {
        fun from(parent: ViewGroup, onLoginClick: (Unit) -> Unit): LoginRequireViewHolder =
            LoginRequireViewHolder(
                ViewEmptyStateBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onLoginClick
            )
    }
}
