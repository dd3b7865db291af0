package com.zalvator.app.ui.service.viewmodel

import com.zalvator.model.model.service.installer.PopularDetailModel

/**
 * Commands the screen sends to its view model; each returns nothing, so every result comes back
 * only through the LiveData streams declared on ServiceInstallerViewModel.
 */
interface Input {

    /**
     * Fetch Service Home Screen
     */
    fun fetchInstallerService()

    /**
     * Get list of service professional
     */
    fun getListServiceProfessional()

    /**
     * Tracking Service Screen
     */
    fun screenServiceScreen()

    /**
     * Event Service Category
     */
    fun eventServiceCategory(detail: PopularDetailModel)

    /**
     * Event Click View More
     */
    fun viewMoreClicked(url: String)

    /**
     * Event User Click Contact Us
     */
    fun eventContactCSClicked()

    /**
     * List Action for select Popular Service
     */
    fun selectedService(detail: PopularDetailModel)
}
