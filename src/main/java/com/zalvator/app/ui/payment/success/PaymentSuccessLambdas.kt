/*
 * Gathers the five composable lambdas of this package under one object, each pointing at its
 * single shared instance.
 */
package com.zalvator.app.ui.payment.success

internal object PaymentSuccessLambdas {
    val mobileBankingLogoLambda = MobileBankingLogoLambda.instance
    
    val priceSummaryLambda = PriceSummaryLambda.instance
    
    val cardContentLambda = EmptyCardContentLambda.instance
    
    val cardSpacerLambda = EmptyCardSpacerLambda.instance
    
    val pointIconLambda = IconPointLambda.instance
}
