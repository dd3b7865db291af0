/*
 * Wraps the flash sale belt composable as an object, so a countdown given at construction can fill
 * a `@Composable () -> Unit` content slot.
 */
package app.productdetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvator.app.ui.product.maintenance.FlashSaleBeltItem
import com.zalvator.app.ui.shop.model.CountDownTimeUiModel

class FlashSaleBeltContent(val countDown: CountDownTimeUiModel) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding comes after height in the chain, so the 8 dp bottom gap sits inside the 55 dp
        // height, which leaves 47 dp for the belt.
        FlashSaleBeltItem(
            Modifier
                .height(55.dp)
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            countDown,
        )
    }
}
