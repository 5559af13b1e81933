package com.briverio.unicharsheet.inventory.pocket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.briverio.unicharsheet.databinding.FragmentPocketBinding

class PocketFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentPocketBinding.inflate(inflater, container, false).root
}
