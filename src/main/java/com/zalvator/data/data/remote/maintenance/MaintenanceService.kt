/*
 * Declares the Retrofit endpoints for after-sales maintenance services, care tips, instructions,
 * service reminders and product warranties. Each method is a suspend call. Retrofit fills the
 * method's arguments into the URL template, the query string or the request body. Every response
 * type is nullable, so callers must handle a missing body. Reminder and next-service-date paths
 * start with a different prefix from the rest, but all of them are relative paths resolved against
 * the Retrofit instance's base URL.
 */
package com.zalvator.data.data.remote.maintenance

import com.zalvator.data.data.remote.maintenance.reminder.CreateReminderParams
import com.zalvator.data.data.remote.maintenance.reminder.CreateReminderResponse
import com.zalvator.data.data.remote.maintenance.reminder.GetNextServiceDateResponse
import com.zalvator.data.data.remote.maintenance.tips.GetAdviceTipsResponse
import com.zalvator.data.data.remote.maintenance.tips.GetAfterSalesServicesResponse
import com.zalvator.data.data.remote.maintenance.tips.GetInstructionsResponse
import com.zalvator.data.data.remote.maintenance.warranty.GetProductWarrantyDetailResponse
import com.zalvator.data.data.remote.maintenance.warranty.GetProductWarrantyResponse
import com.zalvator.data.data.remote.maintenance.warranty.WarrantyStatus
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MaintenanceService {
    /**
     * Takes no arguments, so the URL carries no order, shipment or product identifiers.
     */
    @GET("api/v1/maintenances/after-sales")
    suspend fun getAfterSalesServices(
    ): GetAfterSalesServicesResponse?

    @GET("api/v1/maintenances/after-sales/orders/{orderNo}/shipments/{shipmentId}/products/{productId}")
    suspend fun getAdviceTips(
        @Path("orderNo") orderNo: String,
        @Path("shipmentId") shipmentId: String,
        @Path("productId") productId: String
    ): GetAdviceTipsResponse?

    @GET("api/v1/maintenances/after-sales/{maintenanceId}/instructions")
    suspend fun getInstructions(
        @Path("maintenanceId") maintenanceId: String
    ): GetInstructionsResponse?

    @POST("home-maintenance/api/v1/reminder")
    suspend fun createReminder(
        @Body request: CreateReminderParams,
    ): CreateReminderResponse?

    @GET("home-maintenance/api/v1/after-sales/orders/{orderNo}/shipments/{shipmentId}/products/{skuNo}/services/{maintenanceId}")
    suspend fun getNextServiceDate(
        @Path("orderNo") orderNo: String,
        @Path("skuNo") skuNo: String,
        @Path("shipmentId") shipmentId: String,
        @Path("maintenanceId") maintenanceId: String
    ): GetNextServiceDateResponse?

    @GET("api/v1/warranties")
    suspend fun getProductWarranty(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("status") status: WarrantyStatus
    ): GetProductWarrantyResponse?

    @GET("api/v1/warranties/orders/{orderItemId}")
    suspend fun getProductWarrantyDetail(
        @Path("orderItemId") orderItemId: Int
    ): GetProductWarrantyDetailResponse?
}
