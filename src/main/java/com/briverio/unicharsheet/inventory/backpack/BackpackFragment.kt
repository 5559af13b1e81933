/*
 * Lists the chosen character's backpack items and lets the user add, edit or delete them. The sort
 * order lives in the parent's view model. Each change of order swaps in a Room LiveData query for
 * that order and feeds its results to a BindingListAdapter. A tap opens ItemBottomSheetDialog or,
 * in delete mode, removes the item. The dialog reports back through onItemApply, and all writes
 * run on ExecSingleton's thread.
 */
package com.briverio.unicharsheet.inventory.backpack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.characterList.viewModel.CharacterViewModel
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.common.utils.BindingListAdapter
import com.briverio.unicharsheet.common.utils.ExecSingleton
import com.briverio.unicharsheet.databinding.FragmentBackpackBinding
import com.briverio.unicharsheet.databinding.ListItemItemsBinding
import com.briverio.unicharsheet.inventory.backpack.model.Item
import com.briverio.unicharsheet.inventory.backpack.viewModel.ItemSortStateViewModel

/** The chosen character's backpack items, in the order the InventoryFragment's Sort menu picks. */
class BackpackFragment : Fragment(), ItemBottomSheetDialog.ItemApplyListener {

    private val characterViewModel: CharacterViewModel by activityViewModels()
    private val sortViewModel: ItemSortStateViewModel by viewModels({ requireParentFragment() })
    private val itemDao by lazy { DbSingleton.Instance(requireContext()).itemDao }
    /**
     * It is read on each use, not cached. With no chosen character it falls back to 0, and items
     * added then are stored under 0.
     */
    private val charId get() = characterViewModel.chosenCharacter?.id ?: 0
    /**
     * The delete button toggles this; while it is on, tapping a row deletes the item at once with
     * no confirmation.
     */
    private var deleteMode = false
    private var items: LiveData<List<Item>>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentBackpackBinding.inflate(inflater, container, false)
        // The DAO is resolved here on the main thread, so the delete lambda running on the
        // executor never touches the lazy delegate or requireContext.
        val dao = itemDao
        val adapter = BindingListAdapter<Item, ListItemItemsBinding>(
            ListItemItemsBinding::inflate,
            { row, item ->
                row.itemName.text = item.name
                row.itemQuantity.text = item.quantity
            },
            { item, _ ->
                if (deleteMode) ExecSingleton.getInstance().execute { dao.delete(item) }
                else ItemBottomSheetDialog.getInstance(item).show(childFragmentManager, ItemBottomSheetDialog.TAG)
            }
        )
        binding.recyclerViewBackpackItems.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewBackpackItems.adapter = adapter

        sortViewModel.sortOrderLiveData.observe(viewLifecycleOwner) { order ->
            items?.removeObservers(viewLifecycleOwner)
            // Codes 3 and 4 sort quantity as a number. Code 0, or any code not listed, falls back
            // to the unsorted query.
            items = when (order) {
                1 -> dao.getLiveDataAllItemsByNameAsc(charId)
                2 -> dao.getLiveDataAllItemsByNameDesc(charId)
                3 -> dao.getLiveDataAllItemsByValueAsc(charId)
                4 -> dao.getLiveDataAllItemsByValueDesc(charId)
                else -> dao.getLiveDataAllItems(charId)
            }.also { it.observe(viewLifecycleOwner) { list -> adapter.items = list } }
        }

        binding.floatingActionButtonAdd.setOnClickListener {
            ItemBottomSheetDialog.getInstance(null).show(childFragmentManager, ItemBottomSheetDialog.TAG)
        }
        binding.floatingActionButtonDelete.setOnClickListener {
            deleteMode = !deleteMode
            if (deleteMode) Toast.makeText(requireContext(), R.string.delete_mode_on, Toast.LENGTH_SHORT).show()
        }
        return binding.root
    }

    override fun onItemApply(itemId: Int, name: String, quantity: String) {
        val dao = itemDao
        // Read before queuing, so the task uses the character that was chosen at apply time.
        val charId = charId
        ExecSingleton.getInstance().execute {
            if (itemId == 0) dao.insert(Item(name, quantity, charId))
            else dao.updateItem(name, quantity, charId, itemId)
        }
    }
}
