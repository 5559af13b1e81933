/*
 * Decides when to offer a review and starts the Play review flow. checkIfWeeksPassed compares the
 * current week number with the stored one, requestReview asks the review manager for the flow, and
 * updateWeekToCheck stores the current week as the new point to count from.
 */
package com.briverio.unicharsheet.service

import android.app.Activity
import android.content.Context
import androidx.preference.PreferenceManager
import com.briverio.unicharsheet.common.utils.LogWrapper
import com.google.android.play.core.review.ReviewManagerFactory

private const val KEY_WEEK_TO_CHECK = "IN_APP_REVIEW_WEEK_TO_CHECK"
/**
 * Milliseconds in one week: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
 */
private const val WEEK_IN_MILLIS = 7L * 24 * 60 * 60 * 1000

/**
 * Review bookkeeping in the default SharedPreferences: weeks are counted as
 * System.currentTimeMillis() / one week, and the stored week is the one to check against.
 */
class InAppReview(private val context: Context, private val activity: Activity) {

    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** True when no week is stored yet, or when at least [weeks] weeks passed since the stored one. */
    fun checkIfWeeksPassed(weeks: Int): Boolean {
        // Example: with stored week 100, current week 102 and weeks 3, the check is 2 >= 3, which
        // is false; at week 103 it becomes true. Integer division drops partial weeks.
        return !preferences.contains(KEY_WEEK_TO_CHECK) ||
            System.currentTimeMillis() / WEEK_IN_MILLIS - getCurrentWeek() >= weeks
    }

    /** The stored week to check against, 0 before any. */
    fun getCurrentWeek(): Long = preferences.getLong(KEY_WEEK_TO_CHECK, 0L)

    /** Asks Play for the review flow; without a store the request fails and is only logged. */
    fun requestReview() {
        val manager = ReviewManagerFactory.create(context)
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // launchReviewFlow needs both the activity and the ReviewInfo returned by the
                // successful request.
                manager.launchReviewFlow(activity, task.result)
            } else {
                LogWrapper.v("InAppReview", "Review flow request failed: ${task.exception}")
            }
        }
    }

    fun updateWeekToCheck() {
        preferences.edit().putLong(KEY_WEEK_TO_CHECK, System.currentTimeMillis() / WEEK_IN_MILLIS).apply()
    }
}
