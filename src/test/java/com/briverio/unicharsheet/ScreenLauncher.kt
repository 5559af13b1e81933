/*
 * Prints a screen's texts without asserting anything: it starts the activity, drains the main
 * looper and walks the view tree depth first. Unlike TestSupport.startApp, it resets no
 * singletons.
 */
package com.briverio.unicharsheet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * Starts MainActivity under Robolectric (the app's host here) and prints the texts that the
 * screen shows. Run it with `mvn -q test -Dtest=ScreenLauncher`; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenLauncher {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // A hidden view ends the walk for its whole subtree, so texts under a hidden parent are
        // never printed.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
