/*
 * Click events the image list sends up to its owner: tap the add cell, or remove one image at a
 * position.
 */
package com.zalvator.app.ui.ugc.create.action

import com.zalvator.model.model.image.ImageUri

sealed class ImageAction {
    object AddClick : ImageAction()
    class RemoveClick(val imageUri: ImageUri, val position: Int) : ImageAction()
}
