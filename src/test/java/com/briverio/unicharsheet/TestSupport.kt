/*
 * Helpers for the tests. startApp clears three static singleton fields by reflection, closing the
 * database first, then starts MainActivity and drains pending work. idle polls the main looper
 * with short sleeps until a condition holds or a timeout fails the test. texts lists the visible
 * text on screen.
 */
package com.briverio.unicharsheet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.service.billing.Billing
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Shared by the tests: a fresh start of the app, and waiting for background work. */
object TestSupport {

    /** Drops the process-wide singletons that an earlier test left behind, then starts MainActivity. */
    fun startApp(): ActivityController<MainActivity> {
        // Lifecycle 2.3 keeps the first test's Application in a static factory, and AndroidViewModels
        // would reach that application's database and preferences through it.
        for ((cls, field) in listOf(
            DbSingleton::class.java to "instance", Billing::class.java to "mInstance",
            ViewModelProvider.AndroidViewModelFactory::class.java to "sInstance"
        )) {
            // Reads each private static field. Only a DbSingleton value is closed, because as?
            // gives null for the other values and for an empty field; every field is then set to
            // null.
            val f = cls.getDeclaredField(field)
            f.isAccessible = true
            (f.get(null) as? DbSingleton)?.close()
            f.set(null, null)
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return controller
    }

    /** Runs the main looper until [condition] holds, letting background threads finish their work. */
    fun idle(timeoutMs: Long = 10000, condition: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + timeoutMs
        do {
            // The sleep gives background threads time to post their results, which the looper idle
            // then runs; with the default condition, idle returns after one pass.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
        } while (System.currentTimeMillis() < end)
        throw AssertionError("condition not met within $timeoutMs ms")
    }

    /** The texts of the shown TextViews under [view]. */
    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        // Depth first: a view's own text comes before its children's, in child order.
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }
}
