/*
 * Turns the instructions view model input's initialize call into a plain no-argument function.
 */
package com.zalvator.app.ui.maintenance

import com.zalvator.app.ui.maintenance.viewmodel.InstructionsViewModel

class InstructionsInitializeRef(
    private val input: InstructionsViewModel.Input
) : () -> Unit {
    override fun invoke() {
        input.initialize()
    }
}
