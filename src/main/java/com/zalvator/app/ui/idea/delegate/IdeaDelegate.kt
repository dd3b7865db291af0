/*
 * Contract for adding idea-board saving to a screen. initIdea wires in the host, view model and
 * router, and initIdeaLauncher may register a result launcher for an activity or a fragment. The
 * save and unsave calls report their outcome through onSaved.
 */
package com.zalvator.app.ui.idea.delegate

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModel
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.routable.AppRoutable

interface IdeaDelegate {
    fun initIdea(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        router: AppRoutable,
        ideaViewModel: IdeaViewModel
    )

    fun initIdeaLauncher(
        activity: FragmentActivity? = null,
        fragment: Fragment? = null
    )

    fun saveToIdeaBoard(post: IdeaPostModel, onSaved: (Boolean) -> Unit)

    fun unSaveFromIdeaBoard(post: IdeaPostModel, onSaved: (Boolean) -> Unit)
}
