/*
 * Lists the profile screen's user actions as a sealed hierarchy, so a `when` over ProfileAction
 * can be exhaustive.
 */
package com.zalvator.app.ui.profile

import com.zalvator.data.data.remote.product.review.add.PostReviewRequest

sealed class ProfileAction {
    data object LoginClick : ProfileAction()

    data object HamburgerMenuClick : ProfileAction()

    data object SeeZalvaTorClubClick : ProfileAction()

    data object EmptyStyleClick : ProfileAction()

    data object MyUgcPostClick : ProfileAction()

    data object EditProfileClick : ProfileAction()

    data object EditStyleClick : ProfileAction()

    /**
     * A plain class, not a data class, so two instances compare by identity even with equal
     * requests.
     */
    class ProductReviewClick(
        val postReviewRequest: PostReviewRequest
    ) : ProfileAction()
}
