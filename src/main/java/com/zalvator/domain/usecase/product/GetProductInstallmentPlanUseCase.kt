/*
 * Turns a product's installment plan from the repository into a self-contained HTML fragment: a
 * style block, an escaped title and subtitle, then a table with one row per bank and one rate cell
 * per installment period. executeRepo resolves the product id and subscribes to the repository
 * flow, and mapLatest passes each emitted model through convertInstallmentPlanToHtml. The
 * converter takes its table columns from one bank's plan list and then looks up each bank's
 * matching plan by installmentPeriod. Every interpolated value goes through escapeHtml, and
 * joinStrings concatenates the generated cells.
 */
package com.zalvator.domain.usecase.product

import android.text.TextUtils
import android.util.Log
import com.zalvator.data.data.remote.product.installment_plan.GetProductInstallmentPlanRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.installmentplan.ProductInstallmentPlanModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class GetProductInstallmentPlanUseCase(
    private val productRepository: ProductRepository
) : UseCase<GetProductInstallmentPlanRequest, String>() {

    /**
     * Performs no validation or normalisation and passes the request through unchanged.
     */
    override fun checkRequest(request: GetProductInstallmentPlanRequest): GetProductInstallmentPlanRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: GetProductInstallmentPlanRequest,
        isRetry: Boolean
    ): Flow<String> {
        // The product id is passed through toDefaultValue before the repository call, so the
        // repository is not given the raw value.
        val productId = requestBody.productId.toDefaultValue()

        // Each model the repository emits becomes one HTML string. With mapLatest, a newer
        // emission cancels a conversion that is still in progress.
        return productRepository.getProductInstallmentPlan(productId = productId).mapLatest {
            convertInstallmentPlanToHtml(it)
        }
    }

    /**
     * Builds the markup in order: styles, headers, then the table. A null model still yields the
     * styles, empty headings and an empty table, because every access is null-safe.
     */
    private fun convertInstallmentPlanToHtml(model: ProductInstallmentPlanModel?): String {
        val html = StringBuilder().apply {
            append(
                """
            <style>
                table {
                  width: 100%;
                  border-collapse: collapse;
                }

                th, td {
                  border: 1px solid white;
                  color: #6C6C6C;
                  padding: 0.5rem;
                }

                td {
                }

                th {
                  background: #F0F0F0;
                  font-size: 0.8rem;
                }

                th:first-child {
                  text-align: start;
                }

                td:nth-child(even) {
                  background: #F5F5F5;
                }

                .bank {
                  display: flex;
                  flex-wrap: wrap;
                  flex-direction: row;
                  align-items: center;
                }

                .bank > .logo {
                  width: 27px;
                  height: 18px;
                }

                .bank > .info {
                  display: flex;
                  flex-wrap: wrap;
                  flex-direction: column;
                  margin-left: 10px;
                }

                .rate {
                  display: flex;
                  flex-wrap: wrap;
                  flex-direction: column;
                  align-items: center;
                  justify-content: center;
                }

                .rate > .original {
                  text-decoration: line-through;
                }

                .title {
                    color: black;
                    font-weight: bold;
                    font-size: 12px;
                    line-height: 18px;
                }

                .subtitle {
                    color: #6C6C6C;
                    font-weight: 500;
                    font-size: 10px;
                    line-height: 12px;
                }

                h3 {
                    font-weight: bold;
                    font-size: 18px;
                }

                .subHeader {
                    font-weight: 500;
                    font-size: 12px;
                    color: #6C6C6C;
                }
            </style>
            <h3 style="margin-bottom: 0px;">${model?.title.escapeHtml()}</h3>
            <span class="subHeader">${model?.subTitle.escapeHtml()}</span>
                """.trimIndent()
            )

            // The table tags are always written. When there are no columns, the output is an empty
            // table rather than missing markup.
            append("<table style=\"margin-top: 1rem;\">")
            // The bank with the most plans defines the table columns
            val columnInterestRates =
                model?.installment?.map { it.installmentPlans }
                    ?.maxByOrNull { it?.size.toDefaultValue() }
                    ?: model?.installment?.getOrNull(0)?.installmentPlans


            // Header and body rows are written only when some bank has at least one plan, since
            // every body cell is derived from columnInterestRates.
            if (!columnInterestRates.isNullOrEmpty()) {
                // Table Header Row
                val service = model?.services.escapeHtml()
                // Header cells after the first come from planOptions, in order. They are not taken
                // from columnInterestRates.
                val columnHeaders = model?.planOptions?.mapNotNull {
                    "<th>${it.escapeHtml()}</th>"
                }?.joinStrings()

                append(
                    """
                <tr>
                    <th>$service</th>
                    $columnHeaders
                </tr>
                """.trimIndent()
                )

                // Each bank produces one row: a logo and name cell followed by its rate cells in
                // the shared column order. For example, if the columns are periods 3, 6 and 12 and
                // a bank offers only 6, it still gets three cells.
                model?.installment?.forEach { installments ->
                    val imageUrl = installments.logo.escapeHtml()
                    val totalTerm = installments.shortName.escapeHtml()
                    val displayEndDate = installments.displayEndDate.escapeHtml()

                    // Only column plans whose interestType is exactly "M" produce a cell. Others
                    // return null and are dropped by mapNotNull, so the header and body can differ
                    // in cell count.
                    val columnBodyValues = columnInterestRates.mapNotNull {
                        if (it?.interestType == "M") {
                            // This matches by installmentPeriod against the bank's own plans. If
                            // the bank has no such period, plans is null and both rates fall back
                            // through toDefaultValue, so the cell is still emitted.
                            val plans =
                                installments.installmentPlans?.find { plan ->
                                    it.installmentPeriod == plan?.installmentPeriod
                                }
                            "<td><div class='rate'><b class='title discount'>${plans?.clientInterestRateFormatted.toDefaultValue().escapeHtml()}%</b><span class='original subtitle'>${plans?.bankInterestRateFormatted.toDefaultValue().escapeHtml()}%</span></div></td>"
                        } else {
                            null
                        }
                    }.joinStrings()

                    // Rows for interest values
                    append(
                        """
                    <tr>
                        <td>
                            <div class="bank">
                                <img class="logo" src="$imageUrl" />
                                <div class="info">
                                    <b class="title">$totalTerm</b>
                                    <span class="subtitle">$displayEndDate</span>
                                </div>
                            </div>
                        </td>
                         $columnBodyValues
                    </tr>
                            """.trimIndent()
                    )
                }
            }

            append("</table>")
        }.toString()

        // The complete generated markup is written to the debug log under the tag "IPP html".
        Log.d("IPP html", html)

        return html
    }

    /**
     * Every interpolated value goes through this, so bank names, dates and rates cannot inject
     * markup or break attributes such as the logo src. A null value gives empty text.
     */
    private fun Any?.escapeHtml(): String = TextUtils.htmlEncode(this?.toString().orEmpty())

    /**
     * This concatenates the items in order with no separator. An empty list gives an empty string.
     */
    private fun List<String>.joinStrings(): String {
        val builder = StringBuilder()
        for (item in this) {
            builder.append(item)
        }
        return builder.toString()
    }
}
