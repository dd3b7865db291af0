/*
 * Calls SaveableStateProvider again with the stored holder and content, ignoring the incoming
 * changed value.
 */
package navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.compose.SaveableStateProvider

class SaveableStateProviderLambda(
    private val stateHolder: SaveableStateHolder,
    private val content: @Composable (() -> Unit),
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags get bit 1 set before updateChangedFlags, so a changedFlags of 4 becomes
        // 5.
        SaveableStateProvider(stateHolder, content, composer, updateChangedFlags(changedFlags or 1))
    }
}
