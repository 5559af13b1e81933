package com.briverio.unicharsheet.service

import android.app.Activity
import android.content.Context

object AppReviewSingleton {

    fun inAppReview(context: Context, activity: Activity) {

        val inAppReview = InAppReview(context, activity)
        //Checks if the weeks passed since the last review Time Frame
        if (inAppReview.checkIfWeeksPassed(7)) {

            // A current week of zero skips the review request, but the week to check is still
            // updated.
            if (inAppReview.getCurrentWeek() != 0L) {
                inAppReview.requestReview()
            }
            inAppReview.updateWeekToCheck()
        }
    }
}
