/*
 * Shows the static about layout; no data is loaded or bound.
 */
package com.briverio.unicharsheet.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.briverio.unicharsheet.databinding.FragmentAboutBinding

/** The app's name, what it does and its version, all given by fragment_about. */
class AboutFragment : Fragment() {

    /**
     * Returns the root directly, because no view needs a listener or a value.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentAboutBinding.inflate(inflater, container, false).root
}
