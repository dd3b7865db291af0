/*
 * Runs the screen for writing a user post made of a title, a body, hashtags and attached images.
 * Picked image URIs go to the view model, and its selectedImages list drives the horizontal image
 * list, whose adapter reports remove and add taps back here. Publishing trims the fields, turns
 * the hashtag text into a list without duplicates and checks all three fields. If they pass, it
 * encodes the images off the main thread and calls createPost. A later successEvent returns the
 * new post id with RESULT_OK, keyboard changes resize the image list, and back asks before
 * leaving.
 */
package com.zalvator.app.ui.ugc.create

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityCreateUgcPostBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.ugc.common.adapter.UGCRecommendedHashtagAdapter
import com.zalvator.app.ui.ugc.create.adapter.CreateUGCPostImageAdapter
import com.zalvator.app.ui.ugc.create.adapter.UGCSuggestHashtagAdapter
import com.zalvator.app.ui.ugc.create.viewmodel.CreateUGCPostViewModel
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.hideKeyboard
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.view.SpaceItemDecoration
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.extension.px
import com.zalvator.style.util.common.KeyboardVisibilityHelper
import com.zalvator.app.ui.ugc.create.action.ImageAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ugc.create.coroutines.AttachedImageHeightTransition
import ugc.create.coroutines.AttachedImageHeightUpdater
import ugc.create.coroutines.SelectedImagesEncoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateUGCPostActivity : BaseActivity<ActivityCreateUgcPostBinding>() {
    companion object {
        /**
         * Intent extra key for the new post id; the success observer writes the same string as a
         * literal.
         */
        const val CREATED_POST_ID = "CREATED_POST_ID"
        internal val thumbnailSizePx = 90.px
        internal val previewSizePx = 133.px
        /**
         * With a launcher, the caller receives the result (RESULT_OK plus the post id on success);
         * without one, the screen opens and its result is not delivered.
         */
        fun start(activity: Activity, resultLauncher: ActivityResultLauncher<Intent>? = null) {
            val intent = Intent(activity, CreateUGCPostActivity::class.java)
            resultLauncher?.let {
                it.launch(intent)
            } ?: run {
                activity.startActivity(intent)
            }
        }
    }
    /**
     * Last keyboard state seen by the visibility listener, so that only real changes resize the
     * image list.
     */
    internal var isKeyboardShown = false
    internal val viewModel: CreateUGCPostViewModel by viewModel()
    /**
     * Filled by validate with the names "Title", "Caption" and "Hashtag" of the fields that failed
     * its latest check.
     */
    internal val incompleteFieldTypes = arrayListOf<String>()
    private val requestManager by lazy { Glide.with(this) }
    /**
     * Lazy, so the adapter and its callback are built on first use, after the view model can be
     * resolved.
     */
    internal val imageAdapter by lazy {
        CreateUGCPostImageAdapter { action ->
            when (action) {
                // Every image with the tapped id is removed; the event reports the count after
                // removal and the tapped position.
                is ImageAction.RemoveClick -> viewModel.selectedImages.value?.let { images ->
                    val updatedImages = images.filter { it.id != action.imageUri.id }
                    viewModel.input.selectImageUri(updatedImages)
                    viewModel.input.eventPostImageDeleted(updatedImages.size, action.position)
                }
                // Goes through the same multiple-pick launcher, so added images reach the view
                // model through addImages like the first batch.
                ImageAction.AddClick -> imagePickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
        }
    }
    private val recommendedHashtagAdapter by lazy {
        // Tapping a recommended tag appends it to the text of the hashtag field.
        UGCRecommendedHashtagAdapter { hashtag -> binding.etHashtag.appendHashtag(hashtag) }
    }
    private val suggestHashtagAdapter by lazy { UGCSuggestHashtagAdapter(this) }
    private val keyboardVisibilityHelper = KeyboardVisibilityHelper()
    /**
     * Registered in a field initializer because registerForActivityResult must run before the
     * activity starts; the contract allows at most 10 images per pick.
     */
    internal val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(10)) { uris ->
            viewModel.input.addImages(uris)
        }

    /** Keeps only the words starting with '#', without duplicates; null when the text is empty. */
    internal fun convertHashtags(hashtagString: String): List<String>? =
        if (hashtagString.isEmpty()) {
            null
        } else {
            // Example: "#a b #a #c" splits into #a, b, #a, #c; b becomes empty and is filtered
            // out; toSet keeps first-seen order, giving [#a, #c].
            hashtagString.split("\\s+".toRegex())
                .map { sanitizedHashtag ->
                    sanitizedHashtag
                        .takeIf { it.isEmpty() || it.first() == '#' }.orEmpty()
                }
                .filter { it.isNotEmpty() }
                .toSet()
                .toList()
        }

    /** Shows the required sign of each missing field and records the field in incompleteFieldTypes. */
    internal fun validate(
        title: String,
        caption: String,
        hashtags: List<String>?
    ): Boolean {
        // All three checks always run, without stopping early, so every missing field shows its
        // sign in a single tap of the publish button.
        var isValid = true
        if (title.isEmpty()) {
            binding.tvTitleRequiredSign.visibility = if (title.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            isValid = false
            incompleteFieldTypes.add("Title")
        } else {
            incompleteFieldTypes.remove("Title")
        }
        if (caption.isEmpty()) {
            binding.tvBodyRequiredSign.visibility = if (caption.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            isValid = false
            incompleteFieldTypes.add("Caption")
        } else {
            incompleteFieldTypes.remove("Caption")
        }
        if (!hashtags.isNullOrEmpty()) {
            incompleteFieldTypes.remove("Hashtag")
        } else {
            // Both a null list (empty text) and an empty list (text with no word starting with
            // '#') count as a missing hashtag.
            binding.tvHashtagRequiredSign.visibility = if (hashtags.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            isValid = false
            incompleteFieldTypes.add("Hashtag")
        }
        return isValid
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // A press outside the focused text field hides the keyboard and drops focus; other events
        // and other focused views pass through untouched.
        if (event.action == MotionEvent.ACTION_DOWN) {
            (currentFocus as? EditText)?.let {
                val rect = Rect()
                it.getGlobalVisibleRect(rect)
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    it.hideKeyboard()
                    it.clearFocus()
                }
            }
        }
        // The event is still dispatched, so the tap that closed the keyboard also reaches the view
        // under it.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Hands this screen's only view model to the base activity.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun handleVisualOverlaps() {
        binding.layoutRoot.handleVisualOverlaps(false, 112)
    }

    override fun initObserver() {
        super.initObserver()
        // The publish button stays disabled while loading is true; false or null enables it.
        viewModel.isLoading.observe(this) {
            binding.btnPublish.isEnabled = it != true
        }
        viewModel.selectedImages.observe(this) { images ->
            val isImageAdded = images.size > imageAdapter.itemCount
            imageAdapter.submitList(images)
            // Give the adapter time to apply the new list before redrawing it
            lifecycleScope.launch {
                delay(100)
                imageAdapter.notifyDataSetChanged()
                if (isImageAdded) binding.rvAttachedImage.scrollToPosition(0)
            }
        }
        viewModel.recommendedHashtags.observe(this) {
            // Tags without a name are dropped; a null list is passed on as null.
            recommendedHashtagAdapter.submitList(it?.mapNotNull { hashtag -> hashtag.hashtagName })
        }
        viewModel.suggestedHashtag.observe(this) {
            suggestHashtagAdapter.submitList(it)
        }
        viewModel.successEvent.observe(this) {
            // successEvent is a SingleLiveEvent, so a re-delivered event finishes the screen at most once.
            it?.let { postId ->
                setResult(Activity.RESULT_OK, Intent().putExtra("CREATED_POST_ID", postId))
                finish()
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.tvAffiliate.setText("📍 ${binding.getString(R.string.ugc_create_post_review)}")
        binding.rvAttachedImage.apply {
            layoutManager = LinearLayoutManager(this@CreateUGCPostActivity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                SpaceItemDecoration(
                    space = resources.getDimension(R.dimen.space_1).toInt(),
                    verticalOffset = false
                )
            )
            adapter = imageAdapter
        }
        binding.rvSuggestHashtag.apply {
            layoutManager = LinearLayoutManager(this@CreateUGCPostActivity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                SpaceItemDecoration(
                    space = resources.getDimension(R.dimen.space_1).toInt(),
                    verticalOffset = false
                )
            )
            // This strip shows the recommended tags, not the suggestions; suggestHashtagAdapter is
            // given to the hashtag field itself.
            adapter = recommendedHashtagAdapter
        }
        binding.etHashtag.apply {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                binding.rvSuggestHashtag.isVisible = hasFocus
            }
            // Every keyword the hashtag field reports triggers a suggestion request to the view
            // model.
            hashtagTextChangedListener = { keyword -> viewModel.input.fetchSuggestedHashtag(keyword) }
            hashtagAdapter = suggestHashtagAdapter
        }
        binding.btnPublish.setOnDelayClickable {
            // Trimmed text is checked, so input made only of spaces counts as empty.
            val title = binding.etTitle.text?.toString()?.trim().orEmpty()
            val body = binding.etBody.text?.toString()?.trim().orEmpty()
            val hashtagString = binding.etHashtag.getText()?.toString()?.trim().orEmpty()
            val hashtags = convertHashtags(hashtagString)
            if (validate(title, body, hashtags)) {
                // Runs on the main thread; only the image encoding switches to
                // Dispatchers.Default, and createPost is called back on the main thread.
                lifecycleScope.launch {
                    val images = withContext(Dispatchers.Default) { SelectedImagesEncoder(this@CreateUGCPostActivity).encode() }
                    // validate has already rejected null hashtags, so orEmpty only satisfies the
                    // type here, while a null encode result becomes an empty image list.
                    viewModel.input.createPost(images.orEmpty(), title, body, hashtags.orEmpty())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        keyboardVisibilityHelper.setOnKeyboardVisibilityListener(this) { isShown ->
            // Only a change of keyboard state collapses the images (no add tile) and resizes
            // their list: thumbnails while the keyboard shows, previews once it is gone.
            if (isShown != isKeyboardShown) {
                imageAdapter.isCollapse = isShown
                lifecycleScope.launch {
                    if (isShown) AttachedImageHeightUpdater(this@CreateUGCPostActivity)()
                    else AttachedImageHeightTransition(this@CreateUGCPostActivity)()
                }
            }
            // Updated on every callback, including ones that cause no resize.
            isKeyboardShown = isShown
        }
        val pickerRequest = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        // The image picker opens as soon as onCreate runs, before the user touches anything.
        imagePickerLauncher.launch(pickerRequest)
        // Recommended tags and the user profile are requested once at creation.
        viewModel.input.fetchUGCRecommendedHashtags()
        viewModel.input.fetchUserProfile()
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the helper holds no reference to the finished
        // activity.
        keyboardVisibilityHelper.removeOnKeyboardVisibilityListener(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back never leaves at once; it shows a discard-confirmation dialog first.
        val dialog = CustomAlertDialog.newInstance(
            title = getString(R.string.ugc_create_post_discard_confirm_title),
            message = getString(R.string.ugc_create_post_discard_confirm_description),
            accept = getString(R.string.ugc_create_post_discard_confirm_leave_button),
            cancel = getString(R.string.ugc_create_post_discard_confirm_stay_button),
            acceptBackgroundTint = R.color.semantic_primary_fg_high
        )
        dialog.setupListener(object : CustomAlertDialog.CustomAlertDialogListener {
            override fun onAccept() {
                // Only accepting runs the default back handling, which finishes without setResult,
                // so a launcher-based caller gets RESULT_CANCELED.
                super@CreateUGCPostActivity.onBackPressed()
            }

            override fun onCancel() {
                // Staying just closes the dialog and keeps the draft.
                dialog.dismiss()
            }
        })
        dialog.show(supportFragmentManager, CustomAlertDialog::class.java.name)
    }

    override fun getViewBinding(): ActivityCreateUgcPostBinding =
        ActivityCreateUgcPostBinding.inflate(layoutInflater)
}
