package com.zalvator.app.ui.cart.component

import android.annotation.SuppressLint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.zalvator.app.R
import com.zalvator.app.util.extensions.convertHexToColor
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.cart.SellerModel

/**
 * Shows the flash-sale icon and its end-date text on a card tinted with the server-supplied
 * colours. When a hex value is missing, the theme orange is used for the background and white for the text.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun FlashSaleSectionItem(flashSale: SellerModel.ProductModel.FlashSale) {
    // The fallback colour is turned into an Int through its hashCode, which for an sRGB Color is its ARGB value
    val backgroundColor = Color(
        flashSale.backgroundColor?.convertHexToColor()
            ?: AppTheme.colors.foundationOrange600.hashCode()
    )

    // The fixed 20dp height matches the icon height below. Width wraps, so the card grows only
    // with the date text.
    Card(
        modifier = Modifier
            .wrapContentWidth()
            .height(20.dp),
        shape = RoundedCornerShape(AppTheme.dimens.rounded1),
        colors = CardDefaults.cardColors(containerColor = backgroundColor)

    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Fixed at 63x20dp with ContentScale.Inside, so the icon is only ever scaled down and
            // never cropped. The placeholder is shown while loading and also on failure.
            AsyncImage(
                model = flashSale.iconUrl,
                contentDescription = "Flash Sale Image",
                modifier = Modifier.size(63.dp, 20.dp),
                placeholder = painterResource(R.drawable.placeholder_logo_square),
                error = painterResource(R.drawable.placeholder_logo_square),
                contentScale = ContentScale.Inside,
            )
            // Falls back to white so the text stays readable on the orange fallback background.
            val textColor = Color(
                flashSale.textColor?.convertHexToColor()
                    ?: Color.White.hashCode()
            )
            Text(
                modifier = Modifier
                    .padding(AppTheme.dimens.s1)
                    .wrapContentHeight(),
                text = flashSale.endDateDisplayed.toDefaultValue(),
                style = AppTheme.typography.support2,
                color = textColor,
                textAlign = TextAlign.Center,
            )
        }
    }
}
