package com.zalvator.app.ui.profile.viewmodel

/**
 * [LoyaltyProfileState.Success] sınıfını döndürür. Eğer nesne loyalty profile başarılıysa, [LoyaltyProfileState.Success] döner,
 * aksi takdirde null döner.
 *
 * @return [LoyaltyProfileState.Success] nesnesi.
 */
fun LoyaltyProfileState.toSuccess(): LoyaltyProfileState.Success? {
    // Returns null for any state other than Success, so callers can use ?. chains.
    return if (this is LoyaltyProfileState.Success) {
        this
    } else {
        null
    }
}

/**
 * [ProfileState.Success] sınıfını döndürür. Eğer nesne profile başarılıysa, [ProfileState.Success] döner,
 * aksi takdirde null döner.
 *
 * @return [ProfileState.Success] nesnesi.
 */
fun ProfileState.toSuccess(): ProfileState.Success? {
    // Returns null for any state other than Success.
    return if (this is ProfileState.Success) {
        this
    } else {
        null
    }
}

/**
 * [StyleState.Success] sınıfını döndürür. Eğer nesne style başarılıysa, [StyleState.Success] döner,
 * aksi takdirde null döner.
 *
 * @return [StyleState.Success] nesnesi.
 */
fun StyleState.toSuccess(): StyleState.Success? {
    // Loading yields null.
    return if (this is StyleState.Success) {
        this
    } else {
        null
    }
}

/**
 * [ProductReviewState.Success] sınıfını döndürür. Eğer nesne product review başarılıysa, [ProductReviewState.Success] döner,
 * aksi takdirde null döner.
 *
 * @return [ProductReviewState.Success] nesnesi.
 */
fun ProductReviewState.toSuccess(): ProductReviewState.Success? {
    // Returns null for any state other than Success.
    return if (this is ProductReviewState.Success) {
        this
    } else {
        null
    }
}
