/*
 * Keeps the app's ad-free state. Purchases extend a stored time until which ads stay hidden, and a
 * restore step rebuilds that time once from purchase history. Billing reports its setup, SKU,
 * purchase and history results through listeners set in init, which pass them into LiveData.
 * purchasesPendingCheck and the two restore methods take such lists as input. Three
 * SharedPreferences entries hold the shared state: whether ads show, the epoch-millisecond time
 * when ads return, and whether a restore has run. The remaining ad-free time is read back from
 * that stored time and split into days, hours, minutes and seconds.
 */
package com.briverio.unicharsheet.service.billing

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.briverio.unicharsheet.common.utils.LogWrapper
import com.google.android.gms.ads.AdView
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The listeners assigned to this object in init are the only route by which billing results
     * reach this class; the query methods below return nothing themselves.
     */
    private val billing: Billing = Billing.getInstance(application, viewModelScope)

    private val sharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(getApplication())

    private val mutableLiveDataSkuList = MutableLiveData<List<SkuDetails>>()
    private val mutableLiveDataPurchaseList = MutableLiveData<List<Purchase>>()
    private val mutableLiveDataPurchaseHistoryList = MutableLiveData<List<PurchaseHistoryRecord>>()

    val liveDataSkuDetails: LiveData<List<SkuDetails>> = mutableLiveDataSkuList
    val liveDataPurchases: LiveData<List<Purchase>> = mutableLiveDataPurchaseList
    val liveDataPurchaseHistoryRecords: LiveData<List<PurchaseHistoryRecord>> =
        mutableLiveDataPurchaseHistoryList

    /**
     * Supplies the ad view on demand. While it is null or returns null, disableAds and enableAds
     * still write preferences but change no view.
     */
    var obtainAdView: ObtainAdView? = null

    init {
        billing.onBillingSetupListener = object : Billing.OnBillingSetupListener {
            override fun onBillingSetupFinished() {
                // Current purchases are queried on every setup, but history is queried only until
                // KEY_IS_RESTORED is set, so the one-time restore stops triggering history queries
                // after it has run.
                queryForPurchases()
                if (!isRestored()) {
                    queryForPurchaseHistory()
                }
            }
        }

        billing.onSkuDetailsQueryListener = object : Billing.OnSkuDetailsQueryListener {
            override fun result(skuDetailsList: List<SkuDetails>?) {
                // Assigning value must happen on the main thread, unlike postValue in the purchase
                // and history listeners, which may be called from any thread.
                mutableLiveDataSkuList.value = skuDetailsList
            }
        }

        billing.onPurchaseQueryListener = object : Billing.OnPurchasesQueryListener {
            override fun result(purchases: List<Purchase>?) {
                mutableLiveDataPurchaseList.postValue(purchases)
            }
        }

        billing.onHistoryQueryListener = object : Billing.OnHistoryQueryListener {
            override fun onHistoryQueryResult(purchaseHistoryRecords: List<PurchaseHistoryRecord>?) {
                mutableLiveDataPurchaseHistoryList.postValue(purchaseHistoryRecords)
            }
        }

        billing.onPurchaseCompleteListener = object : Billing.OnPurchaseCompleteListener {
            override fun purchaseSuccessful(purchase: Purchase) {
                // Runs on Main because grantEntitlement changes the ad view's visibility. A
                // purchase carrying two SKUs calls it twice and extends the enable time by two
                // 30-day periods.
                viewModelScope.launch(Dispatchers.Main) {
                    // Every SKU in the purchase grants another ad-free period
                    for (sku in purchase.skus) {
                        grantEntitlement()
                        LogWrapper.v(
                            "INFO",
                            "Purchase time: ${purchase.purchaseTime}. Sys time:" + System.currentTimeMillis()
                        )
                    }
                }
            }
        }
    }

    fun buy(activity: Activity, skuDetails: SkuDetails) {
        billing.launchPurchaseFlow(activity, skuDetails)
    }

    fun queryForPurchases() {
        // Runs on IO and discards any result; the purchases arrive later through
        // onPurchaseQueryListener and liveDataPurchases.
        viewModelScope.launch(Dispatchers.IO) {
            billing.queryPurchases()
        }
    }

    fun queryForPurchaseHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            billing.queryPurchaseHistory()
        }
    }

    private fun processPendingPurchases(purchase: Purchase) {
        // Each purchase gets its own IO coroutine, so handling of several purchases may overlap
        // and has no fixed order.
        viewModelScope.launch(Dispatchers.IO) {
            billing.handlePurchase(purchase)
        }
    }

    /**
     * Hands each of the given purchases over to billing for handling.
     */
    fun purchasesPendingCheck(purchases: List<Purchase>) {
        if (purchases.isEmpty()) {
            LogWrapper.v("INFO", "No purchases pending to process.")
        } else {
            for (purchase in purchases) {
                LogWrapper.v("INFO", "Processing purchase: $purchase")
                processPendingPurchases(purchase)
            }
        }
    }

    private fun grantEntitlement() {
        // Every grant adds the same DISABLE_TIME_30_DAYS, whichever SKU was bought.
        disableAds(DISABLE_TIME_30_DAYS)
    }

    /**
     * Logs which entitlement should be granted for the given SKU.
     */
    private fun grantEntitlementBySku(sku: String) {
        when (sku) {
            "2.development_support.10pln" -> {
                LogWrapper.v("INFO", "Should grant entitlement for 2.development_support.10pln")
            }

            "1.development_support.5pln" -> {
                LogWrapper.v("INFO", "Should grant entitlement for 1.development_support.5pln")
            }

            "3.development_support.20pln" -> {
                LogWrapper.v("INFO", "Should grant entitlement for 3.development_support.20pln")
            }
        }
    }

    private fun disableAds(time: Long) {
        // Hides the view at once, then records the state so that checkForAdsState keeps it hidden
        // later.
        obtainAdView?.fetchAdView()?.visibility = View.GONE
        saveAdsState(false)
        saveAdsEnableTime(time)
    }

    private fun saveAdsState(state: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(KEY_ADS_STATE, state)
        editor.apply()

        LogWrapper.v("INFO", "Saved ads state as $state")
    }

    private fun saveAdsEnableTime(time: Long) {
        val currentTimeMs = System.currentTimeMillis()

        // With no stored time the default equals now, which is not less than now, so the else
        // branch gives now + time, the same result as the expired case.
        val savedEnableTime = sharedPreferences.getLong(KEY_ADS_ENABLE_TIME, currentTimeMs)

        LogWrapper.v("INFO", "Currently saved time: $savedEnableTime")

        val editor = sharedPreferences.edit()

        // An expired enable time starts counting from now, otherwise the time is extended
        if (savedEnableTime < currentTimeMs) {
            val newEnableTime = currentTimeMs + time

            editor.putLong(KEY_ADS_ENABLE_TIME, newEnableTime)

            editor.apply()

            LogWrapper.v("INFO", "Saved new enable time as $newEnableTime")
        } else {
            val newEnableTime = savedEnableTime + time

            editor.putLong(KEY_ADS_ENABLE_TIME, newEnableTime)

            editor.apply()

            LogWrapper.v("INFO", "Saved new enable time as $newEnableTime")
        }
    }

    private fun getAdsEnableTime(): Long {
        // The default of now - 1 ms makes a missing enable time count as already passed, so
        // checkIfNoAdsTimePassed turns ads on.
        return sharedPreferences.getLong(KEY_ADS_ENABLE_TIME, System.currentTimeMillis() - 1L)
    }

    private fun enableAds() {
        obtainAdView?.fetchAdView()?.visibility = View.VISIBLE
        saveAdsState(true)
    }

    fun checkIfNoAdsTimePassed() {
        val currentTime = System.currentTimeMillis()
        // Uses a strict comparison, so ads stay off at the exact enable millisecond. This is the
        // only shown path that writes KEY_ADS_STATE back to true.
        if (currentTime > getAdsEnableTime()) {
            LogWrapper.v("INFO", "Time to enable ads.")
            enableAds()
        } else {
            LogWrapper.v("INFO", "Time without ads.")
        }
    }

    fun checkForAdsState(adView: AdView) {
        // Reads only the flag, not the enable time, and defaults to true, so ads show until some
        // grant has saved false.
        val adsState = sharedPreferences.getBoolean(KEY_ADS_STATE, true)
        LogWrapper.v("INFO", "Display ads: $adsState")
        if (adsState) {
            adView.visibility = View.VISIBLE
        } else {
            adView.visibility = View.GONE
        }
    }

    fun isRestored(): Boolean {
        return sharedPreferences.getBoolean(KEY_IS_RESTORED, false)
    }

    /**
     * Gives each history record bought within the last 30 days a full 30 days, added through
     * saveAdsEnableTime on top of any enable time still pending. Example: purchases made 5 and 20
     * days ago give 60 days; a purchase made 40 days ago adds nothing.
     */
    fun restoreWholePerPurchase(purchaseHistoryRecords: List<PurchaseHistoryRecord>?) {
        when {
            // Null and empty input return before the restored flag is checked or written, so a
            // later call with real records can still restore.
            purchaseHistoryRecords.isNullOrEmpty() -> {
                LogWrapper.v("INFO", "Null or empty purchase history list. Skipping purchase restore.")
                return
            }

            isRestored() -> {
                LogWrapper.v("INFO", "Already restored purchases.")
                return
            }

            else -> {
                viewModelScope.launch(Dispatchers.IO) {
                    var timeLeftWithoutAds = 0L

                    val currentDate = System.currentTimeMillis()

                    val purchaseTimes = arrayListOf<Long>()

                    for (record in purchaseHistoryRecords) {
                        purchaseTimes.add(record.purchaseTime)
                    }

                    purchaseTimes.sort()

                    // Each purchase still within its period grants a whole period
                    for (purchaseTimeMs in purchaseTimes) {
                        // A purchase exactly 30 days old is not yet exceeded, because the
                        // comparison is strict.
                        val timeExceed = (purchaseTimeMs + DISABLE_TIME_30_DAYS) < currentDate
                        if (!timeExceed) {
                            timeLeftWithoutAds += DISABLE_TIME_30_DAYS
                        } else {
                            LogWrapper.v("INFO", "Time exceeded.")
                        }
                    }

                    LogWrapper.v(
                        "INFO",
                        "Time without ads as days: ${TimeUnit.MILLISECONDS.toDays(timeLeftWithoutAds)}"
                    )

                    // Moves to Main because disableAds touches the view. The restored flag below
                    // is written whether or not any time was granted, so a history made up only of
                    // expired purchases still counts as restored.
                    viewModelScope.launch(Dispatchers.Main) {
                        if (timeLeftWithoutAds <= 0) {
                            LogWrapper.v("INFO", "No valid time to restore.")
                        } else {
                            disableAds(timeLeftWithoutAds)
                        }
                    }

                    val editor = sharedPreferences.edit()
                    editor.putBoolean(KEY_IS_RESTORED, true)
                    editor.apply()
                }
            }
        }
    }

    /**
     * Unlike restoreWholePerPurchase, this credits the oldest still-valid purchase only with its
     * unused part. Example: purchases made 20 and 5 days ago give 10 + 30 = 40 days.
     */
    fun restoreMostRecentPurchase(purchaseHistoryRecords: List<PurchaseHistoryRecord>?) {
        when {
            purchaseHistoryRecords.isNullOrEmpty() -> {
                LogWrapper.v("INFO", "Null or empty purchase history list. Skipping purchase restore.")
                return
            }

            isRestored() -> {
                LogWrapper.v("INFO", "Already restored purchases.")
                return
            }

            else -> {
                viewModelScope.launch(Dispatchers.IO) {
                    val currentDate = System.currentTimeMillis()

                    val purchaseTimes = arrayListOf<Long>()
                    var timeLeftWithoutAds = 0L

                    for (record in purchaseHistoryRecords) {
                        purchaseTimes.add(record.purchaseTime)
                    }

                    LogWrapper.v("INFO", "Times: $purchaseTimes")

                    // The ascending sort decides which purchase is trimmed: the earliest valid
                    // purchase time comes first.
                    purchaseTimes.sort()

                    LogWrapper.v("INFO", "Times sorted: $purchaseTimes")

                    // The first valid purchase grants only its remaining time, later ones a whole period
                    for (purchaseTimeMs in purchaseTimes) {
                        val timeExceed = (purchaseTimeMs + DISABLE_TIME_30_DAYS) < currentDate
                        if (!timeExceed) {
                            // A total of zero marks that no valid purchase has been counted yet.
                            if (timeLeftWithoutAds == 0L) {
                                // Remaining time is the period minus the time elapsed since
                                // purchase. A purchase made 20 days ago leaves 30 - 20 = 10 days.
                                val timeLeftForPurchase =
                                    DISABLE_TIME_30_DAYS - (currentDate - purchaseTimeMs)

                                timeLeftWithoutAds += timeLeftForPurchase

                                LogWrapper.v(
                                    "INFO",
                                    "Time left for first valid purchase: $timeLeftForPurchase"
                                )
                            } else {
                                timeLeftWithoutAds += DISABLE_TIME_30_DAYS
                            }
                        } else {
                            LogWrapper.v("INFO", "Time exceeded.")
                        }
                    }

                    LogWrapper.v(
                        "INFO",
                        "Time without ads as days: ${TimeUnit.MILLISECONDS.toDays(timeLeftWithoutAds)}"
                    )

                    LogWrapper.v("INFO", "Time without ads: $timeLeftWithoutAds")

                    LogWrapper.v(
                        "INFO",
                        "Enable time that should be: ${currentDate + timeLeftWithoutAds}"
                    )

                    viewModelScope.launch(Dispatchers.Main) {
                        if (timeLeftWithoutAds <= 0) {
                            LogWrapper.v("INFO", "No valid time to restore.")
                        } else {
                            // The computed total is added to any stored enable time that is still
                            // in the future, not just set from now.
                            disableAds(timeLeftWithoutAds)
                        }
                    }

                    val editor = sharedPreferences.edit()
                    editor.putBoolean(KEY_IS_RESTORED, true)
                    editor.apply()
                }
            }
        }
    }

    fun calcTimeWithoutAds(): Long {
        val timeNow = System.currentTimeMillis()

        // A missing key defaults to now, giving 0. An enable time in the past gives a negative
        // value, which is clamped to 0 below.
        val timeLeftWithoutAdsMs =
            sharedPreferences.getLong(KEY_ADS_ENABLE_TIME, timeNow) - timeNow

        return if (timeLeftWithoutAdsMs < 0) {
            0L
        } else {
            timeLeftWithoutAdsMs
        }
    }

    /**
     * Each conversion truncates, so 1 day 23 hours reports 1 day. The four methods read the clock
     * separately and may disagree at a boundary.
     */
    fun timeWithoutAdsAsDays(): Long {
        return TimeUnit.MILLISECONDS.toDays(calcTimeWithoutAds())
    }

    fun timeWithoutAdsAsHours(): Long {
        return TimeUnit.MILLISECONDS.toHours(calcTimeWithoutAds())
    }

    fun timeWithoutAdsAsMinutes(): Long {
        return TimeUnit.MILLISECONDS.toMinutes(calcTimeWithoutAds())
    }

    fun timeWithoutAdsAsSeconds(): Long {
        return TimeUnit.MILLISECONDS.toSeconds(calcTimeWithoutAds())
    }

    @JvmOverloads
    fun calcWholeTime(ms: Long = calcTimeWithoutAds()): TimeLeftNoAds {
        // Days is the whole total and the rest are remainders. Example: 90,061,000 ms gives 1 day,
        // 1 hour, 1 minute and 1 second. @JvmOverloads lets Java callers omit ms and use the
        // current remaining time.
        val days = ms / (1000 * 60 * 60 * 24)
        val hours = ms / (1000 * 60 * 60) % 24
        val minutes = ms / (1000 * 60) % 60
        val seconds = ms / 1000 % 60

        return TimeLeftNoAds(days, hours, minutes, seconds)
    }

    /**
     * Declared as a fun interface so Kotlin callers can assign a lambda to obtainAdView.
     */
    fun interface ObtainAdView {
        fun fetchAdView(): AdView?
    }

    /**
     * As built by calcWholeTime, hours lie in 0–23 and minutes and seconds in 0–59; days are
     * unbounded.
     */
    data class TimeLeftNoAds(
        val days: Long,
        val hours: Long,
        val minutes: Long,
        val seconds: Long
    )

    companion object {
        private const val KEY_ADS_STATE = "ADS_STATE"
        /**
         * Stores an absolute epoch time in milliseconds, not a duration.
         */
        private const val KEY_ADS_ENABLE_TIME = "ADS_ENABLE_TIME"
        private const val KEY_IS_RESTORED = "IS_RESTORED"

        private const val DISABLE_TIME_1_MIN = 300000L
        private const val DISABLE_TIME_2_MIN = 120000L

        private const val DISABLE_TIME_5_DAYS = 432000000L
        private const val DISABLE_TIME_10_DAYS = 864000000L
        private const val DISABLE_TIME_20_DAYS = 1728000000L
        /**
         * All durations here are in milliseconds. This one is the length of one ad-free period,
         * used by every grant and both restore paths.
         */
        private const val DISABLE_TIME_30_DAYS = 2592000000L
        private const val DISABLE_TIME_50_DAYS = 4320000000L
        private const val DISABLE_TIME_100_DAYS = 8640000000L
    }
}
