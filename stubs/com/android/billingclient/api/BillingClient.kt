// Stand-in for the Google Play Billing client (com.android.billingclient:billing), written for
// this project because the library cannot be had here. It has only what the app's billing code
// calls. It connects at once, reports no purchases, and every purchase flow ends unpaid; only a
// test's own call (BillingClient.deliverPurchaseForTest) makes it deliver a purchase.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Every client it builds is kept as lastBuilt so a test can deliver a purchase to it, a hook the
 * library's BillingClient does not have.
 */
class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object SkuType {
        const val INAPP = "inapp"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        private var pendingPurchasesEnabled = false

        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }

        fun enablePendingPurchases(): Builder = apply { pendingPurchasesEnabled = true }

        fun build(): BillingClient {
            val listener = requireNotNull(listener) { "Please provide a valid listener for purchases updates." }
            require(pendingPurchasesEnabled) { "Support for pending purchases must be enabled." }
            return BillingClient(listener)
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    // Delivered purchases that have not been consumed yet; guarded by itself.
    private val unconsumed = mutableListOf<Purchase>()

    @Volatile
    var isReady: Boolean = false
        private set

    init {
        lastBuilt = this
    }

    /** Connects at once; the listener hears OK from the main looper, after the caller's current work. */
    fun startConnection(listener: BillingClientStateListener) {
        // Readiness is never reset here and onBillingServiceDisconnected is never called, whereas
        // the library's client reports a lost Play service connection that way.
        isReady = true
        mainHandler.post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    /** Shows the (absent) purchase screen: OK now, then the user leaves unpaid (USER_CANCELED). */
    @Suppress("UNUSED_PARAMETER")
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        mainHandler.post {
            purchasesUpdatedListener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
        }
        return BillingResult(BillingResponseCode.OK)
    }

    internal fun skuDetailsFor(params: SkuDetailsParams): List<SkuDetails> =
        if (params.skuType == SkuType.INAPP) params.skusList.mapNotNull { SkuDetails.fromId(it) } else emptyList()

    internal fun unconsumedPurchases(skuType: String): List<Purchase> =
        if (skuType == SkuType.INAPP) synchronized(unconsumed) { unconsumed.toList() } else emptyList()

    internal fun consume(purchaseToken: String) {
        synchronized(unconsumed) { unconsumed.removeAll { it.purchaseToken == purchaseToken } }
    }

    internal fun acknowledge(purchaseToken: String) {
        synchronized(unconsumed) {
            for (i in unconsumed.indices) {
                if (unconsumed[i].purchaseToken == purchaseToken) unconsumed[i] = unconsumed[i].copy(isAcknowledged = true)
            }
        }
    }

    companion object {
        @Volatile
        private var lastBuilt: BillingClient? = null

        /**
         * The context is ignored here, whereas the library's builder keeps it to bind to the Play
         * Store billing service.
         */
        @JvmStatic
        fun newBuilder(@Suppress("UNUSED_PARAMETER") context: Context): Builder = Builder()

        /**
         * TEST ONLY: nothing in the app calls this. Makes the most recently built client report a
         * paid purchase: builds a [Purchase] (PURCHASED, [skus], [purchaseToken], [purchaseTime],
         * not acknowledged), holds it as unconsumed (so queryPurchasesAsync reports it until it is
         * consumed) and hands (OK, [purchase]) to that client's PurchasesUpdatedListener at once,
         * on the calling thread (call it from the main thread, as the real client would).
         */
        @JvmStatic
        @JvmOverloads
        fun deliverPurchaseForTest(
            skus: List<String>,
            purchaseToken: String,
            purchaseTime: Long = System.currentTimeMillis()
        ) {
            val client = checkNotNull(lastBuilt) { "No BillingClient has been built yet." }
            val purchase = Purchase(skus.toList(), purchaseToken, purchaseTime, Purchase.PurchaseState.PURCHASED, false)
            synchronized(client.unconsumed) { client.unconsumed.add(purchase) }
            client.purchasesUpdatedListener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase))
        }
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

/**
 * Holds only the response code, whereas the library's BillingResult also carries a debug message.
 */
data class BillingResult(val responseCode: Int)
