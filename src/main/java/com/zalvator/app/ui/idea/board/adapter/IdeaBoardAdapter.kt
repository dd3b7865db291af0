/*
 * Lists idea boards in a RecyclerView and tracks at most one selected row by its index. A click on
 * a holder first goes through setItemSelected, which changes the selection and rebinds the old and
 * new rows, and then passes the position to the owner's onItemSelected. ideaBoard reads back the
 * chosen board, or null when nothing is selected.
 */
package com.zalvator.app.ui.idea.board.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.idea.board.viewholder.IdeaBoardViewHolder
import com.zalvator.model.model.idea.board.IdeaBoardModel

class IdeaBoardAdapter(
    internal val onItemSelected: (Int) -> Unit
) : RecyclerView.Adapter<IdeaBoardViewHolder>() {

    private var ideaBoards: List<IdeaBoardModel> = mutableListOf()
    /**
     * -1 means no selection. setItems keeps this index, so after a new list arrives the same index
     * stays selected if it is still in range.
     */
    private var selectedPosition: Int = -1

    val ideaBoard: IdeaBoardModel?
        get() = ideaBoards.getOrNull(selectedPosition)

    override fun getItemCount() = ideaBoards.size

    // Selecting the already selected position clears the selection
    fun setItemSelected(position: Int) {
        val previousPosition = selectedPosition
        selectedPosition = if (position == previousPosition) {
            -1
        } else {
            position
        }
        notifyItemChanged(previousPosition)
        notifyItemChanged(position)
    }

    fun setItems(list: List<IdeaBoardModel>) {
        ideaBoards = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: IdeaBoardViewHolder, position: Int) {
        val ideaBoard = ideaBoards.getOrNull(position) ?: return
        holder.bind(ideaBoard, selectedPosition == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdeaBoardViewHolder =
        IdeaBoardViewHolder.from(parent) { position ->
            setItemSelected(position)
            onItemSelected(position)
        }
}
