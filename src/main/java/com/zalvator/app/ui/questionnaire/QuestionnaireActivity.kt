/*
 * Hosts a step-by-step questionnaire in a ViewPager2 whose pages are built from the question list
 * that QuestionnaireViewModel delivers, one fragment per supported question type. onCreate reads
 * the launch flags from the intent, sets up the questionnaire and asks for user info, all before
 * calling super.onCreate. initObserver shows a loading skeleton, fetches the questionnaire and
 * wires LiveData from the view models to the pager and views. initView turns off swiping and
 * refreshes a percentage indicator and step labels on every page change. Back presses step the
 * pager back or leave with a result, and companion functions build the launching intents.
 */
package com.zalvator.app.ui.questionnaire

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import app.fragment.dispatch.SwitchCaseHandler
import app.ui.callbacks2.ActionDispatcher2
import app.ui.callbacks3.EventCallback
import app.ui.callbacks3.ScreenActionHandler
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.zalvator.app.R
import com.zalvator.app.common.adapter.ViewPagerAdapter
import com.zalvator.app.databinding.ActivityQuestionnaireBinding
import com.zalvator.app.ui.auth.login.LoginFragment
import com.zalvator.app.ui.auth.viewmodel.AuthViewModel
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.config.viewmodel.FirebaseConfigViewModel
import com.zalvator.app.ui.mystyle.viewmodel.MyStyleViewModel
import com.zalvator.app.ui.questionnaire.common.BaseQuizFragment
import com.zalvator.app.ui.questionnaire.content.SelectContentFragment
import com.zalvator.app.ui.questionnaire.room.SelectRoomFragment
import com.zalvator.app.ui.questionnaire.style.SelectStyleFragment
import com.zalvator.app.ui.questionnaire.user.SetUserDobFragment
import com.zalvator.app.ui.questionnaire.user.SetUserProfileFragment
import com.zalvator.app.ui.questionnaire.viewmodel.QuestionnaireViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.model.model.questionnaire.QuestionnaireType
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Turns off lint's HardwareIds check for the whole class.
 */
@SuppressLint("HardwareIds")
class QuestionnaireActivity : BaseActivity<ActivityQuestionnaireBinding>() {

    internal val questionnaireViewModel by viewModel<QuestionnaireViewModel>()
    internal val myStyleViewModel by viewModel<MyStyleViewModel>()
    private val firebaseConfigViewModel by viewModel<FirebaseConfigViewModel>()
    internal val authViewModel by viewModel<AuthViewModel>()
    /**
     * Stays null until initObserver binds it, so every hide call goes through ?.
     */
    internal var skeletonScreen: ViewSkeletonScreen? = null
    /**
     * The flags below keep their defaults until onCreate copies them from the intent extras. A
     * missing extra leaves a flag false, except isShowQuizResult, which falls back to true.
     */
    internal var isReTake = false
    internal var isFromEdit = false
    private var isFromFeed = false
    internal var isFromAuth = false
    internal var isFromRegister = false
    internal var isShowQuizResult: Boolean = true
    internal var userId: String? = null
    /**
     * Lazy, so the adapter is created on first use. The pager, the page-change callback,
     * onBackPressed and getPagerAdapter all share this one instance.
     */
    internal val viewPagerAdapter by lazy { ViewPagerAdapter(this) }
    override fun getViewModels(): List<BaseViewModel> =
        listOf(
            questionnaireViewModel,
            myStyleViewModel,
            firebaseConfigViewModel,
            authViewModel
        )


    override fun getViewBinding(): ActivityQuestionnaireBinding =
        ActivityQuestionnaireBinding.inflate(layoutInflater)

    override fun handleVisualOverlaps() {
        binding.layoutContentContainer.handleVisualOverlaps(
            gravity = Gravity.FILL_VERTICAL,
            paddingBottomInset = 112
        )
    }

    override fun initObserver() {
        super.initObserver()
        // The skeleton stays up until an error, the questionnaire data or the profile arrives, and
        // each of those observers hides it.
        binding.layoutLoadingSkeleton.isVisible = true
        skeletonScreen = Skeleton.bind(binding.layoutLoadingSkeleton)
            .load(R.layout.activity_questionnaire_skeleton)
            .color(R.color.skeleton_shimmer)
            .show()

        questionnaireViewModel.error.observe(this) {
            skeletonScreen?.hide()
        }

        // Uses isReTake, which onCreate reads from the intent before it calls super.onCreate.
        questionnaireViewModel.input.fetchQuestionnaire(isReTake)

        // Moving to a page submits the answers of the page before it, and the last page starts
        // the result countdown.
        questionnaireViewModel.currentPage.observe(this) { ActionDispatcher2(this, 5)(it) }

        questionnaireViewModel.questionnaireData.observe(this) {
            skeletonScreen?.hide()
            binding.layoutLoadingSkeleton.isVisible = false
            // One page per question; DOB and PROFILE pages only when the user has no profile.
            val fragments = ArrayList<Fragment>()
            // A null list leaves the adapter's pages unchanged, while an empty list clears them.
            // hasUserProfile is read when the data arrives, so a profile that has not loaded yet
            // counts as missing and the DOB and PROFILE pages are added.
            it?.forEachIndexed { index, questionnaire ->
                when (questionnaire.type) {
                    QuestionnaireType.STYLE -> fragments.add(SelectStyleFragment.newInstance(index))
                    QuestionnaireType.ROOM -> fragments.add(SelectRoomFragment.newInstance(index))
                    QuestionnaireType.CONTENT -> fragments.add(SelectContentFragment.newInstance(index))
                    QuestionnaireType.DOB -> if (!hasUserProfile) fragments.add(SetUserDobFragment.newInstance(index))
                    // Receives fragments.size, the number of pages already added, rather than
                    // index. For [STYLE, DOB, PROFILE] with no profile, this passes 2, which
                    // equals index. The two differ only if an earlier question fell to the else
                    // branch.
                    QuestionnaireType.PROFILE -> if (!hasUserProfile) fragments.add(SetUserProfileFragment.newInstance(fragments.size))
                    else -> Unit
                }
            }
            if (it != null) viewPagerAdapter.setItems(fragments)
        }

        myStyleViewModel.quizLoading.observe(this) { SwitchCaseHandler(this, 4)(it) }

        myStyleViewModel.profile.observe(this) {
            skeletonScreen?.hide()
            EventCallback(this, 7)(it)
        }

        // At the end of the countdown the result opens.
        myStyleViewModel.loadingProgress.observe(this) { ScreenActionHandler(this, 9)(it) }

        // Returns RESULT_OK with an empty intent. When the activity was started through the
        // launcher in start, that launcher's caller receives this result.
        myStyleViewModel.eventNavigateBack.observe(this) {
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    override fun initView() {
        super.initView()

        binding.vpImage.run {
            // Swiping is off, so pages change only from code, never from user gestures.
            isUserInputEnabled = false
            // Keeps up to three pages on each side of the current one alive. This is why
            // setSkipButtonVisible checks that the caller's position is the current page.
            offscreenPageLimit = 3
            adapter = viewPagerAdapter
            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        val total = viewPagerAdapter.itemCount

                        // The guard avoids dividing by zero when the adapter is empty.
                        if (total >= 1) {
                            // For example, position 2 of 5 pages gives step 3 and progress 60.
                            // coerceAtMost keeps the step from passing total.
                            val step = (position + 1).coerceAtMost(total)
                            val progress = (step.toFloat() / total.toFloat() * 100).toInt()

                            binding.viewIndicator.progress = progress

                            // This looks up the adapter item at the current position, which is
                            // the page now shown.
                            val item = viewPagerAdapter.getItem(position)
                            // Only these six fragment types show step labels. Any other page
                            // clears both texts.
                            val isQuizStep = item is SelectStyleFragment ||
                                    item is SelectRoomFragment ||
                                    item is SelectContentFragment ||
                                    item is LoginFragment ||
                                    item is SetUserDobFragment ||
                                    item is SetUserProfileFragment

                            if (isQuizStep) {
                                binding.tvStepProgress.text =
                                    getString(R.string.questionnaire_step_progress)
                                        .format(step.toString())

                                binding.tvStepTotal.text =
                                    getString(R.string.questionnaire_step_total)
                                        .format(total.toString())
                            } else {
                                binding.tvStepProgress.text = ""
                                binding.tvStepTotal.text = ""
                            }
                        }

                        // In retake mode the button keeps the visibility set in initView.
                        // Otherwise it is hidden only on the first page.
                        if (!isReTake) {
                            binding.btnBack.isVisible = position != 0
                        }

                    }
                }
            )

        }

        binding.btnBack.run {
            isVisible = isReTake
            setOnDelayClickable {
                onBackPressed()
            }
        }

        binding.tvSkip.setOnDelayClickable {
            questionnaireViewModel.input.skipQuestion()
        }
    }

    override fun onBackPressed() {
        // Past the first page, the view model is asked to go back. On the first page outside
        // retake, the current quiz page is skipped and the flow is left. On the first page in
        // retake mode, the default back behaviour runs.
        when {
            binding.vpImage.currentItem > 0 -> {
                questionnaireViewModel.input.back()
            }

            !isReTake -> {
                (viewPagerAdapter.getItem(binding.vpImage.currentItem) as? BaseQuizFragment<*>)
                    ?.skip()

                if (!isFromEdit) {
                    // The result and finish come later, through the eventNavigateBack observer in
                    // initObserver.
                    myStyleViewModel.input.fetchMyStyleAndNavigateBackResult()
                } else {
                    setResult(RESULT_OK, Intent())
                    finish()
                }
            }

            else -> super.onBackPressed()
        }
    }

    /**
     * The extras are copied into fields first, because setupQuestionnaire and initObserver both
     * read these flags.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent.run {
            isReTake = getBooleanExtra(RE_TAKE_STYLE, false)
            isFromEdit = getBooleanExtra(IS_FROM_EDIT, false)
            isFromFeed = getBooleanExtra(IS_FROM_FEED, false)
            isFromAuth = getBooleanExtra(IS_FROM_AUTH, false)
            isFromRegister = getBooleanExtra(IS_FROM_REGISTER, false)
            isShowQuizResult = getBooleanExtra(IS_SHOW_QUIZ_RESULT, true)
            userId = getStringExtra(USER_ID)
        }

        questionnaireViewModel.input.setupQuestionnaire(
            isRetake = isReTake,
            isFromFeed = isFromFeed,
            isFromEdit = isFromEdit,
            isFromAuth = isFromAuth
        )

        myStyleViewModel.input.getUserInfo()

        super.onCreate(savedInstanceState)

        binding.viewIndicator.handleVisualOverlaps()

        setupFirebaseConfig()
    }

    /**
     * Requests the phone bypass config, then passes every value it emits on to authViewModel.
     */
    private fun setupFirebaseConfig() {

        firebaseConfigViewModel.input.getPhoneBypassConfig()


        firebaseConfigViewModel.phoneBypassConfig.observe(this@QuestionnaireActivity) {
            authViewModel.input.setConfigBypassPhone(it)
        }
    }


    /**
     * Whether the loaded profile already holds what the DOB and PROFILE pages ask for, a name and
     * a birth date; false while the profile has not loaded.
     */
    internal val hasUserProfile: Boolean
        get() = myStyleViewModel.profile.value.let { !it?.displayName.isNullOrEmpty() && !it?.dateOfBirth.isNullOrEmpty() }

    fun getPagerAdapter() = viewPagerAdapter

    /**
     * A null position, or one that is not the current page, does nothing. Outside retake the skip
     * button is always shown, whatever shouldShow says.
     */
    fun setSkipButtonVisible(
        shouldShow: Boolean,
        position: Int?
    ) {
        if (position != null && binding.vpImage.currentItem == position) {
            binding.tvSkip.isVisible = if (isReTake) {
                shouldShow
            } else {
                true
            }
        }
    }

    companion object {
        private const val RE_TAKE_STYLE = "RE_TAKE_STYLE"
        private const val IS_FROM_EDIT = "IS_FROM_EDIT"
        const val IS_FROM_FEED = "IS_FROM_FEED"
        const val IS_FROM_AUTH = "IS_FROM_AUTH"
        const val IS_FROM_REGISTER = "IS_FROM_REGISTER"
        const val IS_SHOW_QUIZ_RESULT = "IS_SHOW_QUIZ_RESULT"
        const val USER_ID = "USER_ID"

        /**
         * The nullable flags are put into the intent as given. Passing a launcher lets the caller
         * receive the RESULT_OK that this activity sets; without one, the activity is started with
         * no result path.
         */
        fun start(
            activity: Activity,
            isReTake: Boolean?,
            isFromEdit: Boolean?,
            isFromFeed: Boolean?,
            userId: String?,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(activity, QuestionnaireActivity::class.java).apply {
                putExtra(RE_TAKE_STYLE, isReTake)
                putExtra(IS_FROM_EDIT, isFromEdit)
                putExtra(IS_FROM_FEED, isFromFeed)
                putExtra(USER_ID, userId)
            }
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                activity.startActivity(intent)
            }
        }

        /**
         * IS_FROM_REGISTER is not set here, so it reads as false. isShowQuizResult is the only
         * extra that can change this flag from its true default.
         */
        fun startFromAuth(
            activity: Activity,
            userId: String?,
            isShowQuizResult: Boolean = true
        ) {
            val intent =
                Intent(activity, QuestionnaireActivity::class.java)
            intent.putExtra(USER_ID, userId)
            intent.putExtra(IS_FROM_AUTH, true)
            intent.putExtra(IS_SHOW_QUIZ_RESULT, isShowQuizResult)
            // FLAG_ACTIVITY_FORWARD_RESULT hands the calling activity's result target to this
            // activity. Any setResult here then goes to whoever started the caller.
            intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
            activity.startActivity(intent)
        }

        /**
         * Sets the same extras as startFromAuth, plus IS_FROM_REGISTER. isShowQuizResult keeps its
         * true default because no extra is given for it.
         */
        fun startFromRegister(
            activity: Activity,
            userId: String?
        ) {
            val intent = Intent(activity, QuestionnaireActivity::class.java)
            intent.putExtra(USER_ID, userId)
            intent.putExtra(IS_FROM_AUTH, true)
            intent.putExtra(IS_FROM_REGISTER, true)
            intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
            activity.startActivity(intent)
        }
    }
}
