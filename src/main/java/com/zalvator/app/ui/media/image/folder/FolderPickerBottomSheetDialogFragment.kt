package com.zalvator.app.ui.media.image.folder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvator.app.databinding.FragmentBottomSheetFolderPickerBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.ui.media.image.adapter.FolderAdapter
import com.zalvator.app.ui.media.image.folder.viewmodel.FolderPickerViewModel
import com.zalvator.model.model.image.FolderUri
import org.koin.androidx.viewmodel.ext.android.viewModel

class FolderPickerBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentBottomSheetFolderPickerBinding>() {

    private var eventListener: ((FolderUri) -> Unit)? = null

    private val viewModel: FolderPickerViewModel by viewModel()
    /**
     * The adapter callback reads eventListener when a folder is picked rather than when the
     * adapter is built, so a listener set later still takes effect. With no listener set, a pick
     * does nothing.
     */
    private val folderAdapter = FolderAdapter(
        onFolderSelected = { folder -> eventListener?.invoke(folder) }
    )

    override fun initObserver() {
        super.initObserver()
        viewModel.folder.observe(this) { folders -> folderAdapter.submitList(folders) }
    }

    override fun initView() {
        super.initView()
        binding.rvFolder.adapter = folderAdapter
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentBottomSheetFolderPickerBinding {
        return FragmentBottomSheetFolderPickerBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Albums are requested once in onCreate, so the request is not repeated each time the view
        // is rebuilt.
        viewModel.input.getLocalAlbums()
    }

    fun setEventListener(onSelected: ((FolderUri) -> Unit)) {
        this.eventListener = onSelected
    }

    companion object {
        /**
         * The listener lives only in a field and is not kept in arguments, so a fragment the
         * system recreates starts without one.
         */
        fun newInstance(onSelected: ((FolderUri) -> Unit)): FolderPickerBottomSheetDialogFragment {
            return FolderPickerBottomSheetDialogFragment()
                .apply {
                    setEventListener(onSelected)
                }
        }
    }
}
