/*
 * Lists the actions the idea board detail screen can request. deleteIdea and updateIdeaBoard each
 * return a LiveData for that call, while the other functions return nothing.
 */
package com.zalvator.app.ui.idea.board.detail.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.data.data.remote.idea.UpdateIdeaBoardRequest
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.model.model.idea.board.IdeaModel

interface Input {
    fun fetchIdeaBoard(ideaId: String)
    fun setSelectedIdeaDetail(item: IdeaModel)
    fun eventIdeaBoardShared()
    fun deleteIdea(ideaId: String): LiveData<Unit?>
    fun updateIdeaBoard(
        ideaId: String,
        request: UpdateIdeaBoardRequest
    ): LiveData<IdeaBoardModel?>

    fun setClickEditIdeaDetail()
    val deepLinkForShare: LiveData<String>
}
