/*
 * Hosts the activity_main layout and starts the billing and review work for the app. The stored
 * theme is applied first, then the ad banner is handed to the activity-scoped BillingViewModel.
 * Purchase and history LiveData are observed so each emission goes back into that view model.
 */
package com.briverio.unicharsheet

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.briverio.unicharsheet.service.AppReviewSingleton
import com.briverio.unicharsheet.service.billing.BillingViewModel
import com.google.android.gms.ads.AdView

class MainActivity : AppCompatActivity() {

    private val billingViewModel: BillingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before the layout is inflated.
        when (PreferenceManager.getDefaultSharedPreferences(this).getString("APP_THEME", "THEME_DEVICE")) {
            "THEME_POLAR_NIGHT" -> setTheme(R.style.AppTheme_PolarNight)
            else -> setTheme(R.style.AppTheme)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val adView = findViewById<AdView>(R.id.adView)
        // The lambda captures this activity's banner, so the view model reaches the view through
        // the callback.
        billingViewModel.obtainAdView = BillingViewModel.ObtainAdView { adView }
        billingViewModel.checkForAdsState(adView)
        billingViewModel.checkIfNoAdsTimePassed()
        // Both observers use the activity as owner, so they stop when it is destroyed and are
        // registered afresh on recreation.
        billingViewModel.liveDataPurchases.observe(this) { billingViewModel.purchasesPendingCheck(it) }
        billingViewModel.liveDataPurchaseHistoryRecords.observe(this) {
            billingViewModel.restoreMostRecentPurchase(it)
        }

        AppReviewSingleton.inAppReview(this, this)
    }
}
