// Stand-in for Google Mobile Ads' AdView (com.google.android.gms:play-services-ads), written for
// this project because the library cannot be had here: a plain view showing an "Ad" label, so the
// banner's place can be seen and shown or hidden.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

/**
 * This AdView is a TextView, whereas the library's AdView is a ViewGroup.
 */
class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    init {
        text = "Ad"
        gravity = Gravity.CENTER
    }
}
