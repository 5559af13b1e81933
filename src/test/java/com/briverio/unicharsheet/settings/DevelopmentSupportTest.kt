/*
 * Robolectric tests for the development-support screen reached from settings. openSupport starts
 * the app, opens settings, taps the row and waits until all five product labels show. Purchases
 * are sent in through BillingClient.deliverPurchaseForTest with a token. The tests then check the
 * ad banner, the countdown text and the ADS_ENABLE_TIME preference that records the grant. Every
 * test runs on a 360 by 800 dp screen.
 */
package com.briverio.unicharsheet.settings

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.android.billingclient.api.BillingClient
import com.briverio.unicharsheet.MainActivity
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.TestSupport
import com.briverio.unicharsheet.service.billing.Billing
import com.briverio.unicharsheet.service.billing.BillingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class DevelopmentSupportTest {

    /**
     * The screen counts as loaded only once every one of these labels is shown.
     */
    private val products = listOf("5 PLN", "10 PLN", "20 PLN", "50 PLN", "100 PLN")

    private fun openSupport(): ActivityController<MainActivity> {
        val controller = TestSupport.startApp()
        val activity = controller.get()
        openSettings(activity)
        clickText(activity.window.decorView, "Development support")
        TestSupport.idle { products.all { it in TestSupport.texts(activity.window.decorView) } }
        assertTrue(screen(activity) is BillingFragment)
        return controller
    }

    private fun adView(activity: MainActivity) = activity.findViewById<View>(R.id.adView)
    private fun timer(activity: MainActivity) = activity.findViewById<TextView>(R.id.billingFragment_textView_time)
    /**
     * 0 is the default when no grant was ever written. After a purchase it holds a time in
     * milliseconds that is later than now.
     */
    private fun enableTime() = PreferenceManager.getDefaultSharedPreferences(androidx.test.core.app.ApplicationProvider
        .getApplicationContext()).getLong("ADS_ENABLE_TIME", 0L)

    /** The store's purchase screen covers the app while the purchase arrives. */
    private fun purchase(controller: ActivityController<MainActivity>, token: String) {
        // The wait for the banner to hide runs while the activity is paused, so the grant must
        // take effect without the activity in front. Resuming afterwards brings the app back as
        // the store screen closing would.
        controller.pause()
        BillingClient.deliverPurchaseForTest(listOf(Billing.ProductIDs.DEV_SUP_1), token)
        TestSupport.idle { adView(controller.get()).visibility == View.GONE }
        controller.resume()
        TestSupport.idle()
    }

    @Test
    fun listsTheMessageRowAndFiveProducts() {
        val texts = TestSupport.texts(openSupport().get().window.decorView)
        // The message row must appear exactly once among all the texts on screen.
        assertTrue(texts.containsAll(listOf("Support the app", "Development support 1", "Development support of 100 PLN.") + products))
        assertEquals(1, texts.count { it == "Support the app" })
    }

    @Test
    fun buyEndsUnpaidAndGrantsNothing() {
        val controller = openSupport()
        val activity = controller.get()
        // Tapping a price in the test ends without payment: the banner stays visible, the timer
        // stays hidden and no grant time is written.
        clickText(activity.window.decorView, "20 PLN")
        TestSupport.idle()
        assertEquals(View.VISIBLE, adView(activity).visibility)
        assertFalse(timer(activity).isShown)
        assertEquals(0L, enableTime())
    }

    @Test
    fun aReportedPurchaseHidesTheBannerAndStartsTheTimer() {
        val controller = openSupport()
        purchase(controller, "timer-token")
        val activity = controller.get()
        assertEquals(View.GONE, adView(activity).visibility)
        assertTrue(timer(activity).isShown)
        val start = timer(activity).text.toString()
        // The countdown starts at 30:00:00:00 or at most ten seconds below it (29:23:59:50 to
        // 29:23:59:59). This leaves room for time that passes before the first draw.
        assertTrue(start, start.matches(Regex("(29:23:59:5\\d|30:00:00:00)")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Every field is two digits wide, so comparing the strings orders them as times. After
        // three seconds of main-looper time the text must be smaller.
        assertTrue(timer(activity).text.toString() < start)
    }

    @Test
    fun aSecondReportOfTheSamePurchaseGrantsNothingMore() {
        val controller = openSupport()
        purchase(controller, "repeat-token")
        val granted = enableTime()
        assertTrue(granted > System.currentTimeMillis())
        // The same token is delivered a second time; the stored time must not change, so each
        // token grants only once.
        BillingClient.deliverPurchaseForTest(listOf(Billing.ProductIDs.DEV_SUP_1), "repeat-token")
        TestSupport.idle()
        assertEquals(granted, enableTime())
    }
}
