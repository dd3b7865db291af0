/*
 * Turns the reminder setting view model input's initialize call into a plain no-argument function.
 */
package com.zalvator.app.ui.maintenance

import com.zalvator.app.ui.maintenance.viewmodel.ReminderSettingViewModel

class ReminderSettingInitializeRef(
    private val input: ReminderSettingViewModel.Input
) : () -> Unit {
    override fun invoke() {
        input.initialize()
    }
}
