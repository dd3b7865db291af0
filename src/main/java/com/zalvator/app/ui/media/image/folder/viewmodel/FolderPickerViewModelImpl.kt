/*
 * Implements the picker by acting as its own Input, so input returns the view model itself;
 * getLocalAlbums runs the album use case in viewModelScope and publishes the list through folder.
 */
package com.zalvator.app.ui.media.image.folder.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.domain.usecase.image.GetLocalAlbumsUseCase
import com.zalvator.model.model.image.FolderUri
import kotlinx.coroutines.launch

class FolderPickerViewModelImpl(
    val getLocalAlbumsUseCase: GetLocalAlbumsUseCase
) : FolderPickerViewModel(), FolderPickerViewModel.Input {
    private val mutableFolder = MutableLiveData<List<FolderUri>>()
    override val folder: LiveData<List<FolderUri>> = mutableFolder
    override val input: FolderPickerViewModel.Input get() = this
    override fun getLocalAlbums() {
        viewModelScope.launch {
            // Only a success updates folder, through postValue, and a failed result leaves the
            // previous list in place.
            getLocalAlbumsUseCase.execute(Unit)
                .onSuccess { mutableFolder.postValue(it) }
        }
    }
}
