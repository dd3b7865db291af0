/*
 * Declares the folder picker's contract: callers trigger loading of local albums through input and
 * observe the resulting folder list as LiveData.
 */
package com.zalvator.app.ui.media.image.folder.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.model.model.image.FolderUri

abstract class FolderPickerViewModel : BaseViewModel() {
    abstract interface Input {
        fun getLocalAlbums()
    }

    abstract val input: Input

    abstract val folder: LiveData<List<FolderUri>>
}
