package com.briverio.unicharsheet.inventory.backpack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.briverio.unicharsheet.databinding.FragmentBackpackBinding

class BackpackFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentBackpackBinding.inflate(inflater, container, false).root
}
