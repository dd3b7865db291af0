/*
 * Commands the idea-board view model accepts: loading boards, adding a post with an optional
 * caption, creating boards and analytics.
 */
package com.zalvator.app.ui.idea.board.viewmodel

import com.zalvator.model.model.idea.board.IdeaBoardModel

interface Input {
    fun fetchIdeaBoard()
    fun addIdea(ideaBoard: IdeaBoardModel, postId: String, caption: String = "")
    fun createIdea(name: String)
    fun eventIdeaBoardViewed(name: String?, itemCount: Int)
    fun setEntryPoint(entryPoint: String?)
}
