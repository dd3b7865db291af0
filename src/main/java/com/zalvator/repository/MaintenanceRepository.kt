/*
 * Declares suspend calls for after-sales maintenance: warranty lists and details, advice tips,
 * instructions, next service dates and reminder creation. Each returns a Flow to collect in a
 * coroutine. Both list calls come back as a PaginationModel. The warranty list is driven by
 * explicit page and limit arguments, while the after-sales services call takes none.
 */
package com.zalvator.repository

import com.zalvator.data.data.remote.maintenance.reminder.CreateReminderParams
import com.zalvator.data.data.remote.maintenance.warranty.WarrantyStatus
import com.zalvator.model.model.maintenance.reminder.CreateReminderModel
import com.zalvator.model.model.maintenance.reminder.GetNextServiceDateModel
import com.zalvator.model.model.maintenance.tips.AdviceTipsModel
import com.zalvator.model.model.maintenance.tips.AfterSalesServiceModel
import com.zalvator.model.model.maintenance.tips.GetInstructionsModel
import com.zalvator.model.model.maintenance.warranty.ProductWarrantyDetailModel
import com.zalvator.model.model.maintenance.warranty.ProductWarrantyModel
import com.zalvator.model.model.product.common.PaginationModel
import kotlinx.coroutines.flow.Flow

interface MaintenanceRepository {
    suspend fun getAfterSalesServices(): Flow<PaginationModel<AfterSalesServiceModel>>
    /**
     * page and limit are plain Ints with no defaults, and status narrows the list by
     * WarrantyStatus.
     */
    suspend fun getProductWarranty(
        page: Int,
        limit: Int,
        status: WarrantyStatus,
    ): Flow<PaginationModel<ProductWarrantyModel>>

    /**
     * orderItemId is an Int here, while the other calls identify orders by String values.
     */
    suspend fun getProductWarrantyDetail(orderItemId: Int): Flow<ProductWarrantyDetailModel>

    suspend fun getAdviceTips(
        orderNo: String,
        shipmentId: String,
        productId: String,
    ): Flow<AdviceTipsModel>

    suspend fun getInstructions(maintenanceId: String): Flow<GetInstructionsModel>

    /**
     * Needs all four String identifiers, one more than getAdviceTips, which takes no
     * maintenanceId.
     */
    suspend fun getNextServiceDate(
        orderNo: String,
        skuNo: String,
        shipmentId: String,
        maintenanceId: String,
    ): Flow<GetNextServiceDateModel>

    suspend fun createReminder(
        parameters: CreateReminderParams,
    ): Flow<CreateReminderModel>
}
