/*
 * Robolectric tests of a fresh app start: a character stored after start appears in the list, and
 * the review week preference is recorded and then renewed.
 */
package com.briverio.unicharsheet

import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.briverio.unicharsheet.characterList.model.PlayerCharacter
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.common.utils.ExecSingleton
import com.briverio.unicharsheet.service.AppReviewSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startShowsStoredCharactersInTheList() {
        val activity = TestSupport.startApp().get()
        // Database work runs on the shared executor and get() waits for it, since Room refuses
        // queries on the main thread. The list then changes through LiveData, which is why the
        // test waits in an idle loop.
        ExecSingleton.getInstance().submit {
            DbSingleton.Instance(activity).characterDao.insert(PlayerCharacter("Aria", "Bard", "Elf", "wizard"))
        }.get()
        TestSupport.idle { "Aria" in TestSupport.texts(activity.window.decorView) }
        val texts = TestSupport.texts(activity.window.decorView)
        assertTrue(texts.containsAll(listOf("Universal Character Sheet", "Aria", "Bard", "Elf")))
    }

    @Test
    fun reviewWeekIsRecordedAtFirstStartAndRenewedAfterSevenWeeks() {
        val activity = TestSupport.startApp().get()
        val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        // Whole weeks since the epoch: milliseconds divided by 604,800,000, so 1,209,600,000 ms is
        // week 2.
        val week = System.currentTimeMillis() / (7L * 24 * 60 * 60 * 1000)
        assertEquals(week, prefs.getLong("IN_APP_REVIEW_WEEK_TO_CHECK", 0L))

        // Six weeks later nothing changes; seven weeks later a review is asked for and the week renewed.
        prefs.edit().putLong("IN_APP_REVIEW_WEEK_TO_CHECK", week - 6).commit()
        AppReviewSingleton.inAppReview(activity, activity)
        assertEquals(week - 6, prefs.getLong("IN_APP_REVIEW_WEEK_TO_CHECK", 0L))
        prefs.edit().putLong("IN_APP_REVIEW_WEEK_TO_CHECK", week - 7).commit()
        AppReviewSingleton.inAppReview(activity, activity)
        // Lets queued main-looper work finish before the renewed week is read.
        TestSupport.idle()
        assertEquals(week, prefs.getLong("IN_APP_REVIEW_WEEK_TO_CHECK", 0L))
    }
}
