package com.briverio.unicharsheet.service.billing

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.briverio.unicharsheet.common.utils.LogWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Initial reconnect timer time: 1s */
private const val RECONNECT_TIMER_START_MILLISECONDS = 1L * 1000L

/** Maximum reconnect timer time: 15min */
private const val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15L * 60L * 1000L

//---------------------------------------------------------------------------------------//
//                                            Billing
//---------------------------------------------------------------------------------------//

class Billing private constructor(application: Application,
                                  private val defaultScope: CoroutineScope): BillingClientStateListener {

    // Billing client
    private lateinit var billingClient: BillingClient
    // Purchase Listeners
    var onSkuDetailsQueryListener: OnSkuDetailsQueryListener? = null
    var onPurchaseQueryListener: OnPurchasesQueryListener? = null
    var onPurchaseCompleteListener: OnPurchaseCompleteListener? = null
    // Billing setup finished listener
    var onBillingSetupListener: OnBillingSetupListener? = null
    // Purchase history
    var onHistoryQueryListener: OnHistoryQueryListener? = null

    //-----------------------------------------------------------------------------------//
    //                                Interfaces & Enums
    //-----------------------------------------------------------------------------------//

    // Used to handle result of querying of SKUs from Billing Client
    interface OnSkuDetailsQueryListener {
        fun result(skuDetailsList: List<SkuDetails>?)
    }

    // Used to handle result of querying for existing Purchases (the queryPurchases method)
    interface OnPurchasesQueryListener {
        fun result(purchases: List<Purchase>?)
    }

    // Used to execute code when Billing Client is successfully setup
    interface OnBillingSetupListener {
        fun onBillingSetupFinished()
    }

    // Used to pass purchase object if purchase completed successfully
    interface OnPurchaseCompleteListener {
        fun purchaseSuccessful(purchase: Purchase)
    }

    // Used to handle result of querying for purchase history (the queryPurchaseHistory method)
    interface OnHistoryQueryListener {
        fun onHistoryQueryResult(purchaseHistoryRecords: List<PurchaseHistoryRecord>?)
    }

    //-----------------------------------------------------------------------------------//
    //                               Inner object ProductIDs
    //-----------------------------------------------------------------------------------//

    object ProductIDs {
        /**
         * These strings are sent as in-app SKU IDs, and only IDs the store recognises come back in
         * the details query.
         */
        const val DEV_SUP_1 = "1.development_support.5pln"
        const val DEV_SUP_2 = "2.development_support.10pln"
        const val DEV_SUP_3 = "3.development_support.20pln"
        const val DEV_SUP_4 = "4.development_support.50pln"
        const val DEV_SUP_5 = "5.development_support.100pln"
    }

    //-----------------------------------------------------------------------------------//
    //                         Purchase query update listener
    //-----------------------------------------------------------------------------------//

    private val purchaseUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->

        // If billing is OK, and purchases not null
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                // Each purchase is handled in its own coroutine on defaultScope, so there is no
                // set order between purchases that arrive in one update.
                defaultScope.launch {
                    handlePurchase(purchase)
                }
            }
        }
            // If user canceled
        else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            LogWrapper.v("INFO", "User canceled operation.")
        }
            // Somethings else
        else {
            // An OK result with a null purchase list also ends up here and is logged with the OK
            // code.
            LogWrapper.v("INFO", "Some other error, response code: ${billingResult.responseCode}")
        }
    }

    //-----------------------------------------------------------------------------------//
    //                                       Init
    //-----------------------------------------------------------------------------------//

    init {
        LogWrapper.v("INFO", "Billing: init")
        // The client is built once per Billing instance. Its purchase updates go to
        // purchaseUpdatedListener, and pending purchases have to be enabled before build() will
        // accept the builder.
        billingClient = BillingClient.newBuilder(application)
            .setListener(purchaseUpdatedListener) // PurchasesUpdatedListener
            .enablePendingPurchases()
            .build()
        // Start setup. This is asynchronous and the specified listener will be called once setup completes.
        // It also handles onBillingSetupFinished.
        billingClient.startConnection(this)
    }

    //-----------------------------------------------------------------------------------//
    //                        Set up during initialisation methods
    //-----------------------------------------------------------------------------------//

    // Called when the connection with Store is lost.
    override fun onBillingServiceDisconnected() {
        LogWrapper.v("INFO", "Billing: Service disconnected.")
        LogWrapper.v("INFO", "Billing: Restarting connection.")
        retryBillingConnectionWithDelay() // Try reestablishing connection with exponential delay
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // If billing is OK,
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            LogWrapper.v("INFO", "Billing: Setup finished.")
            reconnectTime = RECONNECT_TIMER_START_MILLISECONDS // Restore retry connection delay
            // The setup listener runs before the SKU query is started, so it cannot rely on SKU
            // details being available yet.
            onBillingSetupListener?.onBillingSetupFinished() // Execute something if billing setup finished
            defaultScope.launch {
                querySkuDetails() // Query details of the available products
            }
        }
        // No connection to Store or somethings else.
        else {
            // Any non-OK setup result, such as no store connection, is retried with the growing
            // delay.
            retryBillingConnectionWithDelay()
        }
    }

    companion object {

        @Volatile
        private var mInstance: Billing? = null  // Singleton

        /**
         * Bound to the main looper, so reconnection attempts always run on the main thread.
         */
        private val handler = Handler(Looper.getMainLooper()) // Handler for posting delayed reconnection attempts

        /**
         * Doubles after every failed attempt, is capped at 900000 ms (15 minutes), and goes back
         * to 1000 ms after a successful setup. The wait used is the value before doubling, so
         * retries come after 1 s, 2 s, 4 s, up to 512 s, and then every 900 s from the eleventh
         * retry on.
         */
        private var reconnectTime = RECONNECT_TIMER_START_MILLISECONDS  // Reconnection time

        // List of purchase tokens - used to handle every single purchase only once
        private val usedPurchaseTokens = mutableListOf<String>()

        // List of string product IDs, but fun can be changed to retrieve from an external source.
        val skuIdList: Array<String>
            get() = arrayOf(
                ProductIDs.DEV_SUP_1,
                ProductIDs.DEV_SUP_2,
                ProductIDs.DEV_SUP_3,
                ProductIDs.DEV_SUP_4,
                ProductIDs.DEV_SUP_5
            )

        @JvmStatic
        fun getInstance(application: Application, defaultScope: CoroutineScope): Billing {
            // Double-checked locking on the @Volatile field. Only the first caller's application
            // and defaultScope are used, and later arguments are ignored.
            return mInstance ?: synchronized(this) {
                mInstance ?: Billing(application, defaultScope).also {
                    mInstance = it
                }
            }
        }
    }

    // Try to restart connection with delay and exponential backoff with a limit of 15 minutes.
    private fun retryBillingConnectionWithDelay() {
        // Try reconnect to store after specified time has passed
        handler.postDelayed({ startConnection() }, reconnectTime)
        // Exponential back off
        reconnectTime = (reconnectTime * 2).coerceAtMost(RECONNECT_TIMER_MAX_TIME_MILLISECONDS)
    }

    private fun startConnection() {
        // Passes this instance again, so the result of the retry comes back through
        // onBillingSetupFinished or onBillingServiceDisconnected.
        billingClient.startConnection(this)
    }

    // Simple method that queries for in-app SKU details (products) from Store.
    // If succeeded, then call the result listener to pass List of SkuDetails into a method
    // that can handle it (e.g. populating views with skuDetails objects).
    private suspend fun querySkuDetails() {
        // skuIdList builds a new array on every access, so nothing shared is changed here.
        val skuList = ArrayList<String>()
        skuList.addAll(skuIdList)
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

        val skuDetailsResult = withContext(Dispatchers.IO) { billingClient.querySkuDetails(params.build()) }

        // If result OK
        if (skuDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            LogWrapper.v("INFO", "Billing: SKU details query OK!") // Query succeeded
            // The list passed to the listener may be null or empty even when the response is OK.
            onSkuDetailsQueryListener?.result(skuDetailsResult.skuDetailsList)
        }
        // If something went wrong
        else {
            LogWrapper.v("INFO", "Billing: SKU details query ERROR - code: ${skuDetailsResult.billingResult.responseCode}")
        }
        // Logged whatever the response code, so a failed query still shows what came back.
        logSkuDetailsResult(skuDetailsResult) // Log result to logcat
    }

    private fun logSkuDetailsResult(result: SkuDetailsResult) {
        // If no SKUs
        if (result.skuDetailsList == null) {
            LogWrapper.v("INFO", "Billing: No SKUs found from query.")
        }
        // If empty object
        else if (result.skuDetailsList!!.isEmpty()) {
            LogWrapper.v("INFO", "Billing: Empty SKU list.")
        }
        // If has results
        else {
            for (skuDetails in result.skuDetailsList!!) {
                LogWrapper.v("INFO", skuDetails.toString())
            }
        }
    }

    //-----------------------------------------------------------------------------------//
    //                       Launch google payment process method
    //-----------------------------------------------------------------------------------//

    // Launches Play Store UI so user can purchase the item.
    // Check activity overrides for how to handle results.
    fun launchPurchaseFlow(activity: Activity, skuDetails: SkuDetails) {
        // Launch purchase flow
        val resultCode = billingClient.launchBillingFlow(
            activity, BillingFlowParams
                .newBuilder().setSkuDetails(skuDetails).build()
        ).responseCode
        // Various response codes
        when (resultCode) {
            // OK here only means the purchase UI was shown. The outcome of the purchase arrives
            // later in purchaseUpdatedListener.
            BillingClient.BillingResponseCode.OK -> LogWrapper.v("INFO", "Billing: launch purchase flow OK!")
            BillingClient.BillingResponseCode.USER_CANCELED -> LogWrapper.v("INFO", "Billing: launch purchase flow USER CANCELED")
            else -> LogWrapper.v("INFO", "Billing: launch purchase flow ERROR - code: $resultCode")
        }
    }

    //-----------------------------------------------------------------------------------//
    //                              Purchase handling methods
    //-----------------------------------------------------------------------------------//

    // Processes purchase after it is returned from querying Google servers.
    // Pass purchase on OnPurchaseCompleteListener.
    suspend fun handlePurchase(purchase: Purchase) {
        // Public, so purchases returned by queryPurchases can be passed in too. The token check
        // makes sure each purchase is granted only once, whichever path delivers it.
        when (purchase.purchaseState) {
            // Purchased
            Purchase.PurchaseState.PURCHASED -> {
                LogWrapper.v("INFO", "Billing: Purchase state OK!")
                // Check if purchase was handled before, using token list, not acknowledge list.
                if (usedPurchaseTokens.contains(purchase.purchaseToken)) {
                    LogWrapper.v("INFO", "Billing: Purchase already handled.")
                }
                // If not handled, handle with listener, e.g. add consumable to user inventory
                else {
                    // The token is recorded before the listener and the consume call run. A second
                    // delivery of the same purchase, from this listener or from a purchase query,
                    // is then skipped for the rest of this process. The list is held only in
                    // memory, so it starts empty after every process restart.
                    usedPurchaseTokens.add(purchase.purchaseToken)
                    onPurchaseCompleteListener?.purchaseSuccessful(purchase)
                    // Consumption comes after the grant. If it fails, the token stays in the list,
                    // so the grant is not repeated in this process. Consuming also acknowledges
                    // the purchase and lets the same product be bought again.
                    handleConsumableProduct(purchase)
                    LogWrapper.v("INFO", "Billing: Purchase handled, entitlement granted.")
                }
            }
            // Pending
            Purchase.PurchaseState.PENDING -> {
                // Pending purchases are not added to the token list. When the same purchase later
                // arrives as PURCHASED, it is granted then.
                LogWrapper.v("INFO", "Billing: Purchase state PENDING!")
                // Here you can show a dialog informing the user they have a pending
                // transaction. Also, you can do something in activity which can pause
                // your game/app.
            }
            // Any other state
            else ->
                // If purchase state is different than purch./pend. something is wrong
                LogWrapper.v("INFO", "Billing: Error with purchase state - state code: ${purchase.purchaseState}")
        }
    }

    // Further handling of a consumable purchase (off-billing activity, not in the process of purchase itself)
    private suspend fun handleConsumableProduct(purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()

        // Consume purchase
        val result = withContext(Dispatchers.IO) { billingClient.consumePurchase(consumeParams) }

        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            LogWrapper.v("INFO", "Billing: Consumed and acknowledged.")
        }
        else LogWrapper.v("INFO", "Billing: Something went wrong with consumption - code: ${result.billingResult.responseCode}")
    }

    // Further handling of a non-consumable purchase (off-billing activity, not in the process of purchase itself)
    private suspend fun handleNonConsumableProduct(purchase: Purchase) {
        // Acknowledge a purchased item that has not been acknowledged yet.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Only purchases in PURCHASED state that are not yet acknowledged are sent for
            // acknowledgement.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                withContext(Dispatchers.IO) {
                    val ackPurchaseResult =
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
                }
            }
        }
    }

    //-----------------------------------------------------------------------------------//
    //                               Purchase query methods
    //-----------------------------------------------------------------------------------//

    // Could be used to show entitlements for consumable products,
    // check if user has already non-consumable purchases,
    // Show particular advertisement if user has a specific item,
    // etc. If successful, it passes result onPurchaseQueryListener.result(List<Purchase>).
    suspend fun queryPurchases() {
        // Check if BillingClient is ready
        if (!billingClient.isReady) {
            LogWrapper.v("INFO", "Billing: BillingClient is not ready.")
            // Returns without calling onPurchaseQueryListener, so listeners get no result while
            // the client is not connected.
            return
        }
        // Query for purchases
        val result = billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            LogWrapper.v("INFO", "Billing: Purchase query OK!") // Query succeeded
            // If it is null or empty
            if (result.purchasesList.isNullOrEmpty()) {
                LogWrapper.v("INFO", "Billing: Purchase list is empty or null.")
            } else {
                LogWrapper.v("INFO", "Billing: Existing purchases: ${result.purchasesList}")
            }
            // Called for an empty list too, unlike queryPurchaseHistory, which calls its listener
            // only when there are records.
            onPurchaseQueryListener?.result(result.purchasesList)
        }
        // If something went wrong
        else {
            LogWrapper.v("INFO", "Billing: Purchase query ERROR - code: ${result.billingResult.responseCode}")
        }
    }

    // The duplicate of queryPurchases method but this one gets purchase history.
    // If successful, it passes result onHistoryQueryListener.onHistoryQueryResult(List<PurchaseHistoryRecord>)
    @Suppress("DeferredResultUnused")
    suspend fun queryPurchaseHistory() {
        if (!billingClient.isReady) {
            LogWrapper.v("INFO", "Billing: BillingClient is not ready.")
            return
        }

        // Query for purchase history
        val result = withContext(Dispatchers.IO) { billingClient.queryPurchaseHistory(BillingClient.SkuType.INAPP) }

        // Check results
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            LogWrapper.v("INFO", "Billing: Purchase history query OK!")
            // If result is empty or null
            if (result.purchaseHistoryRecordList.isNullOrEmpty())
                LogWrapper.v("INFO", "Billing: history list empty or null")
            // If result is valid
            else {
                LogWrapper.v("INFO", "Billing: History result(size: ${result.purchaseHistoryRecordList!!.size}):")
                for (purchase in result.purchaseHistoryRecordList!!) LogWrapper.v("INFO", purchase.toString())
                // Reached only for a non-empty record list, so the listener is never called with
                // null or empty.
                onHistoryQueryListener?.onHistoryQueryResult(result.purchaseHistoryRecordList)
            }
        }
        // Something went wrong
        else {
            LogWrapper.v("INFO", "Billing: Purchase history query ERROR - code: ${result.billingResult.responseCode}")
        }
    }

    fun doQueryPurchasesAsync() {
        // Runs in GlobalScope rather than defaultScope, so the query is not cancelled together
        // with defaultScope and the caller gets nothing back to wait on.
        GlobalScope.launch {
            queryPurchases()
        }
    }

}
