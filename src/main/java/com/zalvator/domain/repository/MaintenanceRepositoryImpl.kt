/*
 * Fetches maintenance data (after-sales services, product warranties, warranty detail, advice
 * tips, instructions, next service date) and creates reminders, exposing each result as a Flow of
 * a domain model. Every public method builds an anonymous BaseServiceFlow. Its callService
 * forwards the method's arguments unchanged to the matching maintenanceService call, and its
 * mapResponse converts the body with a mapToDomain extension; execute() then yields the Flow. The
 * response types are declared nullable, and every mapResponse passes the body through
 * checkNotNull, which throws IllegalStateException on null before any mapping. No state is held
 * between calls, so the methods have no required order.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.maintenance.MaintenanceService
import com.zalvator.data.data.remote.maintenance.reminder.CreateReminderParams
import com.zalvator.data.data.remote.maintenance.reminder.CreateReminderResponse
import com.zalvator.data.data.remote.maintenance.reminder.GetNextServiceDateResponse
import com.zalvator.data.data.remote.maintenance.tips.GetAdviceTipsResponse
import com.zalvator.data.data.remote.maintenance.tips.GetAfterSalesServicesResponse
import com.zalvator.data.data.remote.maintenance.tips.GetInstructionsResponse
import com.zalvator.data.data.remote.maintenance.warranty.GetProductWarrantyDetailResponse
import com.zalvator.data.data.remote.maintenance.warranty.GetProductWarrantyResponse
import com.zalvator.data.data.remote.maintenance.warranty.WarrantyStatus
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.model.model.maintenance.reminder.CreateReminderModel
import com.zalvator.model.model.maintenance.reminder.GetNextServiceDateModel
import com.zalvator.model.model.maintenance.reminder.mapToDomain
import com.zalvator.model.model.maintenance.tips.AdviceTipsModel
import com.zalvator.model.model.maintenance.tips.AfterSalesServiceModel
import com.zalvator.model.model.maintenance.tips.GetInstructionsModel
import com.zalvator.model.model.maintenance.tips.mapToDomain
import com.zalvator.model.model.maintenance.warranty.ProductWarrantyDetailModel
import com.zalvator.model.model.maintenance.warranty.ProductWarrantyModel
import com.zalvator.model.model.maintenance.warranty.mapToDomain
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.model.model.product.common.mapToDomain
import com.zalvator.repository.MaintenanceRepository
import kotlinx.coroutines.flow.Flow

/**
 * Each call wraps one maintenanceService call in a BaseServiceFlow; an empty body fails the flow.
 */
class MaintenanceRepositoryImpl(
    private val maintenanceService: MaintenanceService,
) : MaintenanceRepository {
    /**
     * No page or filter arguments are sent, unlike getProductWarranty, and the body is mapped into
     * a PaginationModel of AfterSalesServiceModel.
     */
    override suspend fun getAfterSalesServices(): Flow<PaginationModel<AfterSalesServiceModel>> {
        return object : BaseServiceFlow<GetAfterSalesServicesResponse?, PaginationModel<AfterSalesServiceModel>>() {
            override suspend fun callService(): GetAfterSalesServicesResponse? {
                return maintenanceService.getAfterSalesServices()
            }

            override fun mapResponse(from: GetAfterSalesServicesResponse?): PaginationModel<AfterSalesServiceModel> {
                // checkNotNull raises inside mapResponse, so a null body surfaces as an exception
                // wherever BaseServiceFlow runs the mapping, not as a null emission.
                return checkNotNull(from).mapToDomain()
            }
        }.execute()
    }

    /**
     * page, limit and status are forwarded positionally in that order; page and limit are both
     * Int, so swapping them would still compile and must be matched to MaintenanceService by hand.
     */
    override suspend fun getProductWarranty(
        page: Int,
        limit: Int,
        status: WarrantyStatus,
    ): Flow<PaginationModel<ProductWarrantyModel>> {
        return object : BaseServiceFlow<GetProductWarrantyResponse?, PaginationModel<ProductWarrantyModel>>() {
            override suspend fun callService(): GetProductWarrantyResponse? {
                return maintenanceService.getProductWarranty(page, limit, status)
            }

            override fun mapResponse(from: GetProductWarrantyResponse?): PaginationModel<ProductWarrantyModel> {
                return checkNotNull(from).mapToDomain()
            }
        }.execute()
    }

    /**
     * orderItemId is an Int, while the other lookups in this class take String keys, and it is
     * forwarded as is.
     */
    override suspend fun getProductWarrantyDetail(orderItemId: Int): Flow<ProductWarrantyDetailModel> {
        return object : BaseServiceFlow<GetProductWarrantyDetailResponse?, ProductWarrantyDetailModel>() {
            override suspend fun callService(): GetProductWarrantyDetailResponse? {
                return maintenanceService.getProductWarrantyDetail(orderItemId)
            }

            override fun mapResponse(from: GetProductWarrantyDetailResponse?): ProductWarrantyDetailModel {
                return checkNotNull(from).mapToDomain()
            }
        }.execute()
    }

    /**
     * Three String keys go to the service positionally as orderNo, shipmentId, productId; a swap
     * between them compiles silently, so the order must match the service signature.
     */
    override suspend fun getAdviceTips(
        orderNo: String,
        shipmentId: String,
        productId: String,
    ): Flow<AdviceTipsModel> {
        return object : BaseServiceFlow<GetAdviceTipsResponse?, AdviceTipsModel>() {
            override suspend fun callService(): GetAdviceTipsResponse? {
                return maintenanceService.getAdviceTips(orderNo, shipmentId, productId)
            }

            override fun mapResponse(from: GetAdviceTipsResponse?): AdviceTipsModel {
                return checkNotNull(from).mapToDomain()
            }
        }.execute()
    }

    /**
     * A single maintenanceId string selects the instructions, and the body becomes a
     * GetInstructionsModel.
     */
    override suspend fun getInstructions(maintenanceId: String): Flow<GetInstructionsModel> {
        return object : BaseServiceFlow<GetInstructionsResponse?, GetInstructionsModel>() {
            override suspend fun callService(): GetInstructionsResponse? {
                return maintenanceService.getInstructions(maintenanceId)
            }

            override fun mapResponse(from: GetInstructionsResponse?): GetInstructionsModel {
                return checkNotNull(from).mapToDomain()
            }
        }.execute()
    }

    /**
     * Four String keys are forwarded as orderNo, skuNo, shipmentId, maintenanceId; note that skuNo
     * comes second here, unlike productId in getAdviceTips, so keep this order tied to
     * MaintenanceService.
     */
    override suspend fun getNextServiceDate(
        orderNo: String,
        skuNo: String,
        shipmentId: String,
        maintenanceId: String,
    ): Flow<GetNextServiceDateModel> {
        return object : BaseServiceFlow<GetNextServiceDateResponse?, GetNextServiceDateModel>() {
            override suspend fun callService(): GetNextServiceDateResponse? {
                return maintenanceService.getNextServiceDate(orderNo, skuNo, shipmentId, maintenanceId)
            }

            override fun mapResponse(from: GetNextServiceDateResponse?): GetNextServiceDateModel {
                return checkNotNull(from).mapToDomain()
            }
        }.execute()
    }

    /**
     * Unlike the getters, this sends a whole CreateReminderParams object, and its reply is still
     * required to be non-null before it is mapped to CreateReminderModel.
     */
    override suspend fun createReminder(parameters: CreateReminderParams): Flow<CreateReminderModel> {
        return object : BaseServiceFlow<CreateReminderResponse?, CreateReminderModel>() {
            override suspend fun callService(): CreateReminderResponse? {
                return maintenanceService.createReminder(parameters)
            }

            override fun mapResponse(from: CreateReminderResponse?): CreateReminderModel {
                return checkNotNull(from).mapToDomain()
            }
        }.execute()
    }
}
