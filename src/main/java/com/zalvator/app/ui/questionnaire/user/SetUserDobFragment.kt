/*
 * Lets the user choose a date of birth as one questionnaire step, showing day, month and year in
 * three fields that each open the same bottom-sheet date picker. The current choice lives in
 * selectedDate: bindDate sets it after each pick, and it is copied into the shared view model's
 * input only when Next is pressed. The title and description come from the observed questionnaire
 * data.
 */
package com.zalvator.app.ui.questionnaire.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.textfield.TextInputLayout
import com.zalvator.app.databinding.FragmentSetUserDobBinding
import com.zalvator.app.ui.common.bottomsheet.DatePickerBottomSheetDialogFragment
import com.zalvator.app.ui.questionnaire.QuestionnaireActivity
import com.zalvator.app.ui.questionnaire.common.BaseQuizFragment
import com.zalvator.app.ui.questionnaire.viewmodel.QuestionnaireViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SetUserDobFragment : BaseQuizFragment<FragmentSetUserDobBinding>() {

    companion object {

        const val POSITION = "POSITION"

        /**
         * The position is stored in the arguments so it survives re-creation of the fragment, and
         * onCreate reads it back.
         */
        fun newInstance(position: Int): SetUserDobFragment {
            val args = Bundle()
            args.putInt(POSITION, position)
            val fragment = SetUserDobFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * The view model is shared through the activity, so input set here is visible to the other
     * questionnaire steps.
     */
    internal val viewModel by sharedViewModel<QuestionnaireViewModel>()

    /**
     * This stays null only when there are no arguments.
     */
    private var position: Int? = null

    internal var selectedDate: Date? = null

    override fun getViewModels() = listOf(viewModel)

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentSetUserDobBinding =
        FragmentSetUserDobBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        position = arguments?.getInt(POSITION)
    }

    /**
     * The activity's skip button is shown again each time this step resumes, tagged with this
     * step's position.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as QuestionnaireActivity).setSkipButtonVisible(true, position)
    }

    override fun initObserver() {
        super.initObserver()

        // The step's title and description come with the questionnaire.
        viewModel.questionnaireDobData.observe(viewLifecycleOwner) {
            binding.tvTitle.text = it.title
            binding.tvDescription.text = it.description
        }
    }

    override fun initView() {
        super.initView()
        with(binding) {
            btnNext.setOnDelayClickable {
                // Setting the date of birth also moves the questionnaire to the next page.
                viewModel.input.userDob = selectedDate
                viewModel.input.eventDOBUpdated()
            }

            tilDate.bindPickerListeners(etDate)
            tilMonth.bindPickerListeners(etMonth)
            tilYear.bindPickerListeners(etYear)
        }

        // Falls back to the year 1990 until a date of birth has been entered
        selectedDate = Calendar.getInstance().apply { set(Calendar.YEAR, 1990) }.time
        // A date already stored in the view model replaces the 1990 default, so coming back to
        // this step shows the earlier choice.
        viewModel.input.userDob?.let {
            selectedDate = it
        }
        // Because bindDate enables Next, the button is usable on first display even if the user
        // never opens the picker.
        bindDate(selectedDate!!)
    }

    override fun skip() {
        // The skip event reports the shown title and reads the position from the arguments again.
        viewModel.input.eventQuizUserProfileSkipped(binding.tvTitle.text.toString(), arguments?.getInt(POSITION))
    }

    private fun TextInputLayout.bindPickerListeners(editText: AutoCompleteTextView) {
        editText.setOnClickListener {
            showDatePicker()
        }
        setEndIconOnClickListener {
            showDatePicker()
        }
    }

    fun showDatePicker() {
        // The picker opens on the current selection, with null and the current time as its other
        // two arguments, and its callback rebinds the fields.
        DatePickerBottomSheetDialogFragment.newInstance(
            selectedDate ?: Calendar.getInstance().time,
            null,
            Calendar.getInstance().time
        ) { date: Date ->
            bindDate(date)
        }.show(childFragmentManager, DatePickerBottomSheetDialogFragment::class.java.toString())
    }

    private fun bindDate(date: Date) {
        selectedDate = date
        val cal = Calendar.getInstance()
        cal.time = date
        val locale = AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
        // "MMM" gives the short month name in the app's chosen locale, for example "Mar" in
        // English, and falls back to the device default when no app locale is set.
        val sdf = SimpleDateFormat("MMM", locale)
        with(binding) {
            etDate.setText(cal.get(Calendar.DAY_OF_MONTH).toString())
            etMonth.setText(sdf.format(date))
            etYear.setText(cal.get(Calendar.YEAR).toString())
            btnNext.isEnabled = true
        }
    }
}
