/*
 * Lets the user pick a date of birth in a bottom-sheet picker and save it to the profile. onCreate
 * asks ProfileViewModel to fetch the profile. The day, month and year fields, and their end icons,
 * all open the picker. A pick is kept in selectedDate and shown in the three fields. Save sends
 * selectedDate to the view model as a yyyy-MM-dd string, and a later savedProfileEvent sets
 * RESULT_OK and closes the screen.
 */
package com.zalvator.app.ui.profile.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import dispatch.DispatchingCallback
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityProfileEditDobBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.bottomsheet.DatePickerBottomSheetDialogFragment
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.common.ui.extension.handleVisualOverlaps
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileEditDobActivity : BaseActivity<ActivityProfileEditDobBinding>() {

    companion object {
        /**
         * Starts the screen with no extras, because it loads the profile itself in onCreate.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, ProfileEditDobActivity::class.java)
            activity.startActivity(intent)
        }
    }

    var selectedDate: Date? = null
    val profileViewModel by viewModel<ProfileViewModel>()
    /**
     * Computed once per activity instance: the current day, month and time of day with the year
     * set to 1990, so opening on 15 March 2024 gives 15 March 1990.
     */
    val defaultDate = Calendar.getInstance().apply { set(Calendar.YEAR, 1990) }.time

    override fun getViewModels(): List<BaseViewModel> = listOf(profileViewModel)

    override fun getViewBinding(): ActivityProfileEditDobBinding =
        ActivityProfileEditDobBinding.inflate(layoutInflater)

    override fun handleVisualOverlaps() {
        binding.layoutToolbar.handleVisualOverlaps(gravity = Gravity.TOP)
    }

    override fun initView() {
        super.initView()
        setupToolbar(
            title = getString(R.string.profile_dob_title),
            backButton = true,
            saveButton = true
        )
        binding.includeToolbar.btnToolbarSave.setOnDelayClickable {
            // The date chosen in the picker, or the stored one the screen opened on, is saved;
            // with neither, tapping save sends nothing.
            selectedDate?.let {
                // Locale.ENGLISH keeps the saved string in ASCII digits whatever the device
                // locale, for example 1990-03-15.
                profileViewModel.input.updateBirthDay(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(it))
            }
        }
        binding.tilDate.setupDateInput(binding.etDate)
        binding.tilMonth.setupDateInput(binding.etMonth)
        binding.tilYear.setupDateInput(binding.etYear)
    }

    // Both the field and its end icon open the date picker
    fun TextInputLayout.setupDateInput(etDate: AutoCompleteTextView) {
        etDate.setOnDelayClickable { showDatePicker() }
        this.setEndIconOnClickListener { showDatePicker() }
    }

    override fun initObserver() {
        super.initObserver()
        attachLoadingView()
        profileViewModel.profile.observe(this) { DispatchingCallback(this, 8).invoke(it) }
        // Any emission closes the screen with RESULT_OK, and the emitted value is not read.
        profileViewModel.savedProfileEvent.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation after a configuration change, so the
        // profile is fetched again each time.
        profileViewModel.input.fetchProfile()
    }

    fun showDatePicker() {
        // The picker opens on the last picked date (at first the profile's stored dob), or on
        // defaultDate if there is none.
        val dob = selectedDate ?: defaultDate
        val datePickerSheet = DatePickerBottomSheetDialogFragment.newInstance(
            date = dob,
            maxDate = Calendar.getInstance().time
        ) {
            selectedDate = it
            displayDate(it)
        }
        // The fragment tag is the class's toString, the same on every call.
        datePickerSheet.show(
            supportFragmentManager,
            DatePickerBottomSheetDialogFragment::class.java.toString()
        )
    }

    fun displayDate(dob: Date) {
        val calendar = Calendar.getInstance().apply { time = dob }
        // The month uses the device locale's short name, for example "Mar" in English, while save
        // always writes numbers.
        val monthFormat: DateFormat = SimpleDateFormat("MMM", Locale.getDefault())
        // Calendar.DATE is the day of the month, so 15 March 1990 fills the fields with "15",
        // "Mar" and "1990".
        binding.etDate.setText(calendar[Calendar.DATE].toString())
        binding.etMonth.setText(monthFormat.format(dob))
        binding.etYear.setText(calendar[Calendar.YEAR].toString())
    }
}
