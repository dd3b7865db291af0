/*
 * Shows the user's style result as a horizontally paging carousel, with actions to share a picture
 * of it or to retake the style questionnaire. onCreate reads the launch flags from the intent and
 * asks both view models for data before calling super.onCreate. initView uses those flags to
 * choose between two toolbar looks and to decide whether a feed link is shown. initObserver fills
 * the adapter each time a style model arrives and reports a page-view event. currentPage is
 * written by the pager callback and read when sharing, and the questionnaire launcher closes this
 * screen once the questionnaire returns.
 */
package com.zalvator.app.ui.mystyle

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityMyStyleBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.mystyle.adapter.MyStyleAdapter
import com.zalvator.app.ui.mystyle.viewmodel.MyStyleViewModel
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.init
import com.zalvator.app.util.extensions.shareScreen
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.data.data.remote.profile.me.ProfileStyleResponse
import com.zalvator.model.model.mystyle.MyStyleModel
import com.zalvator.style.util.extension.changeIconColor
import com.zalvator.style.util.extension.convertBitmapToURI
import com.zalvator.style.util.extension.getColorResource
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyStyleActivity : BaseActivity<ActivityMyStyleBinding>() {

    /**
     * Both view models come from Koin's viewModel delegate and are resolved on first access.
     */
    internal val myStyleViewModel: MyStyleViewModel by viewModel()
    private val profileViewModel: ProfileViewModel by viewModel()

    internal val styleAdapter: MyStyleAdapter by lazy {
        MyStyleAdapter()
    }

    /**
     * Read from preferences once, on first access; it stays null when nothing is stored.
     */
    internal val userStyle: ProfileStyleResponse? by lazy { preference.userStyle }

    internal var isFromEdit = false
    internal var isFromProfile = false
    internal var isFromRetake = false
    private var isFromAuth = false
    /**
     * Index of the selected pager page, kept in step by the page-change callback and used by
     * shareStyle.
     */
    internal var currentPage = 0

    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the activity starts. Whatever the questionnaire returns, this screen closes, and a
     * retake closes it without an exit animation.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finish()
            if (isFromRetake) overridePendingTransition(0, 0)
        }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(myStyleViewModel, profileViewModel)
    }

    override fun handleVisualOverlaps() {
        binding.layoutContentContainer.handleVisualOverlaps(gravity = Gravity.FILL_VERTICAL)
    }

    override fun initView() {
        super.initView()
        setupToolbar(backButton = true)

        binding.pagerStyle.apply {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics);
            // Height is in raw pixels, so a 2400 px tall display takes space_2_5 as side padding
            // and a 1920 px display takes dimen_48.
            val height: Int = displayMetrics.heightPixels;
            val marginSide =
                if (height > 2000) {
                    resources.getDimension(R.dimen.space_2_5)
                } else {
                    resources.getDimension(R.dimen.dimen_48)
                }.toInt()

            // Side padding with disabled clipping lets the neighbouring pages show at the edges.
            val recyclerView = getChildAt(0) as RecyclerView
            recyclerView.apply {
                setPadding(marginSide, 0, marginSide, 0)
                clipToPadding = false
                clipChildren = false
            }

            // Despite its name this is a pixel offset, not a page index.
            val currentItem =
                resources.getDimensionPixelOffset(R.dimen.space_1)
            // Each page is shifted by -offset × position. A neighbour at position 1 moves left by
            // one offset and one at -1 moves right, drawing both toward the centre, while the
            // selected page at 0 stays in place.
            setPageTransformer { page, position ->
                page.translationX = -currentItem * position
            }

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPage = position
                }
            })

            adapter = styleAdapter
        }

        binding.apply {
            // Edit mode hides the feed link, swaps the toolbar title for the retake action and
            // shows a white back icon on a dark translucent backing. Other modes show the styled
            // title with a gray icon on a transparent backing.
            if (isFromEdit) {
                tvNavigationFeed.isVisible = false
                includeToolbar.apply {
                    tvToolbarRetakeStyle.isVisible = true
                    tvToolbarTitle.isVisible = false
                    ivToolbarBack.setColorFilter(Color.WHITE)
                    ivToolbarBack.changeIconColor(
                        Pair(
                            this@MyStyleActivity.getColorResource(
                                R.color.bg_button_dark_transparent
                            ), this@MyStyleActivity.getColorResource(R.color.white)
                        )
                    )
                }
            } else {
                includeToolbar.apply {
                    tvToolbarTitle.isVisible = true
                    tvToolbarTitle.setTextAppearance(this@MyStyleActivity, R.style.TextAppearance_ZalvaTor_Label3)
                    ivToolbarBack.changeIconColor(
                        Pair(
                            this@MyStyleActivity.getColorResource(
                                R.color.transparent
                            ), this@MyStyleActivity.getColorResource(R.color.gray_200)
                        )
                    )
                }
            }

            // These settings apply in every mode, so the title text and gray colour set here win
            // over the branch above.
            includeToolbar.apply {
                layoutToolbarNotification.isVisible = false
                layoutToolbarCart.isVisible = false
                tvToolbarTitle.apply {
                    text = resources.getString(R.string.my_style_title)
                    setTextColor(this@MyStyleActivity.getColorResource(R.color.gray_200))
                    // Tapping the title behaves like back, which outside edit mode opens the
                    // questionnaire rather than leaving.
                    setOnClickListener { onBackPressed() }
                }
            }

            // Coming from the feed only relabels the link, and it still just finishes this screen.
            if (intent.getBooleanExtra(IS_FROM_FEED, false)) {
                tvNavigationFeed.text = this.getString(R.string.mystyle_back_to_idea)
            }

            includeToolbar.tvToolbarRetakeStyle.setOnDelayClickable { navigateToQuestionnaire() }
            binding.btShareStyle.setOnDelayClickable { shareStyle() }
            binding.tvNavigationFeed.setOnDelayClickable { finish() }
        }
    }

    override fun initObserver() {
        // Every emission re-initialises the indicator and sends the page-view event, even when the
        // model is null and the adapter is left unchanged.
        myStyleViewModel.myStyleModel.observe(this) { model ->
            // A blank display name extra counts as none.
            val displayName = intent.getStringExtra("DISPLAY_NAME")?.takeIf { it.isNotBlank() }
            model?.let { styleAdapter.setItem(it, displayName) }
            binding.viewIndicator.init(binding.pagerStyle)
            // Only the first three style names are reported, and only from an edit or retake that
            // did not start on the profile.
            val previousStyle = if ((isFromEdit || isFromRetake) && !isFromProfile) {
                // The styles [A, B, C, D] give [A, B, C]. A missing stored style or a missing
                // score list gives ["Unknown"], but an empty list stays empty.
                userStyle?.styleWithScores?.mapNotNull { it.style?.name }?.take(3) ?: listOf("Unknown")
            } else null
            myStyleViewModel.input.eventResultPageViewed(previousStyle)
        }
    }

    /**
     * Shares a picture of the style page on screen, or of the whole pager when that page is not
     * laid out.
     */
    private fun shareStyle() {
        myStyleViewModel.input.eventQuizResultShared()
        // The lookup yields null if the pager's first child is not a RecyclerView or the current
        // page has no laid-out view.
        val page = (binding.pagerStyle.getChildAt(0) as? RecyclerView)?.layoutManager?.findViewByPosition(currentPage)
        shareScreen(convertBitmapToURI(page ?: binding.pagerStyle))
    }

    override fun getViewBinding(): ActivityMyStyleBinding =
        ActivityMyStyleBinding.inflate(layoutInflater)

    private fun navigateToQuestionnaire() {
        // The user id comes from the profile LiveData and is null until that profile has loaded.
        // Passing the launcher makes the questionnaire's return close this screen.
        routable.toQuestionnaire(
            this,
            isFromEdit = isFromEdit,
            userId = myStyleViewModel.profile.value?.userId,
            launcher = activityResultLauncher
        )
    }

    /**
     * Outside edit mode, back never leaves directly and goes through the questionnaire instead.
     */
    override fun onBackPressed() {
        if (isFromEdit) super.onBackPressed()
        else navigateToQuestionnaire()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flags are set before super.onCreate, so they are in place for anything that runs
        // during the base creation.
        isFromEdit = intent.getBooleanExtra("IS_FROM_EDIT", false)
        isFromProfile = intent.getBooleanExtra(IS_FROM_PROFILE, false)
        isFromRetake = intent.getBooleanExtra(IS_FROM_RETAKE, false)
        isFromAuth = intent.getBooleanExtra(IS_FROM_AUTH, false)
        myStyleViewModel.input.getUserInfo()
        myStyleViewModel.input.getMyStyle()
        // The style fetch uses the user id stored in preferences, which may be null.
        profileViewModel.input.fetchStyle(
            userId = preference.userModel?.userId
        )
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val IS_FROM_PROFILE = "IS_FROM_PROFILE"
        const val IS_FROM_RETAKE = "IS_FROM_RETAKE"
        const val IS_FROM_FEED = "IS_FROM_FEED"
        const val IS_FROM_AUTH = "IS_FROM_AUTH"
        const val STYLE = "STYLE"
        const val DISPLAY_NAME = "DISPLAY_NAME"

        fun start(
            activity: Activity,
            displayName: String? = null,
            myStyle: MyStyleModel? = null,
            isFromEdit: Boolean? = false,
            isFromProfile: Boolean? = false,
            isFromRetake: Boolean? = false,
            isFromAuth: Boolean? = false,
            isFromFeed: Boolean? = false,
        ) {
            // The style model is written under STYLE, but this activity only reads the flag and
            // display-name extras.
            Intent(activity, MyStyleActivity::class.java).apply {
                putExtra(DISPLAY_NAME, displayName)
                putExtra(STYLE, myStyle)
                putExtra("IS_FROM_EDIT", isFromEdit)
                putExtra(IS_FROM_PROFILE, isFromProfile)
                putExtra(IS_FROM_RETAKE, isFromRetake)
                putExtra(IS_FROM_AUTH, isFromAuth)
                putExtra(IS_FROM_FEED, isFromFeed)
                // FLAG_ACTIVITY_FORWARD_RESULT hands the caller's own result target to this
                // activity. That is why it is started with startActivity rather than for a result.
                if (isFromAuth == true) flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
            }.also {
                activity.startActivity(it)
            }
        }
    }
}
