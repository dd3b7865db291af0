/*
 * Wraps a receiver Modifier so that clicking it calls onClick.
 */
package ve

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SelectionCardClickModifier(val onClick: () -> Unit){

    @Composable
    operator fun Modifier.invoke(): Modifier {
        return this.clickable { onClick() }
    }
}
