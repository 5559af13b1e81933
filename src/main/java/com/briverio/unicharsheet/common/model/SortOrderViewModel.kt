/*
 * Keeps an integer sort order in LiveData, set to 0 at construction, for subclasses to share.
 */
package com.briverio.unicharsheet.common.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class SortOrderViewModel: ViewModel()
{
	val sortOrderLiveData: MutableLiveData<Int> by lazy{MutableLiveData()}

	init
	{
		this.sortOrderLiveData.value = 0
	}

	/*
	Update sort state for respective sort ViewModel
	 */
	fun changeSortOrder(sortOrder: Int)
	{
		// setValue must run on the main thread and notifies observers even when the order is
		// unchanged.
		this.sortOrderLiveData.value = sortOrder
	}
}
