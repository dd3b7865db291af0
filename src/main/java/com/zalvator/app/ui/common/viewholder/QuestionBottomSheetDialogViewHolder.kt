package com.zalvator.app.ui.common.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemQuestionBottomSheetDialogBinding
import com.zalvator.model.model.common.CustomBottomSheetDialogModel
import com.zalvator.style.util.extension.loadImage

/**
 * The question of a question sheet: image, title and the accept button.
 */
class QuestionBottomSheetDialogViewHolder(
    val binding: ItemQuestionBottomSheetDialogBinding,
    private val onClick: (() -> Unit?)?,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CustomBottomSheetDialogModel) {
        binding.tvTitle.text = item.wordRes?.let { itemView.context.getString(it) } ?: item.word ?: item.name
        item.imageUrl.loadImage(binding.imgProfile)
        item.acceptText?.let { binding.btnAccept.setText(it) }
        binding.btnAccept.setOnClickListener { onClick?.invoke() }
    }

    companion object {
        fun from(parent: ViewGroup, onClick: (() -> Unit?)?): QuestionBottomSheetDialogViewHolder =
            QuestionBottomSheetDialogViewHolder(
                ItemQuestionBottomSheetDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onClick
            )
    }
}
