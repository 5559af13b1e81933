// Stand-in for the Google Play Billing client's Kotlin extensions (com.android.billingclient:
// billing-ktx), written for this project because the library cannot be had here.
package com.android.billingclient.api

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

data class PurchaseHistoryResult(
    val billingResult: BillingResult,
    val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?
)

/**
 * Holds only the result, whereas the library's ConsumeResult also carries the consumed purchase
 * token.
 */
data class ConsumeResult(val billingResult: BillingResult)

/** One SkuDetails per requested in-app id of the known form. */
suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    SkuDetailsResult(BillingResult(BillingClient.BillingResponseCode.OK), skuDetailsFor(params))

/** The delivered purchases not consumed yet (none unless a test delivered one). */
suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult =
    PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK), unconsumedPurchases(skuType))

/** No history is kept. */
@Suppress("UNUSED_PARAMETER")
suspend fun BillingClient.queryPurchaseHistory(skuType: String): PurchaseHistoryResult =
    PurchaseHistoryResult(BillingResult(BillingClient.BillingResponseCode.OK), emptyList())

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    consume(params.purchaseToken)
    return ConsumeResult(BillingResult(BillingClient.BillingResponseCode.OK))
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    acknowledge(params.purchaseToken)
    return BillingResult(BillingClient.BillingResponseCode.OK)
}
