/*
 * Shows a bottom-sheet date picker whose starting, earliest and latest dates come from the
 * fragment arguments, and hands the chosen day to a callback. newInstance packs the three optional
 * dates into a Bundle and sets the listener on the instance. onCreate reads the dates back before
 * calling the base onCreate. initView applies them to the picker and wires the Done button to
 * invoke the listener and then dismiss the sheet.
 */
package com.zalvator.app.ui.common.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvator.app.databinding.FragmentBottomSheetDatePickerBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.style.util.extension.formatDate
import java.util.Calendar
import java.util.Date

class DatePickerBottomSheetDialogFragment : BaseBottomSheetDialogFragment<FragmentBottomSheetDatePickerBinding>() {
    var selectedDate: Date? = null
    var minDate: Date? = null
    var maxDate: Date? = null
    internal var eventListener: ((Date) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        heightState = SIZE.WRAP_CONTENT
        // The as? cast yields null when the key is missing or holds a null entry, so the matching
        // picker setting is skipped in initView.
        selectedDate = arguments?.getSerializable(DATE) as? Date
        minDate = arguments?.getSerializable(MIN_DATE) as? Date
        maxDate = arguments?.getSerializable(MAX_DATE) as? Date
        super.onCreate(savedInstanceState)
    }

    fun setEventListener(onDone: (Date) -> Unit) {
        eventListener = onDone
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentBottomSheetDatePickerBinding {
        return FragmentBottomSheetDatePickerBinding.inflate(inflater, container, false)
    }

    override fun initObserver() { }

    override fun initView() {
        super.initView()
        binding.apply {
            // The Date(year, month, day) constructor counts years from 1900 and months from zero,
            // as DatePicker.month does. So a picker year of 2000 becomes 100, and the result is
            // midnight of that day in the default time zone.
            btnDone.setOnClickListener {
                // Date picked without time of day
                eventListener?.invoke(
                    Date(
                        datePicker.year - 1900,
                        datePicker.month,
                        datePicker.dayOfMonth
                    )
                )
                dismiss()
            }
            datePicker.formatDate("dmy")
            // Both bounds are applied before updateDate, so the selected date is set against the
            // final range.
            minDate?.let { datePicker.minDate = it.time }
            maxDate?.let { datePicker.maxDate = it.time }
            selectedDate?.let {
                // Calendar splits the Date into the year, zero-based month and day of month that
                // updateDate expects, using the default time zone.
                val calendar = Calendar.getInstance()
                calendar.time = it
                datePicker.updateDate(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                )
            }
        }
    }

    companion object {
        const val DATE = "DATE"
        const val MIN_DATE = "MIN_DATE"
        const val MAX_DATE = "MAX_DATE"
        fun newInstance(
            date: Date? = null,
            minDate: Date? = null,
            maxDate: Date? = null,
            onDone: (Date) -> Unit,
        ) =
            DatePickerBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(DATE, date)
                    putSerializable(MIN_DATE, minDate)
                    putSerializable(MAX_DATE, maxDate)
                }
                // The callback is kept only on this instance, not in the arguments Bundle.
                setEventListener(onDone)
            }
    }
}
