package com.zalvator.app.ui.profile.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewProfileIdeaboardHeaderBinding
import com.zalvator.extension.toCurrencyFormat

class ProfileIdeaBoardHeaderViewHolder(
    private val binding: ViewProfileIdeaboardHeaderBinding,
    private val onCreateNewIdeaBoard: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * itemCount is formatted with grouping before going into the subtitle template, e.g. 1200
     * becomes "1,200" if toCurrencyFormat groups thousands.
     */
    fun bind(itemCount: Int) {
        binding.apply {
            // The profile_idea_board string must contain one placeholder for the count.
            tvSubtitle.text = String.format(
                binding.root.resources.getString(R.string.profile_idea_board),
                itemCount.toCurrencyFormat(),
            )
            btnNewBoard.setOnClickListener { onCreateNewIdeaBoard() }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onCreateNewIdeaBoard: () -> Unit,
        ): ProfileIdeaBoardHeaderViewHolder {
            val binding = ViewProfileIdeaboardHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProfileIdeaBoardHeaderViewHolder(binding, onCreateNewIdeaBoard)
        }
    }
}
