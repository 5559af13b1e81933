package com.briverio.unicharsheet.inventory.equipment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.briverio.unicharsheet.databinding.FragmentEquipmentBinding

class EquipmentFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentEquipmentBinding.inflate(inflater, container, false).root
}
